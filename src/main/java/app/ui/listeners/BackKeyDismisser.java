/*
 * Closes the held dialog with dismiss once the player reports state 4, media3's
 * Player.STATE_ENDED; every other state change is ignored.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import androidx.media3.common.Player;

public final class BackKeyDismisser implements Player.Listener {
    public final AlertDialog dialog;

    public BackKeyDismisser(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        if (i == 4) {
            this.dialog.dismiss();
        }
    }
}
