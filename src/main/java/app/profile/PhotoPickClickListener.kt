/*
 * Handles three profile-screen clicks chosen by type: type 0 closes the host activity if it is
 * still attached, type 1 takes a camera photo, and any other type picks an existing image.
 */
package app.profile

import android.Manifest
import android.os.Build
import android.view.View
import com.topu.livechat.R
import com.galtavik.happy.utility.UIHelper
import util.ConstraintUtil

/**
 * Click handler for the profile screen: close (0), take a photo (1) or pick one from the album.
 */
class PhotoPickClickListener(
    private val fragment: ProfileAgeFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
            }
            1 -> {
                // Without camera permission, this click only requests it with request code 5, and
                // no photo is taken.
                if (!ConstraintUtil.hasPermissions(
                        fragment.requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    ConstraintUtil.requestPermissions(
                        fragment,
                        fragment.getString(R.string.permission_prompt),
                        5,
                        Manifest.permission.CAMERA
                    )
                } else if (UIHelper.isActivityAlive(
                        fragment.activity
                    )
                ) {
                    // The returned file becomes avatarFile, which ImageCropTask later rotates,
                    // crops and emits.
                    fragment.avatarFile = UIHelper.takePhoto(fragment.activity)
                }
            }
            else -> {
                // On API 33 and above, the photo selector opens without the alive check that older
                // versions go through.
                if (Build.VERSION.SDK_INT >= 33) {
                    UIHelper.openPhotoSelector(fragment.activity)
                } else if (UIHelper.isActivityAlive(fragment.activity)) {
                    UIHelper.getPhotoFromAlbum(fragment.activity)
                }
            }
        }
    }
}
