package com.ibm.usmi.services.metric.persistence;

/**
 * The values of a metric set collected for a manageable element at one time.
 */
public class MetricSetData
{
}
