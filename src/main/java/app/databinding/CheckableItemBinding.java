package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.zalrarix.IncludedLayouts;

/**
 * Holds the view references of a checkable row. Subclasses supply the binding logic.
 */
public abstract class CheckableItemBinding extends androidx.databinding.m_2 {

    public CheckableItemBinding(androidx.databinding.d_2 _bindingComponent, View _root
        , CheckBox checkBox, FrameLayout divider, ImageView iconView, AppCompatImageView badgeView, ImageView leftIcon, ImageView rightIcon, ImageView trailIcon, LinearLayout contentLayout, IncludedLayouts includedLayouts) {
        super(_root, 0, _bindingComponent);
        this.checkBox = checkBox;
        // The FrameLayout passed as divider is stored as container, so callers must read it under
        // that name.
        this.container = divider;
        this.iconView = iconView;
        this.badgeView=badgeView;
        this.leftIcon=leftIcon;
        this.rightIcon=rightIcon;
        this.trailIcon=trailIcon;
        this.contentLayout=contentLayout;
        // Included layouts are kept alongside the direct views.
        this.includes=includedLayouts;
    }
    public final CheckBox checkBox;
    public final FrameLayout container;
    public final ImageView iconView;
    public final AppCompatImageView badgeView;
    public final ImageView leftIcon;
    public final IncludedLayouts includes;
    public final ImageView rightIcon;
    public final ImageView trailIcon;
    public final LinearLayout contentLayout;
}
