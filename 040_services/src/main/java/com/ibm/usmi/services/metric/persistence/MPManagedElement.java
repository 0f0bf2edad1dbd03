package com.ibm.usmi.services.metric.persistence;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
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
import org.apache.openjpa.util.UserException;

/**
 * Abstract root with TABLE_PER_CLASS inheritance, so each concrete subclass gets its own table.
 * All of them draw OIDs from the single "ManagedElement" row of MetricPersist_IDGen. That makes
 * OIDs unique across those tables. Ids are reserved 100 at a time, so unused values in a reserved
 * block leave gaps.
 */
@TableGenerator(
	name="ME_ID_Gen"
	, table="MetricPersist_IDGen"
	, pkColumnName="Gen_Name"
	, pkColumnValue="ManagedElement"
	, valueColumnName="Gen_SeqVal"
	, allocationSize=100
)
@Table(name="MPManagedElement")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Entity(name="MPManagedElement")
public abstract class MPManagedElement implements PersistenceCapable
{
	/**
	 * Default values stored in ObjectType and ClassName, so rows carry them unless they are
	 * overwritten.
	 */
	public static final String  OBJECT_TYPE = "MPManagedElement";
	public static final String  CLASSNAME = "com.ibm.usmi.services.metric.persistence.MPManagedElement";

	/**
	 * Property names accepted by getProperty and setProperty, matched ignoring case. They are not
	 * always the column names; see Locale.
	 */
	public static final String  ATTRNAME_OID = "OID";
	public static final String  ATTRNAME_DESCRIPTION = "Description";
	public static final String  ATTRNAME_CHANGED_DATE = "ChangedDate";
	public static final String  ATTRNAME_DISPLAY_NAME = "DisplayName";
	public static final String  ATTRNAME_LOCALE = "Locale";
	public static final String  ATTRNAME_NAME = "Name";
	public static final String  ATTRNAME_OBJECT_TYPE = "ObjectType";
	public static final String  ATTRNAME_CLASS_NAME = "ClassName";
	public static final String  ATTRNAME_HIDDEN = "Hidden";
	public static final String  ATTRNAME_CREATED_DATE = "CreatedDate";

    /**
     * OID is assigned from ME_ID_Gen when the entity is persisted. pcIsDetached treats a non-null
     * OID on an unmanaged instance as detached, so setting it by hand changes how the instance is
     * classified.
     */
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ME_ID_Gen")
    @Id
    @Column(name="OID", nullable=false)
	private Long OID;

    @Basic
    @Column(name="Description", length=512)
    private String Description;

    @Basic
    @Column(name="ChangedDate")
    private Date ChangedDate;

    @Basic
    @Column(name="DisplayName", length=256)
    private String DisplayName;

    /**
     * The property name is "Locale" but the column is DDB_Locale. Queries against the table must
     * use the column name.
     */
    @Basic
    @Column(name="DDB_Locale", length=32)
    private String Locale;

    /**
     * Name is mapped not-null, so it must be set before the entity is stored.
     */
    @Basic
    @Column(name="Name", length=256, nullable=false)
    private String Name;

    /**
     * ObjectType and ClassName start as this class's constants and are mapped not-null.
     * pcClearFields resets both to null, so they must be set again before such an instance is
     * stored. The default ClassName is 57 characters, well under the 256 limit.
     */
    @Basic
    @Column(name="ObjectType", length=64, nullable=false)
    private String ObjectType = OBJECT_TYPE;

    @Basic
    @Column(name="ClassName", length=256, nullable=false)
    private String ClassName = CLASSNAME;

    @Basic
    @Column(name="Hidden")
    private Boolean Hidden;

    @Basic
    @Column(name="CreatedDate")
    private Date CreatedDate;

