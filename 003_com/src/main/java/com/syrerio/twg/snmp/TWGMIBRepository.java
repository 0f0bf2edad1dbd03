/*
 * Holds static tables of the MIB definitions now loaded: objects and traps keyed by dotted OID,
 * textual conventions by name, and each module's own definitions so the module can be unloaded.
 * The static initializer seeds fixed roots, the generic traps and DisplayString, then reloads
 * every kept .mib file. compile passes text to load and, on success, writes it to mibDirectory.
 * load tokenizes the text, collects definitions, resolves OIDs in repeated passes, and either
 * reports the names it lacks or replaces the module's earlier definitions. Lookups, load and
 * unload synchronize on the class; the file reads and writes do not.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The MIBs the server has loaded: their objects and traps by OID and their textual conventions by
 * name. A MIB is compiled from its SMI text (SNMPv1 or SNMPv2 module); the text of each compiled
 * MIB is kept in snmp/mibs of the data directory, and the MIBs kept there are loaded again at the
 * next start. The roots of the OID tree, the system group and the generic traps are known
 * without a MIB.
 */
public class TWGMIBRepository
{
    /**
     * A later definition with the same OID replaces the entry; unload removes an entry only while
     * it still holds that module's item.
     */
    private static final Map<String, TWGMIBItem2> objects = new HashMap<String, TWGMIBItem2>();

    /**
     * Holds the items whose type load set to "TRAP", from NOTIFICATION-TYPE and TRAP-TYPE.
     */
    private static final Map<String, TWGMIBItem2> traps = new HashMap<String, TWGMIBItem2>();

    /**
     * Holds items with a null OID, which load creates only for textual conventions.
     */
    private static final Map<String, TWGMIBItem2> types = new HashMap<String, TWGMIBItem2>();

    /** Object, trap and textual-convention names of each module, by module. */
    private static final Map<String, Map<String, TWGMIBItem2>> modules = new LinkedHashMap<String, Map<String, TWGMIBItem2>>();

    /**
     * Pairs of {name, dotted OID}. They are put in objects without a modules entry, so
     * getLoadedMIBs never lists them and unload never removes them.
     */
    private static final String[][] ROOTS = {
        { "ccitt", "0" }, { "zeroDotZero", "0.0" }, { "iso", "1" }, { "org", "1.3" }, { "dod", "1.3.6" },
        { "internet", "1.3.6.1" }, { "directory", "1.3.6.1.1" }, { "mgmt", "1.3.6.1.2" }, { "mib-2", "1.3.6.1.2.1" },
        { "system", "1.3.6.1.2.1.1" }, { "sysDescr", "1.3.6.1.2.1.1.1" }, { "sysObjectID", "1.3.6.1.2.1.1.2" },
        { "sysUpTime", "1.3.6.1.2.1.1.3" }, { "sysContact", "1.3.6.1.2.1.1.4" }, { "sysName", "1.3.6.1.2.1.1.5" },
        { "sysLocation", "1.3.6.1.2.1.1.6" }, { "transmission", "1.3.6.1.2.1.10" }, { "experimental", "1.3.6.1.3" },
        { "private", "1.3.6.1.4" }, { "enterprises", "1.3.6.1.4.1" }, { "security", "1.3.6.1.5" }, { "snmpV2", "1.3.6.1.6" },
        { "snmpDomains", "1.3.6.1.6.1" }, { "snmpProxys", "1.3.6.1.6.2" }, { "snmpModules", "1.3.6.1.6.3" },
        { "snmpMIB", "1.3.6.1.6.3.1" }, { "snmpMIBObjects", "1.3.6.1.6.3.1.1" }, { "snmpTrap", "1.3.6.1.6.3.1.1.4" },
        { "snmpTrapOID", "1.3.6.1.6.3.1.1.4.1" }, { "snmpTrapEnterprise", "1.3.6.1.6.3.1.1.4.3" },
        { "snmpTraps", "1.3.6.1.6.3.1.1.5" } };

    /**
     * Index i gets OID 1.3.6.1.6.3.1.1.5.(i+1), so the order matters: linkDown, at index 2,
     * becomes ...5.3.
     */
    private static final String[] GENERIC_TRAPS = { "coldStart", "warmStart", "linkDown", "linkUp", "authenticationFailure" };

