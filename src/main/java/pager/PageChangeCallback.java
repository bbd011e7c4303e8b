package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.torteren.cleaner.ui.onboard.OnBoardActivity;

/**
 * Keeps the onboarding dots on the page shown; kind is the number the screen tags it with.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnBoardActivity activity;

    public PageChangeCallback(int kind, OnBoardActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        OnBoardActivity.updateDots(this.activity, position);
    }
}
