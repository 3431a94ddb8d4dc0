package co.weldania.core.types;

/** A user shown while matching (the match IQ result carries some). */
public class LoadingUser {
    public String id;
    public String avatarUrl;
    public String gender;
    public String nickname;
}
