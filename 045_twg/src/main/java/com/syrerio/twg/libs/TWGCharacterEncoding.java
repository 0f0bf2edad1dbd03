/*
 * Converts strings to and from a reversible form in which each character becomes one to three
 * characters, all below 0x80, and decides whether a string needs that form. Decoding and
 * fixTWGEncoding read the same lead ranges: a lead at 0x60 or above starts three characters, one
 * from 0x40 starts two, and anything lower stands alone. upperLimit is mutable static state shared
 * by all callers of needsToBeEncoded.
 */
package com.syrerio.twg.libs;

public class TWGCharacterEncoding {
    
    /**
     * needsToBeEncoded reports that a string starting with this character needs encoding, whatever
     * else it holds.
     */
    public static final char magicCharacter = 0x7d;  
    
    /**
     * Highest character accepted without encoding; defaults to 0xff and is changed for every
     * caller at once by setUpperLimit.
     */
    public static char upperLimit = (char)0x00ff;
    
    public static void setUpperLimit(char upperLimit) {
	TWGCharacterEncoding.upperLimit = upperLimit;
    }
    
    /*
     * Characters below 0x40 are kept as they are; larger ones are split into
     * two (lead 0x40..) or three (lead 0x60..) characters carrying 6 bits each.
     */
    public static String getTWGEncodedStringFrom(String theString) {
	char[] theInputSequence, theOutputSequence;
        String theResult = new String("");
            
	theInputSequence = new char[theString.length()];
	theString.getChars(0, theString.length(), theInputSequence, 0);
            
	for (int i = 0; i < theInputSequence.length; i++) {
	    
	    if ((theInputSequence[i] >= 0x0000) &&
		(theInputSequence[i] <= 0x003f)) {
		theOutputSequence = new char[1];
		theOutputSequence[0] = theInputSequence[i];
                   
	    }

	    else if ((theInputSequence[i] >= 0x0040) &&
		     (theInputSequence[i] <= 0x07ff)) {             
		// Two-character form: bits 6 to 10 give a lead from 0x40 to 0x5f and the low 6 bits a
		// trail from 0x40 to 0x7f; for example 'A' (0x41) gives lead 0x41 and trail 0x41, so "AA".
		theOutputSequence = new char[2];
		theOutputSequence[0] = (char)(0x40 + 
					      ((theInputSequence[i] & 0x07c0) >>
					       6));
		theOutputSequence[1] = (char)(0x40 + 
					      (theInputSequence[i] & 0x003f));
	    }
               
	    else if ((theInputSequence[i] >= 0x0800) &&
		     (theInputSequence[i] <= 0xffff)) {
		// Three-character form: the top 4 bits give a lead from 0x60 to 0x6f, then two 6-bit
		// groups each offset by 0x40; for example 0x20AC gives 0x62, 0x42, 0x6c.
		theOutputSequence = new char[3];
		theOutputSequence[0] = (char)(0x60 + 
					      ((theInputSequence[i] & 0xf000) >>
					       12));
		theOutputSequence[1] = (char)(0x40 + 
					      ((theInputSequence[i] & 0x0fc0) >>
					       6));
		theOutputSequence[2] = (char)(0x40 + 
					      (theInputSequence[i] & 0x003f));
	    }
	    else {
		continue;
	    }
            
	    theResult = theResult + new String(theOutputSequence);
	}
        
	return theResult;
    }
    
    /**
     * Reverses getTWGEncodedStringFrom by classifying each lead and jumping past its whole
     * sequence, so a trail such as 0x6c is never read as a lead; the lead masks 0x0f and 0x1f
     * strip the 0x60 and 0x40 offsets.
     */
    public static String getUnicodeStringFrom(String theString) {
	String theResult = new String("");
	char[] theInputSequence, theOutputSequence;
	theInputSequence = new char[theString.length()];
	theString.getChars(0, theString.length(), theInputSequence, 0); 
        
	for (int i = 0; i < theInputSequence.length; ) {
	    
	    if (theInputSequence[i] >= 0x60 ) {
		// A truncated sequence at the end stops the loop, so the incomplete tail is dropped
		// without an error.
		if (i + 2 < theInputSequence.length) {
		    theOutputSequence = new char[1];
		    theOutputSequence[0] = 
			(char)((theInputSequence[i] & 0x0f) << 12);
		    theOutputSequence[0] |=
			(char)((theInputSequence[i + 1] & 0x3f) << 6);
		    theOutputSequence[0] |=
			(char)((theInputSequence[i + 2] & 0x3f));
		}
		else
		    break;
		i = i + 3;
	    }
	    else if (theInputSequence[i] >= 0x40 ) {
		if (i + 1 < theInputSequence.length) {
		    theOutputSequence = new char[1];
		    theOutputSequence[0] = 
			(char)((theInputSequence[i] & 0x1f) << 6);
		    theOutputSequence[0] |=
			(char)(theInputSequence[i + 1] & 0x3f);
		}
		else
		    break;
		i = i + 2;
	    }
	    else {
		theOutputSequence = new char[1];
		theOutputSequence[0] = theInputSequence[i];
		i = i + 1;
	    }
	    theResult = theResult + new String(theOutputSequence);
	}
        
	return theResult; 
		
    }
        
        
    /**
     * Returns false for null or empty input; otherwise true when the first character is the magic
     * character or any character exceeds upperLimit.
     */
    public static boolean needsToBeEncoded(String s){
	if (s != null && s.length() > 0){
	    if (s.charAt(0) == magicCharacter)
		return true;
	    char[] theInput = new char[s.length()];
	    s.getChars(0,s.length(),theInput,0);
	    for (int i=0; i < theInput.length; i++){
		if (theInput[i] > upperLimit)
		    return true;
	    }
	}
	return false;        
    }
        
        
    /*
     * Cuts off a trailing multi-character sequence that is incomplete.
     */
    public static String fixTWGEncoding(String s) {
	// Walks leads exactly as getUnicodeStringFrom does and cuts the string where an incomplete
	// final sequence starts; for example "AAb" returns "AA", because lead 'b' (0x62) needs two
	// more characters.
	char[] theInputSequence = new char[s.length()];
	String theResult = s;
	s.getChars(0, s.length(), theInputSequence, 0); 
        
	for (int i = 0; i < theInputSequence.length; ) {
	    
	    if (theInputSequence[i] >= 0x60 ) {
		if (i + 2 < theInputSequence.length) {
		    i = i + 3;
		}
		else
		    return s.substring(0,i);
	    }
	    else if (theInputSequence[i] >= 0x40 ) {
		if (i + 1 < theInputSequence.length) {
		    i = i + 2;
		}
		else
		    return s.substring(0,i);
	    }
	    else {
		i = i + 1;
	    }
	}
	return theResult;
    }
}
