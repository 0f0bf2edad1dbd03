package com.syrerio.twg.alertmgr;

/**
 * A parameter of an event action chosen from a list, whose entries are keys in a resource
 * bundle; the value is the index of the chosen entry.
 */
public class TWGActionParmDropDown extends TWGActionParm
{
	private String[] choiceKeys;
	private String choiceBundle;
	private int selected;

	/**
	 * @param selected the index of the entry chosen by default
	 */
	public TWGActionParmDropDown(int index, String labelKey, String labelBundle, String subLabelKey,
		String subLabelBundle, String[] choiceKeys, String choiceBundle, int selected)
	{
		super(index, labelKey, labelBundle, subLabelKey, subLabelBundle);
		this.choiceKeys = choiceKeys;
		this.choiceBundle = choiceBundle;
		this.selected = selected;
	}

	public int getSelected()
	{
		return selected;
	}

	public void setSelected(int selected)
	{
		this.selected = selected;
	}
}
