/*
 * Drives the profile editor's rows through the activities they start for a result. Each child
 * activity is built from the captured intent and acted on, and its result code and intent are
 * handed back with receiveResult, because separately built activities do not pass results to each
 * other. Saves are checked on the server: the own vCard loaded over the chat connection, or the
 * anchor's account record. The anchor test signs out and back in as ANCHOR, so the editor shows
 * UserProfileEditFragment instead of UserEditFragment.
 */
package com.galtavik.happy.module.mine.edit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.chat.util.ChatHelper;
import app.profile.edit.UserEditFragment;

import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A user edits the own profile's name and country (the chat server's vCard takes them), an anchor its welcome. */
public class EditProfileTest extends SignedInTest {
    /** The name row opens the text editor; a name with a filtered word is refused with a dialog, another is saved. */
    @Test
    public void editedNameIsSavedAndFilteredNameRefused() throws Exception {
        ActivityController<MiUserEditActivity> edit = openEdit();
        ((app.databinding.ProfileEditBinding) ((UserEditFragment) edit.get().currentFragment).binding).weight.performClick();
        // The weight binding row is the one that opens the text editor for the name.
        Intent open = shadowOf(edit.get()).getNextStartedActivityForResult().intent;
        MiTextEditActivity text = Robolectric.buildActivity(MiTextEditActivity.class, open).setup().get();
        // The word list is static and process-wide; it is reset to an empty list in finally, so
        // other tests are not filtered even if the wait fails.
        filter.WordFilterData.pornWords = new java.util.ArrayList<>(java.util.Arrays.asList("badword"));
        try {
            text.binding.inputField.setText("a badword");
            text.binding.toolbar.confirmView.performClick();
            // A refused name shows IllegalNameFragment and leaves the editor open.
            await(() -> text.getSupportFragmentManager().findFragmentByTag("IllegalNameFragment") != null);
        } finally {
            filter.WordFilterData.pornWords = new java.util.ArrayList<>();
        }
        text.binding.inputField.setText("Nora Lee");
        text.binding.toolbar.confirmView.performClick();
        // Finishing is the sign that the editor accepted the name and set its result.
        await(text::isFinishing);
        shadowOf(edit.get()).receiveResult(open, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        // Polled because the save reaches the server's vCard asynchronously.
        await(() -> "Nora Lee".equals(savedVCard().getNickName()));
    }

    /** The country row opens the country list; the picked country is saved. */
    @Test
    public void pickedCountryIsSavedOnTheServer() throws Exception {
        ActivityController<MiUserEditActivity> edit = openEdit();
        ((app.databinding.ProfileEditBinding) ((UserEditFragment) edit.get().currentFragment).binding).rootLayout.performClick();
        // The rootLayout row opens the country list.
        Intent pick = shadowOf(edit.get()).getNextStartedActivityForResult().intent;
        MiSelectCountryActivity countries = Robolectric.buildActivity(MiSelectCountryActivity.class, pick).setup().get();
        // Idling after typing lets the search filter update the list before its rows are read.
        countries.binding.searchInput.setText("Ind");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // find takes the first RecyclerView under the bound view, whether that view is the list
        // itself or contains it.
        androidx.recyclerview.widget.RecyclerView list = find(countries.binding.recyclerView);
        list.getChildAt(0).performClick();
        await(countries::isFinishing);
        String picked = shadowOf(countries).getResultIntent().getStringExtra("country");
        shadowOf(edit.get()).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The picked extra must begin with the server's COUNTRY value followed by "|"; for a
        // picked value of "X|Y", COUNTRY must be "X".
        await(() -> picked.startsWith(savedVCard().getField("COUNTRY") + "|"));
    }

    /** An anchor's profile edit (its own fragment) shows her saved name and welcome and saves the edited one on the server. */
    @Test
    public void anchorWelcomeEditIsSaved() throws Exception {
        // Signs out the visitor from the base setup, then signs in with the anchor's id, password
        // and JID.
        signOut();
        standin.State.Account anchor = servers.state.account(ANCHOR);
        com.galtavik.happy.module.billing.BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        ActivityController<MiUserEditActivity> edit = Robolectric.buildActivity(MiUserEditActivity.class,
                new Intent(app, MiUserEditActivity.class)).setup();
        app.profile.edit.UserProfileEditFragment fragment = (app.profile.edit.UserProfileEditFragment) edit.get().currentFragment;
        // The name and welcome rows are filled only once both the profile and the vCard have
        // loaded.
        await(() -> fragment.profile != null && fragment.vCard != null);
        // The name and welcome rows show what she saved before.
        String shown = texts(fragment.getView());
        // Wrapping the name in "|" makes it match a whole TextView text, not part of a longer one.
        org.junit.Assert.assertTrue(shown, shown.contains("|" + anchor.nickName + "|") && shown.contains(anchor.welcome));
        ((app.databinding.ProfileEditBinding) fragment.binding).education.performClick();
        Intent open = shadowOf(edit.get()).getNextStartedActivityForResult().intent;
        // The education binding row on the anchor's editor opens the same text editor, now for the
        // welcome.
        org.junit.Assert.assertEquals(MiTextEditActivity.class.getName(), open.getComponent().getClassName());
        MiTextEditActivity text = Robolectric.buildActivity(MiTextEditActivity.class, open).setup().get();
        text.binding.inputField.setText("Welcome to my room");
        text.binding.toolbar.confirmView.performClick();
        await(text::isFinishing);
        shadowOf(edit.get()).receiveResult(open, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        // Checked on the anchor's server-side account record, which the save updates.
        await(() -> "Welcome to my room".equals(anchor.welcome));
        // Leaving with a required part empty (the seed gives her no avatar) asks first.
        ((app.databinding.ProfileEditBinding) fragment.binding).toolbar.backView.performClick();
        // The latest dialog's decor view must contain the leave prompt.
        org.junit.Assert.assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Leave anyway?"));
    }

    /**
     * Waits for the profile, so the rows are populated before a test clicks them.
     */
    private ActivityController<MiUserEditActivity> openEdit() throws Exception {
        ActivityController<MiUserEditActivity> edit = Robolectric.buildActivity(MiUserEditActivity.class,
                new Intent(app, MiUserEditActivity.class)).setup();
        await(() -> ((UserEditFragment) edit.get().currentFragment).profile != null);
        return edit;
    }

    /**
     * Depth-first search that checks root itself first, then each child in order; returns the
     * first RecyclerView found, or null if there is none.
     */
    private static androidx.recyclerview.widget.RecyclerView find(android.view.View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = find(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The own vCard as the chat server holds it (XMPPCoreHandler.pushUser saves it there). */
    private static org.jivesoftware.smackx.vcardtemp.packet.VCard savedVCard() {
        // The no-argument loadVCard fetches the own vCard; checked exceptions become
        // AssertionError so the method can run inside await's BooleanSupplier, which cannot throw
        // them.
        try {
            return org.jivesoftware.smackx.vcardtemp.VCardManager.getInstanceFor(ChatHelper.getConnection()).loadVCard();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
