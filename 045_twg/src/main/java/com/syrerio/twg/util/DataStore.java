package com.syrerio.twg.util;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.Vect;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

/**
 * File-based record store.  Each record has an 8-byte key.  The keys
 * are kept in memory in a sorted set, while the on-disk index is a chain
 * of fixed-size index blocks.  Enumeration of all elements is also provided.
 *
 * <p><b>File Header</b><br>
 * The file begins with a 32-byte header:
 * <UL>
 * <li><b>signature:</b> The constant 0x5457473A.</li>
 * <li><b>userSignature:</b> User-supplied signature to identify this file.</li>
 * <li><b>identifier:</b> 4-byte randomly-generated id written to
 *     the header when the file is created.  This identifier is visible
 *     in the DataStore object, and allows identification of a particular
 *     DataStore file instance, even if it is deleted and re-created.</li>
 * <li><b>order:</b> Number of entries in each index block.</li>
 * <li><b>largest:</b> The largest key when the header was last written.</li>
 * <li><b>firstOffset:</b> The byte offset in the file of the first
 *     index block.  Each index block references the next, so this
 *     first one is all that is necessary to walk the index.</li>
 * </UL>
 *
 * <p><b>IndexBlocks</b><br>
 * An index entry consists of an 8-byte key, an 8-byte file offset, and two 4-byte
 * integers containing the actual length of the data in this record and the
 * length of the allocated space for this record.
 * For previously-allocated record entries which have been freed, the key is
 * zero and the length will be zero while the allocated length keeps its
 * non-zero value.
 *
 * <p>An IndexBlock consists of a 4-byte eye-catcher, an 8-byte
 * offset to the next index block in the chain (0 if none),
 * and <i>order</i> index entries.
 *
 * <p><b>Duplicates</b><br>
 * Only one record with a given key is allowed.
 *
 * <p><b>Handle management</b><br>
 * open() and close() may be called multiple times on the same object.  A use
 * count is kept and the file is only really closed when it drops to zero.
 */
public class DataStore {
  private static final int SIGNATURE = 1415006010; // 0x5457473A
  private static final int EYE_CATCHER = 1313101882; // 0x4E44583A
  /**
   * A zero key marks an index entry as free. loadIndexRecords treats every entry whose key is zero
   * as unused.
   */
  private static final long KEY_FREE = 0;
  private static final int ORDER = 64;
  private static final int SIZEOF_INT = 4;
  private static final int SIZEOF_LONG = 8;

  // zero padding bytes
  private static final byte[] PAD = new byte[4];

  // default user signature
  private static final int USER_SIGNATURE = 1431523898; // 0x5553523A

  // source of identifiers for newly created files
  private static Random random =  new Random(System.currentTimeMillis());

  // true if opened file was created
  private transient boolean created = false;

  // the object's file, if known
  private transient File file;

  // the object's RandomAccessFile handle, if open
  private transient RandomAccessFile handle;
  /**
   * This is the descriptor of handle, used by flush() to sync to disk. It is null whenever the
   * file is closed.
   */
  private transient FileDescriptor fd; // used for flush's

  // how many currently open references are maintained to the open file
  private transient int useCount;

  // offset of first-created index block
  private transient long firstOffset;

  // DataStore object identifier
  private transient int identifier;

  // number of entries per index block
  private transient int order = ORDER;

  // if file is read-only
  private transient boolean readOnly = false;

  // signature for DataStore files (must match file's for access)
  private transient int signature = SIGNATURE;
  private transient int userSignature = USER_SIGNATURE;

  // largest-ever key used
  private transient long largest;

  // buffer used to read-write base part of file
  private byte[] basebuf = new byte[32];

  // contains all of the IndexBlocks in this DataStore
  private Vect index_recs = new Vect();

  // keys of all records in this datastore
  private LongSortSet rec_set = new LongSortSet();

  // entry ids of freed index entries which still have allocated space
  private IntValueSet free_block_set = new IntValueSet();

  // free spots in this file for adding new records (key = FREE and size=0)
  private IntValueSet free_index_set = new IntValueSet();

  // sync the file descriptor after each significant activity
  private transient boolean flush = true;

  // the local listeners associated with this DataStore object
  // (local listeners notified first)
  private Vect ds_listeners;

  // the global listeners which will be notified of every change to every DataStore in JVM
  // (i.e., this is a static vector)
  private static Vect global_ds_listeners = new Vect();

  /**
   * Creates the object without opening the file.
   * @param fileName fully-qualified file name of existing or to-be-created file
   * @throws DataStoreException on error
   */
  public DataStore(String fileName) throws DataStoreException {
    this(fileName, USER_SIGNATURE, false, false, ORDER);
  }

  /**
   * Creates the object and optionally opens the file.  If the file does not exist
   * when opened, it is created.  If the file already exists, the header is verified
   * against the default signatures.
   * @param fileName fully-qualified file name of existing or to-be-created file
   * @param open_store if true, the file is opened (but not closed)
   * @throws DataStoreException on error
   */
  public DataStore(String fileName, boolean open_store) throws DataStoreException {
    this(fileName, USER_SIGNATURE, open_store, false, ORDER);
  }

  /**
   * Creates the object and optionally opens the file.  If the file does not exist
   * when opened, it is created unless readOnly is true.  If the file already exists,
   * the header is verified against the supplied userSignature.
   * @param fileName fully-qualified file name of existing or to-be-created file
   * @param userSignature user-supplied signature used to verify file type
   * @param open_store if true, the file is opened (but not closed)
   * @param readOnly if true, the file is opened as read-only
   * @throws DataStoreException on error
   */
  public DataStore(String fileName, int userSignature, boolean open_store, boolean readOnly) throws DataStoreException {
    this(fileName, userSignature, open_store, readOnly, ORDER);
  }

  /**
   * Creates the object and optionally opens the file.  If the file does not exist
   * when opened, it is created unless readOnly is true.  If the file already exists,
   * the header is verified against the supplied userSignature.
   * @param fileName fully-qualified file name of existing or to-be-created file
   * @param userSignature user-supplied signature used to verify file type
   * @param open_store if true, the file is opened (but not closed)
   * @param readOnly if true, the file is opened as read-only
   * @param order The number of index entries in each index block of a newly created file.
   * For an existing file, the order stored in the file is used.
   * @throws DataStoreException on error
   */
  public DataStore(String fileName, int userSignature, boolean open_store, boolean readOnly, int order) throws DataStoreException {
    this.userSignature = userSignature;
    this.readOnly = readOnly;
    // This is only used when the file is created. open() replaces it with the order stored in an
    // existing file's header.
    this.order = order;
    this.file = new File(fileName);

    if (open_store)
      open();
  }

