/*
 * A single click listener reused across many screens. The constructor stores a target, a payload
 * and an actionId, and onClick picks a branch by actionId, then casts target and payload to the
 * types that branch expects. Each actionId must be paired with objects of those types, or a
 * ClassCastException follows at click time. Any actionId outside 0–14 falls to the default branch,
 * which treats target as a ContactMessage. Most branches forward the click to a method on the
 * target, while 5 and 8 keep a single-choice tag selection on a complain dialog.
 */
package app.profile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.topu.livechat.R;
import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinDelegate;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.intent.InvokeItem;
import com.galtavik.happy.module.billing.ui.intent.InvokeItemView;
import com.galtavik.happy.module.billing.ui.intent.PaymentOption;
import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.item.PriceView;
import com.galtavik.happy.module.dialog.ComplainDialogFragment;
import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.discovery.adapter.AnchorItemView;
import com.galtavik.happy.module.live.MiVideoPhotoActivity;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.rank.RankCharmFragment;
import com.galtavik.happy.module.rank.RankItemViewHolder;
import com.galtavik.happy.module.rank.RankItemViewHolder2;
import com.galtavik.happy.module.rank.RankRichFragment;
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity;
import com.galtavik.happy.utility.UIHelper;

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

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. BottomSelectDialog passes 0, with itself as target and the
     * row listener as payload.
     */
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
            // Kind 0 first runs the row's own listener when there is one and then always dismisses
            // the sheet, so a null listener acts as cancel.
            case 0: {
                BottomSelectDialog dialog = (BottomSelectDialog) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                if (listener != null) {
                    dialog.getClass();
                    listener.onClick(view);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            // Kind 1 is ExoPlayer's own track-selection click (StyledPlayerControlView's private
            // track selector and settings window: ClickActionListener.internals.txt); nothing in
            // the app creates it.
            case 1:
                throw new UnsupportedOperationException("ExoPlayer track selection click");
            // Kind 2 reaches the payment screen through the delegate's listener field and hands it
            // the clicked PaymentOption.
            case 2:
                ((UpiPayFragment) ((CoinDelegate) target).listener).onItemClick((PaymentOption) payload);
                return;
            case 3:
                ((InvokeItemView) target).onDataClick((InvokeItem) payload, view);
                return;
            case 4:
                ((PriceView) target).onSubscribeClick((SkuItem) payload, view);
                return;
            // Single-choice tag toggle. With nothing selected, the clicked tag is selected and
            // inputs are enabled. Clicking the same tag again clears it and disables inputs.
            // Clicking another tag moves the selection and leaves inputs enabled.
            case 5: {
                ComplainDialogFragment dialog = (ComplainDialogFragment) target;
                TextView clicked = (TextView) payload;
                TextView previous = dialog.selectedTagView;
                if (previous != null) {
                    // The old tag is deselected before either branch, so at most one tag shows as
                    // selected.
                    previous.setSelected(false);
                    if (dialog.selectedTagView == clicked) {
                        dialog.selectedTagView = null;
                        dialog.setInputsEnabled(false);
                    } else {
                        dialog.selectedTagView = clicked;
                        clicked.setSelected(true);
                    }
                } else {
                    dialog.selectedTagView = clicked;
                    clicked.setSelected(true);
                    dialog.setInputsEnabled(true);
                }
                return;
            }
            case 6: {
                // The event is sent before the activity check, so it is recorded even when the
                // activity is gone or is not an AppCompatActivity. In those cases no VIP dialog
                // opens and the AlertDialog payload stays open.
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
                int defaultIndex = MiVideoPhotoActivity.DEFAULT_VALUE;
                MiVideoPhotoActivity activity = (MiVideoPhotoActivity) target;
                activity.getClass();
                // Opens the report dialog for the string in payload, tagged with the
                // detail_view_photos source.
                ReportDialogFragment.newInstance((String) payload, "detail_view_photos")
                        .show(activity.getSupportFragmentManager(), "ReportFragment");
                return;
            }
            // Same toggle as kind 5, applied to ComplainDialog's selectedTagView and
            // setInputsEnabled.
            case 8: {
                int defaultCode = ComplainDialog.DEFAULT_CODE;
                ComplainDialog dialog = (ComplainDialog) target;
                TextView clicked = (TextView) payload;
                TextView selected = dialog.selectedTagView;
                if (selected != null) {
                    selected.setSelected(false);
                    if (dialog.selectedTagView == clicked) {
                        dialog.selectedTagView = null;
                        dialog.setInputsEnabled(false);
                    } else {
                        dialog.selectedTagView = clicked;
                        clicked.setSelected(true);
                    }
                } else {
                    dialog.selectedTagView = clicked;
                    clicked.setSelected(true);
                    dialog.setInputsEnabled(true);
                }
                return;
            }
            // Kinds 9 and 10 walk from the view holder to its adapter's owning fragment and open
            // the clicked user's detail. Kind 9 takes the anchor card from the RankInfo, and kind
            // 10 takes the UserVCard directly.
            case 9:
                ((RankCharmFragment) ((RankItemViewHolder) target).adapter.owner)
                        .openUserDetail(((RankInfo) payload).getAnchorVCard());
                return;
            case 10:
                ((RankRichFragment) ((RankItemViewHolder2) target).host.owner)
                        .openUserDetail((VCProto.UserVCard) payload);
                return;
            case 11: {
                int defaultInt = MiMigrateDialogActivity.DEFAULT_INT;
                MiMigrateDialogActivity activity = (MiMigrateDialogActivity) target;
                activity.getClass();
                EventTracker.trackSimpleEvent("event_upgrade_force_dialog_install_click");
                // Starts the install through the view model, then makes the second progress bar
                // visible (0 is VISIBLE).
                activity.viewModel.startInstall();
                ((DownloadProgressBinding) payload).secondProgress.setVisibility(0);
                return;
            }
            case 12: {
                MainEntryCallback entry = (MainEntryCallback) target;
                entry.getClass();
                // Only a click on the view with id main_entry acts. Any other id returns with no
                // effect. The loader gets the payload container plus the avatar and region from
                // the controller's source details.
                if (view.getId() == R.id.main_entry) {
                    com.google.protobuf.a_2.s("source", "suspend", "event_activity_entrance_click");
                    ResultPageController controller = entry.owner;
                    ProfileDetails details = controller.source.details;
                    String avatar = details.avatar;
                    String region = details.region;
                    controller.loader.show((ViewGroup) payload, avatar, region);
                    return;
                }
                return;
            }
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
                // Kind 14 hands the view and the CallRecord payload to AnchorItemView's static
                // report handler.
                AnchorItemView.invokeReportClick((AnchorItemView) target, (CallRecord) payload, view);
                return;
            // Catch-all for any other actionId. It opens message.avatar as a URL with the payload
            // view's context and tracks the click, only when that string is non-empty.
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
