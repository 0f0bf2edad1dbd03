package com.ibm.util.debug;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of the service-processor (ASM) code: four streams, error, warning, info and verbose.
 * Each line is written with its time and level, to standard error until {@link #init(String)}
 * names the log directory and to ASM.log there afterwards. The verbose stream writes only when
 * the system property ASMLog.verbose is true.
 */
public class ASMLog
{
    public static final PrintStream error   = new PrintStream(new LevelStream("ERROR", true), true);
    public static final PrintStream warning = new PrintStream(new LevelStream("WARNING", true), true);
    public static final PrintStream info    = new PrintStream(new LevelStream("INFO", true), true);
    public static final PrintStream verbose = new PrintStream(new LevelStream("VERBOSE", false), true);

    private static OutputStream target = System.err;
    private static String logDirectory;

    /**
     * Sends the log to ASM.log in the given directory, appending; later calls with the same
     * directory change nothing. If the file cannot be opened the log stays where it was.
     */
    public static synchronized void init(String directory)
    {
        if (directory == null || directory.equals(logDirectory))
            return;
        try
        {
            OutputStream os = new FileOutputStream(new File(directory, "ASM.log"), true);
            if (target != System.err)
                target.close();
            target = os;
            logDirectory = directory;
        }
        catch (IOException ioe)
        {
            System.err.println("ASMLog: cannot open the log in " + directory + ": " + ioe.getMessage());
        }
    }

    public static boolean getVerboseEnabled()
    {
        return Boolean.getBoolean("ASMLog.verbose");
    }

    /**
     * Collects one line and writes it, with time and level in front, to the log.
     */
    private static class LevelStream extends OutputStream
    {
        private final String level;
        private final boolean always;
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        LevelStream(String level, boolean always)
        {
            this.level = level;
            this.always = always;
        }

        public void write(int b) throws IOException
        {
            synchronized (ASMLog.class)
            {
                if (b == '\n')
                {
                    if (always || getVerboseEnabled())
                    {
                        String head = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())
                            + " " + level + " ";
                        target.write(head.getBytes());
                        line.writeTo(target);
                        target.write(System.lineSeparator().getBytes());
                        target.flush();
                    }
                    line.reset();
                }
                else if (b != '\r')
                    line.write(b);
            }
        }
    }
}
