package app.profile

class ProfileResetAction(
    private val viewModel: DisposableViewModel,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 shows loading and clears the result; any other kind clears both.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = viewModel
                model.loadingLiveData.l(true)
                model.resultLiveData.l(false)
            }
            else -> {
                val model = viewModel
                val loading = model.loadingLiveData
                val value = false
                loading.l(value)
                model.resultLiveData.l(value)
            }
        }
    }
}
