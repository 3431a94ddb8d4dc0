// Stand-in server state (stubs/server): accounts and tokens, vcards, balances, follows, anchors and
// their videos, SKUs, orders, purchases, gifts, stickers and the main-info settings, in memory,
// loaded from the seed file (seed.json). Purchases pay only when a test calls payPurchase/payOrder.
package standin;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    /** One account: a visitor, a user or an anchor (jid "anchor..."). */
    public static class Account {
        public String id, jid, password, token, channel, openId, androidId, migrateCode, phone, gameToken, agency, manager;
        public int role;
        public String nickName, avatarUrl, birthday, about, countryCode, talent, welcome, language;
        public int gender;
        public List<String> albums = new ArrayList<>();
        public List<Video> videos = new ArrayList<>();
        public long gems, tycoon, charms;
        public int freeMsgs, primeGrade, income, calls, callSeconds;
        public boolean vip, lifetimeVip, paid, deleteApplied, workConfirmed;
        public long deleteTime, rechargeTime, blockedUntil, rewardTime;
        public int inviteVideoCounts, freeCallsUsed;
        public Set<Integer> prizesDrawn = new LinkedHashSet<>();
        public Map<Integer, Long> profileUpdates = new LinkedHashMap<>();
        public int grade, superstar, price = 60, vipChatPrice, msgPrice;
        /** online, idle, busy, offline */
        public String status = "offline";
        public boolean pushEnabled;
        public String pushToken;
        /** Where the anchor hides from: {countryCode, name} (a city, or the whole country when name is empty). */
        public List<String[]> hideTypes = new ArrayList<>();
        public Set<Integer> emojis = new LinkedHashSet<>();
        public Set<String> following = new LinkedHashSet<>(), unlocked = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        public Map<String, Integer> sentGifts = new LinkedHashMap<>(), receivedGifts = new LinkedHashMap<>();
        public List<String> reports = new ArrayList<>();

        public boolean isAnchor() {
            return jid.startsWith("anchor");
        }

        public String local() {
            return jid.substring(0, jid.indexOf('@'));
        }
    }

    public static class Video {
        public String cover, url, checksum;
        public int price;
    }

    /** gems: what a paid SKU credits (the coins the screens show plus rewardCounts). */
    public static class Sku {
        public String sku, type = "inapp";
        public int gems, vipDays, primeGrade, placement, rewardCounts, months, days, rewardVipMonths, rewardVipDays;
        public float discount;
    }

    public static class Gift {
        public String id, title, iconUrl, animateUrl, svgaUrl;
        public int gemsPrice, priority, category;
        public boolean vipOnly;
    }

    public static class StickerPack {
        public int categoryId, categoryType, price;
        public String categoryName, categoryIcon, packageUrl;
        public List<Map<String, String>> materials = new ArrayList<>();
    }

    /** intentUri: the URI of the channel's intentConfig (a UPI channel's "upi://pay"), none when null. */
    public static class Channel {
        public String channelName, channelType, icon, userInfoUrl, intentUri;
        public int displayMode;
        public List<String> skus = new ArrayList<>();
    }

    /** A purchase or order: unpaid until a test's own call pays it. */
    public static class Purchase {
        public String token, sku, owner, channel;
        public boolean paid, credited;
    }

    // seed: the settings of main info and the XMPP services
    public String domain = "localhost", xmppHost = "127.0.0.1";
    public int apiPort = 18080, xmppPort = 5222, ttl = 120, freeMsgs = 3, primeRequireGems = 1000, matchFilterPrice = 10,
            starCallExtraGems = 20, visitorGems = 0, firstRechargeOfferSeconds, paidUserFreeCalls, paidUserFreeCallSeconds,
            matchToFlashSeconds, rechargeReminderSeconds;
    public boolean completeUserInfoCheck;
    /** main info: coin packs (thirdPartyPayment) and subscriptions (tpSubscribeEnable) may use payment_channels_v2 */
    public boolean thirdPartyPayment, tpSubscribeEnable;
    /** main info: WebRTC call-log collection (wLCproperty) on */
    public boolean callLogCollection;
    /** main info: the in-call monitor (autoReport) on, its first report at once and one a minute after */
    public boolean autoReport;
    /** main info: the payment help page the coin store's header opens (paymentIssueConf), none when null */
    public String paymentHelpPage;
    public Map<String, String> maintenance = new LinkedHashMap<>();
    public VCProto.SelfUpdate selfUpdate;
    /** update_version: the move to a sister app it offers (isMigrate), none when null */
    public VCProto.MigrateInfo migrateOffer;
    /** ranking_activity: the campaign (status 0: online entry and chat entry), status 2 when null */
    public VCProto.ActivityResponse campaign;
    /** reward-SMS levels: [level, income] */
    public List<List<Integer>> rewardSms = new ArrayList<>();
    public List<Map<String, String>> prizes = new ArrayList<>();
    public Map<String, String> giftCategoryNames = new LinkedHashMap<>();
    public List<Integer> privacyMsgPrice = new ArrayList<>();
    public Map<String, String> components = new LinkedHashMap<>();
    public List<Map<String, String>> iceServers = new ArrayList<>();
    public List<String> languages = new ArrayList<>();
    public Map<String, String> games = new LinkedHashMap<>();
    public String gameLobby = "";
    public List<Sku> skus = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<StickerPack> stickers = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Map<String, String>> complainTags = new ArrayList<>();
    public List<Map<String, String>> planMsgs = new ArrayList<>();
    public Map<String, Map<String, String>> translations = new LinkedHashMap<>();

    // runtime
    public final transient Map<String, Account> byJid = new ConcurrentHashMap<>();
    public final transient Map<String, Purchase> purchases = new ConcurrentHashMap<>();
    public final transient Map<String, Purchase> orders = new ConcurrentHashMap<>();
    public final transient List<String[]> complaints = new ArrayList<>(), callLogs = new ArrayList<>(),
            paymentReports = new ArrayList<>();
    public final transient Map<String, Integer> rewardSmsCount = new ConcurrentHashMap<>();
    public final transient Set<String> rewardSmsClaimed = ConcurrentHashMap.newKeySet(), nodes = ConcurrentHashMap.newKeySet();
    private final transient AtomicInteger nextId = new AtomicInteger(100000);
    private final transient SecureRandom random = new SecureRandom();
    /** Called for every account a login creates or whose token changes (the chat server's account). */
    public transient AccountSink accountSink = account -> { }, signInListener = account -> { };

    public interface AccountSink {
        void save(Account account) throws Exception;
    }

    public static State load(Path seed) throws Exception {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            State state = new Gson().fromJson(reader, State.class);
            for (Account account : state.accounts) {
                if (!account.jid.contains("@")) {
                    account.jid = account.jid + "@" + state.domain;
                }
                if (account.password == null) {
                    account.password = state.secret();
                }
                account.token = state.secret();
                state.byJid.put(account.jid, account);
            }
            return state;
        }
    }

    /** Wall-clock time (not Robolectric's clock, which intercepts System.currentTimeMillis in the sandbox). */
    public static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    public String secret() {
        return Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
    }

    /** The lowest price of private content (the least of privacyMsgPrice). */
    public int leastPrivacyPrice() {
        return privacyMsgPrice.stream().mapToInt(Integer::intValue).min().orElse(1);
    }

    public Account account(String jid) {
        return jid == null ? null : byJid.get(jid.contains("@") ? jid : jid + "@" + domain);
    }

    /** The account a request's userInfo{jid, vcToken} signs in as, or null. */
    public Account authorized(String jid, String token) {
        Account account = account(jid);
        return account != null && account.token != null && account.token.equals(token) ? account : null;
    }

    public synchronized Account create(String channel, int role) {
        Account account = new Account();
        account.id = String.valueOf(nextId.incrementAndGet());
        account.jid = "u" + account.id + "@" + domain;
        account.channel = channel;
        account.role = role;
        account.password = secret();
        account.nickName = "User" + account.id;
        account.freeMsgs = freeMsgs;
        account.gems = visitorGems;
        accounts.add(account);
        byJid.put(account.jid, account);
        return account;
    }

    /** Gives the account a new token and makes the chat server take it as its password. */
    public Account signIn(Account account) throws Exception {
        account.token = secret();
        accountSink.save(account);
        signInListener.save(account);
        if (!account.isAnchor()) {
            account.status = "online";
        }
        return account;
    }

    public List<Account> anchors() {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts) {
            if (account.isAnchor()) {
                list.add(account);
            }
        }
        return list;
    }

    public Sku sku(String id) {
        for (Sku sku : skus) {
            if (sku.sku.equals(id)) {
                return sku;
            }
        }
        return null;
    }

    public Gift gift(String id) {
        for (Gift gift : gifts) {
            if (gift.id.equals(id)) {
                return gift;
            }
        }
        return null;
    }

    public StickerPack stickerPack(String id) {
        for (StickerPack pack : stickers) {
            if (String.valueOf(pack.categoryId).equals(id)) {
                return pack;
            }
        }
        return null;
    }

    /** A test's own call: the billing stand-in's purchase with this token paid for sku. */
    public void payPurchase(String purchaseToken, String sku) {
        Purchase purchase = new Purchase();
        purchase.token = purchaseToken;
        purchase.sku = sku;
        purchase.paid = true;
        purchases.put(purchaseToken, purchase);
    }

    /** A test's own call: the order (create_order) was paid. */
    public void payOrder(String orderId) {
        Purchase order = orders.get(orderId);
        if (order != null) {
            order.paid = true;
        }
    }

    /** Credits what a paid SKU gives, once. */
    public synchronized boolean credit(Account account, Purchase purchase) {
        Sku sku = sku(purchase.sku);
        if (sku == null || !purchase.paid || purchase.credited) {
            return false;
        }
        purchase.credited = true;
        purchase.owner = account.jid;
        account.gems += sku.gems;
        account.tycoon += sku.gems;
        account.paid = true;
        account.rechargeTime = State.now();
        if (sku.vipDays > 0) {
            account.vip = true;
        }
        account.primeGrade = Math.max(account.primeGrade, sku.primeGrade);
        return true;
    }

    /** Takes gems from the account; false (and nothing taken) when the balance is short. */
    public synchronized boolean charge(Account account, long gems) {
        if (gems < 0 || account.gems < gems) {
            return false;
        }
        account.gems -= gems;
        return true;
    }
}
