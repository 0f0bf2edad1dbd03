package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.usmi.services.metric.persistence.MetricDefinition;

/**
 * Interface for all metric thresholds.
 */
public interface IBaseMetricThreshold {

	/**
	 * Should return instance of the metric definition in question
	 * @return
	 */
	public MetricDefinition getMetricDefinition();

	/**
	 * Should set the metric definition for this threshold
	 * @param metricDefinition
	 */
	public void setMetricDefinition(MetricDefinition metricDefinition);


	/**
	 * Should set this thresholds friendly name
	 * @param thresholdName
	 */
	public void setThresholdName(String thresholdName);
	
	
	/**
	 * Should return this thresholds friendly name
	 * @return
	 */
	public String getThresholdName();


}
