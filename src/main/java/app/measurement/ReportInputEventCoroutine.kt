/*
 * Coroutine body that forwards the attribution source URI and the optional input event to the
 * repository service's registerSource.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class ReportInputEventCoroutine(
    val repository: MeasurementRepository,
    val uri: Uri,
    val event: InputEvent?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.service.registerSource(uri, event)
  }
}
