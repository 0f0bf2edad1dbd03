package com.syrerio.twg.SoftwarePackageEditor;

/**
 * One hardware item an update package applies to, as its bill of materials names it: the VPD ID
 * and the product ID of the item.
 */
public class ApplicablesInfo {
	private final String vpdID;
	private final String productID;

	public ApplicablesInfo(String vpdID, String productID) {
		this.vpdID = vpdID;
		this.productID = productID;
	}

	public String getVPDID() {
		return vpdID;
	}

	public String getProductID() {
		return productID;
	}
}
