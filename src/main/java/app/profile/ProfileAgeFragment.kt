/*
 * Drives a profile form where the user sets an avatar, nickname and birthday, then submits them
 * for validation. initView reads the source and an optional prefetched response from the
 * arguments, wires the click and text listeners, and observes the view model's loading, result and
 * error LiveData. The submit control stays disabled until validateForm finds every required field
 * filled. On submit, the nickname is looked up and ProfileResultCallback posts a (nameValid,
 * ageValid) pair to errorLiveData. The birthday picker is bounded using currentServerTime.
 */
package app.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.topu.livechat.R
import com.galtavik.happy.module.api.protocol.nano.VCProto
import io.reactivex.Observable
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.DateTimeUtils
import app.account2.SessionManager
import app.analytics.EventTracker
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReportFormBinding
import app.dispatch3.MultiTaskHandler
import app.fragment.BaseBindingFragment
import app.functional.Pair2
import java.io.File
import java.util.Calendar

class ProfileAgeFragment : BaseBindingFragment<ReportFormBinding>(), View.OnClickListener {
    var source: String = "import_data"
    var avatarFile: File? = null
    var pendingCount: Int = 0
    var avatarUrl: String? = null
    var nickname: String? = null
    @JvmField
    var birthday: String? = null
    lateinit var viewModel: DisposableViewModel
    override fun getLayoutId() = R.layout.fragment_fill_age
    override fun initView() {
        // A missing key and a missing arguments bundle both fall back to the import flow.
        source = arguments?.getString("source", "import_data")
            ?: "import_data"
        viewModel = ViewModelProvider(this).get(DisposableViewModel::class.java)
        binding?.run {
            hintText?.text = getString(R.string.nickname_length_counter, 0)
            avatarImage.setOnClickListener(this@ProfileAgeFragment)
            descriptionText.setOnClickListener(this@ProfileAgeFragment)
            descriptionText.isEnabled = true
            inputEdit.addTextChangedListener(NicknameTextWatcher(this, this@ProfileAgeFragment))
            countText.setOnClickListener(this@ProfileAgeFragment)
        }
        // Starts disabled; validateForm enables it once the nickname, avatar URL and birthday are
        // all present.
        setSubmitEnabled(false)
        // A missing or differently typed parcelable leaves data null, so the avatar URL and any
        // prefilled fields are null too.
        val data = arguments?.getParcelable<Parcelable>("RESP_CODE") as? VCProto.GetManualPersonalInfoV2Response
        AppUtils.loadAvatar(binding?.avatarImage, data?.avatarUrl)
        avatarUrl = data?.avatarUrl
        // Outside the import flow the fields are prefilled from the response and the form is
        // validated at once, so submit can be enabled straight away.
        if ("import_data" != source) {
            nickname = data?.nickName
            birthday = data?.birthday
            with(binding) {
                inputEdit.setText(nickname)
                countText.setText(birthday)
                closeIcon.visibility = View.VISIBLE
                closeIcon.setOnClickListener(ProfileClickListener(this@ProfileAgeFragment, 0))
                validateForm()
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver(ProfileLambda(this, 0)))
        viewModel.resultLiveData.observe(viewLifecycleOwner, FunctionObserver(ProfileLambda(this, 1)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, FunctionObserver(ProfileLambda(this, 2)))
    }

    /** The request lifetime an avatar upload is bound to. */
    fun uploadParams(): com.trello.rxlifecycle2.LifecycleTransformer<*> = getApiRequest()

    /** Shows or hides the loading dialog while the picked photo is rotated and cropped. */
    fun setLoading(loading: Boolean) {
        if (loading) showLoading(false) else hideLoading()
    }

    fun validateForm() {
        nickname = trimmedNickname
        // Example: a nickname of only spaces trims to blank, so submit stays disabled even when an
        // avatar and birthday are set.
        val canSubmit = !nickname.isNullOrBlank() && !TextUtils.isEmpty(avatarUrl) && birthday != null
        setSubmitEnabled(canSubmit)
    }

    val trimmedNickname: String?
        get() = binding?.inputEdit?.text?.toString()?.trim()

    fun setSubmitEnabled(enabled: Boolean) {
        binding?.descriptionText?.isEnabled = enabled
        binding?.descriptionText?.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.user_avatar -> {
                // Reading resources needs an attached context, so the dialog is shown only while
                // the fragment has one.
                if (context != null) {
                    val selections = resources.getStringArray(R.array.photo_selections)
                    BottomSelectDialog().apply {
                        arguments = Bundle()
                        this.options = MultiTaskHandler(selections, this@ProfileAgeFragment, 2)
                    }.show(requireFragmentManager(), "BottomSelectDialog")
                }
            }

            R.id.confirm_button -> {
                EventTracker.trackSourceEvent("event_improve_profile_continue_click", source)
                val name = trimmedNickname
                nickname = name
                val model = viewModel
                val birth = birthday
                val serverTime = currentServerTime
                // name is null only when the binding, the edit field or its text is missing; the
                // name is then marked invalid without a lookup, and only the age is checked.
                if (null == name) {
                    val age = DateTimeUtils.yearsBetween(serverTime, birth)
                    // The inclusive range 18..60 matches the 18 <= age < 61 test in
                    // ProfileResultCallback, so both paths agree; an age of 61 is rejected.
                    val dobValid = age in 18..60
                    model.errorLiveData.setValue(Pair2(false, dobValid))
                } else {
                    // ProfileResultCallback kind 0 handles a SensitiveInfo result and kind 1
                    // handles a Throwable; both check the age against the serverTime and birthday
                    // captured above.
                    com.bumptech.glide.g.j(
                        Observable.create(UserLookupCallback(name, 0)),
                        ProfileResultCallback(serverTime, birth, model, 0),
                        ProfileResultCallback(serverTime, birth, model, 1)
                    )
                }
            }

            // Month 0 is January in Calendar numbering; the initial year, month and day are only
            // the starting selection.
            R.id.et_age -> activity?.let { activity ->
                val datePickerDialog = DatePickerDialog(activity, BirthdayPickerListener(this), 1990, 0, 1).apply {
                    // Earliest date is 60 years back; outside the import flow the latest is 18 years back
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = currentServerTime
                    val year = calendar[Calendar.YEAR]
                    // Only the year changes, so both bounds keep today's month, day and time of
                    // day.
                    calendar[Calendar.YEAR] = year - 60
                    val minMillis = calendar.timeInMillis
                    if ("import_data" == source) {
                        // The import flow allows any date up to today.
                        calendar.set(Calendar.YEAR, year)
                    } else {
                        calendar.set(Calendar.YEAR, year - 18)
                    }
                    val maxMillis = calendar.timeInMillis
                    val timeValues = longArrayOf(minMillis, maxMillis)
                    datePicker.minDate = timeValues[0]
                    datePicker.maxDate = timeValues[1]
                }
                datePickerDialog.show()
            }
        }
    }

    companion object {
        @JvmStatic
        val currentServerTime: Long
            get() {
                val mainInfo = SessionManager.getInstance().getMainInfo()
                val serverTime = mainInfo?.serverTime ?: 0L
                // Falls back to the device clock when there is no main info or its serverTime is
                // 0.
                return if (serverTime == 0L) System.currentTimeMillis() else serverTime
            }
    }
}
