/*
 * One click listener class serves several screens: kind picks both the action and how the three
 * untyped slots are cast, so constructor arguments must match that kind's types and order or the
 * cast fails at click time. List rows copy a checkbox state onto their model item before reporting
 * the item with its adapter position.
 */
package app.ui.listeners;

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

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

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
                // The rating is read from the bar at click time and handed on before the dialog is
                // cancelled.
                Float f = ((ScaleRatingBar) ((RatingDialogBinding) this.second).ratingBar).getRating();
                ((FeedbackAction) this.first).invoke(f);
                ((AlertDialog) this.third).cancel();
                return;
            case 1:
                Function1 callback1 = (Function1) this.first;
                Ref.ObjectRef slot = (Ref.ObjectRef) this.second;
                AlertDialog alertDialog = (AlertDialog) this.third;
                // The callback gets false first; the player in the shared slot is released only if
                // one was stored, and the dialog closes last.
                callback1.invoke(Boolean.FALSE);
                Player playerReference = (Player) slot.element;
                if (playerReference != null) {
                    playerReference.release();
                }
                alertDialog.cancel();
                return;
            case 2:
                // All three slots and the clicked view are passed on unchanged.
                u1_2.X((u1_2) this.first, (Activity) this.second, (k) this.third, view);
                return;
            case 3:
                ApkViewHolder apkViewHolder = (ApkViewHolder) this.second;
                boolean isChecked = ((AppCompatCheckBox) apkViewHolder.binding.checkBox).isChecked();
                Apks apks = (Apks) this.first;
                // The flag is written before dispatch so the receiver sees the model already
                // matching the checkbox.
                apks.delete = isChecked;
                // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION, -1, when the holder
                // is not bound, and that value is passed on unchecked.
                Integer valueOf = Integer.valueOf(apkViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.third).invoke(apks, valueOf);
                return;
            case 4:
                // Same steps as kind 3, for an Apps row.
                AppViewHolder appViewHolder = (AppViewHolder) this.second;
                boolean isChecked2 = ((AppCompatCheckBox) appViewHolder.binding.checkBox).isChecked();
                Apps apps = (Apps) this.first;
                apps.delete = isChecked2;
                Integer valueOf2 = Integer.valueOf(appViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.third).invoke(apps, valueOf2);
                return;
            case 5:
                // Same steps for a FileCategory row, which uses the deletion field and a plain
                // Function2.
                FileViewHolder fileViewHolder = (FileViewHolder) this.second;
                boolean isChecked3 = ((AppCompatCheckBox) fileViewHolder.binding.checkBox).isChecked();
                FileCategory fileCategory = (FileCategory) this.first;
                fileCategory.deletion = isChecked3;
                Integer valueOf3 = Integer.valueOf(fileViewHolder.getAbsoluteAdapterPosition());
                ((Function2) this.third).invoke(fileCategory, valueOf3);
                return;
            default:
                // Here the slots swap roles: the holder sits in third and the dispatcher in first,
                // and no checkbox is read.
                CardViewHolder cardViewHolder = (CardViewHolder) this.third;
                Integer valueOf4 = Integer.valueOf(cardViewHolder.getAbsoluteAdapterPosition());
                ((TwoArgDispatcher) this.first).invoke((DeviceInfo) this.second, valueOf4);
                return;
        }
    }
}
