/*
 * Builds the prop pages. Each page gets a PropsGridAdapter wired with a fresh position map, its
 * attach-state listener, a kind-0 DownloadCallbackListener, and a PropItemViewBinder that reports
 * each bound key back to the grid adapter.
 */
package com.galtavik.happy.module.live.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.view.PropItemViewBinder;
import com.galtavik.happy.ui.widgets.GridSpacingDecoration;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropsAdapter extends AbsWidgetsAdapter<VCProto.VPBProp> {
    private ItemClickListener clickListener;
    private boolean isVideoView;

    public PropsAdapter(Context context, ItemClickListener clickListener, boolean isVideoView) {
        super(context);
        this.isVideoView = isVideoView;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<VCProto.VPBProp> props) {
        PropsGridAdapter adapter = new PropsGridAdapter();
        adapter.positions = new HashMap<>();
        adapter.attachListener = new androidx.appcompat.view.menu.f_2(adapter, 2);
        adapter.downloadListener = new DownloadCallbackListener(adapter, 0);
        PropItemViewBinder binder = new PropItemViewBinder();
        binder.clickListener = this.clickListener;
        // The binder calls onBindViewChangeListener on the grid adapter, which fills the positions
        // map that download messages are matched against.
        binder.bindViewChangeListener = adapter;
        adapter.register(VCProto.VPBProp.class, binder);
        // The page list is copied, so the grid does not share the list held by the pager.
        adapter.setItems(new ArrayList<>(props));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int decorationRes = isVideoView ? R.drawable.bg_video_gift_divider : R.drawable.bg_message_gift_divider;
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        // The spacing equals the chosen divider drawable's intrinsic height, so gaps follow the
        // drawable's height. The drawable depends on whether the adapter serves the video view.
        decoration.spacing = (decoration.divider = context.getResources().getDrawable(decorationRes)).getIntrinsicHeight();
        return decoration;
    }
}
