/*
 * Binds a feedback layout of eighteen views: an edit box, a flex layout, text and bold text views,
 * frames, linear layouts, an image and a rounded avatar. No variable is bound and no field is
 * observed. The class only passes the views through to its superclass and tracks one dirty bit,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BoldTextView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class FeedbackBinding2 extends ProfileEditBinding3 {

    /**
     * Maps eighteen view ids to slots 1 to 18, from view_container at 1 to tv_anim at 18.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_container, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_duration, 3);
        viewIds.put(R.id.title1, 4);
        viewIds.put(R.id.title2, 5);
        viewIds.put(R.id.ll_satisfy, 6);
        viewIds.put(R.id.tv_satisfied, 7);
        viewIds.put(R.id.tv_unsatisfied, 8);
        viewIds.put(R.id.fbl, 9);
        viewIds.put(R.id.fl_edit, 10);
        viewIds.put(R.id.et, 11);
        viewIds.put(R.id.text_size, 12);
        viewIds.put(R.id.view_submit, 13);
        viewIds.put(R.id.tv_coins, 14);
        viewIds.put(R.id.view_feedback_act, 15);
        viewIds.put(R.id.view_close, 16);
        viewIds.put(R.id.iv_avatar, 17);
        viewIds.put(R.id.tv_anim, 18);
    }

    /**
     * The eighteen views are forwarded unchanged to the superclass. Several share a type (six
     * TextViews, three LinearLayouts, two FrameLayouts and two BoldTextViews), so the argument
     * order must match the superclass parameter list, because a swap among them still compiles.
     */
    public FeedbackBinding2(DataBindingComponent componentBundle, View rootView,
            EditText editText, FlexboxLayout flexboxLayout, FrameLayout frameLayout,
            RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView,
            LinearLayout linearLayout1, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5,
            BoldTextView boldTextView, BoldTextView boldTextView1, FrameLayout frameLayout1,
            ImageView imageView, TextView textView6, LinearLayout linearLayout2) {
        super(componentBundle, rootView, editText, flexboxLayout, frameLayout,
                roundedImageView, linearLayout, textView, linearLayout1, textView1,
                textView2, textView3, textView4, textView5,
                boldTextView, boldTextView1, frameLayout1, imageView, textView6,
                linearLayout2);
    }

    /**
     * Starts at 0, because this constructor does not call invalidateAll.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false for every field and id, so no observed change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every id without storing the value, so a caller cannot tell from the result
     * that the variable was not used.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
