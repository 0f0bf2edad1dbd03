package com.ibm.sysmgt.nfcm.nfobjectapicommon;

import com.ibm.sysmgt.nfcm.libs.NFService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An object API of one managed object. The server builds it (with an initializer that fills its
 * data) and sends it to the client, where initialize joins it to the client's node; from then on
 * it sends its commands to the server's "NFObjectAPI" service through nfs.Link(), and getAPI asks
 * the server for the other APIs of the same managed object.
 */
public class NFObjectAPI implements NFObjectAPIInterface, Serializable, NFObjectAPIConst
{
	private long
		moid;
	/**
	 * Version of the data that the subclass carries between server and client.
	 */
	protected int
		version;
	protected Locale
		locale = Locale.getDefault();
	/**
	 * The client's node; null on the server and until initialize.
	 */
	protected transient NFService
		nfs;

	public NFObjectAPI()
	{ }

	public NFObjectAPI(long moid)
	{	this.moid = moid; }

	/**
	 * Runs on the server, before the API is sent: here the initializer fills the API itself;
	 * an API with a data object of its own has the initializer fill that.
	 */
	public void initData(NFObjectAPIInitializer initializer) throws NFObjectAPIException
	{	initializer.initialize(this); }

	/**
	 * Runs on the client: the API takes the node and locale of the API that it came through.
	 */
	public void initialize(NFObjectAPIInterface impl) throws NFObjectAPIException
	{
		nfs = impl.getServiceNode();
		locale = impl.getLocale();
	}

	/**
	 * Asks the server for the API that the service registered under the name builds for this
	 * managed object, as the server's getAPI gives it, initialized from this one.
	 *
	 * @exception NFObjectAPIException	no such API for this object, or the server cannot be reached
	 */
	public NFObjectAPIInterface getAPI(String name) throws NFObjectAPIException
	{
		Command cmd = Request(nfs,GET_API_SUBCMD,new Object[] { name,Long.valueOf(moid),locale,TimeZone.getDefault() });
		NFObjectAPI api = (NFObjectAPI)Output(cmd);
		api.initialize(this);
		return(api);
	}

	public long getMOID()
	{	return(moid); }

	/**
	 * Set by the server when it builds the API.
	 */
	public void setMOID(long moid)
	{	this.moid = moid; }

	public Locale getLocale()
	{	return(locale); }

	public NFService getServiceNode()
	{	return(nfs); }

	/**
	 * Sends an extended command to the object API service and waits for it.
	 *
	 * @exception NFObjectAPIException	it could not be sent, or its return code is not 0
	 */
	static Command Request(NFService nfs,String name,Object parms[]) throws NFObjectAPIException
	{
		if( nfs == null )
			throw new NFObjectAPIException("not initialized: " + name);
		try
		{
			Command cmd = new Command(NFOBJECTAPI_CMD);
			cmd.AddObjectAsInputParm(name);
			for( int i = 0; i < parms.length; i++ )
				cmd.AddObjectAsInputParm(parms[i]);
			cmd.SetDestinationAddress(NFOBJECTAPI_SERVICE);
			nfs.Link().sendCommand(cmd);
			if( cmd.ReturnCode() != 0 )
				throw new NFObjectAPIException(name + ": " + Command.ReturnCodeToString(cmd.ReturnCode()));
			return(cmd);
		}
		catch( NFObjectAPIException e )
		{
			throw e;
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFObjectAPI: " + name,e);
			throw new NFObjectAPIException(e);
		}
	}

	static Object Output(Command cmd) throws NFObjectAPIException
	{
		try
		{
			return(cmd.GetObjectFromOutputParm(0));
		}
		catch( Exception e )
		{
			throw new NFObjectAPIException(e);
		}
	}
}
