package app.profile;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$SelectionOverride;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.i0_2;
import com.google.android.exoplayer2.ui.j0_2;
import com.google.android.exoplayer2.util.a0_2;
import com.topu.livechat.R;
import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.CoinItemAdapter;
import com.galtavik.happy.module.billing.ui.intent.InvokeItem;
import com.galtavik.happy.module.billing.ui.intent.InvokeItemView;
import com.galtavik.happy.module.billing.ui.intent.PaymentOption;
import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.item.PriceView;
import com.galtavik.happy.module.dialog.ReasonSelectDialog;
import com.galtavik.happy.module.dialog.ReportFragment;
import com.galtavik.happy.module.discovery.adapter.AnchorItemView;
import com.galtavik.happy.module.live.MiVideoPhotoActivity;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.rank.RankCharmFragment;
import com.galtavik.happy.module.rank.RankItemViewHolder;
import com.galtavik.happy.module.rank.RankItemViewHolder2;
import com.galtavik.happy.module.rank.RankRichFragment;
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventTracker;
import app.callbacks.BasePage;
import app.callbacks.MainEntryCallback;
import app.callbacks.ResultPageController;
import app.callbacks.ResultPageLifecycle;
import app.databinding.AbstractWebPageBinding;
import app.databinding.DownloadProgressBinding;
import app.databinding.TextAvatarBinding;
import app.gift.ContactMessage;
import anchor.CallRecord;
import profile.ProfileDetails;

