/*
 * A list row that pairs a stored video history record with the peer's user and the VIP, gem and
 * superstar values that the account-status consumers fill in.
 */
package com.galtavik.happy.module.messages.videohistory;

import list.ListEntry;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

public final class HistoryItem implements ListEntry {
    public VideoHistoryInfo info;
    public boolean isVip;
    public int position;
    public long gemsBalance;
    public boolean isSuperstar;

    public User user;

    @Override
    public final String getEntityId() {
        return user != null ? user.getEntityID() : null;
    }

    @Override
    public final void setSortIndex(int positionInAdapter) {
        this.position = positionInAdapter;
    }
}
