/*
 * Holder pairing a media URL and path with a CallRecord.
 */
package anchor;

public final class AnchorMediaInfo {
    public String url;
    public String path;
    public CallRecord info;
}
