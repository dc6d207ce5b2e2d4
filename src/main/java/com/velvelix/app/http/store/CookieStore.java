package com.velvelix.app.http.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie cache keyed by HttpUrl. saveCookie and removeCookie each come in two forms: one acts on
 * everything for a url, the other on a single cookie.
 */
public interface CookieStore {
    /**
     * 保存Url地址对应的Cookie列表到缓存中
     *
     * @param url     url地址
     * @param cookies cookies集合
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存Url地址对应的Cookie到缓存中
     *
     * @param url    url地址
     * @param cookie cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 根据指定的url取出对应的Cookie列表
     *
     * @param url URL地址
     * @return cookie列表
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取全部的Cookie列表
     */
    List<Cookie> getAllCookie();

    /**
     * 根据指定的URL地址移除所对应的Cookie
     *
     * @param url URL地址
     * @return 是否删除成功
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 根据指定的cookie移除所对应的Cookie
     *
     * @param url    URL地址
     * @param cookie cookie对象
     * @return 是否删除成功
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除所有的Cookie
     */
    boolean removeAllCookie();

    /**
     * 获取指定url的cookie集合
     * @param url
     */
    List<Cookie> getCookie(HttpUrl url);
}
