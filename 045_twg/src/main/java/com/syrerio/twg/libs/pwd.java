package com.syrerio.twg.libs;

/**
 * A password entry, as the security manager node ("SecMgr") returns them, one in each output
 * parameter of command 512. Layout from its offset:
 * <pre>
 * LONG         flags: bit 0 gives security access
 * CompUnicode  user ID, or "*" for an entry that applies to every user ID
 * CompUnicode  password
 * LONG         number of services, then each service name (CompUnicode); "*" names them all
 * </pre>
 */
public class pwd
{
	private String
		uid,
		password;
	private String
		services[];
	private boolean
		security_access;

	public pwd(byte buf[],int off)
	{
		security_access = (IntelByteBuffer.ReadLONG(buf,off) & 1) != 0;
		off += 4;
		uid = CompUnicodeString.readString(buf,off);
		off += CompUnicodeString.GetEncodedLength(uid);
		password = CompUnicodeString.readString(buf,off);
		off += CompUnicodeString.GetEncodedLength(password);
		services = new String[IntelByteBuffer.ReadLONG(buf,off)];
		off += 4;
		for( int i = 0; i < services.length; i++ )
		{
			services[i] = CompUnicodeString.readString(buf,off);
			off += CompUnicodeString.GetEncodedLength(services[i]);
		}
	}

	public String getuid()				{ return(uid); }
	public String[] getservices()		{ return(services); }
	public boolean getsecurityaccess()	{ return(security_access); }

	/**
	 * @return 0 if the entry is for this user ID (or for all) and the password matches, 1 if it
	 * is for this user ID and the password does not match, 2 if it is for another user ID. User
	 * IDs compare without case.
	 */
	public static int TestPwdStructForUIDPassword(byte buf[],int off,String uid,String password)
	{
		pwd p = new pwd(buf,off);
		if( !p.uid.equals("*") && !p.uid.equalsIgnoreCase(uid) ) return(2);
		return(p.password.equals(password) ? 0 : 1);
	}
}
