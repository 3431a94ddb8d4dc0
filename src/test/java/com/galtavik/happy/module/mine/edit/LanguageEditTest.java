/*
 * Opens the language editor, clicks the option tagged "es" and confirms, then waits until the next
 * started activity is the home screen and checks that the locale manager's current language is
 * "es".
 */
package com.galtavik.happy.module.mine.edit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.utility.LocaleManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Picking another app language applies it and restarts the home screen. */
public class LanguageEditTest extends SignedInTest {
    @Test
    public void pickedLanguageIsAppliedAndHomeRestarts() throws Exception {
        MiLanguageEditActivity activity = Robolectric.buildActivity(MiLanguageEditActivity.class,
                new Intent(app, MiLanguageEditActivity.class)).setup().get();
        // Options are found by a view tag holding the language code, not by their position in the
        // container.
        activity.binding.container.findViewWithTag("es").performClick();
        activity.binding.toolbar.confirmView.performClick();
        await(() -> NewHomeActivity.class.getName().equals(started()));
        assertEquals("es", LocaleManager.getInstance().getCurrentLocale().getLanguage());
    }
}
