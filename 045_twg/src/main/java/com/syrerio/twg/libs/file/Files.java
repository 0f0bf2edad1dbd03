package com.syrerio.twg.libs.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.syrerio.twg.libs.TWGCksum;

public class Files {
	private static final int EOF = (-1);

	/**
	 * Copies bytes from a named source to a named target.
	 *
	 * @param 	fromFile
	 * @param 	toFile
	 *
	 * @return	number of bytes transferred if successful
	 *
	 * @exception	IOException
	 */
	public static final long copy(String fromFile, String toFile)
		throws IOException 
	{
		// A missing source gives a length of 0, and opening it below then fails with IOException.
		return copy(fromFile, toFile, 0, length(fromFile));
	}
	/**
	 * Copies bytes from a named source to a named target.
	 *
	 * @param 	fromFile
	 * @param 	toFile
	 * @param	skip
	 * @param	limit
	 *
	 * @return	number of bytes transferred if successful
	 *
	 * @exception	IOException
	 */
	public static final long copy(String fromFile, String toFile, long skip, long limit)
		throws IOException 
	{
		byte[] 				buffer   = new byte[512];
		long				xferSize = 0;
		FileInputStream 	input;
		FileOutputStream 	output;

		// Make sure the file can be opened.
		try {
			input = new FileInputStream(fromFile);
		} catch(FileNotFoundException ex) {
			throw new IOException("File not found: " + fromFile + "\n" + ex);
		} 

		// Delete the output file and re-create it to make sure there
		// is nothing there before we begin.
		try {
		delete(toFile);
		// Any existing target has already been deleted at this point, even if the copy below
		// fails.
		create(toFile);    
		
		// Open output
		try {
			output = new FileOutputStream(toFile);
		} catch(FileNotFoundException ex) {
			throw new IOException("File not found: " + toFile + "\n" + ex);
		} 
		
		// Transfer the contents of the file...
		int nBytes;
		try {
		// read returns -1 at end of file. The chunk that crosses the limit is trimmed; with limit
		// 1000 the writes are 512 and then 488.
		while ((nBytes = input.read(buffer)) > 0) {
			if (xferSize + nBytes > limit) {
				nBytes = (int)(limit - xferSize);
			} 
			xferSize += nBytes;
			output.write(buffer, 0, nBytes);
			// With limit 0 the first chunk is trimmed to 0 bytes and the loop ends, leaving an
			// empty target.
			if (xferSize >= limit) break;
		}
		
		} finally {
			// Close files
			output.close();
		}
		} finally {
			input.close();
		}
		
		// Less than the limit when the source is shorter.
		return xferSize;
	} 

	/**
	 * Delete the named file.
	 *
	 * @param	filename
	 *
	 * @return success
	 */
	public static final boolean delete(String filename) {
		return new File(filename).delete();
	} 

	/**
	 * Checks whether a named file exists.
	 *
	 * @param 	filename 
	 *
	 * @return	true if exists, else false
	 */
	public static final boolean exists(String filename) {
		return new File(filename).exists();
	} 

	/**
	 *	Checks whether a named file is writable.
	 *
	 * @param	filename
	 *
	 * @return	true if writable, else false
	 */
	public static final boolean canWrite(String filename) {
		return new File(filename).canWrite();
	} 

	/**
	 * Renames a named file.
	 *
	 * @param	oldFilename
	 * @param	newFilename
	 *
	 * @return	success
	 */
	public static final boolean rename(String oldFilename, String newFilename) {
		return new File(oldFilename).renameTo(new File(newFilename));
	} 
	
	/**
	 * Returns the length of a named file.
	 *
	 * @param	filename
	 *
	 * @return	length if exists, else 0
	 */ 
	public static final long length(String filename) 
	{
		// File.length returns 0 for a file that does not exist.
		return new File(filename).length();
	} 

	/**
	 * Creates a named file, if it does not already exist.
	 *
	 * @param	filename
	 *
	 * @return	true if created, else false
	 */ 
	public static final boolean create(String filename) throws IOException 
	{
		boolean result;
		// The assignment inside the condition is deliberate. The result is true only when the file
		// was absent, and "rw" mode creates it.
		if (result = !exists(filename)) {
			new RandomAccessFile(filename, "rw").close();
		}
		
		return result;
	} 

	/**
	 * Returns the MD5 checksum of a named file's contents.
	 *
	 * @param	filename
	 *
	 * @return	32 lower-case hex digits, or null if the file cannot be read
	 */
	public static final String getChecksum(String filename)
	{
		byte[]		buffer = new byte[512];
		TWGCksum	cksum  = new TWGCksum();
		int			nBytes;

		try {
			FileInputStream input = new FileInputStream(filename);
			try {
				while ((nBytes = input.read(buffer)) > 0) {
					cksum.add(buffer, nBytes);
				}
			} finally {
				input.close();
			}
		} catch(IOException ex) {
			return null;
		}

		StringBuffer hex = new StringBuffer();
		byte[] digest = cksum.cksum_ptr();
		for (int i = 0; i < digest.length; i++) {
			hex.append(Character.forDigit((digest[i] >> 4) & 0x0F, 16));
			hex.append(Character.forDigit(digest[i] & 0x0F, 16));
		}
		return hex.toString();
	}
}
