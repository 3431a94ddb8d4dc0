package com.galtavik.happy.module.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import webiq.WebIqService;

import ch.Action;
import ch.BiFunction;
import ch.Consumer;
import ch.Function;
import ch.Function4;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import com.galtavik.happy.model.AnchorListInfo;
import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.AnchorConvert;
import com.galtavik.happy.module.discovery.HotAnchorResult;
import com.galtavik.happy.module.discovery.StarAnchorResult;
import com.galtavik.happy.module.live.FunctionObservable;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.LocaleManager;

import fh.e_2;

import chatmodel.AnchorHideType;
import chatmodel.AnchorItem;
import chatmodel.AnchorStatus;
import chatmodel.AnchorType;
import chatmodel.FollowCount;
import chatmodel.FollowEntry;
import chatmodel.FollowPage;
import chatmodel.LoginCredentials;
import chatmodel.LoginType;
import chatmodel.MessageWrapper;
import chatmodel.PaidUser;

import app.chat.util.ChatHelper;

import anchor.CallRecord;

import app.gamecenter.AccountInfo;
import app.gamecenter.GameState;

import app.jaltevia.JalteViaItem;

import sync.SyncResult;

import upload.UploadProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lh.a0_2;

import app.account2.AccountUtils;
import app.account2.SessionManager;

import vh.f_2;

import yg.t_2;

/**
 * Static entry points that wrap chat-service and ApiProvider calls and report each outcome through
 * ApiCallback. handleCompletable and handleObservable tolerate a null callback. Some methods below
 * call the callback directly and do not.
 */
public class ApiHelper {

    public static void loginXMPP(db.b_2 request, String jid, String password, final ApiCallback<Void> callback) {
        LoginCredentials cred = new LoginCredentials();
        cred.type = LoginType.Username;
        // The jid is split at the first '@'. "u1@host" gives username "u1" and domain "host", and
        // "a@b@c" gives username "a" and domain "b@c". Without an '@' the whole string becomes the
        // username and domain is left unset. A null jid throws NullPointerException here.
        if (jid.contains("@")) {
            cred.username = jid.substring(0, jid.indexOf("@"));
            cred.domain = jid.substring(jid.indexOf("@") + 1, jid.length());
        } else {
            cred.username = jid;
        }
        cred.password = password;

        yg.b_2 service = ChatHelper.getAuthService().authenticate(cred);
        handleCompletable(request, service, callback);
    }

