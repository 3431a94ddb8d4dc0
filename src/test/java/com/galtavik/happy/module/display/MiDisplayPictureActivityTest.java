/*
 * Opens the full-screen picture as a chat does, by calling launchWithTransition from a plain
 * activity with no shared view. The intent it starts is captured, checked for its target, and used
 * to build the picture screen, whose image loads asynchronously before a tap closes it.
 */
package com.galtavik.happy.module.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.galtavik.happy.module.mine.SignedInTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The full-screen picture, opened as a chat message opens it. */
public class MiDisplayPictureActivityTest extends SignedInTest {

    /** The picture at EXTRA_PATH fills the screen; a tap on it closes the screen. */
    @Test
    public void pictureIsShownAndATapCloses() throws Exception {
        // picture(...) from the base class supplies a file named picture.png, sized 40 by 30.
        File picture = picture("picture.png", 40, 30);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MiDisplayPictureActivity.launchWithTransition(chat, null, picture.getPath());
        // Read from the launching activity's shadow, because the launch was made through that
        // activity.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(new ComponentName(app, MiDisplayPictureActivity.class), intent.getComponent());
        MiDisplayPictureActivity screen = Robolectric.buildActivity(MiDisplayPictureActivity.class, intent).setup().get();
        // The image is set asynchronously, so the tap waits until a drawable is present.
        await(() -> screen.binding.imageView.getDrawable() != null);
        screen.binding.imageView.performClick();
        assertTrue(screen.isFinishing());
    }
}
