package com.syrerio.twg.inventory;

import com.syrerio.twg.log.TWGRas;

/**
 * Walks a raw SMBIOS structure buffer and keeps parsed copies of structure types 0, 1, 2, 3, 4, 6,
 * 10, 11, 12 and 17. Every other type is only skipped.
 */
public class SMBiosTable {

   private int revision;
   protected int totalLength;
   protected int numTables;

   private SMBiosTable0Data table0;
   private SMBiosTable1Data table1;
   private SMBiosTable2Data table2[];
   private SMBiosTable3Data table3;
   private SMBiosTable4Data table4[];
   private SMBiosTable6Data table6[];
   private SMBiosTable10Data table10[];
   private SMBiosTable11Data table11;
   private SMBiosTable12Data table12;
   private SMBiosTable17Data table17[];


   /**
    * Parsing starts at offset and stops after numTables structures or when fewer than 4 bytes
    * remain before totalLength. A read past the buffer end is logged and ends parsing. Structures
    * read before that point are kept.
    */
   public SMBiosTable(byte[] ibb,
                      int offset,
                      int revision,
                      int numTables,
                      int totalLength) {

      this.revision                  = revision;
      this.numTables                 = numTables;
      this.totalLength               = totalLength;

      // Allocate tables of interest which will be fetched
      // in the call to readBlock.
      table0 = new SMBiosTable0Data(revision);
      // Types 0, 1, 3, 11 and 12 get objects up front, so their getters never return null. If that
      // type was absent, the object keeps its unread state. The list types stay null until one is
      // found.
      table1 = new SMBiosTable1Data(revision);
      // Make pointers of tables that will have variable number
      // of data structs null since we don't know how many are there.
      table2 = null;
      table3 = new SMBiosTable3Data(revision);
      table4 = null;
      table6 = null;
      table10 = null;
      table11 = new SMBiosTable11Data(revision);
      table12 = new SMBiosTable12Data(revision);
      table17 = null;


      boolean table0Flag             = false;
      boolean table3Flag             = false;



      int cur = offset;
      int count = 0;

      try {
         // count includes skipped and ignored structures, so numTables limits the whole walk, not
         // just the parsed types.
         while (cur < totalLength - 4 && count < numTables) {


            // The type byte is masked to 0..255 because Java bytes are signed.
            switch (0xFF & ibb[cur]) {
            case 0:  // Table 0 is called BIOS Info.
               // This table may occur more than once
               // so if we find it more than once, we ignore all but the
               // first occurance!
               if (!table0Flag) {
                  cur = table0.readBlock(ibb, cur);
                  table0Flag = true;
               } else {
                  cur = getNextType(ibb, cur);
               }
               count++;
               break;
            case 1:  // Table 1 is system info
               // Unlike types 0 and 3, a repeated type 1 is read into the same object again, so
               // the last occurrence wins. Types 11 and 12 behave the same way.
               cur = table1.readBlock(ibb, cur);
               count++;
               break;
            case 2:  // Table 2 is base board info
               {
                  if (table2 == null) {
                     // Each list grows by one slot per structure with a full copy. Entries stay in
                     // buffer order.
                     table2 = new SMBiosTable2Data[1];
                  } else {
                     // Make a new table 2 array
                     SMBiosTable2Data newtable2[] = new SMBiosTable2Data[table2.length + 1];
                     System.arraycopy(table2, 0, newtable2, 0, table2.length);
                     table2 = newtable2;
                  }
                  // Add new table 2 object to the array.
                  table2[table2.length - 1] = new SMBiosTable2Data(revision);
                  cur = table2[table2.length - 1].readBlock(ibb, cur);
                  count++;
               }
               break;
            case 3:  // Table 3 is chassis info
            // This table may occur more than once
            // so if we find it more than once, we ignore all but the
            // first occurance!
            if (!table3Flag) {
               cur = table3.readBlock(ibb, cur);
               table3Flag = true;
            } else {
               cur = getNextType(ibb, cur);
            }
            count++;
               break;
            case 4:  // Table 4 is processors
            {
               // We should read in all of the tables that we find
               if (table4 == null) {
                  table4 = new SMBiosTable4Data[1];
               } else {
                  // Make a new table 4 array
                  SMBiosTable4Data newtable4[] = new SMBiosTable4Data[table4.length + 1];
                  System.arraycopy(table4, 0, newtable4, 0, table4.length);
                  table4 = newtable4;
               }
               // Add new table 4 object to the array.
               table4[table4.length - 1] = new SMBiosTable4Data(revision);
               cur = table4[table4.length - 1].readBlock(ibb, cur);
               count++;
            }
            break;
            case 6:  // Table 6 is memory module info
               {
                  // We should read in all of the tables that we find
                  if (table6 == null) {
                     table6 = new SMBiosTable6Data[1];
                  } else {
                     // Make a new table 6 array
                     SMBiosTable6Data newtable6[] = new SMBiosTable6Data[table6.length + 1];
                     System.arraycopy(table6, 0, newtable6, 0, table6.length);
                     table6 = newtable6;
                  }
                  // Add new table 6 object to the array.
                  table6[table6.length - 1] = new SMBiosTable6Data(revision);
                  cur = table6[table6.length - 1].readBlock(ibb, cur);
                  count++;
               }
            break;
            case 10: // Table 10 is on board devices
               {
                  // We should read in all of the tables that we find
                  if (table10 == null) {
                     table10 = new SMBiosTable10Data[1];
                  } else {
                     // Make a new table 10 array
                     SMBiosTable10Data newtable10[] = new SMBiosTable10Data[table10.length + 1];
                     System.arraycopy(table10, 0, newtable10, 0, table10.length);
                     table10 = newtable10;
                  }
                  // Add new table 10 object to the array.
                  table10[table10.length - 1] = new SMBiosTable10Data(revision);
                  cur = table10[table10.length - 1].readBlock(ibb, cur);
                  count++;
               }
            break;
            case 11: // Table 11 is OEM String
               cur = table11.readBlock(ibb, cur);
               count++;
            break;
            case 12: // Table 12 is Sys Config Opts
               cur = table12.readBlock(ibb, cur);
               count++;
            break;
            case 17: // Table 17 is mem device info
               {
                  // We should read in all of the tables that we find
                  if (table17 == null) {
                     table17 = new SMBiosTable17Data[1];
                  } else {
                     // Make a new table 17 array
                     SMBiosTable17Data newtable17[] = new SMBiosTable17Data[table17.length + 1];
                     System.arraycopy(table17, 0, newtable17, 0, table17.length);
                     table17 = newtable17;
                  }
                  // Add new table 17 object to the array.
                  table17[table17.length - 1] = new SMBiosTable17Data(revision);
                  cur = table17[table17.length - 1].readBlock(ibb, cur);
                  count++;
               }
            break;
            default: // Other types are not parsed, just seek through them
               cur = getNextType(ibb, cur);
               count++;
            break;
            }
         }
      } catch (ArrayIndexOutOfBoundsException x) {
         // Reached when a readBlock or getNextType reads past the end of ibb. cur is the start of
         // the structure being read.
         TWGRas.error(16L, "SMBIOS Array index out of bounds.  cur=" + cur);
      } // try block



   } // SMBiosTable constructor


