package app.about;

import kotlin.collections.CollectionsKt;

import app.binding.AgreementBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.torteren.cleaner.appmanager.AppManager;

import views.ViewFinder;

import app.ads.binding.NativeAdViewBinding;

import java.util.ArrayList;

/**
 * binding is non-null only between onCreateView and onDestroyView. clickEnabled is shared by the
 * click branches 2 to 5 of SettingsClickListener.
 */
public final class SettingsFragment extends Fragment {
    public AgreementBinding binding;
    /**
     * Starts true and is cleared by the listeners on tap. This class never sets it back.
     */
    public boolean clickEnabled = true;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater from Fragment is created once and then reused.
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and not attached. The root is returned to the caller.
        View inflate = inflater.inflate(2131558497, null, false);
        // i always holds the ID being checked, so the exception at the end names the first view
        // that was not found.
        int i = 2131362008;
        // Every view is checked in order, and the first missing one throws. Many are checked only
        // for presence and are not kept in the binding.
        if (((ConstraintLayout) ViewFinder.find(2131362008, inflate)) != null) {
            i = 2131362038;
            if (((MaterialCardView) ViewFinder.find(2131362038, inflate)) != null) {
                i = 2131362041;
                MaterialCardView cardView1 = (MaterialCardView) ViewFinder.find(2131362041, inflate);
                if (cardView1 != null) {
                    i = 2131362046;
                    MaterialCardView cardView2 = (MaterialCardView) ViewFinder.find(2131362046, inflate);
                    if (cardView2 != null) {
                        i = 2131362048;
                        MaterialCardView cardView3 = (MaterialCardView) ViewFinder.find(2131362048, inflate);
                        if (cardView3 != null) {
                            i = 2131362050;
                            MaterialCardView cardView4 = (MaterialCardView) ViewFinder.find(2131362050, inflate);
                            if (cardView4 != null) {
                                i = 2131362051;
                                MaterialCardView cardView5 = (MaterialCardView) ViewFinder.find(2131362051, inflate);
                                if (cardView5 != null) {
                                    i = 2131362244;
                                    if (((ImageView) ViewFinder.find(2131362244, inflate)) != null) {
                                        i = 2131362245;
                                        if (((ImageView) ViewFinder.find(2131362245, inflate)) != null) {
                                            i = 2131362246;
                                            if (((ImageView) ViewFinder.find(2131362246, inflate)) != null) {
                                                i = 2131362247;
                                                if (((ImageView) ViewFinder.find(2131362247, inflate)) != null) {
                                                    i = 2131362249;
                                                    if (((ImageView) ViewFinder.find(2131362249, inflate)) != null) {
                                                        i = 2131362250;
                                                        if (((ImageView) ViewFinder.find(2131362250, inflate)) != null) {
                                                            i = 2131362251;
                                                            if (((ImageView) ViewFinder.find(2131362251, inflate)) != null) {
                                                                i = 2131362252;
                                                                if (((ImageView) ViewFinder.find(2131362252, inflate)) != null) {
                                                                    i = 2131362255;
                                                                    if (((ImageView) ViewFinder.find(2131362255, inflate)) != null) {
                                                                        i = 2131362256;
                                                                        if (((ImageView) ViewFinder.find(2131362256, inflate)) != null) {
                                                                            i = 2131362257;
                                                                            if (((ImageView) ViewFinder.find(2131362257, inflate)) != null) {
                                                                                // The layout root must be a NestedScrollView, or
                                                                                // this cast throws ClassCastException.
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                i = 2131362317;
                                                                                if (((LinearLayout) ViewFinder.find(2131362317, inflate)) != null) {
                                                                                    i = 2131362329;
                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(2131362329, inflate);
                                                                                    if (lottieAnimationView != null) {
                                                                                        i = 2131362711;
                                                                                        if (((TextView) ViewFinder.find(2131362711, inflate)) != null) {
                                                                                            i = 2131362719;
                                                                                            if (((TextView) ViewFinder.find(2131362719, inflate)) != null) {
                                                                                                i = 2131362725;
                                                                                                if (((TextView) ViewFinder.find(2131362725, inflate)) != null) {
                                                                                                    i = 2131362727;
                                                                                                    if (((TextView) ViewFinder.find(2131362727, inflate)) != null) {
                                                                                                        i = 2131362732;
                                                                                                        TextView textView6 = (TextView) ViewFinder.find(2131362732, inflate);
                                                                                                        if (textView6 != null) {
                                                                                                            i = 2131362733;
                                                                                                            if (((TextView) ViewFinder.find(2131362733, inflate)) != null) {
                                                                                                                i = 2131362756;
                                                                                                                View nativeAdView = ViewFinder.find(2131362756, inflate);
                                                                                                                if (nativeAdView != null) {
                                                                                                                    // The ad placeholder is bound before the binding is
                                                                                                                    // built.
                                                                                                                    NativeAdViewBinding.bindCompactAdLayout(nativeAdView);
                                                                                                                    this.binding = new AgreementBinding((NestedScrollView) inflate, cardView1, cardView2, cardView3, cardView4, cardView5, lottieAnimationView, textView6);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                                                                                                    return nestedScrollView;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped with the view, so anything using it after this fails the non-null
        // checks.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // AppManager.preferences must be set before this view is created, or the check throws.
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // The stored language index defaults to 0, the English entry. It must be between 0 and 22,
        // or get() below throws IndexOutOfBoundsException.
        int i = sharedPreferences.getInt(getResources().getString(2132017504), 0);
        // This order must match the stored indices and the right-to-left checks below: 23 entries,
        // with Arabic at 2 and Persian at 16.
        ArrayList languagesList = CollectionsKt.arrayListOf(new String[]{"English - English", "Afrikaans - Afrikaans", "Arabic - العربية", "Chinese - 中文", "Czech - Čeština", "Dutch - Nederlands", "French - Français", "German - Deutsch", "Greek - Ελληνικά", "Hindi - हिन्दी", "Indonesian - Bahasa Indonesia", "Italian - Italiano", "Japanese - 日本語", "Korean - 한국어", "Malay - Melayu", "Norwegian - Norsk", "Persian - فارسی", "Portuguese - Português", "Russian - Русский", "Spanish - Español", "Thai - ไทย", "Turkish - Türkçe", "Vietnamese - Tiếng Việt"});
        // The binding must exist here, which holds when this is called after onCreateView.
        AgreementBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.languageText).setText((CharSequence) languagesList.get(i));
        // Arabic (2) and Persian (16) are right-to-left, so the layout is mirrored.
        SharedPreferences sharedPreferences2 = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences2);
        // The default is -1 here but 0 above. With no stored value the English text is shown and
        // no mirroring is applied.
        if (sharedPreferences2.getInt(getString(2132017504), -1) == 2) {
            // Rotation is only ever set here, never reset to 0, for indices 2 and 16.
            view.setRotationY(180.0f);
        } else {
            SharedPreferences sharedPreferences3 = AppManager.preferences;
            Intrinsics.checkNotNull(sharedPreferences3);
            if (sharedPreferences3.getInt(getString(2132017504), -1) == 16) {
                view.setRotationY(180.0f);
            }
        }

        NativeAdView nativeAdView = (NativeAdView) this.requireView().findViewById(2131361889);
        AgreementBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((LottieAnimationView) binding2.lottieIcon).setOnClickListener(new SettingsClickListener(this, 0));
        AgreementBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((MaterialCardView) binding3.interstitialCard).setOnClickListener(new SettingsClickListener(this, 1));
        AgreementBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((MaterialCardView) binding4.developerCard).setOnClickListener(new SettingsClickListener(this, 2));
        AgreementBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((MaterialCardView) binding5.rateCard).setOnClickListener(new SettingsClickListener(this, 3));
        AgreementBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((MaterialCardView) binding6.privacyCard).setOnClickListener(new SettingsClickListener(this, 4));
        AgreementBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((MaterialCardView) binding7.shareCard).setOnClickListener(new SettingsClickListener(this, 5));
    }
}
