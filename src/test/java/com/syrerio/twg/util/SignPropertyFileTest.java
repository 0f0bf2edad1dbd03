/*
 * Runs the signing tools as child JVMs. MakeSignaturePair prints public= and private= keys in hex.
 * SignPropertyFile adds a __dsa_signature__ entry to a properties file in place.
 * CheckSignedPropertyFile exits 0 and prints "Verified " for a good file, or exits 2 with
 * "Signature error". One test signs by hand in the older layout, which puts no mark between a key
 * and its value.
 */
package com.syrerio.twg.util;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.syrerio.twg.libs.SignedCommentedProperties;

/**
 * The signing tools, each run as its own program (from the directory or jar that holds
 * them) since each ends with System.exit.
 */
class SignPropertyFileTest
{
    /**
     * Holds the child's exit code together with its standard and error output as one string.
     */
    record Run(int exit, String out) {}

    static Run run(Class<?> main, String... args) throws Exception
    {
        // The class path is only the directory or jar that holds the main class, so each tool must
        // run from that one location.
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", Path.of(main.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(), main.getName()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, and the end comes when the child closes
        // its output. The bytes are decoded with the default charset.
        String out = new String(p.getInputStream().readAllBytes());
        return new Run(p.waitFor(), out);
    }

    @Test
    void signedFileVerifiesUntilAValueChanges(@TempDir Path tmp) throws Exception
    {
        Run keys = run(MakeSignaturePair.class);
        assertEquals(0, keys.exit(), keys.out());
        // The (?s) pattern replaces the whole output with the hex digits after public=. If nothing
        // matches, replaceAll returns the output unchanged and the signing step fails.
        String pub = keys.out().replaceAll("(?s).*public=(\\p{XDigit}+).*", "$1");
        String pvt = keys.out().replaceAll("(?s).*private=(\\p{XDigit}+).*", "$1");

        Path file = Files.writeString(tmp.resolve("task.properties"), "# a task\nname=Inventory\ntimeout=30\n");
        // The arguments are the public key, the private key and the file. The signature is written
        // into the same file, which is why it is read again below.
        Run sign = run(SignPropertyFile.class, pub, pvt, file.toString());
        assertEquals(0, sign.exit(), sign.out());
        String signed = Files.readString(file);
        assertTrue(signed.contains("__dsa_signature__="), signed);

        Run check = run(CheckSignedPropertyFile.class, pub, file.toString());
        assertEquals(0, check.exit(), check.out());
        assertTrue(check.out().startsWith("Verified "), check.out());

        // Changing one value after signing must make the check fail with exit 2.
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

        // In the file, a backslash before the space escapes it, so the loaded value is " Enter the
        // name" with its leading space. The signer and the checker must agree on that value.
        Path file = Files.writeString(tmp.resolve("task.properties"), "prompt=\\ Enter the name\n");
        Run sign = run(SignPropertyFile.class, pub, pvt, file.toString());
        assertEquals(0, sign.exit(), sign.out());

        Run check = run(CheckSignedPropertyFile.class, pub, file.toString());
        // On failure, the message also shows the signed file's contents.
        assertEquals(0, check.exit(), check.out() + Files.readString(file));
    }

    @Test
    void editMovingTheEqualsSignFailsToVerify(@TempDir Path tmp) throws Exception
    {
        Run keys = run(MakeSignaturePair.class);
        String pub = keys.out().replaceAll("(?s).*public=(\\p{XDigit}+).*", "$1");
        String pvt = keys.out().replaceAll("(?s).*private=(\\p{XDigit}+).*", "$1");

        Path file = Files.writeString(tmp.resolve("task.properties"), "name=Inventory\ntimeout=30\n");
        assertEquals(0, run(SignPropertyFile.class, pub, pvt, file.toString()).exit());
        // Turning timeout=30 into timeout3=0 keeps the concatenation "timeout30". A signature over
        // plain keys and values would still match, but the end mark after each key and value makes
        // this check fail.
        Files.writeString(file, Files.readString(file).replace("timeout=30", "timeout3=0"));

        Run check = run(CheckSignedPropertyFile.class, pub, file.toString());
        assertEquals(2, check.exit(), check.out());
    }

    @Test
    void fileSignedOverPlainKeyAndValueBytesStillVerifies(@TempDir Path tmp) throws Exception
    {
        StringBuffer pub = new StringBuffer(), pvt = new StringBuffer();
        // Fills both buffers with hex keys directly, without running MakeSignaturePair.
        SignedCommentedProperties.generateKeyPair(pub, pvt);
        // Signed as files were before each key and value got an end mark: the sorted keys,
        // each straight followed by its value.
        Signature s = Signature.getInstance("DSA");
        s.initSign(new SignedCommentedProperties.dsaPrivateKey(pvt.toString()));
        // The sorted keys name and timeout, each followed by its value, give the UTF-8 bytes
        // "name"+"Inventory"+"timeout"+"30".
        s.update("nameInventorytimeout30".getBytes(StandardCharsets.UTF_8));
        // The signature bytes are written as a BigInteger in hex under SIGNATURE_KEY, the form the
        // checker reads back.
        Path file = Files.writeString(tmp.resolve("task.properties"), "name=Inventory\ntimeout=30\n"
            + SignedCommentedProperties.SIGNATURE_KEY + "=" + new BigInteger(s.sign()).toString(16) + "\n");

        Run check = run(CheckSignedPropertyFile.class, pub.toString(), file.toString());
        // The checker must still accept a file signed in the older layout without end marks.
        assertEquals(0, check.exit(), check.out());
    }
}
