/*
 * Checks EncryptUtils against fixed expected outputs and round trips: MD5 and HMAC-SHA256 as
 * uppercase hex, RC4 in both directions with one key, AES encryption then decryption with a
 * passphrase, and hex text back to bytes.
 */
package com.jaldavan.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jaldavan.common.utils.EncryptUtils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class EncryptUtilsTest {

    @Test
    public void md5IsUpperCaseHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", EncryptUtils.md5("abc"));
    }

    @Test
    public void rc4MatchesKnownVectorAndReverses() {
        byte[] cipher = EncryptUtils.rc4("Plaintext".getBytes(StandardCharsets.US_ASCII), "Key");
        assertEquals("BBF316E8D940AF0AD3", EncryptUtils.toHex(cipher, true));
        // RC4 is symmetric, so applying it again with the same key must give back the original
        // plaintext bytes.
        assertArrayEquals("Plaintext".getBytes(StandardCharsets.US_ASCII), EncryptUtils.rc4(cipher, "Key"));
    }

    @Test
    public void aesRoundTripAndHexBytes() {
        byte[] sealed = EncryptUtils.aesEncrypt("secret text".getBytes(StandardCharsets.UTF_8), "pass");
        assertEquals("secret text", EncryptUtils.aesDecrypt(sealed, "pass"));
        // The trip through toHex and hexToBytes must give back exactly the sealed bytes.
        assertArrayEquals(sealed, EncryptUtils.hexToBytes(EncryptUtils.toHex(sealed, false)));
    }

    @Test
    public void hmacSha256MatchesRfc4231() {
        assertEquals("5BDCC146BF60754E6A042426089575C75A003F089D2739839DEC58B964EC3843",
                EncryptUtils.hmacsha256("what do ya want for nothing?", "Jefe"));
    }
}
