/*
 * Answers Unix user and privilege queries from /etc/passwd and /etc/group, and changes privileges
 * by running usermod and groupadd. A classpath properties resource maps each privilege name to
 * native group names. getPrivilegeCache loads that mapping once, then fills each privilege's user
 * set from the members of its groups in the group file. The membership checks, list methods and
 * setters all read from that shared static state, under static synchronized methods.
 * setNativeUserIDAdmin and setNativeUserIDSuper call a membership check before they use the
 * product group arrays, and that check is what fills those arrays.
 */
package com.syrerio.twg.libs.unix;

import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.NativeUserProvider;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 @see com.syrerio.twg.libs.NativeUserProvider
 */

public class UnixNativeUserProvider implements NativeUserProvider
{
  /**
   * Both files are read directly; the group file is also read again on each getGroupListForUser
   * call.
   */
  static final String GROUP_FILE_NAME = "/etc/group";
  static final String PASSWD_FILE_NAME = "/etc/passwd";
  /**
   * Users of this privilege's groups are what getUnrevokableNativeUserIDs reports; it is in
   * PRIVILEGE_NAMES so its groups are read from the properties files.
   */
  static final String PRIV_ADMIN_UNREVOKABLE = "AdminUnrevokable";
  // Properties file containing the mappings of native groups
  static final String NATIVE_GROUPS_PROPS = "/com/syrerio/twg/libs/unix/NativeUserGroups";

  // It's important that the string array that follows contains *all* the
  // privileges found in the properties file. Otherwise, after removing them from
  // the /etc/groups file, the groups will still be found.

  static final String PRIVILEGE_NAMES[] = {"Admin", "SuperAdmin", "SecMgr", PRIV_ADMIN_UNREVOKABLE};

  // The info necessary for one privilege (as symbolized by the above fields).
  static class Privilege
  {
    // List of native groups that are mapped to that priv
    StringValueSet nativeGroups;
    // List of users that belong to the above native groups
    StringValueSet users;

    /**
     * The users set is replaced whole each time getPrivilegeCache rereads the group file, so a set
     * already returned by getPrivilegeUsers is not changed later.
     */
    Privilege(){
	nativeGroups = new StringValueSet(3);
	users = new StringValueSet();
    }
  }

  // The group file
  private static File groupFile = null;
  // The password file
  private static File passwdFile = null;
  // The privilege to user mappings.
  private static HashTbl privileges = null;
  // Hash mapping groups to their list of supported privileges.
  private static HashTbl nativeGroups = null;
  // the native groups used by the product (loaded from the properties file)
  private static String[] prod_adm_groups = null;
  /**
   * Both arrays are copied from the base properties file only, before the OS-specific file adds
   * its groups, and they stay null until loadNativeGroupsIfNeeded has run.
   */
  private static String[] prod_supadm_groups = null;

  /**
   * The signon check comes first, so no privilege is granted when it throws; each requested
   * privilege is then granted only if the user qualifies. For example, a SuperAdmin group member
   * requesting SecMgr and Admin gets both, because both checks also accept SuperAdmin.
   */
  public void validateUserIDPassword(String userID, String password, StringValueSet priv_request, StringValueSet priv_grant) throws TWGBadPasswordException, TWGBadUserIDException
  {
    validateSignon(userID, password);
    if ((priv_request.Find("SecMgr") >= 0) && isSecMgrUser(userID))
      {
	priv_grant.InsertValue("SecMgr");
      }
    if ((priv_request.Find(PRIV_SUPERADMIN) >= 0) && isSuperUser(userID))
      {
	priv_grant.InsertValue(PRIV_SUPERADMIN);
      }
    if ((priv_request.Find(PRIV_ADMIN) >= 0) && isAdminUser(userID))
      {
	priv_grant.InsertValue(PRIV_ADMIN);
      }
  }

  private void validateSignon(String userID, String password)
    throws TWGBadPasswordException, TWGBadUserIDException
  {

    // Only IOException is caught; it is printed to standard output and rethrown as a bad user ID.
    try {
      NativeUserPasswd.authenticate(userID, password);

    }
    catch (java.io.IOException ioe) {
      System.out.println("UnixNativeUserProvider error: " + ioe);
      throw new TWGBadUserIDException(ioe.toString());
    }

  }

