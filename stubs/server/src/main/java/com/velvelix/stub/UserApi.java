// Stand-in for the app's backend server, written for local runs and tests.
// Accounts: login (password / SMS with image captcha), profile, real name, messages,
// app config and version, invitations, coupons, wallet, withdrawals and bank cards.
package com.velvelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvelix.stub.BackendStub.fail;
import static com.velvelix.stub.BackendStub.msg;
import static com.velvelix.stub.BackendStub.Util.*;

final class UserApi {
    private UserApi() { }

    static void register(BackendStub s, State st) {
        // ---- login and SMS
        s.on("POST", "/api-user/auth/login/password", q -> {
            String phone = q.need("phoneNumber", "请输入手机号");
            State.User u = st.byPhone(phone);
            if (u == null) throw fail("账号不存在，请先注册");
            if (u.cancelled) throw new BackendStub.ApiError(4005, "该账户已注销");
            if (u.password.isEmpty() || !u.password.equals(q.s("password"))) throw fail("账号或密码错误");
            return loginBean(st, u);
        });
        s.on("POST", "/api-user/auth/login/mobile", q -> {
            String phone = q.need("phoneNumber", "请输入手机号");
            String code = q.need("verifyCode", "请输入验证码");
            checkSms(st, phone, code, false);
            State.User u = st.byPhone(phone);
            if (u != null && u.cancelled) {
                if (!"true".equals(q.s("active"))) throw new BackendStub.ApiError(4005, "该账户已注销，是否重新激活");
                u.cancelled = false;
            }
            checkSms(st, phone, code, true);
            if (u == null) {
                u = new State.User(st.newId());
                u.phone = phone;
                u.username = "用户" + phone.substring(phone.length() - 4);
                st.users.put(u.id, u);
            }
            return loginBean(st, u);
        });
        s.on("POST", "/api-user/auth/logout", q -> {
            q.user();
            st.tokens.remove(q.token());
            return msg("退出成功", null);
        });
        s.on("POST", "/api-user/auth/cancellation", q -> {
            State.User u = q.user();
            if (u.rent != null || u.carOrderId != null || u.battery != null) throw fail("您还有进行中的订单，请结束后再注销");
            u.cancelled = true;
            st.revokeTokens(u);
            return msg("注销成功", null);
        });
        s.on("GET", "/api-user/verify/code-sms", q -> {
            String phone = q.need("mobile", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (q.query.containsKey("imageCode") || q.query.containsKey("randomStr")) {
                String rs = q.s("randomStr", "");
                String expected = st.captchas.remove(rs);
                if (expected == null) expected = st.captchaAny;
                if (expected == null || !expected.equalsIgnoreCase(q.s("imageCode", ""))) throw fail("图形验证码错误");
            }
            String code = st.digits(4);
            st.sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("[backend-stub] SMS code for " + phone + ": " + code);
            return msg("短信验证码已发送", null);
        });

        // ---- real name
        s.on("POST", "/api-user/auth/idcard/ocr", q -> {
            q.user();
            q.need("frontImgUrl", "请上传身份证人像面");
            q.need("backImgUrl", "请上传身份证国徽面");
            return st.seed.getAsJsonObject("ocrSample").deepCopy();
        });
        s.on("POST", "/api-user/auth/face-recognition", q -> {
            State.User u = q.user();
            String name = q.need("realName", "请输入真实姓名");
            String idNo = q.need("identityNumber", "请输入身份证号");
            if (!idNo.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            u.realName = name;
            u.idNo = idNo.toUpperCase();
            u.faceCertifyId = st.newId();
            return q.url("h5/face?certifyId=" + u.faceCertifyId);
        });
        s.on("GET", "/api-user/auth/face-recognition-result", q -> {
            State.User u = q.user();
            if (u.faceCertifyId == null) throw fail("请先提交实名信息");
            u.certify = Math.max(u.certify, 1);
            return msg("实名认证成功", null);
        });

        // ---- profile
        s.on("GET", "/api-user/u/user/current-user-detail", q -> userInfo(st, q.user(), q));
        s.on("POST", "/api-user/u/user/update-pwd", q -> {
            State.User u = q.user();
            String pwd = q.s("password", "");
            if (pwd.length() < 6) throw fail("密码不少于6位");
            if (!u.password.isEmpty() && !u.password.equals(q.s("oldPassword", ""))) throw fail("原密码错误");
            u.password = pwd;
            return msg("密码设置成功", null);
        });
        s.on("POST", "/api-user/u/user/update-phone", q -> {
            State.User u = q.user();
            String phone = q.need("modifiedPhoneNumber", "请输入新手机号");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (st.byPhone(phone) != null) throw fail("该手机号已被使用");
            checkSms(st, phone, q.s("smsVerifyCode", ""), true);
            u.phone = phone;
            return msg("手机号修改成功", null);
        });
        s.on("POST", "/api-user/u/user/update-head", q -> {
            q.user().headimgUrl = q.need("headimgUrl", "请上传头像");
            return msg("头像修改成功", null);
        });
        s.on("POST", "/api-user/u/user/update-cid", q -> {
            String cid = q.s("cid", "");
            if (!cid.isEmpty()) q.user().cid = cid;
            return msg("操作成功", null);
        });

        // ---- messages
        s.on("GET", "/api-user/u/user/message/messageRead", q -> {
            State.User u = q.user();
            String type = q.s("messageType", "");
            for (JsonObject m : visibleMessages(st, u)) if (type.isEmpty() || type.equals(str(m, "messageType"))) markRead(u, m);
            return msg("全部已读", null);
        });
        s.on("POST", "/api-user/u/user/message/message-list", q -> {
            State.User u = q.user();
            String type = q.s("messageType", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : visibleMessages(st, u)) if (type.isEmpty() || type.equals(str(m, "messageType"))) l.add(messageView(u, m, q));
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-user/u/user/message/info", q -> {
            State.User u = q.user();
            JsonObject m = st.findIn(visibleMessages(st, u), "id", q.need("messageId", "消息不存在"));
            if (m == null) throw fail("消息不存在");
            markRead(u, m);
            return messageView(u, m, q);
        });
        s.on("GET", "/api-user/u/user/message/messagesNums", q -> {
            State.User u = q.user();
            JsonObject r = o("messageType", 0, "messageTotal", 0);
            String[][] kinds = {{"9", "tradingNotify"}, {"11", "platformNotify"}, {"10", "userInformation"}};
            int total = 0;
            for (String[] k : kinds) {
                int n = 0;
                JsonObject latest = null;
                for (JsonObject m : visibleMessages(st, u)) {
                    if (!k[0].equals(str(m, "messageType"))) continue;
                    if (!isRead(u, m)) n++;
                    if (latest == null) latest = m;
                }
                total += n;
                r.addProperty(k[1] + "Total", n);
                r.addProperty(k[1] + "Time", latest == null ? "" : str(latest, "createTime"));
                r.addProperty(k[1] + "Content", latest == null ? "" : str(latest, "titles"));
            }
            r.addProperty("messageTotal", total);
            return r;
        });
        s.on("GET", "/api-user/u/user/change/notice/detail", q -> {
            q.user();
            JsonObject n = st.seed.getAsJsonObject("changeNotice");
            return o("pic", q.url(str(n, "pic")), "content", q.url(str(n, "content")));
        });

        // ---- invitations
        s.on("GET", "/api-user/invite-new/info", q -> {
            State.User u = q.user();
            long today = parse(day(System.currentTimeMillis())), yesterday = today - DAY;
            double income = 0, todayIncome = 0, yIncome = 0;
            for (JsonObject i : incomesOf(st, u)) {
                long t = (long) num(i, "createMs");
                income += num(i, "amount");
                if (t >= today) todayIncome += num(i, "amount"); else if (t >= yesterday) yIncome += num(i, "amount");
            }
            int invite = 0, todayInv = 0, yInv = 0;
            for (State.User x : invitees(st, u)) {
                invite++;
                long t = x.created;
                if (t >= today) todayInv++; else if (t >= yesterday) yInv++;
            }
            JsonObject store = null;
            for (JsonObject c : st.stores.values()) if (u.phone.equals(str(c, "ownerPhone"))) store = c;
            return o("headimgUrl", q.url(u.headimgUrl), "inviteLevel", store == null ? 1 : 2, "income", income, "todayIncome", todayIncome,
                    "yesterdayIncome", yIncome, "invite", invite, "todayInvite", todayInv, "yesterdayInvite", yInv);
        });
        s.on("GET", "/api-user/invite-new/income-info", q -> {
            State.User u = q.user();
            long from = parse(q.s("startTimeStr", "")), to = endOf(q.s("endTimeStr", ""));
            String type = q.s("continueType", "");
            List<JsonObject> l = new ArrayList<>();
            double amount = 0;
            for (JsonObject i : incomesOf(st, u)) {
                long t = (long) num(i, "createMs");
                if (t < from || (to > 0 && t > to) || (!type.isEmpty() && !type.equals(str(i, "continueType")))) continue;
                amount += num(i, "amount");
                l.add(o("name", str(i, "name"), "amount", num(i, "amount"), "continueType", str(i, "continueType"), "createTime", str(i, "createTime")));
            }
            return o("amount", amount, "count", l.size(), "page", page(l, q.i("current", 1), q.i("size", 10)));
        });
        s.on("GET", "/api-user/invite-new/invite-info", q -> {
            State.User u = q.user();
            long from = parse(q.s("startTimeStr", "")), to = endOf(q.s("endTimeStr", ""));
            String flag = q.s("certifyFlag", "");
            List<JsonObject> l = new ArrayList<>();
            int certified = 0;
            for (State.User x : invitees(st, u)) {
                if (x.created < from || (to > 0 && x.created > to)) continue;
                String cf = x.certify >= 1 ? "1" : "0";
                if (!flag.isEmpty() && !flag.equals(cf)) continue;
                if (x.certify >= 1) certified++;
                l.add(o("name", maskName(x), "headimgUrl", q.url(x.headimgUrl), "certifyFlag", cf, "createTime", fmt(x.created)));
            }
            return o("count", l.size(), "certify", certified, "page", page(l, q.i("current", 1), q.i("size", 10)));
        });
        s.on("GET", "/api-user/invite-new/invite-url", q -> {
            State.User u = q.user();
            String link = q.url("h5/invite?inviterId=" + u.id);
            return o("buttonUrl", q.url("h5/invite-rules"), "title", "邀请好友一起骑行", "text", "注册并租电即可获得奖励",
                    "imgUrl", q.url("invite/banner.png"), "shareUrl", link, "url", q.url("h5/invite-banner"));
        });

        // ---- system
        s.on("GET", "/api-system/sys/app/version", q -> o("versionName", st.versionName, "packageName", q.s("packageName", ""),
                "packageSize", str(st.seed.getAsJsonObject("app"), "packageSize"), "releaseNote", str(st.seed.getAsJsonObject("app"), "releaseNote"),
                "isForced", st.versionForced, "downloadUrl", q.url(str(st.seed.getAsJsonObject("app"), "apk"))));
        s.on("GET", "/api-system/sys/config/by/code", q -> {
            String code = q.need("code", "配置编码不能为空");
            JsonElement v = st.config.get(code);
            if (v == null) throw fail("配置不存在: " + code);
            return new JsonPrimitive(v.isJsonPrimitive() ? v.getAsString() : BackendStub.GSON.toJson(v));
        });
        s.on("POST", "/api-system/sys/exception/log", q -> {
            st.exceptionLogs.add(q.body.deepCopy());
            System.out.println("[backend-stub] app reported: " + q.s("operation", ""));
            return msg("已记录", null);
        });

        // ---- coupons
        s.on("GET", "/api-order//o/discount/coupon/province-stores", q -> {
            Map<String, JsonArray> byProvince = new LinkedHashMap<>();
            for (JsonObject c : st.stores.values())
                byProvince.computeIfAbsent(str(c, "province"), k -> new JsonArray())
                        .add(o("storeId", str(c, "id"), "storeName", str(c, "name")));
            JsonArray r = new JsonArray();
            byProvince.forEach((p, l) -> r.add(o("province", p, "storeList", l)));
            return r;
        });
        s.on("GET", "/api-order/o/discount/coupon/store-coupons", q -> {
            State.User u = q.userOrNull();
            String storeId = q.need("storeId", "请选择门店");
            JsonArray r = new JsonArray();
            for (JsonObject c : st.couponDefs) {
                if (!storeId.equals(str(c, "storeId"))) continue;
                boolean received = u != null && st.findIn(couponsOf(st, u), "couponId", str(c, "couponId")) != null;
                r.add(o("couponId", str(c, "couponId"), "storeId", storeId, "name", str(c, "name"), "faceValue", num(c, "faceValue"),
                        "amountLimit", num(c, "amountLimit"), "desc", str(c, "desc"), "packageType", in(c, "packageType"),
                        "expiryTime", "领取后" + in(c, "validDays") + "天内有效", "received", received, "isVisible", false));
            }
            return r;
        });
        s.on("GET", "/api-order/o/coupon/receive", q -> {
            State.User u = q.user();
            JsonObject c = st.findIn(st.couponDefs, "couponId", q.need("couponId", "优惠券不存在"));
            if (c == null) throw fail("优惠券不存在");
            if (st.findIn(couponsOf(st, u), "couponId", str(c, "couponId")) != null) throw fail("您已领取过该优惠券");
            grantCoupon(st, u, c);
            return msg("领取成功", null);
        });
        s.on("POST", "/api-order/o/coupon/user-coupon-page", q -> {
            State.User u = q.user();
            String status = q.s("status", "1");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : couponsOf(st, u)) {
                String cs = couponStatus(c);
                if (!status.equals(cs)) continue;
                l.add(o("id", str(c, "id"), "name", str(c, "name"), "amount", num(c, "amount"), "amountLimit", num(c, "amountLimit"),
                        "desc", str(c, "desc"), "endTime", str(c, "endTime"), "status", cs, "visible", false));
            }
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-order/o/coupon/choose-coupon", q -> {
            State.User u = q.user();
            JsonObject pkg = anyPackage(st, q.s("storePackageId", ""));
            double price = pkg == null ? 0 : num(pkg, "packagePrice");
            String store = pkg == null ? "" : str(pkg, "storeId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : couponsOf(st, u)) {
                if (!"1".equals(couponStatus(c))) continue;
                boolean ok = pkg != null && price >= num(c, "amountLimit") && (store.isEmpty() || store.equals(str(c, "storeId")));
                l.add(o("id", str(c, "id"), "name", str(c, "name"), "amount", num(c, "amount"), "amountLimit", num(c, "amountLimit"),
                        "desc", str(c, "desc"), "endTime", str(c, "endTime"), "statusLimit", ok ? "可用" : "不满足使用条件",
                        "tags", ok ? "1" : "0", "selectCheck", false, "visible", false));
            }
            return page(l, q.i("current", 1), q.i("size", 10));
        });
        s.on("POST", "/api-order/o/coupon/current/coupon/detail", q -> {
            State.User u = q.user();
            State.Cabinet c = st.cabinets.get(q.s("ueSn", ""));
            if (c == null) throw fail("电柜不存在");
            for (JsonObject d : st.couponDefs) {
                if (!c.storeId.equals(str(d, "storeId")) || st.findIn(couponsOf(st, u), "couponId", str(d, "couponId")) != null) continue;
                return o("couponId", str(d, "couponId"), "name", str(d, "name"), "amount", num(d, "faceValue"),
                        "amountLimit", num(d, "amountLimit"), "desc", str(d, "desc"));
            }
            throw fail("暂无可领取的优惠券");
        });

        // ---- wallet, withdrawal, bank cards
        s.on("POST", "/api-pay/pay/account/user-account", q -> {
            State.User u = q.user();
            List<JsonObject> h = historyOf(st, u);
            return o("unlockBalance", money(u.balance), "lockBalance", money(u.lockBalance), "totalBalance", money(u.balance + u.lockBalance),
                    "detailListVos", arr(h.subList(0, Math.min(5, h.size()))));
        });
        s.on("POST", "/api-pay/pay/account/history/user-account-history", q -> {
            State.User u = q.user();
            String type = q.s("historyType", "");
            long from = parse(q.s("startTimeStr", "")), to = endOf(q.s("endTimeStr", ""));
            double in = 0, out = 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : historyOf(st, u)) {
                long t = parse(str(h, "createTime"));
                if (t < from || (to > 0 && t > to)) continue;
                boolean isOut = "WITHDRAW".equals(str(h, "trxType")) || "EXPENSE".equals(str(h, "trxType"));
                if (isOut) out += num(h, "amount"); else in += num(h, "amount");
                if (type.equals("1") && isOut || type.equals("2") && !"WITHDRAW".equals(str(h, "trxType"))) continue;
                l.add(h);
            }
            return o("totalInAmount", money(in), "totalOutAmount", money(out), "detailListVos", page(l, q.i("current", 1), q.i("size", 10)));
        });
        s.on("POST", "/api-pay/pay/account/history/user-account-history/detail", q -> {
            JsonObject h = st.findIn(historyOf(st, q.user()), "id", q.need("historyId", "记录不存在"));
            if (h == null) throw fail("记录不存在");
            return h;
        });
        s.on("POST", "/api-pay/pay/user/bank/card/user-bank/list", q -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : q.user().cards)
                r.add(o("id", str(c, "id"), "bankName", str(c, "bankName"), "cardNo", str(c, "cardNo").substring(str(c, "cardNo").length() - 4),
                        "bankIconUrl", q.url(str(st.seed.getAsJsonObject("bankIcons"), "default")),
                        "backImgUrl", q.url(str(st.seed.getAsJsonObject("bankIcons"), "back"))));
            return r;
        });
        s.on("POST", "/api-pay/pay/user/bank/card/bind", q -> {
            State.User u = q.user();
            String card = q.need("cardNo", "请填写银行卡号").replace(" ", "");
            if (!card.matches("\\d{15,19}")) throw fail("银行卡号格式不正确");
            String name = q.need("idName", "请输入持卡人姓名");
            if (!u.realName.isEmpty() && !u.realName.equals(name)) throw fail("持卡人姓名与实名信息不一致");
            if (!u.idNo.isEmpty() && !u.idNo.equalsIgnoreCase(q.s("idNo", ""))) throw fail("身份证号与实名信息不一致");
            checkSms(st, q.need("reservePhone", "请输入预留手机号"), q.s("verifyCode", ""), true);
            for (JsonObject c : u.cards) if (card.equals(str(c, "cardNo"))) throw fail("该银行卡已绑定");
            String bank = "银行卡";
            JsonObject banks = st.seed.getAsJsonObject("banks");
            for (String prefix : banks.keySet()) if (card.startsWith(prefix)) bank = str(banks, prefix);
            u.cards.add(o("id", st.newId(), "cardNo", card, "bankName", bank, "reservePhone", q.s("reservePhone")));
            if (u.realName.isEmpty()) { u.realName = name; u.idNo = q.s("idNo", ""); }
            u.certify = Math.max(u.certify, 3);
            return msg("银行卡绑定成功", null);
        });
        s.on("POST", "api-pay/pay/user/bank/card/unbind", q -> {
            State.User u = q.user();
            if (!u.cards.removeIf(c -> str(c, "id").equals(q.s("relationId")))) throw fail("银行卡不存在");
            return msg("解绑成功", null);
        });
        s.on("POST", "api-user/allinpay/certify/sign/withdraw/contract", q -> {
            State.User u = q.user();
            if (u.certify < 3) throw fail("请先绑定银行卡");
            return o("contractSignUrl", q.url("h5/withdraw-contract?userId=" + u.id));
        });
        s.on("POST", "/api-pay/pay/account/withdraw", q -> {
            State.User u = q.user();
            if (u.certify < 4) throw fail("请先签署提现协议");
            JsonObject card = null;
            for (JsonObject c : u.cards) if (str(c, "id").equals(q.s("userCardId"))) card = c;
            if (card == null) throw fail("请选择银行卡");
            String cardNo = str(card, "cardNo");
            withdraw(st, u, q.d("amount", 0), "银行卡", cardNo.substring(cardNo.length() - 4), str(card, "bankName"));
            return msg("提现申请已提交", null);
        });
        s.on("POST", "/api-user/adminPlatform/v3.1/userpayaccounts/add", q -> {
            State.User u = q.user();
            String name = q.need("realName", "请输入真实姓名");
            if (!u.realName.isEmpty() && !u.realName.equals(name)) throw fail("姓名与实名信息不一致");
            u.payAccount = q.need("account", "请输入支付宝账号");
            u.payAccountName = name;
            return "绑定成功";
        });
        s.on("GET", "api-user/adminPlatform/v3.1/users/user-withdrawal", q -> {
            State.User u = q.user();
            if (u.payAccount.isEmpty()) throw fail("请先填写支付宝账号");
            String phone = q.need("bindPhone", "请输入手机号");
            if (!phone.equals(u.phone)) throw fail("手机号与账户不一致");
            checkSms(st, phone, q.s("verifyCode", ""), true);
            withdraw(st, u, q.d("amount", 0), "支付宝", u.payAccount, "支付宝");
            return msg("申请提现成功", null);
        });
    }

    // ------------------------------------------------------------------ captcha image (PNG, not JSON)

    static void captcha(HttpExchange ex, State st) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        BackendStub.Req.parseForm(ex.getRequestURI().getRawQuery(), q);
        String code;
        synchronized (st) {
            code = st.digits(4);
            st.captchas.put(q.getOrDefault("randomStr", ""), code);
            st.lastCaptcha = code;
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        BackendStub.send(ex, 200, "image/png", BackendStub.captchaPng(code));
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject loginBean(State st, State.User u) {
        return o("token", st.issueToken(u), "userId", u.id, "hasPwd", !u.password.isEmpty(), "phoneNumber", u.phone);
    }

    static JsonObject userInfo(State st, State.User u, BackendStub.Req q) {
        int coupons = 0;
        for (JsonObject c : couponsOf(st, u)) if ("1".equals(couponStatus(c))) coupons++;
        return o("userId", u.id, "phoneNumber", u.phone, "username", u.username, "realname", u.realName, "certifyResult", u.certify,
                "headimgUrl", q.url(u.headimgUrl), "unlockBalance", money(u.balance), "userCouponsNum", coupons, "agentId", u.agentId);
    }

    /** Checks an SMS code; consume=true uses it up. */
    static void checkSms(State st, String phone, String code, boolean consume) {
        String[] c = st.sms.get(phone);
        if (c == null || code == null || !c[0].equals(code.trim()) || System.currentTimeMillis() - Long.parseLong(c[1]) > 10 * 60_000L)
            throw fail("验证码错误或已过期");
        if (consume) st.sms.remove(phone);
    }

    static List<JsonObject> visibleMessages(State st, State.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.messages) if (str(m, "userId").isEmpty() || u.id.equals(str(m, "userId"))) l.add(m);
        // Newest first; messages of the same second by their order of arrival.
        l.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).thenComparingInt(m -> in(m, "id")).reversed());
        return l;
    }

    static boolean isRead(State.User u, JsonObject m) {
        return str(m, "userId").isEmpty() ? u.readNotices.contains(in(m, "id")) : m.has("read") && m.get("read").getAsBoolean();
    }

    static void markRead(State.User u, JsonObject m) {
        if (str(m, "userId").isEmpty()) u.readNotices.add(in(m, "id")); else m.addProperty("read", true);
    }

    static JsonObject messageView(State.User u, JsonObject m, BackendStub.Req q) {
        return o("id", in(m, "id"), "messageType", in(m, "messageType"), "pointType", in(m, "pointType"), "titles", str(m, "titles"),
                "title", str(m, "titles"), "content", str(m, "content"), "image", q.url(str(m, "image")),
                "createTime", str(m, "createTime"), "readFlag", isRead(u, m) ? 1 : 0);
    }

    static List<State.User> invitees(State st, State.User u) {
        List<State.User> l = new ArrayList<>();
        for (State.User x : st.users.values()) if (u.id.equals(x.inviterId)) l.add(x);
        return l;
    }

    static List<JsonObject> incomesOf(State st, State.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : st.incomes) if (u.id.equals(str(i, "userId"))) l.add(i);
        return l;
    }

    /** Pays the inviter of u a share when u pays for a package (the first order once, then renewals). */
    static void rewardInviter(State st, State.User u, boolean renew) {
        State.User inv = u.inviterId == null ? null : st.users.get(u.inviterId);
        if (inv == null) return;
        if (!renew) for (JsonObject i : st.incomes) if (u.id.equals(str(i, "inviteeId"))) renew = true;
        JsonObject cfg = st.seed.getAsJsonObject("invite");
        double amount = num(cfg, renew ? "incomePerRenew" : "incomePerInvite");
        long now = System.currentTimeMillis();
        st.incomes.add(o("userId", inv.id, "inviteeId", u.id, "name", maskName(u), "amount", amount, "continueType", renew ? "1" : "0",
                "createTime", fmt(now), "createMs", now));
        inv.balance += amount;
        addHistory(st, inv, "ORDER_DISTRIBUTE", amount, (renew ? "好友续费奖励" : "邀请好友奖励") + "（" + maskName(u) + "）", "", "");
        st.notify(inv, 9, 1, "邀请奖励到账", "您获得邀请奖励" + money(amount) + "元");
    }

    static String maskName(State.User u) {
        if (!u.realName.isEmpty()) return u.realName.charAt(0) + "**";
        return u.phone.substring(0, 3) + "****" + u.phone.substring(7);
    }

    static long endOf(String s) {
        long t = parse(s);
        return t == 0 ? 0 : s.length() <= 10 ? t + DAY - 1 : t;
    }

    // ---- coupons

    static List<JsonObject> couponsOf(State st, State.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.userCoupons) if (u.id.equals(str(c, "userId"))) l.add(c);
        return l;
    }

    static void grantCoupon(State st, State.User u, JsonObject def) {
        long now = System.currentTimeMillis(), end = now + in(def, "validDays") * DAY;
        st.userCoupons.add(o("id", st.newId(), "userId", u.id, "couponId", str(def, "couponId"), "storeId", str(def, "storeId"),
                "name", str(def, "name"), "amount", num(def, "faceValue"), "amountLimit", num(def, "amountLimit"), "desc", str(def, "desc"),
                "endMs", end, "endTime", fmt(end), "used", false));
    }

    /** 1 unused, 2 used, 3 expired. */
    static String couponStatus(JsonObject c) {
        if (c.get("used").getAsBoolean()) return "2";
        return num(c, "endMs") < System.currentTimeMillis() ? "3" : "1";
    }

    /** The discount of a chosen coupon, checked against the price and store; 0 when none is chosen. */
    static double couponDiscount(State st, State.User u, String couponId, double price, String storeId) {
        if (couponId == null || couponId.isEmpty() || "null".equals(couponId)) return 0;
        JsonObject c = st.findIn(couponsOf(st, u), "id", couponId);
        if (c == null || !"1".equals(couponStatus(c))) throw fail("优惠券不可用");
        if (price < num(c, "amountLimit") || (storeId != null && !storeId.isEmpty() && !storeId.equals(str(c, "storeId"))))
            throw fail("当前优惠券不满足使用条件");
        return Math.min(price, num(c, "amount"));
    }

    static void useCoupon(State st, State.User u, String couponId) {
        JsonObject c = couponId == null ? null : st.findIn(couponsOf(st, u), "id", couponId);
        if (c != null) c.addProperty("used", true);
    }

    /** A package of any kind by its id (battery relation id / product id, car or simple product id). */
    static JsonObject anyPackage(State st, String id) {
        for (JsonObject p : st.batteryPackages) if (id.equals(str(p, "id")) || id.equals(str(p, "productId"))) return p;
        for (JsonObject p : st.carPackages) if (id.equals(str(p, "productId"))) return p;
        for (JsonObject p : st.simplePackages) if (id.equals(str(p, "productId"))) {
            JsonObject c = p.deepCopy();
            c.addProperty("storeId", str(p, "shopId"));
            return c;
        }
        return null;
    }

    // ---- wallet

    static List<JsonObject> historyOf(State st, State.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = st.history.size() - 1; i >= 0; i--) if (u.id.equals(str(st.history.get(i), "userId"))) l.add(st.history.get(i));
        return l;
    }

    static JsonObject addHistory(State st, State.User u, String type, double amount, String remark, String channel, String cardNo) {
        long now = System.currentTimeMillis();
        boolean withdraw = "WITHDRAW".equals(type);
        JsonObject h = o("id", st.newId(), "userId", u.id, "trxType", type, "amount", money(amount), "balance", money(u.balance),
                "createTime", fmt(now), "expectSettTime", fmt(withdraw ? now + DAY : now), "isCompleteSett", withdraw ? "NO" : "YES",
                "remark", remark, "withdrawChannel", channel, "withdrawCardNo", cardNo, "fee", "0.00");
        st.history.add(h);
        return h;
    }

    static void withdraw(State st, State.User u, double amount, String channel, String account, String bank) {
        JsonObject min = st.configValue("STORE_APP_SETTINGS");
        if (amount <= 0) throw fail("请输入正确的提现金额");
        if (amount < num(min, "withdrawMinAmount")) throw fail("最小提现金额为" + str(min, "withdrawMinAmount") + "元");
        if (num(min, "withdrawMaxAmount") > 0 && amount > num(min, "withdrawMaxAmount")) throw fail("单笔提现不能超过" + str(min, "withdrawMaxAmount") + "元");
        if (amount > u.balance + 1e-9) throw fail("可提现余额不足");
        u.balance -= amount;
        addHistory(st, u, "WITHDRAW", amount, "提现到" + bank, channel, account);
        st.notify(u, 9, 1, "提现申请已提交", "您申请提现" + money(amount) + "元，预计1个工作日内到账");
    }
}