  /**
   * Opens the file if it is not already open (determined by the useCount... see
   * close() for details).
   * This may open the file as read-write or read-only depending upon
   * <b>readOnly</b>.  Will create the file as read-write if the file does
   * not exist AND <b>readOnly</b> is false.
   * If the file does not exist and <b>readOnly</b> is true, the open
   * will fail.
   * @throws DataStoreException if there is an error
   */
  public synchronized void open() throws DataStoreException {
    // if already open for this file, we're done -- just increment the
    // useCount
    if (useCount > 0) {
      useCount++;
      return;
    }

    // Reset so that a newly created file hands out 1 as its first key.
    largest = 0;
    String mode = (readOnly)? "r" : "rw";

    try {
      if (file.exists()) {
	if (!file.isFile()) {
	  // An existing path must be a regular file; a directory is rejected.
	  throw new DataStoreInvalidParameterException("directory \"" + file.getAbsolutePath() +"\"");
	}

	handle = new RandomAccessFile(file, mode);
	fd = handle.getFD();
	useCount = 1;

	// get the base information
	handle.read(basebuf, 0, basebuf.length);

	// Both the fixed signature and the user signature must match. On a mismatch the handle is
	// closed and useCount goes back to zero, so the object is left closed and open() can be tried
	// again.
	if ((readInt(basebuf, 0) != SIGNATURE) || 
	    (readInt(basebuf, SIZEOF_INT) != userSignature)) {
	  // bad file -- close it and throw exception
	  fd = null;
	  handle.close();
	  handle = null;
	  useCount = 0;
	  throw new DataStoreInvalidSignatureException("file \"" + file.getAbsolutePath() +"\"");
	}

	identifier = readInt(basebuf, SIZEOF_INT*2);
	order = readInt(basebuf, SIZEOF_INT*3);
	largest = readLong(basebuf, SIZEOF_INT*4);
	firstOffset = readLong(basebuf, SIZEOF_INT*4+SIZEOF_LONG);

	// A zero firstOffset means there is no index chain. The in-memory sets then stay empty and
	// largest keeps the header value.
	if (firstOffset != 0) {
	  // This raises largest to the highest key found in the index, if that is above the header
	  // value read above. The header keeps keys of freed entries, so none is handed out again.
	  loadIndexRecords();
	}
      } else {
	// A missing file is only created in read-write mode.
	if (readOnly) {
	  throw new DataStoreIOException("DataStore file " + file.getAbsolutePath() +" doesn't exist");
	}

	created = true;
	handle = new RandomAccessFile(file, mode);
	fd = handle.getFD();
	useCount = 1;

	// write the base information
	identifier = random.nextInt();
	// The header is written first so the file pointer sits just past its 32 bytes. That position
	// becomes firstOffset. Because the file is new, it equals the file length, which is where
	// addNewIndexBlock places the first block.
	writeBase();

	// start off with a first index block
	firstOffset = handle.getFilePointer();
	addNewIndexBlock();

	// The header is written again because the first write stored firstOffset as zero. Without
	// this, a reopen would see no index chain.
	writeBase();
	notifyFileCreated();
      }
    } catch (IOException ie) {
      // release the handle so the object is left closed and open() can be tried again
      if (handle != null) {
	try { handle.close(); } catch (IOException ce) { }
	handle = null;
      }
      fd = null;
      useCount = 0;
      index_recs.setSize(0);
      rec_set.reset();
      free_block_set.reset();
      free_index_set.reset();
      throw new DataStoreIOException();
    } catch (SecurityException se) {
      throw new DataStoreIOException();
    } finally {
      // This runs even when open fails. flush() returns quietly if fd was never set.
      flush();
    }
  }

  /**
   * Gets the absolute filename of the DataStore file.
   * @return String the absolute filename of the file underlying this DataStore instance
   */
  public final String getFileName() {
    return file.getAbsolutePath();
  }

  /**
   * Gets the identifier for this DataStore instance.
   * @return int a randomly-generated identifier which identifies the
   * underlying file instance.
   */
  public final int getIdentifier() {
    return identifier;
  }

  /**
   * Indicates if this DataStore was just created.  Always returns
   * false if DataStore was not opened.
   */
  public boolean isNew() {
    return created;
  }

  /**
   * Verifies if a particular key exists in the DataStore.
   * @param key a unique key to the entry
   * @return true if the specified key is found in the DataStore, false otherwise
   * @throws DataStoreException on error
   */
  public synchronized boolean exists(long key) throws DataStoreException {
    // Every record operation requires an open store.
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

	if (rec_set.Find(key) == -1) {
	  return false;
	} else {
	  return true;
	}
  }

  /**
   * Adds a new record to the DataStore and returns its assigned key.
   * The key is assigned based upon largest and is guaranteed to be
   * non-duplicate with any assigned key.
   * @param data byte array of data to store
   * @param length number of bytes of data to store
   * @return long the assigned key for the newly-added data
   * @throws DataStoreException on error, including if the file is not opened
   */
  public long add(byte[] data, int length) throws DataStoreException {
    return add(Long.MIN_VALUE, data, length);
  }

