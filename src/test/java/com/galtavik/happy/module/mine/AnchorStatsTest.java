/*
 * Sets income and call seconds on the account the server holds, waits for the session's user info,
 * then opens the income and chat-time screens and polls the text each shows.
 */
package com.galtavik.happy.module.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.account2.SessionManager;

import com.galtavik.happy.utility.DateTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The income and chat-time screens show the account's totals from the server (no screen of the app opens them). */
public class AnchorStatsTest extends SignedInTest {
    @Test
    public void incomeAndChatTimeShowTheTotals() throws Exception {
        // Set before either screen opens, so their first load from the server reads these values.
        me.income = 1234;
        me.callSeconds = 600;
        await(() -> SessionManager.getInstance().getUserInfo() != null);
        MiIncomeActivity income = Robolectric.buildActivity(MiIncomeActivity.class, new Intent(app, MiIncomeActivity.class)).setup().get();
        await(() -> "1234".equals(income.binding.rightText.getText().toString()));
        MiChatTimeActivity time = Robolectric.buildActivity(MiChatTimeActivity.class, new Intent(app, MiChatTimeActivity.class)).setup().get();
        // The assertion expects 600 seconds to reach formatDuration as 10, a division by 60.
        await(() -> DateTimeUtils.formatDuration(10).equals(time.binding.notifyItem.getRightTextView().getText().toString()));
    }
}
