/*
 * Base for the live video-call screens. When the activity is created it sets up an outgoing call
 * (CALL mode) or picks up a ringing incoming call (RING mode), loads the other party's profile and
 * registers a call-in broadcast receiver. The call-listener callbacks each send an analytics event
 * built from the call, the anchor fields and extraProperties. Some of them also post follow-up
 * work to the main-thread handler, so onActivityCreated must have run before any callback arrives.
 * Optional WebRTC log collection is switched on by the server main info, started for outgoing
 * calls and wound down in releaseCallResources.
 */
package com.galtavik.happy.module.live.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.account2.SessionManager;
import app.zalrarix.ActionDispatcher;
import app.analytics.EventRouter;
import app.analytics.EventTracker;
import co.weldania.core.types.AnchorStatus;
import app.fragment.BaseFragment;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.chat.util.ChatHelper;
import app.chat.util.DispatchHolder;
import app.chat.core.MultiRoleDelegate;
import app.dispatch.DispatchTask;
import app.executor.TaskRunnable;
import logging.ErrorLogger;
import app.prefs.ConfigPreferences;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import tasks.TaskQueue;
import app.analytics.params.EventParams;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.XmppSignalingChannel;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.LiveWebRtcLogger;
import com.galtavik.happy.module.live.LogHandler;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.live.RendererReleaser;
import com.galtavik.happy.random.MiRandomMatchActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.rtc.apprtc.MediaManager;
import com.galtavik.rtc.apprtc.RtcClient;
import com.galtavik.rtc.apprtc.RtcTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Subclasses supply the visible call UI through the abstract hooks. The fragment is also the
 * Handler.Callback of its own main-looper handler. handleMessage consumes every message without
 * acting on it, so follow-up work reaches the main thread only as posted runnables.
 */
public abstract class CallFragment extends BaseFragment implements ICallListener, Handler.Callback {
    /**
     * Assigned in onActivityCreated, reassigned from the call manager in onUpdateIce and set to
     * null by releaseCallResources. Callbacks compare its sid with the incoming sid so they ignore
     * events for other calls.
     */
    public Call currentCall;
    /**
     * Created and registered in onActivityCreated only when setup proceeds and the activity is
     * alive; onDestroy unregisters it inside a try.
     */
    public BroadcastReceiver callInReceiver;

    /**
     * Starts at 0 from the constructor.
     */
    public Long elapsedTime;
    /**
     * connectingStartTime is the base that LiveRoomUtils.elapsedSecondsSince uses for
     * real_connecting_time in both the success and the end-of-call events.
     */
    public long dialStartTime, connectingStartTime;
    /**
     * Stamped with the wall-clock time when the call is established.
     */
    public long callEstablishedTime;

    /**
     * Selects the setup branch in onActivityCreated and must be set before that runs. Any value
     * other than CALL or RING skips call setup but still registers the receiver.
     */
    public LiveState callMode;
    /**
     * Holds the dialled contact for outgoing calls and the caller for incoming ones.
     */
    public String contactId;

    /**
     * Volatile, so a write on one thread is visible to reads on another.
     */
    public volatile User user;

    public Handler handler;
    /**
     * Together with isReconnecting, decides whether onActivityCreated needs network availability
     * before it proceeds.
     */
    public boolean isPaused;
    public boolean isReconnecting;

    /**
     * These anchor fields are copied into the analytics events as anchor_status, anchor_grade and
     * superstar.
     */
    public AnchorStatus anchorStatus = null;
    public int superstar;
    /**
     * Reported together with vipChatStartTime as vip_chat_mode and vip_chat_time in the
     * end-of-call event.
     */
    public volatile boolean vipChatMode = false;
    public long vipChatStartTime;
    /**
     * Reset to false each time a call is established.
     */
    public boolean isCallEnded = false;

    // 日志相关
    public final LiveWebRtcLogger webrtcLogger;
    /**
     * extraParams collects error_reason and, on release, call_sid. extraProperties is merged into
     * the payload of the success, error, end and ICE events.
     */
    public final ConcurrentHashMap extraParams, extraProperties;

    public final HashSet processedIds = new HashSet();
    /**
     * Cleared to false at the start of each activity setup.
     */
    public final AtomicBoolean isReady;

    public int anchorGrade;

