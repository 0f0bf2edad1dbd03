package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.List;

/**
 * This interface defines the Task service
 * 
 * The service name under which a Task service should register must be defined in
 * the SERVICE_NAME constant.
 */
public interface ITaskService {
	/*
	 * Task service constants
	 *
	 * The SERVICE_NAME constant defines the service name with which the service
	 * object should register. 
	 */
	String SERVICE_NAME = ITaskService.class.getName();
	
	/**
	 * Obtain a list of Task elements registered with the element store.
	 * 
	 * @return List of ITask objects
	 */
	List<ITask> getAll();
	
	
	/**
	 * Obtain an ITask that corresponds to the ID provided.
	 * 
	 * @param poid The ID
	 * @return The task (if any)
	 */
	ITask getByTaskID(String poid);
	
	
	/**
	 * Add a task that implements ITask (or a sub interface thereof) to the
	 * element store.
	 * 
	 * @param task The task
	 */
	void addTask(ITask task);
	
	
	/**
	 * Remove a task from the element store.
	 * 
	 * @param task An ITask object that represents the task to be removed.
	 */
	void removeTask(ITask task);
	
	
	/**
	 * Retrieve a complete array of non-interactive tasks that registered
	 * with this service.
	 * 
	 * @return An array of non-interactive tasks
	 */
	INonInteractiveTask[] getNonInteractiveTasks();
	
	
	/**
	 * Retrieve a complete array of interactive tasks that registered
	 * with this service.
	 * 
	 * @return An array of interactive tasks
	 */
	IUserInterfaceTask[] getUserInterfaceTasks();
	
	
	/**
	 * Update a Task
	 * 
	 * @param task
	 *            A task to be updated.
	 */
	void updateTask(ITask task);
	
	
	/**
	 * Obtain a list of ITask objects that can be applied to the provided
	 * manageable element. The nonInteractive flag determines whether the 
	 * returned task list should contain only noninteractive tasks or only
	 * interactive tasks.
	 * 
	 * @param me
	 * 		The manageable element for which tasks are desired
	 * 
	 * @param nonInteractive
	 *     The flag that indicates whether the caller needs only 
	 *     noninteractive tasks (true) or only interactive tasks (false)
	 * 
	 * @return
	 *     A list of ITask objects that can be applied to the 
	 *     manageable element
	 */
	
	public List<ITask> getTasks(IManageableElement me, boolean nonInteractive);
	
	
	/**
	 * Obtain a list of ITask objects that can be applied to the provided
	 * manageable elements. The nonInteractive flag determines whether the 
	 * returned task list should contain only noninteractive tasks or only
	 * interactive tasks.
	 * 
	 * @param me
	 * 		The manageable elements for which tasks are desired
	 * 	      
     * @param nonInteractive
	 *     The flag that indicates whether the caller needs only 
	 *     noninteractive tasks (true) or only interactive tasks (false)
	 * 
	 * @return
	 *     A list of ITask objects that can be applied to the 
	 *     manageable elements
	 */

	public List<ITask> getTasks(List<IManageableElement> me, boolean nonInteractive);
	
	
	/**
	 * Obtain a list of ITask objects that can be applied to the provided
	 * manageable element. 
	 * 
	 *  @param me
	 * 		The manageable element for which tasks are desired
	 *       
	 * @return
	 *     A list of ITask objects that can be applied to the 
	 *     manageable element
	 */
	public List<ITask> getTasks(IManageableElement me);
	
	/**
	 * Obtain a list of ITask objects that can be applied to the provided
	 * resource type. If a sub-type is null, return all tasks for the type.
     * If both a resource  type and sub-type are null, return all tasks for all
     * types.
     * @param type resource type
	 *       
	 * @return
	 *     A list of ITask objects that can be applied to the 
	 *     resource type
	 */
	public List<ITask> getTasks(ResourceListCriteria type);
	
	
	/**
	 * Obtain a list of ITask objects that can be applied to the provided
	 * manageable elements. 
	 * 
	 * @param me
	 * 		The manageable elements for which tasks are desired
	 * 	      
	 * @return
	 *     A list of ITask objects that can be applied to the 
	 *     manageable elements
	 */

	public List<ITask> getTasks(List<IManageableElement> me);

	
	/**
	 * Obtain a bool that indicates whether the task provided is able to be 
	 * applied to any manageable element. For example, for an automation task
	 * associated with a manageable element type, this will return true,
	 * whereas for an automation task that has been removed from all
	 * manageable element types except one this will return false.
	 * 
	 * @param task The task to be checked
	 */
	public boolean hasSupportedME(ITask task);
	
	
	/**
	 * Obtain a list of manageable elements that can have this task applied
	 * to them.
	 * 
	 * @param task
	 *            The task to be checked
	 */
	public List<IManageableElement> getSupportedME(ITask task);


/**
 * Checks if the specified task associated with task type with given properties and manageable element(s)
 * is valid or not.
 *
 * @param   task   task to be validate 
 * @param   me  manageable elements to be validate
 */
public boolean validateTask(ITask task, IManageableElement me);
	
