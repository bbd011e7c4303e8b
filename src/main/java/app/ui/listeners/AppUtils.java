package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;

import java.io.File;
import java.util.Locale;

import app.ads.NativeAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import scan.LocalImages;
import scan.LocalVideos;

/**
 * Helpers that every screen shares: the stored language, starting screens, the network state,
 * byte sizes as text, and the small dialogs (confirm, exit, permission, native ad, media preview).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Applies the language code stored by the language screen ("en" when none) to context. */
    public static void updateLocale(Context context) {
        SharedPreferences preferences = AppManager.preferences;
        Locale locale = new Locale(preferences.getString(context.getString(R.string.lang_code), "en"));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void startActivityWithExtras(Context context, Class<?> screen) {
        startActivityWithExtras(context, screen, null, 0);
    }

    /**
     * Starts screen; extras, when given, fills the bundle handed to it. The trailing int is the
     * default-argument mask that callers pass along: its bit 2 closes the activity that is left.
     */
    public static void startActivityWithExtras(Context context, Class<?> screen, Function1<? super Bundle, ?> extras, int mask) {
        Intent intent = new Intent(context, screen);
        if (extras != null) {
            Bundle bundle = new Bundle();
            extras.invoke(bundle);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if ((mask & 2) != 0 && context instanceof Activity) ((Activity) context).finish();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Bytes as text in steps of 1024 with two decimals in the current locale: 5,000,000 gives "4.77 MB". */
    public static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        float size = (float) bytes;
        int unit = 0;
        while (size > 1024.0f && unit < units.length - 1) {
            size /= 1024.0f;
            unit++;
        }
        return String.format("%.2f %s", size, units[unit]);
    }

    /** Like formatBytes, but a negative size (none measured) reads as the unknown text. */
    public static String formatBytesOrUnknown(Context context, long bytes) {
        return bytes < 0 ? context.getString(R.string.unknown) : formatBytes(bytes);
    }

    /**
     * Asks for the storage permission, or for usage access when usageAccessVariant is set;
     * callback hears true for allow and false for deny.
     */
    public static void showConfirmDialog(Activity activity, boolean usageAccessVariant, Function1<? super Boolean, ?> callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(usageAccessVariant ? R.string.allow_access : R.string.permission_request_text)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmChoiceListener(callback, dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ConfirmChoiceListener(callback, dialog, 1));
    }

    /** A yes/no question (leave the app, open the privacy options); callback hears the answer. */
    public static void showExitDialog(Activity activity, Function1<? super Boolean, ?> callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.yes, null)
                .setNegativeButton(android.R.string.no, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogResultListener(callback, dialog, 5));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogResultListener(callback, dialog, 1));
    }

    /**
     * Offers a clean for a rewarded ad or premium: onChoice hears 1 for the ad and 2 for premium;
     * cancel closes the dialog.
     */
    public static void showPulseDialog(Activity activity, Function1<? super Integer, ?> onChoice) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.reward_or_premium)
                .setPositiveButton(R.string.watch_ad, null)
                .setNeutralButton(R.string.go_premium, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogResultListener(onChoice, dialog, 3));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogResultListener(onChoice, dialog, 4));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(dialog, 0));
    }

    /** A dialog that shows a native ad of adUnitId; callback hears true for OK, false otherwise. */
    public static void showNativeAdDialog(Activity activity, String adUnitId, Function1<? super Boolean, ?> callback) {
        FrameLayout frame = new FrameLayout(activity);
        LinearLayout placeholder = new LinearLayout(activity);
        placeholder.setId(R.id.llUnifiedHolder);
        NativeAdView adView = new NativeAdView(activity);
        frame.addView(placeholder);
        frame.addView(adView);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(frame)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogResultListener(callback, dialog, 5));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogResultListener(callback, dialog, 1));
        new NativeAdLoader(activity).loadNativeAd(adView, frame, adUnitId, loaded -> Unit.INSTANCE);
    }

    /**
     * Shows an image, or plays a video with play and pause buttons, until the close button, back or
     * the end of the video; the close button tells callback false.
     */
    public static void showVideoDialog(Activity activity, LocalImages image, boolean isVideo, LocalVideos video, Function1<? super Boolean, ?> callback) {
        FrameLayout content = new FrameLayout(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        Ref.ObjectRef<ExoPlayer> player = new Ref.ObjectRef<>();
        dialog.setOnDismissListener(d -> {
            if (player.element != null && !player.element.isReleased()) player.element.release();
        });
        if (isVideo) {
            ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).build();
            player.element = exoPlayer;
            PlayerView playerView = new PlayerView(activity);
            playerView.setUseController(false);
            playerView.setPlayer(exoPlayer);
            content.addView(playerView);
            ImageView play = controlButton(activity, android.R.drawable.ic_media_play, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            ImageView pause = controlButton(activity, android.R.drawable.ic_media_pause, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            play.setVisibility(View.GONE);
            play.setOnClickListener(new PlaybackControlListener(player, play, pause, 0));
            pause.setOnClickListener(new PlaybackControlListener(player, pause, play, 1));
            content.addView(play);
            content.addView(pause);
            exoPlayer.addListener(new BackKeyDismisser(dialog));
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(video.url))));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } else {
            ImageView picture = new ImageView(activity);
            picture.setAdjustViewBounds(true);
            coil.Coil.imageLoader(activity).enqueue(new coil.request.ImageRequest.Builder(activity).data(new File(image.url)).target(picture).build());
            content.addView(picture);
        }
        ImageView close = controlButton(activity, android.R.drawable.ic_menu_close_clear_cancel, Gravity.TOP | Gravity.END);
        close.setOnClickListener(new MultiActionClickListener(callback, player, dialog, 1));
        content.addView(close);
        dialog.show();
    }

    private static ImageView controlButton(Context context, int icon, int gravity) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }
}
