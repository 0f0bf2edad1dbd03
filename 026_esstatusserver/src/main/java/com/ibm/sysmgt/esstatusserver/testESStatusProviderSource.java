/*
 * Registers four sample categories and this provider with ESStatusService, then, when asked to
 * initialize components, creates two child nodes under each category. For each new node it
 * attaches a listener, registers the node and fires a test event. A request for "System" walks
 * that category's children and initializes each child; any other id initializes just that
 * category. Checked exceptions are logged through TWGRas instead of being thrown.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusException;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.StringTokenizer;

//
//   Test Status Provider
//
//   This class provides an example status providerSource.
//
 public class testESStatusProviderSource extends ESStatusProviderSource implements ESStatusConst {

	private LongKeyTable      statusLevels       = new LongKeyTable();
	private int               count              = 0;
	private short             nextStatusLevel    = 0;

	public testESStatusProviderSource() {
	}
	
	/**
	 * If one registration throws, the later categories and the provider itself are not registered;
	 * the error is logged and init returns normally.
	 */
	public void init() {
		try {
		   ESStatusCategory newCat = new ESStatusCategory("Cat1");
		   ESStatusService.registerStatusCategory(newCat, this);
		   newCat = new ESStatusCategory("Cat2");
		   ESStatusService.registerStatusCategory(newCat, this);
		   newCat = new ESStatusCategory("Cat3");
		   ESStatusService.registerStatusCategory(newCat, this);
		   newCat = new ESStatusCategory("Cat4");
		   ESStatusService.registerStatusCategory(newCat, this);
		   
			ESStatusService.registerStatusProvider(this);
		}
		catch (ESStatusException e) {
			TWGRas.error(549755813888L, " test ESStatusProviderSource()", e);
		}
	}
	
	/**
	 * compID must be non-null, and "System" must match exactly, including case.
	 */
	public void initComponents(String compID, long moid) {
		TWGRas.entry(549755813888L, " testESStatusProviderSource.initComponents()");
		try {
			if (compID.equals("System")) {
				ESStatusCategory system = (ESStatusCategory)ESStatusService.getRegistered(compID);
				Enumeration catEnum = system.getChildren();
				while (catEnum.hasMoreElements()) {
					ESStatusNode node = (ESStatusNode)catEnum.nextElement();
					// compID is reused to hold each child's id. An exception from one child ends
					// the loop for the children after it.
					compID = node.getCompID();
					initCategory(compID, moid);
				}
			}
			else initCategory(compID, moid);
		}
		catch (ESStatusException e) {
			TWGRas.error(549755813888L, " test ESStatusProviderSource.initComponents()", e);
		}
		TWGRas.exit(549755813888L, " testESStatusProviderSource.initComponents()");
	}

	private void initCategory(String compID, long moid) throws ESStatusException {
		TWGRas.entry(549755813888L, " testESStatusProviderSource.initCategory() - " + compID);
		String cats = new String("Cat1 Cat2 Cat3 Cat4");
		// This is a substring test. "Cat3" is found at index 10, while "Cat5" returns -1 and
		// creates nothing.
		if (cats.indexOf(compID) != -1) {
			StringTokenizer toke = new StringTokenizer("Comp1 Comp2");
			while (toke.hasMoreTokens()) {
					// For "Cat2" this yields "Cat2.Comp1" and then "Cat2.Comp2".
					String comp = compID + "." + toke.nextToken();
					ESStatusNode node = ESStatusService.getRegistered(comp);
					// Ids that are already registered are skipped, so repeated calls add no
					// duplicates or extra events.
					if (node == null) {
						node = new ESStatusNode(comp);
						// The listener is attached before the node is registered, and the test
						// event fires only after registration.
						addListener(comp, node);
						TWGRas.debug(549755813888L, " registering " + comp + " under "+ compID);
						ESStatusService.registerStatusNode(compID, node, this);
						fireTestEvent(comp, moid);
					}
			}
		}
		TWGRas.exit(549755813888L, " testESStatusProviderSource.initCategory()");
	}

}
