package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

/**
 * The manageable element whose metric values an analysis reads.
 */
public interface IManagedElementWrapper
{
}