/**
 * One listener class serves many click sites. actionId picks the branch and fixes the runtime
 * types of target and payload, so a mismatched pair throws ClassCastException on click. Any id
 * outside 0 to 14 falls to default, which expects a ContactMessage target.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;

    public ClickActionListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (actionId) {
            // Option row of BottomSelectDialog. The payload listener is null for the cancel row;
            // the dialog is dismissed after the listener runs, or alone when there is none.
            case 0: {
                BottomSelectDialog dialog = (BottomSelectDialog) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                if (listener != null) {
                    // getClass() acts as a null check here and throws NullPointerException if
                    // target is null.
                    dialog.getClass();
                    listener.onClick(view);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                j0_2 helper = (j0_2) target;
                // Returns with no change while helper.c or the track selector is null.
                if (helper.c == null) return;
                StyledPlayerControlView controlView = helper.d;
                if (controlView.trackSelector == null) return;
                DefaultTrackSelector$Parameters parameters = controlView.trackSelector.n();
                parameters.getClass();
                a7.g builder = new a7.g(parameters);
                int index = 0;
                i0_2 option;
                while (true) {
                    int size = helper.a.size();
                    // option is assigned before the bound check, so it is set after the loop even
                    // when helper.a is empty.
                    option = (i0_2) payload;
                    if (index >= size) break;
                    int groupIndex = (Integer) helper.a.get(index);
                    // The group matching option.a gets an override for track option.c and
                    // c(groupIndex, false). Every other group gets b(groupIndex) and c(groupIndex,
                    // true).
                    if (groupIndex == option.a) {
                        a7.m_2 groups = helper.c;
                        groups.getClass();
                        TrackGroupArray trackGroups = groups.c[groupIndex];
                        DefaultTrackSelector$SelectionOverride selectionOverride = new DefaultTrackSelector$SelectionOverride(
                                new int[]{option.c}, option.b);
                        SparseArray overrides = builder.H;
                        Map overrideMap = (Map) overrides.get(groupIndex);
                        if (overrideMap == null) {
                            overrideMap = new HashMap();
                            overrides.put(groupIndex, overrideMap);
                        }
                        // Writes the override only when the key is absent or a0_2.a reports the
                        // stored value differs from the new one.
                        if (!overrideMap.containsKey(trackGroups) || !a0_2.a(overrideMap.get(trackGroups), selectionOverride)) {
                            overrideMap.put(trackGroups, selectionOverride);
                        }
                        builder.c(groupIndex, false);
                    } else {
                        builder.b(groupIndex);
                        builder.c(groupIndex, true);
                    }
                    index++;
                }
                a7.j_2 selector = controlView.trackSelector;
                selector.getClass();
                // The built parameters are applied before helper.d runs and the settings window
                // closes.
                selector.s(builder);
                helper.d(option.d);
                controlView.settingsWindow.dismiss();
                return;
            }
            case 2:
                ((UpiPayFragment) ((CoinItemAdapter) target).listener).onItemClick((PaymentOption) payload);
                return;
            case 3:
                InvokeItemView.onDataClick((InvokeItemView) target, (InvokeItem) payload, view);
                return;
            case 4:
                PriceView.dispatchClick((PriceView) target, (SkuItem) payload, view);
                return;
            // Toggle selection. Clicking the selected view clears it and reports false. Clicking
            // another view moves the selection without a callback. The first selection reports
            // true.
            case 5: {
                ReasonSelectDialog dialog = (ReasonSelectDialog) target;
                TextView clicked = (TextView) payload;
                TextView previous = dialog.selectedView;
                if (previous != null) {
                    previous.setSelected(false);
                    if (dialog.selectedView == clicked) {
                        dialog.selectedView = null;
                        dialog.onSelectionChanged(false);
                    } else {
                        dialog.selectedView = clicked;
                        clicked.setSelected(true);
                    }
                } else {
                    dialog.selectedView = clicked;
                    clicked.setSelected(true);
                    dialog.onSelectionChanged(true);
                }
                return;
            }
            // The event is sent before the activity check, so it is logged even when no VIP dialog
            // appears. The AlertDialog is dismissed only after the VIP dialog is shown from an
            // AppCompatActivity.
            case 6: {
                EventTracker.sendEvent("event_message_vip_click", EventTracker.createBaseParams());
                Activity activity = UIHelper.getActivityFromView(view);
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
                if (activity instanceof AppCompatActivity) {
                    VipDialogFragment.newInstance("chatroom_dialog_vip", (String) target, "")
                            .show(((AppCompatActivity) activity).getSupportFragmentManager(),
                                    VipDialogFragment.class.getName());
                    ((AlertDialog) payload).dismiss();
                    return;
                }
                return;
            }
            case 7: {
                int defaultIndex = MiVideoPhotoActivity.DEFAULT_INDEX;
                MiVideoPhotoActivity activity = (MiVideoPhotoActivity) target;
                activity.getClass();
                ReportFragment.newInstance((String) payload, "detail_view_photos")
                        .show(activity.getSupportFragmentManager(), "ReportFragment");
                return;
            }
            // Same toggle rules as action 5, applied to the complaint tag views.
            case 8: {
                int defaultCode = ComplainDialog.DEFAULT_CODE;
                ComplainDialog dialog = (ComplainDialog) target;
                TextView clicked = (TextView) payload;
                TextView selected = dialog.selectedTagView;
                if (selected != null) {
                    selected.setSelected(false);
                    if (dialog.selectedTagView == clicked) {
                        dialog.selectedTagView = null;
                        dialog.onSelectionChanged(false);
                    } else {
                        dialog.selectedTagView = clicked;
                        clicked.setSelected(true);
                    }
                } else {
                    dialog.selectedTagView = clicked;
                    clicked.setSelected(true);
                    dialog.onSelectionChanged(true);
                }
                return;
            }
            case 9:
                ((RankCharmFragment) ((RankItemViewHolder) target).adapter.listener)
                        .openUserDetail(((RankInfo) payload).getAnchorVCard());
                return;
            case 10:
                ((RankRichFragment) ((RankItemViewHolder2) target).host.listener)
                        .openUserDetail((VCProto.UserVCard) payload);
                return;
            // After the install starts, the second progress bar is made visible (0 is VISIBLE).
            case 11: {
                int defaultInt = MiMigrateDialogActivity.DEFAULT_INT;
                MiMigrateDialogActivity activity = (MiMigrateDialogActivity) target;
                activity.getClass();
                EventTracker.trackSimpleEvent("event_upgrade_force_dialog_install_click");
                activity.viewModel.startInstall();
                ((DownloadProgressBinding) payload).secondProgress.setVisibility(0);
                return;
            }
            // Acts only when the clicked view is main_entry. The payload ViewGroup is handed to
            // the loader with the profile's avatar and region.
            case 12: {
                MainEntryCallback entry = (MainEntryCallback) target;
                entry.getClass();
                if (view.getId() == R.id.main_entry) {
                    com.google.protobuf.a_2.s("source", "suspend", "event_activity_entrance_click");
                    ResultPageController controller = entry.owner;
                    ProfileDetails details = controller.model.details;
                    String avatar = details.avatar;
                    String region = details.region;
                    controller.loader.load((ViewGroup) payload, avatar, region);
                    return;
                }
                return;
            }
            // The empty view is hidden (8 is GONE) before loading. If loadUrl throws, the stack
            // trace is printed and the lifecycle is released.
            case 13: {
                String url = (String) payload;
                ResultPageLifecycle lifecycle = (ResultPageLifecycle) target;
                ((AbstractWebPageBinding) lifecycle.binding).emptyView.setVisibility(8);
                try {
                    BasePage.loadUrl(((AbstractWebPageBinding) lifecycle.binding).webView, url);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    lifecycle.release();
                    return;
                }
            }
            case 14:
                AnchorItemView.invokeReportClick((AnchorItemView) target, (CallRecord) payload, view);
                return;
            // Opens message.avatar as a URL and tracks it. Nothing happens when it is null or
            // empty, since TextUtils.isEmpty handles both.
            default: {
                ContactMessage message = (ContactMessage) target;
                if (!TextUtils.isEmpty(message.avatar)) {
                    UIHelper.openUrl(((TextAvatarBinding) payload).descView.getContext(), message.avatar);
                    EventTracker.trackWebMessageClick(message.avatar);
                    return;
                }
                return;
            }
        }
    }
}
