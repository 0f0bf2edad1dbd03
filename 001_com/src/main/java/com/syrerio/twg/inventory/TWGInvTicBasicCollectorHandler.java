package com.syrerio.twg.inventory;

import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbDates;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * TWGInvTicBasicCollectorHandler
 * This is the basic handler that the TWGInvTicCollector files will use as a default handler
 * to handle things such as editing row for strings and int's.
 * It also handles lookup tables: invpfile keeps track of the lookup table names and each category
 * knows which to use.  On init, this routine loads them all into a hashtable keyed by file name.
 */
public class TWGInvTicBasicCollectorHandler extends TWGInvTicCollectorHandler
{
	/**
	 * The path ends with a separator, so lookup file names are appended directly.
	 */
	public static String DATADIR = TWGEnvironment.getProdDataDirectory() + File.separator + "inventory" + File.separator +
							"twginv" + File.separator;
	public static String DEFAULT_STRING = "";
	/**
	 * Return codes for failure; 0 means success.
	 */
	public static int UNKNOWN_TABLE_NAME = 0x10;
	public static int FILE_LOAD_FAILURE = 0x100;

	private Hashtable lookuphash;

	/**
	 * TWGInvTicBasicCollectorHandler Constructor
	 */
	public TWGInvTicBasicCollectorHandler()
	{
		super();
		lookuphash = new Hashtable(3);
	}

