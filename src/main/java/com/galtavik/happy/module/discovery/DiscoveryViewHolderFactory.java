/*
 * Builds a row view holder for one of several unrelated lists, choosing the kind by the type given
 * at construction. Each type casts owner to the class that kind needs, and a mismatched owner
 * throws ClassCastException at that cast. AnchorListFragment uses type 0, which labels its holders
 * with the fragment's source and "hot".
 */
package com.galtavik.happy.module.discovery;

import android.content.Context;
import android.view.ViewGroup;

import com.galtavik.happy.module.mine.MiTopFansActivity;
import com.galtavik.happy.module.mine.TopFansViewHolder;
import com.galtavik.happy.module.mine.edit.MiSelectCitiesActivity;
import com.galtavik.happy.module.mine.edit.MiSelectCityActivity;
import com.galtavik.happy.module.mine.edit.MiSelectCountryActivity;
import com.galtavik.happy.module.rank.RankItemViewHolder;
import com.galtavik.happy.module.rank.RankItemViewHolder2;
import com.galtavik.happy.module.jaltevia.adapter.JalteViaUserItemView;

import app.jaltevia.JalteViaViewHolder;
import app.fragment.BaseBindingFragment;
import app.discovery.anchor.AnchorViewHolder;
import app.setting.block.BlockedUserViewHolder;
import dg.ItemType;
import dg.ListItem;

public final class DiscoveryViewHolderFactory implements ListItem {
    /**
     * Untyped; each case casts it to the class it expects.
     */
    public final Object owner;
    public final int type;
    public DiscoveryViewHolderFactory(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final ItemType createViewHolder(ViewGroup viewGroup) {
        switch (type) {
            case 0: {
                AnchorListFragment fragment = (AnchorListFragment) this.owner;
                String source = fragment.source;
                // Source comes from the owning fragment's arguments; the second label is always
                // "hot".
                return new AnchorViewHolder(viewGroup, source, "hot");
            }
            // Type 1 requires a AnchorListFragment2 owner. Its page name goes to the holder.
            case 1: {
                BaseBindingFragment fragment = (AnchorListFragment2) this.owner;
                String pageName = fragment.getPageName();
                return new AnchorViewHolder(viewGroup, "discover_followed", pageName);
            }
            case 2: {
                MiTopFansActivity activity = (MiTopFansActivity) this.owner;
                return new TopFansViewHolder(activity, viewGroup);
            }
            case 3:
                // Cases 3, 4 and 6 return the a field of the wrapper they build, passing this
                // factory as its first argument.
                return new RankItemViewHolder(this, viewGroup).a;
            case 4:
                return new RankItemViewHolder2(this, viewGroup).a;
            case 5: {
                // The owner here is app.jaltevia.AnchorListFragment, not this package's class of
                // the same name.
                Context context = ((app.jaltevia.AnchorListFragment) this.owner).getContext();
                JalteViaUserItemView view = new JalteViaUserItemView(context, "active_user");
                return new JalteViaViewHolder(this, view);
            }
            case 6:
                return new BlockedUserViewHolder(this, viewGroup).a;
            case 7: {
                MiSelectCitiesActivity activity = (MiSelectCitiesActivity) this.owner;
                // Cases 7, 8 and the default share ItemViewHolder and differ only in owner class
                // and the third argument, 2, 3 or 4.
                return new ItemViewHolder(activity, viewGroup, 2);
            }
            case 8: {
                MiSelectCityActivity activity = (MiSelectCityActivity) this.owner;
                return new ItemViewHolder(activity, viewGroup, 3);
            }
            // Any type outside 0 to 8 lands here, so its owner must be a MiSelectCountryActivity.
            default: {
                MiSelectCountryActivity activity = (MiSelectCountryActivity) this.owner;
                return new ItemViewHolder(activity, viewGroup, 4);
            }
        }
    }

    /**
     * Returns true for every position, so any position matches this factory.
     */
    @Override
    public final boolean matches(int i) {
        return true;
    }

}
