package com.syrerio.twg.libs;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.Properties;
import java.util.Vector;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserIDSecurity {

  // Return values from native method
  public static final int VALID_USERID_PASSWORD = 0;
  public static final int INVALID_PASSWORD = 1;
  public static final int INVALID_USERID = 2;
  public static final int VALID_SUPERUSERID_PASSWORD = 3;
  public static final int EXPIRED_PASSWD = 4;
  public static final int DISABLED_USERID = 5;

  private static boolean native_found = false;

  // This one's for plugin native userid providers
  private static NativeUserProvider provider = null;

  static {
	try {
		native_found = TWGEnvironment.loadLibrary("twgusrsc");
	} catch (SecurityException secExc) { 
		System.out.println("Not authorized to loadLibrary(twgusrsc)");
		throw secExc;
	} catch (UnsatisfiedLinkError linkErr) {
		/* Eat this error -- we just don't have the native method in this 
		* case. We'll just be acting as though there's no native userids.
		*/
	}

	if ( native_found == false ) {
		initProvider();
	}

  }

  /**
   * Validate a userid and password via the native method, the native user
   * provider, or the non-native user list in TWGUserIDs.prop.
   * 
   * @param uid
   * @param pwd
   * @return VALID_USERID_PASSWORD if OK, VALID_SUPERUSERID_PASSWORD if OK and
   * the user is a super user.
   * @throws TWGBadUserIDException on bad userid
   * @throws TWGDisabledUserIDException on disabled userid
   * @throws TWGBadPasswordException on bad password
   * @throws TWGExpiredPasswordException on expired password
   */
  public static int validateUserIDPassword(String uid, String pwd)
    throws TWGBadUserIDException, TWGBadPasswordException {

    int valid = INVALID_USERID;

    if (native_found) {
      valid = nativeValidateUserIDPassword(uid, pwd);

      if ( valid == DISABLED_USERID)
      {
        throw new TWGDisabledUserIDException("Disabled userid, uid="+uid);
      }
      else if ( valid == EXPIRED_PASSWD)
      {
        throw new TWGExpiredPasswordException("Expired password, uid="+uid);
      }
      else if ( valid == INVALID_PASSWORD)
      {
        throw new TWGBadPasswordException("Bad password for userid="+uid);
      }
    }
    else
    /* If we have a native user provider, try the user ids through that */
    if( provider != null ) {
      try {
	// create the requested and granted value sets
	StringValueSet reqVals = new StringValueSet();
	StringValueSet grantVals = new StringValueSet();
	reqVals.InsertValue("$ADMIN$");
	reqVals.InsertValue("$SUPERADMIN$");

	provider.validateUserIDPassword(uid, pwd, reqVals, grantVals);
	if (grantVals.Find("$SUPERADMIN$") >= 0) {
	  return VALID_SUPERUSERID_PASSWORD;
	} else if (grantVals.Find("$ADMIN$") >= 0) {
	  return VALID_USERID_PASSWORD;
	} else {
	  /* Couldn't validate it this way, fall back to the non-native user list */
	}

      } catch (TWGDisabledUserIDException disabledErr) {
	throw disabledErr;
      } catch (TWGBadUserIDException bade) {
	/* We'll just eat this one...  If we can validate against the non-native
	* * user list, we'll do so.  If not, we'll throw a bad userid error.
       */
      }

    }
/* end native user provider stuff */

    if (valid == INVALID_USERID) {
      if (user_ids == null) {
        initUserIDs();
      }
      String storedHash = user_ids.getProperty(uid.toLowerCase() +
        ".password");
      if (storedHash == null) {
        valid = INVALID_USERID;
      } else {
        storedHash = storedHash.trim().toLowerCase();
        if (passwordMatches(pwd.trim().toLowerCase(), storedHash)) {
          String issuper = user_ids.getProperty(uid.toLowerCase() + ".issuper",
            "false");
          if (issuper.equals("true")) {
            valid = VALID_SUPERUSERID_PASSWORD;
          } else {
            valid = VALID_USERID_PASSWORD;
          }
        } else {
          valid = INVALID_PASSWORD;
        }
      }
    }

    if (valid == INVALID_USERID) {
      throw new TWGBadUserIDException("Bad userid=" + uid);
    }
    if (valid == INVALID_PASSWORD) {
      throw new TWGBadPasswordException("Bad password for userid=" + uid);
    }

    return valid;
  }
/**
 * This is a redirecting method to the same signature in the native user
 * provider, if one is loaded. Otherwise only SecMgr is checked against the
 * non-native user list.
 * @param userid
 * @param password
 * @param requiredValues values that are requested
 * @param grantedValues	on output, values from the above that were granted
 * @throws TWGBadUserIDException
 * @throws TWGBadPasswordException
 */
  public static void validateUserIDPassword(String uid, String pwd, StringValueSet requiredValues, 
  		StringValueSet grantedValues)
    throws TWGBadPasswordException, TWGBadUserIDException {

    if (provider != null) {
      provider.validateUserIDPassword( uid, pwd, requiredValues, grantedValues);
      return;
    }

    // Without a provider, SecMgr is only granted out of the non-native file.
    String storedHash;

    if (user_ids == null) {
      initUserIDs();
    }

    storedHash = user_ids.getProperty(uid.toLowerCase() + ".password");

    if (storedHash != null) {
      storedHash = storedHash.trim().toLowerCase();
      if (passwordMatches(pwd.trim().toLowerCase(), storedHash)) {
        if (requiredValues.Find("SecMgr") >= 0) {
          String wtb = user_ids.getProperty(
            uid.toLowerCase() + ".hasSecMgr", "false");
          if (wtb.equals("true")) {
            grantedValues.InsertValue("SecMgr");

          }
        }
      }
    }
  }

  private static native int nativeValidateUserIDPassword(String uid, String pwd);

  // These are our non-native OS user IDs
  private static Properties user_ids = null;

  // Set when TWGUserIDs.prop exists but could not be read completely
  private static boolean user_ids_load_failed = false;

  /**
   * Initialize the properties containing the non-native user IDs from the
   * TWGUserIDs.prop file. If the file is not found, an empty properties list is
   * loaded.
   * 
   */
  public static void initUserIDs() {
    user_ids = new Properties();
    user_ids_load_failed = false;
    try (FileInputStream file_in = new FileInputStream("TWGUserIDs.prop")) {
      user_ids.load(file_in);
    } catch (FileNotFoundException nf) {
    } catch (IOException ie) {
      user_ids_load_failed = true;
      System.err.println("Error in UserIDSecurity.initUserIDs: " + ie);
    }
  }

  /**
   * Write out the non-native user IDs from user_ids to the TWGUserIDs.prop
   * file.
   * 
   * @exception IOException on i/o error
   */
  public static void writeUserIDs() throws IOException {
    if (user_ids != null) {
      if (user_ids_load_failed) {
        throw new IOException("TWGUserIDs.prop was not read completely");
      }
      FileOutputStream file_out = new FileOutputStream("TWGUserIDs.prop");
      user_ids.save(file_out, "UserID/Password records");
      file_out.close();
    }
  }

  /**
   * Get a list of all native user IDs through a native method or the native
   * user provider.
   * 
   * @return array of all user names
   */
  public static String[] getNativeUserIDs() {
    if (native_found) {
      return nativeGetNativeUserIDs();
    } else if (provider != null) {
      return provider.getNativeUserIDs();
    } else {
      return new String[0];
    }
  }

  private static native String[] nativeGetNativeUserIDs();

  /**
   * Get a list of all inactive native user IDs.
   * 
   * @return array of inactive user names
   */
  public static String[] getInactiveNativeUserIDs() {
    if (native_found) {
      return nativeGetInactiveNativeUserIDs();
    } else if (provider != null) {
      return provider.getInactiveNativeUserIDs();
    } else {
      return new String[0];
    }
  }

  private static native String[] nativeGetInactiveNativeUserIDs();

  /**
   * Return the user IDs from TWGUserIDs.prop
   * 
   * @return list of user names
   */
  public static String[] getNonNativeUserIDs() {
    if (user_ids == null) {
      initUserIDs();
    }
    Enumeration e = user_ids.propertyNames();
    Vect ids = new Vect();
    String p;
    while (e.hasMoreElements()) {
      p = (String) e.nextElement();
      if (p.endsWith(".password")) {
        ids.addElement(p.substring(0, p.lastIndexOf(".password")));
      }
    }
    String[] r = new String[ids.size()];
    for (int i = 0; i < ids.size(); i++) {
      r[i] = (String) ids.elementAt(i);
    }
    return r;
  }

  /**
   * Return the user IDs that the native method can't revoke, so that all other
   * native user IDs can be presented for revokation
   * 
   * @return list of user names
   */
  public static String[] getUnrevokableNativeUserIDs() {
    if (native_found) {
      return nativeGetUnrevokableNativeUserIDs();
    } else if (provider != null) {
      return provider.getUnrevokableNativeUserIDs();
    } else {
      return new String[0];
    }
  }

  private static native String[] nativeGetUnrevokableNativeUserIDs();

  /**
   * Add a non-native user ID into TWGUserIDs.prop. Only update the list if the
   * userid is not already on the list (return false if it is.) Return true if
   * the updating succeeded.
   * 
   * @param uid String userid to be added
   * @param pwd String password to be added
   * @param isSuper indicates if this is a super user
   * @return boolean TRUE if added successfully.
   */
  public static boolean addNonNativeUserID(String uid, String pwd,
    boolean isSuper) {
    if (user_ids == null) {
      initUserIDs();
    }
    String xuid = uid.toLowerCase() + ".password";
    String p = user_ids.getProperty(xuid);
    if (p != null) {
      // User ID is already in the list
      return false;
    } else {
      String hash = getSaltedPasswordHash(pwd.trim().toLowerCase(), null);
      user_ids.put(xuid, hash);
      if (isSuper) {
        user_ids.put(uid.toLowerCase() + ".issuper", "true");
      } else {
        user_ids.put(uid.toLowerCase() + ".issuper", "false");
      }
      try {
        writeUserIDs();
      } catch (IOException err) {
        return false;
      }
    }
    return true;
  }

  private static String getPasswordHash(String pwd) {
    CompUnicodeString cupwd = new CompUnicodeString(pwd.trim().toLowerCase());
    byte[] b1 = cupwd.getCompUnicode();
    MessageDigest md;
    String hash;
    try {
      md = MessageDigest.getInstance("SHA-1");
      md.update(b1);
      byte[] b = md.digest();
      char[] ch = new char[b.length * 2];
      for (int i = 0; i < b.length; i++) {
        ch[2 * i] = hexdigits[(b[i] >> 4) & 0x0F];
        ch[2 * i + 1] = hexdigits[b[i] & 0x0F];
      }
      hash = new String(ch);
    } catch (NoSuchAlgorithmException nsa) {
      System.err.println("Error in UserIDSecurity.getPasswordHash: " + nsa);
      hash = "";
    }
    return hash;
  }

  // Start of a stored salted hash; a stored hash without it is the older unsalted SHA-1 hex
  private final static String SALTED_HASH = "pbkdf2$";

  /**
   * Compare pwd with a stored hash of either form.
   */
  private static boolean passwordMatches(String pwd, String storedHash) {
    if (storedHash.startsWith(SALTED_HASH)) {
      return getSaltedPasswordHash(pwd, storedHash).equals(storedHash);
    }
    return getPasswordHash(pwd).equals(storedHash);
  }

  /**
   * Salted PBKDF2 hash of pwd as pbkdf2$iterations$salt$hash, in lower-case hex. The iteration
   * count and salt are read from stored, or are new when stored is null.
   */
  private static String getSaltedPasswordHash(String pwd, String stored) {
    int iterations = 100000;
    byte[] salt = new byte[16];
    try {
      if (stored == null) {
        new SecureRandom().nextBytes(salt);
      } else {
        String[] f = stored.split("\\$");
        iterations = Integer.parseInt(f[1]);
        salt = HexFormat.of().parseHex(f[2]);
      }
      PBEKeySpec spec = new PBEKeySpec(pwd.trim().toLowerCase().toCharArray(), salt, iterations, 256);
      byte[] b = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
      return SALTED_HASH + iterations + "$" + HexFormat.of().formatHex(salt) + "$" + HexFormat.of().formatHex(b);
    } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException |
      IndexOutOfBoundsException e) {
      // A stored hash that cannot be read matches no password
      System.err.println("Error in UserIDSecurity.getSaltedPasswordHash: " + e);
      return "";
    }
  }

  private final static char[] hexdigits = {'0', '1', '2', '3', '4', '5', '6',
    '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};

  /**
   * Mark a native user ID as active (unlock) or inactive (lock) via a native
   * method or the native user provider.
   * 
   * @param uid user name to be updated
   * @param state true to activate, false to inactivate
   * @return boolean success (true) or failure (false)
   */
  public static boolean setNativeUserIDActive(String uid, boolean state) {
    if (native_found) {
      return nativeSetNativeUserIDActive(uid, state);
    } else if (provider != null) {
      return provider.setNativeUserIDActive(uid, state);
    } else {
      return false;
    }
  }

  private static native boolean nativeSetNativeUserIDActive(String uid,
    boolean state);

  /**
   * Remove non-native user ID from TWGUserIDs.prop. Return true if the updating
   * succeeded.
   * 
   * @param uid String userid to be removed
   * @return boolean TRUE if removed successfully, FALSE if removing the uid
   * failed
   */
  public static boolean removeNonNativeUserID(String uid) {
    if (user_ids == null) {
      initUserIDs();
    }
    String xuid = uid.toLowerCase() + ".password";
    String p = user_ids.getProperty(xuid);
    if (p != null) {
      // User ID is in the list
      user_ids.remove(xuid);
      user_ids.remove(uid.toLowerCase() + ".issuper");
      user_ids.remove(uid.toLowerCase() + ".hasSecMgr");
      try {
        writeUserIDs();
      } catch (IOException err) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Update existing non-native user ID into TWGUserIDs.prop. Return true if the
   * updating succeeded.
   * 
   * @param uid String userid to be updated
   * @param newPwd String new password for user
   * @return boolean TRUE if the password was changed successfully
   */
  public static boolean updateNonNativeUserIDPassword(String uid,
    String newPwd) {
    if (user_ids == null) {
      initUserIDs();
    }
    String xuid = uid.toLowerCase() + ".password";
    String p = user_ids.getProperty(xuid);
    if (p != null) {
      String hash = getSaltedPasswordHash(newPwd.trim().toLowerCase(), null);
      user_ids.put(xuid, hash);
      try {
        writeUserIDs();
      } catch (IOException err) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  private static native boolean nativeIsSuperUser(String userid);

  /**
   * Return true if uid is a super user either native or non-native.
   * 
   * @param uid String userid to be tested.
   * @return boolean TRUE if uid is a super user
   */
  public static boolean isSuperUser(String uid) {
    if (native_found && nativeIsSuperUser(uid)) { // Native user is
      // super
      return true;
    } else if (provider != null && provider.isSuperUser(uid)) { // Native user is super
      return true;
    } else { // Since it wasn't native, check the
      // nonnative list
      return (nonnativeIsSuperUser(uid)); // Non-native user is super
    }
  }

  /**
   * Return true if uid is a super user on the non-native list
   * 
   * @param uid String userid to be tested.
   * @return boolean TRUE if uid is a super user
   */
  public static boolean nonnativeIsSuperUser(String uid) {
    if (user_ids == null) {
      initUserIDs();
    }
    String issuper = user_ids.getProperty(uid.toLowerCase() + ".issuper",
      "false");
    if (issuper.equals("true")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Native method to get the full name of a native user.
   */
  private static native String nativeGetUserFullName(String uid);

  public static String getUserFullName(String uid) {
    if (native_found) {
      return nativeGetUserFullName(uid);
    } else if (provider != null) {
      return provider.getUserFullName(uid);
    } else {
      return null;
    }
  }

  private static native String nativeGetUserDescription(String uid);

  public static String getUserDescription(String uid) {
    if (native_found) {
      return nativeGetUserDescription(uid);
    } else if (provider != null) {
      return provider.getUserDescription(uid);
    } else {
      return null;
    }
  }

  /**
   * Set/Unset a non-native user as "super"
   * 
   * @param uid
   *          String userid to be changed.
   * @param state
   *          true to set the user as super, false to unset
   * @return boolean TRUE if user was changed successfully
   */
  public static boolean setNonNativeSuperUser(String uid, boolean state) {
    boolean status = false; // assume failure
    if (user_ids == null) {
      initUserIDs();
    }

    // use just to know if the user exists
    String xuid = uid.toLowerCase() + ".password";
    String p = user_ids.getProperty(xuid);
    if (p != null) {
      if (state == true) {
        // set user as super
        user_ids.put(uid.toLowerCase() + ".issuper", "true");
      } else {
        // remove user as super
        user_ids.put(uid.toLowerCase() + ".issuper", "false");
      }
      status = true; // assume good status change

      try {
        writeUserIDs();
      } catch (IOException err) {
        status = false; // file write failed, change status
      }
    }
    return status;
  }

  /**
   * Fill the given vectors with all native accounts (active and inactive),
   * their full names, descriptions and whether each is a super user.
   */
  public static void getAllNativeAccountsWithDetails(Vector accounts,
    Vector userfullnames, Vector descriptions, Vector issuper) {
    int gotAccounts = 0; // assume null lists
    accounts.setSize(0);
    userfullnames.setSize(0);
    descriptions.setSize(0);
    issuper.setSize(0);

    if (native_found) {
      try {
        nativeGetAllNativeAccountsWithDetails(accounts, userfullnames,
          descriptions, issuper); // may fail if the native entry is missing
        gotAccounts = 1;
      } catch (UnsatisfiedLinkError e) {
        System.out.println("Native method not found");
      }
    }
    if (gotAccounts == 0) {

      /* Did not get accounts from native method, build the lists here */
      String[] actlist = getNativeUserIDs();
      if (actlist != null) {
        for (int i = 0; i < actlist.length; i++) {
          System.out.println("(A) " + actlist[i]);
          accounts.addElement(actlist[i]);
        }
      }
      String[] inactlist = getInactiveNativeUserIDs();
      if (inactlist != null) {
        for (int i = 0; i < inactlist.length; i++) {
          System.out.println("(I) " + inactlist[i]);
          accounts.addElement(inactlist[i]);
        }
      }

      for (int i = 0; i < accounts.size(); i++) {
        String uid = (String) accounts.elementAt(i);
        String tmp = getUserFullName(uid);
        if (tmp == null) {
          tmp = "";
        }
        userfullnames.addElement(tmp);

        tmp = getUserDescription(uid);
        if (tmp == null) {
          tmp = "";
        }
        descriptions.addElement(tmp);

        if (UserIDSecurity.isSuperUser(uid)) {
          issuper.addElement("true");
        } else {
          issuper.addElement("false");
        }
      }
    }
  }

  private static native void nativeGetAllNativeAccountsWithDetails(
    Vector accounts, Vector userfullnames, Vector descriptions, Vector magic);

  /**
   * This is our initializer for loading up the native user provider. It looks
   * in TWGEnvironment to see if it has the name of the provider class. It may
   * not; in that case only the file-based user IDs in TWGUserIDs.prop are
   * available.
   */
  static void initProvider() {
    String classname = TWGEnvironment.getNativeUserProviderClassName();
    if (classname == null) {
      System.out.println("No provider classname in initProvider()");
      return;
    }
    Exception e = null;

    /* a number of ways this can go south: can't call constructor, didn't implement the interface,
     * etc.
     */
    try {
      provider = (NativeUserProvider) Class.forName(classname).newInstance();
    } catch (ClassNotFoundException | ClassCastException | InstantiationException |
      IllegalAccessException e2) {
      e = e2;
    }

    /* Well, we tried... the user's "native user provider" isn't loadable.  At this
    * point we'll assume that we're running off of the file-based TWGUserIDs.
    */
    if (e != null) {
      System.out.println("UserIDSecurity failed to load provider class: " +
        classname);
    }
  }

}
