/*
 * Forwards a plain click on an image or video row to the CleanerListAdapter's selection callback
 * with the item, its position and FALSE. Unlike the checkbox listener, it leaves the delete flag
 * untouched and passes TRUE nowhere.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ArrayAdapter;

import java.io.Serializable;

import app.caldador.ItemSelectionListener;
import scan.LocalImages;
import scan.LocalVideos;

public final class ItemClickListener implements View.OnClickListener {
   /**
    * Cast to CleanerListAdapter on each click, so any other adapter type throws
    * ClassCastException.
    */
   public final ArrayAdapter adapter;
   public final Serializable item;
   public final int mode;
   public final int position;

   public ItemClickListener(ArrayAdapter adapter, Serializable item, int position, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 handles image items, any other mode video items.
      switch (this.mode) {
         case 0:
            ((ItemSelectionListener)((CleanerListAdapter)this.adapter).callback).invoke((LocalImages)this.item, this.position, Boolean.FALSE);
            break;
         default:
            ((ItemSelectionListener)((CleanerListAdapter)this.adapter).callback).invoke((LocalVideos)this.item, this.position, Boolean.FALSE);
      }

   }
}