    /**
     * Property names match case-insensitively, so "oid" and "OID" both read OID. An unknown name
     * returns null, which cannot be told apart from a field that holds null. A null propName
     * throws NullPointerException.
     */
    public Object getProperty( String propName )
    {
		// Reads go through the pc getters, not the fields, so a managed instance has its
		// StateManager notified, and an unloaded field can be loaded first.
		if( propName.equalsIgnoreCase( ATTRNAME_OID ) )
		{
			return pcGetOID( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_DESCRIPTION ) )
		{
			return pcGetDescription( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CHANGED_DATE ) )
		{
			return pcGetChangedDate( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_DISPLAY_NAME ) )
		{
			return pcGetDisplayName( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_LOCALE ) )
		{
			return pcGetLocale( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_NAME ) )
		{
			return pcGetName( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_OBJECT_TYPE ) )
		{
			return pcGetObjectType( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CLASS_NAME ) )
		{
			return pcGetClassName( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_HIDDEN ) )
		{
			return pcGetHidden( this );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CREATED_DATE ) )
		{
			return pcGetCreatedDate( this );
		}
		else
		{
			return null;
		}
	}

    /**
     * An unknown name is ignored without any error. The value is cast to the field's type, so a
     * wrong type throws ClassCastException, while null is accepted for every field.
     */
    public void setProperty( String propName, Object value )
    {
		if( propName.equalsIgnoreCase( ATTRNAME_OID ) )
		{
			pcSetOID( this, (Long)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_DESCRIPTION ) )
		{
			pcSetDescription( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CHANGED_DATE ) )
		{
			pcSetChangedDate( this, (Date)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_DISPLAY_NAME ) )
		{
			pcSetDisplayName( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_LOCALE ) )
		{
			pcSetLocale( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_NAME ) )
		{
			pcSetName( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_OBJECT_TYPE ) )
		{
			pcSetObjectType( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CLASS_NAME ) )
		{
			pcSetClassName( this, (String)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_HIDDEN ) )
		{
			pcSetHidden( this, (Boolean)value );
		}
		else if( propName.equalsIgnoreCase( ATTRNAME_CREATED_DATE ) )
		{
			pcSetCreatedDate( this, (Date)value );
		}
	}

	/**
	 * The public getters and setters go through the pc helpers so changes on managed instances are
	 * tracked. Assigning the fields directly would skip that tracking.
	 */
	public Long getOID()
	{
		return pcGetOID(this);
	}

	public void setOID(Long val)
	{
		pcSetOID(this,val);
	}

	public String getDescription()
	{
		return pcGetDescription(this);
	}

	public void setDescription(String val)
	{
		pcSetDescription(this,val);
	}

	public Date getChangedDate()
	{
		return pcGetChangedDate(this);
	}

	public void setChangedDate(Date val)
	{
		pcSetChangedDate(this,val);
	}

	public String getDisplayName()
	{
		return pcGetDisplayName(this);
	}

	public void setDisplayName(String val)
	{
		pcSetDisplayName(this,val);
	}

	public String getLocale()
	{
		return pcGetLocale(this);
	}

	public void setLocale(String val)
	{
		pcSetLocale(this,val);
	}

	public String getName()
	{
		return pcGetName(this);
	}

	public void setName(String val)
	{
		pcSetName(this,val);
	}

	public String getObjectType()
	{
		return pcGetObjectType(this);
	}

	public void setObjectType(String val)
	{
		pcSetObjectType(this,val);
	}

	public String getClassName()
	{
		return pcGetClassName(this);
	}

	public void setClassName(String val)
	{
		pcSetClassName(this,val);
	}

	public Boolean getHidden()
	{
		return pcGetHidden(this);
	}

	public void setHidden(Boolean val)
	{
		pcSetHidden(this,val);
	}

	public Date getCreatedDate()
	{
		return pcGetCreatedDate(this);
	}

	public void setCreatedDate(Date val)
	{
		pcSetCreatedDate(this,val);
	}

	@Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		// super.toString() gives Object's class name and hash code. The properties after it are
		// read through getProperty, so printing a managed instance notifies the StateManager for
		// every field and may load them.
		buf.append(super.toString());
		buf.append( "\n\t" ).append( ATTRNAME_OID ).append( ": " ).append( getProperty( ATTRNAME_OID ) );
		buf.append( "\n\t" ).append( ATTRNAME_DESCRIPTION ).append( ": " ).append( getProperty( ATTRNAME_DESCRIPTION ) );
		buf.append( "\n\t" ).append( ATTRNAME_CHANGED_DATE ).append( ": " ).append( getProperty( ATTRNAME_CHANGED_DATE ) );
		buf.append( "\n\t" ).append( ATTRNAME_DISPLAY_NAME ).append( ": " ).append( getProperty( ATTRNAME_DISPLAY_NAME ) );
		buf.append( "\n\t" ).append( ATTRNAME_LOCALE ).append( ": " ).append( getProperty( ATTRNAME_LOCALE ) );
		buf.append( "\n\t" ).append( ATTRNAME_NAME ).append( ": " ).append( getProperty( ATTRNAME_NAME ) );
		buf.append( "\n\t" ).append( ATTRNAME_OBJECT_TYPE ).append( ": " ).append( getProperty( ATTRNAME_OBJECT_TYPE ) );
		buf.append( "\n\t" ).append( ATTRNAME_CLASS_NAME ).append( ": " ).append( getProperty( ATTRNAME_CLASS_NAME ) );
		buf.append( "\n\t" ).append( ATTRNAME_HIDDEN ).append( ": " ).append( getProperty( ATTRNAME_HIDDEN ) );
		buf.append( "\n\t" ).append( ATTRNAME_CREATED_DATE ).append( ": " ).append( getProperty( ATTRNAME_CREATED_DATE ) );
		return buf.toString();
	}

