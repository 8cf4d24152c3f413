/*
 * Static helpers for hashing, keyed hashing, symmetric encryption and hex conversion of strings
 * and byte arrays. md5 and encodeSHA256 hash a string and format the digest through toHex as
 * uppercase hex, while hmacsha256 formats its own hex. aesEncrypt and aesDecrypt both build their
 * key through getSecretKey, which hashes the password with md5, so the two only reverse each other
 * when given the same password. Most methods catch exceptions, print the stack trace and return
 * null instead of throwing.
 */
package com.jaldavan.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    /**
     * 产生一个用sha256加密,并用key秘钥加密的字符串
     *
     * @param value    待加密参数
     * @param hmacSha256ScreteKey 秘钥
     * @return
     */
    public static String hmacsha256(String value, String hmacSha256ScreteKey) {
        try {
            String type = "HmacSHA256";
            Mac mac = Mac.getInstance(type);
            SecretKeySpec secret = new SecretKeySpec(hmacSha256ScreteKey.getBytes("UTF-8"), type);
            mac.init(secret);
            byte[] digest = mac.doFinal(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing with 0x100 puts the value in 0x100..0x1FF, so toHexString always gives
                // three digits and substring(1, 3) keeps a zero-padded pair, e.g. 0x0A becomes
                // "10a" and then "0a".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, such as a null value or key, so callers must
        // handle null.
        return null;
    }
    /**
     * 数据进行md5加密
     *
     * @param message 待加密的字符串
     * @return 加密后的字符串
     */
    public static String md5(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5 = md.digest(message.getBytes("utf-8"));
            // An MD5 digest is 16 bytes, so the result is always 32 uppercase hex characters.
            return toHex(md5, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 随机产生32位的字符串
     *
     * @return 去掉横线的UUID
     */
    public static String randomStirng() {
        // The UUID string has 36 characters and four hyphens, so 32 remain and substring(0, 32)
        // keeps all of them.
        return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 32);
    }

    /**
     * 获取rc4加密后的byte[]
     *
     * @param pd  明文的byte[]
     * @param key 秘钥
     * @return
     */
    public static byte[] rc4(byte[] pd, String key) {
        int x = 0;
        int y = 0;
        int[] m = new int[256];
        int keylen = key.length();

        int[] temp_int = new int[256];
        int tmp = 0;

        byte tmp_byte;
        byte[] cipher;
        int k = 0;

        // The output is always as long as the input; when the key length is rejected, the all-zero
        // array is returned unchanged.
        cipher = new byte[pd.length];
        byte[] keyBytes = key.getBytes();

        // key length is measured in characters, not bytes
        if ((keylen < 1) || (keylen > 256)) {
            return cipher;
        }

        for (int i = 0; i < 256; i++) {
            m[i] = i;
            // Key bytes are sign-extended into ints, e.g. 0xFF is stored as -1; the & 0xff in the
            // next loop brings each sum back into 0..255.
            temp_int[i] = keyBytes[(i % keylen)];
        }

        for (int i = 0; i < 256; i++) {
            tmp = (tmp + m[i] + temp_int[i]) & 0xff;
            // Swapping through a byte turns values 128..255 into negatives, e.g. 200 becomes -56;
            // every later use masks with & 0xff or truncates to byte, so the arithmetic stays
            // correct modulo 256.
            tmp_byte = (byte) m[i];
            m[i] = m[tmp];
            m[tmp] = (int) tmp_byte;
        }

        x = 0;
        y = 0;

        for (int i = 0; i < pd.length; i++) {
            x = (x + 1) & 0xff;
            y = (y + m[x]) & 0xff;
            tmp_byte = (byte) m[x];
            m[x] = m[y];
            m[y] = (int) tmp_byte;
            k = m[((m[x] + m[y]) & 0xff)];
            // The keystream byte is XOR-ed with the input, so calling rc4 again on the output with
            // the same key restores the original bytes.
            cipher[i] = (byte) (k ^ pd[i]);
        }
        return cipher;
    }

    public static String toHex(byte[] input, boolean toUpperCase) {
        StringBuffer hex = new StringBuffer();
        for (byte b : input) {
            // Masking gives 0..255, and the padding below turns one-digit results into two, e.g.
            // 0x05 becomes "05".
            String resultHex = Integer.toHexString(Byte.valueOf(b) & 0xFF);
            if (resultHex.length() == 1)
                hex.append("0");
            hex.append(resultHex);
        }
        if (toUpperCase)
            return hex.toString().toUpperCase();
        return hex.toString();
    }


    public static byte[] hexToBytes(String hex) {
        // The length check trims first, so surrounding whitespace is allowed; a blank string such
        // as "  " trims to length 0 and yields an empty array.
        if (hex == null || hex.isEmpty() || hex.trim().length() % 2 != 0)
            return null;
        hex = hex.trim();
        byte[] res = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            String subHex = hex.substring(i, i + 2);
            // Each pair is parsed as 0..255 and byteValue wraps it to a signed byte, e.g. "FF"
            // gives 255 and then -1; a non-hex pair throws NumberFormatException to the caller.
            res[i / 2] = Integer.valueOf(subHex, 16).byteValue();
        }
        return res;
    }

    public static String encodeSHA256(String value) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            // Unlike md5 and hmacsha256, this uses the platform default charset, so the hash of
            // non-ASCII text depends on it.
            byte[] bytes = value.getBytes();
            messageDigest.update(bytes);
            return toHex(messageDigest.digest(),true);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * aes加密byte[]
     *
     * @param cleartext
     * @param password
     * @return
     */
    public static byte[] aesEncrypt(byte[] cleartext, String password) {
        try {
            // PKCS5 padding rounds the output up to the next multiple of 16 bytes, e.g. 20 bytes
            // give 32, and 16 bytes also give 32.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(password, "AES"));
            return cipher.doFinal(cleartext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取用于aes加解密的秘钥
     *
     * @param hexString
     * @param encryptType
     * @return
     */
    public static SecretKeySpec getSecretKey(final String hexString, final String encryptType) {
        // md5 returns 32 hex characters; the first 16, as bytes, form a 16-byte key for AES-128,
        // and a null password makes md5 return null so substring throws.
        String aesKey = md5(hexString).substring(0, 16);
        byte[] enCodeFormat = aesKey.getBytes();
        return new SecretKeySpec(enCodeFormat, encryptType);
    }

    /**
     * aes解密byte[]
     *
     * @param encrypted
     * @param password
     * @return
     */
    public static String aesDecrypt(byte[] encrypted, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(password, "AES"));
            // The plaintext is decoded with the platform default charset.
            return new String(cipher.doFinal(encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
