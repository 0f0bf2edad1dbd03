package com.ibm.usmi.services.metric.persistence;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

/**
 * Implements the persistence of the MetricSetDefMERelation class.
 * MetricSetDefMERelation class is used to define a relation between a MetricSetDefinition
 * and the object it is based on.
 * this object has as attributes the Id (Oid of the MetricSetDefMERelation object),
 * ME_OID the Oid of the managed entity or associated object and relates_MetricSetDefinition the MetricSetDefinition which 
 * manage and monitor the ME_OID. 
 *
 */

//this table generator is used to generate the Id
@TableGenerator(
        name = "Rel_ID_Gen",
        table = "MetricPersist_IDGen",
        pkColumnName = "Gen_Name",
        pkColumnValue = "Relation",
        valueColumnName = "Gen_SeqVal",
        allocationSize = 100)
@Table(name = "MetricSetDefMERelation")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = "MetricSetDefMERelation")
public class MetricSetDefMERelation implements PersistenceCapable {
    
    /**
     * The object type.
     */
    public static final String OBJECT_TYPE = "MetricSetDefMERelation"; //$NON-NLS-1$

  
    /**
     * This constant defines corresponding java class which implements OBJECT_TYPE.
     */
    public static final String CLASSNAME =
        "com.ibm.usmi.services.metric.persistence.MetricSetDefMERelation"; //$NON-NLS-1$
  
    /**
     * Unique identifier of this MetricSetDefMERelation object.
     */
    public static final String ATTRNAME_ID = "Id"; //$NON-NLS-1$

    /**
     * OID of the related managed entity or related object.
     */
    public static final String ATTRNAME_ME_OID = "ME_OID"; //$NON-NLS-1$
    
    /**
     * OID of the related MetricSetDefinition object.
     */
    public static final String ATTRNAME_RELATES_METRIC_SET_DEFINITION = "relates_MetricSetDefinition"; //$NON-NLS-1$
    
    
    
    /**
     * Unique identifier of this MetricSetDefMERelation.
     */
    @Id
    @Column(name = ATTRNAME_ID , nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "Rel_ID_Gen")
    private Long Id;
    
  
    /**
     * OID of the related ManagedEntity or related object 
     */
    @Column(name = ATTRNAME_ME_OID , nullable = false)
    @Basic
    private Long ME_OID;
    

 
    /**
     * 
     * default constructor 
     */
    public MetricSetDefMERelation() {
    	// Called by the static registration block during class initialization and by both
    	// pcNewInstance methods, so it must stay argument-free and must not depend on state set up
    	// later.
    	super();
    }

    /**
     * OID of the related MetricSetDefinition
     */
    @ManyToOne(optional = true,
    		cascade = { CascadeType.PERSIST,
                CascadeType.REFRESH,
                CascadeType.MERGE },
                fetch = FetchType.LAZY)
  
    //Foreign key in the MetricSetDefMERelation.
    @JoinColumn(name=ATTRNAME_RELATES_METRIC_SET_DEFINITION,referencedColumnName="OID")
    private MetricSetDefinition relates_MetricSetDefinition;

    /**
     * Never assigned in this class, so it stays 0 and absolute field indices equal the local ones
     * (Id 0, ME_OID 1, relates_MetricSetDefinition 2). Every index computation below adds it, so a
     * persistent superclass would shift all of them together.
     */
    private static int pcInheritedFieldCount;

    /**
     * Class objects are loaded once on first use by the ternaries below and then reused; the
     * second Long entry reuses the class loaded for the first.
     */
    static Class longClass;
    static Class metricSetDefinitionClass;
    static Class metricSetDefMERelationClass;
    
