package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The manageable elements of the server: its managed objects. A "System" is any managed object;
 * it "hosts" an "IPProtocolEndpoint" for each of its addresses (MO.IPaddrs), whose IPv4Address
 * or IPv6Address is that address. Conditions are "Name == 'value'" terms joined by || and &&.
 */
public class USMSManageableElementService implements IManageableElementService
{
    private static final USMSManageableElementService instance = new USMSManageableElementService();

    private USMSManageableElementService()
    {
    }

    public static IManageableElementService getInstance()
    {
        return instance;
    }

    public List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException
    {
        Set<IManageableElement> found = new LinkedHashSet<IManageableElement>();
        TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
        for (ResourceListCriteria list : criteria.getResourceListCriteria())
            for (ResourceFilter filter : list.getResourceFilters())
            {
                if (!"System".equals(filter.getType()))
                    throw new MessageException("resource type " + filter.getType() + " is not supported");
                for (int i = 0; i < mos.length; i++)
                    if (passes(mos[i], filter))
                        found.add(mos[i]);
            }
        return new ArrayList<IManageableElement>(found);
    }

    public List<IManageableElement> getByID(List ids)
    {
        List<IManageableElement> found = new ArrayList<IManageableElement>();
        for (Object id : ids)
        {
            TWGObject obj = TWGObject.FindObject(((Number) id).longValue());
            if (obj instanceof TWGManagedObject)
                found.add((TWGManagedObject) obj);
        }
        return found;
    }

    private static boolean passes(TWGManagedObject mo, ResourceFilter filter) throws MessageException
    {
        for (RelationshipFilterClause clause : filter.getRelationshipFilterClauses())
        {
            boolean union = clause.getOperation() == RelationshipFilterClause.UNION, any = false, all = true;
            for (RelationshipFilter rel : clause.getRelationshipFilters())
            {
                ResourceFilter target = rel.getTargetResourceFilter();
                if (!"hosts".equals(rel.getRelationship()) || target == null || !"IPProtocolEndpoint".equals(target.getType()))
                    throw new MessageException("relationship " + rel.getRelationship() + " is not supported");
                boolean hosts = false;
                DataValue v = mo.getAttributeValue("MO.IPaddrs", Locale.getDefault());
                String[] addrs = (v instanceof TWGStringArray) ? ((TWGStringArray) v).getValue() : new String[0];
                for (int i = 0; i < addrs.length && !hosts; i++)
                    hosts = meets(target.getCondition(), addrs[i].indexOf(':') < 0 ? "IPv4Address" : "IPv6Address", addrs[i]);
                any |= hosts;
                all &= hosts;
            }
            if (union ? !any : !all)
                return false;
        }
        return true;
    }

    /**
     * @return whether an endpoint whose only attribute is name = value meets the condition
     */
    private static boolean meets(String condition, String name, String value)
    {
        if (condition == null || condition.trim().length() == 0)
            return true;
        for (String or : condition.split("\\|\\|"))
        {
            boolean and = true;
            for (String term : or.split("&&"))
            {
                String[] t = term.split("==");
                and &= t.length == 2 && t[0].trim().equals(name) && t[1].trim().replaceAll("^'|'$", "").equals(value);
            }
            if (and)
                return true;
        }
        return false;
    }
}
