/*
 * Stand-in for the app's backend server (the HTTP API under /app/api/v1/ plus /app/wechat/login),
 * which cannot be had here. JDK HttpServer + Gson; content comes from a seed file (seed.json).
 * Every call is a POST of the ReqParam envelope {generalConfigInfo, body, userAuthInfo} (uploads: multipart
 * with a "json" part and "file" parts); every answer is {code, msg, body, userAuthInfo}, code 1 = success.
 * Crypto: RSA 2048 key pair made at start; secret/get gives Base64 of the X.509 public key; mobile and passwd
 * arrive as Base64 of "RSA/ECB/PKCS1Padding" cipher text; what cannot be decrypted answers 200015 "解密失败".
 * Verification codes (6 digits, per phone and purpose) are printed to the log, as the SMS gateway would send them.
 * Tokens: a new appToken in every answer to a signed-in caller; older ones expire (after a short grace) once the
 * app sends a newer one. Purchases: every class is "not purchased" unless setPurchased is called.
 * Run: java backend.BackendServer [port] [seed.json]
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.*;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.*;

import javax.crypto.Cipher;

public final class BackendServer {
    private static final String API = "/app/api/v1/";
    private static final long TOKEN_GRACE = 120_000, CODE_LIFE = 300_000, VERIFIED_LIFE = 600_000;

    /** A non-1 answer: code and msg go into the envelope, body stays empty. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class User {
        long id, tokenSeq, created = System.currentTimeMillis();
        String phone, salt, hash, name, sex, birthday, email, headImage, xeToken;
        boolean promptOperated;
        final Map<Long, Pet> pets = new LinkedHashMap<>();
    }

    static final class Pet {
        long id;
        final Map<String, String> f = new HashMap<>();  // type, name, breed, sex (1-4), birthday, weight, headImage
        final Map<Long, String> photos = new LinkedHashMap<>();
    }

    private static final class Tok {
        final User user; final long seq; long until = Long.MAX_VALUE;
        Tok(User user, long seq) { this.user = user; this.seq = seq; }
    }

    private static final class Part { String name, filename, type; byte[] data; }

    /** One API request: its body keys, the caller (by token) and the message of a successful answer. */
    private static final class Req {
        JsonObject body = new JsonObject(), config;
        List<Part> parts = new ArrayList<>();
        User user;
        JsonObject auth;  // the userAuthInfo to answer with, when not the caller's rolled token
        String msg = "成功";
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final KeyPair keys;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Function<Req, Object>> api = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();          // phone -> user
    private final Map<String, Tok> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();      // purpose:phone -> {code, expiry}
    private final Map<String, Long> verified = new HashMap<>();       // purpose:phone -> expiry
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Integer> readCounts = new HashMap<>();  // reader:msgType -> messages seen
    private final Map<String, Integer> extraReads = new HashMap<>();  // find goodsId -> reads here
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> purchased = new HashSet<>();
    private final List<JsonObject> statistics = new ArrayList<>();
    private long nextUserId = 10001, nextPetId = 1, nextPhotoId = 1, nextFile = 1;

    private BackendServer(int port, String seedPath) throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        keys = gen.generateKeyPair();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with content from the seed file. */
    public static BackendServer start(int port, String seedPath) throws IOException {
        try {
            return new BackendServer(port, seedPath);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to this phone number (any purpose), or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** Purchase state of a class (goodsId); tests only. */
    public synchronized void setPurchased(String goodsId, boolean bought) {
        if (bought) purchased.add(goodsId); else purchased.remove(goodsId);
    }

    /** The statistics rows received by appStatistics/clickAction so far. */
    public synchronized List<JsonObject> statistics() { return new ArrayList<>(statistics); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/backend/seed.json");
        System.out.println("[backend] listening on http://127.0.0.1:" + s.getPort() + API);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        api.put("secret/get", r -> obj("secretKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
        api.put("version/check", this::version);
        // account
        api.put("user/logOn/explain/list", r -> seed.get("loginText"));
        api.put("user/logOn/mobile/inspect", r -> {
            if (users.containsKey(phone(r))) throw new Fail(2, "请输入密码");
            return obj();
        });
        api.put("user/logOn/mobile/verifyCode/send", r -> sendCode(r, "register"));
        api.put("user/logOn/mobile/verifyCode/inspect", r -> inspectCode(r, "register"));
        api.put("user/logOn/login/verifyCode/send", r -> sendCode(r, "reset"));
        api.put("user/logOn/login/verifyCode/inspect", r -> inspectCode(r, "reset"));
        api.put("user/logof/mobile/verifyCode/send", r -> sendCode(r, "logof"));
        api.put("user/logof/mobile/verifyCode/inspect", r -> { inspectCode(r, "logof"); return seed.get("logofInspect"); });
        api.put("user/logOn/register", this::register);
        api.put("user/logOn/Login", this::login);
        api.put("user/logOn/login/password/reset", this::reset);
        api.put("wechat/login", this::wechatLogin);
        api.put("user/logOn/logout", r -> {
            dropTokens(need(r));
            r.user = null;
            r.msg = "已退出登录";
            return obj();
        });
        api.put("user/logof", r -> {
            User u = need(r);
            if (!consumeVerified("logof:" + u.phone)) throw new Fail(100006, "请先验证手机号");
            r.auth = rollToken(u);  // answered as signed in; the app signs out when the notice is closed
            users.remove(u.phone);
            dropTokens(u);
            return seed.get("logofDone");
        });
        api.put("user/account/info", r -> copy(seed.getAsJsonObject("account"), "mobile", need(r).phone));
        api.put("logOn/token/refresh", r -> {
            need(r).xeToken = hex(16);
            return obj();
        });
        // user
        api.put("user/personal/info", this::personal);
        api.put("user/info", r -> userInfo(need(r)));
        api.put("user/addInfo", this::addUserInfo);
        api.put("user/daily/message", r -> {
            User u = need(r);
            JsonArray daily = seed.getAsJsonArray("daily");
            long days = (System.currentTimeMillis() - u.created) / 86_400_000L + 1;
            return obj("headImage", nz(u.headImage), "nickName", nz(u.name), "userIdExplain", "ID：" + u.id,
                    "userDays", "已陪伴 " + days + " 天", "dailyMessage", "每日寄语",
                    "dailyMessageData", daily.get(LocalDate.now().getDayOfYear() % daily.size()).getAsString());
        });
        api.put("user/headImage", r -> {
            User u = need(r);
            u.headImage = store(onlyFile(r));
            return obj("url", u.headImage);
        });
        // pets
        api.put("pet/hotType", r -> {
            String type = str(r.body, "type");
            JsonElement list = seed.getAsJsonObject("hotTypes").get(type);
            return obj("type", type, "typeList", list == null ? new JsonArray() : list);
        });
        api.put("pet/info", r -> petInfo(need(r), pet(r)));
        api.put("pet/addInfo", this::addPetInfo);
        api.put("pet/deleteInfo", r -> {
            need(r).pets.remove(pet(r).id);
            return obj();
        });
        api.put("pet/deletePhoto", r -> {
            JsonArray ids = r.body.has("photoIdList") ? r.body.getAsJsonArray("photoIdList") : new JsonArray();
            int removed = 0;
            for (JsonElement e : ids)
                for (Pet p : need(r).pets.values())
                    if (p.photos.remove(num(e.getAsJsonObject(), "photoId")) != null) removed++;
            if (removed == 0) throw new Fail(100011, "照片不存在");
            return obj();
        });
        api.put("pet/headImage", r -> {
            Pet p = pet(r);
            p.f.put("headImage", store(onlyFile(r)));
            return obj("url", p.f.get("headImage"));
        });
        api.put("pet/uploadPhoto", r -> {
            Pet p = pet(r);
            List<Part> fs = files(r, "file");
            if (fs.isEmpty()) throw new Fail(100002, "请选择图片");
            if (p.photos.size() + fs.size() > 100) throw new Fail(100015, "相册最多100张");
            for (Part f : fs) p.photos.put(nextPhotoId++, store(f));
            return obj();
        });
        api.put("upload/photoUpload", r -> obj("url", store(files(r, "image").stream().findFirst()
                .orElseThrow(() -> new Fail(100002, "请选择图片")))));
        api.put("upload/uploadIdImg", r -> { need(r); return photoResult(store(onlyFile(r))); });
        api.put("appSupport/upload/logFile", r -> photoResult(store(onlyFile(r))));
        // content
        api.put("homePage/tab/list", r -> obj("messageVolume", String.valueOf(unread(r, "1") + unread(r, "2")),
                "tabModel", seed.get("tabs")));
        api.put("homePage/recommend/tab/list", this::recommend);
        api.put("homePage/find/model/detail", r -> {
            JsonObject f = find(seed.getAsJsonArray("finds"), str(r.body, "goodsId"), "内容不存在");
            extraReads.merge(str(f, "goodsId"), 1, Integer::sum);
            JsonObject m = findRow(f);
            return obj("title", m.get("title"), "imgUrl", m.get("imgUrl"), "headImgUrl", m.get("iconUrl"),
                    "nickName", m.get("nickName"), "content", f.get("content"));
        });
        api.put("user/message/list", r -> {
            JsonArray rows = new JsonArray();
            for (String type : new String[]{"1", "2"}) {
                JsonArray list = messages(type);
                JsonObject last = list.size() == 0 ? new JsonObject() : list.get(list.size() - 1).getAsJsonObject();
                rows.add(obj("msgType", Integer.parseInt(type),
                        "msgTitle", seed.getAsJsonObject("messageTitles").get(type), "msgTime", last.get("msgTime"),
                        "msgBriefText", last.get("msgTitle"), "readStatus", String.valueOf(unread(r, type))));
            }
            return obj("messageModel", rows);
        });
        api.put("user/message/notice/detail", r -> obj("noticeMessageModel", markRead(r, "1")));
        api.put("user/message/course/detail", r -> obj("courseMessageModel", markRead(r, "2")));
        api.put("user/recommend/course/detail", this::classDetail);
        api.put("user/class/section/detail", this::lessonDetail);
        api.put("user/free/course/list", r -> {
            JsonArray topics = new JsonArray();
            for (JsonElement t : seed.getAsJsonArray("freeCourses")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : t.getAsJsonObject().getAsJsonArray("freeCourseData")) {
                    JsonObject i = e.getAsJsonObject().deepCopy();
                    if (i.get("goodsType").getAsInt() == 2) {
                        JsonObject c = find(seed.getAsJsonArray("classes"), str(i, "goodsId"), "课程不存在");
                        i = copy(i, "courseTitle", str(c, "title"), "imgUrl", str(c, "imgUrl"), "linkUrl", "");
                    }
                    items.add(i);
                }
                topics.add(obj("topicTitle", t.getAsJsonObject().get("topicTitle"), "freeCourseData", items));
            }
            return obj("userFreeCourseModel", topics);
        });
        api.put("mall/list", r -> {
            JsonObject mall = seed.getAsJsonObject("mall");
            JsonArray floors = new JsonArray();
            for (JsonElement f : mall.getAsJsonArray("floors")) {
                JsonArray details = new JsonArray();
                for (JsonElement id : f.getAsJsonObject().getAsJsonArray("goods")) {
                    JsonObject c = findOrNull(seed.getAsJsonArray("classes"), id.getAsString());
                    details.add(c == null ? find(mall.getAsJsonArray("goods"), id.getAsString(), "商品不存在")
                            : obj("goodsId", c.get("goodsId"), "goodsType", 3, "title", c.get("title"),
                            "imgUrl", c.get("imgUrl"), "price", c.get("currentPrice"), "icon", "", "detailUrl", ""));
                }
                floors.add(obj("floorTitle", f.getAsJsonObject().get("floorTitle"), "mallDetails", details));
            }
            return obj("mallGoodsModel", floors);
        });
        api.put("user/message/order/prompt", r -> obj("orderPromptMessage",
                r.user == null || r.user.promptOperated ? "" : str(seed, "orderPrompt")));
        api.put("user/message/order/prompt/operated", r -> {
            need(r).promptOperated = true;
            return obj("orderPromptMessage", "");
        });
        api.put("user/calendar/list", this::calendar);
        api.put("user/service/list", r -> obj("userServiceModel", seed.get("services")));
        api.put("user/subscribe/course/list", this::coursePage);
        api.put("user/homework/list", r -> {
            need(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("homework").isJsonObject() && purchased.contains(str(l, "classId")))
                    list.add(copy(l.getAsJsonObject("homework"), "examResult", "未提交"));
            }
            // tips are the empty state: the app shows them instead of the list
            return obj("homeworkModelVo", copy(seed.getAsJsonObject("homeworkPage"), "list", list,
                    "tips", list.size() > 0 ? "" : seed.getAsJsonObject("homeworkPage").get("tips")));
        });
        api.put("user/examination/list", r -> {
            need(r);
            JsonObject exams = seed.getAsJsonObject("exams");
            JsonArray list = new JsonArray();
            for (JsonElement e : exams.getAsJsonArray("examList"))
                if (purchased.contains(str(e.getAsJsonObject(), "classId"))) list.add(e);
            return obj("examinationModel", copy(exams, "examList", list,
                    "examTips", list.size() > 0 ? "" : exams.get("examTips")));
        });
        api.put("user/setting/aboutUs", r -> seed.get("aboutUs"));
        api.put("user/setting/contactUs", r -> seed.get("contactUs"));
        api.put("user/setting/onlineService", r -> seed.get("onlineService"));
        api.put("appStatistics/clickAction", r -> {
            if (!r.body.has("list") || !r.body.get("list").isJsonArray()) throw new Fail(100002, "参数错误");
            for (JsonElement e : r.body.getAsJsonArray("list")) statistics.add(e.getAsJsonObject());
            return obj();
        });
    }

    private Object version(Req r) {
        JsonObject v = seed.getAsJsonObject("version");
        String mine = str(r.body, "version");
        if (mine.isEmpty() && r.config != null) mine = str(r.config, "version");
        int status = mine.isEmpty() ? 2 : compare(mine, str(v, "latest")) >= 0 ? 1
                : compare(mine, str(v, "min")) < 0 ? 3 : 2;
        return obj("status", status, "tips", status == 1 ? str(v, "upToDate") : str(v, "tips"),
                "updateButton", v.get("updateButton"), "cancelButton", v.get("cancelButton"),
                "downUrl", "{base}/download/" + str(v, "apk"));
    }

    private Object sendCode(Req r, String purpose) {
        String phone = phone(r);
        boolean known = users.containsKey(phone);
        if (purpose.equals("register") && known) throw new Fail(100007, "该手机号已注册");
        if (purpose.equals("reset") && !known) throw new Fail(100008, "该手机号未注册");
        if (purpose.equals("logof") && !need(r).phone.equals(phone)) throw new Fail(100010, "手机号与当前账号不一致");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + " (" + purpose + "): verification code " + code);
        r.msg = "验证码已发送";
        return obj();
    }

    private Object inspectCode(Req r, String purpose) {
        String key = purpose + ":" + phone(r);
        if (purpose.equals("logof") && !key.equals("logof:" + need(r).phone)) throw new Fail(100010, "手机号与当前账号不一致");
        String[] c = codes.get(key);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail(100004, "验证码已失效，请重新获取");
        if (!c[0].equals(str(r.body, "verifyCode"))) throw new Fail(100005, "验证码错误");
        codes.remove(key);
        verified.put(key, System.currentTimeMillis() + VERIFIED_LIFE);
        return obj();
    }

    private boolean consumeVerified(String key) {
        Long until = verified.remove(key);
        return until != null && until >= System.currentTimeMillis();
    }

    private Object register(Req r) {
        String phone = phone(r), pass = password(r);
        if (users.containsKey(phone)) throw new Fail(100007, "该手机号已注册");
        if (!consumeVerified("register:" + phone)) throw new Fail(100006, "请先验证手机号");
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.name = "宠友" + phone.substring(7);
        u.xeToken = hex(16);
        setPassword(u, pass);
        users.put(phone, u);
        r.user = u;
        r.msg = "注册成功";
        return loginResult(u);
    }

    private Object login(Req r) {
        String phone = phone(r), pass = password(r);
        User u = users.get(phone);
        if (u == null) throw new Fail(100008, "该手机号未注册");
        if (!hash(u.salt, pass).equals(u.hash)) throw new Fail(100009, "密码错误");
        r.user = u;
        r.msg = "登录成功";
        return loginResult(u);
    }

    private Object reset(Req r) {
        String phone = phone(r), pass = password(r);
        User u = users.get(phone);
        if (u == null) throw new Fail(100008, "该手机号未注册");
        if (!consumeVerified("reset:" + phone)) throw new Fail(100006, "请先验证手机号");
        setPassword(u, pass);
        dropTokens(u);
        if (r.user == u) r.user = null;
        r.msg = "密码已重置，请重新登录";
        return loginResult(u);
    }

    /** WeChat sign-in: the authorisation code names the WeChat account; its first use creates the app user. */
    private Object wechatLogin(Req r) {
        String code = str(r.body, "code");
        if (code.isEmpty()) throw new Fail(100002, "缺少微信授权码");
        String key = "wx:" + code;
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.phone = key;
            u.name = "微信用户" + u.id;
            u.xeToken = hex(16);
            users.put(key, u);
        }
        r.user = u;
        r.msg = "登录成功";
        return loginResult(u);
    }

    private JsonObject loginResult(User u) { return obj("xeUserId", "xe_" + u.id, "appUserId", u.id); }

    private Object personal(Req r) {
        User u = need(r);
        JsonArray pets = new JsonArray();
        for (Pet p : u.pets.values()) pets.add(obj("petHeadImage", p.f.get("headImage"), "petNickname", p.f.get("name"), "petId", p.id));
        JsonObject m = copy(seed.getAsJsonObject("mineTexts"), "userInfo",
                obj("headImage", nz(u.headImage), "nickName", nz(u.name), "userIdExplain", "ID：" + u.id), "userPetInfo", pets);
        return obj("userPersonalInfoModel", m);
    }

    private JsonObject userInfo(User u) {
        return copy(seed.getAsJsonObject("userTitles"), "userId", u.id, "name", nz(u.name), "sex", nz(u.sex),
                "birthday", nz(u.birthday), "email", nz(u.email), "headImage", nz(u.headImage));
    }

    private Object addUserInfo(Req r) {
        User u = need(r);
        boolean any = false;
        if (r.body.has("name")) {
            String n = str(r.body, "name").trim();
            if (n.isEmpty() || n.length() > 15) throw new Fail(100002, "昵称为1-15个字");
            u.name = n;
            any = true;
        }
        if (r.body.has("email")) {
            String e = str(r.body, "email").trim();
            if (e.length() > 50 || !e.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new Fail(100002, "邮箱格式不正确");
            u.email = e;
            any = true;
        }
        if (r.body.has("sex")) {
            String s = str(r.body, "sex");
            if (!s.equals("0") && !s.equals("1")) throw new Fail(100002, "性别不正确");
            u.sex = s.equals("1") ? "男" : "女";
            any = true;
        }
        if (r.body.has("birthday")) {
            u.birthday = date(str(r.body, "birthday")).toString();
            any = true;
        }
        if (!any) throw new Fail(100002, "参数错误");
        r.msg = "修改成功";
        return obj();
    }

    private Pet pet(Req r) {
        Pet p = need(r).pets.get(num(r.body, "petId"));
        if (p == null) throw new Fail(100011, "宠物不存在");
        return p;
    }

    private JsonObject petInfo(User u, Pet p) {
        JsonArray photos = new JsonArray();
        p.photos.forEach((id, url) -> photos.add(obj("imageUrl", url, "petId", p.id, "photoId", id)));
        int code = Integer.parseInt(p.f.getOrDefault("sex", "0"));
        return copy(seed.getAsJsonObject("petTitles"), "userId", u.id, "petId", p.id, "type", p.f.get("type"),
                "name", p.f.get("name"), "breed", p.f.get("breed"), "birthday", p.f.get("birthday"),
                "weight", p.f.get("weight"), "headImage", p.f.get("headImage"), "sex", code == 0 ? null : code % 2 == 1 ? "GG" : "MM", "sterilization", code == 0 ? null : code > 2 ? "是" : "否",
                "photoList", photos);
    }

    /** With a petId: changes the fields sent; without: adds a pet from the add-pet steps. */
    private Object addPetInfo(Req r) {
        User u = need(r);
        Pet p;
        if (num(r.body, "petId") > 0) {
            p = pet(r);
        } else {
            if (str(r.body, "name").trim().isEmpty()) throw new Fail(100002, "请输入宠物昵称");
            p = new Pet();
            p.id = nextPetId++;
        }
        for (String k : new String[]{"type", "name", "breed", "sex", "birthday", "weight"}) {
            if (!r.body.has(k) || r.body.get(k).isJsonNull()) continue;
            String v = str(r.body, k).trim();
            if (k.equals("sex") && !v.matches("[1-4]")) throw new Fail(100002, "性别不正确");
            if (k.equals("birthday")) v = date(v).toString();
            if (k.equals("weight") && !v.isEmpty() && !v.matches("\\d{1,3}(\\.\\d)?")) throw new Fail(100002, "体重不正确");
            if (k.equals("name") && (v.isEmpty() || v.length() > 10)) throw new Fail(100002, "昵称为1-10个字");
            p.f.put(k, v);
        }
        u.pets.put(p.id, p);
        r.msg = "保存成功";
        return petInfo(u, p);
    }

    private Object recommend(Req r) {
        int page = Math.max(1, (int) num(r.body, "page"));
        JsonArray finds = seed.getAsJsonArray("finds"), rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(page * 10, finds.size()); i++)
            rows.add(findRow(finds.get(i).getAsJsonObject()));
        JsonObject c = find(seed.getAsJsonArray("classes"), str(seed, "featuredClass"), "课程不存在");
        JsonObject myClass = obj("displayType", purchased.contains(str(c, "goodsId")) ? "-1" : "0",
                "title", c.get("title"), "subTitle", c.get("subTitle"), "courseName", c.get("title"),
                "courseAddress", c.get("courseAddress"), "courseTime", c.get("courseTime"), "level", "",
                "currentPrice", c.get("currentPrice"), "originalPrice", c.get("originalPrice"), "goodsId", c.get("goodsId"));
        return obj("bannerModel", seed.get("banners"),
                "specialRecommendModel", obj("myClassModel", myClass, "recomendModel", seed.get("recommends")),
                "findModel", rows);
    }

    private JsonObject findRow(JsonObject f) {
        String id = str(f, "goodsId");
        return obj("goodsId", id, "nickName", f.get("nickName"), "iconUrl", "{base}/img/avatar_" + id + ".png",
                "imgUrl", "{base}/img/find_" + id + ".png", "saleAt", f.get("saleAt"), "title", f.get("title"),
                "briefTex", f.get("briefTex"), "likesVolume", str(f, "likes"), "messageVolume", str(f, "comments"),
                "readingVolume", String.valueOf(num(f, "reads") + extraReads.getOrDefault(id, 0)),
                "urlLink", "{base}/pages/find_" + id + ".html");
    }

    private Object classDetail(Req r) {
        JsonObject c = find(seed.getAsJsonArray("classes"), str(r.body, "goodsId"), "课程不存在");
        JsonObject buy = seed.getAsJsonObject("purchase");
        boolean bought = purchased.contains(str(c, "goodsId"));
        JsonArray catalogue = new JsonArray();
        int order = 1;
        for (JsonElement e : c.getAsJsonArray("catalogue")) catalogue.add(copy(e.getAsJsonObject(), "displayOrder", String.valueOf(order++)));
        return obj("topicDetailModel", obj("goodsId", c.get("goodsId"), "imgUrl", c.get("imgUrl"), "title", c.get("title"),
                "descTag", c.get("descTag"), "currentPrice", c.get("currentPrice"), "originalPrice", c.get("originalPrice"),
                "buttonText", bought ? "" : str(buy, "buttonText"), "buttonUrl", bought ? "" : str(buy, "buttonUrl"),
                "courseDetailModel", obj("courseDetail", c.get("courseDetail")), "courseCatalogueModel", catalogue,
                "qrCodePromptModel", buy.get("qrCodePrompt")));
    }

    private Object lessonDetail(Req r) {
        JsonObject l = find(seed.getAsJsonArray("lessons"), str(r.body, "goodsId"), "课程不存在");
        boolean free = l.has("free") && l.get("free").getAsBoolean();
        if (!free && !purchased.contains(str(l, "classId"))) throw new Fail(100014, "请先购买课程");
        return obj("classDetailModel", obj("goodsId", l.get("goodsId"), "imgUrl", l.get("imgUrl"), "title", l.get("title"),
                "detail", l.get("detail"), "homeworkModel", l.get("homework")));
    }

    /** The month of calendarDate (yyyy-MM-dd or yyyyMMdd): entries keyed yyyy-MM-dd, lessons only of bought classes. */
    private Object calendar(Req r) {
        need(r);
        String[] d = str(r.body, "calendarDate").split("\\D+");
        YearMonth month;
        try {
            month = d.length == 1 && d[0].length() == 8 ? YearMonth.of(Integer.parseInt(d[0].substring(0, 4)),
                    Integer.parseInt(d[0].substring(4, 6))) : YearMonth.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]));
        } catch (RuntimeException e) {
            throw new Fail(100002, "日期不正确");
        }
        Map<String, JsonArray> days = new java.util.TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("schedules")) {
            JsonObject s = e.getAsJsonObject();
            int day = (int) num(s, "day");
            if (day > month.lengthOfMonth() || (s.has("classId") && !purchased.contains(str(s, "classId")))) continue;
            JsonObject row = s.deepCopy();
            row.remove("day");
            row.remove("classId");
            days.computeIfAbsent(month.atDay(day).toString(), k -> new JsonArray()).add(row);
        }
        return copy(seed.getAsJsonObject("offlineCourse"), "calendarData", gson.toJsonTree(days));
    }

    private Object coursePage(Req r) {
        need(r);
        JsonArray mine = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (purchased.contains(str(c, "goodsId")))
                mine.add(obj("goodsId", c.get("goodsId"), "goodsType", 1, "title", c.get("title"), "subTitle",
                        c.get("subTitle"), "imgUrl", c.get("imgUrl"), "offlineCourseIcon", "", "offlineCourseLink", ""));
        }
        JsonObject rec = seed.getAsJsonObject("recommendCourse");
        JsonObject c = find(seed.getAsJsonArray("classes"), str(rec, "goodsId"), "课程不存在");
        return copy(seed.getAsJsonObject("courseTags"), "courseSubscribeModel", mine,
                "learningCenterModel", seed.get("learningCenter"), "recommendCourseModel",
                purchased.contains(str(c, "goodsId")) ? null
                        : copy(rec, "title", str(c, "title"), "courseTitle", str(c, "title"), "imgUrl", str(c, "imgUrl")));
    }

    private JsonArray messages(String type) { return seed.getAsJsonArray(type.equals("1") ? "notices" : "courseMessages"); }

    private String reader(Req r) { return r.user == null ? "guest" : String.valueOf(r.user.id); }

    private int unread(Req r, String type) {
        return messages(type).size() - readCounts.getOrDefault(reader(r) + ":" + type, 0);
    }

    private JsonArray markRead(Req r, String type) {
        readCounts.put(reader(r) + ":" + type, messages(type).size());
        return messages(type);
    }

    // ---------------------------------------------------------------- helpers of the rules

    private User need(Req r) {
        if (r.user == null) throw new Fail(100001, "请先登录");
        return r.user;
    }

    private String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(200015, "解密失败");
        }
    }

    private String phone(Req r) {
        String p = decrypt(str(r.body, "mobile")).trim();
        if (!p.matches("1\\d{10}")) throw new Fail(100003, "手机号格式不正确");
        return p;
    }

    private String password(Req r) {
        String p = decrypt(str(r.body, "passwd"));
        if (p.length() < 8 || p.length() > 20) throw new Fail(100013, "密码为8-20位");
        return p;
    }

    private void setPassword(User u, String pass) {
        u.salt = hex(8);
        u.hash = hash(u.salt, pass);
    }

    private static String hash(String salt, String pass) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + pass).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void dropTokens(User u) { tokens.values().removeIf(t -> t.user == u); }

    /**
     * The caller's token. Once the app sends a token, the ones given out before it expire after the grace time
     * (requests already on the way); later ones stay valid until a newer one is sent (answers the app ignored).
     */
    private void authenticate(Req r, JsonObject auth) {
        long now = System.currentTimeMillis();
        tokens.values().removeIf(t -> t.until < now);
        Tok t = auth == null ? null : tokens.get(str(auth, "appToken"));
        if (t == null || users.get(t.user.phone) != t.user) return;
        r.user = t.user;
        for (Tok o : tokens.values()) if (o.user == t.user && o.seq < t.seq) o.until = Math.min(o.until, now + TOKEN_GRACE);
    }

    /** Rolls the token: every answer to a signed-in caller carries a new one. */
    private JsonObject rollToken(User u) {
        if (u == null || users.get(u.phone) != u) return obj("appToken", "", "xeTokenKey", "", "xeTokenValue", "");
        String token = hex(16);
        tokens.put(token, new Tok(u, ++u.tokenSeq));
        return obj("appToken", token, "xeTokenKey", "xe_" + u.id, "xeTokenValue", u.xeToken);
    }

    private static LocalDate date(String s) {
        try {
            LocalDate d = LocalDate.parse(s.trim());
            if (d.isAfter(LocalDate.now())) throw new Fail(100002, "日期不正确");
            return d;
        } catch (java.time.format.DateTimeParseException e) {
            throw new Fail(100002, "日期不正确");
        }
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- files

    private List<Part> files(Req r, String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : r.parts) if (name.equals(p.name) && p.data.length > 0) out.add(p);
        return out;
    }

    private Part onlyFile(Req r) {
        List<Part> fs = files(r, "file");
        if (fs.isEmpty()) throw new Fail(100002, "请选择图片");
        return fs.get(0);
    }

    /** Keeps an uploaded file; answers its URL ({base} is replaced by the server address when sent). */
    private String store(Part p) {
        String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg";
        String name = (nextFile++) + ext.replaceAll("[^.\\w]", "");
        files.put(name, p.data);
        fileTypes.put(name, p.type != null && !p.type.contains("*") ? p.type
                : ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg");
        return "{base}/files/" + name;
    }

    private static JsonObject photoResult(String url) {
        return obj("url", url, "originalUrl", url, "imageKey", url.substring(url.lastIndexOf('/') + 1), "img", url);
    }

    private static List<Part> multipart(byte[] in, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 >= in.length || (in[start] == '-' && in[start + 1] == '-')) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(in, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = header(head, "(?:^|[;\\s])name=\"([^\"]*)\"");
            p.filename = header(head, "filename=\"([^\"]*)\"");
            p.type = header(head, "(?i)content-type:\\s*([^\\r\\n;]+)");
            p.data = Arrays.copyOfRange(in, headEnd + 4, next);
            parts.add(p);
            pos = next + 2;
        }
        return parts;
    }

    private static String header(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain one-colour PNG for the seed's image URLs (the colour follows the name). */
    private static byte[] png(String name) throws IOException {
        int w = 120, h = 120, rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("AndroidManifest.xml");
            entry.setTime(0L); // the same bytes on every download
            zip.putNextEntry(entry);
            zip.write(("<!-- stand-in package " + name + " -->").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host);
            byte[] in = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET")) {
                get(ex, path, base);
                return;
            }
            String name = path.startsWith(API) ? path.substring(API.length()) : path.equals("/app/wechat/login") ? "wechat/login" : null;
            Function<Req, Object> endpoint = name == null ? null : api.get(name);
            if (endpoint == null || !ex.getRequestMethod().equals("POST")) {
                send(ex, 404, "application/json; charset=UTF-8",
                        gson.toJson(obj("code", 404, "msg", "接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json;
            synchronized (this) {
                json = call(name, endpoint, ex.getRequestHeaders().getFirst("Content-Type"), in).replace("{base}", base);
            }
            send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String call(String name, Function<Req, Object> endpoint, String contentType, byte[] in) {
        Req r = new Req();
        JsonObject env = new JsonObject(), out = new JsonObject();
        int code = 1;
        Object body = null;
        try {
            if (contentType != null && contentType.startsWith("multipart/")) {
                r.parts = multipart(in, contentType);
                for (Part p : r.parts)
                    if ("json".equals(p.name)) env = JsonParser.parseString(new String(p.data, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (in.length > 0) {
                env = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (env.has("body") && env.get("body").isJsonObject()) r.body = env.getAsJsonObject("body");
            if (env.has("generalConfigInfo") && env.get("generalConfigInfo").isJsonObject()) r.config = env.getAsJsonObject("generalConfigInfo");
            authenticate(r, env.has("userAuthInfo") && env.get("userAuthInfo").isJsonObject() ? env.getAsJsonObject("userAuthInfo") : null);
            body = endpoint.apply(r);
        } catch (Fail f) {
            code = f.code;
            r.msg = f.getMessage();
        } catch (RuntimeException e) {  // unparsable envelope or wrong value types
            code = 100002;
            r.msg = "参数错误";
        }
        System.out.println("[backend] " + name + " -> " + code + " " + r.msg);
        out.addProperty("code", code);
        out.addProperty("msg", r.msg);
        if (code == 1) out.add("body", body instanceof JsonElement ? (JsonElement) body : gson.toJsonTree(body));
        out.add("userAuthInfo", r.auth != null ? r.auth : rollToken(r.user));
        return gson.toJson(out);
    }

    private void get(HttpExchange ex, String path, String base) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", png(name));
        } else if (path.startsWith("/download/") && name.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk(name));
        } else if (path.startsWith("/pages/") && name.endsWith(".html")) {
            // a goods page makes the shop's bridge calls: its title, a notice, a purchase that needs a sign-in
            JsonObject goods = findOrNull(seed.getAsJsonObject("mall").getAsJsonArray("goods"), name.replace(".html", ""));
            String shop = goods == null ? "" : "<script>window.xeJsBridge.call(4, " + new Gson().toJson(str(goods, "title"))
                    + ")</script><button onclick=\"window.xeJsBridge.call(1, '已加入购物车')\">加入购物车</button>"
                    + "<button onclick=\"window.xeJsBridge.call(2, '')\">立即购买</button>";
            send(ex, 200, "text/html; charset=UTF-8", ("<html><head><title>" + name + "</title></head><body><h1>"
                    + name.replace(".html", "") + "</h1><a href=\"" + base + "/pages/index.html\">首页</a>" + shop + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] data;
            String type;
            synchronized (this) {
                data = path.startsWith("/files/") ? files.get(name) : null;
                type = fileTypes.get(name);
            }
            if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, type, data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        ex.getResponseBody().write(data);
    }

    // ---------------------------------------------------------------- JSON

    private static JsonObject obj(Object... kv) {
        return copy(new JsonObject(), kv);
    }

    /** A copy of o with the given keys set (null values left out). */
    private static JsonObject copy(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            c.remove(k);
            if (v instanceof JsonElement) c.add(k, (JsonElement) v);
            else if (v instanceof Number) c.addProperty(k, (Number) v);
            else if (v instanceof Boolean) c.addProperty(k, (Boolean) v);
            else if (v != null) c.addProperty(k, v.toString());
        }
        return c;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(100002, "参数错误");
        }
    }

    private static JsonObject findOrNull(JsonArray list, String goodsId) {
        for (JsonElement e : list)
            if (goodsId.equals(str(e.getAsJsonObject(), "goodsId"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject find(JsonArray list, String goodsId, String missing) {
        JsonObject o = findOrNull(list, goodsId);
        if (o == null) throw new Fail(100011, missing);
        return o;
    }
}
