package co.weldania.xmpp.handlers;

import c2.WebIQApi;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;

import com.galtavik.happy.module.live.FunctionObservable;

import g2.AnchorHideType;
import g2.AnchorItem;
import g2.AnchorStatus;
import g2.AnchorType;
import g2.FollowCount;
import g2.FollowPage;
import g2.MatchResult;
import g2.PaidUser;

import hh.Emitter;

import java.util.List;

import jk.JidFactory;
import jk.UserJid;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smackx.pubsub.Node;
import org.jivesoftware.smackx.pubsub.PubSubManager;

import ah.RequestHandle;

import app.events.StatusSyncEvent;

import yg.FileUriUtils;
import yg.ListObserver;
import yg.ListSource;
import yg.ObservableFactory;
import yg.ResultEmitter;
import yg.ResultObserver;
import yg.ResultSource;

/**
 * Adapts each WebIQApi call to an XMPPIQManager request. Nothing is sent when the method is
 * called; each subscription to the returned observable sends one new request. ListSource-based
 * methods only signal completion or error, and ResultSource-based ones also deliver a value.
 */
public class XMPPWebIQHandler implements WebIQApi {

    /**
     * Subscribes the current user to a pubsub node and then completes target. target must also
     * implement Emitter, because it is cast to one for every signal.
     */
    private void pubSubscribe(String node, ListObserver target) {
        try {
            PubSubManager pubSubManager =
                PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidFactory.from(XMPPManager.shared().getPubSubServiceName()));
            Node leaf = pubSubManager.getNode(node);
            // Uses the bare JID so the subscription belongs to the account, not to one connected
            // resource.
            leaf.subscribe(((UserJid) XMPPManager.shared().getConnection().getUser()).bareJid.toString());
            ((Emitter) target).onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // The error is forwarded only while target is still live, so a caller that has already
            // disposed gets no late error.
            if (!((Emitter) target).isDisposed()) ((Emitter) target).onError(e);
        }
    }

    /**
     * Reverses pubSubscribe for the same bare JID. One kind of server error is treated as success.
     */
    private void pubUnSubscribe(String node, ListObserver target) {
        try {
            PubSubManager pubSubManager =
                PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidFactory.from(XMPPManager.shared().getPubSubServiceName()));
            Node leaf = pubSubManager.getNode(node);
            leaf.unsubscribe(((UserJid) XMPPManager.shared().getConnection().getUser()).bareJid.toString());
            ((Emitter) target).onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a stanza-level error can carry the pubsub not-subscribed condition. Connection
            // failures and other exceptions go straight to onError.
            if ((e instanceof XMPPException.XMPPErrorException)) {
                AbstractError xmppError = ((XMPPException.XMPPErrorException) e).getXMPPError();
                if (xmppError != null) {
                    // Not subscribed in the first place: counts as success
                    if (xmppError.getExtension("not-subscribed", "http://jabber.org/protocol/pubsub#errors") != null) {
                        ((Emitter) target).onComplete();
                        return;
                    }
                }
            }
            // Reached for every failure except not-subscribed, including an XMPPErrorException
            // with no error payload.
            if (!((Emitter) target).isDisposed()) ((Emitter) target).onError(e);
        }
    }

    /**
     * Sends the follow IQ. It may emit a pubsub node name before completing.
     */
    private FileUriUtils<String> follow(final String jid) {
        ResultSource<String> source = new ResultSource<String>() {
            @Override
            public void subscribe(ResultEmitter<String> target) {
                XMPPIQManager.share().follow(jid, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * Follows targetUserJid in two steps: the follow IQ, then, if it named a node, a pubsub
     * subscription to that node. The returned observable completes only after both steps succeed.
     */
    @Override
    public ObservableFactory followSomeone(final String targetUserJid) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(final ListObserver target) throws Exception {
                // The follow IQ may return a pubsub node to subscribe to afterwards
                follow(targetUserJid).subscribe(new ResultObserver<String>() {
                    // Holds the node from onNext until onComplete. If several values arrive, only
                    // the last one is used.
                    private String node;

                    // The request handle is not stored, and this observer never disposes the
                    // follow request.
                    @Override
                    public void onSubscribe(RequestHandle disposable) {
                    }

                    @Override
                    public void onNext(String node) {
                        this.node = node;
                    }

                    @Override
                    public void onComplete() {
                        // The subscription step runs only after the follow IQ has completed, so a
                        // failed follow never leaves a node subscription behind. With no node, the
                        // follow alone is the whole operation.
                        if (node != null) {
                            pubSubscribe(node, target);
                        } else {
                            ((Emitter) target).onComplete();
                        }
                    }

                    // A follow failure ends the operation here, and no pubsub call is made.
                    @Override
                    public void onError(Throwable e) {
                        if (!((Emitter) target).isDisposed()) ((Emitter) target).onError(e);
                    }
                });
            }
        };
        return ObservableFactory.create(listSource);
    }

    /**
     * Sends the unfollow IQ. It may emit the pubsub node that the follow subscribed to.
     */
    private FileUriUtils<String> unFollow(final String jid) {
        ResultSource<String> source = new ResultSource<String>() {
            @Override
            public void subscribe(ResultEmitter<String> target) {
                XMPPIQManager.share().unFollow(jid, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * Mirrors followSomeone. The unfollow IQ must succeed first, then the user is unsubscribed
     * from the returned node, if any. A node the user was never subscribed to still counts as
     * success.
     */
    @Override
    public ObservableFactory unFollowSomeone(final String targetUserJid) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(final ListObserver target) throws Exception {
                // The unfollow IQ may return a pubsub node to unsubscribe from afterwards
                unFollow(targetUserJid).subscribe(new ResultObserver<String>() {
                    // Holds the node from onNext. If several values arrive, only the last one is
                    // used.
                    private String node;

                    @Override
                    public void onSubscribe(RequestHandle disposable) {
                    }

                    @Override
                    public void onNext(String node) {
                        this.node = node;
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the unfollow IQ has completed. With no node, the
                        // unfollow alone completes the operation.
                        if (node != null) {
                            pubUnSubscribe(node, target);
                        } else {
                            ((Emitter) target).onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!((Emitter) target).isDisposed()) ((Emitter) target).onError(e);
                    }
                });
            }
        };
        return ObservableFactory.create(listSource);
    }

    /**
     * Both plain setAnchorStatus overloads always send the mode "auto". Only
     * setAnchorStatusWithSync sends "manual".
     */
    @Override
    public ObservableFactory setAnchorStatus(final AnchorStatus status, final String ip) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    /**
     * Same as the two-argument form, with an explicit language passed through unchanged.
     */
    @Override
    public ObservableFactory setAnchorStatus(final AnchorStatus status, final String ip, final String language) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", language, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    /**
     * Delegates with an empty language string. Any meaning of that value is left to XMPPIQManager.
     */
    public FileUriUtils<StatusSyncEvent> setAnchorStatusWithSync(AnchorStatus status, String ip) {
        return setAnchorStatusWithSync(status, ip, "");
    }

    /**
     * Always sends the mode "manual" and emits the server's StatusSyncEvent, unlike the
     * completion-only setAnchorStatus overloads.
     */
    @Override
    public FileUriUtils<StatusSyncEvent> setAnchorStatusWithSync(final AnchorStatus status, final String ip, final String language) {
        final ResultSource<StatusSyncEvent> source = new ResultSource<StatusSyncEvent>() {
            @Override
            public void subscribe(ResultEmitter<StatusSyncEvent> target) throws Exception {
                XMPPIQManager.share().setAnchorStatusWithSync(
                    status, ip, "manual", language, target
                );
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * The list is captured by reference and read only when the observable is subscribed. Changes
     * made to it before then are included in the request.
     */
    @Override
    public ObservableFactory updateAnchorVideo(final List<AnchorVideoInfo> anchorVideoInfoList) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().updateAnchorVideo(anchorVideoInfoList, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    /**
     * Delegates with an empty language string, the same as setAnchorStatusWithSync's two-argument
     * form.
     */
    public FileUriUtils<List<AnchorItem>> getAnchorList(final AnchorType anchorType, final String ip) {
        return getAnchorList(anchorType, ip, "");
    }

    @Override
    public FileUriUtils<List<AnchorItem>> getAnchorList(final AnchorType anchorType, final String ip, final String language) {
        ResultSource<List<AnchorItem>> source = new ResultSource<List<AnchorItem>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getAnchorList(anchorType, ip, language, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * userJids is passed through as is. Any handling of an empty or duplicate list is left to
     * XMPPIQManager.
     */
    @Override
    public FileUriUtils<List<AnchorItem>> getAnchorStatus(final List<String> userJids) {
        ResultSource<List<AnchorItem>> source = new ResultSource<List<AnchorItem>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getAnchorStatus(userJids, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<List<AnchorItem>> getExtraAnchors(final String ip) {
        ResultSource<List<AnchorItem>> source = new ResultSource<List<AnchorItem>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getExtraAnchors(ip, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * Completion-only: success is signalled by onComplete, with no result value.
     */
    @Override
    public ObservableFactory reportYou(final String jid, final String id, final String evidence) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, evidence, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public ObservableFactory reportMonitor(final String peer, final String ip, final String reason) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().reportMonitor(peer, ip, reason, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public ObservableFactory getQueryReportMonitorIQ() {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().queryReportMonitor(target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public FileUriUtils<List<AnchorHideType>> getAnchorHideType(final String ip) {
        ResultSource<List<AnchorHideType>> source = new ResultSource<List<AnchorHideType>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorHideType>> target) throws Exception {
                XMPPIQManager.share().getAnchorHideType(ip, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public ObservableFactory setAnchorHideType(final String ip, final List<AnchorHideType> hideTypes) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideTypes, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public ObservableFactory enablePush(final String token, final String language, final String packageName, final int appVersion) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().enablePush(token, language, packageName, appVersion, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public ObservableFactory disEnablePush() {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().disEnablePush(target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public FileUriUtils<Integer> getOnlineNum() {
        ResultSource<Integer> source = new ResultSource<Integer>() {
            @Override
            public void subscribe(ResultEmitter<Integer> target) throws Exception {
                XMPPIQManager.share().getOnlineNum(target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<Boolean> isFollowing(final String userJid) {
        ResultSource<Boolean> source = new ResultSource<Boolean>() {
            @Override
            public void subscribe(ResultEmitter<Boolean> target) throws Exception {
                XMPPIQManager.share().getFollowStatus(userJid, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<FollowCount> getFollowCount() {
        ResultSource<FollowCount> source = new ResultSource<FollowCount>() {
            @Override
            public void subscribe(ResultEmitter<FollowCount> target) throws Exception {
                XMPPIQManager.share().getFollowCount(target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * index and count are forwarded without validation. Range checks, if any, are left to
     * XMPPIQManager and the server.
     */
    @Override
    public FileUriUtils<FollowPage> getFollowerList(final int index, final int count) {
        ResultSource<FollowPage> source = new ResultSource<FollowPage>() {
            @Override
            public void subscribe(ResultEmitter<FollowPage> target) throws Exception {
                XMPPIQManager.share().getFollowerList(index, count, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<FollowPage> getFollowingList(final int index, final int count) {
        ResultSource<FollowPage> source = new ResultSource<FollowPage>() {
            @Override
            public void subscribe(ResultEmitter<FollowPage> target) throws Exception {
                XMPPIQManager.share().getFollowingList(index, count, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<List<PaidUser>> getPaidUsers(final String ip) {
        ResultSource<List<PaidUser>> source = new ResultSource<List<PaidUser>>() {
            @Override
            public void subscribe(ResultEmitter<List<PaidUser>> target) throws Exception {
                XMPPIQManager.share().getPaidUsers(ip, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public ObservableFactory sendAnchorGift(final String anchorJid, final String giftId, final String giftPrice, final String source, final String sid) {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, target);
            }
        };
        return ObservableFactory.create(listSource);
    }

    @Override
    public FileUriUtils<String> purchaseVideo(final String targetJid, final String checkSum) {
        ResultSource<String> source = new ResultSource<String>() {
            @Override
            public void subscribe(ResultEmitter<String> target) throws Exception {
                XMPPIQManager.share().purchaseVideo(targetJid, checkSum, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<List<AnchorVideoInfo>> getAnchorVideo(final String anchorJid) {
        ResultSource<List<AnchorVideoInfo>> source = new ResultSource<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorVideoInfo>> target) throws Exception {
                XMPPIQManager.share().getAnchorVideo(anchorJid, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    public FileUriUtils<List<PaidUser>> getUserStatus(final List<String> userJids, final String ip) {
        ResultSource<List<PaidUser>> source = new ResultSource<List<PaidUser>>() {
            @Override
            public void subscribe(ResultEmitter<List<PaidUser>> target) throws Exception {
                XMPPIQManager.share().getUserStatus(userJids, ip, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    @Override
    public FileUriUtils<List<WorkReport>> getWorkReport(final String country, final String language) {
        ResultSource<List<WorkReport>> source = new ResultSource<List<WorkReport>>() {
            @Override
            public void subscribe(ResultEmitter<List<WorkReport>> target) throws Exception {
                XMPPIQManager.share().getWorkReport(country, language, target);
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * All match criteria are captured when this is called and sent unchanged on each subscription.
     * Resubscribing repeats the same match request.
     */
    @Override
    public FileUriUtils<MatchResult> matchUsers(
        final String targetSex,
        final String targetRegion,
        final List<String> targetTags,
        final int successfulCallCount,
        final int averageCallDuration,
        final int maximumCallDuration,
        final int gems,
        final boolean pFlag,
        final int versionCode,
        final int userGroup,
        final String packageName
    ) {
        ResultSource<MatchResult> source = new ResultSource<MatchResult>() {
            @Override
            public void subscribe(ResultEmitter<MatchResult> target) throws Exception {
                // pFlag travels as the string "1" for true and "0" for false, not as a boolean.
                XMPPIQManager.share().matchUsers(
                    targetSex,
                    targetRegion,
                    targetTags,
                    successfulCallCount,
                    averageCallDuration,
                    maximumCallDuration,
                    gems,
                    pFlag ? "1" : "0",
                    versionCode,
                    userGroup,
                    packageName,
                    target
                );
            }
        };
        return new FunctionObservable(source, 3);
    }

    /**
     * Completion-only. It sends a new cancel request on each subscription, independent of any
     * matchUsers subscription still running.
     */
    @Override
    public ObservableFactory matchCancel() {
        ListSource listSource = new ListSource() {
            @Override
            public void subscribe(ListObserver target) throws Exception {
                XMPPIQManager.share().matchCancel(target);
            }
        };
        return ObservableFactory.create(listSource);
    }

}
