package co.weldania.core.types;

import java.util.List;

/** One page of a follower or following list: the entries, the index of the last one, and whether more follow. */
public class FollowPage {
    public List<FollowEntry> entries;
    public int last;
    public boolean hasMore;
}
