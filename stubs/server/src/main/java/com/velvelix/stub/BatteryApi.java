// Stand-in for the app's backend server, written for local runs and tests.
// Batteries and swap cabinets: the map, packages and payment of battery rentals,
// rent status, cabinet operations as polled tasks (and the BLE offline path),
// leave, lost batteries, emergency rescue, battery upgrade, free-deposit orders.
package com.velvelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.velvelix.stub.BackendStub.fail;
import static com.velvelix.stub.BackendStub.msg;
import static com.velvelix.stub.BackendStub.Util.*;

final class BatteryApi {
    private BatteryApi() { }

    /** Result code the app reads as "cabinet offline, carry on over Bluetooth". */
    static final String OFFLINE = "101000007";

    static void register(BackendStub s, State st) {
        // ---- map and models (no login needed)
        s.on("GET", "/api-ebike/common/list-4-map", q -> {
            double lat = q.d("userLat", 30.2465), lon = q.d("userLon", 120.2099);
            String volt = q.s("nominalVoltage", ""), cap = q.s("capacity", "");
            boolean wire = "1".equals(q.s("supportWire"));
            List<JsonObject> l = new ArrayList<>();
            for (State.Cabinet c : st.cabinets.values()) {
                if (wire && !(c.supportWire && c.wires > 0)) continue;
                int avail = 0, empty = 0, all = 0;
                for (String sn : c.cells) {
                    if (sn == null) { empty++; continue; }
                    State.Battery b = st.batteries.get(sn);
                    if (!b.spec.startsWith(volt + "V") && !volt.isEmpty() || !cap.isEmpty() && !b.spec.endsWith(cap + "AH")) continue;
                    all++;
                    if (st.soc(b) >= 80) avail++;
                }
                if ((!volt.isEmpty() || !cap.isEmpty()) && all == 0) continue;
                l.add(o("id", c.id, "ueSn", c.sn, "name", c.name, "address", c.address, "lat", String.valueOf(c.lat), "lon", String.valueOf(c.lon),
                        "storeId", c.storeId, "supportWire", c.supportWire ? "1" : "0", "countOfWire", String.valueOf(c.wires),
                        "available48Count", avail, "emptyCellNum", empty, "status", c.offline ? 0 : 1, "distance", Math.round(dist(lat, lon, c.lat, c.lon))));
            }
            l.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
            return arr(l.subList(0, Math.min(l.size(), q.i("limit", 15))));
        });
        s.on("POST", "/api-order/o/specification/battery/modelList", q -> arr(st.models));

        // ---- status
        s.on("GET", "/api-order/o/rent/order/user-rent-status", q -> rentStatus(st, q.user()));
        s.on("GET", "/api-ebike/common/ue-status", q -> ueStatus(st, q.user()));
        s.on("GET", "/api-ebike/e/battery/convert/checkInfo", q -> {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"returnBattery", "returnCabinet", "returnStoreId", "returnTime", "takeBattery", "takeCabinet", "takeStoreId", "takeTime", "updateTime"})
                r.addProperty(k, str(q.user().upgrade, k));
            return r;
        });

        // ---- packages and payment of a battery rental
        s.on("POST", "/api-order/o/rent/order/get/cabinet/package", q -> {
            State.User u = q.user();
            String storeId, spec = null;
            String sn = q.s("cabinetUeSn", "");
            if (!sn.isEmpty()) {
                State.Cabinet c = st.cabinets.get(sn);
                if (c == null) throw fail("电柜不存在，请扫描正确的电柜二维码");
                storeId = c.storeId;
            } else {
                if (u.rent == null) throw fail("您还没有租赁中的套餐");
                storeId = u.rent.storeId;
                spec = u.rent.spec;
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : st.batteryPackages) {
                if (!storeId.equals(str(p, "storeId")) || spec != null && !spec.equals(str(p, "spec"))) continue;
                JsonObject v = o("id", str(p, "id"), "packageRelationId", str(p, "id"), "packageName", str(p, "packageName"),
                        "leaseTime", str(p, "leaseTime"), "packagePrice", num(p, "packagePrice"), "packageOriginPrice", num(p, "packageOriginPrice"),
                        "deposit", num(p, "deposit"), "originalDepositAmount", num(p, "deposit"), "renewalDepositAmount", num(p, "renewalDepositAmount"),
                        "refundFlag", in(p, "refundFlag"), "earlyEndAmount", str(p, "earlyEndAmount"), "overdueAmount", str(p, "overdueAmount"),
                        "batteryDesc", str(p, "batteryDesc"), "remark", str(p, "spec"), "packageTotalAmount", num(p, "packagePrice") + num(p, "deposit"));
                list.add(v);
            }
            JsonObject store = st.store(storeId);
            return o("batteryName", spec != null ? spec : "换电电池", "freeDepositFlag", in(store, "freeDepositFlag"), "batteryList", list);
        });
        s.on("POST", "/api-pay/umsPay/get/pre-pay/order-id", q -> {
            State.User u = q.user();
            String no = st.newId(), rentOrderId = u.rent != null ? u.rent.orderId : st.newId();
            st.trade(no, u, "pending", 0, rentOrderId, null).channel = q.s("payChannelId", "2");
            JsonObject cfg = st.configValue("USER_WX_MINIAPP_CONFIG");
            return o("rentOrderId", rentOrderId, "chargeProductOrderId", no, "weChartId", str(cfg, "ghId"), "jumpPath", "pages/pay/index");
        });
        s.on("POST", "/api-order/o/rent/order/ex-rent-new/pay/pre", q -> payBatteryRent(st, q, false));
        s.on("POST", "/api-order/o/rent/order/ex-rent-renew/pay/pre", q -> payBatteryRent(st, q, true));
        s.on("POST", "/api-order/o/rent/order/query/rent/pay", q -> queryPay(st, q));
        s.on("POST", "/api-order/o/rent/order/ex-rent-refund", q -> {
            State.User u = q.user();
            State.Rent r = u.rent;
            if (r == null) throw fail("您当前没有租赁中的套餐");
            if (holds(st, u)) throw fail("请先将电池归还至电柜再退租");
            if (r.lost != null) throw fail("您有丢失的电池未归还，请联系客服");
            endRent(st, u);
            return msg("退租成功，押金将原路退回", null);
        });
        s.on("POST", "/api-order/o/rent/order/user-order-list", q -> {
            State.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (int i = st.batteryOrders.size() - 1; i >= 0; i--) {
                JsonObject o = st.batteryOrders.get(i);
                if (!u.id.equals(str(o, "userId")) || in(o, "status") == 0) continue;
                l.add(o("rentOrderId", str(o, "orderId"), "packageName", str(o, "packageName"), "actualAmount", num(o, "payAmount"),
                        "createTime", str(o, "createTime"), "orderStatus", orderStatus(st, u, o)));
            }
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-order/o/rent/order/user-order-info", q -> {
            State.User u = q.user();
            JsonObject o = st.findIn(st.batteryOrders, "orderId", q.need("rentOrderId", "订单不存在"));
            if (o == null || !u.id.equals(str(o, "userId"))) throw fail("订单不存在");
            boolean current = u.rent != null && u.rent.orderId.equals(str(o, "orderId"));
            return o("orderId", str(o, "orderId"), "packageName", str(o, "packageName"), "packagePrice", num(o, "packagePrice"),
                    "deposit", num(o, "deposit"), "payAmount", num(o, "payAmount"), "payment", str(o, "payment"), "createTime", str(o, "createTime"),
                    "ueSn", current && u.battery != null ? u.battery : str(o, "ueSn"), "phoneNumber", u.phone,
                    "startTime", current ? fmt(u.rent.start) : str(o, "startTime"), "endTime", current ? fmt(u.rent.end) : str(o, "endTime"),
                    "status", orderStatus(st, u, o));
        });
        s.on("POST", "/api-order/o/rent/order/pay/details", q -> payDetails(st, q));

        // ---- free deposit (WeChat pay score, Alipay freeze): confirmed by the provider only
        s.on("POST", "/api-order/wx-score-order/add", q -> {
            State.User u = q.user();
            JsonObject pkg = UserApi.anyPackage(st, q.need("productId", "请选择套餐"));
            if (pkg == null) throw fail("套餐不存在");
            String no = "WXS" + st.newId();
            JsonObject f = o("no", no, "userId", u.id, "kind", "wx", "productId", q.s("productId"), "amount", num(pkg, "deposit"), "status", "CREATED");
            st.freeDeposits.add(f);
            st.trade(no, u, "free-deposit", num(pkg, "deposit"), null, () -> f.addProperty("status", "USER_CONFIRM"));
            String pk = "mch_id=1900000000&service_id=00000000&out_order_no=" + no;
            return o("orderNo", no, "mchId", "1900000000", "packageX", pk, "package", pk,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "nonceStr", st.digits(16), "signType", "HMAC-SHA256",
                    "sign", Integer.toHexString(no.hashCode()).toUpperCase());
        });
        s.on("GET", "/api-order/wx-score-order/info", q -> o("status", str(freeDeposit(st, q.user(), q.s("orderNo")), "status")));
        s.on("POST", "/api-order/wx-score-order/cancel", q -> {
            JsonObject f = freeDeposit(st, q.user(), q.s("orderNo"));
            if (!"USER_CONFIRM".equals(str(f, "status")) || !inUse(st, str(f, "no"))) f.addProperty("status", "REVOKED");
            else throw fail("免押订单使用中，无法取消");
            return msg("已取消", null);
        });
        s.on("POST", "/api-pay/pay/freeze/order/create", q -> {
            State.User u = q.user();
            String no = "ZFB" + st.newId();
            double amount = q.d("freezeAmount", 0);
            JsonObject f = o("no", no, "userId", u.id, "kind", "zfb", "productId", q.s("packageId"), "amount", amount, "status", "0", "bizType", q.s("bizType", "0"));
            st.freeDeposits.add(f);
            st.trade(no, u, "free-deposit", amount, null, () -> f.addProperty("status", "1"));
            return o("freezeId", no, "orderBody", "alipay_sdk=stub&biz_content=" + no + "&amount=" + money(amount));
        });
        s.on("GET", "/api-pay/pay/freeze/order/status", q -> o("status", str(freeDeposit(st, q.user(), q.s("freezeId")), "status")));
        s.on("GET", "/api-pay/pay/freeze/order/unFreeze", q -> {
            JsonObject f = freeDeposit(st, q.user(), q.s("freezeId"));
            if (inUse(st, str(f, "no"))) throw fail("免押订单使用中，无法解冻");
            f.addProperty("status", "2");
            return msg("已解冻", null);
        });

        // ---- leave
        s.on("POST", "/api-order//o/leave/record/start", q -> {
            State.User u = q.user();
            int days = q.i("leaveDays", 0);
            checkLeave(st, u, days);
            if (holds(st, u)) throw fail("请先将电池归还至电柜");
            startLeave(st, u, days);
            return msg("请假成功", null);
        });
        s.on("POST", "/api-order//o/leave/record/end", q -> {
            State.User u = q.user();
            State.Rent r = u.rent;
            if (r == null || !r.leave) throw fail("您当前不在请假中");
            long left = r.leaveStart + r.leaveDays * DAY - System.currentTimeMillis();
            if (left > 0) r.end -= left;
            r.leave = false;
            st.notify(u, 10, 3, "取消请假成功", "请尽快到附近电柜扫码取电");
            return msg("取消请假成功", null);
        });

        // ---- lost battery
        s.on("POST", "/api-ebike/e/battery/lose/check", q -> {
            State.User u = q.user();
            if (u.rent == null || u.battery == null) throw fail("当前没有可上报丢失的电池");
            State.Battery b = st.batteries.get(u.battery);
            if (b.cabinet != null) throw new BackendStub.ApiError(5004, "当前电池已在柜中，请重新扫码取电");
            return msg("可以上报", null);
        });
        s.on("POST", "/api-ebike/e/battery/lose/create", q -> {
            State.User u = q.user();
            if (u.rent == null || u.battery == null) throw fail("当前没有可上报丢失的电池");
            State.Battery b = st.batteries.get(u.battery);
            if (b.cabinet != null) throw new BackendStub.ApiError(5004, "当前电池已在柜中，请重新扫码取电");
            u.rent.lost = b.sn;
            u.rent.lostLat = lastLat(st, b); u.rent.lostLon = lastLon(st, b);
            u.rent.lostAt = System.currentTimeMillis();
            b.user = null;
            u.battery = null;
            st.notify(u, 10, 3, "电池丢失已上报", "电池" + b.sn + "已断电，找到后请扫码归还至电柜");
            return msg("上报成功", null);
        });

        // ---- cabinet operations
        s.on("POST", "/api-ebike/cabinet/operate/battery-take", q -> take(st, q));
        s.on("POST", "/api-ebike/cabinet/operate/battery-exchange", q -> exchange(st, q));
        s.on("POST", "/api-ebike/cabinet/operate/battery-return", q -> giveBack(st, q));
        s.on("POST", "/api-ebike/cabinet/operate/battery-rescue", q -> rescueTake(st, q));
        s.on("GET", "/api-ebike/e/cabinet/task", q -> {
            q.user();
            State.Task t = st.tasks.get(q.need("taskId", "任务不存在"));
            if (t == null) throw fail("任务不存在");
            int shown = t.status;
            if (shown == 3 && t.progress.isEmpty()) {
                try { finish(st, t); } catch (BackendStub.ApiError e) { t.status = shown = 4; t.progress = e.getMessage(); }
            }
            if (!t.ble && t.status < 3) t.status++;
            return taskView(st, t, shown);
        });
        s.on("GET", "/api-ebike/cabinet/operate/door-status", q -> {
            if (st.vehicles.containsKey(q.s("cabinetId", ""))) return false;
            for (State.Cabinet c : st.cabinets.values())
                if (c.id.equals(q.s("cabinetId")) || c.sn.equals(q.s("cabinetId"))) {
                    int g = q.i("gateNo", 0);
                    return g >= 1 && g <= c.open.length && c.open[g - 1];
                }
            throw fail("电柜不存在");
        });
        s.on("GET", "/api-ebike/e/cabinet/getCabinetBySn", q -> {
            State.Cabinet c = st.cabinets.get(q.need("sn", "请扫描正确的电柜二维码"));
            if (c == null) throw fail("电柜不存在");
            return o("id", c.id, "ueSn", c.sn, "name", c.name, "address", c.address, "lat", String.valueOf(c.lat), "lon", String.valueOf(c.lon),
                    "storeId", c.storeId, "supportWire", c.supportWire ? "1" : "0", "countOfWire", String.valueOf(c.wires), "status", c.offline ? 0 : 1);
        });
        s.on("POST", "/api-iot/cabinet/offline/report/handleData", q -> bleReport(st, q));
        s.on("POST", "/api-cabinet-platform/device/info", q -> {
            String id = q.need("deviceId", "设备编号不能为空");
            State.Cabinet c = st.cabinets.get(id);
            if (c == null) for (State.Cabinet x : st.cabinets.values()) if (x.id.equals(id)) c = x;
            if (c == null) throw fail("设备不存在");
            return o("bleName", c.sn, "bleMac", c.blueMac, "serviceUuid", "0000fff0-0000-1000-8000-00805f9b34fb",
                    "writeCharacteristicUuid", "0000fff2-0000-1000-8000-00805f9b34fb", "notifyCharacteristicUuid", "0000fff1-0000-1000-8000-00805f9b34fb");
        });

        // ---- emergency rescue
        s.on("GET", "/api-order/o/rescue/record/running", q -> {
            State.User u = q.user();
            JsonObject r = runningRescue(st, u);
            if (r != null) return rescueView(st, r);
            return o("status", -1, "id", "", "rescueId", "", "rescueUserId", "", "getRescueUserId", "", "rescueUserPhone", "",
                    "getRescueUserPhone", "", "address", "", "lat", "", "lon", "", "pickUpCode", "", "ccuSn", "", "oldCcuSn", "",
                    "timeOutHour", str(st.seed.getAsJsonObject("rescue"), "timeOutHour"));
        });
        s.on("GET", "/api-order/o/rescue/record/end", q -> {
            State.User u = q.user();
            JsonObject last = null;
            for (JsonObject r : st.rescues) if (u.id.equals(str(r, "userId")) && in(r, "status") >= 3) last = r;
            if (last == null) throw fail("暂无救援记录");
            return rescueView(st, last);
        });
        s.on("POST", "/api-order/o/rescue/record/launch", q -> {
            State.User u = q.user();
            if (runningRescue(st, u) != null) throw fail("您有进行中的救援");
            if (u.rent == null || !holds(st, u)) throw fail("当前没有使用中的电池，无法发起救援");
            String phone = q.need("rescueUserPhone", "请输入救援人员手机号");
            State.User helper = st.byPhone(phone);
            if (helper == null || helper.cancelled) throw fail("救援人员未注册");
            if (helper == u) throw fail("不能向自己发起救援");
            if (runningRescue(st, helper) != null) throw fail("该用户正在进行其他救援");
            String id = st.newId();
            long now = System.currentTimeMillis();
            // rescueUser* is the rescuer; getRescueUser* the user who gets rescued (shown to the rescuer).
            JsonObject r = o("id", id, "rescueId", id, "userId", u.id, "userPhone", u.phone, "rescueUserId", helper.id, "getRescueUserId", u.id,
                    "rescueUserPhone", helper.phone, "getRescueUserPhone", u.phone, "lat", q.s("lat", ""), "lon", q.s("lon", ""),
                    "address", q.need("address", "请选择紧急救援地址"), "pickUpCode", st.digits(6), "ccuSn", "", "oldCcuSn", u.battery,
                    "status", 0, "createMs", now, "createTime", fmt(now), "startTime", fmt(now), "rentOrderId", u.rent.orderId,
                    "timeOutHour", str(st.seed.getAsJsonObject("rescue"), "timeOutHour"), "overTimeAmount", "0");
            st.rescues.add(r);
            st.notify(helper, 10, 0, "紧急救援请求", maskPhone(u.phone) + "请求您帮忙取电，地址：" + str(r, "address") + "，取电码" + str(r, "pickUpCode"));
            return msg("发起救援成功", null);
        });
        s.on("POST", "/api-order/o/rescue/record/cancel", q -> {
            State.User u = q.user();
            JsonObject r = runningRescue(st, u);
            if (r == null || !u.id.equals(str(r, "userId")) || in(r, "status") != 0) throw fail("当前救援无法取消");
            r.addProperty("status", -2);
            r.addProperty("endTime", fmt(System.currentTimeMillis()));
            return msg("已取消救援", null);
        });
        s.on("POST", "/api-order/o/rescue/record/receive", q -> {
            State.User u = q.user();
            JsonObject r = runningRescue(st, u);
            if (r == null || !u.id.equals(str(r, "userId")) || in(r, "status") != 1) throw fail("救援人员尚未取到电池");
            State.Battery nb = st.batteries.get(str(r, "ccuSn"));
            nb.user = u.id;
            u.battery = nb.sn;
            long now = System.currentTimeMillis();
            r.addProperty("status", 2);
            r.addProperty("receiveMs", now);
            r.addProperty("receiveBatteryTime", fmt(now));
            return msg("确认成功，请及时归还旧电池", null);
        });
    }

    // ------------------------------------------------------------------ rent status views

    /** True when the user has a battery in hand (bound to them and not sitting in a cabinet). */
    static boolean holds(State st, State.User u) {
        return u.battery != null && st.batteries.get(u.battery).cabinet == null;
    }

    static long overDays(long end) {
        long now = System.currentTimeMillis();
        return end >= now ? 0 : (now - end) / DAY + 1;
    }

    static long surplusDays(long end) {
        long now = System.currentTimeMillis();
        return end <= now ? 0 : (end - now + DAY - 1) / DAY;
    }

    static String rentStatusCode(State st, State.User u, long end, boolean batteryPackage) {
        boolean overdue = end < System.currentTimeMillis();
        if (u.rent != null && u.rent.lost != null && System.currentTimeMillis() - u.rent.lostAt > 7 * DAY && !holds(st, u)) return "4";
        if (u.rent != null && u.rent.leave) return "6";
        if (holds(st, u)) return overdue ? "2" : "1";
        if (!batteryPackage) return "0";
        return overdue ? "3" : "5";
    }

    static JsonObject rentStatus(State st, State.User u) {
        JsonObject car = VehicleApi.activeCar(st, u);
        JsonObject r = o("agentId", u.agentId, "ccuSn", holds(st, u) ? u.battery : "", "lockStatus", "0", "carUeSn", "", "carOrderId", "",
                "exOrderId", "", "carPackageType", "", "leaseFeeRealTime", "", "leaseDuration", "", "civilSurplusExchangeCount", "",
                "dailyCarPrice", 0, "freeOrderNo", "");
        if (car != null) {
            long end = (long) num(car, "endMs");
            int type = in(car, "packageType");
            boolean withBattery = type == 4 || type == 8 || type == 9;
            r.addProperty("packageType", type);
            r.addProperty("carPackageType", String.valueOf(type));
            r.addProperty("rentStatus", withBattery ? rentStatusCode(st, u, end, true) : "0");
            r.addProperty("orderStatus", in(car, "orderStatus") == 5 || end < System.currentTimeMillis() ? "3" : "2");
            r.addProperty("overDays", String.valueOf(overDays(end)));
            r.addProperty("surplusDays", String.valueOf(surplusDays(end)));
            r.addProperty("carUeSn", str(car, "ueSn"));
            r.addProperty("carOrderId", str(car, "carOrderId"));
            r.addProperty("productId", str(car, "productId"));
            r.addProperty("deposit", money(num(car, "deposit")));
            r.addProperty("freeOrderNo", str(car, "freeOrderNo"));
            r.addProperty("dailyCarPrice", Math.round(num(car, "packagePrice") / Math.max(1, num(car, "leaseTime")) * 100) / 100.0);
            if (type == 8) r.addProperty("civilSurplusExchangeCount", str(car, "surplusExchangeCount"));
            if (type == 9) {
                long dur = System.currentTimeMillis() - (long) num(car, "startMs");
                r.addProperty("leaseDuration", String.valueOf(dur));
                r.addProperty("leaseFeeRealTime", money(VehicleApi.hourlyFee(car, dur)));
            }
            r.add("packageTemplate", o("packageName", str(car, "packageName"), "packageType", String.valueOf(type), "leaseTime", str(car, "leaseTime"),
                    "packagePrice", str(car, "packagePrice"), "deposit", str(car, "deposit"), "id", str(car, "productId")));
            return r;
        }
        State.Rent rent = u.rent;
        if (rent == null) {
            r.addProperty("packageType", 0);
            r.addProperty("rentStatus", "0");
            r.addProperty("orderStatus", "1");
            r.addProperty("overDays", "0");
            r.addProperty("surplusDays", "0");
            return r;
        }
        JsonObject pkg = st.findIn(st.batteryPackages, "id", rent.packageId);
        r.addProperty("packageType", 2);
        r.addProperty("rentStatus", rentStatusCode(st, u, rent.end, true));
        r.addProperty("orderStatus", rent.end < System.currentTimeMillis() ? "3" : "2");
        r.addProperty("overDays", String.valueOf(overDays(rent.end)));
        r.addProperty("surplusDays", String.valueOf(surplusDays(rent.end)));
        r.addProperty("packageRelationId", rent.packageId);
        r.addProperty("productId", rent.productId);
        r.addProperty("deposit", money(rent.deposit));
        r.addProperty("freeOrderNo", rent.freeOrderNo);
        r.add("packageTemplate", o("id", rent.packageId, "packageName", rent.packageName, "packageType", "2", "leaseTime", str(pkg, "leaseTime"),
                "packagePrice", str(pkg, "packagePrice"), "packageOriginPrice", str(pkg, "packageOriginPrice"), "deposit", str(pkg, "deposit"),
                "refundFlag", str(pkg, "refundFlag"), "specificationCode", rent.spec, "storeId", rent.storeId));
        return r;
    }

    /** UeStatusBean of the user's battery; null when the user has no battery rental at all. */
    static JsonObject ueStatus(State st, State.User u) {
        JsonObject car = VehicleApi.activeCar(st, u);
        boolean carWithBattery = car != null && in(car, "packageType") != 5;
        // No battery rental: no status at all (result null), as the home panel, battery upgrade and
        // surrender screens expect ("没绑定电池"); an empty object would read as an expired rental.
        if (u.rent == null && !carWithBattery) return null;
        long start = u.rent != null ? u.rent.start : (long) num(car, "startMs");
        long end = u.rent != null ? u.rent.end : (long) num(car, "endMs");
        long now = System.currentTimeMillis();
        State.Battery b = u.battery == null ? null : st.batteries.get(u.battery);
        boolean held = holds(st, u);
        int soc = held ? (int) st.soc(b) : 0;
        String spec = u.rent != null ? u.rent.spec : b != null ? b.spec : "48V24AH";
        int days = end > now ? (int) surplusDays(end) : (int) -((now - end) / DAY);
        boolean lost = u.rent != null && u.rent.lost != null;
        JsonObject home = st.store(u.rent != null ? u.rent.storeId : str(car, "storeId"));
        JsonObject r = o("rentalFlag", "1", "ueSn", held ? b.sn : "", "remainCapacity", soc, "batteryCapacity", spec.replaceAll(".*V|AH", ""),
                "surplusMiles", String.valueOf(Math.round(soc * 0.6)), "productName", spec + "锂电池", "status", held ? "1" : "0",
                "startTime", fmt(start), "endTime", fmt(end), "days", days, "orderId", u.rent != null ? u.rent.orderId : str(car, "carOrderId"),
                "packageRelationId", u.rent != null ? u.rent.packageId : str(car, "productId"), "storeId", u.rent != null ? u.rent.storeId : str(car, "storeId"),
                "lat", String.valueOf(held ? lastLat(st, b) : lost ? u.rent.lostLat : num(home, "lat")),
                "lon", String.valueOf(held ? lastLon(st, b) : lost ? u.rent.lostLon : num(home, "lon")),
                "lastReportTime", fmt(now), "lockStatus", "0",
                "freeOrderNo", u.rent != null ? u.rent.freeOrderNo : str(car, "freeOrderNo"), "isLeave", "0", "leaveSurplusDays", "0",
                "launchLeaveSurplusDays", u.rent != null ? leaveAllowance(st, u) : 0, "loseBattery", "", "loseLat", "", "loseLon", "", "loseExpire", false);
        if (u.rent != null && u.rent.leave) {
            r.addProperty("isLeave", "1");
            r.addProperty("leaveSurplusDays", String.valueOf(Math.max(0, (u.rent.leaveStart + u.rent.leaveDays * DAY - now + DAY - 1) / DAY)));
        }
        if (u.rent != null && u.rent.lost != null) {
            r.addProperty("loseBattery", u.rent.lost);
            r.addProperty("loseLat", String.valueOf(u.rent.lostLat));
            r.addProperty("loseLon", String.valueOf(u.rent.lostLon));
            r.addProperty("loseExpire", now - u.rent.lostAt > 7 * DAY);
        }
        return r;
    }

    static double lastLat(State st, State.Battery b) {
        if (b.cabinet != null) return st.cabinets.get(b.cabinet).lat;
        return b.vehicle != null ? st.vehicles.get(b.vehicle).lat : b.lastLat;
    }

    static double lastLon(State st, State.Battery b) {
        if (b.cabinet != null) return st.cabinets.get(b.cabinet).lon;
        return b.vehicle != null ? st.vehicles.get(b.vehicle).lon : b.lastLon;
    }

    /** Battery order status as the list reads it: 1 in use, 2 overdue, 3 finished, 4 waiting for a battery. */
    static int orderStatus(State st, State.User u, JsonObject o) {
        if (u.rent == null || !u.rent.orderId.equals(str(o, "orderId"))) return 3;
        if (!holds(st, u)) return 4;
        return u.rent.end < System.currentTimeMillis() ? 2 : 1;
    }

    // ------------------------------------------------------------------ paying a battery rental

    private static Object payBatteryRent(State st, BackendStub.Req q, boolean renew) {
        State.User u = q.user();
        String tradeNo = q.need("chargeProductOrderId", "请先获取支付订单");
        State.Trade pre = st.trades.get(tradeNo);
        if (pre == null || !u.id.equals(pre.userId)) throw fail("支付订单不存在");
        if (pre.paid) throw fail("订单已支付");
        JsonObject pkg = st.findIn(st.batteryPackages, "id", q.need("productId", "请选择套餐"));
        if (pkg == null) throw fail("套餐不存在");
        if (VehicleApi.activeCar(st, u) != null) throw fail("您已租车，车辆套餐已包含换电服务");
        String storeId;
        if (renew) {
            if (u.rent == null) throw fail("您还没有租赁中的套餐");
            storeId = u.rent.storeId;
        } else {
            if (u.rent != null) throw fail("您已有租赁中的套餐，请勿重复租赁");
            State.Cabinet c = st.cabinets.get(q.s("cabinetUeSn", ""));
            if (c == null) throw fail("电柜不存在，请重新扫码");
            storeId = c.storeId;
            if (!storeId.equals(str(pkg, "storeId"))) throw fail("该套餐不适用于当前电柜");
        }
        int count = Math.max(1, q.i("count", 1));
        double price = num(pkg, "packagePrice") * count;
        String freeNo = q.s("freeOrderNo", "");
        boolean free = confirmedFreeDeposit(st, u, freeNo);
        double deposit = renew ? num(pkg, "renewalDepositAmount") : free ? 0 : num(pkg, "deposit");
        String couponId = q.s("couponId", "");
        double discount = UserApi.couponDiscount(st, u, couponId, price, storeId);
        double total = price + deposit - discount;
        String orderId = renew ? u.rent.orderId : pre.ref;
        String channel = q.s("payChannelId", "2");
        State.Trade t = st.trade(tradeNo, u, renew ? "battery-renew" : "battery-rent", total, orderId, () -> {
            long now = System.currentTimeMillis();
            UserApi.useCoupon(st, u, couponId);
            JsonObject order;
            if (renew) {
                State.Rent r = u.rent;
                r.end = Math.max(r.end, now) + in(pkg, "leaseTime") * count * DAY;
                r.packageId = str(pkg, "id");
                r.packageName = str(pkg, "packageName");
                order = st.findIn(st.batteryOrders, "orderId", r.orderId);
                order.addProperty("payAmount", num(order, "payAmount") + total);
            } else {
                State.Rent r = new State.Rent();
                r.orderId = orderId; r.packageId = str(pkg, "id"); r.productId = str(pkg, "productId"); r.packageName = str(pkg, "packageName");
                r.spec = str(pkg, "spec"); r.storeId = storeId; r.start = now; r.end = now + in(pkg, "leaseTime") * count * DAY;
                r.price = price; r.deposit = deposit; r.freeOrderNo = free ? freeNo : "";
                u.rent = r;
                u.agentId = str(st.store(storeId), "agentId");
                order = o("orderId", orderId, "userId", u.id, "packageName", r.packageName, "packagePrice", price, "deposit", deposit,
                        "payAmount", total, "payment", channelName(channel), "createTime", fmt(now), "startTime", fmt(r.start), "status", 1);
                st.batteryOrders.add(order);
            }
            payRecord(st, orderId, renew, 0, price, deposit, discount, total, channel, renew ? u.rent.freeOrderNo : free ? freeNo : "");
            UserApi.rewardInviter(st, u, renew);
            st.notify(u, 9, 0, renew ? "续租成功" : "租电成功", "您已支付" + money(total) + "元，套餐：" + str(pkg, "packageName"));
        });
        t.channel = channel;
        boolean settled = t.amount <= 0 && st.settle(t);
        return o("payString", settled ? "SUCCESS" : payString(t), "payChannel", channel, "rentOrderId", orderId, "merchantOrderNo", tradeNo);
    }

    static String channelName(String channel) {
        return "3".equals(channel) ? "微信" : "2".equals(channel) ? "支付宝" : channel.matches("-?\\d*") ? "余额" : channel;
    }

    /** The text a payment app would be opened with; the app turns it into an alipayqr:// link. */
    static String payString(State.Trade t) {
        return "https://qr.alipay.com/stub" + t.no + "?amount=" + money(t.amount);
    }

    static Object queryPay(State st, BackendStub.Req q) {
        q.user();
        State.Trade t = st.findTrade(q.need("outTradeNo", "订单号不能为空"));
        if (t == null) throw fail("支付订单不存在");
        return payResult(st, t);
    }

    /** Payment records of an order (battery, car or simple rental). */
    static Object payDetails(State st, BackendStub.Req q) {
        q.user();
        String id = q.need("orderId", "订单不存在");
        JsonArray r = new JsonArray();
        for (JsonObject p : st.payRecords) if (id.equals(str(p, "orderId"))) r.add(p);
        return r;
    }

    static JsonObject payResult(State st, State.Trade t) {
        JsonObject car = st.findIn(st.carOrders, "carOrderId", t.ref);
        String contract = car == null ? "" : str(car, "contractStatus");
        return o("payStatus", t.paid ? "SUCCESS" : "NOTPAY", "outTradeNo", t.no, "totalAmount", money(t.amount),
                "mayilianContractStatus", contract, "mayilianContractUrl", car == null ? "" : str(car, "contractUrl"));
    }

    /**
     * A payment record as the detail lists read it: chargeType 0 first rent / 1 renewal, bizType 0 battery,
     * 1 car with battery, 2 car only; freeType "-1" none, "0" WeChat, "1" Alipay free deposit.
     */
    static void payRecord(State st, String orderId, boolean renew, int biz, double price, double deposit, double discount, double total, String channel, String freeNo) {
        boolean free = freeNo != null && !freeNo.isEmpty();
        st.payRecords.add(o("id", st.newId(), "orderId", orderId, "bizType", biz, "chargeType", renew ? 1 : 0,
                "createTime", fmt(System.currentTimeMillis()), "price", price, "deposit", deposit, "discountAmount", discount, "payment", money(total),
                "ifFreeDeposit", free ? "1" : "0", "freeType", !free ? "-1" : freeNo.startsWith("WXS") ? "0" : "1", "payChannel", channelName(channel)));
    }

    static boolean confirmedFreeDeposit(State st, State.User u, String no) {
        JsonObject f = st.findIn(st.freeDeposits, "no", no);
        return f != null && u.id.equals(str(f, "userId")) && ("USER_CONFIRM".equals(str(f, "status")) || "1".equals(str(f, "status")));
    }

    static JsonObject freeDeposit(State st, State.User u, String no) {
        JsonObject f = st.findIn(st.freeDeposits, "no", no);
        if (f == null || !u.id.equals(str(f, "userId"))) throw fail("免押订单不存在");
        return f;
    }

    static boolean inUse(State st, String freeNo) {
        for (State.User u : st.users.values()) if (u.rent != null && freeNo.equals(u.rent.freeOrderNo)) return true;
        for (JsonObject c : st.carOrders) if (freeNo.equals(str(c, "freeOrderNo")) && VehicleApi.isActive(c)) return true;
        return false;
    }

    /** Ends the user's battery rental; a paid deposit goes back the way it came. */
    static void endRent(State st, State.User u) {
        State.Rent r = u.rent;
        JsonObject order = st.findIn(st.batteryOrders, "orderId", r.orderId);
        if (order != null) {
            order.addProperty("status", 3);
            order.addProperty("endTime", fmt(System.currentTimeMillis()));
            order.addProperty("ueSn", u.battery == null ? "" : u.battery);
        }
        u.rent = null;
        u.battery = null;
        st.notify(u, 9, 0, "退租成功", r.deposit > 0 ? "押金" + money(r.deposit) + "元将原路退回" : "感谢您的使用");
    }

    // ------------------------------------------------------------------ leave

    static int leaveAllowance(State st, State.User u) {
        int max = in(st.configValue("LEAVE_REST_ACCOUNT_LAUNCH_MAX_LIMIT"), "leaveRestCount");
        String month = day(System.currentTimeMillis()).substring(0, 7);
        int used = month.equals(u.rent.leaveMonth) ? u.rent.leaveUsed : 0;
        return Math.max(0, max - used);
    }

    static void checkLeave(State st, State.User u, int days) {
        State.Rent r = u.rent;
        if (r == null) throw fail("您当前没有租赁中的套餐");
        if (r.leave) throw fail("您已处于请假状态");
        if (r.end < System.currentTimeMillis()) throw fail("您的套餐已逾期，请续费");
        if (days < 1) throw fail("请选择请假天数");
        if (days > leaveAllowance(st, u)) throw fail("本月可请假天数不足");
    }

    static void startLeave(State st, State.User u, int days) {
        State.Rent r = u.rent;
        String month = day(System.currentTimeMillis()).substring(0, 7);
        if (!month.equals(r.leaveMonth)) { r.leaveMonth = month; r.leaveUsed = 0; }
        r.leaveUsed += days;
        r.leave = true;
        r.leaveStart = System.currentTimeMillis();
        r.leaveDays = days;
        r.end += days * DAY;
        st.notify(u, 10, 3, "请假成功", "请假" + days + "天，套餐到期时间顺延至" + fmt(r.end));
    }

    // ------------------------------------------------------------------ cabinet operations

    static State.Cabinet cabinetFor(State st, String sn) {
        State.Cabinet c = st.cabinets.get(sn == null ? "" : sn.trim());
        if (c == null) throw fail("电柜不存在，请扫描正确的电柜二维码");
        return c;
    }

    static int freeGate(State.Cabinet c, int except) {
        for (int i = 0; i < c.cells.length; i++) if (c.cells[i] == null && i + 1 != except && !c.open[i]) return i + 1;
        return -1;
    }

    /** The fullest battery of a spec (any spec when null), 80% or more. */
    static int fullGate(State st, State.Cabinet c, String spec) {
        int best = -1;
        double soc = 79.5;
        for (int i = 0; i < c.cells.length; i++) {
            if (c.cells[i] == null) continue;
            State.Battery b = st.batteries.get(c.cells[i]);
            if (spec != null && !spec.equals(b.spec)) continue;
            if (st.soc(b) > soc) { soc = b.soc; best = i + 1; }
        }
        return best;
    }

    /** Takes a battery out of wherever it sits (cell or vehicle); its owner binding stays. */
    static void detach(State st, State.Battery b) {
        if (b.cabinet != null) {
            State.Cabinet c = st.cabinets.get(b.cabinet);
            c.cells[b.gate - 1] = null;
            b.lastLat = c.lat; b.lastLon = c.lon;
        }
        if (b.vehicle != null) {
            State.Vehicle v = st.vehicles.get(b.vehicle);
            if (b.sn.equals(v.battery)) v.battery = null;
            b.lastLat = v.lat; b.lastLon = v.lon;
        }
        b.cabinet = null; b.vehicle = null; b.gate = 0;
    }

    static State.Task newTask(State st, State.User u, String kind, State.Cabinet c, int gate, BackendStub.Req q) {
        State.Task t = new State.Task();
        t.id = st.newId(); t.kind = kind; t.userId = u.id; t.cabinetSn = c.sn; t.gate = gate;
        t.ble = c.offline;
        st.tasks.put(t.id, t);
        return t;
    }

    /** The answer to an operation: a task to poll, or "offline" with the Bluetooth details. */
    static JsonObject started(State st, State.Cabinet c, State.Task t, String action) {
        JsonObject r = o("taskId", t.id, "id", t.id, "status", 1, "gateNo", String.valueOf(t.gate), "cabinetId", c.id, "cabinetSn", c.sn,
                "blueMac", c.blueMac, "requestCode", "", "progress", "", "args", t.args);
        if (t.ble) {
            // The boxes and the returned battery under the names the cabinet reads and reports.
            JsonObject data = o("action_type", action, "order_no", t.id);
            if (t.battIn != null) {
                data.addProperty("return_box_sn", String.valueOf(t.gate));
                data.addProperty("return_bar_sn", t.battIn);
            }
            if (t.battOut != null) data.addProperty("borrow_box_sn", String.valueOf(t.kind.equals("exchange") ? t.takeGate : t.gate));
            JsonObject cmd = o("action_type", action, "messageId", t.id, "order_no", t.id, "data", data);
            r.addProperty("offlineRequestParams", BackendStub.GSON.toJson(cmd));
        }
        return r;
    }

    /** A cabinet that is offline answers 101000007 unless the app already talks to it over BLE. */
    static JsonObject offline(State.Cabinet c, BackendStub.Req q) {
        if (!c.offline || "1".equals(q.s("taskType"))) return null;
        return o("requestCode", OFFLINE, "blueMac", c.blueMac, "cabinetSn", c.sn, "cabinetId", c.id, "taskId", "", "id", "");
    }

    private static Object take(State st, BackendStub.Req q) {
        State.User u = q.user();
        String sn = q.need("cabinetSn", "请扫描电柜二维码");
        State.Vehicle v = st.vehicles.get(sn);
        if (v != null) return VehicleApi.takeFromVehicle(st, u, v);
        State.Cabinet c = cabinetFor(st, sn);
        boolean upgrade = "1".equals(q.s("upFlag"));
        String spec;
        if (upgrade) {
            if (str(u.upgrade, "returnBattery").isEmpty()) throw fail("请先归还旧电池");
            if (!str(u.upgrade, "takeBattery").isEmpty()) throw fail("已升级完成");
            spec = null;
        } else {
            JsonObject car = VehicleApi.activeCar(st, u);
            if (u.rent == null && (car == null || in(car, "packageType") == 5)) throw fail("请先租赁电池");
            if (holds(st, u)) throw fail("您已有电池，请使用扫码换电");
            if (u.rent != null && u.rent.leave) throw fail("您正在请假中，请先取消请假");
            long end = u.rent != null ? u.rent.end : (long) num(car, "endMs");
            if (end < System.currentTimeMillis()) throw fail("您的套餐已逾期，请续费");
            spec = u.rent != null ? u.rent.spec : VehicleApi.specBattery(st, car);
        }
        JsonObject off = offline(c, q);
        if (off != null) return off;
        int gate = upgrade ? upgradeGate(st, c, u) : fullGate(st, c, spec);
        if (gate < 0) throw fail("当前电柜暂无可用电池，请更换电柜");
        State.Task t = newTask(st, u, "take", c, gate, q);
        t.upgrade = upgrade;
        t.battOut = c.cells[gate - 1];
        return started(st, c, t, "28");
    }

    private static int upgradeGate(State st, State.Cabinet c, State.User u) {
        String old = st.batteries.containsKey(str(u.upgrade, "returnBattery")) ? st.batteries.get(str(u.upgrade, "returnBattery")).spec : "";
        int best = -1;
        for (int i = 0; i < c.cells.length; i++) {
            if (c.cells[i] == null) continue;
            State.Battery b = st.batteries.get(c.cells[i]);
            if (!b.spec.equals(old) && st.soc(b) >= 80 && (best < 0 || b.spec.compareTo(st.batteries.get(c.cells[best - 1]).spec) > 0)) best = i + 1;
        }
        return best;
    }

    private static Object exchange(State st, BackendStub.Req q) {
        State.User u = q.user();
        State.Cabinet c = cabinetFor(st, q.need("cabinetSn", "请扫描电柜二维码"));
        if (!holds(st, u)) throw fail("您当前没有可更换的电池");
        String old = q.s("batterySn", u.battery);
        if (!u.battery.equals(old)) throw fail("电池编号不匹配");
        JsonObject car = VehicleApi.activeCar(st, u);
        long end = u.rent != null ? u.rent.end : (long) num(car, "endMs");
        if (end < System.currentTimeMillis()) throw fail("您的套餐已逾期，请续费后换电");
        if (car != null && in(car, "packageType") == 8 && in(car, "surplusExchangeCount") <= 0) throw fail("当前套餐换电次数已用完");
        JsonObject off = offline(c, q);
        if (off != null) return off;
        int put = freeGate(c, 0);
        if (put < 0) throw fail("当前电柜暂无空仓，请更换电柜");
        int take = fullGate(st, c, st.batteries.get(old).spec);
        if (take < 0) throw fail("当前电柜暂无满电电池，请更换电柜");
        State.Task t = newTask(st, u, "exchange", c, put, q);
        t.takeGate = take;
        t.battIn = old;
        t.battOut = c.cells[take - 1];
        return started(st, c, t, "3");
    }

    private static Object giveBack(State st, BackendStub.Req q) {
        State.User u = q.user();
        State.Cabinet c = cabinetFor(st, q.need("cabinetSn", "请扫描电柜二维码"));
        String op = q.s("operationType", "0");
        String sn = q.s("batterySn", "");
        JsonObject rescue = null;
        switch (op) {
            case "13":
                if (u.rent == null || u.rent.lost == null) throw fail("您没有上报丢失的电池");
                if (!u.rent.lost.equals(sn)) throw fail("电池码不匹配，请重新扫描电池码");
                break;
            case "2":
                rescue = runningRescue(st, u);
                if (rescue == null || in(rescue, "status") != 2 || !u.id.equals(str(rescue, "userId"))) throw fail("当前没有待归还的救援电池");
                if (!str(rescue, "oldCcuSn").equals(sn)) throw fail("电池编号不匹配");
                break;
            default:
                if (u.battery == null) throw fail("请先租赁电池");
                if (!holds(st, u)) throw fail("您的电池已在电柜中");
                if (!u.battery.equals(sn.isEmpty() ? u.battery : sn)) throw fail("电池编号不匹配");
                sn = u.battery;
                if (op.equals("1")) checkLeave(st, u, q.i("leaveDays", 0));
                if (op.equals("20") && !str(u.upgrade, "takeBattery").isEmpty()) throw fail("已升级完成");
        }
        JsonObject off = offline(c, q);
        if (off != null) return off;
        int gate = freeGate(c, 0);
        if (gate < 0) throw fail("当前电柜暂无空仓，请更换电柜");
        State.Task t = newTask(st, u, "return", c, gate, q);
        t.battIn = sn;
        t.opType = op;
        t.leaveDays = q.i("leaveDays", 0);
        t.rescueId = rescue == null ? null : str(rescue, "id");
        return started(st, c, t, "27");
    }

    private static Object rescueTake(State st, BackendStub.Req q) {
        State.User u = q.user();
        State.Cabinet c = cabinetFor(st, q.need("cabinetSn", "请扫描电柜二维码"));
        JsonObject r = null;
        for (JsonObject x : st.rescues) if (u.id.equals(str(x, "rescueUserId")) && in(x, "status") == 0) r = x;
        if (r == null) throw fail("您当前没有待处理的救援");
        if (!str(r, "pickUpCode").equals(q.s("rescueCode", ""))) throw fail("取电码错误");
        State.User asker = st.users.get(str(r, "userId"));
        JsonObject off = offline(c, q);
        if (off != null) return off;
        int gate = fullGate(st, c, asker.rent != null ? asker.rent.spec : null);
        if (gate < 0) throw fail("当前电柜暂无可用电池，请更换电柜");
        State.Task t = newTask(st, u, "rescue", c, gate, q);
        t.rescueId = str(r, "id");
        t.battOut = c.cells[gate - 1];
        return started(st, c, t, "28");
    }

    /** Applies a finished cabinet task to the state. */
    static void finish(State st, State.Task t) {
        State.User u = st.users.get(t.userId);
        State.Cabinet c = st.cabinets.get(t.cabinetSn);
        long now = System.currentTimeMillis();
        t.progress = "操作完成";
        if (t.battIn != null) {
            State.Battery in = st.batteries.get(t.battIn);
            if (c.cells[t.gate - 1] != null) throw fail(t.gate + "号仓已被占用，请联系客服");
            detach(st, in);
            in.cabinet = c.sn; in.gate = t.gate; in.user = null;
            c.cells[t.gate - 1] = in.sn;
            if (t.battIn.equals(u.battery)) u.battery = null;
        }
        if (t.battOut != null) {
            State.Battery out = st.batteries.get(t.battOut);
            detach(st, out);
            if (t.kind.equals("rescue")) {
                JsonObject r = st.findIn(st.rescues, "id", t.rescueId);
                r.addProperty("ccuSn", out.sn);
                r.addProperty("status", 1);
                r.addProperty("getBatteryTime", fmt(now));
                r.addProperty("getBatteryMs", now);
                st.notify(st.users.get(str(r, "userId")), 10, 3, "救援人员已取到电池", "救援电池" + out.sn + "正在送往您的位置");
            } else {
                out.user = u.id;
                if (u.battery != null && !u.battery.equals(out.sn)) { State.Battery prev = st.batteries.get(u.battery); if (prev.cabinet != null) prev.user = null; }
                u.battery = out.sn;
            }
        }
        if (t.kind.equals("exchange")) {
            JsonObject car = VehicleApi.activeCar(st, u);
            if (car != null && in(car, "packageType") == 8) car.addProperty("surplusExchangeCount", in(car, "surplusExchangeCount") - 1);
        }
        if (t.kind.equals("take") && t.upgrade) {
            State.Battery nb = st.batteries.get(t.battOut);
            put(u.upgrade, "takeBattery", nb.sn); put(u.upgrade, "takeCabinet", c.sn); put(u.upgrade, "takeStoreId", c.storeId);
            put(u.upgrade, "takeTime", fmt(now)); put(u.upgrade, "updateTime", fmt(now));
            if (u.rent != null) u.rent.spec = nb.spec;
        }
        if (t.kind.equals("return")) {
            switch (t.opType) {
                case "1": startLeave(st, u, t.leaveDays); break;
                case "13":
                    u.rent.lost = null;
                    st.notify(u, 10, 3, "丢失电池已归还", "感谢您归还电池");
                    break;
                case "2": endRescue(st, st.findIn(st.rescues, "id", t.rescueId)); break;
                case "20":
                    put(u.upgrade, "returnBattery", t.battIn); put(u.upgrade, "returnCabinet", c.sn); put(u.upgrade, "returnStoreId", c.storeId);
                    put(u.upgrade, "returnTime", fmt(now)); put(u.upgrade, "updateTime", fmt(now));
                    break;
                default:
                    if (u.rent != null) endRent(st, u);
            }
        }
    }

    static JsonObject taskView(State st, State.Task t, int shown) {
        State.Cabinet c = st.cabinets.get(t.cabinetSn);
        if (c == null) {
            c = new State.Cabinet();
            c.id = c.sn = t.cabinetSn; c.blueMac = "";
        }
        int gate = t.kind.equals("exchange") && shown >= 3 ? t.takeGate : t.gate;
        return o("taskId", t.id, "id", t.id, "status", shown, "gateNo", String.valueOf(gate), "cabinetId", c.id, "cabinetSn", c.sn,
                "progress", shown == 4 ? t.progress : shown == 3 ? "操作完成" : gate + "号仓门已打开", "args", t.args, "requestCode", "",
                "blueMac", c.blueMac, "batterySn", t.battOut == null ? "" : t.battOut);
    }

    /**
     * A report the app forwards from a cabinet over BLE. A report naming a task
     * (data.order_no) completes it with the boxes and batteries it names (data.result "0" fails
     * it); "action_type":"0" ends the offline session. The answer carries the next command for
     * the cabinet, if any.
     */
    private static Object bleReport(State st, BackendStub.Req q) {
        String text = q.need("message", "上报内容不能为空");
        JsonObject m;
        try { m = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { throw fail("上报内容格式错误"); }
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : m;
        String taskId = str(data, "order_no").isEmpty() ? str(m, "order_no") : str(data, "order_no");
        State.Task t = st.tasks.get(taskId);
        if (t != null && t.status < 3) {
            if ("0".equals(str(data, "result")) || "fail".equalsIgnoreCase(str(data, "result"))) {
                t.status = 4;
                t.progress = str(data, "message").isEmpty() ? "电柜操作失败" : str(data, "message");
            } else {
                // What the cabinet reports it took in and gave out is what gets recorded.
                if (!str(data, "return_box_sn").isEmpty()) {
                    t.gate = Integer.parseInt(str(data, "return_box_sn"));
                    t.battIn = str(data, "return_bar_sn");
                }
                if (!str(data, "borrow_box_sn").isEmpty()) {
                    if (t.kind.equals("exchange")) t.takeGate = Integer.parseInt(str(data, "borrow_box_sn"));
                    else t.gate = Integer.parseInt(str(data, "borrow_box_sn"));
                    t.battOut = str(data, "borrow_bar_sn");
                }
                t.status = 3;
            }
        }
        return o("nextOfflineRequestParams", "");
    }

    // ------------------------------------------------------------------ rescue

    static JsonObject runningRescue(State st, State.User u) {
        for (JsonObject r : st.rescues) {
            int s = in(r, "status");
            if (s >= 0 && s <= 2 && (u.id.equals(str(r, "userId")) || u.id.equals(str(r, "rescueUserId")))) return r;
        }
        return null;
    }

    static JsonObject rescueView(State st, JsonObject r) {
        JsonObject v = r.deepCopy();
        for (String k : new String[]{"createMs", "getBatteryMs", "receiveMs", "userPhone"}) v.remove(k);
        return v;
    }

    static void endRescue(State st, JsonObject r) {
        long now = System.currentTimeMillis();
        double hours = Double.parseDouble(str(r, "timeOutHour"));
        double late = (num(r, "receiveMs") - num(r, "createMs")) / 3600_000.0 - hours;
        r.addProperty("status", late > 0 ? 4 : 3);
        r.addProperty("overTimeAmount", money(late > 0 ? Math.ceil(late) * num(st.seed.getAsJsonObject("rescue"), "overTimeFeePerHour") : 0));
        r.addProperty("endTime", fmt(now));
        long mins = (now - (long) num(r, "createMs")) / 60000;
        r.addProperty("totalTime", (mins / 60 > 0 ? mins / 60 + "小时" : "") + mins % 60 + "分钟");
        st.notify(st.users.get(str(r, "userId")), 10, 3, "救援已完成", "旧电池已归还，救援结束");
    }

    static String maskPhone(String p) { return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p; }
}