    public static void logoutXMPP(db.b_2 request, final ApiCallback<Void> callback) {

        // Only a failure while obtaining the logout operation is caught here. It is logged and
        // still reported to the callback as success. Failures of the operation itself go to the
        // error consumer in handleCompletable.
        try {
            yg.b_2 service = ChatHelper.getAuthService().logout();
            handleCompletable(request, service, callback);
        } catch (Exception e) {
            // An exception without a message is logged as the text "null".
            String error = TextUtils.isEmpty(e.getMessage()) ? "null" : e.getMessage();
            Log.w("LoginHelper", "logoutXMPP Exception " + error);
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    public static boolean isBlocked(String peerJid) {
        return ChatHelper.getBlockingService().isBlocked(peerJid);
    }

    public static void blockUser(db.b_2 request, String peerJid, ApiCallback<Void> callback) {
        yg.b_2 blockingService = ChatHelper.getBlockingService().blockUser(peerJid);
        handleCompletable(request, blockingService, callback);
    }

    public static void unblockUser(db.b_2 request, String peerJid, ApiCallback<Void> callback) {
        yg.b_2 unBlockService = ChatHelper.getBlockingService().unblockUser(peerJid);
        handleCompletable(request, unBlockService, callback);
    }

    public static void requestBlockList(db.b_2 request, final ApiCallback<List<User>> callback) {
        final yg.q_2<List<User>> pendingTask = ChatHelper.getBlockingService().getBlockList();
        handleObservable(pendingTask, request, callback);
    }

    private static yg.q_2<FollowPage> getFollowListObservable(boolean getFollowing, int pageOffset, int pageSize) {
        yg.q_2<FollowPage> ret;
        WebIqService webIqService = ChatHelper.getWebIqService();
        if (getFollowing)
            ret = webIqService.getFollowingList(pageOffset, pageSize);
        else
            ret = webIqService.getFollowerList(pageOffset, pageSize);
        return ret;
    }

    private static yg.b_2 getFollowCompletable(boolean isFollow, String anchorId) {
        yg.b_2 ret;
        WebIqService webIq = ChatHelper.getWebIqService();
        if (isFollow)
            ret = webIq.unFollowSomeone(anchorId);
        else
            ret = webIq.followSomeone(anchorId);
        return ret;
    }

    public static void requestFollowingList(db.b_2 request, int pageOffset, int pageSize, final ApiCallback<FollowListInfo> callback) {
        final yg.q_2<FollowPage> pendingTask = getFollowListObservable(true, pageOffset, pageSize);
        handleFollowList(pendingTask, request, callback);
    }

    public static void requestFollowerList(db.b_2 request, int pageOffset, int pageSize, final ApiCallback<FollowListInfo> callback) {
        final yg.q_2<FollowPage> pendingTask = getFollowListObservable(false, pageOffset, pageSize);
        handleFollowList(pendingTask, request, callback);
    }

    private static void handleFollowList(yg.q_2<FollowPage> observable, db.b_2 request, final ApiCallback<FollowListInfo> callback) {
        Function<FollowPage, FollowListInfo> function = new Function<FollowPage, FollowListInfo>() {
            @Override
            public FollowListInfo apply(FollowPage followPage) throws Exception {
                List<FollowEntry> list = followPage.entries;
                List<VipUser> result = new ArrayList<>();
                for (FollowEntry entry : list) {
                    String jid = entry.jid;
                    User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                    // Entries whose user cannot be loaded are dropped. The list can therefore be
                    // shorter than the page, while last and hasMore still describe the whole page.
                    // Example: a page of 20 entries with 3 unknown jids yields 17 VipUser items.
                    if (user != null)
                        result.add(new VipUser(user, entry.grade));
                }
                return new FollowListInfo(followPage.last, followPage.hasMore, result);
            }
        };
        handleObservable(new a0_2(observable, function, 1), request, callback);
    }

    /**
     * isFollow true sends unFollowSomeone and false sends followSomeone, so pass true to unfollow
     * and false to follow.
     */
    public static void requestFollow(boolean isFollow, db.b_2 request, String anchorId, ApiCallback<Void> callback) {
        final yg.b_2 pendingTask = getFollowCompletable(isFollow, anchorId);
        handleCompletable(request, pendingTask, callback);
    }

    public static void requestFollowingAnchors(db.b_2 request, int[] offset, int size, final ApiCallback<List<CallRecord>> callback) {
        final yg.q_2<FollowPage> pendingTask = getFollowListObservable(true, offset[0], size);
        handleFollowAnchors(pendingTask, request, offset, callback);
    }

    private static void handleFollowAnchors(yg.q_2<FollowPage> observable, db.b_2 request, final int[] offsets, final ApiCallback<List<CallRecord>> callback) {
        Function<FollowPage, List<CallRecord>> function = new Function<FollowPage, List<CallRecord>>() {
            @Override
            public List<CallRecord> apply(FollowPage followPage) throws Exception {
                // offsets is an in-out cursor. requestFollowingAnchors reads offsets[0] as the
                // page offset, and this line overwrites it with followPage.last so the caller's
                // next call continues where this page ended. It is written before any entry is
                // mapped, so a failure later in the loop still leaves the cursor advanced.
                offsets[0] = followPage.last;
                List<FollowEntry> list = followPage.entries;
                List<CallRecord> result = new ArrayList<>();
                for (FollowEntry entry : list) {
                    String jid = entry.jid;
                    User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                    CallRecord record = new CallRecord();
                    record.session = null;
                    record.user = user;
                    // Unlike handleFollowList, entries whose user cannot be loaded are kept here.
                    // Such a record has a null user and its token is left unset.
                    if (user != null)
                        record.token = user.getEntityID();
                    result.add(record);
                }
                return result;
            }
        };
        handleObservable(new a0_2(observable, function, 1), request, callback);
    }

    public static void requestFollowCount(db.b_2 request, final ApiCallback<FollowCount> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        final yg.q_2<FollowCount> pendingTask = service.getFollowCount();
        handleObservable(pendingTask, request, callback);
    }

    public static void requestUser(db.b_2 request, String userJid, final ApiCallback<User> callback) {
        yg.q_2<String> json = yg.q_2.f(userJid);
        Function<String, User> function = new Function<String, User>() {
            @Override
            public User apply(String jid) throws Exception {
                // An empty or null jid resolves to ChatHelper.currentUser(), and any other jid
                // goes through loadUserFromJid. A null user is reported as onFail("user = null"),
                // never as onSuccess(null).
                if (TextUtils.isEmpty(jid)) {
                    return ChatHelper.currentUser();
                }
                return ChatHelper.getCoreService().loadUserFromJid(jid);
            }
        };
        com.bumptech.glide.g.l(new a0_2(json, function, 1), request, new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (callback != null) {
                    if (user != null) {
                        callback.onSuccess(user);
                    } else {
                        callback.onFail("user = null");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        });
    }

    public static void requestCurrentUser(db.b_2 request, final ApiCallback<User> callback) {
        // The empty jid selects the ChatHelper.currentUser() branch in requestUser.
        requestUser(request, "", callback);
    }

    public static void requestCurrentUserFromServer(db.b_2 request, final ApiCallback<User> callback) {
        // Passing the session jid selects the loadUserFromJid branch instead of
        // ChatHelper.currentUser(). If SessionManager.getJid() is empty, this behaves exactly like
        // requestCurrentUser.
        requestUser(request, SessionManager.getJid(), callback);
    }

    public static void updateUser(db.b_2 request, final ApiCallback<Void> callback) {
        yg.b_2 observable = updateUser();
        handleCompletable(request, observable, callback);
    }

    @SuppressLint("CheckResult")
    public static void requestActivity(db.b_2 request, final ApiCallback<VCProto.ActivityResponse> callback) {
        yg.q_2<VCProto.ActivityResponse> observable = ApiProvider.requestActivity();
        observable = observable
                .j(f_2.c)
                .g(zg.b_2.a());
        // request is composed only when it is non-null, so a null request is accepted here.
        if (request != null) {
            observable = observable.c(request);
        }
        observable
                .h(response -> {
                    if (callback != null)
                        callback.onSuccess(response);
                }, error -> {
                    if (callback != null)
                        callback.onFail(error.toString());
                }, eh.a_2.c);
    }

    public static void requestAutoGreetList(db.b_2 request, String language, final ApiCallback<VCProto.UserAutoGreetResponse> callback) {
        yg.q_2<VCProto.UserAutoGreetResponse> observable = ApiProvider.requestUserAutoGreet(language);
        observable = observable.j(f_2.c)
                .g(zg.b_2.a());

        observable.c(request).h(new Consumer<VCProto.UserAutoGreetResponse>() {
            @Override
            public void accept(VCProto.UserAutoGreetResponse response) throws Exception {
                if (callback != null)
                    callback.onSuccess(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null)
                    callback.onFail(throwable.getMessage());
            }
        }, eh.a_2.c);
    }

    public static void requestPrivateVideos(String peerJid, db.b_2 request, final ApiCallback<List<AnchorVideoInfo>> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        yg.q_2<List<AnchorVideoInfo>> pendingTask = service.getAnchorVideo(peerJid);
        handleObservable(pendingTask, request, callback);
    }

    public static void updatePrivateVideos(db.b_2 request, List<AnchorVideoInfo> list, final ApiCallback<Void> callback) {
        yg.b_2 pendingTask = updatePrivateVideos(list);
        handleCompletable(request, pendingTask, callback);
    }

    public static yg.b_2 updatePrivateVideos(List<AnchorVideoInfo> list) {
        return ChatHelper.getWebIqService().updateAnchorVideo(list);
    }

    public static void requestProfileList(db.b_2 request, final ApiCallback<List<AnchorHideType>> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        yg.q_2<List<AnchorHideType>> pendingTask = service.getAnchorHideType(SessionManager.getClientIp());
        handleObservable(pendingTask, request, callback);
    }

    public static void updateProfileList(db.b_2 request, List<AnchorHideType> list, final ApiCallback<Void> callback) {
        String clientIp = SessionManager.getClientIp();
        handleCompletable(request, ChatHelper.getWebIqService().setAnchorHideType(clientIp, list), callback);
    }

    public static void requestAnchorStatusByJids(db.b_2 request, List<String> jidList, Consumer<List<AnchorItem>> onNext) {
        yg.q_2<List<AnchorItem>> observable = ChatHelper.getWebIqService().getAnchorStatus(jidList);
        com.bumptech.glide.g.n(observable, request, onNext);
    }

    /**
     * This overload passes an empty ip. The client ip is still read from SessionManager.
     */
    public static void requestTotalAnchorJids(db.b_2 request, AnchorType type, final ApiCallback<List<AnchorItem>> callback) {
        requestTotalAnchorJids(request, type, "", callback);
    }

    public static void requestTotalAnchorJids(db.b_2 request, AnchorType type, String ip, final ApiCallback<List<AnchorItem>> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        final yg.q_2<List<AnchorItem>> pendingTask = service.getAnchorList(type, SessionManager.getClientIp(), ip);
        handleObservable(pendingTask, request, callback);
    }

    /**
     * This overload passes an empty ip. The client ip is still read from SessionManager.
     */
    public static void setCurrentAnchorStatus(db.b_2 request, AnchorStatus status, final ApiCallback<Void> callback) {
        setCurrentAnchorStatus(request, status, "", callback);
    }

    public static void setCurrentAnchorStatus(db.b_2 request, AnchorStatus status, String ip, final ApiCallback<Void> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        yg.b_2 pendingTask = service.setAnchorStatus(status, SessionManager.getClientIp(), ip);
        handleCompletable(request, pendingTask, callback);
    }

    /**
     * This overload passes an empty ip. The client ip is still read from SessionManager.
     */
    public static void setCurrentAnchorStatusSync(db.b_2 request, AnchorStatus status, final ApiCallback<SyncResult> callback) {
        setCurrentAnchorStatusSync(request, status, "", callback);
    }

    public static void setCurrentAnchorStatusSync(db.b_2 request, AnchorStatus status, String ip, final ApiCallback<SyncResult> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        final yg.q_2<SyncResult> pendingTask = service.setAnchorStatusWithSync(status, SessionManager.getClientIp(), ip);
        handleObservable(pendingTask, request, callback);
    }

    public static void requestPhoneBinding(db.b_2 request, final ApiCallback<VCProto.PhoneBindingResponse> callback, String openId, String phoneCode, String phoneNum) {
        RequestParams params = RequestParams.create();
        params.put("openId", openId);
        params.put("phone", phoneCode);
        params.put("token", phoneNum);
        yg.q_2<VCProto.PhoneBindingResponse> observable = ApiProvider.requestPhoneBinding(params);
        observable = observable
                .j(f_2.c)
                .g(zg.b_2.a());
        // request is composed only when it is non-null, so a null request is accepted here.
        if (request != null) {
            observable = observable.c(request);
        }
        observable
                .h(phoneBindingResponse -> onPhoneBindingResponse(callback, phoneBindingResponse),
                        throwable -> onPhoneBindingError(callback, throwable), eh.a_2.c);
    }

    public static yg.q_2<MessageWrapper> uploadFile(File file, UploadProgressListener progressListener) {
        return ChatHelper.getUploadService().uploadFile2(file, progressListener, null);
    }

    public static void uploadFile(File file, db.b_2 request, ApiCallback<MessageWrapper> callback, UploadProgressListener progressListener) {
        handleObservable(uploadFile(file, progressListener), request, callback);
    }

    public static void requestWorkReport(db.b_2 request, final ApiCallback<List<WorkReport>> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        // The current locale is sent through Locale.toString. For example, English (United States)
        // gives "en_US".
        yg.q_2<List<WorkReport>> observable = service.getWorkReport(AppUtils.getLocaleCountry(), LocaleManager.getInstance().getCurrentLocale().toString());
        handleObservable(observable, request, callback);
    }

    public static void requestPaidUsers(db.b_2 request, final ApiCallback<List<PaidUser>> callback) {
        WebIqService service = ChatHelper.getWebIqService();
        String clientIp = SessionManager.getClientIp();

        yg.q_2<List<PaidUser>> pay_users = service.getPaidUsers(clientIp);
        handleObservable(pay_users, request, callback);
    }

    /**
     * Builds one JalteViaItem per paid user and reports each item separately through
     * callback.onSuccess. The observer subscribed here is also the return value.
     */
    public static ah.b_2 fetchActiveUserOneByOne(List<PaidUser> items, ApiCallback<JalteViaItem> callback) {
        eh.a_2.a(items, "source is null");
        FunctionObservable source = new FunctionObservable(items, 5);
        Function<PaidUser, JalteViaItem> function = new Function<PaidUser, JalteViaItem>() {
            @Override
            public JalteViaItem apply(PaidUser paidUser) throws Exception {
                String jid = paidUser.jid;
                // An empty or null jid maps to null instead of a JalteViaItem, and no user lookup
                // is made for it.
                if (TextUtils.isEmpty(jid)) {
                    return null;
                }
                User userItem = ChatHelper.getCoreService().loadUserFromJid(jid);
                return new JalteViaItem(jid, paidUser, userItem);
            }
        };
        yg.q_2 pending = new a0_2(source, function, 1)
                .j(f_2.c)
                .g(zg.b_2.a());
        io.reactivex.observers.a_2<JalteViaItem> observer = new io.reactivex.observers.a_2<JalteViaItem>() {
            @Override
            public void onNext(JalteViaItem item) {
                String jid = item.jid;
                if (callback != null) {
                    callback.onSuccess(item);
                }
            }

            // Errors only read the message and never reach the callback, and completion is
            // ignored. The callback therefore sees nothing but one onSuccess per delivered item.
            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }

            @Override
            public void onComplete() {
            }
        };
        pending.a(observer);
        return observer;
    }

    public static ah.b_2 fetchUserOneByOne(List<AnchorItem> items, ApiCallback<CallRecord> callback) {
        eh.a_2.a(items, "source is null");
        FunctionObservable source = new FunctionObservable(items, 5);
        Function<AnchorItem, CallRecord> function = new Function<AnchorItem, CallRecord>() {
            @Override
            public CallRecord apply(AnchorItem anchorItem) throws Exception {
                String jid = anchorItem.jid;
                // An empty or null jid maps to null instead of a CallRecord, and no user lookup is
                // made for it.
                if (TextUtils.isEmpty(jid)) {
                    return null;
                }
                User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                return new CallRecord(anchorItem.status, user, jid);
            }
        };
        yg.q_2 pending = new a0_2(source, function, 1)
                .j(f_2.c)
                .g(zg.b_2.a());
        io.reactivex.observers.a_2<CallRecord> observer = new io.reactivex.observers.a_2<CallRecord>() {
            @Override
            public void onNext(CallRecord record) {
                String token = record.token;
                if (callback != null) {
                    callback.onSuccess(record);
                }
            }

            // As in fetchActiveUserOneByOne, errors and completion never reach the callback.
            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }

            @Override
            public void onComplete() {
            }
        };
        pending.a(observer);
        return observer;
    }

    /**
     * callback is used without a null check, so it must be non-null. The same holds for
     * requestGameToken, requestGameLobbyInfo, requestAnchorListNew and requestAnchorListHot.
     */
    public static void requestStartGameInfo(db.b_2 request, final ApiCallback<Pair<String, String>> callback, String gameName) {
        yg.q_2<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        yg.q_2<String> tokenObservable = new a0_2(requestGameToken, new Function<VCProto.GameTokenResponse, String>() {
            @Override
            public String apply(VCProto.GameTokenResponse gameTokenResponse) throws Exception {
                String gameToken = gameTokenResponse.gameToken;
                return gameToken;
            }
        }, 1);
        yg.q_2<String> requestServerJson = ApiProvider.requestGameServer(gameName);
        Function<Throwable, yg.q_2<String>> function = new Function<Throwable, yg.q_2<String>>() {
            @Override
            public yg.q_2<String> apply(Throwable throwable) throws Exception {
                yg.q_2<String> forceUpdate = ApiProvider.requestGameServerForceUpdate(gameName);
                return forceUpdate;
            }
        };
        // falls back to a forced server update when the lookup fails
        yg.q_2<String> gameServerDomain = new a0_2(requestServerJson, function, 2);
        // The pair holds the game token first and the server domain second.
        BiFunction<String, String, Pair<String, String>> pairFunction = new BiFunction<String, String, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(String gameToken, String gameServerDomain) throws Exception {
                return new Pair<String, String>(gameToken, gameServerDomain);
            }
        };
        yg.q_2<Pair<String, String>> mergePair = yg.q_2.b(new ObjectDispatcher(pairFunction, 9), yg.j_2.a, tokenObservable, gameServerDomain);
        mergePair = mergePair
                .j(f_2.c)
                .g(zg.b_2.a());
        mergePair = mergePair.c(request);
        mergePair.h(new Consumer<Pair<String, String>>() {
            @Override
            public void accept(Pair<String, String> pair) throws Exception {
                callback.onSuccess(pair);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.toString());
            }
        }, eh.a_2.c);
    }

    @SuppressLint("CheckResult")
    public static void requestAnchorListNew(db.b_2 request, String pid, String pkey, int startIndex, int limit, ApiCallback<VCProto.AnchorListNewResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        // pageKey and pageIndex are sent together and only when pkey is non-empty. A request
        // without a key carries just language and pageSize, and startIndex is ignored. pid is sent
        // under the key "language".
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        yg.q_2<VCProto.AnchorListNewResponse> observable = ApiProvider.requestAnchorListNew(params);
        observable
                .j(f_2.c)
                .g(zg.b_2.a())
                .c(request)
                .h(new Consumer<VCProto.AnchorListNewResponse>() {
                    @Override
                    public void accept(VCProto.AnchorListNewResponse anchorListResponse) throws Exception {
                        callback.onSuccess(anchorListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, eh.a_2.c);
    }

    @SuppressLint("CheckResult")
    public static void requestAnchorListHot(db.b_2 request, String pid, String pkey, int startIndex, int limit, ApiCallback<HotAnchorResult> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        // Same paging rule as requestAnchorListNew: startIndex is sent only together with a
        // non-empty pkey.
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        yg.q_2<VCProto.AnchorListHotResponse> observable = ApiProvider.requestAnchorListHot(params);
        Function<VCProto.AnchorListHotResponse, HotAnchorResult> converter = response -> toHotAnchorResult(response);
        new a0_2(observable, converter, 1)
                .j(f_2.c)
                .g(zg.b_2.a())
                .c(request)
                .h(new Consumer<HotAnchorResult>() {
                    @Override
                    public void accept(HotAnchorResult result) throws Exception {
                        callback.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, eh.a_2.c);
    }

    @SuppressLint("CheckResult")
    public static void requestAnchorListStar(db.b_2 request, String pid, String pkey, int startIndex, int limit, ApiCallback<StarAnchorResult> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        // Same paging rule as requestAnchorListNew: startIndex is sent only together with a
        // non-empty pkey.
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        yg.q_2<VCProto.AnchorListStarResponse> observable = ApiProvider.requestAnchorListStar(params);
        Function<VCProto.AnchorListStarResponse, StarAnchorResult> converter = response -> toStarAnchorResult(response);
        new a0_2(observable, converter, 1)
                .j(f_2.c)
                .g(zg.b_2.a())
                .c(request)
                .h(new Consumer<StarAnchorResult>() {
                    @Override
                    public void accept(StarAnchorResult starResult) throws Exception {
                        if (callback != null) callback.onSuccess(starResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) callback.onFail(throwable.toString());
                    }
                }, eh.a_2.c);
    }

    public static ah.b_2 requestGameToken(db.b_2 request, final ApiCallback<String> callback) {
        yg.q_2<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        yg.q_2<String> tokenObservable = new a0_2(requestGameToken, new Function<VCProto.GameTokenResponse, String>() {
            @Override
            public String apply(VCProto.GameTokenResponse gameTokenResponse) throws Exception {
                String gameToken = gameTokenResponse.gameToken;
                return gameToken;
            }
        }, 1);

        return com.bumptech.glide.g.l(tokenObservable, request, new Consumer<String>() {
            @Override
            public void accept(String token) throws Exception {
                callback.onSuccess(token);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.toString());
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void requestGameLobbyInfo(db.b_2 request, final ApiCallback<GameState> callback) {
        Function<String, User> userLoader = new Function<String, User>() {
            @Override
            public User apply(String jid) throws Exception {
                if (TextUtils.isEmpty(jid)) {
                    return ChatHelper.currentUser();
                }
                return ChatHelper.getCoreService().loadUserFromJid(jid);
            }
        };
        // 获取主播信息
        yg.q_2<User> profileUser = new a0_2(yg.q_2.f(""), userLoader, 1);
        yg.q_2<UserProfile> userOb = new a0_2(profileUser, new Function<User, UserProfile>() {
            @Override
            public UserProfile apply(User user) throws Exception {
                return UserProfile.convert(user);
            }
        }, 1);
        // 获取主播金币
        yg.q_2<User> accountUser = new a0_2(yg.q_2.f(""), userLoader, 1);
        Function<User, t_2<VCProto.AccountServiceResponse>> accountRequest = new Function<User, t_2<VCProto.AccountServiceResponse>>() {
            @Override
            public t_2<VCProto.AccountServiceResponse> apply(User user) throws Exception {
                RequestParams params = RequestParams.create();
                // targetJid is sent as a one-element array holding the current user's entity id.
                params.put("targetJid", new String[]{user.getEntityID()});
                return ApiProvider.requestAccountService(params);
            }
        };
        // concatMap: a scalar source is mapped directly, anything else goes through the concat operator
        eh.a_2.b(2, "prefetch");
        yg.q_2 coinOb;
        if ((Object) accountUser instanceof e_2) {
            Object value;
            try {
                value = ((e_2) (Object) accountUser).call();
            } catch (Throwable throwable) {
                // Whatever call() throws leaves this method unchanged, including checked
                // throwables.
                throw sneakyThrow(throwable);
            }
            coinOb = value == null ? lh.t_2.a : new kh.b_2(value, accountRequest, 1);
        } else {
            coinOb = new lh.i_2(accountUser, accountRequest, 2, rh.d_2.IMMEDIATE);
        }
        // 获取玩游戏 token
        yg.q_2<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        // 获取 gameUrl
        yg.q_2<String> requestServerJson = ApiProvider.requestGameLobby();

        Function4<UserProfile, VCProto.AccountServiceResponse, VCProto.GameTokenResponse, String, GameState> combiner =
                new Function4<UserProfile, VCProto.AccountServiceResponse, VCProto.GameTokenResponse, String, GameState>() {
            @Override
            public GameState apply(UserProfile userProfile, VCProto.AccountServiceResponse accountServiceResponse, VCProto.GameTokenResponse gameTokenResponse, String gameUrl) throws Exception {
                GameState info = new GameState();

                AccountInfo account = new AccountInfo();
                account.setJid(userProfile.getJId());
                account.setToken(gameTokenResponse.gameToken);
                Locale current = LocaleManager.getInstance().getCurrentLocale();
                // Only the language code of the current locale is sent, without the country. For
                // example, en_US gives "en".
                String cLang = current.getLanguage();
                account.setLanguage(cLang);
                // The device zone's short display name is taken without daylight time. For
                // example, the UTC zone gives "UTC".
                account.setTimeZone(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
                // Coins are set only when status is 1 and accountInfo has at least one entry, and
                // only the first entry is read. Otherwise setCoins is never called.
                if (accountServiceResponse != null && accountServiceResponse.status == 1) {
                    VCProto.AccountInfo[] accountInfo = accountServiceResponse.accountInfo;
                    if (accountInfo != null && accountInfo.length > 0) {
                        account.setCoins(AccountUtils.getGemsBalanceOf(accountInfo[0]));
                    }
                }
                info.account = account;

                info.gameUrl = gameUrl;
                info.avatarUrl = userProfile.getAvatarUrl();
                return info;
            }
        };

        eh.a_2.a(requestGameToken, "source3 is null");
        eh.a_2.a(requestServerJson, "source4 is null");
        // combines the latest values of the four sources
        yg.q_2<GameState> observable = yg.q_2.b(new TaskDispatcher(combiner, 27), yg.j_2.a,
                userOb,
                coinOb,
                requestGameToken,
                requestServerJson);

        observable = observable
                .j(f_2.c)
                .g(zg.b_2.a());

        observable.c(request)
                .h(new Consumer<GameState>() {
                    @Override
                    public void accept(GameState state) throws Exception {
                        callback.onSuccess(state);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, eh.a_2.c);
    }

    public static yg.q_2<UserProfile> queryUser(String jid) {
        yg.q_2<String> json = yg.q_2.f(jid);
        return json.d(new Function<String, t_2<UserProfile>>() {
            @Override
            public t_2<UserProfile> apply(String uid) throws Exception {
                User user = ChatHelper.getCoreService().loadUserFromJid(uid);
                if (user != null) {
                    UserProfile convert = UserProfile.convert(user);
                    return yg.q_2.f(convert);
                }
                return null;
            }
        });
    }

    public static yg.q_2<AnchorVideoInfo> getPublicVideo(String jid) {
        yg.q_2<String> json = yg.q_2.f(jid);
        return json.d(new Function<String, t_2<AnchorVideoInfo>>() {
            @Override
            public t_2<AnchorVideoInfo> apply(String uid) throws Exception {
                User user = ChatHelper.getCoreService().loadUserFromJid(uid);
                if (user != null) {
                    UserProfile convert = UserProfile.convert(user);
                    if (convert != null) {
                        AnchorVideoInfo info = convert.getVideo();
                        if (info != null) {
                            return yg.q_2.f(info);
                        }
                    }
                }
                return null;
            }
        });
    }

    public static yg.b_2 updateUser() {
        return ChatHelper.getCoreService().pushUser();
    }

    public static void handleCompletable(db.b_2 request, yg.b_2 objservable, final ApiCallback<Void> callback) {
        Action action = new Action() {
            @Override
            public void run() throws Exception {
                // Success carries null because the result type is Void.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
        Consumer<Throwable> consumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        };
        // request is composed into the chain only when it is non-null. The null case is handed to
        // com.bumptech.glide.g.h with the same action and consumer.
        if (request == null) {
            com.bumptech.glide.g.h(objservable, action, consumer);
        } else {
            objservable.subscribeOn(f_2.c).observeOn(zg.b_2.a()).compose(request).subscribe(action, consumer);
        }
    }

    public static <T> void handleObservable(yg.q_2<T> observable, db.b_2 request, final ApiCallback<T> callback) {
        Consumer<T> consumer = new Consumer<T>() {
            @Override
            public void accept(T object) throws Exception {
                // A null value is reported as onFail("data = null"), so onSuccess never receives
                // null here. A null callback drops both outcomes without a trace.
                if (callback != null) {
                    if (object != null) {
                        callback.onSuccess(object);
                    } else {
                        callback.onFail("data = null");
                    }
                }
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    // String.valueOf turns a missing message into the text "null" instead of
                    // passing null to onFail.
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        };
        com.bumptech.glide.g.l(observable, request, consumer, throwable);
    }

    private static void onPhoneBindingError(final ApiCallback<VCProto.PhoneBindingResponse> callback, Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    private static void onPhoneBindingResponse(final ApiCallback<VCProto.PhoneBindingResponse> callback, VCProto.PhoneBindingResponse response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    private static HotAnchorResult toHotAnchorResult(VCProto.AnchorListHotResponse response) {
        HotAnchorResult result = new HotAnchorResult();
        // anchors is never null. It starts empty and is replaced only when the response carries
        // anchor info. A null response leaves result.response unset.
        result.anchors = new ArrayList<>();
        if (response != null) {
            result.response = response;
            VCProto.AnchorInfo[] anchorInfo = response.anchorInfo;
            if (anchorInfo != null) {
                result.anchors = AnchorConvert.convertAll(Arrays.asList(anchorInfo));
            }
        }
        return result;
    }

    private static StarAnchorResult toStarAnchorResult(VCProto.AnchorListStarResponse response) {
        StarAnchorResult result = new StarAnchorResult();
        // Same rule as toHotAnchorResult: anchors starts empty and result.response stays unset for
        // a null response.
        result.anchors = new ArrayList<>();
        if (response != null) {
            result.response = response;
            VCProto.AnchorInfo[] anchorInfo = response.anchorInfo;
            if (anchorInfo != null) {
                result.anchors = AnchorConvert.convertAll(Arrays.asList(anchorInfo));
            }
        }
        return result;
    }

    public static void disablePush(db.b_2 request, ApiCallback<Void> callback) {
        yg.b_2 protocol = ChatHelper.getWebIqService().disEnablePush();
        handleCompletable(request, protocol, callback);
    }

    public static void requestFollowAnchorJids(db.b_2 request, int pageOffset, int pageSize, final ApiCallback<AnchorListInfo> callback) {
        final AnchorListInfo result = new AnchorListInfo();

        yg.q_2<FollowPage> followList = getFollowListObservable(true, pageOffset, pageSize);
        Function<FollowPage, List<String>> extractJid = new Function<FollowPage, List<String>>() {
            @Override
            public List<String> apply(FollowPage userGrade) throws Exception {
                // result is filled in two stages. The paging fields are set here when the follow
                // page arrives, and the list is set only in the success consumer. On any failure
                // the callback never receives this partly filled object.
                result.setLast(userGrade.last);
                result.setHasMore(userGrade.hasMore);
                List<String> jids = new ArrayList<>();
                List<FollowEntry> ids = userGrade.entries;
                for (int i = 0; i < ids.size(); i++) {
                    FollowEntry userAccount = ids.get(i);
                    String token = userAccount.jid;
                    // Jids are collected as they are, empty ones included. Filtering happens only
                    // on the anchor items after the status lookup.
                    jids.add(token);
                }
                return jids;
            }
        };
        yg.q_2 jidObservable = new a0_2(followList, extractJid, 1);
        yg.q_2<List<AnchorItem>> anchorObservable = jidObservable.d(new Function<List<String>, yg.q_2<List<AnchorItem>>>() {
            @Override
            public yg.q_2<List<AnchorItem>> apply(List<String> jidList) throws Exception {
                return ChatHelper.getWebIqService().getAnchorStatus(jidList);
            }
        });
        yg.q_2<List<AnchorItem>> observable = new a0_2(anchorObservable, new Function<List<AnchorItem>, List<AnchorItem>>() {
            @Override
            public List<AnchorItem> apply(List<AnchorItem> items) throws Exception {
                if (items != null) {
                    // Entries with an empty jid or a blocked jid are removed in place from the
                    // list that getAnchorStatus returned. The iterator's remove is used because
                    // removing through the list inside a for-each loop throws
                    // ConcurrentModificationException. A null list passes through and ends in
                    // onFail("").
                    Iterator<AnchorItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        AnchorItem item = iterator.next();
                        String jid = item.jid;
                        if (TextUtils.isEmpty(jid)) {
                            iterator.remove();
                        } else {
                            if (isBlocked(jid)) {
                                iterator.remove();
                            }
                        }
                    }
                }
                return items;
            }
        }, 1);
        yg.q_2<List<AnchorItem>> device = observable
                .j(f_2.c)
                .g(zg.b_2.a());
        device.c(request).h(new Consumer<List<AnchorItem>>() {
            @Override
            public void accept(List<AnchorItem> anchorItems) throws Exception {
                if (callback != null) {
                    if (anchorItems != null) {
                        result.setList(anchorItems);
                        callback.onSuccess(result);
                    } else {
                        callback.onFail("");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    // Both failure paths report an empty message, so the callback cannot tell an
                    // error from a null list.
                    callback.onFail("");
                }
            }
        }, eh.a_2.c);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
