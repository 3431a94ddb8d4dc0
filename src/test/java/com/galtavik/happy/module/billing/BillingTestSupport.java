package com.galtavik.happy.module.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.android.billingclient.api.p_2;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.topu.livechat.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the billing tests share: a signed-in visitor, the looper run on real time, Play purchases signed with the stand-in's key. */
public final class BillingTestSupport {
    private BillingTestSupport() {
    }

    /** Starts the app from its launcher until the splash has signed a visitor in and left. */
    public static void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MiSplashActivity.class.getName());
        Robolectric.buildActivity(MiSplashActivity.class, launcher).setup();
        if (!runUntil(30_000, () -> shadowOf(app).getNextStartedActivity() != null)) {
            throw new AssertionError("the splash signed no one in");
        }
    }

    /** Signs in with id and password on the login screen. */
    public static void signIn(String id, String password, String jid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MiLoginActivity.startLoginNewTask(app, "test");
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.view_account_login).performClick();
        runUntil(5_000, () -> login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog") != null);
        Dialog dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_id)).setText(id);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.view_login).performClick();
        if (!runUntil(20_000, () -> jid.equals(SessionManager.getJid()) && ChatHelper.getConnection().isAuthenticated())) {
            throw new AssertionError(id + " not signed in");
        }
    }

    /** Runs the main looper on real time until done holds or the time is up. */
    public static boolean runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** The activity the app started last (Robolectric's record of startActivity), built and resumed. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A completed Play purchase of sku, as a test can make one: signed with a key of its own, since
     * only Play holds the key the app checks purchases against (R.string.billing_public_key).
     */
    public static p_2 playPurchase(String sku, String token) throws Exception {
        String json = new JSONObject().put("orderId", "GPA." + token).put("productId", sku).put("purchaseToken", token)
                .put("purchaseTime", System.currentTimeMillis()).toString();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        return new p_2(json, Base64.getEncoder().encodeToString(signer.sign()));
    }
}
