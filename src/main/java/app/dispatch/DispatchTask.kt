package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.discovery.StarHeaderHolder
import com.galtavik.happy.module.live.fragment.CallFragment
import com.galtavik.happy.module.live.view.VideoChatInputView
import com.galtavik.happy.module.mine.DetailsClickListener
import com.galtavik.happy.module.mine.MineFragment
import com.galtavik.happy.module.mine.UserDetailAnchorFragment
import com.galtavik.happy.module.mine.prime.PrimeActivity
import com.galtavik.happy.module.paymenthistory.PaymentHistoryActivity
import com.galtavik.happy.ui.widgets.animatedbutton.BasicButtonLayout
import com.galtavik.happy.ui.widgets.animatedbutton.SelectableButtonLayout
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.DpUtil
import com.galtavik.happy.utility.UIHelper
import app.account2.SessionManager
import app.analytics.EventTracker
import app.animation.ComplainClickListener
import app.animation.MessageChatFragment
import app.prefs.ConfigPreferences
import app.databinding.AbstractMessageChatBinding
import app.databinding.MineProfileBinding
import app.databinding.ShimmerItemBinding
import app.databinding.UserDetailBinding
import guide.AnchorPoint
import util.ConstraintUtil

/**
 * Runnable whose action is chosen by taskType; target is cast to the type that action expects, so
 * a mismatched pair throws ClassCastException only when run() executes.
 */
class DispatchTask : Runnable {

    val taskType: Int
    val target: Any

    /**
     * Fixes the kind at 16, so run() hands the stored Intent to the static k_2.a; the messaging
     * argument is not kept.
     */
    constructor(messaging: com.google.firebase.messaging.k_2, intent: Intent) {
        taskType = 16
        target = intent
    }

