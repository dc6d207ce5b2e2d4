package com.velvelix.app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 decoding of the files the server keeps in OSS (heartbeat timestamps, offline user and
 * cabinet data). Format: Base64 of AES/ECB/PKCS5Padding ciphertext; the 256-bit key is the SHA-256
 * of the key text (UTF-8); the plain text is UTF-8.
 */
public class AES256Util {

    /**
     * The plain text, or null when the data is not valid for this key.
     */
    public static String decode(String key, String data) {
        try {
            byte[] plain = cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.decode(data.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The encoded text that decode reads back, or null when encoding fails.
     */
    public static String encode(String key, String data) {
        try {
            byte[] encrypted = cipher(key, Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(String key, int mode) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
