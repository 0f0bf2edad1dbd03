package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds the GUI accessibility settings and persists them to disk. See
 * AccessibilityConstants for more information on the selectable values.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
class AccessibilitySettingsBean implements Serializable
{

	/**
	 * Serialization version UID.
	 */

	private static final long serialVersionUID = -8470040451328406475L;

	// fields
	private static Object LOCK = new Object();

	/**
	 * Cached by restore. Once it is set, later restore calls return it and ignore their path.
	 */
	private static AccessibilitySettingsBean asb = null;

	/**
	 * 0 when UIDirectorLookAndFeel.isAllowReflectWindows() is true, otherwise COLOR_CLASSIC (2).
	 * Deserialization does not run this initializer, so a restored bean keeps its saved index.
	 */
	private int colorIndex = UIDirectorLookAndFeel.isAllowReflectWindows() ? 0 : 2;

	/**
	 * 0 or FONT_MEDIUM (3), chosen by the same test.
	 */
	private int fontIndex = UIDirectorLookAndFeel.isAllowReflectWindows() ? 0 : 3;

	private int remoteKeyStrokeTarget = AccessibilityConstants.KEYSTROKE_TARGET_REMOTE;

	/**
	 * Retrieves the color selection index
	 * 
	 * @return an integer value. See AccessibilityConstants for more information
	 */

	public int getColorIndex()
	{
		// LOCK is static, so every instance and restore share one monitor.
		synchronized (LOCK)
		{
			return colorIndex;
		}
	}

	/**
	 * Retrieves the font size selection index
	 * 
	 * @return an integer value. See AccessibilityConstants for more information
	 */

	public int getFontIndex()
	{
		synchronized (LOCK)
		{
			return fontIndex;
		}
	}

	/**
	 * retrieves where to send keystrokes for remote services
	 * 
	 * @return an integer value. See AccessibilityConstants for more information
	 */

	public int getKeyStrokeTargetForRemoteServices()
	{
		synchronized (LOCK)
		{
			return remoteKeyStrokeTarget;
		}
	}

	/**
	 * Changes the color selection index
	 * 
	 * @param index
	 *             the index selected. See AccessibilityConstants for more info
	 */

	public void setColorIndex(final int index)
	{
		synchronized (LOCK)
		{
			// No range check here, unlike the keystroke target.
			colorIndex = index;
		}
	}

	/**
	 * Changes the font size selection index
	 * 
	 * @param index
	 *             the index selected. See AccessibilityConstants for more info
	 */

	public void setFontIndex(final int index)
	{
		synchronized (LOCK)
		{
			fontIndex = index;
		}
	}

	/**
	 * Changes where to send keystrokes for remote services. Values other than
	 * the two keystroke targets are ignored.
	 * 
	 * @param target
	 *             the index value. See AccessibilityConstants for more
	 *             information
	 */

	public void setKeyStrokeTargetForRemoteServices(final int target)
	{
		if (target == AccessibilityConstants.KEYSTROKE_TARGET_REMOTE
		    || target == AccessibilityConstants.KEYSTROKE_TARGET_LOCAL)
		{
			synchronized (LOCK)
			{
				remoteKeyStrokeTarget = target;
			}
		}
	}

	/**
	 * Called to persist this classes values onto disk. In case of problems with
	 * saving the data, the exception info is printed to standard error.
	 * 
	 * @param beanPath
	 *             the full qualified path where to store the setting values
	 */

	public void save(final String beanPath)
	{
		synchronized (LOCK)
		{
			try (final FileOutputStream fos = new FileOutputStream(beanPath);
			    final ObjectOutputStream oos = new ObjectOutputStream(fos))
			{
				// Only the three int fields are written. The static LOCK and asb are not
				// serialized.
				oos.writeObject(this);
				oos.close();
			}
			catch (final Exception e)
			{
				// Errors are only printed, so the caller cannot tell that the save failed.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Retrieves this class previously persisted values into memory. If they
	 * cannot be read, a bean with default values is used.
	 * 
	 * @param beanPath
	 *             the full qualified path where the setting values are stored
	 * @return an AccessibilitySettingsBean support object
	 */

	public static AccessibilitySettingsBean restore(final String beanPath)
	{
		synchronized (LOCK)
		{
			if (asb == null)
			{
				try (final FileInputStream fis = new FileInputStream(beanPath);
				    final ObjectInputStream ois = new ObjectInputStream(fis))
				{
					// A missing file, another class in the file, or a serialVersionUID mismatch
					// all end up in the catch below.
					asb = (AccessibilitySettingsBean) ois.readObject();
					ois.close();
				}
				catch (final Exception e)
				{
					// The default bean is cached too, so the file is not read again while this
					// class stays loaded.
					asb = new AccessibilitySettingsBean();
				}
			}
		}
		return asb;
	}

}
