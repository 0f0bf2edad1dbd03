/*
 * Stores variable-length records under long keys in one RandomAccessFile, reusing freed space and
 * compacting it on pack or close. Byte 0 is a config byte that gives the marker and key widths and
 * whether a header exists. When there is a header, its length is a long at offset 1 and its bytes
 * start at offset 9. Each segment holds a signed marker with its whole length, negative when free,
 * then the key and the data. makeIndex rebuilds the in-memory maps from these markers on open, and
 * every write or removal keeps the maps and the disk in step.
 */
package com.syrerio.twg.libs.file;

import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.Sizes;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;

public class IndexedFile implements Sizes {

	/**
	 * Returns elements in the order in which their keys were returned.
	 * If a key originally was associated with element,
	 * there is no guarantee that it will remain, should the key
	 * be repositioned.
	 */

	private class IndexedFileEnumerator implements Enumeration {

		/**
		 * Keys come from keys() when the enumerator is created, and each nextElement reads the
		 * record stored under that key at the moment of the call.
		 */
		Enumeration eKeys = keys();
		long key, marker;

		public boolean hasMoreElements() {
			return eKeys.hasMoreElements();
		}

		public Object nextElement() {
			try {
				key = fromLong(eKeys.nextElement());
				return readBytes(key);
			}
			catch (IOException e) {
				// A read failure, including a key no longer in the index, gives a null element
				// instead of ending the enumeration.
				return null;
			}
		}
	};

	private RandomAccessFile iRf;
	/**
	 * Maps each live key (as a Long) to the file position where its segment starts.
	 */
	private Hashtable iKeys = new Hashtable();
	/**
	 * Holds free segments keyed by their length, with the segment position as the stored object;
	 * findBytes searches its lengths.
	 */
	private LongSortSet iFree = new LongSortSet();
	/**
	 * Holds every segment keyed by file position, with its signed marker as the object; a negative
	 * marker means the segment is free.
	 */
	private LongSortSet iMarkers = new LongSortSet();
	private String iName;
	/**
	 * Config byte as stored at offset 0; extract decodes its fields.
	 */
	private byte iConfig;
	/**
	 * Widths in bytes of the marker and the key; readSelect and writeSelect handle only 1, 2, 4 or
	 * 8.
	 */
	private byte iMarkerBytes = 4;
	private byte iKeyBytes = 8;
	/**
	 * Marker width plus key width, which is the offset of a record's data within its segment.
	 */
	private byte iHeadBytes;
	private long iHeaderBytes; // zero means no header present
	private long iStartPos; //headerPos + headerSize
	/**
	 * True when the file was empty on open and a fresh config was written.
	 */
	private boolean iNew;
	private boolean iWritable;
	
	/**
	 * Header bytes start after the config byte and the 8-byte header length.
	 */
	private static final byte HEADER_POS = 9;
	protected static final byte DEFAULT = -1; // selects the default size

	public IndexedFile(String name, boolean create) throws IOException {
		this(name, create, DEFAULT, DEFAULT, 0);
	}

	public IndexedFile(String name, boolean create, byte markerBytes, byte keyBytes) throws IOException {
		this(name, create, markerBytes, keyBytes, 0);
	}

	public IndexedFile
		(String name, boolean create, byte markerBytes, byte keyBytes, long headerBytes) throws IOException {

		iName = name;
		// Write access follows create; opening a missing file without create fails here.
		iRf = new RandomAccessFile(iName, create ? "rw" : "r");
		iWritable = create;
		try {
                // The first byte is the config byte, and -1 means the file is empty, so a new
                // layout is built from the arguments; DEFAULT keeps the field values of 4 and 8.
                int temp = iRf.read();
		if (temp == -1) {
			iMarkerBytes = markerBytes == DEFAULT 
				? iMarkerBytes
				: markerBytes;
			iKeyBytes = keyBytes == DEFAULT
				? iKeyBytes
				: keyBytes;
			iHeaderBytes = headerBytes;
			newConfig();
			iNew = true;
		}
		else {
			// read() left the pointer at offset 1, which is where applyConfig expects the header
			// length.
			applyConfig(temp);
		}
		
		// Computed once the widths are known; every seek to data and every length calculation
		// depends on it.
		iHeadBytes = (byte) (iMarkerBytes + iKeyBytes);
		makeIndex();
		}
		catch (IOException e) {
			// Closing before rethrowing keeps a failed constructor from leaving the file open.
			iRf.close();
			throw e;
		}
	}
        protected void finalize() throws IOException {
            // close() packs the file first when it is writable.
            close();
            try {
                super.finalize();
            }
            catch (Throwable t) {
                throw new IOException("Cannot complete finalize(): " + t);
            }
        }