	/**
	 * Perform a task authorization. 
	 * 
	 * @param task The task to be authorized
	 */

	public void authorizeTask(ITask task) throws MessageException;

	
	/**
	 * Activate an interactive task. The supplied task will be verified for validity
	 * and the managed element is ensured to allow the activation to occur. If either
	 * of these fails, a MessageException will be thrown.
	 * 
	 * This method does not return any output from the task's activation.
	 */
	public void activateTask(ITask task, IManageableElement me, List<IManageableElement> secondAffectedMEs) throws MessageException;
	
	/**
	 * Activate an interactive task. The supplied task will be verified for validity
	 * and the managed element is ensured to allow the activation to occur. If either
	 * of these fails, a MessageException will be thrown.
	 * 
	 * This method does not return any output from the task's activation.
	 */
	public void activateTask(ITask task, IManageableElement me, List<IManageableElement> secondAffectedMEs, List<Property> taskParms) throws MessageException;
	
	/**
	 * Activate a noninteractive task. The supplied task will be verified for validity
	 * and the managed element is ensured to allow the activation to occur. If either
	 * of these fails, a MessageException will be thrown.
	 * 
	 * Any output needed from the task should be obtained through the returned
	 * job activation object.
	 * @return a job activation object after execute a non-interactive task
	 */
	public IJobActivation activateNoninteractiveTask(ITask task, IManageableElement me,
			List<IManageableElement> secondAffectedMEs) throws MessageException;

	/**
	 * Activate a noninteractive task. The supplied task will be verified for validity
	 * and the managed element is ensured to allow the activation to occur. If either
	 * of these fails, a MessageException will be thrown.
	 * 
	 * Any output needed from the task should be obtained through the returned
	 * job activation object.
	 * @return a job activation object after execute a non-interactive task
	 */
	public IJobActivation activateNoninteractiveTask(ITask task, IManageableElement me,
			List<IManageableElement> secondAffectedMEs, List<Property> taskParms) throws MessageException;


	/**
	 * Register a TaskActivationProgressListener with this task service in order to 
	 * obtain information about the status of a task's execution. 
	 * 
	 * @param listener The listener 
	 * 
	 */
	public void addProgressIndicatorListener(ITaskActivationProgressListener listener);

	/**
	 * Unregister a TaskActivationProgressListener from this task service. 
	 * 
	 * @param listener The listener 
	 * 
	 */
	public void removeProgressIndicatorListener(ITaskActivationProgressListener listener);
	
	
	/**
	 * Obtain the task category object for the provided task.
	 * 
	 * @param task Task to be used to find task category
	 */
	public ITaskCategory getCategory(ITask task);

	
	/**
	 * Obtains the task category for the provided unique task category name.
	 * 
	 * @param categoryName The unique task category name
	 * 
	 * @return A task category for the provided unique task category name
	 */
	public ITaskCategory getCategory(String categoryName);

	
	/**
	 * Obtains the task category array for the provided non-unique task category name.
	 * 
	 * @param categoryName The non-unique task category name
	 * 
	 * @return The task categories for the provided non-unique task category name
	 */
	public ITaskCategory[] getCategories(String categoryName);

	
	/**
	 * Method to programatically add a new user task to USMI. The task will
	 * have the provided name, description, instructions, and task runner class
	 * The user task will only be runnable on the resource type specified. The task
	 * will be added to the specified category.
	 * 
	 * @param taskDescription
	 *            The complete description of the user task name,
	 *            description, instructions, parameter definitions, 
	 *            and task runner class.
	 * @param resourceTypes
	 * 			  the resource types the task can be run on
	 * @param categoryName            
	 * 			  name of category that task will belong to
	 * @param userRunnableFlag       
	 * 			  if the task run by user account is allowed	          
	 */
	public ITask createAutomationTask(String[] taskDescription, List<List>[] resourceTypes, String categoryName, boolean userRunnableFlag) throws MessageException;
	
	
	/**
	 * Method to programatically add a new user task to USMI. The task will
	 * have the provided name, description, instructions, and task runner class
	 * The user task will only be runnable on the resource type specified. The task
	 * will be added to the specified category.
	 * 
	 * @param taskDescription
	 *            The complete description of the user task name,
	 *            description, instructions, parameter definitions, 
	 *            and task runner class.
	 * @param resourceTypes
	 * 			  the resource types the task can be run on
	 * @param categoryName            
	 * 			  name of category that task will belong to
	 * @param userRunnableFlag       
	 * 			  if the task run by user account is allowed	          
	 * @param taskID          
	 * 			  ID of the task (optional)
	 */
	public ITask createAutomationTask(String[] taskDescription, List<List>[] resourceTypes, String categoryName, boolean userRunnableFlag, String taskID) throws MessageException;

}
