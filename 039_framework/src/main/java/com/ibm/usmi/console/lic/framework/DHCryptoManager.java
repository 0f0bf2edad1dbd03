/*
 * Holds one Diffie-Hellman key pair, derives a DES key by agreeing with a peer's public key, and
 * encrypts and decrypts strings with that key. Keys and ciphertext pass in and out as hex text
 * made through BigInteger. A caller first runs either init() to create fresh 2048-bit parameters
 * or init(peerPublicKey) to reuse the peer's parameters. It then runs generateSecretKey with the
 * peer's public key before encrypt or decrypt. init(public, private) instead does the agreement
 * straight from two encoded keys. All state sits in the one shared instance, so each init or key
 * step replaces it for every caller.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

public class DHCryptoManager
{
	/**
	 * The local pair, read by the key string getters and by generateDHSecretKey; the two-key path
	 * leaves it untouched.
	 */
	private KeyPair m_keyPair;
	/**
	 * DES key from the last successful agreement; both ciphers are built from it.
	 */
	private SecretKey m_secretKey;
	/**
	 * Rebuilt together by generateCiphers each time the secret key changes; until a key step has
	 * run they are null and encrypt or decrypt fails.
	 */
	private Cipher m_encipher;
	private Cipher m_decipher;

	private static final DHCryptoManager INSTANCE = new DHCryptoManager();
	/**
	 * PKCS5 padding makes every ciphertext a whole number of 8-byte DES blocks, which decrypt
	 * relies on.
	 */
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
	private static final String LOG_CLS = DHCryptoManager.class.getName();

	private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Acme Ltd. 2007" ;

	private DHCryptoManager()
	{
	}

	public static DHCryptoManager getInstance()
	{
		return INSTANCE;
	}

	public void init() throws GeneralSecurityException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "init");
		}

		try
		{
			m_keyPair = getDHKeyPair(generateRandomKeySpec());
		}
		catch (NoSuchAlgorithmException nsae)
		{
			throw new GeneralSecurityException(nsae.getMessage());
		}
		catch (InvalidAlgorithmParameterException iape)
		{
			throw new GeneralSecurityException(iape.getMessage());
		}

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "init");
		}
	}

	public void init(String publicKeyString) throws GeneralSecurityException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "init");
		}

		try
		{
			// The peer key arrives as hex of its X.509 encoding; its prime and generator are
			// copied so the new local pair can agree with that peer.
			byte[] publicKeyBytes = getBytesFromHexString(publicKeyString);

			KeyFactory factory = KeyFactory.getInstance("DH");
			X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
			DHPublicKey publicKey = (DHPublicKey)factory.generatePublic(x509KeySpec);

			DHParameterSpec dhParamSpec = publicKey.getParams();

			// Replaces any earlier pair; a secret key made earlier stays until generateSecretKey
			// runs again.
			m_keyPair = getDHKeyPair(dhParamSpec);
		}
		catch (NoSuchAlgorithmException nsae)
		{
			throw new GeneralSecurityException(nsae.getMessage());
		}
		catch (InvalidAlgorithmParameterException iape)
		{
			throw new GeneralSecurityException(iape.getMessage());
		}

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "init");
		}
	}

	public void init(String publicKeyString, String privateKeyString) throws GeneralSecurityException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "init");
		}

		try
		{
			// Builds the secret key and ciphers at once without setting m_keyPair, so the key
			// string getters still show any pair an earlier init made.
			generateSecretKeyBypass(publicKeyString, privateKeyString);
		}
		catch (NoSuchAlgorithmException nsae)
		{
			throw new GeneralSecurityException(nsae.getMessage());
		}
		catch (InvalidAlgorithmParameterException iape)
		{
			throw new GeneralSecurityException(iape.getMessage());
		}

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "init");
		}
	}

	public void generateSecretKey(String publicKeyString) throws GeneralSecurityException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "generateSecretKey");
		}

		// Needs m_keyPair from an init call; if the agreement throws, the previous key and ciphers
		// stay in place.
		generateDHSecretKey(getBytesFromHexString(publicKeyString));
		generateCiphers();

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "generateSecretKey");
		}
	}

	public void generateSecretKeyBypass(String publicKeyString, String privateKeyString) throws GeneralSecurityException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "generateSecretKeyBypass");
		}

		generateDHSecretKeyBypass(getBytesFromHexString(publicKeyString),
								  getBytesFromHexString(privateKeyString));
		generateCiphers();

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "generateSecretKeyBypass");
		}
	}

	public String getPublicKeyString()
	{
		// Hex of the X.509 encoding, the form that init(String) and generateSecretKey accept.
		return getHexString(m_keyPair.getPublic().getEncoded());
	}

	public String getPrivateKeyString()
	{
		// Hex of the PKCS#8 encoding, the form the second argument of init(String, String)
		// expects.
		return getHexString(m_keyPair.getPrivate().getEncoded());
	}

	private String getHexString(byte[] bytes)
	{
		// The conversion is signed: a leading byte with its top bit set gives a minus sign, and
		// leading sign bytes are dropped. For example, {0x00, 0x7F} gives "7f" and {0xFF, 0x80}
		// gives "-80". DER key encodings start with 0x30, so they round-trip unchanged.
		return new BigInteger(bytes).toString(16);
	}

	private byte[] getBytesFromHexString(String hexString)
	{
		// Returns the shortest two's-complement form, e.g. "7f" gives {0x7F} and "-80" gives
		// {0x80}; bytes dropped by getHexString are not restored here.
		return new BigInteger(hexString, 16).toByteArray();
	}

	private KeyPair getDHKeyPair(DHParameterSpec dhParamSpec) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException
	{
		if ( LicLogger.licLogger.isLoggable(Level.FINER) )
		{
			LicLogger.licLogger.entering( LOG_CLS , "getDHKeyPair");
		}

		KeyPairGenerator keyGen = KeyPairGenerator.getInstance("DH");
		keyGen.initialize(dhParamSpec);

		if ( LicLogger.licLogger.isLoggable(Level.FINER) ) {
				LicLogger.licLogger.exiting( LOG_CLS , "getDHKeyPair" );
		}

		return keyGen.generateKeyPair();
	}

	private DHParameterSpec generateRandomKeySpec() throws NoSuchAlgorithmException, InvalidParameterSpecException
	{
		if ( LicLogger.licLogger.isLoggable(Level.FINER) )
		{
			LicLogger.licLogger.entering(LOG_CLS , "generateRandomKeySpec");
		}

		//dhspec is a D-H Parameter Specification
		//For bit length 2048,  a Diffie-Hellman Parameter Specification
	    //is generated using the "SHA1PRNG" cryptographically strong pseudo-random number generator
        AlgorithmParameterGenerator paramGen = AlgorithmParameterGenerator.getInstance("DH");
        // Creates a fresh prime and generator, which takes far longer than making a pair from
        // existing parameters.
        paramGen.init(2048, SecureRandom.getInstance("SHA1PRNG"));

        AlgorithmParameters params = paramGen.generateParameters();
		DHParameterSpec dhSpec = params.getParameterSpec(DHParameterSpec.class);

		if ( LicLogger.licLogger.isLoggable(Level.FINER) ) {
				LicLogger.licLogger.exiting( LOG_CLS , "generateRandomKeySpec" );
		}

		return dhSpec;
}

	private void generateCiphers() throws NoSuchAlgorithmException,
										  NoSuchPaddingException,
										  InvalidKeyException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "generateCiphers");
		}

		m_encipher = Cipher.getInstance(TRANSFORMATION);
		m_encipher.init(Cipher.ENCRYPT_MODE, m_secretKey);

		m_decipher = Cipher.getInstance(TRANSFORMATION);
		m_decipher.init(Cipher.DECRYPT_MODE, m_secretKey);

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "generateCiphers");
		}
	}

	private void generateDHSecretKey(byte[] publicKeyBytes) throws NoSuchAlgorithmException,
																   InvalidKeySpecException,
																   InvalidKeyException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "generateDHSecretKey");
		}

		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
		KeyFactory keyFact = KeyFactory.getInstance("DH");
		PublicKey publicKey = keyFact.generatePublic(x509KeySpec);

		KeyAgreement ka = KeyAgreement.getInstance("DH");
		ka.init(m_keyPair.getPrivate());
		// doPhase throws InvalidKeyException when the peer key's parameters differ from the local
		// private key's; true marks the only phase of a two-party agreement.
		ka.doPhase(publicKey, true);

		// Turns the shared secret into a DES key. Each side uses its own private key and the
		// other's public key, so both sides reach the same key.
		m_secretKey = ka.generateSecret("DES");

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "generateDHSecretKey");
		}
	}

	private void generateDHSecretKeyBypass(byte[] publicKeyBytes, byte[] privateKeyBytes) throws NoSuchAlgorithmException,
																   InvalidKeySpecException,
																   InvalidKeyException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "generateDHSecretKeyBypass");
		}

		KeyFactory keyFact = KeyFactory.getInstance("DH");
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
		EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);


		PublicKey publicKey = keyFact.generatePublic(x509KeySpec);
		PrivateKey privateKey = keyFact.generatePrivate(privateKeySpec);


		KeyAgreement ka = KeyAgreement.getInstance("DH");
		ka.init(privateKey);
		ka.doPhase(publicKey, true);

		m_secretKey = ka.generateSecret("DES");

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "generateDHSecretKeyBypass");
		}
	}

	public String encrypt(String plainText) throws GeneralSecurityException,
												   UnsupportedEncodingException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "encrypt");
		}

		// Encode the string into bytes using utf-8
		byte[] utf8 = plainText.getBytes("UTF8");

		// Now, do the encryption
		byte[] enc = m_encipher.doFinal(utf8);

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "encrypt");
		}

		// Encode bytes to hex to get a string
		return getHexString(enc);
	}

	public String decrypt(String cipherText) throws GeneralSecurityException,
													UnsupportedEncodingException
	{
		LicLogger.licLogger.entering(LOG_CLS, "decrypt");

		// Decode hex to get bytes
		byte[] dec = getBytesFromHexString(cipherText);
		int blockSize = m_decipher.getBlockSize();
		// A valid ciphertext is a whole number of blocks, so any other length means getHexString
		// dropped leading sign bytes; with 8-byte blocks, 15 bytes are padded back to 16.
		if (blockSize > 0 && dec.length % blockSize != 0)
		{
			// Restore sign bytes that the numeric hex form dropped
			byte[] padded = new byte[dec.length + blockSize - dec.length % blockSize];
			// A 0x00 is dropped only when the next byte is below 0x80, and a 0xFF only when it is
			// 0x80 or above, so the sign of dec[0] picks the fill byte.
			Arrays.fill(padded, 0, padded.length - dec.length, (byte)(dec[0] < 0 ? -1 : 0));
			System.arraycopy(dec, 0, padded, padded.length - dec.length, dec.length);
			dec = padded;
		}

		// Decrypt
		byte[] utf8 = m_decipher.doFinal(dec);

		LicLogger.licLogger.exiting(LOG_CLS, "decrypt");

		// Decode using utf-8
		return new String(utf8, "UTF8");
	}

}
