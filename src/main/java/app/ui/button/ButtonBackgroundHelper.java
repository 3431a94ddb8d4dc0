/*
 * Builds a MaterialButton background from the stored inset, corner, tint, stroke and ripple
 * fields. The caller sets those fields first, then calls createRippleDrawable, which keeps the
 * fill drawable so updateBackgroundTint can retint it later.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.material.button.MaterialButton;

import tint.DrawableTintUtils;
import ripple.ColorStateListUtils;

public final class ButtonBackgroundHelper {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint fillPaint = new Paint(1);
    public final MaterialButton button;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public boolean hasUpdatedBackground = false;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public GradientDrawable backgroundDrawable;
    public GradientDrawable strokeDrawable;
    public GradientDrawable rippleMask;

    public ButtonBackgroundHelper(MaterialButton button) {
        // Allocated and discarded; nothing keeps these.
        new Rect();
        new RectF();
        this.button = button;
    }

    public final ButtonBackground createRippleDrawable() {
        this.backgroundDrawable = new GradientDrawable();
        // All three shapes use cornerRadius plus 1.0E-5F, so their corners line up.
        this.backgroundDrawable.setCornerRadius((float)this.cornerRadius + 1.0E-5F);
        // The fill is opaque white (-1), so the tint list alone decides its colour; tinting runs
        // right after the fill is created.
        this.backgroundDrawable.setColor(-1);
        this.updateBackgroundTint();
        this.strokeDrawable = new GradientDrawable();
        this.strokeDrawable.setCornerRadius((float)this.cornerRadius + 1.0E-5F);
        // A transparent fill (0) means this layer draws only the stroke, on top of the fill layer.
        this.strokeDrawable.setColor(0);
        this.strokeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        Drawable[] layers = new Drawable[]{this.backgroundDrawable, this.strokeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The insets apply to both layers together, but not to the ripple mask.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleMask = new GradientDrawable();
        this.rippleMask.setCornerRadius((float)this.cornerRadius + 1.0E-5F);
        this.rippleMask.setColor(-1);
        return new ButtonBackground(ColorStateListUtils.toRippleColor(this.rippleColor), insetDrawable, this.rippleMask);
    }

    public final void updateBackgroundTint() {
        // Does nothing until createRippleDrawable has run; a null tintMode leaves the drawable's
        // current mode unchanged.
        if (this.backgroundDrawable != null) {
            DrawableTintUtils.setTintList(this.backgroundDrawable, this.backgroundTint);
            if (this.tintMode != null) {
                DrawableTintUtils.setTintMode(this.backgroundDrawable, this.tintMode);
            }
        }

    }
}
