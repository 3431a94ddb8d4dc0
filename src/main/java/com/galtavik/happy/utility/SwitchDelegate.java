/*
 * Each instance wraps one target object and an int kind and serves as a callback for many
 * libraries: RxJava consumer, action and function, two pull-to-refresh listeners, a load-more
 * listener, a Play services continuation, an SVGA parse callback, a web progress listener and a
 * Glide encoder. Every method casts target to the type it needs, so an instance is only usable
 * through the methods that match the target it was built with. accept, onRefresh and the
 * one-argument constructor branch on kind; all other methods ignore it. The ClipData, duration and
 * one-argument constructors build their own target instead of taking one.
 */
package com.galtavik.happy.utility;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.core.dao.VideoHistoryInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.module.setting.MiBlackListActivity;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.account2.SessionManager;
import anchor.AnchorMediaInfo;
import app.animation2.ScaleAnimatorController;
import cache.SizedCache;
import app.conversation.ActiveConversationFragment;
import app.databinding.ActivityWebBinding;
import app.databinding.EmptyListBinding2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.jaltevia.AnchorListFragment;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.compress.ImageCompressHandler;
import history.VideoHistoryLoader;
import app.launch.EventCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import language.LanguageManager;
import events.ChatEvent;
import events.ChatEventType;
import dg.LoadMoreListener;
import app.gamecenter.ProgressListener;
import app.popupmenu.MessageAction;
import resource.ResourceResult;
import resource.ResultStatus;
import runner.TaskRunnable;
import io.reactivex.ObservableEmitter;
import app.events.KeyedComparator;
import startup.ExecutorWrapper;
import startup.StartupTask;
import state.StateListener;
import io.reactivex.CompletableSource;
import supplier.InstanceFactory;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.sync.SyncManager;
import threads.NamedThreadFactory;
import timing.TimeWindow;
import app.zalrarix.ActionDispatcher;
import widget.ViewConfig;