	private void newConfig() throws IOException {
		// Packs three 3-bit fields, each stored as value minus 1: the header flag at bit 6 (1 for
		// none, 2 for present), the marker width at bit 3 and the key width at bit 0. With widths
		// 4 and 8 and a header, this gives 64 | 24 | 7 = 95.
		iConfig = (byte) 
			(encode(6,(byte) (iHeaderBytes == 0 ? 1 : 2)) | 
			encode(3, iMarkerBytes) |
			encode(0, iKeyBytes));
		iRf.seek(0);
		iRf.writeByte(iConfig);
		setPositions(iHeaderBytes);
		if (iHeaderBytes != 0) {
			// The header length fills offsets 1 to 8, then fill zeroes bytes 9 through
			// iStartPos-1; a 10-byte header gives a start position of 19.
			iRf.writeLong(iHeaderBytes);
			fill((byte) 0, HEADER_POS, iStartPos-1);
		}
	}

	private void applyConfig(int config) throws IOException {
		iConfig = (byte) config;
		iMarkerBytes = extract(3);
		iKeyBytes = extract(0);
		// Flag 1 means there is no header; otherwise the header length follows the config byte.
		if (extract(6) != 1) {
			iHeaderBytes = iRf.readLong();
		}
		setPositions(iHeaderBytes);
	}

	private void setPositions(long aHeaderBytes) throws IOException {
		// With a header, records start at offset 9 plus its length; without one, they start right
		// after the config byte.
		iStartPos = aHeaderBytes == 0 ? 1 : HEADER_POS + aHeaderBytes;
	}

	private byte extract(int pos) {
		// Reads a 3-bit field back as value plus 1, so the widths range from 1 to 8.
		return (byte) (1 + ((iConfig >>> pos) & 7));
	}

	private int encode(int pos, byte input) {
		return (input - 1 & 7) << pos;
	}

	/**
	 * Each typed read seeks past the key's marker and key through readCommon and reads from there;
	 * an unknown key throws IOException before anything is read.
	 */
	public synchronized int read(long key, byte[] b) throws IOException {
		readCommon(key);
		return iRf.read(b);
	}

	public synchronized int read(long key, byte[] b, int off, int len)
		throws IOException {
		readCommon(key);
		return iRf.read(b, off, len);
	}

	public synchronized boolean readBoolean(long key) throws IOException {
		readCommon(key);
		return iRf.readBoolean();
	}

	public synchronized char readChar(long key) throws IOException {
		readCommon(key);
		return iRf.readChar();
	}

	public synchronized double readDouble(long key) throws IOException {
		readCommon(key);
		return iRf.readDouble();
	}

	public synchronized float readFloat(long key) throws IOException {
		readCommon(key);
		return iRf.readFloat();
	}

	public synchronized long readInt(long key) throws IOException {
		readCommon(key);
		return iRf.readInt();
	}
	
	public synchronized String readLine(long key) throws IOException {
		readCommon(key);
		return iRf.readLine();
	}

        public synchronized long readLong(long key) throws IOException {
		readCommon(key);
		return iRf.readLong();
        }

	public synchronized short readShort(long key) throws IOException {
		readCommon(key);
		return iRf.readShort();
	}

	public synchronized int readUnsignedByte(long key) throws IOException {
		readCommon(key);
		return iRf.readUnsignedByte();
	}

	public synchronized int readUnsignedShort(long key) throws IOException {
		readCommon(key);
		return iRf.readUnsignedShort();
	}

	public synchronized String readUTF(long key) throws IOException {
		readCommon(key);
		return iRf.readUTF();
	}
	
