package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.UFTreeListViewObject;

import javax.swing.ImageIcon;

/**
 * This class represents an object in the event type chooser tree.
 * It stores information such as the category name, component type 
 * name, condition type name, or condition value. It also stores an 
 * ugly version of the name if the component, condition, or value 
 * has one.
 */
public class TWGEventTypeTreeObj extends UFTreeListViewObject {
    /**
     * These are the values kept in _type. The constructor stores whatever int it is given without
     * checking it against them.
     */
    public static final int TYPE_CATEGORY =1;
	public static final int TYPE_COMPONENT_TYPE=2;
	public static final int TYPE_CONDITION_TYPE=3;
	public static final int TYPE_CONDITION_VALUE=4;
	private String uglyname = "";
	private boolean selected = false;
	private int _type=0;
	/**
	 * uglytext replaces the initial value of uglyname, so passing null makes getUglyName return
	 * null.
	 */
	public TWGEventTypeTreeObj(String text, String uglytext, int type, ImageIcon img) {
		    super(text,img);
		    _type=type;
			uglyname = uglytext;
		}
	public int getType(){
		return _type;
	}
	/**
	 * Sets whether the object is selected.
	 */
	public void setSelected(boolean select){
		selected = select;
	}
	/**
	 * Gets whether the object is selected.
	 */
	public boolean isSelected(){
		return selected;
	}
	public String getUglyName(){
		return uglyname;
	}
}
