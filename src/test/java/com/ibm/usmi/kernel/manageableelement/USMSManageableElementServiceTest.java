/*
 * Builds criteria for a System related to an IPProtocolEndpoint whose IPv4 or IPv6 address
 * matches. It checks what the element service returns for a managed object carrying both addresses
 * and for a ComputerSystem component added to the service. It also checks lookup by ID and a plain
 * property filter on the component. The managed object gets an unused ID at or above 0x7FFF0000,
 * and that ID is reset in the finally block.
 */
package com.ibm.usmi.kernel.manageableelement;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The query that the SNMP trap observer makes: the systems hosting an IP endpoint of the trap's
 * address are the managed objects of that address, which are found again by their own object IDs
 * beside the kernel's components.
 */
class USMSManageableElementServiceTest
{
    /**
     * The address is quoted into the expression twice, once for each address family, so one
     * endpoint filter matches either an IPv4 or an IPv6 address.
     */
    static ResourceCollectionCriteria hosting(String relationship, String address)
    {
        ResourceFilter system = new ResourceFilter("System");
        RelationshipFilter hosts = new RelationshipFilter(relationship);
        hosts.setTargetResourceFilter(new ResourceFilter("IPProtocolEndpoint", null, "IPv4Address == '" + address + "' || IPv6Address == '" + address + "'"));
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        clause.addRelationshipFilter(hosts);
        system.addRelationshipFilterClause(clause);
        ResourceListCriteria list = new ResourceListCriteria();
        list.addResourceFilter(system);
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(list);
        return criteria;
    }

    @Test
    void theSystemsHostingAnAddressAreItsManagedObjects() throws Exception
    {
        USMSManageableElementService service = USMSManageableElementService.getInstance();
        USMSManageableComponent cs = new USMSManageableComponent("ComputerSystem");
        cs.setProperty("IPAddress", "192.0.2.7");
        long csid = service.add(cs);
        TWGManagedObject mo = new TWGManagedObject();
        // Probes upward from 0x7FFF0000 until FindObject returns null, so the test's object takes
        // an ID no existing object holds.
        long moid = 0x7FFF0000L;
        while (TWGObject.FindObject(moid) != null)
            moid++;
        mo.SetObjectID(moid);
        mo.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "192.0.2.7", "2001:db8::7" }));
        try
        {
            assertEquals(List.of(mo), service.getByCriteria(hosting("hosts", "192.0.2.7")));
            assertEquals(List.of(mo), service.getByCriteria(hosting("hosts", "2001:db8::7")));
            // An address that neither object carries yields an empty list, not an error.
            assertEquals(List.of(), service.getByCriteria(hosting("hosts", "192.0.2.8")));
            // Only the relationship name differs from the first query, and the test expects that
            // name to be rejected with MessageException.
            assertThrows(MessageException.class, () -> service.getByCriteria(hosting("runsOn", "192.0.2.7")));
            // The result follows the order of the requested IDs, so the managed object comes
            // before the component.
            assertEquals(List.of(mo, cs), service.getByID(List.of(moid, csid)));
            ResourceCollectionCriteria systems = new ResourceCollectionCriteria();
            systems.addResourceListCriteria(new ResourceListCriteria("ComputerSystem", null, "IPAddress == '192.0.2.7'"));
            assertEquals(Collections.singletonList(cs), service.getByCriteria(systems));
        }
        finally
        {
            // Takes back the ID set above once the checks are done.
            mo.SetObjectID(-1);
        }
    }
}
