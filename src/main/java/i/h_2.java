package i;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import crash.CrashHandler;

/**
 * AppCompatActivity, the base of every screen, with its accessors under the names the screens
 * call them by. base.HostActivity is the same class under its readable name.
 */
public class h_2 extends AppCompatActivity {
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final OnBackPressedDispatcher backPressedDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final OnBackPressedDispatcher getBackPressedDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final FragmentManager supportFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The process-wide crash handler that this screen or its fragments installed lets go of it.
        CrashHandler.release(this);
    }
}
