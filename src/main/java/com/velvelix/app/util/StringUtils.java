package com.velvelix.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.velvelix.app.entity.TlWxBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * String checks and formatting, plus the jumps into Alipay mini programs.
 */
public class StringUtils {

    /**
     * null, blank, or the text "null" (what string concatenation and Gson make of a missing value).
     */
    public static boolean isEmptys(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 中国大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Digits with an optional decimal part, e.g. "12" or "12.50".
     */
    public static boolean isNumber(String str) {
        return str != null && str.matches("^\\d+(\\.\\d+)?$");
    }

    /**
     * 138****1234. Anything that is not 11 characters long is returned unchanged ("" for null).
     */
    public static String getSecretPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The list joined with ","; "" for a null or empty list.
     */
    public static String ListToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Removes repeated entries in place, keeping the first of each and the order.
     */
    public static <T> void removeDuplicates(List<T> list) {
        LinkedHashSet<T> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * 校验身份证号码（15位或18位）。有效时返回"该身份证有效！"，否则返回错误原因。
     */
    public static String IDCardValidate(String idStr) {
        if (idStr == null || (idStr.length() != 15 && idStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        String ai = idStr.length() == 18 ? idStr.substring(0, 17) : idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
        if (!ai.matches("\\d+")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }
        String birthday = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            int year = Integer.parseInt(birthday.substring(0, 4));
            if (date.after(new Date()) || year < 1900) {
                return "身份证生日不在有效范围。";
            }
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (idStr.length() == 18) {
            int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * weight[i];
            }
            if (Character.toUpperCase(idStr.charAt(17)) != checkCodes[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "该身份证有效！";
    }

    /**
     * Opens the payment page of an Alipay mini program. The order goes as JSON in the query value
     * payJson. Throws ActivityNotFoundException when Alipay is not installed.
     */
    public static void startAliPay(Activity activity, String appId, String page, TlWxBean bean) {
        startAliMiniApp(activity, appId, page, "payJson=" + new Gson().toJson(bean));
    }

    /**
     * Opens the authorisation page of an Alipay mini program (Mayilian agreement type 2).
     */
    public static void authorizationUid(Activity activity, String appId, String page) {
        startAliMiniApp(activity, appId, page, "");
    }

    /**
     * Opens the Alipay withholding-sign page of a Mayilian car order for the signed account and flow.
     */
    public static void signWithhold(Activity activity, String tenantId, String merchantId, String carOrderId,
                                    String accountId, String flowId) {
        startAliMiniApp(activity, "YOUR_ALIPAY_APP_ID", "pages/withhold/index",
                "tenantId=" + tenantId + "&merchantId=" + merchantId + "&carOrderId=" + carOrderId
                        + "&accountId=" + accountId + "&flowId=" + flowId);
    }

    private static void startAliMiniApp(Activity activity, String appId, String page, String query) {
        StringBuilder url = new StringBuilder("alipays://platformapi/startapp?appId=").append(appId)
                .append("&page=").append(Uri.encode(page));
        if (query.length() > 0) {
            url.append("&query=").append(Uri.encode(query));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
