/*
 * Builds view holders for a follow list. Kind 0 creates "followers" holders and every other kind
 * creates "followed" holders. isForViewType returns true for every position, so one instance
 * claims every row it is asked about.
 */
package com.galtavik.happy.module.mine;

import android.view.ViewGroup;

public final class FollowAdapterFactory implements dg.ListItem {

    public final int kind;

    public FollowAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final dg.ItemType createViewHolder(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return new FollowUserViewHolder("followers", parent);
            default:
                return new FollowUserViewHolder("followed", parent);
        }
    }

    @Override
    public final boolean isForViewType(int position) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

}
