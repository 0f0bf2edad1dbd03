import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.comm.SPCommSettings;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * `TestSwitch access` with its switches set (ACCESS_IP1..3) to the switch modules of
 * the management module stand-in: the switch library reaches their consoles.
 */
class TestSwitchAccessTest
{
	@Test
	void accessTestReachesTheSwitchesOfItsSettings() throws Exception
	{
		SPDeviceStandIn standIn = new SPDeviceStandIn(SPDevice.managementModule(), SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try
		{
			System.setProperty("ACCESS_IP1", "127.0.2.1");
			System.setProperty("ACCESS_IP2", "127.0.2.2");
			System.setOut(new PrintStream(printed, true));
			TestSwitch.main(new String[] { "access" });
		}
		finally
		{
			System.setOut(out);
			System.clearProperty("ACCESS_IP1");
			System.clearProperty("ACCESS_IP2");
			standIn.close();
		}
		String text = printed.toString();
		assertTrue(text.contains("testAccessible: 127.0.2.1 SUCCESS - expected true, got true"), text);
		assertTrue(text.contains("testAccessible: 127.0.2.2 SUCCESS - expected true, got true"), text);
		// The second address with a :2 suffix must be reported as not accessible, and the test
		// expects that.
		assertTrue(text.contains("testAccessible: 127.0.2.2:2 SUCCESS - expected false, got false"), text);
		assertTrue(text.contains("Property ACCESS_IP3 not set, using 203.0.113.42"), text);
	}
}
