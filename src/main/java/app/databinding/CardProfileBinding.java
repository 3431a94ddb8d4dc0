/*
 * Abstract binding that holds direct references to the views of a profile card: a CardView root,
 * three image views, an overlay frame and five text views. Each is set once in the constructor and
 * is final. A concrete subclass supplies the rebind methods ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardProfileBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardRoot;
    public final ImageView ivCover;
    public final ImageView ivBadge;
    public final ImageView ivIcon;
    public final FrameLayout flOverlay;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvTag;
    public final TextView tvDesc;
    public final TextView tvPrice;

    public CardProfileBinding(androidx.databinding.DataBindingComponent component, View rootView, CardView cardRoot, ImageView ivCover, ImageView ivBadge, ImageView ivIcon, FrameLayout flOverlay, TextView tvTitle, TextView tvSubtitle, TextView tvTag, TextView tvDesc, TextView tvPrice) {
    // The 0 asks ViewDataBinding to track no observable fields for change callbacks.
    super(component, rootView, 0);
    this.cardRoot = cardRoot;
    this.ivCover = ivCover;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.flOverlay = flOverlay;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
}

}
