package com.syrerio.snmp.data;

/**
 * The value of an OCTET STRING.
 */
public class OctetString
{
    private final byte[] value;

    public OctetString(byte[] value)
    {
        this.value = (value == null) ? new byte[0] : value;
    }

    /**
     * @return whether the octets are a DisplayString: printable ASCII, tab, CR, LF, or trailing
     *         NULs
     */
    public boolean isDisplayString()
    {
        int end = value.length;
        while (end > 0 && value[end - 1] == 0)
            end--;
        for (int i = 0; i < end; i++)
        {
            int c = value[i] & 0xFF;
            if ((c < 0x20 || c > 0x7E) && c != '\t' && c != '\r' && c != '\n')
                return false;
        }
        return true;
    }
}
