package com.ibm.usmi.services.scheduler;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The <code>ISubJobActivation</code> interface represents the result of job activation
 * that is scheduled based on a granular schedule, such as
 * activate job on every scheduled occurrence of Mondays at 3'oclock.
 * 
 * For more information, see the class com.ibm.usmi.services.scheduler.IJobActivation.
 * @see com.ibm.usmi.services.scheduler.IJobActivation
 */
public interface ISubJobActivation {
	/**  
	 * Gets Start Time
	 * @return Start Time as a date.
	 */
	public Date getStartTime();
	
	/**  
	 * Gets Stop Time
	 * @return Stop Time as a date.
	 */	
	public Date getStopTime();

	/**  
	 * Gets description of the job based on user preferred locale.
	 * @param locale The locale of user 
	 * @return Job description 
	 */	
	public String getDescription(Locale locale);

    /**
     * Gets the job name based on user preferred locale.
     * @param locale The locale of user
     * 
     * @return the job name based on user preferred locale.
     */
    public String getName(Locale locale);	
    	
	/**  
	 * Gets Percent of work done so far for the job activation. 
	 * This number is used by UI applications to display progress of a task.
	 * The implementation of this method is specific to implementation to a Task.
	 * @return 1 to 100 and -1 for undetermined state.
	 */	
	public long getPercentComplete();
	
	/**  
	 * Gets status of the job activation.
     * @return 
     * IJob.STATUS_INITIALIZING, IJob.STATUS_IN_PROGRESS,IJob.STATUS_COMPLETE.
	 */	
	public int getStatus();
	
	/**  
	 * Gets log of the job activation.
	 * @return The list of job activation log, as defined in IJobActivationLog.java.
	 * @see com.ibm.usmi.services.scheduler.IJobActivationLog
	 */	
	public List<IJobActivationLog> getJobActivationLogs();
	
	/**  
	 * Gets translated log of the job activation based on requested locale
	 * @param locale The requested locale
     * 
     * @return The list of job activation log, as defined in IJobActivationLog.java.
     * @see com.ibm.usmi.services.scheduler.IJobActivationLog
	 */	
	public List<IJobActivationLog> getJobActivationLogs(Locale locale);

    /**
     * Returns an array of bytes that represents this object's state.
     * The array of bytes will be stored in the USMI repository.
     * @return an array of bytes
     */
	public byte[] flatten();
    
    /**
     * Log a job activation message. 
     * 
     * @param message the message to log
     * @param severity such as Normal, Warning, Error or Fatal.
     * @deprecated
     */
    @Deprecated
    public void logMessage(String message, int severity);
    
}
