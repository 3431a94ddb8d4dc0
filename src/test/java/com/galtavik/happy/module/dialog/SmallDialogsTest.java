package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.account2.SessionManager;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The reward-SMS rules, the greet language picker and the connection-conflict notice. */
public class SmallDialogsTest extends SignedInTest {
    @Test
    public void rewardRulesShowEachLevelsIncome() throws Exception {
        // The rules dialog is opened only once the session holds its main info.
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardSmsRuleDialogFragment rules = new RewardSmsRuleDialogFragment();
        rules.show(host.getSupportFragmentManager(), "RewardSmsRuleDialog");
        // show() commits its transaction asynchronously; idling the main looper runs it so
        // getView() is not null.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(rules.getView());
        // Each server entry is a pair of level and income, e.g. [1, 20] must show as "level 1
        // gives 20".
        for (List<Integer> level : servers.state.rewardSms) {
            assertTrue(shown, shown.contains("level " + level.get(0) + " gives " + level.get(1)));
        }
    }

    @Test
    public void greetLanguageChoiceReloadsGreetings() throws Exception {
        // An empty greet response is enough to open the screen; greetings come from the server
        // after a language is picked.
        MiGreetActivity greet = Robolectric.buildActivity(MiGreetActivity.class, new Intent(app, MiGreetActivity.class)
                .putExtra("greet_list", new VCProto.UserAutoGreetResponse())).setup().get();
        greet.binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageChooseDialogFragment picker = (LanguageChooseDialogFragment) greet.getSupportFragmentManager().findFragmentByTag("GreetLanguageChoseDialog");
        ListView languages = picker.getView().findViewById(R.id.ll_language_list);
        // Position 2 and id 2 pick the third language, with no row view; the screen's currentIndex
        // must follow.
        languages.performItemClick(null, 2, 2);
        assertEquals(2, greet.currentIndex);
        // Done only when the picker has closed and the reload has filled the list.
        await(() -> !picker.isAdded() && greet.greetAdapter.getItemCount() > 0);
    }

    @Test
    public void conflictNoticeLeadsToLogin() throws Exception {
        MiConnectConflictActivity notice = Robolectric.buildActivity(MiConnectConflictActivity.class).setup().get();
        notice.binding.actionButton.performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(MiLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("connection_conflict", login.getStringExtra("source"));
        // The default true makes a missing extra fail as well as a true one.
        assertFalse(login.getBooleanExtra("fromVisitor", true));
    }
}
