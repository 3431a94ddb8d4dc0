/*
 * Adapter for a popup menu list: each row shows a MenuAction through ItemTextBinding, and a tap
 * runs that action and dismisses popupWindow, so popupWindow and selectedMessage must be set
 * before rows can be clicked.
 */
package app.popupmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTextBinding;

import com.topu.livechat.R;

import java.util.ArrayList;

import app.chat.model.ChatMessage;

public final class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

    public ArrayList<MenuAction> items;
    public PopupWindow popupWindow;
    public ChatMessage selectedMessage;

    public MenuAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty menu.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // A new listener per bind captures that bind's position.
        holder.binding.getRoot().setOnClickListener(new MenuItemClickListener(this, position));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself; the binding
        // is kept on the holder for onBindViewHolder.
        ItemTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_text,
                parent, false
        );
        MenuViewHolder menuViewHolder = new MenuViewHolder(binding.getRoot());
        menuViewHolder.binding = binding;
        return menuViewHolder;
    }
}
