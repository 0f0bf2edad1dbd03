/*
 * Runs each of the three web-help generators as its own child JVM on the test's class path,
 * pointed at the help source directory that holds console.toc. run builds the java command, merges
 * error output into standard output and waits for the exit. textAndZip reads a generated file as
 * Cp1252 and checks that the .zip beside it holds the same text. The tests check the TOC, the
 * German HTML TOC, the index, the usage and I/O exit codes, and an index run under a Turkish
 * default locale.
 */
package com.syrerio.twg.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 049: the web-help generators, run from their mains on the shipped help sources and bundles. */
class WebHelpGeneratorsTest
{
    /**
     * The directory of console.toc, found from the classpath resource. Path.of(URI) needs a
     * resource that is a plain file, so this works when the help sources sit in a classes
     * directory.
     */
    private static final String HELP;
    static
    {
        try
        {
            HELP = Path.of(WebHelpGeneratorsTest.class.getResource("/com/syrerio/twg/tools/help/console.toc").toURI()).getParent().toString();
        }
        catch (java.net.URISyntaxException e)
        {
            // A static initializer cannot throw the checked URISyntaxException, so it is wrapped;
            // class initialization then fails and every test of the class errors.
            throw new IllegalStateException(e);
        }
    }

    private static Process run(Class<?> main, String... args) throws Exception
    {
        // Four fixed slots are the java launcher, -cp, the class path and the main class, and the
        // arguments follow from index 4. For example, run(X, "en", "US") gives a command of 6
        // strings.
        String[] cmd = new String[4 + args.length];
        cmd[0] = System.getProperty("java.home") + "/bin/java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = main.getName();
        System.arraycopy(args, 0, cmd, 4, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The wait is needed before the caller reads exitValue(), which throws while the process
        // is still running.
        p.waitFor();
        return p;
    }

    private static String textAndZip(Path out) throws Exception
    {
        String text = Files.readString(out, Charset.forName("Cp1252"));
        try (ZipFile zip = new ZipFile(out + ".zip"))
        {
            // The entry is named after the file alone, so toc.hhc must be inside toc.hhc.zip. The
            // zip bytes are decoded as Cp1252 too, so both copies must decode to identical text.
            assertEquals(text, new String(zip.getInputStream(zip.getEntry(out.getFileName().toString())).readAllBytes(), "Cp1252"));
        }
        return text;
    }

    @Test
    void writeTheTocTheHtmlTocAndTheIndexWithTheirBundles(@TempDir Path tmp) throws Exception
    {
        Path toc = tmp.resolve("toc.hhc"), html = tmp.resolve("toc_de.html"), idx = tmp.resolve("index.hhk");
        // The arguments are language, country, source directory and output file, and exit code 0
        // means success.
        assertEquals(0, run(GenerateWebHelpTOC.class, "en", "US", HELP, toc.toString()).exitValue());
        assertEquals(0, run(GenerateWebHelpHTMLTOC.class, "de", "DE", HELP, html.toString()).exitValue());
        assertEquals(0, run(GenerateWebHelpIndex.class, "en", "US", HELP, idx.toString()).exitValue());

        // Weights order siblings; the "Getting started" of both .toc files is one entry holding
        // the children of both, and the two children of equal weight are both kept.
        String t = textAndZip(toc).replaceAll("(?s)<OBJECT.*?</OBJECT>\r\n", "");
        // The substring ends just after the <UL>\r\n that opens the children of Events, and 6 is
        // the length of that marker. OBJECT blocks and <LI> are stripped first, so only the tree
        // shape and the links are compared.
        assertEquals("<HTML>\r\n<!-- Sitemap 1.0 -->\r\n<UL>\r\n"
            + "    <A HREF=\"start.html\">Getting started</A>\r\n<UL>\r\n"
            + "    <A HREF=\"install.html\">Installing</A>\r\n"
            + "    <A HREF=\"logon.html\">Logging on</A>\r\n"
            + "    <A HREF=\"console.html\">The console window</A>\r\n</UL>\r\n"
            + "    <A HREF=\"events.html\">Events and alerts</A>\r\n<UL>\r\n",
            t.substring(0, t.indexOf("<UL>\r\n", t.indexOf("Events")) + 6).replace("<LI>", ""));
        assertTrue(t.contains("eventlog.html") && t.contains("actions.html"));
        // genevent.html is the last leaf, followed by two closing lists: one for its parent and
        // one for the top level.
        assertTrue(t.endsWith("    <A HREF=\"genevent.html\">Generating an event</A>\r\n</UL>\r\n</UL>\r\n</HTML>\r\n"));

        String h = Files.readString(html, Charset.forName("Cp1252"));
        assertTrue(h.contains("<LI>\r\n    <A HREF=\"actions.html\">Ereignisaktionspl\u00e4ne</A>\r\n"));
        // The German titles keep the same sibling order as the English ones, because the weights
        // come from the .toc files and not from the titles.
        assertTrue(h.indexOf("Erste Schritte") < h.indexOf("Ereignisse und Alerts"));

        // Collator order with nested entries; the <I> tags are taken out of the names.
        String i = textAndZip(idx).replaceAll("\\s+<param name=\"Local\"[^>]*>|\\s+</OBJECT>\r\n</LI>|<OBJECT type=\"text/sitemap\">\r\n    ", "");
        // After stripping, only Name lines remain. The order ignores case: "action plans" sorts
        // before "Alerts", and "commands, genevent" before "Console".
        assertTrue(i.endsWith("<UL>\r\n"
            + "<LI><param name=\"Name\" value=\"action plans\">\r\n"
            + "<LI><param name=\"Name\" value=\"Alerts\">\r\n<UL>\r\n"
            + "<LI><param name=\"Name\" value=\"event action plans\">\r\n"
            + "<LI><param name=\"Name\" value=\"event log\">\r\n</UL>\r\n"
            + "<LI><param name=\"Name\" value=\"commands, genevent\">\r\n"
            + "<LI><param name=\"Name\" value=\"Console\">\r\n"
            + "<LI><param name=\"Name\" value=\"Logging on\">\r\n</UL>\r\n</HTML>\r\n"), i);
    }

    @Test
    void exitWithTheUsageOrTheIoCode(@TempDir Path tmp) throws Exception
    {
        // With the two path arguments missing, the expected result is exit 1 and output that
        // starts with the usage line.
        Process p = run(GenerateWebHelpHTMLTOC.class, "en", "US");
        assertEquals(1, p.exitValue());
        assertTrue(new String(p.getInputStream().readAllBytes()).startsWith("GenerateWebHelpHTMLTOC <lang>"));
        // A source directory that does not exist gives exit 2 and the "is not valid directory"
        // message.
        p = run(GenerateWebHelpIndex.class, "en", "US", tmp.resolve("none").toString(), tmp.resolve("i.hhk").toString());
        assertEquals(2, p.exitValue());
        assertTrue(new String(p.getInputStream().readAllBytes()).contains("is not valid directory"));
    }

    @Test
    void indexUnderATurkishDefaultLocaleReadsTheIdxFiles(@TempDir Path tmp) throws Exception
    {
        Path idx = tmp.resolve("index.hhk");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.language=tr", "-Duser.country=TR",
            "-cp", System.getProperty("java.class.path"), GenerateWebHelpIndex.class.getName(), "en", "US", HELP, idx.toString())
            .redirectErrorStream(true).start();
        p.waitFor();
        assertEquals(0, p.exitValue());
        assertTrue(Files.readString(idx, Charset.forName("Cp1252")).contains("<param name=\"Name\" value=\"event action plans\">"));
    }
}
