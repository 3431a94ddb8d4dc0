package app.functional

import java.io.Serializable

/**
 * Represents a pair of two values.
 */
data class Pair2<A, B>(
    val first: A,
    val second: B
) : Serializable {

    /**
     * Prints "(a, b)" without the class name or field names.
     */
    override fun toString(): String = "($first, $second)"
}
