package com.galtavik.happy.model;

import co.weldania.core.dao.User;

/**
 * A followed or following user with the grade from the follow list, the online status and the
 * coin balance that later lookups fill in.
 */
public class VipUser {
    private final User user;
    private final int grade;
    private int onlineStatus;
    private long retainCoins;

    public VipUser(User user, int grade) {
        this.user = user;
        this.grade = grade;
    }

    public User getUser() {
        return user;
    }

    public int getGrade() {
        return grade;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public long getRetainCoins() {
        return retainCoins;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRetainCoins(long retainCoins) {
        this.retainCoins = retainCoins;
    }
}
