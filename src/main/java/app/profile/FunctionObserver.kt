/*
 * Adapts a function to a LiveData Observer; equality and hash code follow the wrapped function, so
 * two wrappers of one function instance compare equal.
 */
package app.profile

import androidx.lifecycle.Observer

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(value: Any?): Boolean {
        return if (value is FunctionObserver) {
            function == value.function
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
