package app.profile.edit;

import co.weldania.core.dao.User;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import anchor.AnchorProfileMapper;
import app.account2.SessionManager;

import io.reactivex.functions.Consumer;

/**
 * The anchor's own VCard for the profile edit: it becomes the edited vCard and the profile shown,
 * whether or not the stored user loaded.
 */
public final class ActivityFillAgeBinding implements Consumer {
    public final UserProfileEditFragment fragment;
    public final User user;

    public ActivityFillAgeBinding(UserProfileEditFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void accept(Object o) {
        VCProto.VCardResponse response = (VCProto.VCardResponse) o;
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        VCProto.VCard vCard = response != null ? response.vCard : null;
        fragment.vCard = vCard != null ? vCard : new VCProto.VCard();
        // Her edits are saved in the VCard (update_vcard), not in the stored chat user: the profile
        // shown is the VCard's.
        VCProto.AnchorInfo info = new VCProto.AnchorInfo();
        info.jid = SessionManager.getJid();
        info.vcard = fragment.vCard;
        fragment.profile = AnchorProfileMapper.toUserProfile(info);
        if (fragment.binding != null) {
            fragment.populateViews();
        }
    }
}
