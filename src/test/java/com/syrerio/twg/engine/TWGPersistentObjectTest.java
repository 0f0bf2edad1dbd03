/*
 * Saves managed objects, and a chassis with its factory, then closes every persistent object,
 * restores them from the objects directory under the data directory, and checks what comes back.
 * emptyStore runs before each test, closing all objects and deleting every store file so that
 * RestoreAll counts only what the test saved. The chassis test needs a server service node; it
 * creates a local one only when none exists and closes only that one.
 */
package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;

import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGString;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Managed objects and their factory outlive a restart of the object store. */
class TWGPersistentObjectTest
{
    /**
     * listFiles returns null while this directory does not exist yet, which the loop guard below
     * allows for.
     */
    private static final File STORE = new File(TWGEnvironment.getDataDirectory(), "objects");

    @BeforeEach
    void emptyStore()
    {
        // Closing first means no object from an earlier test is still held in memory when its file
        // disappears.
        TWGPersistentObject.CloseAll();
        File[] files = STORE.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
            files[i].delete();
    }

    /**
     * The chassis sends the rows of its members to the database through the server's node, as in
     * the server.
     */
    @Test
    void chassisKeepsItsAttributesAndMembersAcrossARestart() throws Exception
    {
        TWGServerServiceNode node = TWGServerServiceNode.GetServiceNode();
        // own records whether this test created the node, so that only a node it created is closed
        // at the end.
        boolean own = node == null;
        if (own)
        {
            ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
            node = new TWGServerServiceNode();
        }
        new ChassisManagedObjectFactory().save();
        TWGManagedObject blade = new TWGManagedObject();
        blade.setName("Blade 3");
        blade.save();
        ChassisManagedObject chassis = new ChassisManagedObject();
        chassis.setName("Chassis 7");
        chassis.save();
        // The subsystem links the blade's object ID, which after the restore must show up both in
        // getSubsystemMOID and in the subsystemList attribute as the blade's name.
        chassis.addSubsystem(new ChassisSubsystemInfo(chassis.ObjectID(), 258, 3, 1, true, blade.ObjectID()));
        chassis.setAttributeValue("MO.SerialNumber", new TWGString("KQ1234"));
        chassis.save();
        int pid = chassis.PersistID();
        long bladeID = blade.ObjectID();

        // Once everything is closed, a lookup by persist ID finds nothing, so the instance found
        // later can only come from the store.
        TWGPersistentObject.CloseAll();
        assertNull(TWGManagedObject.getManagedObjectByID(pid));
        // the factory, its two image sets, the blade and the chassis
        assertEquals(5, TWGPersistentObject.RestoreAll());
        // the restored factory finds its image sets instead of making new ones
        assertEquals(2, Collections.list(TWGObject.AllObjects(TWGImageSet.class)).size());
        ChassisManagedObject restored = (ChassisManagedObject) TWGManagedObject.getManagedObjectByID(pid);
        assertNotSame(chassis, restored);
        assertEquals("Chassis 7", restored.getName());
        assertEquals("KQ1234", restored.getAttributeValueString("MO.SerialNumber", Locale.ENGLISH));
        assertArrayEquals(new long[] { bladeID }, restored.getSubsystemMOID());
        assertEquals("{ 'Blade 3' }", restored.getAttributeValueString("CMO.subsystemList", Locale.ENGLISH));

        TWGManagedObjectFactory factory =
            (TWGManagedObjectFactory) TWGObject.AllObjects(ChassisManagedObjectFactory.class).nextElement();
        // The restored chassis is expected in the set of IDs that this factory reports once it is
        // activated.
        factory.Activate();
        assertTrue(TWGManagedObjectFactory.getManagedObjectSetAsIds(ChassisManagedObjectFactory.class.getName(), false)
                   .containsValue(pid));
        if (own)
            node.Close();
    }

    @Test
    void anIDIsHeldOnceAndAnUnreadableStoreFileIsSkipped() throws Exception
    {
        TWGManagedObject a = new TWGManagedObject();
        a.save();
        TWGManagedObject b = new TWGManagedObject();
        b.save();
        // Taking an ID that another object holds throws, and b stays registered under its own ID.
        assertThrows(DuplicateObjectIDException.class, () -> b.SetObjectID(a.ObjectID()));
        assertSame(b, TWGObject.FindObject(b.ObjectID()));
        int pidA = a.PersistID();
        int pidB = b.PersistID();

        // The file 999.obj is not readable as a stored object. The restore still counts just a and
        // b, and no object 999 appears.
        try (FileOutputStream out = new FileOutputStream(new File(STORE, "999.obj")))
        {
            out.write(new byte[] { 0, 0, 0, 1, 0, 3, 'N', 'o', 'X' });
        }
        TWGPersistentObject.CloseAll();
        assertEquals(2, TWGPersistentObject.RestoreAll());
        assertNotNull(TWGManagedObject.getManagedObjectByID(pidA));
        assertNull(TWGObject.FindObject(999));

        // Destroy also drops b from the store, so the next restore brings back only a.
        TWGManagedObject.getManagedObjectByID(pidB).Destroy();
        assertNull(TWGManagedObject.getManagedObjectByID(pidB));
        TWGPersistentObject.CloseAll();
        assertEquals(1, TWGPersistentObject.RestoreAll());
    }
}
