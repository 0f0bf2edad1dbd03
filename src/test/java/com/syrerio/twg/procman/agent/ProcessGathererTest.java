package com.syrerio.twg.procman.agent;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.procman.ProcMonAPI;
import com.syrerio.twg.procman.ProcMonPacket;
import com.syrerio.twg.procman.agent.unix.GenericProcessGatherer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The process gatherers: the one that reads ps lists this machine's processes; the list's change
 * epochs, and the rule by which the process monitor counts a program's processes.
 */
class ProcessGathererTest
{
	/** The process gatherer that reads ps lists this machine's processes, this one among them. */
	@Test
	void theProcessGathererListsThisMachinesProcesses()
	{
		GenericProcessGatherer g = new GenericProcessGatherer();
		assertTrue(g.gatherProcessData());
		TWGProcess me = (TWGProcess) g.getProcess(1, Long.valueOf(ProcessHandle.current().pid()));
		assertNotNull(me);
		assertEquals("java", me.getCommand());
		assertEquals(System.getProperty("user.name"), me.getPidOwnerName());
		assertTrue(g.getProcess(1, Long.valueOf(1)) != null && g.getProcessData().size() > 1);
	}

	/** A process whose resident size is above 2 GB gets its memory in bytes, when found and when it changes. */
	@Test
	void theProcessGathererKeepsTheMemoryOfALargeProcess()
	{
		List<String> scans = new ArrayList<>();
		GenericProcessGatherer g = new GenericProcessGatherer()
		{
			protected boolean gatherProcessDataCallback()
			{
				try
				{
					getOutputAndLoadData(new ByteArrayInputStream(scans.remove(0).getBytes(StandardCharsets.UTF_8)), "UTF-8");
					return true;
				}
				catch (IOException e)
				{
					return false;
				}
			}
		};
		String header = "USER       PID  PPID PRI   RSS     TIME COMM     COMMAND\n";
		scans.add(header + "root      1234     1  19 3000000 00:00:01 java    /usr/bin/java -jar big.jar\n");
		scans.add(header + "root      1234     1  19 4000000 00:00:02 java    /usr/bin/java -jar big.jar\n");
		g.gatherProcessData();
		assertEquals(3000000L * 1024, ((TWGProcess) g.getProcess(1, Long.valueOf(1234))).getMemoryUsage());
		g.gatherProcessData();
		assertEquals(4000000L * 1024, ((TWGProcess) g.getProcess(1, Long.valueOf(1234))).getMemoryUsage());
	}

	/** A scan that adds or changes processes advances the epoch once; a scan that loses one marks the epoch of the loss. */
	@Test
	void scansAdvanceTheEpochOnceAndMarkRemovals()
	{
		List<TWGProcess[]> scans = new ArrayList<>();
		ProcessGatherer g = new ProcessGatherer()
		{
			protected boolean gatherProcessDataCallback()
			{
				for (TWGProcess p : scans.remove(0))
					addProcessData(p, 1);
				return true;
			}
		};
		scans.add(new TWGProcess[] { proc(10, 100), proc(11, 100) });
		scans.add(new TWGProcess[] { proc(10, 100), proc(11, 100) });
		scans.add(new TWGProcess[] { proc(11, 200), proc(12, 100) });
		g.gatherProcessData();
		assertEquals(1, g.getMTime());
		g.gatherProcessData();
		assertEquals(1, g.getMTime(), "an unchanged scan");
		assertFalse(g.processDeleted(0));
		g.gatherProcessData();
		assertEquals(2, g.getMTime());
		assertTrue(g.processDeleted(1));
		assertFalse(g.processDeleted(2));
		assertNull(g.getProcess(1, Long.valueOf(10)));
		assertEquals(200, ((TWGProcess) g.getProcess(1, Long.valueOf(11))).getMemoryUsage());
		assertEquals(2, g.getProcess(1, Long.valueOf(11)).getMTime());
		assertEquals(2, g.getProcessData().size());
	}

	/** A scan that only loses a process still marks a removal after the epoch of the list before it. */
	@Test
	void aScanThatOnlyLosesAProcessMarksTheRemoval()
	{
		List<TWGProcess[]> scans = new ArrayList<>();
		ProcessGatherer g = new ProcessGatherer()
		{
			protected boolean gatherProcessDataCallback()
			{
				for (TWGProcess p : scans.remove(0))
					addProcessData(p, 1);
				return true;
			}
		};
		scans.add(new TWGProcess[] { proc(10, 100), proc(11, 100) });
		scans.add(new TWGProcess[] { proc(11, 100) });
		g.gatherProcessData();
		long epoch = g.getMTime();
		g.gatherProcessData();
		assertTrue(g.processDeleted(epoch));
	}

	/** A scan that fails leaves the list as it was, so a process it found and that then ends is removed by the next scan. */
	@Test
	void aFailedScanLeavesTheListAsItWas()
	{
		List<TWGProcess[]> scans = new ArrayList<>();
		ProcessGatherer g = new ProcessGatherer()
		{
			protected boolean gatherProcessDataCallback()
			{
				for (TWGProcess p : scans.remove(0))
					addProcessData(p, 1);
				return scans.size() != 1;
			}
		};
		scans.add(new TWGProcess[] { proc(10, 100), proc(11, 100) });
		scans.add(new TWGProcess[] { proc(10, 100), proc(12, 100) });
		scans.add(new TWGProcess[] { proc(11, 100) });
		g.gatherProcessData();
		assertFalse(g.gatherProcessData());
		assertNull(g.getProcess(1, Long.valueOf(12)));
		assertEquals(2, g.getProcessData().size());
		g.gatherProcessData();
		assertNull(g.getProcess(1, Long.valueOf(10)));
		assertEquals(1, g.getProcessData().size());
	}

	/** A monitor counts the processes of its program by name, or of its command line. */
	@Test
	void aMonitorCountsItsProgramsProcesses()
	{
		TWGProcess p = proc(5, 0);
		p.setCommand("sleep");
		p.setProcessName("/bin/sleep 30");
		assertTrue(ProcMonAPI.matches(new ProcMonPacket("/usr/bin/sleep", ProcMonPacket.ALERT_START), p));
		assertTrue(ProcMonAPI.matches(new ProcMonPacket("\"sleep\"", 0), p));
		assertFalse(ProcMonAPI.matches(new ProcMonPacket("sleeper", 0), p));
		assertTrue(ProcMonAPI.matches(new ProcMonPacket("/bin/sleep 30", ProcMonPacket.COMMAND_LINE), p));
		assertFalse(ProcMonAPI.matches(new ProcMonPacket("/bin/sleep 31", ProcMonPacket.COMMAND_LINE), p));
		ProcMonPacket[] back = ProcMonAPI.readMonitorData(ProcMonAPI.writeMonitorData(new ProcMonPacket[] {
			new ProcMonPacket("a", ProcMonPacket.ALERT_STOP), new ProcMonPacket("b c", ProcMonPacket.COMMAND_LINE) }));
		assertEquals("b c", back[1].getExecutable());
		assertTrue(back[0].isStopAlert() && !back[0].isStartAlert() && back[1].isCommandLineAlert());
		assertThrows(IndexOutOfBoundsException.class, () -> ProcMonAPI.readMonitorData(new byte[] { 1, 0, 0, 0, 1, 0, 0, 0 }));
	}

	static TWGProcess proc(int pid, long memory)
	{
		TWGProcess p = new TWGProcess();
		p.setPid(pid);
		p.setMemoryUsage(memory);
		p.setCommand("p" + pid);
		return p;
	}
}
