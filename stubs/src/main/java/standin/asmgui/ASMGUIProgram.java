/*
 * Stand-in, not program code: the native window of the service-processor console task (the
 * program ASMGUI.exe that com.ibm.sysmgt.ASM.ASMGUI starts), which is not part of the program and
 * cannot be had. Started as ASMGUI.exe /L:"<own node>" /N:"<console node>" /S:"<title>" /C:"<language>"
 * (stubs/bin/ASMGUI.exe runs this class), it opens its own local service node, which logs the
 * commands the console sends it (260, the remote console's screen and POST updates), and sends the
 * console node, one by one, the commands of its script: the file that the environment variable
 * ASMGUI_COMMANDS names, one command a line, "<code> [parameter ...]", each parameter "s:<text>"
 * (its bytes), "l:<n>" (a 4-byte LONG) or "x:<hex>". Each reply goes to ASMGUI.log in the working
 * directory as "reply <code> rc=<hex> out=<hex>[,<hex>...]", then "end of commands"; the window
 * stays until the console ends it.
 */
package standin.asmgui;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ASMGUIProgram
{
    static PrintWriter log;

    public static void main(String[] args) throws Exception
    {
        // Runtime.exec splits the command line at blanks and keeps the quotes: join the pieces
        // of each /X: argument again.
        Map<String, String> opts = new HashMap<>();
        String key = null;
        for (String a : args)
        {
            if (a.length() > 2 && a.charAt(0) == '/' && a.charAt(2) == ':')
                opts.put(key = a.substring(1, 2), a.substring(3));
            else if (key != null)
                opts.put(key, opts.get(key) + " " + a);
        }
        opts.replaceAll((k, v) -> v.replace("\"", ""));
        log = new PrintWriter(new FileWriter("ASMGUI.log", true), true);
        log.println("ASMGUI " + opts);

        ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
        ServiceNode node = new ServiceNode(opts.get("L"));
        node.RegisterDefaultCommandListener((sn, cmd) -> {
            StringBuilder parms = new StringBuilder();
            for (int i = 0; i < cmd.NumInputParms(); i++)
                parms.append(i == 0 ? "" : ",").append(hex(cmd.InputParm(i)));
            log.println("received " + cmd.CommandCode() + " in=" + parms);
            cmd.SetReturnCode(0L);
            return true;
        });
        String script = System.getenv("ASMGUI_COMMANDS");
        for (String line : (script == null) ? new String[0] : Files.readAllLines(Paths.get(script)).toArray(new String[0]))
        {
            String[] words = line.trim().split("\\s+");
            if (words[0].length() == 0)
                continue;
            Command cmd = new Command(Long.parseLong(words[0]));
            for (int i = 1; i < words.length; i++)
            {
                String v = words[i].substring(2);
                if (words[i].startsWith("s:"))
                    cmd.AddInputParm(v.getBytes());
                else if (words[i].startsWith("l:"))
                {
                    byte[] b = new byte[4];
                    IntelByteBuffer.WriteLONG(b, Integer.parseInt(v), 0);
                    cmd.AddInputParm(b);
                }
                else
                    cmd.AddInputParm(unhex(v));
            }
            cmd.SetDestinationAddress(opts.get("N"));
            cmd.SetTimeOut(30000);
            node.SendCommand(cmd);
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < cmd.NumOutputParms(); i++)
                out.append(i == 0 ? "" : ",").append(hex(cmd.OutputParm(i)));
            log.println("reply " + words[0] + " rc=" + Long.toHexString(cmd.ReturnCode()) + " out=" + out);
        }
        log.println("end of commands");
        Thread.currentThread().join();
    }

    static String hex(byte[] b)
    {
        StringBuilder s = new StringBuilder();
        for (int i = 0; b != null && i < b.length; i++)
            s.append(String.format("%02x", b[i] & 0xff));
        return s.toString();
    }

    static byte[] unhex(String s)
    {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
