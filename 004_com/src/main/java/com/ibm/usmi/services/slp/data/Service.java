/*
 * Holds one SLP service: its type, URL, lifetime, attributes, the address it was received from,
 * and a socket address worked out from the URL when it is built. The two full constructors cut the
 * service-type prefix off the URL and parse the rest as a URI to get host and port. The short
 * constructor leaves the URL and socket address null.
 */
package com.ibm.usmi.services.slp.data;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Service {

	private InetSocketAddress inetSocketAddress = null;
	private String serviceType = null;
	private int lifetime = 0;
	private String url =null;
	private Attribute[] attributes = null;
	private InetAddress recvFrom = null;
	private String ipaddress = null;
	
	public Service(String serviceType, int lifetime, String url, Attribute[] attributes) {
		this.inetSocketAddress = getInetSocketAddress(serviceType, url);
		this.serviceType = serviceType;
		this.lifetime = lifetime;
		this.url = url;
		this.attributes = attributes;
	}
	
	public Service(String serviceType, int lifetime, String url, Attribute[] attributes, String ip) {
		// ipaddress must be set before the address is worked out, because a URL with no host falls
		// back to it; the first constructor has it null here.
		this.ipaddress = ip;
		this.inetSocketAddress = getInetSocketAddress(serviceType, url);
		this.serviceType = serviceType;
		this.lifetime = lifetime;
		this.url = url;
		this.attributes = attributes;
	}
	
	private InetSocketAddress getInetSocketAddress(String servicetype, String url){
		try{  	
			int hostNamePortIndex = servicetype.length() + 1;
			if (servicetype.endsWith(":")){
				hostNamePortIndex -= 1;
			}
			url = url.substring(hostNamePortIndex);
			URI uri = new URI(url);
			int port = uri.getPort();
			// A URL without a port yields -1, which InetSocketAddress would reject, so 0 is used.
			if (port == -1)
			{
				port = 0;
			}
			String hostname = uri.getHost();
			if (hostname == null){
				hostname = ipaddress;
			}
			return new InetSocketAddress(hostname,port);

		} catch (URISyntaxException use){
			// A malformed URI, or a host or port that InetSocketAddress rejects, leaves the
			// address null instead of throwing.
			return null;
		} catch (IllegalArgumentException use) {
			return null;
		} catch (StringIndexOutOfBoundsException sioobe) {
			// This runs when the URL is shorter than the prefix. With no ip given, there is
			// no address to use, so null is returned.
			if (ipaddress == null) {
				return null;
			}
			return new InetSocketAddress(ipaddress, 0);
		}
	}
	
	public Service(String serviceType, Attribute[] attributes ) {
		this.serviceType = serviceType;
		this.attributes = attributes;
	}
	
	public Attribute[] getAttributes() {
		return attributes;
	}
	public void setAttributes(Attribute[] attributes) {
		this.attributes = attributes;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	public int getLifetime() {
		return lifetime;
	}
	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}
	public String getUrl() {
		return url;
	}
	/**
	 * The socket address is not recomputed here, so it can disagree with a changed URL.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	public InetSocketAddress getInetSocketAddress() {
		return inetSocketAddress;
	}
	public void setInetSocketAddress(InetSocketAddress inetSocketAddress) {
		this.inetSocketAddress = inetSocketAddress;
	}
	public InetAddress getRecvAddress() {
		return recvFrom;
	}
	public void setRecvAddress(InetAddress recvAddress) {
		this.recvFrom = recvAddress;
	}
}
