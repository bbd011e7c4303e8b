package com.torteren.cleaner.ui.tasks.beginclean;

import systembars.InsetsListener;

import app.ui.menu.ClickHandler;

import callbacks.ListenerHolder;

import callbacks.NavTitleUpdater;

import navigation.NavController;
import navigation.NavDestination;
import navigation.BackStackEntry;

import insets.ViewAnimatorCache;
import insets.ViewInsets;
import insets.WindowControllerApi20;
import insets.WindowControllerApi30;
import insets.WindowControllerApi35;

import screens.BeginCleanBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torteren.cleaner.R;

import cydeno.EdgeToEdgeHelper;

import sequence.SequenceIterator;
import sequence.Sequence;
import sequence.SequenceUtils;
import sequence.ViewSequence;
import sequence.FilterSequence;

import app.receiver.DispatchFunction;

import decor.DecorViewHolder;

import viewlookup.ViewHelper;

import navstate.NavigationState;

import collections.BackStack;

import host.HostActivity;

import adcontrol.AdController;

import java.util.WeakHashMap;

/**
 * Hosts the cleaning navigation graph behind a toolbar whose title follows the current
 * destination.
 */
public final class BeginCleanActivity extends HostActivity implements AdController {
    public static final int DEFAULT_STATE = 0;
    public BeginCleanBinding binding;
    public final ListenerHolder backPressedCallback = new ListenerHolder(this, 0);
    
    
    @Override
    public final void fragmentFinished() {
    }
    
    
    @Override
    public final void fragmentCloseClicked() {
    }
    
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        
        View view = this.getLayoutInflater().inflate(R.layout.begin_clean_layout, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        CoordinatorLayout layout = (CoordinatorLayout) view;
        this.binding = new BeginCleanBinding(16, layout);
        setContentView(layout);
        
        View mainView = findViewById(R.id.mainView);
        InsetsListener insetsListener = new InsetsListener(3);
        WeakHashMap animatorMap = ViewAnimatorCache.animators;
        ViewInsets.setInsetsListener(mainView, insetsListener);
        
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        
        final DecorViewHolder decorViewHolder = new DecorViewHolder(decorView);
        // The insets controller is picked by API level (35+, 30+, older). False gives light status
        // bar icons, meant for a dark background.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new WindowControllerApi35(window, decorViewHolder)
                : sdkInt >= 30 ? new WindowControllerApi30(window, decorViewHolder)
                : new WindowControllerApi20(window, decorViewHolder)).setLightStatusBars(false);
        
        getBackDispatcher().addCallback(this.backPressedCallback);
        BeginCleanBinding currentBinding = this.binding;
        ((ImageView) ((CoordinatorLayout) currentBinding.root).findViewById(R.id.backBtn)).setOnClickListener(new ClickHandler(5, this));
        View view2;
        // On API 28 and above the helper does the lookup. Below it, findViewById returns null for
        // a missing view, so that case is checked by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            view2 = ViewHelper.requireNavHostView(this);
        } else {
            view2 = findViewById(R.id.nav_host_fragment);
            if (view2 == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walks the view and its parents to find the attached navigation controller
        ViewSequence viewSequence = SequenceUtils.generate(view2, new DispatchFunction(6));
        DispatchFunction controllerLookup = new DispatchFunction(7);
        // Keeps only views that carry a controller; the first one found, starting from the nav
        // host itself, wins.
        Sequence sequence = SequenceUtils.filterNotNull(new FilterSequence(viewSequence, controllerLookup, 1));
        SequenceIterator iterator = new SequenceIterator(sequence);
        NavController navController = (NavController) (!iterator.hasNext() ? null : iterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362422");
        }
        currentBinding = this.binding;
        TextView textView = (TextView) ((CoordinatorLayout) currentBinding.root).findViewById(R.id.tv_toolbar);
        // Keeps the toolbar title in sync with the current destination
        NavTitleUpdater listener = new NavTitleUpdater(textView, this);
        NavigationState navigationState = navController.navigationState;
        // The listener is added straight to the destination list and is not called back for the
        // current destination, hence the manual call below.
        navigationState.destinationListeners.add(listener);
        BackStack backStack = navigationState.backQueue;
        // With an empty back stack the title stays as inflated until the first navigation;
        // otherwise it is set now from the top entry.
        if (!backStack.isEmpty()) {
            BackStackEntry backStackEntry = (BackStackEntry) backStack.last();
            NavDestination destination = backStackEntry.destination;
            backStackEntry.entryState.resolve();
            listener.onDestinationChanged(navigationState.controller, destination);
        }
    }
}
