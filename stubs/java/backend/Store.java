// Stand-in for the app's REST backend (not available here): its data and the rules of every call.
package backend;

import com.drararo.data.model.Ad;
import com.drararo.data.model.Category;
import com.drararo.data.model.GoShopResult;
import com.drararo.data.model.Item;
import com.drararo.data.model.LoginResult;
import com.drararo.data.model.Order;
import com.drararo.data.model.UserAlipayInfo;
import com.drararo.data.model.UserInfo;
import com.drararo.data.model.Version;
import com.drararo.data.model.WithdrawOption;
import com.drararo.data.model.WithdrawRecord;
import com.drararo.data.model.request.AdsRequest;
import com.drararo.data.model.request.BindAlipayRequest;
import com.drararo.data.model.request.GoShopRequest;
import com.drararo.data.model.request.LoginRequest;
import com.drararo.data.model.request.ParseCommonLinkRequest;
import com.drararo.data.model.request.SuggestionRequest;
import com.drararo.data.model.request.WithdrawRequest;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Seed data (backend/seed.json) and what requests changed. Amounts are fen, times epoch ms.
 * Tests read and may change these fields between requests.
 */
public class Store {

    public static class SeedItem extends Item {
        public int categoryID;
    }

    public static class User extends UserInfo {
        public String wechatCode;
        public boolean flagged, deleted;
        public UserAlipayInfo alipay;
    }

    /** An order of a seed item: item is its sourceIID, the rest is filled from the item. */
    public static class SeedOrder extends Order {
        public String item;
    }

    public static class Withdrawal extends WithdrawRecord {
        public long userID;
        public boolean done;
    }

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public List<Category> categories;
    public List<SeedItem> items;
    public List<Ad> ads;
    public List<String> hotKeywords;
    public List<WithdrawOption> withdrawOptions;
    /** The newest version per ABI filter (0 = 32-bit, 1 = 64-bit). */
    public Map<Integer, Version> versions;
    public List<User> users;
    public List<SeedOrder> orders;
    public List<Withdrawal> withdrawals;
    public final List<SuggestionRequest> feedback = new ArrayList<>();
    /** Issued login tokens. */
    public final Map<String, User> tokens = new HashMap<>();
    String base = "http://127.0.0.1:8787/";
    private static final Gson gson = new Gson();

