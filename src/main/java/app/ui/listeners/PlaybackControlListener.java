package app.ui.listeners;

import B0.I_2;

import H.o_2;

import X5.s_2;

import android.view.View;
import android.widget.ImageView;

/**
 * slot.a must already hold an I_2 player; a null there throws on the first call.
 */
public final class PlaybackControlListener implements View.OnClickListener {
    public final int kind;
    public final s_2 slot;
    public final ImageView hideView;
    public final ImageView showView;

    public PlaybackControlListener(s_2 slot, ImageView imageView, ImageView imageView2, int i) {
        this.kind = i;
        this.slot = slot;
        this.hideView = imageView;
        this.showView = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                o_2 player = (o_2) this.slot.a;
                I_2 playerImpl = (I_2) player;
                playerImpl.e0();
                int i = playerImpl.B.c(playerImpl.K(), true);
                // Kind 0 passes true to B.c; a result of 1 gives 1 as the second argument, any
                // other result gives 2.
                playerImpl.b0(i, i != 1 ? 2 : 1, true);
                // Both kinds hide hideView and then show showView, after the player call.
                this.hideView.setVisibility(View.GONE);
                this.showView.setVisibility(View.VISIBLE);
                return;
            default:
                o_2 player2 = (o_2) this.slot.a;
                I_2 playerImpl2 = (I_2) player2;
                playerImpl2.e0();
                // Other kinds pass false and always use 1 as the second argument.
                playerImpl2.b0(playerImpl2.B.c(playerImpl2.K(), false), 1, false);
                this.hideView.setVisibility(View.GONE);
                this.showView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
