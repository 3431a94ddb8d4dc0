/*
 * Hosts ProfileAgeFragment and routes activity results and permission outcomes back to it.
 * initViews adds the fragment under the tag CompleteProfileFragment and onActivityResult finds it
 * again by that tag, so the two strings must stay equal. Successful results work on the fragment's
 * avatarFile: request 16 creates a temp file and starts cropping into it, request 17 hands that
 * file to ImageCropTask objects, and request 6709 uploads it.
 */
package com.galtavik.happy.module.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.media.p0_2
import app.analytics.EventTracker
import app.databinding.ReportFormBinding
import app.databinding.SingleViewBinding
import app.profile.ApiResultCallback
import app.profile.ImageCropTask
import app.profile.ProfileAgeFragment
import dialogs.PermissionSettingsDialog
import app.animation.MultiCallback
import com.google.protobuf.nano.android.ParcelableMessageNano
import com.topu.livechat.R
import com.galtavik.happy.base.MiVideoChatActivity
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.api.ApiCallback
import data.MessageWrapper
import io.reactivex.Observable
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.UIHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import permission.PermissionCallbacks
import util.ConstraintUtil

class CompleteProfileActivity : MiVideoChatActivity<SingleViewBinding>(), PermissionCallbacks {

    override fun getLayoutId(): Int = R.layout.activity_fill_age

    override fun initViews() {
        addBackPressCallback(p0_2(this, 8))
        UIHelper.fixStatusBar2(binding.contentView)
        EventTracker.trackSourceEvent(
            "event_improve_profile_show",
            intent.getStringExtra("source")
        )
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val respCode =
            intent.getParcelableExtra<ParcelableMessageNano>("RESP_CODE")
        // A missing source extra falls back to import_data for the fragment, while the tracking
        // call above gets the raw, possibly null, extra.
        val source_ = intent.getStringExtra("source") ?: "import_data"
        fragmentTransaction.add(
            R.id.container, ProfileAgeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("RESP_CODE", respCode)
                    putString("source", source_)
                }
            },
            "CompleteProfileFragment")
        // commitAllowingStateLoss does not throw if state is already saved, but the added fragment
        // may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onPermissionsDenied(list: ArrayList<*>) {
        // The settings dialog opens only when at least one denied permission is permanently
        // denied; other denials are ignored.
        if (ConstraintUtil.somePermissionPermanentlyDenied(
                this,
                list as List<String>
            )
        ) {
            PermissionSettingsDialog.show(this, list)
        }
    }

    override fun onPermissionsGranted(i: Int, arrayList: ArrayList<*>) {

    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // -1 is Activity.RESULT_OK; cancelled or failed results are dropped, as are results when
        // the tagged fragment is absent or of another type.
        if (i2 != -1) {
            return
        }
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
        val profileAgeFragment = (findFragmentByTag as? ProfileAgeFragment) ?: return

        when (i) {
            // Uploads only with network access and a non-blank avatarFile path; the content layout
            // is made visible before the upload starts.
            6709 -> if (AppUtils.isNetworkAvailable(profileAgeFragment.activity)) {
                val absolutePath = profileAgeFragment.avatarFile?.absolutePath
                if (absolutePath != null) {
                    val absolutePath2 = absolutePath.let {
                        if (it.isBlank()) null else it
                    }
                    if (absolutePath2 != null) {
                        val fillBinding = profileAgeFragment.binding as ReportFormBinding?
                        val layout: ConstraintLayout? = fillBinding?.contentLayout
                        layout?.visibility = View.VISIBLE
                        ApiHelper.uploadFile(
                            File(absolutePath2),
                            profileAgeFragment.uploadParams(),
                            ApiResultCallback<MessageWrapper>(profileAgeFragment, absolutePath2, 0),
                            MultiCallback(1)
                        )
                    }
                }
            } else UIHelper.showToast(
                profileAgeFragment.resources.getString(
                    R.string.no_internet_connection
                )
            )
            16 -> {
                // The temp file name is JPEG_ plus a yyyyMMdd_HHmmss stamp, an underscore, a
                // generated suffix and .jpg; with no context or cache dir, File.createTempFile
                // falls back to the default temp directory.
                val format = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val createTempFile = try {
                    File.createTempFile(
                        "JPEG_${format}_",
                        ".jpg",
                        profileAgeFragment.context?.externalCacheDir
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // avatarFile is replaced even when creation failed, so a later 6709 or 17 result
                // then finds null and does nothing.
                profileAgeFragment.avatarFile = createTempFile
                if (createTempFile != null) {
                    val data = intent?.data
                    val fromFile = Uri.fromFile(profileAgeFragment.avatarFile)
                    // The picked image Uri from the result is the crop source and the new temp
                    // file is its destination.
                    UIHelper.cropPhoto(data, fromFile, 3, 3, profileAgeFragment.requireActivity())
                }
            }
            17 -> {
                val imgFile = profileAgeFragment.avatarFile
                if (imgFile != null) {
                    // Loading is shown, then three ImageCropTask objects for the same fragment,
                    // built with 0, 1 and 2, are passed to com.bumptech.glide.g.j, the first
                    // wrapped in Observable.create.
                    profileAgeFragment.pendingCount = UIHelper.getPhotoDegree(imgFile.absolutePath)
                    profileAgeFragment.setLoading(true)
                    val imageCropTask = ImageCropTask(profileAgeFragment, 0)
                    com.bumptech.glide.g.j(
                        Observable.create(imageCropTask), ImageCropTask(
                            profileAgeFragment, 1
                        )
                        , ImageCropTask(
                            profileAgeFragment,
                            2
                        )
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(i: Int, strArr: Array<String?>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        // Forwards the result to ConstraintUtil with this activity, which implements
        // PermissionCallbacks.
        ConstraintUtil.onRequestPermissionsResult(
            i,
            strArr,
            iArr,
            this
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
