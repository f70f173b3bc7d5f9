/*
 * Hashes strings with MD5 as lowercase hex and encrypts strings with the embedded RSA public key,
 * returning Base64 text. encryptLong is the public way to encrypt: short input goes straight to
 * rsaEncrypt, while longer input is cut by splitByBytes into pieces that each fit one RSA block,
 * and the encrypted pieces are joined. The checked crypto exceptions in rsaEncrypt are reported
 * through ReportUtils and turn into empty strings instead of propagating.
 */
package com.selnelin.fdsh.utils;

import android.os.Build;
import android.util.Base64;

import com.selnelin.fdsh.common.ReportUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptUtil {
    // 公钥
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCysR2XM/9sPx2W1ZAHPfV+TbGp\n" +
            "5awraU1NwZEOU3hC8ShqbWIgwlRTFI0dNGc7/v+XuxKrFwQRBzSixSY3euYPReYj\n" +
            "LFvwVBb1N9tyXurMuES98A8jCP5AMr+0H2iwymwaAhMplCeiWtcjnuguNORn+kj/\n" +
            "T+OQ5o6hcmxs5thw6QIDAQAB";

    /**
     * Returns a 32-character lowercase hex digest, or null when hashing fails, including when s is
     * null.
     */
    public static String md5(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // Bytes come from the platform default charset, the same one rsaEncrypt and
            // splitByBytes use.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // Each byte gives two hex digits, high nibble first; masking after the shift drops
                // the sign-extended bits, so byte 0xA5 gives "a5".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    private static String rsaEncrypt(String encryptContent) {
        // 解码公钥数据
        byte[] key = Base64.decode(PUBLIC_KEY.getBytes(), Base64.NO_WRAP);

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(key);

        try {
            KeyFactory keyFactory;
            // From Android 9 (API 28) on, the default provider is used; earlier releases ask for
            // the "BC" provider by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                keyFactory = KeyFactory.getInstance("RSA");
            } else {
                keyFactory = KeyFactory.getInstance("RSA", "BC");
            }
            PublicKey pubKey = keyFactory.generatePublic(x509EncodedKeySpec);

            // PKCS#1 v1.5 padding takes 11 bytes of each block, so the plaintext per call is
            // limited to the modulus length minus 11; encryptLong's 117-byte chunks equal 128 −
            // 11.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            byte[] encryptedBytes = cipher.doFinal(encryptContent.getBytes());

            String encryptString = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

            return encryptString;
        } catch (NoSuchAlgorithmException | NoSuchProviderException
                | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException
                | IllegalBlockSizeException | BadPaddingException e) {
            ReportUtils.logError("xxxxx","RSA 加密出错！！！！！" + e.getMessage());
            e.printStackTrace();
            // A failed chunk gives "", which encryptLong still joins in its place.
            return "";
        }
    }

    /**
     * Input longer than 117 characters is cut into chunks of at most 117 bytes in the default
     * charset, each ending on a character boundary, each encrypted on its own and joined with ",".
     * For example, 300 ASCII characters give chunks of 117, 117 and 66. Exactly 234 ASCII
     * characters give two chunks. A chunk that fails to encrypt adds "".
     */
    public static String encryptLong(String c) {
        // Each chunk's Base64 output never contains ',', so the joined result can be split on
        // commas back into one ciphertext per chunk.
        if (c.length() > 117) {
            String parts1[] = splitByBytes(c, 117);
            StringBuilder arrStr = new StringBuilder();
            for (int i = 0; i < parts1.length; i++) {
                arrStr.append(rsaEncrypt(parts1[i]));
                if (i != parts1.length - 1) {
                    arrStr.append(",");
                }
            }
            return arrStr.toString();
        } else {
            return rsaEncrypt(c);
        }
    }

    /**
     * Walks whole code points, so a surrogate pair is never split, adding up each one's encoded
     * length and closing a chunk just before the code point that would pass maxBytes. With
     * maxBytes 117 and 3-byte characters, 39 characters fill a chunk exactly and the 40th starts
     * the next one.
     */
    private static String[] splitByBytes(String s, int maxBytes) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int bytes = 0;
        int i = 0;
        while (i < s.length()) {
            int next = i + Character.charCount(s.codePointAt(i));
            int len = s.substring(i, next).getBytes().length;
            // The i > start guard puts a lone code point longer than maxBytes into its own chunk
            // instead of producing an empty one.
            if (bytes + len > maxBytes && i > start) {
                parts.add(s.substring(start, i));
                start = i;
                bytes = 0;
            }
            bytes += len;
            i = next;
        }
        // Adds the final partial chunk; empty input yields an empty array.
        if (start < s.length()) {
            parts.add(s.substring(start));
        }
        return parts.toArray(new String[0]);
    }
}
