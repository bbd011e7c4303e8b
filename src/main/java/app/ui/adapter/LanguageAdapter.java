/*
 * Lists languages in a RecyclerView, each row a card with a round flag icon, a name and a radio
 * button. One row is drawn as chosen. The chosen index starts from the position stored in
 * AppManager's shared preferences and is compared with each bound position to set the radio
 * button, stroke colour and elevation. Each card gets a SelectLanguageListener carrying its
 * position, whether it is selected, and the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.language.LanguageActivity;

import app.receiver.TwoArgDispatcher;
import app.signal.CardBinding;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import com.torteren.cleaner.R;

public final class LanguageAdapter extends RecyclerView.Adapter {
   public final LanguageActivity activity;
   public final TwoArgDispatcher listener;
   /**
    * Row drawn as selected. Rows compare it with their own position on every bind, so after it
    * changes, the affected rows must be bound again to update.
    */
   public int selectedIndex;
   /**
    * Parallel to items: entry i is the flag drawable resource for the language name at items[i].
    * The count comes from items, but binding reads both lists at the same index, so they need the
    * same length.
    */
   public final ArrayList iconIds;
   public final ArrayList items;

   public LanguageAdapter(LanguageActivity activity, ArrayList items, ArrayList iconIds, TwoArgDispatcher listener) {
      this.activity = activity;
      this.items = items;
      this.iconIds = iconIds;
      this.listener = listener;
      SharedPreferences preferences = AppManager.preferences;
      // Throws if AppManager.preferences has not been set up before the adapter is built.
      Intrinsics.checkNotNull(preferences);
      // Falls back to 0, the first row, when no position has been saved.
      this.selectedIndex = preferences.getInt(activity.getString(R.string.languageScreenListPosition), 0);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LanguageViewHolder viewHolder = (LanguageViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Object iconId = this.iconIds.get(position);
      Intrinsics.checkNotNullExpressionValue(iconId, "get(...)");
      int iconRes = ((Number)iconId).intValue();
      // The name is looked up by getAdapterPosition, while the icon is looked up by the bind
      // position.
      Object item = this.items.get(viewHolder.getAdapterPosition());
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      String name = (String)item;
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "context");
      CardBinding binding = viewHolder.binding;
      ImageView icon = (ImageView)binding.icon;
      // Coil loads the flag asynchronously. It shows the placeholder while loading or on failure,
      // crossfades over 100 ms, then crops the image to a circle.
      ImageLoader loader = Coil.imageLoader(icon.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(icon.getContext());
      request.data(iconRes);
      request.target(icon);
      request.crossfade(100);
      request.placeholder(R.drawable.ic_placeholder);
      request.error(R.drawable.ic_placeholder);
      request.transformations(new CircleCropTransformation());
      loader.enqueue(request.build());
      binding.title.setText(name);
      // This is the adapter the holder was built with in onCreateViewHolder, which is this
      // instance.
      LanguageAdapter adapter = viewHolder.adapter;
      boolean selected;
      if (position == adapter.selectedIndex) {
         selected = true;
      } else {
         selected = false;
      }

      binding.radioButton.setChecked(selected);
      MaterialCardView card = (MaterialCardView)binding.card;
      // Highlight the card of the currently chosen language.
      if (selected) {
         card.setStrokeColor(context.getColor(R.color.dark_blue));
         card.setCardElevation(16.0F);
      } else {
         card.setStrokeColor(context.getColor(R.color.white));
         card.setCardElevation(8.0F);
      }

      // A new listener is attached on every bind, so it carries the row's current position and
      // selected state.
      card.setOnClickListener(new SelectLanguageListener(selected, adapter, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
      MaterialCardView card = (MaterialCardView)view;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.ivRowFlag);
      if (icon != null) {
         MaterialRadioButton radioButton = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.rbLanguage);
         if (radioButton != null) {
            TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.tvCountry);
            if (title != null) {
               CardBinding binding = new CardBinding(card, card, icon, radioButton, title, 18);
               return new LanguageViewHolder(this, binding);
            } else {
               // viewType is reused to carry the ID of the first missing child view into the
               // exception below.
               viewType = R.id.tvCountry;
            }
         } else {
            viewType = R.id.rbLanguage;
         }
      } else {
         viewType = R.id.ivRowFlag;
      }

      String resourceName = view.getResources().getResourceName(viewType);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