	/**
	 * Each typed write reserves the marker, the key and the value's byte count through
	 * writeCommon, then writes at the pointer it leaves just past the key. These counts must match
	 * what RandomAccessFile writes, for example 2 bytes per char in writeChars.
	 */
	public synchronized void write(long key, byte b[], int off, int len)
		throws IOException {
		writeCommon(key, len);
		iRf.write(b, off, len);
	}
	public synchronized void write(long key, byte[] b) throws IOException {
		writeCommon(key, b.length);
		iRf.write(b);
	}

	public synchronized void writeBoolean(long key, boolean b) throws IOException {
		writeCommon(key, 1);
		iRf.writeBoolean(b);
	}

	public synchronized void writeByte(long key, int v) throws IOException {
		writeCommon(key, 1);
		iRf.writeByte(v);
	}

	public synchronized void writeBytes(long key, String s) throws IOException {
		// writeBytes stores one byte per char, so the length is the string length.
		writeCommon(key, s.length());
		iRf.writeBytes(s);
	}

	public synchronized void writeChar(long key, int v) throws IOException {
		writeCommon(key, 2);
		iRf.writeChar(v);
	}

	public synchronized void writeChars(long key, String s) throws IOException {
		writeCommon(key, 2 * s.length());
		iRf.writeChars(s);
	}
	public synchronized void writeInt(long key, int v) throws IOException {
		writeCommon(key, 4);
		iRf.writeInt(v);
	}

	public synchronized void writeDouble(long key, double v) throws IOException {
		writeCommon(key, 8);
		iRf.writeDouble(v);
	}

	public synchronized void writeFloat(long key, float v) throws IOException {
		writeCommon(key, 4);
		iRf.writeFloat(v);
	}

	public synchronized void writeLong(long key, long v) throws IOException {
		writeCommon(key, 8);
		iRf.writeLong(v);
	}

	public synchronized void writeShort(long key, short v) throws IOException {
		writeCommon(key, 2);
		iRf.writeShort(v);
	}

	public synchronized void writeUTF(long key, String s) throws IOException {
		// sizeOfUTF predicts the length prefix plus the modified UTF-8 bytes that writeUTF emits.
		writeCommon(key, sizeOfUTF(s));
		iRf.writeUTF(s);
	}

	public synchronized void writeHeader(byte[] h) throws IOException {
		int len = h.length;
		// A shorter header is accepted; header bytes beyond it keep their earlier contents.
		if (len > iHeaderBytes) throw new IOException
			("Header to write length: " + len + " exceeds header length: " + iHeaderBytes);
		iRf.seek(HEADER_POS);
		iRf.write(h);
	}

	public synchronized byte[] readHeader() throws IOException {
		// With no header this returns an empty array.
		byte[] header = new byte[(int) iHeaderBytes];
		iRf.seek(HEADER_POS);
		iRf.read(header);
		return header;
	}

	public synchronized byte[] readBytes(long key) throws IOException {
		// length(key) gives the stored data size, so the whole record is read.
		byte[] input = new byte[length(key)];
		read(key, input);
		return input;
	}

	public synchronized void remove(long key) throws IOException {
		// Removing a key that is absent passes null, which free ignores.
		free((Long) iKeys.remove(new Long(key)));
	}

	public synchronized void pack() throws IOException {
		packOnly();
		// packOnly has moved segments on disk, so the position-based maps are stale and are
		// rebuilt from the file.
		iKeys.clear();
		iFree = new LongSortSet();
		iMarkers = new LongSortSet();
		makeIndex();
	}

	public synchronized void close() throws IOException {
		close (true);
	}

	public synchronized void close(boolean pack) throws IOException {

		try {
			// Packing needs a writable file; the finally block closes the file even if packing
			// fails.
			if (pack && iWritable && Files.canWrite(iName)) {
				packOnly();
			}
		}
		finally {
			iRf.close();
		}
	}

	public synchronized Enumeration keys() {
		return new EnumerationAdapter(iKeys.keys());
	}

	public synchronized Enumeration elements() {
		return new IndexedFileEnumerator();
	}

	//convenience method
	
	public long headerLength() {
		return iHeaderBytes;
	}

	public int size() {
		return iKeys.size();
	}

	public boolean isEmpty() {
		return iKeys.isEmpty();
	}

	public boolean isNew() {
		return iNew;
	}
	