  /**
   * Returns null for a user not in the passwd file, or whose line has fewer than five fields.
   */
  public String getUserFullName(String userID){
    UserRecord ur = (UserRecord) getNativeUserRecordsCache().get(userID);
    if(ur == null)
      return null;
    else return ur.realName;
  }
  /**
   * The description is null when the GECOS field has no comma or nothing after its first comma.
   */
  public String getUserDescription(String userID){
    UserRecord ur = (UserRecord) getNativeUserRecordsCache().get(userID);
    if(ur == null)
      return null;
    else return ur.desc;
  }

  /**
   * Active means holding Admin or SuperAdmin, the same users getActiveNativeUserIDs returns.
   */
  public boolean isActiveUser(String userID){
    if((! isAdminUser(userID)) && (! isSuperUser(userID))){
      return false;
    } else return true;
  }
  /**
   * SuperAdmin membership also counts as Admin.
   */
  public boolean isAdminUser(String userID){
    if((getPrivilegeUsers("Admin").Find(userID) < 0)
       &&(getPrivilegeUsers("SuperAdmin").Find(userID) < 0)){
      return false;
    } else return true;
  }
  public boolean isSuperUser(String userID){
    if(getPrivilegeUsers("SuperAdmin").Find(userID) < 0){
      return false;
    } else return true;
  }
  /**
   * SuperAdmin members also count as security managers.
   */
  public boolean isSecMgrUser(String userID){
    if((getPrivilegeUsers("SecMgr").Find(userID) < 0)
       && (getPrivilegeUsers("SuperAdmin").Find(userID) < 0)){
      return false;
    }
    else return true;
  }
  /**
   * Activation is Admin group membership, so deactivating removes the user from the product admin
   * groups.
   */
  public boolean setNativeUserIDActive(String userID, boolean active)
  {
    return setNativeUserIDAdmin(userID, active);
  }
  /**
   * No command runs when the user is already in the requested state. Revoking Admin from a
   * SuperAdmin member removes only the admin groups, so isAdminUser still returns true afterward.
   */
  public boolean setNativeUserIDAdmin(String userID, boolean admin){
    if(admin == isAdminUser(userID)){
      return true;
    } else return pSetNativeUserGroupMembership(userID, admin, prod_adm_groups);
  }
  public boolean setNativeUserIDSuper(String userID, boolean superUser){
    if(superUser == isSuperUser(userID)){
      return true;
    } else return pSetNativeUserGroupMembership(userID, superUser, prod_supadm_groups);
  }
  /*
    When adding a user, first creates each native group (once per run), then
    updates the membership with the function below.
    */
  private boolean pSetNativeUserGroupMembership(String userID, boolean member, String[] groups){
    // Groups are created only when granting; createdGroups is static, so each name gets one
    // groupadd attempt per JVM, whatever its result.
    if(member){
      if(createdGroups == null){
	createdGroups = new StringValueSet();
      }
      for(int i = 0; i < groups.length; i++){
	if(createdGroups.Find(groups[i]) < 0){
	  createdGroups.InsertValue(groups[i]);
	  createNativeGroup(groups[i]);
	}
      }
    }
    // Membership is updated even when groupadd failed, because its result is ignored.
    return setNativeUserGroupMembership(userID, member, groups);
  }
  /**
   * Reads the user's current supplementary groups from the group file, adds or removes the given
   * groups, and writes the whole list back; returns false if the group file could not be read.
   */
  protected boolean setNativeUserGroupMembership(String userID, boolean member, String[] groups)
  {
    StringValueSet sc = getGroupListForUser(userID);
    if(sc == null){
      return false;
    }
    for(int i = 0; i < groups.length; i++){
      if(member){
	sc.InsertValue(groups[i]);
      } else {
	sc.RemoveValue(groups[i]);
      }
    }
    return setUserGroups(userID, sc.GetValues());
  }
  /**
   * A user ID starting with "-" is rejected so usermod cannot take it as an option. Groups
   * {"wheel","adm"} give the argument "wheel,adm"; an empty array gives "".
   */
  public boolean setUserGroups(String userID, String groups[])
  {
    if(userID == null || userID.startsWith("-")){
      return false;
    }
    String s = (groups.length > 0) ? groups[0] : "";
    for(int i = 1; i < groups.length; i++){
      s += ("," + groups[i]);
    }
    // The array form hands each element to the process as a separate argument.
    return exec(new String[] {"usermod", "-G", s, userID});
  }
  // Collection of created groups so we don't keep trying
  private static StringValueSet createdGroups = null;
  /**
   * The single-string exec splits the command on whitespace to form the arguments.
   */
  protected boolean createNativeGroup(String group){
    return exec("groupadd " + group);
  }
  public String[] getActiveNativeUserIDs(){
    return getNativeAdminUserIDs();
  }
  /**
   * Set difference of all passwd users minus active ones. With users {root,u1,u2} and active {u1},
   * the result is {root,u2}.
   */
  public String[] getInactiveNativeUserIDs(){
    String[] s1 = getNativeUserIDs();
    String[] s2 = getActiveNativeUserIDs();
    Vector v = new Vector();
    for(int i = 0; i < s1.length; i++) v.addElement(s1[i]);
    for(int i = 0; i < s2.length; i++) v.removeElement(s2[i]);
    String ret[] = new String[v.size()];
    v.copyInto(ret);
    return ret;
  }
  public String[] getUnrevokableNativeUserIDs(){
    return getPrivilegeUsers(PRIV_ADMIN_UNREVOKABLE).GetValues();
  }
  public String[] getNativeUserIDs(){
    return getNativeUsersCache().GetValues();
  }
  /**
   * Copies the Admin set before merging SuperAdmin into it, so the shared cached set is not
   * modified.
   */
  public synchronized String[] getNativeAdminUserIDs(){
    StringValueSet sc = new StringValueSet(getPrivilegeUsers("Admin"));
    sc.InsertSet(getPrivilegeUsers("SuperAdmin"));
    return sc.GetValues();
  }
  public synchronized String[] getNativeSuperUserIDs(){
    return getPrivilegeUsers("SuperAdmin").GetValues();
  }
  synchronized static StringValueSet getPrivilegeUsers(String privilege){
    // Read under the lock that getPrivilegeCache fills the sets under, so a set being refilled is
    // never handed out.
    Privilege p = (Privilege) getPrivilegeCache().get(privilege);
    if(p != null){
      return p.users;
    } else {
      return new StringValueSet(1);
    }
  }

