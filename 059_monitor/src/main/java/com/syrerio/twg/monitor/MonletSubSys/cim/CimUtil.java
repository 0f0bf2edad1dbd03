package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Vector;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger64;

public class CimUtil {
    
//========
// Translate CIM Strings into objects based on CIM typing
//
//========
    
    public static final Object string2CIMData(Object val, CIMDataType type) {
        
        // Null input stays null whatever the type.
        if(val == null) return null;
        
        int simpletype = type.getType();
        // Array values must be a Vector; each element is converted with the element type and the
        // whole is returned as a string, e.g. "[1.0, 2.0]".
        if(type.isArray()) {
            Vector v  = (Vector)val;
            Vector rv = new Vector();
            
            //=====
            // Do the conversion on the sub-type then put it in the vector
            //=====
            for(int i=0; i<v.size(); i++) rv.addElement(string2CIMData(v.elementAt(i), new CIMDataType(simpletype, -1)));
            return "" + rv;
        } // array type
        
        //=====
        // Don't convert empty strings of non-string types
        //=====
        if(simpletype  != 8 && ("" + val).equals("")) {
            return null;
        } // empty string

        //=====
        // Produce the result, default to Double.
        //=====
        switch(simpletype) {
            case 9:     return "" + new Boolean(val.toString());
            case 8:     return "" + val;
            case 12:    return "" + new CIMDateTimeAbsolute(val.toString());
            case 13:    return "" + val;
            case 14:    return "" + val;

            // Type 6 expects an UnsignedInteger64 value; any other class throws
            // ClassCastException.
            case 6:     { return new Double(((UnsignedInteger64)val).doubleValue()); }

            default: {
                // Anything else is parsed as a Double, e.g. "42" gives 42.0, and falls back to the
                // text when parsing fails.
                try { return new Double(val.toString()); } 
                catch(NumberFormatException e) {
                    TWGRas.error(512L, "CimAdapter.string2CIMData() unable to convert " + "value=" + val + " type=" + type+ " defaulting to string.");
                    return "" + val;
                }
            } // default
        } // switch(simpletype)
        
    } 
    


    /**
     * Convert the keys of a CIMObjectPath into WMI object path key syntax,
     * e.g. <code>DeviceID="M:"</code>.<p>
     * Keys whose value contains the system name and CreationClassName keys are left out.
     * @param cop CIMObjectPath to modify
     * @param systemName system name of client, used to filter out system
     *  properties that are of no use to client code.
     * For system properties pass null.
     * @return String WMI representation of CIMObjectPath
     */
    public static String toWmiObjectPath(CIMObjectPath cop, String systemName){
          if(TWGRas.isDebugEnabled(512L)){
        	  TWGRas.entry(512L,"CimUtil.toWmiObjectpath(CIMObjectPath)");
          }
        StringBuffer sb=new StringBuffer();
        @SuppressWarnings("unchecked")
      Vector keys=new Vector(Arrays.asList(cop.getKeys()));
        int len=keys.size();
          if(TWGRas.isDebugEnabled(512L)){
        	  TWGRas.entry(512L,"CimUtil.toWmiObjectpath(CIMObjectPath) keys="+len);
          }
        int accepted=0;
        if ( len>0 ){
          for (int i=0;i<len;i++){
            CIMProperty key=(CIMProperty)keys.elementAt(i);
            // the last key is kept if no other was accepted
            if ((accepted==0 && i==(len-1))// case where nothing is OK
            || acceptKey(key,systemName)){
              addkey(sb,key, systemName);
              sb.append(',');
              accepted++;
            }
          }
          // Safe because len>0 guarantees at least the last key and its comma were appended.
          sb.setLength(sb.length()-1); // cut off last ','
        }
        else{
          // A path without keys is written as "@".
          sb.append("@");
        }
          if(TWGRas.isDebugEnabled(512L)){
        	  TWGRas.exit(512L,"CimUtil.toWmiObjectpath(CIMObjectPath): "+sb.toString());
          }
        return sb.toString();
      }
    private static boolean acceptKey(CIMProperty key, String systemName){
        String name=key.getName();
        Object rawValue = key.getValue();
        String value = rawValue == null ? null : rawValue.toString();
        // A key whose value contains systemName anywhere is dropped; a null systemName turns this
        // filter off.
        if (value != null && systemName!=null ) {
          if (-1!=value.indexOf(systemName))return false;
        }
        // Any key whose name contains "CreationClassName" is dropped.
        if (-1!=name.indexOf("CreationClassName")){
          return false;
        }
        return true;
      }
    
    //======
    // Add a key to the buffer
    //======
    static void  addkey(StringBuffer sb,CIMProperty key, String systemName){
      
      sb.append(key.getName());
      sb.append('=');
      Object pobj=key.getValue();
      // A null value is written as an empty quoted string.
      if (pobj==null){
        sb.append("\"\"");
        return;
      }
        
      CIMDataType ptype=key.getDataType();
        
      if (ptype==null && ptype==null){
          sb.append('"');
          sb.append(pobj.toString());
          sb.append('"');
          return;
      }
        
      switch (ptype.getType()){
      // Types 6, 7 and 12 are quoted without escaping.
      case 6:
      case 7:
      case 12:
        sb.append('"');
        sb.append(pobj.toString());
        sb.append('"');
        break;
      case 13:
        // Written as the character's numeric code, e.g. 'A' gives 65.
        sb.append(Integer.toString((int)((Character)pobj).charValue()));
        break;
      case 8:
        sb.append('"');
        sb.append(quote(pobj.toString()));
        sb.append('"');
        break;
        
      case 14:
        sb.append('"');
        // A reference is rendered recursively and then escaped, e.g. DeviceID="M:" becomes
        // "DeviceID=\"M:\"".
        sb.append(quote(toWmiObjectPath((CIMObjectPath)pobj, systemName)));
        sb.append('"');
        if(TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L,"CimUtil.addkey just built reference "+sb);
        }
        break;
      default:
        sb.append(pobj.toString());
      }
    }     // addkey      
    /**
     * Insert a backslash before any quote and backslash.
     */
    private static String quote(String in){
        int qi=in.indexOf('"');
        int bi=in.indexOf('\\');
        // Input with no quote or backslash is returned unchanged.
        if (qi<0 && bi<0){
          return in;
        }
    
        int len=in.length();
        StringBuffer out=new StringBuffer();
        int si=0;
        int ni;
        // Each pass escapes whichever of the next quote or backslash comes first, e.g. a"b\c
        // becomes a\"b\\c.
        do {
          if (qi==-1){
            ni=bi;       
          }
          else if (bi==-1){
            ni=qi;       
          }
          else if (bi<qi){
            ni=bi;// < qi
          }
          else{
            ni=qi;// <= bi 
          }
          out.append(in.substring(si,ni));
          out.append('\\');
          out.append(in.charAt(ni));
          si=ni+1;
          qi=in.indexOf('"',si);
          bi=in.indexOf('\\',si);
        } while (qi>0 || bi>0);
        // Text after the last escaped character is appended unchanged.
        if (si<len){
          out.append(in.substring(si));
        }
        return out.toString();
      }
    
}
