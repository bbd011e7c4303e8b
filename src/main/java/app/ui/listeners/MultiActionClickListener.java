package app.ui.listeners;

import B0.I_2;
import B0.J;
import B0.P_2;
import B0.h0_2;
import B0.p_2;
import B0.r_2;

import O0.q_2;

import R4.a0_2;

import W5.l_2;

import X5.s_2;

import app.about.FeedbackAction;
import app.ui.adapter.ApkViewHolder;
import app.ui.adapter.AppViewHolder;
import app.ui.adapter.CardViewHolder;
import adapters.FileViewHolder;
import app.transport.RatingDialogBinding;
import app.receiver.TwoArgDispatcher;

import com.applovin.impl.sdk.k;
import com.applovin.impl.u1_2;
import com.willy.ratingbar.ScaleRatingBar;

import scan.Apks;
import scan.Apps;
import scan.DeviceInfo;
import scan.FileCategory;

import u0.z_2;

import x0.t_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared click listener; what first, second and third hold depends on kind, and a wrong pairing
 * fails at the cast.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The rating is read before the dialog is cancelled, so the feedback action gets
                // the value shown on the bar.
                Float f = ((ScaleRatingBar) ((RatingDialogBinding) this.second).ratingBar).getRating();
                ((FeedbackAction) this.first).invoke(f);
                ((AlertDialog) this.third).cancel();
                return;
            case 1:
                l_2 callback1 = (l_2) this.first;
                s_2 slot = (s_2) this.second;
                AlertDialog alertDialog = (AlertDialog) this.third;
                // The caller hears false before any release work, and the dialog is cancelled last
                // whether or not a player was stored.
                callback1.invoke(Boolean.FALSE);
                r_2 playerReference = (r_2) slot.a;
                // An empty slot skips the release and only cancels the dialog.
                if (playerReference != null) {
                    I_2 player = (I_2) playerReference;
                    StringBuilder sb = new StringBuilder("Release ");
                    sb.append(Integer.toHexString(System.identityHashCode(player)));
                    sb.append(" [AndroidXMedia3/1.3.1] [");
                    sb.append(t_2.e);
                    sb.append("] [");
                    HashSet hashSet = z_2.a;
                    String version;
                    synchronized (z_2.class) {
                        version = z_2.b;
                    }
                    sb.append(version);
                    sb.append("]");
                    x0.a_2.t("ExoPlayerImpl", sb.toString());
                    player.e0();
                    int i = t_2.a;
                    // Below 21 the stored AudioTrack is released here and its field nulled, so it
                    // is not released twice.
                    if (i < 21) {
                        AudioTrack audioTrack = player.P;
                        if (audioTrack != null) {
                            audioTrack.release();
                            player.P = null;
                        }
                    }
                    player.A.a();
                    B0.e_2 audioFocusManager = player.B;
                    audioFocusManager.c = null;
                    audioFocusManager.a();
                    P_2 internalPlayer = player.l;
                    boolean released;
                    synchronized (internalPlayer) {
                        // If the internal player is already flagged or its thread has died, no
                        // request is sent and release counts as done; otherwise the flag is read
                        // back after the request.
                        if (!internalPlayer.y && internalPlayer.j.getThread().isAlive()) {
                            internalPlayer.h.d(7);
                            internalPlayer.h0(new J(0, internalPlayer), internalPlayer.u);
                            released = internalPlayer.y;
                        } else {
                            released = true;
                        }
                    }
                    // Event 10 is sent only when release was not confirmed, and always before
                    // player.m.d().
                    if (!released) {
                        player.m.e(10, new p_2(1));
                    }
                    player.m.d();
                    player.j.a.removeCallbacksAndMessages(null);
                    P0.d_2 listenerSet = player.u;
                    C0.e_2 reportingController = player.s;
                    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((P0.g_2) listenerSet).b.b;
                    // The CopyOnWriteArrayList iterator walks a snapshot, so removing entries
                    // inside the loop does not disturb it; each match is marked c = true before
                    // removal.
                    for (P0.c_2 listenerEntry : (CopyOnWriteArrayList<P0.c_2>) copyOnWriteArrayList) {
                        if (listenerEntry.b == reportingController) {
                            listenerEntry.c = true;
                            copyOnWriteArrayList.remove(listenerEntry);
                        }
                    }
                    h0_2 playbackInfo = player.h0;
                    if (playbackInfo.o) {
                        player.h0 = playbackInfo.a();
                    }
                    h0_2 withState = player.h0.g(1);
                    player.h0 = withState;
                    h0_2 withPeriod = withState.b(withState.b);
                    player.h0 = withPeriod;
                    withPeriod.p = withPeriod.r;
                    player.h0.q = 0L;
                    C0.e_2 reportingController2 = player.s;
                    x0.p_2 actionQueue = reportingController2.h;
                    x0.a_2.k(actionQueue);
                    actionQueue.c(new A4.p_2(3, reportingController2));
                    q_2 spatializerHolder = (q_2) player.i;
                    synchronized (spatializerHolder.c) {
                        if (i >= 32) {
                            B2.b_2 spatializerState = spatializerHolder.h;
                            if (spatializerState != null) {
                                O0.l_2 listener = (O0.l_2) spatializerState.d;
                                // Listener and handler are removed only when both are set; nulling
                                // them afterwards makes a repeated release skip this block.
                                if (listener != null && spatializerState.c != null) {
                                    ((Spatializer) spatializerState.b).removeOnSpatializerStateChangedListener(listener);
                                    ((Handler) spatializerState.c).removeCallbacksAndMessages(null);
                                    spatializerState.c = null;
                                    spatializerState.d = null;
                                }
                            }
                        }
                    }
                    // a and b are cleared even when the i >= 32 block was skipped.
                    spatializerHolder.a = null;
                    spatializerHolder.b = null;
                    player.T();
                    Surface surface = player.R;
                    // The surface is nulled after release so a second pass does not release it
                    // again.
                    if (surface != null) {
                        surface.release();
                        player.R = null;
                    }
                    // c0 is set twice: first to w0.c_2.b, then to a new value built from a0_2.e.
                    player.c0 = w0.c_2.b;
                    player.e0();
                    player.B.c(1, player.J());
                    player.Z(null);
                    a0_2 emptyValue = a0_2.e;
                    long j = player.h0.r;
                    player.c0 = new w0.c_2(emptyValue);
                }
                alertDialog.cancel();
                return;
            case 2:
                u1_2.X((u1_2) this.first, (Activity) this.second, (k) this.third, view);
                return;
            case 3:
                ApkViewHolder apkViewHolder = (ApkViewHolder) this.second;
                // The checkbox state is copied into the item's delete flag before the dispatcher
                // runs, so the dispatcher sees the new value.
                boolean isChecked = ((AppCompatCheckBox) apkViewHolder.binding.checkBox).isChecked();
                Apks apks = (Apks) this.first;
                apks.delete = isChecked;
                // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // is not bound; that value is passed on as is.
                Integer valueOf = Integer.valueOf(apkViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.third).invoke(apks, valueOf);
                return;
            case 4:
                AppViewHolder appViewHolder = (AppViewHolder) this.second;
                boolean isChecked2 = ((AppCompatCheckBox) appViewHolder.binding.checkBox).isChecked();
                Apps apps = (Apps) this.first;
                apps.delete = isChecked2;
                Integer valueOf2 = Integer.valueOf(appViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.third).invoke(apps, valueOf2);
                return;
            case 5:
                FileViewHolder fileViewHolder = (FileViewHolder) this.second;
                boolean isChecked3 = ((AppCompatCheckBox) fileViewHolder.binding.checkBox).isChecked();
                FileCategory fileCategory = (FileCategory) this.first;
                fileCategory.delete = isChecked3;
                Integer valueOf3 = Integer.valueOf(fileViewHolder.getAbsoluteAdapterPosition());
                ((W5.p_2) this.third).invoke(fileCategory, valueOf3);
                return;
            default:
                // Field order differs here: first is the dispatcher, second the DeviceInfo and
                // third the holder.
                CardViewHolder cardViewHolder = (CardViewHolder) this.third;
                Integer valueOf4 = Integer.valueOf(cardViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.first).invoke((DeviceInfo) this.second, valueOf4);
                return;
        }
    }
}
