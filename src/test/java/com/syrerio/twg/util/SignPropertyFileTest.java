package com.syrerio.twg.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The signing tools, each run as its own program (from the directory or jar that holds
 * them) since each ends with System.exit.
 */
class SignPropertyFileTest
{
    record Run(int exit, String out) {}

    static Run run(Class<?> main, String... args) throws Exception
    {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", Path.of(main.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(), main.getName()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        return new Run(p.waitFor(), out);
    }

    @Test
    void signedFileVerifiesUntilAValueChanges(@TempDir Path tmp) throws Exception
    {
        Run keys = run(MakeSignaturePair.class);
        assertEquals(0, keys.exit(), keys.out());
        String pub = keys.out().replaceAll("(?s).*public=(\\p{XDigit}+).*", "$1");
        String pvt = keys.out().replaceAll("(?s).*private=(\\p{XDigit}+).*", "$1");

        Path file = Files.writeString(tmp.resolve("task.properties"), "# a task\nname=Inventory\ntimeout=30\n");
        Run sign = run(SignPropertyFile.class, pub, pvt, file.toString());
        assertEquals(0, sign.exit(), sign.out());
        String signed = Files.readString(file);
        assertTrue(signed.contains("__dsa_signature__="), signed);

        Run check = run(CheckSignedPropertyFile.class, pub, file.toString());
        assertEquals(0, check.exit(), check.out());
        assertTrue(check.out().startsWith("Verified "), check.out());

        Files.writeString(file, signed.replace("timeout=30", "timeout=31"));
        check = run(CheckSignedPropertyFile.class, pub, file.toString());
        assertEquals(2, check.exit(), check.out());
        assertTrue(check.out().contains("Signature error"), check.out());
    }

    @Test
    void signedValueWithALeadingSpaceVerifies(@TempDir Path tmp) throws Exception
    {
        Run keys = run(MakeSignaturePair.class);
        String pub = keys.out().replaceAll("(?s).*public=(\\p{XDigit}+).*", "$1");
        String pvt = keys.out().replaceAll("(?s).*private=(\\p{XDigit}+).*", "$1");

        Path file = Files.writeString(tmp.resolve("task.properties"), "prompt=\\ Enter the name\n");
        Run sign = run(SignPropertyFile.class, pub, pvt, file.toString());
        assertEquals(0, sign.exit(), sign.out());

        Run check = run(CheckSignedPropertyFile.class, pub, file.toString());
        assertEquals(0, check.exit(), check.out() + Files.readString(file));
    }
}
