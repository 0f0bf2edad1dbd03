package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * The base bundle of the resource monitors' texts: the keys that the monitor extension (its
 * content view, status group and images) and the threshold events of the agents' monitor
 * subsystem read.
 */
public class TWGMonitorResources extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		{"extension.name", "Resource Monitor Support"},
		{"TaskAssocView.menu", "Resource Monitors"},
		{"statusGroup.label", "Active Thresholds"},
		{"statusGroup.hover", "Resource monitor elements with active thresholds"},
		{"alertStatus.label", "Threshold Alert"},
		{"alertStatus.hover", "This managed object has one or more thresholds in the warning or critical state."},
		{"threshold.event.template.numeric.low.error", "Monitor ''{0}''  Low error: ''{1}'' was less than or equal to {2} for {3}.  The value reported is {4}"},
		{"threshold.event.template.numeric.low.warning", "Monitor ''{0}''  Low warning: ''{1}'' was less than or equal to {2} for {3}.  The value reported is {4}"},
		{"threshold.event.template.numeric.high.error", "Monitor ''{0}''  High error: ''{1}'' was greater than or equal to {2} for {3}.  The value reported is {4}"},
		{"threshold.event.template.numeric.high.warning", "Monitor ''{0}''  High warning: ''{1}'' was greater than or equal to {2} for {3}.  The value reported is {4}"},
		{"threshold.event.template.numeric.normal", "Monitor ''{0}''  Information: ''{1}'' has returned to normal."},
	};
}
