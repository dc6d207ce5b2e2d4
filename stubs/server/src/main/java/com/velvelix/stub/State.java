// Stand-in for the app's backend server, written for local runs and tests.
// In-memory state of the stand-in, seeded from seed.json. The public methods below
// are for tests only: they do what the outside world would do (a payment provider
// confirming a payment, a cabinet going offline, a repair shop quoting a price).
package com.velvelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.velvelix.stub.BackendStub.Util.*;

public final class State {

    // ------------------------------------------------------------------ entities

    public static final class User {
        public final String id;
        public String phone, password = "", username = "", realName = "", idNo = "", headimgUrl = "", cid = "", agentId = "", inviterId;
        public int certify;
        public boolean cancelled;
        public long created = System.currentTimeMillis();
        public double balance, lockBalance;
        /** Serial of the battery the user holds now, or null. */
        public String battery;
        /** Battery package rental (package type 2), or null. */
        public Rent rent;
        /** Active car order id, or null. */
        public String carOrderId;
        public String faceCertifyId, payAccount = "", payAccountName = "";
        public final Set<String> loveStores = new HashSet<>();
        public final Set<Integer> readNotices = new HashSet<>();
        public final List<JsonObject> cards = new ArrayList<>();
        /** Battery upgrade progress (ConvertCheckInfoBean fields). */
        public final JsonObject upgrade = new JsonObject();
        User(String id) { this.id = id; }
    }

    public static final class Rent {
        public String orderId, productId, packageId, packageName, spec, storeId, freeOrderNo = "";
        public long start, end;
        public double price, deposit;
        public boolean leave;
        public long leaveStart;
        public int leaveDays;
        /** Serial of the battery reported lost, or null. */
        public String lost, leaveMonth;
        public double lostLat, lostLon;
        public long lostAt;
        public int leaveUsed;
    }

    public static final class Cabinet {
        public String sn, id, name, storeId, address, blueMac;
        public double lat, lon;
        public boolean offline, supportWire;
        public int wires;
        public String[] cells;
        public boolean[] open;
    }

    public static final class Battery {
        public String sn, spec, cabinet, user, vehicle;
        public int gate;
        double soc, lastLat, lastLon;
        long at = System.currentTimeMillis();
    }

    public static final class Vehicle {
        public String ueSn, carNo, plateNo, specCode, storeId, ccNo, ccKey, battery, renter;
        public double lat, lon;
        public boolean locked = true;
        public long locTime = System.currentTimeMillis();
    }

    /** A cabinet operation; each poll advances status 1 → 2 → 3. */
    public static final class Task {
        public String id, kind, userId, cabinetSn, battIn, battOut, opType, rescueId, progress = "";
        /** TaskArgsBean JSON; forceError "1" names the rider a wrongly inserted battery belongs to. */
        public String args = "{\"forceError\":\"0\",\"user\":\"\",\"phone\":\"\"}";
        public int gate, takeGate, status = 1, leaveDays;
        public boolean ble, upgrade;
    }

    /** A payment with a provider; paid by the provider (tests), or at once when it is zero. */
    public static final class Trade {
        public String no, userId, kind, ref, channel;
        public double amount;
        public boolean paid;
        Runnable onPaid;
        final List<String> aliases = new ArrayList<>();
    }

    // ------------------------------------------------------------------ data

    final JsonObject seed;
    final JsonObject config;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final List<JsonObject> models = new ArrayList<>(), batteryPackages = new ArrayList<>(), carPackages = new ArrayList<>(),
            simplePackages = new ArrayList<>(), couponDefs = new ArrayList<>(), wireTemplates = new ArrayList<>(),
            repairStores = new ArrayList<>(), vehicleSpecs = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Cabinet> cabinets = new LinkedHashMap<>();
    final Map<String, Battery> batteries = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Task> tasks = new HashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final List<JsonObject> batteryOrders = new ArrayList<>(), carOrders = new ArrayList<>(), simpleOrders = new ArrayList<>(),
            wireOrders = new ArrayList<>(), repairOrders = new ArrayList<>(), rescues = new ArrayList<>(), messages = new ArrayList<>(),
            history = new ArrayList<>(), freeDeposits = new ArrayList<>(), userCoupons = new ArrayList<>(), payRecords = new ArrayList<>(),
            periods = new ArrayList<>(), exceptionLogs = new ArrayList<>(), incomes = new ArrayList<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    String captchaAny, lastCaptcha;
    final Map<String, byte[]> oss = new TreeMap<>();
    boolean heartbeatStale;
    volatile boolean apiDown;
    String versionName, aesKey = "YOUR_AES_KEY";
    boolean versionForced;
    final SecureRandom rnd = new SecureRandom();
    private long seq = System.currentTimeMillis() / 1000 * 1000;
    private int msgSeq = 1;

