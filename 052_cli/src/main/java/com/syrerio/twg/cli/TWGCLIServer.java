package com.syrerio.twg.cli;

import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

/**
 * Runs the commands of the command-line bundles in the server: the handler of the named server
 * command "TWGCLI". Its input parameter 1 holds, serialized, an Object[] of the command name, its
 * arguments (String[]), the client's locale (a language tag), the contents of the files the
 * client sends (String[]) and its standard input (String). The answer, output parameter 0, holds
 * an Object[] of the exit code (Integer), the standard output and the standard error (String).
 * The command is the one of that name in the bundles of TWGCLIBundles.properties (in their order:
 * the first that has it); an unknown command ends with exit code 1.
 */
public class TWGCLIServer implements TWGServerCommandHandler
{
	public static final String COMMAND_NAME = "TWGCLI";

	private static final Class<?>[] COMMAND_PARAMETERS = { Locale.class, String[].class, String[].class, Writer.class, Writer.class, Reader.class };

	public void ServerCommandReceived(String cmdname, Command cmd)
	{
		try
		{
			Object[] request = (Object[]) cmd.GetObjectFromInputParm(1);
			StringWriter out = new StringWriter(), err = new StringWriter();
			int rc = run((String) request[0], (String[]) request[1], Locale.forLanguageTag((String) request[2]), (String[]) request[3],
				(String) request[4], out, err);
			cmd.AddObjectAsOutputParm(new Object[] { Integer.valueOf(rc), out.toString(), err.toString() });
		}
		catch (Exception e)
		{
			TWGRas.error(2L, "TWGCLIServer: command failed", e);
			cmd.SetReturnCode(1L);
		}
	}

	/**
	 * Runs the command.
	 *
	 * @return its exit code
	 */
	static int run(String command, String[] args, Locale locale, String[] fileBuffers, String stdin, Writer out, Writer err) throws IOException
	{
		Properties bundles = new Properties();
		try (InputStream in = TWGCLIServer.class.getResourceAsStream("TWGCLIBundles.properties"))
		{
			bundles.load(in);
		}
		for (String name : bundles.getProperty("bundles", "").trim().split("\\s+"))
		{
			String cls = bundles.getProperty(name);
			Method method;
			try
			{
				method = Class.forName(cls).getMethod(command, COMMAND_PARAMETERS);
			}
			catch (ClassNotFoundException | NoSuchMethodException | NullPointerException e)
			{
				continue;
			}
			TWGRas.debug(2L, "TWGCLIServer: " + command + " of bundle " + name);
			try
			{
				Object bundle = method.getDeclaringClass().getDeclaredConstructor().newInstance();
				Object rc = method.invoke(bundle, locale, args, fileBuffers, out, err, new StringReader(stdin == null ? "" : stdin));
				return ((Integer) rc).intValue();
			}
			catch (InvocationTargetException e)
			{
				TWGRas.error(2L, "TWGCLIServer: " + command + " failed", e.getCause());
				err.write(command + ": " + e.getCause() + "\n");
				return 1;
			}
			catch (ReflectiveOperationException e)
			{
				err.write(command + ": bundle " + name + " cannot be run: " + e + "\n");
				return 1;
			}
			finally
			{
				out.flush();
				err.flush();
			}
		}
		err.write(command + ": unknown command\n");
		return 1;
	}
}
