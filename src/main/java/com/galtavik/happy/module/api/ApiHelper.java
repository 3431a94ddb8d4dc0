/*
 * Turns chat-server (XMPP) calls and HTTP API calls into callback-style requests for the app's
 * screens: login and logout, blocking, follow lists, user lookups, anchor lists and status,
 * uploads, and game sessions. Many public methods build an RxJava Completable or Observable from a
 * ChatHelper service or ApiProvider, optionally map it into an app model, and pass it to
 * handleCompletable or handleObservable, which turn success and error into ApiCallback.onSuccess
 * and onFail. The LifecycleTransformer argument is composed into the chain so the caller's
 * lifecycle can end the subscription. Several HTTP methods subscribe themselves, running work on
 * Schedulers.io() and delivering on the Android main thread. The class keeps no state of its own;
 * it reads SessionManager's client IP and jid, and isBlocked filters anchor results through the
 * blocking service.
 */
package com.galtavik.happy.module.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import co.weldania.xmpp.handlers.XMPPWebIQHandler;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import com.galtavik.happy.model.AnchorListInfo;
import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.HotAnchorResult;
import com.galtavik.happy.module.discovery.StarAnchorResult;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;

import co.weldania.core.types.AnchorHideType;
import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.AnchorType;
import co.weldania.core.types.FollowCount;
import co.weldania.core.types.FollowEntry;
import co.weldania.core.types.FollowPage;
import app.auth.LoginCredentials;
import app.auth.LoginType;
import data.MessageWrapper;
import co.weldania.core.types.PaidUser;

import app.chat.util.ChatHelper;

import anchor.CallRecord;

import app.gamecenter.AccountInfo;
import app.gamecenter.GameState;

import app.jaltevia.JalteViaItem;

import app.events.StatusSyncEvent;

import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import app.account2.AccountUtils;
import app.account2.SessionManager;

/**
 * Holds only static methods and declares no fields, so every request is independent and all
 * per-request state lives in the Rx chain or in arguments the caller owns.
 */
public class ApiHelper {

    /**
     * Splits jid into username and domain before building the credentials. For example, "u1@host"
     * gives username "u1" and domain "host", while "u1" alone sets only username and leaves domain
     * at whatever LoginCredentials starts with. A null jid throws NullPointerException at
     * contains, before any request is made.
     */
    public static void loginXMPP(LifecycleTransformer request, String jid, String password, final ApiCallback<Void> callback) {
        LoginCredentials cred = new LoginCredentials();
        cred.type = LoginType.Username;
        if (jid.contains("@")) {
            // indexOf finds the first '@', so "a@b@c" yields username "a" and domain "b@c".
            cred.username = jid.substring(0, jid.indexOf("@"));
            cred.domain = jid.substring(jid.indexOf("@") + 1, jid.length());
        } else {
            cred.username = jid;
        }
        cred.password = password;

        // Only builds the Completable; handleCompletable subscribes to it, and that subscription
        // is what reports the result to callback.
        Completable service = ChatHelper.getAuthService().authenticate(cred);
        handleCompletable(request, service, callback);
    }

