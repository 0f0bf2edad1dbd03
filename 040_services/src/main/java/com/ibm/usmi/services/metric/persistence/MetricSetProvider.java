/*
 * A JPA entity for a metric set provider that holds a unique name, a version string and two lazily
 * fetched collections of the metric definitions and metric set definitions it owns. Callers reach
 * these four values through typed getters and setters, or by name through getProperty and
 * setProperty, which pass unknown names on to MPManagedElement. Each typed accessor goes through a
 * static pc helper that, when an OpenJPA StateManager is attached, reports the read or write to
 * that manager, and otherwise touches the field directly. The static block registers the field
 * names, types and flags with PCRegistry. The remaining pc methods let the StateManager read,
 * replace, clear and copy fields by absolute index, where this class's four fields are numbered
 * after the inherited ones.
 */
package com.ibm.usmi.services.metric.persistence;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A metric set provider owns metric definitions and metric set definitions.
 */
@Entity(name="MetricSetProvider")
@Table(name="MetricSetProvider")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public class MetricSetProvider extends MPManagedElement implements PersistenceCapable {
	
	/**
	 * Constant for the management object type of a metric set provider.
	 */
   public static final String OBJECT_TYPE = "MetricSetProvider";
    
   /**
    * Constant for the implementation class of a metric set provider.
    */
   public static final String CLASSNAME =   "com.ibm.usmi.services.metric.persistence.MetricSetProvider";

   /**
    * Constant for the name of the attribute Unique Name.
    */
   public static final String ATTRNAME_UNIQUE_NAME = "UniqueName";

   /**
    * Constant for the name of the attribute Version.
    */
   public static final String ATTRNAME_VERSION  = "Version";


   /**
    * Constant for the name of the relationship Owned Metric Definition.
    */
   public static final String ATTRNAME_METRIC_DEFINITION_OWNED_BY 	    = "MetricDefinition_ownedBy";

   /**
    * Constant for the name of the relationship Metric Set Definition.
    */
   public static final String ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY 	= "MetricSetDefinition_ownedBy";
      
   /**
    * The string of the metric set provider unique name attribute
    */
   @Column(name="UniqueName",length=256, nullable=false,  unique=true)
   @Basic
   private String UniqueName;
   
   /**
    * The version information for the metric set provider.
    */
   @Column(name="DDB_Version",length=32, nullable=false)
   @Basic
   private String Version;
   
	/**
	 * The metric definitions owned by this metric set provider.
	 */
	@OneToMany(mappedBy="ownedBy_MetricSetProvider", cascade={ CascadeType.PERSIST, CascadeType.REFRESH,  CascadeType.MERGE}, fetch=FetchType.LAZY)
	private Collection<MetricDefinition> MetricDefinition_ownedBy;

	
	/**
	 * The metric set definitions owned by this metric set provider.
	 */
	@OneToMany(mappedBy="ownedBy_MetricSetProvider", cascade={ CascadeType.PERSIST, CascadeType.REFRESH,  CascadeType.MERGE}, fetch=FetchType.LAZY)
	private Collection<MetricSetDefinition> MetricSetDefinition_ownedBy;	
	
    /**
     * Every instance gets ObjectType and ClassName set on the superclass, including the instance
     * that the static block hands to PCRegistry.
     */
    public MetricSetProvider(){
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("ClassName", CLASSNAME);
     }

	/**
	 * Names are matched ignoring case, so "uniquename" and "UNIQUENAME" both return the unique
	 * name. Any other name, such as ObjectType, goes to MPManagedElement. A null name throws
	 * NullPointerException at the first comparison. Reading through the getters means a managed
	 * instance reports the access to its StateManager before the value is returned.
	 */
	@Override
	public Object getProperty( String propertyName ){
		Object retval = null;
		if ( propertyName.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))			   retval = getUniqueName();
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_VERSION))			   retval = getVersion();
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_METRIC_DEFINITION_OWNED_BY))			   retval = getMetricDefinition_ownedBy();
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY))		   retval = getMetricSetDefinition_ownedBy();
		else retval = super.getProperty( propertyName );
		return retval;
	}
	
	/**
	 * Matching is case-insensitive, as in getProperty. A non-String value for UniqueName or
	 * Version throws ClassCastException. The collection casts are unchecked, so element types are
	 * not verified here.
	 */
	@Override
	public void setProperty( String propertyName, Object o ){
		if ( propertyName.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))			   setUniqueName((String)o);
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_VERSION))			   setVersion((String)o);
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_METRIC_DEFINITION_OWNED_BY))	   	   setMetricDefinition_ownedBy((Collection<MetricDefinition>)o);
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY))	   setMetricSetDefinition_ownedBy((Collection<MetricSetDefinition>)o);
		else super.setProperty( propertyName, o );
	}

	/**
	 * Getter for the unique name.
	 * @return the unique name
	 */
	public String getUniqueName() {
		return pcGetUniqueName(this);
	}

	/**
	 * Setter for the unique name.
	 * @param UniqueName the unique name to set
	 */
	public void setUniqueName(String UniqueName) {
		pcSetUniqueName(this, UniqueName);
	}

	/**
	 * Getter for the Version of a metric set provider.
	 * @return the Version
	 */
	public String getVersion() {
		return pcGetVersion(this);
	}

	/**
	 * Setter for the Version of a metric set provider.
	 * @param Version the Version to set
	 */
	public void setVersion(String Version) {
		pcSetVersion(this, Version);
	}

	/**
	 * Provides the opposite objects of MetricDefinition_ownedBy. 
	 * @return the MetricDefinition_ownedBy
	 */
	public Collection<MetricDefinition> getMetricDefinition_ownedBy() {
		return pcGetMetricDefinition_ownedBy(this);
	}

	/**
	 * Setter to provide the opposite relationship.
	 * @param MetricDefinition_ownedBy the MetricDefinition_ownedBy to set
	 */
	public void setMetricDefinition_ownedBy(
			Collection<MetricDefinition> MetricDefinition_ownedBy) {
		pcSetMetricDefinition_ownedBy(this, MetricDefinition_ownedBy);
	}

	/**
	 * @return the metricSetDefinition_ownedBy
	 */
	public Collection<MetricSetDefinition> getMetricSetDefinition_ownedBy() {
		return pcGetMetricSetDefinition_ownedBy(this);
	}

	/**
	 * @param metricSetDefinition_ownedBy the metricSetDefinition_ownedBy to set
	 */
	public void setMetricSetDefinition_ownedBy(
			Collection<MetricSetDefinition> metricSetDefinition_ownedBy) {
		pcSetMetricSetDefinition_ownedBy(this, metricSetDefinition_ownedBy);
	}

	@Override
	public String toString(){
		// Only the superclass text, UniqueName and Version are printed, each on its own
		// tab-indented line. The two collections are left out, so toString makes no access to
		// them.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());  
		sb.append("\n\t").append(ATTRNAME_UNIQUE_NAME).append(": ").append(getProperty(ATTRNAME_UNIQUE_NAME));
		sb.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(getProperty(ATTRNAME_VERSION));
		return sb.toString();
	}

  /**
   * Class objects are cached here and filled by loadClass the first time a ternary below finds
   * them null.
   */
  static Class mpManagedElementClass;
  static Class collectionClass;
  static Class stringClass;
  static Class metricSetProviderClass;

  /**
   * The array order fixes the local field indexes: 0 is MetricDefinition_ownedBy, 1 is
   * MetricSetDefinition_ownedBy, 2 is UniqueName and 3 is Version. pcFieldTypes, pcFieldFlags,
   * every switch and every pc helper use the same numbering, so all of them must change together.
   */
  private static String[] pcFieldNames = {"MetricDefinition_ownedBy", "MetricSetDefinition_ownedBy", "UniqueName", "Version"};

  /**
   * The first ternary loads Collection and the second reuses the cached class; String is handled
   * the same way for positions 2 and 3.
   */
  private static Class[] pcFieldTypes = {(collectionClass!=null)?collectionClass:((collectionClass=loadClass("java.util.Collection"))), (collectionClass!=null)?collectionClass:((collectionClass=loadClass("java.util.Collection"))), (stringClass!=null)?stringClass:((stringClass=loadClass("java.lang.String"))), (stringClass!=null)?stringClass:((stringClass=loadClass("java.lang.String")))};

  private static byte[] pcFieldFlags = {5, 5, 26, 26};

  private static Class pcPCSuperclass;

  /**
   * Offset added to each local index to form the absolute index. For example, if MPManagedElement
   * manages 5 fields, UniqueName is absolute field 7.
   */
  private static int pcInheritedFieldCount = MPManagedElement.pcGetManagedFieldCount();

  static {
    // Static initializers run in source order, so the arrays and pcInheritedFieldCount above are
    // already set when this block registers them. The block also assigns pcPCSuperclass as part of
    // the call.
    PCRegistry.register(metricSetProviderClass!=null?metricSetProviderClass:((metricSetProviderClass=loadClass("com.ibm.usmi.services.metric.persistence.MetricSetProvider"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass=((mpManagedElementClass!=null)?mpManagedElementClass:(mpManagedElementClass=loadClass("com.ibm.usmi.services.metric.persistence.MPManagedElement"))), "MetricSetProvider", new MetricSetProvider());
  }

  @Override
public int pcGetEnhancementContractVersion(){
    return 2;
  }

   /**
    * A missing class becomes NoClassDefFoundError, an Error, so static initializers can call this
    * without a try block.
    */
   static Class loadClass(String className){
    try{
            return Class.forName(className);
    } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  protected void pcClearFields(){
    // Inherited fields are cleared first, then this class's four fields are set to null.
    super.pcClearFields();
    this.MetricDefinition_ownedBy = null;
    this.MetricSetDefinition_ownedBy = null;
    this.UniqueName = null;
    this.Version = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear){
    // This uses the no-arg constructor, so ObjectType and ClassName are set before any clearing.
    // The key fields are then filled from oid by the inherited pcCopyKeyFieldsFromObjectId, since
    // none of the four fields here is marked as a key.
    MetricSetProvider result = new MetricSetProvider();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = pcStateManager;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear){
    // Same as the overload above, except no key fields are copied from an object id.
    MetricSetProvider result = new MetricSetProvider();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = pcStateManager;
    return result;
  }

  protected static int pcGetManagedFieldCount(){
    // Each class adds its own count to its parent's. For example, 5 inherited fields plus these 4
    // gives 9.
    return 4 + MPManagedElement.pcGetManagedFieldCount();
  }

  @Override
  public void pcReplaceField(int fieldIndex){
    // The absolute index is turned into a local one, and a negative result means the field belongs
    // to the superclass. For example, with 5 inherited fields, index 7 becomes 2 and UniqueName is
    // replaced, index 3 becomes -2 and is delegated, and index 9 becomes 4 and throws.
    fieldIndex -= pcInheritedFieldCount;
    if (fieldIndex < 0){
      super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
      return;
    }
    switch (fieldIndex){
    case 0:
      // Collections go through replaceObjectField with a cast, while the String fields below use
      // replaceStringField.
      this.MetricDefinition_ownedBy = (Collection)pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
      break;
    case 1:
      this.MetricSetDefinition_ownedBy = (Collection)pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
      break;
    case 2:
      this.UniqueName = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
      break;
    case 3:
      this.Version = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcReplaceFields(int[] fields){
    // Indexes are handled in the order given. An invalid one throws partway through, and the
    // fields before it stay replaced.
    for (int i = 0; i < fields.length; i++)
      pcReplaceField(fields[i]);
  }

  @Override
  public void pcProvideField(int fieldIndex){
    // This is the reverse direction: the current value is handed to the StateManager straight from
    // the field, with no accessingField call.
    fieldIndex -= pcInheritedFieldCount;
    if (fieldIndex < 0){
      super.pcProvideField(fieldIndex + pcInheritedFieldCount);
      return;
    }
    switch (fieldIndex){
    case 0:
      pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, this.MetricDefinition_ownedBy);
      break;
    case 1:
      pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, this.MetricSetDefinition_ownedBy);
      break;
    case 2:
      pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, this.UniqueName);
      break;
    case 3:
      pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, this.Version);
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcProvideFields(int[] fields){
    for (int i = 0; i < fields.length; i++)
      pcProvideField(fields[i]);
  }

  /**
   * References are copied, so after copying index 0 or 1 both instances share the same collection
   * object.
   */
  protected void pcCopyField(MetricSetProvider from, int fieldIndex){
    fieldIndex -= pcInheritedFieldCount;
    if (fieldIndex < 0){
      super.pcCopyField(from, fieldIndex + pcInheritedFieldCount);
      return;
    }
    switch (fieldIndex){
    case 0:
      this.MetricDefinition_ownedBy = from.MetricDefinition_ownedBy;
      break;
    case 1:
      this.MetricSetDefinition_ownedBy = from.MetricSetDefinition_ownedBy;
      break;
    case 2:
      this.UniqueName = from.UniqueName;
      break;
    case 3:
      this.Version = from.Version;
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcCopyFields(Object from, int[] fields){
    // A non-MetricSetProvider argument throws ClassCastException. Instances with different
    // managers throw IllegalArgumentException, and two unmanaged instances pass that check but
    // throw IllegalStateException.
    MetricSetProvider sm = (MetricSetProvider)from;
    if (sm.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++)
      pcCopyField(sm, fields[i]);
  }

  /**
   * With no StateManager the field is returned as is. Otherwise accessingField is called with
   * absolute index pcInheritedFieldCount + 0 first, so the manager can load the lazy collection
   * before it is read.
   */
  private static final Collection pcGetMetricDefinition_ownedBy(MetricSetProvider inst){
    if (inst.pcStateManager == null)
      return inst.MetricDefinition_ownedBy;
    int field = pcInheritedFieldCount + 0;
    inst.pcStateManager.accessingField(field);
    return inst.MetricDefinition_ownedBy;
  }

  /**
   * With no StateManager the value is assigned directly. Otherwise this method does not assign the
   * field; it passes the old and new values to settingObjectField and leaves storing the new value
   * to the manager, for example through pcReplaceField.
   */
  private static final void pcSetMetricDefinition_ownedBy(MetricSetProvider inst, Collection val){
    if (inst.pcStateManager == null){
      inst.MetricDefinition_ownedBy = (val);
      return;
    }
    int field = pcInheritedFieldCount + 0;
    inst.pcStateManager.settingObjectField(inst, field, inst.MetricDefinition_ownedBy, val, 0);
  }

  /**
   * Local index 1. As with the other collection, accessingField is called before the field is
   * read.
   */
  private static final Collection pcGetMetricSetDefinition_ownedBy(MetricSetProvider inst){
    if (inst.pcStateManager == null)
      return inst.MetricSetDefinition_ownedBy;
    int field = pcInheritedFieldCount + 1;
    inst.pcStateManager.accessingField(field);
    return inst.MetricSetDefinition_ownedBy;
  }

  /**
   * Local index 1. The old value is read before the manager is called, so the manager receives
   * both values.
   */
  private static final void pcSetMetricSetDefinition_ownedBy(MetricSetProvider inst, Collection val){
    if (inst.pcStateManager == null){
      inst.MetricSetDefinition_ownedBy = (val);
      return;
    }
    int field = pcInheritedFieldCount + 1;
    inst.pcStateManager.settingObjectField(inst, field, inst.MetricSetDefinition_ownedBy, val, 0);
  }

  /**
   * Local index 2, so with 5 inherited fields the manager sees an access to field 7.
   */
  private static final String pcGetUniqueName(MetricSetProvider inst){
    if (inst.pcStateManager == null)
      return inst.UniqueName;
    int field = pcInheritedFieldCount + 2;
    inst.pcStateManager.accessingField(field);
    return inst.UniqueName;
  }

  /**
   * Local index 2. String fields use settingStringField instead of settingObjectField.
   */
  private static final void pcSetUniqueName(MetricSetProvider inst, String val){
    if (inst.pcStateManager == null){
      inst.UniqueName = (val);
      return;
    }
    int field = pcInheritedFieldCount + 2;
    inst.pcStateManager.settingStringField(inst, field, inst.UniqueName, val, 0);
  }

  /**
   * Local index 3, the last of this class's fields. It is also the highest absolute index that
   * pcReplaceField and pcProvideField accept.
   */
  private static final String pcGetVersion(MetricSetProvider inst){
    if (inst.pcStateManager == null)
      return inst.Version;
    int field = pcInheritedFieldCount + 3;
    inst.pcStateManager.accessingField(field);
    return inst.Version;
  }

  /**
   * Local index 3. When the instance is managed, the Version field is written only by the
   * StateManager and not by this method.
   */
  private static final void pcSetVersion(MetricSetProvider inst, String val){
    if (inst.pcStateManager == null){
      inst.Version = (val);
      return;
    }
    int field = pcInheritedFieldCount + 3;
    inst.pcStateManager.settingStringField(inst, field, inst.Version, val, 0);
  }

}