    /**
     * The logger and its string buffer are created only when the main info is present and log
     * collection is enabled. Otherwise the final field stays null for the fragment's lifetime.
     */
    public CallFragment() {
        super();
        this.isReady = new AtomicBoolean(false);
        SessionManager sessionManager = SessionManager.getInstance();
        LiveWebRtcLogger webrtcLogger = null;
        VCProto.MainInfoResponse mainInfo = sessionManager.getMainInfo();
        if (mainInfo != null) {
            VCProto.WebrtcLogCollectionProperty logCollectionProperty = mainInfo.wLCproperty;
            if (logCollectionProperty != null && logCollectionProperty.isEnable) {
                webrtcLogger = new LiveWebRtcLogger();
                webrtcLogger.buffer = new StringBuilder();
            }
        }
        this.webrtcLogger = webrtcLogger;
        this.elapsedTime = 0L;
        extraParams = new ConcurrentHashMap();
        extraProperties = new ConcurrentHashMap();
    }

    /**
     * Hooks for subclasses to render the profile, the call UI, the end of the call and the anchor
     * information.
     */
    public abstract void updateProfileUi(UserProfile anchor);
    public abstract void showCallUi();
    public abstract void finishCall();
    public abstract void showAnchorInfo(String errorMessage);
    /**
     * Empty by default; subclasses override it to react to the loaded user name.
     */
    public void onProfileReady(String userName) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in the constructor, so it exists before any call callback posts
        // to it.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // Grouped as (not paused and not reconnecting) or network available. A fresh start
        // proceeds even offline. Only a paused or reconnecting fragment with no network falls
        // through to the toast and finish below.
        if (!this.isPaused && !this.isReconnecting || AppUtils.isNetworkAvailable(this.getActivity())) {
            String accountId;
            LiveCameraManager cameraManager = LiveCameraManager.instance;
            // Points the shared camera manager at this fragment's logger, which may be null.
            // onDestroy clears the link again.
            cameraManager.logger = this.webrtcLogger;
            cameraManager.initRtc();

            isReady.set(false);
            // Outgoing call: both the account and the contact arguments are required, otherwise
            // the activity is finished.
            if (this.callMode == LiveState.CALL) {
                accountId = this.getArguments().getString("EXTRA_ACCOUNT");
                String contact = this.getArguments().getString("EXTRA_CONTACT");
                if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(contact)) {
                    contactId = contact;
                    // The profile load starts before the Call object exists; its result arrives
                    // asynchronously, bound to the fragment lifecycle.
                    loadAnchorProfile(contact);

                    // Builds a P2P video call with this fragment as the listener and the caller
                    // role. The sid-change listener keeps a reference to this fragment.
                    this.currentCall = new Call(accountId, contact, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call");
                    this.currentCall.setCallListener(this);
                    this.currentCall.setCallRole(Call.CallRole.P2P_CALLER);
                    this.currentCall.setOnSidChangeListener(new SidChangeListener(this));
                    // Log files are set up only for outgoing calls, and only when the property
                    // read again from main info is still enabled.
                    if (webrtcLogger != null) {
                        Call call = this.currentCall;
                        VCProto.MainInfoResponse response = SessionManager.getInstance().getMainInfo();
                        if (response != null) {
                            VCProto.WebrtcLogCollectionProperty wLCProperty = response.wLCproperty;
                            webrtcLogger.logCollectionProperty = wLCProperty;
                            if (wLCProperty != null && wLCProperty.isEnable) {
                                webrtcLogger.enabled = true;
                                // Each call gets its own directory under the external cache, named
                                // with the current milliseconds. It holds one log file and one
                                // stats-report file.
                                String cachePath = MiApp.instance.getExternalCacheDir() + "/LiveLogger";
                                File cacheDir = new File(cachePath);
                                String logDirPath = com.google.protobuf.a_2.n(cachePath, "/webrtc_log_").append(System.currentTimeMillis()).toString();
                                webrtcLogger.directory = new File(logDirPath);
                                webrtcLogger.logFile = new File(com.google.protobuf.a_2.h(logDirPath, "/webrtc_log_0"));
                                webrtcLogger.archiveFile = new File(com.google.protobuf.a_2.h(logDirPath, "/webrtc_stats_report"));

                                // Directory or file creation failures are only printed; setup
                                // continues with the File objects already assigned.
                                try {
                                    cacheDir.mkdirs();
                                    webrtcLogger.directory.mkdirs();
                                    webrtcLogger.logFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // Records sid, caller, callee and time as JSON in the logger
                                // preferences, keyed by the absolute path of the log directory, so
                                // the directory can later be matched to its call.
                                if (call != null && webrtcLogger.directory != null) {
                                    final JSONObject obj = new JSONObject();

                                    try {
                                        obj.put("sid", call.getSid());
                                        obj.put("caller", call.getCaller());
                                        obj.put("callee", call.getCallee());
                                        obj.put("time", System.currentTimeMillis());
                                        LiveWebRtcLogger.getLoggerPreferences().edit().putString(webrtcLogger.directory.getAbsolutePath(), obj.toString()).apply();
                                    } catch (JSONException jsonException) {
                                        jsonException.printStackTrace();
                                    }
                                }

                                // A dedicated background thread runs the logger's handler, so log
                                // work stays off the main thread.
                                HandlerThread handlerThread = new HandlerThread(LiveWebRtcLogger.class.getSimpleName());
                                handlerThread.start();
                                handlerThread.getName();
                                handlerThread.hashCode();
                                webrtcLogger.handler = new LogHandler(webrtcLogger, handlerThread.getLooper(), handlerThread);
                                // Message 17 is queued to the logger thread with a 1000 ms delay.
                                webrtcLogger.handler.sendEmptyMessageDelayed(17, 1000L);
                            }
                        }
                    }
                    // The preview view is set up before onCallReady, which subclasses may
                    // override.
                    LiveCameraManager.instance.initPreviewView();
                    this.onCallReady(true);
                } else {
                    this.getActivity().finish();
                }
            } else if (this.callMode == LiveState.RING) {
                accountId = getArguments().getString("callid");
                Call call = XMPPCallManager.shared().getCallById(accountId);
                this.currentCall = call;
                if (call != null) {
                    call.getCallState();

                    contactId = this.currentCall.getCaller();
                    // A call that already ended before the screen came up is reported through
                    // onCallError. A CANCEL state gives the reason "canceled"; any other ended
                    // state gives "timeout", with an empty detail and a connect time of 0.
                    if (this.currentCall.isCallEnded()) {
                        this.onCallError(accountId, this.currentCall.getCallState() == Call.CallState.CANCEL ? "canceled" : "timeout", "", 0L);
                    } else {
                        // Only a live incoming call gets this fragment as its listener, a profile
                        // load for the caller and a preview view.
                        this.currentCall.setCallListener(this);
                        Objects.toString(this.currentCall);
                        loadAnchorProfile(this.currentCall.getCaller());
                        cameraManager.initPreviewView();
                    }
                } else {
                    this.getActivity().finish();
                }
            }

            this.callInReceiver = new CallInReceiver(this);

            // The receiver is registered with priority 1000 for the call-in action only while the
            // activity is alive. On API level 33 and above registration goes through a helper
            // instead of calling registerReceiver directly.
            if (LiveRoomUtils.isActivityAlive(this.getActivity())) {
                IntentFilter filter = new IntentFilter("com.topu.chatsdkxmppadapter_action_callin");
                filter.setPriority(1000);
                if (Build.VERSION.SDK_INT >= 33) {
                    com.google.android.gms.common.a_2.r(this.getActivity(), this.callInReceiver, filter);
                } else {
                    this.getActivity().registerReceiver(this.callInReceiver, filter);
                }
            }
            return;
        }

        // Reached only when a paused or reconnecting fragment finds no network.
        Toast.makeText(this.getActivity(), this.getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
        this.getActivity().finish();
    }

    /**
     * Anchor JIDs fetch the anchor profile from the API on an io thread and map it through
     * AnchorProfileMapper; errors also pass through AnchorErrorConsumer before the subscriber
     * callbacks. Other JIDs map the bare JID locally. Both chains are bound to the DESTROY event,
     * so results after the fragment is destroyed are dropped.
     */
    public final void loadAnchorProfile(String jid) {
        boolean isAnchor = SessionManager.isAnchorJid(jid);
        Observable<FragmentEvent> provider = lifecycleSubject;
        if (isAnchor) {
            Observable<VCProto.AnchorProfileResponse> observable = ApiProvider.requestAnchorProfile(jid);
            AnchorProfileMapper mapper = new AnchorProfileMapper(this, jid);

            Observable newObservable = observable.map(mapper)
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bindUntilEvent(provider, FragmentEvent.DESTROY));

            AnchorErrorConsumer errorConsumer = new AnchorErrorConsumer(this, jid);

            com.bumptech.glide.g.j(newObservable.doOnError(errorConsumer),
                    new EventRouter(this, 23), new ActionDispatcher(this, 15));
        } else {
            Observable<String> observable = Observable.just(jid);
            TaskQueue profileMapperTaskQueue = new TaskQueue(21);
            com.bumptech.glide.g.n(observable.map(profileMapperTaskQueue),
                    RxLifecycle.bindUntilEvent(provider, FragmentEvent.DESTROY),
                    new CallbackDispatcher(this, 20));
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning true marks every message as handled; nothing is dispatched from here.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set only when the activity is valid and has a window. Value and mask
        // are both 8192, so only that bit changes.
        if (UIHelper.isValidActivity(this.getActivity()) && this.getActivity().getWindow() != null) {
            this.getActivity().getWindow().setFlags(8192, 8192);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the logger from the shared camera manager so it does not outlive this fragment.
        LiveCameraManager.instance.logger = null;
        // Unregistering throws when the receiver was never registered, for example when setup was
        // skipped or the activity was not alive. The exception is caught and printed.
        try {
            if (this.getActivity() != null) {
                this.getActivity().unregisterReceiver(this.callInReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 释放通话资源
    public final void releaseCallResources() {
        LiveCameraManager cameraManager = LiveCameraManager.instance;
        // The session's listener is cleared and the shared reference dropped so later callbacks
        // cannot reach this fragment through it.
        if (cameraManager.rtcSession != null) {
            cameraManager.rtcSession.startThread();
            cameraManager.rtcSession.liveListener = null;
            cameraManager.rtcSession = null;
        }

        // The renderer is removed from its parent first, then released asynchronously through
        // RendererReleaser, and the shared reference is cleared at once.
        if (cameraManager.previewView != null) {
            if (cameraManager.previewView.getParent() != null) {
                ((ViewGroup) cameraManager.previewView.getParent()).removeView(cameraManager.previewView);
            }

            SurfaceViewRenderer renderer = cameraManager.previewView;
            RendererReleaser releaser = new RendererReleaser(renderer, 0);
            com.bumptech.glide.g.m(Observable.create(releaser));
            cameraManager.previewView = null;
        }

        // Disabling the logger stops the established-call message from being sent. Message 19
        // carries the log directory path to the logger thread, and the handler reference is
        // dropped so it is sent only once. The handler is set only after the directory is
        // assigned.
        if (this.webrtcLogger != null) {
            this.webrtcLogger.enabled = false;
            try {
                if (this.webrtcLogger.handler != null) {
                    Message message = Message.obtain();
                    message.what = 19;
                    message.obj = this.webrtcLogger.directory.getAbsolutePath();
                    this.webrtcLogger.handler.sendMessage(message);
                    this.webrtcLogger.handler = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Listeners are detached so the call no longer calls back into this fragment after
        // release.
        if (this.currentCall != null) {
            extraParams.put("call_sid", this.currentCall.getSid());
            this.currentCall.setCallListener(null);
            this.currentCall.setOnSidChangeListener(null);
        }

        this.currentCall = null;
    }

    // 事件跟踪
    public final String getCallSource() {
        String caller = null;

        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return caller;
        } else {
            if (activity instanceof MiLiveActivity) {
                String origin = ((MiLiveActivity) activity).origin;
                if (origin != null) {
                    caller = origin;
                }
                return caller;
            } else if (activity instanceof NewHomeActivity) {
                String origin = ((NewHomeActivity) activity).origin;
                if (origin != null) {
                    caller = origin;
                }
                return caller;
            } else if (activity instanceof MiRandomMatchActivity) {
                return "match";
            } else {
                return caller;
            }
        }
    }

    /**
     * Empty by default; the outgoing setup calls it with true after the preview is prepared.
     */
    public void onCallReady(boolean sid) {
    }

    @Override
    public final void onFaceRecognition(String result, boolean sid) {
    }

    @Override
    public final void onCallEstablished(String callId, long id) {
        // Timestamp for the established call, also clearing any earlier ended flag.
        this.callEstablishedTime = System.currentTimeMillis();
        this.isCallEnded = false;

        Call call = null;
        String caller = null;
        String callee = null;
        String mode = null;
        String selectAction = null;
        String callSource = null;
        AnchorStatus status = null;
        String origin = null;
        int grade = 0;
        int superstarLevel = 0;
        ConcurrentHashMap extra = null;

        // 检查贴纸和滤镜配置
        boolean hasSticker = !TextUtils.isEmpty(ConfigPreferences.getInstance().getStringValue("selected_sticker_path"));
        boolean hasFilter = !TextUtils.isEmpty(ConfigPreferences.getInstance().getStringValue("selected_filter_path"));

        // The call is fetched from the manager by the callback's id rather than taken from
        // currentCall, so caller, callee and type stay null when the manager no longer has it.
        call = XMPPCallManager.shared().getCallById(callId);
        if (call != null) {
            caller = call.getCaller();
        }

        if (call != null) {
            callee = call.getCallee();
        }

        if (call != null) {
            mode = String.valueOf(call.getCallType());
        }

        Bundle bundle = this.getArguments();
        // Without fragment arguments the source is reported as "star_video"; otherwise it is the
        // "source" argument, which may be null.
        if (bundle == null) {
            selectAction = "star_video";
        } else {
            selectAction = this.getArguments().getString("source");
        }

        // Whole seconds since connectingStartTime.
        long realConnectingTime = LiveRoomUtils.elapsedSecondsSince(this.connectingStartTime);
        callSource = LiveRoomUtils.getCallSource(call);
        status = this.anchorStatus;
        origin = this.getCallSource();
        grade = this.anchorGrade;
        superstarLevel = this.superstar;
        extra = this.extraProperties;

        EventParams params = com.google.protobuf.a_2.r("call_sid", callId, "caller_jid", caller);

        params.put("callee_jid", callee);
        params.put("call_type", mode);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("connect_time", String.valueOf(id));
        params.put("source", selectAction);
        // A checkSelfPermission result of 0 is the granted value, so each flag is "true" only when
        // that permission is granted.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.CAMERA") == 0;
        params.put("has_permission_camera", String.valueOf(hasCameraPermission));
        boolean hasRecordPermission = ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.RECORD_AUDIO") == 0;
        params.put("has_permission_record", String.valueOf(hasRecordPermission));
        params.put("real_connecting_time", String.valueOf(realConnectingTime));
        params.put("call_source", callSource);
        params.put("anchor_status", EventTracker.anchorStatusName(status));
        params.put("anchor_grade", String.valueOf(grade));
        params.put("superstar", String.valueOf(superstarLevel));
        params.put("origin", origin);
        // When MiApp.instance.initialized is set the event is tagged connect_type "match". The
        // same rule applies to every event in this class.
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }
        // extraProperties is merged after all the fixed keys.
        if (null != extra) {
            params.putAll(extra);
        }

        EventTracker.sendEvent("event_video_connect_success", params);

        // The RTC connect is sent for currentCall's sid, which may differ from callId if another
        // call is current.
        if (this.currentCall != null) {
            XMPPCallManager.shared().sendRtcConnect(this.currentCall.getSid());
        }

        // UI work for the established call runs on the main thread through the handler.
        this.handler.post(new LiveTaskRunnable(this, 0));
        LiveWebRtcLogger logger = this.webrtcLogger;
        // Message 18 goes to the logger thread only while logging is enabled and the handler still
        // exists. Failures are printed and do not interrupt the callback.
        if (logger != null) {
            try {
                if (logger.enabled) {
                    Handler loggerHandler = logger.handler;
                    if (loggerHandler != null) {
                        loggerHandler.sendEmptyMessage(18);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onCallError(String sid, String sdk, String remoteIceCandidate, long id) {
        String callSource = null;
        String selectAction = null;
        int grade = 0;
        int superstarLevel = 0;
        ConcurrentHashMap extra = null;
        Call call = this.currentCall;
        if (call != null){
            call.getSid();
        }
        // A non-null reason is kept in extraParams for later use, whichever branch is taken below.
        if (sdk != null) {
            extraParams.put("error_reason", sdk);
        }
        callSource = LiveRoomUtils.getCallSource(this.currentCall);
        selectAction = this.getCallSource();
        grade = this.anchorGrade;
        superstarLevel = this.superstar;
        extra = this.extraProperties;

        // Built from base params rather than the caller/callee helper, so this event carries no
        // caller or callee JIDs.
        EventParams params = EventTracker.createBaseParams();
        params.put("call_sid", sid);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("error_reason", sdk);
        params.put("error_detail", remoteIceCandidate);
        params.put("connect_time", String.valueOf(id));
        params.put("call_source", callSource);
        params.put("origin", selectAction);
        params.put("anchor_grade", String.valueOf(grade));
        params.put("superstar", String.valueOf(superstarLevel));
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }

        if (null != extra) {
            params.putAll(extra);
        }

        EventTracker.sendEvent("event_call_error", params);
        // For "send_terminate", "self_reject" or "self_cancel" the task is posted even when
        // currentCall is null, and the sid check is skipped. For example, "timeout" with a
        // different sid posts nothing.
        if (sdk != null && (sdk.equals("send_terminate") || sdk.equals("self_reject") || sdk.equals("self_cancel"))) {
            this.handler.post(new DispatchTask(this, 20));
            return;
        }
        if (this.currentCall != null && TextUtils.equals(sid, this.currentCall.getSid())) {
            this.handler.post(new androidx.appcompat.app.p0_2(this, sdk, 17));
        }
    }

    @Override
    public final void onCallStateChange(String sid, Call.CallState sdk, Call.CallState remoteIceCandidate) {
        String callSource = sdk.toString();
        String selectAction = remoteIceCandidate.toString();
        String source = LiveRoomUtils.getCallSource(this.currentCall);
        EventParams params = EventTracker.createBaseParams();
        params.put("call_sid", sid);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("old_state", callSource);
        params.put("new_state", selectAction);
        params.put("call_source", source);
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }

        EventTracker.sendEvent("event_call_state_change", params);
    }

    @Override
    public void onCallTerminate(String sid, long id, String sdk, String remoteIceCandidate, long iceUfrag) {
        if (sdk != null) {
            extraParams.put("error_reason", sdk);
        }
        String call_source = null;
        String selectAction = null;
        String callType = null;
        Call call = XMPPCallManager.shared().getCallById(sid);
        if(call != null){
            call_source = call.getCaller();
        }
        if(call != null){
            selectAction = call.getCallee();
        }
        if(call != null){
            callType = String.valueOf(call.getCallType());
        }
        long realConnectingTime = LiveRoomUtils.elapsedSecondsSince(this.connectingStartTime);
        String callSource = LiveRoomUtils.getCallSource(call);
        boolean vipMode = this.vipChatMode;
        // Measured from vipChatStartTime whether or not VIP mode is on, so it is reported in
        // either case.
        long vipChatTime = LiveRoomUtils.elapsedSecondsSince(this.vipChatStartTime);
        int grade = this.anchorGrade;
        int superstarLevel = this.superstar;
        ConcurrentHashMap extra = this.extraProperties;

        EventParams params = com.google.protobuf.a_2.r(
                "call_sid", sid,
                "caller_jid", call_source
        );
        params.put("callee_jid", selectAction);
        params.put("call_type", callType);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("chat_time", String.valueOf(id));
        params.put("error_reason", sdk);
        params.put("error_detail", remoteIceCandidate);
        params.put("connect_time", String.valueOf(iceUfrag));
        params.put("real_connecting_time", String.valueOf(realConnectingTime));
        params.put("call_source", callSource);
        params.put("vip_chat_mode", String.valueOf(vipMode));
        params.put("vip_chat_time", String.valueOf(vipChatTime));
        params.put("anchor_grade", String.valueOf(grade));
        params.put("superstar", String.valueOf(superstarLevel));
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }

        if (null != extra) {
            params.putAll(extra);
        }

        EventTracker.sendEvent("event_end_video", params);

        // Self-initiated ends stop after the event, with no follow-up posted.
        if (sdk != null && (sdk.equals("send_terminate") || sdk.equals("self_reject") || sdk.equals("self_cancel"))) {
            return;
        }
        // Follow-up runs only for the current call. It posts a task carrying the reason with code
        // 16 and false.
        if (this.currentCall != null && TextUtils.equals(this.currentCall.getSid(), sid)) {
            this.handler.post(new TaskRunnable(this, sdk, 16, false));
        }

    }

    @Override
    public void onUpdateIce(String sid) {
        Call call = this.currentCall;
        if (call != null && TextUtils.equals(sid, call.getSid())) {
            String caller = this.currentCall.getCaller();
            String callee = this.currentCall.getCallee();
            String callType = String.valueOf(this.currentCall.getCallType());
            String callSource = LiveRoomUtils.getCallSource(this.currentCall);
            ConcurrentHashMap extra = this.extraProperties;

            EventParams callParams = com.google.protobuf.a_2.r(
                    "caller_jid", caller,
                    "callee_jid", callee
            );
            callParams.put("call_type", callType);
            callParams.put("call_sid", sid);
            callParams.put("call_source", callSource);
            callParams.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
            if (MiApp.instance.initialized) {
                callParams.put("connect_type", "match");
            }

            if (null != extra) {
                callParams.putAll(extra);
            }

            EventTracker.sendEvent("event_rtc_get_ice", callParams);

            // The refreshed call may be null, which skips the session wiring below.
            this.currentCall = XMPPCallManager.shared().getCallById(sid);
            Call.CallRole callRole = this.currentCall != null ? this.currentCall.getCallRole() : null;
            if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                this.handler.post(new LiveTaskRunnable(this, 1));
                LiveCameraManager cameraManager = LiveCameraManager.instance;
                Call assignCall = this.currentCall;
                if (cameraManager.rtcSession != null && assignCall != null) {
                    cameraManager.rtcSession.signaling = assignCall.getXmppChannel();
                    // The shared ICE server list is cleared and rebuilt from this call's servers,
                    // so servers from an earlier call do not remain. An empty list leaves it
                    // empty.
                    MediaManager.instance.iceServers.clear();
                    List<Call.IceServer> iceServers = assignCall.getIceServers();
                    Iterator<Call.IceServer> iterator = iceServers.iterator();

                    while (iterator.hasNext()) {
                        Call.IceServer iceServer = iterator.next();
                        PeerConnection.IceServer peerIceServer = new PeerConnection.IceServer(iceServer.url, iceServer.user, iceServer.password);
                        MediaManager.instance.iceServers.add(peerIceServer);
                    }

                    assignCall.setRtcService(cameraManager.rtcSession);
                    rtc.RtcClient rtcSession = cameraManager.rtcSession;
                    String currentUserId = ChatHelper.getAuthService().getCurrentUserEntityID();
                    XmppSignalingChannel signaling = rtcSession.signaling;
                    // A client is created only when signaling and the current user id exist and no
                    // channel exists yet, so repeated ICE updates reuse the first client.
                    if (signaling != null && currentUserId != null && rtcSession.channel == null) {
                        RtcClient rtcClient = new RtcClient(rtcSession.profile, signaling);
                        rtcSession.channel = rtcClient;
                        // The init task and then the candidates task are queued on the client's
                        // executor. Pending candidates are copied onto the client in between, so
                        // the second task sees them.
                        RtcTask initTask = new RtcTask(rtcClient, rtcSession.app, 6);
                        rtcClient.executor.execute(initTask);
                        RtcClient channel = rtcSession.channel;
                        ArrayList candidates = rtcSession.candidates;
                        channel.candidates = candidates;
                        RtcTask candidatesTask = new RtcTask(channel, 7);
                        channel.executor.execute(candidatesTask);
                        // The session holder is registered as a listener before the signaling
                        // connect starts, so it receives the events that follow.
                        rtcSession.channel.listeners.add(rtcSession.holder);
                        RtcClient connectClient = rtcSession.channel;
                        MultiRoleDelegate delegate = new MultiRoleDelegate(rtcSession, 1);
                        XmppSignalingChannel clientSignaling = connectClient.signaling;
                        if (clientSignaling != null) {
                            // The connect uses the current user id; its completion is routed
                            // through the cache entry and the multi-role delegate.
                            CacheEntry entity = new CacheEntry(connectClient, delegate, 11, false);
                            clientSignaling.connect(currentUserId, entity);
                        }
                    }
                }

            }
        }
    }

    @Override
    public final void onPublishResult(String sid, boolean result, String error) {
        String callSource = null;
        String selectAction = null;
        String mode = null;
        Call call = XMPPCallManager.shared().getCallById(sid);
        if (call != null) {
            callSource = call.getCaller();
        }

        if (call != null) {
            selectAction = call.getCallee();
        }

        if (call != null) {
            mode = String.valueOf(call.getCallType());
        }

        String source = LiveRoomUtils.getCallSource(call);

        EventParams params = com.google.protobuf.a_2.r(
                "call_sid", sid,
                "caller_jid", callSource
        );
        params.put("callee_jid", selectAction);
        params.put("call_type", mode);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("result", String.valueOf(result));
        params.put("error_detail", error);
        params.put("call_source", source);
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }

        EventTracker.sendEvent("event_publish_result", params);
    }

    @Override
    public final void onCallToPublish(String sid) {
        // A task is posted to the main thread before any stream work begins.
        this.handler.post(new androidx.emoji2.text.n_2(2));
        rtc.RtcClient rtcSession = LiveCameraManager.instance.rtcSession;
        // Publishing needs both the shared session and its channel; otherwise only the posted task
        // runs.
        if (rtcSession != null && rtcSession.channel != null) {
            RtcClient rtcClient = rtcSession.channel;
            DispatchHolder dispatchHolder = new DispatchHolder(rtcSession, 3);
            MediaManager mediaManager = MediaManager.instance;
            String streamId;
            // The local stream is created once with id "Local" plus a random int and holds the
            // video and audio tracks. Any failure is swallowed and leaves it null, which then
            // keeps it off the peer connection.
            if (mediaManager.localStream == null) {
                try {
                    streamId = "Local" + (new Random()).nextInt();

                    mediaManager.localStream = mediaManager.factory.createLocalMediaStream(streamId);
                    mediaManager.localStream.addTrack(mediaManager.videoTrack);
                    mediaManager.localStream.addTrack(mediaManager.audioTrack);
                } catch (Exception e) {
                }
            }

            rtcClient.localStream = mediaManager.localStream;
            if (rtcClient.localStream != null) {
                rtcClient.peerConnection.addStream(rtcClient.localStream);
            }

            VideoTrack videoTrack = MediaManager.instance.videoTrack;
            try {
                // Sends
                // {"type":"stream-type","data":{"streamId":...,"type":"camera","attributes":null}}
                // to the peer over signaling. streamId is the video track's string form, or ""
                // when there is no track.
                JSONObject data = new JSONObject();
                if (videoTrack != null) {
                    streamId = videoTrack.toString();
                } else {
                    streamId = "";
                }

                data.put("streamId", streamId);
                data.put("type", "camera");
                data.put("attributes", JSONObject.NULL);

                JSONObject postJSON = new JSONObject();
                postJSON.put("type", "stream-type");
                postJSON.put("data", data);

                rtcClient.signaling.sendMessage(postJSON.toString(), rtcClient.peerId, rtcClient.messageListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A task built from the dispatch holder with code 22 is queued on the client's
            // executor after the stream-type message.
            androidx.activity.d_2 inst = new androidx.activity.d_2(dispatchHolder, 22);
            rtcClient.executor.execute(inst);
        }

    }

    @Override
    public final void onStreamAdded(String sid) {
        Call call = XMPPCallManager.shared().getCallById(sid);
        String call_source = null;
        String selectAction = null;
        String callType = null;
        if (call != null) {
            call_source = call.getCaller();
        }

        if (call != null) {
            selectAction = call.getCallee();
        }

        if (call != null) {
            callType = String.valueOf(call.getCallType());
        }

        String source = LiveRoomUtils.getCallSource(call);

        EventParams params = com.google.protobuf.a_2.r(
                "call_sid", sid,
                "caller_jid", call_source
        );
        params.put("callee_jid", selectAction);
        params.put("call_type", callType);
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("call_source", source);
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }

        EventTracker.sendEvent("event_stream_add", params);
    }

    /**
     * Fetches the user by entity ID and creates one when none is stored. Vcard fields are copied
     * only when non-empty, but gender is always copied when a card exists. A null anchorInfo or
     * vcard returns the user unchanged.
     */
    public static User createOrUpdateUser(CallFragment fragment, String entityId, VCProto.AnchorInfo anchorInfo) {
        User entity = DaoCore.fetchEntityWithEntityID(User.class, entityId);
        if (entity == null) {
            User entityForClass = DaoCore.getEntityForClass(User.class);
            if (entityId instanceof String) {
                entityForClass.setEntityID(entityId);
            } else {
                entityForClass.setEntityID(entityId.toString());
                ErrorLogger.log("ERROR!!! The entity must always be a string");
            }
            entity = DaoCore.createEntity(entityForClass);
        }
        User user = (User) entity;
        VCProto.VCard card = null;
        if (user != null) {
            if (anchorInfo != null) {
                card = anchorInfo.vcard;
            }
            if (card != null) {
                if (!TextUtils.isEmpty(card.nickName)) {
                    user.setName(card.nickName);
                }
                if (!TextUtils.isEmpty(card.avatarUrl)) {
                    user.setAvatarURL(card.avatarUrl);
                }
                user.setGender(card.gender);
                if (!TextUtils.isEmpty(card.countryCode)) {
                    user.setCountryCode(card.countryCode);
                }
                if (!TextUtils.isEmpty(card.dateOfBirth)) {
                    user.setDateOfBirth(card.dateOfBirth);
                }
            }
        }
        return user;
    }
}
