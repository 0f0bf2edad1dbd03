package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;

import java.io.UTFDataFormatException;

/**
 * This class represents the find dialog box parameters.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFindParameters
{
    /**
     * Define match case flag.
     *
     * If set, the search is case-sensitive; if not set, the search is not case-sensitive.
     */
    public static final int MATCH_CASE = 1;
    
    /** Defines partial word flag. */
    public static final int MATCH_PARTIAL = 2;
    
    /** Defines wrap at the beginning/end flag. */
    public static final int WRAP_AT_BEGIN_END = 4;
    
    /** Defines search direction flag (forward search if set). */
    public static final int SEARCH_FORWARD = 8;
    
    /** Defines flag for matching at the start of a string. */
    public static final int STARTS_WITH = 16;
    
    /**
     * Defines default flag settings.
     * Wrap at beginning/end, case insensitive, match partial words, search forwards.
     */
    public static final int FIND_DEFAULTS = (MATCH_PARTIAL | WRAP_AT_BEGIN_END | SEARCH_FORWARD);
    
    /*
     * The maximum number of saved find choices.
     */
    private static final int MAX_CHOICES = 10;

    /**
     * Add a choice.
     *
     * We do check to see if the choice already exists: if it does, re-order the list.
     * @see  java.lang.String#equals
     */
    public void addChoice(String findText)
    {
	// After a match the loop increment still runs, so i ends one past the matching slot; the shift
	// below depends on that.
	int i;
	boolean found = false;
	// String.equals makes this match case-sensitive regardless of MATCH_CASE. Once any choice
	// exists, findText must be non-null or equals throws a NullPointerException.
	for (i = 0 ; ! found && i < ivChoiceCount ; i++)
	{
	    if (findText.equals(ivFindChoices[i]))
	    {
		found = true;
	    }
	}
	
	if (found)  // an existing choice
	{
	    // i == 1 means the match is already at index 0. Otherwise slots 0..i-2 move up one place
	    // and overwrite the old copy at i-1. For example, [a,b,c] plus "c" gives i=3, two entries
	    // move, and the result is [c,a,b] with the count unchanged.
	    if (i != 1)  // handle the special case of reordering elements
	    {
		//
		// Copy elements from the beginning up to the current index
		// into pos. 1 (i.e. 2nd element) upwards.
		//
		System.arraycopy(ivFindChoices, 0, ivFindChoices, 1, i - 1);
		ivFindChoices[0] = findText;
	    }
	    // else already the first element..
	    
	}
	else  // a new choice
	{
	    // With no choices yet there is nothing to shift.
	    if (ivChoiceCount > 0)
	    {
		// When the list is full, the count drops to 9, so the shift keeps slots 0..8 and the
		// oldest entry at 9 is overwritten. After the increment the count is back at 10, never
		// more. System.arraycopy handles the overlapping ranges as if through a temporary copy.
		if (ivChoiceCount > (MAX_CHOICES - 1))
		    ivChoiceCount = MAX_CHOICES - 1;
		System.arraycopy(ivFindChoices, 0, ivFindChoices, 1, ivChoiceCount);
	    }
	    ivFindChoices[0] = findText;
	    ivChoiceCount++;
	}
    }

    /** Get a particular choice. */
    public String getChoice(int index)
    {
	// The bound is the array capacity, not the count, so an index from getChoiceCount() up to 9
	// returns that slot as it stands, which can be null.
	if (index < 0 || index >= MAX_CHOICES)
	    return (null);
	else
	    return (ivFindChoices[index]);
    }
    
    /** Returns the current number of saved choices in the find dialog. */
    public int getChoiceCount()
    {
	    return (ivChoiceCount);
    }
    
    /**
     * Set case-sensitive searching on or off.
     * @param boolean matchCase -- true if you want a case-sensitive search, false otherwise.
     */
    public void setCaseSensitiveSearch(boolean matchCase)
    {
	if (matchCase)
	{
	    ivFindOptions |= MATCH_CASE;
	}
	else
	{
	    ivFindOptions &= ~MATCH_CASE;
	}
    }
    
    /**
     * Check the case-sensitive state for searching.
     * @return true if the search is case-sensitive.
     */
    public boolean isCaseSensitiveSearch()
    {
	// Each flag is a single low bit, so a nonzero AND result is positive and the > 0 test is
	// sound.
	return ((ivFindOptions & MATCH_CASE) > 0);
    }
    
    /**
     * Set partial word matching on or off.
     * @param boolean matchPartial - true if we want partial word searching.
     */
    public void setPartialMatch(boolean matchPartial)
    {
	if (matchPartial)
	{
	    ivFindOptions |= MATCH_PARTIAL;
	}
	else
	{
	    ivFindOptions &= ~MATCH_PARTIAL;
	}
    }
    
    /**
     * Check if we have turned on partial word searching.
     * @return boolean indicating if we have turned on partial word searching.
     */
    public boolean isPartialWordSearch()
    {
	return ((ivFindOptions & MATCH_PARTIAL) > 0);
    }
    
    /**
     * Set wrapping at the start/end of a document on or off.
     * @param boolean wrapIt - true if we're to permit wrapping.
     */
    public void setWrapState(boolean wrapIt)
    {
	if (wrapIt)
	{
	    ivFindOptions |= WRAP_AT_BEGIN_END;
	}
	else
	{
	    ivFindOptions &= ~WRAP_AT_BEGIN_END;
	}
    }
    
    /**
     * Check whether the search dialog allows wrapping at document boundaries.
     * @return boolean - whether the search is allowed to wrap at document boundaries.
     */
    public boolean isWrapOn()
    {
	return ((ivFindOptions & WRAP_AT_BEGIN_END) > 0);
    }
    
    /**
     * Set the search direction.
     * @param boolean direction - true means forward search, anything else otherwise (i.e., backwards).
     */
    public void setSearchDirection(boolean direction)
    {
	if (direction)
	{
	    ivFindOptions |= SEARCH_FORWARD;
	}
	else
	{
	    ivFindOptions &= ~SEARCH_FORWARD;
	}
    }
    
    /**
     * Check the search direction.
     * @return boolean - true if the search is to be forwards, false otherwise (i.e., backwards).
     */
    public boolean isForwardSearch()
    {
	return ((ivFindOptions & SEARCH_FORWARD) > 0);
    }

    /**
     * Set match prefix on or off.
     * @param boolean startsWith - true if we want to search for strings starting with the search string.
     */
    public void setMatchPrefix(boolean startsWith)
    {
	if (startsWith)
	{
	    ivFindOptions |= STARTS_WITH;
	}
	else
	{
	    ivFindOptions &= ~STARTS_WITH;
	}
    }

    /**
     * Check if the search string should be matched at the start of strings only.
     * @return true if we are to search for strings starting with the search string.
     */
    public boolean isMatchPrefix()
    {
	return ((ivFindOptions & STARTS_WITH) > 0);
    }

    /**
     * Returns a buffer containing the flattened form of this object.
     */
    public byte[] flatten()
    {
	TWGByteArrayOutputStream bos = new TWGByteArrayOutputStream();
	
	// The write order must match what unflatten reads: options, count, then count strings.
	bos.writeInt(ivFindOptions); 
	bos.writeInt(ivChoiceCount); 
	
	for (int i = 0; i < ivChoiceCount; i++)
	    bos.writeUTF(ivFindChoices[i]);
	
	return (bos.toByteArray());
    }

    /**
     * Update this object with the contents of the buffer passed in.
     * A choice that cannot be decoded is stored as null.
     * @param byte [] buf -- the buffer of data
     */
    public void unflatten(byte [] buf)
    {
	TWGByteArrayInputStream bis = new TWGByteArrayInputStream(buf);
	// The options are stored as read, without masking to the known flags.
	ivFindOptions = bis.readInt();
	int count = bis.readInt();
	// The count is clamped to 0..10, so -3 becomes 0 and 25 becomes 10, and strings after the
	// tenth are not read. Slots past the new count keep whatever they held before.
	ivChoiceCount = Math.max(0, Math.min(count, MAX_CHOICES));
	for (int i = 0; i < ivChoiceCount; i++)
	{
	    try
	    {
		ivFindChoices[i] = bis.readUTF();
	    }
	    catch (UTFDataFormatException udfx)
	    {
		// The count is not reduced, so getChoice returns null for this index.
		ivFindChoices[i] = null;
	    }
	}
    }

    /**
     * Return a string containing a summary of the object.
     * @return String - a summary of the object.
     */
    @Override
    public String toString()
    {
	StringBuffer buf = new StringBuffer();
	
	buf.append(this.getClass().getName());
	buf.append(" [ count=" + ivChoiceCount);
	for (int i = 0; i < ivChoiceCount; i++)
	    buf.append(" " + ivFindChoices[i] + " ");
	buf.append(" Wrap=" + this.isWrapOn());
	buf.append(" Partial=" + this.isPartialWordSearch());
	buf.append(" CaseSnstv=" + this.isCaseSensitiveSearch());
	buf.append(" Forward=" + this.isForwardSearch());
	buf.append(" Start=" + this.isMatchPrefix());
	buf.append(" ]\n");	
	return (buf.toString());
    }
	
    /**
     * List of Find choices.
     */
    private String[] ivFindChoices = new String[MAX_CHOICES];
    
    /**
     * Search options (see above constants).
     */
    private int ivFindOptions = FIND_DEFAULTS;
    
    /**
     * Saved Find counter.
     */
    private int ivChoiceCount = 0;

}
