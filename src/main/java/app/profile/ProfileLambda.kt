/*
 * Holds three observer callbacks for the profile-completion screen, selected by type, each casting
 * the emitted value to what it expects. Type 0 reacts to the save result and type 1 toggles the
 * progress layer. Any other type receives a pair of checks that controls the error views, the age
 * warning dialog and, when both checks pass, the profile update request.
 */
package app.profile

import android.os.Bundle
import app.storage.event.EventTask
import android.widget.Toast
import com.topu.livechat.R
import com.galtavik.happy.module.api.ApiProvider
import app.dispatch3.MultiTaskHandler
import events.RefreshEvent
import events.AppEvents

/**
 * Observers for the profile screen: save result (0), upload progress (1) and age check result.
 */
class ProfileLambda(
    private val fragment: ProfileAgeFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val success = value as Boolean
                if (success) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // A successful save shows a long toast, returns RESULT_OK (-1) and
                        // finishes the activity if it is still attached; the RefreshEvent is
                        // posted even when the activity is gone.
                        Toast.makeText(fragment.requireContext(), R.string.complete_profile_tip, 1)
                            .show()
                        activity.setResult(-1)
                        activity.finish()
                    }
                    AppEvents.subject.onNext(RefreshEvent())
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.bad_internet_connection, 1)
                        .show()
                }
            }
            1 -> {
                val loading = value as Boolean
                if (loading) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    fragment.binding?.contentLayout?.visibility = 0
                } else {
                    fragment.binding?.contentLayout?.visibility = 8
                }
            }
            else -> {
                val result = value as app.functional.Pair2<Boolean, Boolean>
                // submitText is shown when the first check fails and hidden when it passes.
                if (!result.first) {
                    fragment.binding?.submitText?.visibility = 0
                } else {
                    fragment.binding?.submitText?.visibility = 8
                }
                val allowed = result.second
                if (!allowed) {
                    fragment.binding.titleText.visibility = 0
                    // Looking up the dialog by its tag first keeps repeated emissions from
                    // stacking several age warnings.
                    if (fragment.childFragmentManager.findFragmentByTag("AgeRestrictionDialog") == null) {
                        val source = fragment.source
                        val dialog = AgeWarningDialog()
                        val bundle = Bundle()
                        bundle.putString("source", source)
                        dialog.arguments = bundle
                        dialog.show(fragment.childFragmentManager, "AgeRestrictionDialog")
                    }
                }
                // The update is sent only when both checks pass. resultLiveData is set to true
                // before the request, and a null birthday or source becomes an empty string. The
                // same source map goes to both the success task and the failure handler, and the
                // subscription joins the holder's disposables.
                if (result.first && allowed) {
                    val viewModel = fragment.viewModel
                    val userName = fragment.nickname
                    val avatarUrl = fragment.avatarUrl
                    val birthday = fragment.birthday ?: ""
                    val source = fragment.source
                    viewModel.resultLiveData.setValue(true)
                    val onSuccess = ProfileResetAction(viewModel, 0)
                    val onFailure = ProfileResetAction(viewModel, 1)
                    val repository = viewModel.holder
                    val map: MutableMap<String, String> = LinkedHashMap()
                    map["source"] = source ?: ""
                    repository.disposables.add(
                        com.bumptech.glide.g.j(
                            ApiProvider.updateUserInfoV2(userName, avatarUrl, 0, birthday, null),
                            EventTask(map, onSuccess, onFailure, 1),
                            MultiTaskHandler(onFailure, map, 3)
                        )
                    )
                }
            }
        }
    }
}