   /**
    * Drops the list references before the superclass finalizer runs.
    */
   protected void finalize()
      throws Throwable
   {

      table4 = null;
      table6 = null;
      table10 = null;
      table17 = null;

      super.finalize();
   }



   public SMBiosTable0Data getTable0() {
      return table0;
   }

   public SMBiosTable1Data getTable1() {
      return table1;
   }

   /**
    * Returns the internal array itself, or null if no type 2 structure was seen. The other list
    * getters behave the same way.
    */
   public SMBiosTable2Data[] getTable2List() {
      return table2;
   }

   public SMBiosTable3Data getTable3() {
      return table3;
   }

   public SMBiosTable4Data[] getTable4List() {
      return table4;
   }

   public SMBiosTable6Data[] getTable6List() {
      return table6;
   }

   public SMBiosTable10Data[] getTable10List() {
      return table10;
   }

   public SMBiosTable11Data getTable11() {
      return table11;
   }

   public SMBiosTable12Data getTable12() {
      return table12;
   }

   public SMBiosTable17Data[] getTable17List() {
      return table17;
   }

   /**
    * A method to find the next table in the buffer.  It uses the
    * length of the current table and seeks 2 consecutive bytes with 0x00
    * @param ibb - the SMBIOS buffer
    * @param offset - offset into the buffer
    */
   public int getNextType(byte ibb[],
                          int offset) {

      // Byte 1 is the length of the formatted area. The string set starts right after it and ends
      // with two zero bytes.
      int typeLen = ibb[offset + 1] & 0xFF;

      int cur = offset + typeLen;

      // For type 5, two bytes are skipped only if both bytes right after the formatted area are
      // zero. Otherwise the returned offset is the end of the formatted area.
      if ((ibb[offset] & 0xFF) == 5) {
         // Type 5's length does not include the nlength.
         if ((ibb[offset + typeLen] & 0xFF) != 0 ||
              (ibb[offset + typeLen + 1] & 0xFF) != 0) {
            // We did not find the terminator so keep last
            // value of cur.
            ;
         } else {
            // We found the terminator, so skip over it.
            cur += 2;
         }
      } else {
         // Searches from the end of the formatted area for two zero bytes in a row and returns the
         // offset just after them. For example, with length 0x10 at offset 100 and strings
         // "AB\0\0", the search stops at 118 and 120 is returned. A structure with no strings
         // gives offset + length + 2. If the buffer ends before the pair,
         // ArrayIndexOutOfBoundsException is thrown, and the constructor catches it.
         for (; (ibb[cur] != 0 || ibb[cur + 1] != 0) && cur < ibb.length; cur++);
         cur += 2;
      }

      return cur;
   }




   /**
    * Absent list types are reported as "TableN is null". Present ones print every entry in order.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();

      sb.append("\nSMBios Table\n");
      if (table0 != null)
         sb.append(table0.toString());
      else
         sb.append("Table0 is null\n");
      if (table1 != null)
         sb.append(table1.toString());
      else
         sb.append("Table1 is null\n");
      if (table2 != null) {
         for (int i = 0; i < table2.length; i++)
            sb.append(table2[i].toString());
      } else
         sb.append("Table2 is null\n");
      if (table3 != null)
         sb.append(table3.toString());
      else
         sb.append("Table3 is null\n");
      if (table4 != null) {
         for (int i = 0; i < table4.length; i++) {
            sb.append(table4[i].toString());
         }
      } else {
         sb.append("Table4 is null\n");
      }
      if (table6 != null) {
         for (int i = 0; i < table6.length; i++) {
            sb.append(table6[i].toString());
         }
      } else {
         sb.append("Table6 is null\n");
      }
      if (table10 != null) {
         for (int i = 0; i < table10.length; i++) {
            sb.append(table10[i].toString());
         }
      } else
         sb.append("Table10 is null\n");
      if (table11 != null)
         sb.append(table11.toString());
      else
         sb.append("Table11 is null\n");
      if (table12 != null)
         sb.append(table12.toString());
      else
         sb.append("Table12 is null\n");
      if (table17 != null) {
         for (int i = 0; i < table17.length; i++)
            sb.append(table17[i].toString());
      } else
         sb.append("Table17 is null\n");

      return sb.toString();
   }

}
