package com.syrerio.twg.SoftwarePackageEditor;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * The bill of materials of an update: the XML file beside the update's package file. Each
 * package element describes one update package:
 *
 * <pre>
 * &lt;package ibmSchemaVersion="3.0" updateType="5" unpack="1"&gt;
 *   &lt;payload&gt;update.zip&lt;/payload&gt;
 *   &lt;relativePathAndName&gt;part1.pkt&lt;/relativePathAndName&gt;
 *   &lt;applicable vpdID="309" productID="1"/&gt;
 * &lt;/package&gt;
 * </pre>
 */
public class IBMUpdateBOM {
	private final ErrorHandler	errorHandler;
	private final ArrayList		packages	= new ArrayList();

	/**
	 * @param errorHandler	the handler of the XML parser's errors, or null for the parser's own
	 */
	public IBMUpdateBOM(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Reads the packages of the file.
	 *
	 * @param fileName	the XML file
	 * @param maxPkgs	how many packages to read at most, 0 for all
	 * @return false if the file cannot be read or parsed
	 */
	public boolean parseBOMFile(String fileName, int maxPkgs) {
		packages.clear();
		try {
			// The file comes with the update: its external entities and DTD are not loaded
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			if (errorHandler != null)
				builder.setErrorHandler(errorHandler);
			NodeList list = builder.parse(new File(fileName)).getElementsByTagName("package");
			for (int i = 0; i < list.getLength() && (maxPkgs == 0 || i < maxPkgs); i++) {
				Element e = (Element)list.item(i);
				IBMPkgTreeNode pkg = new IBMPkgTreeNode();
				pkg.ibmSchemaVersion = e.getAttribute("ibmSchemaVersion");
				pkg.updateType = number(e.getAttribute("updateType"));
				pkg.unpack = number(e.getAttribute("unpack"));
				NodeList l = e.getElementsByTagName("payload");
				if (l.getLength() > 0)
					pkg.payload = l.item(0).getTextContent().trim();
				l = e.getElementsByTagName("relativePathAndName");
				for (int j = 0; j < l.getLength(); j++)
					pkg.relativePathAndName.add(l.item(j).getTextContent().trim());
				l = e.getElementsByTagName("applicable");
				for (int j = 0; j < l.getLength(); j++)
					pkg.applicables.add(new ApplicablesInfo(((Element)l.item(j)).getAttribute("vpdID"), ((Element)l.item(j)).getAttribute("productID")));
				packages.add(pkg);
			}
			return true;
		} catch (Exception x) {
			return false;
		}
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException nfx) {
			return 0;
		}
	}

	/**
	 * @return the first package of the file, or an empty one (schema version "", type 0) when the
	 *         file held none or could not be read
	 */
	public IBMPkgTreeNode getFirstPkgInfo() {
		return packages.isEmpty() ? new IBMPkgTreeNode() : (IBMPkgTreeNode)packages.get(0);
	}
}
