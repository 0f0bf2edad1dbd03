package com.ibm.usmi.services.metric.persistence;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.Reflection;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ObjectId;

/**
 * Models a managed relationship between metric set definition and metric definition.
 */
@Table(name = "MetricSetD_groups_MetricDefi")
@Entity
@IdClass(ManyToManyRelationshipEntityId.class)
public class MetricSetDefinition_groups_MetricDefinition
    implements PersistenceCapable {

  /**
   * Type name reported for this entity; it matches the simple class name and the type alias passed
   * to PCRegistry.register below.
   */
  public static final String OBJECT_TYPE =
      "MetricSetDefinition_groups_MetricDefinition";

  public static final String CLASSNAME = "com.ibm.usmi.services." +
      "metric.persistence.MetricSetDefinition_groups_MetricDefinition";
  
  /**
   * Attribute names that getProperty and setProperty match without regard to case, so "source" and
   * "SOURCE" both select the Source side.
   */
  public static final String ATTRNAME_SOURCE = "Source";

  public static final String ATTRNAME_TARGET = "Target";

  /**
   * Fixed descriptors returned by getRelationshipType, getSourceType and getTargetType; they are
   * the same for every instance.
   */
  public static final String RELATIONSHIP_TYPE = "groups";

  public static final String SOURCE_TYPE = "MetricSetDefinition";

  public static final String TARGET_TYPE = "MetricDefinition";

  /**
   * Together with targetId this forms the composite primary key described by
   * ManyToManyRelationshipEntityId; it is managed field index 2.
   */
  @Id
  protected long sourceId;

  @Id
  protected long targetId;

  /**
   * The source object shares its join column with the sourceId key field, so the relation and the
   * long key must describe the same row.
   */
  @ManyToOne
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private MetricSetDefinition Source;

  @ManyToOne
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  private MetricDefinition Target;

  /**
   * PCRegistry needs a no-argument constructor, because pcNewInstance builds new instances from
   * it.
   */
  public MetricSetDefinition_groups_MetricDefinition() {
  }

  /**
   * Returns null for any name other than Source or Target, for example "OID".
   */
  public Object getProperty(String attrname) {

    Object result = null;

    if (attrname.equalsIgnoreCase(ATTRNAME_SOURCE)) {
      result = getSource();
    } else if (attrname.equalsIgnoreCase(ATTRNAME_TARGET)) {
      result = getTarget();
    }

    return result;
  }

  /**
   * Names that are neither Source nor Target are ignored without error; the value is cast to the
   * side's type before it is stored.
   */
  public void setProperty(String attrname, Object value) {
    if (attrname.equalsIgnoreCase(ATTRNAME_SOURCE)) {
      // Unlike setSource, this path does not copy the object's OID into sourceId, so the key field
      // keeps its previous value.
      pcSetSource(this, (MetricSetDefinition) value);
    } else

    if (attrname.equalsIgnoreCase(ATTRNAME_TARGET)) {
      pcSetTarget(this, (MetricDefinition) value);
    }
  }

  public final String getRelationshipType() {
    return RELATIONSHIP_TYPE;
  }

  public final String getSourceType() {
    return SOURCE_TYPE;
  }

  public final String getTargetType() {
    return TARGET_TYPE;
  }

  /**
   * Goes through pcGetSource so that an attached StateManager is told about the read and can load
   * the field first.
   */
  public MetricSetDefinition getSource() {
    return pcGetSource(this);
  }

  /**
   * Source must be non-null, because its OID is read straight after the reference is stored.
   */
  public void setSource(MetricSetDefinition Source) {
    pcSetSource(this, Source);
    // Reads the related object's OID through its own getProperty; if that OID is null, sourceId
    // keeps its current value (0 on a new instance).
    Long sourceId = (Long) Source.getProperty("OID");
    if (sourceId != null) {
      pcSetsourceId(this, sourceId);
    }
  }

  public MetricDefinition getTarget() {
    return pcGetTarget(this);
  }

  /**
   * Target must be non-null, because its OID is read to fill targetId.
   */
  public void setTarget(MetricDefinition Target) {
    pcSetTarget(this, Target);
    // As in setSource, a null OID leaves targetId unchanged, so the key can lag behind the
    // reference until the target has an id.
    Long targetId = (Long) Target.getProperty("OID");
    if (targetId != null) {
      pcSettargetId(this, targetId);
    }
  }

  @Override
  public String toString() {
    // Adds nothing to Object.toString, so the output is the class name and hash code.
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    return sb.toString();
  }
  
  @Override
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }
  
  /**
   * Four managed fields, matching the length of pcFieldNames, pcFieldTypes and pcFieldFlags, which
   * must stay in the same index order.
   */
  protected static int pcGetManagedFieldCount ()
  {
    return 4;
  }
  
  /**
   * Class references loaded lazily by classForName on first use and cached in these static fields.
   */
  static Class metricSetDefinitionClass;
  
  static Class metricDefinitionClass;
  
  static Class relationshipClass;
  
  static Class entityIdClass;
  
  /**
   * Declared types of the managed fields, in index order; the two key fields use the primitive
   * long type.
   */
  private static Class pcFieldTypes [] = new Class[] {
    ((metricSetDefinitionClass == null) ? (metricSetDefinitionClass = classForName ("com.ibm.usmi.services.metric.persistence.MetricSetDefinition")) : metricSetDefinitionClass), 
    ((metricDefinitionClass == null) ? (metricDefinitionClass = classForName ("com.ibm.usmi.services.metric.persistence.MetricDefinition")) : metricDefinitionClass), 
    Long.TYPE, 
    Long.TYPE
  };
  
  private static String pcFieldNames [] = new String[] {
    "Source", 
    "Target", 
    "sourceId", 
    "targetId"
  };
  
  private static byte pcFieldFlags [] = new byte[] {
    10, 
    10, 
    26, 
    26
  };
  
  private static Class pcPCSuperclass = null;
  
  /**
   * Runs after the static array initializers above, because Java runs static initializers in
   * textual order, so the arrays are filled before being registered. It registers the metadata
   * together with a template instance that OpenJPA can use to create new objects.
   */
  static
  {
    PCRegistry.register ((relationshipClass == null) ? (relationshipClass = classForName ("com.ibm.usmi.services.metric.persistence.MetricSetDefinition_groups_MetricDefinition")) : relationshipClass, 
      MetricSetDefinition_groups_MetricDefinition.pcFieldNames, 
      MetricSetDefinition_groups_MetricDefinition.pcFieldTypes, 
      MetricSetDefinition_groups_MetricDefinition.pcFieldFlags, 
      MetricSetDefinition_groups_MetricDefinition.pcPCSuperclass, 
      "MetricSetDefinition_groups_MetricDefinition", 
      new MetricSetDefinition_groups_MetricDefinition ());
  }
  
  /**
   * Resets every managed field to its default so that a fresh instance carries no leftover
   * relation or key.
   */
  protected void pcClearFields ()
  {
    this.Source = null;
    this.Target = null;
    this.sourceId = 0L;
    this.targetId = 0L;
  }
  
  /**
   * Builds a blank instance bound to sm and fills the key fields from oid, so the new object
   * already carries its identity.
   */
  public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
  {
    MetricSetDefinition_groups_MetricDefinition result = new MetricSetDefinition_groups_MetricDefinition ();
    if (clear)
    {
      result.pcClearFields ();
    }
    result.pcStateManager = sm;
    // Expects oid to be an ObjectId wrapping a ManyToManyRelationshipEntityId, or the casts in
    // pcCopyKeyFieldsFromObjectId fail.
    result.pcCopyKeyFieldsFromObjectId (oid);
    return (PersistenceCapable) result;
  }
  
  public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
  {
    MetricSetDefinition_groups_MetricDefinition result = new MetricSetDefinition_groups_MetricDefinition ();
    if (clear)
    {
      result.pcClearFields ();
    }
    result.pcStateManager = sm;
    return (PersistenceCapable) result;
  }
  
  /**
   * Lets the StateManager push a value into one field. For example, field 2 minus 0 inherited
   * fields selects case 2, which sets sourceId from replaceLongField.
   */
  public void pcReplaceField (int field)
  {
    // Converts an absolute field number into this class's local index; pcInheritedFieldCount is 0
    // because there is no persistent superclass.
    field -= pcInheritedFieldCount;
    if (field < 0)
    {
      throw new IllegalArgumentException ();
    }
    
    switch (field)
    {
      case 0: 
      this.Source = ((MetricSetDefinition) this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount));
      break;
      case 1: 
      this.Target = ((MetricDefinition) this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount));
      break;
      case 2: 
      this.sourceId = this.pcStateManager.replaceLongField (this, field + pcInheritedFieldCount);
      break;
      case 3: 
      this.targetId = this.pcStateManager.replaceLongField (this, field + pcInheritedFieldCount);
      break;
      default: 
      throw new IllegalArgumentException ();
    }
  }
  
  public void pcReplaceFields (int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      pcReplaceField (fieldNumbers[i]);
    }
  }
  
  /**
   * The reverse of pcReplaceField: it hands the current value of one field to the StateManager
   * under its absolute field number.
   */
  public void pcProvideField (int field)
  {
    field -= pcInheritedFieldCount;
    if (field < 0)
    {
      throw new IllegalArgumentException ();
    }
    
    switch (field)
    {
      case 0: 
      this.pcStateManager.providedObjectField (this, field + pcInheritedFieldCount, this.Source);
      break;
      case 1: 
      this.pcStateManager.providedObjectField (this, field + pcInheritedFieldCount, this.Target);
      break;
      case 2: 
      this.pcStateManager.providedLongField (this, field + pcInheritedFieldCount, this.sourceId);
      break;
      case 3: 
      this.pcStateManager.providedLongField (this, field + pcInheritedFieldCount, this.targetId);
      break;
      default: 
      throw new IllegalArgumentException ();
    }
  }
  
  public void pcProvideFields (int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      pcProvideField (fieldNumbers[i]);
    }
  }
  
  /**
   * Copies the raw field value without telling the StateManager; only pcCopyFields calls it, and
   * only after that method has checked that both objects share a StateManager.
   */
  protected void pcCopyField (MetricSetDefinition_groups_MetricDefinition from, int index)
  {
    index -= pcInheritedFieldCount;
    if (index < 0)
    {
      throw new IllegalArgumentException ();
    }
    
    switch (index)
    {
      case 0: 
      this.Source = from.Source;
      break;
      case 1: 
      this.Target = from.Target;
      break;
      case 2: 
      this.sourceId = from.sourceId;
      break;
      case 3: 
      this.targetId = from.targetId;
      break;
      default: 
      throw new IllegalArgumentException ();
    }
  }
  
  public void pcCopyFields (Object from, int[] fieldNumbers)
  {
    MetricSetDefinition_groups_MetricDefinition fromObject = (MetricSetDefinition_groups_MetricDefinition) from;
    // Both instances must be managed by the same StateManager; comparing two nulls passes this
    // check, so the next null check catches that case.
    if (fromObject.pcStateManager != this.pcStateManager)
    {
      throw new IllegalArgumentException ();
    }
    
    StateManager sm = this.pcStateManager;
    if (sm == null)
    {
      throw new IllegalStateException ();
    }
    
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      pcCopyField (fromObject, fieldNumbers[i]);
    }
  }
  
  public Object pcGetGenericContext ()
  {
    return null == this.pcStateManager ? null : this.pcStateManager.getGenericContext ();
  }
  
  public Object pcFetchObjectId ()
  {
    return null == this.pcStateManager ? null : this.pcStateManager.fetchObjectId ();
  }
  
  public boolean pcIsDeleted ()
  {
    return null == this.pcStateManager ? false : this.pcStateManager.isDeleted ();
  }
  
  /**
   * RedefinitionHelper.dirtyCheck runs before the dirty flag is read, so changes the StateManager
   * has not yet recorded can still be detected.
   */
  public boolean pcIsDirty ()
  {
    if (this.pcStateManager == null)
    {
      return false;
    }
    StateManager sm = this.pcStateManager;
    RedefinitionHelper.dirtyCheck (sm);
    return sm.isDirty ();
  }
  
  public boolean pcIsNew ()
  {
    return null == this.pcStateManager ? false : this.pcStateManager.isNew ();
  }
  
  public boolean pcIsPersistent ()
  {
    return null == this.pcStateManager ? false : this.pcStateManager.isPersistent ();
  }
  
  public boolean pcIsTransactional ()
  {
    return null == this.pcStateManager ? false : this.pcStateManager.isTransactional ();
  }
  
  public boolean pcSerializing ()
  {
    return null == this.pcStateManager ? false : this.pcStateManager.serializing ();
  }
  
  public void pcDirty (String fieldName)
  {
    if (null == this.pcStateManager)
    {
      return;
    }
    
    this.pcStateManager.dirty (fieldName);
  }
  
  public StateManager pcGetStateManager ()
  {
    return this.pcStateManager;
  }
  
  protected transient StateManager pcStateManager;
  
  public Object pcGetVersion ()
  {
    if (this.pcStateManager == null)
    {
      return null;
    }
    
    return this.pcStateManager.getVersion ();
  }
  
  /**
   * Synchronized so that two threads cannot replace the StateManager at the same time; an existing
   * manager chooses its own replacement.
   */
  public synchronized void pcReplaceStateManager (StateManager sm) throws SecurityException
  {
    if (this.pcStateManager != null)
    {
      this.pcStateManager = this.pcStateManager.replaceStateManager (sm);
    }
    else
    {
      this.pcStateManager = sm;
    }
  }
  
  /**
   * Fills the id object from values supplied by the given FieldSupplier at indexes 2 and 3, not
   * from this object's own fields.
   */
  public void pcCopyKeyFieldsToObjectId (FieldSupplier sm, Object fieldManager)
  {
    ObjectId oid = (ObjectId) fieldManager;
    ManyToManyRelationshipEntityId oidObject = (ManyToManyRelationshipEntityId) oid.getId ();
    int fieldCount = pcInheritedFieldCount;
    // Writes into the wrapped ManyToManyRelationshipEntityId by reflection, by field name, so its
    // fields must keep the names sourceId and targetId.
    Reflection.set (oidObject, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "sourceId", true), sm.fetchLongField (fieldCount + 2));
    Reflection.set (oidObject, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "targetId", true), sm.fetchLongField (fieldCount + 3));
  }
  
  /**
   * Same as the overload above but copies this instance's own sourceId and targetId into the id.
   */
  public void pcCopyKeyFieldsToObjectId (Object fieldManager)
  {
    ObjectId oid = (ObjectId) fieldManager;
    ManyToManyRelationshipEntityId oidObject = (ManyToManyRelationshipEntityId) oid.getId ();
    Reflection.set (oidObject, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "sourceId", true), this.sourceId);
    Reflection.set (oidObject, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "targetId", true), this.targetId);
  }
  
  /**
   * Pushes the key values out of the id into the given FieldConsumer at local indexes 2 and 3.
   */
  public void pcCopyKeyFieldsFromObjectId (FieldConsumer sm, Object oid)
  {
    ObjectId id = (ObjectId) oid;
    // Replaces the ObjectId with the composite id inside it; the reflective reads below run on
    // that inner object.
    oid = (ManyToManyRelationshipEntityId) id.getId ();
    sm.storeLongField (pcInheritedFieldCount + 2, Reflection.getLong (oid, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "sourceId", true)));
    sm.storeLongField (pcInheritedFieldCount + 3, Reflection.getLong (oid, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "targetId", true)));
  }
  
  /**
   * Sets the key fields directly, without the StateManager; pcNewInstance uses it to stamp the
   * identity on a new instance.
   */
  public void pcCopyKeyFieldsFromObjectId (Object oid)
  {
    ObjectId id = (ObjectId) oid;
    oid = (ManyToManyRelationshipEntityId) id.getId ();
    this.sourceId = Reflection.getLong (oid, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "sourceId", true));
    this.targetId = Reflection.getLong (oid, Reflection.findField (entityIdClass == null ? (entityIdClass = classForName ("com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId")) : entityIdClass, "targetId", true));
  }
  
  /**
   * Building an id from a given object is not handled here: the call always throws
   * IllegalArgumentException.
   */
  public Object pcNewObjectIdInstance (Object o)
  {
    throw new IllegalArgumentException ("The id type \"class com.ibm.usmi.services.metric.persistence.ManyToManyRelationshipEntityId\" specified by persistent type \"class com.ibm.usmi.services.metric.persistence.MetricSetDefinition_groups_MetricDefinition\"   ");
  }
  
  /**
   * A new ObjectId holds an empty ManyToManyRelationshipEntityId, which pcCopyKeyFieldsToObjectId
   * can then fill.
   */
  public Object pcNewObjectIdInstance ()
  {
    return new ObjectId (relationshipClass == null ? (relationshipClass = classForName ("com.ibm.usmi.services.metric.persistence.MetricSetDefinition_groups_MetricDefinition")) : relationshipClass, new ManyToManyRelationshipEntityId ());
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the field initializers
   * can call it.
   */
  static Class classForName (String name)
  {
    try
    {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
    
  }
  
  /**
   * Without a StateManager this returns the field as it is; otherwise accessingField first lets
   * the manager load or track field 0.
   */
  private static final MetricSetDefinition pcGetSource (MetricSetDefinition_groups_MetricDefinition rel)
  {
    if (rel.pcStateManager == null)
    {
      return rel.Source;
    }
    rel.pcStateManager.accessingField (0 + pcInheritedFieldCount);
    return rel.Source;
  }
  
  /**
   * When managed, the new value is not stored here: settingObjectField receives the old and new
   * values and writes the field back through pcReplaceField.
   */
  private static final void pcSetSource (MetricSetDefinition_groups_MetricDefinition rel, MetricSetDefinition o)
  {
    if (rel.pcStateManager == null)
    {
      rel.Source = o;
    }
    else
    {
      rel.pcStateManager.settingObjectField (rel, 0 + pcInheritedFieldCount, rel.Source, o, 0);
    }
  }
  
  private static final MetricDefinition pcGetTarget (MetricSetDefinition_groups_MetricDefinition rel)
  {
    if (rel.pcStateManager == null)
    {
      return rel.Target;
    }
    rel.pcStateManager.accessingField (1 + pcInheritedFieldCount);
    return rel.Target;
  }
  
  private static final void pcSetTarget (MetricSetDefinition_groups_MetricDefinition rel, MetricDefinition o)
  {
    if (rel.pcStateManager == null)
    {
      rel.Target = o;
    }
    else
    {
      rel.pcStateManager.settingObjectField (rel, 1 + pcInheritedFieldCount, rel.Target, o, 0);
    }
  }
  
  /**
   * Key accessors follow the same pattern as the relation accessors, using absolute field numbers
   * 2 for sourceId and 3 for targetId.
   */
  protected static final long pcGetsourceId (MetricSetDefinition_groups_MetricDefinition rel)
  {
    if (rel.pcStateManager == null)
    {
      return rel.sourceId;
    }
    rel.pcStateManager.accessingField (2 + pcInheritedFieldCount);
    return rel.sourceId;
  }
  
  /**
   * setSource calls this, so on a managed object changing the key is reported to the StateManager
   * rather than written directly.
   */
  protected static final void pcSetsourceId (MetricSetDefinition_groups_MetricDefinition rel, long l)
  {
    if (rel.pcStateManager == null)
    {
      rel.sourceId = l;
    }
    else
    {
      rel.pcStateManager.settingLongField (rel, 2 + pcInheritedFieldCount, rel.sourceId, l, 0);
    }
  }
  
  protected static final long pcGettargetId (MetricSetDefinition_groups_MetricDefinition rel)
  {
    if (rel.pcStateManager == null)
    {
      return rel.targetId;
    }
    rel.pcStateManager.accessingField (3 + pcInheritedFieldCount);
    return rel.targetId;
  }
  
  protected static final void pcSettargetId (MetricSetDefinition_groups_MetricDefinition rel, long l)
  {
    if (rel.pcStateManager == null)
    {
      rel.targetId = l;
    }
    else
    {
      rel.pcStateManager.settingLongField (rel, 3 + pcInheritedFieldCount, rel.targetId, l, 0);
    }
  }
  
  /**
   * Opaque detached state kept on the object so that it survives once the StateManager is gone;
   * pcIsDetached reads it.
   */
  public Object pcGetDetachedState ()
  {
    return this.pcDetachedState;
  }
  
  public void pcSetDetachedState (Object detachedState)
  {
    this.pcDetachedState = detachedState;
  }
  
  private transient Object pcDetachedState;
  
  /**
   * Stays 0 because no persistent superclass is registered; a static int already reads 0 before
   * this initializer runs, so the earlier static block sees the same value.
   */
  private static int pcInheritedFieldCount = 0;
  
  /**
   * Returns TRUE or FALSE from an attached StateManager, and TRUE when detached state other than
   * DESERIALIZED is present. Otherwise it returns null, meaning unknown.
   */
  public Boolean pcIsDetached ()
  {
    if (this.pcStateManager != null)
    {
      if (this.pcStateManager.isDetached ())
      {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
      
    }
    
    if (pcGetDetachedState () != null && pcGetDetachedState () != PersistenceCapable.DESERIALIZED)
    {
      return Boolean.TRUE;
      
    }
    
    // pcisDetachedStateDefinitive always returns false, so an unmanaged object with no detached
    // state yields null here and never FALSE.
    if (!pcisDetachedStateDefinitive ())
    {
      return null;
    }
    
    return Boolean.FALSE;
  }
  
  /**
   * Its fixed false result means the final FALSE branch of pcIsDetached is never reached.
   */
  private boolean pcisDetachedStateDefinitive ()
  {
    return false;
  }
}
