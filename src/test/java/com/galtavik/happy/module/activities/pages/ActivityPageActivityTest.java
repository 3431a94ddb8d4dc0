package com.galtavik.happy.module.activities.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import app.gamecenter.ErrorInfo;
import app.page.PageJsBridge;

import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The campaign web page, opened as the campaign popup opens it, and its JavaScript bridge. */
public class ActivityPageActivityTest extends SignedInTest {

    /** The page loads the campaign URL for this user under its title; the page's calls open a profile and close it. */
    @Test
    public void campaignPageLoadsAndItsBridgeActs() throws Exception {
        Intent intent = new Intent(app, ActivityPageActivity.class).putExtra("target_url", "http://127.0.0.1/campaign")
                .putExtra("target_title", "Winter party");
        ActivityPageActivity page = Robolectric.buildActivity(ActivityPageActivity.class, intent).setup().get();
        WebView web = page.binding.webLayout;
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1/campaign?plat=android&jid=" + me.jid + "&lang="));
        assertTrue(texts(page.getWindow().getDecorView()).contains("Winter party|"));
        PageJsBridge bridge = (PageJsBridge) shadowOf(web).getJavascriptInterface("jsInteractive");
        bridge.jumpPersonDetail(ANCHOR);
        Intent[] profile = new Intent[1];
        await(() -> (profile[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, MiUserDetailActivity.class).equals(profile[0].getComponent()));
        assertEquals(ANCHOR, profile[0].getStringExtra("jid"));
        bridge.closePager();
        await(page::isFinishing);
    }

    /** A page that fails to load while the network is up says the load failed, not that there is no connection. */
    @Test
    public void loadErrorWithNetworkUpSaysLoadFailed() {
        Intent intent = new Intent(app, ActivityPageActivity.class).putExtra("target_url", "http://127.0.0.1/campaign");
        ActivityPageActivity page = Robolectric.buildActivity(ActivityPageActivity.class, intent).setup().get();
        page.onPageError(new ErrorInfo());
        String shown = texts(page.binding.emptyView);
        assertTrue(shown, shown.startsWith(page.getString(R.string.load_failed) + "|"));
    }
}
