package com.galtavik.happy.module.billing.util;

import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.coin.RechargeDialogTest;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;

/** Pay messages (a class of its own: chat listeners are process-wide). */
public class PayMessageTest extends SignedInTest {

    /** A pay message by chat (pay-type Fortumo) is a recharge success: the recharge dialog closes. */
    @Test
    public void payMessageClosesRechargeDialog() throws Exception {
        RechargeDialogFragment dialog = RechargeDialogTest.openDialog(servers);
        servers.peer.connect(ANCHOR).send("<message to='" + me.jid + "' type='chat' id='pay1'><body>paid</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"paid\",\"pay-type\":\"Fortumo\",\"pay-info\":\"{\\\"sku\\\":\\\"gems_100\\\"}\"}</data></message>");
        await(() -> !dialog.isAdded());
    }
}