  /**
   * Adds a new record to the DataStore with a specified key.
   * @param key the new key for this data, which must not match any existing key in the file,
   * or Long.MIN_VALUE to have a key assigned
   * @param data byte array of data to store.  The array should not contain the key itself
   * @param length number of bytes of data to store
   * @return long the key of the added record
   * @throws DataStoreException on error, including DataStoreDuplicateKeyException if the
   * key has already been assigned
   */
  private synchronized long add(long key, byte[] data, int length) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    // Long.MIN_VALUE is the sentinel for "assign a key", so it can never be stored as an explicit
    // key.
    if (key == Long.MIN_VALUE) {
      // auto-assign key
      key = nextKey();
    } else {
		// make sure we don't duplicate a key
		if (rec_set.Find(key) != -1) {
		  throw new DataStoreDuplicateKeyException("key X'" +
			Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
		}
		
		// make sure we modify largest (in case caller is re-adding an existing record)
		if (largest < key) largest = key;
    }

    try {
      writeRecordAndIndex(key, data, length);

      try {
	// Listeners hear of the change only after the index blocks have been written. If that write
	// fails, no notification is sent.
	writeDirtyIndexRecords();
	notifyRecordAdded(key, data, 0, length);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }

    return key;
  }

  /**
   * Adds several records at once, writing the index blocks only once.
   * @param numRecords the number of records to add
   * @param data an array where each element is the content to store in the DataStore for each 'record'. The 
   * array should not contain the key itself.
   * @param lengths an array where each field is the length of the data per record. If a length is less than 
   * the record data, the data is truncated.
   * @return an array of keys assigned to the records
   * @throws DataStoreException on error
   */
  public synchronized long[] addMultiple(int numRecords, byte[][] data, int[] lengths) throws DataStoreException {
    long[] keys = new long[numRecords];

    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      // add the data
      for (int i = 0; i < numRecords; i++) {
	keys[i] = nextKey();
	writeRecordAndIndex(keys[i], data[i], lengths[i]);
      }

      try {
	// Index blocks are written once for the whole batch, after all the data. Notifications then
	// follow in input order.
	writeDirtyIndexRecords();

	for (int i = 0; i < numRecords; i++) {
	  notifyRecordAdded(keys[i], data[i], 0, lengths[i]);
	}
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }

    return keys;
  }

  /**
   * Adds a new record to the DataStore while removing an old one.
   * @param oldKey identifies the record to delete
   * @param data The byte array of data to store
   * @param length number of bytes of data to store
   * @return long return the new key for the added record
   * @throws DataStoreException on error (including if <b>oldKey</b> is non-existent or the file not open)
   */
  public synchronized long addAndRemove(long oldKey, byte[] data, int length) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    int entryID = findEntryIDByKey(oldKey);

    if (entryID < 0) {
      throw new DataStoreKeyNotFoundException("key X'" +
	Long.toHexString(oldKey) +"' in file \"" + file.getAbsolutePath() +"\"");
    }

    long newKey = nextKey();

    // Unlike update, the old entry is freed before writing, so the new record can reuse the old
    // record's space when it fits.
    try {
      // free the old record's entry
      getIndexBlock(entryID).setBlockFree(getIndexBlockIndex(entryID));
      free_block_set.InsertValue(entryID);
      rec_set.RemoveValue(oldKey);

      writeRecordAndIndex(newKey, data, length);

      try {
	writeDirtyIndexRecords();

	notifyRecordDeleted(oldKey);
	notifyRecordAdded(newKey, data, 0, length);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }

    return newKey;
  }

  /**
   * Adds several new records while removing old ones.
   * This request strictly requires the existence of all records to delete.
   * @param numRecords the number of records to add/remove
   * @param oldKeys The keys for records to remove
   * @param data an array where each element is the content to store in the DataStore for each 'record'. 
   * The array should not contain the key itself.
   * @param lengths an array where each field is the length of the data per record. If a length 
   * is less than the record content, the content is truncated.
   * @return an array of newly assigned keys for the added records
   * @throws DataStoreException on error
   */
  public synchronized long[] addAndRemoveMultiple(int numRecords, long[] oldKeys, byte[][] data, int[] lengths) throws DataStoreException {
    return addAndRemoveMultipleInt(numRecords, oldKeys, data, lengths, true);
  }

  /** 
   * This is the same as addAndRemoveMultiple() except it does not require the existence of 
   * all keys to delete.
   * @param numRecords the number of records to add/remove
   * @param oldKeys The keys for records to remove
   * @param data an array where each element is the content to store in the DataStore for each 'record'. 
   * The array should not contain the key itself.
   * @param lengths an array where each field is the length of the data per record. If a length 
   * is less than the record content, the content is truncated.
   * @return an array of newly assigned keys for the added records
   * @throws DataStoreException on error
   */
  public synchronized long[] addAndRemoveMultiple2(int numRecords, long[] oldKeys, byte[][] data, int[] lengths) throws DataStoreException {
    return addAndRemoveMultipleInt(numRecords, oldKeys, data, lengths, false);
  }

  /**
   * Internally integrated routine for add-and-remove methods with or without strict-adherence
   * to pre-existing keys.
   * @param numRecords the number of records to add
   * @param oldKeys The keys for records to remove
   * @param data The byte arrays of data to store
   * @param lengths an array containing the lengths of the new data.
   * @param strict if true, every old key must exist
   * @return long return the new keys for the added records
   * @throws DataStoreException on error
   */
  private long[] addAndRemoveMultipleInt(int numRecords, long[] oldKeys, byte[][] data, int[] lengths, boolean strict) throws DataStoreException {
    long[] keys = new long[numRecords];

    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    // All old keys are resolved before anything is changed. A strict call that finds a missing key
    // therefore throws with the store untouched. In non-strict mode a missing key gets -1 and only
    // the add is done.
    int[] entryIDs = new int[numRecords];

    // make sure old keys exist
    for (int i = 0; i < numRecords; i++) {
      entryIDs[i] = findEntryIDByKey(oldKeys[i]);

      if (entryIDs[i] < 0 && strict) {
	throw new DataStoreKeyNotFoundException("key X'" +
        			Long.toHexString(oldKeys[i]) +"' in file \"" + file.getAbsolutePath() +"\"");
      }
    }

    try {
      // add the data
      for (int i = 0; i < numRecords; i++) {
		keys[i] = nextKey();
		
		if (entryIDs[i] >= 0) {
		  // free the old record's entry
		  getIndexBlock(entryIDs[i]).setBlockFree(getIndexBlockIndex(entryIDs[i]));
		  free_block_set.InsertValue(entryIDs[i]);
		  rec_set.RemoveValue(oldKeys[i]);
	  
		  writeRecordAndIndex(keys[i], data[i], lengths[i]);
		} else {
		  writeRecordAndIndex(keys[i], data[i], lengths[i]);
		}
      }

      try {
		writeDirtyIndexRecords();

		for (int i = 0; i < numRecords; i++) {
		  // Deletion is announced only for old keys that were found.
		  if (entryIDs[i] >= 0) notifyRecordDeleted(oldKeys[i]);
		  notifyRecordAdded(keys[i], data[i], 0, lengths[i]);
		}
      } catch (IOException ioe) {
		throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }

    return keys;
  }

  /**
   * Write new data and index entry to the DataStore.
   * This function allows discrete handling of insertions/writes to the
   * DataStore to reduce code duplication for add-related functions.
   * @param key Identifier-key of new record
   * @param data Byte array of new data
   * @param length Integer length of new data
   * @return int freeEntry representing index at which @link IndexBlock can access data
   */
  private int writeRecordAndIndex(long key, byte[] data, int length) throws DataStoreIOException {
    // if there is a free block that we can use, then use it
    int freeEntry = findFreeSpace(length);
    IndexBlock ibl;
    int entry; // index into IndexBlock we're after

    // -1 means no freed entry has an allocated size of at least length. The data then goes at the
    // end of the file, with allocated size equal to length.
    if (freeEntry == -1) {
      // append the data at the end of the file
      long offset = 0;

      try {
	// The data is written at the current end of file before any new index block is appended, so a
	// block added below lands after this record.
	offset = handle.length();
	handle.seek(offset);
	handle.write(data, 0, length);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error appending new data to DataStore " + file.getAbsolutePath());
      }

      freeEntry = findFreeIndexEntry();

      // add a new index block if no free entry
      if (freeEntry == -1) {
	try {
	  // A new block puts order fresh ids into free_index_set, so the second lookup below cannot
	  // return -1.
	  addNewIndexBlock();
	} catch (IOException ioe) {
	  throw new DataStoreIOException("Error appending new index to DataStore " + file.getAbsolutePath());
	}

	freeEntry = findFreeIndexEntry();
      }

      entry = getIndexBlockIndex(freeEntry);
      ibl = getIndexBlock(freeEntry);
      ibl.writeIndexBlock(entry, key, offset, length, length);
      // The entry leaves the purely-free pool because its size is now non-zero. If it is freed
      // later, it goes to free_block_set instead.
      free_index_set.RemoveValue(freeEntry);
      rec_set.InsertValue(key, ibl);
    } else {
      // an index block with free space is available
      ibl = getIndexBlock(freeEntry);
      entry = getIndexBlockIndex(freeEntry);

      // write the contents of this record
      try {
	// Reuse keeps the entry's original offset and allocated size; only key and length change. For
	// example, a freed entry of size 100 reused for 60 bytes keeps size 100, so up to 100 bytes
	// fit there again once it is freed.
	handle.seek(ibl.getOffset(entry));
	handle.write(data, 0, length);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing data to free space in DataStore " + file.getAbsolutePath());
      }

      // re-write the index block
      ibl.writeKeyAndLength(entry, key, length);
      // The reused entry now holds a live key, so it must leave the reclaimable pool or it could
      // be handed out twice.
      free_block_set.RemoveValue(freeEntry);
      rec_set.InsertValue(key, ibl);
    }

    return freeEntry;
  }

  /**
   * Adds or updates a record based upon existence.  This should only be used by tools because it's not very fast.
   * @param key Key identifier of the new data (if it exists, this is an update, else this is an add)
   * @param data Byte array of new data or update
   * @param length Integer length of new data or update
   * @throws DataStoreException on error
   */
  public synchronized void addUpdate(long key, byte[] data, int length) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    // An existing key is updated. Otherwise the record is added under the caller's key, which also
    // raises largest if needed.
    if (rec_set.Find(key) == -1) {
      add(key, data, length);
    } else {
      update(key, data, length);
    }
  }

  /**
   * Finds and returns the length of a record in the DataStore.
   * @param key key for the entry
   * @return int length of the entry data
   * @throws DataStoreException on error, including DataStoreKeyNotFoundException if not found
   */
  public synchronized int length(long key) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    int entryID = findEntryIDByKey(key);

    if (entryID < 0) {
      throw new DataStoreKeyNotFoundException("key X'" +
        Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
    }

    return getIndexBlock(entryID).getLength(getIndexBlockIndex(entryID));
  }

  /**
   * Reads the content of a record from the DataStore.
   * If the record in the file is larger than the requested length, a 
   * DataStoreMoreDataException is thrown, although the available data is still read.
   * @param key Key on which to lookup the entry
   * @param buffer Buffer to receive the data
   * @param length maximum number of bytes to read
   * @throws DataStoreException on error
   */
  public synchronized void read(long key, byte[] buffer, int length) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    int entryID = findEntryIDByKey(key);

    if (entryID < 0) {
      throw new DataStoreKeyNotFoundException("key X'" +
        Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
    }

    IndexBlock ibl = getIndexBlock(entryID);
    int entry = getIndexBlockIndex(entryID);

    int len = ibl.getLength(entry);
    long offset = ibl.getOffset(entry);

    int datalen = length;

    // At most the stored length is read. For example, with a 100-byte record and length 40, 40
    // bytes are copied into buffer and then DataStoreMoreDataException is thrown.
    if (datalen > len)
      datalen = len;

    try {
      handle.seek(offset);

      if (handle.read(buffer, 0, datalen) == -1) {
	// EOF
	throw new DataStoreIOException("Read failed.  filename='" + file.getAbsolutePath() +
	  "' offset=" + offset + " length=" + buffer.length);
      }

      // This is thrown after the read, so the caller's buffer already holds the first length
      // bytes.
      if (length < len) {
	throw new DataStoreMoreDataException(length + " of " + len + " byte(s) returned for key X'" +
          Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
      }
    } catch (IOException ie) {
      throw new DataStoreIOException("Error reading data from offset=" + offset +" in file " +
        file.getAbsolutePath());
    }
  }

  /**
   * Get DataStore data for an array of keys.  This ignores keys that are not found (instead of
   * throwing an exception).
   * Up to the caller to delineate the results and the returned content.
   * @param keys The keys for all records to get
   * @return A byte array of content for each record or null for un-existing keys
   * @throws DataStoreException on error
   */
  public synchronized byte[][] read(long[] keys) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    // Slots for keys that are not found stay null. Each found record gets a buffer of exactly its
    // stored length.
    byte[][] buffers = new byte[keys.length][];

    for (int i = 0; i < keys.length; i++) {
      int entryID = findEntryIDByKey(keys[i]);

      if (entryID >= 0) {
		IndexBlock ibl = getIndexBlock(entryID);
		int entry = getIndexBlockIndex(entryID);
	
		int len = ibl.getLength(entry);
		long offset = ibl.getOffset(entry);
	
		try {
		  handle.seek(offset);
		  buffers[i] = new byte[len];
	
		  if (handle.read(buffers[i], 0, len) == -1) {
			// EOF
			throw new DataStoreIOException("Read failed.  filename='" + file.getAbsolutePath() +
			  "' offset=" + offset + " length=" + buffers.length);
		  }
		} catch (IOException ie) {
		  throw new DataStoreIOException("Error reading data from offset=" + offset +" in file " +
			file.getAbsolutePath());
		}
      }
    }

    return buffers;
  }

  /**
   * Write new data and index entry to the DataStore for an existing record
   * and frees the old entry.
   * @param key Identifier-key of the existing record
   * @param data Byte array of new data
   * @param length Integer length of new data
   * @throws DataStoreException on error
   */
  public synchronized void update(long key, byte[] data, int length) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    int entryID = findEntryIDByKey(key);

    if (entryID < 0) {
      throw new DataStoreKeyNotFoundException("key X'" +
        Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
    }

    // The new copy is written before the old entry is freed. This way the free-space search cannot
    // hand back the old record's own space while that data is still in use.
    try {
      // if there is a free block that we can use, then use it
      writeRecordAndIndex(key, data, length);

      // free the old entry
      if (entryID >= 0) {
	// This frees the entry located before the write; by now the new copy has its own entry.
	IndexBlock ibl = getIndexBlock(entryID);
	ibl.setBlockFree(getIndexBlockIndex(entryID));
	rec_set.RemoveValue(key, ibl);
	free_block_set.InsertValue(entryID);
      }

      try {
	writeDirtyIndexRecords();
	notifyRecordUpdated(key, data, 0, length);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }
  }

  /**
   * Removes a record in the DataStore.
   * This does not rearrange the data of the DataStore, but just marks the record's index 
   * entry as free.
   * @param key identifier-key of the data in the DataStore to delete
   * @throws DataStoreException on error, including DataStoreKeyNotFoundException if not found
   */
  public synchronized void remove(long key) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    int entryID = findEntryIDByKey(key);

    if (entryID < 0) {
      throw new DataStoreKeyNotFoundException("key X'" +
        Long.toHexString(key) +"' in file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      getIndexBlock(entryID).setBlockFree(getIndexBlockIndex(entryID));
      free_block_set.InsertValue(entryID);
      rec_set.RemoveValue(key);
	  
      try {
		writeDirtyIndexRecords();
		notifyRecordDeleted(key);
      } catch (IOException ioe) {
		throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }
  }

  /**
   * Removes all the specified records in the DataStore.  Keys which are not found
   * are skipped; deletion is still notified for every given key.
   * @param keys identifier-keys of all records to delete
   * @throws DataStoreException on error
   */
  public synchronized void remove(long[] keys) throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      for (int i = 0; i < keys.length; i++) {
	int entryID = findEntryIDByKey(keys[i]);
	
	if (entryID >= 0) {
	  getIndexBlock(entryID).setBlockFree(getIndexBlockIndex(entryID));
	  free_block_set.InsertValue(entryID);
	  rec_set.RemoveValue(keys[i]);
	}
      }

      try {
	writeDirtyIndexRecords();
	// Every given key is announced as deleted, including keys that were not found.
	for (int i = 0; i < keys.length; i++) notifyRecordDeleted(keys[i]);
      } catch (IOException ioe) {
	throw new DataStoreIOException("Error writing updated index blocks in DataStore " + file.getAbsolutePath());
      }
    } finally {
      flush();
    }
  }

  /**
   * Remove all entries in the DataStore.  Notifies listeners that the file was deleted and,
   * if the file is open, empties it and writes a new header and index block.
   * No other threads may be referencing this file while this routine runs or unknown behavior
   * will result.
   * @throws DataStoreException on error
   */
  public synchronized void removeAll() throws DataStoreException {
    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      // Listeners hear of the deletion before the new header and first block are written, and then
      // get a creation notice.
      notifyFileDeleted();

      // When the store is closed, only the listeners are told and nothing is written to the file.
      if (useCount > 0) {
	handle.setLength(0);
	index_recs.setSize(0);
	rec_set.reset();
	free_block_set.reset();
	free_index_set.reset();
	largest = 0;

	// write the base information
	writeBase();

	// start off with a first index block
	firstOffset = handle.getFilePointer();
	addNewIndexBlock();

	writeBase();
	notifyFileCreated();
      }
    } catch (IOException ie) {
      throw new DataStoreIOException();
    } finally {
      flush();
    }
  }

