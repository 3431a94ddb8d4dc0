package app.executor;

import app.dispatch.AppCompatRecreator;
import app.dispatch.LifecycleCallbacks;
import app.dispatch2.DispatchListener;
import app.zalrarix.ActionDispatcher;
import app.audio.ThreadSettings;
import app.binder.MultiTypeAdapter;
import app.analytics.EventTracker;
import chatlist.MessageAdapter;
import concurrent.SerialExecutor;
import concurrent.WorkerState;
import app.databinding.EmptyListBinding2;
import app.databinding.EmptyListBinding3;
import app.databinding.LoadingBinding3;
import drag.DragHelper;
import events.ChatEventType;
import format.ToStringEntry;
import app.gamecenter.AccountInfo;
import app.gamecenter.GameCenterViewModel;
import app.gamecenter.StringValueCallback;
import match.MatchReply;
import match.ReplyCode;
import app.messaging.PropItem;
import anchor.CallRecord;
import report.ErrorReporter;
import rtc.CallEventListener;
import rtc.EventHolder;
import rx.BaseObserver;
import app.chat.util.DispatchHolder;
import support.FutureUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.q_2;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewInner;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.camera.CameraAdapter;
import com.galtavik.happy.module.chat.content.MessageLoadConsumer;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.discovery.AnchorListFragment;
import com.galtavik.happy.module.discovery.AnchorListStarFragment;
import com.galtavik.happy.module.game.MiGameActivity;
import com.galtavik.happy.module.live.FunctionObservable;
import com.galtavik.happy.module.live.ImageVideoFilter;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.live.fragment.CallFragment;
import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.rtc.apprtc.PeerObserver;
import com.galtavik.rtc.apprtc.RtcClient;

import loader.ImageLoadJob;

