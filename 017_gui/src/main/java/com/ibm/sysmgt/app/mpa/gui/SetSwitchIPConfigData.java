package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SMNetworkConfigurationInterface;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.util.IPFormatter;
import com.ibm.util.debug.ASMLog;

import javax.swing.JTabbedPane;

/**
 * Takes the switch IP configuration data entered in the switch IP panels
 * and sends it to the SP.
 */
public class SetSwitchIPConfigData implements Runnable 
{
	/**
	 * Link back to parent class
	 */
	protected BuildCheckTree jTreeManagedObjects;

	/**
	 * Reference back to the CFG.SWITCH.IP dialog object
	 */
	protected GetAndSetSwitchIP 		caller;
	
	protected int 			    		currentRow;
	
	/**
	 * Moid
	 */
	protected long				  		moid;
	
	/**
	 * Switch network configuration interface
	 */
	protected SMNetworkConfigurationInterface smnc;

	ProgressThread 		thread;

	/**
	 * Set when the last writeIPConfig call caught an SPException
	 */
	private boolean writeFailed;

	/**
	 * Constructor
	 * 
	 * @param _mainPanelTask
	 * @param _caller
	 * @param _moid
	 */
	public SetSwitchIPConfigData( MainPanelTask _mainPanelTask, GetAndSetSwitchIP _caller, long _moid ) 
	{
		//Set up member variables
		this.jTreeManagedObjects = _mainPanelTask.jTreeManagedObjects;
		this.caller  = _caller;
		this.moid	= _moid;

		try 
		{
			// If the lookup fails, smnc stays null and no ProgressThread is made. The caller is
			// told at once that the thread finished.
			BladeCenterFactory bcif = 
				(BladeCenterFactory)jTreeManagedObjects.getBladeConnectionObject( this.moid );
			this.smnc = 
				bcif.getSMNetworkConfiguration();
			
			this.thread = new ProgressThread( this, "GetNetworkConfig" );
		} 
		catch ( SPException spe ) 
		{
			ASMLog.error.println("GUI - SWITCH.IP -- " + this.moid + " caught " + spe );
			spe.printStackTrace(ASMLog.verbose);
			caller.threadFinished();
		}
	}
	
