/*
 * Binds a JalteViaItem to a user item view and labels how long ago the user last recharged. bind
 * copies the profile, when there is one, plus the jid and payment fields into a UserVCard for the
 * view. It then compares the recharge time with the current time in seconds and turns the gap into
 * a localized relative label.
 */
package app.jaltevia;

import android.content.res.Resources;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.module.jaltevia.adapter.JalteViaUserItemView;

import co.weldania.core.types.PaidUser;

import dg.ItemType;

public final class JalteViaViewHolder extends ItemType {

    public final DiscoveryViewHolderFactory factory;

    public JalteViaViewHolder(DiscoveryViewHolderFactory discoveryViewHolderFactory, JalteViaUserItemView jalteViaUserItemView) {
        super(jalteViaUserItemView);
        this.factory = discoveryViewHolderFactory;
    }

    @Override
    public final void bind(int position, Object obj) {
        // The cast fails unless the item is a JalteViaItem. payInfo must be non-null, but user
        // may be null.
        JalteViaItem jalteViaItem = (JalteViaItem) obj;
        JalteViaUserItemView jalteViaUserItemView = (JalteViaUserItemView) this.itemView;
        VCProto.UserVCard userVCard = new VCProto.UserVCard();
        User user = jalteViaItem.user;
        if (user != null) {
            userVCard.avatarUrl = user.getAvatarURL();
            userVCard.nickName = user.getName();
            userVCard.countryCode = user.getCountryCode();
        }
        userVCard.jid = jalteViaItem.jid;
        PaidUser payInfo = jalteViaItem.payInfo;
        userVCard.isVip = payInfo.vip;
        long rechargeTime = payInfo.rechargeTime;
        userVCard.latelyRechargeTime = rechargeTime;
        userVCard.latelyRechargedGems = payInfo.rechargedGems;
        jalteViaUserItemView.bindData(userVCard);
        Resources resources = MiApp.instance.getResources();
        // Seconds since the last recharge, shown as a relative time label.
        long elapsed = (System.currentTimeMillis() / 1000) - rechargeTime;
        // Units are tried in turn: under 60 s is just now, then minutes under 60, hours under 24,
        // days under 7, weeks under 4, else months as weeks / 4. Example: 200000 s is 3333 minutes
        // and 55 hours but 2 days, giving the day plural for 2. A recharge time in the future
        // makes elapsed negative and shows just now.
        String string = elapsed < 60 ? MiApp.instance.getString(R.string.time_just_now) : elapsed / 60 < 60 ? resources.getQuantityString(R.plurals.time_minute_ago, (int) (elapsed / 60), Integer.valueOf((int) (elapsed / 60))) : elapsed / 3600 < 24 ? resources.getQuantityString(R.plurals.time_hour_ago, (int) (elapsed / 3600), Integer.valueOf((int) (elapsed / 3600))) : elapsed / 86400 < 7 ? resources.getQuantityString(R.plurals.time_day_ago, (int) (elapsed / 86400), Integer.valueOf((int) (elapsed / 86400))) : elapsed / 604800 < 4 ? resources.getQuantityString(R.plurals.time_week_ago, (int) (elapsed / 604800), Integer.valueOf((int) (elapsed / 604800))) : resources.getQuantityString(R.plurals.time_month_ago, (int) ((elapsed / 604800) / 4), Integer.valueOf((int) ((elapsed / 604800) / 4)));
        ((JalteViaUserItemView) this.itemView).setTimeString(string);
    }
}
