/*
 * Keeps a property table whose entries are covered by a DSA signature stored under SIGNATURE_KEY,
 * checked with a public key and rewritten when a private key is held. isVerified and
 * updateSignature both collect every key except the signature entry, sort them the same way, and
 * feed each key and value as UTF-8 into a DSA Signature. load rejects data that fails the check
 * when no private key is present, while save either re-signs or refuses to write. generateKeyPair
 * produces hex key strings over the shared domain parameters, in the form the constructors accept.
 */
package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAParameterSpec;
import java.util.Enumeration;
import java.util.Properties;

public class SignedCommentedProperties extends CommentedProperties
{
	//	DSA domain parameters (p, q, g) shared by all keys used here
	static private BigInteger p = new BigInteger("9dbea0e1a87bfcd9dda5c9b5ca7176d51cee1f1bd1b2884562ecd2ce2ef01084f3dfb3a6ad62548cc801a4cfc37c95450745e28fffb1856297bc0a6c4208e409a0e758d2ec29fca418bade8fb7ddc7e31f47c944ddee4e2921a995ed75426eebcb24ac706392968daca4e273e4b20202c4362232ea15188c377a7f2c00f89519",16);
	static private BigInteger q = new BigInteger("b5bb0a23eb2e79e21f218a882d19f85a7ccfcdf1",16);
	static private BigInteger g = new BigInteger("91ae7b12f27537abe24109173da1ec943512ebef24c55ba4cb8682f29475c25305494cc25120e376e303050193cddcdb8711fc2a2039f6330739d2ee901a339747fd8298b9d2810d8ddc9765ffae55da4763efc45727b606a036ee7edd6c950ca9ff68999795251692b16e4324a3abe741b8e7a056ed83f1b250a237f66938ef", 16);
	
	/**
	 * Returns the static p, q and g, so every key built here and every pair from generateKeyPair
	 * share one domain.
	 */
	static public class dsaParams implements DSAParams
	{
		dsaParams()
		{
		}
		public BigInteger getP()
		{
			return p;
		}
		public BigInteger getQ()
		{
			return q;
		}
		public BigInteger getG()
		{
			return g;
		}
	}
	
	static private dsaParams dsa_params = new dsaParams();
	public static String SIGNATURE_KEY = "__dsa_signature__";
	//	Ends each signed key and value; the byte 0xFF never occurs in UTF-8
	static private final byte[] END_MARK = { (byte)0xFF };
	
	/**
	 * Built from a hex string of y; a non-hex string makes BigInteger throw NumberFormatException.
	 * toString gives back the same hex form, so keys round-trip through strings.
	 */
	static public class dsaPublicKey implements DSAPublicKey
	{
		private BigInteger y;
		public dsaPublicKey(String pk_str)
		{
			y = new BigInteger(pk_str, 16);
		}
		public BigInteger getY()
		{
			return y;
		}
		public DSAParams getParams()
		{
			return dsa_params;
		}
		public String getAlgorithm()
		{
			return "DSA";
		}
		public String getFormat()
		{
			//	No encoded form is provided
			return null;
		}
		public byte[] getEncoded()
		{
			//	No encoded form is provided
			return null;
		}
		public String toString()
		{
			return y.toString(16);
		}
	}
	/**
	 * Holds x in the same hex form as dsaPublicKey holds y, with the same parsing and toString
	 * round trip.
	 */
	static public class dsaPrivateKey implements DSAPrivateKey
	{
		private BigInteger x;
		public dsaPrivateKey(String pk_str)
		{
			x = new BigInteger(pk_str, 16);
		}
		public BigInteger getX()
		{
			return x;
		}
		public DSAParams getParams()
		{
			return dsa_params;
		}
		public String getAlgorithm()
		{
			return "DSA";
		}
		public String getFormat()
		{
			//	No encoded form is provided
			return null;
		}
		public byte[] getEncoded()
		{
			//	No encoded form is provided
			return null;
		}
		public String toString()
		{
			return x.toString(16);
		}
	}
	
