package app.chat.gift;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.d_2;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;

import app.databinding.TabPagerBinding;

/**
 * Keeps the gift pager in step with the tab row. Only b does anything; the other two callbacks are
 * empty.
 */
public final class GiftTabListener implements d_2 {
    public final MessageGiftsView giftsView;

    public GiftTabListener(MessageGiftsView messageGiftsView) {
        this.giftsView = messageGiftsView;
    }

    @Override // com.google.android.material.tabs.d_2
    public final void a(TabLayout.Tab tab) {
    }

    /**
     * Tab index is used directly as the page index, so tabs and pages must stay in the same order.
     */
    @Override // com.google.android.material.tabs.d_2
    public final void b(TabLayout.Tab tab) {
        ((TabPagerBinding) this.giftsView.binding).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override // com.google.android.material.tabs.d_2
    public final void c(TabLayout.Tab tab) {
    }
}
