/*
 * Click listener for a UserDetailAnchorFragment whose action is fixed by the type given at
 * construction. Type 0 opens the prime screen with the "details" tag and the fragment's source.
 * Any other value hides the fragment's hollowLayout.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import com.galtavik.happy.module.mine.prime.PrimeActivity;

public final class DetailsClickListener implements View.OnClickListener {

    public final int type;
    public final UserDetailAnchorFragment fragment;

    public DetailsClickListener(UserDetailAnchorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PrimeActivity.start(fragment.getActivity(), "details", fragment.source);
                break;
            default:
                fragment.binding.hollowLayout.setVisibility(View.GONE);
                break;
        }
    }
}
