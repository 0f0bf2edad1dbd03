/*
 * Stores rows in the chassis membership and member tables for fixed managed-object IDs and checks
 * which of those IDs dynamic filters over the tables pass. It also drives a static group through
 * add, remove and remove-all commands. Rows reach the database through store, and select hands a
 * set of IDs to a filter and returns the ones it passes. The dynamic test adapts to whether the
 * member table class can be added to the factory: without it, the checks that rely on
 * CHASSIS_MEMBERS rows are skipped.
 */
package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The "Chassis and Chassis Members" filter, built as 022's ChassisExtension builds
 * it, selects the managed objects whose rows in the chassis tables match; and the static groups
 * that 003's event action changes through AddRemoveMOIDsFromStaticGroupCmd.
 */
class TWGFilterTest
{
    /**
     * CHASSIS is the chassis every membership row points at, and OTHER never gets a row, so any
     * filter over the chassis tables is expected to reject it.
     */
    private static final int CHASSIS = 420001, BLADE = 420002, SWITCH = 420003, OTHER = 420004;

    /**
     * Wraps a one-row store command in a Command under code 65537 and takes it back out of input
     * parameter 0. TWGDatabase.execute then gets the object as an update command would carry it.
     */
    private static void store(TWGDbStoreRow row) throws Exception
    {
        TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        cmd.addRow(row);
        Command dbCmd = new Command(65537L);
        dbCmd.AddObjectAsInputParm(cmd);
        TWGDatabase.execute(dbCmd.GetObjectFromInputParm(0));
    }

    /** A row as ChassisManagedObject.updateChassisSubsystemDatabaseRecord writes it. */
    private static void storeMembership(int member, String type, int slot) throws Exception
    {
        TWGDbStoreRow row = new TWGDbStoreRow("CHASSIS_MEMBERSHIP");
        row.addColumnValue("MANAGED_OBJ_ID", member);
        row.addColumnValue("CHASSIS_MEMBER_TYPE", type);
        row.addColumnValue("CHASSIS_MEMBER_SLOT", slot);
        row.addColumnValue("CHASSIS_MANAGED_OBJ_ID", CHASSIS);
        store(row);
    }

    /**
     * The whole array (offset 0, length moids.length) is handed over as new or changed objects,
     * and the filter adds the IDs it passes to the fresh set that is returned.
     */
    private static IntValueSet select(TWGFilter filter, int... moids)
    {
        IntValueSet passed = new IntValueSet();
        filter.processNewChangedManagedObjects(new IntValueSet(moids, 0, moids.length), passed);
        return passed;
    }

