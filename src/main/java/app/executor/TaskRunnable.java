/*
 * Packs a numbered case, a target and a payload into one Runnable, and run() switches on the case
 * number to cast both objects to the types that case expects and act on them. Cases 10 to 27 cover
 * incoming-call launch, chat and anchor list updates, quick-match replies, camera mirroring,
 * WebRTC candidate and stream handling, a game WebView script and a gift recharge panel. Cases 0
 * to 9 and any value outside 10 to 27 throw UnsupportedOperationException. The constructors differ
 * in argument order, so a caller must pick the one whose order matches the case. Case 24 runs no
 * work itself and queues a case-21 task on the RTC client's executor.
 */
package app.executor;

import app.dispatch2.DispatchListener;
import app.zalrarix.ActionDispatcher;
import app.audio.ThreadSettings;
import app.binder.MultiTypeAdapter;
import app.analytics.EventTracker;
import events.ChatEvent;
import app.databinding.EmptyListBinding2;
import app.databinding.EmptyListBinding3;
import app.databinding.LoadingBinding3;
import events.ChatEventType;
import app.gamecenter.AccountInfo;
import app.gamecenter.GameCenterViewModel;
import app.gamecenter.StringValueCallback;
import co.weldania.core.types.MatchResult;
import co.weldania.core.types.ReplyCode;
import app.messaging.PropItem;
import anchor.CallRecord;
import report.ErrorReporter;
import rtc.CallEventListener;
import rtc.EventHolder;
import app.task.BaseObserver;
import app.chat.util.DispatchHolder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.camera.CameraAdapter;
import com.galtavik.happy.module.chat.content.MessageLoadConsumer;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.discovery.AnchorListFragment;
import com.galtavik.happy.module.discovery.AnchorListStarFragment;
import com.galtavik.happy.module.game.MiGameActivity;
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
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.rtc.apprtc.PeerObserver;
import com.galtavik.rtc.apprtc.RtcClient;

import io.reactivex.Observable;