  /**
   * Simple interface to enumerate all records in the DataStore.
   * @param e implementor of DataStoreEnumeration interface to accept data
   * @see DataStoreEnumeration
   * @throws DataStoreException on error
   */
  public synchronized void enumerate(DataStoreEnumeration e) throws DataStoreException {
    // This works on a snapshot of the keys taken up front. Each key is looked up again and skipped
    // if it is no longer found.
    long[] keys = rec_set.GetValues();

    try {
      for (int k = 0; k < keys.length; k++) {
	int entry = findEntryIDByKey(keys[k]);

	if (entry >= 0) {
	  IndexBlock ibl = getIndexBlock(entry);
	  int sublen = getIndexBlockIndex(entry);
	  byte[] buf = new byte[ibl.getLength(sublen)];
	  handle.seek(ibl.getOffset(sublen));
	  int retlen = handle.read(buf, 0, buf.length);

	  // A short read and -1 at end of file both count as failure, since every byte of the stored
	  // length is expected.
	  if (retlen < buf.length) {
	    throw new DataStoreIOException("Read failed.  filename='"+ file.getAbsolutePath() +
	      "' offset=" + ibl.getOffset(sublen) +" length=" + buf.length);
	  }

	  e.element(keys[k], buf, buf.length);
	}
      }
    } catch (IOException ie) {
      throw new DataStoreIOException("Error reading data during enumerate in DataStore");
    }
  }

