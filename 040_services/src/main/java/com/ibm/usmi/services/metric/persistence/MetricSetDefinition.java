/*
 * Maps a persistent metric set definition: a unique name, a class name, a default expiration in
 * hours, an optional owning MetricSetProvider and two lazily loaded relation collections, with
 * OpenJPA's PersistenceCapable contract written out by hand. Every read or write goes through a
 * static pcGet or pcSet helper, whether it comes from the typed accessors or from the name-keyed
 * getProperty and setProperty. That helper touches the field directly when no StateManager is
 * attached, and otherwise reports the access to the StateManager by absolute field index. Field
 * indexes are the superclass's managed field count plus a local offset 0 to 5, in the order of the
 * names registered in the static block. The switches and helpers must all use that same order.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 <code>MetricSetDefinition</code> persistent definition of a set of metrics.
 */
@Table(name = MetricSetDefinition.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = MetricSetDefinition.OBJECT_TYPE)
public class MetricSetDefinition
	extends MPManagedElement
	implements PersistenceCapable
	{

	/**
	 * Used as the entity and table name, and set by the constructor as this object's ObjectType
	 * property.
	 */
	public static final String OBJECT_TYPE = "MetricSetDefinition";
	public static final String CLASSNAME = "com.ibm.usmi.services.metric.persistence.MetricSetDefinition";
	/**
	 * The ATTRNAME constants serve as column names, as the keys that getProperty and setProperty
	 * match without regard to case, and as the labels in toString.
	 */
	public static final String ATTRNAME_UNIQUE_NAME = "UniqueName";
	public static final String ATTRNAME_METRIC_SET_CLASS_NAME = "MetricSetClassName";
	public static final String ATTRNAME_DEFAULT_EXPIRATION_HOURS = "DefaultExpirationHours";
	public static final String ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER = "ownedBy_MetricSetProvider";
	public static final String ATTRNAME_GROUPS_METRIC_DEFINITION = "groups_MetricDefinition";
	public static final String ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES = "MetricSetDefMERelation_relates";
	
	
	/**
	 * The mapping declares the column unique, non-null and at most 256 characters long; nothing in
	 * the setters here checks any of these rules.
	 */
	@Column(name = ATTRNAME_UNIQUE_NAME, unique = true, nullable = false, length = 256)
	@Basic
	private String UniqueName;

	@Column(name = ATTRNAME_METRIC_SET_CLASS_NAME, nullable = false, length = 256)
	@Basic
	private String MetricSetClassName;

	/**
	 * An Integer can be null while unset, but the column is declared non-null, so it needs a value
	 * before the entity is persisted.
	 */
	@Column(name = ATTRNAME_DEFAULT_EXPIRATION_HOURS, nullable = false)
	@Basic
	private Integer DefaultExpirationHours;

	/**
	 * Optional and lazily fetched. Persist, refresh and merge cascade to the provider, but removal
	 * does not. The join column refers to the provider's OID column.
	 */
	@ManyToOne(
		optional = true,
		fetch = FetchType.LAZY,
		cascade = {CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE})
	@JoinColumn(
		name = MetricSetDefinition.ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER,
		referencedColumnName = "OID")
	private MetricSetProvider ownedBy_MetricSetProvider;

	/**
	 * Inverse side of the link: the Source property of each
	 * MetricSetDefinition_groups_MetricDefinition owns the mapping, so adding to this collection
	 * alone does not change what JPA stores.
	 */
	@OneToMany(
		cascade = {CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE},
		fetch = FetchType.LAZY,
		mappedBy = "Source")
	private Collection<MetricSetDefinition_groups_MetricDefinition> groups_MetricDefinition;
	
	
	/**
	 * Also an inverse side, owned by the relates_MetricSetDefinition property of each
	 * MetricSetDefMERelation; removing a definition does not cascade to these rows.
	 */
	@OneToMany(
		cascade = {CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE},
		fetch = FetchType.LAZY,
		mappedBy = "relates_MetricSetDefinition")
	private Collection<MetricSetDefMERelation> MetricSetDefMERelation_relates;


	public MetricSetDefinition ()
		{
		// Both properties are set on every construction, including the instances made by
		// pcNewInstance and the template passed to PCRegistry.
		super.setProperty ("ObjectType", OBJECT_TYPE);
		super.setProperty ("ClassName", CLASSNAME);
		}
	
	
	@Override
	public Object getProperty (
		final String propertyName)
		{
		// Names match without regard to case, so "uniquename" reads UniqueName, and a null name
		// throws NullPointerException. Each branch uses the pcGet helper, so an attached
		// StateManager can load a lazy field before it is returned.
		if (propertyName.equalsIgnoreCase (ATTRNAME_UNIQUE_NAME))
			{
			return pcGetUniqueName (this);
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_METRIC_SET_CLASS_NAME))
			{
			return pcGetMetricSetClassName (this);
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_DEFAULT_EXPIRATION_HOURS))
			{
			return pcGetDefaultExpirationHours (this);
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
			{
			return pcGetownedBy_MetricSetProvider (this);
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_GROUPS_METRIC_DEFINITION))
			{
			return pcGetgroups_MetricDefinition (this);
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES))
			{
			return pcGetMetricSetDefMERelation_relates (this);
			}

		// Names not declared in this class fall back to the superclass.
		return super.getProperty (propertyName);
		}
	
	
	@Override
	public void setProperty (
		final String propertyName,
		final Object propertyValue)
		{
		// Values are cast without checks, so a value of the wrong type throws ClassCastException;
		// the raw Collection casts accept a collection of any element type.
		if (propertyName.equalsIgnoreCase (ATTRNAME_UNIQUE_NAME))
			{
			pcSetUniqueName (this, (String) propertyValue);
			return;
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_METRIC_SET_CLASS_NAME))
			{
			pcSetMetricSetClassName (this, (String) propertyValue);
			return;
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_DEFAULT_EXPIRATION_HOURS))
			{
			pcSetDefaultExpirationHours (this, (Integer) propertyValue);
			return;
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
			{
			pcSetownedBy_MetricSetProvider (this, (MetricSetProvider) propertyValue);
			return;
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_GROUPS_METRIC_DEFINITION))
			{
			pcSetgroups_MetricDefinition (this, (Collection) propertyValue);
			return;
			}
		if (propertyName.equalsIgnoreCase (ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES))
			{
			pcSetMetricSetDefMERelation_relates (this, (Collection) propertyValue);
			return;
			}

		// Names not declared in this class, including ObjectType and ClassName, are passed on to
		// the superclass.
		super.setProperty (propertyName, propertyValue);
		}
	

	/**
	 * Each typed accessor calls the same static helper as getProperty or setProperty, so both
	 * paths behave alike with and without a StateManager.
	 */
	public String getUniqueName ()
		{
		return pcGetUniqueName (this);
		}
	

	public void setUniqueName (
		final String UniqueName)
		{
		pcSetUniqueName (this, UniqueName);
		}
	

	public String getMetricSetClassName ()
		{
		return pcGetMetricSetClassName (this);
		}
	

	public void setMetricSetClassName (
		final String MetricSetClassName)
		{
		pcSetMetricSetClassName (this, MetricSetClassName);
		}
	

	public Integer getDefaultExpirationHours ()
		{
		return pcGetDefaultExpirationHours (this);
		}
	

	public void setDefaultExpirationHours (
		final Integer DefaultExpirationHours)
		{
		pcSetDefaultExpirationHours (this, DefaultExpirationHours);
		}
	

	public MetricSetProvider getownedBy_MetricSetProvider ()
		{
		return pcGetownedBy_MetricSetProvider (this);
		}
	

	public void setownedBy_MetricSetProvider (
		final MetricSetProvider ownedBy_MetricSetProvider)
		{
		pcSetownedBy_MetricSetProvider (this, ownedBy_MetricSetProvider);
		}
	

	public Collection<MetricSetDefinition_groups_MetricDefinition> getgroups_MetricDefinition ()
		{
		return pcGetgroups_MetricDefinition (this);
		}
	

	public void setgroups_MetricDefinition (
		final Collection<MetricSetDefinition_groups_MetricDefinition> groups_MetricDefinition)
		{
		pcSetgroups_MetricDefinition (this, groups_MetricDefinition);
		}
	

	public Collection<MetricSetDefMERelation> getMetricSetDefMERelation_relates ()
		{
		return pcGetMetricSetDefMERelation_relates (this);
		}
	

	public void setMetricSetDefMERelation_relates (
		final Collection<MetricSetDefMERelation> MetricSetDefMERelation_relates)
		{
		pcSetMetricSetDefMERelation_relates (this, MetricSetDefMERelation_relates);
		}


	@Override
	public String toString ()
		{

		// Lists only the three scalar attributes after the superclass text. The relation fields
		// are left out, so printing never reads them through the StateManager.
		StringBuffer buf = new StringBuffer ();

		buf.append (super.toString ());
		buf.append ("\n\t" + ATTRNAME_UNIQUE_NAME + ": ")
			.append (getProperty (ATTRNAME_UNIQUE_NAME));
		buf.append ("\n\t" + ATTRNAME_METRIC_SET_CLASS_NAME + ": ")
			.append (getProperty (ATTRNAME_METRIC_SET_CLASS_NAME));
		buf.append ("\n\t" + ATTRNAME_DEFAULT_EXPIRATION_HOURS + ": ")
			.append (getProperty (ATTRNAME_DEFAULT_EXPIRATION_HOURS));

		return buf.toString ();
		}
	
	
	/**
	 The persistence-capable superclass registered with {@link PCRegistry}.
	 */
	private static java.lang.Class pcPersistenceCapableSuperclass =
		MetricSetDefinition.managedElementClass == null
			? (MetricSetDefinition.managedElementClass = getManagedElementClass ())
			: MetricSetDefinition.managedElementClass;
	
	/**
	 * Cache for the superclass Class; the pcPersistenceCapableSuperclass initializer fills it
	 * through getManagedElementClass when it is still null.
	 */
	static Class managedElementClass;
	
	
	/**
	 Number of managed fields declared by the superclasses.
	 */
	private static int pcInheritedFieldCount =
		MPManagedElement.pcGetManagedFieldCount ();
	
	
	/**
	 * Reports to OpenJPA which version of the PersistenceCapable contract these methods follow.
	 */
	@Override
	public int pcGetEnhancementContractVersion()
		{
		return 2;
		}


	/**
	 * Builds a fresh instance bound to pcSM. When pcForce is set, pcClearFields runs first, so the
	 * instance does not keep the values the constructor set.
	 */
	@Override
	public PersistenceCapable pcNewInstance(final StateManager pcSM, final boolean pcForce)
		{
		final MetricSetDefinition result = new MetricSetDefinition ();
		if (pcForce)
			{
			result.pcClearFields ();
			}
		result.pcStateManager = pcSM;
		return result;
		}


	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
		{
		final MetricSetDefinition result = new MetricSetDefinition ();
		if (clear)
			{
			result.pcClearFields ();
			}
		result.pcStateManager = sm;
		// Runs after the StateManager is attached, and fills the key fields from the given object
		// id.
		result.pcCopyKeyFieldsFromObjectId (oid);
		return result;
		}


	/**
	 * Clears the superclass fields first, then nulls each field of this class directly, without
	 * notifying any StateManager.
	 */
	@Override
	protected void pcClearFields ()
		{
		super.pcClearFields ();
		DefaultExpirationHours = null;
		MetricSetClassName = null;
		MetricSetDefMERelation_relates = null;
		UniqueName = null;
		groups_MetricDefinition = null;
		ownedBy_MetricSetProvider = null;
		}


	/**
	 * The 6 must match the six names registered in the static block and the cases 0 to 5 below.
	 * For example, if MPManagedElement manages 4 fields, this returns 10.
	 */
	protected static int pcGetManagedFieldCount ()
		{
		return 6 + MPManagedElement.pcGetManagedFieldCount ();
		}


	/**
	 * The StateManager supplies a new value for one field, chosen by absolute index.
	 */
	@Override
	public void pcReplaceField (int fieldIndex)
		{
		// Example: with 4 inherited fields, index 7 gives 3 and replaces UniqueName, while index 2
		// gives -2 and goes to the superclass.
		final int translatedIndex = fieldIndex - pcInheritedFieldCount;
		if (translatedIndex < 0)
			{
			super.pcReplaceField (fieldIndex);
			return;
			}
		switch (translatedIndex)
			{
			case 0:
				DefaultExpirationHours = (Integer) pcStateManager.replaceObjectField (this,
					fieldIndex);
				return;
			case 1:
				MetricSetClassName = pcStateManager.replaceStringField (this,
					fieldIndex);
				return;

			case 2:
				MetricSetDefMERelation_relates = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 3:
				UniqueName = pcStateManager.replaceStringField (this, fieldIndex);
				return;
			case 4:
				groups_MetricDefinition = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 5:
				ownedBy_MetricSetProvider = (MetricSetProvider) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			// Any index at or beyond the inherited count plus six is not a field of this class.
			default:
				throw new IllegalArgumentException ();
			}
		}


	/**
	 * Replaces the listed fields in array order. An invalid index stops the loop with
	 * pcReplaceField's exception, and the fields before it stay replaced.
	 */
	@Override
	public void pcReplaceFields (int[] _fieldIndices)
		{
		for (int i = 0; i < _fieldIndices.length; i++)
			{
			pcReplaceField (_fieldIndices[i]);
			}
		}


	/**
	 * Mirror of pcReplaceField: hands the current value of one field to the StateManager, using
	 * the same offsets 0 to 5.
	 */
	@Override
	public void pcProvideField (int _fieldIndex)
		{
		final int relativeIndex = _fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0)
			{
			super.pcProvideField (_fieldIndex);
			return;
			}

		switch (relativeIndex)
			{
			case 0:
				pcStateManager.providedObjectField (this, _fieldIndex, DefaultExpirationHours);
				return;
			case 1:
				pcStateManager.providedStringField (this, _fieldIndex, MetricSetClassName);
				return;

			case 2:
				pcStateManager.providedObjectField(this, _fieldIndex, MetricSetDefMERelation_relates);
				return;
			case 3:
				pcStateManager.providedStringField (this, _fieldIndex, UniqueName);
				return;
			case 4:
				pcStateManager.providedObjectField(this, _fieldIndex, groups_MetricDefinition);
				return;
			case 5:
				pcStateManager.providedObjectField(this, _fieldIndex, ownedBy_MetricSetProvider);
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}


	/**
	 * Provides each listed field in array order; an invalid index stops the loop partway.
	 */
	@Override
	public void pcProvideFields (int[] _fieldIndices)
		{
		for (int i = 0; i < _fieldIndices.length; i++)
			{
			pcProvideField (_fieldIndices[i]);
			}
		}


	/**
	 Loads the persistence-capable superclass by name.
	 */
	static Class getManagedElementClass ()
		{
		Class clazz = null;
		try
			{
			clazz = Class.forName ("com.ibm.usmi.services.metric.persistence.MPManagedElement");
			}
		catch (ClassNotFoundException e)
			{
			// Turns a missing class into NoClassDefFoundError, an Error, so the static
			// initialization of this class fails instead of leaving the superclass unset.
			throw new NoClassDefFoundError (e.getMessage ());
			}
		return clazz;
		}


	/**
	 * Copies one field from _ms by absolute index. Values are copied by reference, so after
	 * copying a collection field both instances share the same Collection object.
	 */
	protected void pcCopyField (MetricSetDefinition _ms, int _fieldNumber)
		{
		final int translatedIndex = _fieldNumber - pcInheritedFieldCount;
		if (translatedIndex < 0)
			{
			super.pcCopyField (_ms, _fieldNumber);
			return;
			}

		switch (translatedIndex)
			{
			case 0:
				DefaultExpirationHours = _ms.DefaultExpirationHours;
				return;
			case 1:
				MetricSetClassName = _ms.MetricSetClassName;
				return;

			case 2:
				MetricSetDefMERelation_relates = _ms.MetricSetDefMERelation_relates;
				return;
			case 3:
				UniqueName = _ms.UniqueName;
				return;
			case 4:
				groups_MetricDefinition = _ms.groups_MetricDefinition;
				return;
			case 5:
				ownedBy_MetricSetProvider = _ms.ownedBy_MetricSetProvider;
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}


	@Override
	public void pcCopyFields (Object _o, int[] _fn)
		{
		final MetricSetDefinition _ms = (MetricSetDefinition) _o;
		// Both instances must share one StateManager, and it must not be null, or nothing is
		// copied. An argument that is not a MetricSetDefinition fails the cast first.
		if (_ms.pcStateManager != pcStateManager)
			{
			throw new IllegalArgumentException ();
			}
		if (pcStateManager == null)
			{
			throw new IllegalStateException ();
			}
		for (int i = 0; i < _fn.length; i++)
			{
			pcCopyField (_ms, _fn[i]);
			}
		}


	/**
	 * With no StateManager the field is read directly. With one, accessingField first receives the
	 * absolute index, so the manager can load the value before it is returned.
	 */
	private static final Integer pcGetDefaultExpirationHours (MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null)
			{
			return _ms.DefaultExpirationHours;
			}
		// Despite the variable's name, this holds the absolute index: the inherited count plus
		// local offset 0.
		int relativeIndex = pcInheritedFieldCount + 0;
		_ms.pcStateManager.accessingField (relativeIndex);
		return _ms.DefaultExpirationHours;
		}


	/**
	 * With a StateManager attached, the field is not assigned here. The old and new values go to
	 * settingObjectField, which applies and records the change.
	 */
	private static final void pcSetDefaultExpirationHours (
		MetricSetDefinition _ms,
		Integer _v)
		{
		if (_ms.pcStateManager == null)
			{
			_ms.DefaultExpirationHours = _v;
			return;
			}
		int relativeIndex = pcInheritedFieldCount + 0;
		_ms.pcStateManager.settingObjectField (
			_ms,
			relativeIndex,
			_ms.DefaultExpirationHours,
			_v,
			0);
		return;
		}


	private static final String pcGetMetricSetClassName (MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null)
			{
			return _ms.MetricSetClassName;
			}
		int relativeIndex = pcInheritedFieldCount + 1;
		_ms.pcStateManager.accessingField (relativeIndex);
		return _ms.MetricSetClassName;
		}


	private static final void pcSetMetricSetClassName (MetricSetDefinition _ms, String _v)
		{
		if (_ms.pcStateManager == null)
			{
			_ms.MetricSetClassName = _v;
			return;
			}
		int relativeIndex = pcInheritedFieldCount + 1;
		// String fields use settingStringField rather than settingObjectField; offset 1 matches
		// case 1 in pcReplaceField, pcProvideField and pcCopyField.
		_ms.pcStateManager.settingStringField (
			_ms,
			relativeIndex,
			_ms.MetricSetClassName,
			_v,
			0);
		return;
		}


	private static final Collection pcGetMetricSetDefMERelation_relates(MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null) {
			return _ms.MetricSetDefMERelation_relates;
		}
		int relativeIndex = pcInheritedFieldCount + 2;
		_ms.pcStateManager.accessingField(relativeIndex);

		return _ms.MetricSetDefMERelation_relates;
	}

	private static final void pcSetMetricSetDefMERelation_relates(MetricSetDefinition _ms, Collection _v)
		{
		if (_ms.pcStateManager == null) {
			_ms.MetricSetDefMERelation_relates = _v;
			return;
		}
		int relativeIndex = pcInheritedFieldCount + 2;
		_ms.pcStateManager.settingObjectField(_ms, relativeIndex, _ms.MetricSetDefMERelation_relates, _v, 0);
		return;
	}

	private static final String pcGetUniqueName (MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null) {
			return _ms.UniqueName;
		}
		int relativeIndex = pcInheritedFieldCount + 3;
		_ms.pcStateManager.accessingField(relativeIndex);

		return _ms.UniqueName;
		}

	/**
	 * Offset 3 follows the order of the registered names, in which capitalised names come before
	 * lower-case ones, so UniqueName sits between the two relation collections.
	 */
	private static final void pcSetUniqueName (MetricSetDefinition _ms, String _v)
		{
		if (_ms.pcStateManager == null)
			{
			_ms.UniqueName = _v;
			return;
			}

		int relativeIndex = pcInheritedFieldCount + 3;
		_ms.pcStateManager.settingStringField(_ms, relativeIndex, _ms.UniqueName, _v, 0);
		}


	private static final Collection pcGetgroups_MetricDefinition (MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null) {
			return _ms.groups_MetricDefinition;
		}
		int relativeIndex = pcInheritedFieldCount + 4;
		_ms.pcStateManager.accessingField(relativeIndex);

		return _ms.groups_MetricDefinition;
	}

	private static final void pcSetgroups_MetricDefinition (MetricSetDefinition _ms, Collection _v)
		{
		if (_ms.pcStateManager == null) {
			_ms.groups_MetricDefinition = _v;
			return;
		}
		int relativeIndex = pcInheritedFieldCount + 4;
		_ms.pcStateManager.settingObjectField(_ms, relativeIndex, _ms.groups_MetricDefinition, _v, 0);
	}

	private static final MetricSetProvider pcGetownedBy_MetricSetProvider (
		MetricSetDefinition _ms)
		{
		if (_ms.pcStateManager == null) {
			return _ms.ownedBy_MetricSetProvider;
		}
		int relativeIndex = pcInheritedFieldCount + 5;
		_ms.pcStateManager.accessingField(relativeIndex);

		return _ms.ownedBy_MetricSetProvider;
	}

	private static final void pcSetownedBy_MetricSetProvider (
		MetricSetDefinition _ms,
		MetricSetProvider _v)
		{
		if (_ms.pcStateManager == null)
			{
			_ms.ownedBy_MetricSetProvider = _v;
			return;
			}
		// Offset 5 is the last local field, matching the final entry of each array registered in
		// the static block.
		int relativeIndex = pcInheritedFieldCount + 5;
		_ms.pcStateManager.settingObjectField (
			_ms,
			relativeIndex,
			_ms.ownedBy_MetricSetProvider,
			_v,
			0);
		}
	
	
	/**
	 * Runs after the earlier static initializers, so pcPersistenceCapableSuperclass and
	 * pcInheritedFieldCount are already set here. The names, types and flags must stay in the same
	 * order as the offsets used by the switches and helpers.
	 */
	static
		{
		// Also stores the field metadata arrays in the static fields below, and passes a template
		// instance built by the public constructor.
		PCRegistry.register (
			MetricSetDefinition.class,
			pcFieldNames = new String [] {
				"DefaultExpirationHours",
				"MetricSetClassName",
				"MetricSetDefMERelation_relates",
				"UniqueName",
				"groups_MetricDefinition",
				"ownedBy_MetricSetProvider"
			},
			pcFieldTypes = new Class [] {
				Integer.class,
				String.class,
				Collection.class,
				String.class,
				Collection.class,
				MetricSetProvider.class
			},
			pcFieldFlags = new byte [] {
				26,
				26,
				5,
				26,
				5,
				5
			},
			pcPersistenceCapableSuperclass,
			"MetricSetDefinition",
			new MetricSetDefinition ());
		}
	
	
	/**
	 * These declarations must stay without initializers: an initializer here would run after the
	 * static block and overwrite the arrays it assigned.
	 */
	private static String [] pcFieldNames;
	private static java.lang.Class [] pcFieldTypes;
	private static byte [] pcFieldFlags;
	
	}
