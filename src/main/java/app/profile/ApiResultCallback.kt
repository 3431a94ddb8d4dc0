package app.profile

import account.UserManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.download.SettingsCache
import com.google.gson.Gson
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.module.discovery.MiDiscoveryFragment
import com.galtavik.happy.module.login.MiLoginActivity
import com.galtavik.happy.module.match.MatchHelper
import com.galtavik.happy.module.notify.NotifyHelper
import com.galtavik.happy.module.setting.MiBlackListActivity
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.UIHelper
import databinding.BlackListBinding
import app.databinding.ProfileEditBinding2
import com.trello.rxlifecycle2.RxLifecycle
import app.profile.edit.UserEditFragment
import app.profile.edit.UserProfileEditFragment
import co.weldania.core.types.AnchorStatus
import model.ApiResponse
import prefs.Preferences
import app.analytics.EventTracker

/**
 * Api callback whose behaviour is selected by [type].
 */
class ApiResultCallback(
    private val source: Any?,
    private val target: Any?,
    private val type: Int
) : ApiCallback<Any?> {

    /**
     * The Boolean only tells this overload apart. It swaps source and target into the primary
     * order.
     */
    constructor(target: Any?, source: Any?, type: Int, swapped: Boolean) : this(source, target, type)

    override fun onSuccess(value: Any?) {
        when (type) {
            0 -> {
                val response = value as ApiResponse
                val url = response.url
                val fragment = source as ProfileAgeFragment
                fragment.avatarUrl = url
                // The local file is shown right away, while the uploaded URL is kept for the save
                // request.
                AppUtils.loadAvatar(fragment.binding?.avatarImage, target as String)
                fragment.binding?.contentLayout?.visibility = 8
                fragment.refreshCurrentPage()
            }
            1 -> {
                val preferences = Preferences.getInstance()
                val status = source as AnchorStatus
                // 1 is stored for any status other than offline.
                preferences.putInt(if (!status.equals(AnchorStatus.offline)) 1 else 0, "anchor_status")
                val discovery = target as MiDiscoveryFragment
                val pager = discovery.pagerFragment
                // The pager is reloaded on success and on failure alike.
                if (pager != null) {
                    pager.reload()
                    pager.needRefresh = true
                }
                if (!status.equals(AnchorStatus.idle)) {
                    status.equals(AnchorStatus.offline)
                }
            }
            2 -> {
                (target as NotifyHelper).requesting.set(false)
                EventTracker.trackNotifyResult(source as Map<String, String>, "Success", null)
            }
            3 -> {
                EventTracker.trackUnblock(target as String, true)
                val activity = source as MiBlackListActivity
                val loadingDialog = activity.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                Toast.makeText(MiApp.instance, R.string.unblocked, 0).show()
                (activity.binding as BlackListBinding).refreshLayout.onRefresh()
                LocalBroadcastManager.getInstance(activity).send(Intent("com.topu.livechat.ACTION_REFRESH_DISCOVERY"))
                SettingsCache.get().refresh()
                MatchHelper.get().refresh()
            }
            4 -> {
                val anchor = UserManager.isAnchor()
                val binder = source as RxLifecycle
                if (anchor) {
                    // Anchors are set offline before the XMPP logout.
                    ApiHelper.setCurrentAnchorStatusSync(binder, AnchorStatus.offline, null)
                }
                ApiHelper.logoutXMPP(binder, ApiResultHandler(this, 8))
            }
            5 -> {
                (source as View).isClickable = true
                NotifyHelper.reset()
                EventTracker.trackResult("event_signout_result", true)
                // The session is cleared before the login screen opens.
                UserManager.getInstance().logout()
                MiLoginActivity.launch(target as Context, "manager_message_click")
            }
            6 -> {
                val fragment = target as UserProfileEditFragment
                fragment.hideLoading()
                fragment.finishEdit()
                // The submitted list is tracked as JSON with the event.
                EventTracker.trackSuccess("event_edit_privacy_save", Gson().toJson(source as ArrayList<*>))
            }
            else -> {
                EventTracker.trackSuccess("event_edit_album_save", Gson().toJson(source as ArrayList<*>))
                val fragment = target as UserEditFragment
                fragment.hideLoading()
                val albumView = (fragment.binding as ProfileEditBinding2).albumView
                val path = fragment.photoPath
                // The same photo path is passed as both arguments.
                albumView.addBitmap(path, path)
                (fragment.binding as ProfileEditBinding2).albumView.setTitleColor(R.color.message_title)
            }
        }
    }

    override fun onFail(value: String) {
        when (type) {
            0 -> {
                val fragment = source as ProfileAgeFragment
                fragment.binding?.contentLayout?.visibility = 8
                UIHelper.showToast(fragment.resources.getString(R.string.upload_fail))
            }
            1 -> {
                val discovery = target as MiDiscoveryFragment
                val pager = discovery.pagerFragment
                if (pager != null) {
                    pager.reload()
                    pager.needRefresh = true
                }
            }
            2 -> {
                (target as NotifyHelper).requesting.set(false)
                EventTracker.trackNotifyResult(source as Map<String, String>, "Failure", value)
            }
            3 -> {
                EventTracker.trackUnblock(target as String, false)
                Toast.makeText(MiApp.instance, R.string.unblock_fail, 0).show()
            }
            // The failure is forwarded unchanged to the wrapped callback.
            4 -> (target as ApiCallback<Any?>).onFail(value)
            5 -> (source as View).isClickable = true
            6 -> {
                val fragment = target as UserProfileEditFragment
                fragment.hideLoading()
                EventTracker.trackFailure("event_edit_privacy_save", value)
                Toast.makeText(fragment.activity, R.string.save_fail, 0).show()
            }
            else -> {
                val fragment = target as UserEditFragment
                fragment.hideLoading()
                EventTracker.trackFailure("event_edit_album_save", value)
                Toast.makeText(fragment.activity, R.string.upload_fail, 0).show()
            }
        }
    }
}
