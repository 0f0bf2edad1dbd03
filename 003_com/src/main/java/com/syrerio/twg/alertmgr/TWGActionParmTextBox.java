package com.syrerio.twg.alertmgr;

/**
 * A text parameter of an event action.
 */
public class TWGActionParmTextBox extends TWGActionParm
{
	private String value;

	/**
	 * @param value the default value
	 */
	public TWGActionParmTextBox(int index, String labelKey, String labelBundle, String subLabelKey,
		String subLabelBundle, String value)
	{
		super(index, labelKey, labelBundle, subLabelKey, subLabelBundle);
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
