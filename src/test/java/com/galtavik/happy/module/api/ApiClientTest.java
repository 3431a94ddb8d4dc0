/*
 * Drives the app's API layer against servers started by a class rule and checks each reply against
 * the servers' shared state. Endpoint lookup comes first: the signed API list is fetched, checked
 * and written to a cache file, after which a lookup still succeeds with the API server stopped.
 * The call tests sign a visitor in through requestLogin and hand the user info to SessionManager,
 * then make calls in Observable or callback form. Callback replies land in a Result, whose await
 * runs the main looper until onSuccess or onFail has run.
 */
package com.galtavik.happy.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import account.dialog.MigrateRequest;

import app.account2.SessionManager;

import com.galtavik.happy.module.api.protocol.GetApiException;
import com.galtavik.happy.module.api.protocol.nano.ControlCenter;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.HotAnchorResult;
import com.galtavik.happy.utility.FileCache;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Jobs A1 (endpoint lookup through navi) and A2 (the API calls of module/api) against the API stand-in. */
@RunWith(StandInRunner.class)
public class ApiClientTest {
    /**
     * Static, so one set of servers and one shared state serve every test in the class; changes
     * one test makes, such as stopping a server, carry over.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /**
     * Bound to Observable.never(), which never emits, so this transformer never ends the calls it
     * is applied to.
     */
    private final LifecycleTransformer bind = RxLifecycle.bind(Observable.never());

    /** A1: navi's signed list is verified against the asset certificate, cached, and then answers lookups alone. */
    @Test
    public void naviListIsVerifiedCachedAndUsed() throws Exception {
        // Named as FileCache names entries: the md5 of the CONTROL_CENTER_RESPONSE key inside
        // cacheDir. Deleting it makes the next lookup fetch and verify rather than read a copy an
        // earlier test left.
        File cache = new File(FileCache.getInstance().cacheDir, FileCache.md5(ApiClient.CONTROL_CENTER_RESPONSE));
        cache.delete();
        assertEquals(servers.api.url("api/main_info"), ApiClient.getApiUrlByName("main_info").blockingFirst());
        assertTrue("the verified list was not cached", cache.isFile());
        // With the API server down, the rank lookup has to be answered from the list taken in the
        // step before.
        servers.api.stop();
        try {
            assertEquals(servers.api.url("api/rank"), ApiClient.getApiUrlByName("rank").blockingFirst());
        } finally {
            // In finally so later tests, which share the static servers, find the API server
            // running even when the assertion fails.
            servers.api.start();
        }
    }

