package com.syrerio.twg.lightIntegration;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class implements a Transferable used to Cut and Paste Modifiable System Attributes.
 * SystemAttributeIDSet Flavor is used to Cut and Paste
 * a System Attribute within TWG Integration Light container.
 */
public class TWGLightIntegrationSystemAttributesTransferable implements
		Transferable, ClipboardOwner 
{

	// Flavor constants
	private static final int SYSATTRID = 0;
	/**
	 * These indexes select entries of flavors and must follow the array's order.
	 */
	private static final int STRING = 1;
	private static final int PLAIN_TEXT = 2;
	
	// Flavor representing System Attribute ID Set
	public static final DataFlavor SystemAttributeIDSetFlavor = 
			new DataFlavor(SystemAttributeIDSetFlavor.class, "System Attribute ID List"); 
	
	// A flavor for transferring the System Attribute IDs as a string
	public static final DataFlavor SystemAttributeIDSetStringFlavor =
			new DataFlavor(java.lang.String.class, "System Attribute ID Set Unicode String");
	
	// A flavor for transferring the System Attribute IDs as plain text
	public static final DataFlavor SystemAttributeIDSetPlainTextFlavor =
			new DataFlavor("text/plain; charset=unicode; class=java.io.InputStream", "Managed Object Pretty Name Plain Text String");
	
	// Our DataFlavor as an array so we can easily return it
	// in the getTransferDataFlavors method.
	private static final DataFlavor[] flavors = {
		SystemAttributeIDSetFlavor,
		SystemAttributeIDSetStringFlavor,
		SystemAttributeIDSetPlainTextFlavor};
	
	/**
	 * This value is returned as an ArrayList by getSystemAttributeIDs, so the same object serves
	 * both the ID-set flavor and the string forms.
	 */
	private SystemAttributeIDSetFlavor svs;
	
	/* Create the transferable with an ArrayList similar to SysAttrInfo[] and save it
	 */
	public TWGLightIntegrationSystemAttributesTransferable(ArrayList list) 
	{
		super();
		
		svs = new SystemAttributeIDSetFlavor(list);
	}

	/* Create the transferable with a SysAttrInfo[] and save it
	 */
	public TWGLightIntegrationSystemAttributesTransferable(SysAttrInfo [] sysattrs) 
	{
		super();
		
		svs = new SystemAttributeIDSetFlavor(sysattrs);
	}

	public DataFlavor[] getTransferDataFlavors() 
	{
		// A clone is returned so callers cannot reorder or replace the shared static array.
		return flavors.clone();
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		for (int i = 0; i < flavors.length; i++) 
		{
			if (flavor.equals(flavors[i]))
            {
				return true;
            }
		}
		return false;
	}
	
	private ArrayList getSystemAttributeIDs()
	{
		return svs;
	}
	
	private String getSystemAttributeIDsString()
	{
		String svStr = "";
		SysAttrInfo attr = null;
		
		// IDs are joined with single spaces and no trailing space. For example, IDs 3 and 7 give
		// "3 7", and an empty list gives "".
		for(int i=0; i < svs.size(); i++)
	    {
			
			attr = (SysAttrInfo)svs.get(i);
			
			svStr += attr.attributeID;

			if(i < svs.size()-1)
			{
				svStr += " ";
			}
	     }
		return svStr;
	}
	
	public Object getTransferData(DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
	  	flavor.getHumanPresentableName();
	  	
		if(flavor.equals(flavors[SYSATTRID]))
		{
		    return getSystemAttributeIDs();
		 }
         else if(flavor.equals(flavors[STRING]))
         {
		    return getSystemAttributeIDsString();
         }
         else if(flavor.equals(flavors[PLAIN_TEXT]))
         {
            // The plain-text flavor carries the same space-separated string, encoded in the flavor's charset as a stream.
            return new ByteArrayInputStream(getSystemAttributeIDsString().getBytes(flavors[PLAIN_TEXT].getParameter("charset")));
         }
		else throw new UnsupportedFlavorException(flavor);
	}

	/**
	 * Nothing is held that needs releasing when another owner takes the clipboard.
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) 
	{		
	}

}