	/**
	 * Writes the settings entered in the given panel to the given switch.
	 * 
	 * @param switchIPConfigPanel
	 * @param switchNumber
	 */
	public void writeIPConfig( SwitchIPConfigPanel switchIPConfigPanel, int switchNumber) 
	{
		ASMLog.verbose.println("GUI - SWITCH.IP -- " + this.moid + " SetSwitchIPConfigData.writeIPConfig() entered for switch " + switchNumber );
		this.writeFailed = false;
		System.out.println("GUI - SWITCH.IP -- " + this.moid + " SetSwitchIPConfigData.writeIPConfig() entered for switch " + switchNumber );
		try
		{
			// Get the selected combo index and map it to the config method.
			// 1=static, 2=dhcp, 3=bootp, anything else falls back to static
			int comboSetting = switchIPConfigPanel.jComboBox1.getSelectedIndex();
			System.out.println( "SET - The combo is enabled - getting index = " + comboSetting );
			// Index 0 and any other unmapped index keep this value, so they send method 1. The
			// static addresses are still not written for them.
			byte configMethod = 1;
			switch( comboSetting )
			{
			  case 1:
			  System.out.println("CASE - STATIC");
			  configMethod = 1;
			  break;
			  case 2:
			  System.out.println("CASE - DHCP");
			  configMethod = 2;
			  break;
			  case 3:
			  System.out.println("CASE - BOOTP");
			  configMethod = 3;
			  break;
			  default:
			  System.out.println("CASE - DEFAULT");
			  break;
			}

			//Static addresses are written only when static is selected
			if( comboSetting == 1 )
			{
				System.out.println("START RUNNING STATIC SAVE");
				IPConfig  ipc = new IPConfig();
				System.out.println("STATIC SAVE - about to - ipc.setHostIPAddress");
				ipc.setHostIPAddress(IPFormatter.stringToByteArray(switchIPConfigPanel.jTextFieldNewHostIP.getText()));
				System.out.println("STATIC SAVE - about to - ipc.setGatewayIPAddress");
				ipc.setGatewayIPAddress(IPFormatter.stringToByteArray(switchIPConfigPanel.jTextFieldNewGatewayIP.getText()));
				System.out.println("STATIC SAVE - about to - ipc.setNetMask");
				ipc.setNetMask(IPFormatter.stringToByteArray(switchIPConfigPanel.jTextFieldNewSubNetMask.getText()));

				System.out.println("STATIC SAVE - about to - smnc.setPendingIPConfigEnabled");
				this.smnc.setPendingIPConfigEnabled( switchNumber, false );
				System.out.println("STATIC SAVE - about to - smnc.setPendingIPConfiguration");
				this.smnc.setPendingIPConfiguration(switchNumber, ipc);
				System.out.println("END RUNNING STATIC SAVE");
			}
			
			// The method is sent only while the combo is enabled. If the combo is disabled, only
			// the addresses and the enable flag can change.
			if( true == switchIPConfigPanel.jComboBox1.isEnabled() ) 
			{
			   System.out.println("Combo is enabled, need to set the pending method.");
			   this.smnc.setPendingIPConfigMethod( switchNumber, configMethod );
			}
			// This runs last, so the addresses and method written above are the ones that get
			// enabled.
			if( true == switchIPConfigPanel.cbApplyPending.isSelected() ) 
			{
			   System.out.println("RUNNING APPLY PENDING");
			   this.smnc.setPendingIPConfigEnabled( switchNumber, true );
			}
		}
		catch( SPException spe ) 
		{
			ASMLog.warning.println("GUI - SWITCH.IP -- " + this.moid + " caught " + spe );
			this.writeFailed = true;
			spe.printStackTrace(ASMLog.verbose);
			System.out.println("");
			System.out.println("STATIC SAVE EXCEPTION - STATIC SAVE EXCEPTION");
			System.out.println("");
			System.out.println("SetSwitchIPConfigData went wrong " + spe );
			spe.printStackTrace();
		}
	}

	/**
	 * Thread execution
	 */
	public void run() 
	{
		//Write each enabled tab whose panel has changed
		JTabbedPane pane = this.caller.tab.jTabbedPane1;
		
		//Check tab one and see what is up
		if( pane.isEnabledAt( 0 ) )
		{
				// Tab index n maps to switch n+1 and its own panel. writeIPConfig handles its
				// SPException itself; the flag stays set when the write failed.
				if( this.caller.tab.switchIPConfigPanelOne.somethingChanged ) 
				{
					this.writeIPConfig( this.caller.tab.switchIPConfigPanelOne, 1 );  
					this.caller.tab.switchIPConfigPanelOne.somethingChanged = this.writeFailed;
				}
		}

		//Check tab two and see what is up
		if( pane.isEnabledAt( 1 ) )
		{
				if( this.caller.tab.switchIPConfigPanelTwo.somethingChanged ) 
				{
					this.writeIPConfig( this.caller.tab.switchIPConfigPanelTwo, 2 );  
					this.caller.tab.switchIPConfigPanelTwo.somethingChanged = this.writeFailed;
				}
		}

		//Check tab three and see what is up
		if( pane.isEnabledAt( 2 ) )
		{
				if( this.caller.tab.switchIPConfigPanelThree.somethingChanged ) 
				{
					this.writeIPConfig( this.caller.tab.switchIPConfigPanelThree, 3 );  
					this.caller.tab.switchIPConfigPanelThree.somethingChanged = this.writeFailed;
				}
		}

		//Check tab four and see what is up
		if( pane.isEnabledAt( 3 ) )
		{
				if( this.caller.tab.switchIPConfigPanelFour.somethingChanged ) 
				{
					this.writeIPConfig( this.caller.tab.switchIPConfigPanelFour, 4 );  
					this.caller.tab.switchIPConfigPanelFour.somethingChanged = this.writeFailed;
				}
		}
		
		// Called exactly once, after all four tabs, whatever the outcome of the writes.
		this.caller.threadFinished();
	}
}
