package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends m_2 {
    public RecyclerListBinding(d_2 bindingComponent, View root, ImageView backBtn, View closeBtn, Button helpBtn, RecyclerView lv_msg) {
        super(root, 0, bindingComponent);
        this.imageView = backBtn;
        // divider is typed View because closeBtn arrives as a plain View. Fields follow argument
        // position, not names.
        this.divider = closeBtn;
        this.actionButton = helpBtn;
        this.listView = lv_msg;
    }

    public final ImageView imageView;
    public final View divider;
    public final Button actionButton;
    public final RecyclerView listView;
}
