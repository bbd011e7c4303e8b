/*
 * Shows a list of file name strings in a RecyclerView, one text row per entry. onCreateViewHolder
 * inflates item_text and wraps its tvFileName view in a FileNameBinding held by a TextViewHolder.
 * onBindViewHolder then writes the string at each position into that row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.transport.FileNameBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import com.torteren.cleaner.R;

public final class FileNameAdapter extends RecyclerView.Adapter {
   /**
    * Must be set before the RecyclerView asks for its count, because getItemCount dereferences it
    * directly; every element is cast to String when bound.
    */
   public ArrayList files;

   @Override
   public final int getItemCount() {
      return this.files.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TextViewHolder viewHolder = (TextViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      String file = (String)this.files.get(position);
      // A null entry throws NullPointerException here instead of being bound.
      Intrinsics.checkNotNullParameter(file, "file");
      // An empty name clears what a recycled row showed before.
      if (file.length() > 0) {
         FileNameBinding binding = viewHolder.binding;
         binding.textView.setText(file);
      } else {
         ((TextView)viewHolder.binding.textView).setText("");
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tvFileName);
      if (textView != null) {
         FileNameBinding binding = new FileNameBinding(27, (ConstraintLayout)view, textView, false);
         return new TextViewHolder(binding);
      } else {
         // If the layout lacks tvFileName, the exception names the missing view by its resource
         // name.
         String resourceName = view.getResources().getResourceName(R.id.tvFileName);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
