/*
 * Turns one page of the hot anchor list into grid rows for an AnchorListFragment and writes the
 * paging state (pageKey, nextPageIndex) back into that fragment for its next request. A page whose
 * anchor list is empty while its response still has anchorInfo makes it request the following page
 * at once. Paging therefore continues until rows arrive or the response carries no anchorInfo. The
 * failure paths end in fragment.showStatus.
 */
package com.galtavik.happy.module.discovery;

import android.view.View;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import co.weldania.core.types.AnchorStatus;
import anchor.AnchorProfileMapper;
import anchor.CallRecord;
import anchor.MetaUser;
import app.executor.TaskRunnable;

public final class AnchorListCallback implements ApiCallback {
    public final AnchorListFragment fragment;
    /**
     * Only matters when the fragment already shows rows: false then hands the new list to a
     * delayed task instead of calling setData.
     */
    public final boolean append;
    public AnchorListCallback(AnchorListFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }
    @Override
    public final void onSuccess(Object data) {
        HotAnchorResult result = (HotAnchorResult) data;
        if (result == null || result.hotResponse == null || result.hotResponse.status == -1) {
            fragment.showStatus(1);
            return;
        }
        fragment.pageKey = result.hotResponse.pageKey;
        // -1 marks that no further page exists; it turns off load-more below and stops the
        // empty-page retry.
        if (result.hotResponse.anchorInfo != null && result.hotResponse.anchorInfo.length > 0) {
            fragment.nextPageIndex = result.hotResponse.nextPageIndex;
        } else {
            fragment.nextPageIndex = -1;
        }
        fragment.binding.emptyWidget.setVisibility(View.GONE);
        ArrayList anchors = result.anchors;
        if (anchors.isEmpty()) {
            // Example: the response has anchorInfo but result.anchors is empty, so nextPageIndex
            // came from the response and that page is fetched with append false.
            if (fragment.nextPageIndex != -1) {
                fragment.requestAnchors(false);
                return;
            } else if (!fragment.hasAnchors()) {
                fragment.showStatus(1);
                return;
            }
        }
        // Read before the new list is applied, so it reflects rows from the previous load.
        boolean hasAn = fragment.hasAnchors();
        List<CallRecord> list = new ArrayList<>();
        for (VCProto.AnchorInfo anchorInfo : (ArrayList<VCProto.AnchorInfo>) anchors) {
            AnchorStatus status = AnchorStatus.offline;
            // Status 1 maps to idle, 2 to busy, and any other value stays offline.
            switch (anchorInfo.status) {
                case 1:
                    status = AnchorStatus.idle;
                    break;
                case 2:
                    status = AnchorStatus.busy;
                    break;
            }
            MetaUser u = AnchorProfileMapper.toMetaUser(anchorInfo.vcard, anchorInfo.jid);
            CallRecord callRecord = new CallRecord(status, u, anchorInfo.jid);
            // The record's status field is overwritten with grade, and retryCount carries
            // superstar.
            callRecord.status = anchorInfo.grade;
            callRecord.retryCount = anchorInfo.superstar;
            list.add(callRecord);
        }
        fragment.binding.list.setLoadMoreEnabled(fragment.nextPageIndex == -1 ? false : true);
        if (hasAn && !append) {
            // Rows already shown and not appending: the list goes to a TaskRunnable posted 500 ms
            // later on the list view.
            fragment.binding.list.postDelayed(new TaskRunnable(fragment, list, 12, false), 500L);
            return;
        }
        fragment.binding.list.setData(list);
    }

    @Override
    public final void onFail(String msg) {
        fragment.showStatus(2);
    }
}