	/**
	 * init routine:  If there's any initialization required, do it here.
	 */
	public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector) throws TWGInvTicCollectorException
	{
		// Here, we will look for any tables that need to be loaded.
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Initializing the Collector Handler. (Basic Handler)");

		for (int i=0; i<invpfile.GetNumberTableDefs(); i++)
		{
			String valuetype = invpfile.GetTableDefType(i);
			valuetype = valuetype.trim();
			// Okay, If it's a type of 'lookup', it means we need to go through the lookup table.
			// We will also do it if it's a HexLook  (it's the same as above, but the value needs to be change to the hex
			// values of the value.
			// First, go through and load all values:
			if (valuetype.equals("Look") || valuetype.equals("HexLook"))
			{
				FileInputStream invfile = null;
				Properties tempprop = new Properties();
				String filename = invpfile.GetTableDefLookupTable(i);
				if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Looking for file " + DATADIR + filename);
				try
				{
					if (filename != null)
					{
						invfile = new FileInputStream(DATADIR + filename);
						if (invfile != null)
						{
							// Now, read in all the property values.
							tempprop.load(invfile);
							if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Adding lookup table " + filename + " to our list");
							// Tables are keyed by file name, so definitions sharing a file share
							// one table. A later load of the same name replaces the earlier one.
							lookuphash.put(filename, tempprop);
							invfile.close();
						}
						else
							throw new IOException(DATADIR + filename + "not found.");
					}
					else return FILE_LOAD_FAILURE;
				}
				catch (IOException iox)
				{
					// A file that fails to load is logged and skipped; init still returns 0 and
					// the remaining files are still loaded.
					iox.printStackTrace();
					if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "TWGInvTicBasicCollector load of lookup table failed.", iox);
				}
			}
		}
		return (0);
	}

	/**
	 * term routine:  any termination required should be done here.
	 */
	public int termInvCollectorHandler() throws TWGInvTicCollectorException
	{
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "termInvCollectorHandler Called. (For Basic Handler.)");
		// With the table gone, a lookup that names a file would dereference null, so processing
		// must not follow termination.
		lookuphash = null;
		return (0);
	}

	/**
	 * processGatheredData
	 * This is the routine that will take all the input tables and generate the output to the database.
	 */
	public int processGatheredData(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector) throws TWGInvTicCollectorException
	{
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Starting the Main Tic Processing routine.");
		String tablename = invpfile.GetTableName();

		if (tablename == null)
			return (UNKNOWN_TABLE_NAME);
		boolean haswildcards = invpfile.HasWildcards();
		// Without wildcards exactly one database row is built.
		int numrows = 1;

		// Okay, The number of times this needs to go through depends:  If there are multiple elements in a table,
		// Then it will do for the prefered table for those elements.
		if (haswildcards)
		{
			// Here, we have to find out which element has the anwer.
			boolean finished = false;
			Enumeration tableelements = invpfile.GetTableElements();
			// The row count comes from the first listed element whose tic table exists. If none
			// exists, numrows ends at 0, no rows are built, and the old data for this table is
			// deleted below.
			while (tableelements.hasMoreElements() && !finished)
			{
				String tablestr = (String)tableelements.nextElement();
				Long tableid = invpfile.GetTableID(tablestr);
				int tableidver = invpfile.GetTableIDVer(tablestr);
				TicTable temptable = tictables.GetTicTable(tableid, tableidver);
				if (temptable != null)
				{
					numrows = temptable.getNumRows();
					finished = true;
				}
				else
					numrows = 0;
			}
		}
		if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Number of row to process : " + numrows);

		// Set up The DBCMD.  We need it to do the insert, update or delete.
		TWGDbStoreRow row = null;
		// All rows go into one replace command, sent once after the loop.
		TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);
		new TWGDbStoreRowsCmd(objId);

		for (int rowcnt=0; rowcnt<numrows; rowcnt++)
		{
			// Every output row starts fresh and carries the managed object id.
			row = new TWGDbStoreRow(tablename);
			row.addColumnValue("MANAGED_OBJ_ID", objId);

			for (int i=0; i<invpfile.GetNumberTableDefs(); i++)
			{
				String valuetype = invpfile.GetTableDefType(i);
				String tabletosearch;

				// Each definition can name several preferred sources. Every one found with data
				// adds a value under the same column name.
				for (int j = 0; j<invpfile.memoizedGetNumberofEntriesinPrefLine(i); j++)
				{
					// Here, we get the tic table associated with this row.
					if (haswildcards)
					{
						// Wildcard entries use the memoized lookups.
						invpfile.memoizedGetPreferedDataTableEntryPosition(i, j);
						tabletosearch = invpfile.memoizedGetPreferedDataTable(i, j);
					}
					else
					{
						invpfile.GetPreferedDataTableEntryPosition(i, j);
						tabletosearch = invpfile.GetPreferedDataTable(i, j);
					}

					Long table_id = invpfile.GetTableID(tabletosearch);
					int tableidver = invpfile.GetTableIDVer(tabletosearch);
					TicTable temptable = tictables.GetTicTable(table_id, tableidver); if (temptable != null)
					{
						// Empty tables contribute nothing to this row.
						if (temptable.getNumRows() > 0)
						{
							// Set up some variables we need:
							int row_loc=0;
							// With wildcards, output row N reads source row N. Without them, the
							// row is fixed by the definition, and numrows is 1.
							if (haswildcards)
								row_loc = rowcnt; // this is the looping variable.
							else
								row_loc = invpfile.GetPreferedDataTableEntryPositionRow(i,j);

							// Now, the current row is in tempicrow
							TicTableRow tempticrow = temptable.getRow(row_loc); if (tempticrow != null)
							{
								// Now, get the attribute.
								// NOTE : For now, I'm going to assume the row will be the SAME as the one above, if
								// it's processing a wildcard entry.  EG, a value 3,3,*. and it's the *, then it doesn't
								// make sense to have a differen row down the line, it just doesn't make sense.
								int col_loc = -1;
								// Only the first entry of a wildcard line takes its column from
								// the memoized lookup; later entries use the plain lookup, even
								// when wildcards are on.
								if (haswildcards && j == 0)
									col_loc = invpfile.memoizedGetPreferedDataTableEntryPositionCol(i, j);
								else
									col_loc = invpfile.GetPreferedDataTableEntryPositionCol(i, j);

								// Now, Let's get the attribute itself. We need this to get the right type, then add it to the SQL mix.
								// Set up some vars to handle this:
								if (valuetype.equals("Index"))
									row.addColumnValue(invpfile.GetTableDefName(i), rowcnt+1);
								else
								{
									TicTableAttrib tempticattrib = null;
									tempticattrib = tempticrow.getAttrib(col_loc); if (tempticattrib != null)
									{
										// Okay, there's a value here.  Now, set up the database commands.
										// This depends on What the Row Type is.  Valid Values:
										// Int - Integer Numeric
										// Str - String
										// IntNull - Integer will null value
										// StrNull - String With Null Value
										// StrUpper - String Uppercase
										// StrLower - String Lowercase
										// StrNoSpc - Mo Spaces
										// Str2Int1K - String to Integer,Divided by 1024
										// Str2Int1M - String to Integer divided by 1024 * 1024
										// Int2Str - Integer 2 String
										// Short - Short To Short
										// Datetime - GMT Datetime
										// Date - GMT Date
										// Look - Lookup Table
										// Str2Int - Simple String 2 Int
										// Dbl - Double
										// RelPath - Relative Path, lowercased
										// Split - Substring between two indexes.  EG Split 1 15
										// HexLook - translate the long value into hex and use that as an index value.
										Object obj_value = tempticattrib.getValue(); if (obj_value != null)
										{
											if (valuetype.equals("Int") || valuetype.equals("IntNull"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												int intvaltoadd = tdtv.intValue();
												row.addColumnValue(invpfile.GetTableDefName(i), intvaltoadd);
											}
											else if (valuetype.equals("Str") || valuetype.equals("StrNull"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString());
											}
											else if (valuetype.equals("StrUpper"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().toUpperCase());
											}
											else if (valuetype.equals("StrLower"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().toLowerCase());
											}
											else if (valuetype.equals("StrNoSpc"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												// Every whitespace character is removed: "Intel Core
												// 2" becomes "IntelCore2".
												row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().replaceAll("\\s", ""));
											}
											else if (valuetype.equals("Str2Int1K"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												String toChange = tdtv.toString();
												try {
      												 Long mylong = new Long(toChange);
                                                     // Integer division truncates: "2097152" becomes 2048
                                                     // and "1023" becomes 0. A non-numeric string is
                                                     // logged and the column is left out.
                                                     Integer myint = new Integer((int)(mylong.longValue() / 1024));
													 row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                                } catch (NumberFormatException e) {
           											if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + "/1024 to an integer.");
                                                }
											}
											else if (valuetype.equals("Str2Int1M"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												String toChange = tdtv.toString();
												try {
      												 Long mylong = new Long(toChange);
                                                     // "3221225472" / 1048576 gives 3072. Quotients
                                                     // outside the int range wrap when cast.
                                                     Integer myint = new Integer((int)(mylong.longValue() / (1024*1024)));
													 row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                                } catch (NumberFormatException e) {
           											if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + "/1048576 to an integer.");
                                                }
											}
											else if (valuetype.equals("Int2Str"))
											{
												// Take the int, change it to a string, and add it to the row.
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												int intvaltoadd = tdtv.intValue();
												String strtoadd = Integer.toString(intvaltoadd);
												row.addColumnValue(invpfile.GetTableDefName(i), strtoadd);
											}
											else if (valuetype.equals("Short"))
											{
												// add it as the short that it is (no creating an in here
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												short shrttoadd = tdtv.shortValue();
												row.addColumnValue(invpfile.GetTableDefName(i), shrttoadd);
											}
											else if (valuetype.equals("Datetime"))
											{
												// Here, we're going to convert to GMT time.
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												// Both date types are stored as GMT strings built by
												// TWGDbDates.
												String dateString = TWGDbDates.toGMTDatetimeString(tdtv.dateValue());
												row.addColumnValue(invpfile.GetTableDefName(i), dateString);
											}
											else if (valuetype.equals("Date"))
											{
												// Here, we're going to convert to GMT time.
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												String dateString = TWGDbDates.toGMTDateString(tdtv.dateValue());
												row.addColumnValue(invpfile.GetTableDefName(i), dateString);
											}
											else if (valuetype.equals("HexLook"))
											{
												// Hexlook : First, make the value a long, THEN change it to a hex value.
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												long longlookup = tdtv.longValue();
												// The lookup key is upper-case hex with no leading
												// zeros, so lookup files must use that form: 255
												// becomes "FF", and -1 becomes "FFFFFFFFFFFFFFFF".
												String lookupindex = Long.toHexString(longlookup);
												lookupindex = lookupindex.toUpperCase().trim();
												row.addColumnValue(invpfile.GetTableDefName(i), LookUpString(lookupindex, invpfile.GetTableDefLookupTable(i)));
											}
											else if (valuetype.equals("Look"))
											{
												// Okay, here we're showing the lookup,
												String lookupindex = obj_value.toString();
												row.addColumnValue(invpfile.GetTableDefName(i), LookUpString(lookupindex, invpfile.GetTableDefLookupTable(i)));
											}
											else if (valuetype.equals("Str2Int"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												Object tempVal = tdtv.getValue();
												if (tempVal instanceof Number) {
													row.addColumnValue(invpfile.GetTableDefName(i), ((Number)tempVal).intValue());
												} else {
                                                    try {
     													 // A numeric value is truncated by intValue, so 3.9
     													 // gives 3. Any other value is parsed as a decimal
     													 // string, and if that fails the column is left out.
     													 Integer myint = new Integer(tempVal.toString());
														 row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                                    } catch (NumberFormatException e) {
                                                        if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + " to an integer.");
                                                    }
												}
											}
											else if (valuetype.equals("Dbl"))
											{
												tic_data_type_value tdtv = (tic_data_type_value)obj_value;
												double dblvaltoadd = tdtv.doubleValue();
												row.addColumnValue(invpfile.GetTableDefName(i), dblvaltoadd);
											}
                                            else if (valuetype.equals("RelPath"))
                                            {
                                                tic_data_type_value tdtv = (tic_data_type_value)obj_value;
                                                String toChange = tdtv.toString();
                                                if (toChange != null)
                                                {
                                                    // "C:\Dir\App.EXE" gives "app.exe". With no
                                                    // backslash, lastIndexOf returns -1 and the whole
                                                    // string is kept.
                                                    int lastsep = toChange.lastIndexOf("\\");
                                                    toChange = toChange.substring(lastsep+1);
													row.addColumnValue(invpfile.GetTableDefName(i), toChange.toLowerCase());
                                                }
                                            }
                                            else if (valuetype.startsWith("Split"))
                                            {
                                                // Okay, this one is a little tricky, we're going to take the indexes and take them into
                                                // account so we get a proper substring.
                                                try {
                                                    // The end index is exclusive, so indexes 1 and 4 on
                                                    // "abcdef" give "bcd". Bad indexes or numbers are
                                                    // logged and the column is skipped.
                                                    int firstindex = invpfile.GetFirstSplitIndex(valuetype);
                                                    int secondindex = invpfile.GetSecondSplitIndex(valuetype);
                                                    tic_data_type_value tdtv = (tic_data_type_value)obj_value;
                                                    String toChange = tdtv.toString();
		                                    		row.addColumnValue(invpfile.GetTableDefName(i), toChange.substring(firstindex, secondindex));
												} catch (NullPointerException npe) {
													// Log it and skip the value.
                                                	TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.", npe);
												} catch (IndexOutOfBoundsException iobe) {
                                                	TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.", iobe);
                                                } catch (NumberFormatException e) {
                                                	TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.", e);
                                                }
                                            }
											else
											{
												// Somehow, this row type didn't make the list.  Just log it.
												if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Unknown Row Type:" + valuetype);
											}
										}
										else
										{
											// We have a problem process here.  Basicly, if the type in here is null and they have requested it, process
											// with no value then go on.
											if (valuetype.equals("StrNull"))
												row.addColumnValue(invpfile.GetTableDefName(i), "");
											else if (valuetype.equals("IntNull"))
												row.addColumnValue(invpfile.GetTableDefName(i), 0);
										}
									}
									else
									{
										// Null Atribute.  Do what's required.
										if (valuetype.equals("StrNull"))
											row.addColumnValue(invpfile.GetTableDefName(i), "");
										else if (valuetype.equals("IntNull"))
											row.addColumnValue(invpfile.GetTableDefName(i), 0);
									}
								}
							}
						}
					}
				}
			}
			// Now that we're finished, if we have anything besides the MANAGED_OBJ in there, add it to the proper DB update.
			if (row.getColumns().size() > 1)
				dbCmd.addRow(row);
		}
		// Okay, if we have anything in here, dump it to the db.
		if (dbCmd.getNumRows() > 0)
		{
			if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Sending the data of " + tablename + " to the database.");
			collector.sendToDb(TWGInvCollector.DB_REPLACE_MO_ROWS, dbCmd);
		}
		else
		{
			// Okay, no data.  DELETE the row.
			if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "No data from " + tablename + " to send to the database, deleting any old data.");
			// No usable rows means the stored rows for this object and table are removed rather
			// than left stale.
			collector.AddTableDelete(objId, tablename);
		}

		return (0);
	}

	/**
	 * LookUpString
	 * This will take a table name and a string and see if it's in there.  If so, it returns the new string.
	 */
	public String LookUpString(String index, String filename)
	{
		// The original value is returned unchanged when no file is named, when the file was not
		// loaded, or when the key is absent. A lookup table that failed to load therefore passes
		// values through as they are.
		if (filename == null)
			return index;
		Properties lookup = (Properties)(lookuphash.get(filename)); // try and get the lookup table.
		if (lookup != null)
		{
			String strfnd = lookup.getProperty(index);
			if (strfnd == null)
				return index;
			else
				return strfnd;
		}
		else
			return index;
	}
}
