package g2;

/** A user shown while matching (the match IQ result carries some). */
public class LoadingUser {
    public String id;
    public String avatarUrl;
}
