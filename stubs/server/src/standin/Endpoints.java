// The stand-in API's endpoints (stubs/server): each reads its VCProto request and answers from
// State and the caller's account. Purchases credit only what a test's own call paid
// (State.payPurchase, State.payOrder); gems are charged from the balance and refused when short.
package standin;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import standin.State.Account;

final class Endpoints {
    private Endpoints() {
    }

    static void register(ApiServer api) {
        State state = api.state;

        // sign-in and account
        api.on("login", VCProto.LoginRequest::new, false, (q, me, ip) -> {
            String channel = q.loginChannel == null || q.loginChannel.isEmpty() ? "visitor" : q.loginChannel;
            String androidId = q.deviceInfo == null ? "" : q.deviceInfo.androidId;
            Account account = null;
            if ("visitor".equals(channel)) {
                Account known = state.account(q.jid);
                if (known != null && known.role == 3) {
                    account = known;
                }
                for (Account a : state.accounts) {
                    if (account == null && a.role == 3 && !androidId.isEmpty() && androidId.equals(a.androidId)) {
                        account = a;
                    }
                }
                if (account == null) {
                    account = state.create(channel, 3);
                    account.androidId = androidId;
                }
            } else {
                if (q.openId == null || q.openId.isEmpty() || q.loginToken == null || q.loginToken.isEmpty()) {
                    VCProto.LoginResponse refused = new VCProto.LoginResponse();
                    return refused;
                }
                for (Account a : state.accounts) {
                    if (account == null && channel.equals(a.channel) && q.openId.equals(a.openId)) {
                        account = a;
                    }
                }
                if (account == null) {
                    account = state.create(channel, 2);
                    account.openId = q.openId;
                }
            }
            VCProto.LoginResponse r = new VCProto.LoginResponse();
            state.signIn(account);
            r.userInfo = userInfo(account);
            r.componentInfo = components(state);
            r.userStatus = userStatus(account);
            r.veegoTabInfo = tabs();
            r.completeUserInfoCheck = state.completeUserInfoCheck;
            r.status = 1;
            return r;
        });
        api.on("usr_pwd_login", VCProto.UserPwdLoginRequest::new, false, (q, me, ip) -> {
            VCProto.UserPwdLoginResponse r = new VCProto.UserPwdLoginResponse();
            for (Account a : state.accounts) {
                if (a.id.equals(q.userId) && a.password.equals(q.password)) {
                    state.signIn(a);
                    r.userInfo = userInfo(a);
                    r.componentInfo = components(state);
                    r.userStatus = userStatus(a);
                    r.veegoTabInfo = tabs();
                    r.completeUserInfoCheck = state.completeUserInfoCheck;
                    r.status = 1;
                }
            }
            return r;
        });
        api.on("signout", VCProto.LogoutRequest::new, true, (q, me, ip) -> {
            state.signIn(me);
            me.status = "offline";
            return new VCProto.LogoutResponse();
        });
        api.on("phone_binding", VCProto.PhoneBindingRequest::new, true, (q, me, ip) -> {
            me.phone = q.phone;
            return new VCProto.PhoneBindingResponse();
        });
        api.on("get_migrate_code", VCProto.GetMigrateCodeRequest::new, true, (q, me, ip) -> {
            VCProto.GetMigrateCodeResponse r = new VCProto.GetMigrateCodeResponse();
            me.migrateCode = state.secret().substring(0, 8);
            r.migrateCode = me.migrateCode;
            r.channel = me.channel;
            r.status = 1;
            return r;
        });
        api.on("version_migrate", VCProto.VersionMigrateRequest::new, false, (q, me, ip) -> {
            VCProto.MigrateResponse r = new VCProto.MigrateResponse();
            for (Account a : state.accounts) {
                if (q.migrateCode != null && !q.migrateCode.isEmpty() && q.migrateCode.equals(a.migrateCode)) {
                    a.migrateCode = null;
                    state.signIn(a);
                    r.userInfo = userInfo(a);
                    r.componentInfo = components(state);
                    r.veegoTabInfo = tabs();
                    r.status = 1;
                    break;
                }
            }
            return r;
        });
        api.on("apply_delete_account", VCProto.ApplyDeleteAccountRequest::new, true, (q, me, ip) -> {
            me.deleteApplied = !q.isCancelDelete;
            me.deleteTime = me.deleteApplied ? State.now() / 1000 + 7 * 86400 : 0;
            VCProto.ApplyDeleteAccountResponse r = new VCProto.ApplyDeleteAccountResponse();
            r.status = 1;
            return r;
        });
        api.on("checkRegister", VCProto.CheckRegisterRequest::new, false, (q, me, ip) -> new VCProto.CheckRegisterResponse());
        api.on("maintenance_status", VCProto.MaintananceStatusRequest::new, false, (q, me, ip) -> {
            VCProto.MaintananceStatusResponse r = new VCProto.MaintananceStatusResponse();
            r.maintananceStatus = state.maintenance.isEmpty() ? 0 : 1;
            r.title = state.maintenance.getOrDefault("title", "");
            r.description = state.maintenance.getOrDefault("description", "");
            r.status = 1;
            return r;
        });
        api.on("update_version", VCProto.UpdateRequest::new, false, (q, me, ip) -> {
            VCProto.UpdateResponse r = new VCProto.UpdateResponse();
            int version = q.clientInfo == null ? 0 : q.clientInfo.versionCode;
            if (state.selfUpdate != null && state.selfUpdate.versionCode > version) {
                r.selfUpdate = state.selfUpdate;
            }
            r.isMigrate = state.migrateOffer != null;
            r.migrateInfo = state.migrateOffer;
            r.status = 1;
            return r;
        });

        // settings and profile
        api.on("main_info", VCProto.MainInfoRequest::new, true, (q, me, ip) -> {
            VCProto.MainInfoResponse r = new VCProto.MainInfoResponse();
            r.accountInfo = accountInfo(state, me, me);
            r.componentInfo = components(state);
            r.clientIp = ip;
            r.serverTime = State.now();
            r.ttl = state.ttl;
            r.freeMsgs = state.freeMsgs;
            r.primeRequireGems = state.primeRequireGems;
            r.primeFeaturesEnable = 1;
            r.matchFilterPrice = state.matchFilterPrice;
            r.starCallExtraGems = state.starCallExtraGems;
            r.privacyMsgPrice = state.privacyMsgPrice.stream().mapToInt(Integer::intValue).toArray();
            r.enableVipChat = true;
            r.thirdPartyPayment = state.thirdPartyPayment;
            r.tpSubscribeEnable = state.tpSubscribeEnable;
            if (state.paymentHelpPage != null) {
                r.paymentIssueConf = new VCProto.PaymentIssueConf();
                r.paymentIssueConf.enablePaymentIssue = true;
                r.paymentIssueConf.redirectPage = state.paymentHelpPage;
            }
            if (state.callLogCollection) {
                r.wLCproperty = new VCProto.WebrtcLogCollectionProperty();
                r.wLCproperty.isEnable = true;
                r.wLCproperty.interval = 1000;
            }
            if (state.autoReport) {
                r.autoReport = new VCProto.AutoReport();
                r.autoReport.enable = true;
                r.autoReport.interval = 60;
                r.autoReport.quality = 50;
            }
            r.veegoTabInfo = tabs();
            r.iabSkus = state.skus.stream().map(s -> {
                VCProto.IabSku sku = new VCProto.IabSku();
                sku.sku = s.sku;
                sku.type = s.type;
                sku.placement = s.placement;
                sku.counts = s.gems - s.rewardCounts;
                sku.rewardCounts = s.rewardCounts;
                sku.months = s.months;
                sku.days = s.days;
                sku.discount = s.discount;
                sku.rewardVipMonths = s.rewardVipMonths;
                sku.rewardVipDays = s.rewardVipDays;
                return sku;
            }).toArray(VCProto.IabSku[]::new);
            r.propCategories = giftCategories(state);
            r.materialCategories = state.stickers.stream().map(Endpoints::stickerPack).toArray(VCProto.MaterialCategory[]::new);
            r.complainInfo = new VCProto.ComplainInfo();
            r.complainInfo.shortTimeTags = complainTags(state, "short");
            r.complainInfo.longTimeBadTags = complainTags(state, "bad");
            r.complainInfo.longTimeGoodTags = complainTags(state, "good");
            r.complainInfo.messageTags = complainTags(state, "message");
            r.commonConfig = new VCProto.CommonConfig();
            r.commonConfig.completeUserInfoCheck = state.completeUserInfoCheck;
            r.commonConfig.enablePaidUserFreeCall = state.paidUserFreeCalls > 0;
            r.blockInfo = new VCProto.BlockInfo();
            r.blockInfo.isBlocked = me.blockedUntil > State.now();
            r.blockInfo.countDown = Math.max(0, me.blockedUntil - State.now()) / 1000;
            r.rewardSMSInfo = state.rewardSms.stream().map(l -> {
                VCProto.RewardSMSInfo info = new VCProto.RewardSMSInfo();
                info.level = l.get(0);
                info.income = l.get(1);
                return info;
            }).toArray(VCProto.RewardSMSInfo[]::new);
            if (me.isAnchor()) {
                r.workInfo = workInfo(me);
            }
            r.status = 1;
            return r;
        });
        api.on("account_info", VCProto.AccountServiceRequest::new, true, (q, me, ip) -> {
            VCProto.AccountServiceResponse r = new VCProto.AccountServiceResponse();
            List<VCProto.AccountInfo> infos = new ArrayList<>();
            List<VCProto.AccountDetails> details = new ArrayList<>();
            for (String jid : q.targetJid) {
                Account a = state.account(jid);
                if (a != null) {
                    infos.add(accountInfo(state, a, me));
                    VCProto.AccountDetails d = new VCProto.AccountDetails();
                    d.totalIncomes = a.income;
                    d.totalTimes = a.callSeconds / 60;
                    details.add(d);
                }
            }
            r.accountInfo = infos.toArray(new VCProto.AccountInfo[0]);
            r.accountDetails = details.toArray(new VCProto.AccountDetails[0]);
            r.status = 1;
            return r;
        });
        api.on("unit_price", VCProto.UnitPriceRequest::new, true, (q, me, ip) -> {
            VCProto.UnitPriceResponse r = new VCProto.UnitPriceResponse();
            r.unitPrices = state.anchors().stream().map(a -> {
                VCProto.UnitPrice p = new VCProto.UnitPrice();
                p.jid = a.jid;
                p.videoChatPrice = a.price;
                p.vipChatPrice = a.vipChatPrice;
                p.msgChatPrice = a.msgPrice;
                return p;
            }).toArray(VCProto.UnitPrice[]::new);
            r.status = 1;
            return r;
        });
        api.on("get_vcard", VCProto.VCardRequest::new, true, (q, me, ip) -> {
            VCProto.VCardResponse r = new VCProto.VCardResponse();
            r.vCard = vcard(me, me);
            return r;
        });
        api.on("update_vcard", VCProto.UpdateVCardRequest::new, true, (q, me, ip) -> {
            VCProto.VCard v = q.vcard;
            if (v != null) {
                me.nickName = or(v.nickName, me.nickName);
                me.avatarUrl = or(v.avatarUrl, me.avatarUrl);
                me.birthday = or(v.dateOfBirth, me.birthday);
                me.about = or(v.about, me.about);
                me.countryCode = or(v.countryCode, me.countryCode);
                me.talent = or(v.talent, me.talent);
                me.welcome = or(v.welcome, me.welcome);
                me.gender = v.gender != 0 ? v.gender : me.gender;
                if (v.albums.length > 0) {
                    me.albums = new ArrayList<>(Arrays.asList(v.albums));
                }
                if (v.publicVideos.length + v.privateVideos.length > 0) {
                    me.videos = videos(state, me, v);
                }
            }
            return new VCProto.UpdateVCardResponse();
        });
        api.on("get_manual_personal_info_v2", VCProto.GetManualPersonalInfoV2Request::new, true, (q, me, ip) -> {
            VCProto.GetManualPersonalInfoV2Response r = new VCProto.GetManualPersonalInfoV2Response();
            r.nickName = or(me.nickName, "");
            r.avatarUrl = or(me.avatarUrl, "");
            r.gender = me.gender;
            r.birthday = or(me.birthday, "");
            r.aboutMe = or(me.about, "");
            r.avatarUrlStatus = me.avatarUrl == null || me.avatarUrl.isEmpty() ? 0 : 2;
            r.status = 1;
            return r;
        });
        api.on("update_manual_personal_info_v2", VCProto.UpdateManualPersonalInfoV2Request::new, true, (q, me, ip) -> {
            me.nickName = or(q.nickName, me.nickName);
            me.avatarUrl = or(q.avatarUrl, me.avatarUrl);
            me.birthday = or(q.birthday, me.birthday);
            me.about = or(q.aboutMe, me.about);
            me.gender = q.gender != 0 ? q.gender : me.gender;
            VCProto.UpdateManualPersonalInfoV2Response r = new VCProto.UpdateManualPersonalInfoV2Response();
            r.status = 1;
            return r;
        });
        api.on("record_profile_update", VCProto.RecordModificationTimeRequest::new, true, (q, me, ip) -> {
            for (int type : q.infoType) {
                me.profileUpdates.put(type, State.now());
            }
            return new VCProto.RecordModificationTimeResponse();
        });
        api.on("get_attribution", VCProto.GetAttributionResultRequest::new, true, (q, me, ip) -> {
            VCProto.GetAttributionResultResponse r = new VCProto.GetAttributionResultResponse();
            if (q.adjustAttribution != null && q.adjustAttribution.startsWith("{")) {
                JsonObject json = JsonParser.parseString(q.adjustAttribution).getAsJsonObject();
                r.mediaSource = json.has("network") ? json.get("network").getAsString() : "";
                r.campaign = json.has("campaign") ? json.get("campaign").getAsString() : "";
                r.adset = json.has("adgroup") ? json.get("adgroup").getAsString() : "";
            }
            // An install with its attribution asks no more (-1); one without asks again in an hour.
            r.coolDown = r.mediaSource.isEmpty() ? 3600 : -1;
            r.status = 1;
            return r;
        });
        api.on("web_jump_info", VCProto.WebJumpInfoRequest::new, true, (q, me, ip) -> new VCProto.WebJumpInfoResponse());
        api.on("collect_webrtc_log", VCProto.WebrtcLogCollectionRequest::new, true, (q, me, ip) -> {
            if (!api.uploads.containsKey(q.fileUrl)) {
                throw new ApiServer.Refused(404, "no uploaded log " + q.fileUrl);
            }
            state.callLogs.add(new String[]{q.fileUrl, q.sid, q.caller, q.callee, String.valueOf(q.eventTime)});
            return new VCProto.WebrtcLogCollectionResponse();
        });

        // lists
        api.on("anchor_list_home_v2", VCProto.AnchorListHotRequest::new, true, (q, me, ip) -> {
            VCProto.AnchorListHotResponse r = new VCProto.AnchorListHotResponse();
            List<Account> page = page(sorted(state.anchors(), a -> a.grade), q.pageIndex, q.pageSize);
            r.anchorInfo = anchorInfos(state, page, me);
            r.nextPageIndex = more(state.anchors().size(), q.pageIndex, q.pageSize);
            r.pageKey = q.pageKey == null || q.pageKey.isEmpty() ? "hot-" + State.now() : q.pageKey;
            r.status = 1;
            return r;
        });
        api.on("anchor_list_star", VCProto.AnchorListStarRequest::new, true, (q, me, ip) -> {
            VCProto.AnchorListStarResponse r = new VCProto.AnchorListStarResponse();
            List<Account> stars = new ArrayList<>();
            for (Account a : state.anchors()) {
                if (a.superstar > 0) {
                    stars.add(a);
                }
            }
            r.anchorInfo = anchorInfos(state, page(sorted(stars, a -> a.superstar), q.pageIndex, q.pageSize), me);
            r.nextPageIndex = more(stars.size(), q.pageIndex, q.pageSize);
            r.pageKey = q.pageKey == null || q.pageKey.isEmpty() ? "star-" + State.now() : q.pageKey;
            r.status = 1;
            return r;
        });
        api.on("anchor_list_new", VCProto.AnchorListNewRequest::new, true, (q, me, ip) -> new VCProto.AnchorListNewResponse());
        api.on("match_anchor_list_hot", VCProto.AnchorListMatchRequest::new, true, (q, me, ip) -> {
            VCProto.AnchorListMatchResponse r = new VCProto.AnchorListMatchResponse();
            List<Account> available = new ArrayList<>();
            for (Account a : sorted(state.anchors(), a -> a.grade)) {
                if (statusCode(a) == 1) {
                    available.add(a);
                }
            }
            r.anchorInfo = anchorInfos(state, page(available, q.pageIndex, q.pageSize), me);
            r.status = 1;
            return r;
        });
        api.on("anchor_profile", VCProto.AnchorProfileRequest::new, true, (q, me, ip) -> {
            VCProto.AnchorProfileResponse r = new VCProto.AnchorProfileResponse();
            Account a = state.account(q.targetJid);
            if (a != null) {
                r.anchorInfo = anchorInfos(state, List.of(a), me)[0];
                r.status = 1;
            }
            return r;
        });
        api.on("multi_online_status", VCProto.GetMultiOnlineStatusRequest::new, true, (q, me, ip) -> {
            VCProto.GetMultiOnlineStatusResponse r = new VCProto.GetMultiOnlineStatusResponse();
            List<VCProto.OnlineStatusInfo> list = new ArrayList<>();
            for (String jid : concat(q.userJids, q.anchorJids)) {
                Account a = state.account(jid);
                VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
                info.jid = jid;
                info.onlineStatus = a == null ? 0 : statusCode(a);
                list.add(info);
            }
            r.onlineStatusInfo = list.toArray(new VCProto.OnlineStatusInfo[0]);
            r.status = 1;
            return r;
        });
        api.on("rank", VCProto.RankRequest::new, true, (q, me, ip) -> {
            VCProto.RankResponse r = new VCProto.RankResponse();
            List<Account> users = new ArrayList<>();
            for (Account a : state.accounts) {
                if (!a.isAnchor() && a.tycoon > 0) {
                    users.add(a);
                }
            }
            // rankType: 1 top fans, 3 weekly tycoons, 4 lately recharged users, 2 (or any other)
            // daily tycoons; 2 and 3 also carry the daily / weekly charm ranking of the anchors.
            List<Account> ranked = sorted(users, q.rankType == 4 ? a -> a.rechargeTime : a -> a.tycoon);
            VCProto.UserVCard[] page = page(ranked, q.index, 20).stream().map(Endpoints::userVCard).toArray(VCProto.UserVCard[]::new);
            switch (q.rankType) {
                case 1: r.topFans = page; break;
                case 3: r.weeklyTycoons = page; break;
                case 4: r.latelyRechargedUsers = page; break;
                default: r.dailyTycoons = page; break;
            }
            if (q.rankType == 2 || q.rankType == 3) {
                VCProto.AnchorVCard[] charms = sorted(state.anchors(), a -> a.charms).stream().limit(20).map(a -> {
                    VCProto.AnchorVCard v = new VCProto.AnchorVCard();
                    v.jid = a.jid;
                    v.nickName = or(a.nickName, "");
                    v.avatarUrl = or(a.avatarUrl, "");
                    v.superstar = a.superstar;
                    v.charms = a.charms;
                    return v;
                }).toArray(VCProto.AnchorVCard[]::new);
                if (q.rankType == 3) {
                    r.weeklyCharms = charms;
                } else {
                    r.dailyCharms = charms;
                }
            }
            r.index = q.index + page.length;
            r.hasMore = r.index < ranked.size();
            r.status = 1;
            return r;
        });
        api.on("ranking_activity", VCProto.ActivityRequest::new, true, (q, me, ip) -> {
            if (state.campaign != null) {
                return state.campaign;
            }
            VCProto.ActivityResponse r = new VCProto.ActivityResponse();
            r.status = 2;
            return r;
        });
        api.on("check_work_info", VCProto.CheckWorkInfoRequest::new, true, (q, me, ip) -> {
            VCProto.CheckWorkInfoResponse r = new VCProto.CheckWorkInfoResponse();
            Account a = q.targetJid == null || q.targetJid.isEmpty() ? me : state.account(q.targetJid);
            if (a != null && a.isAnchor()) {
                r.workInfo = workInfo(a);
                r.status = 1;
            }
            return r;
        });
        api.on("confirm_work", VCProto.ConfirmWorkRequest::new, true, (q, me, ip) -> {
            me.workConfirmed = true;
            return new VCProto.ConfirmWorkResponse();
        });
        api.on("user_auto_greet", VCProto.UserAutoGreetRequest::new, true, (q, me, ip) -> {
            VCProto.UserAutoGreetResponse r = new VCProto.UserAutoGreetResponse();
            List<VCProto.MsgToAnchor> greets = new ArrayList<>();
            for (Account a : state.anchors()) {
                if (statusCode(a) == 1 && a.welcome != null && !me.following.contains(a.jid)) {
                    VCProto.MsgToAnchor m = new VCProto.MsgToAnchor();
                    m.jid = a.jid;
                    m.vcard = vcard(a, me);
                    m.charms = a.charms;
                    m.msgContent = a.welcome;
                    m.msgId = "greet-" + a.local();
                    greets.add(m);
                }
            }
            r.msgToAnchor = greets.toArray(new VCProto.MsgToAnchor[0]);
            r.status = 1;
            return r;
        });
        api.on("get_plan_msg", VCProto.GetPlanMsgRequest::new, true, (q, me, ip) -> {
            VCProto.GetPlanMsgResponse r = new VCProto.GetPlanMsgResponse();
            List<VCProto.PlanMsgConfig> calls = new ArrayList<>();
            for (Map<String, String> m : state.planMsgs) {
                VCProto.PlanMsgConfig c = new VCProto.PlanMsgConfig();
                c.msgContent = m.getOrDefault("msgContent", "");
                c.jumpMsg = m.getOrDefault("jumpMsg", "");
                c.jumpType = m.getOrDefault("jumpType", "");
                c.jumpUrl = m.getOrDefault("jumpUrl", "");
                if ("chat".equals(m.get("kind"))) {
                    r.chatMsg = c;
                } else {
                    calls.add(c);
                }
            }
            r.callMsg = calls.toArray(new VCProto.PlanMsgConfig[0]);
            r.status = 1;
            return r;
        });
        api.on("translate", VCProto.TranslateRequest::new, true, (q, me, ip) -> {
            VCProto.TranslateResponse r = new VCProto.TranslateResponse();
            String language = q.deviceInfo == null || q.deviceInfo.localLanguage.isEmpty() ? "en" : q.deviceInfo.localLanguage;
            Map<String, String> dictionary = state.translations.getOrDefault(language, Map.of());
            r.translatedText = dictionary.getOrDefault(q.sourceText, q.sourceText);
            r.status = 1;
            return r;
        });
        api.on("complain", VCProto.ComplainRequest::new, true, (q, me, ip) -> {
            if (state.account(q.targetJid) == null) {
                throw new ApiServer.Refused(404, "no account " + q.targetJid);
            }
            state.complaints.add(new String[]{me.jid, q.targetJid, String.valueOf(q.type), q.tagId, q.content, q.sid,
                    String.valueOf(q.duration)});
            return new VCProto.ComplainResponse();
        });

        // money
        api.on("payment_channels_v2", VCProto.PaymentChannelsV2Request::new, true, (q, me, ip) -> {
            VCProto.PaymentChannelsV2Response r = new VCProto.PaymentChannelsV2Response();
            r.channels = state.channels.stream().map(c -> {
                VCProto.PaymentChannel p = new VCProto.PaymentChannel();
                p.channelName = c.channelName;
                p.channelType = c.channelType;
                p.displayMode = c.displayMode;
                p.icon = or(c.icon, "");
                if (c.userInfoUrl != null) {
                    p.fuipc = new VCProto.FillUserInfoConfig();
                    p.fuipc.url = c.userInfoUrl;
                    p.fuipc.isMandatory = true;
                }
                if (c.intentUri != null) {
                    p.intentConfig = new VCProto.IntentConfig();
                    p.intentConfig.uRI = c.intentUri;
                }
                p.payInfos = c.skus.stream().map(s -> {
                    VCProto.PayInfo info = new VCProto.PayInfo();
                    info.sku = s;
                    info.counts = state.sku(s) == null ? 0 : state.sku(s).gems;
                    return info;
                }).toArray(VCProto.PayInfo[]::new);
                return p;
            }).toArray(VCProto.PaymentChannel[]::new);
            r.status = 1;
            return r;
        });
        api.on("create_order", VCProto.PaymentOrderRequest::new, true, (q, me, ip) -> {
            VCProto.PaymentOrderResponse r = new VCProto.PaymentOrderResponse();
            if (state.sku(q.sku) != null) {
                State.Purchase order = new State.Purchase();
                order.token = "order-" + state.secret();
                order.sku = q.sku;
                order.owner = me.jid;
                order.channel = q.channelName;
                state.orders.put(order.token, order);
                r.orderId = order.token;
                r.targetURL = api.url("pay/" + order.token);
                r.status = 1;
            }
            return r;
        });
        api.on("confirm", VCProto.PaymentVerifyRequest::new, true, (q, me, ip) -> {
            VCProto.PaymentVerifyResponse r = new VCProto.PaymentVerifyResponse();
            State.Purchase order = state.orders.get(q.orderId);
            boolean mine = order != null && me.jid.equals(order.owner);
            // A known order of the caller answers status 1, paid (TXN_SUCCESS) or not yet (PENDING).
            if (mine) {
                r.payStatus = order.paid ? "TXN_SUCCESS" : "PENDING";
                if (order.paid) {
                    state.credit(me, order);
                }
                r.status = 1;
            }
            r.accountInfo = accountInfo(state, me, me);
            return r;
        });
        api.on("iab_verify", VCProto.IABVerifyRequest::new, true, (q, me, ip) -> {
            VCProto.IABVerifyResponse r = new VCProto.IABVerifyResponse();
            State.Purchase purchase = state.purchases.get(q.purchaseToken);
            if (purchase != null && purchase.paid && purchase.sku.equals(q.sku)
                    && (purchase.owner == null || purchase.owner.equals(me.jid))) {
                state.credit(me, purchase);
                r.status = 1;
            }
            // ownerType: 3 a coin pack, 1 a subscription the caller owns, 2 none.
            State.Sku sku = state.sku(q.sku);
            if (r.status != 1) {
                r.ownerType = 2;
            } else {
                r.ownerType = sku != null && "subs".equals(sku.type) ? 1 : 3;
            }
            r.accountInfo = accountInfo(state, me, me);
            return r;
        });
        api.on("payment_report", VCProto.PaymentReportRequest::new, true, (q, me, ip) -> {
            state.paymentReports.add(new String[]{me.jid, q.orderId, q.sku, q.channelName, q.payMode, q.resultCode, q.resultMessage});
            return new VCProto.PaymentReportResponse();
        });
        api.on("payment_history_token", VCProto.PaymentHistoryTokenRequest::new, true, (q, me, ip) -> {
            VCProto.PaymentHistoryTokenResponse r = new VCProto.PaymentHistoryTokenResponse();
            r.token = state.secret();
            return r;
        });
        api.on("vpb_deal", VCProto.VPBDealRequest::new, true, (q, me, ip) -> {
            VCProto.VPBDealResponse r = new VCProto.VPBDealResponse();
            State.StickerPack pack = state.stickerPack(q.id);
            State.Gift gift = state.gift(q.id);
            if (pack != null && (me.emojis.contains(pack.categoryId) || state.charge(me, pack.price))) {
                me.emojis.add(pack.categoryId);
                r.status = 1;
            } else if (gift != null && (!gift.vipOnly || me.vip) && state.charge(me, gift.gemsPrice)) {
                me.sentGifts.merge(gift.id, 1, Integer::sum);
                r.status = 1;
            }
            r.accountInfo = accountInfo(state, me, me);
            return r;
        });
        api.on("unlock_private", VCProto.UnlockPrivateRequest::new, true, (q, me, ip) -> {
            Account owner = state.account(q.targetJid);
            String item = q.messageId == null || q.messageId.isEmpty() ? q.url : q.messageId;
            int least = state.leastPrivacyPrice();
            if (owner == null || item == null || item.isEmpty()) {
                throw new ApiServer.Refused(404, "nothing to unlock");
            }
            if (!me.unlocked.contains(item)) {
                if (q.price < least || !state.charge(me, q.price)) {
                    throw new ApiServer.Refused(402, "balance short of " + q.price);
                }
                owner.income += q.price;
                me.unlocked.add(item);
            }
            return new VCProto.UnlockPrivateResponse();
        });
        api.on("reward_sms_user", VCProto.RewardSMSUserRequest::new, true, (q, me, ip) -> {
            VCProto.RewardSMSUserResponse r = new VCProto.RewardSMSUserResponse();
            if (state.account(q.anchorJid) != null) {
                state.rewardSmsCount.merge(q.anchorJid + "|" + me.jid, 1, Integer::sum);
                r.status = 1;
            }
            return r;
        });
        api.on("reward_sms_anchor", VCProto.RewardSMSAnchorRequest::new, true, (q, me, ip) -> {
            VCProto.RewardSMSAnchorResponse r = new VCProto.RewardSMSAnchorResponse();
            String key = me.jid + "|" + q.userJid;
            int level = rewardLevel(state, key);
            if (level > 0 && !state.rewardSmsClaimed.contains(key)) {
                r.income = state.rewardSms.get(level - 1).get(1);
                me.income += r.income;
                state.rewardSmsClaimed.add(key);
                r.status = 1;
            }
            return r;
        });
        api.on("reward_sms_status", VCProto.RewardSMSStatusRequest::new, true, (q, me, ip) -> {
            VCProto.RewardSMSStatusResponse r = new VCProto.RewardSMSStatusResponse();
            r.rewardSMSStatus = Arrays.stream(q.userJids).map(jid -> {
                VCProto.RewardSMSStatus s = new VCProto.RewardSMSStatus();
                String key = me.jid + "|" + jid;
                s.userJid = jid;
                s.level = rewardLevel(state, key);
                s.status = state.rewardSmsClaimed.contains(key) ? 3 : s.level == state.rewardSms.size() && s.level > 0 ? 2 : 1;
                return s;
            }).toArray(VCProto.RewardSMSStatus[]::new);
            r.status = 1;
            return r;
        });
        api.on("paid_user_free_call", VCProto.PaidUserFreeCallRequest::new, true, (q, me, ip) -> {
            VCProto.PaidUserFreeCallResponse r = new VCProto.PaidUserFreeCallResponse();
            r.freeCallInfo = new VCProto.PaidUserFreeCallInfo();
            r.freeCallInfo.freeTimes = me.paid ? Math.max(0, state.paidUserFreeCalls - me.freeCallsUsed) : 0;
            r.freeCallInfo.freeDuration = state.paidUserFreeCallSeconds;
            r.freeCallInfo.matchToFlashTime = state.matchToFlashSeconds;
            r.freeCallInfo.rechargeReminderTime = state.rechargeReminderSeconds;
            r.status = 1;
            return r;
        });
        api.on("deduction_invite", VCProto.DeductionRequest::new, true, (q, me, ip) -> {
            me.inviteVideoCounts = Math.max(0, me.inviteVideoCounts - 1);
            return new VCProto.DeductionResponse();
        });
        api.on("reward", VCProto.RewardRequest::new, true, (q, me, ip) -> {
            // the first-recharge offer: it runs firstRechargeOfferSeconds from the account's first ask, while it has not paid
            VCProto.RewardResponse r = new VCProto.RewardResponse();
            long now = State.now();
            if (me.rewardTime == 0) {
                me.rewardTime = now;
            }
            r.countDown = (int) Math.max(0, (me.rewardTime - now) / 1000 + state.firstRechargeOfferSeconds);
            r.status = !me.paid && r.countDown > 0 ? 1 : 0;
            return r;
        });
        api.on("get_recharge_prizes", VCProto.RechargePrizeRequest::new, true, (q, me, ip) -> {
            VCProto.RechargePrizeResponse r = new VCProto.RechargePrizeResponse();
            r.rechargePrizes = state.prizes.stream().map(Endpoints::prize).toArray(VCProto.RechargePrize[]::new);
            r.status = me.paid ? 1 : 0;
            return r;
        });
        api.on("draw_activity", VCProto.DrawActivityRequest::new, true, (q, me, ip) -> new VCProto.DrawActivityResponse());
        api.on("get_draw_prize", VCProto.DrawPrizeRequest::new, true, (q, me, ip) -> {
            VCProto.DrawPrizeResponse r = new VCProto.DrawPrizeResponse();
            if (me.paid && q.type >= 0 && q.type < state.prizes.size() && !me.prizesDrawn.contains(q.type)) {
                Map<String, String> prize = state.prizes.get(q.type);
                me.prizesDrawn.add(q.type);
                r.rechargePrize = prize(prize);
                me.gems += r.rechargePrize.inviteRecharge;
                r.status = 1;
            }
            return r;
        });
        api.on("get_game_token", VCProto.GameTokenRequest::new, true, (q, me, ip) -> {
            VCProto.GameTokenResponse r = new VCProto.GameTokenResponse();
            me.gameToken = state.secret();
            r.gameToken = me.gameToken;
            r.status = 1;
            return r;
        });
    }

