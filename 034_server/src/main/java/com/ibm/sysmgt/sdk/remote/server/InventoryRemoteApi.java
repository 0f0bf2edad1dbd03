package com.ibm.sysmgt.sdk.remote.server;

import com.ibm.sysmgt.sdk.remote.RLData;
import com.ibm.sysmgt.sdk.remote.RLDataType;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Answers the remote SDK's queries of the inventory database.
 */
public class InventoryRemoteApi extends RemoteSdkApi {

	public String getName() {
		return "Inventory";
	}

	/**
	 * Runs a saved inventory query (TWGDatabaseQuery, e.g. a table's default query, whose id is
	 * the simple name of the table class) for managed objects.
	 *
	 * @param vQuery the id of the query (a String) and the object IDs of the managed objects (a
	 *        Long or a Long[]), in either order
	 * @return one RLDataType for each row, of the query's type, keyed by the object ID, with one
	 *         RLData for each column (key and label the column's name); empty when there is no
	 *         such query or it fails
	 */
	public List ExecuteQuery(Locale localeIn, Vector vQuery) {
		List results = new ArrayList();
		String queryId = null;
		List moids = new ArrayList();
		for (int i = 0; i < vQuery.size(); i++) {
			Object o = vQuery.get(i);
			if (o instanceof String)
				queryId = (String) o;
			else if (o instanceof Long)
				moids.add(o);
			else if (o instanceof Long[])
				moids.addAll(java.util.Arrays.asList((Long[]) o));
		}
		TWGDatabaseQuery query = (queryId == null) ? null : TWGDatabaseQuery.findQueryByIdString(queryId);
		if (query == null)
			return results;
		for (int m = 0; m < moids.size(); m++) {
			Long moid = (Long) moids.get(m);
			Vector columns = new Vector();
			Vector rows;
			try {
				rows = query.execute(TWGPersistentObject.toPersistID(moid.longValue()), columns);
			} catch (TWGDbException dbx) {
				TWGRas.error(16L, "InventoryRemoteApi.ExecuteQuery() - " + queryId, dbx);
				continue;
			}
			for (int r = 0; r < rows.size(); r++) {
				Object[] row = (Object[]) rows.elementAt(r);
				RLDataType data = new RLDataType();
				data.setType(queryId);
				data.setKey(moid.toString());
				for (int c = 0; c < row.length; c++) {
					String column = (String) columns.elementAt(c);
					data.setAttribute(new RLData(column, column, row[c] == null ? null : row[c].toString()));
				}
				results.add(data);
			}
		}
		return results;
	}
}
