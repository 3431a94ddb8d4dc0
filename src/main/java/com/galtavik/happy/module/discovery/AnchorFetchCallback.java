/*
 * Handles the results of anchor-list requests for AnchorListFragment2, choosing its behaviour by
 * the type given at construction: 1 for the first page, 0 for one user's details, and any other
 * value for a later page. A loaded page is turned into placeholder records and shown at once. A
 * type-0 callback is then registered and a per-user fetch is started for the same ids, with its
 * Disposable kept in the fragment's requests so onDestroyView can dispose it. Each user result
 * replaces the matching placeholder in place, and the page's last key is stored on the fragment
 * only when the page had entries.
 */
package com.galtavik.happy.module.discovery;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.model.AnchorListInfo;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiHelper;

import java.util.List;

import anchor.CallRecord;
import app.fragment.BaseBindingFragment;
import app.databinding.EmptyListBinding2;
import io.reactivex.disposables.Disposable;
public final class AnchorFetchCallback implements ApiCallback {
    public final int type;
    public final AnchorListFragment2 fragment;

    public AnchorFetchCallback(AnchorListFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object messageOrPojo) {
        switch (this.type) {
            case 0:
                this.onUserFetched((CallRecord) messageOrPojo);
                break;
            case 1:
                this.onFirstPageLoaded((AnchorListInfo) messageOrPojo);
                break;
            default:
                this.onNextPageLoaded((AnchorListInfo) messageOrPojo);
                break;
        }

    }

    @Override
    public void onFail(String details) {
        switch (this.type) {
            // A failed per-user fetch is ignored, so the placeholder record built by toAnchorItems
            // stays in the list unchanged.
            case 0:
                break;
            case 1:
                this.onFirstPageFailed(details);
                break;
            default:
                this.onNextPageFailed(details);
                break;
        }

    }

    /**
     * Replaces the first list entry whose token equals pojo's token and redraws only that
     * position. Later entries with the same token keep the old record, and a null pojo or a token
     * with no match changes nothing.
     */
    private void onUserFetched(CallRecord pojo) {
        if (pojo != null) {
            BaseBindingFragment fragment = this.fragment;
            List items = ((EmptyListBinding2) fragment.binding).list.getAdapter().items;
            int i = 0;
            // Both i and index start at 0 and rise together on each pass, so the loop visits every
            // position once unless a match breaks out early.
            for (int index = 0; i < items.size(); ++index) {
                CallRecord record = (CallRecord) items.get(index);
                if (TextUtils.equals(record.token, pojo.token)) {
                    items.set(index, pojo);
                    ((EmptyListBinding2) fragment.binding).list.notifyPosition(index);
                    break;
                }
                ++i;
            }

        }
    }

    private void onFirstPageLoaded(AnchorListInfo result) {
        AnchorListFragment2 fragment = this.fragment;
        ((EmptyListBinding2) fragment.binding).list.setLoadMoreEnabled(result.isHasMore());
        List ids = result.getList();
        ((EmptyListBinding2) fragment.binding).list.setData(AnchorListFragment2.toAnchorItems(fragment, ids));
        if (ids != null && !ids.isEmpty()) {
            ((EmptyListBinding2) fragment.binding).emptyWidget.setVisibility(View.GONE);
            AnchorFetchCallback callback = new AnchorFetchCallback(fragment, 0);
            fragment.addCallback(callback);
            Disposable handle = ApiHelper.fetchUserOneByOne(ids, callback);
            fragment.requests.add(handle);
            // lastKey changes only here and in onNextPageLoaded, and only for non-empty pages, so
            // an empty page leaves the previous key in place.
            fragment.lastKey = result.getLast();
        } else {
            // An empty first page reports status 1 through showLoadStatus, which also stops the
            // refresh and load-more indicators.
            fragment.showLoadStatus(1);
        }
    }

    private void onFirstPageFailed(String errMsg) {
        AnchorListFragment2 fragment = this.fragment;
        // A first-page failure reports status 2, and the error text is not used.
        fragment.showLoadStatus(2);
    }

    private void onNextPageLoaded(AnchorListInfo result) {
        AnchorListFragment2 fragment = this.fragment;
        ((EmptyListBinding2) fragment.binding).list.setLoadMoreEnabled(result.isHasMore());
        List ids = result.getList();
        ((EmptyListBinding2) fragment.binding).list.addData(AnchorListFragment2.toAnchorItems(fragment, ids));
        if (ids != null && !ids.isEmpty()) {
            AnchorFetchCallback callback = new AnchorFetchCallback(fragment, 0);
            fragment.addCallback(callback);
            Disposable handle = ApiHelper.fetchUserOneByOne(ids, callback);
            fragment.requests.add(handle);
            fragment.lastKey = result.getLast();
        }
    }

    private void onNextPageFailed(String errMsg) {
        BaseBindingFragment fragment = this.fragment;
        ((EmptyListBinding2) fragment.binding).list.setLoadMoreEnabled(false);
        ((EmptyListBinding2) fragment.binding).list.addData(null);
    }
}
