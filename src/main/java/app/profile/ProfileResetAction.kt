/*
 * Updates the view model's loading and result LiveData when invoked: kind 0 marks loading as
 * started and clears the result, and any other kind clears both flags.
 */
package app.profile

class ProfileResetAction(
    private val viewModel: DisposableViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val model = viewModel
                model.loadingLiveData.setValue(true)
                model.resultLiveData.setValue(false)
            }
            else -> {
                val model = viewModel
                val loading = model.loadingLiveData
                val value = false
                loading.setValue(value)
                model.resultLiveData.setValue(value)
            }
        }
    }
}
