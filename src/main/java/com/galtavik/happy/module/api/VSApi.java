package com.galtavik.happy.module.api;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import vk.l_2;
import vk.o_2;
import vk.p_2;
import vk.y_2;

import yg.q_2;

/**
 * Each endpoint pairs one request with one VCProto response type and takes the jid plus a nano
 * message under the same two annotations, so new endpoints should keep that shape.
 */
public interface VSApi {

    /**
     * Shared base address for every endpoint here; keep the trailing slash.
     */
    String BASE_URL = "https://api.example/";

    @o_2
    q_2<VCProto.ActivityResponse> requestActivity(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.LoginResponse> requestLogin(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.LogoutResponse> requestLogout(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * This is the only call that takes a raw RequestBody instead of a nano message, and it returns
     * a bare ResponseBody. OkHttp requires the caller to consume or close that body.
     */
    @l_2
    @p_2
    q_2<ResponseBody> uploadFile(@y_2 String jid, @vk.q_2 RequestBody requestBody);

    /**
     * Despite the method name, the reply type is CheckRegisterResponse.
     */
    @o_2
    q_2<VCProto.CheckRegisterResponse> requestCheckRequester(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.MainInfoResponse> requestMainInfo(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AnchorListNewResponse> requestAnchorListNew(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AnchorListHotResponse> requestAnchorListHot(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AnchorListStarResponse> requestAnchorListStar(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AnchorProfileResponse> requestAnchorProfile(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AnchorListMatchResponse> requestAnchorMatch(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.VCardResponse> requestVCard(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.DeductionResponse> requestDeduction(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.ConfirmWorkResponse> requestConfirmWork(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * The reply type is UnlockPrivateResponse.
     */
    @o_2
    q_2<VCProto.UnlockPrivateResponse> requestUnlockMessage(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.IABVerifyResponse> requestIabVerify(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.ComplainResponse> requestComplain(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.MigrateResponse> requestMigrate(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UpdateVCardResponse> requestUpdateVCard(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * The reply type is RecordModificationTimeResponse.
     */
    @o_2
    q_2<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.AccountServiceResponse> requestAccountService(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * The response class keeps the spelling MaintananceStatusResponse; renaming either side means
     * changing VCProto too.
     */
    @o_2
    q_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UpdateResponse> requestUpdate(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PaymentReportResponse> requestPaymentReport(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * The reply type is PaymentHistoryTokenResponse.
     */
    @o_2
    q_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PhoneBindingResponse> requestPhoneBinding(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.DrawActivityResponse> requestDrawActivity(@y_2 String jid, @vk.a_2 MessageNano nano);

    /**
     * The reply type is DrawPrizeResponse.
     */
    @o_2
    q_2<VCProto.DrawPrizeResponse> requestPrize(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.CheckWorkInfoResponse> requestWorkInfo(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.GetAttributionResultResponse> getAttributionResult(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RankResponse> requestRank(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PaymentOrderResponse> requestPaymentOrder(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.VPBDealResponse> requestVpbDeal(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.UnitPriceResponse> requestUnitPrice(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RewardResponse> requestReward(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.GetPlanMsgResponse> requestPlanMsg(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.RechargePrizeResponse> requestRechargePrize(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.GetMigrateCodeResponse> requestMigrateCode(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.PaidUserFreeCallResponse> requestPaidUserFreeCallRequest(@y_2 String jid, @vk.a_2 MessageNano nano);

    q_2<VCProto.GameTokenResponse> requestGameToken(@y_2 String jid, @vk.a_2 MessageNano nano);

    @o_2
    q_2<VCProto.TranslateResponse> requestTranslate(@y_2 String jid, @vk.a_2 MessageNano nano);
}
