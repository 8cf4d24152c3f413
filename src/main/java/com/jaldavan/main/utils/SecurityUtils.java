/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, producing and
 * accepting Base64 text. Both methods rebuild the key and cipher on every call from the same key
 * and IV constants, so decode reads encode's output only while those constants stay unchanged.
 */
package com.jaldavan.main.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class SecurityUtils {
    // 密钥 长度不得小于24
    public final static String secretKey = "YOUR_24_CHAR_SECRET_KEY_";
    // 向量
    public final static String iv = "20200808";
    // 加解密统一使用的编码方式
    private final static String encoding = "utf-8";

    /**
     * 3DES加密
     * @param plainText 普通文本
     * @return 加密后的Base64文本,失败返回null
     */
    public static String encode(String plainText) {
        try {
            DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            SecretKey deskey = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
            byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
            // NO_WRAP keeps the result on one line; decode's Base64.DEFAULT also accepts this
            // form.
            return Base64.encodeToString(encryptData, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as bad padding or malformed Base64 in decode, is printed and turns
            // into a null result.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 3DES解密
     * @param encryptText 加密文本
     * @return 解密后的文本,失败返回null
     */
    public static String decode(String encryptText) {
        try {
            DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            SecretKey deskey = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, deskey, ips);
            byte[] decryptData = cipher.doFinal(Base64.decode(encryptText,Base64.DEFAULT));
            return new String(decryptData, encoding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
