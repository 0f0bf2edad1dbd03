package com.syrerio.twg.libs.unix;

public class jcrypt
	{
	public static final String crypt(String key, String salt)
		{
		return new String("NotImplemented");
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
