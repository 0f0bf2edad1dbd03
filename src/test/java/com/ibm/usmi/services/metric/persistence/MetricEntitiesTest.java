package com.ibm.usmi.services.metric.persistence;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.util.ObjectId;
import org.junit.jupiter.api.Test;

/**
 * 040's metric entities, compiled against OpenJPA, are enhanced classes: each
 * registers its managed fields and persistent superclass with OpenJPA's registry, OpenJPA makes
 * new instances through it, and the many-to-many entity's key (ManyToManyRelationshipEntityId)
 * is filled from its source's and target's OIDs by reflection.
 */
class MetricEntitiesTest
{
    @Test
    void entitiesAreRegisteredAsEnhancedClassesAndFillTheirKeys() throws Exception
    {
        Class<?>[] entities = { MetricSetProvider.class, MetricSetDefinition.class, MetricDefinition.class,
            MetricSetDefMERelation.class, MetricSetDefinition_groups_MetricDefinition.class };
        for (Class<?> entity : entities)
        {
            Class.forName(entity.getName());
            assertTrue(PCRegistry.isRegistered(entity), entity.getName());
            PersistenceCapable pc = PCRegistry.newInstance(entity, null, false);
            assertSame(entity, pc.getClass());
            assertEquals(2, pc.pcGetEnhancementContractVersion());
        }
        assertEquals(MPManagedElement.class, PCRegistry.getPersistentSuperclass(MetricDefinition.class));
        assertEquals(Arrays.asList("ownedBy_MetricSetProvider"), Arrays.asList(PCRegistry.getFieldNames(MetricDefinition.class)));

        MetricSetDefinition set = new MetricSetDefinition();
        set.setOID(42L);
        MetricDefinition metric = new MetricDefinition();
        metric.setOID(7L);
        MetricSetDefinition_groups_MetricDefinition group = new MetricSetDefinition_groups_MetricDefinition();
        group.setSource(set);
        group.setTarget(metric);
        Object oid = group.pcNewObjectIdInstance();
        group.pcCopyKeyFieldsToObjectId(oid);
        ManyToManyRelationshipEntityId key = (ManyToManyRelationshipEntityId) ((ObjectId) oid).getId();
        assertEquals(42L, key.sourceId);
        assertEquals(7L, key.targetId);
    }
}
