/*
 * Row holder whose binding is assigned by MenuAdapter right after construction rather than by the
 * constructor.
 */
package app.popupmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTextBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public ItemTextBinding binding;

    public MenuViewHolder(View itemView) {
        super(itemView);
    }
}
