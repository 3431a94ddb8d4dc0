/*
 * Binds six variables (selected, visible, loading, checked, material and enabled) onto a filter
 * item: a FrameLayout root, a filter icon, a left icon, a VIP icon and a progress bar. Each setter
 * stores its value, sets its own dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bit 64 means a full refresh and is part of every mask, so the constructor's
 * invalidateAll makes the first pass apply every view.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.galtavik.happy.support.mvvm.utility.ImageHelper;
import com.galtavik.happy.support.mvvm.utility.ImageSize;

public final class FilterItemBinding extends MaterialItemBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView vipIcon;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 64 before any pass runs.
     * Bits 1, 2, 4, 8, 16 and 32 belong to selected, visible, loading, checked, material and
     * enabled.
     */
    public long dirtyFlags = -1L;

    public FilterItemBinding(@NonNull View root) {
        super(root, 0, null);
        // Gathers the five tagged views into an array indexed 0 to 4, in the order the casts below
        // expect: root, filter icon, left icon, VIP icon, progress bar.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.filterIcon = (AppCompatImageView) bindings[1];
        this.filterIcon.setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Each view's binding tag is cleared once it has been resolved; this call then associates
        // the binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the full-refresh bit, and every mask tested in executeBindings contains it, so
            // every view update runs.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying the flags and zeroing the field under the lock means a setter called during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final boolean selected = this.selected;
        final boolean visible = this.visible;
        final boolean loading = this.loading;
        final boolean checked = this.checked;
        final VCProto.Material material = this.material;
        final boolean enabled = this.enabled;

        // The low bits mark changed variables; the high bits record which side of each conditional expression is used.
        final Drawable drawableRootViewBgSelect;
        // Mask 65 is selected plus full refresh. For example, selected true picks
        // filter_item_selected_bg and selected false picks transparent_bg.
        if ((dirtyFlags & 65L) != 0) {
            if ((dirtyFlags & 65L) != 0) {
                if (selected) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }


            if (selected) {
                drawableRootViewBgSelect = AppCompatResources.getDrawable(root.getContext(), R.drawable.filter_item_selected_bg);
            } else {
                drawableRootViewBgSelect = AppCompatResources.getDrawable(root.getContext(), R.drawable.transparent_bg);
            }

        } else {
            drawableRootViewBgSelect = null;

        }
        final float filterIconAlpha;
        if ((dirtyFlags & 66L) != 0) {
            if ((dirtyFlags & 66L) != 0) {
                if (visible) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 131072L) != 0) {
                if (visible) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 2097152L) != 0) {
                if (visible) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            // A visible value of true dims the filter icon to 0.5 alpha; false shows it at 1.0.
            filterIconAlpha = visible ? 0.5f : 1.0f;

        } else {
            // This value is never applied, because the alpha is written only under the same 66
            // mask.
            filterIconAlpha = 0.0f;

        }
        // Mask 70 covers visible, loading and full refresh. With loading false it sets bits 131072
        // and 2097152, which the block after the enabled check needs to compute the left icon and
        // progress bar visibilities.
        if ((dirtyFlags & 70L) != 0) {
            if ((dirtyFlags & 70L) != 0) {
                if (loading) {
                    dirtyFlags |= 4456448L;
                } else {
                    dirtyFlags |= 2228224L;
                }
            }

        }
        final int layoutId;
        if ((dirtyFlags & 72L) != 0) {
            if ((dirtyFlags & 72L) != 0) {
                if (checked) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 2048L) != 0) {
                if (checked) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            // A checked value of true gives the VIP icon the ic_sticker_vip drawable; unchecked
            // gives lable_sound.
            layoutId = checked ? R.drawable.ic_sticker_vip : R.drawable.lable_sound;
        } else {
            layoutId = 0;
        }
        // Stays null unless the material bit or the full-refresh bit is set and a material is
        // present; in that case the image load below receives a null URL.
        final String materialThumbUrl = (dirtyFlags & 80L) != 0 && material != null ? material.thumbUrl : null;
        // Mask 104 covers checked, enabled and full refresh. An enabled value of false sets bit
        // 2048, which selects the checked-dependent VIP visibility further down.
        if ((dirtyFlags & 104L) != 0) {
            if ((dirtyFlags & 104L) != 0) {
                if (enabled) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }
        int invisibleToGone2 = 0;
        int visibleToInvisible3 = 0;
        // Runs only when loading is false. For example, visible true gives invisibleToGone2 GONE
        // and visibleToInvisible3 VISIBLE; visible false gives the reverse.
        if ((dirtyFlags & 2228224L) != 0) {

            if ((dirtyFlags & 66L) != 0) {
                if (visible) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 131072L) != 0) {
                if (visible) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 2097152L) != 0) {
                if (visible) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            invisibleToGone2 = (dirtyFlags & 131072L) != 0 && visible ? View.GONE : View.VISIBLE;
            visibleToInvisible3 = (dirtyFlags & 2097152L) != 0 && !visible ? View.GONE : View.VISIBLE;
        }
        int vipIconShowBasedOnChecked2;
        // With bit 2048 set (enabled false), the VIP icon follows checked: VISIBLE when checked,
        // GONE otherwise.
        if ((dirtyFlags & 2048L) != 0) {
            if ((dirtyFlags & 72L) != 0) {
                if (checked) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 2048L) != 0) {
                if (checked) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            vipIconShowBasedOnChecked2 = checked ? View.VISIBLE : View.GONE;

        } else {
            vipIconShowBasedOnChecked2 = 0;

        }
        // When enabled is true, or neither checked nor enabled changed, the value resets to 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 104L) == 0 || enabled) {
            vipIconShowBasedOnChecked2 = 0;
        }

        final int progressBarVisibleToInvisible;
        final int leftIconEnabledToGone;
        if ((dirtyFlags & 70L) != 0) {
            // Loading hides both views. Otherwise they take the opposite visibilities chosen
            // above; for example, loading false and visible true gives a hidden left icon and a
            // shown progress bar.
            leftIconEnabledToGone = loading ? View.GONE : invisibleToGone2;
            progressBarVisibleToInvisible = loading ? View.GONE : visibleToInvisible3;
        } else {
            leftIconEnabledToGone = 0;
            progressBarVisibleToInvisible = 0;
        }

        if ((dirtyFlags & 65L) != 0) {
            ViewBindingAdapter.setBackground(this.root, drawableRootViewBgSelect);
        }

        // Alpha is set only under the 66 mask, and the extra check on ViewDataBinding.getBuildSdkInt() can skip it entirely.
        if (((dirtyFlags & 66L) != 0) && (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)) {
            filterIcon.setAlpha(filterIconAlpha);
        }

        if (((dirtyFlags & 80L) != 0)) {

            final AppCompatImageView view1 = this.filterIcon;

            final Drawable drawableImageViewPlaceholder = AppCompatResources.getDrawable(view1.getContext(), R.drawable.ic_sticker_placeholder);
            ImageViewBindingAdapter.loadImage(view1, materialThumbUrl, drawableImageViewPlaceholder, null, ImageSize.createAtLeastSize(ImageHelper.getFilterItemSize()), null, null, null, null);
        }
        if ((dirtyFlags & 70L) != 0) {
            this.leftIcon.setVisibility(leftIconEnabledToGone);
            this.progressBar.setVisibility(progressBarVisibleToInvisible);
        }

        if ((dirtyFlags & 104L) != 0) {
            this.vipIcon.setVisibility(vipIconShowBasedOnChecked2);
        }
        if ((dirtyFlags & 72L) != 0) {
            // Mask 72 means only a checked change or a full refresh reloads the VIP drawable; a
            // change to enabled alone does not.
            ImageViewBindingAdapter.setIamge(this.vipIcon, layoutId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its setter. An unlisted id leaves every field and flag unchanged
        // and returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setSelected((Boolean) variable);
        } else if (30 == variableId) {
            setVisible((Boolean) variable);
        } else if (23 == variableId) {
            setLoading((Boolean) variable);
        } else if (51 == variableId) {
            setChecked((Boolean) variable);
        } else if (44 == variableId) {
            // Material has no dedicated setter, so this branch repeats the setter pattern inline
            // with bit 16 and notification id 44.
            material = (VCProto.Material) variable;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (25 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(boolean selected) {
        // The value is stored before its dirty bit is raised, so the pass that the bit triggers
        // reads the new value.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Bit 32 appears only in mask 104, so it affects just the VIP icon visibility.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        // Bit 2 feeds masks 66 and 70: the icon alpha, plus the left icon and progress bar
        // visibilities.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Bit 4 feeds mask 70 only, so a loading change touches just the left icon and the
        // progress bar.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setChecked(boolean checked) {
        // Bit 8 feeds masks 72 and 104: the VIP drawable and the VIP visibility.
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

}
