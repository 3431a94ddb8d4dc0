/*
 * Wraps a Throwable in a serializable value whose equality, hash code and text all come from the
 * wrapped exception.
 */
package app.functional

import java.io.Serializable

class Failure(
    exception: Throwable
) : Serializable {

    val exception: Throwable = exception

    override fun equals(other: Any?): Boolean {
        return other is Failure && exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Failure($exception)"
    }
}
