package com.syrerio.twg.libs;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption (PBEWithHmacSHA256AndAES_128, ITERATIONS rounds) of data sent to a
 * peer that knows the same password. The result is the 16-byte random salt, the 16-byte IV and
 * then the cipher text, so the peer needs nothing else to decrypt it.
 */
public class PasswordBasedCipher
{
    private static final String ALGORITHM = "PBEWithHmacSHA256AndAES_128";
    private static final int ITERATIONS = 1000;
    private static final int SALT_LENGTH = 16;

    private static SecureRandom random = new SecureRandom();

    /**
     * Encrypts data[offset] to data[offset+length-1] under password.
     *
     * @return byte[] salt, IV and cipher text
     */
    public static byte[] encrypt(byte[] data, int offset, int length, char[] password)
    {
	byte[] salt = new byte[SALT_LENGTH];
	random.nextBytes(salt);
	try
	{
	    SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password));
	    Cipher cipher = Cipher.getInstance(ALGORITHM);
	    cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, ITERATIONS));
	    byte[] iv = cipher.getIV();
	    byte[] text = cipher.doFinal(data, offset, length);

	    byte[] result = new byte[salt.length + iv.length + text.length];
	    System.arraycopy(salt, 0, result, 0, salt.length);
	    System.arraycopy(iv, 0, result, salt.length, iv.length);
	    System.arraycopy(text, 0, result, salt.length + iv.length, text.length);
	    return result;
	}
	catch (GeneralSecurityException e)
	{
	    // Every Java runtime provides this algorithm.
	    throw new IllegalStateException(ALGORITHM + " unavailable: " + e);
	}
    }

    /**
     * Decrypts what encrypt gave: data[offset] to data[offset+length-1] holds the salt, the IV and
     * the cipher text.
     *
     * @return the plain data, or null when the data is not the encryption of anything under password
     */
    public static byte[] decrypt(byte[] data, int offset, int length, char[] password)
    {
	if (length < 2 * SALT_LENGTH)
	    return null;
	byte[] salt = java.util.Arrays.copyOfRange(data, offset, offset + SALT_LENGTH);
	byte[] iv = java.util.Arrays.copyOfRange(data, offset + SALT_LENGTH, offset + 2 * SALT_LENGTH);
	try
	{
	    SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password));
	    Cipher cipher = Cipher.getInstance(ALGORITHM);
	    cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(salt, ITERATIONS, new javax.crypto.spec.IvParameterSpec(iv)));
	    return cipher.doFinal(data, offset + 2 * SALT_LENGTH, length - 2 * SALT_LENGTH);
	}
	catch (GeneralSecurityException e)
	{
	    return null;
	}
    }
}
