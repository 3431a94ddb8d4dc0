/*
 * Coroutine body that passes the trigger URI to registerTrigger on the repository's service.
 */
package app.measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class ReportTriggerCoroutine(
    val repository: MeasurementRepository,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.service.registerTrigger(uri)
  }
}
