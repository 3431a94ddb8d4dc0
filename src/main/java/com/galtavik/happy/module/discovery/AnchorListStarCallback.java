/*
 * Turns a star-anchor page response into list rows for AnchorListStarFragment and keeps the
 * fragment's paging state. Each accepted response stores pageKey and the next page index, where -1
 * means no more pages. That index drives both load-more and whether an empty page triggers another
 * request. Rows are CallRecords built from each AnchorInfo, optionally preceded by a null header
 * slot. They are either set as the whole list or, when rows already exist and no header is wanted,
 * handed to a TaskRunnable posted 500 ms later.
 */
package com.galtavik.happy.module.discovery;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Iterator;

import anchor.AnchorProfileMapper;
import anchor.CallRecord;
import anchor.MetaUser;
import app.databinding.EmptyListBinding3;
import co.weldania.core.types.AnchorStatus;
import app.executor.TaskRunnable;

public final class AnchorListStarCallback implements ApiCallback {
    /**
     * When true, a null slot goes first in the rows and the list is always replaced through
     * setData.
     */
    public final boolean hasHeader;
    public final AnchorListStarFragment fragment;

    public AnchorListStarCallback(AnchorListStarFragment fragment, boolean hasHeader) {
        this.fragment = fragment;
        this.hasHeader = hasHeader;
    }

    @Override
    public void onSuccess(Object obj) {
        AnchorListStarFragment fragment = this.fragment;
        StarAnchorResult result = (StarAnchorResult) obj;
        if (result != null) {
            VCProto.AnchorListStarResponse starResponse = result.starResponse;
            // A null result, a null response or a response status of -1 all fall through to
            // showLoadStatus(1).
            if (starResponse != null && starResponse.status != -1) {
                fragment.pageKey = starResponse.pageKey;
                if (((VCProto.AnchorListStarResponse) result.starResponse).anchorInfo == null
                        || ((VCProto.AnchorListStarResponse) result.starResponse).anchorInfo.length <= 0) {
                    // A response with no anchorInfo marks the last page, whatever index the server
                    // sent.
                    fragment.nextPageIndex = -1;
                } else {
                    fragment.nextPageIndex = ((VCProto.AnchorListStarResponse) result.starResponse).nextPageIndex;
                }
                ((EmptyListBinding3) fragment.binding).emptyView.setVisibility(8);
                ArrayList anchors = result.anchors;
                if (anchors.isEmpty()) {
                    // nextPageIndex is kept only when anchorInfo was non-empty, so an empty
                    // anchors list with a live index means the response had anchors that produced
                    // no rows; the next page is then requested at once without a header. With no
                    // more pages and no rows yet, the empty status is shown. With rows already
                    // present, processing goes on with an empty batch.
                    if (fragment.nextPageIndex == -1) {
                        if (!fragment.hasData()) {
                            fragment.showLoadStatus(1);
                            return;
                        }
                    } else {
                        fragment.loadData(false);
                        return;
                    }
                }
                boolean hasHeader = this.hasHeader;
                boolean hasData = fragment.hasData();
                ArrayList<Object> flat;
                flat = new ArrayList<>();
                if (hasHeader) {
                    flat.add(null);
                }
                Iterator iterator = anchors.iterator();
                while (iterator.hasNext()) {
                    VCProto.AnchorInfo anchor = (VCProto.AnchorInfo) iterator.next();
                    // Status code 1 maps to idle and 2 to busy; anything else, for example 0 or 3,
                    // maps to offline.
                    AnchorStatus status = AnchorStatus.offline;
                    int statusFromCode = anchor.status;
                    if (statusFromCode != 1) {
                        if (statusFromCode == 2) {
                            status = AnchorStatus.busy;
                        }
                    } else {
                        status = AnchorStatus.idle;
                    }
                    MetaUser profile = AnchorProfileMapper.toMetaUser(anchor.vcard, anchor.jid);
                    String jid = anchor.jid;
                    CallRecord record = new CallRecord(status, profile, jid);
                    record.status = anchor.grade;
                    record.retryCount = anchor.superstar;
                    flat.add(record);
                }
                if (fragment.nextPageIndex == -1) {
                    ((EmptyListBinding3) fragment.binding).recyclerView.setLoadMoreEnabled(false);
                } else {
                    ((EmptyListBinding3) fragment.binding).recyclerView.setLoadMoreEnabled(true);
                }
                // hasData was read before the rows were built, so it reflects the list as it stood
                // before this page.
                if (hasData && !hasHeader) {
                    ((EmptyListBinding3) fragment.binding).recyclerView.postDelayed(new TaskRunnable(fragment, flat, 13, false), 500L);
                } else {
                    ((EmptyListBinding3) fragment.binding).recyclerView.setData(flat);
                }
                return;
            }
        }
        fragment.showLoadStatus(1);
    }

    @Override
    public void onFail(String message) {
        this.fragment.showLoadStatus(2);
    }
}
