/*
 * Runnable whose kind selects one of two jobs. Kind 0 increments the shared counter f2_2.i, and
 * every other kind loads EmojiCompat inside a system trace section.
 */
package app.transport;

import android.os.Trace;

import com.google.android.gms.internal.measurement.f2_2;

import androidx.emoji2.text.EmojiCompat;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int value;
        // Any kind other than 0, including negative values, takes the default branch.
        switch (this.kind) {
            case 0:
                f2_2.i.incrementAndGet();
                return;
            default:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // When EmojiCompat is not configured nothing loads, but the trace section is
                    // still opened and closed.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable th) {
                    // The section is ended on failure as well before the error is rethrown, so
                    // every beginSection gets its endSection.
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
        }
    }
}
