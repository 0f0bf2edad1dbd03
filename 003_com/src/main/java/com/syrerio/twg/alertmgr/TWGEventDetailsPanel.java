/*
 * Builds a read-only two-column table of keywords and values for one event, inside a scroll pane
 * that fills the panel. The fixed fields come first, then one row per event detail. Labels are
 * looked up through getFromBundle, which returns the key itself when the bundle lacks it.
 */
package com.syrerio.twg.alertmgr;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The details of an event on the console: a table of keywords and values, with the event's date
 * and time, type, text, severity, category, system, sender and group, then each of its event
 * details by its id.
 */
public class TWGEventDetailsPanel extends JPanel
{
	public TWGEventDetailsPanel(TWGEvent event)
	{
		super(new BorderLayout());
		Vector columns = new Vector();
		columns.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
		columns.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
		Vector rows = new Vector();
		// Neither format is given a time zone, so the date and time show in the JVM's default zone
		// and locale.
		row(rows, "EventmgrDate", DateFormat.getDateInstance(DateFormat.SHORT).format(event.getDate()));
		row(rows, "EventmgrTime", DateFormat.getTimeInstance(DateFormat.MEDIUM).format(event.getDate()));
		row(rows, "EventmgrEventType", event.getType());
		row(rows, "EventmgrEventText", event.getText());
		row(rows, "EventmgrSeverity", event.toStringSeverity());
		row(rows, "EventmgrEState", event.toStringCategory());
		row(rows, "EventmgrManagedObj", event.getManagedObjectName());
		row(rows, "EventmgrSenderName", event.getSenderName());
		row(rows, "EventmgrGroupName", event.getGroupName());
		// Detail rows use the detail id as the label, not a bundle lookup. Their values are added
		// as they are, whereas row turns a null value into an empty string.
		for (int i = 0; i < event.getNumDetails(); i++)
		{
			TWGEventDetail d = event.getEventDetail(i);
			Vector r = new Vector();
			r.addElement(d.getId());
			r.addElement(TWGEvent.detailValue(d));
			rows.addElement(r);
		}
		JTable table = new JTable(new DefaultTableModel(rows, columns)
		{
			// DefaultTableModel makes every cell editable by default, so this override keeps users
			// from changing the shown values.
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/**
	 * Appends one row, the localized label and then the value, with null shown as an empty string.
	 */
	private static void row(Vector rows, String key, String value)
	{
		Vector r = new Vector();
		r.addElement(TWGEventGUIServiceNode.getFromBundle(key));
		r.addElement(value != null ? value : "");
		rows.addElement(r);
	}
}
