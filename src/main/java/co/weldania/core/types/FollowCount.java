package co.weldania.core.types;

/** The follower and following counts of the logged-in user. */
public class FollowCount {
    public int followers;
    public int following;
}