  /**
   * Compared with the passwd file's modification time to decide whether to reread it; starts at 0.
   */
  private static long usersCacheUpdateTime = 0;
  private static StringValueSet nativeUsers = null;
  private static HashTbl nativeUserRecords = null;

  /**
   * Fills the user-name set and the name-to-UserRecord table from the passwd file. A missing file
   * gives an empty set and leaves the cache untouched; a read error leaves whatever was parsed up
   * to that point.
   */
  private synchronized static StringValueSet getNativeUsersCache(){
    if(passwdFile == null){
      passwdFile = new File(PASSWD_FILE_NAME);
    }
    if(! passwdFile.exists()){
      System.out.println("File not found: " + passwdFile.getName());
      return new StringValueSet(1);
    }
    if(passwdFile.lastModified() != usersCacheUpdateTime){
      if(nativeUsers == null){
	nativeUsers = new StringValueSet();
	nativeUserRecords = new HashTbl();
      } else {
	// The sets are replaced rather than cleared in place, so a set already handed out is not
	// changed.
	nativeUsers = new StringValueSet();
	nativeUserRecords = new HashTbl();
      }
      try {
	BufferedReader passwdReader = new BufferedReader(new FileReader(passwdFile));
	String curLine = "";
	while(curLine != null){
	  curLine = passwdReader.readLine();
	  if(curLine != null){
	    StringTokenizer stzr = new StringTokenizer(curLine, ":");
	    // StringTokenizer skips empty tokens, so blank lines give no tokens and are skipped.
	    if(stzr.hasMoreTokens()){
	      String s = stzr.nextToken();
	      s = s.trim();
	      nativeUsers.InsertValue(s);
	      // The fifth field (GECOS) holds the real name, optionally followed
	      // by a comma and a description; empty fields must be kept.
	      String[] fields = curLine.split(":", -1);
	      // split with -1 keeps empty fields. For "u1:x:1001:1001:Test User,Lab:/home/u1:/bin/sh",
	      // fields[4] is "Test User,Lab", giving real name "Test User" and description "Lab".
	      String t = (fields.length > 4) ? fields[4] : null;
	      if(t != null){
		t = t.trim();
		int firstc = t.indexOf(",");
		String rn = null, nrn = null;
		if(firstc >= 0){
		  rn = t.substring(0, firstc);
		  // A trailing comma, as in "Test User,", leaves the description null.
		  if(t.length() > (firstc + 1)){
		    nrn = t.substring(firstc + 1);
		  }
		} else rn = t;
		if(rn != null){
		  nativeUserRecords.put(s, new UserRecord(rn, nrn));
		}
	      }
	    }
	  }
	}
	passwdReader.close();
	passwdReader = null;
      }
      catch (IOException ioe){
      }
    }
    return nativeUsers;
  }

