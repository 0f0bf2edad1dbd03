package com.ibm.director.updates.systemxandbc.tftpftpsettings;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The TFTP and FTP server settings of BladeCenter updates, as the settings tab stores them in
 * TftpFtpSettings.properties in the data directory. A mode option of "1" means the server is not
 * set up; a setting that is missing reads as null.
 */
public class TftpFtpSettingsBean
{
	public static final String FILE = "TftpFtpSettings.properties";

	private Properties settings = new Properties();

	/**
	 * Reads the stored settings; without the file every setting is null.
	 */
	public void loadData()
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(TWGEnvironment.getDataDirectory(), FILE)))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			// nothing stored
		}
		settings = p;
	}

	public String getTftpModeOption()
	{
		return settings.getProperty("tftp.mode");
	}

	public String getTftpIp()
	{
		return settings.getProperty("tftp.ip");
	}

	public String getTftpRelativePath()
	{
		return settings.getProperty("tftp.relative_path");
	}

	public String getFtpModeOption()
	{
		return settings.getProperty("ftp.mode");
	}

	public String getFtpIp()
	{
		return settings.getProperty("ftp.ip");
	}

	public String getFtpUser()
	{
		return settings.getProperty("ftp.user");
	}

	public String getFtpPassword()
	{
		return settings.getProperty("ftp.password");
	}

	public String getFtpRelativePath()
	{
		return settings.getProperty("ftp.relative_path");
	}
}
