/*
 * Backend stand-in. It stands in for the app's remote API server (the base URL of UserApiTool,
 * UserSearchApiTool and UserAIApiTool), which cannot be had: it serves every path of
 * common/network/UserService.kt on this machine, in the envelope ApiResult reads
 * ({errorCode, code, message, data, total}) and the field names of the beans in bean/.
 * It checks the "sign" the sign interceptors add, keeps users, tokens, picture and SMS codes,
 * collections, messages and their read state, work sheets, uploads and orders in memory, and
 * searches, filters, pages and prices over stubs/backend/data.json.
 * SMS codes are not sent anywhere: they are written to its log on stdout ("SMS <phone> <type> <code>"),
 * and so are picture codes ("PICCODE <code>"), for a test or a person to read.
 * Billing stand-in: pay/cmbPay never pays; an order becomes paid only through the stand-in's own
 * admin/pay path (for tests). Not part of the app.
 *
 * Start alone: java -cp <test classpath> backend.Backend [port] [data.json]   (see README.md)
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.*;
import javax.imageio.ImageIO;

public class Backend implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    final HttpServer server;
    final List<Map<String, Object>> marks = new ArrayList<>();       // trademarks, bean field names
    final Map<String, JsonArray> classes = new TreeMap<>();           // int_cls -> [name, "num|group|goods,.."]
    final Map<String, Integer> market = new LinkedHashMap<>();        // serial -> price
    final Map<String, Map<String, Object>> users = new HashMap<>();   // phone -> user
    final Map<String, String> tokens = new HashMap<>();               // token -> phone
    final Map<String, Long> picCodes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();             // phone|type -> code
    final Map<String, Map<String, String>> collections = new HashMap<>(); // phone -> serial -> source
    final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    final List<Map<String, String>> workSheets = new ArrayList<>(), footPrints = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Random random = new Random();
    int seq = 1000;

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in on " + b.url());
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port) over the given data file (null = stubs/backend/data.json). */
    public static Backend start(int port, String dataFile) throws IOException {
        return new Backend(port, dataFile == null ? "stubs/backend/data.json" : dataFile);
    }

    Backend(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("classes").entrySet()) classes.put(e.getKey(), e.getValue().getAsJsonArray());
        for (JsonElement e : data.getAsJsonArray("trademarks")) {
            JsonArray a = e.getAsJsonArray();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("serial_num", s(a, 0)); m.put("tm_name", s(a, 1)); m.put("int_cls", a.get(2).getAsInt());
            m.put("groups", Arrays.asList(s(a, 3).split(","))); m.put("process_status_code", a.get(4).getAsInt());
            m.put("process_status", s(a, 5)); m.put("applicant_name", s(a, 6)); m.put("apply_date", s(a, 7));
            m.put("ann_date", s(a, 8)); m.put("reg_date", s(a, 9));
            m.put("ex_end_date", s(a, 9).isEmpty() ? "" : (Integer.parseInt(s(a, 9).substring(0, 4)) + 10) + s(a, 9).substring(4));
            marks.add(m);
        }
        for (JsonElement e : data.getAsJsonArray("market")) market.put(s(e.getAsJsonArray(), 0), e.getAsJsonArray().get(1).getAsInt());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }
    public void stop() { server.stop(0); }

    final List<String> log = new ArrayList<>();

    /** Writes a line to the stand-in's log (stdout), where a person or a test reads codes. */
    synchronized void log(String line) { System.out.println(line); log.add(line); }

    /** The last word of the newest log line that starts with the prefix (e.g. "SMS 13800000000 login"). */
    public synchronized String lastLogged(String prefix) {
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith(prefix)) return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
        return null;
    }

    static String s(JsonArray a, int i) { return a.get(i).getAsString(); }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Object body;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(raw, StandardCharsets.UTF_8), p);
            else if (type.startsWith("multipart/")) multipart(raw, type.substring(type.indexOf("boundary=") + 9), p, files);
            if (path.startsWith("uploads/") && uploads.containsKey(path)) { send(ex, 200, "image/png", uploads.get(path)); return; }
            if (path.startsWith("files/")) { send(ex, 200, "application/pdf", pdf()); return; }
            synchronized (this) {
                if (!path.startsWith("admin/") && !path.startsWith("pay/page") && !signOk(p)) body = err(403, "签名错误");
                else body = route(path.toLowerCase(Locale.ROOT), p, files, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = err(500, String.valueOf(e.getMessage()));
        }
        if (body instanceof String) { send(ex, 200, "text/html; charset=utf-8", ((String) body).getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static void parse(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] raw, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(n.group(1), bytes);
            else p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** sign = md5 of the other parameters sorted by name, joined as k=v&k=v (as addDefaultParams makes it). */
    static boolean signOk(Map<String, String> p) {
        String sign = p.get("sign");
        if (sign == null) return false;
        String text = new TreeMap<>(p).entrySet().stream().filter(e -> !e.getKey().equals("sign"))
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        return md5(text).equals(sign);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static Map<String, Object> ok(Object data) { return result(200, "成功", data, data instanceof List ? ((List<?>) data).size() : 0); }

    static Map<String, Object> result(int code, String msg, Object data, int total) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errorCode", code); r.put("code", code); r.put("message", msg); r.put("data", data); r.put("total", total);
        return r;
    }

    static Map<String, Object> err(int code, String msg) { return result(code, msg, new ArrayList<>(), 0); }

    static Map<String, Object> page(List<?> all, Map<String, String> p, String sizeKey) {
        int page = Math.max(1, num(p.get("page"), 1)), size = Math.max(1, num(p.get(sizeKey), 20));
        List<?> sub = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return result(200, "成功", new ArrayList<>(sub), all.size());
    }

    static int num(String s, int def) {
        try { return (int) Double.parseDouble(s); } catch (Exception e) { return def; }
    }

    static String str(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---------------------------------------------------------------- routes

    static final Set<String> NEED_LOGIN = new HashSet<>(Arrays.asList("frontend/user/useredit", "frontend/user/unregister",
            "frontend/collection/list", "frontend/collection/add", "frontend/collection/del", "collection/addweb", "collection/deleteweb",
            "message/count", "message/index", "message/updatestatus", "orders/store", "orders/count", "orders/index", "orders/info",
            "orders/economysave", "pay/cmbpay", "frontend/attachments/upload"));

    Object route(String path, Map<String, String> p, Map<String, byte[]> files, String token) throws Exception {
        String phone = token == null ? null : tokens.get(token);
        Map<String, Object> user = phone == null ? null : users.get(phone);
        if (NEED_LOGIN.contains(path) && user == null) return err(401, "");  // empty message: the app treats it as a lost login
        switch (path) {
            case "frontend/user/getverifycode": return ok(picCode());
            case "frontend/user/sendsms": return sendSms(p);
            case "frontend/user/loginsms": {
                String phoneNo = str(p, "login_name");
                if (!checkSms(phoneNo, "login", str(p, "validate_code"))) return err(400, "验证码错误");
                return ok(signIn(phoneNo));
            }
            case "frontend/user/loginonce": {
                String phoneNo = str(p, "accesstoken");  // the one-tap stand-in hands over the number it confirmed
                if (!phoneNo.matches("1\\d{10}")) return err(400, "一键登录失败");
                return ok(signIn(phoneNo));
            }
            case "user/checkcode": return checkSms(str(p, "login_name"), str(p, "type"), str(p, "validate_code")) ? ok(map()) : err(400, "验证码错误");
            case "frontend/user/unregister": {
                if (!phone.equals(str(p, "login_name")) || !checkSms(phone, "unregister", str(p, "validate_code"))) return err(400, "验证码错误");
                users.remove(phone); collections.remove(phone); messages.remove(phone);
                tokens.values().removeIf(phone::equals);
                return ok(map());
            }
            case "user/logout": tokens.remove(str(p, "token")); return ok(map());
            case "frontend/user/footprint": footPrints.add(new HashMap<>(p)); return ok(map());
            case "user/tmsearchinline": footPrints.add(new HashMap<>(p)); return ok(map());
            case "frontend/user/useredit":
                if (!str(p, "user_name").isEmpty()) user.put("username", str(p, "user_name"));
                user.put("avatar", str(p, "avatar"));
                return ok(userInfo(user, token));
            case "user/addmemberfeedback": feedback.add(new HashMap<>(p)); return ok(map());
            case "worksheet/add": {
                if (str(p, "phone").isEmpty() && str(p, "content").isEmpty()) return err(400, "请填写需求或手机号");
                Map<String, String> w = new HashMap<>(p);
                w.put("id", String.valueOf(++seq));
                workSheets.add(w);
                return ok(map("id", seq));
            }
            case "frontend/collection/list": return page(collectionList(phone), map2("page", str(p, "collection")), "pageSize");  // "collection" carries the page
            case "frontend/collection/add": case "collection/addweb": {
                String serial = p.containsKey("id") ? str(p, "id") : str(p, "serial");
                if (find(serial) == null) return err(400, "商标不存在");
                collections.computeIfAbsent(phone, k -> new LinkedHashMap<>()).put(serial, p.getOrDefault("source", "1"));
                return ok(map());
            }
            case "frontend/collection/del": case "collection/deleteweb": {
                Map<String, String> c = collections.getOrDefault(phone, new HashMap<>());
                return c.remove(p.containsKey("id") ? str(p, "id") : str(p, "serial")) != null ? ok(map()) : err(400, "未收藏该商标");
            }
            case "trademark/searchgroupgoods": return ok(groupGoods(p));
            case "trademark/groupregisterinfo": return ok(registerInfo(p));
            case "trademark/getintcls": return ok(intCls(str(p, "keywords")));
            case "transfer/transfer": return transfer(p, phone);
            case "trademark/search": return page(search(p, phone), p, "pageSize");
            case "trademark/searchsim": return page(similar(p, phone), p, "pageSize");
            case "trademark/detail": {
                Map<String, Object> m = find(str(p, "serial_num"));
                return m == null ? err(404, "商标不存在") : ok(detail(m, phone));
            }
            case "message/count": {
                Map<Integer, Integer> count = new TreeMap<>();
                for (Map<String, Object> m : messages.get(phone))
                    count.merge((Integer) m.get("type"), (Integer) m.get("receive_status") == 0 ? 1 : 0, Integer::sum);
                return ok(count.entrySet().stream().map(e -> map("type", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
            }
            case "message/index":
                return page(messages.get(phone).stream().filter(m -> str(p, "type").isEmpty() || m.get("type").toString().equals(str(p, "type")))
                        .filter(m -> str(p, "status").isEmpty() || m.get("receive_status").toString().equals(str(p, "status")))
                        .collect(Collectors.toList()), p, "pageSize");
            case "message/updatestatus":
                for (Map<String, Object> m : messages.get(phone))
                    if (m.get("id").toString().equals(str(p, "message_id"))) { m.put("receive_status", 1); return ok(map()); }
                return err(404, "消息不存在");
            case "sensitive/check": {
                String word = data.getAsJsonArray("sensitive").asList().stream().map(JsonElement::getAsString)
                        .filter(w -> str(p, "keyword").contains(w)).findFirst().orElse(null);
                return ok(map("result", word != null, "reason", word == null ? "" : "含敏感词：" + word));
            }
            case "frontend/trademark/riskeval": return ok(risk(str(p, "keyword")));
            case "orders/conf": return result(200, "成功", data.get("business"), data.getAsJsonArray("business").size());
            case "orders/paymethod": return result(200, "成功", data.get("payMethods"), data.getAsJsonArray("payMethods").size());
            case "orders/price": return price(str(p, "business_id"), str(p, "trademarks"));
            case "orders/store": return placeOrder(p, phone);
            case "pay/cmbpay": {
                Map<String, Object> o = orders.stream().filter(x -> x.get("package_no").equals(str(p, "package_no")) && x.get("phone").equals(phone)).findFirst().orElse(null);
                if (o == null) return err(404, "订单不存在");
                if ((Integer) o.get("pay_status") == 1) return err(400, "订单已支付");
                o.put("pay_type", str(p, "pay_type"));
                String payNo = "P" + (++seq);
                return ok(map("payUrl", url() + "pay/page?package_no=" + o.get("package_no"), "packageNo", o.get("package_no"), "packNo", o.get("package_no"),
                        "price", o.get("real_amount"), "payType", str(p, "pay_type"), "payNo", payNo, "preOrderNumber", o.get("order_number"), "jeMerchId", "", "merchId", ""));
            }
            case "pay/page": return "<html><body>收银台（替身）：订单 " + str(p, "package_no") + " 未支付</body></html>";
            case "admin/pay": {  // the only way an order becomes paid: a test's own call
                for (Map<String, Object> o : orders)
                    if (o.get("order_number").equals(str(p, "order_number"))) { o.put("pay_status", 1); o.put("pay_date", now()); o.put("status", (Integer) o.get("business_id") == 53 ? "in_process" : "wait_improve"); return ok(map()); }
                return err(404, "订单不存在");
            }
            case "orders/count": {
                Map<String, Object> c = map("wait_pay", 0, "wait_improve", 0, "in_process", 0, "finish", 0);
                for (Map<String, Object> o : orders) if (o.get("user_id").equals(str(p, "user_id"))) c.merge((String) o.get("status"), 1, (a, b) -> (Integer) a + (Integer) b);
                return ok(c);
            }
            case "orders/index":
                return page(orders.stream().filter(o -> o.get("phone").equals(phone))
                        .filter(o -> Set.of("", "0", "all").contains(str(p, "type")) || o.get("status").equals(str(p, "type")))
                        .filter(o -> o.get("business_name").toString().contains(str(p, "keyword")) || o.get("names").toString().contains(str(p, "keyword")))
                        .map(o -> map("order_number", o.get("order_number"), "sale_price", o.get("real_amount"), "business_name", o.get("business_name"),
                                "applicant_name", user.get("username"), "product_name", o.get("names"), "product_type", new ArrayList<>(), "product_img", new ArrayList<>(),
                                "goods_group", new ArrayList<>(), "refund_status_desc", "", "product_id", new ArrayList<>(), "business_id", List.of(o.get("business_id")), "orderType", o.get("status")))
                        .collect(Collectors.toList()), p, "pageSize");
            case "orders/info": {
                Map<String, Object> o = orders.stream().filter(x -> x.get("order_number").equals(str(p, "order_number")) && x.get("phone").equals(phone)).findFirst().orElse(null);
                if (o == null) return err(404, "订单不存在");
                return ok(map("order", map("order_number", o.get("order_number"), "package_no", o.get("package_no"), "create_date", o.get("create_date"),
                        "real_amount", o.get("real_amount"), "pay_type", o.get("pay_type"), "pay_date", o.get("pay_date"), "pay_status", o.get("pay_status"))));
            }
            case "orders/economysave": {
                int money = 0;
                for (Map<String, Object> o : orders)
                    if (o.get("user_id").equals(str(p, "user_id")) && (Integer) o.get("pay_status") == 1) money += (Integer) o.get("saved");
                return ok(map("money", money));
            }
            case "orders/officiallist":
                return page(data.getAsJsonArray("materials").asList().stream().map(JsonElement::getAsJsonArray).filter(a -> s(a, 0).equals(str(p, "type")))
                        .map(a -> map("business_id", a.get(1).getAsInt(), "file_type_name", s(a, 2), "file_uri", url() + "files/" + s(a, 3), "publish_date", s(a, 4), "file_name", s(a, 3)))
                        .collect(Collectors.toList()), p, "pageSize");
            case "frontend/trademark/preview": return ok("data:image/png;base64," + png(str(p, "text"), 360, 120, 48));
            case "frontend/attachments/upload": {
                List<Object> out = new ArrayList<>();
                for (byte[] f : files.values()) {
                    String name = "uploads/" + (++seq) + ".png";
                    uploads.put(name, f);
                    out.add(map("fileUrl", url() + name, "dir_path", name));
                }
                return out.isEmpty() ? err(400, "没有文件") : ok(out);
            }
            case "ai/query": return ok(aiQuery(str(p, "keyword")));
            case "ai/stream": return ok(aiQuery(str(p, "keyword")).get("content"));
            case "home/hot": {
                Map<Integer, Integer> n = new TreeMap<>();
                for (String serial : market.keySet()) n.merge((Integer) find(serial).get("int_cls"), 1, Integer::sum);
                return ok(n.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(9)  // the app adds its 10th cell, 更多分类
                        .map(e -> map("id", e.getKey(), "name", className(e.getKey()), "img", "")).collect(Collectors.toList()));
            }
            case "home/recommend": {
                List<Object> tabs = new ArrayList<>();
                market.keySet().stream().map(x -> (Integer) find(x).get("int_cls")).distinct().sorted().limit(8)
                        .forEach(c -> tabs.add(map("id", c, "name", className(c), "check", false)));
                return ok(tabs);
            }
            case "home/search":
                return ok(saleList(m -> str(p, "sb_big_class").isEmpty() || str(p, "sb_big_class").equals(m.get("int_cls").toString()), phone)
                        .stream().filter(m -> str(p, "sb_group_id").isEmpty() || m.get("intClassID").toString().contains(str(p, "sb_group_id"))).collect(Collectors.toList()));
            case "commodity/search": return page(saleSearch(p, phone), p, "pageSize");
            case "commodity/frontsearchdata": return ok(saleScreen());
            case "commodity/detail": {
                List<Map<String, Object>> l = saleList(m -> m.get("serial_num").equals(str(p, "sb_number")), phone);
                return l.isEmpty() ? err(404, "该商标未在售") : ok(l.get(0));
            }
            default: return err(404, "无此接口：" + path);
        }
    }

    // ---------------------------------------------------------------- account

    String picCode() throws IOException {
        String chars = "ABCDEFGHJKMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 4; i++) code += chars.charAt(random.nextInt(chars.length()));
        picCodes.put(code, System.currentTimeMillis() + 5 * 60_000);
        log("PICCODE " + code);
        return png(code, 120, 44, 28);
    }

    /** A PNG with the text drawn on it, in Base64. */
    static String png(String text, int w, int h, int size) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2)); g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x1F3A93)); g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(text, Math.max(4, (w - fm.stringWidth(text)) / 2), (h + fm.getAscent() - fm.getDescent()) / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    Object sendSms(Map<String, String> p) {
        String phone = str(p, "login_name"), pic = str(p, "pic_code").toUpperCase(Locale.ROOT), type = str(p, "type");
        if (!phone.matches("1\\d{10}")) return err(400, "手机号格式不正确");
        Long until = picCodes.remove(pic);
        if (until == null || until < System.currentTimeMillis()) return err(400, "图形验证码错误");
        if (type.equals("unregister") && !users.containsKey(phone)) return err(400, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, code);
        log("SMS " + phone + " " + type + " " + code);
        return ok(map());
    }

    boolean checkSms(String phone, String type, String code) {
        return !code.isEmpty() && code.equals(smsCodes.remove(phone + "|" + type));
    }

    Map<String, Object> signIn(String phone) {
        Map<String, Object> u = users.computeIfAbsent(phone, k -> {
            Map<String, Object> n = map("id", String.valueOf(++seq), "login_name", k, "username", "", "avatar", "");
            List<Map<String, Object>> box = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonArray a = e.getAsJsonArray();
                box.add(map("id", ++seq, "type", a.get(0).getAsInt(), "from_id", 1, "to_id", Integer.parseInt((String) n.get("id")), "title", s(a, 1),
                        "content", s(a, 2), "extra", s(a, 3), "create_date", now(), "update_date", now(), "receive_status", 0));
            }
            messages.put(k, box);
            return n;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return userInfo(u, token);
    }

    static Map<String, Object> userInfo(Map<String, Object> u, String token) {
        return map("id", u.get("id"), "user_id", u.get("id"), "avatar", u.get("avatar"), "username", u.get("username"), "open_id", "",
                "login_name", u.get("login_name"), "token", token, "center_token", "", "mobile", u.get("login_name"), "sex", "", "qq", "",
                "wechat", "", "company", "", "email", "", "nickname", u.get("username"), "address", "");
    }

    // ---------------------------------------------------------------- classes and marks

    String className(int cls) { return classes.get(String.valueOf(cls)).get(0).getAsString(); }

    /** [group_num, group name, goods...] of a class. */
    List<String[]> groups(String cls) {
        List<String[]> out = new ArrayList<>();
        JsonArray a = classes.get(cls);
        for (int i = 1; a != null && i < a.size(); i++) {
            String[] g = a.get(i).getAsString().split("\\|");
            List<String> row = new ArrayList<>(List.of(g[0], g[1]));
            row.addAll(Arrays.asList(g[2].split(",")));
            out.add(row.toArray(new String[0]));
        }
        return out;
    }

    String[] group(String num) {
        return groups(String.valueOf(Integer.parseInt(num.substring(0, 2)))).stream().filter(g -> g[0].equals(num)).findFirst().orElse(null);
    }

    static boolean matches(String[] g, String kw) {
        if (kw.isEmpty()) return true;
        for (String x : g) if (x.contains(kw) || (kw.length() > 1 && kw.contains(x))) return true;
        return false;
    }

    static Set<String> list(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(x -> x.replaceAll("^0+", "")).collect(Collectors.toSet());
    }

    List<Object> groupGoods(Map<String, String> p) {
        Set<String> want = list(str(p, "sb_big_class"));
        String kw = str(p, "sb_product").isEmpty() ? str(p, "keywords") : str(p, "sb_product");
        List<Object> out = new ArrayList<>();
        for (String cls : classes.keySet()) {
            if (!want.isEmpty() && !want.contains(cls)) continue;
            List<Object> children = new ArrayList<>();
            int c = Integer.parseInt(cls);
            for (String[] g : groups(cls)) {
                if (want.isEmpty() && !matches(g, kw)) continue;
                List<Object> goods = new ArrayList<>();
                for (int i = 2; i < g.length; i++) goods.add(map("id", Integer.parseInt(g[0]) * 100 + i, "int_cls", c, "group_num", g[0], "name_cn", g[i], "goods_num", g[0] + String.format("%02d", i - 1), "check", false, "level", 2));
                children.add(map("id", Integer.parseInt(g[0]), "int_cls", c, "group_num", g[0], "name_cn", g[1], "goods_num", String.valueOf(goods.size()), "check", false, "have_register", 0, "level", 1, "children", goods));
            }
            if (!children.isEmpty()) out.add(map("id", c, "int_cls", c, "group_num", cls, "name_cn", className(c), "goods_num", String.valueOf(children.size()), "level", 0, "check", false, "isInsure", false, "is_premium", 0, "children", children));
        }
        return out;
    }

    List<Object> intCls(String kw) {
        List<Object> out = new ArrayList<>();
        for (String cls : classes.keySet()) {
            List<Object> gs = groups(cls).stream().filter(g -> matches(g, kw)).map(g -> map("group_num", g[0], "name_cn", g[1] + ":" + String.join(";", Arrays.copyOfRange(g, 2, g.length)))).collect(Collectors.toList());
            if (!gs.isEmpty()) out.add(map("int_cls", cls, "int_cls_name", className(Integer.parseInt(cls)), "group_goods", gs));
        }
        return out;
    }

    /** Per class: the groups (with their goods) where a mark of that name stands ("haveRegister") and where it is free ("notRegister"). */
    List<Object> registerInfo(Map<String, String> p) {
        String kw = str(p, "keywords");
        Set<String> want = list(str(p, "sb_big_class"));
        Set<String> taken = marks.stream().filter(m -> m.get("tm_name").equals(kw) && (Integer) m.get("process_status_code") != 5)
                .flatMap(m -> ((List<String>) m.get("groups")).stream()).collect(Collectors.toSet());
        List<Object> reg = new ArrayList<>(), free = new ArrayList<>();
        for (String cls : want.isEmpty() ? taken.stream().map(g -> String.valueOf(Integer.parseInt(g.substring(0, 2)))).collect(Collectors.toCollection(TreeSet::new)) : new TreeSet<>(want)) {
            for (boolean isTaken : new boolean[]{true, false}) {
                List<Object> gs = groups(cls).stream().filter(g -> taken.contains(g[0]) == isTaken && matches(g, str(p, "sb_product")))
                        .map(g -> map("name_cn", g[1], "group_no", Integer.parseInt(g[0]), "children", Arrays.stream(g, 2, g.length)
                                .filter(x -> str(p, "sb_product").isEmpty() || x.contains(str(p, "sb_product"))).map(x -> map("name_cn", x, "group_no", g[0])).collect(Collectors.toList())))
                        .collect(Collectors.toList());
                if (!gs.isEmpty()) (isTaken ? reg : free).add(map("group_num", cls, "name_cn", className(Integer.parseInt(cls)), "int_cls", Integer.parseInt(cls), "children", gs));
            }
        }
        return List.of(map("key", "haveRegister", "value", reg, "tvContext", ""), map("key", "notRegister", "value", free, "tvContext", ""));
    }

    Map<String, Object> find(String serial) {
        return marks.stream().filter(m -> m.get("serial_num").equals(serial)).findFirst().orElse(null);
    }

    /** A mark in the shape of SearchTrademarkInfo / QueryResultsTrademarksInfo. */
    Map<String, Object> row(Map<String, Object> m, String phone) {
        Map<String, Object> r = new LinkedHashMap<>(m);
        r.remove("groups");
        int cls = (Integer) m.get("int_cls");
        boolean sale = market.containsKey(m.get("serial_num"));
        r.put("tm_source", 1);  // 1: held in this system, as all the stand-in's marks are (2 is a mark found outside)
        r.put("tmCls", className(cls));
        r.put("img_url", "");
        r.put("goods_group", ((List<String>) m.get("groups")).stream().map(g -> map("goodsCode", g, "goodsName", String.join(";", Arrays.copyOfRange(group(g), 2, group(g).length)))).collect(Collectors.toList()));
        r.put("asscoalLable", new HashMap<>());
        r.put("asscoalLables", new ArrayList<>()); r.put("busLable", new ArrayList<>()); r.put("busPopLable", new ArrayList<>());
        r.put("is_collect", phone != null && collections.getOrDefault(phone, Map.of()).containsKey(m.get("serial_num")) ? 1 : 0);
        r.put("isBuy", sale);
        r.put("tags", sale ? List.of(map("id", "93")) : new ArrayList<>());  // tag 93: on sale in the market
        return r;
    }

    List<Map<String, Object>> search(Map<String, String> p, String phone) {
        String kw = str(p, "keywords"), type = str(p, "search_type");
        Set<String> cls = list(str(p, "sb_big_class")), status = list(str(p, "process_status_code"));
        Predicate<Map<String, Object>> name = type.equals("1") ? m -> m.get("tm_name").equals(kw) : m -> m.get("tm_name").toString().contains(kw);
        return marks.stream().filter(name)
                .filter(m -> cls.isEmpty() || cls.contains(m.get("int_cls").toString()))
                .filter(m -> status.isEmpty() || status.contains(m.get("process_status_code").toString()))
                .filter(m -> str(p, "sb_product").isEmpty() || ((List<String>) m.get("groups")).stream().anyMatch(g -> matches(group(g), str(p, "sb_product"))))
                .filter(m -> !type.equals("3") || market.containsKey(m.get("serial_num")))
                .map(m -> row(m, phone)).collect(Collectors.toList());
    }

    /** Marks that share a character with the keyword but are not the keyword itself. */
    List<Map<String, Object>> similar(Map<String, String> p, String phone) {
        String kw = str(p, "keywords");
        Set<String> cls = list(str(p, "sb_big_class"));
        return marks.stream().filter(m -> !m.get("tm_name").equals(kw) && m.get("tm_name").toString().chars().anyMatch(ch -> kw.indexOf(ch) >= 0))
                .filter(m -> cls.isEmpty() || cls.contains(m.get("int_cls").toString())).map(m -> row(m, phone)).collect(Collectors.toList());
    }

    Map<String, Object> detail(Map<String, Object> m, String phone) {
        Map<String, Object> r = row(m, phone);
        int cls = (Integer) m.get("int_cls");
        r.put("int_cls_desc", className(cls)); r.put("sbCategory", className(cls));
        r.put("applicant_addr", m.get("applicant_name").toString().replaceAll("(有限公司|合作社|学校|厂)$", "") + "路1号");
        r.put("applicant_addr_en", ""); r.put("agency_name", "替身商标代理有限公司");
        r.put("reg_ann_date", m.get("reg_date")); r.put("shared", 1);
        r.put("topLable", new ArrayList<>()); r.put("bottomLable", new ArrayList<>()); r.put("trademarks", new ArrayList<>());
        return r;
    }

    Object transfer(Map<String, String> p, String phone) {
        String kw = str(p, "keywords");
        switch (str(p, "path")) {
            case "statistics": {
                Map<String, String> q = new HashMap<>(p);
                int exact = (int) marks.stream().filter(m -> m.get("tm_name").equals(kw)).count();
                q.put("search_type", "2");
                int all = search(q, phone).size();
                q.put("search_type", "3");
                return ok(map("exactCount", exact, "simCount", similar(p, phone).size(), "canBuyCount", search(q, phone).size(), "canAuthorizeCount", 0, "totalCount", all));
            }
            case "class_statistics": case "status_statistics": {
                boolean byCls = str(p, "path").startsWith("class");
                Map<String, String> q = new HashMap<>(p);
                q.put("search_type", "2");
                if (byCls) q.remove("sb_big_class");
                Map<Integer, Object[]> n = new TreeMap<>();
                for (Map<String, Object> m : search(q, phone)) {
                    int key = (Integer) m.get(byCls ? "int_cls" : "process_status_code");
                    n.computeIfAbsent(key, k -> new Object[]{byCls ? className(k) : m.get("process_status"), 0})[1] = (Integer) n.get(key)[1] + 1;
                }
                return ok(n.entrySet().stream().map(e -> byCls ? map("key", e.getKey(), "key_name", e.getValue()[0], "doc_count", e.getValue()[1], "check", false)
                        : map("key_name", e.getValue()[0], "doc_count", e.getValue()[1], "key_code", e.getKey(), "check", false)).collect(Collectors.toList()));
            }
            case "assoc_industry": {
                Set<String> core = list(str(p, "int_cls"));
                List<Object> out = new ArrayList<>();
                for (String c : core) {
                    int i = Integer.parseInt(c);
                    Function3 cd = x -> map("id", String.valueOf(x), "int_cls", String.valueOf(x), "name_cn", className(x), "check", false);
                    out.add(map("industry_name", className(i), "core_cls", List.of(cd.f(i)), "ass_cls", i == 35 ? List.of() : List.of(cd.f(35)),
                            "def_cls", List.of(cd.f(i == 45 ? 44 : i + 1)), "check", false));
                }
                return ok(map("data", out));
            }
            default: return err(400, "未知统计：" + str(p, "path"));
        }
    }

    interface Function3 { Object f(int x); }

    Map<String, Object> risk(String kw) {
        Set<Integer> high = new TreeSet<>(), mid = new TreeSet<>();
        for (Map<String, Object> m : marks) {
            if ((Integer) m.get("process_status_code") == 5) continue;
            if (m.get("tm_name").equals(kw)) high.add((Integer) m.get("int_cls"));
            else if (m.get("tm_name").toString().chars().anyMatch(ch -> kw.indexOf(ch) >= 0)) mid.add((Integer) m.get("int_cls"));
        }
        mid.removeAll(high);
        Set<Integer> low = new TreeSet<>();
        for (String c : classes.keySet()) if (!high.contains(Integer.parseInt(c)) && !mid.contains(Integer.parseInt(c))) low.add(Integer.parseInt(c));
        Map<String, Object> r = new LinkedHashMap<>();
        for (Object[] l : new Object[][]{{"high", high}, {"mid", mid}, {"low", low}}) {
            Set<Integer> set = (Set<Integer>) l[1];
            r.put((String) l[0], map("int_cls", set.stream().map(c -> map("id", c, "name", className(c))).collect(Collectors.toList()), "count", set.size()));
        }
        return r;
    }

    Map<String, Object> aiQuery(String kw) {
        List<Object> cls = new ArrayList<>();
        for (String c : classes.keySet()) {
            boolean hit = groups(c).stream().anyMatch(g -> matches(g, kw) || Arrays.stream(g).anyMatch(x -> x.chars().anyMatch(ch -> !Character.isDigit(ch) && kw.indexOf(ch) >= 0)));
            if (hit) cls.add(map("id", Integer.parseInt(c), "name", className(Integer.parseInt(c)), "check", false));
        }
        String content = cls.isEmpty() ? "未找到与“" + kw + "”相关的类别，请换个描述试试" : "与“" + kw + "”相关的类别共" + cls.size() + "个，建议优先注册核心类别";
        return map("content", content, "classes", cls);
    }

    // ---------------------------------------------------------------- market

    /** Listed marks in the shape of SaleTrademarkInfo. */
    List<Map<String, Object>> saleList(Predicate<Map<String, Object>> f, String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        int id = 0;
        for (Map.Entry<String, Integer> e : market.entrySet()) {
            id++;
            Map<String, Object> m = find(e.getKey());
            if (!f.test(m)) continue;
            int cls = (Integer) m.get("int_cls"), years = Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(m.get("reg_date").toString().substring(0, 4)));
            List<String> groups = (List<String>) m.get("groups");
            Map<String, Object> r = map("id", id, "sbName", m.get("tm_name"), "reg_date", m.get("reg_date"), "reg_date_end", m.get("ex_end_date"),
                    "goods_group", groups.stream().map(g -> map("orgGoodsName", group(g)[1], "goodsCode", g, "goodsName", String.join(";", Arrays.copyOfRange(group(g), 2, group(g).length)), "status", "1")).collect(Collectors.toList()),
                    "likeness_group", String.join(",", groups), "sbBetween", years + "年", "sbBigClassID", cls, "intClassID", String.join(",", groups),
                    "className", className(cls), "sbStrBigClassID", String.format("%02d", cls), "sbItem", m.get("serial_num"), "sb_item", m.get("serial_num"),
                    "scopesDes", groups.stream().map(g -> group(g)[1]).collect(Collectors.joining(";")), "sbprice", e.getValue(), "lowPrice", e.getValue(),
                    "platform_fee", e.getValue() / 10, "official_fee", 750, "sbSpecialsPrice", e.getValue(), "platform_price", e.getValue() + e.getValue() / 10 + 750,
                    "user_id", 0, "sbID_new", m.get("serial_num"), "up_at", m.get("reg_date"), "vi_original", "", "vi_logo", "", "vi_scene", new ArrayList<>(),
                    "transparent_logo", "", "sim_name_count", similar(map2("keywords", m.get("tm_name").toString()), phone).size(), "is_same", 0,
                    "has_collection", phone != null && collections.getOrDefault(phone, Map.of()).containsKey(m.get("serial_num")) ? 1 : 0,
                    "sb_struct", m.get("tm_name").toString().matches("[A-Za-z ]+") ? 2 : 1, "word_count", m.get("tm_name").toString().length(), "years", years);
            out.add(r);
        }
        return out;
    }

    static Map<String, String> map2(String k, String v) { Map<String, String> m = new HashMap<>(); m.put(k, v); return m; }

    /** "a-b" is a range (b = 0: no upper bound), a single number must match, "" and "0" do not filter. */
    static boolean in(String range, Object value) {
        if (range.isEmpty() || range.equals("0")) return true;
        double v = ((Number) value).doubleValue();
        if (!range.contains("-")) return v == num(range, -1);
        String[] r = range.split("-");
        return v >= num(r[0], 0) && (num(r[1], 0) == 0 || v <= num(r[1], 0));
    }

    List<Map<String, Object>> saleSearch(Map<String, String> p, String phone) {
        Set<String> cls = list(str(p, "sb_big_class")), groups = list(str(p, "sb_group_id"));
        String kw = str(p, "keywords"), product = str(p, "sb_product_group");
        return saleList(m -> m.get("tm_name").toString().contains(kw) && (cls.isEmpty() || cls.contains(m.get("int_cls").toString())), phone).stream()
                .filter(r -> groups.isEmpty() || Arrays.stream(r.get("intClassID").toString().split(",")).anyMatch(g -> groups.contains(g.replaceAll("^0+", ""))))
                .filter(r -> product.isEmpty() || r.get("scopesDes").toString().contains(product) || r.get("goods_group").toString().contains(product))
                .filter(r -> in(str(p, "sb_platform_price"), r.get("platform_price")) && in(str(p, "sb_word_count"), r.get("word_count"))
                        && in(str(p, "sb_register_year"), r.get("years")) && in(str(p, "sb_struct"), r.get("sb_struct")))
                .collect(Collectors.toList());
    }

    Map<String, Object> saleScreen() {
        List<Object> bigClass = new ArrayList<>();
        for (String c : classes.keySet().stream().sorted(Comparator.comparingInt(Integer::parseInt)).collect(Collectors.toList()))  // in class order: the app takes a class's place as its number
            bigClass.add(map("id", Integer.parseInt(c), "name", className(Integer.parseInt(c)), "value", c, "check", false));
        return map("sb_search_type", types("1:商标名称", "2:注册号"), "sb_nationnal", types("1:国内"),
                "sb_price", types("0-10000:1万以下", "10000-30000:1-3万", "30000-50000:3-5万", "50000-0:5万以上"),
                "sb_big_class", bigClass, "bigClass", bigClass, "sb_struct", types("1:中文", "2:英文", "3:图形", "4:组合"),
                "sb_word_count", types("2:2字", "3:3字", "4:4字", "5-0:4字以上"),
                "sb_register_year", types("1-3:1-3年", "3-5:3-5年", "5-0:5年以上"));
    }

    static List<Object> types(String... items) {
        List<Object> out = new ArrayList<>();
        for (String it : items) {
            String[] kv = it.split(":");
            out.add(map("id", out.size(), "name", kv[1], "value", kv[0].matches("\\d+") ? (Object) Integer.parseInt(kv[0]) : kv[0], "check", false));
        }
        return out;
    }

    // ---------------------------------------------------------------- prices and orders

    JsonObject business(String id) {
        for (JsonElement e : data.getAsJsonArray("business")) if (e.getAsJsonObject().get("business_id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** {price, saved, names, buy} for a business and its trademarks JSON, or null when they do not price. */
    Map<String, Object> quote(String businessId, String trademarks, String payType) {
        JsonObject b = business(businessId);
        JsonArray tms = trademarks.isEmpty() ? new JsonArray() : JsonParser.parseString(trademarks).getAsJsonArray();
        if (b == null || tms.isEmpty()) return null;
        int price = b.get("price").getAsInt(), add = b.get("add_fee").getAsInt(), premium = b.get("premium").getAsInt(), market = b.get("market_price").getAsInt();
        int total = 0, saved = 0;
        List<Object> names = new ArrayList<>(), buy = new ArrayList<>();
        double deposit = 0;
        for (JsonElement e : tms) {
            JsonObject t = e.getAsJsonObject();
            if (businessId.equals("8")) {
                String serial = t.has("sbItem") ? t.get("sbItem").getAsString() : t.get("product_number").getAsString();
                List<Map<String, Object>> l = saleList(m -> m.get("serial_num").equals(serial), null);
                if (l.isEmpty()) return null;
                Map<String, Object> r = l.get(0);
                int all = ((Number) r.get("platform_price")).intValue();
                total += all;
                deposit += all * b.get("deposit_percent").getAsDouble();
                names.add(r.get("sbName"));
                buy.add(map("product_item", serial, "product_number", serial, "product_name", r.get("sbName"), "product_type", r.get("sbBigClassID"),
                        "product_type_name", r.get("className"), "product_img", "", "goods_group", ((List<Map<String, Object>>) r.get("goods_group")).stream()
                                .map(g -> map("group_no", g.get("goodsCode"), "name_cn", g.get("orgGoodsName"))).collect(Collectors.toList()),
                        "platform_price", all, "is_notary", 0, "sb_item", serial));
            } else {
                names.add(t.has("name") ? t.get("name").getAsString() : "");
                JsonArray items = t.has("items") ? t.getAsJsonArray("items") : new JsonArray();
                if (items.isEmpty()) { total += price; saved += market - price; continue; }
                for (JsonElement i : items) {
                    int goods = i.getAsJsonObject().has("goods") ? i.getAsJsonObject().getAsJsonArray("goods").size() : 0;
                    int one = price + add * Math.max(0, goods - 10) + premium;
                    total += one;
                    saved += Math.max(0, market - one);
                }
            }
        }
        Map<String, Object> q = map("price", total, "saved", saved, "names", names, "buy", buy, "deposit", (int) Math.round(deposit),
                "percent", businessId.equals("8") ? b.get("deposit_percent").getAsDouble() : 1.0);
        if (businessId.equals("8") && "1".equals(payType)) q.put("price", q.get("deposit"));
        return q;
    }

    Object price(String businessId, String trademarks) {
        Map<String, Object> q = quote(businessId, trademarks, null);
        if (q == null) return err(400, "无法计价");
        if (!businessId.equals("8")) return ok(map("price", q.get("price")));
        return ok(map("price", map("sale_price", q.get("price"), "deposit_price", q.get("deposit"), "percent", q.get("percent")), "buy_trademarks", q.get("buy")));
    }

    /** A one-page PDF (a filled block) that stands in for an official file. */
    static byte[] pdf() {
        String content = "0.2 0.4 0.8 rg 20 20 160 240 re f";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 280] /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    Object placeOrder(Map<String, String> p, String phone) {
        String businessId = str(p, "business_id");
        Map<String, Object> q = quote(businessId, str(p, "trademarks"), str(p, "current_pay_type"));
        if (q == null) return err(400, "无法计价");
        String no = new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq), pkg = "PK" + no;
        orders.add(map("order_number", no, "package_no", pkg, "phone", phone, "user_id", users.get(phone).get("id"), "business_id", Integer.parseInt(businessId),
                "business_name", business(businessId).get("business_name").getAsString(), "names", q.get("names"), "real_amount", q.get("price"),
                "saved", q.get("saved"), "pay_type", "", "pay_status", 0, "pay_date", "", "status", "wait_pay", "create_date", now(),
                "trademarks", str(p, "trademarks"), "cert_info", str(p, "cert_info"), "channel", str(p, "order_channel_id")));
        return ok(map("orderNo", no, "packageNo", pkg));
    }

    List<Object> collectionList(String phone) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : collections.getOrDefault(phone, Map.of()).entrySet()) {
            Map<String, Object> m = find(e.getKey());
            int cls = (Integer) m.get("int_cls");
            out.add(map("id", e.getKey(), "trademark_no", e.getKey(), "trademark_name", m.get("tm_name"), "tm_name", m.get("tm_name"), "trademark_image_url", "",
                    "trademark_type", cls, "cateid", cls, "imageurl", "", "catename", className(cls), "status", 1, "from", e.getValue(), "tm_serial", e.getKey(),
                    "sbBigClassName", className(cls)));
        }
        return out;
    }
}
