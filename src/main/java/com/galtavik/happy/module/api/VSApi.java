/*
 * Declares the Retrofit service for the protobuf-nano backend. Every call except uploadFile sends
 * a MessageNano body to the URL passed as its first argument and returns an RxJava Observable of
 * the matching VCProto response class. The address comes from the jid argument, not a path
 * annotation, so one interface reaches any endpoint and each caller chooses the address per
 * request. Retrofit can only build working calls from these declarations when it has an RxJava 2
 * call adapter and converters that write MessageNano and read these response classes.
 */
package com.galtavik.happy.module.api;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface VSApi {

    /**
     * Interface fields are implicitly public static final, so this root is readable as
     * VSApi.BASE_URL without an instance. When it serves as the Retrofit base URL, a relative jid
     * resolves against it and an absolute jid replaces it.
     */
    String BASE_URL = "https://api.example/";

    /**
     * These Observables are cold: the request goes out only on subscription, and again on each
     * further subscription, so subscribing twice sends the body twice. ActivityResponse is the
     * type CallbackConsumer casts to in branch 0.
     */
    @POST
    Observable<VCProto.ActivityResponse> requestActivity(@Url String jid, @Body MessageNano nano);

    /**
     * The parameter accepts any MessageNano, so the compiler never checks that the message suits
     * the endpoint. Sending the wrong message type only fails at the server or while decoding the
     * response.
     */
    @POST
    Observable<VCProto.LoginResponse> requestLogin(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.LogoutResponse> requestLogout(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(@Url String jid, @Body MessageNano nano);

    /**
     * This is the only call that takes a multipart part instead of a nano message, and it returns
     * a bare ResponseBody. OkHttp requires the caller to consume or close that body.
     */
    @Multipart
    @PUT
    Observable<ResponseBody> uploadFile(@Url String jid, @Part MultipartBody.Part requestBody);

    @POST
    Observable<VCProto.CheckRegisterResponse> requestCheckRequester(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.MainInfoResponse> requestMainInfo(@Url String jid, @Body MessageNano nano);

    /**
     * The anchor-list variants exist as separate methods because each decodes into its own
     * response class; the path still comes entirely from jid.
     */
    @POST
    Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.AnchorListStarResponse> requestAnchorListStar(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.AnchorProfileResponse> requestAnchorProfile(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.AnchorListMatchResponse> requestAnchorMatch(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.VCardResponse> requestVCard(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.DeductionResponse> requestDeduction(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.ConfirmWorkResponse> requestConfirmWork(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UnlockPrivateResponse> requestUnlockMessage(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.IABVerifyResponse> requestIabVerify(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.ComplainResponse> requestComplain(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.MigrateResponse> requestMigrate(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.AccountServiceResponse> requestAccountService(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UpdateResponse> requestUpdate(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaymentReportResponse> requestPaymentReport(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@Url String jid, @Body MessageNano nano);

    /**
     * PhoneBindingResponse matches the cast in CallbackConsumer branch 2, and a failure of this
     * stream fits branch 3, which takes a Throwable.
     */
    @POST
    Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.DrawActivityResponse> requestDrawActivity(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.DrawPrizeResponse> requestPrize(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.CheckWorkInfoResponse> requestWorkInfo(@Url String jid, @Body MessageNano nano);

    /**
     * Retrofit ignores method names, so the get/update prefixes here change nothing on the wire;
     * only the annotations, the arguments and the return type matter.
     */
    @POST
    Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.GetAttributionResultResponse> getAttributionResult(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RankResponse> requestRank(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.VPBDealResponse> requestVpbDeal(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.UnitPriceResponse> requestUnitPrice(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RewardResponse> requestReward(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@Url String jid, @Body MessageNano nano);

    /**
     * Of all these responses, only GetPlanMsgResponse is inspected directly in CallbackConsumer,
     * where nothing but status 1 counts as success.
     */
    @POST
    Observable<VCProto.GetPlanMsgResponse> requestPlanMsg(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.RechargePrizeResponse> requestRechargePrize(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.GetMigrateCodeResponse> requestMigrateCode(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.PaidUserFreeCallResponse> requestPaidUserFreeCallRequest(@Url String jid, @Body MessageNano nano);

    @POST
    Observable<VCProto.GameTokenResponse> requestGameToken(@Url String jid, @Body MessageNano nano);

    /**
     * Each method returns the body class rather than Response, so an HTTP error status makes the
     * Observable signal an HttpException instead of emitting a value.
     */
    @POST
    Observable<VCProto.TranslateResponse> requestTranslate(@Url String jid, @Body MessageNano nano);
}
