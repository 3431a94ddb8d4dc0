/*
 * Turns the outcome of a nickname lookup into a (nameValid, ageValid) pair posted to the view
 * model's errorLiveData. Kind 0 expects a SensitiveInfo and derives name validity from it, while
 * any other kind expects a Throwable. Both kinds compute the age from the captured timestamp and
 * birthday.
 */
package app.profile

import app.functional.Pair2
import com.galtavik.happy.utility.DateTimeUtils

class ProfileResultCallback(
    private val timestamp: Long,
    private val birthday: String?,
    private val viewModel: DisposableViewModel,
    private val kind: Int
) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val info = o as sensitive.SensitiveInfo
                val model = viewModel
                // The name passes only if the info carries neither type 3 nor type 2.
                val nameValid = (!info.hasType(3)) && (!info.hasType(2))
                val age = DateTimeUtils.yearsBetween(timestamp, birthday)
                // Example: an age of 60 passes and 61 fails.
                val ageValid = 18 <= age && age < 61
                model.errorLiveData.setValue(Pair2(nameValid, ageValid))
                return
            }
            else -> {
                // A failed nickname check does not flag the nickname
                val error = o as Throwable?
                val model = viewModel
                val age = DateTimeUtils.yearsBetween(timestamp, birthday)
                val ageValid = 18 <= age && age < 61
                model.errorLiveData.setValue(Pair2(true, ageValid))
                return
            }
        }
    }
}
