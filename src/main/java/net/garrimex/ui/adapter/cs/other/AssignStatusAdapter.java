/*
 * Renders a type-3 chat message row as one centered-style notice showing a localized string in the
 * SDK default text color at 70% opacity. The layout root is cast straight to a TextView, so the
 * inflated layout's root must be a TextView.
 */
package net.garrimex.ui.adapter.cs.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.garrimex.common.SdkState;
import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class AssignStatusAdapter extends BaseMsgAdapter {

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_msg_assign");
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        return item.getMsgType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, final Message message, int position) {
        TextView tv = (TextView) holder.getConvertView();
        try {
            Styles.reRenderTextView(tv,
                    ResResolver.getString("garrimex_switched_to_agent"),
                    Styles.getColorWithAlpha(SdkState.Defaults.textColor, 0.7f),
                    true, 14);
        } catch (Exception e) {
            // If resolving the string or color throws, the row is hidden instead of showing
            // unstyled text.
            tv.setVisibility(View.GONE);
        }
    }

    public AssignStatusAdapter(Context context) {
        super(context);
    }

}
