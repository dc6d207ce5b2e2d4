// Stand-in for the app's backend server, written for local runs and tests.
// Vehicles: shops and models, car orders (monthly, car+battery, civilian packages 8 and
// hourly 9, instalments), their payment, signing, return and deductions, remote control of
// the rented car, and simple rentals (简租) started from a shop code.
package com.velvelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.velvelix.stub.BackendStub.fail;
import static com.velvelix.stub.BackendStub.msg;
import static com.velvelix.stub.BackendStub.Util.*;

final class VehicleApi {
    private VehicleApi() { }

    static void register(BackendStub s, State st) {
        // ---- shops, models, search (no login needed)
        s.on("POST", "/api-ebike/rent/car/recommendList", q -> shopList(st, q));
        s.on("POST", "/api-ebike/rent/car/list", q -> shopList(st, q));
        s.on("POST", "/api-ebike/rent/car/info", q -> {
            JsonObject spec = st.findIn(st.vehicleSpecs, "specCode", q.need("specCode", "车型不存在"));
            if (spec == null) throw fail("车型不存在");
            JsonObject store = st.store(q.s("shopId", ""));
            if (store == null) for (State.Vehicle v : st.vehicles.values()) if (v.specCode.equals(str(spec, "specCode"))) store = st.store(v.storeId);
            double[] low = lowest(st, str(spec, "specCode"));
            return o("specName", str(spec, "specName"), "specPhoto", photos(q, str(spec, "specPhoto")), "lowestPrice", low[0], "lowestPriceDays", (int) low[1],
                    "surplusNum", freeCars(st, str(store, "id"), str(spec, "specCode")), "detailPhotos", photos(q, str(spec, "detailPhotos")),
                    "paramPhotos", photos(q, str(spec, "paramPhotos")), "rentProcess", photos(q, str(spec, "rentProcess")),
                    "storeId", str(store, "id"), "storeName", str(store, "name"), "openStartTime", str(store, "open"), "openEndTime", str(store, "close"),
                    "storeAdress", str(store, "address"), "storeLatitude", num(store, "lat"), "storeLongitude", num(store, "lon"), "storePhone", str(store, "phone"));
        });
        s.on("POST", "/api-ebike/store/info", q -> {
            JsonObject store = st.store(q.need("storeId", "门店不存在"));
            if (store == null) throw fail("门店不存在");
            String id = str(store, "id");
            JsonArray cabs = new JsonArray(), cars = new JsonArray();
            for (State.Cabinet c : st.cabinets.values()) {
                if (!c.storeId.equals(id)) continue;
                int full = 0, charging = 0;
                for (String sn : c.cells) if (sn != null) { if (st.soc(st.batteries.get(sn)) >= 80) full++; else charging++; }
                cabs.add(o("cabinetUeSn", c.sn, "batterySpecModel", specsIn(st, c), "availableBatteryNum", full, "chargingBatteryNum", charging));
            }
            for (JsonObject spec : st.vehicleSpecs) {
                int n = freeCars(st, id, str(spec, "specCode"));
                boolean any = false;
                for (State.Vehicle v : st.vehicles.values()) any |= v.storeId.equals(id) && v.specCode.equals(str(spec, "specCode"));
                if (!any) continue;
                double[] low = lowest(st, str(spec, "specCode"));
                cars.add(o("shopId", in(store, "id"), "storeId", in(store, "id"), "photo", photos(q, str(spec, "specPhoto")).split(",")[0],
                        "specName", str(spec, "specName"), "specCode", str(spec, "specCode"), "surplusNum", n, "lowestPrice", low[0], "lowestPriceDays", (int) low[1]));
            }
            return o("storeName", str(store, "name"), "storeAdress", str(store, "address"), "storeLat", num(store, "lat"), "storeLon", num(store, "lon"),
                    "phone", str(store, "phone"), "storePhoto", q.url(str(store, "photo")), "cabinetVos", cabs, "rentingCarList", cars);
        });
        s.on("POST", "/api-user/u/ebike/store/list/search", q -> {
            String kw = q.s("keyword", "");
            double lat = q.d("userLat", 30.2465), lon = q.d("userLon", 120.2099);
            List<JsonObject> l = new ArrayList<>();
            for (State.Cabinet c : st.cabinets.values()) {
                JsonObject store = st.store(c.storeId);
                if (!kw.isEmpty() && !(c.name + c.address + str(store, "name") + str(store, "address")).contains(kw)) continue;
                double d = dist(lat, lon, c.lat, c.lon);
                int full = 0, empty = 0, all = 0;
                for (String sn : c.cells) if (sn == null) empty++; else if (++all > 0 && st.soc(st.batteries.get(sn)) >= 80) full++;
                l.add(o("id", c.id, "ueSn", c.sn, "name", c.name, "storeName", str(store, "name"), "storeId", c.storeId, "address", c.address,
                        "img", q.url(str(store, "photo")), "lat", c.lat, "lon", c.lon, "value", d >= 1000 ? Math.round(d / 100) / 10.0 : Math.round(d),
                        "unit", d >= 1000 ? "km" : "m", "available48Count", full, "batteryNum", all, "emptyCellNum", empty));
            }
            l.sort((a, b) -> Double.compare(dist(lat, lon, num(a, "lat"), num(a, "lon")), dist(lat, lon, num(b, "lat"), num(b, "lon"))));
            return arr(kw.isEmpty() ? l.subList(0, Math.min(5, l.size())) : l);
        });
        s.on("GET", "/api-ebike/common/list-shop-4-map", q -> {
            double lat = q.d("userLat", 30.2465), lon = q.d("userLon", 120.2099);
            String type = q.s("shopType", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject store : st.stores.values()) {
                if (!type.isEmpty() && !type.equals(str(store, "shopType"))) continue;
                int cars = freeCars(st, str(store, "id"), null), batteries = 0;
                for (State.Cabinet c : st.cabinets.values())
                    if (c.storeId.equals(str(store, "id"))) for (String sn : c.cells) if (sn != null && st.soc(st.batteries.get(sn)) >= 80) batteries++;
                l.add(o("id", str(store, "id"), "relateStoreId", str(store, "id"), "name", str(store, "name"), "allAddress", str(store, "city") + str(store, "address"),
                        "latitude", str(store, "lat"), "longitude", str(store, "lon"), "availableCarCount", String.valueOf(cars),
                        "availableBatteryCount", String.valueOf(batteries), "d", dist(lat, lon, num(store, "lat"), num(store, "lon"))));
            }
            l.sort((a, b) -> Double.compare(num(a, "d"), num(b, "d")));
            l.forEach(x -> x.remove("d"));
            return arr(l.subList(0, Math.min(l.size(), q.i("limit", 15))));
        });
        s.on("GET", "/api-ebike/e/ebike/info/by/ueSn", q -> {
            State.Vehicle v = st.vehicles.get(q.need("ueSn", "请扫描车辆二维码"));
            if (v == null) throw fail("车辆不存在");
            return o("carNo", v.carNo, "ueSn", v.ueSn, "plateNo", v.plateNo);
        });

        // ---- car orders
        s.on("POST", "/api-order/rent/car/order/rent/pre", q -> rentPre(st, q));
        s.on("POST", "/api-pay/umsPay/get/pre-pay/car-order-id", q -> {
            State.User u = q.user();
            JsonObject pending = null;
            for (JsonObject c : st.carOrders) if (u.id.equals(str(c, "userId")) && in(c, "orderStatus") == 6) pending = c;
            JsonObject cfg = st.configValue("USER_WX_MINIAPP_CONFIG");
            JsonObject r = o("rentOrderId", pending == null ? st.newId() : str(pending, "carOrderId"), "chargeProductOrderId", st.newId(),
                    "weChartId", str(cfg, "ghId"), "jumpPath", "pages/carPay/index", "ifExistNotCompleteOrder", pending == null ? "0" : "1");
            if (pending != null) for (String k : new String[]{"productId", "packageName", "packagePrice", "deposit", "couponId", "freeOrderNo", "ifMayilian",
                    "emergencyContactorOneName", "emergencyContactorOnePhone", "emergencyOneRelationship", "emergencyContactorTwoName",
                    "emergencyContactorTwoPhone", "emergencyTwoRelationship"}) r.addProperty(k, str(pending, k));
            if (pending != null) { r.addProperty("carUeSn", str(pending, "ueSn")); r.addProperty("totalAmount", money(num(pending, "payAmount"))); }
            return r;
        });
        s.on("POST", "/api-order/rent/car/order/rent-pay-order", q -> payCarOrder(st, q));
        s.on("POST", "/api-order/rent/car/order/renewal/topup", q -> renewCar(st, q));
        s.on("POST", "/api-store/car/rent/order/info", q -> orderView(st, q, ownOrder(st, q.user(), q.s("carOrderId", q.s("carRentOrderId")))));
        s.on("POST", "/api-store/car/rent/order/civilInfo", q -> orderView(st, q, ownOrder(st, q.user(), q.s("carOrderId", q.s("carRentOrderId")))));
        s.on("POST", "/api-order/rent/car/order/info", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", q.s("carOrderId")));
            long end = (long) num(c, "endMs");
            // v1 order page: 1 renting, 2 overdue, 3 finished
            int status = in(c, "orderStatus") == 3 ? 3 : in(c, "orderStatus") == 5 || end < System.currentTimeMillis() ? 2 : 1;
            return o("orderId", str(c, "carOrderId"), "status", status, "surplusDays", (int) BatteryApi.surplusDays(end),
                    "overDays", (int) BatteryApi.overDays(end), "leaseTime", str(c, "leaseTime"), "specPhoto", q.url(str(c, "specPhoto")),
                    "specName", str(c, "specName"), "ueSn", str(c, "ueSn"), "packagePrice", num(c, "packagePrice"), "deposit", num(c, "deposit"),
                    "discountAmount", num(c, "discount"), "payAmount", num(c, "payAmount"), "payment", str(c, "payment"), "createTime", str(c, "createTime"),
                    "startTime", fmt((long) num(c, "startMs")), "endTime", fmt(end), "refundTime", str(c, "refundTime"),
                    "depositDeduct", num(c, "authDeduct"), "depositDeductReason", str(c, "authDeductReason"), "depositDeductPhotos", "");
        });
        s.on("POST", "/api-order/rent/car/order/list", q -> {
            State.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (int i = st.carOrders.size() - 1; i >= 0; i--) {
                JsonObject c = st.carOrders.get(i);
                if (!u.id.equals(str(c, "userId"))) continue;
                l.add(o("id", str(c, "carOrderId"), "carRentOrderId", str(c, "carOrderId"), "carOrderId", str(c, "carOrderId"),
                        "specPhoto", q.url(str(c, "specPhoto")), "specName", str(c, "specName"), "packageName", str(c, "packageName"),
                        "packageType", in(c, "packageType"), "createTime", str(c, "createTime"), "leaseTime", str(c, "leaseTime"),
                        "orderStatus", listStatus(c), "actualPayAmount", num(c, "payAmount"), "cancelRefundAmount", num(c, "cancelRefundAmount"),
                        "cancelUser", str(c, "cancelUser")));
            }
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-order/rent/car/order/cancel", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            int status = in(c, "orderStatus");
            if (status != 6 && status != 7 && status != 8) throw fail("当前订单状态不可取消");
            boolean paid = status != 6;
            c.addProperty("orderStatus", -1);
            c.addProperty("cancelUser", "用户");
            c.addProperty("cancelTime", fmt(System.currentTimeMillis()));
            c.addProperty("cancelRefundAmount", paid ? num(c, "payAmount") : 0);
            release(st, st.users.get(str(c, "userId")), c);
            return msg(paid ? "订单已取消，款项将原路退回" : "订单已取消", null);
        });
        s.on("POST", "/api-order/rent/car/order/refund/apply", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            if (listStatus(c) != 1 && listStatus(c) != 3) throw fail("当前订单状态不可退租");
            c.addProperty("orderStatus", 2);
            c.addProperty("refundApplyTime", fmt(System.currentTimeMillis()));
            return msg("已为您申请退租，请到门店还车", null);
        });
        s.on("POST", "/api-order/rent/car/order/refund/qr-code", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            JsonObject store = st.store(str(c, "storeId"));
            return o("qrCode", "CARRETURN:" + str(c, "carOrderId"), "storePhoto", q.url(str(store, "photo")), "storeName", str(store, "name"),
                    "storeAddress", str(store, "city") + str(store, "address"));
        });
        s.on("POST", "/api-order/rent/car/order/agreement/start", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            if (in(c, "orderStatus") != 7 && in(c, "orderStatus") != 8) throw fail("当前订单无需签约");
            String url = q.url("h5/sign?orderId=" + str(c, "carOrderId"));
            c.addProperty("contractUrl", url);
            return o("mayilianContractUrl", url, "mayilianWithholdParam", BackendStub.GSON.toJson(o("signUrl", url)),
                    "accountId", "ACC" + str(c, "userId"), "flowId", "FLOW" + str(c, "carOrderId"));
        });
        s.on("POST", "/api-order/rent/car/order/download/agreement", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            return o("agreementUrl", q.url("agreement/" + str(c, "carOrderId") + ".pdf"));
        });
        s.on("POST", "/api-order/o/rent/order/mayilian/period/details", q -> {
            JsonObject c = ownOrder(st, q.user(), q.need("orderId", "订单不存在"));
            JsonArray r = new JsonArray();
            boolean first = true;
            for (JsonObject p : st.periods) {
                if (!str(c, "carOrderId").equals(str(p, "orderId"))) continue;
                boolean paid = "1".equals(str(p, "status"));
                JsonObject v = p.deepCopy();
                v.addProperty("ifShowActivePay", !paid && first ? 1 : 0);
                v.add("payRecords", paid ? arr(List.of(o("payTime", str(p, "actualPayTime"), "status", "1"))) : new JsonArray());
                if (!paid) first = false;
                r.add(v);
            }
            return r;
        });
        s.on("POST", "/api-order/rent/car/order/mayilian/pay-by-other", q -> {
            State.User u = q.user();
            JsonObject p = st.findIn(st.periods, "periodsId", q.need("periodsId", "账单不存在"));
            if (p == null) throw fail("账单不存在");
            if ("1".equals(str(p, "status"))) throw fail("该期账单已支付");
            String channel = q.s("payChannelId", "2");
            State.Trade t = st.trade(st.newId(), u, "period", num(p, "payMoney"), str(p, "periodsId"), () -> {
                p.addProperty("status", "1");
                p.addProperty("actualPayTime", fmt(System.currentTimeMillis()));
                // payType 3 paid by another person, 2 paid actively (paySubType 2 Alipay, 3 WeChat)
                p.addProperty("payType", "4".equals(channel) ? "3" : "2");
                p.addProperty("paySubType", channel);
            });
            t.channel = channel;
            return o("payString", BatteryApi.payString(t));
        });
        s.on("POST", "/api-order/o/car/rent/order/penalty/detail", q -> {
            JsonObject c = ownOrder(st, q.user(), q.s("carRentOrderId", ""));
            JsonArray subs = new JsonArray();
            for (JsonObject p : st.payRecords) if (str(c, "carOrderId").equals(str(p, "orderId")))
                subs.add(o("payMoney", str(p, "payment"), "actualPayTime", str(p, "createTime")));
            long end = (long) num(c, "endMs");
            double overdue = BatteryApi.overDays(end) * num(c, "overdueAmount");
            return o("repairOrderId", "", "deposit", money(num(c, "deposit")), "overdueDeduct", money(num(c, "overdueDeduct")), "repairFee", "0.00",
                    "depreciateFee", "0.00", "trailerFee", "0.00", "trafficFines", "0.00", "batteryLoseCompensation", money(num(c, "batteryLoseCompensation")),
                    "carLoseCompensation", money(num(c, "carLoseCompensation")), "otherDeduct", "0.00", "otherDeductRemarks", "",
                    "authDeduct", str(c, "authDeduct"), "authDepositDeductReason", "", "authDepositDeductPhotos", "",
                    "surplusAmount", money(Math.max(0, num(c, "deposit") - num(c, "civilRefundDeductSum"))), "expectOverdueDeduct", money(overdue), "subVoList", subs);
        });

        // ---- returning a civilian (8/9) car
        s.on("POST", "/api-order/o/car/rent/order/civil/check/point", q -> {
            JsonObject c = activeCar(st, q.user());
            if (c == null) throw fail("您当前没有租赁中的车辆");
            State.Vehicle v = st.vehicles.get(str(c, "ueSn"));
            String shop = "";
            double best = 300;
            for (JsonObject store : st.stores.values()) {
                double d = v == null ? 1e9 : dist(v.lat, v.lon, num(store, "lat"), num(store, "lon"));
                if (d <= best) { best = d; shop = str(store, "id"); }
            }
            return o("checkResult", shop.isEmpty() ? "1" : "0", "shopId", shop, "ifPointMatchOriShop", shop.equals(str(c, "storeId")) ? "1" : "0");
        });
        s.on("POST", "/api-order/o/car/rent/order/civilEndPre", q -> {
            State.User u = q.user();
            JsonObject c = ownOrder(st, u, q.s("carRentOrderId", ""));
            if (!isActive(c) || in(c, "orderStatus") == 2) throw fail("当前订单状态不可退租");
            boolean batteryLost = "1".equals(q.s("ifBatteryLose")), carLost = "1".equals(q.s("ifCarLose"));
            if (BatteryApi.holds(st, u) && !batteryLost && st.batteries.get(u.battery).vehicle == null) throw fail("请先归还电池");
            State.Vehicle v = st.vehicles.get(str(c, "ueSn"));
            long now = System.currentTimeMillis(), start = (long) num(c, "startMs");
            String shop = q.s("refundShopId", "");
            double rent = in(c, "packageType") == 9 ? hourlyFee(c, now - start) : 0;
            double overdue = BatteryApi.overDays((long) num(c, "endMs")) * num(c, "overdueAmount");
            double dispatch = !carLost && !shop.isEmpty() && !shop.equals(str(c, "storeId")) ? 10 : 0;
            double batt = batteryLost ? 800 : 0, car = carLost ? 2000 : 0;
            double sum = rent + overdue + dispatch + batt + car;
            put(c, "rentAmount", money(rent)); put(c, "overdueDeduct", money(overdue)); put(c, "dispatchFee", money(dispatch));
            put(c, "batteryLoseCompensation", money(batt)); put(c, "carLoseCompensation", money(car)); put(c, "civilRefundDeductSum", money(sum));
            put(c, "refundApplyTime", fmt(now)); put(c, "refundShopId", shop); put(c, "leaseDurationMs", now - start);
            if (u.battery != null && (batteryLost || v != null && u.battery.equals(v.battery))) {
                st.batteries.get(u.battery).user = null;
                u.battery = null;
            }
            c.addProperty("orderStatus", 9);
            State.Trade t = st.trade(st.newId(), u, "car-deduction", sum, str(c, "carOrderId"), () -> completeCar(st, c));
            c.addProperty("deductTradeNo", t.no);
            if (sum <= 0) st.settle(t);
            return str(c, "carOrderId");
        });
        s.on("POST", "/api-order/rent/car/order/civilConfirmEnd", q -> {
            State.User u = q.user();
            JsonObject c = ownOrder(st, u, q.s("carOrderId", ""));
            // 9: the return deductions; 6: the order's own payment, still owed (hourly rental)
            if (in(c, "orderStatus") != 9 && in(c, "orderStatus") != 6) throw fail("当前订单无待支付扣款");
            State.Trade t = st.findTrade(in(c, "orderStatus") == 9 ? str(c, "deductTradeNo") : str(c, "carProductId"));
            t.channel = q.s("payChannelId", "2");
            boolean settled = t.amount <= 0 && st.settle(t);
            return o("payString", settled ? "SUCCESS" : BatteryApi.payString(t));
        });
        s.on("POST", "/api-order/o/rent/order/civil/refundDetail", q -> {
            JsonObject c = ownOrder(st, q.user(), q.need("orderId", "订单不存在"));
            boolean free = !str(c, "freeOrderNo").isEmpty();
            return o("orderId", str(c, "carOrderId"), "penaltyId", str(c, "carOrderId"), "deposit", money(num(c, "deposit")),
                    "rentAmount", str(c, "rentAmount"), "dispatchFee", str(c, "dispatchFee"), "batteryLoseCompensation", str(c, "batteryLoseCompensation"),
                    "carLoseCompensation", str(c, "carLoseCompensation"), "overdueDeduct", str(c, "overdueDeduct"), "overdueAmount", str(c, "overdueAmount"),
                    "civilRefundDeductSum", str(c, "civilRefundDeductSum"), "civilRefundDeductPayment", in(c, "orderStatus") == 3 ? str(c, "civilRefundDeductSum") : "0.00",
                    "civilRefundDeductPayDate", str(c, "refundTime"), "refundApplyTime", str(c, "refundApplyTime"), "ifFreeDeposit", free ? "1" : "0",
                    "freeType", free && str(c, "freeOrderNo").startsWith("WXS") ? "0" : free ? "1" : "", "startPrice", str(c, "startPrice"),
                    "startPriceLimit", str(c, "startPriceLimit"), "durationFee", str(c, "durationFee"), "durationFeePerHour", str(c, "durationFeePerHour"),
                    "topPriceLimit", str(c, "topPriceLimit"));
        });

        // ---- my car and its remote control
        s.on("POST", "/api-ebike/my/car/info", q -> {
            State.User u = q.user();
            JsonObject c = activeCar(st, u);
            if (c == null) return null;
            State.Vehicle v = st.vehicles.get(str(c, "ueSn"));
            JsonObject spec = st.findIn(st.vehicleSpecs, "specCode", str(c, "specCode"));
            long end = (long) num(c, "endMs");
            State.Battery b = BatteryApi.holds(st, u) ? st.batteries.get(u.battery) : null;
            int soc = b == null ? 0 : (int) st.soc(b);
            return o("carUeSn", str(c, "ueSn"), "batteryUeSn", b == null ? "" : b.sn, "endTime", fmt(end), "surplusDays", String.valueOf(BatteryApi.surplusDays(end)),
                    "overDays", String.valueOf(BatteryApi.overDays(end)), "orderStatus", end < System.currentTimeMillis() ? "3" : "2",
                    "mileage", "0", "currentLat", v == null ? 0 : v.lat, "currentLon", v == null ? 0 : v.lon, "locationUpdateTime", v == null ? "" : fmt(v.locTime),
                    "specName", str(spec, "specName"), "specPhoto", photos(q, str(spec, "specPhoto")).split(",")[0], "gpsSignal", "1",
                    "endurance", String.valueOf(Math.round(soc * 0.6)), "remainCapacity", String.valueOf(soc), "carOrderId", str(c, "carOrderId"),
                    "ifMayilian", str(c, "ifMayilian"), "exOrderId", "", "ccBlueKey", v == null ? "" : v.ccKey, "centralControlNo", v == null ? "" : v.ccNo,
                    "dispatchFee", "10", "batteryLoseFee", "800", "carLoseFee", "2000");
        });
        s.on("POST", "/api-ebike/central-control/cmd", q -> {
            q.user();
            State.Vehicle v = null;
            for (State.Vehicle x : st.vehicles.values()) if (x.ccNo.equals(q.s("sn", ""))) v = x;
            if (v == null) throw fail("中控不存在");
            String type = q.s("type", "");
            if (type.equals("01")) v.locked = true;
            if (type.equals("0B")) v.locked = false;
            return o("msgId", st.newId(), "successFlag", type.matches("01|0B|09") ? 1 : 0, "timeout", false);
        });
        s.on("POST", "/api-ebike/car/operate/civilLockDefend", q -> {
            State.Vehicle v = myVehicle(st, q.user());
            v.locked = !"0".equals(q.s("type", "1"));
            return v.locked ? "设防成功" : "撤防成功";
        });
        s.on("POST", "/api-ebike/car/operate/civilUnlockSeat", q -> {
            myVehicle(st, q.user());
            return "座桶已解锁";
        });
        s.on("POST", "/api-ebike/car/operate/civilRingBell", q -> {
            myVehicle(st, q.user());
            return "寻车铃已响起";
        });

        // ---- simple rental (shop code)
        s.on("POST", "/api-order/o/simple/rent/order/rent/pre", q -> {
            State.User u = q.user();
            JsonObject store = st.store(q.need("shopId", "请扫描正确的门店码"));
            if (store == null) throw fail("门店不存在，请扫描正确的门店码");
            JsonObject pending = null;
            for (JsonObject x : st.simpleOrders) if (u.id.equals(str(x, "userId")) && "0".equals(str(x, "orderStatus"))) pending = x;
            JsonArray pkgs = new JsonArray();
            for (JsonObject p : st.simplePackages) if (str(p, "shopId").equals(str(store, "id"))) pkgs.add(p.deepCopy());
            pkgs.forEach(e -> e.getAsJsonObject().addProperty("specPhoto", q.url(str(e.getAsJsonObject(), "specPhoto"))));
            return o("shopId", in(store, "id"), "shopName", str(store, "name"), "oweAmount", 0, "serviceFee", 0,
                    "ifExistNotCompleteOrder", pending == null ? "0" : "1", "notCompleteOrderId", pending == null ? "" : str(pending, "simpleOrderId"),
                    "packageList", pkgs);
        });
        s.on("POST", "/api-pay/umsPay/get/pre-pay/simple-order-id", q -> {
            State.User u = q.user();
            JsonObject pending = null;
            for (JsonObject x : st.simpleOrders) if (u.id.equals(str(x, "userId")) && "0".equals(str(x, "orderStatus"))) pending = x;
            JsonObject cfg = st.configValue("USER_WX_MINIAPP_CONFIG");
            JsonObject r = o("rentOrderId", pending == null ? st.newId() : str(pending, "simpleOrderId"), "chargeProductOrderId", st.newId(),
                    "weChartId", str(cfg, "ghId"), "jumpPath", str(cfg, "simplePayJumpPath"), "simplePayJumpPath", str(cfg, "simplePayJumpPath"),
                    "ifExistNotCompleteOrder", pending == null ? "0" : "1", "carUeSn", "");
            if (pending != null) {
                for (String k : new String[]{"productId", "packageName", "couponId", "freeOrderNo", "ifMayilian"}) r.addProperty(k, str(pending, k));
                r.addProperty("packagePrice", money(num(pending, "packagePrice")));
                r.addProperty("deposit", money(num(pending, "deposit")));
                r.addProperty("totalAmount", money(num(pending, "payAmount")));
                r.addProperty("shopId", in(pending, "shopId"));
            }
            return r;
        });
        s.on("POST", "/api-order/o/simple/rent/order/rent-pay-order", q -> paySimple(st, q, false));
        s.on("POST", "/api-order/o/simple/rent/order/renewal/topup", q -> paySimple(st, q, true));
        s.on("POST", "/api-order/o/simple/rent/order/query/simple-rent/pay", q -> BatteryApi.queryPay(st, q));
        s.on("POST", "/api-order/o/simple/rent/order/cancel", q -> {
            JsonObject x = ownSimple(st, q.user(), q.s("rentOrderId", ""));
            if (!"0".equals(str(x, "orderStatus"))) throw fail("当前订单状态不可取消");
            x.addProperty("orderStatus", "-1");
            x.addProperty("cancelTime", fmt(System.currentTimeMillis()));
            x.addProperty("cancelUser", "用户");
            return msg("订单已取消", null);
        });
        s.on("POST", "/api-order/o/simple/rent/order/refund/apply", q -> {
            JsonObject x = ownSimple(st, q.user(), q.s("simpleRentOrderId", ""));
            String status = simpleStatus(x);
            if (!status.equals("1") && !status.equals("-3")) throw fail("当前订单状态不可退租");
            x.addProperty("orderStatus", "2");
            x.addProperty("refundApplyTime", fmt(System.currentTimeMillis()));
            return msg("已为您申请退租成功，请等待运维审核！", null);
        });
        s.on("POST", "/api-order/o/simple/rent/order/refund/apply/cancel", q -> {
            JsonObject x = ownSimple(st, q.user(), q.s("simpleRentOrderId", ""));
            if (!"2".equals(str(x, "orderStatus"))) throw fail("当前订单没有退租申请");
            x.addProperty("orderStatus", "1");
            return msg("取消退租成功", null);
        });
        s.on("POST", "/api-order/o/simple/rent/order/user-order-list", q -> {
            State.User u = q.user();
            JsonArray r = new JsonArray();
            for (int i = st.simpleOrders.size() - 1; i >= 0; i--) if (u.id.equals(str(st.simpleOrders.get(i), "userId"))) r.add(simpleView(st, q, st.simpleOrders.get(i)));
            return r;
        });
        s.on("POST", "/api-order/o/simple/rent/order/user-order-info", q -> simpleView(st, q, ownSimple(st, q.user(), q.s("simpleOrderId", ""))));
        s.on("POST", "/api-order/o/simple/rent/order/simple-rent-status", q -> {
            State.User u = q.user();
            JsonObject last = null;
            for (JsonObject x : st.simpleOrders) if (u.id.equals(str(x, "userId")) && !"-1".equals(str(x, "orderStatus"))) last = x;
            if (last == null) return o("orderStatus", "", "packageType", "", "surplusDays", "0", "overDays", "0", "deposit", "0", "freeOrderNo", "", "packageName", "");
            long end = (long) num(last, "endMs");
            return o("orderStatus", simpleStatus(last), "packageType", "6", "surplusDays", String.valueOf(BatteryApi.surplusDays(end)),
                    "overDays", String.valueOf(BatteryApi.overDays(end)), "deposit", money(num(last, "deposit")), "freeOrderNo", str(last, "freeOrderNo"),
                    "packageName", str(last, "packageName"));
        });
        s.on("POST", "/api-order/o/simple/rent/order/pay/details", q -> BatteryApi.payDetails(st, q));
    }

    // ------------------------------------------------------------------ shops

    static Object shopList(State st, BackendStub.Req q) {
        double lat = q.d("latitude", 30.2465), lon = q.d("longitude", 120.2099);
        String city = q.s("cityName", ""), type = q.s("shopType", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject store : st.stores.values()) {
            if (!city.isEmpty() && !city.equals(str(store, "city"))) continue;
            if (!type.isEmpty() && !type.equals(str(store, "shopType"))) continue;
            JsonArray subs = new JsonArray();
            for (JsonObject spec : st.vehicleSpecs) {
                boolean any = false;
                for (State.Vehicle v : st.vehicles.values()) any |= v.storeId.equals(str(store, "id")) && v.specCode.equals(str(spec, "specCode"));
                if (!any) continue;
                subs.add(o("photo", photos(q, str(spec, "specPhoto")).split(",")[0], "specName", str(spec, "specName"),
                        "surplusNum", freeCars(st, str(store, "id"), str(spec, "specCode")), "price", lowest(st, str(spec, "specCode"))[0],
                        "specCode", str(spec, "specCode")));
            }
            l.add(o("shopId", in(store, "id"), "storeId", in(store, "id"), "shopType", str(store, "shopType"), "storeName", str(store, "name"),
                    "storeAddress", str(store, "city") + str(store, "address"), "storeLat", str(store, "lat"), "storeLon", str(store, "lon"),
                    "distance", Math.round(dist(lat, lon, num(store, "lat"), num(store, "lon"))), "subVos", subs));
        }
        l.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
        return page(l, q.i("current", 1), q.i("size", 10));
    }

    static String photos(BackendStub.Req q, String list) {
        StringBuilder sb = new StringBuilder();
        for (String p : BackendStub.split(list)) sb.append(sb.length() > 0 ? "," : "").append(q.url(p));
        return sb.toString();
    }

    static int freeCars(State st, String storeId, String specCode) {
        int n = 0;
        for (State.Vehicle v : st.vehicles.values())
            if (v.renter == null && (storeId == null || v.storeId.equals(storeId)) && (specCode == null || v.specCode.equals(specCode))) n++;
        return n;
    }

    static double[] lowest(State st, String specCode) {
        double price = 0, days = 0;
        for (JsonObject p : st.carPackages)
            if (specCode.equals(str(p, "specCode")) && num(p, "packagePrice") > 0 && (price == 0 || num(p, "packagePrice") < price)) {
                price = num(p, "packagePrice");
                days = num(p, "leaseTime");
            }
        return new double[]{price, days};
    }

    static String specsIn(State st, State.Cabinet c) {
        StringBuilder sb = new StringBuilder();
        for (String sn : c.cells)
            if (sn != null && sb.indexOf(st.batteries.get(sn).spec) < 0) sb.append(sb.length() > 0 ? "," : "").append(st.batteries.get(sn).spec);
        return sb.toString();
    }

    /** Battery spec that goes with the car of an order. */
    static String specBattery(State st, JsonObject car) {
        return str(st.findIn(st.vehicleSpecs, "specCode", str(car, "specCode")), "battery");
    }

    // ------------------------------------------------------------------ car orders

    /** Pay-record business type: 1 car with battery, 2 car only. */
    static int biz(JsonObject c) { return in(c, "packageType") == 5 ? 2 : 1; }

    /** Statuses in which the order holds a car: renting (1), returning (2), overdue (5), deductions to pay (9). */
    static boolean isActive(JsonObject c) {
        int s = in(c, "orderStatus");
        return s == 1 || s == 2 || s == 5 || s == 9;
    }

    static JsonObject activeCar(State st, State.User u) {
        JsonObject c = u.carOrderId == null ? null : st.findIn(st.carOrders, "carOrderId", u.carOrderId);
        return c != null && isActive(c) ? c : null;
    }

    static JsonObject ownOrder(State st, State.User u, String id) {
        JsonObject c = st.findIn(st.carOrders, "carOrderId", id);
        if (c == null || !u.id.equals(str(c, "userId"))) throw fail("订单不存在");
        if (in(c, "orderStatus") == 1 && num(c, "endMs") < System.currentTimeMillis()) c.addProperty("orderStatus", 5);
        return c;
    }

    static State.Vehicle myVehicle(State st, State.User u) {
        JsonObject c = activeCar(st, u);
        State.Vehicle v = c == null ? null : st.vehicles.get(str(c, "ueSn"));
        if (v == null) throw fail("您当前没有绑定的车辆");
        return v;
    }

    /** Status numbers of the order list (1 renting, 3 overdue, 4 done, 5 returning; others as stored). */
    static int listStatus(JsonObject c) {
        int s = in(c, "orderStatus");
        if (s == 1 && num(c, "endMs") < System.currentTimeMillis()) s = 5;
        switch (s) {
            case 5: return 3;
            case 3: return 4;
            case 2: return 5;
            default: return s;
        }
    }

    private static Object rentPre(State st, BackendStub.Req q) {
        State.User u = q.user();
        String sn = q.need("ueSn", "请扫描正确的车辆码");
        State.Vehicle v = st.vehicles.get(sn);
        if (v == null) throw fail("请扫描正确的车辆码");
        JsonObject active = activeCar(st, u);
        if (v.renter != null && !v.renter.equals(u.id)) throw fail("该车辆已被租用，请更换车辆");
        JsonObject pending = null;
        for (JsonObject c : st.carOrders) if (u.id.equals(str(c, "userId")) && in(c, "orderStatus") >= 6) pending = c;
        JsonObject spec = st.findIn(st.vehicleSpecs, "specCode", v.specCode);
        JsonObject store = st.store(v.storeId);
        JsonObject battery = st.findIn(st.models, "code", str(spec, "battery"));
        JsonArray list = new JsonArray();
        JsonObject timer = null;
        for (JsonObject p : st.carPackages) {
            if (!v.specCode.equals(str(p, "specCode"))) continue;
            if (active != null && !str(active, "productId").equals(str(p, "productId"))) continue;
            JsonObject pk = o("productId", in(p, "productId"), "packageName", str(p, "packageName"), "packageType", str(p, "packageType"),
                    "leaseTime", in(p, "leaseTime"), "packagePrice", num(p, "packagePrice"), "deposit", num(p, "deposit"), "freeDepositFlag", in(p, "freeDepositFlag"), "exchangeCount", str(p, "exchangeCount"),
                    "refundFlag", in(p, "refundFlag"), "earlyEndAmount", str(p, "earlyEndAmount"), "overdueAmount", str(p, "overdueAmount"),
                    "ifMayilian", in(p, "ifMayilian"), "mayilianType", in(p, "mayilianType"), "mayilianPeriods", in(p, "mayilianPeriods"),
                    "specName", str(spec, "specName"), "specPhoto", photos(q, str(spec, "specPhoto")).split(",")[0],
                    "surplusNum", String.valueOf(freeCars(st, v.storeId, v.specCode)), "relateBatteryNominalVoltage", str(battery, "nominalVoltage"),
                    "relateBatteryCapacity", str(battery, "capacity"));
            if ("9".equals(str(p, "packageType"))) {
                for (String k : new String[]{"startPrice", "startPriceLimit", "durationFee", "durationFeePerHour", "topPriceLimit"}) pk.addProperty(k, str(p, k));
                timer = pk;
            } else list.add(pk);
        }
        double owe = 0;
        for (JsonObject c : st.carOrders) if (u.id.equals(str(c, "userId")) && in(c, "orderStatus") == 9) owe += num(c, "civilRefundDeductSum");
        return o("ueSn", v.ueSn, "storeName", str(store, "name"), "storeAddress", str(store, "city") + str(store, "address"),
                "storeLat", str(store, "lat"), "storeLon", str(store, "lon"), "distance", String.valueOf(Math.round(dist(v.lat, v.lon, num(store, "lat"), num(store, "lon")))),
                "specName", str(spec, "specName"), "specPhoto", photos(q, str(spec, "specPhoto")).split(",")[0],
                "ifExistNotCompleteOrder", pending == null ? "0" : "1", "notCompleteCarOrderId", pending == null ? "" : str(pending, "carOrderId"),
                "civilTimerPackage", timer, "packageList", list, "oweAmount", owe, "serviceFee", 0);
    }

    private static Object payCarOrder(State st, BackendStub.Req q) {
        State.User u = q.user();
        String tradeNo = q.need("chargeProductOrderId", "请先获取支付订单");
        String channel = q.s("payChannelId", "2");
        JsonObject order = st.findIn(st.carOrders, "carOrderId", q.s("rentOrderId", ""));
        if (order != null && (!u.id.equals(str(order, "userId")) || in(order, "orderStatus") != 6)) throw fail("订单状态已变化，请刷新");
        if (order == null) {
            if (activeCar(st, u) != null) throw fail("您已有租赁中的车辆");
            if (u.rent != null || BatteryApi.holds(st, u)) throw fail("当前已租电池，请先退租电池再租车");
            JsonObject pkg = st.findIn(st.carPackages, "productId", q.need("productId", "请选择套餐"));
            if (pkg == null) throw fail("套餐不存在");
            State.Vehicle v = st.vehicles.get(q.s("carUeSn", ""));
            // civil packages (8, and 9 by the hour) are ordered without a vehicle; it is bound when unlocked
            boolean civil = "8".equals(str(pkg, "packageType")) || "9".equals(str(pkg, "packageType"));
            if (v == null && !civil) throw fail("请扫描正确的车辆码");
            if (v != null && v.renter != null && !v.renter.equals(u.id)) throw fail("该车辆已被租用，请更换车辆");
            if (v != null && !v.specCode.equals(str(pkg, "specCode"))) throw fail("该套餐不适用于当前车辆");
            int count = Math.max(1, q.i("count", 1));
            double price = num(pkg, "packagePrice") * count;
            boolean mayilian = in(pkg, "ifMayilian") == 1;
            String freeNo = q.s("freeOrderNo", "");
            boolean free = BatteryApi.confirmedFreeDeposit(st, u, freeNo);
            double deposit = free ? 0 : num(pkg, "deposit");
            double first = mayilian ? Math.round(price / Math.max(1, in(pkg, "mayilianPeriods")) * 100) / 100.0 : price;
            String couponId = q.s("couponId", "");
            double discount = UserApi.couponDiscount(st, u, couponId, first, null);
            JsonObject spec = st.findIn(st.vehicleSpecs, "specCode", str(pkg, "specCode"));
            String id = q.s("rentOrderId", st.newId());
            order = pkg.deepCopy();
            for (String k : new String[]{"emergencyContactorOneName", "emergencyContactorOnePhone", "emergencyOneRelationship", "emergencyContactorTwoName",
                    "emergencyContactorTwoPhone", "emergencyTwoRelationship", "carFrontPic", "carBackPic", "carLeftPic", "carRightPic"}) put(order, k, q.s(k, ""));
            put(order, "carOrderId", id); put(order, "userId", u.id); put(order, "ueSn", v == null ? "" : v.ueSn);
            put(order, "storeId", v != null ? v.storeId : str(st.stores.values().iterator().next(), "id"));
            put(order, "specName", str(spec, "specName")); put(order, "specPhoto", BackendStub.split(str(spec, "specPhoto")).get(0));
            put(order, "packageType", in(pkg, "packageType")); put(order, "count", count); put(order, "packagePrice", price);
            put(order, "deposit", deposit); put(order, "discount", discount); put(order, "couponId", couponId); put(order, "freeOrderNo", free ? freeNo : "");
            put(order, "payAmount", first + deposit - discount); put(order, "orderStatus", 6); put(order, "createTime", fmt(System.currentTimeMillis()));
            put(order, "payment", BatteryApi.channelName(channel)); put(order, "agreementType", mayilian ? "1" : ""); put(order, "contractStatus", "");
            put(order, "surplusExchangeCount", str(pkg, "exchangeCount"));
            st.carOrders.add(order);
            if (v != null) v.renter = u.id;
        }
        JsonObject c = order;
        State.Trade t = st.trade(tradeNo, u, "car-rent", num(c, "payAmount"), str(c, "carOrderId"), () -> carPaid(st, u, c));
        t.channel = channel;
        put(c, "carProductId", tradeNo);
        boolean settled = t.amount <= 0 && st.settle(t);
        String url = in(c, "ifMayilian") == 1 ? q.url("h5/sign?orderId=" + str(c, "carOrderId")) : "";
        if (!url.isEmpty()) put(c, "contractUrl", url);
        return o("rentOrderId", str(c, "carOrderId"), "payString", settled ? "SUCCESS" : BatteryApi.payString(t),
                "merchantOrderNo", Long.parseLong(tradeNo), "mayilianContractUrl", url);
    }

    private static void carPaid(State st, State.User u, JsonObject c) {
        long now = System.currentTimeMillis();
        boolean mayilian = in(c, "ifMayilian") == 1;
        put(c, "startMs", now);
        put(c, "endMs", now + in(c, "leaseTime") * in(c, "count") * DAY);
        put(c, "orderStatus", mayilian ? 7 : 1);
        put(c, "agreementStatus", mayilian ? "7" : "");
        put(c, "contractStatus", mayilian ? "1" : "");
        u.carOrderId = str(c, "carOrderId");
        UserApi.useCoupon(st, u, str(c, "couponId"));
        BatteryApi.payRecord(st, str(c, "carOrderId"), false, biz(c), num(c, "packagePrice"), num(c, "deposit"), num(c, "discount"),
                num(c, "payAmount"), str(c, "payment"), str(c, "freeOrderNo"));
        if (mayilian) {
            int n = Math.max(1, in(c, "mayilianPeriods"));
            for (int i = 1; i <= n; i++) {
                long due = now + (i - 1) * 30 * DAY;
                st.periods.add(o("periodsId", st.newId(), "orderId", str(c, "carOrderId"), "sort", i, "payMoney", money(num(c, "packagePrice") / n),
                        "serviceAmount", "0.00", "discountAmount", "0.00", "payTime", day(due), "actualPayTime", i == 1 ? fmt(now) : "",
                        "status", i == 1 ? "1" : "0", "payType", "1", "paySubType", "1", "ifFreeDeposit", "0", "freeType", "", "select", false));
            }
        }
        UserApi.rewardInviter(st, u, false);
        st.notify(u, 9, 0, "租车成功", "订单" + str(c, "carOrderId") + "已支付" + money(num(c, "payAmount")) + "元");
    }

    /** The rider opened the signing page: the instalment contract is signed. */
    static void contractSigned(State st, JsonObject c) {
        if (in(c, "orderStatus") != 7 && in(c, "orderStatus") != 8) return;
        put(c, "orderStatus", 1);
        put(c, "contractStatus", "3");
        put(c, "agreementStatus", "8");
        st.notify(st.users.get(str(c, "userId")), 10, 0, "合同签署完成", "订单" + str(c, "carOrderId") + "已生效");
    }

    private static Object renewCar(State st, BackendStub.Req q) {
        State.User u = q.user();
        JsonObject c = activeCar(st, u);
        if (c == null) throw fail("您当前没有租赁中的车辆");
        if (in(c, "orderStatus") == 2 || in(c, "orderStatus") == 9) throw fail("订单退租中，不能续租");
        JsonObject pkg = st.findIn(st.carPackages, "productId", q.s("productId", str(c, "productId")));
        if (pkg == null) throw fail("套餐不存在");
        int count = Math.max(1, q.i("count", 1));
        double price = num(pkg, "packagePrice") * count;
        String couponId = q.s("couponId", "");
        double discount = UserApi.couponDiscount(st, u, couponId, price, null);
        String tradeNo = q.need("chargeProductOrderId", "请先获取支付订单");
        State.Trade t = st.trade(tradeNo, u, "car-renew", price - discount, str(c, "carOrderId"), () -> {
            long now = System.currentTimeMillis();
            put(c, "endMs", Math.max((long) num(c, "endMs"), now) + in(pkg, "leaseTime") * count * DAY);
            if (in(c, "orderStatus") == 5) put(c, "orderStatus", 1);
            if ("8".equals(str(pkg, "packageType"))) put(c, "surplusExchangeCount", in(c, "surplusExchangeCount") + in(pkg, "exchangeCount") * count);
            UserApi.useCoupon(st, u, couponId);
            BatteryApi.payRecord(st, str(c, "carOrderId"), true, biz(c), price, 0, discount, price - discount, q.s("payChannelId", "2"), "");
            UserApi.rewardInviter(st, u, true);
            st.notify(u, 9, 0, "续租成功", "车辆租期已延长至" + fmt((long) num(c, "endMs")));
        });
        t.channel = q.s("payChannelId", "2");
        boolean settled = t.amount <= 0 && st.settle(t);
        return o("payString", settled ? "SUCCESS" : BatteryApi.payString(t), "packageTotalAmount", money(t.amount),
                "merchantOrderNo", Long.parseLong(tradeNo), "mayilianContractUrl", str(c, "contractUrl"));
    }

    static JsonObject orderView(State st, BackendStub.Req q, JsonObject c) {
        JsonObject v = c.deepCopy();
        State.Vehicle car = st.vehicles.get(str(c, "ueSn"));
        JsonObject store = st.store(str(c, "storeId")), back = st.store(str(c, "refundShopId"));
        long start = (long) num(c, "startMs"), end = (long) num(c, "endMs"), now = System.currentTimeMillis();
        put(v, "orderId", str(c, "carOrderId")); put(v, "bizType", in(c, "packageType")); put(v, "specPhoto", q.url(str(c, "specPhoto")));
        put(v, "shopId", str(c, "storeId")); put(v, "shopName", str(store, "name")); put(v, "shopAddress", str(store, "city") + str(store, "address"));
        put(v, "refundShopName", str(back, "name")); put(v, "refundShopAddress", str(back, "address"));
        put(v, "startTime", fmt(start)); put(v, "endTime", fmt(end)); put(v, "endTimeShow", day(end)); put(v, "expectOutTime", fmt(end));
        put(v, "expectNextPayTime", ""); put(v, "surplusDays", (int) BatteryApi.surplusDays(end)); put(v, "overDays", (int) BatteryApi.overDays(end));
        put(v, "packageLeaseTime", str(c, "leaseTime")); put(v, "payment", money(num(c, "payAmount"))); put(v, "rentAmountSum", money(num(c, "packagePrice")));
        put(v, "waitPayAmount", in(c, "orderStatus") == 6 ? money(num(c, "payAmount")) : "0.00");
        put(v, "waitPayRefundDeductAmount", in(c, "orderStatus") == 9 ? str(c, "civilRefundDeductSum") : "0.00");
        put(v, "userName", st.users.get(str(c, "userId")).realName); put(v, "userPhone", st.users.get(str(c, "userId")).phone);
        put(v, "plateNo", car == null ? "" : car.plateNo); put(v, "carNo", car == null ? "" : car.carNo); put(v, "centralControlNo", car == null ? "" : car.ccNo);
        put(v, "ccBlueKey", car == null ? "" : car.ccKey); put(v, "currentLat", car == null ? 0 : car.lat); put(v, "currentLon", car == null ? 0 : car.lon);
        put(v, "locationUpdateTime", car == null ? "" : fmt(car.locTime)); put(v, "runStatus", car == null ? "" : "2"); put(v, "alarmStr", "");
        put(v, "ifShowActivePay", 0); put(v, "activePayButtonStr", "主动还款"); put(v, "ifFreeDeposit", str(c, "freeOrderNo").isEmpty() ? "0" : "1");
        put(v, "freeType", str(c, "freeOrderNo").startsWith("WXS") ? "0" : "1"); put(v, "freeDepostitStartDate", fmt(start));
        put(v, "ifMayilianRentFull", "0"); put(v, "mayilianType", str(c, "mayilianType"));
        put(v, "usedExchangeCount", String.valueOf(Math.max(0, in(c, "exchangeCount") - in(c, "surplusExchangeCount"))));
        put(v, "totalExchangeCount", str(c, "exchangeCount"));
        put(v, "leaseDuration", String.valueOf(start > 0 ? (in(c, "orderStatus") == 3 || in(c, "orderStatus") == 9 ? (long) num(c, "leaseDurationMs") : now - start) : 0));
        put(v, "civilTimerRentAmount", money(in(c, "packageType") == 9 && start > 0 ? hourlyFee(c, now - start) : 0));
        put(v, "deposit", num(c, "deposit")); put(v, "refundAmount", str(c, "refundAmount")); put(v, "refundDeposit", str(c, "refundDeposit"));
        for (String k : new String[]{"startMs", "endMs", "userId", "count", "discount", "deductTradeNo", "contractUrl", "contractStatus", "leaseDurationMs"}) v.remove(k);
        return v;
    }

    /** Hourly package: the start price covers startPriceLimit minutes, then a fee per started hour, capped per day. */
    static double hourlyFee(JsonObject c, long durMs) {
        double minutes = durMs / 60000.0, fee = num(c, "startPrice");
        double extra = minutes - num(c, "startPriceLimit");
        if (extra > 0) fee += Math.ceil(extra / 60) * num(c, "durationFeePerHour");
        double days = Math.floor(minutes / 1440), cap = num(c, "topPriceLimit");
        if (cap > 0) fee = Math.min(fee, (days + 1) * cap);
        return fee;
    }

    /** Package 8: taking "the battery" of a car binds that car and its battery to the order. */
    static Object takeFromVehicle(State st, State.User u, State.Vehicle v) {
        JsonObject c = activeCar(st, u);
        if (c == null) throw fail("请先租车");
        if (!str(c, "ueSn").isEmpty() && !str(c, "ueSn").equals(v.ueSn)) throw fail("请扫描您租用的车辆");
        if (v.renter != null && !v.renter.equals(u.id)) throw fail("该车辆已被租用");
        if (!v.specCode.equals(str(c, "specCode"))) throw fail("该车辆不适用于当前套餐");
        if (v.battery == null) throw fail("该车辆暂无电池，请到电柜取电");
        if (BatteryApi.holds(st, u)) throw fail("您已有电池，请使用扫码换电");
        put(c, "ueSn", v.ueSn);
        put(c, "storeId", v.storeId);
        v.renter = u.id;
        State.Battery b = st.batteries.get(v.battery);
        b.user = u.id;
        u.battery = b.sn;
        State.Task t = new State.Task();
        t.id = st.newId(); t.kind = "vehicle"; t.userId = u.id; t.cabinetSn = v.ueSn; t.gate = 1;
        st.tasks.put(t.id, t);
        return o("taskId", t.id, "id", t.id, "status", 1, "gateNo", "1", "cabinetId", v.ueSn, "cabinetSn", v.ueSn, "blueMac", "", "requestCode", "");
    }

    /** Order over: the car goes back to its shop, the deposit back to the rider. */
    static void completeCar(State st, JsonObject c) {
        State.User u = st.users.get(str(c, "userId"));
        long now = System.currentTimeMillis();
        put(c, "orderStatus", 3);
        put(c, "refundTime", fmt(now));
        put(c, "refundDeposit", money(num(c, "deposit")));
        put(c, "refundAmount", money(num(c, "deposit")));
        release(st, u, c);
        st.notify(u, 9, 0, "还车成功", num(c, "deposit") > 0 ? "押金" + money(num(c, "deposit")) + "元将原路退回" : "感谢您的使用");
    }

    static void release(State st, State.User u, JsonObject c) {
        State.Vehicle v = st.vehicles.get(str(c, "ueSn"));
        if (v != null && u.id.equals(v.renter)) {
            v.renter = null;
            if (!str(c, "refundShopId").isEmpty()) v.storeId = str(c, "refundShopId");
        }
        if (v != null && u.battery != null && u.battery.equals(v.battery)) { st.batteries.get(u.battery).user = null; u.battery = null; }
        if (str(c, "carOrderId").equals(u.carOrderId)) u.carOrderId = null;
    }

    static void finishReturn(State st, String orderId) {
        JsonObject c = st.findIn(st.carOrders, "carOrderId", orderId);
        if (c != null) {
            if (in(c, "orderStatus") != 2 && in(c, "orderStatus") != 9) throw new IllegalStateException("car order is not being returned");
            completeCar(st, c);
            return;
        }
        JsonObject x = st.findIn(st.simpleOrders, "simpleOrderId", orderId);
        if (x == null || !"2".equals(str(x, "orderStatus"))) throw new IllegalStateException("no order waiting for return: " + orderId);
        x.addProperty("orderStatus", "3");
        x.addProperty("refundTime", fmt(System.currentTimeMillis()));
        x.addProperty("refundDeposit", money(num(x, "deposit")));
    }

    static void changeCar(State st, State.User u, String newUeSn) {
        JsonObject c = activeCar(st, u);
        State.Vehicle nv = st.vehicles.get(newUeSn), old = c == null ? null : st.vehicles.get(str(c, "ueSn"));
        if (c == null || nv == null || nv.renter != null) throw new IllegalArgumentException("no active car order or vehicle not free");
        if (old != null) {
            old.renter = null;
            if (u.battery != null && u.battery.equals(old.battery)) old.battery = null;
        }
        if (u.battery != null) {
            State.Battery b = st.batteries.get(u.battery);
            if (nv.battery != null && !nv.battery.equals(b.sn)) st.batteries.get(nv.battery).vehicle = null;
            BatteryApi.detach(st, b);
            b.vehicle = nv.ueSn;
            nv.battery = b.sn;
        }
        nv.renter = u.id;
        put(c, "ueSn", nv.ueSn);
    }

    // ------------------------------------------------------------------ simple rental

    static JsonObject ownSimple(State st, State.User u, String id) {
        JsonObject x = st.findIn(st.simpleOrders, "simpleOrderId", id);
        if (x == null || !u.id.equals(str(x, "userId"))) throw fail("订单不存在");
        return x;
    }

    static String simpleStatus(JsonObject x) {
        String s = str(x, "orderStatus");
        return "1".equals(s) && num(x, "endMs") < System.currentTimeMillis() ? "-3" : s;
    }

    private static Object paySimple(State st, BackendStub.Req q, boolean renew) {
        State.User u = q.user();
        String tradeNo = q.need("chargeProductOrderId", "请先获取支付订单");
        JsonObject x = st.findIn(st.simpleOrders, "simpleOrderId", q.s("rentOrderId", ""));
        JsonObject pkg = st.findIn(st.simplePackages, "productId", q.s("productId", x == null ? "" : str(x, "productId")));
        if (pkg == null) throw fail("套餐不存在");
        String couponId = q.s("couponId", "");
        double amount;
        if (renew) {
            if (x == null) for (JsonObject y : st.simpleOrders) if (u.id.equals(str(y, "userId")) && ("1".equals(str(y, "orderStatus")))) x = y;
            if (x == null || !u.id.equals(str(x, "userId")) || !"1".equals(str(x, "orderStatus"))) throw fail("当前没有可续租的订单");
            amount = num(pkg, "packagePrice") - UserApi.couponDiscount(st, u, couponId, num(pkg, "packagePrice"), str(pkg, "shopId"));
        } else if (x != null) {
            if (!u.id.equals(str(x, "userId")) || !"0".equals(str(x, "orderStatus"))) throw fail("订单状态已变化，请刷新");
            amount = num(x, "payAmount");
        } else {
            for (JsonObject y : st.simpleOrders)
                if (u.id.equals(str(y, "userId")) && ("1".equals(str(y, "orderStatus")) || "2".equals(str(y, "orderStatus")))) throw fail("您已有租赁中的简租订单");
            String freeNo = q.s("freeOrderNo", "");
            boolean free = BatteryApi.confirmedFreeDeposit(st, u, freeNo);
            double deposit = free ? 0 : num(pkg, "deposit");
            double discount = UserApi.couponDiscount(st, u, couponId, num(pkg, "packagePrice"), str(pkg, "shopId"));
            amount = num(pkg, "packagePrice") + deposit - discount;
            JsonObject store = st.store(str(pkg, "shopId"));
            x = pkg.deepCopy();
            String id = q.s("rentOrderId", st.newId());
            put(x, "simpleOrderId", id); put(x, "id", id); put(x, "userId", u.id); put(x, "shopName", str(store, "name"));
            put(x, "orderStatus", "0"); put(x, "deposit", deposit); put(x, "couponId", couponId); put(x, "couponAmount", money(discount));
            put(x, "firstRentAmount", num(pkg, "packagePrice")); put(x, "payAmount", amount); put(x, "freeOrderNo", free ? freeNo : ""); put(x, "createTime", fmt(System.currentTimeMillis()));
            put(x, "userName", u.realName); put(x, "userPhone", u.phone); put(x, "recentChargeType", "0");
            st.simpleOrders.add(x);
        }
        JsonObject order = x;
        double total = amount;
        State.Trade t = st.trade(tradeNo, u, renew ? "simple-renew" : "simple-rent", total, str(order, "simpleOrderId"), () -> {
            long now = System.currentTimeMillis();
            if (renew) {
                put(order, "endMs", Math.max((long) num(order, "endMs"), now) + in(pkg, "leaseTime") * DAY);
                put(order, "currentPeriods", in(order, "currentPeriods") + 1);
            } else {
                put(order, "orderStatus", "1"); put(order, "startMs", now); put(order, "endMs", now + in(pkg, "leaseTime") * DAY);
                put(order, "currentPeriods", 1);
            }
            put(order, "recentPayment", money(total)); put(order, "recentChargeType", renew ? "1" : "0");
            UserApi.useCoupon(st, u, couponId);
            BatteryApi.payRecord(st, str(order, "simpleOrderId"), renew, 2, num(pkg, "packagePrice"), renew ? 0 : num(order, "deposit"),
                    num(order, "couponAmount"), total, q.s("payChannelId", "2"), renew ? "" : str(order, "freeOrderNo"));
            st.notify(u, 9, 0, renew ? "续租成功" : "简租下单成功", "已支付" + money(total) + "元，套餐：" + str(pkg, "packageName"));
        });
        t.channel = q.s("payChannelId", "2");
        boolean settled = t.amount <= 0 && st.settle(t);
        return o("payString", settled ? "SUCCESS" : BatteryApi.payString(t), "payChannel", t.channel, "rentOrderId", str(order, "simpleOrderId"),
                "merchantOrderNo", tradeNo, "mayilianContractUrl", "");
    }

    static JsonObject simpleView(State st, BackendStub.Req q, JsonObject x) {
        JsonObject v = x.deepCopy();
        long start = (long) num(x, "startMs"), end = (long) num(x, "endMs");
        put(v, "orderStatus", simpleStatus(x)); put(v, "startTime", fmt(start)); put(v, "endTime", fmt(end)); put(v, "expectOutTime", fmt(end));
        put(v, "surplusDays", String.valueOf(BatteryApi.surplusDays(end))); put(v, "overDays", String.valueOf(end > 0 ? BatteryApi.overDays(end) : 0));
        put(v, "specPhoto", q.url(str(x, "specPhoto"))); put(v, "simpleProductId", str(x, "productId")); put(v, "actualPayAmount", num(x, "payAmount"));
        put(v, "cancelRefundAmount", 0); put(v, "totalPeriods", "1"); put(v, "surplusPeriods", "0"); put(v, "ifShowActivePay", "0");
        put(v, "periodPrice", money(num(x, "packagePrice"))); put(v, "chargeType", str(x, "recentChargeType")); put(v, "expectNextPayTime", "");
        if (!v.has("currentPeriods")) put(v, "currentPeriods", "0");
        for (String k : new String[]{"startMs", "endMs", "userId"}) v.remove(k);
        return v;
    }
}
