/*
 * Plain pair of a key string and a value string.
 */
package profile;

public final class ProfileBrief {

    public String key;
    public String value;
}
