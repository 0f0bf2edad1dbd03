package com.ibm.sysmgmt.install;

/**
 * An example of the installer's part: it runs the callbacks of the restart handlers named on the
 * command line for an install (installInitiated, then installComplete) or an uninstall
 * (uninstallInitiated, then uninstallComplete) of the product at the install path, with a log
 * that prints each message (errors marked "ERROR:"). A handler whose callback throws is reported
 * and the others go on.
 * <p>
 * Usage: RestartHandlerExample install|uninstall &lt;install path&gt; &lt;handler class&gt;...
 */
public class RestartHandlerExample
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 3 || !(args[0].equals("install") || args[0].equals("uninstall")))
        {
            System.out.println("Usage: RestartHandlerExample install|uninstall <install path> <handler class>...");
            System.exit(1);
        }
        InstallUtilities.ISimpleLogger logger = (isError, message) -> System.out.println((isError ? "ERROR: " : "") + message);
        int failed = 0;
        for (int i = 2; i < args.length; i++)
        {
            IRestartHandler handler = (IRestartHandler) Class.forName(args[i]).getDeclaredConstructor().newInstance();
            try
            {
                if (args[0].equals("install"))
                {
                    handler.installInitiated(args[1], logger);
                    handler.installComplete(args[1], logger);
                }
                else
                {
                    handler.uninstallInitiated(args[1], logger);
                    handler.uninstallComplete(args[1], logger);
                }
                System.out.println(args[i] + ": " + args[0] + " callbacks done");
            }
            catch (Exception e)
            {
                System.out.println("ERROR: " + args[i] + ": " + e);
                failed++;
            }
        }
        System.exit(failed == 0 ? 0 : 2);
    }
}