	private dsaPublicKey pub_key;
	private dsaPrivateKey pvt_key;
	
	public SignedCommentedProperties(String pub_key)
	{
		this(null, pub_key, null);
	}
	public SignedCommentedProperties(String pub_key, String pvt_key)
	{
		this(null, pub_key, pvt_key);
	}
	public SignedCommentedProperties(Properties def, String pub_key)
	{
		this(def, pub_key, null);
	}
	/**
	 * pub_key is required, and null makes the BigInteger parse throw NullPointerException; a null
	 * pvt_key gives a verify-only instance, which switches load and save to checking instead of
	 * re-signing.
	 */
	public SignedCommentedProperties(Properties def, String pub_key, String pvt_key)
	{
		super(def);
		this.pub_key = new dsaPublicKey(pub_key);
		if (pvt_key != null)
			this.pvt_key = new dsaPrivateKey(pvt_key);
		else
			this.pvt_key = null;
	}
	
	public String getPublicKey()
	{
		return pub_key.getY().toString(16);
	}
	
	public String getPrivateKey()
	{
		if (pvt_key != null)
			return pvt_key.getX().toString(16);
		else
			return null;
	}
	
	/**
	 * Returns false when the signature entry is missing or not hex, on any provider or encoding
	 * exception, or when neither the END_MARK form nor the older form verifies. keys is sized by
	 * size(), which counts the signature entry, so count ends one below size when it is present.
	 */
	public boolean isVerified()
	{
		int count = 0;
		String skey;
		String[] keys = new String[size()];
		byte[] sig;
		
		skey = getProperty(SIGNATURE_KEY);
		if (skey == null)
			return false;
		try
		{
			// The hex was written by updateSignature from new BigInteger(new_sig), so toByteArray
			// turns it back into signature bytes.
			sig = new BigInteger(skey, 16).toByteArray();
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		
		for(Enumeration e = keys(); e.hasMoreElements();)
		{
			skey = (String)e.nextElement();
			if (!skey.equals(SIGNATURE_KEY))
				keys[count++] = skey;
		}
		// Sorting gives a feed order independent of the table's enumeration order; updateSignature
		// sorts the same way, so signer and verifier see matching streams.
		StringValueSet.Sort(keys, 0, count);

		try
		{
			Signature v = Signature.getInstance("DSA");
			// Data signed before each key and value was ended by END_MARK verifies in this older form.
			Signature v_old = Signature.getInstance("DSA");
			v.initVerify(pub_key);
			v_old.initVerify(pub_key);
			byte[] k, d;

			for(int x = 0; x < count; x++)
			{
				// Each entry adds its key bytes and then its value bytes, in UTF-8, each followed by
				// END_MARK, so that no characters can move between a key and its value.
				k = keys[x].getBytes("UTF8");
				// A key with no string value is fed as an empty value.
				d = getProperty(keys[x], "").getBytes("UTF8");
				v.update(k);
				v.update(END_MARK);
				v.update(d);
				v.update(END_MARK);
				v_old.update(k);
				v_old.update(d);
				
				//	Get rid of our string reference
				keys[x] = null;
			}
			
			// For a single entry a=b, v receives the bytes 61 FF 62 FF and v_old receives 61 62; a
			// match by either one is accepted.
			return v.verify(sig) || v_old.verify(sig);
		}
		catch (NoSuchAlgorithmException e)
		{
			return false;
		}
		catch (InvalidKeyException e)
		{
			return false;
		}
		catch (SignatureException e)
		{
			return false;
		}
		catch (UnsupportedEncodingException e)
		{
			return false;
		}
	}
	
	/**
	 * Returns false without a private key. Skipping the current signature entry keeps an old
	 * signature out of the new one. The fresh signature is put before the public-key check, so a
	 * mismatched key pair stores it and still returns false.
	 */
	public boolean updateSignature()
	{
		if (pvt_key == null)
			return false;
		
		int count = 0;
		String skey;
		String[] keys = new String[size()];
		
		for(Enumeration e = keys(); e.hasMoreElements();)
		{
			skey = (String)e.nextElement();
			if (!skey.equals(SIGNATURE_KEY))
				keys[count++] = skey;
		}
		StringValueSet.Sort(keys, 0, count);

		try
		{
			Signature s = Signature.getInstance("DSA");
			Signature v = Signature.getInstance("DSA");
			s.initSign(pvt_key);
			v.initVerify(pub_key);
			byte[] k;

			for(int x = 0; x < count; x++)
			{
				k = keys[x].getBytes("UTF8");
				s.update(k);
				v.update(k);
				s.update(END_MARK);
				v.update(END_MARK);
				k = getProperty(keys[x], "").getBytes("UTF8");
				s.update(k);
				v.update(k);
				s.update(END_MARK);
				v.update(END_MARK);
				
				//	Get rid of our string reference
				keys[x] = null;
			}
			
			//	Process signature and load the data
			byte[] new_sig = s.sign();
			// The signature bytes are read as a signed two's-complement number; isVerified
			// reverses this with toByteArray.
			BigInteger bi = new BigInteger(new_sig);
			put(SIGNATURE_KEY, bi.toString(16));
			
			return v.verify(new_sig);
		}
		catch (NoSuchAlgorithmException e)
		{
			return false;
		}
		catch (InvalidKeyException e)
		{
			return false;
		}
		catch (SignatureException e)
		{
			return false;
		}
		catch (UnsupportedEncodingException e)
		{
			return false;
		}
	}
	
	/**
	 * The superclass fills the table first. When the check then fails, the IOException is thrown
	 * but the loaded entries remain in the table.
	 */
	public synchronized void load(InputStream in) throws IOException
	{
		super.load(in);
		
		//	Check the signature if we do not have a private key
		//	If we have a private key the signature is rewritten on save
		if (pvt_key == null)
			if (!isVerified())
				throw new IOException("Signature error loading properties in SignedCommentedProperties()");
	}
	
	/**
	 * Without a private key nothing is written unless the data still verifies; with one, the data
	 * is re-signed before writing.
	 */
	public synchronized void save(OutputStream os, String header)
	{
		if (pvt_key == null)
		{
			if (!isVerified())
			{
				//	Unverified data is silently not saved
				return;
			}
		}
		else
		{
			if (!updateSignature())
			{
				//	Data that could not be signed is silently not saved
				return;
			}
		}
		
		// Appends a comment line naming the hex public key, so a reader of the file can see which
		// key to check with.
		header = header + "\n# Signed with public key: " + pub_key.getY().toString(16);
		super.save(os, header);
	}
	
	/**
	 * Both buffers are cleared and refilled with hex values that the constructors accept. Failures
	 * from getInstance or initialize become KeyException before either buffer is touched.
	 */
	public static void generateKeyPair(StringBuffer pub_key, StringBuffer pvt_key) throws KeyException
	{
		try
		{
			SecureRandom sr = new SecureRandom();
	
			KeyPairGenerator kg = KeyPairGenerator.getInstance("DSA");
			kg.initialize(new DSAParameterSpec(p, q, g), sr);
			KeyPair kp = kg.generateKeyPair();
	
			DSAPublicKey pk = (DSAPublicKey)kp.getPublic();
			pub_key.setLength(0);
			pub_key.append(pk.getY().toString(16));
			
			DSAPrivateKey sk = (DSAPrivateKey)kp.getPrivate();
			pvt_key.setLength(0);
			pvt_key.append(sk.getX().toString(16));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new KeyException("DSA not supported error creating keys");
		}
		catch (InvalidAlgorithmParameterException e)
		{
			throw new KeyException("DSA parameters refused creating keys");
		}
	}
}
