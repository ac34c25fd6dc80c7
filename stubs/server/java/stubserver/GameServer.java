/*
 * Stand-in for the app's servers, for tests and the example: www.gameportal.example (AppModel),
 * www.gamebox.example (LoginModel, the prepay calls and uploaded head images) and WeChat's OAuth
 * API api.weixin.qq.com (WXmodel's token, refresh and user-info calls).
 *
 * A com.sun.net.httpserver.HttpServer on 127.0.0.1 and a free port. The app reaches it through the
 * JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=port()), so each request line carries
 * the absolute URL: requests are routed by host and, for phone.php, by the `s` query parameter
 * (compared case-insensitively). Form fields come from the query string, urlencoded bodies and
 * multipart bodies. All state is in memory, seeded from /server-data.json on the class path; every
 * answer is computed from that state and the request.
 *
 * Envelopes: Status ({"base":{rcode,desc,status},"param":{"Info":...}}) for phone.php, Code
 * ({"code":200,"data":...}) for /Pay/*_prepay, and WeChat's own JSON for /sns/*. Nothing is ever
 * paid: a prepay call only answers the order's pay parameters. /index/send stands in for the SMS
 * gateway: it prints the code it was given with the number on standard output; retrieve_password,
 * add_mobile and del_mobile take only the code last sent to their mobile. Images under
 * www.gameportal.example/img/ (the seeded icons, shots, banners and news pictures) are answered
 * with one plain PNG; the games themselves (i.gameportal.example) are not served.
 *
 * Rules kept here: pages are num/p with p from 1; `game` filters where7 (0 new games by time,
 * 1 online = classify 1, 2 single = classify 2) and where1 (type id, "0" = all), where5 is not used;
 * a gift code is handed once per user, login-days gifts (days > 0) need that many login days on the
 * game; lb_id and pid are "0" when a game has no login-days gift or news; login flags are 1 for
 * account and one-key logins, 3 WeChat, 4 QQ, 5 Weibo (LoginProxy.autoLogin); a user keeps one token,
 * and a bad token answers rcode 1001. A WeChat auth code is "<device user>.<nonce>", exchanged once; the
 * device user names the WeChat account (openid o_<id>, unionid u_<id>), made on first sight.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class GameServer {
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    static final String DEFAULT_HEAD = "http://www.gamebox.example/img/head.png";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Data data;
    private final Map<String, byte[]> uploads = new HashMap<>();
    // WeChat side: accounts by device user, issued tokens, codes already exchanged
    private final Map<String, WxAccount> wxAccounts = new HashMap<>();
    private final Map<String, WxAccount> wxTokens = new HashMap<>();
    private final Map<String, WxAccount> wxRefresh = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    // SMS side: the last code delivered to each number
    private final Map<String, String> smsCodes = new HashMap<>();
    private int seq = 1;

    public static GameServer start() {
        try {
            return new GameServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private GameServer() throws IOException {
        try (Reader reader = new InputStreamReader(GameServer.class.getResourceAsStream("/server-data.json"),
                StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            Map<String, String> fields = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(uri.getRawQuery(), fields);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                multipart(body, contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), fields, files);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.ISO_8859_1), fields);
            }
            Object answer = route(host, uri.getPath(), fields, files);
            if (answer == null) {
                status = 404;
                type = "text/plain";
                out = "Not Found".getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                type = uri.getPath().endsWith(".png") ? "image/png" : "image/jpeg";
                out = (byte[]) answer;
            } else {
                out = gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object route(String host, String path, Map<String, String> fields, Map<String, byte[]> files) {
        String s = fields.containsKey("s") ? fields.get("s").toLowerCase() : "";
        if ("api.weixin.qq.com".equals(host)) {
            switch (path) {
                case "/sns/oauth2/access_token": return wxAccessToken(fields);
                case "/sns/oauth2/refresh_token": return wxRefreshToken(fields);
                case "/sns/userinfo": return wxUserInfo(fields);
                default: return null;
            }
        }
        if ("www.gamebox.example".equals(host)) {
            if (path.startsWith("/upload/")) {
                return uploads.get(path.substring("/upload/".length()));
            }
            if (!"/phone.php".equals(path)) {
                return null;
            }
            switch (s) {
                case "/index/login": return login(fields);
                case "/index/update_password": return withUser(fields, u -> updatePassword(u, fields));
                case "/index/retrieve_password": return retrievePassword(fields);
                case "/index/add_mobile": return withUser(fields, u -> addMobile(u, fields));
                case "/index/del_mobile": return withUser(fields, u -> delMobile(u, fields));
                case "/index/update_info": return withUser(fields, u -> updateInfo(u, fields));
                case "/index/send": return sendCode(fields);
                case "/index/update_headimg": return withUser(fields, u -> updateHeadImg(u, fields, files));
                case "/pay/wx_prepay": return prepay(fields, true);
                case "/pay/ali_prepay": return prepay(fields, false);
                default: return null;
            }
        }
        if ("www.gameportal.example".equals(host) && path.startsWith("/img/")) {
            return image(); // the seeded icons, shots, banners and news images: one plain picture
        }
        if ("www.gameportal.example".equals(host) && "/phone.php".equals(path)) {
            switch (s) {
                case "/index/game_recommend": return gameRecommend(fields);
                case "/index/ad_list": return adList(fields);
                case "/index/jl_list": return withUser(fields, u -> gameRecords(u, fields));
                case "/index/huodong": return actives(fields);
                case "/index/find_game_id": return gameDetail(fields);
                case "/index/find_huodong_id": return activeDetail(fields);
                case "/index/huodong_comment": return comments("huodong", fields.get("huodongid"), fields);
                case "/index/huodong_comment_add": return addComment("huodong", fields.get("post_id"), fields);
                case "/index/game": return games(fields);
                case "/index/game_comment": return comments("game", fields.get("app_id"), fields);
                case "/index/game_comment_add": return addComment("game", fields.get("app_id"), fields);
                case "/index/gift_code": return withUser(fields, u -> giftCode(u, fields));
                case "/index/user_lb": return withUser(fields, u -> userGifts(u, fields));
                case "/index/mem_game": return withUser(fields, u -> loginDays(u, fields));
                case "/index/get_payrecord": return withUser(fields, u -> chargeRecords(u, fields));
                case "/index/get_consumerecord": return withUser(fields, u -> consumeRecords(u, fields));
                case "/index/get_seach": return search(fields);
                case "/index/is_effect": return withUser(fields, u -> badges(u, fields));
                case "/index/find_zx_id": return zixunDetail(fields);
                case "/index/zx_comment": return comments("zx", fields.get("id"), fields);
                case "/index/zx_comment_add": return addComment("zx", fields.get("post_id"), fields);
                default: return null;
            }
        }
        return null;
    }

    // gameportal: games

    private JsonObject gameRecommend(Map<String, String> fields) {
        return list(sorted(data.games, Comparator.comparingInt((Game g) -> g.clicknum).reversed())
                .stream().map(this::gameJson).collect(Collectors.toList()), fields);
    }

    private JsonObject games(Map<String, String> fields) {
        String where1 = fields.get("where1");
        int where7 = num(fields.get("where7"), 1);
        List<Game> games = data.games.stream()
                .filter(g -> empty(where1) || "0".equals(where1) || where1.equals(g.typeid))
                .filter(g -> where7 == 0 || g.classify == where7)
                .collect(Collectors.toList());
        games.sort(where7 == 0 ? Comparator.comparingLong((Game g) -> g.time).reversed()
                : Comparator.comparingInt((Game g) -> g.clicknum).reversed());
        return list(games.stream().map(this::gameJson).collect(Collectors.toList()), fields);
    }

    private JsonObject search(Map<String, String> fields) {
        String keyword = fields.get("keyword");
        if (empty(keyword)) {
            return fail("请输入关键字");
        }
        List<JsonObject> found = data.games.stream().filter(g -> g.name.contains(keyword))
                .map(this::gameJson).collect(Collectors.toList());
        return found.isEmpty() ? fail("没有找到相关游戏") : ok("搜索成功", found);
    }

    private JsonObject gameDetail(Map<String, String> fields) {
        Game g = game(fields.get("gameid"));
        if (g == null) {
            return fail("游戏不存在");
        }
        JsonObject j = gameJson(g);
        j.addProperty("appimg", g.appimg);
        JsonArray gifts = new JsonArray();
        for (Gift gift : giftsOf(g.id)) {
            gifts.add(o("id", gift.id, "title", gift.title, "content", gift.content, "ts", gift.days));
        }
        JsonArray news = new JsonArray();
        for (News n : newsOf(g.id)) {
            news.add(o("id", n.id, "post_title", n.post_title, "smeta", n.smeta, "post_modified", n.post_modified));
        }
        j.add("libaolist", gifts);
        j.add("newslist", news);
        return ok("获取成功", j);
    }

    private JsonObject adList(Map<String, String> fields) {
        int typeId = num(fields.get("type_id"), 0);
        int sum = num(fields.get("sum"), 0);
        List<Banner> banners = data.banners.stream().filter(b -> b.type_id == typeId)
                .limit(sum > 0 ? sum : Long.MAX_VALUE).collect(Collectors.toList());
        return ok(banners.isEmpty() ? "暂无广告" : "获取成功", banners);
    }

    // gameportal: activities, news

    private JsonObject actives(Map<String, String> fields) {
        List<Act> acts = sorted(data.activities, Comparator.comparingInt((Act a) -> a.istop).reversed()
                .thenComparing(Comparator.comparingLong((Act a) -> a.createtime).reversed()));
        List<JsonObject> out = new ArrayList<>();
        for (Act a : acts) {
            JsonObject j = o("id", a.id, "title", a.title, "smeta", a.smeta, "app_id", a.app_id,
                    "createtime", a.createtime, "count", commentsOf("huodong", a.id).size());
            addGame(j, a.app_id);
            out.add(j);
        }
        return list(out, fields);
    }

    private JsonObject activeDetail(Map<String, String> fields) {
        Act a = find(data.activities, x -> x.id.equals(fields.get("huodongid")));
        if (a == null) {
            return fail("活动不存在");
        }
        JsonObject j = o("id", a.id, "title", a.title, "startime", a.startime, "endtime", a.endtime,
                "smeta", a.smeta, "content", a.content, "app_id", a.app_id, "istop", a.istop,
                "renqi", a.renqi, "createtime", a.createtime);
        addGame(j, a.app_id);
        return ok("获取成功", j);
    }

    private JsonObject zixunDetail(Map<String, String> fields) {
        News n = find(data.news, x -> x.id.equals(fields.get("id")));
        if (n == null) {
            return fail("资讯不存在");
        }
        return ok("获取成功", o("id", n.id, "app_id", n.app_id, "post_title", n.post_title, "smeta", n.smeta,
                "post_content", n.post_content, "post_modified", n.post_modified));
    }

    // gameportal: comments

    private JsonObject comments(String kind, String postId, Map<String, String> fields) {
        List<JsonObject> out = new ArrayList<>();
        for (Comment c : sorted(commentsOf(kind, postId),
                Comparator.comparingLong((Comment x) -> x.create_time).reversed())) {
            User u = find(data.users, x -> x.user_id.equals(c.mem_id));
            out.add(o("id", c.id, "parentid", c.parentid, "create_time", c.create_time, "user_id", c.mem_id,
                    "nickname", u == null ? "" : u.nickname, "head_img", u == null ? DEFAULT_HEAD : u.head_img,
                    "post_id", c.post_id, "mem_id", c.mem_id, "to_mem_id", c.to_mem_id, "content", c.content));
        }
        return list(out, fields);
    }

    private JsonObject addComment(String kind, String postId, Map<String, String> fields) {
        boolean exists = "game".equals(kind) ? game(postId) != null
                : "huodong".equals(kind) ? find(data.activities, a -> a.id.equals(postId)) != null
                : find(data.news, n -> n.id.equals(postId)) != null;
        if (!exists) {
            return fail("评论对象不存在");
        }
        if (find(data.users, u -> u.user_id.equals(fields.get("mem_id"))) == null) {
            return fail("请先登录");
        }
        String content = fields.get("content");
        if (empty(content) || content.trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = String.valueOf(data.comments.stream().mapToInt(x -> num(x.id, 0)).max().orElse(0) + 1);
        c.kind = kind;
        c.post_id = postId;
        c.mem_id = fields.get("mem_id");
        c.parentid = empty(fields.get("parentid")) ? "0" : fields.get("parentid");
        c.to_mem_id = empty(fields.get("to_mem_id")) ? "0" : fields.get("to_mem_id");
        c.content = content.trim();
        c.create_time = now();
        data.comments.add(c);
        return ok("评论成功", c.id);
    }

    // gameportal: gifts

    private JsonObject giftCode(User u, Map<String, String> fields) {
        Gift g = find(data.gifts, x -> x.id.equals(fields.get("id")));
        if (g == null) {
            return fail("礼包不存在");
        }
        Claim had = find(data.claims, c -> c.gift_id.equals(g.id) && c.mem_id.equals(u.user_id));
        if (had != null) {
            return fail("您已领取过该礼包，兑换码：" + had.code);
        }
        if (g.days > 0) {
            Play p = find(data.plays, x -> x.mem_id.equals(u.user_id) && x.app_id.equals(g.app_id));
            if (p == null || p.num < g.days) {
                return fail("连续登录游戏" + g.days + "天才能领取该礼包");
            }
        }
        String code = find(g.codes, c -> find(data.claims, x -> x.gift_id.equals(g.id) && x.code.equals(c)) == null);
        if (code == null) {
            return fail("礼包已被领完");
        }
        Claim c = new Claim();
        c.mem_id = u.user_id;
        c.gift_id = g.id;
        c.code = code;
        c.time = now();
        data.claims.add(c);
        return ok("领取成功，兑换码：" + code, code);
    }

    private JsonObject userGifts(User u, Map<String, String> fields) {
        List<JsonObject> out = new ArrayList<>();
        for (Claim c : claimsOf(u)) {
            Gift g = find(data.gifts, x -> x.id.equals(c.gift_id));
            Game game = game(g.app_id);
            out.add(o("id", g.id, "icon", game == null ? "" : game.icon, "title", g.title, "content", g.content,
                    "starttime", String.valueOf(g.starttime), "endtime", String.valueOf(g.endtime), "code", c.code));
        }
        return list(out, fields);
    }

    // gameportal: the user's records

    private JsonObject gameRecords(User u, Map<String, String> fields) {
        List<JsonObject> out = new ArrayList<>();
        for (Play p : playsOf(u, null)) {
            Game g = game(p.app_id);
            JsonObject j = gameJson(g);
            Gift loginGift = find(giftsOf(g.id), x -> x.days > 0);
            List<News> news = newsOf(g.id);
            j.addProperty("update_time", p.update_time);
            j.addProperty("num", p.num);
            j.addProperty("ts", loginGift == null ? 0 : loginGift.days);
            j.addProperty("lb_id", loginGift == null ? "0" : loginGift.id);
            j.addProperty("pid", news.isEmpty() ? "0" : news.get(0).id);
            j.addProperty("post_title", news.isEmpty() ? "" : news.get(0).post_title);
            j.addProperty("smeta", news.isEmpty() ? "" : news.get(0).smeta);
            out.add(j);
        }
        return ok(out.isEmpty() ? "暂无游戏记录" : "获取成功", out);
    }

    private JsonObject loginDays(User u, Map<String, String> fields) {
        String id = fields.get("id");
        List<Play> plays = playsOf(u, fields.get("app_id")).stream()
                .filter(p -> empty(id) || "0".equals(id) || id.equals(p.id)).collect(Collectors.toList());
        return list(plays, fields);
    }

    private JsonObject chargeRecords(User u, Map<String, String> fields) {
        return list(sorted(data.charges, Comparator.comparing((Charge c) -> c.create_time).reversed()).stream()
                .filter(c -> c.mem_id.equals(u.user_id)).collect(Collectors.toList()), fields);
    }

    private JsonObject consumeRecords(User u, Map<String, String> fields) {
        return list(data.consumes.stream().filter(c -> c.mem_id.equals(u.user_id)).collect(Collectors.toList()), fields);
    }

    private JsonObject badges(User u, Map<String, String> fields) {
        boolean coins = Float.parseFloat(u.amount) > 0;
        boolean gifts = claimsOf(u).stream()
                .anyMatch(c -> find(data.gifts, g -> g.id.equals(c.gift_id)).endtime > now());
        return ok("获取成功", o("isb", coins ? 1 : 0, "isd", gifts ? 1 : 0));
    }

    // gamebox: login and account

    private JsonObject login(Map<String, String> fields) {
        int type = num(fields.get("type"), 0);
        User u;
        switch (type) {
            case 1:
                u = find(data.users, x -> x.username.equals(fields.get("username")));
                if (u == null || u.password == null || !u.password.equals(fields.get("password"))) {
                    return fail("账号或密码错误");
                }
                break;
            case 3:
                if (empty(fields.get("password"))) {
                    return fail("密码不能为空");
                }
                u = newUser("box", 0, null);
                u.password = fields.get("password");
                break;
            case 2:
                WxAccount a = wxTokens.get(fields.get("access_token"));
                if (a == null || !a.openid.equals(fields.get("openid"))) {
                    return fail("微信授权已失效，请重新授权");
                }
                u = authUser(2, a.openid, fields);
                break;
            case 4:
            case 5:
                if (empty(fields.get("openid"))) {
                    return fail("授权信息有误，请重新授权");
                }
                u = authUser(type, fields.get("openid"), fields);
                break;
            default:
                return fail("不支持的登录方式");
        }
        int flag = type == 2 ? 3 : type == 3 ? 1 : type;
        return ok("登录成功", o("user_id", u.user_id, "nickname", u.nickname, "username", u.username, "sex", u.sex,
                "head_img", u.head_img, "amount", u.amount, "token", u.token, "mobile", u.mobile, "flag", flag));
    }

    private User authUser(int platform, String openid, Map<String, String> fields) {
        User u = find(data.users, x -> x.platform == platform && openid.equals(x.openid));
        if (u == null) {
            u = newUser(platform == 2 ? "wx" : platform == 4 ? "qq" : "wb", platform, openid);
            if (!empty(fields.get("nickname"))) {
                u.nickname = fields.get("nickname");
            }
            if (!empty(fields.get("head_img"))) {
                u.head_img = fields.get("head_img");
            }
        }
        return u;
    }

    private User newUser(String prefix, int platform, String openid) {
        User u = new User();
        u.user_id = String.valueOf(data.users.stream().mapToInt(x -> num(x.user_id, 0)).max().orElse(10000) + 1);
        u.username = prefix + u.user_id;
        u.nickname = u.username;
        u.head_img = DEFAULT_HEAD;
        u.amount = "0";
        u.mobile = "";
        u.token = rand();
        u.platform = platform;
        u.openid = openid;
        data.users.add(u);
        return u;
    }

    private JsonObject updatePassword(User u, Map<String, String> fields) {
        if (u.password == null || !u.password.equals(fields.get("former_pwd"))) {
            return fail("原密码错误");
        }
        if (empty(fields.get("user_pwd"))) {
            return fail("新密码不能为空");
        }
        if (!fields.get("user_pwd").equals(fields.get("repeat_pwd"))) {
            return fail("两次输入的密码不一致");
        }
        u.password = fields.get("user_pwd");
        return ok("密码修改成功", "");
    }

    private JsonObject retrievePassword(Map<String, String> fields) {
        if (wrongCode(fields)) {
            return fail("验证码不正确");
        }
        User u = empty(fields.get("mobile")) ? null : find(data.users, x -> fields.get("mobile").equals(x.mobile));
        if (u == null) {
            return fail("该手机号未绑定账号");
        }
        if (empty(fields.get("user_pwd"))) {
            return fail("新密码不能为空");
        }
        u.password = fields.get("user_pwd");
        return ok("密码重置成功", "");
    }

    private JsonObject addMobile(User u, Map<String, String> fields) {
        String mobile = fields.get("mobile");
        if (empty(mobile)) {
            return fail("手机号不能为空");
        }
        if (wrongCode(fields)) {
            return fail("验证码不正确");
        }
        if (find(data.users, x -> x != u && mobile.equals(x.mobile)) != null) {
            return fail("该手机号已被其他账号绑定");
        }
        u.mobile = mobile;
        return ok("绑定成功", "");
    }

    private JsonObject delMobile(User u, Map<String, String> fields) {
        if (empty(u.mobile) || !u.mobile.equals(fields.get("mobile"))) {
            return fail("手机号与绑定的手机号不一致");
        }
        if (wrongCode(fields)) {
            return fail("验证码不正确");
        }
        u.mobile = "";
        return ok("解绑成功", "");
    }

    /** The SMS gateway's part: delivers the code the app made by printing it with the number. */
    private JsonObject sendCode(Map<String, String> fields) {
        if (empty(fields.get("mobile"))) {
            return fail("手机号不能为空");
        }
        System.out.println("SMS to " + fields.get("mobile") + ": " + fields.get("mcode"));
        smsCodes.put(fields.get("mobile"), fields.get("mcode"));
        return ok("验证码已发送", "");
    }

    /** Whether the request lacks the code last delivered to its mobile. */
    private boolean wrongCode(Map<String, String> fields) {
        return empty(fields.get("mcode")) || !fields.get("mcode").equals(smsCodes.get(fields.get("mobile")));
    }

    private JsonObject updateInfo(User u, Map<String, String> fields) {
        if (empty(fields.get("nickname"))) {
            return fail("昵称不能为空");
        }
        u.nickname = fields.get("nickname");
        return ok("修改成功", "");
    }

    private JsonObject updateHeadImg(User u, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] photo = files.get("photo_url");
        if (photo == null || photo.length == 0) {
            return fail("请选择头像图片");
        }
        String fileName = fields.get("photo_url");
        String name = u.user_id + "_" + seq++ + (fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        uploads.put(name, photo);
        u.head_img = "http://www.gamebox.example/upload/" + name;
        return ok("头像修改成功", u.head_img);
    }

    // gamebox: prepay (Code envelope)

    private JsonObject prepay(Map<String, String> fields, boolean wx) {
        User u = find(data.users, x -> x.user_id.equals(fields.get("user_id")));
        if (u == null) {
            return o("code", 401, "msg", "用户不存在");
        }
        int amount = num(fields.get("amount"), 0);
        if (amount <= 0) {
            return o("code", 400, "msg", "充值金额有误");
        }
        String orderId = "BX" + now() + seq++;
        JsonObject payParams;
        if (wx) {
            String nonce = rand().substring(0, 16);
            String ts = String.valueOf(now());
            String prepayId = "wx" + orderId;
            payParams = o("appid", WX_APP_ID, "partnerid", "1900000109", "prepayid", prepayId, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts,
                    "sign", md5(WX_APP_ID + nonce + "Sign=WXPay1900000109" + prepayId + ts).toUpperCase());
        } else {
            String info = "app_id=2016000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderId
                    + "&total_amount=" + amount + "&subject=" + fields.get("body");
            payParams = o("orderinfo", info + "&sign=" + md5(info));
        }
        return o("code", 200, "data", payParams);
    }

    // WeChat OAuth (WeChat's own JSON)

    private JsonObject wxAccessToken(Map<String, String> fields) {
        // grant_type is never read here; WeChat requires grant_type=authorization_code on this
        // call.
        if (!WX_APP_ID.equals(fields.get("appid"))) {
            return o("errcode", 40013, "errmsg", "invalid appid");
        }
        if (!WX_APP_SECRET.equals(fields.get("secret"))) {
            return o("errcode", 40125, "errmsg", "invalid appsecret");
        }
        // As at WeChat, a code is exchanged only once (40163 on reuse), but here an unused code
        // never expires, while WeChat drops it after five minutes.
        String code = fields.get("code");
        if (empty(code) || code.indexOf('.') <= 0) {
            return o("errcode", 40029, "errmsg", "invalid code");
        }
        if (!usedCodes.add(code)) {
            return o("errcode", 40163, "errmsg", "code been used");
        }
        String device = code.substring(0, code.indexOf('.'));
        WxAccount a = wxAccounts.get(device);
        if (a == null) {
            a = new WxAccount();
            a.openid = "o_" + device;
            a.unionid = "u_" + device;
            a.nickname = "微信用户" + device.substring(Math.max(0, device.length() - 4));
            wxAccounts.put(device, a);
        }
        String refresh = rand();
        wxRefresh.put(refresh, a);
        return wxToken(a, refresh);
    }

    private JsonObject wxRefreshToken(Map<String, String> fields) {
        // grant_type is not read here either, though WeChat requires grant_type=refresh_token; a
        // refresh token also stays valid for good here, unlike WeChat's thirty-day limit.
        if (!WX_APP_ID.equals(fields.get("appid"))) {
            return o("errcode", 40013, "errmsg", "invalid appid");
        }
        WxAccount a = wxRefresh.get(fields.get("refresh_token"));
        if (a == null) {
            return o("errcode", 40030, "errmsg", "invalid refresh_token");
        }
        return wxToken(a, fields.get("refresh_token"));
    }

    private JsonObject wxToken(WxAccount a, String refresh) {
        String token = rand();
        wxTokens.put(token, a);
        // expires_in says 7200, yet tokens are never removed from wxTokens, so an old access token
        // keeps working; WeChat rejects one after 7200 seconds.
        return o("access_token", token, "expires_in", 7200, "refresh_token", refresh, "openid", a.openid,
                "scope", "snsapi_userinfo", "unionid", a.unionid);
    }

    private JsonObject wxUserInfo(Map<String, String> fields) {
        WxAccount a = wxTokens.get(fields.get("access_token"));
        if (a == null || !a.openid.equals(fields.get("openid"))) {
            return o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        }
        // WeChat's answer also has province, city, country and privilege, and the account's real
        // sex; here sex is always 0 and a lang parameter is ignored.
        return o("openid", a.openid, "nickname", a.nickname, "sex", 0,
                "headimgurl", "http://www.gamebox.example/img/wx_head.png", "unionid", a.unionid);
    }

    private JsonObject ok(String desc, Object info) {
        return o("base", o("rcode", 0, "desc", desc, "status", true), "param", o("Info", info));
    }

    private JsonObject fail(String desc) {
        return o("base", o("rcode", 1, "desc", desc, "status", false), "param", new JsonObject());
    }

    // one page (num, p from 1) of a list, in the Status envelope
    private JsonObject list(List<?> all, Map<String, String> fields) {
        long size = Math.max(1, num(fields.get("num"), 5));
        long from = (Math.max(1, num(fields.get("p"), 1)) - 1) * size;
        List<?> page = from >= all.size() ? new ArrayList<>()
                : all.subList((int) from, (int) Math.min(all.size(), from + size));
        return ok(page.isEmpty() ? "没有更多数据了" : "获取成功", page);
    }

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return j;
    }

    private JsonObject gameJson(Game g) {
        String typename = typeName(g);
        return o("id", g.id, "name", g.name, "icon", g.icon, "type", typename, "typename", typename,
                "classify", g.classify, "clicknum", g.clicknum, "gcount", gcount(g), "desc", g.desc,
                "update_time", g.time);
    }

    // the game block of an activity ("0" = none)
    private void addGame(JsonObject j, String appId) {
        Game g = game(appId);
        if (g != null) {
            j.addProperty("icon", g.icon);
            j.addProperty("name", g.name);
            j.addProperty("typename", typeName(g));
            j.addProperty("clicknum", g.clicknum);
            j.addProperty("gcount", gcount(g));
        }
    }

    private String typeName(Game g) {
        GType t = find(data.types, x -> x.id.equals(g.typeid));
        return t == null ? "" : t.name;
    }

    // gifts of the game that still have codes
    private int gcount(Game g) {
        return (int) giftsOf(g.id).stream().filter(x -> remaining(x) > 0).count();
    }

    private int remaining(Gift g) {
        return g.codes.size() - (int) data.claims.stream().filter(c -> c.gift_id.equals(g.id)).count();
    }

    private Game game(String id) {
        return find(data.games, g -> g.id.equals(id));
    }

    private List<Gift> giftsOf(String appId) {
        return data.gifts.stream().filter(g -> g.app_id.equals(appId)).collect(Collectors.toList());
    }

    private List<News> newsOf(String appId) {
        return sorted(data.news, Comparator.comparingLong((News n) -> n.post_modified).reversed()).stream()
                .filter(n -> n.app_id.equals(appId)).collect(Collectors.toList());
    }

    private List<Comment> commentsOf(String kind, String postId) {
        return data.comments.stream().filter(c -> c.kind.equals(kind) && c.post_id.equals(postId))
                .collect(Collectors.toList());
    }

    private List<Claim> claimsOf(User u) {
        return sorted(data.claims, Comparator.comparingLong((Claim c) -> c.time).reversed()).stream()
                .filter(c -> c.mem_id.equals(u.user_id)).collect(Collectors.toList());
    }

    private List<Play> playsOf(User u, String appId) {
        return sorted(data.plays, Comparator.comparingLong((Play p) -> p.update_time).reversed()).stream()
                .filter(p -> p.mem_id.equals(u.user_id))
                .filter(p -> empty(appId) || "0".equals(appId) || appId.equals(p.app_id))
                .collect(Collectors.toList());
    }

    // token endpoints: the user the token names, or the failure envelope for a bad token
    private JsonObject withUser(Map<String, String> fields, Function<User, JsonObject> action) {
        String token = fields.get("token");
        User u = empty(token) ? null : find(data.users, x -> token.equals(x.token));
        return u == null ? o("base", o("rcode", 1001, "desc", "登录已失效，请重新登录", "status", false),
                "param", new JsonObject()) : action.apply(u);
    }

    private static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    private static <T> List<T> sorted(List<T> list, Comparator<T> c) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy); // ties: the later one first
        copy.sort(c);
        return copy;
    }

    private static byte[] image() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(72, 72, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String rand() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // a=1&b=2 (UTF-8 percent-encoded) into fields
    private static void form(String s, Map<String, String> fields) throws IOException {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    // text parts into fields; file parts into files, their file name into fields under the part's name
    private static void multipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int next = s.indexOf(delim, pos + delim.length());
            if (next < 0) {
                break;
            }
            String part = s.substring(pos + delim.length() + 2, next - 2);
            int headEnd = part.indexOf("\r\n\r\n");
            String head = part.substring(0, headEnd);
            byte[] content = part.substring(headEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = name.matcher(head.replaceAll("filename=\"[^\"]*\"", ""));
            Matcher fn = fileName.matcher(head);
            if (n.find()) {
                if (fn.find()) {
                    files.put(n.group(1), content);
                    fields.put(n.group(1), fn.group(1));
                } else {
                    fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    // state (field names = data file keys)

    static class Data {
        List<GType> types; List<Game> games; List<Banner> banners; List<Act> activities; List<News> news;
        List<Gift> gifts; List<User> users; List<Play> plays; List<Charge> charges; List<Consume> consumes;
        List<Claim> claims; List<Comment> comments;
    }

    static class GType { String id, name; }

    static class Game { String id, name, icon, typeid, desc, appimg; int classify, clicknum; long time; }

    static class Banner { String id, image, url, app_id; int type_id; }

    static class Act { String id, title, smeta, content, app_id, startime, endtime; int istop, renqi; long createtime; }

    static class News { String id, app_id, post_title, smeta, post_content; long post_modified; }

    // days > 0: a login-days gift (login on the game that many days first)
    static class Gift { String id, app_id, title, content; int days; long starttime, endtime; List<String> codes; }

    // platform: 0 account, 2 WeChat, 4 QQ, 5 Weibo (the login type that made it)
    static class User {
        String user_id, username, password, nickname, head_img, amount, mobile, token, openid;
        int sex, platform;
    }

    // a user's login days on a game: jl_list and mem_game
    static class Play { String id, mem_id, app_id; long create_time, update_time; int num; }

    static class Charge {
        String orderid, mem_id, paywayname, payway, ip, create_time, app_id;
        float money, discount;
        int ptbcnt, type_id;
    }

    static class Consume {
        String orderid, mem_id, game, username, productname, app_id;
        float amount;
        int gold, status;
    }

    // a gift code handed to a user
    static class Claim { String mem_id, gift_id, code; long time; }

    // kind: game, huodong or zx
    static class Comment { String id, kind, post_id, mem_id, parentid, to_mem_id, content; long create_time; }

    static class WxAccount { String openid, unionid, nickname; }
}
