package com.ibm.usmi.services.metric.persistence;

import java.util.Collection;
import java.util.Date;

import javax.persistence.Query;

/**
 * This interface is used to interact with the metric database to retrieve metric data and
 * metric meta data.
 * 
 * 
 */
public interface IMetricPersistenceManager{
	
	
	/**
	 * Begins a transaction.
	 */
	public void beginTransaction();
	
	
	/**
	 * Commits the current transaction.
	 */
	public void commitTransaction();
	
	/**
	 * @return true if a transaction is active
	 */
	public boolean isTransactionActive();
	
	
	/**
	 * Rolls back the current transaction.
	 */
	public void rollbackTransaction();
	
	
	/**
	 * Should persists given metric entity
	 * @param entity
	 */
	public void persist(Object entity);
	
	/**
	 * Should merge given metric entity
	 * @param entity
	 * @return
	 */
	public <T> T merge(T entity);
	
	/**
	 * Will remove given metric entity
	 * @param entity
	 */
	public void remove(Object entity);
	
	/**
	 * Should be used to close down transactions
	 */
	public void close();
	
	
	/**
	 * Returns the metric definition given the name of the metric
	 * @param metricName
	 * @return
	 */
	public MetricDefinition getMetricDefinitionByName(String metricName);	
	
	
	/**
	 * Returns the metric definition given the OID of the metric
	 * @param oid
	 * @return
	 */
	public MetricDefinition getMetricDefinitionByOID(long oid);	
	

	/**
	 * Returns a list of all metric definition
	 * @return
	 */
	public Collection<MetricDefinition> getAllMetricDefinitions();
	
	/**
	 * Returns the metric setdefinition given the name of the set
	 * @param metricSetName
	 * @return
	 */
	public MetricSetDefinition getMetricSetDefinitionByName(String metricSetName);

	/**
	 * Returns the metric set definition given the OID of the set
	 * @param oid
	 * @return
	 */
	public MetricSetDefinition getMetricSetDefinitionByOID(long oid);	


	/**
	 * Returns a list of All metric set definition
	 * @return
	 */
	public Collection<MetricSetDefinition> getAllMetricSetDefinitions();


	/**
	 * Returns the Metric Set Definition/Managed Element relation object given the metric set definition and the managed element id
	 * @param metricSetDefinition
	 * @param meOID
	 * @return
	 */
	public MetricSetDefMERelation getMetricSetDefMERelation(MetricSetDefinition metricSetDefinition, long meOID);


	/**
	 * Returns a list of metric set definition related to a managed element OID
	 * @param meOID
	 * @return
	 */
	public Collection<MetricSetDefinition> getMetricSetDefRelatedToME(long meOID);


	/**
	 * Returns a list of managed Elements OIDs related to a given metric set definition
	 * @param metricSetDef
	 * @return
	 */
	public Collection<Long> getMEsRelatedToMetricSetDef(MetricSetDefinition metricSetDef);

	
	/**
	 * Returns an metric set provider object given the name of the provider 
	 * @param name
	 * @return
	 */
	public MetricSetProvider getMetricSetProviderByName(String name);

	
	/**
	 * Returns an metric set provider object given the OID of the provider 
	 * @param oid
	 * @return
	 */
	public MetricSetProvider getMetricSetProviderByOID(long oid);

	
	/**
	 * Should return a list of records from the Metric Value data table
	 * Given query start and end time as well as metric set meta data federated id
	 * @param startTime
	 * @param endTime
	 * @param metricSetDef
	 * @param meOID
	 * @return
	 */
	public Collection<MetricSetData> getMetricSetDataByTime(Date startTime, Date endTime, MetricSetDefinition metricSetDef, long meOID);		


	/**
	 * Will receive an unwired query string and will return a Query object using the persistence layer objects.
	 * @param unwiredQuery
	 * @return
	 */
	public Query createQuery(String unwiredQuery);
	
	
	/**
	 * Will pass back a native query object.
	 * @param sql The SQl statement
	 * @return The native query object created.
	 */
	public Query createNativeQuery(String sql);
	

	/**
	 * Will remove old records from metric set data related to old meta data relation definitions
	 * @param tableName
	 * @param pruneDate
	 * @return
	 */
	public int pruneMetricSetDataTable(String tableName, Date pruneDate);


	/**
	 * Will return true if the given table is empty
	 * @param tableName
	 * @return
	 */
	public boolean isTableEmpty(String tableName);


	/*
	 * This method will remove all data for a particular provider
	 * Should be called when a provider is removed.
	 * @param providerName
	 */
	public boolean removeAllProviderData(String providerName);

}
