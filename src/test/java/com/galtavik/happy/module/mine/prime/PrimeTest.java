/*
 * Signs a user in, asks the session for main info and waits until that callback has run and the
 * user account is set. It then opens the Prime screen with source and origin extras and checks
 * that the paying binding's secondary text reads zero out of the gems the server state requires.
 */
package com.galtavik.happy.module.mine.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.account2.SessionManager;

import com.galtavik.happy.module.billing.BillingTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;

/** The Prime screen shows a non-member how far their purchases are from membership. */
@RunWith(StandInRunner.class)
public class PrimeTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    @Test
    public void nonMemberSeesProgressTowardPrime() throws Exception {
        BillingTestSupport.signIn();
        boolean[] fresh = {false};
        // The one-element array lets the lambda set a flag that the polling condition on the next
        // line can read.
        SessionManager.getInstance().fetchMainInfo(info -> fresh[0] = true);
        // Both the callback flag and a non-null account are needed before the screen opens, and
        // the wait gives up at the 10_000 limit passed to runUntil.
        assertTrue("no main info", BillingTestSupport.runUntil(10_000, () -> fresh[0] && SessionManager.getUserAccount() != null));
        PrimeActivity screen = BillingTestSupport.open(PrimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrimeActivity.class).putExtra("source", "me").putExtra("origin", "test")).get();
        assertFalse(screen.isFinishing());
        // The expected text is built from server state, so a requirement of 500 gives "0/500".
        assertEquals("0/" + servers.state.primeRequireGems, screen.payingBinding.secondaryText.getText().toString());
    }
}
