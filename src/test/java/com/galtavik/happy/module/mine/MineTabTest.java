package com.galtavik.happy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtavik.happy.module.home.HomeViewPager;
import com.galtavik.happy.module.home.NewHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Me tab of the home screen shows the signed-in account and opens its entries. */
public class MineTabTest extends SignedInTest {
    /** The tab shows the account's id and coins, and its rank entry opens the rankings. */
    @Test
    public void meTabShowsTheAccount() throws Exception {
        me.gems = 321;
        MineFragment mine = openMeTab();
        await(() -> mine.binding.nameText.getText().toString().contains("321"));
        assertTrue(mine.binding.headerInclude.infoSecond.getText().toString().contains(me.id));
        mine.binding.settingsItem.performClick();
        assertEquals("com.galtavik.happy.module.rank.RankActivity", started());
    }

    /** The account row opens the dialog with the account's id and password. */
    @Test
    public void accountRowShowsIdAndPassword() throws Exception {
        MineFragment mine = openMeTab();
        mine.binding.avatarItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(((AccountInfoDialog) mine.getParentFragmentManager().findFragmentByTag("AccountInfoDialog")).getView());
        assertTrue(shown, shown.contains(me.id) && shown.contains(me.password));
    }

    /** Home opened on the Me tab (as a notification opens it): the tab loads and shows the account. */
    @Test
    public void homeOpenedOnMeTabShowsTheAccount() throws Exception {
        Intent open = new Intent(app, NewHomeActivity.class).putExtra("first_tab_index", HomeViewPager.INDEX_MINE);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, open).setup().get();
        MineFragment mine = (MineFragment) home.viewPager.getCurrentFragment();
        await(() -> mine.binding != null && mine.userProfile != null);
        assertTrue(mine.binding.headerInclude.infoSecond.getText().toString().contains(me.id));
    }

    private MineFragment openMeTab() throws Exception {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, new Intent(app, NewHomeActivity.class)).setup().get();
        home.binding.bottomNavigation.setSelectedItemId(home.binding.bottomNavigation.getMenu().getItem(HomeViewPager.INDEX_MINE).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) home.viewPager.getCurrentFragment();
        await(() -> mine.binding != null && mine.userProfile != null);
        return mine;
    }
}
