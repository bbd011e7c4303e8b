/*
 * Shows a premium paywall inside its host activity and turns taps on plan cards and buttons into
 * purchase requests. The lifecycle sets the order: onCreateView inflates the layout and builds the
 * binding; onViewCreated styles the status bar, creates and starts a PurchaseContext with this
 * fragment as its callback, starts animations and attaches click listeners; onResume hides two
 * sections and swaps placeholder prices for configured ones. The binding is the shared state every
 * later step reads. startPurchase logs the selected plan and asks the presenter to buy productId,
 * or shows a toast when offline.
 */
package app.inapppurchase;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

import billing.PurchaseContext;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import binding.FragmentPremiumBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import androidx.fragment.app.FragmentActivity;

import ads.AdController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.fragment.app.Fragment;
import com.torteren.cleaner.R;

/**
 * It passes itself to PurchaseContext through the callback field and to every
 * PurchaseClickListener it creates, so those objects hold a reference to this instance and can
 * reach its public fields.
 */
public final class InAppPurchaseFragment extends Fragment {
    /**
     * Log tag for the message startPurchase writes after each connected purchase attempt.
     */
    public final String tag = "InAppPurchaseFragment";
    /**
     * Assigned in onViewCreated by casting the host context, so it stays null until then, and it
     * is never set when the fragment was not added at that point.
     */
    public AdController listener;
    public static boolean isPurchaseFlowActive;
    /**
     * Set once in onCreateView after every required view is found. onViewCreated and onResume read
     * it without null checks, so they rely on onCreateView having returned normally.
     */
    public FragmentPremiumBinding binding;
    /**
     * selectedPlan goes into the analytics bundle and productId into the purchase call. Both start
     * on the weekly values, and this class only reads them afterwards, in startPurchase.
     */
    public String selectedPlan = "weekly";
    public String productId = "weekly5.99";
    /**
     * Created in onViewCreated only when the fragment is added, which is why startPurchase checks
     * it for null before use.
     */
    public PurchaseContext purchasePresenter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called from onCreate, so AppUtils.updateLocale has run on the host activity before
        // onCreateView inflates the layout and loads its strings.
        AppUtils.updateLocale(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, so attaching it here would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_premium, container, false);
        // i holds the id reported when a required view is missing
        int i = R.id.ad_icon;
        // Each level stores the next id in i before its lookup, so when a lookup returns null, i
        // names exactly that view. For example, if tvPromo is absent, every check through tvPrice
        // passes, i holds R.id.tvPromo, and the throw below reports that id.
        if (((RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.ad_icon)) != null) {
            i = R.id.btnContinue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
            if (materialButton != null) {
                i = R.id.btnSkip;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSkip);
                if (materialButton2 != null) {
                    i = R.id.cvLifetime;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvLifetime);
                    if (materialCardView != null) {
                        i = R.id.cvMonth;
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvMonth)) != null) {
                            i = R.id.cvMonthly;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvMonthly);
                            if (materialCardView2 != null) {
                                i = R.id.cvPopular;
                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvPopular);
                                if (materialCardView3 != null) {
                                    i = R.id.cvWeek;
                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvWeek)) != null) {
                                        i = R.id.cvWeekly;
                                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvWeekly);
                                        if (materialCardView4 != null) {
                                            i = R.id.cvYear;
                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvYear)) != null) {
                                                i = R.id.ivPremium;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPremium)) != null) {
                                                    i = R.id.llBasic;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBasic)) != null) {
                                                        i = R.id.llBenefits;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBenefits)) != null) {
                                                            i = R.id.llUnifiedBody;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedBody)) != null) {
                                                                i = R.id.llToolPaywall;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llToolPaywall);
                                                                if (linearLayout != null) {
                                                                    i = R.id.llUnifiedMain;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedMain);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.llUnifiedStart;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedStart);
                                                                        if (linearLayout2 != null) {
                                                                            i = R.id.llUnifiedText;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedText)) != null) {
                                                                                i = R.id.llUpgrade;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUpgrade);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.rlLifetime;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlLifetime);
                                                                                    if (relativeLayout != null) {
                                                                                        i = R.id.rlPlans;
                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlPlans)) != null) {
                                                                                            i = R.id.tvMonth;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvMonth)) != null) {
                                                                                                i = R.id.tvPlanA;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanA)) != null) {
                                                                                                    i = R.id.tvPlanB;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanB)) != null) {
                                                                                                        i = R.id.tvPrice;
                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrice);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.tvPromo;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPromo);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.tvPublicLink;
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPublicLink);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = R.id.tvRestore;
                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRestore);
                                                                                                                    if (textView4 != null) {
                                                                                                                        i = R.id.tvTerms;
                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTerms);
                                                                                                                        if (textView5 != null) {
                                                                                                                            i = R.id.tvWeek;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvWeek)) != null) {
                                                                                                                                i = R.id.tvWeekly;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvWeekly)) != null) {
                                                                                                                                    i = R.id.tvWeeklyPrice;
                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWeeklyPrice);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        i = R.id.tvYearPrice;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvYearPrice)) != null) {
                                                                                                                                            // The layout root must be a ConstraintLayout; any
                                                                                                                                            // other root type makes this cast throw
                                                                                                                                            // ClassCastException.
                                                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                            // onResume and onViewCreated read the binding's fields by name, and the
                                                                                                                                            // arguments here must stay in the order of those
                                                                                                                                            // fields.
                                                                                                                                            this.binding = new FragmentPremiumBinding(root, materialButton, materialButton2, materialCardView, materialCardView2, materialCardView3, materialCardView4, linearLayout, constraintLayout, linearLayout2, linearLayout3, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                            return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full name in
        // package:type/entry form, such as a name ending in id/tvPromo, so the message points
        // straight at the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String packageName = AboutConstants.packageName;
        // Hidden on every resume, so code that shows these sections must do so after onResume, or
        // they go back to GONE the next time the fragment resumes.
        this.binding.toolPaywallLayout.setVisibility(View.GONE);
        this.binding.promoText.setVisibility(View.GONE);
        MaterialButton btnContinue = this.binding.continueButton;
        // The text is read from the activity's resources, the same activity that onCreate passed
        // to AppUtils.updateLocale.
        String string = requireActivity().getResources().getString(R.string.continue_text);
        btnContinue.setText(string);
        // Both prices must be non-blank, where empty or whitespace-only counts as blank, or
        // neither text view is touched. A single configured price is never applied on its own.
        if (!kotlin.text.StringsKt.isBlank(AboutConstants.basicPrice) && !kotlin.text.StringsKt.isBlank(AboutConstants.basicPriceTwo)) {
            TextView priceTvBasic = this.binding.weeklyPriceText;
            String valueOf = priceTvBasic.getText().toString();
            // Matches the literal $2.99, with the dollar sign and dot escaped so they are not read
            // as regex operators. replaceFirst changes only the first match and leaves the text
            // unchanged when there is none; for example "Then $2.99 per week" with basicPrice
            // "$3.49" becomes "Then $3.49 per week".
            Pattern compile = Pattern.compile("\\$2\\.99");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // quoteReplacement escapes $ and \ in the price, so a price like "$3.49" is inserted
            // literally instead of "$3" being read as a reference to group 3.
            String quoteReplacement = Matcher.quoteReplacement(AboutConstants.basicPrice);
            Intrinsics.checkNotNullExpressionValue(quoteReplacement, "quoteReplacement(...)");
            Intrinsics.checkNotNullParameter(valueOf, "input");
            // The replaced text is written back to the view, so a later resume finds no $2.99 in
            // it unless the configured price itself contains that text. The first price applied
            // therefore stays, even if basicPrice changes afterwards.
            String replaceFirst = compile.matcher(valueOf).replaceFirst(quoteReplacement);
            Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
            this.binding.weeklyPriceText.setText(replaceFirst);
            TextView priceTvBasicTwo = this.binding.priceText;
            String valueOf2 = priceTvBasicTwo.getText().toString();
            // Same replacement for the second price view: the first $9.99 in priceText is swapped
            // for basicPriceTwo, with the same first-match-only and no-match behaviour.
            Pattern compile2 = Pattern.compile("\\$9\\.99");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            String quoteReplacement2 = Matcher.quoteReplacement(AboutConstants.basicPriceTwo);
            Intrinsics.checkNotNullExpressionValue(quoteReplacement2, "quoteReplacement(...)");
            Intrinsics.checkNotNullParameter(valueOf2, "input");
            String replaceFirst2 = compile2.matcher(valueOf2).replaceFirst(quoteReplacement2);
            Intrinsics.checkNotNullExpressionValue(replaceFirst2, "replaceFirst(...)");
            this.binding.priceText.setText(replaceFirst2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (isAdded()) {
            // The host activity must implement AdController, otherwise this cast throws
            // ClassCastException.
            this.listener = (AdController) requireContext();

            Window window = requireActivity().getWindow();
            if (window != null) {
                // Paints the status bar with colorPrimary; the insets controller below then sets
                // the icon style on top of it.
                window.setStatusBarColor(requireContext().getColor(R.color.colorPrimary));
            }

            Window window2 = requireActivity().getWindow();
            View decorView = requireActivity().getWindow().getDecorView();
            // false selects light-coloured status-bar icons instead of dark ones.
            new WindowInsetsControllerCompat(window2, decorView).setAppearanceLightStatusBars(false);

            FragmentActivity host = requireActivity();
            // The host is tested against a fixed list of activity types, and the first match takes
            // its branch. Each branch passes the same requireActivity() object, cast to the type
            // it was just tested against.
            PurchaseContext presenter = new PurchaseContext(
                    host instanceof SplashActivity ? (SplashActivity) requireActivity() :
                            host instanceof LanguageActivity ? (LanguageActivity) requireActivity() :
                                    host instanceof OnBoardActivity ? (OnBoardActivity) requireActivity() :
                                            host instanceof HomeActivity ? (HomeActivity) requireActivity() :
                                                    host instanceof CleanerActivity ? (CleanerActivity) requireActivity() :
                                                            host instanceof ApplicationsManagerActivity ? (ApplicationsManagerActivity) requireActivity() :
                                                                    host instanceof BatteryActivity ? (BatteryActivity) requireActivity() :
                                                                            host instanceof WhatsAppCleanActivity ? (WhatsAppCleanActivity) requireActivity() :
                                                                                    host instanceof CaldaDorActivity ? (CaldaDorActivity) requireActivity() :
                                                                                            host instanceof DeviceInfoActivity ? (DeviceInfoActivity) requireActivity() :
                                                                                                    host instanceof DeviceInfoDetailsActivity ? (DeviceInfoDetailsActivity) requireActivity() :
                                                                                                            (DeviceInfoActivity) requireActivity()
            );
            this.purchasePresenter = presenter;
            // The callback is assigned before start(), so it is already in place by the time
            // start() runs.
            presenter.callback = this;
            presenter.start();
        }
        // Entry animations: the main layout slides up while the terms text and start layout use
        // fade_in_delayed. setAnimation only attaches each animation, so they begin with the
        // views' drawing rather than at this call.
        ConstraintLayout layoutMain = this.binding.mainLayout;
        Animation loadAnimation = AnimationUtils.loadAnimation(requireActivity(), com.torteren.cleaner.R.anim.slide_up);
        layoutMain.setAnimation(loadAnimation);
        TextView termsTv = this.binding.termsText;
        Animation loadAnimation2 = AnimationUtils.loadAnimation(requireActivity(), com.torteren.cleaner.R.anim.fade_in_delayed);
        termsTv.setAnimation(loadAnimation2);
        LinearLayout layoutStart = this.binding.startLayout;
        Animation loadAnimation3 = AnimationUtils.loadAnimation(requireActivity(), com.torteren.cleaner.R.anim.fade_in_delayed);
        layoutStart.setAnimation(loadAnimation3);

        // repeat(-1) keeps the pulse looping without end, each cycle lasting 2000 ms, on
        // popularCard.
        YoYo.AnimationComposer with = YoYo.with(Techniques.Pulse).duration(2000L).repeat(-1);
        MaterialCardView cardYearlyPlan = this.binding.popularCard;
        with.playOn(cardYearlyPlan);

        FragmentPremiumBinding binding2 = this.binding;
        // Each clickable view gets its own PurchaseClickListener with this fragment and a distinct
        // index from 0 to 6, assigned in order to weeklyCard, monthlyCard, lifetimeLayout,
        // publicLinkText, restoreText, continueButton and skipButton. The index is all that tells
        // the listeners apart, so each number must stay with its view.
        PurchaseClickListener weeklyListener = new PurchaseClickListener(this, 0);
        binding2.weeklyCard.setOnClickListener(weeklyListener);
        FragmentPremiumBinding binding3 = this.binding;
        PurchaseClickListener monthlyListener = new PurchaseClickListener(this, 1);
        binding3.monthlyCard.setOnClickListener(monthlyListener);
        FragmentPremiumBinding binding4 = this.binding;
        PurchaseClickListener yearlyListener = new PurchaseClickListener(this, 2);
        binding4.lifetimeLayout.setOnClickListener(yearlyListener);
        FragmentPremiumBinding binding5 = this.binding;
        PurchaseClickListener privacyListener = new PurchaseClickListener(this, 3);
        binding5.publicLinkText.setOnClickListener(privacyListener);
        FragmentPremiumBinding binding6 = this.binding;
        PurchaseClickListener restoreListener = new PurchaseClickListener(this, 4);
        binding6.restoreText.setOnClickListener(restoreListener);
        FragmentPremiumBinding binding7 = this.binding;
        PurchaseClickListener buyListener = new PurchaseClickListener(this, 5);
        binding7.continueButton.setOnClickListener(buyListener);
        FragmentPremiumBinding binding8 = this.binding;
        PurchaseClickListener closeListener = new PurchaseClickListener(this, 6);
        binding8.skipButton.setOnClickListener(closeListener);

        // Second endless animation, a bounce on lifetimeCard with the same 2000 ms cycle, started
        // after all listeners are attached.
        YoYo.AnimationComposer with2 = YoYo.with(Techniques.Bounce).duration(2000L).repeat(-1);
        MaterialCardView comingCardView = this.binding.lifetimeCard;
        with2.playOn(comingCardView);
    }

    /**
     * Takes no arguments and acts on whatever selectedPlan and productId hold at call time. It
     * calls requireActivity, which throws IllegalStateException once the fragment is detached, so
     * it must run while the fragment is attached.
     */
    public final void startPurchase() {
        // With a connection, the click is logged and the purchase is requested. Without one,
        // nothing is logged and only the toast below is shown.
        if (AppUtils.isNetworkConnected(requireActivity())) {
            Bundle bundle = new Bundle();
            // Under the key purchasing_plan_selected, the eventPurchaseClicked event carries
            // selectedPlan, which is "weekly" unless something changed it.
            bundle.putString("purchasing_plan_selected", this.selectedPlan);
            // The static analytics instance may be null, in which case only the event is skipped
            // and the purchase request still goes ahead.
            FirebaseAnalytics firebaseAnalytics = AppManager.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("eventPurchaseClicked", bundle);
            }

            PurchaseContext purchasePresenter = this.purchasePresenter;
            // The presenter stays null when isAdded() was false in onViewCreated. The click is then
            // logged but no purchase is started.
            if (purchasePresenter != null) {
                // productId, "weekly5.99" by default, is passed on unchanged.
                purchasePresenter.purchase(this.productId);
            }
            String packageName = AboutConstants.packageName;
            // Written on every connected attempt, whether or not a presenter existed to receive
            // the purchase call; the return then skips the offline toast.
            Log.e(this.tag, "click listener: purchase value: 0");
            return;
        }
        FragmentActivity activity = requireActivity();
        String string = getString(R.string.internet_unavailable);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, string, 0).show();
    }
}
