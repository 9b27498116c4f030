/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding keyed from KEY_CODE, carrying the
 * ciphertext as lowercase hex text. encode and decode derive the same 16-byte key; binary turns
 * the cipher bytes into hex and toByteArray turns hex back into bytes.
 */
package com.lordemex.wardrobe.utils;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BaseCodeUtil {

    /**
     * Public and mutable; both methods read it on every call, so a change affects all later
     * encodes and decodes.
     */
    public static String KEY_CODE="YOUR_KEY_CODE";

    /**
     * 加密
     *
     * @param content
     * @return
     * @throws Exception
     */

    public static String encode(String content) throws Exception {
        // encode returns null when KEY_CODE is null and lets cipher errors propagate to the
        // caller.
        if (KEY_CODE == null) {
            System.out.print("密钥不能为空");
            return null;
        }
        int KEY_LENGTH = KEY_CODE.length();
        byte[] keyBytes = KEY_CODE.getBytes("utf-8");
        byte[] aesBytes = new byte[16];
        byte[] defaultBytes = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        // The key is the first 16 UTF-8 bytes of KEY_CODE; a shorter key is filled with
        // defaultBytes[0], which is 0. So a 5-byte key gives those 5 bytes plus 11 zero bytes, and
        // a longer key is cut to 16 bytes.
        for (int i = 0; i < 16; i++) {
            if (keyBytes.length > i) {
                aesBytes[i] = keyBytes[i];
            } else {
                aesBytes[i] = defaultBytes[0];
            }
        }
        byte[] enCodeFormat = aesBytes;
        SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, key);
        String result1 = content;
        byte[] byteRresult = cipher.doFinal(result1.getBytes("utf-8"));
        // PKCS5 output is a whole number of 16-byte blocks, and each byte becomes two hex digits,
        // so the 3-byte content abc gives 16 bytes and 32 characters.
        String strs = binary(byteRresult,16);// 转为十六进制字符串

        return strs;
    }

    /**
     * 解密
     *
     * @param content 待解密内容
     * @return
     * @throws Exception
     */
    public static String decode(String content) throws Exception {
        // decode never throws: empty or malformed hex, a wrong key, or bad padding all give null.
        try {

            if (KEY_CODE == null) {
                System.out.print("Key为空null");
                return null;
            }

            int KEY_LENGTH = KEY_CODE.length();
            byte[] keyBytes = KEY_CODE.getBytes("utf-8");
            byte[] aesBytes = new byte[16];
            byte[] defaultBytes = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
            for (int i = 0; i < 16; i++) {
                if (keyBytes.length > i) {
                    aesBytes[i] = keyBytes[i];
                } else {
                    aesBytes[i] = defaultBytes[0];
                }
            }

            java.security.Key Decodekey = new SecretKeySpec(aesBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, Decodekey);// cipher为解密模式

            byte[] result = toByteArray(content);// 十六进制字符串转字节数组
            try {
                byte[] enCodeFormat = cipher.doFinal(result);
                return new String(enCodeFormat, "utf-8");
            }catch (Exception e2){
                LogUtil.d("decode","-解密 1 -->"+e2.toString());
                return null;
            }

        } catch (Exception e) {
            LogUtil.d("decode","-解密 2 -->"+e.toString());
            return null;
        }

    }

    /*
     * 字节数组转指定进制字符串
     */
    public static String binary(byte[] bytes, int radix) {
        // Reading the bytes as a non-negative number drops leading zeros, so for radix 16 the loop
        // pads back to two digits per byte: {0x00, 0x0A} gives a, then 000a.
        String str = new BigInteger(1, bytes).toString(radix);// 这里的1代表正数
        if (radix == 16) {
            while (str.length() < bytes.length * 2) {
                str = "0" + str;
            }
        }
        return str;
    }

    /*
     * 十六进制字符串转字节数组
     */
    public static byte[] toByteArray(String hexString) {
        // In decode, this exception lands in the outer catch and yields null.
        if (hexString.isEmpty()){
            throw new IllegalArgumentException("this hexString must not be empty");
        }

        hexString = hexString.toLowerCase();
        // Two characters make one byte, so with an odd length the last character is ignored. For
        // example, 0A1f is lowercased to 0a1f and becomes the bytes 0x0a and 0x1f.
        final byte[] byteArray = new byte[hexString.length() >> 1];
        int index = 0;
        for (int i = 0; i < byteArray.length; i++) {
            byte highDit = (byte) (Character.digit(hexString.charAt(index), 16) & 0xFF);
            byte lowDit = (byte) (Character.digit(hexString.charAt(index + 1), 16) & 0xFF);
            byteArray[i] = (byte) (highDit << 4 | lowDit);
            index += 2;
        }
        return byteArray;
    }

}
