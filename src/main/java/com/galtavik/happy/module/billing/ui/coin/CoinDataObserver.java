/*
 * One LiveData observer whose behaviour is fixed by the kind given at construction, with target
 * cast to the screen that kind belongs to. Kinds 0, 1, 2 and the default branch turn an Integer
 * into reward-percentage text. Kinds 3, 4 and 6 turn a ResourceResult count into a tab badge, a
 * match description or a pager badge. Kind 5 fills the video-history list and starts an
 * account-status request, and kind 7 sets a game page's chat-header name. Kind and target must
 * agree, because every branch casts both without checking.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.game.MiGameActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.match.MatchRandomFragment;
import com.galtavik.happy.module.messages.videohistory.HistoryItem;
import com.galtavik.happy.module.messages.videohistory.HistoryRefreshCallback;
import com.galtavik.happy.module.messages.videohistory.SuperstarStatusConsumer;
import com.galtavik.happy.module.messages.videohistory.VideoHistoryFragment;
import com.galtavik.happy.random.MiQcHomeActivity;

import app.account2.SessionManager;
import app.common.constants.AppConstants;
import app.databinding.ChatHeaderBinding3;
import app.databinding.EmptyListBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MatchButtonBinding;
import app.databinding.QcHomeBinding;
import app.databinding.TabPagerBinding;
import app.databinding.WebPageBinding3;
import resource.ResourceResult;
import resource.ResultStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public final class CoinDataObserver implements Observer {

    /**
     * Selects the branch in onChanged; every value outside 0 to 7 reaches the MessageGiftsView
     * branch.
     */
    public final int kind;
    /**
     * Screen object that the branch for kind updates; its concrete type must match that branch's
     * cast.
     */
    public final Object target;

    public CoinDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 1: {
                Integer num = (Integer) obj;
                // A null value leaves the view unchanged. A positive value shows the header text
                // with the number plus a percent sign, so 20 is passed to reward_coins_prize as
                // "20%". Zero or less hides the text.
                if (num != null) {
                    int intValue = num;
                    MiBuyCoinActivity recharge = (MiBuyCoinActivity) target;
                    if (intValue <= 0) {
                        ((ChatHeaderBinding3) recharge.binding).matchText.setVisibility(View.GONE);
                        return;
                    } else {
                        ((ChatHeaderBinding3) recharge.binding).matchText.setVisibility(View.VISIBLE);
                        ((ChatHeaderBinding3) recharge.binding).matchText.setText(recharge.getResources().getString(R.string.reward_coins_prize, num + "%"));
                        return;
                    }
                }
                return;
            }
            case 0: {
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num;
                    LiveRechargeDialogFragment recharge = (LiveRechargeDialogFragment) target;
                    // Same rule as kind 1, applied to the live recharge dialog's title view:
                    // hidden at 0 or below.
                    if (intValue <= 0) {
                        recharge.binding.titleView.setVisibility(View.GONE);
                        return;
                    } else {
                        recharge.binding.titleView.setVisibility(View.VISIBLE);
                        recharge.binding.titleView.setText(recharge.getResources().getString(R.string.reward_coins_prize, num + "%"));
                        return;
                    }
                }
                return;
            }
            case 2: {
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num;
                    RechargeDialogFragment recharge = (RechargeDialogFragment) target;
                    // Same rule again, applied to RechargeDialogFragment's title text.
                    if (intValue <= 0) {
                        recharge.binding.titleText.setVisibility(View.GONE);
                        return;
                    } else {
                        recharge.binding.titleText.setVisibility(View.VISIBLE);
                        recharge.binding.titleText.setText(recharge.getResources().getString(R.string.reward_coins_prize, num + "%"));
                        return;
                    }
                }
                return;
            }
            case 3: {
                ResourceResult resourceResult = (ResourceResult) obj;
                // Only results with status SUCCESS are used; a null result or any other status
                // leaves the badge untouched.
                if (resourceResult != null && resourceResult.status == ResultStatus.SUCCESS) {
                    int badgeNumber = ((Integer) resourceResult.data).intValue();
                    NewHomeActivity newHomeActivity = (NewHomeActivity) target;
                    boolean secondTabShown = newHomeActivity.secondTabShown;
                    boolean firstTabShown = newHomeActivity.firstTabShown;
                    // The tab index is 1 when exactly one of the two optional tabs is shown, 2
                    // when both are, and 0 when neither is. For example, first shown and second
                    // hidden gives 1.
                    int tabIndex = (firstTabShown && !secondTabShown) || (!firstTabShown && secondTabShown) ? 1 : (firstTabShown || secondTabShown) ? 2 : 0;
                    // The badge map is created lazily and keyed by tab index, so each tab gets one
                    // QBadgeView that later updates reuse instead of stacking new ones.
                    if (newHomeActivity.badges == null) {
                        newHomeActivity.badges = new HashMap();
                    }
                    Badge badge;
                    if (newHomeActivity.badges.containsKey(Integer.valueOf(tabIndex))) {
                        badge = (Badge) newHomeActivity.badges.get(Integer.valueOf(tabIndex));
                    } else {
                        // A new badge gets its gravity offset and no shadow, then is bound to the
                        // bottom-navigation item at tabIndex.
                        badge = new QBadgeView(newHomeActivity).setGravityOffset(14.0f, 2.0f, true).setShowShadow(false).bindTarget(((MainTabsBinding) newHomeActivity.binding).bottomNavigation.getBottomNavigationItemView(tabIndex));
                        newHomeActivity.badges.put(Integer.valueOf(tabIndex), badge);
                    }
                    badge.setBadgeNumber(badgeNumber);
                    return;
                }
                return;
            }
            case 4: {
                MatchRandomFragment matchRandomFragment = (MatchRandomFragment) target;
                ResourceResult resourceResult = (ResourceResult) obj;
                // The count falls back to 0 when the result is null or unsuccessful, so match_des
                // is filled on every change.
                int count = 0;
                if (resourceResult != null && resourceResult.status == ResultStatus.SUCCESS) {
                    count = ((Integer) resourceResult.data).intValue();
                }
                ((MatchButtonBinding) matchRandomFragment.binding).setUrl(matchRandomFragment.getResources().getString(R.string.match_des, Integer.valueOf(count)));
                return;
            }
            case 5: {
                ResourceResult resourceResult = (ResourceResult) obj;
                if (resourceResult != null && resourceResult.status == ResultStatus.SUCCESS) {
                    Map map = (Map) resourceResult.data;
                    VideoHistoryFragment newHomeMatch = (VideoHistoryFragment) target;
                    // The result map holds separate lists; matchOnly picks the "match" list,
                    // otherwise the "video" list.
                    String key = newHomeMatch.matchOnly ? "match" : "video";
                    List list = (List) map.get(key);
                    // A missing or empty list shows the empty view and hides the swipe container,
                    // and in that case history is not reloaded.
                    if (list == null || list.size() <= 0) {
                        ((EmptyListBinding) newHomeMatch.binding).swipe.setVisibility(View.GONE);
                        ((EmptyListBinding) newHomeMatch.binding).emptyView.setVisibility(View.VISIBLE);
                    } else {
                        ((EmptyListBinding) newHomeMatch.binding).swipe.setVisibility(View.VISIBLE);
                        ((EmptyListBinding) newHomeMatch.binding).emptyView.setVisibility(View.GONE);
                        newHomeMatch.adapter.setData(list);
                        // For non-anchor sessions, this collects jids that are non-empty and start
                        // with "anchor" in any letter case. The scan stops once 200 have been
                        // gathered.
                        if (!SessionManager.isAnchor()) {
                            ArrayList anchorJids = new ArrayList();
                            for (int index = 0; index < list.size(); index++) {
                                String jId = ((HistoryItem) list.get(index)).info.getJId();
                                if (!TextUtils.isEmpty(jId)) {
                                    if (jId.toLowerCase().startsWith("anchor")) {
                                        anchorJids.add(jId);
                                    }
                                    if (anchorJids.size() >= 200) {
                                        break;
                                    }
                                }
                            }
                            // Only when at least one jid was found are targetJid and action
                            // written into the fragment's shared requestParams. The
                            // account-service request is then passed to g.j together with
                            // SuperstarStatusConsumer and HistoryRefreshCallback.
                            String[] jids = (String[]) anchorJids.toArray(new String[anchorJids.size()]);
                            if (jids.length > 0) {
                                newHomeMatch.requestParams.put("targetJid", jids);
                                newHomeMatch.requestParams.put("action", AppConstants.RESULT_RETRY);
                                com.bumptech.glide.g.j(ApiProvider.requestAccountService(newHomeMatch.requestParams), new SuperstarStatusConsumer(newHomeMatch, list), new HistoryRefreshCallback(newHomeMatch, 2));
                            }
                        } else {
                            // Anchor sessions take the fragment's own requestAccountInfo path
                            // instead.
                            newHomeMatch.requestAccountInfo(list);
                        }

                        // Runs for every non-empty list, whichever account-status path was taken
                        // above.
                        newHomeMatch.loadHistory();
                    }
                }
                return;
            }
            case 6: {
                ResourceResult resourceResult = (ResourceResult) obj;
                // On success the Integer is handed to the home pager's updateBadge; other results
                // are ignored.
                if (resourceResult != null && resourceResult.status == ResultStatus.SUCCESS) {
                    ((QcHomeBinding) ((MiQcHomeActivity) target).binding).homePager.updateBadge((Integer) resourceResult.data, 0);
                    return;
                }
                return;
            }
            case 7: {
                String targetName = (String) obj;
                // A null name is ignored, so the header keeps its previous name.
                if (targetName != null) {
                    MiGameActivity miGameActivity = (MiGameActivity) target;
                    ((WebPageBinding3) miGameActivity.binding).chatHeader.setTargetName(targetName);
                    return;
                }
                return;
            }
            default: {
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num;
                    MessageGiftsView messageGiftsView = (MessageGiftsView) target;
                    // A positive percentage shows reward_coins_prize, as on the recharge screens.
                    // Zero or below falls back to the guide_send_gift text instead of hiding the
                    // subtitle, and null changes nothing.
                    if (intValue > 0) {
                        ((TabPagerBinding) messageGiftsView.binding).subtitleText.setText(messageGiftsView.getResources().getString(R.string.reward_coins_prize, num + "%"));
                        return;
                    } else {
                        ((TabPagerBinding) messageGiftsView.binding).subtitleText.setText(R.string.guide_send_gift);
                        return;
                    }
                }
                return;
            }


        }
    }
}
