/*
 * Base activity for data-bound screens that sets up each window the same way before handing off to
 * the subclass. onCreate marks the window secure, styles the status bar, inflates the layout from
 * getLayoutId into binding, and may pad the root view for window insets. It then registers home
 * screens as user-info listeners, records the saved state and the "origin" intent extra, and calls
 * initViews last. Pending API callbacks sit in a list guarded by lock, and the loading dialog is
 * created lazily. onDestroy tears down the callbacks, dialog and listener, and onStart points the
 * shared rating-prompt state at this activity.
 */
package com.galtavik.happy.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.camera.MiImageCropActivity;
import com.galtavik.happy.module.dialog.RatingPromptState;
import com.galtavik.happy.module.dialog.RatingStateHolder;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.ui.widgets.ProgressDialogHelper;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.fragment.BackPressCallback;
import app.fragment.BackPressHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import androidx.core.view.ViewCompat;

import app.account2.SessionManager;
import app.account2.UserInfoListener;

public abstract class MiVideoChatActivity<T extends ViewDataBinding> extends RxAppCompatActivity implements UserInfoListener {
    /**
     * Assigned in onCreate before initViews runs, so subclasses can use it from initViews onward;
     * it is null before onCreate.
     */
    public T binding;
    public Bundle savedState;
    public ProgressDialogHelper loadingDialog;
    public String origin;
    /**
     * Read and written only under lock; onDestroy sets it to null, and from then on addApiCallback
     * drops new callbacks.
     */
    public ArrayList<ApiCallback> apiCallbacks = new ArrayList<>();

    public final Object lock = new Object();

    /**
     * The null check must stay inside the lock because onDestroy nulls the list under the same
     * lock, so a late registration is ignored instead of throwing.
     */
    public final void addApiCallback(ApiCallback callback) {
        synchronized (lock) {
            if (apiCallbacks != null) {
                apiCallbacks.add(callback);
            }
        }
    }

    /**
     * The returned RxLifecycle transformer ends the stream when this activity reaches DESTROY;
     * obtainRequest returns the same transformer.
     */
    public final LifecycleTransformer bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public final LifecycleTransformer obtainRequest() { return bindUntilDestroy(); }

    public final void registerCallback(ApiCallback callback) { addApiCallback(callback); }

    public final void addCallback(ApiCallback callback) { addApiCallback(callback); }

    public final void hideLoading() { dismissLoading(); }

    /** Glide's request manager bound to this activity's lifecycle. */
    public final RequestManager requestManager() { return Glide.with(this); }

    /**
     * Returns the "origin" extra captured in onCreate, or null if the intent lacked it or onCreate
     * has not run yet.
     */
    public String getOrigin() {
        if (origin != null) {
            return origin;
        }
        return null;
    }

    /**
     * 如果是首页类型，则继续保持更新
     */
    public boolean isHomeActivity() {
        // Returns true for NewHomeActivity and its subclasses; onCreate and onDestroy both use it
        // to add and remove the SessionManager listener, so the two always match.
        if (this instanceof NewHomeActivity) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing once the activity is finishing, and swallows the two exceptions the window
     * manager can raise when the dialog's window is already gone.
     */
    public final void dismissLoading() {
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog != null) {
                loadingDialog.hideProgress();
            }
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
        }
    }

    /**
     * Layout passed to DataBindingUtil.setContentView; it must be a data-binding layout whose
     * generated class is T.
     */
    public abstract int getLayoutId();

    /**
     * The image crop screen opts out of the inset padding in onCreate, and every other subclass
     * gets it unless it overrides this.
     */
    public boolean usesImmersiveBar() {
        if (this instanceof MiImageCropActivity) {
            return false;
        }
        return true;
    }

    /**
     * Creates the helper on first use and reuses it afterwards; onDestroy drops it, so a later
     * call would create a fresh one.
     */
    public final void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(this);
        }
        loadingDialog.showProgress(cancelable);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // On API 24 and up the base context is wrapped with the user-chosen locale, falling back
        // to the system locale when none is set; older versions keep the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleManager.getInstance().userLocale;
            if (locale == null) {
                locale = LocaleManager.getInstance().systemLocale;
            }
            super.attachBaseContext(LocaleManager.wrapContext(newBase, locale));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // FLAG_SECURE is set before the content view, so every subclass screen is excluded
            // from screenshots and from non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The second argument is false only for the login screen and true for every other
        // subclass.
        AppUtils.setStatusBarStyle(this, !(this instanceof MiLoginActivity));
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (usesImmersiveBar()) {
            AppUtils.applyPaddingInsetsType2(binding.getRoot());
        }
        // Paired with the removal in onDestroy; only home screens receive onUserInfoUpdated.
        if (isHomeActivity()) {
            SessionManager.getInstance().addUserInfoListener(this);
        }
        savedState = savedInstanceState;
        if (getIntent() != null) {
            origin = getIntent().getStringExtra("origin");
        }
        // Runs last, so binding, savedState and origin are already set when subclass setup starts.
        initViews();
    }

    public abstract void initViews();

    @Override
    public void onDestroy() {
        synchronized (lock) {
            if (apiCallbacks != null) {
                for (ApiCallback callback : apiCallbacks) {

                }
                // Nulling the list under the lock turns every later addApiCallback call into a
                // no-op.
                apiCallbacks = null;
            }
        }
        // Hides the dialog and clears both references so the helper and its dialog no longer point
        // at this activity.
        if (loadingDialog != null) {
            loadingDialog.hideProgress();
            loadingDialog.dialog = null;
            loadingDialog = null;
        }
        if (isHomeActivity()) {
            SessionManager.getInstance().removeUserInfoListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The state is shared across activities: each start clears the previous weak reference,
        // and a new one is stored only while the prompt has not been shown, so it tracks the most
        // recently started activity.
        RatingPromptState state = RatingStateHolder.sharedState;
        if (state.activityRef != null) {
            state.activityRef.clear();
        }
        if (!state.shown) {
            state.activityRef = new WeakReference<>(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only when the activity is finishing, any window-insets listener on the root view is
        // removed.
        if (isFinishing()) {
            if (binding != null) {
                View view = binding.getRoot();
                if (view != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                }
            }
        }
    }

    /**
     * Empty by default; only home activities are registered, so only they can receive this call.
     */
    @Override
    public void onUserInfoUpdated(VCProto.UserInfo userInfo) {

    }

    /**
     * 注册"返回"监听
     */
    public final void addBackPressCallback(BackPressCallback callback) {
        // Registering with this activity as LifecycleOwner lets the dispatcher remove the handler
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, callback));
    }

}