  /**
   * Calls getNativeUsersCache for its reread, under the same class lock, so the table returned
   * matches the current user set.
   */
  private synchronized static HashTbl getNativeUserRecordsCache(){
    getNativeUsersCache();
    return nativeUserRecords;
  }

  /**
   * Created lazily; a File only names the path and does not open it.
   */
  private synchronized static File getGroupFile(){
    if(groupFile == null){
      groupFile = new File(GROUP_FILE_NAME);
    }
    return groupFile;
  }

  /**
   * Collects every group whose member list, after the last colon, names the user. For
   * "adm:x:4:syslog,u1" and userID "u1" the set gets "adm". Primary groups that do not list the
   * user are not included. Returns null if the file cannot be read.
   */
  protected static StringValueSet getGroupListForUser(String userID){
    StringValueSet theSet = new StringValueSet();
    try {
      BufferedReader groupReader = new BufferedReader(new FileReader(getGroupFile()));
      String curLine = "";
      while(curLine != null){
	curLine = groupReader.readLine();
	if(curLine != null){
	  String s = curLine.substring(0, curLine.indexOf(":"));
	  StringTokenizer stzr = new StringTokenizer(curLine.substring(curLine.lastIndexOf(":") + 1), ",");
	  int scount = stzr.countTokens();
	  for(int i = 0; i < scount; i++){
	    String user = stzr.nextToken().trim();
	    if(user.equals(userID)){
	      theSet.InsertValue(s);
	      break;
	    }
	  }
	}
      }
      groupReader.close();
      groupReader = null;
    }
    catch(IOException ioe){
      return null;
    }
    return theSet;
  }