    @Test
    void chassisAndMembersFilterSelectsTheObjectsWhoseRowsMatch() throws Exception
    {
        // The tables as ChassisExtension registers them and adds them to the inventory factory.
        TWGFilterFactory factory = new TWGFilterFactory("TWGFilterTest.inventory", "FactoryName.Inventory", null);
        // The membership table is added unconditionally, so its TWGDbException fails the test;
        // only the member table's failure is tolerated and recorded in memberTable.
        factory.addTable("com.ibm.sysmgt.chassis.ChassisMembershipTable");
        boolean memberTable = true;
        try
        {
            factory.addTable("com.ibm.sysmgt.chassis.ChassisMemberTable");
        }
        catch (TWGDbException dbx)
        {
            memberTable = false;   // ChassisMemberTable is not in the build
        }
        assertSame(factory, TWGFilterFactory.findByIdString("TWGFilterTest.inventory"));

        // BLADE in slot 1 and SWITCH in slot 7 appear only in CHASSIS_MEMBERSHIP. CHASSIS appears
        // only in CHASSIS_MEMBERS, and only when that table exists.
        storeMembership(BLADE, "subsys.lbl.processor", 1);
        storeMembership(SWITCH, "subsys.lbl.switch.enet", 7);
        TWGDbStoreRow none = new TWGDbStoreRow("CHASSIS_MEMBERSHIP");
        none.addColumnValue("MANAGED_OBJ_ID", 0);   // a row of no managed object is no member
        store(none);
        // The CHASSIS_MEMBERS row is what later lets CHASSIS itself pass the filter.
        if (memberTable)
        {
            // As ChassisManagedObject writes it, with the member's link index.
            TWGDbStoreRow row = new TWGDbStoreRow("CHASSIS_MEMBERS");
            row.addColumnValue("MANAGED_OBJ_ID", CHASSIS);
            row.addColumnValue("CHASSIS_TYPE", "subsys.lbl.chassis.enterprise");
            row.addColumnValue("CHASSIS_MEMBER_TYPE", "subsys.lbl.processor");
            row.addColumnValue("CHASSIS_MEMBER_SLOT", 1);
            row.addColumnValue("CHASSIS_MEMBER_INDEX", 0);
            row.addColumnValue("CHASSIS_MEMBER_PRESENT", "yes");
            row.addColumnValue("CHASSIS_MEMBER_SIZE", 1);
            row.addColumnValue("MEMBER_MANAGED_OBJ_ID", BLADE);
            store(row);
        }

        // As ChassisExtension.InitCompletion builds it.
        TWGFilterConstraint con0 = new TWGFilterConstraint("0", 1);
        // Constraint 0 is the root, and 0.1 and 0.2 hang below it, each keeping objects whose
        // MANAGED_OBJ_ID is not 0 in its table. The assertions expect an object that matches
        // either child to pass.
        TWGDbIntegerColumnFilter fil1 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS" + "." + "MANAGED_OBJ_ID", "!=");
        fil1.addColumnValue(0);
        TWGFilterConstraint con1 = new TWGFilterConstraint("0.1", "com.syrerio.twg.inventory", fil1);
        TWGDbIntegerColumnFilter fil2 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERSHIP.MANAGED_OBJ_ID", "!=");
        fil2.addColumnValue(0);
        TWGFilterConstraint con2 = new TWGFilterConstraint("0.2", "com.syrerio.twg.inventory", fil2);
        TWGFilterParms parms = new TWGFilterParms("Chassis and Chassis Members");
        parms.addConstraint(con0);
        parms.addConstraint(con1);
        parms.addConstraint(con2);
        TWGFilter filter = new TWGFilter(parms);
        filter.setIDString("com.ibm.sysmgt.chassis.ChassisMembers");
        filter.setName("filter.chassisAndMembers", "com.ibm.sysmgt.chassis.ChassisResources");
        filter.setConsoleDeletable(false);
        filter.setReadOnly(true);
        // Saving registers the filter under its ID string, so the lookup below returns this same
        // instance.
        filter.save();

        assertSame(filter, TWGFilter.findByIDString("com.ibm.sysmgt.chassis.ChassisMembers"));
        // A filter built from constraints rather than an ID set is not static and has no managed
        // object set.
        assertFalse(filter.isStatic());
        assertEquals("Chassis and Chassis Members", filter.getName());
        assertNull(filter.getManagedObjectSet());
        // CHASSIS matches 0.1 through its CHASSIS_MEMBERS row, and BLADE and SWITCH match 0.2.
        // OTHER matches neither. ID 0 is rejected even though a membership row carries it, because
        // both filters require a value other than 0.
        IntValueSet selected = select(filter, CHASSIS, BLADE, SWITCH, OTHER, 0);
        assertTrue(selected.containsValue(BLADE) && selected.containsValue(SWITCH));
        assertFalse(selected.containsValue(OTHER) || selected.containsValue(0));

        // A member type filter, as 024's BCChassisAddSNMPDevice builds the switch filters.
        TWGFilterParms switches = new TWGFilterParms("Chassis Ethernet Switches");
        switches.addConstraint(new TWGFilterConstraint("0", 1));
        switches.addConstraint(new TWGFilterConstraint("0.1", "com.syrerio.twg.inventory",
            new TWGDbStringColumnFilter("CHASSIS_MEMBERSHIP", "CHASSIS_MEMBER_TYPE", "=", new String[] { "subsys.lbl.switch.enet" })));
        // Of the four IDs, only SWITCH has a row with member type subsys.lbl.switch.enet, so
        // exactly one passes.
        assertEquals(1, select(new TWGFilter(switches), CHASSIS, BLADE, SWITCH, OTHER).Length());

        // A failed assumption skips the rest of the test instead of failing it, so the CHASSIS
        // check and the count of 3 run only when the member table exists.
        Assumptions.assumeTrue(memberTable, "ChassisMemberTable is not in the build");
        assertTrue(selected.containsValue(CHASSIS));
        assertEquals(3, selected.Length());
    }