    static Store load() {
        Store s = gson.fromJson(new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), UTF_8), Store.class);
        for (int i = 0; i < s.orders.size(); i++) {
            SeedOrder o = s.orders.get(i);
            SeedItem item = s.item(o.item);
            o.orderID = i + 1;
            o.tradeID = o.tradeParentID = String.valueOf(86000100 + i);
            o.itemTitle = item.title;
            o.itemImageURL = item.imageURL;
            o.shopType = item.shopType;
            o.sourceType = item.sourceType;
            o.assetAmount = item.rewardAmount;
        }
        return s;
    }

    private SeedItem item(String sourceIID) {
        return items.stream().filter(i -> i.sourceIID.equals(sourceIID)).findFirst().orElse(null);
    }

    private static <T> List<T> where(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static int num(Map<String, String> query, String key) {
        return Integer.parseInt(query.getOrDefault(key, "0"));
    }

    Object answer(String call, String token, Map<String, String> q, String body) {
        if (call.equals("POST login")) return login(gson.fromJson(body, LoginRequest.class).wechatCode);
        User u = tokens.get(token);
        if (u == null) throw new Refusal(401, "token refused");
        switch (call) {
            case "GET user/info": return Map.of("userInfo", u);
            case "GET categories": return Map.of("categories", categories);
            case "GET items": return page(where(items, i -> i.categoryID == num(q, "categoryID")), "items", q);
            case "POST ads": return ads(gson.fromJson(body, AdsRequest.class).positions);
            case "GET search": return page(search(q.getOrDefault("keyword", ""), num(q, "sourceType"), num(q, "sort")), "items", q);
            case "GET keywords": return suggestions(q.getOrDefault("prefix", "").trim());
            case "GET keywords/hot": return Map.of("keywords", hotKeywords);
            case "GET clipboard": return clipboard(q.getOrDefault("text", "").trim());
            case "POST items/buy": GoShopRequest g = gson.fromJson(body, GoShopRequest.class); return link(g.sourceType, g.sourceIID);
            case "POST links/parse": return parse(gson.fromJson(body, ParseCommonLinkRequest.class).commonLink);
            case "POST user/taobao": u.hasBoundTaobao = true; return null;
            case "GET version": return versions.get(num(q, "filterType"));
            case "GET account": return account(u);
            case "GET orders": return page(orders(u, num(q, "status")), "orders", q);
            case "GET withdraw/options": return Map.of("options", withdrawOptions);
            case "GET user/alipay": return u.alipay;
            case "POST user/alipay": return bindAlipay(u, gson.fromJson(body, BindAlipayRequest.class));
            case "POST withdraw": return withdraw(u, gson.fromJson(body, WithdrawRequest.class).withdrawOptionID);
            case "GET withdraw/records": return page(records(u), "list", q);
            case "POST feedback": feedback.add(gson.fromJson(body, SuggestionRequest.class)); return null;
            case "POST user/delete": u.deleted = true; tokens.values().removeIf(t -> t == u); return null;
            default: throw new Refusal(404, "no such call: " + call);
        }
    }

    /** A known WeChat code signs its user in, a new one creates a user; a deleted account gets 1026. */
    private LoginResult login(String wechatCode) {
        User u = users.stream().filter(x -> wechatCode.equals(x.wechatCode)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.ID = users.stream().mapToLong(x -> x.ID).max().orElse(0) + 1;
            u.userNum = String.valueOf(10000 + u.ID);
            u.nickname = "微信用户" + u.ID;
            u.wechatCode = wechatCode;
            users.add(u);
        }
        if (u.deleted) throw new Refusal(1026, "account deleted");
        LoginResult r = new LoginResult();
        r.userID = String.valueOf(u.ID);
        r.token = UUID.randomUUID().toString();
        tokens.put(r.token, u);
        return r;
    }

    /** One page after the opaque cursor pageID; an empty page has no list. */
    private static Map<String, Object> page(List<?> all, String listKey, Map<String, String> q) {
        String cursor = q.getOrDefault("pageID", "");
        int from = cursor.isEmpty() ? 0 : Integer.parseInt(new String(Base64.getUrlDecoder().decode(cursor), UTF_8));
        List<?> rows = all.subList(Math.min(from, all.size()), Math.min(from + num(q, "pageSize"), all.size()));
        Map<String, Object> m = new HashMap<>();
        if (!rows.isEmpty()) m.put(listKey, rows);
        m.put("pageID", Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(from + rows.size()).getBytes(UTF_8)));
        m.put("pageSize", rows.size());
        m.put("hasNextPage", from + rows.size() < all.size());
        m.put("totalNum", all.size());
        return m;
    }

    private Map<String, Object> ads(String[] positions) {
        List<String> wanted = List.of(positions);
        return Map.of("ads", where(ads, a -> wanted.contains(a.position)));
    }

    /** Keyword in the title, on platform sourceType (0 = all); sort 2 sales, 3 price, 4 only with coupon. */
    private List<SeedItem> search(String keyword, int sourceType, int sort) {
        String k = keyword.trim().toLowerCase();
        List<SeedItem> found = where(items, i -> i.title.toLowerCase().contains(k)
                && (sourceType == 0 || i.sourceType == sourceType) && (sort != 4 || i.couponPrice > 0));
        if (sort == 2) found.sort(Comparator.comparingInt((SeedItem i) -> i.volume).reversed());
        if (sort == 3) found.sort(Comparator.comparingInt(i -> i.finalPrice));
        return found;
    }

    private Map<String, Object> suggestions(String text) {
        return Map.of("keywords", Stream.concat(hotKeywords.stream(), items.stream().map(i -> i.title))
                .filter(s -> !text.isEmpty() && s.toLowerCase().contains(text.toLowerCase())).distinct().limit(10)
                .collect(Collectors.toList()));
    }

    /** The item whose id or title the text holds, else the text alone as a title to search. */
    private Map<String, Object> clipboard(String text) {
        SeedItem found = items.stream().filter(i -> text.contains(i.sourceIID) || text.contains(i.title)).findFirst().orElse(null);
        Map<String, Object> m = new HashMap<>();
        m.put("title", found == null ? text : found.title);
        m.put("item", found);
        return m;
    }

    private GoShopResult link(int sourceType, String sourceIID) {
        GoShopResult r = new GoShopResult();
        r.deepLink = new String[]{"", "taobao", "pinduoduo", "jingdong", "douyin"}[sourceType] + "://item?id=" + sourceIID;
        r.h5URL = base + "h5/item?id=" + sourceIID;
        return r;
    }

    /** A link naming a seed item (sourceIID=...) opens the item, another app's link opens as is, a web page as h5. */
    private GoShopResult parse(String commonLink) {
        Matcher m = Pattern.compile("[?&]sourceIID=([^&#]+)").matcher(commonLink);
        SeedItem item = m.find() ? item(m.group(1)) : null;
        if (item != null) return link(item.sourceType, item.sourceIID);
        GoShopResult r = new GoShopResult();
        if (commonLink.startsWith("http")) r.h5URL = commonLink;
        else r.deepLink = commonLink;
        return r;
    }

    /** Available: rewards received less withdrawals; pending: rewards to come; accumulated: rewards received. */
    private Map<String, Integer> account(User u) {
        int received = orders(u, 2).stream().mapToInt(o -> o.assetAmount).sum();
        int out = records(u).stream().mapToInt(w -> w.assetAmount).sum();
        int pending = orders(u, 1).stream().mapToInt(o -> o.assetAmount).sum();
        return Map.of("assetAmount", received - out, "pendingIncomeAmount", pending, "assetAccumulatedAmount", received);
    }

    /** The user's orders of a reward status (0 = all), newest first. */
    private List<SeedOrder> orders(User u, int status) {
        List<SeedOrder> list = where(orders, o -> o.userID == u.ID && (status == 0 || o.rewardStatus == status));
        list.sort(Comparator.comparingLong((SeedOrder o) -> o.createTime).reversed());
        return list;
    }

    /** The user's withdrawals, newest first. */
    private List<Withdrawal> records(User u) {
        List<Withdrawal> list = where(withdrawals, w -> w.userID == u.ID);
        list.sort(Comparator.comparingLong((Withdrawal w) -> w.createdTime).reversed());
        list.forEach(w -> w.title = w.done ? "提现到支付宝" : "提现到支付宝（处理中）");
        return list;
    }

    private Object bindAlipay(User u, BindAlipayRequest r) {
        u.alipay = new UserAlipayInfo();
        u.alipay.alipayAccount = r.alipayAccount;
        u.alipay.alipayName = r.alipayName;
        u.alipay.IDCard = r.IDCard;
        return null;
    }

    private Object withdraw(User u, int optionID) {
        WithdrawOption option = withdrawOptions.stream().filter(o -> o.ID == optionID).findFirst().orElseThrow();
        List<Withdrawal> earlier = records(u);
        LocalDate today = LocalDate.now();
        if (u.alipay == null) throw new Refusal(4012, "no Alipay account");
        if (option.amount > account(u).get("assetAmount")) throw new Refusal(4001, "over the available amount");
        if (earlier.stream().anyMatch(w -> !w.done)) throw new Refusal(4002, "an earlier withdrawal is pending");
        if (earlier.stream().anyMatch(w -> LocalDate.ofInstant(Instant.ofEpochMilli(w.createdTime), ZoneId.systemDefault()).equals(today))) {
            throw new Refusal(4005, "already withdrawn today");
        }
        if (u.flagged) throw new Refusal(4006, "account flagged");
        Withdrawal w = new Withdrawal();
        w.userID = u.ID;
        w.assetAmount = option.amount;
        w.createdTime = System.currentTimeMillis();
        withdrawals.add(w);
        return null;
    }
}
