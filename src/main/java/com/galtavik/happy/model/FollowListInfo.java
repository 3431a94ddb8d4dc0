package com.galtavik.happy.model;

import java.util.List;

/**
 * One page of the follower or following list: the users, the page cursor (last) and whether more
 * pages follow.
 */
public class FollowListInfo {
    private final int last;
    private final boolean hasMore;
    private final List<VipUser> list;

    public FollowListInfo(int last, boolean hasMore, List<VipUser> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }

    public int getLast() {
        return last;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<VipUser> getList() {
        return list;
    }
}
