/*
 * Handles a click on an image or video row's checkbox. It copies the checkbox state into the
 * item's delete flag, then reports the item and its position to the CleanerListAdapter's selection
 * callback with TRUE as the third argument. All five values are fixed at construction, so one
 * listener serves one row binding.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ArrayAdapter;

import java.io.Serializable;

import app.ads.binding.ItemImageBinding;
import app.ads.binding.ItemVideoBinding;
import app.caldador.ItemSelectionListener;
import scan.LocalImages;
import scan.LocalVideos;

public final class CheckableClickListener implements View.OnClickListener {
   public final ArrayAdapter adapter;
   public final Object holder;
   public final Serializable item;
   public final int mode;
   /**
    * Adapter position at the time the listener was built, passed to the callback unchanged.
    */
   public final int position;

   /**
    * The holder type must match mode: ItemImageBinding for 0, ItemVideoBinding otherwise. The
    * adapter must be a CleanerListAdapter, or the casts throw.
    */
   public CheckableClickListener(Serializable item, Object holder, ArrayAdapter adapter, int position, int mode) {
      this.mode = mode;
      this.item = item;
      this.holder = holder;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 handles image items, any other mode video items.
      switch (this.mode) {
         case 0:
            boolean checked = ((ItemImageBinding)this.holder).checkBox.isChecked();
            LocalImages image = (LocalImages)this.item;
            // The flag is written before the callback runs, so the receiver already sees the
            // item's new delete state.
            image.delete = checked;
            ((ItemSelectionListener)((CleanerListAdapter)this.adapter).callback).invoke(image, this.position, Boolean.TRUE);
            break;
         default:
            checked = ((ItemVideoBinding)this.holder).checkBox.isChecked();
            LocalVideos video = (LocalVideos)this.item;
            video.delete = checked;
            ((ItemSelectionListener)((CleanerListAdapter)this.adapter).callback).invoke(video, this.position, Boolean.TRUE);
      }

   }
}
