/*
 * Turns a pwd record's service list into the access flags that decide which destinations a logon
 * may reach.
 */
package com.syrerio.twg.libs;

import java.util.Hashtable;

public class TWGNFIPCSecurityLogon implements TWGIPCSecurityLogon
{
    private pwd password;
    private boolean netmgr_ok;
    private boolean secmgr_ok;
    private boolean all_ok;
    private Hashtable svc_list;

    public TWGNFIPCSecurityLogon(pwd p)
    {
	password = p;
	all_ok = false;
	netmgr_ok = false;
	secmgr_ok = false;

	String[] services = password.getservices();
	// A sole "*" grants all ordinary services and NetMgr but leaves svc_list null, which works
	// because IsDestinationAuthorized tests all_ok first.
	if (services.length == 1 && services[0].equals("*")) {
	    all_ok = true;
	    netmgr_ok = true;
	}
	else {
	    svc_list = new Hashtable();
	    for (int i = 0; i < services.length; i++)
		svc_list.put(services[i], services[i]);
	    if (svc_list.containsKey("NetMgr"))
		netmgr_ok = true;
	}

	secmgr_ok = password.getsecurityaccess();
    }

    public boolean IsDestinationAuthorized(String destination)
    {
	// "::" destinations depend only on NetMgr rights and "SecMgr" only on security access, even
	// for "*" users; services {"*"} without security access reach "Foo" but not "SecMgr".
	if (destination.indexOf("::") != -1)
	    return netmgr_ok;
	else if (destination.equals("SecMgr"))
	    return secmgr_ok;
	else if (all_ok) 
	    return true;
	else if (svc_list.containsKey(destination))
	    return true;
	else
	    return false;
    }

    public boolean isSuperUser() 
    {
        return secmgr_ok;
    }
}