	public int length(long key)	throws IOException {
		// The marker also counts the marker and key bytes, so they are subtracted; a 20-byte
		// marker with widths 4 and 8 leaves 8 data bytes.
		return (int) (getMarker(getPos(key)) - iHeadBytes);
	}

	private void makeIndex() throws IOException {
		// Walks the segments from iStartPos, using each marker's absolute value as the distance to
		// the next. A segment that ends the file before its key would fit is indexed with key 0
		// and the key is not read.
		long pos = iStartPos;
		long end = iRf.length();
		long marker;
		while (pos < end) {
			iRf.seek(pos);
			marker = readMarker(pos);
			makeEntry
				(pos + iHeadBytes <= end ? readKey() : 0, 
				pos, marker);
			pos += Math.abs(marker);
		}
	}

	private long readSelect(byte num) throws IOException {
		// Reads a sign-extended 1-, 2-, 4- or 8-byte value; any other width yields 0.
		switch (num) {
		case 1:
			return iRf.readByte();
		case 2:
			return iRf.readShort();
		case 4:
			return iRf.readInt();
		case 8:
			return iRf.readLong();
		}
		return 0;
	}

	private long readMarker(long pos)
		throws IOException {

		long input = readSelect(iMarkerBytes);
		// A zero marker would keep the scan at one position, so it is reported as corruption.
		if (input == 0)
			throw new IOException("File corrupt at offset: " + pos);
		return input;
	}

	private long readKey() throws IOException {
		return readSelect(iKeyBytes);
	}

	private void writeSelect(byte num, long value) throws IOException {
		// Narrowing casts keep only the low bytes, so values must fit the configured width; other
		// widths write nothing.
		switch (num) {
		case 1:
			iRf.writeByte((byte) value);
			break;
		case 2:
			iRf.writeShort((short) value);
			break;
		case 4:
			iRf.writeInt((int) value);
			break;
		case 8:
			iRf.writeLong(value);
			break;
		default:
			break;
		}
	}

	private void writeMarker(long pos)
		throws IOException {

		writeSelect(iMarkerBytes, pos);
	}

	private void writeKey(long key)
		throws IOException {

		writeSelect(iKeyBytes, key);
	}

	private void makeEntry(long key, long pos, long marker)
		throws IOException {

		// Used while indexing: a non-negative marker is a live record and a negative one is a free
		// segment listed by its size; every segment goes into iMarkers.
		Long thePos = new Long(pos);
		if (marker > -1)
			iKeys.put(new Long(key), thePos);
		else {
			iFree.InsertValue(Math.abs(marker), thePos);
		}
		iMarkers.InsertValue(pos, new Long(marker));
	}

	private void addEntry(long key, long pos, long marker)
		throws IOException {

		// The new position replaces any earlier one for the key, and the old segment is freed only
		// after the new one is recorded. splitMarker must run before the new marker is inserted,
		// because it looks up the free segment that was at pos.
		Long current = (Long) iKeys.put(new Long(key), new Long(pos));
		splitMarker(pos, marker);
		iMarkers.InsertValue(pos, new Long(marker));
		free(current);
	}

	private void readCommon(long key) throws IOException {
		// Data begins after the marker and the key.
		iRf.seek(iHeadBytes + getPos(key));
	}

	private long getPos(long key) throws IOException {
		Long pos = (Long) iKeys.get(new Long(key));
		if (pos == null)
			throw new IOException("Index not found: " + key);
		return fromLong(pos);
	}

	private long getMarker(long pos) {
		return fromLong(iMarkers.GetObject(iMarkers.Find(pos)));
	}

        private void writeCommon(long key, long len) throws IOException {
		// Reserves marker, key and len bytes and records the key, then writes the marker and key
		// so the pointer ends where the data starts. An 8-byte value with widths 4 and 8 takes a
		// 20-byte segment.
		len = iHeadBytes + len;
		long pos = seekBytes(len);
		addEntry(key, pos, len);
		iRf.seek(pos);
		writeMarker(len);
		writeKey(key);
	}

