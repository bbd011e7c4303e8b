/*
 * Fourteen no-argument callbacks share this one Function0 class. The constructor fixes a kind
 * number and a target object, and invoke casts the target by kind and runs the matching action.
 * Some kinds act only for their side effects and return Unit, or null for kind 6. Others return a
 * value: a navigation controller built and restored for a host fragment, a deep link, a
 * saved-state view model, the target itself, or a list of installed package names. Kind 11 applies
 * the language choice held in LanguageActivity.pendingCode, which TwoArgDispatcher's default case
 * writes, and falls back to saved preferences when none is pending.
 */
package app.receiver;

import D1.L_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.SecondFragment;

import app.transport.N0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.home.PurchaseOrExitHandler;
import app.about.SettingsFragment;
import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import l0.J;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class ZeroArgDispatcher implements Function0 {
    /**
     * Object the callback acts on; kinds 3 and 7 use it as a plain value rather than as an owner.
     */
    public final Object target;
    /**
     * Selects the case in invoke; any value not matched, including a negative one, runs the
     * default case.
     */
    public final int kind;

    /**
     * Arguments come in kind-then-target order; a wrong target type only fails when invoke casts
     * it.
     */
    public ZeroArgDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        final int kind = this.kind;
        // Each kind stands for a different callback bound to its target.
        switch (kind) {
            case 0: {
                // Cases 0 and 1 differ only in the value written to AboutConstants.stage (1 or 2) and in the
                // fragment type.
                AboutConstants.stage = 1;
                final FirstFragment fragment = (FirstFragment) target;
                // The current destination is popped before navigating, so the counter screen
                // replaces it instead of stacking on top of it.
                NavHostFragment.findNavController(fragment).popBackStack();
                NavHostFragment.findNavController(fragment).navigate(R.id.counterFragment);
                return unit;
            }
            case 1: {
                AboutConstants.stage = 2;
                final SecondFragment fragment = (SecondFragment) target;
                NavHostFragment.findNavController(fragment).popBackStack();
                NavHostFragment.findNavController(fragment).navigate(R.id.counterFragment);
                return unit;
            }
            case 2: {
                final F1.NavHostFragment navHostFragment = (F1.NavHostFragment) target;
                // Without a context the controller cannot be built, so this check runs before
                // anything else.
                final Context context = navHostFragment.n();
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                D1.x_2 navController = new D1.x_2(context);
                final G1.j controllerImpl = navController.b;
                // The observer is re-registered only when the owner changes. It is removed from
                // the previous owner, if any, before being added here, so it is never attached to
                // two owners at once.
                if (!navHostFragment.equals(controllerImpl.m)) {
                    androidx.lifecycle.x_2 previousOwner = controllerImpl.m;
                    F1.e_2 lifecycleObserver = controllerImpl.q;
                    if (previousOwner != null) {
                        androidx.lifecycle.q_2 lifecycle = previousOwner.h();
                        if (lifecycle != null) {
                            lifecycle.c(lifecycleObserver);
                        }
                    }
                    controllerImpl.m = navHostFragment;
                    navHostFragment.P.a(lifecycleObserver);
                }
                final d0_2 viewModelStore = navHostFragment.f();
                // The store may only change while controllerImpl.f is empty; otherwise this
                // throws, as the message states.
                if (!Intrinsics.areEqual(controllerImpl.n, android.support.v4.media.session.b_2.p(viewModelStore))) {
                    if (!controllerImpl.f.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    controllerImpl.n = android.support.v4.media.session.b_2.p(viewModelStore);
                }
                Context dialogContext = navHostFragment.T();
                J dialogFragmentManager = navHostFragment.m();
                F1.d_2 dialogNavigator = new F1.d_2(dialogContext, dialogFragmentManager);
                L_2 navigatorProvider = controllerImpl.r;
                // Two navigators are added to the same provider, an F1.d_2 and an F1.j, and both
                // are built from navHostFragment.T() and navHostFragment.m().
                navigatorProvider.a(dialogNavigator);
                Context fragmentContext = navHostFragment.T();
                J childFragmentManager = navHostFragment.m();
                final int fragmentId = navHostFragment.x;
                // An id of 0 or -1 falls back to the default container. For example, x = 0 gives
                // R.id.nav_host_fragment_container, while x = 42 is used as is.
                final int containerId = (fragmentId == 0 || fragmentId == -1) ? R.id.nav_host_fragment_container : fragmentId;
                navigatorProvider.a(new F1.j(fragmentContext, childFragmentManager, containerId));
                final Bundle controllerState = ((N0_2) navHostFragment.S.c).a("android-support-nav:fragment:navControllerState");
                // Restoring happens only when a bundle is stored under this key; otherwise the
                // controller keeps its defaults.
                if (controllerState != null) {
                    // The class loader is set before reading nested bundles so their contents can
                    // be unparcelled.
                    controllerState.setClassLoader(context.getClassLoader());
                    Bundle navigatorState;
                    // A key that is present but maps to null is reported through R3.d_2.y, whereas
                    // an absent key simply leaves the state null; the same pattern repeats for the
                    // keys below.
                    if (controllerState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = controllerState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            R3.d_2.y("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    else {
                        navigatorState = null;
                    }
                    controllerImpl.d = navigatorState;
                    controllerImpl.e = controllerState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) P3.b_2.y(controllerState, "android-support-nav:controller:backStack").toArray(new Bundle[0])
                            : null;
                    final LinkedHashMap backStackStates = controllerImpl.l;
                    // Cleared before refilling, so entries from an earlier state cannot survive
                    // the restore.
                    backStackStates.clear();
                    if (controllerState.containsKey("android-support-nav:controller:backStackDestIds")
                            && controllerState.containsKey("android-support-nav:controller:backStackIds")) {
                        final int[] intArray = controllerState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            R3.d_2.y("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        final List stringArrayList = controllerState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            R3.d_2.y("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Pairs destination ids with string ids by index and turns an empty string
                        // into null. For example, [5, 7] with ["a", ""] gives 5 -> "a" and 7 ->
                        // null. The string list must be at least as long as the id array, or get
                        // throws.
                        int index = 0;
                        for (final int destinationId : intArray) {
                            final int nextIndex = index + 1;
                            final Integer destination = destinationId;
                            controllerImpl.k_2.put(destination,
                                    !Intrinsics.areEqual(stringArrayList.get(index), "") ? (String) stringArrayList.get(index) : null);
                            index = nextIndex;
                        }
                    }
                    if (controllerState.containsKey("android-support-nav:controller:backStackStates")) {
                        final List<String> list = controllerState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (list == null) {
                            R3.d_2.y("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (final String stateId : list) {
                            // Each listed id keeps its entries under its own key with the id
                            // appended. Ids without such a key are skipped, and each list found
                            // becomes a deque of D1.i_2 in stored order.
                            final String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            if (controllerState.containsKey(stateKey)) {
                                final List states = P3.b_2.y(controllerState, "android-support-nav:controller:backStackStates:" + stateId);
                                final K5.g_2 arrayDeque = new K5.g_2(states.size());
                                for (final Bundle entryState : (List<Bundle>) states) {
                                    arrayDeque.addLast(new D1.i_2(entryState));
                                }
                                backStackStates.put(stateId, arrayDeque);
                            }
                        }
                    }
                    final boolean deepLinkHandled = controllerState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handled;
                    // Reading with default false and then default true detects an absent key,
                    // since only then do the two reads disagree. Absent gives null and so false; a
                    // stored value is used as is.
                    if (!deepLinkHandled && controllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                    }
                    else {
                        handled = deepLinkHandled;
                    }
                    navController.e = handled != null ? handled.booleanValue() : false;
                }
                ((N0_2) navHostFragment.S.c).z("android-support-nav:fragment:navControllerState", new F1.n_2(0, navController));
                final BaseBundle graphState = ((N0_2) navHostFragment.S.c).a("android-support-nav:fragment:graphId");
                if (graphState != null) {
                    // A stored graph id overrides Z before it is used below.
                    navHostFragment.Z = graphState.getInt("android-support-nav:fragment:graphId");
                }
                ((N0_2) navHostFragment.S.c).z("android-support-nav:fragment:graphId", new F1.n_2(1, navHostFragment));
                final int graphId = navHostFragment.Z;
                final J5.i_2 graphInflater = navController.h;
                // Graph source order: Z first, with no start arguments; otherwise the graph id and
                // start arguments from bundle g. If both ids are 0, no graph is set.
                if (graphId != 0) {
                    controllerImpl.p(((D1.y_2) graphInflater.getValue()).b(graphId), null);
                }
                else {
                    final Bundle arguments = navHostFragment.g;
                    int argumentGraphId;
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                    }
                    else {
                        argumentGraphId = 0;
                    }
                    final Bundle startDestinationArgs = arguments != null
                            ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                            : null;
                    if (argumentGraphId != 0) {
                        controllerImpl.p(((D1.y_2) graphInflater.getValue()).b(argumentGraphId), startDestinationArgs);
                    }
                }
                // The controller is returned whether or not a graph was set.
                return navController;
            }
            case 3: {
                final String uriPattern = (String) target;
                // Here target is the URI pattern string itself, not an owner object.
                return NavDeepLink.Builder.fromUriPattern(uriPattern).build();
            }
            case 4: {
                final SavedStateRegistryOwner owner = (SavedStateRegistryOwner) target;
                // The Recreator is bound to the same owner whose lifecycle it observes.
                owner.getLifecycle().addObserver(new Recreator(owner));
                return unit;
            }
            case 5: {
                // Returns the view model obtained for the target owner instead of Unit.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);
            }
            case 6: {
                ((androidx.activity.ComponentActivity) target).reportFullyDrawn();
                // Unlike the other side-effect kinds, this returns null rather than Unit.
                return null;
            }
            case 7: {
                // Returns the target unchanged, so this kind acts as a supplier of a fixed value.
                return target;
            }
            case 8: {
                final l5.a_2 source = (l5.a_2) target;
                // Kinds 8 and 9 run the same query and differ only in the source type cast. Each
                // yields the package names of installed applications in the order the package
                // manager lists them.
                final List<ApplicationInfo> installedApplications = source.b.getPackageManager().getInstalledApplications(128);
                final Iterable<ApplicationInfo> iterable = installedApplications;
                // For a List argument, collectionSizeOrDefault gives its own size, so the result
                // is presized to fit.
                final ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final ApplicationInfo info : iterable) {
                    collection.add(info.packageName);
                }
                return collection;
            }
            case 9: {
                final l5.b_2 source = (l5.b_2) target;
                final List<ApplicationInfo> installedApplications2 = source.b.getPackageManager().getInstalledApplications(128);
                final Iterable<ApplicationInfo> iterable2 = installedApplications2;
                final ArrayList<String> collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (final ApplicationInfo info : iterable2) {
                    collection2.add(info.packageName);
                }
                return collection2;
            }
            case 10: {
                final HomeActivity homeActivity = (HomeActivity) target;
                // The exit dialog receives a PurchaseOrExitHandler of kind 0 bound to the same
                // activity.
                AppUtils.showExitDialog(homeActivity, new PurchaseOrExitHandler(homeActivity, 0));
                return unit;
            }
            case 11: {
                final LanguageActivity languageActivity = (LanguageActivity) target;
                final Integer selected = languageActivity.pendingCode;
                // With no pending choice, the saved language is reapplied: the code from
                // preferences (default "en") and the list position (default 0). If
                // AppManager.context is null, the preference key is null as well.
                if (selected == null) {
                    final SharedPreferences preferences = AppManager.preferences;
                    Intrinsics.checkNotNull(preferences);
                    final Context appContext = AppManager.context;
                    final String string = preferences.getString(appContext != null ? appContext.getString(R.string.lang_code) : null, "en");
                    Intrinsics.checkNotNull(string);
                    final SharedPreferences sharedPreferences = AppManager.preferences;
                    Intrinsics.checkNotNull(sharedPreferences);
                    final Context appContext2 = AppManager.context;
                    final int position = sharedPreferences.getInt(appContext2 != null ? appContext2.getString(R.string.languageScreenListPosition) : null, 0);
                    languageActivity.setLanguageAndSave(position, string);
                    return unit;
                }
                // Index 0 selects the default code resource at position 0.
                if (selected == 0) {
                    final String string2 = languageActivity.getResources().getString(R.string.default_language_code);
                    languageActivity.setLanguageAndSave(0, string2);
                    return unit;
                }
                // Indices 1 to 22 map to fixed codes and keep their position; for example, 6 gives
                // setLanguageAndSave(6, "fr"). Any other value, such as 23 or a negative one,
                // resets to position 0 with the default code.
                int position = selected;
                String code;
                if (selected == 1) {
                    code = "af";
                }
                else if (selected == 2) {
                    code = "ar";
                }
                else if (selected == 3) {
                    code = "zh";
                }
                else if (selected == 4) {
                    code = "cs";
                }
                else if (selected == 5) {
                    code = "nl";
                }
                else if (selected == 6) {
                    code = "fr";
                }
                else if (selected == 7) {
                    code = "de";
                }
                else if (selected == 8) {
                    code = "el";
                }
                else if (selected == 9) {
                    code = "hi";
                }
                else if (selected == 10) {
                    code = "in";
                }
                else if (selected == 11) {
                    code = "it";
                }
                else if (selected == 12) {
                    code = "ja";
                }
                else if (selected == 13) {
                    code = "ko";
                }
                else if (selected == 14) {
                    code = "ms";
                }
                else if (selected == 15) {
                    code = "no";
                }
                else if (selected == 16) {
                    code = "fa";
                }
                else if (selected == 17) {
                    code = "pt";
                }
                else if (selected == 18) {
                    code = "ru";
                }
                else if (selected == 19) {
                    code = "es";
                }
                else if (selected == 20) {
                    code = "th";
                }
                else if (selected == 21) {
                    code = "tr";
                }
                else if (selected == 22) {
                    code = "vi";
                }
                else {
                    position = 0;
                    code = languageActivity.getResources().getString(R.string.default_language_code);
                }
                languageActivity.setLanguageAndSave(position, code);
                return unit;
            }
            case 12: {
                ((OnBoardActivity) target).goToNextPage();
                return unit;
            }
            default: {
                // Reached by kind 13 and above or by any negative kind. It opens LanguageActivity
                // with "Home" stored under the key named by R.string.lang_source.
                final SettingsFragment fragment = (SettingsFragment) target;
                // requireActivity throws if the fragment is not attached, so this must run while
                // it is.
                final Activity activity = fragment.requireActivity();
                final Intent intent = new Intent(activity, LanguageActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString(fragment.getResources().getString(R.string.lang_source), "Home");
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return unit;
            }
        }
    }
}
