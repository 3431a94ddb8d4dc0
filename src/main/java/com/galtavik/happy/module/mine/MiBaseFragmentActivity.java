/*
 * Base activity that hosts one fragment at a time in the content container. Activity results are
 * routed to whichever fragment was shown last.
 */
package com.galtavik.happy.module.mine;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.databinding.DualImageBinding2;
import app.fragment.BaseBindingFragment;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;

public abstract class MiBaseFragmentActivity extends MiVideoChatActivity<DualImageBinding2> {

    public BaseBindingFragment currentFragment;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_fragment;
    }
    

    public final void showFragment(BaseBindingFragment fragment) {
        // Recorded before the transaction, so onActivityResult targets this fragment even while
        // the commit is still pending.
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment, fragment.getClass().getName());
        // commitAllowingStateLoss lets the swap happen after state was saved, though then it may
        // not be restored. executePendingTransactions applies it at once, so the fragment is
        // attached when showFragment returns.
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Until a fragment has been shown, results are dropped.
        if (currentFragment != null)
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
