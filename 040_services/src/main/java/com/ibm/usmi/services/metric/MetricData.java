package com.ibm.usmi.services.metric;

import java.util.Date;
import java.util.Map;

/**
 * This class models metric data retrieved from a monitor source of monitor
 * driver.
 */
public class MetricData {

	// Definition of possible values for dataType provide via the constructor of
	// this class.

	public static final int MONITOR_DATA_TYPE_NUMERIC = 1;

	public static final int MONITOR_DATA_TYPE_STRING = 2;

	public static final int MONITOR_DATA_TYPE_ENUMERATED = 8;

	// Definitions of possible values of status as set by the dataStatus
	// parameter of the
	// constructor of this class.
	public static final int STATUS_VALID_DATA = 0;
	public static final int STATUS_INVALID_DATA = 1;
	public static final int STATUS_UNKNOWN = 2;
	public static final int STATUS_SOURCE_OFFLINE = 3;
	public static final int STATUS_TIMEOUT = 4;
	public static final int STATUS_GENERAL_ERROR = 5;


	// The input parameter dataType describes the type of the monitor data. It
	// can be any of the configration option defined.
	private int dataType;

	// The data status provides additional information about the status of data.
	// For
	// example: a monitor has collected data however the data seems suspect for
	// whatever reason. You can pass this information along with the data. It is
	// up to
	// the caller of this class to interpret the meaning of the status values.
	private int status = MetricData.STATUS_UNKNOWN;
	// One of the data values must be set. The selection is made based on the
	// dataType.
	private double numericData;
	private String stringData;
	private String enumData;

	// The toString translation of the data value. For String type data, it is
	// the same as the data value. If formattedString is null, then the
	// dataAsString() returns the value of the data as string.
	private String formattedString;

	// It is a convenient variable that can be used to interpret data value
	// before it set by a monitor or plugin.
	private boolean enumeratedType = false;

	// It is a convenient variable that can be used to interpret data value
	// before it set by a monitor or plugin.
	private boolean stringType = false;

	// It is a convenient variable that can be used to interpret data value
	// before it set by a monitor or plugin.
	private boolean numericType = false;

	// The time that monitor data is retrieved from the source.
	private Date timestamp;

	// The duration of the monitoring event. Sometimes monitoring data is
	// sampled
	// randomly within a period of time, this duration parameter indicates the
	// period.
	private Date duration;

	// Monitor specific metadata. This can be used to fulfill the requirement of
	// adding annotation to metric data values.
	private Map metadata;

	/**
	 * Construct a metric data object with the type of data set explicitly, the
	 * value unknown and data is of primitive type.
	 * 
	 * @param dataType
	 */
	public MetricData(final int dataType) {
		// No value is given, so numericData stays 0.0 and the string fields stay null until read
		// through the getters.
		this(dataType, MetricData.STATUS_UNKNOWN, null, null, null);
	}

	/**
	 * Construct a metric data object with the type of data and the status set
	 * explicitly, without a data value.
	 * 
	 * @param dataType
	 * @param status
	 * @param timestamp
	 * @param duration
	 * @param metadata
	 */
	public MetricData(final int dataType, int status,
			Date timestamp, Date duration, Map metadata) {
		
		// Each flag is set only when dataType equals one of the three constants. Any other value
		// leaves all flags false, so every typed getter returns null or 0.0.
		if (dataType == MONITOR_DATA_TYPE_NUMERIC) {
			numericType = true;
		}
		
		if(dataType == MONITOR_DATA_TYPE_STRING){
			stringType = true;
		}
		
		if (dataType == MONITOR_DATA_TYPE_ENUMERATED) {
			enumeratedType = true;
		}
		
		this.dataType = dataType;
		this.formattedString = null;
		this.timestamp = timestamp;
		this.duration = duration;
		this.metadata = metadata;
		this.status = status;
	}
	
	/**
	 * Construct a metric data object and set the data type and data value
	 * explicitly. The data status is set to valid.
	 * 
	 * @param dataType
	 * @param dataValue
	 */
	public MetricData(final int dataType, final String dataValue) {
		this(dataType, dataValue, MetricData.STATUS_VALID_DATA, null, null, null);
	}

	/**
	 * Construct a metric data object and set the data type, data value and
	 * data status explicitly.
	 * 
	 * @param dataType
	 * @param dataValue
	 * @param status
	 * @param timestamp
	 * @param duration
	 * @param metadata
	 */
	public MetricData(final int dataType, final String dataValue, final int status,
			final Date timestamp, final Date duration, final Map metadata) {
		this.dataType = dataType;

		// String and enumerated types keep dataValue as is; the numeric type parses it. For any
		// other dataType no value and no type flag is stored, so the typed getters return null or 0.0.
		if (this.dataType == MONITOR_DATA_TYPE_NUMERIC) {
			this.numericType = true;
			if (dataValue != null) {
				try {
					this.numericData = Double.parseDouble(dataValue);
				} catch (NumberFormatException e) {
					// An unparsable value leaves numericData at 0.0.
				}
			}
		}

		if (this.dataType == MONITOR_DATA_TYPE_STRING) {
		    this.stringData = dataValue;
			this.stringType = true;
	    }
		
		if (this.dataType == MONITOR_DATA_TYPE_ENUMERATED) {
			enumData = dataValue;
			this.enumeratedType = true;
		}
		
		this.formattedString = null;
		// The status is stored as passed. Nothing here checks that it is one of the STATUS_
		// constants.
		this.status = status;
		this.timestamp = timestamp;
		this.duration = duration;
		this.metadata = metadata;
	}

