/*
 * Manages AIX groups by building shell command strings and passing them to the inherited exec:
 * mkgroup creates a group, and chgrpmem adds or removes one user per call.
 */
package com.syrerio.twg.libs.unix;

import java.text.MessageFormat;

public class AIXNativeUserProvider extends UnixNativeUserProvider {

	/* add/remove members to/from group */
	protected boolean setNativeUserGroupMembership(String _group, boolean _bAdd, String [] _users) {
		// Stays true only if every chgrpmem call succeeds. A failure doesn't stop the loop, so
		// later users are still tried. An empty array returns true.
		boolean bSuccess = true;
		for(int i=0; i<_users.length; i++) {
			if (!chgrpmem(_group, _users[i], _bAdd)) bSuccess = false;
		}
		return bSuccess;
	}

	/* add/remove user to/from a single group */
	public boolean chgrpmem(String _group, String _userid, boolean _bAdd) {
		// For example, adding "bob" to "staff" builds "chgrpmem -m + staff bob".
		String cmd = MessageFormat.format("chgrpmem -m {0} {1} {2}", 
		                          new Object[] { (_bAdd ? "+" : "-"), _group, _userid });		
		return (exec(cmd));
	}
	
	/* Create a native group */
	protected boolean createNativeGroup(String _group) {
		return exec(new StringBuffer("mkgroup ").append(_group).toString());
	}

	/* human testing */
    public static void main(String[] args) {
        UnixNativeUserProvider.setInstance(new AIXNativeUserProvider());
        UnixNativeUserProvider.supermain(args);
	} 		
}
