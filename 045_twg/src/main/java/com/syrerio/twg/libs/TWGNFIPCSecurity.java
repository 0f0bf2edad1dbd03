/*
 * Checks a user id and password by sending command 512 to "SecMgr" over the ServiceNode opened at
 * construction. It then scans each returned output parameter as a pwd record and wraps the chosen
 * record in a TWGNFIPCSecurityLogon.
 */
package com.syrerio.twg.libs;

public class TWGNFIPCSecurity implements TWGIPCSecurity
{
    private ServiceNode sn;

    public TWGNFIPCSecurity() throws ServiceNodeException 
    {
	sn = new ServiceNode();
    }

    public TWGIPCSecurityLogon CheckUserLogon(String uid, 
					      String password)
	throws TWGBadPasswordException, 
	       TWGBadUserIDException,
	       InterruptedException
    {
	pwd p = null;
	boolean found = false;

	Command cmd = new Command(512);
	cmd.SetDestinationAddress("SecMgr");
	try {
	    sn.SendCommand(cmd);
	    int i = 0;
	    // A result of 0 keeps that record, but only a uid other than "*" stops the scan, so a
	    // later specific match replaces a "*" record; a result of 1 aborts at once.
	    while (found == false && i < cmd.NumOutputParms()) {
		int result = pwd.TestPwdStructForUIDPassword(cmd.OutputParm(i),
		   0, uid, password);
		if (result == 0)
		{
		    p = new pwd(cmd.OutputParm(i), 0);
		    if (!p.getuid().equals("*"))
			found = true;
		}
		else if (result == 1) 
		    throw new TWGBadPasswordException("Bad password for uid=" 
                      + uid);
		i++;
	    }

	    if (p != null)
		return new TWGNFIPCSecurityLogon(p);
	    else
		throw new TWGBadUserIDException("Bad userid, uid=" + uid);
	}
	catch (ServiceNodeException sne) {
	    throw new TWGBadUserIDException("SendCommand() exception");
	}
    }

    public void TerminateLogon(TWGIPCSecurityLogon logon)
    {
    }

    public void TerminateSecurity()
    {
	if (sn != null) {
	    try {
		sn.Close();
	    }
	    catch (ServiceNodeException sne)
	    {
	    }
	    // Nulling the node makes any later call do nothing.
	    sn = null;
	}
    }
}
