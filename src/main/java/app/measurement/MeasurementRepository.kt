/*
 * Wraps a MeasurementService so callers get ExecutorFuture results instead of suspending.
 * fetchStatus, registerTrigger and registerSource each start an async coroutine on
 * Dispatchers.Default, which runs one of the small coroutine classes that call back into service.
 * Each then hands the resulting Deferred to FileUtil.toFuture and returns that future.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.executor.ExecutorFuture
import app.measurement.api.DeletionRequest
import app.measurement.api.MeasurementService
import app.measurement.api.WebSourceRequest
import app.measurement.api.WebTriggerRequest
import app.util.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementRepository(service: MeasurementService) : MeasurementClient() {
  val service: MeasurementService

  init {
    this.service = service
  }

  override fun fetchStatus(): ExecutorFuture<*> {
    // Each call builds a new CoroutineScope, so the repository keeps no scope of its own and does
    // not cancel earlier requests.
    return FileUtil.toFuture(
        CoroutineScope(Dispatchers.Default).async(block = FetchStatusCoroutine(this))
    )
  }

  override fun registerTrigger(trigger: Uri): ExecutorFuture<Unit> {
    return FileUtil.toFuture(
        CoroutineScope(Dispatchers.Default).async(block = ReportTriggerCoroutine(this, trigger))
    )
  }

  fun deleteRegistrations(deletionRequest: DeletionRequest): ExecutorFuture<Unit> {
    throw NullPointerException()
  }

  /**
   * The event may be null and is passed to the service's registerSource as given.
   */
  fun registerSource(attributionSource: Uri, event: InputEvent?): ExecutorFuture<Unit> {
    return FileUtil.toFuture(
        CoroutineScope(Dispatchers.Default).async(
            block = ReportInputEventCoroutine(this, attributionSource, event)
        )
    )
  }

  fun registerWebSource(request: WebSourceRequest): ExecutorFuture<Unit> {
    throw NullPointerException()
  }

  fun registerWebTrigger(request: WebTriggerRequest): ExecutorFuture<Unit> {
    throw NullPointerException()
  }
}
