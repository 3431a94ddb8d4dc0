package com.galtavik.happy.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galtavik.happy.module.mine.SignedInTest;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Services;

/** The gift "trumpet" banner on a started screen (no line of the app places it: the test hosts it). */
public class TrumpetQueueViewTest extends SignedInTest {

    /** A trumpet notice from the server (hub event Trumpet) slides its gift in, with the gift's picture, title and text. */
    @Test
    public void trumpetEventShowsTheGift() throws Exception {
        File picture = picture("gift.png", 20, 20);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrumpetQueueView banner = new TrumpetQueueView(screen);
        screen.setContentView(banner);
        // The servers' Gson is outside the sandbox: the notice is parsed by theirs.
        Object notice = Services.class.getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class)
                .invoke(null, "{imageUrl:'" + picture.getPath() + "',title:'Ravi sent a castle',content:'to Mia'}");
        Method event = Services.class.getDeclaredMethod("event", String.class, String.class, notice.getClass());
        event.setAccessible(true);
        event.invoke(servers.services, me.jid, "Trumpet", notice);
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Ravi sent a castle", banner.binding.titleView.getText().toString());
        assertEquals("to Mia", banner.binding.subtitleView.getText().toString());
    }

    /** Taking the banner off the screen leaves the work other views of that screen have posted. */
    @Test
    public void removingTheBannerKeepsOtherViewsPostedWork() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        android.widget.FrameLayout root = new android.widget.FrameLayout(screen);
        TrumpetQueueView banner = new TrumpetQueueView(screen);
        View other = new View(screen);
        root.addView(banner);
        root.addView(other);
        screen.setContentView(root);
        idle(100);
        boolean[] ran = new boolean[1];
        other.postDelayed(() -> ran[0] = true, 100);
        root.removeView(banner);
        idle(300);
        assertTrue(ran[0]);
    }
}
