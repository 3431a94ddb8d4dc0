/*
 * Abstract binding base for a checkable row. It holds the check box, a frame container, several
 * icon views, a content layout and a view stub proxy, and declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewStubProxy;


public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    public CheckableItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , CheckBox checkBox, FrameLayout divider, ImageView iconView, AppCompatImageView badgeView, ImageView leftIcon, ImageView rightIcon, ImageView trailIcon, LinearLayout contentLayout, ViewStubProxy includedLayouts) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        // The constructor's divider argument is the FrameLayout stored as container; there is no
        // divider field.
        this.container = divider;
        this.iconView = iconView;
        this.badgeView=badgeView;
        this.leftIcon=leftIcon;
        this.rightIcon=rightIcon;
        this.trailIcon=trailIcon;
        this.contentLayout=contentLayout;
        // The view stub's proxy is kept alongside the direct views.
        this.includes=includedLayouts;
    }
    public final CheckBox checkBox;
    public final FrameLayout container;
    public final ImageView iconView;
    public final AppCompatImageView badgeView;
    public final ImageView leftIcon;
    /**
     * Views of the stubbed layout exist only after the stub is inflated, so reach them through
     * this proxy rather than through direct fields.
     */
    public final ViewStubProxy includes;
    public final ImageView rightIcon;
    public final ImageView trailIcon;
    public final LinearLayout contentLayout;
}
