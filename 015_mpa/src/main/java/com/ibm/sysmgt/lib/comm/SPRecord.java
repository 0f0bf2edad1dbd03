package com.ibm.sysmgt.lib.comm;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record as the service processors return it in an item's value: "key=value" pairs joined by
 * '&amp;', each side URL-encoded; a list of records holds one record a line.
 */
public class SPRecord
{
    protected Map<String, String> fields = new LinkedHashMap<String, String>();

    public SPRecord()
    {
    }

    public SPRecord(String text)
    {
        if (text == null || text.length() == 0)
            return;
        String[] pairs = text.split("&");
        for (int i = 0; i < pairs.length; i++)
        {
            int eq = pairs[i].indexOf('=');
            if (eq > 0)
                fields.put(decode(pairs[i].substring(0, eq)), decode(pairs[i].substring(eq + 1)));
        }
    }

    /**
     * @return    the records of a list, one a line; none for an empty text
     */
    public static SPRecord[] parseList(String text)
    {
        if (text == null || text.trim().length() == 0)
            return new SPRecord[0];
        String[] lines = text.trim().split("\n");
        SPRecord[] records = new SPRecord[lines.length];
        for (int i = 0; i < lines.length; i++)
            records[i] = new SPRecord(lines[i].trim());
        return records;
    }

    public boolean has(String key)
    {
        return fields.containsKey(key);
    }

    /**
     * @return    the value, or null when the record has no such key
     */
    public String get(String key)
    {
        return fields.get(key);
    }

    public int getInt(String key, int dflt)
    {
        String v = fields.get(key);
        if (v == null || v.length() == 0)
            return dflt;
        return Integer.parseInt(v.trim());
    }

    public boolean getBoolean(String key)
    {
        return "1".equals(fields.get(key)) || "true".equalsIgnoreCase(fields.get(key));
    }

    public SPRecord put(String key, String value)
    {
        fields.put(key, (value == null) ? "" : value);
        return this;
    }

    public SPRecord put(String key, int value)
    {
        return put(key, Integer.toString(value));
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> e : fields.entrySet())
        {
            if (sb.length() > 0)
                sb.append('&');
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    protected static String encode(String s)
    {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    protected static String decode(String s)
    {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