    /**
     * Structure used to manage all field in this class.
     * these flags are used to identify PersitenceCapable field.
     */
    private static String[] pcFieldNames =
        {"Id","ME_OID","relates_MetricSetDefinition"};  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    /**
     * The order here must match pcFieldNames, pcFieldFlags, the switch cases and the
     * pcGetManagedFieldCount value of 3; reordering any one of them alone makes the state manager
     * read or write the wrong field. Static fields are initialized in source order, so these
     * arrays must stay above the static registration block that reads them.
     */
    private static Class[] pcFieldTypes =
        {
            (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")), //$NON-NLS-1$
            (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")), //$NON-NLS-1$
            (metricSetDefinitionClass != null) ? metricSetDefinitionClass
                : (metricSetDefinitionClass =
                    classForName("com.ibm.usmi.services.metric.persistence.MetricSetDefinition"))
        };
    /**
     * One flag per managed field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags = { 26, 26, 5 };
    /**
     * No persistent superclass, so this class registers its fields as the whole hierarchy.
     */
    private static Class pcPCSuperclass = null;

    /**
     * Transient, so a deserialized copy has no state manager; the pc state queries then report
     * false or null, and pcIsDetached falls back to the detached state and Id.
     */
    protected transient StateManager pcStateManager;

    /**
     * Registers this class in the OpenJPA system
     */
    static {
      //OpenJPA have a registry table in which each PersistenceCapable class needs to be registered. 
      //This registry table is important OpenJPA needs it to set up internal runtime behavior.
        PCRegistry.register((metricSetDefMERelationClass != null) ? metricSetDefMERelationClass
            : (metricSetDefMERelationClass = classForName("com.ibm.usmi.services.metric.persistence.MetricSetDefMERelation")), //$NON-NLS-1$
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE,
            new MetricSetDefMERelation());
    }


    /**
     * Returns the local property.
     * @param   propertyName The name of the property.
     * @return Object The value of the property.
     */
    public Object getProperty(final String propertyName) {
        Object retVal = null;

        // Names are matched ignoring case. An unknown name returns null, and a null name throws
        // NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_ID)) {
            retVal = pcGetId(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_ME_OID)) {
            retVal = pcGetME_OID(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_RELATES_METRIC_SET_DEFINITION)) {
        	retVal = pcGetrelates_MetricSetDefinition(this);
        }
       

        return retVal;
    }

    /**
     * Sets a value for the local properties.
     * @param   propertyName The name of the property.
     * @param   propertyValue The value of the property
     */
    public void setProperty(final String propertyName, final Object propertyValue) {
        // An unknown name is silently ignored. A value of the wrong type throws
        // ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_ID)) {
            pcSetId(this, (Long) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_ME_OID)) {
            pcSetME_OID(this, (Long) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_RELATES_METRIC_SET_DEFINITION)) {
            pcSetrelates_MetricSetDefinition(this, (MetricSetDefinition) propertyValue);
        }

        
    }

    /**
	 * @return the id
	 */
	public Long getId() {
		return pcGetId(this);
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final Long Id) {
		pcSetId(this, Id);
	}


	/**
	 * @return the me_OID
	 */
	public Long getME_OID() {
		return pcGetME_OID(this);
	}

	/**
	 * @param me_OID the me_OID to set
	 */
	public void setME_OID(final Long ME_OID) {
		pcSetME_OID(this, ME_OID);
	}


	/**
     * Returns the value of the attribute {@link #ATTRNAME_RELATES_METRIC_SET_DEFINITION}.
     * @return Object the value of the {@link #ATTRNAME_RELATES_METRIC_SET_DEFINITION}.
     */
    public MetricSetDefinition getrelates_MetricSetDefinition() {
        return pcGetrelates_MetricSetDefinition(this);
    }