    /** A list whose signature does not verify is refused and not cached. */
    @Test
    public void naviListWithBadSignatureIsRefused() {
        ControlCenter.GetApisResponse response = ApiClient.fetchApisForceUpdate().blockingFirst();
        // XOR with 1 flips the lowest bit of the last byte, so the bytes no longer match what was
        // signed. For example, a final 0x41 becomes 0x40.
        response.apiGroupListBytes[response.apiGroupListBytes.length - 1] ^= 1;
        File cache = new File(FileCache.getInstance().cacheDir, FileCache.md5(ApiClient.CONTROL_CENTER_RESPONSE));
        // Deleted before parsing, so the assertFalse below shows the refused list was not written.
        cache.delete();
        try {
            ApiClient.parseApiGroups(response, new AtomicBoolean(true));
            fail("a list with a bad signature was taken");
        } catch (GetApiException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("verify server data failed"));
        }
        assertFalse(cache.exists());
    }

    /** A2: a signed-in visitor's calls as the app makes them, each answered from the server state. */
    @Test
    public void callsAreAnsweredFromTheServerState() throws Exception {
        State.Account me = signIn();
        // me is the server's own account object, so setting gems here changes what the server
        // answers; main info must report 120.
        me.gems = 120;
        VCProto.MainInfoResponse mainInfo = call(cb -> ApiProvider.requestMainInfo(bind, cb));
        assertEquals(120, mainInfo.accountInfo.userAccount.gemsBalance);
        assertEquals(servers.state.components.get("followDomain"), mainInfo.componentInfo.followDomain);

        HotAnchorResult hot = call(cb -> ApiHelper.requestAnchorListHot(bind, "en", "", 0, 20, cb));
        VCProto.AnchorInfo first = (VCProto.AnchorInfo) hot.anchors.get(0);
        // The nickname in the hot list must be the one the server holds for that jid.
        assertEquals(servers.state.account(first.jid).nickName, first.vcard.nickName);
        VCProto.AnchorProfileResponse profile = ApiProvider.requestAnchorProfile(first.jid).blockingFirst();
        assertEquals(first.jid, profile.anchorInfo.jid);

        VCProto.AccountServiceResponse accounts = ApiProvider.requestAccountService(RequestParams.create()
                .put("targetJid", new String[]{me.jid}).put("action", 1)).blockingFirst();
        // The account service, asked about the visitor's own jid, must return the visitor's
        // account id.
        assertEquals(me.id, accounts.accountInfo[0].id);

        VCProto.VCard card = new VCProto.VCard();
        card.nickName = "Renamed";
        ApiClientTest.<VCProto.UpdateVCardResponse>call(cb -> ApiProvider.requestUpdateVCard(bind, card, cb));
        // me is the server-side account, so this reads what the update stored.
        assertEquals("Renamed", me.nickName);

        ApiClientTest.<VCProto.ComplainResponse>call(cb -> ApiProvider.requestComplain(first.jid, 1, "t1", "rude", "sid-1", 30, cb));
        // The newest complaint is the last in the list, and its element 1 holds the complained-of
        // jid.
        assertEquals(first.jid, servers.state.complaints.get(servers.state.complaints.size() - 1)[1]);

        assertEquals(servers.state.games.get("ludo"), ApiProvider.requestGameServer("ludo").blockingFirst());
        assertEquals(servers.state.prizes.size(), ApiProvider.requestDrawPrize().blockingFirst().rechargePrizes.length);
    }

    /** A reply whose status is not 1 (a refused password login) reaches the caller's onFail; the right password signs in. */
    @Test
    public void statusOtherThanOneFails() throws Exception {
        State.Account me = signIn();
        Result<VCProto.UserPwdLoginResponse> refused = new Result<>();
        ApiProvider.requestUserPwdLogin(bind, me.id, "wrong", refused);
        // The server's status 0 reaches onFail as the text "status: 0".
        assertEquals("status: 0", refused.await().failure);
        VCProto.UserPwdLoginResponse ok = call(cb -> ApiProvider.requestUserPwdLogin(bind, me.id, me.password, cb));
        assertEquals(me.jid, ok.userInfo.jid);
    }

    /** A token the server no longer takes fails the call; the visitor's login again keeps the account and the call succeeds. */
    @Test
    public void expiredTokenFailsUntilTheVisitorLogsInAgain() throws Exception {
        State.Account me = signIn();
        // Signing the same account in again on the server side leaves the app with a token the
        // next call is refused with, a 401.
        servers.state.signIn(me);
        Result<VCProto.MainInfoResponse> expired = new Result<>();
        ApiProvider.requestMainInfo(bind, expired);
        // String.valueOf keeps the assertion message readable when failure is null.
        assertTrue(String.valueOf(expired.await().failure), expired.failure.contains("401"));
        // The visitor login must return the same account, not a new one.
        assertEquals(me, signIn());
        // The cast fixes T, which the lambda alone does not give call.
        assertEquals(me.jid, call((ApiCall<VCProto.MainInfoResponse>) cb -> ApiProvider.requestMainInfo(bind, cb)).accountInfo.jid);
    }

    /** The splash's visitor login (no stored account): the session takes the user info, as LoginHelper.finishLogin does. */
    private State.Account signIn() {
        VCProto.LoginResponse login = ApiProvider.requestLogin(bind, new MigrateRequest()).blockingFirst();
        assertEquals(1, login.status);
        // Later calls run under the user info stored here.
        SessionManager.getInstance().updateUserInfo(login.userInfo);
        State.Account account = servers.state.account(login.userInfo.jid);
        assertNotNull(account);
        assertNotEquals("", login.userInfo.vcToken);
        return account;
    }

    /**
     * Wraps a callback-style API method, so call can start it with a Result and wait.
     */
    private interface ApiCall<T> {
        void start(ApiCallback<T> callback);
    }

    private static <T> T call(ApiCall<T> call) throws Exception {
        Result<T> result = new Result<>();
        call.start(result);
        result.await();
        // failure stays null only if onFail never ran.
        assertEquals(null, result.failure);
        return result.value;
    }

    /**
     * Fields are volatile so that writes made by the thread delivering the callback are seen by
     * the polling loop in await.
     */
    private static final class Result<T> implements ApiCallback<T> {
        volatile boolean done;
        volatile T value;
        volatile String failure;

        @Override
        public void onSuccess(T result) {
            value = result;
            // done is written after value, so a reader that sees done also sees value.
            done = true;
        }

        @Override
        public void onFail(String message) {
            // String.valueOf turns a null message into "null", so failure is non-null whenever
            // onFail ran.
            failure = String.valueOf(message);
            done = true;
        }

        Result<T> await() throws InterruptedException {
            // At most 300 rounds; each one sleeps 50 ms and runs the main looper 50 ms forward, so
            // posted callbacks get to run. That is 15 s of waiting in all.
            for (int i = 0; i < 300 && !done; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue("no answer", done);
            return this;
        }
    }
}
