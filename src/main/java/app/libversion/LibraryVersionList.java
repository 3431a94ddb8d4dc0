/*
 * Builds a space-separated name/version summary once at construction. At read time it appends the
 * entries of a shared ClientErrorSet when that set is non-empty.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    public final String versionSummary;
    public final ClientErrorSet tracker;

    public LibraryVersionList(Set<LibraryVersion> libraryVersions, ClientErrorSet tracker) {
        versionSummary = formatVersions(libraryVersions);
        this.tracker = tracker;
    }

    /**
     * Each entry becomes name/version, joined by single spaces with none trailing. For example, {a
     * 1.0, b 2.0} gives "a/1.0 b/2.0" in the set's iteration order, and an empty set gives an
     * empty string.
     */
    public static String formatVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();

        Iterator<LibraryVersion> versionIterator = libraryVersions.iterator();

        while (versionIterator.hasNext()) {
            LibraryVersion version = versionIterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);

            if (versionIterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public final String getSummary() {
        Set errorState = tracker.getErrorLibraries();

        if (errorState.isEmpty()) {
            return versionSummary;
        } else {
            return versionSummary + " " + formatVersions(errorState);
        }
    }
}