    @Test
    void staticGroupsAndFilterDefinitions() throws Exception
    {
        // Passing an IntValueSet makes the group static. The commands below find it both by the
        // name TWGFilterTest.grp and by the ID TWGFilterTest_Grp.
        TWGFilterParms parms = new TWGFilterParms("TWGFilterTest.grp", new IntValueSet());
        parms.setIDString("TWGFilterTest_Grp");
        TWGFilter group = new TWGFilter(parms);
        assertTrue(group.isStatic());

        // As AddRemoveStaticGroupMOIDEventHandler sends it: add, remove, remove all, by name.
        IntValueSet moids = new IntValueSet();
        moids.InsertValue(BLADE);
        moids.InsertValue(SWITCH);
        // true adds the IDs; on success the return code is 0 and the group holds them in insertion
        // order.
        Command cmd = new AddRemoveMOIDsFromStaticGroupCmd("TWGFilterTest.grp", moids, true);
        AddRemoveMOIDsFromStaticGroupCmd.process(cmd);
        assertEquals(0, cmd.ReturnCode());
        assertArrayEquals(new int[] { BLADE, SWITCH }, group.getManagedObjectSet().getMoids());
        // A static group passes only its members, so of SWITCH and OTHER just SWITCH comes back.
        assertEquals(1, select(group, SWITCH, OTHER).Length());

        moids = new IntValueSet();
        moids.InsertValue(BLADE);
        cmd = new AddRemoveMOIDsFromStaticGroupCmd("TWGFilterTest_Grp", moids, false);
        AddRemoveMOIDsFromStaticGroupCmd.process(cmd);
        assertEquals(0, cmd.ReturnCode());
        assertArrayEquals(new int[] { SWITCH }, group.getManagedObjectSet().getMoids());

        // A null ID set with false removes every member.
        cmd = new AddRemoveMOIDsFromStaticGroupCmd("TWGFilterTest.grp", null, false);
        AddRemoveMOIDsFromStaticGroupCmd.process(cmd);
        assertEquals(0, group.getManagedObjectSet().getMoids().length);

        // A name that matches no group gives return code 1.
        cmd = new AddRemoveMOIDsFromStaticGroupCmd("no such group", null, false);
        AddRemoveMOIDsFromStaticGroupCmd.process(cmd);
        assertEquals(1, cmd.ReturnCode());

        // Constraints must form one tree under node 0, each below a node.
        TWGFilterParms bad = new TWGFilterParms("bad");
        bad.addConstraint(new TWGFilterConstraint("0", 1));
        // 0.1.1 has no 0.1 node above it, so building a filter from these parms throws. Adding a
        // second root 0 is refused at addConstraint itself.
        bad.addConstraint(new TWGFilterConstraint("0.1.1", "com.syrerio.twg.inventory",
            new TWGDbIntegerColumnFilter("CHASSIS_MEMBERSHIP.MANAGED_OBJ_ID", "=")));
        assertThrows(TWGFilterException.class, () -> new TWGFilter(bad));
        assertThrows(TWGFilterException.class, () -> bad.addConstraint(new TWGFilterConstraint("0", 0)));
    }
}