    /**
     * Errors emitted by the logout Completable reach callback.onFail through handleCompletable. An
     * exception thrown while getting the service or building the Completable is caught below and
     * reported as success, so callers always get a callback and can go on with local logout.
     */
    public static void logoutXMPP(LifecycleTransformer request, final ApiCallback<Void> callback) {

        try {
            Completable service = ChatHelper.getAuthService().logout();
            handleCompletable(request, service, callback);
        } catch (Exception e) {
            // getMessage can be null or empty; the literal "null" keeps the log line readable in
            // both cases.
            String error = TextUtils.isEmpty(e.getMessage()) ? "null" : e.getMessage();
            Log.w("LoginHelper", "logoutXMPP Exception " + error);
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Synchronous query to the blocking service. convertAnchors and requestFollowAnchorJids call
     * it once per anchor, on whatever thread runs their mapping.
     */
    public static boolean isBlocked(String peerJid) {
        return ChatHelper.getBlockingService().isBlocked(peerJid);
    }

    public static void blockUser(LifecycleTransformer request, String peerJid, ApiCallback<Void> callback) {
        Completable blockingService = ChatHelper.getBlockingService().blockUser(peerJid);
        handleCompletable(request, blockingService, callback);
    }

    public static void unblockUser(LifecycleTransformer request, String peerJid, ApiCallback<Void> callback) {
        Completable unBlockService = ChatHelper.getBlockingService().unblockUser(peerJid);
        handleCompletable(request, unBlockService, callback);
    }

    /**
     * The blocking service's list observable is passed through unchanged; handleObservable reports
     * each emitted list through onSuccess.
     */
    public static void requestBlockList(LifecycleTransformer request, final ApiCallback<List<User>> callback) {
        final Observable<List<User>> pendingTask = ChatHelper.getBlockingService().getBlockList();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * Picks the following or the follower request from getFollowing and converts it to an
     * Observable, so both follow-list paths and requestFollowAnchorJids can map it the same way.
     * pageOffset and pageSize go to the server unchanged.
     */
    private static Observable<FollowPage> getFollowListObservable(boolean getFollowing, int pageOffset, int pageSize) {
        Observable<FollowPage> ret;
        XMPPWebIQHandler webIqService = ChatHelper.getWebIqService();
        if (getFollowing)
            ret = webIqService.getFollowingList(pageOffset, pageSize).toObservable();
        else
            ret = webIqService.getFollowerList(pageOffset, pageSize).toObservable();
        return ret;
    }

    private static Completable getFollowCompletable(boolean isFollow, String anchorId) {
        Completable ret;
        XMPPWebIQHandler webIq = ChatHelper.getWebIqService();
        if (isFollow)
            ret = webIq.unFollowSomeone(anchorId);
        else
            ret = webIq.followSomeone(anchorId);
        return ret;
    }

    /**
     * Following page for the current user; FollowListInfo carries followPage.last, which the
     * caller passes back as pageOffset for the next page.
     */
    public static void requestFollowingList(LifecycleTransformer request, int pageOffset, int pageSize, final ApiCallback<FollowListInfo> callback) {
        final Observable<FollowPage> pendingTask = getFollowListObservable(true, pageOffset, pageSize);
        handleFollowList(pendingTask, request, callback);
    }

    /**
     * Same as requestFollowingList but for followers, through the same conversion in
     * handleFollowList.
     */
    public static void requestFollowerList(LifecycleTransformer request, int pageOffset, int pageSize, final ApiCallback<FollowListInfo> callback) {
        final Observable<FollowPage> pendingTask = getFollowListObservable(false, pageOffset, pageSize);
        handleFollowList(pendingTask, request, callback);
    }

    /**
     * Converts a server follow page into VipUser entries by loading each jid's User from the core
     * service.
     */
    private static void handleFollowList(Observable<FollowPage> observable, LifecycleTransformer request, final ApiCallback<FollowListInfo> callback) {
        Function<FollowPage, FollowListInfo> function = new Function<FollowPage, FollowListInfo>() {
            @Override
            public FollowListInfo apply(FollowPage followPage) throws Exception {
                List<FollowEntry> list = followPage.entries;
                List<VipUser> result = new ArrayList<>();
                // Entries whose user cannot be loaded are dropped, while last and hasMore still
                // come from the server page. For example, a page of 3 entries with one unknown jid
                // yields 2 VipUsers, and paging still continues from the server's position.
                for (FollowEntry entry : list) {
                    String jid = entry.jid;
                    User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                    if (user != null)
                        result.add(new VipUser(user, entry.grade));
                }
                return new FollowListInfo(followPage.last, followPage.hasMore, result);
            }
        };
        handleObservable(observable.map(function), request, callback);
    }

    public static void requestFollow(boolean isFollow, LifecycleTransformer request, String anchorId, ApiCallback<Void> callback) {
        final Completable pendingTask = getFollowCompletable(isFollow, anchorId);
        handleCompletable(request, pendingTask, callback);
    }

    /**
     * offset is an in/out cursor and needs at least one element: offset[0] is read as the request
     * offset here, and handleFollowAnchors overwrites it with the page's last value when the page
     * arrives. Starting from {0}, a page whose last is 20 leaves {20} for the next call.
     */
    public static void requestFollowingAnchors(LifecycleTransformer request, int[] offset, int size, final ApiCallback<List<CallRecord>> callback) {
        final Observable<FollowPage> pendingTask = getFollowListObservable(true, offset[0], size);
        handleFollowAnchors(pendingTask, request, offset, callback);
    }

    private static void handleFollowAnchors(Observable<FollowPage> observable, LifecycleTransformer request, final int[] offsets, final ApiCallback<List<CallRecord>> callback) {
        Function<FollowPage, List<CallRecord>> function = new Function<FollowPage, List<CallRecord>>() {
            @Override
            public List<CallRecord> apply(FollowPage followPage) throws Exception {
                // Written inside map, before the result reaches the callback, so by the time
                // onSuccess runs the caller's array already holds the next offset.
                offsets[0] = followPage.last;
                List<FollowEntry> list = followPage.entries;
                List<CallRecord> result = new ArrayList<>();
                // Unlike handleFollowList, every entry yields a record: an unknown jid gives a
                // record whose user is null and whose token is left unset, so the list size
                // matches the page's entry count.
                for (FollowEntry entry : list) {
                    String jid = entry.jid;
                    User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                    CallRecord record = new CallRecord();
                    // Follow entries have no call session, so session is cleared explicitly.
                    record.session = null;
                    record.user = user;
                    if (user != null)
                        record.token = user.getEntityID();
                    result.add(record);
                }
                return result;
            }
        };
        handleObservable(observable.map(function), request, callback);
    }

    /**
     * Follow counts come from the web IQ service and are delivered through handleObservable like
     * any other single result.
     */
    public static void requestFollowCount(LifecycleTransformer request, final ApiCallback<FollowCount> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        final Observable<FollowCount> pendingTask = service.getFollowCount().toObservable();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * An empty jid loads the current user; any other jid loads that user through the core service
     * inside map, so the lookup runs only once the chain is subscribed. Pass "" rather than null
     * for the current user, because RxJava 2's Observable.just rejects null.
     */
    public static void requestUser(LifecycleTransformer request, String userJid, final ApiCallback<User> callback) {
        Observable<String> json = Observable.just(userJid);
        Function<String, User> function = new Function<String, User>() {
            @Override
            public User apply(String jid) throws Exception {
                if (TextUtils.isEmpty(jid)) {
                    return ChatHelper.currentUser();
                }
                return ChatHelper.getCoreService().loadUserFromJid(jid);
            }
        };
        com.bumptech.glide.g.l(json.map(function), request, new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // A lookup that finds no user is reported as a failure with the message "user =
                // null", not as onSuccess(null).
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
                    // String.valueOf turns a null message into the text "null", so onFail never
                    // receives a null string.
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        });
    }

    /**
     * "" selects the current-user branch in requestUser, which goes through
     * ChatHelper.currentUser().
     */
    public static void requestCurrentUser(LifecycleTransformer request, final ApiCallback<User> callback) {
        requestUser(request, "", callback);
    }

    /**
     * Passes the session's own jid, so the lookup goes through loadUserFromJid instead of
     * ChatHelper.currentUser().
     */
    public static void requestCurrentUserFromServer(LifecycleTransformer request, final ApiCallback<User> callback) {
        requestUser(request, SessionManager.getJid(), callback);
    }

    /**
     * Pushes the current user through the core service's pushUser and reports only completion or
     * failure.
     */
    public static void updateUser(LifecycleTransformer request, final ApiCallback<Void> callback) {
        Completable observable = updateUser();
        handleCompletable(request, observable, callback);
    }

    /**
     * The request runs on Schedulers.io() and results arrive on the main thread. The lifecycle
     * transformer is applied only when it is not null, so passing null subscribes without
     * lifecycle binding. Errors are reported with toString, which includes the exception class as
     * well as its message.
     */
    @SuppressLint("CheckResult")
    public static void requestActivity(LifecycleTransformer request, final ApiCallback<VCProto.ActivityResponse> callback) {
        Observable<VCProto.ActivityResponse> observable = ApiProvider.requestActivity();
        observable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (request != null) {
            observable = observable.compose(request);
        }
        observable
                .subscribe(response -> {
                    if (callback != null)
                        callback.onSuccess(response);
                }, error -> {
                    if (callback != null)
                        callback.onFail(error.toString());
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Same threading as requestActivity, but errors are reported with getMessage, which may be
     * null.
     */
    public static void requestAutoGreetList(LifecycleTransformer request, String language, final ApiCallback<VCProto.UserAutoGreetResponse> callback) {
        Observable<VCProto.UserAutoGreetResponse> observable = ApiProvider.requestUserAutoGreet(language);
        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.compose(request).subscribe(new Consumer<VCProto.UserAutoGreetResponse>() {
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
        }, Functions.EMPTY_ACTION);
    }

    /**
     * Videos for peerJid come from the web IQ service and are reported as one list through
     * handleObservable.
     */
    public static void requestPrivateVideos(String peerJid, LifecycleTransformer request, final ApiCallback<List<AnchorVideoInfo>> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        Observable<List<AnchorVideoInfo>> pendingTask = service.getAnchorVideo(peerJid).toObservable();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * Callback form of the Completable-returning overload below; handleCompletable subscribes and
     * reports Void success.
     */
    public static void updatePrivateVideos(LifecycleTransformer request, List<AnchorVideoInfo> list, final ApiCallback<Void> callback) {
        Completable pendingTask = updatePrivateVideos(list);
        handleCompletable(request, pendingTask, callback);
    }

    /**
     * Returns the Completable without subscribing, so callers can chain it; nothing is reported to
     * any callback here.
     */
    public static Completable updatePrivateVideos(List<AnchorVideoInfo> list) {
        return ChatHelper.getWebIqService().updateAnchorVideo(list);
    }

    /**
     * The client IP is read from SessionManager at call time and sent with the request.
     */
    public static void requestProfileList(LifecycleTransformer request, final ApiCallback<List<AnchorHideType>> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        Observable<List<AnchorHideType>> pendingTask = service.getAnchorHideType(SessionManager.getClientIp()).toObservable();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * Sends the whole list with the client IP current at call time; success reports Void.
     */
    public static void updateProfileList(LifecycleTransformer request, List<AnchorHideType> list, final ApiCallback<Void> callback) {
        String clientIp = SessionManager.getClientIp();
        handleCompletable(request, ChatHelper.getWebIqService().setAnchorHideType(clientIp, list), callback);
    }

    /**
     * Only an onNext consumer is supplied by this method, and the status list is handed to g.n
     * together with request.
     */
    public static void requestAnchorStatusByJids(LifecycleTransformer request, List<String> jidList, Consumer<? super List<AnchorItem>> onNext) {
        Observable<List<AnchorItem>> observable = ChatHelper.getWebIqService().getAnchorStatus(jidList).toObservable();
        com.bumptech.glide.g.n(observable, request, onNext);
    }

    /**
     * Passes "" as ip; the overload below always sends SessionManager's client IP as well, so the
     * extra ip is optional.
     */
    public static void requestTotalAnchorJids(LifecycleTransformer request, AnchorType type, final ApiCallback<List<AnchorItem>> callback) {
        requestTotalAnchorJids(request, type, "", callback);
    }

    /**
     * Both SessionManager's client IP and the caller's ip are sent with the anchor-list request.
     */
    public static void requestTotalAnchorJids(LifecycleTransformer request, AnchorType type, String ip, final ApiCallback<List<AnchorItem>> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        final Observable<List<AnchorItem>> pendingTask = service.getAnchorList(type, SessionManager.getClientIp(), ip).toObservable();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * Same "" default for ip as requestTotalAnchorJids.
     */
    public static void setCurrentAnchorStatus(LifecycleTransformer request, AnchorStatus status, final ApiCallback<Void> callback) {
        setCurrentAnchorStatus(request, status, "", callback);
    }

    /**
     * Completes without data; the callback only learns whether the status change succeeded.
     */
    public static void setCurrentAnchorStatus(LifecycleTransformer request, AnchorStatus status, String ip, final ApiCallback<Void> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        Completable pendingTask = service.setAnchorStatus(status, SessionManager.getClientIp(), ip);
        handleCompletable(request, pendingTask, callback);
    }

    /**
     * Variant of setCurrentAnchorStatus that expects a StatusSyncEvent back instead of bare
     * completion.
     */
    public static void setCurrentAnchorStatusSync(LifecycleTransformer request, AnchorStatus status, final ApiCallback<StatusSyncEvent> callback) {
        setCurrentAnchorStatusSync(request, status, "", callback);
    }

    /**
     * The returned StatusSyncEvent is delivered through handleObservable, so a null event would be
     * reported as "data = null".
     */
    public static void setCurrentAnchorStatusSync(LifecycleTransformer request, AnchorStatus status, String ip, final ApiCallback<StatusSyncEvent> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        final Observable<StatusSyncEvent> pendingTask = service.setAnchorStatusWithSync(status, SessionManager.getClientIp(), ip).toObservable();
        handleObservable(pendingTask, request, callback);
    }

    /**
     * Three parameters are collected into RequestParams and sent through ApiProvider. Results and
     * errors go to onPhoneBindingResponse and onPhoneBindingError, which both ignore a null
     * callback, and the lifecycle transformer is skipped when request is null.
     */
    public static void requestPhoneBinding(LifecycleTransformer request, final ApiCallback<VCProto.PhoneBindingResponse> callback, String openId, String phoneCode, String phoneNum) {
        RequestParams params = RequestParams.create();
        params.put("openId", openId);
        params.put("phone", phoneCode);
        params.put("token", phoneNum);
        Observable<VCProto.PhoneBindingResponse> observable = ApiProvider.requestPhoneBinding(params);
        observable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (request != null) {
            observable = observable.compose(request);
        }
        observable
                .subscribe(phoneBindingResponse -> onPhoneBindingResponse(callback, phoneBindingResponse),
                        throwable -> onPhoneBindingError(callback, throwable), Functions.EMPTY_ACTION);
    }

    /**
     * Returns the upload Observable without subscribing; progressListener is passed through to the
     * upload service.
     */
    public static Observable<MessageWrapper> uploadFile(File file, UploadProgressListener progressListener) {
        return ChatHelper.getUploadService().uploadFile2(file, progressListener, null);
    }

    /**
     * Callback form: the MessageWrapper emitted by the upload is reported through
     * handleObservable.
     */
    public static void uploadFile(File file, LifecycleTransformer request, ApiCallback<MessageWrapper> callback, UploadProgressListener progressListener) {
        handleObservable(uploadFile(file, progressListener), request, callback);
    }

    /**
     * Sends the locale country from AppUtils and the app's current Locale as its toString form,
     * such as "en_US", so reports match the user's region and language.
     */
    public static void requestWorkReport(LifecycleTransformer request, final ApiCallback<List<WorkReport>> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        Observable<List<WorkReport>> observable = service.getWorkReport(AppUtils.getLocaleCountry(), LocaleManager.getInstance().getCurrentLocale().toString()).toObservable();
        handleObservable(observable, request, callback);
    }

    /**
     * Paid users for the current client IP; the list from this call is what
     * fetchActiveUserOneByOne expects as input.
     */
    public static void requestPaidUsers(LifecycleTransformer request, final ApiCallback<List<PaidUser>> callback) {
        XMPPWebIQHandler service = ChatHelper.getWebIqService();
        String clientIp = SessionManager.getClientIp();

        Observable<List<PaidUser>> pay_users = service.getPaidUsers(clientIp).toObservable();
        handleObservable(pay_users, request, callback);
    }

    /**
     * Builds one JalteViaItem per paid user and reports each item separately through
     * callback.onSuccess. The observer subscribed here is also the return value.
     */
    public static Disposable fetchActiveUserOneByOne(List<PaidUser> items, ApiCallback<JalteViaItem> callback) {
        // A null list fails here at once with NullPointerException ("source is null"), before
        // anything is subscribed.
        ObjectHelper.requireNonNull(items, "source is null");
        // Empty or null jids are dropped before map, so the null return inside apply is never
        // reached; RxJava 2 map would treat a null return as an error.
        Observable source = Observable.fromIterable(items).filter(paidUser -> !TextUtils.isEmpty(paidUser.jid));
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
        // One core-service user lookup per paid user runs on Schedulers.io(), and each
        // JalteViaItem is delivered on the main thread as soon as it is built, in list order.
        Observable pending = source.map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<JalteViaItem> observer = new DisposableObserver<JalteViaItem>() {
            @Override
            public void onNext(JalteViaItem item) {
                String jid = item.jid;
                if (callback != null) {
                    callback.onSuccess(item);
                }
            }

            // Errors are reported through callback.onFail, and completion is ignored.
            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(message));
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // The caller owns the returned observer and disposes it to stop the lookups not yet done,
        // such as when the screen closes.
        pending.subscribe(observer);
        return observer;
    }

    /**
     * Same structure as fetchActiveUserOneByOne but builds CallRecords and reports each one
     * through callback.onSuccess. Anchors with empty jids are filtered out, and the returned
     * observer is what the caller disposes to stop further lookups.
     */
    public static Disposable fetchUserOneByOne(List<AnchorItem> items, ApiCallback<CallRecord> callback) {
        ObjectHelper.requireNonNull(items, "source is null");
        Observable source = Observable.fromIterable(items).filter(anchorItem -> !TextUtils.isEmpty(anchorItem.jid));
        Function<AnchorItem, CallRecord> function = new Function<AnchorItem, CallRecord>() {
            @Override
            public CallRecord apply(AnchorItem anchorItem) throws Exception {
                String jid = anchorItem.jid;
                if (TextUtils.isEmpty(jid)) {
                    return null;
                }
                User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                // The user may be null if the jid is unknown locally; the record is still emitted
                // with the anchor's status and jid.
                return new CallRecord(anchorItem.status, user, jid);
            }
        };
        Observable pending = source.map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<CallRecord> observer = new DisposableObserver<CallRecord>() {
            @Override
            public void onNext(CallRecord record) {
                String token = record.token;
                if (callback != null) {
                    callback.onSuccess(record);
                }
            }

            // Errors and completion never reach the callback.
            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }

            @Override
            public void onComplete() {
            }
        };
        pending.subscribe(observer);
        return observer;
    }

    /**
     * Fetches a game token and a game server for gameName, then reports them as Pair(token,
     * server). combineLatest emits only after both sources have emitted, so if each emits once the
     * callback gets exactly one pair. A token error goes straight to onFail, while a failed server
     * lookup first retries through the forced-update request.
     */
    public static void requestStartGameInfo(LifecycleTransformer request, final ApiCallback<Pair<String, String>> callback, String gameName) {
        Observable<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        Observable<String> tokenObservable = requestGameToken.map(new Function<VCProto.GameTokenResponse, String>() {
            @Override
            public String apply(VCProto.GameTokenResponse gameTokenResponse) throws Exception {
                String gameToken = gameTokenResponse.gameToken;
                return gameToken;
            }
        });
        Observable<String> requestServerJson = ApiProvider.requestGameServer(gameName);
        Function<Throwable, Observable<String>> function = new Function<Throwable, Observable<String>>() {
            @Override
            public Observable<String> apply(Throwable throwable) throws Exception {
                Observable<String> forceUpdate = ApiProvider.requestGameServerForceUpdate(gameName);
                return forceUpdate;
            }
        };
        // falls back to a forced server update when the lookup fails
        Observable<String> gameServerDomain = requestServerJson.onErrorResumeNext(function);
        BiFunction<String, String, Pair<String, String>> pairFunction = new BiFunction<String, String, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(String gameToken, String gameServerDomain) throws Exception {
                return new Pair<String, String>(gameToken, gameServerDomain);
            }
        };
        // Functions.toFunction adapts the two-argument pair function to the array form
        // combineLatest takes; Flowable.bufferSize() is RxJava's default buffer size hint.
        Observable<Pair<String, String>> mergePair = Observable.combineLatest(Functions.toFunction(pairFunction), Flowable.bufferSize(), tokenObservable, gameServerDomain);
        mergePair = mergePair
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // compose is applied without a null check, and callback is used without one, unlike
        // handleObservable.
        mergePair = mergePair.compose(request);
        mergePair.subscribe(new Consumer<Pair<String, String>>() {
            @Override
            public void accept(Pair<String, String> pair) throws Exception {
                callback.onSuccess(pair);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.toString());
            }
        }, Functions.EMPTY_ACTION);
    }

    /**
     * pageKey and pageIndex are sent only with a non-empty pkey. For example, pkey "" with
     * startIndex 40 sends just language and pageSize, so startIndex is ignored and the server's
     * first page comes back. The language parameter is filled from pid.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorListNew(LifecycleTransformer request, String pid, String pkey, int startIndex, int limit, ApiCallback<VCProto.AnchorListNewResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        Observable<VCProto.AnchorListNewResponse> observable = ApiProvider.requestAnchorListNew(params);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(request)
                .subscribe(new Consumer<VCProto.AnchorListNewResponse>() {
                    @Override
                    public void accept(VCProto.AnchorListNewResponse anchorListResponse) throws Exception {
                        callback.onSuccess(anchorListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Same paging rule as requestAnchorListNew. The response is converted by hotAnchors, which
     * drops blocked anchors and keeps the raw response in hotResponse.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorListHot(LifecycleTransformer request, String pid, String pkey, int startIndex, int limit, ApiCallback<HotAnchorResult> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        Observable<VCProto.AnchorListHotResponse> observable = ApiProvider.requestAnchorListHot(params);
        Function<VCProto.AnchorListHotResponse, HotAnchorResult> converter = response -> hotAnchors(response);
        observable.map(converter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(request)
                .subscribe(new Consumer<HotAnchorResult>() {
                    @Override
                    public void accept(HotAnchorResult result) throws Exception {
                        callback.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Same paging rule again, with starAnchors doing the conversion. Here both callbacks check for
     * a null callback.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorListStar(LifecycleTransformer request, String pid, String pkey, int startIndex, int limit, ApiCallback<StarAnchorResult> callback) {
        RequestParams params = new RequestParams();
        params.put("language", pid);
        if (!TextUtils.isEmpty(pkey)) {
            params.put("pageKey", pkey);
            params.put("pageIndex", startIndex);
        }
        params.put("pageSize", limit);
        Observable<VCProto.AnchorListStarResponse> observable = ApiProvider.requestAnchorListStar(params);
        Function<VCProto.AnchorListStarResponse, StarAnchorResult> converter = response -> starAnchors(response);
        observable.map(converter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(request)
                .subscribe(new Consumer<StarAnchorResult>() {
                    @Override
                    public void accept(StarAnchorResult starResult) throws Exception {
                        if (callback != null) callback.onSuccess(starResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Maps the token response to its gameToken field, then hands the chain with request and both
     * consumers to g.l and returns its result.
     */
    public static Disposable requestGameToken(LifecycleTransformer request, final ApiCallback<String> callback) {
        Observable<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        Observable<String> tokenObservable = requestGameToken.map(new Function<VCProto.GameTokenResponse, String>() {
            @Override
            public String apply(VCProto.GameTokenResponse gameTokenResponse) throws Exception {
                String gameToken = gameTokenResponse.gameToken;
                return gameToken;
            }
        });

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

    /**
     * Builds a GameState from four sources: the current user's profile, the current user's account
     * balance, a game token and the lobby URL. The profile and the balance each reload the current
     * user through userLoader with "", so the same user is used for both.
     */
    @SuppressLint("CheckResult")
    public static void requestGameLobbyInfo(LifecycleTransformer request, final ApiCallback<GameState> callback) {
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
        Observable<User> profileUser = Observable.just("").map(userLoader);
        Observable<UserProfile> userOb = profileUser.map(new Function<User, UserProfile>() {
            @Override
            public UserProfile apply(User user) throws Exception {
                return UserProfile.convert(user);
            }
        });
        // 获取主播金币
        Observable<User> accountUser = Observable.just("").map(userLoader);
        Function<User, ObservableSource<VCProto.AccountServiceResponse>> accountRequest = new Function<User, ObservableSource<VCProto.AccountServiceResponse>>() {
            @Override
            public ObservableSource<VCProto.AccountServiceResponse> apply(User user) throws Exception {
                RequestParams params = RequestParams.create();
                // targetJid is sent as a one-element array, which is why only accountInfo[0] is
                // read below.
                params.put("targetJid", new String[]{user.getEntityID()});
                return ApiProvider.requestAccountService(params);
            }
        };
        // concatMap with prefetch 2 issues the account request once the current user is loaded;
        // the raw type is why combiner receives it unchecked.
        Observable coinOb = accountUser.concatMap(accountRequest, 2);
        // 获取玩游戏 token
        Observable<VCProto.GameTokenResponse> requestGameToken = ApiProvider.requestGameToken(null);
        // 获取 gameUrl
        Observable<String> requestServerJson = ApiProvider.requestGameLobby();

        Function4<UserProfile, VCProto.AccountServiceResponse, VCProto.GameTokenResponse, String, GameState> combiner =
                new Function4<UserProfile, VCProto.AccountServiceResponse, VCProto.GameTokenResponse, String, GameState>() {
            @Override
            public GameState apply(UserProfile userProfile, VCProto.AccountServiceResponse accountServiceResponse, VCProto.GameTokenResponse gameTokenResponse, String gameUrl) throws Exception {
                GameState info = new GameState();

                AccountInfo account = new AccountInfo();
                account.setJid(userProfile.getJId());
                account.setToken(gameTokenResponse.gameToken);
                Locale current = LocaleManager.getInstance().getCurrentLocale();
                // Only the language code, such as "en", goes to the game, not the full locale.
                String cLang = current.getLanguage();
                account.setLanguage(cLang);
                // Short standard-time name of the device zone, such as "PST", ignoring daylight
                // saving.
                account.setTimeZone(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
                // Coins are set only for status 1 with at least one account entry; any other
                // response leaves the AccountInfo coins at their default.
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

        // Checks only the two ApiProvider sources; userOb and coinOb are built in this method from
        // Observable.just.
        ObjectHelper.requireNonNull(requestGameToken, "source3 is null");
        ObjectHelper.requireNonNull(requestServerJson, "source4 is null");
        // combines the latest values of the four sources
        Observable<GameState> observable = Observable.combineLatest(Functions.toFunction(combiner), Flowable.bufferSize(),
                userOb,
                coinOb,
                requestGameToken,
                requestServerJson);

        // After all four sources emit, each further emission from any of them produces another
        // GameState; if each emits once, the callback gets exactly one.
        observable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.compose(request)
                .subscribe(new Consumer<GameState>() {
                    @Override
                    public void accept(GameState state) throws Exception {
                        callback.onSuccess(state);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Emits one UserProfile when the jid is known locally; otherwise the Observable completes
     * empty, so subscribers see completion with no item and no error.
     */
    public static Observable<UserProfile> queryUser(String jid) {
        Observable<String> json = Observable.just(jid);
        return json.flatMap(new Function<String, ObservableSource<UserProfile>>() {
            @Override
            public ObservableSource<UserProfile> apply(String uid) throws Exception {
                User user = ChatHelper.getCoreService().loadUserFromJid(uid);
                if (user != null) {
                    UserProfile convert = UserProfile.convert(user);
                    return Observable.just(convert);
                }
                return Observable.empty();
            }
        });
    }

    /**
     * Completes empty when the user is unknown, conversion gives null, or the profile has no
     * video; only a present video is emitted.
     */
    public static Observable<AnchorVideoInfo> getPublicVideo(String jid) {
        Observable<String> json = Observable.just(jid);
        return json.flatMap(new Function<String, ObservableSource<AnchorVideoInfo>>() {
            @Override
            public ObservableSource<AnchorVideoInfo> apply(String uid) throws Exception {
                User user = ChatHelper.getCoreService().loadUserFromJid(uid);
                if (user != null) {
                    UserProfile convert = UserProfile.convert(user);
                    if (convert != null) {
                        AnchorVideoInfo info = convert.getVideo();
                        if (info != null) {
                            return Observable.just(info);
                        }
                    }
                }
                return Observable.empty();
            }
        });
    }

    /**
     * Returns the core service's pushUser Completable without subscribing; the callback overload
     * above subscribes it.
     */
    public static Completable updateUser() {
        return ChatHelper.getCoreService().pushUser();
    }

    /**
     * Completion becomes onSuccess(null) and errors become onFail with String.valueOf of the
     * message. With a transformer, the Completable is subscribed on Schedulers.io(), delivered on
     * the main thread and bound to the transformer; with a null transformer, it is handed to g.h
     * instead.
     */
    public static void handleCompletable(LifecycleTransformer request, Completable objservable, final ApiCallback<Void> callback) {
        Action action = new Action() {
            @Override
            public void run() throws Exception {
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
        if (request == null) {
            com.bumptech.glide.g.h(objservable, action, consumer);
        } else {
            objservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(request).subscribe(action, consumer);
        }
    }

    /**
     * Every emitted item goes to onSuccess, a null item goes to onFail("data = null"), and an
     * error goes to onFail with String.valueOf of its message; a null callback makes all three
     * no-ops. Subscription is left to g.l together with request.
     */
    public static <T> void handleObservable(Observable<T> observable, LifecycleTransformer request, final ApiCallback<T> callback) {
        Consumer<T> consumer = new Consumer<T>() {
            @Override
            public void accept(T object) throws Exception {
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
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        };
        com.bumptech.glide.g.l(observable, request, consumer, throwable);
    }

    /**
     * Reports an activity-request error by its toString, skipping a null callback.
     */
    static void onActivityError(final ApiCallback<VCProto.ActivityResponse> callback, Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    /**
     * Passes the activity response to onSuccess when a callback is set.
     */
    static void onActivityResponse(final ApiCallback<VCProto.ActivityResponse> callback, VCProto.ActivityResponse response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    /**
     * Error path for requestPhoneBinding; toString keeps the exception class in the message.
     */
    static void onPhoneBindingError(final ApiCallback<VCProto.PhoneBindingResponse> callback, Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    /**
     * Success path for requestPhoneBinding.
     */
    static void onPhoneBindingResponse(final ApiCallback<VCProto.PhoneBindingResponse> callback, VCProto.PhoneBindingResponse response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    public static HotAnchorResult hotAnchors(VCProto.AnchorListHotResponse response) {
        HotAnchorResult result = new HotAnchorResult();
        // anchors is never null. It starts empty and is replaced only when the response carries
        // anchor info. A null response leaves result.hotResponse unset.
        result.anchors = new ArrayList<>();
        if (response != null) {
            result.hotResponse = response;
            VCProto.AnchorInfo[] anchorInfo = response.anchorInfo;
            if (anchorInfo != null) {
                // Arrays.asList wraps the proto array, and convertAnchors copies only the kept
                // anchors into a new ArrayList. For example, 5 anchors with 2 blocked yield 3 in
                // their original order, and the proto array itself is left unchanged.
                result.anchors = convertAnchors(Arrays.asList(anchorInfo));
            }
        }
        return result;
    }

    /** The anchors of a list page that the user has not blocked, in page order. */
    public static ArrayList<VCProto.AnchorInfo> convertAnchors(List<VCProto.AnchorInfo> anchors) {
        // A null list throws NullPointerException in the loop; an empty list yields an empty
        // result.
        ArrayList<VCProto.AnchorInfo> result = new ArrayList<>();
        for (VCProto.AnchorInfo anchor : anchors) {
            // One synchronous isBlocked query per anchor, on the thread running the conversion.
            if (!isBlocked(anchor.jid)) {
                result.add(anchor);
            }
        }
        return result;
    }

    public static StarAnchorResult starAnchors(VCProto.AnchorListStarResponse response) {
        StarAnchorResult result = new StarAnchorResult();
        // Same rule as hotAnchors: anchors starts empty and result.starResponse stays unset for
        // a null response.
        result.anchors = new ArrayList<>();
        if (response != null) {
            result.starResponse = response;
            VCProto.AnchorInfo[] anchorInfo = response.anchorInfo;
            if (anchorInfo != null) {
                // Uses the same convertAnchors filtering as hotAnchors, so blocked anchors never
                // reach star results.
                result.anchors = convertAnchors(Arrays.asList(anchorInfo));
            }
        }
        return result;
    }

    public static void disablePush(LifecycleTransformer request, ApiCallback<Void> callback) {
        // Push disabling completes without data; handleCompletable reports only success or
        // failure.
        Completable protocol = ChatHelper.getWebIqService().disEnablePush();
        handleCompletable(request, protocol, callback);
    }

    /**
     * Chains two requests: a following page, then anchor status for the jids on that page.
     * Empty-jid and blocked items are removed before delivery. result is shared by the mapping
     * steps and the final consumer, so last and hasMore are set when the page arrives and the list
     * is filled only on success.
     */
    public static void requestFollowAnchorJids(LifecycleTransformer request, int pageOffset, int pageSize, final ApiCallback<AnchorListInfo> callback) {
        final AnchorListInfo result = new AnchorListInfo();

        Observable<FollowPage> followList = getFollowListObservable(true, pageOffset, pageSize);
        Function<FollowPage, List<String>> extractJid = new Function<FollowPage, List<String>>() {
            @Override
            public List<String> apply(FollowPage userGrade) throws Exception {
                // last and hasMore come from the follow page, so they stay correct for paging even
                // when filtering shortens the list.
                result.setLast(userGrade.last);
                result.setHasMore(userGrade.hasMore);
                List<String> jids = new ArrayList<>();
                List<FollowEntry> ids = userGrade.entries;
                // Every entry's jid is collected, including empty ones; those are removed from the
                // status results further down.
                for (int i = 0; i < ids.size(); i++) {
                    FollowEntry userAccount = ids.get(i);
                    String token = userAccount.jid;
                    jids.add(token);
                }
                return jids;
            }
        };
        Observable jidObservable = followList.map(extractJid);
        // flatMap issues one status request for the whole page's jid list.
        Observable<List<AnchorItem>> anchorObservable = jidObservable.flatMap(new Function<List<String>, Observable<List<AnchorItem>>>() {
            @Override
            public Observable<List<AnchorItem>> apply(List<String> jidList) throws Exception {
                return ChatHelper.getWebIqService().getAnchorStatus(jidList).toObservable();
            }
        });
        Observable<List<AnchorItem>> observable = anchorObservable.map(new Function<List<AnchorItem>, List<AnchorItem>>() {
            @Override
            public List<AnchorItem> apply(List<AnchorItem> items) throws Exception {
                // Removal happens in place through the iterator, in one pass, keeping the order of
                // the remaining items.
                if (items != null) {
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
        });
        Observable<List<AnchorItem>> device = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A non-null filtered list is stored in result before onSuccess, so the callback sees the
        // page cursor and the anchors together.
        device.compose(request).subscribe(new Consumer<List<AnchorItem>>() {
            @Override
            public void accept(List<AnchorItem> anchorItems) throws Exception {
                if (callback != null) {
                    if (anchorItems != null) {
                        result.setList(anchorItems);
                        callback.onSuccess(result);
                    } else {
                        // Both failure paths pass an empty message, so callers cannot tell a null
                        // list from a request error by the text.
                        callback.onFail("");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFail("");
                }
            }
        }, Functions.EMPTY_ACTION);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
