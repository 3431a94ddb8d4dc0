package app.chat.gift;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;

import app.databinding.TabPagerBinding;

/**
 * Keeps the gift pager in step with the tab row. Only onTabSelected does anything; the other two callbacks are
 * empty.
 */
public final class GiftTabListener implements TabLayout.OnTabSelectedListener {
    public final MessageGiftsView giftsView;

    public GiftTabListener(MessageGiftsView messageGiftsView) {
        this.giftsView = messageGiftsView;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Tab index is used directly as the page index, so tabs and pages must stay in the same order.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((TabPagerBinding) this.giftsView.binding).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
