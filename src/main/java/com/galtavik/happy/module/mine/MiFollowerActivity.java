/*
 * Shows the list of the current user's followers. initViews sets up the toolbar and a list view
 * with this screen's dispatchers and adapter factory. loadFollowers sends one page through a map,
 * an online-status flatMap and a final map that also holds the original page, delivering the value
 * on the main thread. onFollowersLoaded replaces or appends rows depending on lastCursor and then
 * stores the next cursor.
 */
package com.galtavik.happy.module.mine;

import android.text.TextUtils;

import app.analytics.EventRouter;
import app.checks.CheckUtils;
import app.databinding.ToolbarListBinding2;
import app.dispatch2.DispatchListener;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
public class MiFollowerActivity extends MiVideoChatActivity<ToolbarListBinding2> {
    public static final int INITIAL_PAGE = 0;
    /**
     * Cursor taken from the most recently loaded page. Only -1 makes the next load replace the
     * list; as an int field it starts at 0.
     */
    public int lastCursor;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final String getOrigin() {
        return "followers";
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);

        String count = getIntent().getStringExtra("count");
        // The call below runs only when the launching intent carries a non-empty count extra.
        if (!TextUtils.isEmpty(count)) {
            com.google.protobuf.a_2.s("count", count, "event_me_followers_page_show");
        }

        binding.toolbar.setTbTitle(R.string.follows);
        // The adapter factory gets 0 here, where the following screen passes 1.
        binding.listView.init(new TaskDispatcher(this, 19), new EventRouter(this, 27), new FollowAdapterFactory(0));
        binding.listView.setEmptyText(R.string.follower_empty_tips);
    }

    public static void loadFollowers(MiFollowerActivity activity, FollowListInfo followListInfo) {
        // process the list in the background and hand the result back on the main thread
        Observable source = Observable.just(followListInfo);
        MultiTypeHandler handler = new MultiTypeHandler(22);
        Observable requested = source.map(handler).flatMap(new OnlineStatusRequester());
        // The mapper is given the original followListInfo, so the last step has it alongside the
        // values coming out of the flatMap.
        OnlineStatusMapper mapper = new OnlineStatusMapper(followListInfo);
        // RxJava's three-argument subscribe takes the value consumer, the error consumer and the
        // completion action, in that order.
        requested.map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(activity, 18),
                        CheckUtils.collectionFactory,
                        CheckUtils.vectorFactory);
    }

    public final void onFollowersLoaded(FollowListInfo followListInfo) {

        // Load-more follows the page's hasMore flag, so a page reporting no more turns paging off.
        binding.listView.setLoadMoreEnabled(followListInfo.isHasMore());
        // Example: with lastCursor -1, a page of 20 replaces the rows. With any other value,
        // including the initial 0, those 20 rows are appended.
        if (lastCursor == -1) {
            binding.listView.setData((List) followListInfo.getList());
        } else {
            binding.listView.addData((List) followListInfo.getList());
        }
        // Saved after the rows change, so the next page's replace-or-append choice uses this
        // page's last value.
        lastCursor = followListInfo.getLast();
    }
}
