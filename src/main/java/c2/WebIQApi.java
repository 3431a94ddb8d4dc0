/*
 * Declares the asynchronous requests the chat layer sends to the server: following, anchor status
 * and lists, reports, hide types, push registration, follower paging, gifts, video purchase, work
 * reports and user matching. Each call returns an RxJava Completable or Single, so callers react
 * only to the stream through completion, a delivered value or an error. Several requests take the
 * caller's ip or language as plain strings.
 */
package c2;

import app.events.StatusSyncEvent;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import co.weldania.core.types.AnchorHideType;
import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.AnchorType;
import co.weldania.core.types.FollowCount;
import co.weldania.core.types.FollowPage;
import co.weldania.core.types.MatchResult;
import co.weldania.core.types.PaidUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The chat layer's requests to the app's XMPP services (follow, anchors, reports, push, match,
 * videos...): Completables only complete or fail, Singles also deliver the result.
 */
public interface WebIQApi {
    Completable followSomeone(String targetUserJid);

    Completable unFollowSomeone(String targetUserJid);

    Completable setAnchorStatus(AnchorStatus status, String ip);

    /**
     * Overload with a language argument; the form above sends none.
     */
    Completable setAnchorStatus(AnchorStatus status, String ip, String language);

    /**
     * Takes the same three arguments, but its Single delivers a StatusSyncEvent instead of bare
     * completion.
     */
    Single<StatusSyncEvent> setAnchorStatusWithSync(AnchorStatus status, String ip, String language);

    Completable updateAnchorVideo(List<AnchorVideoInfo> anchorVideoInfoList);

    Single<List<AnchorItem>> getAnchorList(AnchorType anchorType, String ip, String language);

    Single<List<AnchorItem>> getAnchorStatus(List<String> userJids);

    Single<List<AnchorItem>> getExtraAnchors(String ip);

    Completable reportYou(String jid, String id, String evidence);

    Completable reportMonitor(String peer, String ip, String reason);

    /**
     * Typed as a Completable despite its name, so the caller gets no data from it, only success or
     * an error.
     */
    Completable getQueryReportMonitorIQ();

    Single<List<AnchorHideType>> getAnchorHideType(String ip);

    Completable setAnchorHideType(String ip, List<AnchorHideType> hideTypes);

    Completable enablePush(String token, String language, String packageName, int appVersion);

    Completable disEnablePush();

    Single<Integer> getOnlineNum();

    Single<Boolean> isFollowing(String userJid);

    Single<FollowCount> getFollowCount();

    /**
     * Pages by index and count, the same pair getFollowingList takes.
     */
    Single<FollowPage> getFollowerList(int index, int count);

    Single<FollowPage> getFollowingList(int index, int count);

    Single<List<PaidUser>> getPaidUsers(String ip);

    Completable sendAnchorGift(String anchorJid, String giftId, String giftPrice, String source, String sid);

    Single<String> purchaseVideo(String targetJid, String checkSum);

    Single<List<AnchorVideoInfo>> getAnchorVideo(String anchorJid);

    Single<List<WorkReport>> getWorkReport(String country, String language);

    Single<MatchResult> matchUsers(String targetSex, String targetRegion, List<String> targetTags, int successfulCallCount,
            int averageCallDuration, int maximumCallDuration, int gems, boolean pFlag, int versionCode, int userGroup,
            String packageName);

    Completable matchCancel();
}
