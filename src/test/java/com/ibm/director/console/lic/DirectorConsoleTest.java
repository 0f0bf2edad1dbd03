/*
 * Calls ExternalTaskSender.launchTask with DirectorConsole as the console class and checks two
 * results: the JNLP file written to LicUtils' temp directory, with its codebase, homepage, jar and
 * arguments taken from the task parameters, and the localized refusal when the console cannot be
 * launched. Each test points one system property (user.home or java.io.tmpdir) at a JUnit
 * temporary directory and restores it in finally.
 */
package com.ibm.director.console.lic;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.usmi.console.lic.framework.ClientConsoleException;
import com.ibm.usmi.console.lic.framework.ExternalTaskSender;
import com.ibm.usmi.console.lic.framework.LicUtils;

/**
 * With no console answering for the server, ExternalTaskSender launches
 * DirectorConsole, which first writes the console's JNLP file from the dircon-main.jnlp template.
 * Java 17 has no javaws to run that file, so the launch then ends in an error.
 */
class DirectorConsoleTest
{
    @Test
    void senderWritesTheConsoleJnlpForTheServer(@TempDir Path home) throws Exception
    {
        // The process ID goes into the server name, and so into the JNLP file name, which keeps
        // that name different between test JVMs.
        String server = "lic-host-" + ProcessHandle.current().pid();
        String oldHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        try
        {
            assertThrows(ClientConsoleException.class, () -> new ExternalTaskSender().launchTask(new String[] {
                "consoleClass=com.ibm.director.console.lic.DirectorConsole", "serverName=" + server,
                "downloadSource=http://127.0.0.1:8421/lic/", "consoleInstallHelp=http://127.0.0.1:8421/help.html",
                "userId=admin", "password=s&cret"}));
        }
        finally
        {
            System.setProperty("user.home", oldHome);
        }
        // The file is looked up in LicUtils' temp directory after user.home has been restored, and
        // it is deleted here so a later run starts without it.
        Path jnlp = Path.of(LicUtils.getTmpDir(), "dircon-main_" + server + ".jnlp");
        String text = Files.readString(jnlp);
        Files.delete(jnlp);
        assertTrue(text.contains("<jnlp spec=\"1.0+\" codebase=\"http://127.0.0.1:8421/lic/\">"), text);
        assertTrue(text.contains("<homepage href=\"http://127.0.0.1:8421/help.html\"/>"), text);
        assertTrue(text.contains("<jar href=\"http://127.0.0.1:8421/console.jar\" main=\"true\"/>"), text);
        // The password's ampersand must be XML-escaped as &amp;, and the arguments must come in
        // the order server, user, password, directly before the closing application-desc.
        assertTrue(text.contains("<argument>" + server + "</argument>\n<argument>admin</argument>\n<argument>s&amp;cret</argument>\n  </application-desc>"), text);
    }

    @Test
    void launchWithoutJavawsEndsInTheConsolesRefusal(@TempDir Path tmp) throws Exception
    {
        String oldTmp = System.getProperty("java.io.tmpdir");
        System.setProperty("java.io.tmpdir", tmp.toString());
        try
        {
            // Only consoleClass and downloadSource are given, and the launch must still end in
            // ClientConsoleException.
            ClientConsoleException refused = assertThrows(ClientConsoleException.class, () -> new ExternalTaskSender().launchTask(new String[] {
                "consoleClass=com.ibm.director.console.lic.DirectorConsole", "downloadSource=http://127.0.0.1:8421/lic/"}));
            assertEquals(MessageFormat.format(LicUtils.getString("CONSOLE_NOT_LAUNCHED"), "Management Console"), refused.getMessage());
        }
        finally
        {
            System.setProperty("java.io.tmpdir", oldTmp);
        }
    }
}
