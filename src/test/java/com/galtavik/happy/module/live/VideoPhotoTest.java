package com.galtavik.happy.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;

import app.account2.AccountUtils;
import app.account2.SessionManager;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.State;

/** The anchor's video and photo viewer. */
public class VideoPhotoTest extends SignedInTest {

    /**
     * The anchor's private video opens locked; without gems its buy button offers a recharge
     * and nothing is unlocked; with gems it buys the video (purchaseVideo) and the video is
     * given its address.
     */
    @Test
    public void unlockAPrivateVideo() throws Exception {
        State.Video video = servers.state.account(ANCHOR).videos.get(1);
        ArrayList<String> album = new ArrayList<>();
        album.add(video.cover);
        // The intent the anchor's profile builds (ActionDispatcher kind 12), with its locked video.
        Intent intent = new Intent(app, MiVideoPhotoActivity.class).putExtra("index", 0).putExtra("targetJid", ANCHOR)
                .putExtra("anchorVideoInfo", new AnchorVideoInfo(video.price, video.cover, "", video.checksum))
                .putStringArrayListExtra("album", album);
        MiVideoPhotoActivity activity = Robolectric.buildActivity(MiVideoPhotoActivity.class, intent).setup().get();
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof AnchorVideoFragment && fragment.isResumed()));
        AnchorVideoFragment page = (AnchorVideoFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AnchorVideoFragment).findFirst().get();

        page.getView().findViewById(R.id.ll_buy).performClick();
        await(() -> page.getChildFragmentManager().findFragmentByTag("tag_purchase_private_video") != null);
        assertFalse(me.unlocked.contains(video.checksum));

        me.gems = 100;
        SessionManager.getInstance().fetchUserAccount(null);
        await(() -> AccountUtils.getGemsBalance() == 100);
        page.getView().findViewById(R.id.ll_buy).performClick();
        await(() -> me.unlocked.contains(video.checksum) && !page.presenter.anchorVideoInfo.b.isEmpty());
        assertEquals(100 - video.price, me.gems);
        assertTrue(page.presenter.anchorVideoInfo.b.endsWith(".mp4"));
    }
}
