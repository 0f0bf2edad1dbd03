package com.ibm.usmi.services.metric.provider;

import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService;
import com.ibm.usmi.services.metric.persistence.IMetricPersistenceManager;

/**
 * Used for Metric persistence. Access to Metric persistence manager and
 * the UMF base metric active service is provided.
 */
public interface IMetricProviderService {

	/**
	 * Adds a metric set class as a candidate for metric persistence.
	 */
	public void addPersistentMetricSetClass(Class<?> metricSetClass);
	
	/**
	 * Gets metric persistence manager.
	 */
	public IMetricPersistenceManager getPersistenceManager();
	
	/**
	 * Returns the UMF BaseMetricService
	 */
	public BaseMetricService getBaseMetricService();
	
}
