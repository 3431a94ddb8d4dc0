/*
 * Turns the app's WebIQApi calls into XMPPIQManager requests wrapped in RxJava Completable, Single
 * or Observable types, so each request runs only when it is subscribed to. Most methods hand the
 * emitter straight to the matching XMPPIQManager.share() call, which then completes or fails it.
 * Follow and unfollow take two steps: the IQ stream may emit a pubsub node name, and when it
 * completes the current user's bare JID is subscribed to or unsubscribed from that node through
 * Smack's PubSubManager. The class keeps no fields of its own; it relies on the XMPPManager and
 * XMPPIQManager singletons for the connection and the pubsub service name.
 */
package co.weldania.xmpp.handlers;

import c2.WebIQApi;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;

import co.weldania.core.types.AnchorHideType;
import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.AnchorType;
import co.weldania.core.types.FollowCount;
import co.weldania.core.types.FollowPage;
import co.weldania.core.types.MatchResult;
import co.weldania.core.types.PaidUser;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smackx.pubsub.Node;
import org.jivesoftware.smackx.pubsub.PubSubManager;
import org.jxmpp.jid.impl.JidCreate;

import app.events.StatusSyncEvent;

/**
 * Adapts each WebIQApi call to an XMPPIQManager request. Nothing is sent when the method is
 * called; each subscription to the returned observable sends one new request. Completable
 * methods only signal completion or error, and Single ones also deliver a value.
 */
public class XMPPWebIQHandler implements WebIQApi {

    /**
     * Subscribes the current user to a pubsub node and then completes target.
     */
    private void pubSubscribe(String node, CompletableEmitter target) {
        // Any exception from building the service JID, looking up the node or subscribing lands in
        // the catch below, so the caller sees an error instead of a crash.
        try {
            // JidCreate.bareFrom parses the configured service name, and a name that is not a
            // valid JID throws into the catch before any stanza is sent.
            PubSubManager pubSubManager =
                PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node leaf = pubSubManager.getNode(node);
            // The bare JID has no resource, so the subscription belongs to the account and not to
            // this particular connection.
            leaf.subscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            // This is reached only if subscribe returned without throwing.
            target.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Checking isDisposed keeps a late error from reaching an emitter whose subscriber has
            // already gone; in RxJava 2 such an error would otherwise be routed to the global
            // error handler.
            if (!target.isDisposed()) target.onError(e);
        }
    }

    /**
     * Works like pubSubscribe, but a pubsub "not-subscribed" error counts as success, so
     * unsubscribing twice still completes.
     */
    private void pubUnSubscribe(String node, CompletableEmitter target) {
        try {
            PubSubManager pubSubManager =
                PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node leaf = pubSubManager.getNode(node);
            leaf.unsubscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            target.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a stanza error returned by the server can carry the pubsub error extension;
            // other exceptions such as timeouts go straight to onError.
            if ((e instanceof XMPPException.XMPPErrorException)) {
                AbstractError xmppError = ((XMPPException.XMPPErrorException) e).getStanzaError();
                if (xmppError != null) {
                    // Not subscribed in the first place: counts as success
                    if (xmppError.getExtension("not-subscribed", "http://jabber.org/protocol/pubsub#errors") != null) {
                        // The return is needed so the same emitter does not also get onError below
                        // after it has completed.
                        target.onComplete();
                        return;
                    }
                }
            }
            // Every other failure, including other pubsub errors on the same stanza, reaches the
            // caller as an error.
            if (!target.isDisposed()) target.onError(e);
        }
    }

