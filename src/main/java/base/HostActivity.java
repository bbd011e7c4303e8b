package base;

import androidx.appcompat.app.AppCompatActivity;

import crash.CrashHandler;

/** AppCompatActivity, the base of every screen. */
public class HostActivity extends AppCompatActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The process-wide crash handler that this screen or its fragments installed lets go of it.
        CrashHandler.release(this);
    }
}