    static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    static VCProto.RechargePrize prize(Map<String, String> prize) {
        VCProto.RechargePrize p = new VCProto.RechargePrize();
        p.inviteRecharge = Integer.parseInt(prize.getOrDefault("gems", "0"));
        p.winDesTitle = prize.getOrDefault("title", "");
        p.winDesContent = prize.getOrDefault("content", "");
        p.url = prize.getOrDefault("url", "");
        return p;
    }

    static int statusCode(Account a) {
        return "online".equals(a.status) || "idle".equals(a.status) ? 1 : "busy".equals(a.status) ? 2 : 0;
    }

    static VCProto.UserInfo userInfo(Account a) {
        VCProto.UserInfo u = new VCProto.UserInfo();
        u.id = a.id;
        u.jid = a.jid;
        u.role = a.role;
        u.vcToken = a.token;
        return u;
    }

    static VCProto.UserStatusInfo userStatus(Account a) {
        VCProto.UserStatusInfo s = new VCProto.UserStatusInfo();
        s.isApplyDeleteAccount = a.deleteApplied;
        s.deleteAccountTime = (int) a.deleteTime;
        return s;
    }

    static VCProto.VeegoTabInfo tabs() {
        VCProto.VeegoTabInfo t = new VCProto.VeegoTabInfo();
        t.enableDiscover = true;
        t.enableMatch = true;
        return t;
    }