	private void splitMarker(long pos, long len) throws IOException {
		int index = iMarkers.Find(pos);
		// A position with no segment entry has nothing to split, as when appending at the end of
		// the file.
		if (index == -1) //no need for splitting
			return;
		long diff = Math.abs
			(((Long) iMarkers.GetObject(index)).longValue());
		// When the free segment is larger, its tail becomes a new free segment: reusing 40 bytes
		// at 100 for 20 bytes writes marker -20 at 120.
		if (len != diff) {
			writeMarker(new Long(pos + len), len - diff);
		}
		// The reused segment leaves the free list and the position map; addEntry then records it
		// as live.
		removeMarker(findPos(diff, new Long(pos)), diff);
	}

	private void free(Long pos) throws IOException {
		// Marks the segment free on disk and in both maps, then merges it with a free neighbour
		// after it and before it.
		if (pos == null) return;
		long lPos = pos.longValue();
		int index = iMarkers.Find(lPos);
		Long marker = (Long) iMarkers.GetObject(index);
		iRf.seek(lPos);
		writeMarker(neg(marker.longValue()));
		updateFree(marker, pos);
		freeMarker(index);
		// Merging with the following segment first leaves index still pointing at this segment, so
		// the preceding pair can be checked next.
		combine(index);
		combine(index - 1);
	}

	private void updateFree(Long marker, Long pos) {
		iFree.InsertValue(Math.abs(marker.longValue()), pos);
	}
	private void combine(int index) throws IOException {
		long first = indexToMarker(index);
		// Only two adjacent free segments are merged; the 0 returned for an out-of-range index
		// stops the merge.
		if (first >= -1) return;
		long second = indexToMarker(index + 1);
		if (second >= -1) return;
		Long firstLong = findPos(Math.abs(first), indexToPos(index));
		Long secondLong = findPos(Math.abs(second), indexToPos(index + 1));
		removeMarker(firstLong, first);
		removeMarker(secondLong, second);
		// The merged marker is the sum of the two negative markers, so -20 and -12 give a free
		// segment of 32 at the first position.
		writeMarker(firstLong, first + second);
	}

        private long indexToMarker(int index) {
		// Out-of-range indexes read as 0, which combine treats as not free.
		if (index >= iMarkers.Length() || index < 0) {
			return 0;
		} else {
			return ((Long) iMarkers.GetObject(index)).longValue();
		}
	}

	private void removeMarker(Long pos, long marker) {
		iFree.RemoveValue(Math.abs(marker), pos);
		iMarkers.RemoveValue(pos.longValue());
	}

	private void writeMarker(Long pos, long marker) throws IOException {
		long lPos = pos.longValue();
		// Lists the segment in iFree under its length and in iMarkers under its position, then
		// writes the marker on disk.
		iFree.InsertValue(Math.abs(marker), pos);
		iMarkers.InsertValue(lPos, new Long(marker));
		iRf.seek(lPos);
		writeMarker(marker);
	}

	private Long indexToPos(int index) {
		return new Long(iMarkers.GetValue(index));
	}

	private Long findPos(long key, Long value) {
		// iFree can hold several segments of the same length; this returns the stored Long whose
		// position matches, or null.
		Object[] longKeys = iFree.FindAll(key);
		long targetValue = value.longValue();
		for (int i = 0; i < longKeys.length; i++) {
			if (targetValue == ((Long)longKeys[i]).longValue())
				return (Long) longKeys[i];
		}
		return null;
	}

	private void freeMarker(int index) {
		// Replaces the entry at index with its negated marker and keeps the position.
		long pos = iMarkers.GetValue(index);
		Long internalMarker = (Long) iMarkers.GetObject(index);
		iMarkers.RemoveValue(pos, internalMarker);
		iMarkers.InsertValue(pos, neg(internalMarker));
	}

	private long seekBytes(long bytes) throws IOException {
		long byteSeek = findBytes(bytes);
		iRf.seek(byteSeek);
		return byteSeek;
	}

	private long findBytes(long bytes) throws IOException {
		// Returns a free segment's position, or the file length when none fits. With 4-byte
		// markers and free sizes [22], a 20-byte request fails the remainder test, retries for 24,
		// finds none and appends.
		long[] sizes = iFree.GetValues();
		int index = fit(sizes, bytes);
		if (index == -1) {
			return iRf.length();
		}
		long found = sizes[index];
		
//		If same size then well and good; otherwise the remaining
//		free space must be large enough to hold its own marker.

		if (found == bytes || found >= bytes + iMarkerBytes) {
			return fromLong(iFree.GetObject(index));
		} 

		index = fit(sizes, bytes + iMarkerBytes, index);
		if (index == -1) {
			return iRf.length();
		}
		return fromLong(iFree.GetObject(index));
	}

