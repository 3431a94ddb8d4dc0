/*
 * Hosts MiQuickMatchFragment for a quick match. onCreate reads the "source" extra so that a
 * "discover_pull_down" launch gets a translucent theme. initViews then either plays a transition
 * view and hands it a listener, or adds the fragment at once with a grow animation. Permission
 * results go to ConstraintUtil, and a permanent denial opens the settings dialog. onStart and
 * onStop set MiApp.instance.initialized to true and false.
 */
package com.galtavik.happy.random;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.live.LiveState;

import java.util.ArrayList;

import app.account2.SessionManager;
import app.databinding.TransitionBinding;
import dialogs.PermissionSettingsDialog;
import permission.PermissionCallbacks;
import util.ConstraintUtil;

public class MiRandomMatchActivity extends MiVideoChatActivity<TransitionBinding> implements PermissionCallbacks {
    public static final int DEFAULT_PAGE = 0;
    public MiQuickMatchFragment matchFragment;
    public String source;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_quick_match;
    }

    @Override
    public final boolean usesImmersiveBar() {
        return false;
    }

    @Override
    public final void initViews() {
        addBackPressCallback(new MultiTaskAdapter(this, 1));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 点亮屏幕并保持常亮
        lp.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        // These are the same argument keys QcHomeViewPager gives QuickMatchFragment: the normal
        // live state and the current jid.
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CONVER_STATE", LiveState.NORMAL);
        args.putString("EXTRA_ACCOUNT", SessionManager.getJid());
        matchFragment = new MiQuickMatchFragment();
        matchFragment.setArguments(args);

        // On the pull-down path the fragment is not added here. matchFragment stays built, and the
        // transition and its ProxyHandler listener take over. Only the else branch calls
        // addFragment directly.
        if ("discover_pull_down".equals(source)) {
            overridePendingTransition(R.anim.fast_fade_in, R.anim.fade_out);
            binding.transition.setVisibility(View.VISIBLE);
            binding.transition.startAnim();
            binding.transition.setListener(new ProxyHandler(this, lp, 11, false));
        } else {
            overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);
            binding.transition.setVisibility(View.GONE);
            addFragment(matchFragment);
        }
        // This is applied after both branches, so the screen-on flags take effect on either path.
        getWindow().setAttributes(lp);
    }

    @Override
    public final String getOrigin() {
        return "match";
    }

    public final void addFragment(MiQuickMatchFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fm.beginTransaction();
        // replace removes whatever fragment is already in fragment_container.
        fragmentTransaction2.replace(R.id.fragment_container, fragment, null);
        fragmentTransaction2.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        // commitAllowingStateLoss does not throw if state was already saved, but the change can be
        // lost if the activity is later restored.
        fragmentTransaction2.commitAllowingStateLoss();
    }


    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList perms) {

    }

    @Override
    public final void onPermissionsDenied(ArrayList perms) {
        // The settings dialog appears only when at least one denied permission can no longer be
        // requested; otherwise a denial does nothing.
        boolean somePermissionPermanentlyDenied = ConstraintUtil.somePermissionPermanentlyDenied(this, perms);
        if (somePermissionPermanentlyDenied) {
            PermissionSettingsDialog.show(this, perms);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // source must be known before super.onCreate, because setTheme only affects the window
        // when it is called before that point.
        if (intent != null) {
            source = intent.getStringExtra("source");
        }
        if ("discover_pull_down".equals(source)) {
            setTheme(R.style.NoTitleTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This activity is passed as the PermissionCallbacks that ConstraintUtil reports to.
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        com.google.protobuf.a_2.s("source", source, "event_quick_match_page_show");
    }

    @Override
    public final void onStart() {
        super.onStart();
        MiApp.instance.initialized = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        MiApp.instance.initialized = false;
    }

}
