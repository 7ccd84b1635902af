/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding, writes the result as upper-case hex,
 * and reverses it. Both directions build the key and IV from the static DES_KEY and DES_IV, so
 * text decrypts only with the same two values that encrypted it. Null or empty input returns null
 * in both directions.
 */
package com.cydevex.app.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class DesCipher {

    // DES needs an 8-byte key and an 8-byte IV
    public static String DES_KEY = "PLACEKEY";
    /**
     * Both fields are public and mutable, and a change affects every later call of both methods.
     */
    public static String DES_IV = "PLACEIV0";

    public static String decrypt(String hex) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (hex == null || hex.length() == 0) return null;
        // A wrong key or altered ciphertext usually surfaces as BadPaddingException from doFinal
        // when the padding is checked.
        byte[] ciphertext = HexCodec.decode(hex);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Only the first 8 bytes of the key are used and a shorter key throws InvalidKeyException.
        // An IV of another length makes init throw InvalidAlgorithmParameterException.
        DESKeySpec keySpec = new DESKeySpec(DES_KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec), new IvParameterSpec(DES_IV.getBytes("UTF-8")));
        byte[] plaintext = cipher.doFinal(ciphertext);
        return new String(plaintext);
    }

    public static String encrypt(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (text == null || text.length() == 0) return null;
        // A new Cipher is built on every call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec keySpec = new DESKeySpec(DES_KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(keySpec), new IvParameterSpec(DES_IV.getBytes("UTF-8")));
        // Padding rounds the output up to the next multiple of 8 bytes: a 5-byte text gives 8
        // bytes (16 hex characters) and an 8-byte text 16 bytes (32 hex characters).
        byte[] cipherText = cipher.doFinal(text.getBytes("UTF-8"));
        return HexCodec.encode(cipherText).toUpperCase();
    }
}