    State() {
        JsonObject s;
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            s = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("seed.json not readable", e); }
        seed = s;
        config = s.getAsJsonObject("config");
        for (JsonElement e : s.getAsJsonArray("stores")) stores.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        fill(models, "models"); fill(batteryPackages, "batteryPackages"); fill(carPackages, "carPackages");
        fill(simplePackages, "simplePackages"); fill(couponDefs, "coupons"); fill(wireTemplates, "wireTemplates");
        fill(repairStores, "repairStores"); fill(vehicleSpecs, "vehicleSpecs");
        JsonObject app = s.getAsJsonObject("app");
        versionName = str(app, "versionName");
        versionForced = app.get("isForced").getAsBoolean();
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User x = new User(str(u, "id"));
            x.phone = str(u, "phone"); x.password = str(u, "password"); x.username = str(u, "username");
            x.realName = str(u, "realName"); x.idNo = str(u, "idNo"); x.certify = in(u, "certify");
            x.balance = num(u, "balance"); x.agentId = str(u, "agentId");
            x.inviterId = u.has("inviterId") ? str(u, "inviterId") : null;
            x.created -= (users.size() + 1) * 2 * DAY;
            users.put(x.id, x);
        }
        for (JsonElement e : s.getAsJsonArray("cabinets")) {
            JsonObject c = e.getAsJsonObject();
            Cabinet k = new Cabinet();
            k.sn = str(c, "sn"); k.id = str(c, "id"); k.name = str(c, "name"); k.storeId = str(c, "storeId");
            k.address = str(c, "address"); k.blueMac = str(c, "blueMac"); k.lat = num(c, "lat"); k.lon = num(c, "lon");
            k.supportWire = c.get("supportWire").getAsBoolean(); k.wires = in(c, "wires");
            JsonArray cells = c.getAsJsonArray("cells");
            k.cells = new String[cells.size()];
            k.open = new boolean[cells.size()];
            for (int i = 0; i < cells.size(); i++) {
                String cell = cells.get(i).getAsString();
                if (cell.isEmpty()) continue;
                Battery b = newBattery(cell);
                b.cabinet = k.sn; b.gate = i + 1;
                k.cells[i] = b.sn;
            }
            cabinets.put(k.sn, k);
        }
        for (JsonElement e : s.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            Vehicle x = new Vehicle();
            x.ueSn = str(v, "ueSn"); x.carNo = str(v, "carNo"); x.plateNo = str(v, "plateNo"); x.specCode = str(v, "specCode");
            x.storeId = str(v, "storeId"); x.lat = num(v, "lat"); x.lon = num(v, "lon"); x.ccNo = str(v, "ccNo"); x.ccKey = str(v, "ccKey");
            if (!str(v, "battery").isEmpty()) { Battery b = newBattery(str(v, "battery")); b.vehicle = x.ueSn; x.battery = b.sn; }
            vehicles.put(x.ueSn, x);
        }
        for (JsonElement e : s.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("id", msgSeq++); n.addProperty("userId", ""); n.addProperty("messageType", 11);
            messages.add(n);
        }
        oss.put("magic-server/heartbreak/server-1.txt", new byte[0]);
    }

    private void fill(List<JsonObject> l, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
    }

    /** "SN:soc" → a battery placed nowhere yet. */
    private Battery newBattery(String spec) {
        String[] p = spec.split(":");
        Battery b = new Battery();
        b.sn = p[0];
        b.soc = p.length > 1 ? Double.parseDouble(p[1]) : 100;
        JsonObject specs = seed.getAsJsonObject("batterySpecs");
        b.spec = specs.has(b.sn.substring(0, 4)) ? str(specs, b.sn.substring(0, 4)) : "48V24AH";
        batteries.put(b.sn, b);
        return b;
    }

    // ------------------------------------------------------------------ shared helpers

    String newId() { return String.valueOf(++seq); }

    int newMsgId() { return msgSeq++; }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    User byToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    String issueToken(User u) {
        String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(t, u.id);
        return t;
    }

    void revokeTokens(User u) { tokens.values().removeIf(u.id::equals); }

    /** Adds a message to the user's message centre (type 9 trade, 10 personal, 11 platform). */
    void notify(User u, int type, int pointType, String title, String content) {
        messages.add(o("id", newMsgId(), "userId", u.id, "messageType", type, "pointType", pointType, "titles", title,
                "content", content, "image", "", "createTime", fmt(System.currentTimeMillis())));
    }

    /** Current charge of a battery: it charges in a cabinet and drains in use. */
    double soc(Battery b) {
        long now = System.currentTimeMillis();
        double minutes = (now - b.at) / 60000.0;
        if (b.cabinet != null) b.soc = Math.min(100, b.soc + minutes);
        else if (b.user != null) b.soc = Math.max(5, b.soc - minutes / 5);
        b.at = now;
        return Math.floor(b.soc);
    }

    JsonObject store(String id) { return stores.get(id); }

    Trade trade(String no, User u, String kind, double amount, String ref, Runnable onPaid) {
        Trade t = trades.get(no);
        if (t == null) { t = new Trade(); t.no = no; trades.put(no, t); }
        t.userId = u.id; t.kind = kind; t.amount = Math.max(0, Math.round(amount * 100) / 100.0); t.ref = ref; t.onPaid = onPaid;
        if (ref != null && !t.aliases.contains(ref)) t.aliases.add(ref);
        return t;
    }

    Trade findTrade(String noOrRef) {
        if (noOrRef == null) return null;
        Trade t = trades.get(noOrRef);
        if (t != null) return t;
        Trade last = null;
        for (Trade x : trades.values()) if (x.aliases.contains(noOrRef)) last = x;
        return last;
    }

    /** Marks a trade paid and runs what the payment buys. */
    boolean settle(Trade t) {
        if (t == null || t.paid || t.onPaid == null) return false;
        t.paid = true;
        t.onPaid.run();
        return true;
    }

    JsonObject findIn(List<JsonObject> l, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : l) if (value.equals(str(o, key))) return o;
        return null;
    }

    JsonObject configValue(String code) {
        JsonElement e = config.get(code);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonObject emergencyInfo(String base) {
        JsonObject e = seed.getAsJsonObject("emergency").deepCopy();
        e.addProperty("versionName", versionName);
        e.addProperty("downloadUrl", url(base, str(e, "apk")));
        e.addProperty("changeAndroidUrl", url(base, str(e, "changeAndroidUrl")));
        e.remove("apk");
        return e;
    }

    /** Pages under /h5/: signing pages complete the signature they stand for when opened. */
    String h5(String path, Map<String, String> q) {
        if (path.startsWith("/h5/sign")) {
            JsonObject order = findIn(carOrders, "carOrderId", q.get("orderId"));
            if (order == null) return "合同不存在";
            VehicleApi.contractSigned(this, order);
            return "合同签署完成，请返回应用";
        }
        if (path.startsWith("/h5/withdraw-contract")) {
            User u = users.get(q.get("userId"));
            if (u == null) return "用户不存在";
            u.certify = Math.max(u.certify, 4);
            return "提现协议签署完成，请返回应用";
        }
        return "页面: " + path;
    }

    // ------------------------------------------------------------------ public methods for tests

    /** The last SMS code sent to a phone (also printed on System.out), or null. */
    public synchronized String lastSmsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    /** The code drawn in the captcha image for randomStr, or null. */
    public synchronized String captchaCode(String randomStr) { return captchas.get(randomStr); }

    /** The code of the captcha image drawn last, or null. */
    public synchronized String lastCaptchaCode() { return lastCaptcha; }

    /**
     * Sets the captcha code for randomStr. With randomStr null the code is accepted for any
     * randomStr whose image was never fetched (an image loader that draws nothing).
     */
    public synchronized void setCaptcha(String randomStr, String code) {
        if (randomStr == null) captchaAny = code; else captchas.put(randomStr, code);
    }

    /**
     * The payment provider confirms a payment: a trade number (chargeProductOrderId, freezeId,
     * WeChat score orderNo) or the id of the order it pays (repair orderId, wire order id,
     * car order id, period id). Returns false when nothing was waiting for payment.
     */
    public synchronized boolean markPaid(String noOrOrderId) {
        return settle(findTrade(noOrOrderId));
    }

    /** Takes a cabinet off line (operations answer requestCode 101000007, the app goes BLE) or back. */
    public synchronized void setCabinetOffline(String cabinetSn, boolean offline) { cabinet(cabinetSn).offline = offline; }

    /** Leaves a cabinet door open (door-status answers true) or closes it. */
    public synchronized void setDoorOpen(String cabinetSn, int gateNo, boolean open) {
        cabinet(cabinetSn).open[gateNo - 1] = open;
    }

    /** Makes the OSS heartbeat 10 minutes old (server-error mode stays on) or fresh again. */
    public synchronized void setHeartbeatStale(boolean stale) { heartbeatStale = stale; }

    /** Takes the API server down (every /api-… request answers HTTP 502; OSS, files and pages stay up) or back up. */
    public synchronized void setApiDown(boolean down) { apiDown = down; }

    /** Puts a battery into a free cell of a cabinet, wherever it was (e.g. a lost battery found). */
    public synchronized void putBatteryInCabinet(String batterySn, String cabinetSn) {
        Battery b = batteries.get(batterySn);
        Cabinet c = cabinet(cabinetSn);
        int gate = BatteryApi.freeGate(c, 0);
        if (b == null || gate < 0) throw new IllegalArgumentException("no such battery or no free cell");
        BatteryApi.detach(this, b);
        b.cabinet = c.sn; b.gate = gate; c.cells[gate - 1] = b.sn;
    }

    /** The user with this phone, or null. */
    public synchronized User user(String phone) { return byPhone(phone); }

    /** A valid token for the user with this phone (logs them in), for tests that skip the login screen. */
    public synchronized String tokenFor(String phone) { return issueToken(byPhone(phone)); }

    /** Sets the real-name level: 0 none, 1 real name, 3 payment account, 4 withdrawal contract signed. */
    public synchronized void setCertify(String phone, int level) { byPhone(phone).certify = level; }

    public synchronized void setBalance(String phone, double amount) { byPhone(phone).balance = amount; }

    /** Moves the end of the user's battery rental (e.g. into the past to make it overdue). */
    public synchronized void setRentEnd(String phone, long endMillis) {
        User u = byPhone(phone);
        if (u.rent != null) u.rent.end = endMillis;
        JsonObject car = findIn(carOrders, "carOrderId", u.carOrderId);
        if (car != null) car.addProperty("endMs", endMillis);
    }

    /** The repair shop accepts a waiting order (status 0 → 1). */
    public synchronized void repairAccept(String orderId) { ServiceApi.repairAccept(this, orderId); }

    /** The repair shop finishes the work and asks for the amount (status → 2; a zero amount is settled by the app). */
    public synchronized void repairQuote(String orderId, double partsAmount, double labourAmount) {
        ServiceApi.repairQuote(this, orderId, partsAmount, labourAmount);
    }

    /** Moves the time a repair order was placed (e.g. into the past, so it may move to another shop). */
    public synchronized void repairOrderedAt(String orderId, long millis) { ServiceApi.repairOrderedAt(this, orderId, millis); }

    /** The shop completes a car return that is waiting for it (status 2 → 3, deposit refunded). */
    public synchronized void finishCarReturn(String carOrderId) { VehicleApi.finishReturn(this, carOrderId); }

    /** Moves a vehicle (GPS report). */
    public synchronized void moveVehicle(String ueSn, double lat, double lon) {
        Vehicle v = vehicles.get(ueSn);
        v.lat = lat; v.lon = lon; v.locTime = System.currentTimeMillis();
    }

    /** The rider's battery was put into another vehicle: the car order moves to that vehicle. */
    public synchronized void changeCar(String phone, String newUeSn) { VehicleApi.changeCar(this, byPhone(phone), newUeSn); }

    /** Adds a message (type 9 trade, 10 personal, 11 platform; pointType as the app routes it). */
    public synchronized void addMessage(String phone, int type, int pointType, String title, String content) {
        notify(byPhone(phone), type, pointType, title, content);
    }

    /** Publishes a new app version (the version API and the emergency-update config both offer it). */
    public synchronized void setAppVersion(String versionName, boolean forced) {
        this.versionName = versionName;
        this.versionForced = forced;
    }

    /** The objects stored in the OSS stand-in, "bucket/key" → bytes. */
    public synchronized Map<String, byte[]> ossObjects() { return new TreeMap<>(oss); }

    /** AES key the OSS heartbeat and sync files are encoded with (the app's placeholder by default). */
    public synchronized void setAesKey(String key) { aesKey = key; }

    /** Reports the app sent to the exception log (code 6000 answers). */
    public synchronized List<JsonObject> exceptionReports() { return new ArrayList<>(exceptionLogs); }

    /** A cabinet by serial (cells hold battery serials, null when empty). */
    public synchronized Cabinet cabinet(String sn) {
        Cabinet c = cabinets.get(sn);
        if (c == null) throw new IllegalArgumentException("no cabinet " + sn);
        return c;
    }
}
