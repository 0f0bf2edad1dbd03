/*
 * Extends Properties so that, besides the hash table, it keeps the order in which keys were first
 * added and a list of comment lines for each key. These live in two parallel vectors: slot i of
 * prop_comments belongs to the key in slot i of prop_sequence. load parses a properties stream,
 * gathering comment lines until the next key and then attaching them to that key. save walks the
 * key order and writes each key's comments, then key=value with escapes. put, insertAfter, remove
 * and clear each change both vectors together, so the two keep the same length.
 */
package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Properties;

public class CommentedProperties extends Properties {

	public	CommentedProperties() {
		this(null);
	}

	public	CommentedProperties(Properties defaults) {
		super(defaults);
	}

	/**
	 * Keys in the order they were first put; save writes keys in this order only.
	 */
	private	Vect	prop_sequence = new Vect();
	/**
	 * One entry per key in prop_sequence, at the same position: either null or a list of raw
	 * comment lines.
	 */
	private	Vect	prop_comments = new Vect();
	
	/**
	 * Adds to or replaces entries in this table without clearing it first, and decodes with the
	 * platform default charset. index always holds the next unread char, or -1 at end of stream.
	 */
	public	synchronized void load(InputStream in) throws IOException {
		char c;
		int len = 80;
		// One growable buffer holds first the key and then the value; it doubles when full, e.g.
		// from 80 to 160.
		char convtBuf[] = new char[len];
		int index = 0;
		int keyLen, valLen;
		// Comment lines seen since the last key; they go to the next key read.
		Vect	commentV = new Vect();
		StringBuffer	sb = new StringBuffer();
		
		InputStreamReader inR = new InputStreamReader(in);

		index = inR.read();
		while (index != -1) {
			switch(index) {
			case	'#':
			case	'!':
				// read the comment
				sb .setLength(0);
				do {
					sb.append((char) index);
					index = inR.read();
				} while ((index >= 0 && (index != '\n' && index != '\r')));
				String cs = sb.toString();
				// A line starting with ## empties the pending list and is itself dropped. save
				// writes its date line with ##, so on reload that line discards the header comment
				// above it and neither reaches the first key.
				if (cs.startsWith("##")) {		// always restart comments with (at least) two #
					commentV = new Vect();
				} else {
					commentV.addElement(cs);
				}
				break;
			// Blanks between entries are skipped, so a line of only whitespace adds nothing.
			case	' ':
			case	'\t':
			case	'\r':
			case	'\n':
				index = inR.read();
				break;
			default:
				keyLen = 0;
				valLen = 0;
				// The key ends at '=', ':', a space, a tab or the line end; a backslash has no
				// special meaning inside keys.
				while (index >= 0 && index != '=' && index != ':' &&
					   (index != ' ' && index != '\t' && index != '\r' && index != '\n')) {
					if (keyLen >= len) {	// Grow convert buffer
					    char[] nBuf = new char[len * 2];
					    System.arraycopy(convtBuf, 0, nBuf, 0, len);
					    len *= 2;
					    convtBuf = nBuf;
					}
					convtBuf[keyLen++] = (char) index;
					index = inR.read();
				}
				/* get rid of white space before sep if there is one */
				while (index == ' ' || index == '\t') {
					index = inR.read();
				}
	   		    // At most one separator is consumed, so 'a==b' gives the value '=b'. A line with
	   		    // only a key gives an empty value.
	   		    if (index == '=' || index == ':') {
					index = inR.read();
				}
				while (index == ' ' || index == '\t') {
					index = inR.read();
				}

				// The key must become a String here, because reading the value reuses convtBuf
				// from position 0.
				String	key = new String(convtBuf, 0, keyLen);

				// now read value
				while ((index >= 0 && (index != '\r' && index != '\n'))) {
					if (index == '\\') {
						c = 0;
						// \t, \r and \n map to control chars, and any other escaped char stands
						// for itself, e.g. \= gives '='.
						switch (index = inR.read()) {
						case	't':
							c = '\t';
							index = inR.read();
							break;
						case    'r':
							c = '\r';
							index = inR.read();
							break;
						case    'n':
							c = '\n';
							index = inR.read();
							break;
						// A backslash at the line end joins the next line; continue skips the
						// append, since no char was produced.
						case	'\n':
							/* means multi line - skip the white space that starts the next line */
							while ((index = inR.read()) == ' ' || index == '\t')
								;
							continue;
						// For a backslash followed by CR, a following LF or blank is consumed and
						// further blanks are skipped; nothing is appended either way.
						case 	'\r':
							if ((index = inR.read()) == '\n' || index == ' ' || index == '\t') {
								/* means multi line - should really check for more... */
								while ((index = inR.read()) == ' ' || index == '\t')
									;
							}
							continue;
						case 	'u':
							int value = 0,c0;

							while ((index = inR.read()) == 'u')
								;
							hexLoop:
							for (int i = 0; i < 4; i++) {
								c0 = index;
								index = inR.read();
								switch (c0) {
								case '0': case '1': case '2': case '3': case '4': case '5':
								case '6': case '7': case '8': case '9':
									value = (value << 4) + c0 - '0';
									break;
								case 'a': case 'b': case 'c': case 'd': case 'e': case 'f':
									value = (value << 4) + 10 + c0 - 'a';
									break;
								case 'A': case 'B': case 'C': case 'D': case 'E': case 'F':
									value = (value << 4) + 10 + c0 - 'A';
									break;
								default:
									break hexLoop;
								}
							}
							c = (char) value;
							break;
						default:
							c = (char) index;
							index = inR.read();
							break;
						}
						if (valLen >= len) {	// Grow convert buffer
						    char[] nBuf = new char[len * 2];
						    System.arraycopy(convtBuf, 0, nBuf, 0, len);
						    len *= 2;
						    convtBuf = nBuf;
						}
						convtBuf[valLen++] = c;
					} else {
						if (valLen >= len) {	// Grow convert buffer
						    char[] nBuf = new char[len * 2];
						    System.arraycopy(convtBuf, 0, nBuf, 0, len);
						    len *= 2;
						    convtBuf = nBuf;
						}
						convtBuf[valLen++] = (char) index;
						index = inR.read();
					}
				}
				// Goes through the overridden put below, which appends a new key to the order; a
				// repeated key keeps its first place and only its value changes.
				put(key, new String(convtBuf, 0, valLen));
				if (commentV.size() > 0) {		// set up the comments for the key if there are some
					int idx = prop_sequence.indexOf(key);

					// Comments before a repeated key replace those stored for its first
					// occurrence; a repeat with no comments leaves them as they were.
					if (idx >= 0) {
						prop_comments.setElementAt(commentV, idx);
					}
					
					commentV = new Vect();					// start a new comment list for the next key
				}
				break;
			}
		}
		return;
	}