    /**
     * The seeds must be in place before loadKept runs, because kept MIBs resolve their parents by
     * name against objects, e.g. "enterprises".
     */
    static
    {
        for (int i = 0; i < ROOTS.length; i++)
            objects.put(ROOTS[i][1], new TWGMIBItem2(ROOTS[i][0], ROOTS[i][1], "SNMPv2-SMI"));
        for (int i = 0; i < GENERIC_TRAPS.length; i++)
            traps.put("1.3.6.1.6.3.1.1.5." + (i + 1), new TWGMIBItem2(GENERIC_TRAPS[i], "1.3.6.1.6.3.1.1.5." + (i + 1), "SNMPv2-MIB"));
        // The built-in DisplayString has the hint given here, so findType finds it without loading
        // SNMPv2-TC.
        TWGMIBItem2 ds = new TWGMIBItem2("DisplayString", null, "SNMPv2-TC");
        ds.type = "255a";
        types.put(ds.getName(), ds);
        loadKept();
    }

    private TWGMIBRepository()
    {
    }

    /**
     * @return the object of the dotted OID, or null
     */
    public static synchronized TWGMIBItem2 find(String oid)
    {
        // Matches the exact OID only. An instance OID such as "1.3.6.1.2.1.1.5.0" gives null here;
        // name handles such OIDs.
        return objects.get(oid);
    }

    /**
     * @return the trap of the dotted OID, or null; an OID e.n also finds the trap e.0.n (the trap
     *         observer drops that ".0": an SNMPv1 TRAP-TYPE, a NOTIFICATION-TYPE under a ".0" prefix)
     */
    public static synchronized TWGMIBItem2 findTrap(String oid)
    {
        // Example: "1.3.6.1.4.1.2.6" is not found, so "1.3.6.1.4.1.2.0.6" is tried. An OID without
        // a dot, or whose only dot comes first, gets no second lookup.
        TWGMIBItem2 trap = traps.get(oid);
        int last = oid.lastIndexOf('.');
        return (trap == null && last > 0) ? traps.get(oid.substring(0, last) + ".0" + oid.substring(last)) : trap;
    }

    /**
     * @return the textual convention of that name, or null
     */
    public static synchronized TWGMIBItem2 findType(String name)
    {
        return types.get(name);
    }

    /**
     * @return the dotted OID as the name of its nearest known object and the rest of the OID, e.g.
     *         "sysName.0"; the OID itself when no part of it is known
     */
    static synchronized String name(String oid)
    {
        // Each round drops the last sub-identifier. When no dot is left, max(-1,0) gives an empty
        // prefix and ends the loop. Example: for "1.3.6.1.2.1.1.5.0", "...1.5.0" is unknown,
        // "...1.5" is sysName, and the result is "sysName.0".
        for (String prefix = oid; prefix.length() > 0; prefix = prefix.substring(0, Math.max(prefix.lastIndexOf('.'), 0)))
        {
            // At the same prefix an object wins over a trap.
            TWGMIBItem2 item = objects.containsKey(prefix) ? objects.get(prefix) : traps.get(prefix);
            if (item != null)
                return item.getName() + oid.substring(prefix.length());
        }
        return oid;
    }

    /**
     * @return the names of the loaded MIBs
     */
    static synchronized String[] getLoadedMIBs()
    {
        // Module order is load order; because load unloads a module before putting it back, a
        // reloaded module moves to the end.
        return modules.keySet().toArray(new String[0]);
    }

    /**
     * @return the names of the MIBs kept in the data directory
     */
    static String[] getAvailableMIBs()
    {
        // The TreeSet sorts the names and drops duplicates. list() gives null when the directory
        // is missing, which yields an empty array.
        TreeSet<String> names = new TreeSet<String>();
        String[] files = mibDirectory().list();
        for (int i = 0; files != null && i < files.length; i++)
            if (files[i].endsWith(".mib"))
                names.add(files[i].substring(0, files[i].length() - 4));
        return names.toArray(new String[0]);
    }