	/**
	 * Assumption: each marker contains the correct length
	 * of its segment.
	 */

	private void packOnly() throws IOException {
		// packed counts the free bytes seen so far. Each live segment after a gap moves back by
		// packed bytes, and at the end the file is cut short by packed.
		long pos = iStartPos;
		int bytes;
		long packed = 0;

		while (pos < iRf.length()) {
			iRf.seek(pos);
			bytes = (int) readMarker(pos);
			if (bytes < 0) {
			// segment is empty
				packed += Math.abs(bytes);
			}
			else if (packed != 0) {
			// must reorganise
				byte[] buffer = new byte[bytes];
				iRf.seek(pos);
				iRf.read(buffer, 0, bytes);
				// When the gap is at least as large as the segment, the copy target ends before
				// the source begins, so the two do not overlap.
				if (packed >= bytes) {
				//can be reorganised from current file
					iRf.seek(pos - packed);
					iRf.write(buffer, 0, bytes);
				}
				else {
				//must be reorganised at end of file:
				//this segment is copied to end
					iRf.seek(iRf.length());
					iRf.write(buffer, 0, bytes);
					// The segment's old place now counts as gap, and the loop reaches the copy
					// later because the length is read again on each pass.
					packed += bytes;
				}
			}
			pos += Math.abs(bytes);
		}
		setLength(iRf.length() - packed);
	}
	private void fill(byte b, long startPos, long endPos) throws IOException {
		// Writes one byte for each position from startPos to endPos inclusive at the current
		// pointer; startPos only sets the count.
		for (long i = startPos; i <= endPos; i++) {
			iRf.write(b);
		}
	}
	private void setLength(long len) throws IOException {
		if (iRf.length() == len) return;
		// Shortens the file by copying its first len bytes to a temporary file named resize.ixf,
		// putting that file in place of the original and reopening it with the write access the
		// file allows.
		String mode = Files.canWrite(iName) ? "rw" : "r";
		iRf.close();
		String tempName = "resize.ixf";
		Files.copy(iName, tempName, (long) 0, len);
		Files.delete(iName);
		Files.rename(tempName, iName);
		iRf = new RandomAccessFile(iName, mode);
	}

	private void setEnd(long len) throws IOException {
		iRf.seek(len);
		writeMarker(len - iRf.length());
	}

	private static final int fit(long[] array, long item) {
		return fit(array, item, 0);
	}

	private static final int fit(long[] array, long item, int spot) {
		// Binary search over ascending sizes that starts probing at spot. It returns an exact
		// match or an index whose size exceeds item, which is not always the smallest such index,
		// and -1 when the array is empty or item exceeds the largest. For [22, 30] and 20 it
		// returns 1.
		int bot = 0;
		int top = array.length - 1;
		if (top < 0 || item > array[top])
			return -1;
		while (true) {
			if (array[spot] == item)
				return spot;
			if (top - bot <= 1) {
				return top;
			} else if (array[spot] < item) {
				bot = spot;
				spot = bot + top >> 1;
			} else {
				top = spot;
				spot = bot + top >> 1;
			}
		}
	}

	private static final int sizeOfUTF(String s) {
		// Matches the modified UTF-8 that writeUTF produces: char 0 and chars up to 2047 take two
		// bytes, chars above 2047 take three, and 2 bytes are added for the length prefix. "aé"
		// gives 1 + 2 + 2 = 5.
		int num = s.length();
		int total = 0;
		for (int i = 0; i < num; i++) {
			char c = s.charAt(i);
			if (c > 0 && c < 128)
				total++;
			else if (c > 2047)
				total += 3;
			else
				total += 2;
		}
		return total + 2;
	}

	private static final long neg(long l) {
		// Leaves zero and negative values unchanged, so a marker that is already free stays
		// negative.
		return l > 0 ? -l : l;
	}
	private static final Long neg(Object o) {
		return new Long(neg(fromLong(o)));
	}
	private static final long fromLong(Object o) {
		return ((Long) o).longValue();
	}

}
