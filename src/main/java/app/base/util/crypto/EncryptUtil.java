/*
 * Turns request text into single-line Base64 AES ciphertext.
 */
package app.base.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the order requests' encryptedData: AES with the key below, Base64 text out.
 */
public class EncryptUtil {
    /**
     * Sixteen UTF-8 bytes, so AES runs with a 128-bit key; whoever decrypts needs the same bytes
     * and transformation.
     */
    public static final byte[] KEY = "juli.education16".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // NO_WRAP keeps the output on one line, so it can go into a form field.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
