/*
 * Hosts the video-call screen. start() checks media permissions and the chat connection, then
 * launches this activity with the contact, source and call state as extras. onCreate sets
 * lock-screen window flags and resets the animator duration scale when it reads zero. It then
 * either adds the call fragment or requests permissions first. showLiveFragment turns the
 * call-state extra into a call fragment, reusing any fragment already tagged, and finishes when
 * none applies. Request code 6 ties start, onCreate and onPermissionsGranted together.
 */
package com.galtavik.happy.module.live;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o0_2;

import com.topu.livechat.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.fragment.AnchorVideoChatFragment;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.ObjectHolder;
import com.galtavik.happy.utility.ViewAnimations;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;
import permission.PermissionCallbacks;
import dialogs.PermissionSettingsDialog;
import util.ConstraintUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * 视频通话页面 (承载通话 Fragment)
 */
public class MiLiveActivity extends RxAppCompatActivity implements PermissionCallbacks {
    public static final int DEFAULT_VALUE = 0;

    /**
     * A non-Activity context skips the permission check. An Activity without media permissions
     * gets a request with code 6 and nothing is launched, so the caller must call start again
     * after a grant.
     */
    public static void start(Context context, String str, String str2, FragmentManager fragmentManager, String origin, int grade, int superstar) {
        if ((context instanceof Activity) && !ConstraintUtil.hasPermissions(context, PermissionConstants.mediaPermissions)) {
            ConstraintUtil.requestPermissions((Activity) context, null, 6, PermissionConstants.mediaPermissions);
            return;
        }
        CloudAnchorManager manager = CloudAnchorManager.getInstance();
        HashSet hashSet = manager.activities;
        // The FragmentManager joins the manager's set before the connection check below, so it
        // stays registered even when the launch is refused; a repeat add is ignored by the
        // HashSet.
        if (fragmentManager != null) {
            hashSet.add(fragmentManager);
        }
        hashSet.size();
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        String str3 = "";
        if (userInfo != null) {
            str3 = userInfo.jid;
        }
        // An unauthenticated chat connection only shows a toast; no activity starts.
        if (!ChatHelper.getConnection().isAuthenticated()) {
            Toast.makeText(context, context.getResources().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // str becomes EXTRA_CONTACT and str2 the source extra; showLiveFragment reads them back
        // under the same keys.
        Intent intent = new Intent(context, MiLiveActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", str3);
        intent.putExtra("EXTRA_CONTACT", str);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        // showLiveFragment picks the fragment from this state's ordinal, so this key and the enum
        // it carries must match what it expects.
        intent.putExtra("EXTRA_CONVER_STATE", LiveState.CALL);
        intent.putExtra("source", str2);
        intent.putExtra("origin", origin);
        intent.putExtra("anchor_grade", grade);
        intent.putExtra("superstar", superstar);
        // setFlags replaces any flags already on the intent with this one value.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Wraps the support FragmentManager. It is assigned in onCreate and read by showLiveFragment,
     * which must therefore not run before onCreate.
     */
    public ObjectHolder fragmentHolder;
    /**
     * Null until showLiveFragment runs; onPermissionsGranted relies on this null to avoid adding a
     * second fragment.
     */
    public LiveVideoFragment currentFragment;
    public String origin;

    @Override
    public final void attachBaseContext(Context newBase) {
        // On API 24 and up, the base context is wrapped with the user's locale, or the system
        // locale when none is set, so this screen's resources resolve in that language. Older
        // versions keep the context unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleManager instance = LocaleManager.getInstance();
            Locale locale = instance.userLocale;
            if (locale == null) locale = instance.systemLocale;
            newBase = LocaleManager.wrapContext(newBase, locale);
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final void finish() {
        // CacheEntry is reset here as well as in onStop. The transition set right after finish
        // applies to this exit.
        super.finish();
        CacheEntry.getInstance().reset();
        overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom);
    }

    @Override
    public final void onPermissionsDenied(ArrayList arrayList) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the
        // activity with no call fragment.
        if (ConstraintUtil.somePermissionPermanentlyDenied(this, arrayList)) {
            PermissionSettingsDialog.show(this, arrayList);
        }
    }

    @Override
    public final void onPermissionsGranted(int i, ArrayList arrayList) {
        // This needs request code 6, no fragment yet, and every media permission held, so a
        // partial grant or a repeated callback adds nothing.
        if (i == 6 && this.currentFragment == null && ConstraintUtil.hasPermissions(this, PermissionConstants.mediaPermissions)) {
            showLiveFragment();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setStatusBarStyle(this, false);
        overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int i = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Keeps the screen on and lets the call show over, and wake, a locked screen.
        attributes.flags |= i | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        getWindow().setAttributes(attributes);
        getOnBackPressedDispatcher().addCallback(this, new o0_2(this, 3));
        DataBindingUtil.setContentView(this, R.layout.activity_live);
        // Animations must not be disabled system-wide for the call screen
        float scale = -1.0f;
        // scale stays -1 if reflection fails, so the write below runs only when the private
        // ValueAnimator field was read as exactly 0.
        try {
            ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
            Field declaredField = ValueAnimator.class.getDeclaredField("sDurationScale");
            declaredField.setAccessible(true);
            scale = declaredField.getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scale == 0.0f) {
            try {
                ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
                Field declaredField2 = ValueAnimator.class.getDeclaredField("sDurationScale");
                declaredField2.setAccessible(true);
                // Writes 1.0, the normal duration scale, into a static field, which affects every
                // animator in the process; failures are only printed.
                declaredField2.setFloat((Object) null, 1.0f);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ObjectHolder holder = new ObjectHolder(21, false);
        holder.value = supportFragmentManager;
        this.fragmentHolder = holder;
        if (getIntent() != null) {
            this.origin = getIntent().getStringExtra("origin");
        }
        // Without permissions, the fragment is added later from onPermissionsGranted.
        if (!ConstraintUtil.hasPermissions(this, PermissionConstants.mediaPermissions)) {
            ConstraintUtil.requestPermissions(this, null, 6, PermissionConstants.mediaPermissions);
        } else {
            showLiveFragment();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Hands the raw result to ConstraintUtil together with this activity, which implements
        // PermissionCallbacks.
        ConstraintUtil.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    /**
     * Ordinal 3 gives a VideoChatFragment and 4 an AnchorVideoChatFragment. Any other ordinal, a
     * missing state or missing extras give null, and the activity finishes. A fragment already
     * registered under its class's simple name is reused instead of being built again.
     */
    public final void showLiveFragment() {
        ObjectHolder holder = this.fragmentHolder;
        Intent intent = getIntent();
        Fragment fragment;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            LiveState serializable = (LiveState) extras.getSerializable("EXTRA_CONVER_STATE");
            if (serializable != null) {
                int ordinal = serializable.ordinal();
                if (ordinal == 3) {
                    FragmentManager fragmentManager = (FragmentManager) holder.value;
                    fragment = fragmentManager.findFragmentByTag(VideoChatFragment.class.getSimpleName());
                    if (fragment == null) {
                        String string = extras.getString("EXTRA_CONTACT");
                        String string2 = extras.getString("source");
                        int i = extras.getInt("anchor_grade");
                        int i2 = extras.getInt("superstar");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_CONVER_STATE", LiveState.CALL);
                        // The account comes from SessionManager here, not from the EXTRA_ACCOUNT
                        // extra that start() put on the intent.
                        bundle.putString("EXTRA_ACCOUNT", SessionManager.getJid());
                        bundle.putString("EXTRA_CONTACT", string);
                        bundle.putString("source", string2);
                        bundle.putInt("anchor_grade", i);
                        bundle.putInt("superstar", i2);
                        fragment = new VideoChatFragment();
                        fragment.setArguments(bundle);
                    }
                } else if (ordinal == 4) {
                    FragmentManager fragmentManager2 = (FragmentManager) holder.value;
                    fragment = fragmentManager2.findFragmentByTag(AnchorVideoChatFragment.class.getSimpleName());
                    if (fragment == null) {
                        String string3 = extras.getString("callid");
                        Bundle bundle2 = new Bundle();
                        // An anchor call starts in the RING state with the callid extra, e.g.
                        // callid c1 gives arguments {RING, c1}.
                        bundle2.putSerializable("EXTRA_CONVER_STATE", LiveState.RING);
                        bundle2.putString("callid", string3);
                        fragment = new AnchorVideoChatFragment();
                        fragment.setArguments(bundle2);
                    }
                } else {
                    fragment = null;
                }
                // Newly built fragments already have arguments, so this only fills a reused
                // fragment that has none, giving it every intent extra.
                if (fragment != null && fragment.getArguments() == null) {
                    fragment.setArguments(extras);
                }
            } else {
                fragment = null;
            }
        } else {
            fragment = null;
        }
        // A reused fragment that is not a LiveVideoFragment throws ClassCastException here.
        LiveVideoFragment videoFragment = (LiveVideoFragment) fragment;
        this.currentFragment = videoFragment;
        if (videoFragment == null) {
            finish();
        } else if (!videoFragment.isAdded()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
            // The tag is the class's simple name, the same tag the lookups above use, so a later
            // call finds this instance.
            backStackRecord.add(R.id.fragment_container, videoFragment, videoFragment.getClass().getSimpleName());
            backStackRecord.addToBackStack(null);
            // The add still goes through after state is saved, such as from a permission callback,
            // at the cost of possibly losing the transaction on restore.
            backStackRecord.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CacheEntry.getInstance().reset();
    }
}
