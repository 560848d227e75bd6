/*
 * Hashes a string with the JDK's SHA-1 MessageDigest and returns the 20-byte digest as 40
 * lowercase hex characters.
 */
package com.braravan.store.utils.commonUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1Utils {

    /**
     * 使用java自带SHA-1计算摘要
     *
     * @param info 要计算的字符串
     * @return 十六进制摘要字符串
     */

    public static String getSHA(String info) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");   //获取一个SHA-1类型的对象
            // getBytes() uses the platform default charset, so non-ASCII input is hashed as that
            // encoding's bytes.
            alga.update(info.getBytes());                            //写入字符串数据
            digesta = alga.digest();                               //完成哈希计算,产生160位摘要
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String rs = byteToHex(digesta);                      //将字节转换为十六进制
        return rs;
    }

    /**
     * 将二进制转换成十六进制
     *
     * @param b
     * @return
     */

    private static String byteToHex(byte[] b) {      //二进制转十六进制
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {           //把摘要转换成十六进制的字符串形式
            // Masking with 0xFF turns the signed byte into 0..255. One-digit results get a leading
            // zero so that every byte yields two characters: 0x0A becomes "0a".
            stmp = Integer.toHexString(b[n] & 0xFF);
            hs += (stmp.length() == 1) ? ("0" + stmp) : (stmp);
        }
        return hs;
    }


}
