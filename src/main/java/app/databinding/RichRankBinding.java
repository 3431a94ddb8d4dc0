/*
 * ListItemBinding2 subclass that writes fixed values whatever the state: any pass triggered by
 * setVariable(48) or invalidateAll loads a null circle image into avatarImage, hides statusIcon,
 * clears nameText and sets timeText to "0".
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class RichRankBinding extends ListItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks variable 48 set and bit 2 marks invalidateAll; it stays 0 until one of them
     * runs.
     */
    public long dirtyFlags_1;

    static{
        // Maps three layout ids to slots 5 to 7.
        sViewsWithIds.put(R.id.img_rank, 5);
        sViewsWithIds.put(R.id.tv_rich_value, 6);
        sViewsWithIds.put(R.id.img_charming, 7);
    }

    public RichRankBinding(DataBindingComponent component, View view,RelativeLayout rootLayout, RoundedImageView roundedImageView, ImageView imageView,TextView nameText, TextView timeText, TextView textView) {
        super(component, view, rootLayout, roundedImageView, imageView, nameText, timeText, textView);
    }

    @Override
    public final boolean hasPendingBindings(){synchronized(this){if(this.dirtyFlags_1!=0L)return true;}return false;}

    @Override
    public final void invalidateAll(){synchronized(this){this.dirtyFlags_1=2L;}requestRebind();}

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId){return false;}

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled=false;
        if(variableId==48){
            // Only null is accepted for id 48; any other value throws ClassCastException before
            // any flag is set.
            if(value!=null)throw new ClassCastException();
            synchronized(this){this.dirtyFlags_1|=1L;}
            notifyPropertyChanged(48);
            requestRebind();
            handled=true;
        };
        return handled;
    }

    @Override
    public final void executeBindings(){
        long dirty;
        String valueText=null;
        synchronized(this){dirty=this.dirtyFlags_1;this.dirtyFlags_1=0L;}
        int visibility=0;
        long changed=dirty&3L;
        if(changed!=0L){
            // The text is always "0", as no input feeds it.
            valueText=String.valueOf(0);
            if(changed!=0L){dirty|=4L;}
            // 8 is View.GONE, so statusIcon is hidden whenever either bit was set.
            visibility=8;
        }
        if((dirty&3L)!=0L){
            ImageBindingAdapter.loadCircleImage(this.avatarImage,null);
            this.statusIcon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.nameText,null);
            TextViewBindingAdapter.setText(this.timeText,valueText);
        }
    }
}
