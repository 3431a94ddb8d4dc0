/*
 * Drives the onboarding profile screen, started with a response that carries only an avatar URL.
 * It types a nickname and picks a birthday sixteen years back, then expects the age restriction
 * dialog to appear as a child fragment. It then picks a 1990 birthday and expects the activity to
 * finish with the nickname and birthday saved on the signed-in account.
 */
package com.galtavik.happy.module.profile;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.profile.ProfileAgeFragment;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.SignedInTest;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Completing the profile at onboarding; a birthday under 18 is stopped by the age warning, an adult's is saved. */
public class CompleteProfileTest extends SignedInTest {
    @Test
    public void underAgeIsWarnedAdultIsSaved() throws Exception {
        VCProto.GetManualPersonalInfoV2Response info = new VCProto.GetManualPersonalInfoV2Response();
        info.avatarUrl = "http://127.0.0.1:18080/avatar.jpg";
        CompleteProfileActivity activity = Robolectric.buildActivity(CompleteProfileActivity.class,
                new Intent(app, CompleteProfileActivity.class).putExtra("RESP_CODE", info).putExtra("source", "import_data")).setup().get();
        ProfileAgeFragment fill = (ProfileAgeFragment) activity.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment");
        fill.binding.inputEdit.setText("Nora");
        // In year Y the birthday is March 4 of Y-16, so the user is at most sixteen whatever day
        // the test runs.
        pickBirthday(fill, Calendar.getInstance().get(Calendar.YEAR) - 16);
        fill.binding.descriptionText.performClick();
        await(() -> fill.getChildFragmentManager().findFragmentByTag("AgeRestrictionDialog") != null);

        pickBirthday(fill, 1990);
        fill.binding.descriptionText.performClick();
        await(activity::isFinishing);
        // Month 2 passed to updateDate is March, since DatePicker months count from zero, which is
        // why the saved birthday reads 1990-03-04.
        assertEquals("Nora|1990-03-04", me.nickName + "|" + me.birthday);
    }

    /**
     * Opens the date picker through the count text, sets the given year with March 4, confirms,
     * then idles the main looper so the work posted by the confirm runs before the next click.
     */
    private static void pickBirthday(ProfileAgeFragment fill, int year) {
        fill.binding.countText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
