/*
 * Concrete binding for a layout of ten views that the constructor hands to the parent.
 * setMatchUser and setOnline store values in fields inherited from the parent. A single dirty flag
 * records pending rebinds, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.module.match.MatchAnchorItem;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/** Binds layout/match_anchor_layout (the data-binding compiler's Impl class). */
public final class MatchAnchorLayoutBinding extends MatchCardBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Only 1 or 0 are written here; the constructor leaves it 0, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public MatchAnchorLayoutBinding(DataBindingComponent bindingComponent, View root, TextView textView4, ImageView imageView9, RoundedImageView roundedImageView1, TextView textView3, AppCompatImageView appCompatImageView11, ImageView imageView8, LinearLayout linearLayout2, TextView textView5, TextView textView10, TextView textView7) {
        super(bindingComponent, root, textView4, imageView9, roundedImageView1, textView3, appCompatImageView11, imageView8, linearLayout2, textView5, textView10, textView7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setMatchUser(MatchAnchorItem matchUser) {
        // Only assigns the field; it neither changes dirtyFlags nor calls requestRebind.
        this.matchUser = matchUser;
    }

    @Override
    public void setOnline(boolean online) {
        // Like setMatchUser, this only assigns, so hasPendingBindings returns what it did before
        // the call.
        this.online = online;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so setting a variable by id has no effect and
        // callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock that invalidateAll also takes, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
