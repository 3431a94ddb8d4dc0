/*
 * Routes one API result to handling chosen by the integer type: avatar upload, anchor status
 * change, auto-login from a push, unblocking a user, logout, sign-out, privacy save and album
 * save. onSuccess and onFail branch on the same type, and each branch casts source and target to
 * the objects that case needs, so a callback built with one type must carry the matching objects.
 * Any type above 6 falls to the album-save branch in both methods. Type 4 behaves differently: its
 * success starts the logout chain, while its failure is forwarded to the callback held in target.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.module.discovery.MiDiscoveryFragment
import com.galtavik.happy.module.login.MiLoginActivity
import com.galtavik.happy.module.match.MatchListLoader
import com.galtavik.happy.module.notify.NotifyManager
import app.chat.core.ChatManager
import app.account2.SessionManager
import app.databinding.ToolbarListBinding2
import com.galtavik.happy.module.setting.MiBlackListActivity
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.UIHelper
import app.databinding.ProfileEditBinding2
import com.trello.rxlifecycle2.LifecycleTransformer
import app.profile.edit.UserEditFragment
import app.profile.edit.UserProfileEditFragment
import co.weldania.core.types.AnchorStatus
import data.MessageWrapper
import app.prefs.ConfigPreferences
import app.analytics.EventTracker

/**
 * Api callback whose behaviour is selected by [type].
 */
class ApiResultCallback<T>(
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    private val type: Int
) : ApiCallback<T> {

    /**
     * Takes target before source; the Boolean only selects this overload and is not read.
     */
    constructor(target: Any?, source: Any?, type: Int, swapped: Boolean) : this(source, target, type)

    override fun onSuccess(value: T) {
        when (type) {
            0 -> {
                // The url returned for the uploaded avatar is stored on the fragment, where
                // ProfileLambda later reads it for the profile update; the image shown comes from
                // the local path in target. The progress layer is then hidden (8 is View.GONE) and
                // the form is checked again.
                val response = value as MessageWrapper
                val url = response.url
                val fragment = source as ProfileAgeFragment
                fragment.avatarUrl = url
                AppUtils.loadAvatar(fragment.binding?.avatarImage, target as String)
                fragment.binding?.contentLayout?.visibility = 8
                fragment.validateForm()
            }
            1 -> {
                val preferences = ConfigPreferences.getInstance()
                val status = source as AnchorStatus
                // Stores 1 for any status other than offline and 0 for offline under the
                // anchor_status key; putIntValue takes the value before the key.
                preferences.putIntValue(if (!status.equals(AnchorStatus.offline)) 1 else 0, "anchor_status")
                val discovery = target as MiDiscoveryFragment
                val pager = discovery.pagerFragment
                // The pager may be null; when it is present it refreshes now and is flagged to
                // refresh again, and the failure branch does the same.
                if (pager != null) {
                    pager.refreshCurrentPage()
                    pager.needsRefresh = true
                }
                if (!status.equals(AnchorStatus.idle)) {
                    status.equals(AnchorStatus.offline)
                }
            }
            2 -> {
                (target as NotifyManager).connecting.set(false)
                EventTracker.trackFcmCallAutoLoginResult(source as Map<String, String>, "Success", null)
            }
            3 -> {
                EventTracker.trackUnblockDialogYes(target as String, true)
                val activity = source as MiBlackListActivity
                // The loading dialog can be null, so it is hidden only if present; after the
                // toast, the blacklist reloads, a local discovery-refresh broadcast is sent, and
                // the conversation settings and match list are refreshed.
                val loadingDialog = activity.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.hideProgress()
                }
                Toast.makeText(MiApp.instance, R.string.unblocked, 0).show()
                (activity.binding as ToolbarListBinding2).listView.onRefresh()
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.topu.livechat.ACTION_REFRESH_DISCOVERY"))
                ChatManager.getInstance().getConversationCache().refreshSettings()
                MatchListLoader.getInstance().reload()
            }
            4 -> {
                val anchor = SessionManager.isAnchor()
                // source is a nullable lifecycle binder passed to both calls; for an anchor, the
                // status is first set to offline synchronously, and then the XMPP logout runs with
                // an ApiResultHandler built on this callback with type 8.
                val binder = source as LifecycleTransformer<*>?
                if (anchor) {
                    ApiHelper.setCurrentAnchorStatusSync(binder, AnchorStatus.offline, null)
                }
                ApiHelper.logoutXMPP(binder, ApiResultHandler(this, 8) as ApiCallback<Void>)
            }
            5 -> {
                (source as View).isClickable = true
                NotifyManager.cancelAllNotifications()
                EventTracker.trackResultEvent("event_signout_result", true)
                SessionManager.getInstance().clear()
                MiLoginActivity.startLoginNewTask(target as Context, "manager_message_click")
            }
            6 -> {
                val fragment = target as UserProfileEditFragment
                fragment.hideLoading()
                fragment.setResultOk()
                EventTracker.trackSuccess("event_edit_privacy_save", Gson().toJson(source as ArrayList<*>))
            }
            else -> {
                EventTracker.trackSuccess("event_edit_album_save", Gson().toJson(source as ArrayList<*>))
                val fragment = target as UserEditFragment
                fragment.hideLoading()
                val albumView = (fragment.binding as ProfileEditBinding2).album
                // cameraFile may be null, which passes a null path as both arguments of addBitmap.
                val path = fragment.cameraFile?.absolutePath
                albumView.addBitmap(path, path)
                (fragment.binding as ProfileEditBinding2).album.setTitleColor(R.color.message_title)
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
                    pager.refreshCurrentPage()
                    pager.needsRefresh = true
                }
            }
            2 -> {
                (target as NotifyManager).connecting.set(false)
                EventTracker.trackFcmCallAutoLoginResult(source as Map<String, String>, "Failure", value)
            }
            3 -> {
                EventTracker.trackUnblockDialogYes(target as String, false)
                (source as MiBlackListActivity).loadingDialog?.hideProgress()
                Toast.makeText(MiApp.instance, R.string.unblock_fail, 0).show()
            }
            // Only this failure branch uses target as a callback; target must implement
            // ApiCallback, or the cast throws.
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
