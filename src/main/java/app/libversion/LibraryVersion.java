/*
 * Immutable pair of a library name and a version string, compared by value so it can serve as a
 * key in hash sets.
 */
package app.libversion;

public final class LibraryVersion {

    /**
     * Both arguments are required. A null one throws NullPointerException with a message naming
     * it.
     */
    public LibraryVersion(String libraryName, String version) {
        //noinspection ConstantConditions
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        //noinspection ConstantConditions
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String libraryName;

    public final String version;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the prime 1000003 before XORing in the version hash, so the two
        // fields do not contribute symmetrically.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
