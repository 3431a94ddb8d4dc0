/*
 * Binds a user and a call record to an item's text views. setUser and setViewModel store their
 * value, set bit 0x1 or 0x2 under the lock, notify and request a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the flags, then writes the call record's start time into
 * ageText under mask 6 and the user's name into distanceText under mask 5, so a full rebind writes
 * both.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import anchor.CallRecord;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserItemBinding2 extends UserProfileItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public UserItemBinding2(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
            TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4,
            RoundedImageView roundedImageView, TextView textView5) {
        super(dataBindingComponent, view, frameLayout, imageView, imageView2, textView, linearLayout, linearLayout2, textView2, textView3, textView4, roundedImageView, textView5);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps eight child view ids to slots 3 through 10.
        sparseIntArray.put(R.id.user_icon, 3);
        sparseIntArray.put(R.id.ll_anchor_online, 4);
        sparseIntArray.put(R.id.iv_anchor_online, 5);
        sparseIntArray.put(R.id.tv_anchor_online, 6);
        sparseIntArray.put(R.id.jid, 7);
        sparseIntArray.put(R.id.ll_country, 8);
        sparseIntArray.put(R.id.iv_country, 9);
        sparseIntArray.put(R.id.tv_country, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User model = this.user;
        CallRecord callRecordModel =
                this.viewModel;
        String startTimeText = null;
        long userDirty = 5L & j;
        // Example: after setUser alone j is 1, so userDirty is 1 and recordDirty is 0, and only
        // distanceText is written; a null user gives null text.
        String userName = userDirty != 0L && model != null ? model.getName() : null;
        long recordDirty = 6L & j;
        if (recordDirty != 0L) {
            // startTime is written as its plain decimal digits; a null record gives "0".
            startTimeText = String.valueOf(callRecordModel != null ? callRecordModel.startTime : 0L);
        }
        if (recordDirty != 0L) {
            TextViewBindingAdapter.setText(this.ageText, startTimeText);
        }
        if (userDirty != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, userName);
        }
    }

    @Override
    public final boolean setVariable(int i, final Object obj) {
        boolean z;
        // Variable id 48 maps to the user and 2 to the call record; the object is cast to that
        // type, so a wrong type throws ClassCastException. Other ids return false.
        if (48 == i) {
            setUser((User) obj);
            z = true;
        } else if (2 == i) {
            setViewModel((CallRecord) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setViewModel(CallRecord viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 alone makes the next pass rewrite only ageText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass rewrite only distanceText.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48 /*0x30*/);
        requestRebind();
    }
}