    /**
     * General constructor. The caller must pair each kind with a target of the type its branch
     * casts to, for example 0 with an Activity or 21 with a VideoChatInputView.
     */
    constructor(target: Any, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        val flag = target
        // Every kind not handled below, including the grouped library kinds and any unknown
        // number, throws UnsupportedOperationException instead of doing nothing.
        when (taskType) {
            0 -> {
                val activity = flag as Activity
                // Skips the recreate when the activity is already finishing, because recreating a
                // closing screen would bring it back.
                if (!activity.isFinishing) {
                    activity.recreate()
                }
            }
            1 -> (flag as PaymentHistoryActivity).finish()
            2 -> (flag as Activity).invalidateOptionsMenu()
            // Library internals R8 merged here (DispatchTask.internals.txt): androidx
            // activity (3, 4), emoji2's font loader (5), ProcessLifecycleOwner (6), mediarouter
            // (7, 8), ExoPlayer's analytics and bandwidth internals (9, 10), the Facebook SDK (12),
            // ExoPlayer UI private runnables (13 to 15), Firebase Messaging's topic queue and
            // service timeout (17, 18), an unknown pending cache task (27), the Facebook SDK's
            // feature check (28) and its file cache trim (any other kind). No caller builds them.
            3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 17, 18, 27, 28 ->
                throw UnsupportedOperationException("DispatchTask kind $taskType: library internal")
            11 -> {

                val set = MessageChatFragment.showGuidanceControllerList

                val messageChatFragment = flag as MessageChatFragment
                var showGuideUserChatRoom = false

                // The stored flag starts out false. The first run takes the else branch, records
                // the event, saves true and shows the guide. Every later run finds true, calls
                // initInputAndEntry and shows no guide.
                showGuideUserChatRoom = if (ConfigPreferences.getInstance()
                        .getBooleanValue("guide_user_chat_show")
                ) {
                    messageChatFragment.initInputAndEntry()
                    false
                } else {
                    EventTracker.trackSimpleEvent("event_new_user_guide_chatroom_show")
                    // The flag is saved before the guide views are built, so if anything below
                    // throws, the guide still counts as shown.
                    ConfigPreferences.getInstance()
                        .putBooleanValue("guide_user_chat_show", true)
                    true
                }

                if (showGuideUserChatRoom) {
                    val hollowLayout = (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout
                    val activity = messageChatFragment.activity

                    // Guide view 1 in the footer is the video entry and guide view 2 is the gift
                    // entry. Each gets its own anchor id so the hollow layout can cut out both
                    // areas.
                    val videoGuideView  = (messageChatFragment.binding as AbstractMessageChatBinding).footerView.getGuideView(1)
                    val anchorPointVideo = AnchorPoint(R.id.anchor_point_video, videoGuideView)
                    // The 16 dp offset is converted to pixels with the application instance, so it
                    // follows screen density. At density 2 it becomes 32 px.
                    anchorPointVideo.offset = AppUtils.dpToPx(MiApp.instance, 16)
                    // The anchor is placed against leftLayout within the fragment's activity,
                    // which may be null if the fragment is detached.
                    ConstraintUtil.placeAnchor(anchorPointVideo, activity, (messageChatFragment.binding as AbstractMessageChatBinding).leftLayout)

                    var giftGuideView = (messageChatFragment.binding as AbstractMessageChatBinding).footerView.getGuideView(2)

                    val anchorPointGift = AnchorPoint(R.id.anchor_point_gift, giftGuideView)
                    anchorPointGift.offset = AppUtils.dpToPx(MiApp.instance, 16)
                    ConstraintUtil.placeAnchor(anchorPointGift, activity, (messageChatFragment.binding as AbstractMessageChatBinding).leftLayout)
                    // Both anchors are passed together, so the overlay highlights the video and
                    // gift entries at the same time.
                    hollowLayout.setDynamicConstraints(arrayOf(anchorPointVideo, anchorPointGift))
                    (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout.setVisibility(View.VISIBLE)
                    (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout.setOnClickListener(ComplainClickListener(messageChatFragment,1))

                }
            }
            16 -> com.google.firebase.messaging.k_2.a(flag as Intent)
            // Adds bottom padding so the label ends at least 32 dp above the bottom of the root.
            // For example, with a root height of 200, a label top of 150 and a label height of 30,
            // the gap is 20. At density 2, 32 dp is 64, so the bottom padding becomes 44.
            19 -> {
                val str = flag as StarHeaderHolder
                val viewBinding = str.b as ShimmerItemBinding
                val measuredHeight: Int = viewBinding.root.height
                val applyDimension =
                    measuredHeight - viewBinding.label.top - viewBinding.label.height
                val padding = DpUtil.dpToPx(32.0f) - applyDimension
                // When the gap is already 32 dp or more, the padding is left untouched rather than
                // reset to zero.
                if (padding > 0) {
                    viewBinding.root.setPadding(0, 0, 0, padding)
                }
            }
            20 -> {
                val callFragment = flag as CallFragment
                callFragment.releaseCallResources()
            }
            21 -> VideoChatInputView.callShowKeyBoard(flag as VideoChatInputView)
            22
            -> {

                val mineFragment = flag as MineFragment
                val profileBinding = mineFragment.binding as MineProfileBinding
                UIHelper.setDrawableStartSize(profileBinding.nameText, 20)
            }
            23 -> {
                val detailFragment = flag as UserDetailAnchorFragment
                // The guide is shown only to users who are not anchors, only once per stored flag,
                // and only while the fragment still has both a binding and an activity.
                if (!SessionManager.isAnchor() && !ConfigPreferences.getInstance().getBooleanValue("guide_anchor_detail_show")
                    && (detailFragment.binding != null && detailFragment.activity != null)
                ) {
                    detailFragment.createGuideConstraints(detailFragment.activity)
                    EventTracker.trackSimpleEvent("event_new_user_guide_star_detail_show")
                    // The flag is saved before the overlay becomes visible, so later runs skip
                    // this block.
                    ConfigPreferences.getInstance().putBooleanValue("guide_anchor_detail_show", true)
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setDynamicConstraints(
                        detailFragment.createGuideConstraints(detailFragment.activity)
                    )
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setVisibility(View.VISIBLE)
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setOnClickListener(DetailsClickListener(detailFragment, 1))
                }
            }
            // Reads pendingSku, so it must be set before this task runs. The count is turned into
            // text, and the price is shown as returned.
            24 -> {
                val primeActivity = flag as PrimeActivity
                primeActivity.defaultBinding.statusTitle.setText(primeActivity.pendingSku.getCounts().toString())
                primeActivity.defaultBinding.lastMessageTime.setText(primeActivity.pendingSku.getPrice())
            }
            // Kinds 25 and 26 pass the layout to its own static runDeferredUpdate, so the deferred
            // work runs on whichever thread runs this task.
            25 -> BasicButtonLayout.runDeferredUpdate(flag as BasicButtonLayout)
            26 -> SelectableButtonLayout.runDeferredUpdate(flag as SelectableButtonLayout)
            else -> throw UnsupportedOperationException("DispatchTask kind $taskType: library internal")
        }
    }
}
