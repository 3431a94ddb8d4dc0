/*
 * Puts one purchase in b_2's owned list, marks its token paid on the server and signs in, then
 * waits for at least two owned-purchase queries. For five more seconds nothing may change: not the
 * gems, not the purchase's credited flag, not the payment reports.
 */
package billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account2.SessionManager;

import com.android.billingclient.api.b_2;
import com.galtavik.happy.module.billing.BillingTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Restore unconsumed purchases at start and sign-in. */
@RunWith(StandInRunner.class)
public class RestorePurchasesTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /** A held coin pack paid on the server but not signed with Play's key is not credited or consumed. */
    @Test
    public void heldPurchaseWithoutPlaysSignatureIsNotRestored() throws Exception {
        b_2.testOwnedPurchases.add(BillingTestSupport.playPurchase("gems_500", "token-b8"));
        servers.state.payPurchase("token-b8", "gems_500");
        BillingTestSupport.signIn();
        assertTrue("Play was not asked for held purchases", BillingTestSupport.runUntil(10_000, () -> b_2.testOwnedQueries >= 2));
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        // The gems are read before this wait, so any credit inside the window shows as a change.
        assertFalse("restored without Play's signature", BillingTestSupport.runUntil(5_000, () -> me.gems != gems
                || servers.state.purchases.get("token-b8").credited || !servers.state.paymentReports.isEmpty()));
        // The purchase still being listed means it was not consumed.
        assertEquals(1, b_2.testOwnedPurchases.size());
    }
}
