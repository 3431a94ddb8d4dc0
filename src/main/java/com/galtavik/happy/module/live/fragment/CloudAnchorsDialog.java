/*
 * Dialog fragment that shows a horizontal list of cloud anchors whose tokens come from the
 * extra_cloud_anchors argument. onCreateView inflates the layout and builds one idle CallRecord
 * per token. It then hands the records to a task that runs on pre-draw of the container. With no
 * arguments or no tokens the dialog dismisses itself. AnchorInfoConsumer later updates the
 * adapter's items in place and refreshes it.
 */
package com.galtavik.happy.module.live.fragment;

import app.fragment.BaseDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anchor.CallRecord;
import app.analytics.EventTracker;
import app.binder.MultiTypeAdapter;
import app.databinding.ImageListBinding;
import app.dispatch2.DispatchListener;
import app.executor.TaskRunnable;
import co.weldania.core.types.AnchorStatus;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.camera.ItemSpacingDecoration;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

public class CloudAnchorsDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public ImageListBinding binding;
    /**
     * Created only in the non-empty branch of onCreateView, so it stays null when no tokens were
     * given.
     */
    public MultiTypeAdapter listAdapter;
    public final DispatchListener anchorAdapter = new DispatchListener(this, 13);

    /**
     * Read from the arguments; whether it contains the time-out or user-cancel markers picks the
     * dialog title.
     */
    public String source;

    @Override
    public void onClick(View v) {
        // Only the iv_close id reacts: it logs the close with the source and dismisses. Other
        // clicks do nothing.
        if (v.getId() == R.id.iv_close) {
            EventTracker.trackSourceEvent("event_click_close_cloud_anchors", LiveRoomUtils.getSourceFromBundle(getArguments()));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<CallRecord> tokenList;
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_anchors, container, false);
        setupDialog();
        source = LiveRoomUtils.getSourceFromBundle(getArguments());
        Bundle args = getArguments();
        ArrayList<String> cloudAnchorArray = null;
        // Without arguments the dialog dismisses, but onCreateView still runs to the end and
        // returns the inflated root.
        if (args == null) {
            dismissAllowingStateLoss();
        } else {
            cloudAnchorArray = args.getStringArrayList("extra_cloud_anchors");
            // An empty list is turned into null so that one check below covers both cases.
            if (cloudAnchorArray == null || cloudAnchorArray.isEmpty()) {
                cloudAnchorArray = null;
            }
        }

        if (cloudAnchorArray != null && !cloudAnchorArray.isEmpty()) {
            tokenList = new ArrayList<>();
            // Each token becomes an idle CallRecord with a null second argument, in argument
            // order; for example, tokens a, b, c give three records a, b, c.
            for (String token : cloudAnchorArray) {
                tokenList.add(new CallRecord(AnchorStatus.idle, null, token));
            }
        } else {
            tokenList = new ArrayList<>();
        }

        // An empty record list dismisses here too. The root view is still returned.
        if (tokenList.isEmpty()) {
            dismissAllowingStateLoss();
        } else {
            listAdapter = new MultiTypeAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // The gap between items is 10 dp converted to pixels for the app context.
            int spacing = AppUtils.dpToPx(MiApp.instance, 10);
            ItemSpacingDecoration decoration = new ItemSpacingDecoration(2);
            decoration.spacing = spacing;
            binding.recyclerView.addItemDecoration(decoration);
            UIHelper.onViewPreDrawCallback(binding.container, new TaskRunnable(this, tokenList, 14, false));
            // Back press and outside taps cannot close the dialog, so closing is left to the click
            // handler.
            setCancelable(false);
            // A source containing source_time_out_ or source_user_cancel_ gets the time-out title;
            // any other source gets the default title.
            binding.contentText.setText(source.contains("source_time_out_") || source.contains("source_user_cancel_") ? R.string.cloud_anchors_dialog_title_time_out : R.string.cloud_anchors_title);
            binding.icon.setOnClickListener(this);
            EventTracker.trackSourceEvent("event_show_cloud_anchors", LiveRoomUtils.getSourceFromBundle(getArguments()));
        }
        return binding.getRoot();
    }

}