    /**
     * Each subscription to this observable makes XMPPIQManager send a new follow request, and that
     * request drives the emitter; the values emitted are read as pubsub node names.
     */
    private Observable<String> follow(final String jid) {
        ObservableOnSubscribe<String> source = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> target) {
                XMPPIQManager.share().follow(jid, target);
            }
        };
        return Observable.create(source);
    }

    /**
     * Completes once the follow IQ succeeds and, if that IQ named a node, once the pubsub
     * subscription also succeeds; a failure in either step fails the Completable.
     */
    @Override
    public Completable followSomeone(final String targetUserJid) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter target) throws Exception {
                // The follow IQ may return a pubsub node to subscribe to afterwards
                follow(targetUserJid).subscribe(new Observer<String>() {
                    // Holds the last node emitted; it stays null if the IQ emits nothing, which
                    // skips the pubsub step.
                    private String node;

                    // The inner Disposable is not stored, so disposing the returned Completable
                    // does not dispose this inner follow subscription; only the isDisposed checks
                    // stop delivery.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String node) {
                        this.node = node;
                    }

                    @Override
                    public void onComplete() {
                        // Example: the follow stream emits "n1" and then completes, so
                        // pubSubscribe("n1", target) runs; if it completes with no value, target
                        // completes at once. The pubsub call blocks on whatever thread delivers
                        // this onComplete.
                        if (node != null) {
                            pubSubscribe(node, target);
                        } else {
                            target.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed follow IQ ends the chain here, and no pubsub subscription is
                        // attempted.
                        if (!target.isDisposed()) target.onError(e);
                    }
                });
            }
        };
        return Completable.create(listSource);
    }

    /**
     * The unfollow counterpart of follow: a new request is sent for each subscription, and the
     * emitted values are read as node names.
     */
    private Observable<String> unFollow(final String jid) {
        ObservableOnSubscribe<String> source = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> target) {
                XMPPIQManager.share().unFollow(jid, target);
            }
        };
        return Observable.create(source);
    }

    /**
     * Completes once the unfollow IQ succeeds and, if it named a node, once the pubsub unsubscribe
     * succeeds or reports not-subscribed.
     */
    @Override
    public Completable unFollowSomeone(final String targetUserJid) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter target) throws Exception {
                // The unfollow IQ may return a pubsub node to unsubscribe from afterwards
                unFollow(targetUserJid).subscribe(new Observer<String>() {
                    // Holds the last node emitted by the unfollow IQ; null means there is no
                    // pubsub step.
                    private String node;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String node) {
                        this.node = node;
                    }

                    @Override
                    public void onComplete() {
                        // Example: the unfollow stream emits "n1" and completes, so
                        // pubUnSubscribe("n1", target) runs, and a "not-subscribed" reply still
                        // completes target.
                        if (node != null) {
                            pubUnSubscribe(node, target);
                        } else {
                            target.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An unfollow IQ error skips the pubsub step and goes straight to the
                        // caller.
                        if (!target.isDisposed()) target.onError(e);
                    }
                });
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Sends the status in "auto" mode with no language and gives only success or failure back.
     */
    @Override
    public Completable setAnchorStatus(final AnchorStatus status, final String ip) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Same as the two-argument form but also forwards a language, still in "auto" mode.
     */
    @Override
    public Completable setAnchorStatus(final AnchorStatus status, final String ip, final String language) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", language, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * This overload passes an empty language and, unlike the Completable setAnchorStatus forms,
     * goes through the "manual" sync path.
     */
    public Single<StatusSyncEvent> setAnchorStatusWithSync(AnchorStatus status, String ip) {
        return setAnchorStatusWithSync(status, ip, "");
    }

    @Override
    public Single<StatusSyncEvent> setAnchorStatusWithSync(final AnchorStatus status, final String ip, final String language) {
        final SingleOnSubscribe<StatusSyncEvent> source = new SingleOnSubscribe<StatusSyncEvent>() {
            @Override
            public void subscribe(SingleEmitter<StatusSyncEvent> target) throws Exception {
                // The "manual" mode is fixed here, and the StatusSyncEvent the manager emits
                // becomes the Single's value.
                XMPPIQManager.share().setAnchorStatusWithSync(
                    status, ip, "manual", language, target
                );
            }
        };
        return Single.create(source);
    }

    /**
     * The whole video list goes in one request; the list reference is captured, so changes made to
     * it before subscribing are what gets sent.
     */
    @Override
    public Completable updateAnchorVideo(final List<AnchorVideoInfo> anchorVideoInfoList) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().updateAnchorVideo(anchorVideoInfoList, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Shortcut that passes an empty language to the three-argument form.
     */
    public Single<List<AnchorItem>> getAnchorList(final AnchorType anchorType, final String ip) {
        return getAnchorList(anchorType, ip, "");
    }

    @Override
    public Single<List<AnchorItem>> getAnchorList(final AnchorType anchorType, final String ip, final String language) {
        SingleOnSubscribe<List<AnchorItem>> source = new SingleOnSubscribe<List<AnchorItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getAnchorList(anchorType, ip, language, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Asks for the status of the given JIDs in one request and returns the items the manager
     * builds from the reply.
     */
    @Override
    public Single<List<AnchorItem>> getAnchorStatus(final List<String> userJids) {
        SingleOnSubscribe<List<AnchorItem>> source = new SingleOnSubscribe<List<AnchorItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getAnchorStatus(userJids, target);
            }
        };
        return Single.create(source);
    }

    @Override
    public Single<List<AnchorItem>> getExtraAnchors(final String ip) {
        SingleOnSubscribe<List<AnchorItem>> source = new SingleOnSubscribe<List<AnchorItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<AnchorItem>> target) throws Exception {
                XMPPIQManager.share().getExtraAnchors(ip, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Sends a report with the given JID, id and evidence; only success or failure comes back.
     */
    @Override
    public Completable reportYou(final String jid, final String id, final String evidence) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, evidence, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Sends a monitor report with the peer, IP and reason, completing or failing as the manager
     * signals.
     */
    @Override
    public Completable reportMonitor(final String peer, final String ip, final String reason) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().reportMonitor(peer, ip, reason, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Although named like a getter, this returns a Completable, so the caller only learns whether
     * the query finished, not any data from it.
     */
    @Override
    public Completable getQueryReportMonitorIQ() {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().queryReportMonitor(target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Reads the hide types for the given IP; setAnchorHideType below sends a list of the same
     * type.
     */
    @Override
    public Single<List<AnchorHideType>> getAnchorHideType(final String ip) {
        SingleOnSubscribe<List<AnchorHideType>> source = new SingleOnSubscribe<List<AnchorHideType>>() {
            @Override
            public void subscribe(SingleEmitter<List<AnchorHideType>> target) throws Exception {
                XMPPIQManager.share().getAnchorHideType(ip, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Sends the hide-type list for the IP as one request and completes when the manager signals
     * success.
     */
    @Override
    public Completable setAnchorHideType(final String ip, final List<AnchorHideType> hideTypes) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideTypes, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Registers the push token with language, package name and app version, and completes when the
     * manager signals success.
     */
    @Override
    public Completable enablePush(final String token, final String language, final String packageName, final int appVersion) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().enablePush(token, language, packageName, appVersion, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Turns push off with no arguments, as the counterpart of enablePush.
     */
    @Override
    public Completable disEnablePush() {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().disEnablePush(target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * The Single gives the count the manager emits as an Integer.
     */
    @Override
    public Single<Integer> getOnlineNum() {
        SingleOnSubscribe<Integer> source = new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> target) throws Exception {
                XMPPIQManager.share().getOnlineNum(target);
            }
        };
        return Single.create(source);
    }

    /**
     * Maps to the manager's getFollowStatus request, and the Boolean comes from that reply.
     */
    @Override
    public Single<Boolean> isFollowing(final String userJid) {
        SingleOnSubscribe<Boolean> source = new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> target) throws Exception {
                XMPPIQManager.share().getFollowStatus(userJid, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Gives the follow totals as one FollowCount value.
     */
    @Override
    public Single<FollowCount> getFollowCount() {
        SingleOnSubscribe<FollowCount> source = new SingleOnSubscribe<FollowCount>() {
            @Override
            public void subscribe(SingleEmitter<FollowCount> target) throws Exception {
                XMPPIQManager.share().getFollowCount(target);
            }
        };
        return Single.create(source);
    }

    /**
     * Index and count are passed on unchanged, so how the page is chosen from them is decided in
     * XMPPIQManager.
     */
    @Override
    public Single<FollowPage> getFollowerList(final int index, final int count) {
        SingleOnSubscribe<FollowPage> source = new SingleOnSubscribe<FollowPage>() {
            @Override
            public void subscribe(SingleEmitter<FollowPage> target) throws Exception {
                XMPPIQManager.share().getFollowerList(index, count, target);
            }
        };
        return Single.create(source);
    }

    @Override
    public Single<FollowPage> getFollowingList(final int index, final int count) {
        SingleOnSubscribe<FollowPage> source = new SingleOnSubscribe<FollowPage>() {
            @Override
            public void subscribe(SingleEmitter<FollowPage> target) throws Exception {
                XMPPIQManager.share().getFollowingList(index, count, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Gives the paid-user list for the given IP.
     */
    @Override
    public Single<List<PaidUser>> getPaidUsers(final String ip) {
        SingleOnSubscribe<List<PaidUser>> source = new SingleOnSubscribe<List<PaidUser>>() {
            @Override
            public void subscribe(SingleEmitter<List<PaidUser>> target) throws Exception {
                XMPPIQManager.share().getPaidUsers(ip, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Every gift field, the price included, is forwarded as a string without being checked or
     * converted here.
     */
    @Override
    public Completable sendAnchorGift(final String anchorJid, final String giftId, final String giftPrice, final String source, final String sid) {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, target);
            }
        };
        return Completable.create(listSource);
    }

    /**
     * Sends the target JID and checksum, and the Single gives the string the manager emits for the
     * purchase.
     */
    @Override
    public Single<String> purchaseVideo(final String targetJid, final String checkSum) {
        SingleOnSubscribe<String> source = new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> target) throws Exception {
                XMPPIQManager.share().purchaseVideo(targetJid, checkSum, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Gives the video list for one anchor; the same type is sent by updateAnchorVideo.
     */
    @Override
    public Single<List<AnchorVideoInfo>> getAnchorVideo(final String anchorJid) {
        SingleOnSubscribe<List<AnchorVideoInfo>> source = new SingleOnSubscribe<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(SingleEmitter<List<AnchorVideoInfo>> target) throws Exception {
                XMPPIQManager.share().getAnchorVideo(anchorJid, target);
            }
        };
        return Single.create(source);
    }

    public Single<List<PaidUser>> getUserStatus(final List<String> userJids, final String ip) {
        SingleOnSubscribe<List<PaidUser>> source = new SingleOnSubscribe<List<PaidUser>>() {
            @Override
            public void subscribe(SingleEmitter<List<PaidUser>> target) throws Exception {
                XMPPIQManager.share().getUserStatus(userJids, ip, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Country and language go out unchanged, and the reports come back as a list.
     */
    @Override
    public Single<List<WorkReport>> getWorkReport(final String country, final String language) {
        SingleOnSubscribe<List<WorkReport>> source = new SingleOnSubscribe<List<WorkReport>>() {
            @Override
            public void subscribe(SingleEmitter<List<WorkReport>> target) throws Exception {
                XMPPIQManager.share().getWorkReport(country, language, target);
            }
        };
        return Single.create(source);
    }

    /**
     * Starts a match request; matchCancel below sends the separate cancel request.
     */
    @Override
    public Single<MatchResult> matchUsers(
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
        SingleOnSubscribe<MatchResult> source = new SingleOnSubscribe<MatchResult>() {
            @Override
            public void subscribe(SingleEmitter<MatchResult> target) throws Exception {
                // pFlag becomes a string before sending, for example true gives "1" and false
                // gives "0"; every other argument is forwarded unchanged.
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
        return Single.create(source);
    }

    /**
     * Sends the cancel request with no arguments and completes when the manager signals success.
     */
    @Override
    public Completable matchCancel() {
        CompletableOnSubscribe listSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter target) throws Exception {
                XMPPIQManager.share().matchCancel(target);
            }
        };
        return Completable.create(listSource);
    }

}