import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable whose work is selected by {@link #type}; {@link #target} and {@link #payload}
 * hold the objects the selected case works on.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Final, so a task always acts on the object it was built for; only payload can be swapped
     * after construction.
     */
    public final Object target;
    public Object payload;
    /**
     * Selects the case in run(); 10 to 27 are the app's, the others library internals.
     */
    public final int type;

    /**
     * Takes the payload first and the target second, the reverse of the four-argument constructor.
     */
    public TaskRunnable(Object payload, Object target, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    /**
     * Fixes the case at 22, the listener broadcast; p1 becomes the payload and p0 is ignored.
     */
    public TaskRunnable(RtcClient client, String p0, String p1) {
        this.target = client;
        this.payload = p1;
        this.type = 22;
    }

    /**
     * Target comes first here; showCustom is ignored, so it behaves like the three-argument
     * constructor with the first two arguments swapped.
     */
    public TaskRunnable(Object target, Object payload, int type, boolean showCustom) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public final void run() {
        // A cast that does not match the case throws ClassCastException at the start of that case.
        switch (this.type) {
            // Library internals R8 merged here (TaskRunnable.internals.txt): Guava's future
            // callback (0), AppCompat's ActivityRecreator (1 to 3), BottomNavigationViewEx (4),
            // Play Billing's client (5 to 9), Guava's SequentialExecutor worker (28) and Material's
            // SwipeDismissBehavior settle runnable (29 and any other type). No caller builds them.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                throw new UnsupportedOperationException("TaskRunnable type " + type + ": library internal");
            case 10: {
                // A failing lookup is only printed, leaving call null, so the activity below still
                // starts without a tagged call.
                Call call = null;
                try {
                    call = XMPPCallManager.shared().getCallById(MiApp.processLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (call != null) {
                    call.setSource("fcm");
                }
                // Cleared after the lookup, so the same process label is never used to tag a
                // second call.
                MiApp.processLabel = null;
                // The payload is the call id, used both for tracking and as the "callid" extra.
                String str = (String) payload;
                EventTracker.trackCallIn(str, "app_receiver", LiveRoomUtils.getCallSourceById(str), "online");
                MiApp miApp = (MiApp) target;
                Context context = miApp.getApplicationContext();
                Intent intent = new Intent(context, MiLiveActivity.class);
                intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                intent.putExtra("EXTRA_CONVER_STATE", LiveState.RING);
                intent.putExtra("callid", str);
                // Required because the activity is started from the application context, which has
                // no task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 11: {
                MiAbsMessageFragment fragment = ((MessageLoadConsumer) this.target).fragment;
                MultiTypeAdapter adapter = fragment.messageAdapter;
                // Removes the adapter's first row and reports it before inserting, so the
                // positions the RecyclerView holds match items at each step; on an empty list
                // remove(0) throws IndexOutOfBoundsException.
                adapter.items.remove(0);
                adapter.notifyItemRemoved(0);
                MultiTypeAdapter insertAdapter = fragment.messageAdapter;
                // The loaded messages go in at position 0 ahead of the existing rows; for 20 built
                // items, rows 0 to 19 are reported as inserted.
                ArrayList list = MiAbsMessageFragment.buildMessageItems(fragment, (List) this.payload);
                insertAdapter.items.addAll(0, list);
                insertAdapter.notifyItemRangeInserted(0, list.size());
                // The loading flag is cleared before onMessagesLoaded runs, so that callback sees
                // the load as finished.
                fragment.loadState.loading = false;
                fragment.onMessagesLoaded();
                return;
            }
            // Appends the payload list to the anchor list view held by the fragment's binding.
            case 12: {
                ((EmptyListBinding2) ((AnchorListFragment) this.target).binding).list.addData((ArrayList) this.payload);
                return;
            }
            // Same as case 12 for the star list fragment and its recycler view.
            case 13: {
                ((EmptyListBinding3) ((AnchorListStarFragment) this.target).binding).recyclerView.addData((ArrayList) this.payload);
                return;
            }
            case 14: {
                CloudAnchorsDialog anchorsDialog = (CloudAnchorsDialog) target;
                // Half the container width less 16dp; with a 1080px container at 3px per dp this
                // is 540 - 48 = 492px.
                int width = (anchorsDialog.binding.container.getWidth() / 2) - (AppUtils.dpToPx(MiApp.instance, 8) * 2);
                MultiTypeAdapter typeAdapter = anchorsDialog.listAdapter;
                // Takes the larger of that width and 136dp; at 3px per dp, a 600px container gives
                // 252px, so 408px is used.
                int maxWidth = (int) Math.max(width, AppUtils.dpToPxFloat(MiApp.instance, 136.0F));
                DispatchListener anchorAdapter = anchorsDialog.anchorAdapter;
                CameraAdapter cameraAdapter = new CameraAdapter();
                cameraAdapter.itemWidth = maxWidth;
                cameraAdapter.host = anchorAdapter;
                // Every CallRecord row is bound by a CameraAdapter that has this item width and
                // the dialog's anchor adapter as its host.
                typeAdapter.register(CallRecord.class, cameraAdapter);
                anchorsDialog.binding.recyclerView.setAdapter(anchorsDialog.listAdapter);
                MultiTypeAdapter listAdapter = anchorsDialog.listAdapter;
                // The adapter gets a copy of the list, so later changes to the payload list do not
                // alter the rows shown.
                List displayItems = (ArrayList) this.payload;
                listAdapter.items = new ArrayList<>(displayItems);
                // With no items, no mapping work is set up.
                if (!displayItems.isEmpty()) {
                    BillingHelper function = new BillingHelper(20);

                    // Maps each item through a BillingHelper built with 20; the TaskDispatcher
                    // (case 14) and CallbackDispatcher (case 18) both keep the dialog.
                    Observable loadTask = Observable.fromIterable(displayItems).map(function);
                    TaskDispatcher taskDispatcher = new TaskDispatcher(anchorsDialog, 14);

                    BaseObserver baseObserver = new BaseObserver(3);
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(anchorsDialog, 18);

                    com.bumptech.glide.g.k(loadTask, taskDispatcher, baseObserver, callbackDispatcher);
                }
                return;
            }
            // Forwards the payload string to the video chat fragment's text-change handler.
            case 15: {
                ((VideoChatFragment) this.target).onTextChanged((String) this.payload);
                return;
            }
            case 16: {
                CallFragment callFragment = (CallFragment) this.target;
                // Anchor info is shown before the call resources are released.
                callFragment.showAnchorInfo((String) payload);
                callFragment.releaseCallResources();
                return;
            }
            case 17: {
                DispatchListener dispatchListener = (DispatchListener) this.target;
                ((BaseLivePresenter) dispatchListener.target).running.set(false);
                // Unboxing a null payload throws NullPointerException.
                boolean isMirrored = (Boolean) this.payload;
                LiveCameraManager cameraManager = LiveCameraManager.instance;
                SurfaceViewRenderer surfaceView = cameraManager.localView;
                // The preview view and the filter are each optional; the flag goes to whichever
                // exists.
                if (surfaceView != null) {
                    surfaceView.setMirror(isMirrored);
                }
                ImageVideoFilter videoFilter = cameraManager.videoFilter;
                if (videoFilter != null) {
                    videoFilter.mirrored = isMirrored;
                }
                LiveVideoFragment liveVideoFragment = ((BaseLivePresenter) dispatchListener.target).liveFragment;
                // Lays out the local video again, keeping the fragment's current full-screen
                // state.
                liveVideoFragment.applyLocalVideoLayout(liveVideoFragment.isFullScreen);
                return;
            }
            case 18: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                MiQuickMatchFragment miQuickMatchFragment = (MiQuickMatchFragment) actionDispatcher.target;
                MatchResult matchReplied = (MatchResult) this.payload;
                // Loading users are shown only outside NORMAL mode and only while the loading
                // binding exists.
                if (miQuickMatchFragment.callMode != LiveState.NORMAL) {
                    LoadingBinding3 loadingBinding = miQuickMatchFragment.loadingBinding;
                    if (loadingBinding != null) {
                        loadingBinding.loadingView.loadLoadingUser(matchReplied.users);
                    }
                }
                // On paymentRequired, pending 1005 messages are removed before the result is
                // passed on as a MatchResult ChatEvent.
                if (matchReplied.code == ReplyCode.paymentRequired) {
                    MiQuickMatchFragment matchFragment = (MiQuickMatchFragment) actionDispatcher.target;
                    matchFragment.handler.removeMessages(1005);
                    matchFragment.onMatchResult(new ChatEvent(ChatEventType.MatchResult, matchReplied));
                }
                return;
            }
            case 19: {
                // Same flow as case 18, reached through a TaskDispatcher target.
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                MiQuickMatchFragment miQuickMatchFragment = (MiQuickMatchFragment) taskDispatcher.target;
                MatchResult matchReplied = (MatchResult) this.payload;
                if (miQuickMatchFragment.callMode != LiveState.NORMAL) {
                    LoadingBinding3 loadingBinding = miQuickMatchFragment.loadingBinding;
                    if (loadingBinding != null) {
                        loadingBinding.loadingView.loadLoadingUser(matchReplied.users);
                    }
                }
                if (matchReplied.code == ReplyCode.paymentRequired) {
                    MiQuickMatchFragment matchFragment = (MiQuickMatchFragment) taskDispatcher.target;
                    matchFragment.handler.removeMessages(1005);
                    // Unlike case 18, pending 1008 messages are also removed.
                    matchFragment.handler.removeMessages(1008);
                    matchFragment.onMatchResult(new ChatEvent(ChatEventType.MatchResult, matchReplied));
                }
                return;
            }
            case 20: {
                PeerConnection peerConnection = ((RtcClient) this.target).peerConnection;
                // Without a peer connection the candidate is dropped, not queued.
                if (peerConnection != null) {
                    peerConnection.addIceCandidate((IceCandidate) this.payload);
                }
                return;
            }
            case 21: {
                RtcClient rtcClient = (RtcClient) this.target;
                if (rtcClient.peerConnection != null) {
                    // Queued candidates are handed to drainQueuedCandidates before the removal is
                    // applied; with no connection neither step runs.
                    RtcClient.drainQueuedCandidates(rtcClient);
                    rtcClient.peerConnection.removeIceCandidates((IceCandidate[]) this.payload);
                }
                return;
            }
            case 22: {
                // Every holder's client listener gets the payload string; holders whose listener
                // is null are skipped.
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
                    // Builds
                    // {"type":"chat-signal","data":{"type":"candidates","candidate":sdp,"sdpMLineIndex":index,"sdpMid":mid}}
                    // and sends it to the client's peerId.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "candidates");
                    jSONObject.put("candidate", iceCandidate.sdp);
                    jSONObject.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    jSONObject.put("sdpMid", iceCandidate.sdpMid);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("type", "chat-signal");
                    jSONObject2.put("data", jSONObject);
                    rtcClient.signaling.sendMessage(jSONObject2.toString(), rtcClient.peerId, null);
                } catch (JSONException e) {
                    // On a JSON error the trace is printed and the candidate is not sent.
                    e.printStackTrace();
                }
                return;
            }
            case 24: {
                RtcClient rtcClient = ((PeerObserver) this.target).client;
                IceCandidate[] iceCandidateArr = (IceCandidate[]) this.payload;
                // Removal runs later as case 21 on the client's executor; the four-argument
                // constructor takes the client as the target.
                rtcClient.executor.execute(new TaskRunnable(rtcClient, iceCandidateArr, 21, false));
                return;
            }
            case 25: {
                RtcClient rtcClient = ((PeerObserver) this.target).client;
                if (rtcClient.peerConnection != null) {
                    MediaStream mediaStream = (MediaStream) this.payload;
                    // A stream with more than one audio or video track is ignored, so, for
                    // example, two video tracks leave audio unattached as well.
                    if (mediaStream.audioTracks.size() <= 1 && mediaStream.videoTracks.size() <= 1) {
                        if (mediaStream.videoTracks.size() == 1) {
                            ArrayList remoteSinks = rtcClient.remoteSinks;
                            // Video is attached only when there is at least one remote sink, and
                            // only to the first sink.
                            if (remoteSinks != null && remoteSinks.size() > 0) {
                                rtcClient.remoteVideoTrack = mediaStream.videoTracks.get(0);
                                rtcClient.remoteVideoTrack.setEnabled(true);
                                try {
                                    rtcClient.remoteVideoTrack.addSink((VideoSink) remoteSinks.get(0));
                                } catch (IndexOutOfBoundsException e2) {
                                    // A sink list emptied between the size check and get is
                                    // logged, not thrown.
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
                if (viewModel != null) {
                    // The script is built from the view model's current account value; without a
                    // view model nothing runs.
                    String script = ErrorReporter.buildScript((AccountInfo) viewModel.accountData.getValue());
                    ((WebView) payload).evaluateJavascript(script, new StringValueCallback());
                }
                return;
            }
            case 27: {
                MessageGiftsView messageGiftsView = (MessageGiftsView) target;
                PropItem propItem = (PropItem) payload;
                // Opens the recharge panel for the payload item with true and the
                // "chatroom_recharge" source.
                messageGiftsView.toggleRechargeFragment(propItem, true, "chatroom_recharge");
                return;
            }
            default:
                throw new UnsupportedOperationException("TaskRunnable type " + type + ": library internal");
        }
    }
}
