/*
 * Binds a UserProfile to a detail screen layout: the profile's name goes to the toolbar title and
 * statusText, its talent and about text go to two text views, and its gender picks a pink or blue
 * oval background for nameText. Changes arrive through onFieldChange, setUser or invalidateAll,
 * and each of them sets a bit in dirtyFlags. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose mask intersects them. Every mask
 * includes bit 1 (user replaced) and bit 0x40 (invalidate all), so either of those refreshes all
 * four outputs.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.BannerLayout;
import com.galtavik.happy.ui.widgets.ChatBarView;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.DetailGiftsView;
import com.galtavik.happy.ui.widgets.DetailToolbar;
import com.galtavik.happy.ui.widgets.DetailVideoView;
import com.galtavik.happy.ui.widgets.HollowLayout;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.UserItemView;

import app.lifecycle2.BillingEntryHolder;

public final class DetailProfileBinding extends UserDetailBinding {
    /**
     * Maps layout view ids to their slots in the array built by mapBindings; it fills slots 6 to
     * 43, while slots 0 to 5 are left out of this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView aboutText;
    public final TextView talentText;
    /**
     * Pending-change bits: 1 means the user was replaced or field 0 changed, 4 is field 50, 8 is
     * field 19, 0x10 is field 1, 0x20 is field 67 and 0x40 is invalidateAll; it starts at -1, but
     * the constructor's invalidateAll overwrites it with 0x40.
     */
    public long dirtyFlags=-1L;

    static{
        sViewsWithIds.put(R.id.osv_detail,6);
        sViewsWithIds.put(R.id.fl_banner,7);
        sViewsWithIds.put(R.id.banner,8);
        sViewsWithIds.put(R.id.iv_cover_top,9);
        sViewsWithIds.put(R.id.iv_cover_bottom,10);
        sViewsWithIds.put(R.id.tv_like,11);
        sViewsWithIds.put(R.id.space,12);
        sViewsWithIds.put(R.id.sfl,13);
        sViewsWithIds.put(R.id.iv_wait_mode,14);
        sViewsWithIds.put(R.id.ll_anchor_online,15);
        sViewsWithIds.put(R.id.iv_anchor_online,16);
        sViewsWithIds.put(R.id.tv_anchor_online,17);
        sViewsWithIds.put(R.id.cl_star,18);
        sViewsWithIds.put(R.id.iv_star_badge,19);
        sViewsWithIds.put(R.id.tv_prime_price,20);
        sViewsWithIds.put(R.id.iv_detail_prime,21);
        sViewsWithIds.put(R.id.tv_origin_price,22);
        sViewsWithIds.put(R.id.cl_prime,23);
        sViewsWithIds.put(R.id.iv_become_prime,24);
        sViewsWithIds.put(R.id.iv_arrow,25);
        sViewsWithIds.put(R.id.iv_discount,26);
        sViewsWithIds.put(R.id.tv_discount,27);
        sViewsWithIds.put(R.id.tv_become_prime_price,28);
        sViewsWithIds.put(R.id.cv_info,29);
        sViewsWithIds.put(R.id.tv_site,30);
        sViewsWithIds.put(R.id.tv_id,31);
        sViewsWithIds.put(R.id.iv_price,32);
        sViewsWithIds.put(R.id.tv_price,33);
        sViewsWithIds.put(R.id.ll_talent,34);
        sViewsWithIds.put(R.id.dgv_gifts,35);
        sViewsWithIds.put(R.id.asv_videos,36);
        sViewsWithIds.put(R.id.uiv_star_info,37);
        sViewsWithIds.put(R.id.fl_toolbar,38);
        sViewsWithIds.put(R.id.cbv_chat,39);
        sViewsWithIds.put(R.id.cdv,40);
        sViewsWithIds.put(R.id.hollow_layout,41);
        sViewsWithIds.put(R.id.anchor_point_chat,42);
        sViewsWithIds.put(R.id.guide_tip,43);
    }

    public DetailProfileBinding(View view){
        // 44 slots cover the highest index, 43, in sViewsWithIds, and mapBindings fills them from
        // the inflated view tree.
        this(view, ViewDataBinding.mapBindings(null, view, 44, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private DetailProfileBinding(View view, Object[] bindings){
        // Each cast pairs a slot with the superclass parameter at the same position, so the
        // layout's ids and view types must stay in step with these indices or the cast throws.
        super(null,view,(DetailVideoView)bindings[36],(BannerLayout)bindings[8],(ChatBarView)bindings[39],(CountDownView)bindings[40],(ConstraintLayout)bindings[23],(ConstraintLayout)bindings[18],
                (CardView)bindings[29],(DetailGiftsView)bindings[35],(FrameLayout)bindings[7],(FrameLayout)bindings[38],(HollowLayout)bindings[41],(ImageView)bindings[16],(ShimmerLayout)bindings[24],
                (ImageView)bindings[10],(ImageView)bindings[9],(ImageView)bindings[21],(ImageView)bindings[32],(ShimmerLayout)bindings[19],(LinearLayout)bindings[15],
                (LinearLayout)bindings[34],(FrameLayout)bindings[0],(ShimmerLayout)bindings[13],(View)bindings[12],(DetailToolbar)bindings[5],(TextView)bindings[2],
                (TextView)bindings[17],(TextView)bindings[28],(TextView)bindings[27],(TextView)bindings[31],(TextView)bindings[11],(TextView)bindings[1],
                (TextView)bindings[22],(TextView)bindings[33],(TextView)bindings[20],(TextView)bindings[30],(UserItemView)bindings[37]);
        this.aboutText=(TextView)bindings[3];
        // Resets the tags on the views that carry binding expressions once they have been
        // collected.
        this.aboutText.setTag(null);
        this.talentText=(TextView)bindings[4];
        this.talentText.setTag(null);
        this.thirdFrame.setTag(null);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Sets bit 0x40 so the first pass fills every view even with no user: the name and talent
        // become null, the about text becomes default_about and the background becomes oval10blue.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings(){synchronized(this){if(this.dirtyFlags!=0L)return true;}return false;}
    @Override
    public final void invalidateAll(){synchronized(this){this.dirtyFlags=64L;}requestRebind();}

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId){
        UserProfile profile=(UserProfile)observable;
        boolean handled=true;
        if(fieldId==0){
            synchronized(this){this.dirtyFlags|=1L;}
        }else if(fieldId==50){
            synchronized(this){this.dirtyFlags|=4L;}
        }else if(fieldId==19){
            synchronized(this){this.dirtyFlags|=8L;}
        }else if(fieldId==1){
            synchronized(this){this.dirtyFlags|=0x10L;}
        }else if(fieldId==67){
            synchronized(this){this.dirtyFlags|=0x20L;}
        }else{
            handled=false;
        }
        return handled;
    }

    @Override
    public final void executeBindings(){
        long dirty;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this){dirty=this.dirtyFlags;this.dirtyFlags=0L;}
        UserProfile profile=this.user;
        boolean aboutEmpty=false;
        String name;
        Drawable genderDrawable;
        String talent;
        String about;
        // 0x7d is the union of all the bits read below; when none is set, every value stays null
        // and no view is touched.
        if((0x7dL&dirty)!=0L){
            // A null profile gives a null name, which clears both the toolbar title and
            // statusText.
            if((dirty&0x45L)!=0L&&profile!=null){name=profile.getName();}else{name=null;}
            long genderChanged=dirty&0x49L;
            if(genderChanged!=0L){
                // Gender 2 selects oval10pink; any other value, including the 0 used for a null
                // profile, selects oval10blue.
                boolean isFemale=(profile!=null?profile.getGender():0)==2;
                if(genderChanged!=0L){dirty|=isFemale?256L:128L;}
                genderDrawable=AppCompatResources.getDrawable(this.nameText.getContext(),isFemale?R.drawable.oval10pink:R.drawable.oval10blue);
            }else{
                genderDrawable=null;
            }
            talent=(dirty&0x61L)!=0L&&profile!=null?profile.getTalent():null;
            long aboutChanged=dirty&0x51L;
            if(aboutChanged!=0L){
                about=profile!=null?profile.getAbout():null;
                // TextUtils.isEmpty is true for both null and "", so a missing profile and a blank
                // about both fall back to default_about below.
                aboutEmpty=TextUtils.isEmpty(about);
                if(aboutChanged!=0L){dirty|=aboutEmpty?1024L:512L;}
            }else{
                about=null;
            }
        }else{
            about=null;
            name=null;
            genderDrawable=null;
            talent=null;
        }
        long aboutDirty=0x51L&dirty;
        // Example: dirty 0x10 with about "" gives aboutEmpty true and the text default_about,
        // while about "Hi" gives "Hi".
        String aboutValue=aboutDirty!=0L?(aboutEmpty?this.aboutText.getResources().getString(R.string.default_about):about):null;
        if(aboutDirty!=0L){TextViewBindingAdapter.setText(this.aboutText,aboutValue);}
        if((dirty&0x61L)!=0L){TextViewBindingAdapter.setText(this.talentText,talent);}
        // The name drives both the toolbar title and statusText under the same 0x45 mask.
        if((dirty&0x45L)!=0L){
            this.toolbar.setTbTitle(name);
            TextViewBindingAdapter.setText(this.statusText,name);
        }
        if((dirty&0x49L)!=0L){ViewBindingAdapter.setBackground(this.nameText,genderDrawable);}
    }

    @Override
    public final boolean setVariable(int variableId, Object value){
        if(17==variableId){
            BillingEntryHolder handler=(BillingEntryHolder)value;
        }else{
            if(73!=variableId)return false;
            setUser((UserProfile)value);
        }
        return true;
    }

    @Override
    public final void setUser(UserProfile userProfile){
        // Registers the profile at local index 0 so its property notifications reach
        // onFieldChange, then sets bit 1, which every mask includes, announces property 73 and
        // schedules a rebind.
        updateRegistration(0, userProfile);
        this.user=userProfile;
        synchronized(this){this.dirtyFlags|=1L;}
        notifyPropertyChanged(73);
        requestRebind();
    }

}
