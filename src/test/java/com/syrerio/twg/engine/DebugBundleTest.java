package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.cli.TWGCLI;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server start runs the OSGi host, whose kernel plugin offers the command-line
 * bundles; the command-line client, a process of its own, logs on and runs 005's DebugBundle
 * commands in the server: dumpjava and dumpheap write their files in the server's directory,
 * dumpPerfStatus prints its counters; an unknown command ends with exit code 1, a wrong password
 * with 2.
 */
class DebugBundleTest
{
    @Test
    void clientRunsTheDebugCommandsInTheServer(@TempDir Path dir) throws Exception
    {
        TWGServerTest.layout(dir);
        TWGServerTest.Server server = new TWGServerTest.Server(dir);
        try
        {
            String log = new String(Files.readAllBytes(dir.resolve("log/TWGRas.log")), StandardCharsets.ISO_8859_1);
            assertTrue(log.contains("TWGKernelHost: com.ibm.usmi.kernel started"), log);

            assertEquals(0, cli(server, "secret", "dumpjava").exit);
            assertEquals(0, cli(server, "secret", "dumpheap").exit);
            assertEquals(1, count(dir.resolve("bin"), "javacore\\..*\\.txt"));
            assertEquals(1, count(dir.resolve("bin"), "heapdump\\..*\\.hprof"));

            Run perf = cli(server, "secret", "dumpPerfStatus");
            assertEquals(0, perf.exit);
            assertTrue(perf.output.contains("Number of queued Events="), perf.output);
            Run unknown = cli(server, "secret", "nosuchcommand");
            assertEquals(1, unknown.exit);
            assertTrue(unknown.output.contains("nosuchcommand: unknown command"), unknown.output);
            assertEquals(2, cli(server, "wrong", "dumpjava").exit);
        }
        finally
        {
            server.stop();
        }
    }

    static long count(Path dir, String pattern) throws Exception
    {
        try (Stream<Path> files = Files.list(dir))
        {
            return files.filter(p -> p.getFileName().toString().matches(pattern)).count();
        }
    }

    /** The exit code and output of a client run. */
    static class Run
    {
        int exit;
        String output;
    }

    static Run cli(TWGServerTest.Server server, String password, String command) throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Dtwg.server.port=" + server.port,
            TWGCLI.class.getName(), "-u", "tooluser", "-p", password, command).redirectErrorStream(true).start();
        Run run = new Run();
        run.output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        run.exit = p.waitFor();
        return run;
    }
}
