/*
 * Starts ASMServer as a separate JVM and observes it from this JVM through a TWG event listener.
 * One case holds the registry port with a plain socket and expects ASMServer to exit with code 1.
 * The other starts the event server here, then waits until ASMServer's publishes fill the type and
 * detail sets. It sends a UDP alert, expects a three-byte acknowledgement, and checks the event
 * routed back. The listener callbacks fill the shared sets and queue that the test methods poll.
 */
package com.ibm.sysmgt.ASM;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishManager;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.File;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * ASMServer, started as its own process beside the server's event service
 * node, publishes the service-processor event types and their name detail; an alert that a
 * service processor sends to UDP port 13991 is acknowledged and becomes an event of a published
 * type, whose qualifiers show under their published names. Where it cannot make its service node,
 * it ends.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class ASMServerTest implements TWGEventListener
{
	/**
	 * Filled from the event router's callbacks on threads other than the test's, hence the
	 * concurrent sets; each holds type names of the "Netfinity System" family only.
	 */
	final Set<String> types = ConcurrentHashMap.newKeySet(), details = ConcurrentHashMap.newKeySet();
	/**
	 * Receives every routed event unfiltered; the test takes the first one within 30 seconds.
	 */
	final LinkedBlockingQueue<TWGEvent> events = new LinkedBlockingQueue<>();

	/** A service processor's alert: the 34-byte header of the V300 format, then its text. */
	static byte[] alert(int appType, String text)
	{
		// The buffer is 34 header bytes, the text, and one byte for the zero that ends the ASCIIZ
		// text; "Voltage out of range" (20 chars) gives 55 bytes.
		byte[] a = new byte[34 + text.length() + 1];
		// The whole buffer's length goes at offset 0, the value 34 at offsets 2 and 24, and
		// appType at offset 10.
		IntelByteBuffer.WriteUSHORT(a, a.length, 0);
		IntelByteBuffer.WriteUSHORT(a, 34, 2);
		IntelByteBuffer.WriteUSHORT(a, appType, 10);
		IntelByteBuffer.WriteUSHORT(a, 34, 24);
		IntelByteBuffer.WriteASCIIZ(a, text, 34);
		return a;
	}

	/**
	 * The port of the service nodes' registry is held by a program that is not one (run first, as
	 * the other case starts the registry in this JVM): ASMServer cannot register its node and ends.
	 */
	@Test
	void endsWhenItsServiceNodeCannotBeMade(@TempDir Path dir) throws Exception
	{
		ServerSocket other = null;
		try
		{
			// If the port is already bound, the BindException is swallowed, other stays null, and
			// the assumption below skips the case.
			other = new ServerSocket(ServiceNodeLocalImplFactory.TWG_RMI_REGISTRY_PORT);
		}
		catch (BindException e)
		{
		}
		assumeTrue(other != null, "the service nodes' registry already runs");
		try (ServerSocket port = other)
		{
			// Accepts each connection and closes it at once, so ASMServer reaches the port but
			// gets no registry; accept throws once the try-with-resources closes the socket, which
			// ends the thread.
			Thread refuse = new Thread(() -> {
				while (true)
				{
					try (Socket s = port.accept())
					{
					}
					catch (Exception e)
					{
						return;
					}
				}
			});
			// Daemon, so a thread still blocked in accept cannot keep the test JVM alive.
			refuse.setDaemon(true);
			refuse.start();
			Path bin = Files.createDirectories(dir.resolve("bin"));
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			Process asm = new ProcessBuilder(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp", System.getProperty("java.class.path"),
					ASMServer.class.getName()).directory(bin.toFile()).redirectErrorStream(true).start();
			try
			{
				// Waits at most 30 seconds; a process still running fails here, and the finally
				// block then destroys it.
				assertTrue(asm.waitFor(30, TimeUnit.SECONDS), "ASMServer still runs without its service node");
				assertEquals(1, asm.exitValue());
				// ASMServer writes ASMServer.out in its working directory, bin. It is read as
				// ISO-8859-1 so that any byte decodes.
				String out = new String(Files.readAllBytes(bin.resolve("ASMServer.out")), StandardCharsets.ISO_8859_1);
				assertTrue(out.contains("Exception encountered while creating service node"), out);
			}
			finally
			{
				asm.destroy();
				asm.waitFor();
			}
		}
	}

	@Test
	void publishesItsTypesAndTurnsAnAlertIntoAnEvent() throws Exception
	{
		// Set before the factory and event server start, so the RMI objects exported in this JVM
		// use the loopback address, as the child is told to with its own -D option.
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
		ServiceNode.SetServiceNodeFactory(factory);
		factory.setProperties();
		assertTrue(TWGEventServer.start());
		// The listener is registered before ASMServer is launched, so no publish sent at its start
		// is missed.
		TWGEventRouter.addListener(this);
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process asm = new ProcessBuilder(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp", System.getProperty("java.class.path"),
				ASMServer.class.getName()).redirectErrorStream(true).start();
		try (DatagramSocket sp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1")))
		{
			// Polls up to 30 seconds (300 × 100 ms) until 17 types and 15 details have arrived;
			// the assertions below then report exact counts.
			for (int i = 0; i < 300 && (types.size() < 17 || details.size() < 15); i++)
				Thread.sleep(100);
			assertEquals(17, types.size(), types.toString());
			assertEquals(15, details.size(), details.toString());
			assertTrue(types.contains("Netfinity System.Critical.Temperature"), types.toString());

			Command alert = new Command(ASMConstants.SEND_ALERT_CMD);
			alert.SetDestinationAddress("ServiceProcess");
			alert.SetReturnAddress("TCPIP1::SP1::Alert");
			alert.AddInputParm(alert(1, "Voltage out of range"));
			// Bytes 0 to 2 of the flattened command are then overwritten; the acknowledgement must
			// return bytes 1 and 2 (5 and 9) after its own first byte.
			byte[] packet = alert.MakeFlatInputBuffer(7);
			packet[0] = 'A';
			packet[1] = 5;
			packet[2] = 9;
			sp.setSoTimeout(1000);
			DatagramPacket ack = new DatagramPacket(new byte[2048], 2048);
			// UDP gives no delivery guarantee, and ASMServer may not yet listen on 13991. The
			// packet is resent up to 30 times, each with a 1 second receive timeout, until a
			// 3-byte reply arrives; ack starts at length 2048, so the loop runs at least once.
			for (int i = 0; i < 30 && ack.getLength() != 3; i++)
			{
				sp.send(new DatagramPacket(packet, packet.length, InetAddress.getByName("127.0.0.1"), 13991));
				try
				{
					sp.receive(ack);
				}
				catch (java.net.SocketTimeoutException e)
				{
				}
			}
			assertArrayEquals(new byte[] { 24, 5, 9 }, Arrays.copyOf(ack.getData(), ack.getLength()));

			TWGEvent event = events.poll(30, TimeUnit.SECONDS);
			assertNotNull(event, "no event");
			assertEquals("Netfinity System.Critical.Volts", event.getType());
			assertTrue(types.contains(event.getType()), event.getType() + " is not published: " + types);
			assertEquals(1, event.getSeverity());
			assertEquals("Voltage out of range", event.getText());
			// The event's qualifiers are localized to English through the published detail and
			// must read Critical and Voltage.
			assertArrayEquals(new String[] { "Critical", "Voltage" },
					TWGPublishManager.toLocalizedEvent(Locale.ENGLISH, event).getTypeQualifiers());
		}
		finally
		{
			asm.destroy();
			asm.waitFor();
			TWGEventRouter.removeListener(this);
			TWGEventServer.stop();
		}
	}

	public void receiveEvent(TWGEventEvent e)
	{
		events.add(e.getEvent());
	}

	/**
	 * Each element is cast to TWGPublish; an element of another class would throw
	 * ClassCastException.
	 */
	public void receivePublishList(Vector publishList)
	{
		for (Object p : publishList)
			receivePublish((TWGPublish) p);
	}

	public void receivePublish(TWGPublish publish)
	{
		// Publishes of any other family or class are ignored, so the counts cover "Netfinity
		// System" alone.
		if (publish instanceof TWGPublishEventType && publish.getTypeFamily().equals("Netfinity System"))
			types.add(publish.getType());
		else if (publish instanceof TWGPublishDetail && publish.getTypeFamily().equals("Netfinity System"))
			details.add(publish.getType());
	}

	/**
	 * Unpublishes are ignored, so the sets only grow during a run.
	 */
	public void receiveUnpublish(TWGUnpublish unpublish)
	{
	}
}
