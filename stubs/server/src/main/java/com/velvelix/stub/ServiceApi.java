// Stand-in for the app's backend server, written for local runs and tests.
// Services around the ride: repair shops and repair orders (create, list, cancel, change
// shop, pay, rate, favourites) and charging-cable orders bought and taken at a cabinet.
package com.velvelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.velvelix.stub.BackendStub.fail;
import static com.velvelix.stub.BackendStub.msg;
import static com.velvelix.stub.BackendStub.Util.*;

/**
 * Binds HTTP method and path handlers on BackendStub for repair shops, repair orders and
 * charging-cable orders, each reading and changing the shared lists and cabinets in State. Repair
 * orders move through string statuses: "0" on create, "1" through repairAccept, "2" through
 * repairQuote, "3" inside the payment callback and "4" on evaluation, with cancel setting "-1"
 * from "0" or "1". Cable orders start at "4", close to "0", become "1" in the payment callback,
 * "2" on take (which decrements the cabinet's wire count) and "3" on refund. For either kind, a
 * zero amount settles at once and returns "SUCCESS", and otherwise the reply carries
 * BatteryApi.payString. ownRepair and ownWire give the same not-found failure for a missing order
 * and for another user's order, and repairAccept, repairQuote and repairOrderedAt are not bound to
 * any route here.
 */
final class ServiceApi {
    private ServiceApi() { }

