/*
 * Checks how a threshold record maps a value to a level from its four limits. It also checks that
 * a target state reports only a change of level.
 */
package com.syrerio.twg.monitor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The levels of a threshold's limits, on which the agent's threshold events rest. */
class ThresholdRulesTest
{
	@Test
	void aValueAtALimitIsAtItsLevelAndErrorsComeBeforeWarnings()
	{
		TWGMonThresholdStateRecord rec = new TWGMonThresholdStateRecord("t", "p|a");
		// Limits are error high, warning high, warning low, error low. Each is inclusive, and an
		// error limit wins over a warning: 90 is error high, not warning high.
		rec.setLimits(90.0, 80.0, 20.0, 10.0);
		assertEquals(TWGMonThresholdTargetState.LEVEL_NORMAL, rec.levelOf(50));
		assertEquals(TWGMonThresholdTargetState.LEVEL_WARNING_HIGH, rec.levelOf(80));
		assertEquals(TWGMonThresholdTargetState.LEVEL_ERROR_HIGH, rec.levelOf(90));
		assertEquals(TWGMonThresholdTargetState.LEVEL_WARNING_LOW, rec.levelOf(20));
		assertEquals(TWGMonThresholdTargetState.LEVEL_ERROR_LOW, rec.levelOf(10));
		assertEquals(90.0, rec.limitOf(TWGMonThresholdTargetState.LEVEL_ERROR_HIGH));
		// A null limit is switched off: 1000 reaches only warning high, and -1000 stays normal
		// with no low limits.
		rec.setLimits(null, 80.0, null, null);
		assertEquals(TWGMonThresholdTargetState.LEVEL_WARNING_HIGH, rec.levelOf(1000));
		assertEquals(TWGMonThresholdTargetState.LEVEL_NORMAL, rec.levelOf(-1000));
	}

	@Test
	void aTargetReportsOnlyAChangeOfLevel()
	{
		TWGMonThresholdStateRecord rec = new TWGMonThresholdStateRecord("t", "p|a");
		rec.setLimits(90.0, null, null, null);
		TWGMonThresholdTargetState ts = new TWGMonThresholdTargetState(rec, 7);
		// A target starts at normal, so a normal value reports no change.
		assertFalse(ts.update(10), "normal at the start");
		assertTrue(ts.update(95));
		// 99 is still error high after 95, so nothing is reported.
		assertFalse(ts.update(99));
		assertTrue(ts.update(10));
		assertEquals("t@7", ts.getKey());
	}
}
