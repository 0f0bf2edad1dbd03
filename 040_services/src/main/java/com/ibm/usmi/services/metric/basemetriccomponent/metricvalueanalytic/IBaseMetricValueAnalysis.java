package com.ibm.usmi.services.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.persistence.MetricDefinition;

import java.util.Date;

/**
 * Interface for secondary data for a metric, which is a calculated or derived value based on the primary data. 
 * 
 */
public interface IBaseMetricValueAnalysis {
	
	
	/**
	 * Should return identifier for this analysis (e.g. "AverageMetric1").
	 * @return
	 */
	public String getAnalysisId();


	/**
	 * Should the managed element to which this analysis run relates to, throw back instance of the actual wrapper class in use.
	 * @return
	 */
	public IManagedElementWrapper getManagedElementWrapper();

	/**
	 * Should set the managed element of this secondary metric. 
	 * @param managedElementWrapper
	 */
	public void setManagedElementWrapper(IManagedElementWrapper managedElementWrapper);

	/**
	 * Should the primary metric to which this analysis run relates to, throw back instance of the actual class in use.
	 * @return
	 */
	public MetricDefinition getMetricDefinition();

	/**
	 * Should set the metric definition of this secondary metric. 
	 * @param metricDefinition
	 */
	public void setMetricDefinition(MetricDefinition metricDefinition);
	
	
	/**
	 * Should provide means by which to return secondary metric data in numeric, string or object format. 
	 * It should be passed the start time, and end time for which to calculate the derived data.
	 * @param start
	 * @param end
	 * @return
	 */
	public Object getValue(Date start, Date end);
	




}
