/*
 * Adds a fixed 10-byte header to an IndexedFile that identifies files of this kind and carries a
 * user signature chosen by the caller. The header holds a 4-byte signature, a level byte, a 4-byte
 * user signature and a user level byte. A new file gets the header written on open, while an
 * existing file is checked against it; a mismatch closes the file and throws
 * NotRecognizedException. The setters rewrite the header straight away.
 */
package com.syrerio.twg.libs.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TWGIndexedFile extends IndexedFile {

	private int iUserSignature;
	private byte iUserLevel;

	private static final int SIGNATURE = 
		readInt(" +- ".getBytes());
	private static final int DEFAULT_USER_SIGNATURE = 
		readInt("3773".getBytes());
	/**
	 * 4 + 1 + 4 + 1 bytes, laid out as in updateHeader.
	 */
	private static final long HEADER_BYTES = 10;
	private static final byte LEVEL = 0;

	public TWGIndexedFile(String name, boolean create) throws IOException, NotRecognizedException {
		this(name, create, DEFAULT, DEFAULT, HEADER_BYTES, DEFAULT_USER_SIGNATURE);
	}

	public TWGIndexedFile(String name, boolean create, byte markerBytes, byte keyBytes)
		throws IOException, NotRecognizedException {
		this(name, create, markerBytes, keyBytes, HEADER_BYTES, DEFAULT_USER_SIGNATURE);
	}

	public TWGIndexedFile(
		String name, boolean create, byte markerBytes, byte keyBytes, long headerBytes, int userSignature)
		throws IOException, NotRecognizedException {

		super(name, create, markerBytes, keyBytes, HEADER_BYTES);
		checkHeader(userSignature);
	}

	private void checkHeader (int userSignature) throws IOException, NotRecognizedException {
		iUserSignature = userSignature;
		if (isNew()) {
			updateHeader();
			return;
		}
		else if (headerLength() != HEADER_BYTES) {
			error("Invalid header length=" + headerLength());
		}
		DataInputStream in = makeInStream(readHeader());
		// Fields are read in the same order updateHeader writes them.
		int signature = in.readInt();
		// the level byte is read but not checked
		in.readByte();
		int fileUserSignature = in.readInt();
		byte userLevel = in.readByte();
		if (SIGNATURE != signature) {
			error("Signature mismatch: " + signature + " != " + SIGNATURE);
		}
		
		if (iUserSignature != fileUserSignature) {
			error("User signature mismatch: " + fileUserSignature + " != " + iUserSignature);
		}
		iUserSignature = userSignature;
		iUserLevel = userLevel;
	}

	private void error(String message) throws IOException, NotRecognizedException {
		// close() packs a writable file before the exception propagates.
		close();
		throw new NotRecognizedException(message);
	}

//	begin update support
	
	public int getLevel() {
		return LEVEL;
	}

	public int getUserLevel() {
		return iUserLevel;
	}

	public int getUserSignature() {
		return iUserSignature;
	}

	public void setUserLevel(byte userLevel) throws IOException {
		iUserLevel = userLevel;
		// Each setter rewrites the whole header from the current fields.
		updateHeader();
	}

	public void setUserSignature(int userSignature) throws IOException {
		iUserSignature = userSignature;
		updateHeader();
	}

	private void updateHeader() throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		dout.writeInt(SIGNATURE);
		dout.writeByte(LEVEL);
		dout.writeInt(iUserSignature);
		dout.writeByte(iUserLevel);
		System.out.println("sig: " + SIGNATURE + " lvl: " + LEVEL + " user signature: " + iUserSignature + " user level: " + iUserLevel);
		// The header is exactly HEADER_BYTES long, so writeHeader accepts it.
		writeHeader(bout.toByteArray());
	}

//	convenience methods

	private static DataInputStream makeInStream(byte[] array) {
		return new DataInputStream(new ByteArrayInputStream(array));
	}
	private static int readInt(byte[] input) {
		// Reads the first four bytes as a big-endian int; fewer than four bytes give 0.
		try {
			return makeInStream(input).readInt();
		} catch (IOException i) {
			return 0;
		}
	}
}
