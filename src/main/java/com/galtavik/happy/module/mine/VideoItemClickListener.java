/*
 * Opens the video screen for a tapped row of an anchor's video list. The fragment is read from the
 * dispatcher's target on each click, and the tap is then recorded with the anchor's jid.
 */
package com.galtavik.happy.module.mine;

import android.view.View;
import android.widget.AdapterView;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.utility.CallbackDispatcher;

/**
 * Implementation of the {@link AdapterView.OnItemClickListener} interface.
 */
public final class VideoItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * owner.target must be a UserDetailAnchorFragment, or the cast fails.
     */
    public final CallbackDispatcher owner;

    public VideoItemClickListener(CallbackDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        UserDetailAnchorFragment fragment = (UserDetailAnchorFragment) owner.target;
        // position indexes fragment.videos directly, so the adapter must show this same list in
        // the same order. An out-of-range position throws.
        AnchorVideoInfo item = (AnchorVideoInfo) fragment.videos.get(position);
        MiVideoActivity.launch(fragment.getActivity(), item, fragment.userJid, "details", fragment.source);
        com.google.protobuf.a_2.t("star_jid", fragment.userJid, "url", item.b, "event_details_private_play");
    }
}
