/*
 * Signs in the paying account and then the anchor, mounts the anchor's list fragment in a bare
 * activity, and polls the list adapter until it holds exactly one row. The row's jid and pay
 * figures are compared with the server's record of the payer, and a second wait checks that the
 * payer's nickname reaches the screen.
 */
package app.jaltevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.EmptyListBinding2;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.mine.SignedInTest;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** An anchor's tab of the paid users online. */
@RunWith(StandInRunner.class)
public class PaidUsersTabTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /** An anchor's tab lists the paying user online (signed in on the app), with the server's figures and the name of the user's vCard. */
    @Test
    public void anchorSeesOnlinePaidUsers() throws Exception {
        State.Account anchor = servers.state.account("anchor1001"), payer = servers.state.accounts.stream().filter(a -> a.id.equals("2001")).findFirst().get();
        BillingTestSupport.signIn(payer.id, payer.password, payer.jid);
        // The anchor signs in last, so its session is the current one when the tab loads.
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorListFragment tab = new AnchorListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A one-slot array lets the polling lambda keep the items it read.
        List[] items = new List[1];
        assertTrue("no paid users listed", BillingTestSupport.runUntil(10_000, () -> (items[0] = ((EmptyListBinding2) tab.binding).list.getAdapter().items) != null && items[0].size() == 1));
        JalteViaItem row = (JalteViaItem) items[0].get(0);
        assertEquals(payer.jid, row.jid);
        assertEquals(payer.tycoon, row.payInfo.rechargedGems);
        // The server keeps milliseconds and the row keeps whole seconds: 1_234_567 ms becomes
        // 1_234.
        assertEquals(payer.rechargeTime / 1000, row.payInfo.rechargeTime);
        assertTrue("no name on the row", BillingTestSupport.runUntil(10_000, () -> SignedInTest.texts(host.getWindow().getDecorView()).contains(payer.nickName)));
    }
}