// Shared callback object; which behaviour runs depends on kind and the type of target.
public final class SwitchDelegate implements Consumer, OnRefreshListener, LoadMoreListener, Action,
        SwipeRefreshLayout.OnRefreshListener, EventCallback, Continuation, SVGAParser.ParseCompletion,
        ProgressListener, Encoder, Function {
    public static SwitchDelegate instance;
    /**
     * Picks the branch in accept, onRefresh and the one-argument constructor; no other method
     * reads it.
     */
    public final int kind;
    /**
     * Every method casts this to its own expected type, so calling a method whose type does not
     * match the target throws ClassCastException.
     */
    public final Object target;

    public SwitchDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only valid on an instance from the ClipData constructor, whose target is a
     * ContentInfo.Builder; setLinkUri, setFlags and setExtras fill the builder in, and build then
     * produces the ContentInfo.
     */
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) target).setLinkUri(uri);
    }

    @Override
    public void accept(Object o) {
        // Any kind not listed falls to the default branch, which expects an Integer value and a
        // SyncManager target.
        switch (kind) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) o;
                    ResultCallback callback = (ResultCallback) target;
                    // With a null target the bitmap is simply dropped.
                    if (callback != null) {
                        callback.onResult(bitmap);
                    }
                    return;
                }
            case 1:
                {
                    Throwable e = (Throwable) o;
                    // The error itself is discarded; only the failed download is reported.
                    MessageAction.showDownloadToast(false);
                    return;
                }
            case 3:
                {
                    CompletableSource sink = (CompletableSource) o;
                    // The dispatcher carries the AnchorMediaInfo target into the subscription of
                    // the received source.
                    ObjectDispatcher dispatcher = new ObjectDispatcher('\0', 8);
                    dispatcher.target = (AnchorMediaInfo) target;
                    sink.subscribe(dispatcher);
                    return;
                }
            case 7:
                {
                    ChatEventType state = ((ChatEvent) o).type;
                    ProxyHandler handler = (ProxyHandler) target;
                    // Listeners run only when the state actually changes, so repeated events with
                    // the same state are ignored. The new state is stored before notifying, so a
                    // listener reading handler.payload sees it.
                    if ((ChatEventType) handler.payload != state) {
                        handler.payload = state;
                        ArrayList listeners = (ArrayList) handler.target;
                        // With no listeners registered the new state is still recorded, so a later
                        // event with the same state is ignored as well.
                        if (listeners != null && listeners.size() > 0) {
                            for (StateListener listener : (ArrayList<StateListener>) handler.target) {
                                listener.onStateChanged(state);
                            }
                        }
                    }
                    return;
                }
            case 17:
                {
                    // The received list is sorted in place, then copied into the adapter after the
                    // old items are cleared, so the fragment's refresh and empty-state steps below
                    // see the new contents.
                    List list = (List) o;
                    String language = LanguageManager.instance.getJid();
                    Collections.sort(list, new KeyedComparator(language, 1));
                    ActiveConversationFragment fragment = (ActiveConversationFragment) target;
                    fragment.adapter.items.clear();
                    fragment.adapter.items.addAll(list);
                    fragment.refreshList();
                    fragment.updateEmptyState();
                    fragment.requestAccountInfo();
                    fragment.refreshAccountInfo();
                    return;
                }
            case 21:
                {
                    UserProfile profile = (UserProfile) o;
                    // A null profile leaves the previously stored profile in place.
                    if (profile != null) {
                        ((SessionManager) target).userProfile = profile;
                    }
                    return;
                }
            default:
                {
                    Integer value = (Integer) o;
                    ResourceResult result = new ResourceResult(ResultStatus.SUCCESS, value, null);
                    ((SyncManager) target).publish(result);
                    return;
                }
        }
    }

    /**
     * Splits history entries into a map that always has both keys, "match" and "video", each
     * holding a sorted list, empty when nothing qualifies.
     */
    @Override
    public Object apply(Object o) {
        List list = (List) o;
        HashMap map = new HashMap<>();
        ArrayList matchList = new ArrayList<>();
        ArrayList videoList = new ArrayList<>();
        androidx.coordinatorlayout.widget.i_2 comparator = new androidx.coordinatorlayout.widget.i_2(9);
        for (int i = 0; i < list.size(); i++) {
            VideoHistoryInfo info = (VideoHistoryInfo) list.get(i);
            // Blocked ids are dropped here; entries with an empty id pass this test but neither
            // branch below adds them, since both require a non-empty id. For example, id "a" with
            // source "video_chat" goes to video, an empty id with source "quick_match" is dropped,
            // and any other source is dropped.
            if (TextUtils.isEmpty(info.getJId()) || !ApiHelper.isBlocked(info.getJId())) {
                boolean empty = TextUtils.isEmpty(info.getJId());
                VideoHistoryLoader loader = (VideoHistoryLoader) target;
                if (!empty && TextUtils.equals(info.getSource(), "video_chat")) {
                    videoList.add(VideoHistoryLoader.toItem(loader, (VideoHistoryInfo) list.get(i)));
                } else if (!TextUtils.isEmpty(info.getJId()) && TextUtils.equals(info.getSource(), "quick_match")) {
                    matchList.add(VideoHistoryLoader.toItem(loader, (VideoHistoryInfo) list.get(i)));
                }
            }
        }
        Collections.sort(matchList, comparator);
        Collections.sort(videoList, comparator);
        map.put("match", matchList);
        map.put("video", videoList);
        return map;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onComplete() {
        // 8 is View.GONE, so the image is hidden and takes no layout space.
        ActionDispatcher holder = (ActionDispatcher) target;
        ((ImageView) holder.target).setVisibility(8);
    }

    public ContentInfo build() {
        return ((ContentInfo.Builder) target).build();
    }

    /**
     * Needs the ExecutorWrapper target made by the kind 25 constructor; each task is wrapped in a
     * TaskRunnable before it runs on that pool.
     */
    public synchronized void submit(StartupTask task) {
        ((ThreadPoolExecutor) ((ExecutorWrapper) target).executor).execute(new TaskRunnable(task, 4));
    }

    @Override
    public void onError() {
        // The emitter is failed with an IllegalArgumentException that carries no message.
        IllegalArgumentException e = new IllegalArgumentException();
        ((ObservableEmitter) target).onError(e);
    }

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        // The parsed entity is drawn with an empty dynamic entity, and the controller wrapping it
        // is emitted as the next item.
        SVGADrawable drawable = new SVGADrawable(entity, new SVGADynamicEntity());
        ScaleAnimatorController controller = new ScaleAnimatorController(drawable, entity);
        ((ObservableEmitter) target).onNext(controller);
    }

    @Override
    public void onLoadMore() {
        AnchorListFragment fragment = (AnchorListFragment) target;
        // Offline, loading more is switched off and status 0 shown, so further scrolling does not
        // retry; online, the next page is requested.
        if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
            ((EmptyListBinding2) fragment.binding).list.setLoadMoreEnabled(false);
            fragment.showStatus(0);
        } else {
            fragment.loadNextPage();
        }
    }

    public void setFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        ArrayPool pool = (ArrayPool) target;
        // The 64 KiB copy buffer is borrowed from Glide's pool and returned in the finally block
        // on both success and failure.
        byte[] buffer = pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        // success turns true only after every byte is written and the first close succeeds; the
        // input stream is not closed here and stays with the caller.
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            success = true;
        } catch (IOException e) {
            // On an IOException the method returns false.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (out != null) {
                try {
                    // On the success path this is a second close of an already closed
                    // FileOutputStream, which does nothing.
                    out.close();
                } catch (IOException e) {}
            }
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public void setProgress(int progress) {
        ActivityWebBinding binding = (ActivityWebBinding) target;
        // A null binding makes both progress calls no-ops.
        if (binding == null) {
            return;
        }
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        ActivityWebBinding binding = (ActivityWebBinding) target;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(visibility);
    }

    // Blocks until no other thread holds the lock on target.
    public void awaitLock() {
        synchronized (target) {
            return;
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Both refresh libraries funnel into the same no-argument onRefresh, so they share one
        // behaviour.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Object owner = target;
        switch (kind) {
            case 2:
                {
                    OneRecyclerView view = (OneRecyclerView) owner;
                    // Forwards the pull to the listener the OneRecyclerView has registered, if
                    // any.
                    if (OneRecyclerView.accessOnRefreshListener(view) != null) {
                        OneRecyclerView.accessOnRefreshListener(view).onRefresh();
                    }
                    return;
                }
            default:
                {
                    // The default branch requires a MiBlackListActivity target; the handler is
                    // registered with the activity before the block-list request is sent, and the
                    // request is bound to end when the activity is destroyed.
                    MiVideoChatActivity activity = (MiBlackListActivity) owner;
                    LifecycleTransformer request = activity.bindUntilDestroy();
                    ApiResultHandler handler = new ApiResultHandler(activity, 6);
                    activity.addApiCallback(handler);
                    ApiHelper.requestBlockList(request, handler);
                    return;
                }
        }
    }

    @Override
    public void run() throws InterruptedException, ExecutionException {
        ((Future) target).get();
    }

    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) target).setExtras(bundle);
    }

    @Override
    public Object then(Task task) throws Exception {
        // The task's own result is ignored; the continuation's result is whatever the callable
        // returns.
        return ((Callable) target).call();
    }

    public SwitchDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                {
                    ExecutorWrapper wrapper = new ExecutorWrapper();
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    wrapper.queue = queue;
                    // Three fixed threads on an unbounded queue, so extra tasks wait instead of
                    // being rejected; with core timeout allowed, all three threads end after five
                    // idle seconds.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 5L, TimeUnit.SECONDS, queue,
                            new NamedThreadFactory("LauncherTask"));
                    executor.allowCoreThreadTimeOut(true);
                    wrapper.executor = executor;
                    target = wrapper;
                    return;
                }
            case 26:
                // Kind 26 uses a fresh Object as target, which awaitLock can wait on.
                target = new Object();
                new Handler(Looper.getMainLooper(), new ImageCompressHandler(this, 1));
                return;
            default:
                // Every other kind gets a new SizedCache as target.
                target = new SizedCache(5, 0, 1.0F, false);
                return;
        }
    }

    public SwitchDelegate(long duration, TimeUnit unit) {
        // Kind is fixed at 18 here, with a TimeWindow over the given duration as target.
        kind = 18;
        target = new TimeWindow(duration, unit);
    }

    public SwitchDelegate(ClipData data, int source) {
        // Kind is fixed at 14; the builder target serves setLinkUri, setFlags, setExtras and
        // build.
        kind = 14;
        target = new ContentInfo.Builder(data, source);
    }
}
