/*
 * Rx consumer that applies a reward-SMS status reply to the chat fragment's reward bar and footer.
 * It reads only the first status entry and acts on it only when that entry's JID is the fragment's
 * targetJid; it then writes the earned/total text, colours the stage icons and labels, sets the
 * dots and bars of stages 1 to 3 and the leave view and arrow, and shows or hides the footer's SMS
 * countdown. The fragment's rewardProgress array holds the level and status applied by the
 * previous reply; it is read for the broadcast check and the completion animation before being
 * overwritten, and that order must be kept.
 */
package app.zalrarix;

import android.content.Intent;
import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

import app.account2.SessionManager;
import app.databinding.AnchorSmsStatusBinding;
import app.databinding.ChatFragmentBinding;
import app.util.StringFormatter;

public final class RewardSmsStatusCallback implements io.reactivex.functions.Consumer {
    public final ZalraRixFragment fragment;
    /**
     * When true, a reply of level 4 with status 3 clears the bar through updateRewardSmsBar(0, 0,
     * false) instead of drawing the completed state; when false that reply is drawn like any other
     * level 4 state.
     */
    public final boolean hideCompletedReward;

    public RewardSmsStatusCallback(ZalraRixFragment zalraRixFragment, boolean hideCompletedReward) {
        this.fragment = zalraRixFragment;
        this.hideCompletedReward = hideCompletedReward;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.RewardSMSStatusResponse rewardSMSStatusResponse = (VCProto.RewardSMSStatusResponse) obj;
        ZalraRixFragment zalraRixFragment = this.fragment;
        // Nothing is touched unless the fragment still has an activity that is neither destroyed
        // nor finishing, so late replies after the screen closes are dropped; a reply status other
        // than 1 is likewise ignored, leaving bar, footer and rewardProgress as they were.
        if (zalraRixFragment.getActivity() != null && !zalraRixFragment.getActivity().isDestroyed() && !zalraRixFragment.getActivity().isFinishing()) {
            rewardSMSStatusResponse.toString();
            if (rewardSMSStatusResponse.status == 1) {
                VCProto.RewardSMSStatus[] rewardSMSStatusArr = rewardSMSStatusResponse.rewardSMSStatus;
                // Shared with the fragment: index 0 is the last applied level and index 1 the last
                // applied status. Everything below reads the old pair first and only writes the
                // new pair near the end of this branch.
                int[] rewardProgress = zalraRixFragment.rewardProgress;
                // Only index 0 of the entry array is read; a null or empty array goes to the reset
                // branch at the bottom.
                if (rewardSMSStatusArr != null && rewardSMSStatusArr.length > 0) {
                    VCProto.RewardSMSStatus rewardSMSStatus = rewardSMSStatusArr[0];
                    String userJid = rewardSMSStatus.userJid;
                    // An entry for another JID, or with a null JID, is ignored entirely: no bar
                    // change, no broadcast, no footer change, and rewardProgress keeps its old
                    // values.
                    if (userJid != null && userJid.equals(zalraRixFragment.targetJid)) {
                        int level = rewardSMSStatus.level;
                        int status = rewardSMSStatus.status;
                        // 未知等级，或最后一级已完成且需要隐藏时，重置奖励进度
                        if (level != 1 && level != 2 && level != 3 && level != 4 || level == 4 && status == 3 && this.hideCompletedReward) {
                            zalraRixFragment.updateRewardSmsBar(0, 0, false);
                        } else {
                            // Levels 1 to 4 show the bar with the reply's level and status before
                            // the text, colours and dots are filled in.
                            zalraRixFragment.updateRewardSmsBar(level, status, true);
                            // Per-level incomes come from SessionManager; the sums below are the
                            // running totals through level 2, through level 3 and over all four
                            // levels, and the last one is always shown as the total.
                            int incomeForLevel = SessionManager.getIncomeForLevel(1);
                            int incomeForLevel2 = SessionManager.getIncomeForLevel(2);
                            int incomeForLevel3 = SessionManager.getIncomeForLevel(3);
                            int incomeForLevel4 = SessionManager.getIncomeForLevel(4);
                            // earned starts as the level 1 + level 2 sum and is overwritten below
                            // except for level 2 with status 3 and level 3 with status 0, 1 or 2,
                            // which keep it.
                            int earned = incomeForLevel + incomeForLevel2;
                            int earnedThroughLevel3 = earned + incomeForLevel3;
                            int total = earnedThroughLevel3 + incomeForLevel4;
                            // 根据当前等级和状态计算已获得的收益
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            earned = 0;
                                        } else if (status != 0 && status != 1 && status != 2) {
                                            if (status == 3) {
                                                earned = total;
                                            } else {
                                                earned = 0;
                                            }
                                        } else {
                                            earned = earnedThroughLevel3;
                                        }
                                    } else if (status != 0 && status != 1 && status != 2) {
                                        if (status != 3) {
                                            earned = 0;
                                        } else {
                                            earned = earnedThroughLevel3;
                                        }
                                    }
                                } else if (status != 0 && status != 1 && status != 2) {
                                    if (status != 3) {
                                        earned = 0;
                                    }
                                } else {
                                    earned = incomeForLevel;
                                }
                            } else if (status != 3) {
                                earned = 0;
                            } else {
                                earned = incomeForLevel;
                            }
                            // RTL layouts swap the two numbers, so level 3 at status 1 in the
                            // example above reads "100 / 30" instead of "30 / 100".
                            String sb = AppUtils.isRtlLayout() ? total + " / " + earned : earned + " / " + total;
                            ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.progressText.setText(sb);
                            // Colour pass for the stage 1 to 3 icons and labels: once a level's
                            // status is at least 1, the stages before it take the complete colour
                            // and the rest the background colour. Level 2 at status 0 uses the
                            // background colour for all three stages.
                            if (level == 2) {
                                if (status >= 1) {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                } else {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                }
                            } else if (level == 3 && status >= 1) {
                                // Level 3 with status 1 or more: stages 1 and 2 take the complete
                                // colour, stage 3 the background colour.
                                if (status >= 1) {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                } else {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                }
                            } else if (level == 4 && status >= 1) {
                                // Level 4 with status 1 or more: all three stages take the
                                // complete colour.
                                if (status >= 1) {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                } else {
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_complete_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                    StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                                }
                            } else {
                                // Reached by level 1 at any status and by levels 3 and 4 whose
                                // status is below 1; every stage takes the background colour.
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Icon);
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Label);
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Icon);
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Label);
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Icon);
                                StringFormatter.applyColor(zalraRixFragment, R.color.reward_level_bg_color, ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Label);
                            }
                            ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage1Reward.setText("+" + incomeForLevel);
                            ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage2Reward.setText("+" + incomeForLevel2);
                            ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage3Reward.setText("+" + incomeForLevel3);
                            ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler.stage4Reward.setText("+" + incomeForLevel4);
                            // Dot and bar pass: for level N, the steps before N are marked
                            // complete, step N (stage N's dot and bar, or for level 4 the leave
                            // view and arrow) follows the status, and later steps are reset to
                            // original. The status rule is the same at each level: 0 resets to
                            // original, 1 or 2 goes through updateRewardLeaveViews, 3 marks
                            // complete, and any other value leaves step N as it was.
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        // Level 4: stages 1 to 3 are complete and the current step
                                        // is the leave view and arrow.
                                        if (level == 4) {
                                            AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                            AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding2.stage2Dot, anchorSmsStatusBinding2.stage2Bar);
                                            AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding3.stage3Dot, anchorSmsStatusBinding3.stage3Bar);
                                            if (status != 0) {
                                                if (status != 1 && status != 2) {
                                                    if (status == 3) {
                                                        AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                        // Both leave views drop any running animation before
                                                        // their background is set, so a completion animation
                                                        // from an earlier reply does not keep playing.
                                                        View view = anchorSmsStatusBinding4.leaveView;
                                                        view.clearAnimation();
                                                        View view2 = anchorSmsStatusBinding4.leaveArrow;
                                                        view2.clearAnimation();
                                                        // 刚从进行中变为完成时播放完成动画
                                                        if (rewardProgress[0] == level && level == 4 && rewardProgress[1] == 1 && status == 3) {
                                                            view.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                            view2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                            view2.startAnimation(zalraRixFragment.stepCompleteAnimation);
                                                        } else {
                                                            view.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                            view2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                        }
                                                    }
                                                } else {
                                                    // Status 1 or 2 at level 4 sends the leave view and
                                                    // arrow through updateRewardLeaveViews.
                                                    AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                    zalraRixFragment.updateRewardLeaveViews(anchorSmsStatusBinding4.leaveView, anchorSmsStatusBinding4.leaveArrow);
                                                }
                                            } else {
                                                // Status 0 at level 4 resets the leave view and
                                                // arrow to their original look.
                                                AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding4.leaveView, anchorSmsStatusBinding4.leaveArrow);
                                            }
                                            // After the current step is set, updateRewardStepViews
                                            // receives the step just before it together with the
                                            // reply's level and status: stage 3 for level 4, stage
                                            // 2 for level 3 and stage 1 for level 2.
                                            AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            zalraRixFragment.updateRewardStepViews(anchorSmsStatusBinding4.stage3Dot, anchorSmsStatusBinding4.stage3Bar, level, status);
                                        }
                                    } else {
                                        // Level 3: stages 1 and 2 are complete, stage 3 follows
                                        // the status, and the leave view and arrow are reset.
                                        AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                        AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding2.stage2Dot, anchorSmsStatusBinding2.stage2Bar);
                                        if (status != 0) {
                                            if (status != 1 && status != 2) {
                                                if (status == 3) {
                                                    AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                    ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding3.stage3Dot, anchorSmsStatusBinding3.stage3Bar);
                                                }
                                            } else {
                                                AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                zalraRixFragment.updateRewardLeaveViews(anchorSmsStatusBinding3.stage3Dot, anchorSmsStatusBinding3.stage3Bar);
                                            }
                                        } else {
                                            AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding3.stage3Dot, anchorSmsStatusBinding3.stage3Bar);
                                        }
                                        AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding3.leaveView, anchorSmsStatusBinding3.leaveArrow);
                                        AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        zalraRixFragment.updateRewardStepViews(anchorSmsStatusBinding4.stage2Dot, anchorSmsStatusBinding4.stage2Bar, level, status);
                                    }
                                } else {
                                    // Level 2: stage 1 is complete, stage 2 follows the status,
                                    // and stage 3 and the leave view and arrow are reset.
                                    AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                    ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                    if (status != 0) {
                                        if (status != 1 && status != 2) {
                                            if (status == 3) {
                                                AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                                ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding2.stage2Dot, anchorSmsStatusBinding2.stage2Bar);
                                            }
                                        } else {
                                            AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            zalraRixFragment.updateRewardLeaveViews(anchorSmsStatusBinding2.stage2Dot, anchorSmsStatusBinding2.stage2Bar);
                                        }
                                    } else {
                                        AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding2.stage2Dot, anchorSmsStatusBinding2.stage2Bar);
                                    }
                                    AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                    ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding2.stage3Dot, anchorSmsStatusBinding2.stage3Bar);
                                    AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                    ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding3.leaveView, anchorSmsStatusBinding3.leaveArrow);
                                    AnchorSmsStatusBinding anchorSmsStatusBinding4 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                    zalraRixFragment.updateRewardStepViews(anchorSmsStatusBinding4.stage1Dot, anchorSmsStatusBinding4.stage1Bar, level, status);
                                }
                            } else {
                                // Level 1: only stage 1 follows the status; stages 2 and 3 and the
                                // leave view and arrow are reset, and updateRewardStepViews is not
                                // called.
                                if (status != 0) {
                                    if (status != 1 && status != 2) {
                                        if (status == 3) {
                                            AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                            ZalraRixFragment.markRewardViewsComplete(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                        }
                                    } else {
                                        AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                        zalraRixFragment.updateRewardLeaveViews(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                    }
                                } else {
                                    AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                    ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding.stage1Dot, anchorSmsStatusBinding.stage1Bar);
                                }
                                AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding.stage2Dot, anchorSmsStatusBinding.stage2Bar);
                                AnchorSmsStatusBinding anchorSmsStatusBinding2 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding2.stage3Dot, anchorSmsStatusBinding2.stage3Bar);
                                AnchorSmsStatusBinding anchorSmsStatusBinding3 = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
                                ZalraRixFragment.markRewardViewsOriginal(anchorSmsStatusBinding3.leaveView, anchorSmsStatusBinding3.leaveArrow);
                            }
                        }
                        // Compares the entry with the pair stored by the previous reply, so it
                        // must run before rewardProgress is overwritten. Any change of level or
                        // status, including one whose bar was just cleared, sends a local
                        // broadcast carrying the whole entry under "rewardSMSStatus".
                        if (rewardSMSStatus.level != rewardProgress[0] || rewardSMSStatus.status != rewardProgress[1]) {
                            Intent intent = new Intent("com.topu.livechat.ACTION_REWARD_SMS_CHANGED");
                            intent.putExtra("rewardSMSStatus", rewardSMSStatus);
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(zalraRixFragment.getContext()).sendBroadcast(intent);
                        }
                        // Stores the raw level and status for the next comparison, even when the
                        // bar was cleared for an unknown level or a hidden completed reward.
                        int newLevel = rewardSMSStatus.level;
                        int newStatus = rewardSMSStatus.status;
                        rewardProgress[0] = newLevel;
                        rewardProgress[1] = newStatus;
                        // Status 0 or 3 hides the footer's SMS area; any other value, such as 1 or
                        // 2, shows it with a countdown built from this entry and sets
                        // rewardSmsShown, which FragmentActionTask reads to show the area again
                        // after the keyboard hides.
                        if (newStatus != 0 && newStatus != 3) {
                            zalraRixFragment.rewardSmsShown = true;
                            ((ChatFragmentBinding) zalraRixFragment.binding).anchorFooter.setSmsVisible(true);
                            ((ChatFragmentBinding) zalraRixFragment.binding).anchorFooter.setSmsCountDown(rewardSMSStatus);
                        } else {
                            zalraRixFragment.rewardSmsShown = false;
                            ((ChatFragmentBinding) zalraRixFragment.binding).anchorFooter.setSmsVisible(false);
                        }
                    }
                } else {
                    // Reset path for a null or empty entry list: the stored pair becomes 0/0, so
                    // the next entry with a non-zero level or status counts as a change and is
                    // broadcast, and the bar and the footer's SMS area are hidden.
                    rewardProgress[0] = 0;
                    rewardProgress[1] = 0;
                    zalraRixFragment.updateRewardSmsBar(0, 0, false);
                    zalraRixFragment.rewardSmsShown = false;
                    ((ChatFragmentBinding) zalraRixFragment.binding).anchorFooter.setSmsVisible(false);
                    // rewardSmsHandled is cleared only on this empty-list path; a reply with
                    // entries leaves it as it was.
                    zalraRixFragment.rewardSmsHandled = false;
                }
            }
        }
    }
}