import viewcompat.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * Runnable whose work is selected by {@link #type}; {@link #target} and {@link #payload}
 * hold the objects the selected case works on.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;
    /**
     * In a type 28 worker this holds the task being run and is null between tasks.
     */
    public Object payload;
    /**
     * Selects the case in run(); 0 to 28 are explicit and every other value goes to the default
     * case.
     */
    public final int type;

    /**
     * Argument order is payload then target, the reverse of the four-argument constructor.
     */
    public TaskRunnable(Object payload, Object target, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    /**
     * Type 28 worker that drains the executor's queue; payload starts null.
     */
    public TaskRunnable(SerialExecutor controller) {
        this.target = controller;
        this.type = 28;
    }

    /**
     * Type 29 runs the default case; showCustom is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior swipe, View anchor, boolean showCustom) {
        this.target = swipe;
        this.payload = anchor;
        this.type = 29;
    }

    /**
     * Only p1 is kept; p0 is not stored.
     */
    public TaskRunnable(RtcClient client, String p0, String p1) {
        this.target = client;
        this.payload = p1;
        this.type = 22;
    }

    /**
     * Target comes first here; showCustom is not stored.
     */
    public TaskRunnable(Object target, Object payload, int type, boolean showCustom) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    /** Runs queued tasks until the queue is empty and restores the interrupt flag afterwards. */
    public void drainQueue() {
        // Set once this worker has claimed the executor; the claim check runs only on the first
        // pass, so later passes do not return on their own RUNNING state.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                // Every read and write of the executor's state happens while holding the queue
                // object's lock.
                Object object = ((SerialExecutor) target).queue;
                synchronized (object) {
                    if (!started) {
                        // Another worker already owns this executor, so this one returns at once;
                        // two workers would run tasks concurrently and break serial order.
                        if (((SerialExecutor) target).state == WorkerState.RUNNING) {
                            return;
                        }
                        SerialExecutor serialExecutor = (SerialExecutor) target;
                        // Counts worker starts, one per claim, not one per task.
                        serialExecutor.runCount = serialExecutor.runCount + 1L;
                        ((SerialExecutor) target).state = WorkerState.RUNNING;
                        started = true;
                    }
                    // The poll and the switch to IDLE on an empty queue happen in one hold of the
                    // queue lock, so nothing can be polled between the empty check and the state
                    // change.
                    this.payload = ((SerialExecutor) this.target).queue.poll();

                    Runnable runnable = (Runnable) this.payload;

                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }

                // Clears the interrupt flag before each task so an interrupt does not carry into
                // the next task; the flag is remembered and restored in the finally.
                interrupted |= Thread.interrupted();
                // The task runs outside the lock, so the queue stays open to other threads while
                // it runs.
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException from one task is logged and the loop goes on to the next
                    // task; an Error leaves drainQueue and is handled in case 28.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable ".concat(((Runnable) this.payload).toString()), runtimeException);
                } finally {
                    // Cleared after every task so toString never reports a finished task as
                    // running.
                    this.payload = null;
                }
            }
        } finally {
            // Restores the interrupt so code further up the thread still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ChatRunnable chatRunnable = (ChatRunnable) this.target;
                ExecutorFuture executorFuture = (ExecutorFuture) this.payload;

                Object value;
                try {
                    value = FutureUtils.getUninterruptibly(executorFuture);
                } catch (ExecutionException executionException) {
                    // Unwraps the ExecutionException so the callback gets the task's own failure.
                    chatRunnable.onFailure(executionException.getCause());
                    return;
                } catch (RuntimeException | Error throwable) {
                    chatRunnable.onFailure(throwable);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess is not routed to
                // onFailure.
                chatRunnable.onSuccess(value);
                return;
            }
            case 1: {
                ((LifecycleCallbacks) this.payload).token = this.target;
                return;
            }
            case 2: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.target);
                return;
            }
            case 3: {
                // Stops the activity through reflection; only the framework's "Unable to stop" failure is rethrown.
                try {
                    Method method = AppCompatRecreator.stopWithReasonMethod;

                    // Uses the three-argument stop method when the variant that takes a reason
                    // string is absent.
                    if (method == null) {
                        AppCompatRecreator.stopMethod.invoke(payload, target, false);
                    } else {
                        method.invoke(payload, target, false, "AppCompat recreation");
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; every other throwable, reflection failures
                    // included, is swallowed.
                    if (e.getClass() == RuntimeException.class && (e.getMessage() != null && e.getMessage().startsWith("Unable to stop"))) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
                return;
            }
            case 4: {
                BottomNavigationViewInner navigation = (BottomNavigationViewInner) target;
                ImageView imageView = (ImageView) payload;
                // Shrinks the item height by the image's measured height; before measurement that
                // height is 0 and the item height stays the same.
                navigation.setItemHeight(navigation.mItemHeight - imageView.getMeasuredHeight());
                return;
            }
            case 5: {
                b_2 billingClient = (b_2) payload;
                BillingResult result = (BillingResult) target;

                // The result is reported with a null purchase list; without a listener it is only
                // logged.
                if ((DispatchHolder) billingClient.f.c != null) {
                    ((DispatchHolder) billingClient.f.c).reportPurchases(result, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 6: {
                Future<?> future = (Future<?>) payload;
                // A future that has finished or been cancelled is left alone, and the runnable is
                // not run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // Cancels with interruption, then runs the optional runnable, which may be null.
                future.cancel(true);
                zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) this.target;

                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 7: {
                zzie timeoutEnum = zzie.EXECUTE_ASYNC_TIMEOUT;
                BillingResult timeoutResult = e0_2.i;
                ((b_2) this.payload).B(7, timeoutResult, timeoutEnum);
                zzbt skuDetailsResponseListener = zzbt.zzk();
                zzbt emptyList = zzbt.zzk();
                ProxyHandler proxy = new ProxyHandler(skuDetailsResponseListener, emptyList);
                ((o_2) this.target).f(timeoutResult, proxy);
                return;
            }
            case 8: {
                final zzie timeoutEnum = zzie.EXECUTE_ASYNC_TIMEOUT;
                final BillingResult timeoutResult = e0_2.i;

                ((b_2) this.payload).B(9, timeoutResult, timeoutEnum);
                zzbt consumeResponseListener = zzbt.zzk();
                ((q_2) this.target).r(consumeResponseListener);
                return;
            }
            case 9: {
                CacheEntry entry = (CacheEntry) payload;
                BillingResult result = (BillingResult) target;

                // Any throwable from the setup callback is logged so it cannot escape run.
                try {
                    ((b_2) entry.client).A.a(result);
                } catch (Throwable e) {
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", e);
                }
                return;
            }
            case 10: {
                Call call = null;
                try {
                    // A failed lookup is printed and ignored; the call is tagged with source "fcm"
                    // only when it is found.
                    call = XMPPCallManager.shared().getCallById(MiApp.processLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (call != null) {
                    call.setSource("fcm");
                }
                // Cleared whether or not a call was found, so the label is used once.
                MiApp.processLabel = null;
                String str = (String) payload;
                EventTracker.trackCallIn(str, "app_receiver", LiveRoomUtils.getCallSourceById(str), "online");
                MiApp miApp = (MiApp) target;
                Context context = miApp.getApplicationContext();
                Intent intent = new Intent(context, MiLiveActivity.class);
                intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                intent.putExtra("EXTRA_CONVER_STATE", LiveState.RING);
                intent.putExtra("callid", str);
                // Starting an activity from an application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 11: {
                MiAbsMessageFragment fragment = ((MessageLoadConsumer) this.target).fragment;
                MessageAdapter adapter = fragment.messageAdapter;
                // Assumes the adapter holds at least one item; position 0 is replaced by the
                // loaded batch.
                adapter.items.remove(0);
                adapter.notifyItemRemoved(0);
                MessageAdapter insertAdapter = fragment.messageAdapter;
                ArrayList list = MiAbsMessageFragment.buildMessageItems(fragment, (List) this.payload);
                // With 3 loaded items, rows 0 to 2 are the batch and the item that was at position
                // 1 before the removal ends up at position 3.
                insertAdapter.items.addAll(0, list);
                insertAdapter.notifyItemRangeInserted(0, list.size());
                // The loading flag is cleared only after the adapter has been updated.
                fragment.loadState.loading = false;
                fragment.onMessagesLoaded();
                return;
            }
            case 12: {
                ((EmptyListBinding2) ((AnchorListFragment) this.target).binding).list.addData((ArrayList) this.payload);
                return;
            }
            case 13: {
                ((EmptyListBinding3) ((AnchorListStarFragment) this.target).binding).recyclerView.addData((ArrayList) this.payload);
                return;
            }
            case 14: {
                CloudAnchorsDialog anchorsDialog = (CloudAnchorsDialog) target;
                // Example: content width 720 px at 3x density gives 360 - 2 × 24 = 312 px, which
                // the max below raises to 136 dp = 408 px.
                int width = (anchorsDialog.binding.contentView.getWidth() / 2) - (AppUtils.dpToPx(MiApp.instance, 8) * 2);
                MultiTypeAdapter typeAdapter = anchorsDialog.listAdapter;
                int maxWidth = (int) Math.max(width, AppUtils.dpToPxFloat(MiApp.instance, 136.0F));
                DispatchListener anchorAdapter = anchorsDialog.anchorAdapter;
                CameraAdapter cameraAdapter = new CameraAdapter();
                cameraAdapter.itemWidth = maxWidth;
                cameraAdapter.listener = anchorAdapter;
                typeAdapter.register(CallRecord.class, cameraAdapter);
                anchorsDialog.binding.recyclerView.setAdapter(anchorsDialog.listAdapter);
                MultiTypeAdapter listAdapter = anchorsDialog.listAdapter;
                List displayItems = (ArrayList) this.payload;
                // A copy, so later changes to the payload list do not change the adapter's items.
                listAdapter.items = new ArrayList<>(displayItems);
                // Image loading starts only when there is at least one item.
                if (!displayItems.isEmpty()) {
                    FunctionObservable observable = new FunctionObservable(displayItems, 5);
                    BillingHelper function = new BillingHelper(20);

                    ImageLoadJob loadTask = new ImageLoadJob(observable, function, 1);
                    TaskDispatcher taskDispatcher = new TaskDispatcher(anchorsDialog, 14);

                    BaseObserver baseObserver = new BaseObserver(3);
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(anchorsDialog, 18);

                    com.bumptech.glide.g.k(loadTask, taskDispatcher, baseObserver, callbackDispatcher);
                }
                return;
            }
            case 15: {
                ((VideoChatFragment) this.target).onTextChanged((String) this.payload);
                return;
            }
            case 16: {
                CallFragment callFragment = (CallFragment) this.target;
                callFragment.showAnchorInfo((String) payload);
                callFragment.releaseCallResources();
                return;
            }
            case 17: {
                DispatchListener dispatchListener = (DispatchListener) this.target;
                ((BaseLivePresenter) dispatchListener.target).running.set(false);
                boolean isMirrored = (Boolean) this.payload;
                LiveCameraManager cameraManager = LiveCameraManager.instance;
                SurfaceViewRenderer surfaceView = cameraManager.localView;
                // The mirror setting goes to both the preview and the filter so they match; either
                // may be null and is then skipped.
                if (surfaceView != null) {
                    surfaceView.setMirror(isMirrored);
                }
                ImageVideoFilter videoFilter = cameraManager.videoFilter;
                if (videoFilter != null) {
                    videoFilter.mirrored = isMirrored;
                }
                LiveVideoFragment liveVideoFragment = ((BaseLivePresenter) dispatchListener.target).liveFragment;
                // Lays out the local video again using the current full-screen mode.
                liveVideoFragment.applyLocalVideoLayout(liveVideoFragment.isFullScreen);
                return;
            }
            case 18: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                MiQuickMatchFragment miQuickMatchFragment = (MiQuickMatchFragment) actionDispatcher.target;
                MatchReply matchReplied = (MatchReply) this.payload;
                // Loading users are shown only outside the NORMAL state and only if the binding
                // exists.
                if (miQuickMatchFragment.liveState != LiveState.NORMAL) {
                    LoadingBinding3 loadingBinding = miQuickMatchFragment.loadingBinding;
                    if (loadingBinding != null) {
                        loadingBinding.loadingView.loadLoadingUser(matchReplied.users);
                    }
                }
                // Case 19 is the same except that it also removes message 1008.
                if (matchReplied.code == ReplyCode.paymentRequired) {
                    MiQuickMatchFragment matchFragment = (MiQuickMatchFragment) actionDispatcher.target;
                    matchFragment.handler.removeMessages(1005);
                    matchFragment.onMatchResult(new ThreadSettings(ChatEventType.MatchResult, matchReplied));
                }
                return;
            }
            case 19: {
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                MiQuickMatchFragment miQuickMatchFragment = (MiQuickMatchFragment) taskDispatcher.target;
                MatchReply matchReplied = (MatchReply) this.payload;
                if (miQuickMatchFragment.liveState != LiveState.NORMAL) {
                    LoadingBinding3 loadingBinding = miQuickMatchFragment.loadingBinding;
                    if (loadingBinding != null) {
                        loadingBinding.loadingView.loadLoadingUser(matchReplied.users);
                    }
                }
                if (matchReplied.code == ReplyCode.paymentRequired) {
                    MiQuickMatchFragment matchFragment = (MiQuickMatchFragment) taskDispatcher.target;
                    matchFragment.handler.removeMessages(1005);
                    matchFragment.handler.removeMessages(1008);
                    matchFragment.onMatchResult(new ThreadSettings(ChatEventType.MatchResult, matchReplied));
                }
                return;
            }
            case 20: {
                PeerConnection peerConnection = ((RtcClient) this.target).peerConnection;
                // The candidate is dropped when there is no peer connection yet.
                if (peerConnection != null) {
                    peerConnection.addIceCandidate((IceCandidate) this.payload);
                }
                return;
            }
            case 21: {
                RtcClient rtcClient = (RtcClient) this.target;
                // Queued candidates are drained before the given ones are removed; with no peer
                // connection nothing happens.
                if (rtcClient.peerConnection != null) {
                    RtcClient.drainQueuedCandidates(rtcClient);
                    rtcClient.peerConnection.removeIceCandidates((IceCandidate[]) this.payload);
                }
                return;
            }
            case 22: {
                // Entries whose client has no listener are skipped; the payload is the p1 string
                // from the constructor.
                for (EventHolder eventHolder : (List<EventHolder>) ((RtcClient) target).listeners) {
                    CallEventListener callEventListener = eventHolder.client.listener;
                    if (callEventListener != null) {
                        callEventListener.onMessageReceived((String) payload);
                    }
                }
                return;
            }
            case 23: {
                RtcClient rtcClient = ((PeerObserver) this.target).client;
                IceCandidate iceCandidate = (IceCandidate) this.payload;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "candidates");
                    jSONObject.put("candidate", iceCandidate.sdp);
                    jSONObject.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    jSONObject.put("sdpMid", iceCandidate.sdpMid);
                    JSONObject jSONObject2 = new JSONObject();
                    // Sends
                    // {"type":"chat-signal","data":{"type":"candidates","candidate","sdpMLineIndex","sdpMid"}};
                    // if the JSON cannot be built, the error is printed and nothing is sent.
                    jSONObject2.put("type", "chat-signal");
                    jSONObject2.put("data", jSONObject);
                    rtcClient.signaling.sendMessage(jSONObject2.toString(), rtcClient.peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 24: {
                RtcClient rtcClient = ((PeerObserver) this.target).client;
                IceCandidate[] iceCandidateArr = (IceCandidate[]) this.payload;
                // The removal runs as case 21 on the client's executor, not on the calling thread.
                rtcClient.executor.execute(new TaskRunnable(rtcClient, iceCandidateArr, 21, false));
                return;
            }
            case 25: {
                RtcClient rtcClient = ((PeerObserver) this.target).client;
                if (rtcClient.peerConnection != null) {
                    MediaStream mediaStream = (MediaStream) this.payload;
                    // A stream with more than one audio or more than one video track is ignored
                    // entirely.
                    if (mediaStream.audioTracks.size() <= 1 && mediaStream.videoTracks.size() <= 1) {
                        if (mediaStream.videoTracks.size() == 1) {
                            ArrayList remoteSinks = rtcClient.remoteSinks;
                            // Video is attached only to the first remote sink; with no sinks the
                            // track is not stored.
                            if (remoteSinks != null && remoteSinks.size() > 0) {
                                rtcClient.remoteVideoTrack = mediaStream.videoTracks.get(0);
                                rtcClient.remoteVideoTrack.setEnabled(true);
                                try {
                                    rtcClient.remoteVideoTrack.addSink((VideoSink) remoteSinks.get(0));
                                } catch (IndexOutOfBoundsException e2) {
                                    Log.w("PeerConnectionClient", "remoteSinks was modified concurrently", e2);
                                }
                            }
                        }
                        if (mediaStream.audioTracks.size() == 1) {
                            rtcClient.remoteAudioTrack = mediaStream.audioTracks.get(0);
                            rtcClient.remoteAudioTrack.setEnabled(true);
                        }
                    }
                }
                return;
            }
            case 26: {
                MiGameActivity miGameActivity = (MiGameActivity) target;
                GameCenterViewModel viewModel = miGameActivity.viewModel;
                // The script is evaluated only when the view model exists.
                if (viewModel != null) {
                    String script = ErrorReporter.buildScript((AccountInfo) viewModel.accountData.getValue());
                    ((WebView) payload).evaluateJavascript(script, new StringValueCallback());
                }
                return;
            }
            case 27: {
                MessageGiftsView messageGiftsView = (MessageGiftsView) target;
                PropItem propItem = (PropItem) payload;
                messageGiftsView.toggleRechargeFragment(propItem, true, "chatroom_recharge");
                return;
            }
            case 28: {
                try {
                    drainQueue();
                    return;
                } catch (Error th) {
                    // Leave the executor idle so later submissions can start a new worker.
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                    }
                    // The worker was set to IDLE under the queue lock before the Error is
                    // rethrown.
                    throw th;
                }
            }
            default: {
                // Types 29 and any unlisted type: the runnable reposts itself on the next
                // animation frame while the drag helper keeps settling, and stops once it finishes
                // or the helper is null.
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                DragHelper dragHelper = swipeDismissBehavior.a;

                if (dragHelper != null && dragHelper.continueSettling()) {
                    ViewUtils.postOnAnimation((View) this.payload, this);
                }
                return;
            }
        }
    }

    /**
     * Type 0 describes its callback, type 28 the running task or executor state; other types use
     * Object.toString.
     */
    public String toString() {
        int i = this.type;
        if (i == 0) {
            ThreadSettings settings = new ThreadSettings(TaskRunnable.class.getSimpleName(), 20);
            ToStringEntry entry = new ToStringEntry(6);
            ((ToStringEntry) settings.tail).next = entry;
            settings.tail = entry;
            entry.value = (ChatRunnable) this.target;
            return settings.toString();
        }
        if (i != 28) {
            return super.toString();
        }
        Runnable running = (Runnable) this.payload;
        String description = running != null ? "SequentialExecutorWorker{running=" + running + "}" : "SequentialExecutorWorker{state=" + ((SerialExecutor) this.target).state + "}";
        return description;
    }
}
