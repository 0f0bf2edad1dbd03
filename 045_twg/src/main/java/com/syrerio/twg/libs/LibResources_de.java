/*
 * German bundle that ResourceBundle lookup selects for German locales, giving the boolean display
 * keys their German text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_de extends ListResourceBundle {
    
    private static final Object [][] contents = {
	{ "boolean.true", "wahr" },
	{ "boolean.false", "falsch" } ,
	{ "\\u001a", "" }
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
