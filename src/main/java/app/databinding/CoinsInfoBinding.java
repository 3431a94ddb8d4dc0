/*
 * Concrete binding for a coins information screen. The constructor receives sixteen views that are
 * already found: a constraint layout for the bottom bar, a back image and fourteen text views, one
 * of them the delete button. It forwards them unchanged to the parent. Nothing is bound from data,
 * so executeBindings only clears the dirty flags and setVariable returns true for any id. Unlike
 * the bindings in this package that take only a root view, it neither maps views nor tags the root
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CoinsInfoBinding extends AbstractCoinsInfoBinding {
    /**
     * Pairs twenty-four view ids with slots 1 to 24. That is more views than the constructor
     * takes, including containers and labels that have no parameter.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.action_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_1, 3);
        viewIds.put(R.id.cl_info_1, 4);
        viewIds.put(R.id.tv_id, 5);
        viewIds.put(R.id.tv_coins, 6);
        viewIds.put(R.id.iv_coins, 7);
        viewIds.put(R.id.tv_coins_count, 8);
        viewIds.put(R.id.tv_2, 9);
        viewIds.put(R.id.cl_info_2, 10);
        viewIds.put(R.id.ll_info_1, 11);
        viewIds.put(R.id.tv_point_1, 12);
        viewIds.put(R.id.tv_4, 13);
        viewIds.put(R.id.ll_info_2, 14);
        viewIds.put(R.id.tv_point_2, 15);
        viewIds.put(R.id.tv_5, 16);
        viewIds.put(R.id.ll_info_3, 17);
        viewIds.put(R.id.tv_point_3, 18);
        viewIds.put(R.id.tv_6, 19);
        viewIds.put(R.id.ll_info_4, 20);
        viewIds.put(R.id.tv_point_4, 21);
        viewIds.put(R.id.tv_7, 22);
        viewIds.put(R.id.cl_bottom, 23);
        viewIds.put(R.id.btn_delete, 24);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until something invalidates the binding; invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags;
    public CoinsInfoBinding(DataBindingComponent bindingComponent, View root,
          ConstraintLayout clBottom,
          TextView btnDelete,
          ImageView ivBack,
          TextView tv1,
          TextView tv2,
          TextView tv4,
          TextView tv5,
          TextView tv6,
          TextView tv7,
          TextView tvCoins,
          TextView tvCoinsCount,
          TextView tvId,
          TextView tvPoint1,
          TextView tvPoint2,
          TextView tvPoint3,
          TextView tvPoint4) {
        // Arguments are passed to the parent in the order they arrive. Fourteen of them are
        // TextViews, so a swapped pair would still compile.
        super(bindingComponent, root,
          clBottom,
          btnDelete,
          ivBack,
          tv1,
          tv2,
          tv4,
          tv5,
          tv6,
          tv7,
          tvCoins,
          tvCoinsCount,
          tvId,
          tvPoint1,
          tvPoint2,
          tvPoint3,
          tvPoint4);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
