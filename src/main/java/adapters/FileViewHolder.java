package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of one junk group; its checkbox marks the group's files for deletion
 * (MultiActionClickListener kind 5).
 */
public class FileViewHolder extends RecyclerView.ViewHolder {
    public final ItemJunkGroupBinding binding;

    public FileViewHolder(ItemJunkGroupBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
