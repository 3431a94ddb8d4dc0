package com.galtavik.happy.module.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.galtavik.happy.module.splash.MiSplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Base of the part's screen tests: the stand-in servers, and a visitor signed in as the app does at start. */
@RunWith(StandInRunner.class)
public abstract class SignedInTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    public static final String ANCHOR = "anchor1001@localhost";
    public Application app;
    public State.Account me;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        await(() -> SessionManager.getJid() != null && servers.state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated());
        me = servers.state.account(SessionManager.getJid());
        shadowOf(app).clearNextStartedActivities();
    }

    /** Signs out, so the next test starts with no user (the session and chat layer are process-wide). */
    @After
    public void signOut() {
        SessionManager.getInstance().clear();
        try {
            ChatHelper.getAuthService().logout().blockingAwait();
        } catch (RuntimeException e) {
            // not signed in
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean held;
        for (int i = 0; !(held = done.getAsBoolean()) && i < 400; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", held);
    }

    /** Runs the main looper on real time for millis. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A picture file of the given size in the app's cache, as a gallery or a download leaves one. */
    public File picture(String name, int width, int height) throws java.io.IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A parent for view holders a test creates from a list's adapter. */
    public static RecyclerView listParent(android.content.Context context) {
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        return parent;
    }

    /** The next activity the app started (its class name), or null. */
    public String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The shown texts under root, joined by "|". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView && root.isShown()) {
            out.append(((TextView) root).getText()).append('|');
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }
}
