package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.n0_2
import exceptions.ErrorLogger
import features.FeatureName
import instrument.ErrorReporter
import java.util.Collections
import java.util.WeakHashMap

/**
 * A weak-keyed set, so marking an object as crashing never keeps that object alive.
 */
object FensaTixHandler {
    @JvmField
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun handleThrowable(throwable: Throwable?, obj: Any) {
        // While disabled nothing is recorded, so isObjectCrashing stays false for any object not
        // added earlier.
        if (!enabled) {
            return
        }
        // The object is marked before any logging, so it counts as crashing even when n0_2.c() is
        // false.
        shieldedObjects.add(obj)
        val fb = FacebookSdk.a
        if (n0_2.c()) {
            ErrorLogger.log(throwable)
            ErrorReporter.build(throwable, FeatureName.FensaTix).save()
        }
    }

    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }
}
