/*
 * Converts CIM property values into Java values, and turns a CIM object path into text: the object
 * name, a dot, then comma-separated key=value pairs. string2CIMData chooses a conversion from the
 * numeric type code of a CIMDataType and calls itself on each Vector element for array types.
 * toWmiObjectPath passes each key to addkey, which formats the value by type code and may call
 * quote, or call toWmiObjectPath again for a nested path. The class holds no state.
 */
package com.syrerio.twg.monlet.unix;

import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.UnsignedInt64;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
* The CimUtil class consolidates common CIM methods.
*/
public class CimUtil
{
	/**
		* Converts a value into the appropriate CIM data type.
		*
		* @param val		String representation of CIM value
		* @param type		CIM representation of CIMDataType
		* @return converted value
	*/
	public static final Object string2CIMData(Object val, CIMDataType type)
	{
		// A null value stays null for every type, including array types.
		if (val==null)
			return null;
		int simpletype=type.getType();
		if (type.isArrayType())	
		{
			// Array types require val to be a Vector, and each element is converted with the
			// element type code; a Vector of "1" and "2" whose code reaches the Double parse gives
			// the string [1.0, 2.0].
			Vector v=(Vector) val;
			Vector rv=new Vector();

			for (int i=0; i<v.size(); ++i)
			{
				rv.addElement(string2CIMData(v.elementAt(i),
							new CIMDataType(simpletype,-1)));
			}
			// the array is returned in Vector.toString format
			return ""+rv;
		}
		// empty values become null, except for type 8
		if (simpletype!=8
				&&("" + val).equals(""))
			return null;
		switch (simpletype)
		{
			case 6:
				// Here val must already be an UnsignedInt64, so a String throws ClassCastException
				// instead of reaching the parse below.
				return new Double(((UnsignedInt64)val).doubleValue());
			// Boolean(String) is true only for "true" in any letter case, so "yes" gives "false".
			case 9:return "" + new Boolean(val.toString());
			case 12:return "" + new CIMDateTime(val. toString());
			case 13:return "" + val;
			case 8:return "" + val;
			case 28:return "" + val;
		}
		try
		{
			// Any other type code is treated as numeric: "42" gives Double 42.0, while "abc" fails
			// the parse and reaches the catch.
			return new Double(val.toString());
		}
		catch (NumberFormatException e)
		{
			TWGRas.error(512L,
					"CimAdapter.string2CIMData() unable to convert value="
						+val+" type="+type+" defaulting to string.");
			// Falls back to the text form, so callers must accept either a Double or a String from
			// this method.
			return ""+val;
		}
	}

	/**
	 * Build a Windows-style object path.  Do not generate
	 * "URL-safe" characters.
	 */
	public static String toWmiObjectPath(CIMObjectPath cop)
	{
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(67108864L,
				"JACACimDataUtils.toWmiObjectpath(CIMObjectPath)");
		
		StringBuffer sb=new StringBuffer();
		
		sb.append(cop.getObjectName());
		Vector keys=new Vector(cop.getKeys());
		int len=keys.size();
		
		if (len>0) 
		{
			sb.append('.');
			for (int i=0; i<len; i++) 
			{
				CIMProperty key=(CIMProperty)keys.elementAt(i);
				addkey(sb, key);
				sb.append(',');
			}
			// Drops the comma after the last key, so X.A=1,B=2, becomes X.A=1,B=2; with no keys
			// only the object name is returned, with no dot.
			sb.setLength(sb.length()-1);
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(67108864L, 
				"JACACimDataUtils.toWmiObjectpath(CIMObjectPath): " + sb.toString());

		return sb.toString();
	}

	static void addkey(StringBuffer sb, CIMProperty key) 
	{
		sb.append(key.getName());
		sb.append('=');
		
		Object pobj=key.getValue();
		// A null key value is written as an empty quoted string, as in A="".
		if (pobj==null) 
		{
			sb.append("\"\"");
			return;
		}
		CIMDataType ptype=key.getType();
		if (ptype==null && ptype==null) 
		{
			sb.append('"');
			sb.append(pobj.toString());
			sb.append('"');
			return;
		}
		switch (ptype.getType())
		{
			case 13:
				// The Character is written as its numeric code, so 'A' becomes 65.
				sb.append(Integer.toString(((Character)pobj).charValue())); 
				break;
			case 12:
			case 6:
			case 7:
				sb.append('"');
				sb.append(pobj.toString());
				sb.append('"');
				break;
			case 8:
				// string values are quoted and escaped
				sb.append('"');
				sb.append(quote(pobj.toString()));
				sb.append('"');
				break;
			case 28:
				sb.append('"');
				// The nested path is escaped before it is quoted, so quotes inside the inner path
				// cannot end the outer string.
				sb.append(quote(toWmiObjectPath((CIMObjectPath)pobj)));
				sb.append('"');
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(67108864L,
							"JACACimDataUtils.addkey just built reference "+sb);
				break;
			default:
				sb.append(pobj.toString());
		}
	}
	/**
	 * Puts a backslash before each double quote and each backslash, and returns the input itself
	 * when neither appears; for a"b\c, the first pass copies a and escapes the quote at 1, the
	 * second copies b and escapes the backslash at 3, and the tail c is added, giving a\"b\\c.
	 */
	private static String quote(String in)
	{
		int qi=in.indexOf('\"');
		int bi=in.indexOf('\\');

		if (qi<0 && bi<0)
			return in;
		int len=in.length();
		StringBuffer out=new StringBuffer();
		int si=0;

		do
		{
			int ni;
			// Picks whichever of the next quote or backslash comes first; -1 means none of that
			// kind remains.
			if (qi==-1)
				ni=bi;
			else if (bi==-1)
				ni=qi;
			else if (bi<qi)
				ni=bi;
			else
				ni=qi;

			out.append(in.substring(si, ni));
			out.append('\\'); 
			out.append(in.charAt(ni));
			si=ni+1;
			qi=in.indexOf('\"', si);
			bi=in.indexOf('\\', si);
		}
		while (qi>0 || bi>0);
		// Copies the text after the last escaped character.
		if (si<len)
			out.append(in.substring(si));
		return out.toString();
	}
}