    static File mibDirectory()
    {
        // The path is only computed here; compile creates the directory when it first writes.
        return new File(TWGEnvironment.getDataDirectory() + File.separator + "snmp" + File.separator + "mibs");
    }

    /**
     * Compiles a MIB, loads its definitions and keeps its text in the data directory.
     *
     * @param missing gets the names this MIB uses that neither it nor a loaded MIB defines
     * @return the name of the MIB module, or null if the text is no MIB module or names undefined
     *         parents
     */
    static String compile(String text, List<String> missing) throws IOException
    {
        // The text is parsed and loaded before it is written, so only text that loaded is kept.
        // The file is named after the module name found in the text, so an earlier kept text of
        // the same module is overwritten.
        String module = load(text, missing);
        if (module != null)
        {
            // If the write throws, the module stays loaded in memory.
            mibDirectory().mkdirs();
            Files.write(new File(mibDirectory(), module + ".mib").toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
        }
        return module;
    }

    /**
     * Loads a kept MIB again.
     *
     * @return the name of the module, or null if it cannot be loaded
     */
    static String loadKept(String name, List<String> missing) throws IOException
    {
        // Uses the same ISO-8859-1 charset as compile, so each character read back matches the
        // byte written. A missing file throws an IOException.
        return load(new String(Files.readAllBytes(new File(mibDirectory(), name + ".mib").toPath()), StandardCharsets.ISO_8859_1),
            missing);
    }

    /**
     * Removes a MIB's definitions; its text stays available.
     */
    static synchronized void unload(String module)
    {
        // Removing the module first also tells whether it was loaded; if it was not, nothing else
        // changes.
        Map<String, TWGMIBItem2> defs = modules.remove(module);
        if (defs == null)
            return;
        for (TWGMIBItem2 item : defs.values())
        {
            // An entry is removed only if it still holds this very item, so an OID since redefined
            // by another module keeps that module's item.
            if (item.getOID() == null)
                types.remove(item.getName());
            else if (objects.get(item.getOID()) == item)
                objects.remove(item.getOID());
            else if (traps.get(item.getOID()) == item)
                traps.remove(item.getOID());
        }
    }

    /**
     * The kept MIBs, each after the MIBs it needs.
     */
    private static void loadKept()
    {
        // Works in passes over the names still left. A MIB whose parents come from another kept
        // MIB fails until that one is loaded. Example: A needs B; the sorted order tries A first
        // and fails, B loads, and the next pass loads A. The loop stops when a pass loads nothing.
        List<String> left = new ArrayList<String>(java.util.Arrays.asList(getAvailableMIBs()));
        for (boolean progress = true; progress && !left.isEmpty();)
        {
            progress = false;
            for (String name : new ArrayList<String>(left))
            {
                try
                {
                    // Each attempt gets a fresh list, because load returns null whenever the list
                    // is not empty; a reused list would make every later attempt fail.
                    if (loadKept(name, new ArrayList<String>()) != null)
                    {
                        left.remove(name);
                        progress = true;
                    }
                }
                catch (IOException e)
                {
                    // A file that cannot be read is dropped without a retry and is not included in
                    // the error below.
                    left.remove(name);
                }
            }
        }
        // MIBs that never resolved stay on disk and remain available.
        if (!left.isEmpty())
            TWGRas.error(4096L, "TWGMIBRepository: MIBs not loaded " + left);
    }

    // ------------------------------------------------------------------ the SMI parser

    private static synchronized String load(String text, List<String> missing)
    {
        // The module name is the token just before the first DEFINITIONS. If that word is absent
        // or is the first token, null is returned and missing is left as it is.
        List<String> t = tokens(text);
        int i = t.indexOf("DEFINITIONS");
        if (i < 1)
            return null;
        String module = t.get(i - 1);
        Map<String, TWGMIBItem2> defs = new LinkedHashMap<String, TWGMIBItem2>();
        // name -> { parent name or number, sub-identifiers... } still to be resolved
        Map<String, List<String>> pending = new LinkedHashMap<String, List<String>>();
        Map<String, TWGMIBItem2> pendingItems = new HashMap<String, TWGMIBItem2>();
        Map<String, String> enterprises = new HashMap<String, String>();
        Map<String, String> trapNumbers = new HashMap<String, String>();
        // The body runs from DEFINITIONS to the last END, or to the end of the tokens when there
        // is no END.
        int end = t.lastIndexOf("END");
        for (i = i + 1; i < (end < 0 ? t.size() : end); i++)
        {
            String tok = t.get(i);
            // Imported names are not recorded; parents are later looked up by name among the
            // objects already loaded.
            if (tok.equals("IMPORTS"))
            {
                while (i < t.size() && !t.get(i).equals(";"))
                    i++;
                continue;
            }
            if (i + 1 >= t.size())
                break;
            String next = t.get(i + 1);
            // Handles "Name ::= TEXTUAL-CONVENTION": it reads DISPLAY-HINT and DESCRIPTION up to
            // SYNTAX, and the loop's i++ then steps past SYNTAX. A convention has a null OID and
            // goes straight to defs, never to pending.
            if (next.equals("::=") && i + 2 < t.size() && t.get(i + 2).equals("TEXTUAL-CONVENTION"))
            {
                TWGMIBItem2 tc = new TWGMIBItem2(tok, null, module);
                int j = i + 3;
                for (; j < t.size() && !t.get(j).equals("SYNTAX"); j++)
                {
                    if (t.get(j).equals("DISPLAY-HINT"))
                        tc.type = unquote(t.get(++j));
                    else if (t.get(j).equals("DESCRIPTION"))
                        tc.description = unquote(t.get(++j));
                }
                defs.put(tok, tc);
                i = j;
                continue;
            }
            boolean objectType = next.equals("OBJECT-TYPE"), notification = next.equals("NOTIFICATION-TYPE"),
                trapType = next.equals("TRAP-TYPE");
            boolean oidValue = next.equals("OBJECT") && i + 2 < t.size() && t.get(i + 2).equals("IDENTIFIER")
                && i + 3 < t.size() && t.get(i + 3).equals("::=");
            boolean macro = next.equals("MODULE-IDENTITY") || next.equals("OBJECT-IDENTITY") || next.equals("OBJECT-GROUP")
                || next.equals("NOTIFICATION-GROUP") || next.equals("MODULE-COMPLIANCE") || next.equals("AGENT-CAPABILITIES");
            // The name must start in lower case, so type assignments such as "Entry ::= SEQUENCE"
            // are skipped.
            if (!(objectType || notification || trapType || oidValue || macro) || !Character.isLowerCase(tok.charAt(0)))
                continue;
            TWGMIBItem2 item = new TWGMIBItem2(tok, null, module);
            int j = i + 2;
            // Reads clauses up to "::=". syntax returns the index after its clause; the -1 makes
            // up for this loop's j++.
            for (; j < t.size() && !t.get(j).equals("::="); j++)
            {
                String k = t.get(j);
                if (k.equals("SYNTAX") && objectType)
                    j = syntax(t, j + 1, item) - 1;
                else if (k.equals("UNITS"))
                    item.units = unquote(t.get(++j));
                else if (k.equals("DESCRIPTION"))
                    item.description = unquote(t.get(++j));
                else if (k.equals("ENTERPRISE") && trapType)
                    enterprises.put(tok, t.get(++j));
            }
            List<String> value = new ArrayList<String>();
            // j now points past "::=". For TRAP-TYPE that token is the trap number; otherwise it
            // is expected to be "{".
            j++;
            if (trapType)
                trapNumbers.put(tok, t.get(j));
            else if (j < t.size() && t.get(j).equals("{"))
            {
                // Example: "{ enterprises 2 6 }" gives [enterprises, 2, 6]. "{ iso(1) org(3)
                // dod(6) }" skips each name followed by "(" and both parentheses, giving [1, 3,
                // 6], which resolves to "1.3.6".
                for (j++; j < t.size() && !t.get(j).equals("}"); j++)
                {
                    String v = t.get(j);
                    if (v.equals("(") || v.equals(")"))
                        continue;
                    if (j + 1 < t.size() && t.get(j + 1).equals("("))
                        continue; // name(number): the number follows
                    value.add(v);
                }
            }
            // Every recognized definition is queued. One with an empty value list never resolves
            // and is later reported under its own name.
            pending.put(tok, value);
            pendingItems.put(tok, item);
            // The "TRAP" type replaces any syntax name and decides later which table gets the
            // item.
            if (notification || trapType)
                item.type = "TRAP";
            i = j;
        }
        // resolve parents, within the module first
        Map<String, String> resolved = new HashMap<String, String>();
        // Repeats passes until one resolves nothing. A name resolves once its first element is a
        // number or a name already resolved, here or among loaded objects. Example: x { y 1 }
        // listed before y { enterprises 9 }: the first pass resolves only y, to 1.3.6.1.4.1.9; the
        // second resolves x to 1.3.6.1.4.1.9.1.
        for (boolean progress = true; progress;)
        {
            progress = false;
            for (Map.Entry<String, List<String>> e : pending.entrySet())
            {
                String name = e.getKey();
                if (resolved.containsKey(name))
                    continue;
                String oid = null;
                if (trapNumbers.containsKey(name))
                {
                    // A TRAP-TYPE OID is its enterprise OID, then ".0.", then its number:
                    // enterprise 1.3.6.1.4.1.2 with number 6 gives 1.3.6.1.4.1.2.0.6, the form
                    // findTrap's fallback reaches.
                    String ent = oidOf(enterprises.get(name), resolved);
                    if (ent != null)
                        oid = ent + ".0." + trapNumbers.get(name);
                }
                else if (!e.getValue().isEmpty())
                {
                    String first = e.getValue().get(0);
                    String base = first.matches("\\d+") ? first : oidOf(first, resolved);
                    if (base != null)
                    {
                        oid = base;
                        for (String sub : e.getValue().subList(1, e.getValue().size()))
                            oid += "." + sub;
                    }
                }
                if (oid != null)
                {
                    resolved.put(name, oid);
                    progress = true;
                }
            }
        }
        for (String name : pending.keySet())
        {
            if (!resolved.containsKey(name))
            {
                // Each unresolved name reports what it waited on: its enterprise, its first
                // element, or itself when its value list was empty. Each name is added once.
                String parent = trapNumbers.containsKey(name) ? enterprises.get(name)
                    : pending.get(name).isEmpty() ? name : pending.get(name).get(0);
                if (!missing.contains(parent))
                    missing.add(parent);
            }
        }
        // The tables change only if every name resolved, so a failed load leaves the repository as
        // it was.
        if (!missing.isEmpty())
            return null;
        // The module's earlier definitions go first, so a reload replaces them instead of adding
        // to them.
        unload(module);
        for (String name : pending.keySet())
        {
            TWGMIBItem2 old = pendingItems.get(name);
            // New items are built because the OID is final in TWGMIBItem2; the parsed fields are
            // copied over.
            TWGMIBItem2 item = new TWGMIBItem2(name, resolved.get(name), module);
            item.description = old.description;
            item.type = old.type;
            item.units = old.units;
            item.values.putAll(old.values);
            defs.put(name, item);
            if ("TRAP".equals(item.type))
                traps.put(item.getOID(), item);
            else
                objects.put(item.getOID(), item);
        }
        for (TWGMIBItem2 item : defs.values())
            if (item.getOID() == null)
                types.put(item.getName(), item);
        modules.put(module, defs);
        TWGRas.debug(4096L, "TWGMIBRepository: " + module + " loaded, " + defs.size() + " definitions");
        return module;
    }

    /**
     * Names resolved in this module come first, then a scan of objects by name; traps are not
     * searched. The seeded roots count, e.g. "enterprises" gives "1.3.6.1.4.1".
     */
    private static String oidOf(String name, Map<String, String> resolved)
    {
        if (name == null)
            return null;
        if (resolved.containsKey(name))
            return resolved.get(name);
        for (TWGMIBItem2 item : objects.values())
            if (item.getName().equals(name))
                return item.getOID();
        return null;
    }

    /**
     * Reads a SYNTAX clause: its type name and the names of an enumeration.
     *
     * @return the index after the clause
     */
    private static int syntax(List<String> t, int j, TWGMIBItem2 item)
    {
        // Joins two-word types: "OCTET STRING", "OBJECT IDENTIFIER", "SEQUENCE OF X".
        String type = t.get(j);
        if ((type.equals("OCTET") || type.equals("OBJECT")) && j + 1 < t.size())
            type = type + " " + t.get(++j);
        else if (type.equals("SEQUENCE") && j + 2 < t.size() && t.get(j + 1).equals("OF"))
            type = "SEQUENCE OF " + t.get(j += 2);
        item.type = type;
        j++;
        // A following brace or parenthesis block is skipped. Example: "INTEGER { up(1), down(2) }"
        // gives type INTEGER and values {1: up, 2: down}; a range "(0..255)" adds no values.
        if (j < t.size() && (t.get(j).equals("{") || t.get(j).equals("(")))
        {
            String close = t.get(j).equals("{") ? "}" : ")";
            int depth = 0;
            for (; j < t.size(); j++)
            {
                String k = t.get(j);
                if (k.equals("{") || k.equals("("))
                    depth++;
                else if (k.equals("}") || k.equals(")"))
                {
                    // Depth counts both kinds of bracket; the block ends when depth is back to
                    // zero on a bracket of the kind that opened it.
                    if (--depth == 0 && k.equals(close))
                        return j + 1;
                }
                else if (close.equals("}") && j + 3 < t.size() && t.get(j + 1).equals("(") && t.get(j + 3).equals(")"))
                {
                    try
                    {
                        // A non-numeric entry in parentheses is ignored.
                        item.values.put(Long.valueOf(t.get(j + 2)), k);
                    }
                    catch (NumberFormatException e)
                    {
                        // not an enumeration entry
                    }
                }
            }
        }
        // Without a block this is the index after the type; an unclosed block gives the token
        // count.
        return j;
    }

    private static String unquote(String s)
    {
        // Quoted tokens keep their quotes, so this strips the first and last characters.
        return (s.length() >= 2 && s.startsWith("\"")) ? s.substring(1, s.length() - 1) : s;
    }

    /**
     * The tokens of SMI text: names, numbers, quoted strings and the symbols ::= { } ( ) , ; | ..,
     * with comments (from -- to the end of the line or the next --) left out.
     */
    private static List<String> tokens(String text)
    {
        List<String> t = new ArrayList<String>();
        int n = text.length();
        for (int i = 0; i < n;)
        {
            char c = text.charAt(i);
            if (Character.isWhitespace(c))
                i++;
            else if (c == '-' && i + 1 < n && text.charAt(i + 1) == '-')
            {
                // A comment ends at the newline or at the next "--", so for "-- a -- b", "b" is
                // still a token.
                int j = i + 2;
                while (j < n && text.charAt(j) != '\n' && !(text.charAt(j) == '-' && j + 1 < n && text.charAt(j + 1) == '-'))
                    j++;
                i = (j < n && text.charAt(j) == '-') ? j + 2 : j;
            }
            else if (c == '"')
            {
                // The quotes are kept, and whitespace runs collapse to single spaces, so a
                // multi-line DESCRIPTION becomes one line. An unclosed quote runs to the end of
                // the text.
                int j = text.indexOf('"', i + 1);
                j = (j < 0) ? n - 1 : j;
                t.add(text.substring(i, j + 1).replaceAll("\\s+", " "));
                i = j + 1;
            }
            else if (text.startsWith("::=", i))
            {
                t.add("::=");
                i += 3;
            }
            else if (text.startsWith("..", i))
            {
                t.add("..");
                i += 2;
            }
            else if ("{}(),;|".indexOf(c) >= 0)
            {
                t.add(String.valueOf(c));
                i++;
            }
            else
            {
                int j = i;
                while (j < n && !Character.isWhitespace(text.charAt(j)) && "{}(),;|\"".indexOf(text.charAt(j)) < 0
                    && !text.startsWith("::=", j) && !text.startsWith("..", j))
                    j++;
                // Taking at least one character keeps the loop moving, whatever character stopped
                // the word.
                if (j == i)
                    j++;
                t.add(text.substring(i, j));
                i = j;
            }
        }
        return t;
    }
}
