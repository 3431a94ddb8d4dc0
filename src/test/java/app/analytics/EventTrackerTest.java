/*
 * Checks that tapping say hi on the greet screen sends its click event to both loggers. A shadow
 * stands in for Adjust and records the events it receives. The test builds the greet activity with
 * a default greet response and clicks the button. It then drains the main looper and checks three
 * things: the tracker list order, the recorded Adjust token, and that home opens next.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.analytics2.EventLogger;
import app.analytics2.EventReporter;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Job A3: an event from a user action reaches the loggers (Firebase, Adjust) through EventTracker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventTrackerTest.AdjustEvents.class)
public class EventTrackerTest {
    /** The events the app hands to Adjust. */
    @Implements(Adjust.class)
    public static class AdjustEvents {
        /**
         * Every event passed to Adjust.trackEvent during the test lands here; the check below only
         * needs one matching token.
         */
        static final List<AdjustEvent> tracked = new ArrayList<>();

        /**
         * Under the shadow this replaces Adjust.trackEvent, so events are recorded instead of
         * sent.
         */
        @Implementation
        protected static void trackEvent(AdjustEvent event) {
            tracked.add(event);
        }
    }

    /** Say hi on the greet screen: its click event is handed to every logger of the tracker list, then home opens. */
    @Test
    public void sayHiClickReachesTheLoggers() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MiGreetActivity> greet = Robolectric.buildActivity(MiGreetActivity.class,
                new android.content.Intent(app, MiGreetActivity.class).putExtra("greet_list", new VCProto.UserAutoGreetResponse()));
        greet.setup();
        greet.get().binding.secondaryButton.performClick();
        // Idling runs the work the click posted to the main thread, such as dispatching the event
        // and starting home, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        // The tracker list must hold exactly an EventLogger followed by an EventReporter, in that
        // order.
        assertEquals(Arrays.asList(EventLogger.class, EventReporter.class),
                Arrays.asList(EventTracker.getEventRouter().trackers.stream().map(Object::getClass).toArray()));
        assertTrue(AdjustEvents.tracked.stream().anyMatch(event -> event.eventToken.equals("event_user_say_hi_click")));
        assertEquals(NewHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
