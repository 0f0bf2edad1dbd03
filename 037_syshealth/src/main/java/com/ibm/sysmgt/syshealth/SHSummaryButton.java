package com.ibm.sysmgt.syshealth;

import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * The console's hardware status summary: how many systems are in critical, warning and
 * informational status. It reads the summary from the server's "ESStatus" service (command 118),
 * listens as a summary listener (command 110) and reads it again when the server pushes a status
 * event (command 130).
 */
public class SHSummaryButton extends JButton implements CommandReceivedListener
{
	private static final String ESSTATUS = "ESStatus";

	private ListResourceBundle mesg;
	private String uniqueID;
	private ServiceNode sn = null;
	private int critical = 0, warning = 0, information = 0;
	private boolean failed = false;
	private final Object viewLock = new Object();

	/**
	 * @param uid the console user's ID; with this button's hash code it names the summary on the
	 *		server
	 */
	public SHSummaryButton(ListResourceBundle mesg, String uid)
	{
		this.mesg = mesg;
		uniqueID = uid + "." + hashCode();
		try {
			sn = new ServiceNode();
			sn.RegisterCommandListener(130L, this);
			Command cmd = listenerCommand(true);
			cmd.AddObjectAsInputParm(uniqueID);
			sn.SendAsynchCommand(cmd);
			readSummary();
		} catch (Exception e) {
			TWGRas.error(549755813888L, "SHSummaryButton()", e);
			failed = true;
		}
	}

	private Command listenerCommand(boolean listen) throws Exception
	{
		Command cmd = new Command(110L);
		cmd.SetDestinationAddress(ESSTATUS);
		cmd.AddObjectAsInputParm(Boolean.valueOf(listen));
		cmd.AddObjectAsInputParm(Integer.valueOf(hashCode()));
		cmd.AddObjectAsInputParm(Long.valueOf(0L));
		cmd.AddObjectAsInputParm(Locale.getDefault());
		cmd.AddObjectAsInputParm(TimeZone.getDefault());
		return cmd;
	}

	/**
	 * Reads the status summary (command 118): the systems of each severity.
	 */
	private synchronized void readSummary() throws Exception
	{
		Command cmd = new Command(118L);
		cmd.SetDestinationAddress(ESSTATUS);
		cmd.AddObjectAsInputParm(uniqueID);
		cmd.SetTimeOut(30000);
		sn.SendCommand(cmd);
		if (cmd.ReturnCode() != 0)
			throw new Exception("status summary: rc " + cmd.ReturnCode());
		Hashtable severities = (Hashtable) cmd.GetObjectFromOutputParm(0);
		synchronized (viewLock) {
			critical = count(severities, 24);
			warning = count(severities, 20);
			information = count(severities, 18);
			failed = false;
		}
	}

	private static int count(Hashtable severities, int severity)
	{
		LongValueSet moids = (LongValueSet) severities.get(Integer.valueOf(severity));
		return (moids == null) ? 0 : moids.Length();
	}

	/**
	 * A status event from the server: the summary is read again, on a thread of its own, since
	 * the reply comes to this node, whose thread runs this listener.
	 */
	public boolean CommandReceived(ServiceNode node, Command cmd)
	{
		new Thread(() -> {
			try {
				readSummary();
			} catch (Exception e) {
				TWGRas.error(549755813888L, "SHSummaryButton.CommandReceived()", e);
				synchronized (viewLock) {
					failed = true;
				}
			}
			SwingUtilities.invokeLater(this::updateButtonView);
		}, "SHSummaryButton").start();
		cmd.SetReturnCode(0L);
		return true;
	}

	/**
	 * Shows the counts (critical, warning, informational) and explains them in the tool tip.
	 */
	public void updateButtonView()
	{
		int critical, warning, information;
		boolean failed;
		synchronized (viewLock) {
			critical = this.critical;
			warning = this.warning;
			information = this.information;
			failed = this.failed;
		}
		if (failed) {
			setText("?");
			setToolTipText(MessageFormat.format(mesg.getString("Error_accessing_system"), ESSTATUS));
			return;
		}
		setText(critical + " / " + warning + " / " + information);
		if (critical + warning + information == 0)
			setToolTipText(mesg.getString("All_normal_systems"));
		else
			setToolTipText("<html>" + MessageFormat.format(mesg.getString("Number_of_system_in_critical_status"), critical)
					+ "<br>" + MessageFormat.format(mesg.getString("Number_of_system_in_warning_status"), warning) + "<br>"
					+ MessageFormat.format(mesg.getString("Number_of_system_in_information_status"), information) + "</html>");
	}

	public void setMyBackgroundColor(Color c)
	{
		setBackground(c);
	}

	public void setMyForegroundColor(Color c)
	{
		setForeground(c);
	}

	/**
	 * The console's window attributes changed (its colors come through setMy*Color): the button
	 * is shown anew.
	 */
	public void updateAttributes(WindowAttributes attrib)
	{
		updateButtonView();
		repaint();
	}

	/**
	 * Stops listening for status events.
	 */
	public void removeSummaryListener()
	{
		try {
			try {
				sn.SendAsynchCommand(listenerCommand(false));
			} finally {
				sn.Close();
			}
		} catch (Exception e) {
			TWGRas.error(549755813888L, "SHSummaryButton.removeSummaryListener()", e);
		}
	}
}
