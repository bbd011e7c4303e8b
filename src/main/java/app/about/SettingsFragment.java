/*
 * Settings screen fragment. onCreateView inflates the layout, checks that every expected child
 * view exists, and keeps the cards, the animation view and the language label in a
 * FragmentSettingsBinding. onViewCreated then shows the chosen language, mirrors the view for two
 * right-to-left languages, and attaches six SettingsClickListener instances with indices 0 to 5.
 * The binding is only valid between onCreateView and onDestroyView. clickEnabled is shared with
 * the listeners, which clear it to block repeated taps. The language is read from AppManager's
 * shared preferences as a position in the fixed list inside onViewCreated.
 */
package app.about;

import kotlin.collections.CollectionsKt;

import app.binding.FragmentSettingsBinding;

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

import androidx.viewbinding.ViewBindings;

import app.ads.binding.NativeAdViewBinding;

import java.util.ArrayList;
import com.torteren.cleaner.R;

public final class SettingsFragment extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView. Each reader calls checkNotNull on it,
     * which throws NullPointerException outside that window.
     */
    public FragmentSettingsBinding binding;
    /**
     * Starts true for each new fragment instance. SettingsClickListener cases 2 to 5 set it false
     * before they act, and nothing in this class sets it back.
     */
    public boolean clickEnabled = true;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // After this null check the passed inflater is not used; the fragment's own inflater
        // inflates the layout.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater from Fragment is created once and then reused.
        LayoutInflater inflater = getLayoutInflater();
        // A null parent with attachToRoot false returns the bare root, which the framework then
        // attaches to the fragment's container.
        View inflate = inflater.inflate(R.layout.fragment_settings, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // first missing view. If cvRate is absent, the lookups stop there and the message names
        // cvRate.
        int i = R.id.clTop;
        // clTop, cvAbout, the icons, arrows, scroll container and text labels are only checked for
        // presence; just the views passed to FragmentSettingsBinding are kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTop)) != null) {
            i = R.id.cvAbout;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvAbout)) != null) {
                i = R.id.cvLanguage;
                MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvLanguage);
                if (cardView1 != null) {
                    i = R.id.cvMoreApps;
                    MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvMoreApps);
                    if (cardView2 != null) {
                        i = R.id.cvRate;
                        MaterialCardView cardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvRate);
                        if (cardView3 != null) {
                            i = R.id.cvSecurity;
                            MaterialCardView cardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvSecurity);
                            if (cardView4 != null) {
                                i = R.id.cvShare;
                                MaterialCardView cardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvShare);
                                if (cardView5 != null) {
                                    i = R.id.ivIcon1;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon1)) != null) {
                                        i = R.id.ivIcon2;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon2)) != null) {
                                            i = R.id.ivIcon3;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon3)) != null) {
                                                i = R.id.ivIcon4;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon4)) != null) {
                                                    i = R.id.ivIcon5;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon5)) != null) {
                                                        i = R.id.ivIcon6;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon6)) != null) {
                                                            i = R.id.ivIcon7;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon7)) != null) {
                                                                i = R.id.ivIcon8;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon8)) != null) {
                                                                    i = R.id.ivMore1;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMore1)) != null) {
                                                                        i = R.id.ivMore2;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMore2)) != null) {
                                                                            i = R.id.ivNext;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNext)) != null) {
                                                                                // The layout root must be a NestedScrollView, or
                                                                                // this cast throws ClassCastException.
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                i = R.id.llUnifiedView;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedView)) != null) {
                                                                                    i = R.id.lottieTrial;
                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieTrial);
                                                                                    if (lottieAnimationView != null) {
                                                                                        i = R.id.tvLanguage;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanguage)) != null) {
                                                                                            i = R.id.tvPrivacyLabel;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacyLabel)) != null) {
                                                                                                i = R.id.tvPublicLink;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvPublicLink)) != null) {
                                                                                                    i = R.id.tvRate;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvRate)) != null) {
                                                                                                        i = R.id.tvSelectedLanguage;
                                                                                                        // tvSelectedLanguage is the label that onViewCreated
                                                                                                        // fills with the stored language name.
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedLanguage);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.tvShare;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvShare)) != null) {
                                                                                                                i = R.id.unifiedAd;
                                                                                                                View nativeAdView = ViewBindings.findChildViewById(inflate, R.id.unifiedAd);
                                                                                                                if (nativeAdView != null) {
                                                                                                                    // The ad container is bound after every required
                                                                                                                    // view has been found and before the binding object
                                                                                                                    // is created.
                                                                                                                    NativeAdViewBinding.bindCompactAdLayout(nativeAdView);
                                                                                                                    // Card arguments follow the lookup order: language,
                                                                                                                    // more apps, rate, security, share; then the
                                                                                                                    // animation and the language label.
                                                                                                                    this.binding = new FragmentSettingsBinding((NestedScrollView) inflate, cardView1, cardView2, cardView3, cardView4, cardView5, lottieAnimationView, textView6);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                                                                                                    // The returned root is the same inflated view, which
                                                                                                                    // the framework later passes to onViewCreated.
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
        // Reached only when a lookup returned null; the message appends the resource name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference keeps the fragment from holding a destroyed view hierarchy while
        // the fragment object itself lives on.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        // Only delegates; no settings-specific work happens at start.
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // AppManager.preferences must already be set; if it is null, checkNotNull throws before
        // anything is shown.
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // With no stored position the default is 0, which picks English in the list below.
        int i = sharedPreferences.getInt(getResources().getString(R.string.languageScreenListPosition), 0);
        // The stored preference is a position in this list of 23 entries. Any value outside 0 to
        // 22 makes get throw IndexOutOfBoundsException.
        ArrayList languagesList = CollectionsKt.arrayListOf(new String[]{"English - English", "Afrikaans - Afrikaans", "Arabic - العربية", "Chinese - 中文", "Czech - Čeština", "Dutch - Nederlands", "French - Français", "German - Deutsch", "Greek - Ελληνικά", "Hindi - हिन्दी", "Indonesian - Bahasa Indonesia", "Italian - Italiano", "Japanese - 日本語", "Korean - 한국어", "Malay - Melayu", "Norwegian - Norsk", "Persian - فارسی", "Portuguese - Português", "Russian - Русский", "Spanish - Español", "Thai - ไทย", "Turkish - Türkçe", "Vietnamese - Tiếng Việt"});
        FragmentSettingsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Shows the entry in "English name - native name" form, for example "French - Français"
        // for position 6.
        binding.languageText.setText((CharSequence) languagesList.get(i));
        // Arabic (2) and Persian (16) are right-to-left, so the layout is mirrored.
        SharedPreferences sharedPreferences2 = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences2);
        // The default here is -1, unlike 0 above. With nothing stored, neither right-to-left check
        // matches and the view stays unrotated, as for English.
        if (sharedPreferences2.getInt(getString(R.string.languageScreenListPosition), -1) == 2) {
            // Rotating the root 180 degrees about the vertical axis flips the whole screen left to
            // right.
            view.setRotationY(180.0f);
        } else {
            SharedPreferences sharedPreferences3 = AppManager.preferences;
            Intrinsics.checkNotNull(sharedPreferences3);
            if (sharedPreferences3.getInt(getString(R.string.languageScreenListPosition), -1) == 16) {
                view.setRotationY(180.0f);
            }
        }

        NativeAdView nativeAdView = (NativeAdView) this.requireView().findViewById(R.id.ad_view);
        FragmentSettingsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The listener index must match a case in SettingsClickListener.onClick; index 0 on the
        // animation view calls loadTrailFragment when the host is HomeActivity.
        binding2.lottieIcon.setOnClickListener(new SettingsClickListener(this, 0));
        FragmentSettingsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Index 1 shows the interstitial ad and does not check clickEnabled.
        binding3.interstitialCard.setOnClickListener(new SettingsClickListener(this, 1));
        FragmentSettingsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // Index 2 clears clickEnabled and opens the developer's store page.
        binding4.developerCard.setOnClickListener(new SettingsClickListener(this, 2));
        FragmentSettingsBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // Index 3 clears clickEnabled and opens the rating dialog, whose result goes to
        // FeedbackAction with index 0.
        binding5.rateCard.setOnClickListener(new SettingsClickListener(this, 3));
        FragmentSettingsBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // Index 4 clears clickEnabled and shows the native ad dialog; a true result opens the
        // privacy page.
        binding6.privacyCard.setOnClickListener(new SettingsClickListener(this, 4));
        FragmentSettingsBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        // Index 5 falls to the default case, which clears clickEnabled and opens the share
        // chooser.
        binding7.shareCard.setOnClickListener(new SettingsClickListener(this, 5));
    }
}