    static void register(BackendStub s, State st) {
        // ---- repair shops
        s.on("GET", "/api-store/repair/nearList", q -> {
            State.User u = q.userOrNull();
            double lat = q.d("latitude", 30.2465), lon = q.d("longitude", 120.2099);
            String orderId = q.s("orderId", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : st.repairStores) l.add(shopView(st, q, u, r, lat, lon));
            l.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
            if (!orderId.isEmpty()) {
                JsonObject order = ownRepair(st, q.user(), orderId);
                JsonObject now = null;
                for (JsonObject x : l) if (str(x, "sysUserId").equals(str(order, "sysUserId"))) now = x;
                l.remove(now);
                return o("nowStore", now, "list", arr(l));
            }
            int page = Math.max(1, q.i("page", 1)), size = Math.max(1, q.i("pageSize", 10));
            JsonObject p = page(l, page, size);
            return o("list", p.get("records"), "total", l.size(), "page", page, "pageSize", size);
        });
        s.on("POST", "/api-user/u/user/repair/store/love", q -> {
            State.User u = q.user();
            String id = q.need("sysUserId", "门店不存在");
            if (st.findIn(st.repairStores, "sysUserId", id) == null) throw fail("门店不存在");
            if ("1".equals(q.s("type"))) u.loveStores.add(id); else u.loveStores.remove(id);
            return msg("1".equals(q.s("type")) ? "收藏成功" : "已取消收藏", null);
        });

        // ---- repair orders
        s.on("POST", "/api-order/o/repair/order/create", q -> {
            State.User u = q.user();
            JsonObject shop = st.findIn(st.repairStores, "sysUserId", q.need("sysUserId", "请选择维修门店"));
            if (shop == null) throw fail("维修门店不存在");
            String phone = q.need("customerPhone", "请输入正确的手机号");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String id = st.newId();
            st.repairOrders.add(o("orderId", id, "userId", u.id, "sysUserId", str(shop, "sysUserId"), "status", "0",
                    "orderTime", fmt(System.currentTimeMillis()), "acceptTime", "", "repairTime", "", "customer", q.need("customer", "请填写您的姓名"),
                    "customerGender", q.s("customerGender", "0"), "customerPhone", phone, "customerAddress", q.s("customerAddress", ""),
                    "customerLat", q.d("customerLat", 0), "customerLon", q.d("customerLon", 0), "faultName", q.need("faultName", "请选择故障"),
                    "faultType", q.s("faultType", ""), "carSn", q.s("carSn", ""), "faultDesc", q.s("faultDesc", ""), "picUrl", q.s("picUrl", ""),
                    "repairAmount", "0", "discountAmount", "0", "orderAmount", "0", "evaluationScore", "0", "evaluationDesc", "", "partsList", new JsonArray()));
            st.notify(u, 10, 0, "维修订单已提交", "您的维修订单已提交至" + str(shop, "storeName") + "，请等待门店接单");
            return msg("提交成功", null);
        });
        s.on("POST", "/api-order/o/repair/order/user/list", q -> {
            State.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (int i = st.repairOrders.size() - 1; i >= 0; i--) {
                JsonObject r = st.repairOrders.get(i);
                if (!u.id.equals(str(r, "userId"))) continue;
                JsonObject shop = st.findIn(st.repairStores, "sysUserId", str(r, "sysUserId"));
                l.add(o("orderId", str(r, "orderId"), "storeName", str(shop, "storeName"), "storeAddress", str(shop, "storeAddress"),
                        "status", str(r, "status"), "orderTime", str(r, "orderTime"), "acceptTime", str(r, "acceptTime"), "repairTime", str(r, "repairTime"),
                        "customer", str(r, "customer"), "customerPhone", str(r, "customerPhone"), "faultName", str(r, "faultName"),
                        "orderAmount", str(r, "orderAmount")));
            }
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("GET", "/api-order/o/repair/order/detail", q -> {
            JsonObject r = ownRepair(st, q.user(), q.need("orderId", "订单不存在"));
            JsonObject shop = st.findIn(st.repairStores, "sysUserId", str(r, "sysUserId"));
            JsonObject v = r.deepCopy();
            v.remove("userId");
            put(v, "storeName", str(shop, "storeName")); put(v, "storeAddress", str(shop, "storeAddress")); put(v, "storePhone", str(shop, "storePhone"));
            put(v, "distance", Math.round(dist(num(r, "customerLat"), num(r, "customerLon"), num(shop, "latitude"), num(shop, "longitude"))));
            return v;
        });
        s.on("POST", "/api-order/o/repair/order/cancel", q -> {
            JsonObject r = ownRepair(st, q.user(), q.need("orderId", "订单不存在"));
            if (!"0".equals(str(r, "status")) && !"1".equals(str(r, "status"))) throw fail("当前订单状态不可取消");
            r.addProperty("status", "-1");
            return msg("订单已取消", null);
        });
        s.on("POST", "/api-order/o/repair/order/updateStore", q -> {
            JsonObject r = ownRepair(st, q.user(), q.need("orderId", "订单不存在"));
            if (!"0".equals(str(r, "status"))) throw fail("门店已接单，不能更换门店");
            JsonObject shop = st.findIn(st.repairStores, "sysUserId", q.need("sysUserId", "请选择门店"));
            if (shop == null) throw fail("门店不存在");
            if (str(shop, "sysUserId").equals(str(r, "sysUserId"))) throw fail("请选择其他门店");
            r.addProperty("sysUserId", str(shop, "sysUserId"));
            r.addProperty("orderTime", fmt(System.currentTimeMillis()));
            return msg("更换门店成功", null);
        });
        s.on("POST", "/api-order/o/repair/order/evaluation", q -> {
            JsonObject r = ownRepair(st, q.user(), q.need("orderId", "订单不存在"));
            if (!"3".equals(str(r, "status"))) throw fail("当前订单不可评价");
            int score = q.i("evaluationScore", 0);
            if (score < 1 || score > 5) throw fail("请选择评分");
            r.addProperty("status", "4");
            r.addProperty("evaluationScore", String.valueOf(score));
            r.addProperty("evaluationDesc", q.need("evaluationDesc", "请简短描述一下您的使用感受"));
            return msg("评价成功", null);
        });
        s.on("POST", "/api-order/o/repair/order/pay", q -> {
            State.User u = q.user();
            JsonObject r = ownRepair(st, u, q.need("orderId", "订单不存在"));
            if (!"2".equals(str(r, "status"))) throw fail("当前订单无需支付");
            String channel = q.s("payChannelId", "2");
            State.Trade t = st.trade("R" + str(r, "orderId"), u, "repair", num(r, "orderAmount"), str(r, "orderId"), () -> {
                r.addProperty("status", "3");
                st.notify(u, 9, 0, "维修订单已支付", "维修费用" + money(num(r, "orderAmount")) + "元已支付，欢迎评价");
            });
            t.channel = channel;
            if ("-2".equals(channel) && t.amount > 0) throw fail("订单金额不为0，请选择支付方式");
            boolean settled = t.amount <= 0 && st.settle(t);
            return o("payString", settled ? "SUCCESS" : BatteryApi.payString(t));
        });

        // ---- charging cables
        s.on("GET", "/api-order/o/wire/order/getNeedTakeWireOrderCount", q -> {
            State.User u = q.user();
            JsonArray ids = new JsonArray();
            for (JsonObject w : wiresOf(st, u)) if ("1".equals(str(w, "status"))) ids.add(str(w, "id"));
            return o("count", String.valueOf(ids.size()), "ids", ids);
        });
        s.on("GET", "/api-order/o/wire/order/isSupportTakeWireByUserAndCabinet", q -> {
            q.user();
            State.Cabinet c = st.cabinets.get(q.s("sn", ""));
            return c != null && c.supportWire && c.wires > 0;
        });
        s.on("GET", "/api-order/o/package/template/getPackageTemplateByCode", q -> {
            q.user();
            State.Cabinet c = BatteryApi.cabinetFor(st, q.s("code", ""));
            for (JsonObject w : st.wireTemplates) if (c.storeId.equals(str(w, "storeId"))) {
                JsonObject v = w.deepCopy();
                v.addProperty("packageType", q.s("packageType", "7"));
                return v;
            }
            throw fail("该电柜暂无可购买的线材");
        });
        s.on("POST", "/api-order/o/wire/order/buy/save", q -> {
            State.User u = q.user();
            State.Cabinet c = BatteryApi.cabinetFor(st, q.need("orderCabinetCode", "请扫描电柜二维码"));
            if (!c.supportWire || c.wires <= 0) throw fail("该电柜暂无可取线材，请更换电柜尝试");
            JsonObject tpl = st.findIn(st.wireTemplates, "id", q.need("packageTemplateId", "线材不存在"));
            if (tpl == null) throw fail("线材不存在");
            int count = Math.max(1, q.i("count", 1));
            String id = st.newId();
            st.wireOrders.add(o("id", id, "userId", u.id, "status", "4", "specificationCode", str(tpl, "specificationCode"),
                    "specificationName", str(tpl, "specificationName"), "specificationModel", str(tpl, "specificationModel"), "unitPrice", num(tpl, "unitPrice"),
                    "count", count, "paymentPrice", num(tpl, "unitPrice") * count, "createTime", fmt(System.currentTimeMillis()), "orderCabinetCode", c.sn,
                    "paymentNo", "", "payment", "", "paymentTime", "", "takeCabinetCode", "", "takeCabinetName", "", "takeStoreName", "", "takeTime", "", "refundTime", ""));
            return id;
        });
        s.on("POST", "/api-order/o/wire/order/pay/save", q -> {
            State.User u = q.user();
            JsonObject w = ownWire(st, u, q.s("id", ""));
            if (!"4".equals(str(w, "status"))) throw fail("订单状态已变化");
            String channel = q.s("paymentId", "2");
            State.Trade t = st.trade("W" + str(w, "id"), u, "wire", num(w, "paymentPrice"), str(w, "id"), () -> {
                w.addProperty("status", "1");
                w.addProperty("paymentTime", fmt(System.currentTimeMillis()));
                w.addProperty("paymentNo", "W" + str(w, "id"));
                w.addProperty("payment", BatteryApi.channelName(channel));
            });
            t.channel = channel;
            boolean settled = t.amount <= 0 && st.settle(t);
            return o("payString", settled ? "SUCCESS" : BatteryApi.payString(t));
        });
        s.on("POST", "/api-order/o/wire/order/query/payResult", q -> {
            JsonObject w = ownWire(st, q.user(), q.s("id", ""));
            return "4".equals(str(w, "status")) || "0".equals(str(w, "status")) ? "NOTPAY" : "SUCCESS";
        });
        s.on("POST", "/api-order/o/wire/order/vo/page", q -> {
            State.User u = q.user();
            List<String> statuses = BackendStub.split(q.s("statusStr", ""));
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> mine = wiresOf(st, u);
            for (int i = mine.size() - 1; i >= 0; i--) if (statuses.isEmpty() || statuses.contains(str(mine.get(i), "status"))) l.add(wireView(mine.get(i)));
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-order/o/wire/order/vo/info/by/id", q -> wireView(ownWire(st, q.user(), q.s("id", ""))));
        s.on("POST", "/api-order/o/wire/order/close/save", q -> {
            JsonObject w = ownWire(st, q.user(), q.s("id", ""));
            if (!"4".equals(str(w, "status"))) throw fail("订单状态已变化");
            w.addProperty("status", "0");
            return "订单已关闭";
        });
        s.on("POST", "/api-order/o/wire/order/refund/save", q -> {
            JsonObject w = ownWire(st, q.user(), q.s("id", ""));
            if (!"1".equals(str(w, "status"))) throw fail("当前订单不可退款");
            w.addProperty("status", "3");
            w.addProperty("refundTime", fmt(System.currentTimeMillis()));
            return "退款成功，款项将原路退回";
        });
        s.on("POST", "/api-order/o/wire/order/take/save", q -> {
            JsonObject w = ownWire(st, q.user(), q.s("id", ""));
            if (!"1".equals(str(w, "status"))) throw fail("当前订单不可取线");
            State.Cabinet c = BatteryApi.cabinetFor(st, q.need("takeCabinetCode", "请扫描电柜二维码"));
            if (c.offline) throw fail("电柜离线，请稍后重试");
            if (!c.supportWire || c.wires <= 0) throw fail("该电柜暂无可取线材，请更换电柜尝试");
            c.wires--;
            w.addProperty("status", "2");
            w.addProperty("takeTime", fmt(System.currentTimeMillis()));
            w.addProperty("takeCabinetCode", c.sn);
            w.addProperty("takeCabinetName", c.name);
            w.addProperty("takeStoreName", str(st.store(c.storeId), "name"));
            return true;
        });
    }

    static JsonObject shopView(State st, BackendStub.Req q, State.User u, JsonObject r, double lat, double lon) {
        return o("sysUserId", str(r, "sysUserId"), "storeName", str(r, "storeName"), "storeAddress", str(r, "storeAddress"),
                "picUrl", q.url(str(r, "picUrl")), "storePhone", str(r, "storePhone"), "latitude", num(r, "latitude"), "longitude", num(r, "longitude"),
                "loveFlag", u != null && u.loveStores.contains(str(r, "sysUserId")),
                "distance", Math.round(dist(lat, lon, num(r, "latitude"), num(r, "longitude"))));
    }

    static JsonObject ownRepair(State st, State.User u, String id) {
        JsonObject r = st.findIn(st.repairOrders, "orderId", id);
        if (r == null || !u.id.equals(str(r, "userId"))) throw fail("订单不存在");
        return r;
    }

    static void repairAccept(State st, String orderId) {
        JsonObject r = st.findIn(st.repairOrders, "orderId", orderId);
        if (r == null || !"0".equals(str(r, "status"))) throw new IllegalStateException("no waiting repair order " + orderId);
        r.addProperty("status", "1");
        r.addProperty("acceptTime", fmt(System.currentTimeMillis()));
        st.notify(st.users.get(str(r, "userId")), 10, 0, "门店已接单", "您的维修订单已被接单");
    }

    static void repairQuote(State st, String orderId, double parts, double labour) {
        JsonObject r = st.findIn(st.repairOrders, "orderId", orderId);
        if (r == null || !"1".equals(str(r, "status"))) throw new IllegalStateException("repair order not accepted: " + orderId);
        JsonArray list = new JsonArray();
        if (parts > 0) list.add(o("photo", "", "name", "更换配件", "price", money(parts), "categoryName", "配件", "num", "1", "outPriceTop", money(parts)));
        r.add("partsList", list);
        r.addProperty("repairAmount", money(labour));
        r.addProperty("discountAmount", "0.00");
        r.addProperty("orderAmount", money(parts + labour));
        r.addProperty("repairTime", fmt(System.currentTimeMillis()));
        r.addProperty("status", "2");
        st.notify(st.users.get(str(r, "userId")), 10, 0, "维修完成", parts + labour > 0 ? "请支付维修费用" + money(parts + labour) + "元" : "本次维修免费");
    }

    static void repairOrderedAt(State st, String orderId, long millis) {
        JsonObject r = st.findIn(st.repairOrders, "orderId", orderId);
        if (r == null) throw new IllegalStateException("no repair order " + orderId);
        r.addProperty("orderTime", fmt(millis));
    }

    static List<JsonObject> wiresOf(State st, State.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : st.wireOrders) if (u.id.equals(str(w, "userId"))) l.add(w);
        return l;
    }

    static JsonObject ownWire(State st, State.User u, String id) {
        JsonObject w = st.findIn(st.wireOrders, "id", id);
        if (w == null || !u.id.equals(str(w, "userId"))) throw fail("订单不存在");
        return w;
    }

    static JsonObject wireView(JsonObject w) {
        JsonObject v = w.deepCopy();
        v.remove("userId");
        return v;
    }
}