    /** The XMPP service domains of the seed (field name of ComponentInfo -> domain). */
    static VCProto.ComponentInfo components(State state) throws Exception {
        VCProto.ComponentInfo c = new VCProto.ComponentInfo();
        for (Map.Entry<String, String> e : state.components.entrySet()) {
            c.getClass().getField(e.getKey()).set(c, e.getValue());
        }
        return c;
    }

    static VCProto.WorkInfo workInfo(Account a) {
        VCProto.WorkInfo w = new VCProto.WorkInfo();
        w.belongTo = or(a.agency, "");
        w.managerJid = or(a.manager, "");
        w.reportTo = or(a.manager, "");
        w.hasConfirm = a.workConfirmed;
        return w;
    }

    /** The viewer sees balances, password and id only of its own account. */
    static VCProto.AccountInfo accountInfo(State state, Account a, Account viewer) {
        boolean own = a == viewer;
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.jid = a.jid;
        info.id = a.id;
        info.passwd = own ? a.password : "";
        VCProto.UserAccount u = new VCProto.UserAccount();
        u.isVip = a.vip;
        u.isLifetimeVip = a.lifetimeVip;
        u.primeGrade = a.primeGrade;
        u.tycoonValue = a.tycoon;
        if (own) {
            u.gemsBalance = a.gems;
            u.freeMsgsBalance = a.freeMsgs;
            u.paid = a.paid;
            u.purchaseGems = (int) a.tycoon;
            u.purchasedEmojis = a.emojis.stream().mapToInt(Integer::intValue).toArray();
            u.sentGifts = props(state, a.sentGifts);
        }
        info.userAccount = u;
        if (a.isAnchor()) {
            VCProto.AnchorAccount anchor = new VCProto.AnchorAccount();
            anchor.grade = a.grade;
            anchor.superstar = a.superstar;
            anchor.videoChatPrice = a.price;
            anchor.charms = a.charms;
            anchor.inviteVideoCounts = a.inviteVideoCounts;
            anchor.receivedGifts = props(state, a.receivedGifts);
            info.anchorAccount = anchor;
        }
        return info;
    }

