/*
 * Records the objects that handleThrowable marks while enabled is true, and isObjectCrashing
 * reports whether an object is marked, whatever the value of enabled.
 */
package app.fensatix

import java.util.Collections
import java.util.WeakHashMap

object FensaTixHandler {
    /**
     * Weak keys let marked objects be collected once nothing else references them.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun handleThrowable(throwable: Throwable?, obj: Any) {
        if (!enabled) {
            return
        }
        // Only obj is marked; the throwable itself is not reported.
        shieldedObjects.add(obj)
    }

    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }
}
