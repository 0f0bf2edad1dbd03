/*
 * Engine extension whose initialization hooks register two task classes by name and then create
 * and persist an action task and a filter task, each only when its task ID is not yet known.
 * Because of that check, restarts do not seed the tasks again. Every hook traces entry and exit
 * under flag 128L. InitCompletion, TermBegin and TermComplete do nothing beyond that tracing. Any
 * failure is logged and rethrown as TWGExtensionInitException.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

public class TWGEventActionFilterExtension  extends TWGExtension
{
	/**
	 * Holds the fully qualified name of TWGEventActionTask, which InitClassRegistration registers
	 * second.
	 */
	private static String TASK_CLASS_NAME_EVENT_FILTER_BUILDER		= "com.syrerio.twg.alertmgr.TWGEventActionTask"   ;
	/**
	 * Holds the fully qualified name of TWGEventFilterTask, which InitClassRegistration registers
	 * first.
	 */
	private static String TASK_CLASS_NAME_EVENT_ACTION_BUILDER	= "com.syrerio.twg.alertmgr.TWGEventFilterTask"   ;

  /**
   * Passed to TWGTask.isTaskID; a TWGEventFilterTask is created and saved only when this ID is
   * absent.
   */
  public static String  TASK_ID_EVENT_FILTER_MANAGEMENT			        = "Tivoli|Eventmgr|TWGEventFilter"     ;
  /**
   * Passed to TWGTask.isTaskID; a TWGEventActionTask is created and saved only when this ID is
   * absent.
   */
  public static String  TASK_ID_EVENT_ACTION_MANAGEMENT			        = "Tivoli|Eventmgr|TWGEventAction"     ;


	public				TWGEventActionFilterExtension()
	{
		TWGRas.entryExit(  128L  , "TWGEventActionFilterExtension.TWGEventExtension"  ) ;
  }


  public void  InitClassRegistration()
  throws TWGExtensionInitException
  {
    // Set before each RegisterClass call so the catch block can name the class that failed to
    // load.
    String  className = null   ;

    TWGRas.entry(  128L  , "TWGEventActionFilterExtension.InitClassRegistration"  ) ;
    try {
		  className	= TASK_CLASS_NAME_EVENT_ACTION_BUILDER   ;
			RegisterClass(  className  ) 				;

		  className	= TASK_CLASS_NAME_EVENT_FILTER_BUILDER   ;
			RegisterClass(  className  ) 				;
 		} catch ( ClassNotFoundException exception ) {
			// If the first registration fails, the second class is never registered.
			TWGRas.debug(    128L  , "TWGEventActionFilterExtension.InitClassRegistration: exception!" , exception  ) ;
			throw new TWGExtensionInitException(  "unable to register class \"" + className + "\""  )  ;
		}

    TWGRas.exit(  128L  , "TWGEventActionFilterExtension.InitClassRegistration"  ) ;
  }

	public void InitClassInstances()
	throws TWGExtensionInitException
	{
    TWGEventActionTask eventActionTask    = null ;
    TWGEventFilterTask eventFilterTask    = null ;

		TWGRas.entry(  128L  , "TWGEventActionFilterExtension.InitClassInstances"  ) ;

		// seeded one time only
		if  ( TWGTask.isTaskID(  this.TASK_ID_EVENT_ACTION_MANAGEMENT )  == false )
		{
			// Creation and save are caught separately so the error message says which step failed.
			// Either failure ends initialization before the filter task is tried.
			try
			{
				eventActionTask		= new  TWGEventActionTask(  false   ) ;

				eventActionTask.save()   ;
			}
			catch( TWGTaskCreationException exception )
			{
				TWGRas.debug( 128L , "TWGEventActionFilterExtension.InitClassInstances: exception!" , exception ) ;

				throw new TWGExtensionInitException(  "unable to create action builder task"  ) ;
			}
			catch( TWGPersistentObjectSaveException exception )
			{
				TWGRas.debug( 128L , "TWGEventActionFilterExtension.InitClassInstances: exception!" , exception ) ;

				throw new TWGExtensionInitException(  "unable to save action builder task"  ) ;
			}
		}

		// seeded one time only
		if  ( TWGTask.isTaskID(  this.TASK_ID_EVENT_FILTER_MANAGEMENT )  == false )
		{
			// Runs only after the action task step has finished without an exception.
			try
			{
				eventFilterTask		= new  TWGEventFilterTask(  false   ) ;

				eventFilterTask.save()   ;
			}
			catch( TWGTaskCreationException exception )
			{
				TWGRas.debug( 128L , "TWGEventActionFilterExtension.InitClassInstances: exception!" , exception ) ;

				throw new TWGExtensionInitException(  "unable to create filter builder task"  ) ;
			}
			catch( TWGPersistentObjectSaveException exception )
			{
				TWGRas.debug( 128L , "TWGEventActionFilterExtension.InitClassInstances: exception!" , exception ) ;

				throw new TWGExtensionInitException(  "unable to save filter builder task"  ) ;
			}
		}


		TWGRas.exit(  128L  , "TWGEventActionFilterExtension.InitClassInstances"  ) ;
	}

	/**
	 * No work beyond tracing is done at completion.
	 */
	public void InitCompletion()
	throws TWGExtensionInitException
	{
		TWGRas.entry(  128L  , "TWGEventActionFilterExtension.InitCompletion"  ) ;


		TWGRas.exit(  128L  , "TWGEventActionFilterExtension.InitCompletion"  ) ;
	}

	/**
	 * Termination holds no resources to release here, so both term hooks only trace.
	 */
	public void TermBegin()
	throws TWGExtensionTermException
	{
		TWGRas.entry(  128L  , "TWGEventActionFilterExtension.TermBegin"  ) ;


		TWGRas.exit(  128L  , "TWGEventActionFilterExtension.TermBegin"  ) ; 
	}


	public void TermComplete()
	throws TWGExtensionTermException
	{
		TWGRas.entry(  128L  , "TWGEventActionFilterExtension.TermComplete"  ) ;


		TWGRas.exit(  128L  , "TWGEventActionFilterExtension.TermComplete"  ) ;
	}
}