  /**
   * Compared with the group file's modification time to decide whether to rebuild the privilege
   * user sets; starts at 0.
   */
  private static long privCacheUpdateTime = 0;
  /*
    Gets the HashTbl containing the privilege(string)->Privilege mappings. The
    Privilege objects are used to get the native groups and users for a
    privilege. The users are reloaded when the group file's time stamp differs
    from privCacheUpdateTime.
    */
  protected synchronized static HashTbl getPrivilegeCache(){
    // A missing group file gives an empty table, so every privilege lookup then yields an empty
    // user set.
    File groupFile = getGroupFile();
    if(! groupFile.exists()){
      System.out.println("File not found: " + groupFile.getName());
      return new HashTbl();
    }
    if(groupFile.lastModified() != privCacheUpdateTime){
      try {
	loadNativeGroupsIfNeeded();
      }
      catch(IOException ioe){
	System.out.println("Error: " + ioe);
	return new HashTbl();
      }
      // Clear all users from each priv
      for(Enumeration e = privileges.elements(); e.hasMoreElements(); ){
	((Privilege) e.nextElement()).users = new StringValueSet();
      }
      try {
	BufferedReader groupReader = new BufferedReader(new FileReader(groupFile));
	String curLine = "";
	while(curLine != null){
	  curLine = groupReader.readLine();
	  if(curLine != null){
	    // Only groups named in the properties mapping are used. With priv.groups.Admin=adm,wheel
	    // and the line "wheel:x:10:u1, u2", the Admin users get u1 and u2, trimmed.
	    String s = curLine.substring(0, curLine.indexOf(":"));
	    StringValueSet ns = (StringValueSet) nativeGroups.get(s);
	    if(ns != null){
	      String[] ss = ns.GetValues();
	      for(int j = 0; j < ss.length; j++){
		Privilege priv = (Privilege) privileges.get(ss[j]);
		if(priv != null){
		  StringTokenizer stzr = new StringTokenizer(curLine.substring(curLine.lastIndexOf(":") + 1), ",");
		  int scount =stzr.countTokens();
		  String[] ustr = new String[scount];
		  for(int i = 0; i < scount; i++){
		    ustr[i] = stzr.nextToken().trim();
		  }
		  priv.users.InsertArray(ustr, 0, scount);
		}
	      }
	    }
	  }
	}
	groupReader.close();
	groupReader = null;
      }
      catch (IOException ioe){
      }
    }
    // Returns the shared table itself, not a copy.
    return privileges;
  }
  /*
    If privileges is null, create new HashTbl containing the mapping of native
    groups to native privileges. String(privilege)->Privilege.
    */
  private static void loadNativeGroupsIfNeeded() throws IOException{
    // The mapping is loaded only once; later calls return here.
    if(privileges != null)
      return;
    privileges = new HashTbl();
    nativeGroups = new HashTbl();
    String fName = NATIVE_GROUPS_PROPS + ".properties";
    /*
      Read in the properties file and create the HashTbl of privileges' native
      groups.
      */

    loadNativeGroupPrivileges(fName);
    // Every name in PRIVILEGE_NAMES already has a Privilege entry, created by
    // loadNativeGroupPrivileges, so these lookups find one.
    prod_adm_groups = ((Privilege) privileges.get("Admin")).nativeGroups.GetValues();
    prod_supadm_groups = ((Privilege) privileges.get("SuperAdmin")).nativeGroups.GetValues();
    String osname = System.getProperty("os.name");
    try {
      // The os.name value is appended as-is, e.g. "Linux" gives
      // "/com/syrerio/twg/libs/unix/NativeUserGroupsLinux.properties". If that file is absent, the
      // DEFAULTOS file is used.
      loadNativeGroupPrivileges(NATIVE_GROUPS_PROPS + osname + ".properties");
    }
    catch (IOException ioe){
      // Used only when no resource exists for this os.name.
      loadNativeGroupPrivileges(NATIVE_GROUPS_PROPS + "DEFAULTOS.properties");
    }
  }
  /**
   * The absolute resource path is resolved from the classpath root. Each call merges into the
   * existing maps, adding groups without removing any. With "priv.groups.SecMgr=secgrp", SecMgr
   * gains group secgrp and secgrp maps to {SecMgr}; a group listed under two privileges maps to
   * both. Names are not trimmed.
   */
  private static void loadNativeGroupPrivileges(String PropToLoad) throws IOException
  {
    Properties props = new Properties();
    InputStream privs = UnixNativeUserProvider.class.getResourceAsStream(PropToLoad);
    if(privs == null){
      throw new IOException("File not found: " + PropToLoad);
    } else {
      props.load(privs);
      privs.close();
      privs = null;
    }
    Privilege priv;
    for(int i = 0; i < PRIVILEGE_NAMES.length; i++){
      String privName = PRIVILEGE_NAMES[i];
      priv = (Privilege) privileges.get(privName);
      if(priv == null){
	priv = new Privilege();
	privileges.put(privName, priv);
      }
      // A privilege with no key gets the empty default and so gains no groups from this file.
      String ss = props.getProperty("priv.groups." + privName, "");
      StringTokenizer stzr = new StringTokenizer(ss, ",");
      while(stzr.hasMoreTokens()){
	String nGrp = stzr.nextToken();
	priv.nativeGroups.InsertValue(nGrp);
	// Map the native group to the privileges it grants
	StringValueSet privs2 = (StringValueSet) nativeGroups.get(nGrp);
	if(privs2 == null){
	  privs2 = new StringValueSet(3);
	  nativeGroups.put(nGrp, privs2);
	}
	privs2.InsertValue(privName);
      }
    }
  }

  /**
   * Real name and description from a user's GECOS field in the passwd file.
   */
  static class UserRecord {
    UserRecord(String rn, String d){
      realName = rn;
      desc = d;
    }
    String realName;
    String desc;
  }

