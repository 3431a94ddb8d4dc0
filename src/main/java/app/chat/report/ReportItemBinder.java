/*
 * Binds each row of a single-choice list of report reasons. The row at selectedPosition gets one
 * icon and every other row gets another, and each row's click listener is a kind 0
 * ActionClickListener that moves the selection. selectedPosition starts at 0, so the first row
 * shows as selected before any tap.
 */
package app.chat.report;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ReportInfoItemClickListener;

import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import app.databinding.IconTextBinding4;

public final class ReportItemBinder extends BaseItemDelegate {
    public final ReportInfoItemClickListener dialog;
    /**
     * Adapter position of the chosen row. ActionClickListener rewrites it and asks the adapter to
     * redraw the old and new rows.
     */
    public int selectedPosition = 0;

    public ReportItemBinder(ReportInfoItemClickListener reportInfoItemClickListener) {
        this.dialog = reportInfoItemClickListener;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_item_report;
    }

    @Override
    public final void onBind(BindingViewHolder bindingViewHolder, Object obj) {
        bindReportInfo(bindingViewHolder, (VCProto.ReportInfo) obj);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        bindReportInfo((BindingViewHolder) viewHolder, (VCProto.ReportInfo) obj);
    }

    /**
     * Both bind entry points end up here. The listener is rebuilt on every bind, so it always
     * holds the current holder and ReportInfo.
     */
    public final void bindReportInfo(BindingViewHolder bindingViewHolder, VCProto.ReportInfo reportInfo) {
        super.onBind(bindingViewHolder, reportInfo);
        if (this.selectedPosition == bindingViewHolder.getAdapterPosition()) {
            ((IconTextBinding4) bindingViewHolder.binding).iconView.setImageResource(2131232271);
        } else {
            ((IconTextBinding4) bindingViewHolder.binding).iconView.setImageResource(2131232273);
        }
        ((IconTextBinding4) bindingViewHolder.binding).labelView.setText(reportInfo.content);
        bindingViewHolder.itemView.setOnClickListener(new ActionClickListener(this, bindingViewHolder, reportInfo, 0));
    }
}
