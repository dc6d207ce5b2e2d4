/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. Both fields are transient, so
 * writeObject and readObject carry the cookie by hand as nine values in one fixed order.
 * readObject rebuilds a new Cookie into clientCookie, and getCookie returns that rebuilt cookie
 * when it is present, or else the one given to the constructor.
 */
package com.velvelix.app.http.store;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * (序列化)保存cookie
 */
public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;

    /**
     * Set by the constructor and read by writeObject; being transient, default serialization skips
     * it.
     */
    private transient final Cookie cookie;

    /**
     * Null until readObject rebuilds it; getCookie prefers it over cookie.
     */
    private transient Cookie clientCookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     *
     * @return  返回cookie对象
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    /**
     * Writes name, value, expiresAt, domain and path, then the four flags; readObject must read
     * them back in exactly this order and type.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // 只有 persistent 的 cookie 才设置 expiresAt
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value);
        // A non-persistent cookie gets no expiry, so the stored expiresAt is ignored and the
        // rebuilt cookie stays a session cookie.
        if (persistent) {
            builder = builder.expiresAt(expiresAt);
        }
        // hostOnlyDomain limits the cookie to that exact host, while domain also matches its
        // subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookie = builder.build();

    }


}
