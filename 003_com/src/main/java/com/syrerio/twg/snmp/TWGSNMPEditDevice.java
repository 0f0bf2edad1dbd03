/*
 * Swing panel that edits a managed SNMP device's version and community settings through a service
 * node. The constructor opens the node and builds the controls. setEditID then loads the device
 * data with a synchronous command, fills the form, asks asynchronously for profile names that
 * CommandComplete puts into the profile combo, and queues run() to focus the visible field.
 * Choosing a version rebuilds the inner panel: index 2 shows the profile combo, and the other
 * indices show the community text field. dialogEvent copies the form back and setData sends it,
 * while the ready flag gates every send.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.engine.TWGMOEditInterface;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TWGSNMPEditDevice extends TWGDialogPanel
	implements ActionListener, CommandCompleteListener, Runnable, TWGMOEditInterface, UFDialogListener
{

	private ServiceNode serviceNode;
	/**
	 * True only after a ServiceNode was built and its Create() returned true; getData, setData and
	 * getProfiles send nothing while it is false.
	 */
	private boolean ready;

	/**
	 * Device data from the last one-parameter reply of getData or setData; it stays null until
	 * such a reply arrives, and dialogEvent skips copying the form while it is null.
	 */
	private TWGSnmpDeviceData snmpDeviceData;
	
	/**
	 * Replaced by makeMainPanel on every version change; the labels and controls are created once
	 * and re-added to each new panel.
	 */
	private TWGDialogPanel mainPanel;

	private JLabel versionLabel;
	private JComboBox versionCombo;
	private JLabel profileLabel;
	private JComboBox profileCombo;
	private JLabel communityLabel;
	private JTextField communityTextField;
	private boolean snmpv3Mode;
	/**
	 * Holds the zero-based combo index, not the protocol number: indices 0, 1 and 2 stand for
	 * versions 1, 2 and 3, and the device data stores the index plus one.
	 */
	private int snmpVersion;
	
   /**
    * Name of class containing the NLS messages.
    */
    private static final String ADDRESSNLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

   /**
    * Shared bundle holding the NLS messages.
    */
    private MultiLocaleBundle mlb;



	/**
	 * Opens the node before loading the bundle. If the bundle is missing, mlb stays null and every
	 * getNlsString call falls back to the key itself. Controls for both layouts are built here,
	 * and makeMainPanel first shows index 0, so the community row appears.
	 */
	public TWGSNMPEditDevice()
	{
		openServiceNode();

		try
		{
			mlb = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
		} catch(MissingResourceException mre)
		{
			mlb = null;
		}

		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));

		versionLabel = new JLabel(getNlsString("snmpVersion") + ":");
		versionLabel.getAccessibleContext().setAccessibleDescription(getNlsString("versionLabelAccessibleDesc"));

		// The order of these labels fixes the mapping from combo index to protocol version used in
		// dialogEvent and setEditID.
		String[] comboStrings =
					{ getNlsString("snmpVersion1"),
					  getNlsString("snmpVersion2"),
					  getNlsString("snmpVersion3") };
		versionCombo = new JComboBox(comboStrings);
		versionCombo.getAccessibleContext().setAccessibleName(versionLabel.getText());
		versionCombo.getAccessibleContext().setAccessibleDescription(getNlsString("snmpVersionAccessibleDesc"));
		versionLabel.setLabelFor(versionCombo);
                // Attached here so that later selections, including the one made in setEditID,
                // reach actionPerformed.
                versionCombo.addActionListener(this);

                profileLabel = new JLabel(getNlsString("profileName") + ":");
                profileLabel.getAccessibleContext().setAccessibleDescription(getNlsString("profileNameLblAccessibleDesc"));
                profileCombo = new JComboBox();
                profileCombo.getAccessibleContext().setAccessibleName(profileLabel.getText());
                profileCombo.getAccessibleContext().setAccessibleDescription(getNlsString("profileComboAccessibleDesc"));
                profileLabel.setLabelFor(profileCombo);
                profileCombo.setPreferredSize(new Dimension(200, 25));

                communityLabel = new JLabel(getNlsString("CN_Name"));
                communityLabel.getAccessibleContext().setAccessibleDescription(getNlsString("cnAccessibleName"));
                communityTextField = new JTextField();
                communityLabel.setLabelFor(communityTextField);
                communityTextField.getAccessibleContext().setAccessibleName(communityLabel.getText());
                communityTextField.getAccessibleContext().setAccessibleDescription(getNlsString("CN_NameAccessibleDesc"));
                communityTextField.setToolTipText(getNlsString("CR_Commhlp"));
                communityTextField.setPreferredSize(new Dimension(200, 25));

		makeMainPanel();
	}

	/**
	 * Removes any earlier inner panel first, so repeated version changes don't stack panels. Each
	 * row is a label with RELATIVE width followed by its control with REMAINDER, which ends the
	 * GridBag row. Example: index 2 gives a version row then a profile row; index 0 or 1 gives a
	 * version row then a community row.
	 */
	private void makeMainPanel()
	{
		if(mainPanel != null)
		{
			remove(mainPanel);
			mainPanel = null;
		}

		mainPanel = new TWGDialogPanel();

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		mainPanel.setLayout(gbl);

		gbc.fill = GridBagConstraints.BOTH;
                gbc.ipadx = 5;	
                gbc.ipady = 1;
                gbc.insets = new Insets(5, 5, 5, 5);

                gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbl.setConstraints(versionLabel, gbc);
		mainPanel.add(versionLabel);

                // Keeps the combo in step with snmpVersion on the rebuilt panel.
                versionCombo.setSelectedIndex(snmpVersion);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(versionCombo, gbc);
		mainPanel.add(versionCombo);

                if (snmpVersion == 2)
                {
                    gbc.gridwidth = GridBagConstraints.RELATIVE;
                    gbl.setConstraints(profileLabel, gbc);
                    mainPanel.add(profileLabel);

                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                    gbl.setConstraints(profileCombo, gbc);
                    mainPanel.add(profileCombo);
                }
                else
                {
                    gbc.gridwidth = GridBagConstraints.RELATIVE;
                    gbl.setConstraints(communityLabel, gbc);
                    mainPanel.add(communityLabel);

                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                    gbl.setConstraints(communityTextField, gbc);
                    mainPanel.add(communityTextField);
                }
		
		add(mainPanel);
		// Needed after swapping the child panel so the new rows are laid out at once.
		revalidate();
	}

	/**
	 * Looks the key up for the default locale. If the bundle is null or the key is missing, it
	 * logs to standard output, prints the stack trace and returns the key itself, so a missing
	 * text shows as its key.
	 */
	private String getNlsString(String ID)
        {

            String name = null;
            try
            {
                    if( mlb == null )
                        throw new MissingResourceException(ID, null, ID);

                    name = mlb.getString(Locale.getDefault(), ID);
            }
            catch (MissingResourceException e)
            {
                    if( mlb == null )
                        System.out.println("TWGSNMPEditDevice.getNlsString: unable to get string for key " + ID +
                                           " from resource bundle " + ADDRESSNLSCLASS + ". Resource bundle is null.");
                    else
                        if(ADDRESSNLSCLASS != null)
                            System.out.println("TWGSNMPEditDevice.getNlsString: unable to get string for key " + ID +
                                               " from resource bundle " + ADDRESSNLSCLASS );
                        else
                            System.out.println("TWGSNMPEditDevice.getNlsString: unable to get string for key " + ID +
                                               " from resource bundle " + mlb.getClass().getName());
    		    e.printStackTrace();
                    name = ID;
            }
            return name;
	}

    	/**
    	 * Closes a node that removeNotify did not already close; close errors are ignored.
    	 */
    	protected void finalize() throws Throwable
	{
		if(serviceNode != null)
		{
			try
			{
				serviceNode.Close();
			} catch(ServiceNodeException ex)
			{
			}
			serviceNode = null;
		}
		super.finalize();
	}

	/**
	 * Reopens a node only when ready is false, as after removeNotify; the node opened by the
	 * constructor is kept while ready is true.
	 */
	public void addNotify()
	{
		super.addNotify();
		if(!ready)
		{
			openServiceNode();
		}
	}

	/**
	 * Closing the node and clearing ready means later sends are skipped until addNotify opens a
	 * new node.
	 */
	public void removeNotify()
	{
		super.removeNotify();
		if(serviceNode != null)
		{
			try
			{
				serviceNode.Close();
			} catch(ServiceNodeException ex)
			{
			}
			serviceNode = null;
		}
		ready = false;
	}

	/**
	 * ready becomes true only when Create() returns true. A false result or any of the three
	 * exceptions leaves it false, so callers test ready rather than serviceNode.
	 */
	private void openServiceNode()
	{
		try
                {
                	serviceNode = new ServiceNode();

                	if(!serviceNode.Create())
            		{
            			ready = false;
            		} else
            		{
            			ready = true;
            		}
                } catch(BadServiceNodeImplException ex)
 		{
 			ready = false;
        	} catch(ServiceNodeClosedException ex)
                {
                	ready = false;
                } catch(ServiceNodeException ex)
                {
            		ready = false;
                }
	}
	
	/**
	 * Copies the form into the device data and sends it back. For index 2 the chosen profile name
	 * is stored in communityName. With no loaded data, setData sends nothing. A save that fails is
	 * shown to the user in an error dialog.
	 */
	public void dialogEvent(UFDialogEvent evt)
	{
		if(snmpDeviceData != null)
		{
			// Combo index back to protocol version: index 2 stores 3.
			snmpDeviceData.version = versionCombo.getSelectedIndex() + 1;
                        if (snmpVersion == 2)
                        {
                            snmpDeviceData.communityName = (String)(profileCombo.getSelectedItem());
                        }
                        else
                        {
                            snmpDeviceData.communityName = communityTextField.getText();
                        }
		}
		// setData also returns false when no data was loaded, so the error dialog shows in that
		// case too.
		if(!setData())
			TWGOptionPane.showMessageDialog(this, getNlsString("MIBLoader.CommsError"), getNlsString("Error"), TWGOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Only the version combo is handled: its index becomes snmpVersion and the inner panel is
	 * rebuilt to show the matching row.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
                Object source = actionEvent.getSource();
                if ((source instanceof JComboBox) && (source == versionCombo))
                {
                    snmpVersion = versionCombo.getSelectedIndex();
                    makeMainPanel();
                }
	}
	
	/**
	 * Loads the data synchronously and fills the form. Profiles are then requested whatever the
	 * load result, and run() is queued so focus is set after pending events.
	 */
	public void setEditID(long moid)
	{
		if(getData(moid))
		{
			if(snmpDeviceData != null)
			{
				// A stored version 3 selects index 2; a version above 3 gives an index the combo
				// rejects. The combo's action event runs actionPerformed here, so snmpVersion and
				// the layout are already updated when the test below reads them.
				versionCombo.setSelectedIndex(snmpDeviceData.version - 1);
                                if (snmpVersion != 2)
                                {
                                    // For the profile layout nothing is set here; CommandComplete
                                    // selects the stored name once the profile list arrives.
                                    communityTextField.setText(snmpDeviceData.communityName);
                                }
			}
		}
                getProfiles();
		SwingUtilities.invokeLater(this);
	}

	/**
	 * Runs later on the event thread and focuses whichever control makeMainPanel last showed.
	 */
	public void run()
	{
            if (snmpVersion == 2)
                profileCombo.requestFocus();
            else
  		communityTextField.requestFocus();
	}

    /**
     * Code 34 asks the task for profile names. The listener is set before sending so the reply
     * reaches CommandComplete; when the node isn't ready or sending fails, nothing arrives and the
     * profile combo keeps its items.
     */
    private void getProfiles()
    {
        // request the profile names; the reply arrives in CommandComplete
        Command cmd = new Command(34L);
        cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");

        try
        {
            cmd.setCommandCompleteListener(this);
            if (ready)
                serviceNode.SendAsynchCommand(cmd);
        }
        catch (ServiceNodeClosedException ex) { }
		catch (InterruptedException ex) { }
		catch (ServiceNodeException ex) { }
    }

    /**
     * Handles only code 34 replies and reads the names from output parameter 1; if that can't be
     * read, the old items stay. Afterwards the stored communityName is selected, so a device on
     * index 2 shows its saved profile when the name is in the list.
     */
    public void CommandComplete(Command cmd)
    {
        String[] profileNames = null;
        if (cmd.CommandCode() == 34L)
        {
            try
            {
                profileNames = (String[])cmd.GetObjectFromOutputParm(1);
            }
            catch (ObjectStreamException e) { } 
            catch (ClassNotFoundException ex) { }
            if (profileNames != null)
            {
                // Clearing first keeps repeated replies from duplicating names.
                profileCombo.removeAllItems();
                for (int i=0; i<profileNames.length; i++)
                    profileCombo.addItem(profileNames[i]);
            }
            if (snmpDeviceData != null)
                profileCombo.setSelectedItem(snmpDeviceData.communityName);
        }
    }

	/**
	 * Sends code 4 and waits for the reply. A one-parameter reply replaces snmpDeviceData, while a
	 * reply with another count returns true and keeps the old data. A node that is not ready, a
	 * failed send, or a closed or failing node returns false; an interrupted send returns the
	 * value set so far.
	 */
	private boolean getData(long moid)
	{
		Command cmd = null;
		boolean success = true;
	
		// fetch the device data for the managed object
		cmd = new Command(4L);
		cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");

		try
		{
			// The id goes in boxed as a Long; if adding it fails, success is false but the command
			// is still sent below.
			cmd.AddObjectAsInputParm(new Long(moid));
		} catch(NotSerializableException ex)
		{
			success = false;
		} catch(NoSuchElementException ex)
		{
			success = false;
		}

		try
		{
        	// SendCommand blocks until the task replies; the output parameters are then read from
        	// the same cmd.
        	if(ready && serviceNode.SendCommand(cmd))
	        {
        		if(cmd.NumOutputParms() == 1)
        		{
        			try
        			{
        				snmpDeviceData = (TWGSnmpDeviceData)cmd.GetObjectFromOutputParm(0);
        			} catch(ObjectStreamException ex)
        			{
        				success = false;
        			} catch(ClassNotFoundException ex)
        			{
        				success = false;
        			}
        		}
        	} else
        	{
        		success = false;
        	}
        } catch(ServiceNodeClosedException ex)
        {
        	success = false;
        } catch(InterruptedException ex)
		{
		} catch(ServiceNodeException ex)
		{
			success = false;
		}

		return(success);
	}

	/**
	 * Returns false without sending when nothing was loaded. On a one-parameter reply the stored
	 * data is replaced by the object the task returns; any other reply, or none, returns false.
	 */
	private boolean setData()
	{
		Command cmd = null;
		boolean success = true;

		if(ready && snmpDeviceData != null)
		{
			// store the edited device data
			cmd = new Command(5L);
			// The edited object is the single input of code 5, addressed to the same task that
			// served the load.
			cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");

			try
			{
				cmd.AddObjectAsInputParm(snmpDeviceData);
			} catch(NotSerializableException ex)
			{
				success = false;
			} catch(NoSuchElementException ex)
			{
				success = false;
			}

			// An interrupted send leaves success unchanged, so the method then returns true
			// without replacing the stored data.
			try
			{
				if(serviceNode.SendCommand(cmd))
				{
					if(cmd.NumOutputParms() == 1)
					{
						try
						{
							snmpDeviceData = (TWGSnmpDeviceData)cmd.GetObjectFromOutputParm(0);
						} catch(ObjectStreamException ex)
						{
							success = false;
						} catch(ClassNotFoundException ex)
						{
							success = false;
						}
					} else
					{
						success = false;
					}
				} else
				{
					success = false;
				}
			} catch(ServiceNodeClosedException ex)
			{
				success = false;
			} catch(InterruptedException ex)
			{
			} catch(ServiceNodeException ex)
			{
				success = false;
			}
		} else
		{
			success = false;
		}

		return(success);
	}
	
}
