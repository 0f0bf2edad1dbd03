package com.ibm.usmi.console.lic.framework;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ExternalTaskSender finds the running console's receiver through the
 * connection file of its server, hands it the task and system, and gets back the receiver's
 * refusal. The receiver here stands where 046's DirectorExternalTaskReceiver stands once the
 * console classes it launches through are in the build; it refuses a command without taskId as
 * that one does.
 */
class ExternalTaskSenderTest
{
    @Test
    void sendsTaskAndSystemToTheRunningConsoleAndBringsBackItsRefusal(@TempDir Path home) throws Exception
    {
        String oldHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        List<ExternalTaskCommand> launched = new CopyOnWriteArrayList<ExternalTaskCommand>();
        ExternalTaskReceiver console = new ExternalTaskReceiver(LicUtils.getHomeDir() + "mgmt-host.etc")
        {
            protected void launchExternalTask(ExternalTaskCommand command) throws ExternalTaskException
            {
                if (command.getProperty("taskId") == null)
                    throw new ExternalTaskException("The taskId key is missing.", "\n\nTASK NAMES AND IDS");
                launched.add(command);
            }
        };
        try
        {
            String consoleClass = "consoleClass=com.ibm.director.console.lic.DirectorConsole";
            new ExternalTaskSender().launchTask(new String[] {consoleClass, "serverName=mgmt-host",
                "taskId=Inventory", "systemName=web01", "userId=admin", "password=secret"});
            assertEquals(1, launched.size());
            assertEquals("Inventory", launched.get(0).getProperty("taskId"));
            assertEquals("web01", launched.get(0).getProperty("systemName"));
            assertEquals("secret", launched.get(0).getProperty("password"));

            ClientConsoleException refused = assertThrows(ClientConsoleException.class,
                () -> new ExternalTaskSender().launchTask(new String[] {consoleClass, "serverName=mgmt-host", "systemName=web01"}));
            ExternalTaskException answer = (ExternalTaskException)refused.getCause();
            assertEquals("The taskId key is missing.", answer.getErrorId());
            assertEquals("\n\nTASK NAMES AND IDS", answer.getMessage());
            assertEquals(1, launched.size());
        }
        finally
        {
            console.close();
            System.setProperty("user.home", oldHome);
        }
    }
}
