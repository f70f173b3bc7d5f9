/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate as colon-separated
 * uppercase hex and compares it with an expected value. Both constructors compute the fingerprint
 * at once through computeSignature, so the context must already be usable when the object is
 * built. The expected value can be given then or later through setExpectedSignature, and
 * checkSignature trims both strings before an exact, case-sensitive comparison.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 验证签名信息的类。<br>
 * 这个类提供了一个简单的方法来验证应用的签名信息<br>
 * <br>
 * 用法：<br>
 * <br>
 * SignatureChecker sc = new SignatureChecker(context);<br>
 * sc.setExpectedSignature("some SHA-1 signature bytes");<br>
 * if(sc.checkSignature()) {<br>
 *     // 密钥相同<br>
 * } else {<br>
 *     // 密钥不同<br>
 * }<br>
 * <br>
 * 注意：签名值比较在给定之前，会去掉首尾空格<br>
 */
public class SignatureChecker {
    private Context context;
    /**
     * Fingerprint from construction; checkSignature overwrites it with its trimmed form.
     */
    private String signature = null;
    /**
     * Null until set; while null, checkSignature returns false.
     */
    private String expectedSignature = null;
    private static final String TAG = "SignCheck";

    /**
     * 创建一个新实例。
     * @param context 程序上下文对象,用来访问PackageManager
     */
    public SignatureChecker(Context context) {
        this.context = context;
        this.signature = computeSignature();
    }

    /**
     * 创建一个新实例。
     * @param context 程序上下文对象,用来访问PackageManager
     * @param expectedSignature 期望的签名 SHA-1 值
     */
    public SignatureChecker(Context context, String expectedSignature) {
        this.context = context;
        this.expectedSignature = expectedSignature;
        this.signature = computeSignature();
    }

    /**
     * 将 byte 数组转化为十六进制表示的字符串<br>
     * toHex(new byte[]{(byte)127,(byte)126,(byte)125})<br>
     * 返回字符串: "7F:7E:7D"
     * @param buffer 被转换的 byte 数组
     * @return 表示 byte 数组的字符串
     */
    private String toHex(byte[] buffer) {
        StringBuilder builder = new StringBuilder(buffer.length * 2);
        for (int i = 0; i < buffer.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so (byte)0xA5 gives "ffffffa5" and
            // only the last two digits are kept; 0x0F gives "f" and gets a leading zero.
            String str = Integer.toHexString(buffer[i]);
            int length = str.length();
            if (length == 1) {
                str = "0" + str;
            }
            if (length > 2) {
                str = str.substring(length - 2, length);
            }
            // Uppercasing means an expected value written with lowercase a–f never matches.
            builder.append(str.toUpperCase());
            if (i < buffer.length - 1) {
                builder.append(':');
            }
        }
        return builder.toString();
    }

    /**
     * 检查计算得到的签名值，与期望的签名值相同
     * @return 签名值相同，返回 true；否则 false
     */
    public boolean checkSignature() {
        boolean equal = false;
        if (this.expectedSignature != null) {
            this.signature = this.signature.trim();
            this.expectedSignature = this.expectedSignature.trim();
            equal = this.signature.equals(this.expectedSignature);
        } else {
            // With no expected value the result stays false and only this log line says why.
            Log.e(TAG,"未给定真实的签名 SHA-1 值");
        }
        return equal;
    }

    /**
     * 计算并返回签名 SHA-1 值，校验用
     * @return 返回签名 SHA-1 值
     */
    public String computeSignature() {
        String sig = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        // GET_SIGNATURES fills packageInfo.signatures with the signing certificates.
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used, and the digest is taken over the whole DER-encoded
        // certificate.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the two checked exceptions below are caught; either one leaves sig as null.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            sig = toHex(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return sig;
    }

    /**
     * 获取期望的签名。
     * @return 以 SHA-1 形式表示的签名值。
     */
    public String getExpectedSignature() {
        return this.expectedSignature;
    }

    /**
     * 更新期望的签名 SHA-1 值
     * @param expectedSignature 期望的签名 SHA-1 值
     */
    public void setExpectedSignature(String expectedSignature) {
        this.expectedSignature = expectedSignature;
    }
}
