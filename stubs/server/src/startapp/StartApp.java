// The start command (stubs/server/start.sh runs it; not a test): starts the stand-in servers, lets
// Robolectric start the app as Android does (MiApp, then the launcher activity MiSplashActivity) and
// follows the activities it starts, printing each screen (the activity and its visible texts, open
// dialogs and toasts) and saving a screenshot of each under target/start/. On a screen that waits for
// the user it taps what a user taps to go on (TAPS: the greet screen's "Say hi"). Ends at the home
// screen, or fails naming the screen where the app stopped.
package startapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandIns;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String LAUNCHER = "com.galtavik.happy.module.splash.MiSplashActivity";
    private static final String HOME = "com.galtavik.happy.module.home.NewHomeActivity";
    /** Screens that wait for the user, and the view (by id name) a user taps there to go on. */
    private static final Map<String, String> TAPS = Map.of(
            "com.galtavik.happy.module.greet.MiGreetActivity", "start_greet_anchor");
    private static final long SETTLE_MS = 3000, LIMIT_MS = 120_000;

    @ClassRule
    public static StandIns servers = new StandIns();

    private final File out = new File("target/start");
    private int screens;
    private int toasts;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), LAUNCHER);
        ActivityController<? extends Activity> current = open(launch);
        long deadline = System.nanoTime() + LIMIT_MS * 1_000_000;
        long settled = 0;
        boolean shown = false;
        while (System.nanoTime() < deadline) {
            step(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (!shown) {
                    print(current.get());
                }
                current.pause();
                ActivityController<? extends Activity> previous = current;
                current = open(next);
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
                settled = 0;
                shown = false;
                continue;
            }
            settled += 100;
            if (!shown && settled >= SETTLE_MS) {
                print(current.get());
                shown = true;
                if (HOME.equals(current.get().getClass().getName())) {
                    break;
                }
                if (tap(current.get())) {
                    continue;
                }
            }
            if (current.get().isFinishing() && shown) {
                break;
            }
        }
        String last = current.get().getClass().getName();
        System.out.println("[start] ended at " + last + " after " + screens + " screen(s); screenshots in " + out);
        assertTrue("the app stopped at " + last + ", not at the home screen", HOME.equals(last));
    }

    private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] -> " + type.getName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the view TAPS names for this screen, as a user does to go on from it. */
    private boolean tap(Activity activity) {
        String id = TAPS.get(activity.getClass().getName());
        View view = id == null ? null : activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        if (view != null) {
            System.out.println("[start]    tap: " + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            view.performClick();
        }
        return view != null;
    }

    /** Runs the main looper for a while on real time: the app's network and chat threads post to it. */
    private void step(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("[start]    toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void print(Activity activity) {
        screens++;
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("[start] screen " + screens + ": " + activity.getClass().getName());
        System.out.println("[start]    texts: " + texts(root));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("[start]    dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        File png = new File(out, String.format("%02d-%s.png", screens, name));
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream file = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("[start]    screenshot: " + png);
        } catch (Throwable e) {
            System.out.println("[start]    no screenshot: " + e);
        }
    }

    private static List<String> texts(View root) {
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        return new ArrayList<>(texts);
    }

    private static void collect(View view, Set<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