// BEGIN OPENJPA CODE HELPER

	// OpenJPA Enhancement of MPManagedElement.  // OpenJPA CODE HELPER

    private static int pcInheritedFieldCount;  // OpenJPA CODE HELPER

    /**
     * These ten names are in alphabetical order, not declaration order. Each name's position here
     * is the local field index used in every switch below, in the pc getter and setter helpers,
     * and in pcFieldTypes and pcFieldFlags. OID is at position 8 and ObjectType at 9. Adding,
     * removing or renaming a persistent field means updating all of these together, plus the count
     * in pcGetManagedFieldCount.
     */
    private static String[] pcFieldNames = new String[] { "ChangedDate", "ClassName", "CreatedDate", "Description", "DisplayName", "Hidden", "Locale", "Name", "OID", "ObjectType" };  // OpenJPA CODE HELPER

    /**
     * Each type is looked up once and cached in the static Class fields below. Entry order must
     * match pcFieldNames: Date, String, Date, String, String, Boolean, String, String, Long,
     * String.
     */
    private static Class[] pcFieldTypes = new Class[] { (MPManagedElement.dateClass != null)? MPManagedElement.dateClass : (MPManagedElement.dateClass = classForName("java.util.Date")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")), (MPManagedElement.dateClass != null)? MPManagedElement.dateClass : (MPManagedElement.dateClass = classForName("java.util.Date")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")), (MPManagedElement.booleanClass != null)? MPManagedElement.booleanClass : (MPManagedElement.booleanClass = classForName("java.lang.Boolean")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")), (MPManagedElement.longClass != null)? MPManagedElement.longClass : (MPManagedElement.longClass = classForName("java.lang.Long")), (MPManagedElement.stringClass != null)? MPManagedElement.stringClass : (MPManagedElement.stringClass = classForName("java.lang.String")) };  // OpenJPA CODE HELPER

    /**
     * One flag byte per field, in pcFieldNames order. The array length must stay 10.
     */
    private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26 };  // OpenJPA CODE HELPER

    private static Class pcPCSuperclass;  // OpenJPA CODE HELPER

    /**
     * Transient, so it is not serialized. A deserialized instance starts unmanaged.
     */
    protected transient StateManager pcStateManager;  // OpenJPA CODE HELPER

    static Class dateClass;  // OpenJPA CODE HELPER

    static Class stringClass;  // OpenJPA CODE HELPER

    static Class booleanClass;  // OpenJPA CODE HELPER

    static Class longClass;  // OpenJPA CODE HELPER

    static Class entityClass;  // OpenJPA CODE HELPER

    /**
     * This block must stay below the static array initializers. Static initialization runs in text
     * order, so moving it up would register null names, types and flags with PCRegistry.
     */
    static
    {  // OpenJPA CODE HELPER
        PCRegistry.register((entityClass != null)? entityClass : (entityClass = classForName("com.ibm.usmi.services.metric.persistence.MPManagedElement")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MPManagedElement", ((PersistenceCapable)null));   // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * The enhancement contract version that OpenJPA checks this class against.
     */
    public int pcGetEnhancementContractVersion() {  // OpenJPA CODE HELPER
        return 2;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Transient like pcStateManager. pcIsDetached checks it against
     * PersistenceCapable.DESERIALIZED.
     */
    private transient Object pcDetachedState;  // OpenJPA CODE HELPER

    /**
     * ClassNotFoundException is checked, so it is turned into NoClassDefFoundError. That lets the
     * lookup run inside static initializers and field initializers.
     */
    static Class classForName(String name) {  // OpenJPA CODE HELPER
        try {  // OpenJPA CODE HELPER
            return Class.forName(name);  // OpenJPA CODE HELPER
        } catch (ClassNotFoundException wrapped) {  // OpenJPA CODE HELPER
            throw new NoClassDefFoundError(wrapped.getMessage());  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Sets every field to null, including the ObjectType and ClassName defaults and OID.
     */
    protected void pcClearFields() {  // OpenJPA CODE HELPER
        this.ChangedDate = null;  // OpenJPA CODE HELPER
        this.ClassName = null;  // OpenJPA CODE HELPER
        this.CreatedDate = null;  // OpenJPA CODE HELPER
        this.Description = null;  // OpenJPA CODE HELPER
        this.DisplayName = null;  // OpenJPA CODE HELPER
        this.Hidden = null;  // OpenJPA CODE HELPER
        this.Locale = null;  // OpenJPA CODE HELPER
        this.Name = null;  // OpenJPA CODE HELPER
        this.OID = null;  // OpenJPA CODE HELPER
        this.ObjectType = null;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * The class is abstract, so OpenJPA cannot create instances of it. These factory methods throw
     * UserException instead.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {  // OpenJPA CODE HELPER
        throw new UserException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {  // OpenJPA CODE HELPER
        throw new UserException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Must equal the length of pcFieldNames, which is 10.
     */
    protected static int pcGetManagedFieldCount() {  // OpenJPA CODE HELPER
        return 10;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public void pcReplaceField(int index) {  // OpenJPA CODE HELPER
        // Converts the absolute index from the StateManager to this class's local index.
        // pcPCSuperclass is never assigned here, so pcInheritedFieldCount stays 0 and an absolute
        // index of 8 maps to local 8, which is OID.
        int i = index - pcInheritedFieldCount;  // OpenJPA CODE HELPER
        // A negative local index would belong to a superclass. This class declares no persistent
        // superclass, so such an index is rejected.
        if (i < 0) {  // OpenJPA CODE HELPER
            throw new IllegalArgumentException();  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        switch (i) {  // OpenJPA CODE HELPER
            case 0:  // OpenJPA CODE HELPER
                this.ChangedDate = (Date)(pcStateManager.replaceObjectField(this, index));  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 1:  // OpenJPA CODE HELPER
                this.ClassName = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 2:  // OpenJPA CODE HELPER
                this.CreatedDate = (Date)(pcStateManager.replaceObjectField(this, index));  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 3:  // OpenJPA CODE HELPER
                this.Description = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 4:  // OpenJPA CODE HELPER
                this.DisplayName = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 5:  // OpenJPA CODE HELPER
                this.Hidden = (Boolean)(pcStateManager.replaceObjectField(this, index));  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 6:  // OpenJPA CODE HELPER
                this.Locale = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 7:  // OpenJPA CODE HELPER
                this.Name = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 8:  // OpenJPA CODE HELPER
                this.OID = (Long)(pcStateManager.replaceObjectField(this, index));  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 9:  // OpenJPA CODE HELPER
                this.ObjectType = pcStateManager.replaceStringField(this, index);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        // Reached only when the local index is 10 or more, past the ten fields listed in
        // pcFieldNames.
        throw new IllegalArgumentException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Applies each index in array order. Any index out of range throws IllegalArgumentException,
     * and fields replaced before it stay replaced.
     */
    public void pcReplaceFields(int[] indexes) {  // OpenJPA CODE HELPER
        for (int i = 0; i < indexes.length; i++) {  // OpenJPA CODE HELPER
            pcReplaceField(indexes[i]);  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Passes the current field value to the StateManager. It uses the same local indexes and range
     * checks as pcReplaceField.
     */
    public void pcProvideField(int index) {  // OpenJPA CODE HELPER
        int i = index - pcInheritedFieldCount;  // OpenJPA CODE HELPER
        if (i < 0) {  // OpenJPA CODE HELPER
            throw new IllegalArgumentException();  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        switch (i) {  // OpenJPA CODE HELPER
            case 0:  // OpenJPA CODE HELPER
                pcStateManager.providedObjectField(this, index, this.ChangedDate);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 1:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.ClassName);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 2:  // OpenJPA CODE HELPER
                pcStateManager.providedObjectField(this, index, this.CreatedDate);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 3:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.Description);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 4:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.DisplayName);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 5:  // OpenJPA CODE HELPER
                pcStateManager.providedObjectField(this, index, this.Hidden);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 6:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.Locale);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 7:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.Name);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 8:  // OpenJPA CODE HELPER
                pcStateManager.providedObjectField(this, index, this.OID);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 9:  // OpenJPA CODE HELPER
                pcStateManager.providedStringField(this, index, this.ObjectType);  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        throw new IllegalArgumentException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public void pcProvideFields(int[] indexes) {  // OpenJPA CODE HELPER
        for (int i = 0; i < indexes.length; i++) {  // OpenJPA CODE HELPER
            pcProvideField(indexes[i]);  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Copies references, not values. After a copy, both instances share the same Date objects.
     */
    protected void pcCopyField(MPManagedElement fromObject, int index) {  // OpenJPA CODE HELPER
        int i = index - pcInheritedFieldCount;  // OpenJPA CODE HELPER
        if (i < 0) {  // OpenJPA CODE HELPER
            throw new IllegalArgumentException();  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        switch (i) {  // OpenJPA CODE HELPER
            case 0:  // OpenJPA CODE HELPER
                this.ChangedDate = fromObject.ChangedDate;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 1:  // OpenJPA CODE HELPER
                this.ClassName = fromObject.ClassName;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 2:  // OpenJPA CODE HELPER
                this.CreatedDate = fromObject.CreatedDate;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 3:  // OpenJPA CODE HELPER
                this.Description = fromObject.Description;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 4:  // OpenJPA CODE HELPER
                this.DisplayName = fromObject.DisplayName;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 5:  // OpenJPA CODE HELPER
                this.Hidden = fromObject.Hidden;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 6:  // OpenJPA CODE HELPER
                this.Locale = fromObject.Locale;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 7:  // OpenJPA CODE HELPER
                this.Name = fromObject.Name;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 8:  // OpenJPA CODE HELPER
                this.OID = fromObject.OID;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
            case 9:  // OpenJPA CODE HELPER
                this.ObjectType = fromObject.ObjectType;  // OpenJPA CODE HELPER
                return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        throw new IllegalArgumentException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Copies fields only between two instances that share the same StateManager. The mismatch
     * check runs first, so two unmanaged instances pass it and then fail with
     * IllegalStateException.
     */
    public void pcCopyFields(Object fromObject, int[] indexes) {  // OpenJPA CODE HELPER
        MPManagedElement o = (MPManagedElement)fromObject;  // OpenJPA CODE HELPER
        if (o.pcStateManager != pcStateManager) throw new IllegalArgumentException();  // OpenJPA CODE HELPER
        if (pcStateManager == null) throw new IllegalStateException();  // OpenJPA CODE HELPER
        for (int i = 0; i < indexes.length; i++) {  // OpenJPA CODE HELPER
            pcCopyField(o, indexes[i]);  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * This and the status methods below fall back to null or false when no StateManager is
     * attached.
     */
    public Object pcGetGenericContext() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? null : pcStateManager.getGenericContext();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public Object pcFetchObjectId() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? null : pcStateManager.fetchObjectId();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public boolean pcIsDeleted() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? false : pcStateManager.isDeleted();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * RedefinitionHelper.dirtyCheck runs before isDirty so any changes it detects are counted. An
     * unmanaged instance is never dirty.
     */
    public boolean pcIsDirty() {  // OpenJPA CODE HELPER
        if (pcStateManager == null) return false;  // OpenJPA CODE HELPER
        StateManager sm = pcStateManager;  // OpenJPA CODE HELPER
        RedefinitionHelper.dirtyCheck(sm);  // OpenJPA CODE HELPER
        return sm.isDirty();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public boolean pcIsNew() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? false : pcStateManager.isNew();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public boolean pcIsPersistent() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? false : pcStateManager.isPersistent();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public boolean pcIsTransactional() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? false : pcStateManager.isTransactional();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public boolean pcSerializing() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? false : pcStateManager.serializing();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Does nothing when unmanaged, since no StateManager exists to record the change.
     */
    public void pcDirty(String field) {  // OpenJPA CODE HELPER
        if (pcStateManager == null) return;  // OpenJPA CODE HELPER
        pcStateManager.dirty(field);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public StateManager pcGetStateManager() {  // OpenJPA CODE HELPER
        return pcStateManager;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public Object pcGetVersion() {  // OpenJPA CODE HELPER
        return (pcStateManager == null)? null : pcStateManager.getVersion();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Synchronized so concurrent replacements do not interleave. If a StateManager is already
     * attached, that manager decides what replaces it.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {  // OpenJPA CODE HELPER
        if (pcStateManager != null) {  // OpenJPA CODE HELPER
            pcStateManager = pcStateManager.replaceStateManager(sm);  // OpenJPA CODE HELPER
        } else {  // OpenJPA CODE HELPER
            pcStateManager = sm;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * OID is not copied into an object id. Ids come from pcNewObjectIdInstance, which builds the
     * LongId straight from OID.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {  // OpenJPA CODE HELPER
        throw new InternalException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public void pcCopyKeyFieldsToObjectId(Object oid) {  // OpenJPA CODE HELPER
        throw new InternalException();  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * oid must be a LongId, otherwise this throws ClassCastException. The id goes to absolute
     * field 8 + pcInheritedFieldCount, which is OID in the pcFieldNames order.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {  // OpenJPA CODE HELPER
        LongId o = (LongId)oid;  // OpenJPA CODE HELPER
        fc.storeObjectField(8 + pcInheritedFieldCount, new Long(o.getId()));  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Writes OID directly and bypasses the StateManager, so no change is recorded.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {  // OpenJPA CODE HELPER
        LongId o = (LongId)oid;  // OpenJPA CODE HELPER
        this.OID = new Long(o.getId());  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * The argument must be a String holding the id; any other type throws ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object o) {  // OpenJPA CODE HELPER
        return new LongId((entityClass != null)? entityClass : (entityClass = classForName("com.ibm.usmi.services.metric.persistence.MPManagedElement")), (String)o);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public Object pcNewObjectIdInstance() {  // OpenJPA CODE HELPER
        // Reads the OID field directly rather than through pcGetOID, so an unloaded value is not
        // loaded first.
        return new LongId((entityClass != null)? entityClass : (entityClass = classForName("com.ibm.usmi.services.metric.persistence.MPManagedElement")), this.OID);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * When unmanaged, this returns the field as is. When managed, it reports the access first so
     * the StateManager can load the value. All the pc getters below follow this same pattern with
     * their own local index.
     */
    private static final Date pcGetChangedDate(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.ChangedDate;  // OpenJPA CODE HELPER
        int field = 0 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.ChangedDate;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * When managed, the new value is handed to the StateManager with the old one, and the
     * StateManager stores it and records the change. The assignment happens here only when there
     * is no StateManager.
     */
    private static final void pcSetChangedDate(MPManagedElement inst, Date val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.ChangedDate = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        // Local index 0 is ChangedDate. A setter's index must match its position in pcFieldNames,
        // or the change is recorded against another field.
        inst.pcStateManager.settingObjectField(inst, 0 + pcInheritedFieldCount, inst.ChangedDate, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetClassName(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.ClassName;  // OpenJPA CODE HELPER
        int field = 1 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.ClassName;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetClassName(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.ClassName = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 1 + pcInheritedFieldCount, inst.ClassName, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final Date pcGetCreatedDate(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.CreatedDate;  // OpenJPA CODE HELPER
        int field = 2 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.CreatedDate;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetCreatedDate(MPManagedElement inst, Date val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.CreatedDate = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingObjectField(inst, 2 + pcInheritedFieldCount, inst.CreatedDate, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetDescription(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.Description;  // OpenJPA CODE HELPER
        int field = 3 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.Description;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetDescription(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.Description = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 3 + pcInheritedFieldCount, inst.Description, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetDisplayName(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.DisplayName;  // OpenJPA CODE HELPER
        int field = 4 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.DisplayName;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetDisplayName(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.DisplayName = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 4 + pcInheritedFieldCount, inst.DisplayName, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final Boolean pcGetHidden(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.Hidden;  // OpenJPA CODE HELPER
        int field = 5 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.Hidden;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetHidden(MPManagedElement inst, Boolean val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.Hidden = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingObjectField(inst, 5 + pcInheritedFieldCount, inst.Hidden, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetLocale(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.Locale;  // OpenJPA CODE HELPER
        int field = 6 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.Locale;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetLocale(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.Locale = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 6 + pcInheritedFieldCount, inst.Locale, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetName(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.Name;  // OpenJPA CODE HELPER
        int field = 7 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.Name;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetName(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.Name = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 7 + pcInheritedFieldCount, inst.Name, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * OID is local index 8. This index must agree with pcCopyKeyFieldsFromObjectId, which also
     * uses 8.
     */
    private static final Long pcGetOID(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.OID;  // OpenJPA CODE HELPER
        int field = 8 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.OID;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetOID(MPManagedElement inst, Long val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.OID = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingObjectField(inst, 8 + pcInheritedFieldCount, inst.OID, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final String pcGetObjectType(MPManagedElement inst) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) return inst.ObjectType;  // OpenJPA CODE HELPER
        int field = 9 + pcInheritedFieldCount;  // OpenJPA CODE HELPER
        inst.pcStateManager.accessingField(field);  // OpenJPA CODE HELPER
        return inst.ObjectType;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private static final void pcSetObjectType(MPManagedElement inst, String val) {  // OpenJPA CODE HELPER
        if (inst.pcStateManager == null) {  // OpenJPA CODE HELPER
            inst.ObjectType = val;  // OpenJPA CODE HELPER
            return;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        inst.pcStateManager.settingStringField(inst, 9 + pcInheritedFieldCount, inst.ObjectType, val, 0);  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Returns TRUE or FALSE when a StateManager is present. Without one, a stored detached state
     * other than DESERIALIZED means TRUE, and so does a non-null OID. Otherwise the answer depends
     * on pcisDetachedStateDefinitive.
     */
    public Boolean pcIsDetached() {  // OpenJPA CODE HELPER
        if (pcStateManager != null) {  // OpenJPA CODE HELPER
            if (pcStateManager.isDetached()) return Boolean.TRUE;  // OpenJPA CODE HELPER
else return Boolean.FALSE;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        else if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {  // OpenJPA CODE HELPER
            return Boolean.TRUE;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        else if (this.OID != null) {  // OpenJPA CODE HELPER
            return Boolean.TRUE;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        else if (!pcisDetachedStateDefinitive()) {  // OpenJPA CODE HELPER
            // pcisDetachedStateDefinitive returns false, so an unmanaged instance with no OID and
            // no detached state reports null, meaning unknown.
            return null;  // OpenJPA CODE HELPER
        }  // OpenJPA CODE HELPER
        return Boolean.FALSE;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    private boolean pcisDetachedStateDefinitive() {  // OpenJPA CODE HELPER
        return false;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    public Object pcGetDetachedState() {  // OpenJPA CODE HELPER
        return pcDetachedState;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

    /**
     * Stores the state without checking it. pcIsDetached treats any non-null value except
     * DESERIALIZED as detached.
     */
    public void pcSetDetachedState(Object detachedState) {  // OpenJPA CODE HELPER
        this.pcDetachedState = detachedState;  // OpenJPA CODE HELPER
    }  // OpenJPA CODE HELPER

// END OPENJPA CODE HELPER
}
