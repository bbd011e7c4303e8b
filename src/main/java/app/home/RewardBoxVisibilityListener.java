/*
 * Ties the reward box icon's visibility to the selected ViewPager page. Page 0 shows the icon only
 * if it has a click listener, and every other page hides it. Scroll events are ignored.
 */
package app.home;

import android.view.View;

import com.torteren.cleaner.ui.HomeActivity;

import databinding.ApplicationsManagerBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

public final class RewardBoxVisibilityListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity's binding must be set up before any page is selected, or the else branches
     * throw.
     */
    public final HomeActivity activity;

    public RewardBoxVisibilityListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    // The reward box is only shown on the first page
    @Override
    public final void onPageSelected(int i) {
        if (i == 0) {
            ApplicationsManagerBinding binding = this.activity.binding;
            if (binding != null) {
                // A reward box with no click handler stays hidden even on page 0:
                // hasOnClickListeners false gives GONE.
                binding.ivRewardBox.setVisibility(binding.ivRewardBox.hasOnClickListeners() ? View.VISIBLE : View.GONE);
            } else {
                // With no binding, throwUninitializedPropertyAccessException is called, and if
                // it returns, throw null raises a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ApplicationsManagerBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                // Any page other than 0, for example 1 or 2, hides the box whatever its click
                // state.
                binding2.ivRewardBox.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
    }
}