  /**
   * Command-line entry point; it sets the instance supermain works on.
   */
  public static void main(String args[]){
    setInstance(new UnixNativeUserProvider());
    supermain(args);
  }
  protected static void setInstance(UnixNativeUserProvider unp){
    testinst = unp;
  }
  /**
   * supermain uses testinst, so setInstance must be called first; bad or missing arguments print
   * the usage.
   */
  public static void supermain(String args[]){
    if(args.length < 1){
      printhelp();
      return;
    }
    if(args[0].equals("listall")){
      printStringArray(testinst.getNativeUserIDs(), "NativeUserIDs:");
      printStringArray(testinst.getNativeAdminUserIDs(), "NativeAdminUserIDs:");
      printStringArray(testinst.getNativeSuperUserIDs(), "NativeSuperUserIDs:");
      printStringArray(testinst.getInactiveNativeUserIDs(), "InactiveNativeUserIDs:");
      printStringArray(testinst.getUnrevokableNativeUserIDs(), "UnrevokableNativeUserIDs:");
    } else if(args[0].equals("admin")){
      if(args.length < 3){
	printhelp();
      } else if(args[1].equals("true")){
	// The setter's result is not reported; exec prints the command and its return code.
	testinst.setNativeUserIDAdmin(args[2], true);
      } else if(args[1].equals("false")){
	testinst.setNativeUserIDAdmin(args[2], false);
      } else {
	printhelp();
      }
    } else if(args[0].equals("super")){
      if(args.length < 3){
	printhelp();
      } else if(args[1].equals("true")){
	testinst.setNativeUserIDSuper(args[2], true);
      } else if(args[1].equals("false")){
	testinst.setNativeUserIDSuper(args[2], false);
      } else {
	printhelp();
      }
    } else {
      printhelp();
    }
  }
  private static void printhelp(){
    System.out.println("Valid arguments:");
    System.out.println("  listall");
    System.out.println("  admin {true|false} <userid>");
    System.out.println("  super {true|false} <userid>");
  }
  /**
   * Prints each element as its index followed by the value in brackets, all on one line.
   */
  private static void printStringArray(String[] s, String title){
    System.out.println();
    System.out.println(title);
    for(int i = 0; i < s.length; i++){
      System.out.print(i + " [" + s[i] + "] ");
    }
    System.out.println();
  }

  private static UnixNativeUserProvider testinst = null;
  /**
   * rc stays -1 when the start or the wait throws, so the method returns false. The error stream
   * is read only after the process ends and is printed only on a non-zero code.
   */
  protected boolean exec(String cmd)
  {
    int rc = -1;
    try {
      Process process = Runtime.getRuntime().exec(cmd);
      synchronized(process){
        rc = process.waitFor();
        String s = getInput(process.getErrorStream());
        if (rc != 0){
          System.out.println("Error stream: " + s);
        }
        process.getErrorStream().close();
        process.getInputStream().close();
        process.getOutputStream().close();
      }
    }
    catch(InterruptedException ie){
      System.out.println("Error waiting for process: " + ie);
    }
    catch(IOException ioe){
      System.out.println("Error waiting for process: " + ioe);
    }
    System.out.println("UnixNativeUserProvider.exec command: \"" + cmd + "\" rc = " + rc);
    if (rc != 0) {
      return false;
    }
    return true;
  }
  /**
   * Works like exec(String) but takes prepared arguments; the logged command joins them with
   * single spaces.
   */
  private boolean exec(String[] cmd)
  {
    int rc = -1;
    try {
      Process process = Runtime.getRuntime().exec(cmd);
      synchronized(process){
        rc = process.waitFor();
        String s = getInput(process.getErrorStream());
        if (rc != 0){
          System.out.println("Error stream: " + s);
        }
        process.getErrorStream().close();
        process.getInputStream().close();
        process.getOutputStream().close();
      }
    }
    catch(InterruptedException ie){
      System.out.println("Error waiting for process: " + ie);
    }
    catch(IOException ioe){
      System.out.println("Error waiting for process: " + ioe);
    }
    StringBuffer line = new StringBuffer();
    for(int i = 0; i < cmd.length; i++){
      if(i > 0) line.append(" ");
      line.append(cmd[i]);
    }
    System.out.println("UnixNativeUserProvider.exec command: \"" + line + "\" rc = " + rc);
    return rc == 0;
  }
  /**
   * Reads the stream to its end using TWGEnvironment's default encoding, ending each line with
   * "\n"; an empty stream gives "".
   */
  private static String getInput(InputStream inputStream)
    throws IOException
  {
    InputStreamReader istreamReader = new InputStreamReader(inputStream,
                                                    TWGEnvironment.getDefaultEncoding());
    BufferedReader inputReader = new BufferedReader(istreamReader);
    String s = "";
    StringBuffer sbuf = new StringBuffer();
    while (s != null){
      s = inputReader.readLine();
      if (s != null){
        sbuf.append(s);
        sbuf.append("\n");
      }
    }
    return sbuf.toString();
  }
}
