package co.weldania.core.types;

/** One user of a follower or following page. */
public class FollowEntry {
    public String jid;
    public int grade;
}
