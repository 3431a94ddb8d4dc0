/*
 * Calls RankInfoMapper directly, without the servers. It passes three ranked cards and a status
 * response that lists b, then a twice, with no entry for c. The result must keep the cards' order
 * and the same card objects. Anchor a must get the first of its two statuses, 1 and not 3, and c
 * must be left at 0.
 */
package com.galtavik.happy.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The charm ranking pairs the ranked anchors with the multi_online_status answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MiApp is not in the build yet
public class RankInfoMapperTest {

    /**
     * Only jid is set, and it is all that ties a card to a status here.
     */
    private static VCProto.AnchorVCard card(String jid) {
        VCProto.AnchorVCard card = new VCProto.AnchorVCard();
        card.jid = jid;
        return card;
    }

    private static VCProto.OnlineStatusInfo status(String jid, int onlineStatus) {
        VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
        info.jid = jid;
        info.onlineStatus = onlineStatus;
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void keepsRankOrderAndTakesFirstStatusPerAnchor() throws Exception {
        VCProto.AnchorVCard[] cards = {card("a@x"), card("b@x"), card("c@x")};
        VCProto.GetMultiOnlineStatusResponse response = new VCProto.GetMultiOnlineStatusResponse();
        // The order differs from the cards, and a's second entry with 3 checks that the first
        // match, 1, is the one kept.
        response.onlineStatusInfo = new VCProto.OnlineStatusInfo[]{status("b@x", 2), status("a@x", 1), status("a@x", 3)};

        // apply returns an unparameterized value, hence the unchecked cast and the suppression
        // above.
        List<RankInfo> ranked = (List<RankInfo>) new RankInfoMapper(cards).apply(response);

        assertEquals(3, ranked.size());
        for (int i = 0; i < cards.length; i++) {
            // assertSame requires the very card objects passed in, not equal copies.
            assertSame(cards[i], ranked.get(i).getAnchorVCard());
        }
        assertEquals(1, ranked.get(0).onlineStatus);
        assertEquals(2, ranked.get(1).onlineStatus);
        // No status for c: it stays 0, so the header's online marker (shown for 1 only) stays hidden.
        assertEquals(0, ranked.get(2).onlineStatus);
    }
}