    static VCProto.VPBProp[] props(State state, Map<String, Integer> counts) {
        List<VCProto.VPBProp> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            State.Gift gift = state.gift(e.getKey());
            if (gift != null) {
                VCProto.VPBProp p = prop(gift);
                p.obtainMethod = e.getValue();
                list.add(p);
            }
        }
        return list.toArray(new VCProto.VPBProp[0]);
    }

    static VCProto.VPBProp prop(State.Gift g) {
        VCProto.VPBProp p = new VCProto.VPBProp();
        p.id = g.id;
        p.title = or(g.title, "");
        p.gemsPrice = g.gemsPrice;
        p.iconUrl = or(g.iconUrl, "");
        p.animateUrl = or(g.animateUrl, "");
        p.svgaUrl = or(g.svgaUrl, "");
        p.priority = g.priority;
        p.isActive = true;
        return p;
    }

    static VCProto.PropCategory[] giftCategories(State state) {
        List<VCProto.PropCategory> categories = new ArrayList<>();
        for (State.Gift g : state.gifts) {
            VCProto.PropCategory category = null;
            for (VCProto.PropCategory c : categories) {
                if (c.categoryId == g.category) {
                    category = c;
                }
            }
            if (category == null) {
                category = new VCProto.PropCategory();
                category.categoryId = g.category;
                category.categoryName = state.giftCategoryNames.getOrDefault(String.valueOf(g.category), "Gifts");
                categories.add(category);
            }
            category.vpbProps = Arrays.copyOf(category.vpbProps, category.vpbProps.length + 1);
            category.vpbProps[category.vpbProps.length - 1] = prop(g);
        }
        return categories.toArray(new VCProto.PropCategory[0]);
    }

    static VCProto.MaterialCategory stickerPack(State.StickerPack s) {
        VCProto.MaterialCategory c = new VCProto.MaterialCategory();
        c.categoryId = s.categoryId;
        c.categoryName = or(s.categoryName, "");
        c.categoryIcon = or(s.categoryIcon, "");
        c.categoryType = s.categoryType;
        c.packageUrl = or(s.packageUrl, "");
        c.price = s.price;
        c.materials = s.materials.stream().map(m -> {
            VCProto.Material material = new VCProto.Material();
            material.id = m.getOrDefault("id", "");
            material.name = m.getOrDefault("name", "");
            material.thumbUrl = m.getOrDefault("thumbUrl", "");
            material.downloadUrl = m.getOrDefault("downloadUrl", "");
            return material;
        }).toArray(VCProto.Material[]::new);
        return c;
    }

    static VCProto.ComplainTag[] complainTags(State state, String kind) {
        return state.complainTags.stream().filter(t -> kind.equals(t.get("kind"))).map(t -> {
            VCProto.ComplainTag tag = new VCProto.ComplainTag();
            tag.id = t.get("id");
            tag.tag = t.get("tag");
            return tag;
        }).toArray(VCProto.ComplainTag[]::new);
    }

    /** An edited vCard's videos: one held already (same url) keeps its price, a new private one costs the least privacy price. */
    static List<State.Video> videos(State state, Account me, VCProto.VCard v) {
        Map<String, State.Video> videos = new LinkedHashMap<>();
        for (VCProto.VideoInfo[] list : new VCProto.VideoInfo[][]{v.publicVideos, v.privateVideos}) {
            for (VCProto.VideoInfo info : list) {
                State.Video video = me.videos.stream().filter(held -> info.videoUrl.equals(held.url)).findFirst().orElse(null);
                if (video == null) {
                    video = new State.Video();
                    video.url = info.videoUrl;
                    video.cover = info.thumbnailUrl;
                    video.checksum = info.checkSum;
                    video.price = list == v.privateVideos ? state.leastPrivacyPrice() : 0;
                }
                videos.putIfAbsent(video.url, video);
            }
        }
        return new ArrayList<>(videos.values());
    }

    /** A vcard as the viewer sees it: private videos without their URL until the viewer bought them. */
    static VCProto.VCard vcard(Account a, Account viewer) {
        VCProto.VCard v = new VCProto.VCard();
        v.nickName = or(a.nickName, "");
        v.avatarUrl = or(a.avatarUrl, "");
        v.gender = a.gender;
        v.dateOfBirth = or(a.birthday, "");
        v.about = or(a.about, "");
        v.countryCode = or(a.countryCode, "");
        v.talent = or(a.talent, "");
        v.welcome = or(a.welcome, "");
        v.albums = a.albums.toArray(new String[0]);
        List<VCProto.VideoInfo> publicVideos = new ArrayList<>(), privateVideos = new ArrayList<>();
        for (State.Video video : a.videos) {
            VCProto.VideoInfo info = new VCProto.VideoInfo();
            info.thumbnailUrl = or(video.cover, "");
            info.checkSum = or(video.checksum, "");
            boolean open = video.price == 0 || viewer != null && (viewer == a || viewer.unlocked.contains(video.checksum));
            info.videoUrl = open ? or(video.url, "") : "";
            (video.price == 0 ? publicVideos : privateVideos).add(info);
        }
        v.publicVideos = publicVideos.toArray(new VCProto.VideoInfo[0]);
        v.privateVideos = privateVideos.toArray(new VCProto.VideoInfo[0]);
        return v;
    }

    static VCProto.UserVCard userVCard(Account a) {
        VCProto.UserVCard v = new VCProto.UserVCard();
        v.jid = a.jid;
        v.nickName = or(a.nickName, "");
        v.avatarUrl = or(a.avatarUrl, "");
        v.countryCode = or(a.countryCode, "");
        v.isVip = a.vip;
        v.weeklyTycoons = a.tycoon;
        v.latelyRechargeTime = a.rechargeTime;
        return v;
    }

    static VCProto.AnchorInfo[] anchorInfos(State state, List<Account> anchors, Account viewer) {
        return anchors.stream().map(a -> {
            VCProto.AnchorInfo info = new VCProto.AnchorInfo();
            info.jid = a.jid;
            info.status = statusCode(a);
            info.grade = a.grade;
            info.superstar = a.superstar;
            info.vcard = vcard(a, viewer);
            return info;
        }).toArray(VCProto.AnchorInfo[]::new);
    }

    /** Available anchors first, then by the key, highest first. */
    static List<Account> sorted(List<Account> list, ToLongFunction<Account> key) {
        List<Account> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.<Account>comparingInt(a -> statusCode(a) == 1 ? 0 : statusCode(a) == 2 ? 1 : 2)
                .thenComparing(Comparator.comparingLong(key).reversed()));
        return sorted;
    }

    static List<Account> page(List<Account> list, int index, int size) {
        int count = size <= 0 ? 20 : size;
        int from = Math.min(list.size(), Math.max(0, index) * count);
        return list.subList(from, Math.min(list.size(), from + count));
    }

    static int more(int total, int index, int size) {
        int count = size <= 0 ? 20 : size;
        return (Math.max(0, index) + 1) * count < total ? index + 1 : -1;
    }

    static List<String> concat(String[] a, String[] b) {
        List<String> list = new ArrayList<>(Arrays.asList(a));
        list.addAll(Arrays.asList(b));
        return list;
    }

    static int rewardLevel(State state, String key) {
        return Math.min(state.rewardSmsCount.getOrDefault(key, 0), state.rewardSms.size());
    }
}
