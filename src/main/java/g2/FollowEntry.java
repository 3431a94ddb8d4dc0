package g2;

/** One user of a follower or following page. */
public class FollowEntry {
    public String jid;
    public int grade;
}
