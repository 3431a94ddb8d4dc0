/*
 * Coroutine body that returns the repository service's fetchStatus result for use as an async
 * block.
 */
package app.measurement

import kotlinx.coroutines.CoroutineScope

class FetchStatusCoroutine(val repository: MeasurementRepository) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return repository.service.fetchStatus()
  }
}
