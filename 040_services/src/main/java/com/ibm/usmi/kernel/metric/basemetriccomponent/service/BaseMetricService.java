package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

/**
 * The metric service of the kernel, which a metric provider service hands out.
 */
public class BaseMetricService
{
}