	/**
	 * @param dataValue
     */
	public MetricData(final double dataValue) {
		this(dataValue, MetricData.STATUS_VALID_DATA, null, null, null);
	}

	/**
	 * @param dataValue
	 * @param status
	 * @param timestamp
	 * @param duration
	 * @param metadata
     */
	public MetricData(final double dataValue, int status,
			final Date timestamp, final Date duration, final Map metadata) {
		
		// This constructor always marks the object numeric, whatever status is passed.
		this.dataType = MONITOR_DATA_TYPE_NUMERIC;
		this.numericData = dataValue; 
		this.numericType = true;
		this.formattedString = null;
		this.status = status;
		this.timestamp = timestamp;
		this.duration = duration;
		this.metadata = metadata;
	}

	/**
	 * Get the data type.
	 * 
	 * @return
	 */
	public int getDataType() {
		return dataType;
	}

    /**
     * Returns a string version of the original value, regardless of its type.
     * 
     * @return
     */
    public String getDataAsString() {
    	String dataPoint = null;

    	if (dataType == MONITOR_DATA_TYPE_NUMERIC) {
    		// The double is rendered by Java's default conversion, so 5 becomes "5.0" and 10000000
    		// becomes "1.0E7".
    		dataPoint = "" + numericData;
    	} else if (dataType == MONITOR_DATA_TYPE_ENUMERATED) {
			dataPoint = enumData;
		} else if (dataType == MONITOR_DATA_TYPE_STRING) {
			dataPoint = stringData;
		}

    	// This is null when dataType is not one of the three constants, or when no value was
    	// stored for it.
    	return dataPoint;
    }
    

     /**
     * Returns a Map containing any additional information that would help classify the data value.
     * 
     * @return
     */
    public Map getDataMetadata() {
    	// The stored Map is returned as is, so changes made by a caller show up in this object.
    	return this.metadata;
    }

	/**
	 * The time that monitor data is retrieved from the source. This value may
	 * be used as the timestamp value in recording the metric data.
	 * 
	 * @return
	 */
	public Date getTimestamp() {
		// The stored Date is returned as is, so changes made by a caller show up in this object.
		return timestamp;
	}

	/**
	 * The duration of the monitoring event. Sometimes monitoring data is
	 * sampled randomly within a period of time, this duration parameter
	 * indicates the period.
	 * 
	 * @return
	 */
	public Date getDuration() {
		return duration;
	}

	/**
	 * Get the status of monitor data. Setting status can be used to provide
	 * additional information about the monitor data. For example, the data may
	 * not be valid because monitored entity is offline.
	 * 
	 * @return the status of the data
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Return the formatted string of this data type.
	 * 
	 * @return the retrieved monitor data
	 */
	public String getDataAsFormatedString() {
		// A null formatted string falls back to the raw value, so passing null to
		// setFormattedString restores that fallback.
		if (formattedString == null) {
			return getDataAsString();
		} else {
			return formattedString;
		}
	}
	
	/**
	 * This is the formatted string of data.
	 * @param formattedValue
	 */
	public void setFormattedString(String formattedValue) {
		this.formattedString = formattedValue;
	}

	/**
	 * Returns the contents of this object as type Enum.
	 * The check for whether type matches should be done prior to calling this method.
	 * 
     * @return
     */
    public String getEnumData() {
    	// Mismatched types get null here rather than an exception.
    	if(isEnumerated()){
    		return enumData;
    	} else {
    		return null;
    	}
    }
    
    /**
     * Returns the contents of this object as type double.
     * The check for whether type matches should be done prior to calling this method.
     * 
     * @return
     */
    public double getNumericData() {
        // The type flags decide this result, not dataType. A non-numeric object yields 0.0, which
        // cannot be told apart from a stored zero.
        if (isNumeric()) {
        	return numericData;
    	} else {
    		// As this method must return double, do something before implmenting errors
    		return 0.0;
    	}
    }
    
    /**
     * Returns the contents of this object as type String.
     * The check for whether type matches should be done prior to calling this method.
     * 
     * @return
     */
    public String getStringData() {
    	// Mismatched types get null here rather than an exception.
    	if(isString()){
    		return stringData;
    	} else {
    		return null;
    	}
    }

	/**
	 * Data Type for this object is enum.
	 * @return
     */
	public boolean isEnumerated() {
		return enumeratedType;
	}

	/**
	 * Data Type for this object is numeric.
	 * @return
     */
	public boolean isNumeric() {
		return numericType;
	}

	/**
	 * Data Type for this object is string.
	 * @return
     */
	public boolean isString() {
		return stringType;
	}

}
