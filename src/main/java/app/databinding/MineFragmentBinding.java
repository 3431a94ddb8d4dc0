/*
 * Binds the account screen. The setters store a BillingEntryHolder presenter and a UserProfile,
 * set bits in mDirtyFlags and request a rebind. executeBindings then points nine reusable click
 * listeners at the presenter and attaches them to the menu views, and passes the presenter and
 * profile to an included header binding. Bit 1 marks the profile, bit 4 the presenter and bit 8 a
 * full invalidation. Pending state and invalidation both cascade to the header include, and the
 * nested binding runs last so it sees the values just passed to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.BillingEntryHolder;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.MineItemView;
import com.galtavik.happy.ui.widgets.PhoneBindingItemView;
import com.galtavik.happy.utility.TouchedScrollView;

public final class MineFragmentBinding extends MineProfileBinding {
    /**
     * Tells the library where the nested layout sits in the 22-slot bindings array.
     */
    public static final IncludedLayouts
            includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Each listener field is created on first use and kept afterwards. Only its presenter
     * reference changes between passes.
     */
    @Nullable
    public ClickDelegate menuListener;
    @Nullable
    public BuyCoinClickListener buyCoinListener;
    @Nullable
    public MineCoinsClickListener mineCoinsListener;
    @Nullable
    public AccountInfoClickListener accountInfoListener;
    @Nullable
    public PaymentHistoryClickListener paymentHistoryListener;
    @Nullable
    public BillingClickListener billingListener;
    @Nullable
    public SettingsClickListener settingsListener;
    @Nullable
    public PrimeClickListener primeListener;
    @Nullable
    public OpenRankClickListener openRankListener;
    /**
     * Bit values: 1 for the profile, 4 for the presenter, 8 for invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // There are 22 slots in all. The view at index 1 contains the included layout_user, whose
        // binding goes to slot 11.
        includedLayouts = new IncludedLayouts(22);
        includedLayouts.setIncludes(1, new String[]{"layout_user"}, new int[]{11}, new int[]{R.layout.layout_user});
        viewIdMap = new SparseIntArray();
        // The id-mapped views take slots 12 to 21, after the included binding's slot 11.
        viewIdMap.put(R.id.tv_vip, 12);
        viewIdMap.put(R.id.tv_coins, 13);
        viewIdMap.put(R.id.items, 14);
        viewIdMap.put(R.id.view_prime_divider, 15);
        viewIdMap.put(R.id.history_divider, 16);
        viewIdMap.put(R.id.ranking_divider, 17);
        viewIdMap.put(R.id.share_divider, 18);
        viewIdMap.put(R.id.setting_divider, 19);
        viewIdMap.put(R.id.account_divider, 20);
        viewIdMap.put(R.id.tv_pay_guide, 21);
    }

    public MineFragmentBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final View historyDivider, final MineItemView itemAboutMe, final View mboundDivider1, final LinearLayout topContainer, final LinearLayout billingContainer, final UserInfoBinding headerInclude, final LinearLayout emailItem, final MineItemView itemEmail, final MineItemView itemPrime, final PhoneBindingItemView itemPhoneBinding, final MineItemView setting, final View settingDivider, final TouchedScrollView scrollView, final MineItemView itemLogout, final View shareDivider, final MineItemView itemSetting, final View rankingDivider, final TextView textCoins, final TextView textVip, final TextView tvPayGuide, final View viewPrimeDivider) {
        // All views come from the caller, including headerInclude, the nested binding driven in
        // executeBindings.
        super(bindingComponent, root, historyDivider, itemAboutMe, mboundDivider1, topContainer, billingContainer, headerInclude, emailItem, itemEmail, itemPrime, itemPhoneBinding, setting, settingDivider, scrollView, itemLogout, shareDivider, itemSetting, rankingDivider, textCoins, textVip, tvPayGuide, viewPrimeDivider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested header can hold its own pending changes, so they count as pending here too.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is covered by both masks in executeBindings, so a full invalidation rebinds
            // the listeners and the user.
            mDirtyFlags = 8;
        }
        // The header is invalidated as well, so its own views are redrawn on the same pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        // A fieldId of 0 marks the profile dirty, so the next pass passes it to the header again.
        UserProfile profile = (UserProfile) ref;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 feeds only the 0x9 check, so a profile change never rebuilds the
                    // listeners.
                    mDirtyFlags |= (long) 1;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            // Id 73 takes a UserProfile and id 17 a BillingEntryHolder. A value of another type
            // throws ClassCastException in the cast, and unknown ids return false.
            case 73: {
                setUserProfile((UserProfile) value);
                return true;
            }
            case 17: {
                setPresenter((BillingEntryHolder) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPresenter(@Nullable BillingEntryHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 4 alone: with flags 4, 4 & 0xc is 4, so the listeners are rebound, and 4 & 0x9
            // is 0, so the header user is left as it was.
            mDirtyFlags |= 4;
        }
        // The id 17 here matches the presenter case in setVariable.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setUserProfile(UserProfile userProfile) {
        // Registers the new profile in observable slot 0, so its later changes reach
        // onFieldChange. A null profile is accepted.
        updateRegistration(0, userProfile);
        this.mUserProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter and profile are read after the flags are cleared, so the pass uses their
        // latest values.
        BillingEntryHolder Presenter = this.mPresenter;

        UserProfile userProfile = this.mUserProfile;
        final ClickDelegate Delegate;
        BuyCoinClickListener androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV;
        MineCoinsClickListener androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment;
        AccountInfoClickListener androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment;
        PaymentHistoryClickListener block2 = null;
        BillingClickListener billingClickListener = null;
        SettingsClickListener block3 = null;
        PrimeClickListener primeClickListener = null;
        OpenRankClickListener block4 = null;

        // the listeners are reused and only pointed at the current presenter
        if ((dirtyFlags & 0xcL) != 0L && Presenter != null) {

            // The first pass allocates the listener; later passes reuse it, so the listener object
            // stays the same when the presenter changes.
            if ((menuListener) == null) {
                Delegate = new ClickDelegate();
                menuListener = Delegate;
            } else {
                Delegate = menuListener;
            }
            Delegate.target = Presenter;

            if ((buyCoinListener) == null) {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV = new BuyCoinClickListener();
                buyCoinListener = androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV;
            } else {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV = buyCoinListener;
            }
            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV.mineView = Presenter;

            if ((mineCoinsListener) == null) {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment = new MineCoinsClickListener();
                mineCoinsListener = androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment;
            } else {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment = mineCoinsListener;
            }

            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment.holder = Presenter;

            if ((accountInfoListener) == null) {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment = new AccountInfoClickListener();
                accountInfoListener = androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment;
            } else {
                androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment = accountInfoListener;
            }

            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment.value = Presenter;

            if ((paymentHistoryListener) == null) {
                block2 = new PaymentHistoryClickListener();
                paymentHistoryListener = block2;
            } else {
                block2 = paymentHistoryListener;
            }
            block2.value = Presenter;

            if ((billingListener) == null) {
                billingClickListener = new BillingClickListener();
                billingListener = billingClickListener;
            } else {
                billingClickListener = billingListener;
            }
            billingClickListener.host = Presenter;

            if ((settingsListener) == null) {
                block3 = new SettingsClickListener();
                settingsListener = block3;
            } else {
                block3 = settingsListener;
            }
            block3.fragment = Presenter;

            if ((primeListener) == null) {
                primeClickListener = new PrimeClickListener();
                primeListener = primeClickListener;
            } else {
                primeClickListener = primeListener;
            }
            primeClickListener.host = Presenter;

            if ((openRankListener) == null) {
                block4 = new OpenRankClickListener();
                openRankListener = block4;
            } else {
                block4 = openRankListener;
            }
            block4.fragmentHolder = Presenter;
        } else {
            // When the presenter is null, these four are nulled here and the other five keep their
            // null initial values. The next block then clears every click listener.
            Delegate = null;
            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV = null;
            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment = null;
            androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment = null;
        }
        // This runs even when the presenter is null, so the views lose their listeners and the
        // header receives null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarItem.setOnClickListener(androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowFeedbackMineFragment);
            this.phoneItem.setOnClickListener(primeClickListener);
            this.logoutItem.setOnClickListener(block3);
            this.phoneBindingItem.setOnClickListener(Delegate);
            this.emailItem.setOnClickListener(block2);
            this.aboutItem.setOnClickListener(androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentShowMineCoinsMineFragment);
            this.settingsItem.setOnClickListener(block4);
            this.topContainer.setOnClickListener(androidDatabindingViewDataBindingCompositeBindingCoroutinesMviIntentBuyClickcomGaltavikHappyViewModelIcemLoginViewModelLoginFragmentPresenterTV);
            this.middleContainer.setOnClickListener(billingClickListener);
            // The presenter goes to the header on the same presenter-or-invalidate condition as
            // the listeners.
            this.headerInclude.setViewState(Presenter);
        }
        // With 0x9 (bits 1 and 8), a profile change or full invalidation passes the profile on. A
        // presenter-only change does not.
        if ((dirtyFlags & 0x9L) != 0) {

            this.headerInclude.setUser(userProfile);
        }
        // This runs on every pass, so the header applies the presenter and user it just received
        // in this same call.
        executeBindingsOn(headerInclude);
    }

}
