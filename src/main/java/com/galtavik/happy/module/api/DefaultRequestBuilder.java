/*
 * buildRequest maps an api name to a nested VCProto message class through a table built once at
 * class load, and creates the message by reflection. It sets clientInfo, deviceInfo and userInfo
 * from the build methods it inherits, then writes each parameter into the public field named after
 * it. convert bridges loose parameter values to each field's Java type. An unknown api, a missing
 * class or field, or a value that cannot be converted or assigned ends as IllegalArgumentException
 * or its subclass NumberFormatException.
 */
package com.galtavik.happy.module.api;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds each endpoint's VCProto request: the request message named for the endpoint, its client,
 * device and user sections, and one field per parameter (the key in camel case: "nick_name" sets
 * nickName), converted to the field's type.
 */
public class DefaultRequestBuilder extends absRequestBuilder<RequestParams> {
    /**
     * A flat list of pairs: each even index is an api name, and the next entry is the simple name
     * of its VCProto message class. The length must stay even, or the loader below reads past the
     * end and class initialization fails.
     */
    private static final String[] REQUESTS = {
            "login", "LoginRequest", "usr_pwd_login", "UserPwdLoginRequest", "signout", "LogoutRequest",
            "phone_binding", "PhoneBindingRequest", "version_migrate", "VersionMigrateRequest",
            "get_migrate_code", "GetMigrateCodeRequest", "apply_delete_account", "ApplyDeleteAccountRequest",
            "checkRegister", "CheckRegisterRequest", "maintenance_status", "MaintananceStatusRequest",
            "update_version", "UpdateRequest", "main_info", "MainInfoRequest",
            "account_info", "AccountServiceRequest", "unit_price", "UnitPriceRequest",
            "get_vcard", "VCardRequest", "update_vcard", "UpdateVCardRequest",
            "get_manual_personal_info_v2", "GetManualPersonalInfoV2Request",
            "update_manual_personal_info_v2", "UpdateManualPersonalInfoV2Request",
            "record_profile_update", "RecordModificationTimeRequest",
            "get_attribution", "GetAttributionResultRequest", "web_jump_info", "WebJumpInfoRequest",
            "collect_webrtc_log", "WebrtcLogCollectionRequest", "anchor_list_home_v2", "AnchorListHotRequest",
            "anchor_list_star", "AnchorListStarRequest", "anchor_list_new", "AnchorListNewRequest",
            "match_anchor_list_hot", "AnchorListMatchRequest", "anchor_profile", "AnchorProfileRequest",
            "multi_online_status", "GetMultiOnlineStatusRequest", "rank", "RankRequest",
            "ranking_activity", "ActivityRequest", "check_work_info", "CheckWorkInfoRequest",
            "confirm_work", "ConfirmWorkRequest", "user_auto_greet", "UserAutoGreetRequest",
            "get_plan_msg", "GetPlanMsgRequest", "translate", "TranslateRequest",
            "complain", "ComplainRequest", "payment_channels_v2", "PaymentChannelsV2Request",
            "create_order", "PaymentOrderRequest", "confirm", "PaymentVerifyRequest",
            "iab_verify", "IABVerifyRequest", "payment_report", "PaymentReportRequest",
            "payment_history_token", "PaymentHistoryTokenRequest", "vpb_deal", "VPBDealRequest",
            "unlock_private", "UnlockPrivateRequest", "reward_sms_user", "RewardSMSUserRequest",
            "reward_sms_anchor", "RewardSMSAnchorRequest", "reward_sms_status", "RewardSMSStatusRequest",
            "paid_user_free_call", "PaidUserFreeCallRequest", "deduction_invite", "DeductionRequest",
            "reward", "RewardRequest", "get_recharge_prizes", "RechargePrizeRequest",
            "draw_activity", "DrawActivityRequest", "get_draw_prize", "DrawPrizeRequest",
            "get_game_token", "GameTokenRequest"
    };
    private static final Map<String, String> REQUEST_NAMES = new HashMap<>();

    static {
        // Steps by two. A repeated api name keeps the later pair, since put replaces.
        for (int i = 0; i < REQUESTS.length; i += 2) {
            REQUEST_NAMES.put(REQUESTS[i], REQUESTS[i + 1]);
        }
    }

    public static DefaultRequestBuilder create() {
        return new DefaultRequestBuilder();
    }

    @Override
    public MessageNano buildRequest(String apiName, RequestParams params) {
        String name = REQUEST_NAMES.get(apiName);
        // An api without a pair is rejected before any reflection.
        if (name == null) {
            throw new IllegalArgumentException("no request message for api " + apiName);
        }
        try {
            // The nested class's binary name joins outer and inner classes with '$', e.g.
            // VCProto$LoginRequest for "login". That class needs a public no-argument constructor.
            MessageNano request = (MessageNano) Class.forName(VCProto.class.getName() + "$" + name)
                    .getConstructor().newInstance();
            set(request, "clientInfo", buildClientInfo());
            set(request, "deviceInfo", buildDeviceInfo());
            set(request, "userInfo", buildUserInfo());
            // Parameters are set after the three sections. A key such as "client_info" therefore
            // becomes clientInfo and overwrites the built section.
            if (params != null) {
                for (String key : params.keySet()) {
                    set(request, camelCase(key), params.get(key));
                }
            }
            return request;
        } catch (ReflectiveOperationException e) {
            // Covers a missing class, constructor or field, as well as access and constructor
            // failures.
            throw new IllegalArgumentException("cannot build request " + name + " for api " + apiName, e);
        }
    }

    /**
     * Drops each underscore and uppercases the next character: "user_id" gives "userId", "a__b"
     * gives "aB", and a trailing underscore is simply removed.
     */
    private static String camelCase(String key) {
        StringBuilder sb = new StringBuilder(key.length());
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    private static void set(MessageNano request, String fieldName, Object value) throws ReflectiveOperationException {
        // getField finds public fields only, inherited ones included. It throws
        // NoSuchFieldException for an unknown name.
        Field field = request.getClass().getField(fieldName);
        field.set(request, convert(field.getType(), value));
    }

    private static Object convert(Class<?> type, Object value) {
        // Null values and values that already match pass through. isInstance is always false for
        // primitive types, so a Long bound for a long field goes on to the Number branch and is
        // unboxed there. A null that reaches a primitive field makes Field.set throw.
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        // Numbers are narrowed with intValue, so 3000000000L becomes -1294967296. Other values are
        // parsed as text and throw NumberFormatException if they are not integers.
        if (type == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        }
        if (type == long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        }
        if (type == boolean.class) {
            // Boolean.parseBoolean gives true only for "true", in any case; "1" and "yes" give
            // false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        }
        if (type.isArray()) {
            // A Collection or an array is spread into items. Any other single value becomes a
            // one-item array, so 5 for an int[] field gives {5}.
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray()
                    : value.getClass().isArray() ? boxed(value) : new Object[]{value};
            // The result has the field's own component type, and each item goes through convert
            // again. For example, a list of 1 and 2 for a long[] field gives {1L, 2L}.
            Object array = Array.newInstance(type.getComponentType(), items.length);
            for (int i = 0; i < items.length; i++) {
                Array.set(array, i, convert(type.getComponentType(), items[i]));
            }
            return array;
        }
        // Values of any other type are returned unchanged, and Field.set rejects them if they do
        // not fit the field.
        return value;
    }

    /**
     * Copies a possibly primitive array into boxed objects through java.lang.reflect.Array, so
     * int[] and String[] are handled alike.
     */
    private static Object[] boxed(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) {
            items[i] = Array.get(array, i);
        }
        return items;
    }
}
