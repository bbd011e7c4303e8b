/*
 * Checks the app's ad paths: a native ad bound into OnBoard, failed loads hiding the native ad and
 * Language's banner frame, an interstitial shown on a counted slot of DeviceInfo card taps,
 * premium turning both off, and the rewarded and rewarded-interstitial helpers. Ad outcomes are
 * steered through static switches on MobileAds and ConsentInformation. Results are read back from
 * static holder fields such as InterstitialAdHolder.interstitialAd, so each assertion depends on
 * the shared static state left by the steps before it. Both rewarded tests run one shared flow,
 * rewardedFlow, which takes a helper through a failed load, a consent round and a reward.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.torteren.cleaner.ui.agreement.AgreementActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.RewardedAdHelper;
import app.ads.RewardedInterstitialAdHelper;
import app.ads.binding.NativeAdViewBinding;
import app.ui.listeners.AboutConstants;
import interstitial.InterstitialAdHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rewarded.AdConsentHolder;
import rewardedinterstitial.InterstitialConsentHolder;

public class AdsTest extends Screens {

    /** The first card of DeviceInfo's list, whose tap opens its details behind an interstitial slot. */
    private static View deviceInfoCard() {
        DeviceInfoActivity info = open(DeviceInfoActivity.class, new Intent(app(), DeviceInfoActivity.class));
        // The list's rows are bound after the activity opens, so the test idles 1500 ms before
        // asking for position 0; before that the view holder could still be null.
        idle(1500);
        return ((RecyclerView) info.findViewById(R.id.rvDevice)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aLoadedNativeAdIsBoundIntoOnBoardsAdView() {
        OnBoardActivity onBoard = onBoard();
        NativeAdView ad = onBoard.findViewById(R.id.ad_view);
        // The ad view shows while the llUnifiedHolder placeholder is gone, and each asset is
        // bound: headline, body and call-to-action texts, an icon drawable and media content.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, onBoard.findViewById(R.id.llUnifiedHolder).getVisibility());
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("A plain stand-in ad.", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertNotNull(((ImageView) ad.findViewById(R.id.ad_icon)).getDrawable());
        assertNotNull(ad.getMediaView().getMediaContent());
    }

    @Test
    public void failedAdLoadsHideTheNativeAdAndTheLanguageBannerFrame() {
        LanguageActivity language = language();
        assertEquals(View.GONE, language.findViewById(R.id.tvLoadingAd).getVisibility());
        assertEquals(View.VISIBLE, language.findViewById(R.id.adsFrame).getVisibility());

        // From here loads fail, so OnBoard hides both its ad view and its placeholder. Language,
        // reopened with its own intent, hides its banner frame after 500 ms.
        MobileAds.setLoadsFail(true);
        OnBoardActivity onBoard = onBoard();
        assertEquals(View.GONE, onBoard.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.GONE, onBoard.findViewById(R.id.llUnifiedHolder).getVisibility());
        language = open(LanguageActivity.class, language.getIntent());
        idle(500);
        assertEquals(View.GONE, language.findViewById(R.id.adsFrame).getVisibility());
    }

    @Test
    public void everyThirdInterstitialSlotShowsTheLoadedAdBehindTheLoadingDialogThenGoesOn() {
        View card = deviceInfoCard();
        // The first three taps each open the details screen at once, and the third is where the
        // interstitial gets preloaded, as the next assertion requires.
        for (int call = 0; call < 3; call++) {
            card.performClick();
            next(DeviceInfoDetailsActivity.class);
        }
        idle(100);
        assertNotNull("preloaded on the third call", InterstitialAdHolder.interstitialAd);

        // The fourth tap falls on the showing slot: a loading dialog appears and no activity
        // starts yet. After 1.5 s the details open and a new ad is already loaded for the next
        // slot.
        card.performClick();
        assertTrue(latestDialog().isShowing());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        idle(1500);
        next(DeviceInfoDetailsActivity.class);
        assertNotNull("the next one preloaded", InterstitialAdHolder.interstitialAd);
    }

    @Test
    public void premiumHidesNativeAdsAndGoesOnWithoutInterstitials() {
        // With a yearly plan owned and the splash run until premium is set, the agreement link's
        // dialog hides both its native ad placeholder and the placeholder's sibling at index 1.
        ownPlan("yearly39.99");
        splash();
        waitFor(Screens::premium);
        AgreementActivity agreement = open(AgreementActivity.class, new Intent(app(), AgreementActivity.class));
        agreement.findViewById(R.id.tvPublicLink).performClick();
        idle(500);
        View placeholder = latestDialog().findViewById(R.id.llUnifiedHolder);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(View.GONE, ((ViewGroup) placeholder.getParent()).getChildAt(1).getVisibility());

        View card = deviceInfoCard();
        // Four taps, one past the slot that would show an interstitial, each open the details
        // directly, and no interstitial is ever loaded.
        for (int call = 0; call < 4; call++) {
            card.performClick();
            next(DeviceInfoDetailsActivity.class);
            idle(100);
        }
        assertNull(InterstitialAdHolder.interstitialAd);
    }

    @Test
    public void rewardedAdLoadsAfterAFailureWithConsentAndPrivacyOptionsThenRewardsAndSetsTheCleanFlag() {
        // The reward callback records into earned and done comes from rewardedFlow; afterwards the
        // consent holder is left pending and a following ad is loaded.
        rewardedFlow((host, earned, done) -> RewardedAdHelper.showRewardedAd(host, reward -> earned.add(reward), new NativeAdViewBinding(29), done));
        assertTrue(AdConsentHolder.pending);
        assertNotNull("the next one loaded", AdConsentHolder.rewardedAd);
    }

    @Test
    public void rewardedInterstitialAdLoadsAfterAFailureWithConsentAndPrivacyOptionsThenRewardsAndSetsTheCleanFlag() {
        rewardedFlow((host, earned, done) -> RewardedInterstitialAdHelper.showRewardedInterstitialAd(host, reward -> earned.add(reward), new NativeAdViewBinding(28), done));
        assertTrue(InterstitialConsentHolder.pending);
        assertNotNull("the next one loaded", InterstitialConsentHolder.rewardedInterstitialAd);
    }

    /**
     * Lets rewardedFlow drive either helper through one call shape: the host activity, a list
     * collecting rewards, and a callback that receives the completion result.
     */
    private interface Show {
        void show(AgreementActivity host, List<Object> earned, Function1<Object, Unit> done);
    }

    /**
     * Runs a helper three times on one AgreementActivity. First, a failed load toasts
     * no_ad_available. Second, with loads working and privacy options required, yes finishes the
     * host and restarts the same screen with no reward or completion. Third, the helper rewards
     * once, completes with TRUE and leaves no full-screen ad marked as showing.
     */
    private static void rewardedFlow(Show helper) {
        Intent intent = new Intent(app(), AgreementActivity.class);
        AgreementActivity host = open(AgreementActivity.class, intent);
        List<Object> earned = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        Function1<Object, Unit> callback = result -> {
            done.add(result);
            return Unit.INSTANCE;
        };
        MobileAds.setLoadsFail(true);
        helper.show(host, earned, callback);
        idle(100);
        assertEquals(app().getString(R.string.no_ad_available), ShadowToast.getTextOfLatestToast());

        // Loads are switched back on, so the second call reaches the consent step rather than the
        // no-ad toast.
        MobileAds.setLoadsFail(false);
        ConsentInformation.setPrivacyOptionsRequired(true);
        helper.show(host, earned, callback);
        idle(100);
        // the consent form closed with privacy options required: asked, yes opens them, then the screen restarts
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(host.isFinishing());
        assertEquals(intent.getComponent(), next(AgreementActivity.class).getComponent());
        // Neither callback fired in the first two calls, so the single reward and completion
        // counted below come from the third call alone.
        assertTrue(earned.isEmpty() && done.isEmpty());

        helper.show(host, earned, callback);
        idle(100);
        assertEquals(1, earned.size());
        assertEquals(List.of(Boolean.TRUE), done);
        assertFalse(AboutConstants.isFullScreenAdShowing);
    }
}