  /**
   * Closes the DataStore file if opened.  This decrements an internal counter and closes the
   * file when useCount reaches 0.  Use open() and close() in strict conjuction with one another,
   * or be prepared to have the file open forever.
   * @throws DataStoreException on error
   * @see #open
   */
  public synchronized void close() throws DataStoreException {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      useCount--;

      // Only the last close releases the handle. The in-memory index, key set and free pools are
      // cleared so the next open rebuilds them from the file.
      if (useCount != 0)
	return;

      // The header keeps largest, so a reopen does not hand out the key of a removed record again.
      if (!readOnly)
	writeBase();
      flush();
      fd = null;
      handle.close();
      handle = null;
      index_recs.setSize(0);
      rec_set.reset();
      free_block_set.reset();
      free_index_set.reset();
    } catch (IOException ie) {
      throw new DataStoreIOException();
    }
  }

  /**
   * Deletes the file.
   * @throws DataStoreException on error
   */
  public synchronized void delete() throws DataStoreException {
    if (readOnly) {
      throw new DataStoreReadOnlyException("file \"" + file.getAbsolutePath() +"\"");
    }

    // A file still in use cannot be deleted; every open must first be matched by a close.
    if (useCount > 0) {
      throw new DataStoreException("unable to delete file \"" + file.getAbsolutePath() +"\"");
    }

    try {
      if (!file.delete() && file.exists()) {
	throw new DataStoreIOException("unable to delete file \"" + file.getAbsolutePath() +"\"");
      }
      notifyFileDeleted();
    } catch (SecurityException se) {
      throw new DataStoreIOException();
    }
  }

  /**
   * Sets whether or not to sync the file immediately after a write,
   * update or remove of the file.  Default is true.
   * @param flush if true, sync the file immediately after every write,
   * add, update or remove.
   * False allows normal (lazy) operations of the DataStore.
   * Setting it back to true syncs any pending writes to disk.
   */
  public synchronized void setWriteFlush (boolean flush)
    throws DataStoreIOException {
    this.flush = flush;

    // Turning flushing back on syncs anything written while it was off. flush() does nothing when
    // no descriptor is held.
    if (flush) {
      try {
	if (file != null && file.isFile()) {
	  flush();
	}
      } catch (SecurityException se) {
	throw new DataStoreIOException();
      }
    }
  }

  /**
   * Increments <b>largest</b> and returns it as the next key.
   */
  private synchronized long nextKey() {
    // This is a pre-increment. A fresh store with largest 0 hands out 1 first, so an assigned key
    // does not equal KEY_FREE.
    return ++largest;
  }

  /**
   * Retrieves the highest key that has been used in this datastore.
   * If no record ever existed, this returns 0.
   * @return long key of the largest key ever inserted into this datastore
   */
  public synchronized long highestKey() {
    return largest;
  }

  /**
   * Writes the base part of the file.
   * Because largest and firstOffset are written each time this is called, this
   * should be called sparingly.
   */
  private synchronized void writeBase() throws IOException {
    // Header layout: signature at 0, userSignature at 4, identifier at 8, order at 12, largest at
    // 16 and firstOffset at 24. Four ints and two longs fill all 32 bytes of basebuf, matching the
    // offsets open() reads.
    handle.seek(0);

    int n = 0;
    n = writeInt(basebuf, n, signature);
    n = writeInt(basebuf, n, userSignature);
    n = writeInt(basebuf, n, identifier);
    n = writeInt(basebuf, n, order);
    n = writeLong(basebuf, n, largest);
    n = writeLong(basebuf, n, firstOffset);

    handle.write(basebuf, 0, basebuf.length);
  }

  /**
   * Reads a 32-bit integer at a specific offset.
   * @param b Byte array containing contiguous store content of a 32-bit integer in big-endian
   * fashion
   * @param off Integer offset in b at which the read operation should be initiated
   * @return Integer value pulled from b at offset off
   */
  private static final int readInt(byte[] b, int off) {
    // Each byte is masked with 0xFF before shifting so a negative byte does not sign-extend. The
    // bytes 0x00 0x00 0x01 0x02 give 258.
    return ((b[off] & 0xFF) << 24) | ((b[off+1] & 0xFF) << 16) | ((b[off+2] & 0xFF) << 8) | (b[off+3] & 0xFF);
  }

  /**
   * Writes a 32-bit integer at a specific offset.
   * @param res Byte array to store contiguous copy of a 32-bit integer in big-endian fashion
   * @param off Integer offset in res at which the write operation should be initiated
   * @param toAdd Integer value to scatter into res
   * @return Integer offset in res following the written bytes
   */
  private static final int writeInt(byte[] res, int off, int toAdd) {
    // The order is big-endian, most significant byte first, the inverse of readInt. 258 is written
    // as 0x00 0x00 0x01 0x02, and the returned offset is off plus 4.
    res[off++] = (byte)(toAdd >> 24);
    res[off++] = (byte)(toAdd >> 16);
    res[off++] = (byte)(toAdd >>  8);
    res[off++] = (byte)(toAdd);

    return off;
  }

  /**
   * Reads a 64-bit long integer at a specific offset.
   * @param b Byte array containing contiguous store content of a 64-bit long 
   * integer in big-endian fashion
   * @param off Integer offset in b at which the read operation should be initiated
   * @return Long value pulled from b at offset off
   */
  private static final long readLong(byte[] b, int off) {
    // Masking with 0xFFL makes the shifts of 32 bits and more happen in long arithmetic instead of
    // wrapping in int.
    return ((b[off] & 0xFFL) << 56) | ((b[off+1] & 0xFFL) << 48) | ((b[off+2] & 0xFFL) << 40) | ((b[off+3] & 0xFFL) << 32) |
      ((b[off+4] & 0xFFL) << 24) | ((b[off+5] & 0xFFL) << 16) | ((b[off+6] & 0xFFL) << 8) | (b[off+7] & 0xFFL);
  }

  /**
   * Writes a 64-bit long integer at a specific offset.
   * @param res Byte array to store contiguous copy of a 64-bit long integer in big-endian fashion
   * @param off Integer offset in res at which the write operation should be initiated
   * @param toAdd  Long value to scatter into res
   * @return Integer offset in res following the written bytes
   */
  private static final int writeLong(byte[] res, int off, long toAdd) {
    // This writes eight bytes big-endian and returns off plus 8, so calls can be chained as in
    // writeBase.
    res[off++] = (byte)(toAdd >> 56);
    res[off++] = (byte)(toAdd >> 48);
    res[off++] = (byte)(toAdd >> 40);
    res[off++] = (byte)(toAdd >> 32);
    res[off++] = (byte)(toAdd >> 24);
    res[off++] = (byte)(toAdd >> 16);
    res[off++] = (byte)(toAdd >>  8);
    res[off++] = (byte)(toAdd);

    return off;
  }

  /**
   * Forces pending writes for this DataStore to be physically written to the disk
   * when write flushing is enabled.
   * @throws DataStoreIOException if the sync fails
   */
  private void flush() throws DataStoreIOException {
    if (flush) { 
      try {
	if (fd == null)
	  return;

	// sync() forces buffered writes for this descriptor out to the storage device.
	fd.sync();
      } catch (IOException ie) {
	throw new DataStoreIOException("Error during flush()");
      }
    }
  }

  /**
   * Uses the record index in the file to populate index_recs and
   * marks entries as either free or used.  Raises largest to the
   * highest key in the index.
   * This is called on physical open() only, and not when useCount is
   * greater than one.
   * @throws IOException on error
   */
  private void loadIndexRecords() throws IOException {
    long offset = firstOffset;
    // The block size comes from the order stored in the file header, not from the constructor
    // argument. It is 12 bytes of eye-catcher and next offset plus 24 per entry, so order 64 gives
    // 1548 bytes.
    int ib_size = IndexBlock.DATA_OFF + order * IndexBlock.INDEX_REC_LEN;
    byte[] ibBuffer = new byte[ib_size];
    long largest = 0;
    int sub = 0;

    index_recs.setSize(0);
    // Cleared first so a load never mixes with entries from an earlier open.
    rec_set.reset();
    free_block_set.reset();
    free_index_set.reset();

    while (offset != 0) {
      handle.seek(offset);
      // A short read means the chain points past the end of the file or the block is cut off, so
      // loading stops with an IOException.
      int len = handle.read(ibBuffer, 0, ib_size);
      if (ib_size != len)
	throw new IOException("Invalid index record length");

      IndexBlock ibl = new IndexBlock(ibBuffer, 0, ib_size, offset);
      index_recs.addElement(ibl);
      ibl.setIndex(sub);
      long maxkey = ibl.findMaxKey();

      if (largest < maxkey)
	largest = maxkey;

      for (int x = 0; x < order; x++) {
	long k = ibl.getKey(x);

        // Each entry goes to exactly one place. Live keys go into rec_set. Freed entries with a
        // non-zero size go into free_block_set, and never-used entries go into free_index_set;
        // both of those pools hold absolute ids.
        if (k != KEY_FREE) {
	  // entry in use
	  rec_set.InsertValue(k, ibl);
	} else if (ibl.getSize(x) > 0) {
	  // freed entry which still has allocated space
	  free_block_set.InsertValue((order * sub) + x);
	} else {
	  // otherwise purely free
	  free_index_set.InsertValue((order * sub) + x);
	}
      }

      // The chain ends at a next offset of zero.
      offset = ibl.getNextOffset();
      sub++;
    }

    // The local largest shadows the field until the whole chain has been read.
    if (this.largest < largest)
      this.largest = largest;
  }

  /**
   * Finds dirty index records and writes them out.
   * Just calls writeBlockIfDirty for each IndexBlock in index_recs.
   * @throws IOException on error
   * @see IndexBlock#writeBlockIfDirty(RandomAccessFile)
   */
  private void writeDirtyIndexRecords() throws IOException {
    // Only blocks changed since their last write are written out.
    for (int x = index_recs.size()-1; x >= 0; x--) {
      IndexBlock ibl = (IndexBlock)index_recs.elementAt(x);
      ibl.writeBlockIfDirty(handle);
    }
  }

  /**
   * Gets the IndexBlock holding the given entry id.
   * Just does index_recs.elementAt(e/order).
   * @param e Integer entry id
   * @return Desired IndexBlock
   * @see #getIndexBlockIndex
   */
  private IndexBlock getIndexBlock(int e) {
    // The block number is the entry id divided by order. With order 64, id 130 lives in block 2.
    return (IndexBlock)index_recs.elementAt(e/order);
  }

  /**
   * Finds the relative position within an IndexBlock for the corresponding entry id.
   * Just returns e % order.
   * @param e Integer entry id
   * @return Relative position of e in its IndexBlock
   */
  private int getIndexBlockIndex(int e) {
    // This is the position within the block. With order 64, id 130 is position 2.
    return (e % order);
  }

  /**
   * Finds a freed entry whose allocated size is at least the given length.
   * @param length Integer length of free block desired
   * @return Integer entry id of a block with size of at least length, -1 otherwise
   */
  private int findFreeSpace(int length) {
    // This is first fit, searching from the end of the set. The first entry whose allocated size
    // is at least length wins, even if it is much larger.
    for (int x = free_block_set.Length()-1; x >= 0; x--) {
      int sub = free_block_set.GetValue(x); // absolute entry id
      IndexBlock ibl = getIndexBlock(sub);

      if (ibl != null) {
	int sublen = getIndexBlockIndex(sub);

        if (ibl.getSize(sublen) >= length) {
	  return sub;
	}
      }
    }

    return -1;
  }

  /**
   * Finds an unused index entry.
   * @return integer entry id of a free index entry, or -1 if none
   */
  private int findFreeIndexEntry() {
    int y = free_index_set.Length();
    // Takes the last id in the set; -1 tells the caller to append a new block.
    if (y > 0)
      return free_index_set.GetValue(y-1);
    else
      return -1;
  }

  /**
   * Appends a new index block to the file and updates all in-memory information.
   * Call when we need more index.
   * @throws IOException on error
   */
  private void addNewIndexBlock() throws IOException {
    // The new block goes at the current end of file, after any data already appended.
    long offset = handle.length();

    IndexBlock ibl = new IndexBlock(order, 0, offset);
    index_recs.addElement(ibl);
    int sz = index_recs.size()-1;
    // Linking the previous block marks it dirty, and its pointer reaches the file when dirty
    // blocks are next written. The new block itself is written immediately below.
    if (sz > 0) {
      ((IndexBlock)index_recs.elementAt(sz-1)).setNextOffset(offset);
    }

    // Entry ids are absolute: block number times order plus the position in the block. With order
    // 64, the block at number 2 owns ids 128 through 191, and all of them start out in
    // free_index_set.
    ibl.setIndex(sz);
    int min = order*sz;
    int max = min + order;

    for (int k = min; k < max; k++) {
      free_index_set.InsertValue(k); // absolute entry id
    }

    ibl.writeBlock(handle);
  }

  /**
   * Finds the entry id of the record with the given key.
   * @param key the key of the record to find
   * @return integer entry id of the found entry, or -1 if not found
   */
  private int findEntryIDByKey(long key) {
    int pos = rec_set.Find(key);
    
    if (pos < 0)
      return -1;
    else {
      IndexBlock ibl = (IndexBlock)(rec_set.GetObject(pos));
      // rec_set maps a key to the block that holds it. The block is then scanned linearly for the
      // position, and the result is turned back into an absolute id as block number times order
      // plus position.
      int entID = ibl.findKey(key);
      if (entID < 0)
	return -1;
      else
	return (entID + ibl.getIndex() * order);
    }
  }

  /**
   * Adds a DataStoreListener listener to notify for add/change/delete events for this DataStore
   * instance.
   * Add the same listener twice for double-notification.
   * @param listener the listener object
   */
  public synchronized void addDataStoreListener(DataStoreListener listener) {
    // Created on first use and set back to null when the last listener is removed, which is why
    // the notify methods check for null.
    if (ds_listeners == null) ds_listeners = new Vect();
    ds_listeners.addElement(listener);
  }

  /**
   * Removes a DataStoreListener listener object for this DataStore instance.
   * (only removes once -- not all insertions of the listener)
   * @param listener the same listener object to remove
   */
  public synchronized void removeDataStoreListener(DataStoreListener listener) {
    if (ds_listeners != null)
    {
      ds_listeners.removeElement(listener);
      if (ds_listeners.size() == 0) ds_listeners = null;
    }
  }

  /**
   * Adds a global DataStoreListener which will receive events for ALL DataStore changes in the JVM.
   * Add the same listener object for double-indication.
   * @param listener the listener object
   */
  public static void addGlobalDataStoreListener(DataStoreListener listener) {
    synchronized (global_ds_listeners) {
      global_ds_listeners.addElement(listener);
    }
  }

  /**
   * Removes a global DataStoreListener (only removes once -- not all insertions
   * of the listener).
   * @param listener the listener object
   */
  public synchronized void removeGlobalDataStoreListener(DataStoreListener listener) {
    synchronized (global_ds_listeners) {
      global_ds_listeners.removeElement(listener);
    }
  }

  /**
   * Sends a notification of a new underlying DataStore file creation to all listeners.
   */
  private void notifyFileCreated() {
    int x;

    // Local listeners are notified first, outside the global lock. Global listeners are notified
    // while holding the lock on the shared vector.
    if (ds_listeners != null) {
      for (x = 0; x < ds_listeners.size(); x++) {
	((DataStoreListener)ds_listeners.elementAt(x)).dataStoreFileCreated(this);
      }
    }

    synchronized (global_ds_listeners) {
      for (x = 0; x < global_ds_listeners.size(); x++) {
	((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreFileCreated(this);
      }
    }
  }

  /**
   * Sends a notification of a file deletion to all listeners.
   */
  private void notifyFileDeleted() {
    int x;

    if (ds_listeners != null) {
      for (x = 0; x < ds_listeners.size(); x++) {
	((DataStoreListener)ds_listeners.elementAt(x)).dataStoreFileDeleted(file);
      }
    }

    synchronized (global_ds_listeners) {
      for (x = 0; x < global_ds_listeners.size(); x++) {
	((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreFileDeleted(file);
      }
    }
  }

  /**
   * Static method to send file deletion notification to all GLOBAL listeners.  This must
   * be sent if the associated DataStore itself was not opened/created yet.
   * @param dsFile the (presumed non-existant) DataStore file
   */
  public static void notifyDataStoreFileDeleted(File dsFile) {
    // Only global listeners can be reached here, since there is no instance.
    synchronized (global_ds_listeners) {
      for (int x = 0; x < global_ds_listeners.size(); x++) {
		((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreFileDeleted(dsFile);
      }
    }
  }

  /**
   * Sends a notification of a new record added to the DataStore
   * to all listeners (both local and global).
   * @param key the key for this new record in the DataStore
   * @param data the data for this new record in the DataStore.
   * @param offset offset into data for this record (callers pass 0)
   * @param length number of bytes in data for this record
   */
  private void notifyRecordAdded(long key, byte[] data, int offset, int length) {
    int x;

    if (ds_listeners != null) {
      for (x = 0; x < ds_listeners.size(); x++) {
	((DataStoreListener)ds_listeners.elementAt(x)).dataStoreRecordAdded(this, key, data, offset, length);
      }
    }

    synchronized (global_ds_listeners) {
      for (x = 0; x < global_ds_listeners.size(); x++) {
	((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreRecordAdded(this, key, data, offset, length);
      }
    }
  }

  /**
   * Sends a notification of a DataStore record deletion to all listeners (both local
   * and global).
   * @param key the key for this deleted record in the DataStore
   */
  private void notifyRecordDeleted(long key) {
    int x;

    if (ds_listeners != null) {
      for (x = 0; x < ds_listeners.size(); x++) {
	((DataStoreListener)ds_listeners.elementAt(x)).dataStoreRecordDeleted(this, key);
      }
    }

    synchronized (global_ds_listeners) {
      for (x = 0; x < global_ds_listeners.size(); x++) {
	((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreRecordDeleted(this, key);
      }
    }
  }

  /**
   * Sends a notification of a DataStore record update to all listeners
   * (both local and global).
   * @param key the key for this updated record in the DataStore
   * @param data the new data for this record in the DataStore.
   * @param offset offset into data for this record (callers pass 0)
   * @param length number of bytes in data for this record
   */
  private void notifyRecordUpdated(long key, byte[] data, int offset, int length) {
    int x;

    if (ds_listeners != null) {
      for (x = 0; x < ds_listeners.size(); x++) {
	((DataStoreListener)ds_listeners.elementAt(x)).dataStoreRecordUpdated(this, key, data, offset, length);
      }
    }

    synchronized (global_ds_listeners) {
      for (x = 0; x < global_ds_listeners.size(); x++) {
	((DataStoreListener)global_ds_listeners.elementAt(x)).dataStoreRecordUpdated(this, key, data, offset, length);
      }
    }
  }
 
  /**
   * Returns a byte array representing the entire content of this
   * DataStore if the file is not larger than maxSize.  Else null is returned.
   * @param maxSize maximum number of bytes to return
   * @return byte[] of all file content, or null if the file is
   * larger than maxSize.
   * @throws DataStoreException on error
   */
  public synchronized byte[] readWholeDataStore(long maxSize) throws DataStoreException
    {
    if (useCount <= 0) {
      throw new DataStoreNotOpenException("file \"" + file.getAbsolutePath() +"\"");
    }

	byte[] wholeThing = null;
	long fileSize = file.length();
	
	// Returns null when the file on disk is larger than maxSize.
	if (fileSize > maxSize) return null;
	
	try {
		wholeThing = new byte[(int)fileSize];
		
		handle.seek(0);
		handle.read(wholeThing, 0, wholeThing.length);
	} catch (IOException ioe) {
	  throw new DataStoreIOException("Error reading whole file: " + file.getAbsolutePath());
	}
	
	return wholeThing;
  }

  /**
   * Copies the entire DataStore file to the specified destination.  Note
   * that the DataStore lock is held during the entire copy process.
   * @param toFile file where the copied store should be placed.  Will be overwritten
   * if exists.
   * @throws DataStoreException on error
   */
  public synchronized void copyWholeDataStore(File toFile) throws DataStoreException {
    FileOutputStream os = null;
    FileInputStream is = null;

    try {
      // The file is read through a separate stream, and holding this object's lock keeps its own
      // writes out during the copy. An existing destination is truncated.
      os = new FileOutputStream(toFile);
      is = new FileInputStream(file);
      byte[] buf = new byte[65536];
      int n;

      while ((n = is.read(buf, 0, buf.length)) > 0) {
		os.write(buf, 0, n);
      }
    } catch (IOException ioe) {
      throw new DataStoreIOException("Error copying whole file: " + file.getAbsolutePath());
    } finally {
      if (os != null) { try {os.close();} catch (IOException ioe) { }}
      if (is != null) { try {is.close();} catch (IOException ioe) { }}
    }
  }

  /**
   * Get the number of records in the DataStore.
   * @return The number of records in the DataStore.
   */
  public int numRecords() {
    return rec_set.Length();
  }

  /**
   * Index block (storage in store) that contain the pointers to data in the data store and the 
   * location of the next index block.
   */
  private static class IndexBlock {
    // index to data section (within block)
    private static final int DATA_OFF = SIZEOF_INT + SIZEOF_LONG;

    // size of an index entry: key + offset + length + size
    private static final int INDEX_REC_LEN = SIZEOF_LONG + SIZEOF_LONG + SIZEOF_INT + SIZEOF_INT;

    // index entry offsets
    private static final int OFF_KEY = 0;
    private static final int OFF_OFFSET = SIZEOF_LONG;
    private static final int OFF_LENGTH = SIZEOF_LONG + SIZEOF_LONG;
    private static final int OFF_SIZE = SIZEOF_LONG + SIZEOF_LONG + SIZEOF_INT;

    // What we store in member
    private byte[] block;

    // dirty flag
    private boolean is_dirty;

    // offset at which this index block is written
    private long our_offset;

    // our offset in main array
    private int our_index;

    /**
     * Constructs an empty IndexBlock with all entries free.
     * @param order number of entries in the block
     * @param nextOffset offset to the next IndexBlock
     * @param our_offset offset at which this block is written
     */
    private IndexBlock(int order, int nextOffset, long our_offset) {
      // The size is 12 header bytes plus 24 per entry. Java zero-fills the array, so the offset,
      // length and size of every entry start at zero.
      block = new byte[DATA_OFF + (order * INDEX_REC_LEN)];
      writeInt(block, 0, EYE_CATCHER);
      writeLong(block, SIZEOF_INT, nextOffset);

      // other fields are set to zero
      int x = DATA_OFF;
      for (int iter = 0; iter < order; iter++, x += INDEX_REC_LEN)
	writeLong(block, x, KEY_FREE);

      this.our_offset = our_offset;
      this.is_dirty = false;
    }

    /**
     * Constructs a new instance of IndexBlock from a previously stored block.
     * @param src Byte array containing the IndexBlock data
     * @param offset at which IndexBlock data begins in src
     * @param length of the IndexBlock data in src
     * @param our_offset offset to get to this block (not next-in-list)
     */
    private IndexBlock(byte[] src, int offset, int length, long our_offset) {
      this.block = new byte[length];
      System.arraycopy(src, offset, block, 0, length);
      this.our_offset = our_offset;
      this.is_dirty = false;
    }

    /**
     * Finds an entry having the specified key and returns its entry
     * id.
     * @param key identifies a record in the file
     * @return integer the index of the entry, or -1 if not found
     */
    private final int findKey(long key) {
      int off = DATA_OFF;
      int ent = 0;

      while (off < block.length) {
	// This is a linear scan. It returns the position within this block, not an absolute id.
	if (readLong(block, off) == key) return(ent);
	off += INDEX_REC_LEN;
	ent++;
      }

      return -1;
    }

    /**
     * Returns the key stored at a particular entry in the
     * IndexBlock, or zero if the entry is free.
     * @param entry which to read key
     * @return long key for the record at entry.
     * zero if free entry
     */
    private final long getKey(int entry) {
      return readLong(block, DATA_OFF + (entry * INDEX_REC_LEN) + OFF_KEY);
    }

    /**
     * Returns the offset stored at a particular entry in the
     * IndexBlock.
     * @param entry which to read entry
     * @return long offset for where the data is stored.
     */
    private final long getOffset(int entry) {
      return readLong(block, DATA_OFF + (entry * INDEX_REC_LEN) + OFF_OFFSET);
    }

    /**
     * Returns the length currently stored at a particular entry
     * in the IndexBlock, or zero if the entry is free.
     * @param entry which to read entry
     * @return int length of data
     */
    private final int getLength(int entry) {
      return readInt(block, DATA_OFF + (entry * INDEX_REC_LEN) + OFF_LENGTH);
    }

    /**
     * Gets the allocated length of this entry.
     * @param entry which to get size
     * @return int size of data
     */
    private final int getSize(int entry) {
      return readInt(block, DATA_OFF + (entry * INDEX_REC_LEN) + OFF_SIZE);
    }

    /**
     * Finds a free entry with an allocated size meeting a
     * minimum size, for reclaiming space.
     */
    private final int findFreeSpaceBlock(int minSize) {
      int off = DATA_OFF;
      int ent = 0;

      while (off < block.length) {
	if ((readLong(block, off) == KEY_FREE) &&
            (readInt(block, off + OFF_SIZE) >= minSize)) {
	  return(ent);
	}

	off += INDEX_REC_LEN;
	ent++;
      }

      return -1;
    }

    /**
     * Finds an unused entry that's ok to use to store a new
     * record.
     * @return int index of a free entry, or -1 if none.
     */
    private final int findFreeIndexBlock() {
      int off = DATA_OFF;
      int ent = 0;

      while (off < block.length) {
	// if we have no key and no size, we're an unused entry
	if ((readLong(block, off) == KEY_FREE) &&
            (readInt(block, off + OFF_SIZE) == 0))
	  return(ent);
	off += INDEX_REC_LEN;
	ent++;
      }

      return -1;
    }

    /**
     * Writes all the fields of an entry (key, offset, length,
     * size).
     * @param entry which to store data
     * @param key Long integer key corresponding to a record in this IndexBlock
     * @param offset file offset of the record data
     * @param length Integer length of data
     * @param size Integer allocated size
     */
    private final void writeIndexBlock(int entry, long key, long offset,
				       int length, int size) {
      int pos = DATA_OFF + (entry * INDEX_REC_LEN);
      writeLong(block, pos + OFF_KEY, key);
      writeLong(block, pos + OFF_OFFSET, offset);
      writeInt(block, pos + OFF_LENGTH, length);
      writeInt(block, pos + OFF_SIZE, size);
      // Marks the block dirty so writeDirtyIndexRecords writes it; until then the change exists
      // only in memory.
      is_dirty = true;
    }

    /**
     * Updates an entry (key and length only).  Trusts the caller only updates space that
     * is already allocated (does not move the record around).
     * @param entry which to store data
     * @param key Long integer key corresponding to a record in this IndexBlock
     * @param length Integer length of data
     */
    private final void writeKeyAndLength(int entry, long key, int length) {
      int pos = DATA_OFF + (entry * INDEX_REC_LEN);
      // Offset and allocated size are left as they are, so the caller must keep length within the
      // existing size.
      writeLong(block, pos + OFF_KEY, key);
      writeInt(block, pos + OFF_LENGTH, length);
      is_dirty = true;
    }

    /**
     * Marks an entry as free, and sets length to 0.  Retains
     * allocated length as-is.
     * @param entry which to set free
     */
    private final void setBlockFree(int entry) {
      int pos = DATA_OFF + (entry * INDEX_REC_LEN);
      // Key and length are zeroed but the allocated size is kept, which is what places the entry
      // in free_block_set on reload.
      writeLong(block, pos, KEY_FREE);
      writeInt(block, pos + OFF_LENGTH, 0);
      is_dirty = true;
    }

    /**
     * Gets the offset to the next IndexBlock in the Chain.
     * @return Long byte offset
     */
    private final long getNextOffset() {
      return readLong(block, SIZEOF_INT);
    }

    /**
     * Sets the next offset to the following IndexBlock in the Chain.
     * @param offset Long integer offset to the next IndexBlock
     */
    private final void setNextOffset(long offset) {
      writeLong(block, SIZEOF_INT, offset);
      is_dirty = true;
    }

    /**
     * Returns the block within this record.
     * @return Byte array representing the current Index Block data.
     */
    private byte[] getBlock() {
      return block;
    }

    /** 
     * Returns whether the block is dirty (has been changed since last I/O)
     */
    private boolean isDirty() {
      return is_dirty;
    }

    /**
     * Writes this block back out to the file.
     */
    private void writeBlock(RandomAccessFile rfile) throws IOException {
      rfile.seek(our_offset);
      rfile.write(block, 0, block.length);
      // Cleared after the write so the block is not written again until it changes.
      is_dirty = false;
    }

    /**
     * Writes this block back out to the file if it's flagged as dirty.
     */
    private void writeBlockIfDirty(RandomAccessFile rfile) throws IOException {
      if (is_dirty) writeBlock(rfile);
    }

    /**
     * Finds the maximum key in the index block.
     */
    private final long findMaxKey() {
      int off = DATA_OFF;
      // Starting at zero means only positive keys can raise the maximum. A block holding only free
      // or negative keys yields 0.
      long maxKey = 0;
      long myKey;

      while (off < block.length) {
		myKey = readLong(block, off);
		if (myKey != KEY_FREE && myKey > maxKey)
	      maxKey = myKey;
		off += INDEX_REC_LEN;
      }

      return maxKey;
    }

    private void setIndex(int index) {
      // This is the block's position in the chain, multiplied by order to form absolute entry ids.
      our_index = index;
    }

    private int getIndex() {
      return our_index;
    }
  }
}
