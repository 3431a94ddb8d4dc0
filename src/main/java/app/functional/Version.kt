/*
 * Represents one fixed version whose ordering, equality and hash all use the packed integer, while
 * toString gives the dotted text.
 */
package app.functional

class Version : Comparable<Version> {
    // 2.0.21 packed as (major shl 16) + (minor shl 8) + patch
    val value: Int = 131093

    override fun compareTo(other: Version) = value - other.value

    override fun equals(other: Any?): Boolean {
        return (other as? Version)?.value == value
    }

    override fun hashCode(): Int = value

    override fun toString(): String = "2.0.21"

    companion object {
        @JvmField
        val CURRENT = Version()
    }
}