	/**
	 * store the current properties in an OutputStream, writing back the comment lines
	 * collected for each key before that key.
	 * @param stream OutputStream to write
	 * @param headerComment String that is output as a comment line. A '#' is prepended to this always
	 */
	public synchronized void save(OutputStream stream, String headerComment) {
		// Autoflush is on, so each println flushes. The writer is never closed, so the stream
		// stays open for the caller.
		PrintWriter	writer = new PrintWriter(stream, true);
		String	key;
		String	val;
		boolean leadingOK = false;
		boolean unicodeOK = false;
		int	vLen, aChar;
		Vect vect;

		if (headerComment != null) {
			writer.write('#');
			writer.println(headerComment);
		}
		writer.write('#');
		writer.write('#');
		writer.println(new Date());

		for (int pos = 0; pos < prop_sequence.size(); pos++) {
			key = (String) prop_sequence.elementAt(pos);
			vect = (Vect)prop_comments.elementAt(pos);
			// Comment lines are written verbatim, so each must start with '#' or '!' for load to
			// read it back as a comment.
			if (vect != null) {
				for (int j = 0; j < vect.size(); j++) {
					writer.println((String)vect.elementAt(j));
				}
			}

			// Values must be Strings, because the cast fails for any other type. The key is
			// written without escaping.
			val = (String) get(key);

			writer.print(key);
			writer.write('=');

			vLen = val.length();
			leadingOK = true;
			for (int j = 0; j < vLen; j++) {
				aChar = val.charAt(j);
				switch (aChar) {
				case '\\':
					writer.write('\\');
					writer.write('\\');
					break;
				case '\t':
					writer.write('\\');
					writer.write('t');
					break;
				case '\n':
					writer.write('\\');
					writer.write('n');
					break;
				case '\r':
					writer.write('\\');
					writer.write('r');
					break;
				default:
					if (aChar < 0x0020 || (aChar > 0x007e)) {
						writer.write('\\');
						writer.write('u');
						writer.write(toHex((aChar >> 12) & 0xF));
						writer.write(toHex((aChar >>	8) & 0xF));
						writer.write(toHex((aChar >>	 4) & 0xF));
						writer.write(toHex( aChar 			& 0xF));
					} else {
						if ((aChar > 0x00ff) && unicodeOK) {
							writer.write(aChar);
						} else {
							// Only a space at the very start of the value is escaped, because load
							// skips blanks after the separator and would drop it.
							if (leadingOK && j == 0 && aChar == ' ') {
								writer.write('\\');
								writer.write(' ');
							} else {
								writer.write(aChar);
							}
						}
					}
				}
				leadingOK = false;
			}
			writer.println("");
		}
		writer.flush();
	}