    /**
     * Sets the value of the attribute {@link #ATTRNAME_RELATES_METRIC_SET_DEFINITION}.
     * @param theMetricSetDefinition MetricSetDefinition the value of the {@link #ATTRNAME_RELATES_METRIC_SET_DEFINITION}.
     */
    public void setrelates_MetricSetDefinition(MetricSetDefinition theMetricSetDefinition) {
        pcSetrelates_MetricSetDefinition(this, theMetricSetDefinition);
    }

    
    /**
     * Returns this SubObject as a String.
     * @return String the SubObject as a String.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Only Id and ME_OID are printed. Reading them through getProperty notifies the state
        // manager of the access.
        sb.append("\n\t").append(ATTRNAME_ID).append(": ").append(this.getProperty(ATTRNAME_ID));
        sb.append("\n\t").append(ATTRNAME_ME_OID).append(": ").append(this.getProperty(ATTRNAME_ME_OID));

        
        return sb.toString();
    }
    
    /**
     * Method OpenJpa contracts see enhancer documentation.
     * @return the number of contract.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * see enhancer documentation.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error. An Error thrown from the static
            // initializers propagates as is, so a missing class makes this class fail to load.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * see enhancer documentation.
     */
    protected void pcClearFields() {
        // Resets every managed field; used only when pcNewInstance is asked to clear.
        Id = null;
        ME_OID = null;
        relates_MetricSetDefinition = null; 
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * this method was enhanced by OpenJpa.
     * see enhancer documentation.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Fields are cleared before the key is copied from oid; the other order would wipe the Id
        // just taken from the object id. oid must be a LongId, or the copy throws
        // ClassCastException.
        MetricSetDefMERelation result = new MetricSetDefMERelation();
        
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * this method was enhanced by OpenJpa.
     * see enhancer documentation.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        MetricSetDefMERelation result = new MetricSetDefMERelation();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
       
        return result;
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * this method was enhanced by OpenJpa.
     * see enhancer documentation.
     */
    protected static int pcGetManagedFieldCount() {
        // Must equal the number of entries in pcFieldNames.
        return 3;
    }

    /**
     * Methods defined by OpenJPA to manage persistence capable.
     * this method was enhanced by OpenJpa.
     * see enhancer documentation.
     */
    public void pcReplaceField(int index) {
        // index is absolute. Anything below the inherited count or above 2 throws
        // IllegalArgumentException. The new value always comes from pcStateManager, so calling
        // this on an unmanaged instance throws NullPointerException.
        int i = index - pcInheritedFieldCount;

        if (i < 0) {
            throw new IllegalArgumentException();
        }

        switch (i) {
            case 0:
                this.Id = (Long) this.pcStateManager
                    .replaceObjectField(this, index);
                return;
            case 1:
                this.ME_OID = (Long) this.pcStateManager
                    .replaceObjectField(this, index);
                return;
            case 2:
                this.relates_MetricSetDefinition = (MetricSetDefinition) this.pcStateManager
                    .replaceObjectField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] fields) {
        for (int index = 0; index < fields.length; index++) {
            pcReplaceField(fields[index]);
        }
    }

    public void pcProvideField(int index) {
        // Hands the raw field value to the state manager without calling accessingField, so a lazy
        // field not yet loaded is passed as it stands.
        int i = index - pcInheritedFieldCount;

        if (i < 0) {
            throw new IllegalArgumentException();
        }

        switch (i) {
            case 0:
                this.pcStateManager.providedObjectField(this, index, this.Id);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this, index, this.ME_OID);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this, index,
                    this.relates_MetricSetDefinition);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int index = 0; index < fields.length; index++) {
            pcProvideField(fields[index]);
        }
    }

    protected void pcCopyField(MetricSetDefMERelation obj, int index) {
        int i = index - pcInheritedFieldCount;

        if (i < 0) {
            throw new IllegalArgumentException();
        }

        switch (i) {
            case 0:
                this.Id = obj.Id;
                return;
            case 1:
                this.ME_OID = obj.ME_OID;
                return;
            case 2:
                this.relates_MetricSetDefinition = obj.relates_MetricSetDefinition;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object obj, int[] fields) {
        // Cast the object to the MetricSetDefMERelation.
        MetricSetDefMERelation
            other = (MetricSetDefMERelation) obj;

        // If the StateManager of the other MetricSetDefMERelation
        // is not the same as this one.
        if (other.pcStateManager != this.pcStateManager) {

            // Something wrong occurs.
            throw new IllegalArgumentException();
        }

        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }

        for (int index = 0; index < fields.length; index++) {

            // Copy the field of the other MetricSetDefMERelation in this
            // MetricSetDefMERelation
            this.pcCopyField(other, fields[index]);
        }
    }

    public Object pcGetGenericContext() {
        // Get the state Manager
        if (pcStateManager == null) {
            return null;
        }

        // ask the state manager for the Generic context.
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if (pcStateManager == null) {

            // No state manager, so no object id
            return null;
        }

        // Ask the state manager to get the ObjectId.
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if (pcStateManager == null) {

            // The current pcStateManager cannot check a delete. So return false.
            return false;
        }

        // Ask the state manager for the deleted information
        return pcStateManager.isDeleted();
    }

    public boolean pcIsDirty() {
    if (pcStateManager == null) {

        // The current pcStateManager cannot check a dirty state. So return false.
        return false;
    }

    // Ask the state manager for the current dirty state
    RedefinitionHelper.dirtyCheck(pcStateManager);
    return pcStateManager.isDirty();
    }

    public boolean pcIsNew() {
        if (pcStateManager == null) {

        // The current pcStateManager cannot check a new state. So return false.
        return false;
        }

        // Ask the state manager for the new state.
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        // If the pcStateManager is null
        if (pcStateManager == null) {
            return false;
        }

        // Ask the stateManager for the persistent state.
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        // If the pcStateManager is null
        if (pcStateManager == null) {
            return false;
        }

        // Ask the stateManager for the Transactional state
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        // If the pcStateManager is null
        if (pcStateManager == null) {
            return false;
        }

        // Ask the state for the serializing state
        return pcStateManager.serializing();
    }

    public void pcDirty(String fieldName) {
        // If the pcStateManager is null
        if (pcStateManager == null) {
            return;
        }

        // Ask the state of set the field has dirty
        pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager() {

        // Return the pcStateManager
        return pcStateManager;
    }

    public Object pcGetVersion() {
        // If the pcStateManager is null
        if (pcStateManager == null) {
            return null;
        }

        // Ask the pcStateManager for the current version.
        return pcStateManager.getVersion();
    }

    /**
     * When a manager is already attached, that manager decides the result; it may keep itself
     * rather than accept sm. Synchronized so two concurrent replacements cannot interleave.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        // Gets the StateManager
        if (this.pcStateManager != null) {

            // Delegates to the StateManager the replacement of the former state manager.
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
        } else {

            // The parameter state manager is the new StateManaer
            this.pcStateManager = sm;
        }
    }

    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        // This method applies to application identity only, not datastore identity.
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        // This method applies to application identity only, not datastore identity.
        throw new InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        LongId id = (LongId) oid;

        // The key is handed over at the absolute index of Id.
        fc.storeObjectField(0 + pcInheritedFieldCount, new Long(id.getId()));
    }

    /**
     * Writes the Id field directly, bypassing the state manager; a non-LongId oid throws
     * ClassCastException.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        LongId id = (LongId) oid;
        Id = new Long(id.getId());
    }

    /**
     * A non-String oid throws ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object oid) {
        return new LongId(
            (metricSetDefMERelationClass != null) ? metricSetDefMERelationClass
                : (metricSetDefMERelationClass = classForName("com.ibm.usmi.services.metric.persistence.MetricSetDefMERelation")),
            (String) oid);
    }

    /**
     * Builds the id from the current Id field as read directly, without notifying the state
     * manager.
     */
    public Object pcNewObjectIdInstance() {
        return new LongId(
            (metricSetDefMERelationClass != null) ? metricSetDefMERelationClass
                : (metricSetDefMERelationClass = classForName("com.ibm.usmi.services.metric.persistence.MetricSetDefMERelation")),
            Id);
    }


    /**
     * Without a state manager the field is read directly. With one, accessingField is called first
     * so the manager can load the field before it is read, which matters for the lazily fetched
     * relation.
     */
    private static final Long pcGetId(MetricSetDefMERelation instance) {
     //jpa stuff to check if the state manager ha to be manage 
        if (instance.pcStateManager == null) {
            return instance.Id;
        }

        int fieldIndex = pcInheritedFieldCount + 0;

        // File the access to the field to the current pcStateManager
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.Id;
    }

    /**
     * When managed, the field is not written here: the state manager gets the old and new values
     * and writes the value back through pcReplaceField.
     */
    private static final void pcSetId(MetricSetDefMERelation instance,
        Long Id) {
        // If the pcStateManager is null
        if (instance.pcStateManager == null) {
            instance.Id = Id;
            return;
        }

        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 0, instance.Id, Id, 0);
    }

    private static final Long pcGetME_OID(MetricSetDefMERelation instance) {
        if (instance.pcStateManager == null) {
            return instance.ME_OID;
        }

        int fieldIndex = pcInheritedFieldCount + 1;

        // File the access to the field to the current pcStateManager
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.ME_OID;
    }

    private static final void pcSetME_OID(MetricSetDefMERelation instance,
        Long ME_OID) {
        // If the pcStateManager is null
        if (instance.pcStateManager == null) {
            instance.ME_OID = ME_OID;
            return;
        }

        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 1, instance.ME_OID, ME_OID, 0);
    }

    private static final MetricSetDefinition pcGetrelates_MetricSetDefinition(MetricSetDefMERelation instance) {
        if (instance.pcStateManager == null) {
            return instance.relates_MetricSetDefinition;
        }

        int fieldIndex = pcInheritedFieldCount + 2;

        // File the access to the field to the current pcStateManager
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.relates_MetricSetDefinition;
    }

    private static final void pcSetrelates_MetricSetDefinition(MetricSetDefMERelation instance,
    		MetricSetDefinition relates_MetricSetDefinitionTmp) {
        // If the pcStateManager is null
        if (instance.pcStateManager == null) {
            instance.relates_MetricSetDefinition = relates_MetricSetDefinitionTmp;
            return;
        }

        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 2, instance.relates_MetricSetDefinition, relates_MetricSetDefinitionTmp, 0);
    }

    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            if (pcStateManager.isDetached()) {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        // A detached state left as DESERIALIZED does not count as detached.
        if ((pcGetDetachedState() != null)
            && (pcGetDetachedState() != PersistenceCapable.DESERIALIZED)) {
            return Boolean.TRUE;
        }

        // With no state manager and no detached state, a non-null Id alone is taken as proof that
        // the instance was loaded and then detached.
        if ((Id  != null)) {
            return Boolean.TRUE;
        }

        // pcisDetachedStateDefinitive always returns false, so an unmanaged instance with no
        // detached state and a null Id yields null, meaning undetermined, rather than FALSE.
        if (!pcisDetachedStateDefinitive()) {
            return null;
        }

        return Boolean.FALSE;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Transient, so it is not carried through plain Java serialization.
     */
    private transient Object pcDetachedState;

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }
}
