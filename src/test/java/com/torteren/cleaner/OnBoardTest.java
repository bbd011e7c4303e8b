/*
 * Checks the three-page onboarding screen and the storage intro that follows it. activeDot finds
 * the current page from the dot drawn in colorPrimary. The tests move pages with the next arrow or
 * setCurrentItem and then reach the intro. From there, skip goes home and next runs the all-files
 * access request through the settings page and its result.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.storage.StoragePermissionFragment;

public class OnBoardTest extends Screens {

    /**
     * Returns the index of the last dot whose text colour is colorPrimary, or -1 if none is, after
     * asserting there are exactly three dots.
     */
    private static int activeDot(OnBoardActivity onBoard) {
        LinearLayout dots = onBoard.findViewById(R.id.llToolScreenDots);
        assertEquals(3, dots.getChildCount());
        int active = -1;
        for (int i = 0; i < 3; i++) {
            if (((TextView) dots.getChildAt(i)).getCurrentTextColor() == onBoard.getColor(R.color.colorPrimary)) {
                active = i;
            }
        }
        return active;
    }

    @Test
    public void nextAndSwipeMoveThePagesWithTheirDotsAndTheLastPageShowsTheStorageIntro() {
        OnBoardActivity onBoard = onBoard();
        ViewPager2 pager = onBoard.findViewById(R.id.sliderPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, activeDot(onBoard));
        onBoard.findViewById(R.id.rlNextArrow).performClick();
        idle(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, activeDot(onBoard));
        // a swipe ends in the pager selecting the next page
        pager.setCurrentItem(2);
        idle(500);
        // Page 2 was reached by the pager alone, yet the dots follow, so they track page selection
        // rather than the arrow.
        assertEquals(2, activeDot(onBoard));
        // No fragment is added under the tag while pages remain.
        assertNull(onBoard.getSupportFragmentManager().findFragmentByTag("InAppFragment"));

        // The arrow on the last page marks onboarding done and adds StoragePermissionFragment
        // under the same InAppFragment tag the paywall uses.
        onBoard.findViewById(R.id.rlNextArrow).performClick();
        idle(500);
        assertTrue(AppManager.preferences.getBoolean(onBoard.getString(R.string.launch_onboarding_done), false));
        assertEquals(View.VISIBLE, onBoard.findViewById(R.id.fragment_container).getVisibility());
        assertTrue(onBoard.getSupportFragmentManager().findFragmentByTag("InAppFragment") instanceof StoragePermissionFragment);
    }

    @Test
    public void introSkipGoesHome() {
        StoragePermissionFragment intro = intro(onBoard());
        intro.requireView().findViewById(R.id.skip).performClick();
        idle(3000);
        next(HomeActivity.class);
    }

    @Test
    public void introNextAsksForStorageAccessDeniedToastsGrantedOpensBeginClean() {
        OnBoardActivity onBoard = onBoard();
        StoragePermissionFragment intro = intro(onBoard);
        // Storage is present but all-files access is not granted, so next has to ask.
        allFilesAccess(false);
        // Each pass taps next, confirms the dialog and answers the settings page: the first pass
        // leaves access denied, the second grants it.
        for (boolean granted : new boolean[] {false, true}) {
            intro.requireView().findViewById(R.id.next).performClick();
            idle(1500);
            answer(DialogInterface.BUTTON_POSITIVE);
            // The settings page is started for a result and also recorded on the application;
            // filterEquals consumes that record, so the later peek sees nothing stale.
            Intent settings = shadowOf(onBoard).getNextStartedActivityForResult().intent;
            assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
            assertTrue(settings.filterEquals(shadowOf(app()).getNextStartedActivity()));
            // The access mode is set before the result arrives, the way the user changes it on the
            // settings page; both passes return RESULT_OK, so only the mode decides the outcome.
            allFilesAccess(granted);
            shadowOf(onBoard).receiveResult(settings, Activity.RESULT_OK, null);
            idle(100);
            if (granted) {
                next(BeginCleanActivity.class);
            } else {
                assertEquals(onBoard.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(app()).peekNextStartedActivity());
            }
        }
        // Once access is granted, next goes straight to BeginCleanActivity with no dialog.
        intro.requireView().findViewById(R.id.next).performClick();
        next(BeginCleanActivity.class);
    }

    @Test
    public void systemBackLeavesOnBoard() {
        OnBoardActivity onBoard = onBoard();
        // Unlike the language and home screens, there is no confirm dialog: one back press
        // finishes onboarding.
        onBoard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(onBoard.isFinishing());
    }
}
