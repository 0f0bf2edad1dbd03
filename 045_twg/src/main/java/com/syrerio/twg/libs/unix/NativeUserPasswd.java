package com.syrerio.twg.libs.unix;

import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class NativeUserPasswd {
	final static String FORMAT_PASSWD = "FORMAT_PASSWD";
	final static String FORMAT_SECURITY = "FORMAT_SECURITY";
	public  static String [][] DEFAULT_PWFILES = { {"/etc/shadow", FORMAT_PASSWD},
                								   {"/etc/security/passwd", FORMAT_SECURITY},
    							                   {"/etc/passwd", FORMAT_PASSWD} };
    
	public static void main (String[] args) {
		if (args.length < 2) {
			System.out.println("Usage: NativeUserPasswd <userid> <password>");
			System.out.println("To authenticate userid with password.");
			return;			
		}
		try {
			NativeUserPasswd.authenticate(args[0].trim(), args[1].trim());
			System.out.println("Authentication SUCCESSFUL");
		}
		catch (IOException ioe) {
			System.out.println("Internal error: " + ioe);
		}
		catch (TWGBadUserIDException buide) {
			System.out.println("Authentication failed - bad userid");
		}
		catch (TWGBadPasswordException bpe) {
			System.out.println("Authentication failed - bad password");
		}
	}

	
	static void authenticate(String _userid, String _password) throws IOException, TWGBadUserIDException, TWGBadPasswordException {
		authenticate(DEFAULT_PWFILES, _userid, _password);
	}

	static void authenticate(String [][] _pwfiles, String _userid, String _password) throws IOException, TWGBadUserIDException, TWGBadPasswordException {

		for (int i=0; i<_pwfiles.length; i++){
			try {
				if (_pwfiles[i][1].equals(FORMAT_PASSWD)) {
					if (checkPasswdCrypt(_password, getPasswdCryptString(_pwfiles[i][0], _userid))) {
						return;
					}
					else {
						throw new TWGBadPasswordException();
					}
				}
				else if (_pwfiles[i][1].equals(FORMAT_SECURITY)) {
					if (checkPasswdCrypt(_password, getSecurityPasswdCryptString(_pwfiles[i][0], _userid))) {
						return;
					}
					else {
						throw new TWGBadPasswordException();
					}
				}
				else {
					throw new IOException("Invalid password file type: " + _pwfiles[i][1]);
				}				
			}
			catch (IOException ioe) {
				// if last password file and io failure, raise the exception; otherwise,
				// continue in case the userid isn't in this password file
				if (i == _pwfiles.length - 1) {
					throw ioe;
				}
			}
			catch (TWGBadUserIDException buide) {
				// if last password file and userid isn't found, raise the exception; 
				// otherwise continue
				if (i == _pwfiles.length - 1) {
					throw buide;
				}
			}
		}
		
		// reached only when no password file was given
		throw new TWGBadUserIDException("Unknown userid " + _userid);
	}

	static boolean checkPasswdCrypt(String _password, String _userCryptString) {

		if (_userCryptString == null || _userCryptString.length() < 13) {
			/* yeah, we _probably_ have some false negatives because of this... 
			 *  but if the password fails authentication, it _wasn't_ a valid
			 *  password for this userid anyway - we don't have to know whether it's a
			 *  crypting issue or not.
			 */
			return false;
		}

			
		// A "$id$salt$hash" string is given whole, since its salt is longer than two characters.
		String salt = _userCryptString.startsWith("$") ? _userCryptString : _userCryptString.substring(0,2);
		String crypted = jcrypt.crypt(_password, salt);

		return crypted.equals(_userCryptString);  // should only be equal if password matches from just above...
	}


	static String getPasswdCryptString(String _filename, String _userid) throws IOException, TWGBadUserIDException {
		
		String pwRecord = getPasswdRecord(_filename, _userid);
		if (pwRecord == null) {
			throw new TWGBadUserIDException("Unknown user " + _userid);
		}
		
		StringTokenizer userRec;
		// should throw TWGBadUserIDException - just can't imagine this case could ever occur...
		if (new StringTokenizer(pwRecord,":").hasMoreTokens()) {
			userRec = new StringTokenizer(pwRecord,":");
			userRec.nextToken(); // skip the userid field
		} else {
			throw new TWGBadUserIDException("Unknown userid " + _userid);
		}
		
		if (!userRec.hasMoreTokens()) {
			// something is _really_ wrong, but let's not throw an exception that
			// would lead it to believe the password was bad
			throw new TWGBadUserIDException("Unknown userid " + _userid);
		}
		String cryptString = userRec.nextToken().trim();  // should be next token in string      
		
		if (cryptString.length() < 2) {
			throw new IOException("Internal error - passwd record crypt string length < 2");
		}
		else if (cryptString.equals("NP")) {
			throw new IOException("Internal error - passwd record crypt string not present (NP)");
		}
		
		return cryptString;
	}


	static String getPasswdRecord(String _filename, String _userid) throws IOException {
		File f = new File(_filename);
		if (!f.exists()) {
			throw new IOException("File not found: " + _filename);
		}

		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(f));
			String nextLine = "", userid = "";
	
			while (nextLine != null) {
				nextLine = br.readLine();
				
				if (nextLine != null) {
					StringTokenizer st = new StringTokenizer(nextLine, ":");
					
					if (st.hasMoreTokens()) {
						userid = st.nextToken();
				
						if (userid.equals(_userid)) {
							// if userid encountered, return entire record so calling func can get 
							// more info from the record if it wants
							return nextLine;
						}
					}
				}
				
			}
			
			br.close();
		} catch (IOException ioe) {
		} finally {
			if (br != null) {
				try { br.close(); } catch (IOException e) { }
			}
		}
		
		// if didn't return yet, the file didn't contain the record - return null
		return null;      
	}

	static String getSecurityPasswdCryptString(String _filename, String _userid) throws IOException, TWGBadUserIDException {
		File f = new File(_filename);
		if (!f.exists()) {
			throw new IOException("File not found: " + _filename);
		}

		String userString = _userid + ":";

		BufferedReader br = null;
		try {
		 br = new BufferedReader(new FileReader(f));
		 String nextLine = "";

		 while (nextLine != null) {
			nextLine = br.readLine();
			
			if (nextLine != null) {
			 if (nextLine.equals(userString)) { // user record line
				nextLine = br.readLine(); // password record line
				
				StringTokenizer st = new StringTokenizer(nextLine, "=");
				
				if (st.hasMoreTokens()) {
					if (st.nextToken().trim().equals("password")) {
						if (st.hasMoreTokens()) {
							String cryptString = st.nextToken().trim();  // should be next token in string

							return cryptString;
						}
					}
				}
				
			 }
			}
		 }

		 br.close();
		} catch (IOException ioe) {
		} finally {
			if (br != null) {
				try { br.close(); } catch (IOException e) { }
			}
		}

		/* somewhere along the way some inconsistency occurred, but a record containing 
		 * the userid wasn't found - throw exception so this doesn't reveal anything about
		 * whether host is AIX etc 
		 */
		throw new TWGBadUserIDException("Unknown userid " + _userid);
	}



	public NativeUserPasswd() {
	}
}
