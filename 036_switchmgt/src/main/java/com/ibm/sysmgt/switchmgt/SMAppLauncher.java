package com.ibm.sysmgt.switchmgt;

/**
 * A custom management tool for switch modules, named by a switch definition's MgmtApp entry
 * ("&lt;class&gt; &lt;arguments&gt;"); SMLauncher makes one with the class's no-argument
 * constructor.
 */
public interface SMAppLauncher
{
	/**
	 * @param sm	the switch module to manage
	 * @param parms	the arguments of the MgmtApp entry, or null
	 * @return true when the tool was started
	 */
	public boolean runApplication(SwitchIdentifier sm, String[] parms);
}
