/*
 * Binds a single enabled flag to a ranking card layout: the flag picks the background of
 * rootLayout and one of two start drawables shared by jobText, incomeText and aboutText.
 * setVariable for id 18 stores the flag and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags and, when either bit is set, reloads and applies all
 * four drawables. No observable fields are registered, so onFieldChange always reports false.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;


public final class RankAvatarsBinding extends ProfileCardBinding5 {
    /**
     * Maps layout ids to slots 5 to 32 of the bindings array; slots 0 and 1 are the root
     * FrameLayout and rootLayout, and slots 2 to 4 go to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags=-1L;

    static{
        sViewsWithIds.put(R.id.imageView3,5);
        sViewsWithIds.put(R.id.iv_avatar1,6);
        sViewsWithIds.put(R.id.imageView4,7);
        sViewsWithIds.put(R.id.iv_avatar2,8);
        sViewsWithIds.put(R.id.imageView5,9);
        sViewsWithIds.put(R.id.iv_avatar3,10);
        sViewsWithIds.put(R.id.imageView01,11);
        sViewsWithIds.put(R.id.imageView02,12);
        sViewsWithIds.put(R.id.imageView03,13);
        sViewsWithIds.put(R.id.imageView7,14);
        sViewsWithIds.put(R.id.imageView8,15);
        sViewsWithIds.put(R.id.imageView9,16);
        sViewsWithIds.put(R.id.tv_name1,17);
        sViewsWithIds.put(R.id.ll_anchor_online1,18);
        sViewsWithIds.put(R.id.iv_anchor_online1,19);
        sViewsWithIds.put(R.id.tv_anchor_online1,20);
        sViewsWithIds.put(R.id.tv_name2,21);
        sViewsWithIds.put(R.id.ll_anchor_online2,22);
        sViewsWithIds.put(R.id.iv_anchor_online2,23);
        sViewsWithIds.put(R.id.tv_anchor_online2,24);
        sViewsWithIds.put(R.id.tv_name3,25);
        sViewsWithIds.put(R.id.ll_anchor_online3,26);
        sViewsWithIds.put(R.id.iv_anchor_online3,27);
        sViewsWithIds.put(R.id.tv_anchor_online3,28);
        sViewsWithIds.put(R.id.iv_star1,29);
        sViewsWithIds.put(R.id.iv_star2,30);
        sViewsWithIds.put(R.id.iv_star3,31);
        sViewsWithIds.put(R.id.view2,32);
    }
    public RankAvatarsBinding(View view) {
        // 33 slots cover the highest index, 32, in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private RankAvatarsBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that parameter position, so the
        // layout must keep these ids on views of matching types or the cast throws.
        super(null,view,(View)bindings[5],(View)bindings[7],(View)bindings[9],(RoundedImageView)bindings[6],
                (RoundedImageView)bindings[8],(RoundedImageView)bindings[10],(ImageView)bindings[29],(ImageView)bindings[30],(ImageView)bindings[31],
                (LinearLayout)bindings[18],(LinearLayout)bindings[22],(LinearLayout)bindings[26],(TextView)bindings[20],(TextView)bindings[24],
                (TextView)bindings[28],(TextView)bindings[17],(TextView)bindings[21],(TextView)bindings[25],(TextView)bindings[2],(TextView)bindings[3],
                (TextView)bindings[4],(View)bindings[32]);
        ((FrameLayout)bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.jobText.setTag(null);
        this.incomeText.setTag(null);
        this.aboutText.setTag(null);
        setRootTag(view);
        // Sets bit 2 so the first pass applies the drawables using the enabled value held at that
        // time.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings(){synchronized(this){if(this.dirtyFlags!=0L)return true;}return false;}

    @Override
    public final void invalidateAll(){synchronized(this){this.dirtyFlags=2L;}requestRebind();}

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId){return false;}

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled=false;
        if(variableId==18){
            this.enabled=(Boolean)value;
            synchronized(this){this.dirtyFlags|=1L;}
            notifyPropertyChanged(18);
            requestRebind();
            handled=true;
        };
        return handled;
    }

    @Override
    public final void executeBindings(){
        long dirty;
        // Takes and clears the flags in one locked step so a flag change made during this pass is
        // kept for the next one.
        synchronized(this){dirty=this.dirtyFlags;this.dirtyFlags=0L;}
        boolean enabledValue=this.enabled;
        Drawable incomeDrawable=null, jobDrawable=null, backgroundDrawable=null,aboutDrawable=null;
        // Mask 3 covers bit 1 (flag set) and bit 2 (invalidate all); when neither is set the
        // drawables stay null and no view is touched.
        long enabledChanged=dirty&3L;
        if(enabledChanged!=0L){
          if(enabledChanged!=0L){if(enabledValue) dirty|=680L; else dirty|=340L;}
            Context context=incomeText.getContext();
            // Example: enabled true selects the first resource of each pair for all three text
            // views and the first background; false selects the second of each pair.
            incomeDrawable=enabledValue?AppCompatResources.getDrawable(context, 2131232023):AppCompatResources.getDrawable(context, 2131232027);
            backgroundDrawable=AppCompatResources.getDrawable(rootLayout.getContext(), enabledValue?2131231038:2131231039);
            Context context2=jobText.getContext();
            jobDrawable=enabledValue?AppCompatResources.getDrawable(context2, 2131232023):AppCompatResources.getDrawable(context2, 2131232027);
            aboutDrawable=enabledValue?AppCompatResources.getDrawable(aboutText.getContext(),2131232023):AppCompatResources.getDrawable(aboutText.getContext(),2131232027);
        }
        // Uses the same mask as above, so the views are only touched right after the drawables
        // were loaded.
        if((dirty&3L)!=0L){
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            TextViewBindingAdapter.setDrawableStart(this.jobText,jobDrawable);
            TextViewBindingAdapter.setDrawableStart(this.incomeText,incomeDrawable);
            TextViewBindingAdapter.setDrawableStart(this.aboutText,aboutDrawable);
        }
    }
}
