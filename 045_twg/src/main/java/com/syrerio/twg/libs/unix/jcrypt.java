package com.syrerio.twg.libs.unix;

import org.apache.commons.codec.digest.Crypt;

public class jcrypt
	{
	/**
	 * Computes the crypt(3) hash of key. As with crypt(3), salt may be a whole stored hash: a
	 * two-character salt gives the traditional DES hash, "$1$", "$5$" and "$6$" salts give the MD5,
	 * SHA-256 and SHA-512 hashes. A salt of any other form gives "*0", which matches no hash.
	 */
	public static final String crypt(String key, String salt)
		{
		try
			{
			return Crypt.crypt(key, salt);
			}
		catch (IllegalArgumentException e)
			{
			return "*0";
			}
		}

	/**
	 * Prints key, salt and crypt result when given two or more arguments.
	 */
	public static void main(String[] args)
		{
		if (args.length >= 2)
			System.out.println("["+args[0]+"] ["+args[1]+"] => ["+crypt(args[0], args[1])+"]");
		}
	}
