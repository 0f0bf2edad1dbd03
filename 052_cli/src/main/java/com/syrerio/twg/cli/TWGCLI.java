package com.syrerio.twg.cli;

import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.util.Arrays;
import java.util.Locale;

/**
 * The command-line client: runs a command of the server's command-line bundles and prints what
 * it writes; the exit code is the command's.
 * <pre>
 * TWGCLI -u &lt;user&gt; -p &lt;password&gt; &lt;command&gt; [&lt;argument&gt;...]
 * </pre>
 * It logs on to the server over TCP/IP at the address and port of the settings twg.server.address
 * (127.0.0.1) and twg.server.port (2033) with a user of the server. Exit code 2 when the
 * arguments or the logon fail.
 */
public class TWGCLI
{
	public static void main(String[] args)
	{
		String user = null, password = null;
		int i = 0;
		for (; i + 1 < args.length && args[i].startsWith("-"); i += 2)
		{
			if (args[i].equals("-u"))
				user = args[i + 1];
			else if (args[i].equals("-p"))
				password = args[i + 1];
			else
				break;
		}
		if (user == null || password == null || i >= args.length)
		{
			System.err.println("usage: TWGCLI -u <user> -p <password> <command> [<argument>...]");
			System.exit(2);
		}
		System.exit(run(user, password, args[i], Arrays.copyOfRange(args, i + 1, args.length)));
	}

	static int run(String user, String password, String command, String[] args)
	{
		String address = System.getProperty("twg.server.address", "127.0.0.1");
		String port = Integer.toString(Integer.getInteger("twg.server.port", 2033).intValue());
		ServiceNodeRemoteImplFactory link = null;
		try
		{
			link = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink", port, address, user, password);
			ServiceNode sn = new ServiceNode(link.CreateServiceNode(null));
			TWGServerCommand cmd = new TWGServerCommand(TWGCLIServer.COMMAND_NAME);
			cmd.AddObjectAsInputParm(new Object[] { command, args, Locale.getDefault().toLanguageTag(), new String[0], "" });
			cmd.SetTimeOut(600000);
			sn.SendCommand(cmd);
			if (cmd.ReturnCode() != 0L || cmd.NumOutputParms() < 1)
			{
				System.err.println(command + ": the server did not run the command (return code " + cmd.ReturnCode() + ")");
				return 2;
			}
			Object[] answer = (Object[]) cmd.GetObjectFromOutputParm(0);
			System.out.print(answer[1]);
			System.err.print(answer[2]);
			System.out.flush();
			return ((Integer) answer[0]).intValue();
		}
		catch (Exception e)
		{
			System.err.println(command + ": " + e);
			return 2;
		}
		finally
		{
			if (link != null)
			{
				try
				{
					link.Shutdown();
				}
				catch (Exception e)
				{
				}
			}
		}
	}
}
