package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.bumptech.glide.e_2;
import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Flag bits: 1 means variable 48 was set and 2 is set by R(). Nothing is read from a model; d()
 * writes fixed values.
 */
public final class RichRankBinding extends ListItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags_1;

    static{
        // Maps three view ids to indices 5 to 7. This class never reads them.
        sViewsWithIds.put(R.id.img_rank, 5);
        sViewsWithIds.put(R.id.tv_rich_value, 6);
        sViewsWithIds.put(R.id.img_charming, 7);
    }

    public RichRankBinding(d_2 component, View view,RelativeLayout rootLayout, RoundedImageView roundedImageView, ImageView imageView,TextView nameText, TextView timeText, TextView textView) {
        super(component, view, rootLayout, roundedImageView, imageView, nameText, timeText, textView);
    }

    @Override
    public final boolean M(){synchronized(this){if(this.dirtyFlags_1!=0L)return true;}return false;}

    @Override
    public final void R(){synchronized(this){this.dirtyFlags_1=2L;}c0();}

    @Override
    public final boolean b0(a_2 observable, int fieldId){return false;}

    @Override
    public final boolean g0(int variableId, Object value) {
        boolean handled=false;
        if(variableId==48){
            // Variable 48 accepts only null. Any non-null value throws ClassCastException.
            if(value!=null)throw new ClassCastException();
            synchronized(this){this.dirtyFlags_1|=1L;}
            notifyPropertyChanged(48);
            c0();
            handled=true;
        };
        return handled;
    }

    @Override
    public final void d(){
        long dirty;
        String valueText=null;
        synchronized(this){dirty=this.dirtyFlags_1;this.dirtyFlags_1=0L;}
        int visibility=0;
        long changed=dirty&3L;
        // Any refresh shows "0" as the time text and hides the status icon, since 8 is View.GONE.
        // It passes null for the avatar and name.
        if(changed!=0L){
            valueText=String.valueOf(0);
            if(changed!=0L){dirty|=4L;}
            visibility=8;
        }
        if((dirty&3L)!=0L){
            ImageBindingAdapter.loadCircleImage(this.avatarImage,null);
            this.statusIcon.setVisibility(visibility);
            e_2.u(this.nameText,null);
            e_2.u(this.timeText,valueText);
        }
    }
}
