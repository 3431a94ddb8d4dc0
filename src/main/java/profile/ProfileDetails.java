/*
 * Profile data holder with user id, avatar, signature, nickname and region strings.
 */
package profile;

public final class ProfileDetails {

    public String userId;
    public String avatar;
    public String signature;
    public String nickname;
    public String region;
}
