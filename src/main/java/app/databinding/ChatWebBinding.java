/*
 * Binds a web page layout that includes a toolbar layout and a billing-progress layout, next to a
 * Space and a WebView. The public constructor has mapBindings fill a six-slot array from the root
 * view. The private constructor then casts those slots into the superclass fields, registers both
 * included bindings as contained bindings and queues a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings each also act on both included bindings, so the page
 * counts as pending while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;


import com.topu.livechat.R;

public final class ChatWebBinding extends WebViewBinding2 {

    /**
     * The toolbar is included under the view at slot 0 and lands at slot 2. The billing-progress
     * layout is included under slot 1 and lands at slot 3. Six is the total slot count.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_billing_progress"}, new int[]{3}, new int[]{R.layout.layout_billing_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.space, 4);
        viewIds.put(R.id.wv_content, 5);
    }


    /**
     * As the casts below show, slot 0 is the LinearLayout root, slot 1 a FrameLayout, slots 2 and
     * 3 the included bindings, slot 4 the Space and slot 5 the WebView.
     */
    public ChatWebBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, includedLayouts, viewIds));
    }

    private ChatWebBinding(View rootView, Object[] args) {
        super(null, rootView, (SingleTextBinding4) args[3],
                (Space) args[4], (AbstractImageBinding) args[2], (LinearLayout) args[0]
                , (WebView) args[5]);
        ((FrameLayout) args[1]).setTag(null);
        // Each include is registered as a contained binding only when the superclass field is
        // non-null.
        if (this.bottomItemLayout != null) {
            setContainedBinding(bottomItemLayout);
        }
        if (this.category != null) {
            setContainedBinding(category);
        }
        this.ratingButton.setTag(null);
        setRootTag(rootView);
        // dirtyFlags already starts at -1, so the binding reads as pending even before this call
        // replaces it with 4.
        invalidateAll();
    }

    public long dirtyFlags = -1L;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. Bit 1 comes from onFieldChange, so a full rebind and a
            // field change set different bits.
            dirtyFlags = 4L;
        }
        category.invalidateAll();
        bottomItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The page stays pending while an included binding has work left, even when its own flags
        // are 0.
        if (category.hasPendingBindings()) {
            return true;
        }
        if (bottomItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        // Property id 0 from the observed included binding ORs in bit 1 and reports the change as
        // handled. Any other id returns false and leaves the flags unchanged.
        SingleTextBinding4 localBinding = (SingleTextBinding4) mSelf;
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included bindings run their pending bindings after this binding's flags are cleared,
        // first category, then bottomItemLayout.
        executeBindingsOn(category);
        executeBindingsOn(bottomItemLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
