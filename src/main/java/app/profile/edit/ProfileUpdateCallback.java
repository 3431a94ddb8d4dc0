/*
 * Handles three kinds of API result, picked by the type given at construction. Type 0 treats the
 * result as an upload reply and forwards its URL to updateField. Type 1 turns a city list into the
 * radio group's state and attaches its listeners. Any other type treats the result as a User and
 * follows up with a vCard request bound to the fragment's lifecycle. On failure, type 0 logs and
 * toasts, type 1 does nothing, and the others still make the vCard request with no user.
 */
package app.profile.edit;

import android.text.TextUtils;
import android.widget.Toast;

import app.analytics.EventTracker;
import co.weldania.core.types.AnchorHideType;
import data.MessageWrapper;
import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiProvider;

import java.util.ArrayList;
import java.util.List;

public final class ProfileUpdateCallback implements ApiCallback {
    public final int type;
    public final UserProfileEditFragment fragment;

    public ProfileUpdateCallback(UserProfileEditFragment fragment, int flags) {
        type = flags;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            case 0:
            {
                MessageWrapper message = (MessageWrapper) result;
                EventTracker.trackResultEvent("event_edit_profile", true);
                UserProfileEditFragment fragment = this.fragment;
                fragment.hideLoading();
                fragment.updateField(message.url);
                break;
            }
            case 1:
            {
                List cities = (List) result;
                UserProfileEditFragment fragment = this.fragment;
                // An empty list selects button 0, and a first entry with an empty name selects
                // button 2. Otherwise button 1 is selected with every name copied in order, so
                // entries named A and B give check(1) and cities [A, B].
                if (cities.isEmpty()) {
                    fragment.binding.radioGroup.check(0);
                } else if (TextUtils.isEmpty(((AnchorHideType) cities.get(0)).name)) {
                    fragment.binding.radioGroup.check(2);
                } else {
                    fragment.binding.radioGroup.check(1);
                    ArrayList<String> cityList = new ArrayList<>();
                    for (AnchorHideType city : (List<AnchorHideType>) cities) {
                        cityList.add(city.name);
                    }
                    fragment.binding.radioGroup.setCities(cityList);
                }
                // Listeners are attached after the state is set, in all three branches.
                fragment.binding.radioGroup.init(new CitySelectClickListener(fragment), new CheckedChangeListener(fragment));
                break;
            }
            default:
            {
                User user = (User) result;
                UserProfileEditFragment fragment = this.fragment;
                com.bumptech.glide.g.l(ApiProvider.requestVCard(), fragment.getLifecycleBinder(), new ActivityFillAgeBinding(fragment, user),
                        new org.greenrobot.greendao.e_2(fragment, 15));
                break;
            }
        }
    }

    @Override
    public void onFail(String msg) {
        switch (type) {
            case 0:
            {
                EventTracker.trackResultEvent("event_edit_profile", false);
                UserProfileEditFragment fragment = this.fragment;
                fragment.hideLoading();
                Toast.makeText(fragment.getActivity(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1:
            {
                break;
            }
            default:
            {
                UserProfileEditFragment fragment = this.fragment;
                // A failed user request still goes on to the vCard request, passing null where the
                // success path passes the User.
                com.bumptech.glide.g.l(ApiProvider.requestVCard(), fragment.getLifecycleBinder(), new ActivityFillAgeBinding(fragment, null),
                        new org.greenrobot.greendao.e_2(fragment, 15));
                break;
            }
        }
    }

    private void onMessage(String message) {
    }
}
