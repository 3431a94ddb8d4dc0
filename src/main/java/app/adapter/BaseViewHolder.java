package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder (also named adapters./recycler.BaseViewHolder); contentView is the row view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View contentView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
    }
}
