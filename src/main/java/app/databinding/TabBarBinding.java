/*
 * Binds a tab bar of one icon and five text tabs to a ShareDialogHandler item. setItem stores the
 * handler, sets bit 1 and requests a rebind. executeBindings then reuses or creates one
 * ShareClickListener shared by all five tabs and one ClickDelegateListener for the icon, points
 * both at the handler and attaches them. The constructor gives the tabs fixed string tags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.ShareDialogHandler;

public final class TabBarBinding extends ViewDataBinding {


    public TabBarBinding(View rootView) {
        // Seven slots with no id map and no includes: slot 0 is the LinearLayout root, slot 1 the
        // icon and slots 2 to 6 the tabs.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, null));
    }

    private TabBarBinding(View rootView, Object[] args) {
        super(null, rootView, 0);
        this.icon = (ImageView) args[1];
        this.icon.setTag(null);
        this.tabOne = (TextView) args[6];
        // The tag strings do not follow the field names: tabThree gets "0", tabTwo "1", tabOne
        // "2", tabZero "3" and tabOne1 "4". These tags stay set, while the root's and icon's are
        // cleared.
        this.tabOne.setTag("2");
        ((LinearLayout) args[0]).setTag(null);
        this.tabThree = (TextView) args[2];
        this.tabThree.setTag("0");
        this.tabTwo = (TextView) args[3];
        this.tabTwo.setTag("1");
        this.tabZero = (TextView) args[4];
        this.tabZero.setTag("3");
        this.tabOne1 = (TextView) args[5];
        this.tabOne1.setTag("4");
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;


    public final ImageView icon;

    public final TextView tabOne;

    public final TextView tabThree;

    public final TextView tabTwo;

    public final TextView tabZero;

    public final TextView tabOne1;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit and setItem adds bit 1. executeBindings reattaches
            // listeners when either bit is set, which is mask 3.
            dirtyFlags = 2L;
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


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }

    public ShareDialogHandler item;

    /**
     * Cached between passes, so each rebind points the existing listener at the new item instead
     * of creating another.
     */
    public ClickDelegateListener tabZeroAndroidViewViewOnClickListener;

    public ShareClickListener tabOneAndroidViewViewOnClickListener;


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ShareDialogHandler handler = this.item;
        // After only setItem, flags is 1 and 1 & 3 = 1. After only invalidateAll, flags is 2 and 2
        // & 3 = 2. In both cases the listeners are reattached.
        long itemChanged = flags & 3L;
        ShareClickListener tabClickListener;
        ClickDelegateListener iconClickListener;
        // When the item is null, both locals stay null, and the step below removes the click
        // listeners from the icon and all five tabs.
        if (itemChanged != 0L && handler != null) {
            tabClickListener = this.tabOneAndroidViewViewOnClickListener;
            if (tabClickListener == null) {
                tabClickListener = new ShareClickListener();
                this.tabOneAndroidViewViewOnClickListener = tabClickListener;
            }
            // One listener instance serves all five tabs, so setting its dialog field here
            // retargets every tab at once.
            tabClickListener.dialog = handler;
            iconClickListener = this.tabZeroAndroidViewViewOnClickListener;
            if (iconClickListener == null) {
                iconClickListener = new ClickDelegateListener();
                this.tabZeroAndroidViewViewOnClickListener = iconClickListener;
            }
            iconClickListener.value = handler;
        } else {
            tabClickListener = null;
            iconClickListener = null;
        }
        if (itemChanged != 0L) {
            this.icon.setOnClickListener(iconClickListener);
            this.tabOne.setOnClickListener(tabClickListener);
            this.tabThree.setOnClickListener(tabClickListener);
            this.tabTwo.setOnClickListener(tabClickListener);
            this.tabZero.setOnClickListener(tabClickListener);
            this.tabOne1.setOnClickListener(tabClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 7 is the item, the same id that setItem passes to notifyPropertyChanged.
        if (7 == variableId) {
            setItem((ShareDialogHandler) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public final void setItem(ShareDialogHandler item) {
        this.item = item;
        // The field is assigned before the lock is taken and the bit is set under it. Observers
        // are then told that property 7 changed, before the rebind is requested.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
