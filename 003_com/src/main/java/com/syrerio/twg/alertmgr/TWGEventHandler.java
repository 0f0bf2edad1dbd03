package com.syrerio.twg.alertmgr;

/**
 * An event action: the code that an event action plan runs for each event that passes its
 * filter. TWGActionManager loads a handler by its class name and calls Init once; GetInfo fills
 * in an action's title and parameters, ValidateParm checks the values an action is given, and
 * ProcessEvent runs the action for an event. Term is called when the event server stops.
 */
public interface TWGEventHandler
{
	/**
	 * Describes the action: its title, its parameters with their defaults, and its mode.
	 * @return false on error
	 */
	public boolean GetInfo(TWGActionInfo info);

	/**
	 * Runs the action for an event, with the parameter values in info.
	 * @return true when the action was run (for a persistent action: started)
	 */
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info);

	/**
	 * @return null when the parameter's value is acceptable, else the message to show
	 */
	public TWGMessage ValidateParm(TWGActionParm parm);

	public boolean Init();

	public boolean Term();
}
