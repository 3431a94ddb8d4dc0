package app.profile

import android.net.Uri
import com.galtavik.happy.utility.UIHelper
import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Rotates and crops the picked avatar photo; also serves as the consumer that hides the loading view.
 */
class ImageCropTask(
    private val fragment: ProfileAgeFragment,
    private val type: Int
) : ObservableOnSubscribe<Any?>, Consumer<Any?> {

    /**
     * The image is rotated before the crop so the crop acts on the upright picture.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        UIHelper.rotateImageFile(fragment.avatarFile!!.absolutePath, fragment.pendingCount)
        // Input and output are the same file, so the crop overwrites the avatar in place.
        UIHelper.cropPhoto(
            Uri.fromFile(fragment.avatarFile),
            Uri.fromFile(fragment.avatarFile),
            3,
            3,
            fragment.requireActivity()
        )
        // The file is emitted only after both steps.
        emitter.onNext(fragment.avatarFile!!)
    }

    override fun accept(value: Any?) {
        // Both branches hide the loading view, so it disappears on success and on error.
        when (type) {
            // Success consumer
            1 -> fragment.hideLoading()
            // Error consumer
            else -> fragment.hideLoading()
        }
    }
}
