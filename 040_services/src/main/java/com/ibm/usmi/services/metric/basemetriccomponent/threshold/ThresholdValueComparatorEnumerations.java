package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

/**
 * Enumeration added for comparator evaluation type
 *
 */
public enum ThresholdValueComparatorEnumerations {
	
	// Refers to > (greater than)
	GT,
	
	// Refers to >= (greater than or equal)
	GT_OR_EQUAL,	
	
	// Refers to == (equal to)
	EQUAL,
	
	// Refers to < (less than)
	LT,
	
	//Refers to <= (less than or equal)
	LT_OR_EQUAL,		
	
	// Position of data point within a lower and upper range inclusive.
	// Refers to low_value <= x <= high_value
	RANGE_INCLUSIVE,
	
	// Position of data point within a lower and upper range non-inclusive.
	// Refers to low_value < x < high_value
	RANGE_NON_INCLUSIVE,
}
