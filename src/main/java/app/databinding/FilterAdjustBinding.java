/*
 * Holds the views of an image filter adjustment panel: six seek bars, each with a value text, plus
 * a brightness label, the panel layout and a divider line. It has no variables or abstract
 * setters, so callers reach those views directly through its fields after inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FilterAdjustBinding extends ViewDataBinding {
    /**
     * Arguments are assigned by position, so the fifteen views after root must come in this order.
     * For example, the fourth view lands in brightnessLabel and the eighth in filterPanel.
     */
    public FilterAdjustBinding(DataBindingComponent bindingComponent, View root, AppCompatSeekBar brightnessSb, AppCompatSeekBar contrastSb, AppCompatSeekBar saturationSb, TextView brightnessTip, AppCompatSeekBar warmthSb, AppCompatSeekBar tintSb, AppCompatSeekBar vignetteSb, ConstraintLayout filterAdjustPanel, TextView brightnessValue, TextView contrastValue, TextView saturationValue, TextView warmthValue, TextView tintValue, TextView vignetteValue, View vTitleLine) {
        // A count of zero local fields means nothing in this binding is observed for changes.
        super(bindingComponent, root, 0);
        this.brightnessBar = brightnessSb;
        this.contrastBar = contrastSb;
        this.saturationBar = saturationSb;
        this.brightnessLabel = brightnessTip;
        this.warmthBar = warmthSb;
        this.tintBar = tintSb;
        this.vignetteBar = vignetteSb;
        this.filterPanel = filterAdjustPanel;
        this.brightnessValue = brightnessValue;
        this.contrastValue = contrastValue;
        this.saturationValue = saturationValue;
        this.warmthValue = warmthValue;
        this.tintValue = tintValue;
        this.vignetteValue = vignetteValue;
        this.divider = vTitleLine;
    }

    public final AppCompatSeekBar brightnessBar;
    public final AppCompatSeekBar contrastBar;
    public final AppCompatSeekBar saturationBar;
    public final AppCompatSeekBar warmthBar;
    public final AppCompatSeekBar tintBar;
    public final AppCompatSeekBar vignetteBar;
    public final ConstraintLayout filterPanel;
    public final TextView brightnessLabel;
    public final TextView brightnessValue;
    public final TextView contrastValue;
    public final TextView saturationValue;
    public final TextView warmthValue;
    public final TextView tintValue;
    public final TextView vignetteValue;
    public final View divider;
}
