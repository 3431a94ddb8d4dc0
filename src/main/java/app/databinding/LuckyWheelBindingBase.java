/*
 * Holds the ten views of one layout as public final fields: images, text labels, a divider, a list
 * and a progress bar. Callers reach each view directly instead of looking it up by id, and the
 * class adds no data variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of LuckyWheelBinding: the views of its layout. */
public abstract class LuckyWheelBindingBase extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView luckChance;
    public final TextView luckDes;
    public final TextView luckGo;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View luckLine;
    /**
     * This class sets no adapter or layout manager on the list; it only keeps the reference.
     */
    public final RecyclerView luckList;
    public final ImageView luckPointer;
    public final ProgressBar luckPro;
    public final ImageView luckRoulette;
    public final TextView luckTitle;

    protected LuckyWheelBindingBase(DataBindingComponent bindingComponent, View root, ImageView ivClose, TextView luckChance, TextView luckDes, TextView luckGo, View luckLine, RecyclerView luckList, ImageView luckPointer, ProgressBar luckPro, ImageView luckRoulette, TextView luckTitle) {
        // Local field count 0: no observable data is watched, so no field change can trigger a
        // rebind.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.luckChance = luckChance;
        this.luckDes = luckDes;
        this.luckGo = luckGo;
        this.luckLine = luckLine;
        this.luckList = luckList;
        this.luckPointer = luckPointer;
        this.luckPro = luckPro;
        this.luckRoulette = luckRoulette;
        this.luckTitle = luckTitle;
    }
}
