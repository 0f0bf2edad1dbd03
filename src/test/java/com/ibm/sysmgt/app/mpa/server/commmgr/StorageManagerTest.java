package com.ibm.sysmgt.app.mpa.server.commmgr;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPCDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;

import org.junit.jupiter.api.Test;

/**
 * The rules by which the comm manager stores a target's connection request (commands 912 and 902,
 * and the login a client connected with): details update those of their method and index, are
 * added, or replace them all as the request says; the password is kept only when the request says
 * to store it; the stores come back from their files.
 */
class StorageManagerTest
{
    static ConnectionRequest request(long moid, String password, ConnectionDetailRequest... details)
    {
        ConnectionRequest r = new ConnectionRequest(moid);
        r.setUserID("USERID");
        r.setPassword(password);
        r.setHwFamily((byte) 1);
        r.setDetails(details);
        return r;
    }

    @Test
    void storedRequestsFollowTheRequestsFlagsAndKeepThePasswordOnlyWhenAsked()
    {
        StorageManager sm = StorageManager.getInstance();
        long moid = 7700123L;
        sm.remove(moid);
        assertThrows(MPAStorageException.class, () -> sm.getCommRequests(moid));

        assertTrue(sm.persistComm(request(moid, "first", new IPDetailRequest("10.0.0.1"), new RS485DetailRequest())));
        assertTrue(sm.persistComm(request(moid, null, new IPDetailRequest("10.0.0.2"))));
        ConnectionDetailRequest[] d = sm.getCommRequests(moid);
        assertEquals(2, d.length);
        assertEquals("10.0.0.2", ((IPDetailRequest) d[0]).getIPAddress());

        ConnectionRequest addNew = request(moid, null, new IPDetailRequest("10.0.0.3"), new IPCDetailRequest());
        addNew.setAddNewDetails(true);
        assertTrue(sm.persistComm(addNew));
        d = sm.getCommRequests(moid);
        assertEquals(3, d.length);
        assertEquals("10.0.0.2", ((IPDetailRequest) d[0]).getIPAddress());
        assertEquals(2, d[2].getMethod());

        ConnectionRequest notStored = request(moid, "second", new IPDetailRequest("10.0.0.4"));
        notStored.setStorePassword(false);
        notStored.setReplaceAllDetails(true);
        assertTrue(sm.persistComm(notStored));

        // read back from the files
        LoginMethodStore.getInstance().init();
        ManagementHardwareStore.getInstance().init();
        ConnectionRequest saved = sm.getSavedRequest(moid);
        assertEquals(1, saved.getDetails().length);
        assertEquals("10.0.0.4", ((IPDetailRequest) saved.getDetails()[0]).getIPAddress());
        assertEquals("first", saved.getPassword());
        assertEquals(1, saved.getHwFamily());
        assertTrue(sm.defaultLoginSaved(moid));
        sm.remove(moid);
        assertFalse(sm.exists(moid));
    }
}
