/*
 * Computes a value once, on first read, and caches it using double-checked locking. Reads after
 * initialization take the lock-free volatile path. Only readers that still see the uninitialized
 * marker enter the synchronized block, where the check is repeated so the initializer runs at most
 * once.
 */
package app.functional

import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: () -> T) : Registration<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captured be collected; it is never
                    // called again because _value is now set.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedValue(value)
}
