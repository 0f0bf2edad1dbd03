package com.ibm.util.security;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple DES (DES-EDE, ECB, no padding) through the JDK's DESede cipher.
 */
public class TripleDES
{
    /**
     * Decrypts data, a whole number of 8-byte blocks, with the first 24 bytes of key.
     *
     * @exception GeneralSecurityException if the key is shorter than 24 bytes or the data is not
     *            a whole number of blocks
     */
    public static byte[] decrypt(byte[] key, byte[] data) throws GeneralSecurityException
    {
        Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
        c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key)));
        return c.doFinal(data);
    }
}
