package com.ibm.sysmgt.switchmgt;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The switch modules of a chassis to pick one to manage (one row a slot), and the management
 * application remembered for each switch type (SwitchMgtPreferences.properties in the data
 * directory, by unique type ID).
 */
public class SwitchSelector
{
	static final String PREFERENCES = "SwitchMgtPreferences.properties";

	/**
	 * @return a panel with a row for each slot: its number, IP address, type and model and serial
	 *         number, and for a module that can be managed a button that runs its management tool
	 *         and closes the frame
	 */
	public static Container createSwitchSelectorPanel(SwitchIdentifier[] modules, final SMLauncher frame)
	{
		JPanel rows = new JPanel(new GridLayout(0, 5, 8, 4));
		rows.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		for (String key : new String[] { "Switch.Slot", "Switch.ip", "Switch.TypeModel", "Switch.Serial", "Switch.MgmtTask" })
			rows.add(new JLabel(SMLauncher.getString(key)));
		int manageable = 0;
		for (int i = 0; modules != null && i < modules.length; i++)
		{
			final SwitchIdentifier sm = modules[i];
			if (sm == null)
				continue;
			rows.add(new JLabel(Integer.toString(sm.getLocationID())));
			rows.add(new JLabel(sm.isOccupied() ? sm.getIPAddressString() : ""));
			rows.add(new JLabel(sm.isOccupied() ? sm.getMachineTypeModel() : ""));
			rows.add(new JLabel(sm.isOccupied() ? sm.switchVpd.getSerialNumber() : ""));
			if (SMLauncher.verifyModuleIsValid(sm, false) == SMLauncher.SUCCESSFULL_VALIDATION)
			{
				manageable++;
				JButton manage = new JButton(SMLauncher.getString("SwitchSelector.ManageSwitch.Button"));
				manage.setToolTipText(SMLauncher.getString("Mgt.Col.FloatOver"));
				manage.addActionListener(e -> {
					SMLauncher.runManagementTool(sm, true);
					frame.dispose();
				});
				rows.add(manage);
			}
			else
				rows.add(new JLabel(""));
		}
		JPanel panel = new JPanel(new BorderLayout());
		if (manageable == 0)
			panel.add(new JLabel(SMLauncher.getString("info.chassis_empty")), BorderLayout.NORTH);
		panel.add(rows, BorderLayout.CENTER);
		panel.setBackground(TWGConsoleColor.getMenuColor());
		rows.setBackground(TWGConsoleColor.getMenuColor());
		return panel;
	}

	/**
	 * @return the management application remembered for the module's switch type, or null
	 */
	public static String getPersistentMgmtTaskSelection(SwitchIdentifier sm)
	{
		if (sm.getUniqueTypeId() == null)
			return null;
		return load().getProperty(sm.getUniqueTypeId());
	}

	/**
	 * Remembers the management application for the module's switch type; null forgets it.
	 */
	public static synchronized void setPersistentMgmtTaskSelection(SwitchIdentifier sm, String mgmtApp)
	{
		if (sm.getUniqueTypeId() == null)
			return;
		Properties p = load();
		if (mgmtApp == null)
			p.remove(sm.getUniqueTypeId());
		else
			p.setProperty(sm.getUniqueTypeId(), mgmtApp);
		try (OutputStream out = new FileOutputStream(file()))
		{
			p.store(out, "Switch management application by switch type (SwitchSelector)");
		}
		catch (IOException e)
		{
			TWGRas.error(2199023255552L, "SwitchSelector.setPersistentMgmtTaskSelection() " + e);
		}
	}

	/**
	 * @return the switch type's first management application, or null
	 */
	public static String getDefaultMgtTask(SwitchIdentifier sm)
	{
		String[] apps = sm.getMgtApplications();
		return (apps == null || apps.length == 0) ? null : apps[0];
	}

	private static File file()
	{
		return new File(TWGEnvironment.getDataDirectory(), PREFERENCES);
	}

	private static Properties load()
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file()))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			// nothing remembered yet
		}
		return p;
	}
}
