/*
 * Persists one metric definition whose only own column is the optional, lazily fetched link to the
 * metric set provider that owns it, and carries by hand the OpenJPA enhancement contract for that
 * field. The static block registers the field's name, type and flags with PCRegistry. The state
 * manager then reads and writes the field through the pcProvide and pcReplace methods by absolute
 * field index, where this class's index 0 follows the inherited fields. The getter, the setter and
 * the by-name getProperty and setProperty all pass through the static pcGet and pcSet helpers, so
 * an attached instance reports each access to its state manager.
 */
package com.ibm.usmi.services.metric.persistence;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 <code>MetricDefinition</code> persistent definition of one metric, owned by a metric set
 provider and grouped into metric set definitions (MetricSetDefinition_groups_MetricDefinition).
 Enhanced in the form of its sibling entities.
 */
@Table(name = MetricDefinition.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = MetricDefinition.OBJECT_TYPE)
public class MetricDefinition
	extends MPManagedElement
	implements PersistenceCapable
	{

	public static final String OBJECT_TYPE = "MetricDefinition";
	public static final String CLASSNAME = "com.ibm.usmi.services.metric.persistence.MetricDefinition";
	/**
	 * Serves as the join column name and as the property name that getProperty and setProperty
	 * match without regard to case.
	 */
	public static final String ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER = "ownedBy_MetricSetProvider";

	/**
	 * The owning side of MetricSetProvider.MetricDefinition_ownedBy.
	 */
	@ManyToOne(
		optional = true,
		fetch = FetchType.LAZY,
		cascade = {CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE})
	@JoinColumn(
		name = MetricDefinition.ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER,
		referencedColumnName = "OID")
	private MetricSetProvider ownedBy_MetricSetProvider;


	public MetricDefinition ()
		{
		// Calls the superclass setter directly, so these two names skip the override below; this
		// also runs when the static block and pcNewInstance make instances.
		super.setProperty ("ObjectType", OBJECT_TYPE);
		super.setProperty ("ClassName", CLASSNAME);
		}


	@Override
	public Object getProperty (
		final String propertyName)
		{
		// Matches names in any case, so "OWNEDBY_METRICSETPROVIDER" also hits; a null name throws
		// NullPointerException.
		if (propertyName.equalsIgnoreCase (ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
			{
			return pcGetownedBy_MetricSetProvider (this);
			}
		return super.getProperty (propertyName);
		}


	@Override
	public void setProperty (
		final String propertyName,
		final Object propertyValue)
		{
		if (propertyName.equalsIgnoreCase (ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
			{
			// A value that is not a MetricSetProvider throws ClassCastException here; null is
			// accepted and clears the link.
			pcSetownedBy_MetricSetProvider (this, (MetricSetProvider) propertyValue);
			return;
			}
		super.setProperty (propertyName, propertyValue);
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


	/**
	 The persistence-capable superclass registered with {@link PCRegistry}.
	 */
	private static java.lang.Class pcPersistenceCapableSuperclass =
		MetricSetDefinition.getManagedElementClass ();


	/**
	 Number of managed fields declared by the superclasses.
	 */
	private static int pcInheritedFieldCount =
		MPManagedElement.pcGetManagedFieldCount ();


	@Override
	public int pcGetEnhancementContractVersion()
		{
		return 2;
		}


	@Override
	public PersistenceCapable pcNewInstance(final StateManager pcSM, final boolean pcForce)
		{
		// The constructor sets ObjectType and ClassName again; pcForce then clears this field and,
		// through super, the inherited ones before the state manager is attached.
		final MetricDefinition result = new MetricDefinition ();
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
		final MetricDefinition result = new MetricDefinition ();
		if (clear)
			{
			result.pcClearFields ();
			}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId (oid);
		return result;
		}


	@Override
	protected void pcClearFields ()
		{
		super.pcClearFields ();
		ownedBy_MetricSetProvider = null;
		}


	/**
	 * The 1 must equal the number of entries in pcFieldNames.
	 */
	protected static int pcGetManagedFieldCount ()
		{
		// With N inherited managed fields this returns N + 1, and ownedBy_MetricSetProvider sits
		// at absolute index N.
		return 1 + MPManagedElement.pcGetManagedFieldCount ();
		}


	@Override
	public void pcReplaceField (int fieldIndex)
		{
		// Turns the absolute index into a local one. With 5 inherited fields, index 5 becomes 0
		// and is this class's field, index 3 goes negative and is handled by the superclass, and
		// index 6 throws IllegalArgumentException.
		final int translatedIndex = fieldIndex - pcInheritedFieldCount;
		if (translatedIndex < 0)
			{
			super.pcReplaceField (fieldIndex);
			return;
			}
		switch (translatedIndex)
			{
			case 0:
				// The state manager supplies the value to store, as when it loads the relation.
				ownedBy_MetricSetProvider = (MetricSetProvider) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}


	@Override
	public void pcReplaceFields (int[] _fieldIndices)
		{
		for (int i = 0; i < _fieldIndices.length; i++)
			{
			pcReplaceField (_fieldIndices[i]);
			}
		}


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
				pcStateManager.providedObjectField(this, _fieldIndex, ownedBy_MetricSetProvider);
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}


	@Override
	public void pcProvideFields (int[] _fieldIndices)
		{
		for (int i = 0; i < _fieldIndices.length; i++)
			{
			pcProvideField (_fieldIndices[i]);
			}
		}


	protected void pcCopyField (MetricDefinition _ms, int _fieldNumber)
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
				// Copies the reference, so both instances then point at the same provider object.
				ownedBy_MetricSetProvider = _ms.ownedBy_MetricSetProvider;
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}


	@Override
	public void pcCopyFields (Object _o, int[] _fn)
		{
		final MetricDefinition _ms = (MetricDefinition) _o;
		// Both instances must share one state manager, and it must exist; two detached instances
		// pass the first check and fail the second with IllegalStateException.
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


	private static final MetricSetProvider pcGetownedBy_MetricSetProvider (
		MetricDefinition _ms)
		{
		// Without a state manager the field is read as it is, with no lazy loading.
		if (_ms.pcStateManager == null) {
			return _ms.ownedBy_MetricSetProvider;
		}
		int relativeIndex = pcInheritedFieldCount + 0;
		// Despite its name the index is absolute; the call lets the state manager fetch the lazy
		// relation before the read.
		_ms.pcStateManager.accessingField(relativeIndex);
		return _ms.ownedBy_MetricSetProvider;
	}

	private static final void pcSetownedBy_MetricSetProvider (
		MetricDefinition _ms,
		MetricSetProvider _v)
		{
		if (_ms.pcStateManager == null)
			{
			_ms.ownedBy_MetricSetProvider = _v;
			return;
			}
		int relativeIndex = pcInheritedFieldCount + 0;
		// Passes the old and new values to the state manager rather than writing the field, which
		// lets it record the change.
		_ms.pcStateManager.settingObjectField (
			_ms,
			relativeIndex,
			_ms.ownedBy_MetricSetProvider,
			_v,
			0);
		}


	static
		{
		// The three arrays are parallel and their order fixes the local index, so
		// ownedBy_MetricSetProvider is local 0. The arrays are assigned inside this call, and the
		// new MetricDefinition runs the constructor during class initialization.
		PCRegistry.register (
			MetricDefinition.class,
			pcFieldNames = new String [] {
				"ownedBy_MetricSetProvider"
			},
			pcFieldTypes = new Class [] {
				MetricSetProvider.class
			},
			pcFieldFlags = new byte [] {
				5
			},
			pcPersistenceCapableSuperclass,
			"MetricDefinition",
			new MetricDefinition ());
		}


	/**
	 * No initializer on purpose: the static block above assigns these.
	 */
	private static String [] pcFieldNames;
	private static java.lang.Class [] pcFieldTypes;
	private static byte [] pcFieldFlags;

	}
