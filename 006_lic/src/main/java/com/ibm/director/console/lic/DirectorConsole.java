package com.ibm.director.console.lic;

import com.ibm.usmi.console.lic.framework.ClientConsoleException;
import com.ibm.usmi.console.lic.framework.ExternalTaskCommand;
import com.ibm.usmi.console.lic.framework.LicUtils;
import com.ibm.usmi.console.lic.framework.WebStartConsole;

import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * This class defines the Director console in a Console Installer application. It provides
 * the console name, the main JNLP name and the values for the JNLP template.
 */

public class DirectorConsole extends WebStartConsole
{
    /**
     * Constructor for DirectorConsole.
     * @param taskCommand The current task command.
     */
    public DirectorConsole(ExternalTaskCommand taskCommand)
    {
        super(taskCommand);
        m_bundle = ResourceBundle.getBundle(RES_BUNDLE, LicUtils.getBrowserLocale());
    }

    /**
     * Gets the name of this console.
     *
     * @return The display name of this console as resolved from a message catalog resource bundle.
     */
    public String getConsoleName()
    {
        return m_bundle.getString("CONSOLE_NAME");
    }

    /**
     * Gets the base name of this console's main JNLP file.
     *
     * @return The base name of the main JNLP file.
     * @see com.ibm.usmi.console.lic.framework.WebStartConsole#getMainJnlpName()
     */
    public String getMainJnlpName() 
	{
    	return "dircon-main";
	}

	/**
	 * Gets the format objects arrays for the JNLP template.
	 * 
	 * This array provides the following elements:<br><br>
	 * [0] Codebase<br>
	 * [1] Title<br>
	 * [2] Vendor<br>
	 * [3] Description<br>
	 * [4] Arguments<br>
	 * [5] Install help URL<br>
	 * [6] Authority<br><br>
	 *
	 * The Codebase is the downloadSource URL.
	 * The Authority is a URL fragment of the downloadSource.
	 * The Install help URL is the URL for the "consoleInstallHelp" ExternalTaskCommand response parameter.
	 * The Title, Vendor, and Description provide display text for the console.
	 *
	 * @return Returns the format objects for the JNLP template.
	 */
	public Object[] getJnlpFormatObjects() throws ClientConsoleException
	{
		// Return if done already.
        if (m_formatObjects != null)
        {
            return m_formatObjects;
        }

        // Prepare format values.
        String helpURL = taskCommand.getProperty("consoleInstallHelp");
        String codebase = taskCommand.getProperty("downloadSource");
        String title = m_bundle.getString("CONSOLE_NAME");
        String vendor = LicUtils.getString("IBM_CORPORATION");
        String descr = m_bundle.getString("CONSOLE_DESCR");

        // Obtain data from the task command.
        String arguments = "";
        String value = null;
        String publicKeyValue = "";
        String privateKeyValue = "";
        String userValue = "";
        String pwdValue = "";

        value = taskCommand.getPropertyIfExists("serverName");
        if(value.length() > 0)
        {
	        arguments += "<argument>" + escapeXml(value) + "</argument>\n";
	        publicKeyValue = taskCommand.getPropertyIfExists("userData0");
	        if(publicKeyValue.length() > 0)
	        {
		        privateKeyValue = taskCommand.getPropertyIfExists("userData1");
		        if(privateKeyValue.length() > 0)
		        {
		        	userValue = taskCommand.getPropertyIfExists("userId");
		        	if(userValue.length() > 0)
		        	{
		        		arguments += "<argument>" + escapeXml(publicKeyValue) + "</argument>\n";
		        		arguments += "<argument>" + escapeXml(privateKeyValue) + "</argument>\n";
		        		arguments += "<argument>" + escapeXml(userValue) + "</argument>\n";
		        		
		        		pwdValue = taskCommand.getPropertyIfExists("password");
		        		if(pwdValue.length() > 0)
		        		{
		        			arguments += "<argument>" + escapeXml(pwdValue) + "</argument>\n";
		        		}
		        	}
		        }
	        }
	        else
	        {
	        	userValue = taskCommand.getPropertyIfExists("userId");
	        	if(userValue.length() > 0)
	        	{
	        		arguments += "<argument>" + escapeXml(userValue) + "</argument>\n";
	        		
	        		pwdValue = taskCommand.getPropertyIfExists("password");
	        		if(pwdValue.length() > 0)
	        		{
	        			arguments += "<argument>" + escapeXml(pwdValue) + "</argument>\n";
	        		}
	        	}
	        }
        }

        // Obtain the authority by taking everything before the first '/' following the "://" in the downloadSource.
        String installerbase = "localhost";
        String[] prefix = codebase.split("://");
        if (prefix.length > 1)
        {
        	installerbase = prefix[0];
        	prefix = prefix[1].split("/");
        	
        	if (prefix.length > 0)
        	{
        		installerbase += "://" + prefix[0];
        	}
        }
        
        /*
         * NOTE: WE ARE PUTTING THE AUTHORITY IN THE PLACE THAT IS TRADITIONALLY USED FOR THE INSTALLER BASE!
         */
        // Load the elements of the format objects array.
        m_formatObjects = new Object[7];
        m_formatObjects[0] = codebase;
        m_formatObjects[1] = title;
        m_formatObjects[2] = vendor;
        m_formatObjects[3] = descr;
        m_formatObjects[4] = arguments;
        m_formatObjects[5] = helpURL;
        m_formatObjects[6] = installerbase;
        return m_formatObjects;
	}
	
	/**
	 * Gets the path and name of the local addressbook file for addressbook support.
	 *
	 * @return fully qualified name of the addressbook file;
	 */
	public String getConnectionFileName()
	{
		return LicUtils.getHomeDir() + taskCommand.getProperty("serverName") + ".etc";
	}

	/**
	 * Encodes a value as XML character data for the JNLP template.
	 */
	private static String escapeXml(String text)
	{
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	
    /**
     * The resource bundle name.
     */    
    protected static final String RES_BUNDLE = "com.ibm.director.console.lic.mri.DirectorLicResources";

    private static ResourceBundle m_bundle = null;

    private static Logger m_logger = Logger.getLogger(DirectorConsole.class.getPackage().getName());
 
    private Object[] m_formatObjects;
}
