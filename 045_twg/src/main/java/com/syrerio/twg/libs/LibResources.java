/*
 * Default bundle mapping the two boolean display keys to their English text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources extends ListResourceBundle {
    
    private static final Object [][] contents = {
	{ "boolean.true", "true" },
	{ "boolean.false", "false" } ,
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
