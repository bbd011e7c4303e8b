/*
 * Hosts the begin-clean screen: inflates begin_clean_layout, applies edge-to-edge insets and
 * status-bar styling, and registers back handling. onCreate also wires the toolbar back button and
 * links the NavController in nav_host_fragment to the tv_toolbar title, so the shown title follows
 * navigation. The AdController callbacks are empty here.
 */
package com.torteren.cleaner.ui.tasks.beginclean;

import com.torteren.cleaner.ui.SystemBarsInsetsListener;

import app.ui.menu.ClickHandler;

import callbacks.ListenerHolder;

import callbacks.NavTitleUpdater;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.core.view.ViewCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import screens.BeginCleanBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torteren.cleaner.R;

import androidx.activity.EdgeToEdge;

import base.HostActivity;

import ads.AdController;

import java.util.WeakHashMap;

public final class BeginCleanActivity extends HostActivity implements AdController {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned once in onCreate; its root is the inflated CoordinatorLayout that the view lookups
     * search.
     */
    public BeginCleanBinding binding;
    /**
     * Created at construction so it can be registered with the back-press dispatcher in onCreate.
     */
    public final ListenerHolder backPressedCallback = new ListenerHolder(this, 0);
    
    
    /**
     * Empty, so a finished fragment triggers nothing in this activity.
     */
    @Override
    public final void fragmentFinished() {
    }
    
    
    /**
     * Empty, so a close click from a fragment is ignored here.
     */
    @Override
    public final void fragmentCloseClicked() {
    }
    
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        
        View view = this.getLayoutInflater().inflate(R.layout.begin_clean_layout, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        CoordinatorLayout layout = (CoordinatorLayout) view;
        this.binding = new BeginCleanBinding(16, layout);
        setContentView(layout);
        
        View mainView = findViewById(R.id.mainView);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(3);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        
        // Passing false asks for light status-bar icons, drawn for a dark background.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
        
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        BeginCleanBinding currentBinding = this.binding;
        ((ImageView) ((CoordinatorLayout) currentBinding.root).findViewById(R.id.backBtn)).setOnClickListener(new ClickHandler(5, this));
        View view2;
        // On API 28 and later, requireViewById throws if the view is missing. The older branch
        // makes the same check by hand with the same exception type.
        if (Build.VERSION.SDK_INT >= 28) {
            view2 = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        } else {
            view2 = findViewById(R.id.nav_host_fragment);
            if (view2 == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walks the view and its parents to find the attached navigation controller
        // (the first one found, starting from the nav host itself, wins).
        NavController navController = Navigation.findNavController(view2);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on R.id.nav_host_fragment");
        }
        currentBinding = this.binding;
        // The title view is looked up under the binding root, not through the activity.
        TextView textView = (TextView) ((CoordinatorLayout) currentBinding.root).findViewById(R.id.tv_toolbar);
        // Keeps the toolbar title in sync with the current destination
        NavTitleUpdater listener = new NavTitleUpdater(textView, this);
        // The listener is also called at once for the current destination, if there is one;
        // otherwise the title stays as inflated until the first navigation.
        navController.addOnDestinationChangedListener(listener);
    }
}
