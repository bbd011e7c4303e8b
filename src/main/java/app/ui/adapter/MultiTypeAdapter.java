/*
 * RecyclerView adapter whose behaviour is set by the kind it is built with. Kind 0 lists APK
 * files, 1 installed apps, 2 device entries with icons, and 3 device entries shown as title and
 * detail. Kind 4 inflates layouts from a list of layout ids. The untyped fields data and listener
 * change meaning with kind: for kinds 0 to 3 data is the item list, while for kind 4 data is the
 * activity and listener the layout-id list. Every override switches on kind and casts these
 * fields, so a field holding the wrong type throws ClassCastException.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.signal.ItemDeviceBinding;
import binding.ItemAppBinding;
import app.receiver.TwoArgDispatcher;
import app.receiver.ZeroArgDispatcher;
import com.google.android.material.textview.MaterialTextView;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import continuation.ItemBindHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import holders.GenericViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.MultiActionClickListener;
import scan.Apks;
import scan.Apps;
import scan.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.torteren.cleaner.R;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Kinds 2 and 3 are reached only through the int constructor, which sets no data or listener,
     * so these fields must be assigned before the adapter is used.
     */
    public final int kind;
    /**
     * The item list for kinds 0 to 3, or the OnBoardActivity used as the inflation context for the
     * default kind.
     */
    public Object data;
    /**
     * The click dispatcher for kinds 0 to 2, the ItemBindHandler null-checked by kind 3, or the
     * layout-id list for the default kind.
     */
    public Object listener;

    /**
     * The byte argument only picks this overload. It builds a kind 0 adapter and, unlike the kind
     * 1 constructor, does no null check on items.
     */
    public MultiTypeAdapter(ArrayList items, TwoArgDispatcher click, byte b) {
        super();
        this.kind = 0;
        this.data = items;
        this.listener = click;
    }

    /**
     * Builds a kind 1 adapter, and checkNotNullParameter throws if items is null.
     */
    public MultiTypeAdapter(ArrayList items, TwoArgDispatcher click) {
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(items, "apps");
        this.data = items;
        this.listener = click;
    }

    /**
     * The callback is not stored. Each entry of list is a layout resource id that also serves as
     * that row's view type.
     */
    public MultiTypeAdapter(OnBoardActivity onBoardActivity, List list, ZeroArgDispatcher callback) {
        super();
        this.kind = 4;
        this.data = onBoardActivity;
        this.listener = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((ArrayList) this.data).size();
            case 3:
                return ((ArrayList) this.data).size();
            default:
                return ((List) this.listener).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 4:
                return ((Number) ((List) this.listener).get(position)).intValue();
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater apkInflater = LayoutInflater.from(viewGroup.getContext());
                ItemAppBinding apkBinding = ItemAppBinding.inflate(apkInflater, viewGroup);
                return new ApkViewHolder(apkBinding);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater appInflater = LayoutInflater.from(viewGroup.getContext());
                ItemAppBinding appBinding = ItemAppBinding.inflate(appInflater, viewGroup);
                return new AppViewHolder(appBinding);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater cardInflater = LayoutInflater.from(viewGroup.getContext());
                ItemDeviceBinding cardBinding = ItemDeviceBinding.inflate(cardInflater, viewGroup);
                return new CardViewHolder(cardBinding);
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater altInflater = LayoutInflater.from(viewGroup.getContext());
                ItemDeviceBinding altBinding = ItemDeviceBinding.inflate(altInflater, viewGroup);
                return new CardViewHolder(altBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Here viewType is a layout resource id from getItemViewType. It is inflated with
                // the activity as context and not attached to the parent, as RecyclerView
                // requires.
                View view = LayoutInflater.from((OnBoardActivity) this.data).inflate(viewType, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new GenericViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                ApkViewHolder apkHolder = (ApkViewHolder) holder;
                Intrinsics.checkNotNullParameter(apkHolder, "holder");
                Apks apk = (Apks) ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullParameter(apk, "apkFile");
                TwoArgDispatcher click = (TwoArgDispatcher) this.listener;
                Intrinsics.checkNotNullParameter(click, "click");
                ItemAppBinding binding = apkHolder.binding;
                // The subtitle is hidden and the launcher icon set first, so a recycled row still
                // shows a valid icon if the archive cannot be read.
                binding.subtitle.setVisibility(View.GONE);
                AppCompatImageView icon = (AppCompatImageView) binding.icon;
                icon.setImageResource(R.mipmap.ic_launcher);
                File file = apk.apkFile;
                Intrinsics.checkNotNull(file);
                String name = file.getName();
                binding.title.setText(name);
                long length = file.length();
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                float size = (float) length;
                int unit = 0;
                // This uses the same scaling as LoadSizeJob: 5,242,880 bytes is divided twice and
                // shows as "5.00 MB".
                while (size > 1024.0f && unit < 4) {
                    size /= 1024.0f;
                    unit++;
                }
                String sizeText = String.format("%.2f %s", Arrays.copyOf(new Object[]{Float.valueOf(size), units[unit]}, 2));
                binding.size.setText(sizeText);
                // Only the checkbox receives this listener, which carries the APK, the holder and
                // the click dispatcher with selector 3.
                MultiActionClickListener clickListener = new MultiActionClickListener(apk, apkHolder, click, 3);
                binding.checkBox.setOnClickListener(clickListener);
                Context context = apkHolder.itemView.getContext();
                // Parsing returns null for a file it cannot read, in which case the launcher icon
                // set above stays.
                PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 128);
                if (archiveInfo != null) {
                    PackageItemInfo applicationInfo = archiveInfo.applicationInfo;
                    if (applicationInfo != null) {
                        // An archive's info has no source paths; the icon is read from the file itself.
                        archiveInfo.applicationInfo.sourceDir = file.getPath();
                        archiveInfo.applicationInfo.publicSourceDir = file.getPath();
                        Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());
                        Intrinsics.checkNotNullExpressionValue(drawable, "loadIcon(...)");
                        icon.setImageDrawable(drawable);
                    }
                }
                return;
            }
            case 1: {
                AppViewHolder appHolder = (AppViewHolder) holder;
                Intrinsics.checkNotNullParameter(appHolder, "holder");
                Apps app = (Apps) ((ArrayList) this.data).get(position);
                TwoArgDispatcher onClick = (TwoArgDispatcher) this.listener;
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                // Each bind creates its own IO scope, so nothing in the adapter cancels these jobs
                // when the row is later rebound.
                CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                Boolean selected = null;
                BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickCoroutine(2, null));
                // The thumbnail is loaded on the Default dispatcher by a ThumbnailLoader built for
                // this holder and app.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ThumbnailLoader(appHolder, app).load((Continuation) continuation));
                ItemAppBinding binding = appHolder.binding;
                TextView subtitle = (MaterialTextView) binding.subtitle;
                ApplicationInfo info;
                String packageName;
                // A null app or null application info leaves the subtitle with null text.
                if (app != null && (info = app.app) != null) {
                    packageName = info.packageName;
                } else {
                    packageName = null;
                }
                subtitle.setText(packageName);
                // selected stays null when app is null or app.delete is null, and checkNotNull
                // then throws, so binding needs an app whose delete flag is set.
                if (app != null) {
                    selected = app.delete;
                }
                Intrinsics.checkNotNull(selected);
                boolean checked = selected;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.checkBox;
                checkBox.setChecked(checked);
                // The checkbox listener carries the app, the holder and the onClick dispatcher
                // with selector 4.
                checkBox.setOnClickListener(new MultiActionClickListener(app, appHolder, onClick, 4));
                return;
            }
            case 2: {
                CardViewHolder cardHolder = (CardViewHolder) holder;
                Intrinsics.checkNotNullParameter(cardHolder, "holder");
                // Rows fade in with a delay of 120 ms per position, so position 3 starts after 360
                // ms. Kind 3 instead slides up in 70 ms steps.
                Animation animation = AnimationUtils.loadAnimation(cardHolder.itemView.getContext(), com.torteren.cleaner.R.anim.fade_in);
                animation.setStartOffset(position * 120);
                cardHolder.itemView.setAnimation(animation);
                DeviceInfo device = (DeviceInfo) ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullParameter(device, "device");
                TwoArgDispatcher click = (TwoArgDispatcher) this.listener;
                Intrinsics.checkNotNullParameter(click, "click");
                ItemDeviceBinding binding = cardHolder.binding;
                ImageView icon = (ImageView) binding.icon;
                Integer iconRes = device.img;
                // A device without an icon resource throws here before any view is changed.
                Intrinsics.checkNotNull(iconRes);
                icon.setImageResource(iconRes);
                ((TextView) binding.title).setText(device.name);
                // Here the whole row is clickable, unlike kinds 0 and 1 where only the checkbox
                // gets a listener.
                cardHolder.itemView.setOnClickListener(new MultiActionClickListener(click, device, cardHolder, 6));
                return;
            }
            case 3: {
                CardViewHolder altHolder = (CardViewHolder) holder;
                Intrinsics.checkNotNullParameter(altHolder, "holder");
                Animation animation = AnimationUtils.loadAnimation(altHolder.itemView.getContext(), com.torteren.cleaner.R.anim.slide_up);
                animation.setStartOffset(position * 70);
                altHolder.itemView.setAnimation(animation);
                DeviceInfo device = (DeviceInfo) ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullParameter(device, "device");
                // The listener is only null-checked as an ItemBindHandler, and this kind attaches
                // no click listener.
                Intrinsics.checkNotNullParameter((ItemBindHandler) this.listener, "click");
                ItemDeviceBinding binding = altHolder.binding;
                ((ImageView) binding.icon).setVisibility(View.GONE);
                ((ImageView) binding.endIcon).setVisibility(View.GONE);
                // With both icons hidden and the value view shown, the shared device layout
                // becomes a title-and-detail row.
                TextView value = (TextView) binding.value;
                value.setVisibility(View.VISIBLE);
                ((TextView) binding.title).setText(device.name);
                value.setText(device.details);
                return;
            }
            default: {
                // The default kind binds no data, so the inflated layout is shown as is.
                RecyclerView.ViewHolder genericHolder = (GenericViewHolder) holder;
                Intrinsics.checkNotNullParameter(genericHolder, "holder");
                genericHolder.getAbsoluteAdapterPosition();
                return;
            }
        }
    }

    /**
     * Sets only kind and leaves data and listener null until assigned, even though every override
     * casts them.
     */
    public MultiTypeAdapter(int kind) {
        super();
        this.kind = kind;
    }
}
