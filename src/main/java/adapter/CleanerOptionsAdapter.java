/*
 * Shows one card per DeviceInfo in items and reports taps through callback. RecyclerView asks
 * getItemCount for the row count, onCreateViewHolder for a new card and onBindViewHolder to fill a
 * card for a position. The list is read live, so changes to items appear only after the adapter is
 * notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.signal.ItemDeviceBinding;
import app.ui.adapter.CardViewHolder;
import kotlin.jvm.functions.Function1;
import scan.DeviceInfo;

import java.util.ArrayList;

/**
 * The cleaner's tool cards after a clean: icon and title per entry; a tap hands the card's
 * index to callback.
 */
public final class CleanerOptionsAdapter extends RecyclerView.Adapter<CardViewHolder> {
    public final ArrayList<DeviceInfo> items;
    public final Context context;
    public final Function1 callback;

    public CleanerOptionsAdapter(ArrayList<DeviceInfo> items, Context context, Function1 callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        DeviceInfo option = this.items.get(position);
        holder.binding.icon.setImageResource(option.img);
        holder.binding.title.setText(option.name);
        // The position is read when the tap happens, not captured at bind time, so a card that has
        // moved since it was bound still reports its current index. A tap during a layout change
        // can yield RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> this.callback.invoke(holder.getAbsoluteAdapterPosition()));
    }
}
