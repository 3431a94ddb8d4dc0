/*
 * Runs a posted UI step on the quick-match fragment, chosen by action. Action 0 shows or hides the
 * matching views. When hiding, it also resets the in-call UI: sticker selection and graduated
 * index, count-down and timer text, the presenter's message 1, avatar and private chat, preview
 * background, recharge view position and the chat list. Any other action copies the flag into
 * blurEnabled and redoes the remote video layout.
 */
package com.galtavik.happy.random;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.MultiTypeAdapter;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.ViewAnimations;
import app.prefs.ConfigPreferences;

import java.util.ArrayList;

public final class ResetRunnable
implements Runnable {
    public final int action;
    public final MiQuickMatchFragment fragment;
    /**
     * Serves as the visibility flag for action 0 and as the blur flag for every other action.
     */
    public final boolean resetRequested;

    public ResetRunnable(MiQuickMatchFragment quickMatchFragment, boolean bl, int n) {
        this.action = n;
        this.fragment = quickMatchFragment;
        this.resetRequested = bl;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                boolean bl = this.resetRequested;
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                // A failing step is printed, and the steps after it are skipped.
                try {
                    quickMatchFragment.setMatchingViewsVisible(bl);
                    if (!bl) {
                        ConfigPreferences.getInstance().putStringValue("selected_sticker_path", "");
                        quickMatchFragment.presenter.graduatedIndexChanged(0);
                        quickMatchFragment.binding.stickerView.setGraduatedIndex(0);
                        quickMatchFragment.binding.countDownView.cancel();
                        quickMatchFragment.binding.tvTimer.setText("");
                        BaseLivePresenter presenter = quickMatchFragment.presenter;
                        // Only a MatchTimerPresenter has its message 1 removed; other presenters
                        // are left alone.
                        if (presenter instanceof MatchTimerPresenter) {
                            ((MatchTimerPresenter) presenter).handler.removeMessages(1);
                        }
                        ViewAnimations.fadeVisibility(quickMatchFragment.binding.flAvatar, false);
                        ViewAnimations.fadeOutView(quickMatchFragment.binding.privateChatView, false);
                        quickMatchFragment.binding.flPreview.setBackground(null);
                        int width = quickMatchFragment.binding.rechargeView.getWidth();
                        // getResources needs the fragment attached, so the move is skipped
                        // otherwise. For example, on a 1080 px wide screen with a 300 px view, x
                        // is 780 in RTL and 0 in LTR.
                        if (quickMatchFragment.isAdded()) {
                            // In right-to-left layouts the widget goes back to the right edge
                            float f = AppUtils.isRtlLayout()
                                    ? quickMatchFragment.getResources().getDisplayMetrics().widthPixels - width : 0.0f;
                            quickMatchFragment.binding.rechargeView.setX(f);
                        }
                        RecyclerView.Adapter adapter = quickMatchFragment.binding.chatList.getAdapter();
                        // The chat list is emptied by giving a MultiTypeAdapter a new empty list;
                        // other adapters keep their items.
                        if (adapter instanceof MultiTypeAdapter) {
                            ((MultiTypeAdapter) adapter).setItems(new ArrayList<>());
                        }
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                boolean bl = this.resetRequested;
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                // QuickMatchFragment.applyRemoteVideoLayout reads blurEnabled, so the flag is set
                // before the layout is redone with the current full-screen state.
                quickMatchFragment.blurEnabled = bl;
                quickMatchFragment.applyRemoteVideoLayout(quickMatchFragment.isFullScreen);
                return;
            }
        }
    }
}
