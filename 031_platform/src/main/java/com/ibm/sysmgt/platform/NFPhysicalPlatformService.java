package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceHandlerExt;
import com.ibm.sysmgt.platformcommon.PhysicalPlatformROData;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * The object API side of a physical platform's remote object
 * (com.ibm.sysmgt.platformcommon.PhysicalPlatformRO), registered by PlatformExtension: made with
 * (moid, locale) by the object API server, it fills the remote object's data
 * (PhysicalPlatformROData) from the platform; made without arguments, it answers the remote
 * object's "com.ibm.sysmgt.platformcommon.getDataUpdate" (moid) with new data.
 */
public class NFPhysicalPlatformService implements NFObjectAPIInitializer, NFObjectAPIServiceHandlerExt
{
	private long moid;

	public NFPhysicalPlatformService()
	{
	}

	/**
	 * @param moid		the physical platform
	 * @param locale	the client's locale
	 */
	public NFPhysicalPlatformService(long moid, Locale locale)
	{
		this.moid = moid;
	}

	/**
	 * Fills the data with the platform's UUID and MAC address (hex digits) and its members.
	 */
	public void initialize(Object data) throws NFObjectAPIException
	{
		TWGObject o = TWGObject.FindObject(moid);
		if (!(o instanceof PhysicalPlatform))
			throw new NFObjectAPIException("no physical platform " + moid);
		PhysicalPlatform platform = (PhysicalPlatform) o;
		PhysicalPlatformROData d = (PhysicalPlatformROData) data;
		byte[] uuid = platform.getUUID();
		d.myUUID = (uuid == null) ? null : IntelByteBuffer.BytesToString(uuid);
		d.nativeMOList = platform.getNativeMOList();
		if (platform.getMACAddress() != null)
			d.myMacAddrList.addElement(IntelByteBuffer.BytesToString(platform.getMACAddress()));
	}

	public void initCmdHandlers(NFServicePostponed service)
	{
		service.RegisterExtendedCommandListener("com.ibm.sysmgt.platformcommon.getDataUpdate", (sn, cmd) -> {
			try {
				long id = ((Long) cmd.GetObjectFromInputParm(1)).longValue();
				cmd.AddObjectAsOutputParm(new PhysicalPlatformROData(new NFPhysicalPlatformService(id, Locale.getDefault())));
				cmd.SetReturnCode(0L);
			} catch (Exception e) {
				TWGRas.error(1099511627776L, "NFPhysicalPlatformService getDataUpdate", e);
				cmd.SetReturnCode(4294901763L);
			}
			return true;
		});
	}
}
