/*
 * Subclasses the engine's TWGExtension, adding only a public no-argument constructor.
 */
package com.syrerio.twg.cli;

import com.syrerio.twg.engine.TWGExtension;

public class ManagedObjectExtension extends TWGExtension{

    public ManagedObjectExtension() {
    	// Runs only TWGExtension's no-argument constructor, with no extra setup.
    	super();     
    }

}