	/**
	 * Hashtable.put returns null only for a key not yet present, so only new keys are appended,
	 * each with an empty comment slot. Replacing a value keeps the key's place and its comments.
	 */
	public	synchronized	Object	put(Object key, Object value) {
		Object	r;

		if ((r = super.put(key, value)) == null) {
			prop_sequence.addElement(key);
			prop_comments.addElement(null);
		}
		return(r);
	}

	/**
	 * Like put, but a new key is placed right after afterKey in the saved order (at the end when
	 * afterKey is not present), so a numbered run of keys stays together under its comment.
	 */
	public	synchronized	Object	insertAfter(Object key, Object value, Object afterKey) {
		Object	r = super.put(key, value);

		if (r == null) {
			// Example: with order [a, b, c] and afterKey b, pos is 2 and the result is [a, b, key,
			// c]. An unknown afterKey gives indexOf -1, so pos is 0, then the end.
			int pos = prop_sequence.indexOf(afterKey) + 1;
			if (pos <= 0)
				pos = prop_sequence.size();
			Vect	seq = new Vect();
			Vect	com = new Vect();
			// Runs one step past the end so that a pos equal to the size still appends; both
			// vectors are rebuilt in step and swapped in together.
			for (int i = 0; i <= prop_sequence.size(); i++) {
				if (i == pos) {
					seq.addElement(key);
					com.addElement(null);
				}
				if (i < prop_sequence.size()) {
					seq.addElement(prop_sequence.elementAt(i));
					com.addElement(prop_comments.elementAt(i));
				}
			}
			prop_sequence = seq;
			prop_comments = com;
		}
		return(r);
	}

	public	synchronized	Object	remove(Object key) {
		Object	r;

		// Order and comments are dropped only when the table really held the key, so the three
		// stay in step.
		if ((r = super.remove(key)) != null) {
			int i = prop_sequence.indexOf(key);
			if (i >= 0) {
				prop_sequence.removeElementAt(i);
				prop_comments.removeElementAt(i);
			}
		}
		return(r);
	}

	public    synchronized    void	clear() {

		prop_sequence.removeAllElements();
		prop_comments.removeAllElements();
		super.clear();
	}

	/**
	 * Returns false and stores nothing for a key not yet put; the key's comment list is created on
	 * first use.
	 */
	public boolean	addKeyComment(String key, String comment) {
		int		pos;
		Vect	vv;

		pos = prop_sequence.indexOf(key);
		if (pos >= 0) {			// only do it if the key is already here.
			vv = (Vect) prop_comments.elementAt(pos);
			if (vv == null) {
				vv = new Vect();
				prop_comments.setElementAt(vv, pos);
			}
			
			vv.addElement(comment);
			return(true);
		}
		return(false);
	}

    /**
     * Masks to the low four bits and maps 0..15 to '0'..'F'.
     */
    private static char	toHex(int nibble) {
        return hexDigit[(nibble & 0xF)];
    }

    private static char[] hexDigit = {
				'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

}
