/*
 * Single click listener shared by several views, where kind chooses the handler and the three
 * Object slots are cast to whatever that handler expects. Kind 0 moves the one selected row in a
 * report list and hands the chosen report to the dialog's fragment. Kind 1, built by the second
 * constructor, follows a plan message's jump to an in-app web page or the external browser and
 * logs the click. Kind 2 handles a popup's close and enter buttons, and every other kind passes
 * chat_entry clicks to the presenter. Constructor arguments must match the casts in onClick, or
 * the click throws ClassCastException.
 */
package app.chat.report;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.module.activities.pages.ActivityPageActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.galtavik.happy.utility.UIHelper;

import app.activity.ActivityEntry;
import app.activity.EntryRegistry;
import campaign.ActivityConfigHolder;
import app.activity.config.ActivityPopup;
import app.activity.types.EntryType;
import delegate.BindingViewHolder;
import app.analytics.EventTracker;
import app.callbacks.ChatEntryPresenter;
import app.callbacks.EntryIconCallback;
import app.chat.message.PlanMessageItem;
import app.databinding.SingleTextBinding;
import props.PropSelectListener;
import profile.ProfileDetails;
import profile.ProfileSettings;

public final class ActionClickListener implements View.OnClickListener {
    // selects which of the click handlers below runs
    public final int kind;
    /**
     * A ReportItemBinder for kind 0, a PlanMsgConfig for 1, an ActivityPopup for 2, and an
     * EntryIconCallback for any other kind.
     */
    public final Object primary;
    /**
     * A BindingViewHolder for kinds 0 and 1, the AlertDialog for 2, and an RxAppCompatActivity for
     * any other kind.
     */
    public final Object holder;
    /**
     * A ReportInfo for kind 0, a PlanMessageItem for 1, the Activity that starts the page for 2,
     * and a PropSelectListener for any other kind.
     */
    public final Object secondary;

    public ActionClickListener(Object primary, Object holder, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.holder = holder;
        this.secondary = secondary;
    }

    /**
     * Always builds a kind 1 listener, and takes its arguments in a different order from the
     * general constructor: the item comes second and the holder third.
     */
    public ActionClickListener(VCProto.PlanMsgConfig planMsgConfig, PlanMessageItem planMessageItem, BindingViewHolder bindingViewHolder) {
        this.kind = 1;
        this.primary = planMsgConfig;
        this.secondary = planMessageItem;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                ReportItemBinder reportItemBinder = (ReportItemBinder) this.primary;
                int i = reportItemBinder.selectedPosition;
                // A negative selection means no row was chosen yet, so only the new row is
                // redrawn; otherwise the old row is redrawn too, so it gets the unselected icon
                // back.
                if (i >= 0) {
                    ((BindingViewHolder) this.holder).getBindingAdapter().notifyItemChanged(reportItemBinder.selectedPosition);
                }
                // The new position is stored before the second notify, so when both rows rebind
                // only this one matches selectedPosition.
                reportItemBinder.selectedPosition = ((BindingViewHolder) this.holder).getAdapterPosition();
                ((BindingViewHolder) this.holder).getBindingAdapter().notifyItemChanged(reportItemBinder.selectedPosition);
                // The chosen reason leaves the list only through this assignment to the dialog's
                // fragment.
                reportItemBinder.dialog.fragment.selectedReport = (VCProto.ReportInfo) this.secondary;
                return;
            case 1:
                VCProto.PlanMsgConfig planMsgConfig = (VCProto.PlanMsgConfig) this.primary;
                PlanMessageItem planMessageItem = (PlanMessageItem) this.secondary;
                String str = planMsgConfig.jumpType;
                // The click is logged before the jump type is checked, so it is sent even when
                // neither branch below applies.
                EventTracker.trackMessageButtonClick("event_server_message_click", planMessageItem.targetJid, planMsgConfig.msgContent, planMsgConfig.jumpMsg, planMsgConfig.jumpUrl);
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.holder;
                // Only "web_view" and "browser" lead anywhere; any other jump type, null included,
                // ends here after the log.
                if ("web_view".equals(str)) {
                    CommonWebActivity.start(((SingleTextBinding) bindingViewHolder.binding).label.getContext(), planMsgConfig.jumpUrl);
                    EventTracker.trackWebMessageClick(planMsgConfig.jumpUrl);
                    return;
                } else if ("browser".equals(str)) {
                    UIHelper.openUrl(((SingleTextBinding) bindingViewHolder.binding).label.getContext(), planMsgConfig.jumpUrl);
                    EventTracker.trackWebMessageClick(planMsgConfig.jumpUrl);
                    return;
                } else {
                    return;
                }
            case 2:
                ActivityPopup activityPopup = (ActivityPopup) this.primary;
                int id2 = clickedView.getId();
                AlertDialog alertDialog = (AlertDialog) this.holder;
                // Close dismisses the dialog, and enter opens the page and then dismisses. Any
                // other view id leaves the dialog open.
                if (id2 != R.id.close) {
                    if (id2 == R.id.enter) {
                        ProfileSettings profileSettings = activityPopup.data.settings;
                        // When the popup data has no settings, no page opens, but the dialog is
                        // still dismissed.
                        if (profileSettings != null) {
                            Activity activity = (Activity) this.secondary;
                            ProfileDetails details = profileSettings.details;
                            Intent intent = new Intent(activity, ActivityPageActivity.class);
                            // The page URL comes from details.avatar. The title comes from
                            // details.region and is added only when that region is non-empty.
                            intent.putExtra("target_url", details.avatar);
                            String title = details.region;
                            if (!TextUtils.isEmpty(title)) {
                                intent.putExtra("target_title", title);
                            }
                            activity.startActivity(intent);
                            EntryRegistry registry = ActivityConfigHolder.config;
                            ActivityEntry entry;
                            // A null shared config leaves entry null, so the call below is
                            // skipped.
                            if (registry != null) {
                                entry = registry.getEntry(EntryType.ENTRY_TYPE_MAIN);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                entry.isDismissible();
                            }
                        }
                        alertDialog.dismiss();
                        return;
                    }
                    return;
                }
                alertDialog.dismiss();
                return;
            case 4:
                EntryIconCallback callback = (EntryIconCallback) this.primary;
                // Only clicks on the chat_entry view reach the presenter; clicks with other ids
                // are ignored.
                if (clickedView.getId() == R.id.chat_entry) {
                    RxAppCompatActivity activity = (RxAppCompatActivity) this.holder;
                    ChatEntryPresenter.onEntryClicked(callback.presenter, activity, (PropSelectListener) this.secondary);
                    return;
                }
                return;
            // Kind 3 and every value other than 0, 1, 2 and 4 land here and act exactly as kind 4
            // does.
            default:
                EntryIconCallback callback2 = (EntryIconCallback) this.primary;
                if (clickedView.getId() == R.id.chat_entry) {
                    RxAppCompatActivity activity2 = (RxAppCompatActivity) this.holder;
                    ChatEntryPresenter.onEntryClicked(callback2.presenter, activity2, (PropSelectListener) this.secondary);
                    return;
                }
                return;
        }
    }
}
