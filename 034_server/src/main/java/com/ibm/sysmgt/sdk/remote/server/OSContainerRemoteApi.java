package com.ibm.sysmgt.sdk.remote.server;

import com.ibm.sysmgt.sdk.remote.RLData;
import com.ibm.sysmgt.sdk.remote.RLDataType;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Answers the remote SDK's queries for the containers of operating systems: the managed systems,
 * found by their UUID (MO.UUID).
 */
public class OSContainerRemoteApi extends RemoteSdkApi {

	public String getName() {
		return "OSContainer";
	}

	/**
	 * @param vRLDataWSeedsIn the seed at index 0 holds the UUID, as MO.UUID gives it as text
	 * @return the container, with its MOID, UUID and Name; null when no managed object has the UUID
	 */
	public RLDataType getBySeeds(Locale localeIn, Vector vRLDataWSeedsIn) {
		ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle", localeIn);
		String uuid = ((RLData) vRLDataWSeedsIn.get(0)).getFieldValue();
		if (uuid == null)
			return null;
		TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
		for (int i = 0; i < mos.length; i++) {
			if (uuid.equals(mos[i].getAttributeValueString("MO.UUID", localeIn))) {
				RLDataType container = new RLDataType();
				container.setType(getName());
				container.setLabel(resourceBundle.getString(getName()));
				container.setKey(Long.toString(mos[i].getObjectID()));
				container.setAttribute(new RLData("MOID", resourceBundle.getString("moid.label"), container.getKey()));
				container.setAttribute(new RLData("UUID", mos[i].getAttributeDescription("MO.UUID", localeIn), uuid));
				container.setAttribute(new RLData("Name", mos[i].getAttributeDescription("MO.name", localeIn), mos[i].getName()));
				return container;
			}
		}
		return null;
	}
}
