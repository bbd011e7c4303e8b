package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * App-wide values shared between screens: ad unit ids and prices (filled from remote config),
 * the ad counter, the stage of the guided clean, the junk found by the last scan and the flags
 * that ads and purchases set.
 */
public final class AboutConstants {
    public static String interstitialAdId = "";
    public static String nativeAdId = "";
    public static String onboardNativeAd = "";
    public static String mainAdId = "";
    public static String splashAdId = "";
    public static String appOpenAdUnitId = "";
    public static String rewardedAdUnitId = "";
    public static String rewardedInterstitialAdUnitId = "";
    public static boolean rewardedInterstitialEnabled;

    public static String priceIdA = "";
    public static String priceIdB = "";
    public static String priceIdC = "";
    public static String priceText = "";
    public static String basicPrice = "";
    public static String basicPriceTwo = "";

    public static String supportEmail = "";
    public static String packageName = "com.torteren.cleaner";
    public static String tag = "AboutConstants";

    public static boolean isNavigationBlocked;
    public static boolean isFullScreenAdShowing;
    public static boolean premiumGranted;

    /** Counts screen changes and ad chances; InterstitialAdHelper shows an ad on every third. */
    public static int interstitialAdCounter;

    /** Stage of the guided clean (BeginClean): which step the counter screen leads to next. */
    public static int stage;

    /** Junk files of the last scan, grouped by extension. */
    public static HashMap<String, List<File>> extensionMap = new HashMap<>();

    /** Total size in bytes of the junk found by the last scan, as text. */
    public static String totalSize;

    /** The same total, posted while a scan runs, for the screens that observe it. */
    public static MutableLiveData<String> liveData = new MutableLiveData<>();

    private AboutConstants() {
    }
}
