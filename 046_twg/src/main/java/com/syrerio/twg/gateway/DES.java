package com.syrerio.twg.gateway;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES in the calling convention of the C library the agents share: a key made from a password
 * (des_string_to_key, the checksum method), odd key parity, a key schedule and CBC encryption of
 * buffers padded with zeros to whole blocks. The cipher itself is the Java runtime's; the key
 * schedule holds the key, from which the runtime makes the round keys.
 */
public class DES
{
    /**
     * @return an empty key schedule
     */
    public static long[][] allocate_key_sched()
    {
        return new long[1][8];
    }

    /**
     * Makes the key of a password: its characters' seven low bits folded into 56 bits, forwards
     * and backwards by turns of eight characters, then the CBC checksum of the password under that
     * key, with odd parity.
     */
    public static void des_string_to_key(char[] str, byte[] key)
    {
        int[] bits = new int[56];
        int p = 0;
        boolean forward = true;
        for (int i = 1; i <= str.length; i++)
        {
            int c = str[i - 1] & 0x7f;
            for (int j = 0; j <= 6; j++)
            {
                if (forward)
                    bits[p++] ^= c & 1;
                else
                    bits[--p] ^= c & 1;
                c >>= 1;
            }
            if (i % 8 == 0)
                forward = !forward;
        }
        for (int i = 0; i < 8; i++)
        {
            int b = 0;
            for (int j = 0; j <= 6; j++)
                b |= bits[7 * i + j] << (1 + j);
            key[i] = (byte) b;
        }
        des_fixup_key_parity(key, 0);
        byte[] in = new byte[str.length];
        for (int i = 0; i < in.length; i++)
            in[i] = (byte) str[i];
        byte[] out = new byte[in.length % 8 != 0 ? in.length + 8 - in.length % 8 : Math.max(in.length, 8)];
        long[][] sched = allocate_key_sched();
        des_key_sched(key, 0, sched);
        des_cbc_encrypt(in, 0, out, 0, in.length, sched, key.clone(), true);
        System.arraycopy(out, out.length - 8, key, 0, 8);
        des_fixup_key_parity(key, 0);
    }

    /**
     * Sets the low bit of each of the eight key bytes at off so that the byte has odd parity.
     */
    public static void des_fixup_key_parity(byte[] key, int off)
    {
        for (int i = off; i < off + 8; i++)
        {
            int b = key[i] & 0xfe;
            key[i] = (byte) (b | ((Integer.bitCount(b) & 1) == 0 ? 1 : 0));
        }
    }

    /**
     * Makes the schedule of the eight key bytes at off.
     */
    public static void des_key_sched(byte[] key, int off, long[][] sched)
    {
        for (int i = 0; i < 8; i++)
            sched[0][i] = key[off + i] & 0xff;
    }

    /**
     * Encrypts (or decrypts) len bytes of in, padded with zeros to whole 8-byte blocks, in CBC mode
     * from the initial vector ivec into out.
     */
    public static void des_cbc_encrypt(byte[] in, int inOff, byte[] out, int outOff, int len, long[][] sched,
                                       byte[] ivec, boolean encrypt)
    {
        byte[] key = new byte[8];
        for (int i = 0; i < 8; i++)
            key[i] = (byte) sched[0][i];
        byte[] data = new byte[len % 8 != 0 ? len + 8 - len % 8 : len];
        System.arraycopy(in, inOff, data, 0, len);
        try
        {
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"),
                        new IvParameterSpec(ivec, 0, 8));
            cipher.doFinal(data, 0, data.length, out, outOff);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException("DES unavailable: " + e);
        }
    }
}
