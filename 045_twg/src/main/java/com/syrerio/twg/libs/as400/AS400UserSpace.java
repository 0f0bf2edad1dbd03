package com.syrerio.twg.libs.as400;

/*
 *  Loading an entire user space into memory at once.
 */
public class AS400UserSpace 
{
   // Constants
   private static final int INITIAL_LENGTH = 32000;
   
   // Attributes that need to be externalized
   public String   name;                // name of user space object
   /**
    * These fields are filled by load(); they are zero or null before it runs.
    */
   public String   library;             // library of user space object
   public int      numEntries;          // this is the item count
   public int      entryLength;         // size of an item
   public int      entriesOffset;       // offset in user space to the entries
   public int      totalLength;         // total user space size = length of header + total length of item list
   public byte[]   data;                // contains information retrieved for each item

   // Constructor
   public AS400UserSpace(String name, String library)
   {
      this.name = name;
      this.library = library;
   }
   
   // Public wrapper methods
   /* 
    * Like create 1 but with default values for certain parameters 
    *
    * int      initialSize             initial size of the user space
    * String   publicAuthority         public authority for the user space
    * boolean  replace                 true if we are to create new user space irrespective of existing
    * String   description
    */
   public void create() throws AS400APIException, AS400Exception
   { create( INITIAL_LENGTH, "*EXCLUDE", true, "" ); }        

   /**
    * The replace flag is passed through unchanged; create() passes true.
    */
   public void create(int initialSize, String publicAuthority, boolean replace, String description)
      throws AS400APIException, AS400Exception
   { AS400Native.quscrtus( name, library, initialSize, publicAuthority, replace, description ); }

   
   /**
    * The header is read from the first 32000 bytes, 1-based. It holds the entries offset at 124,
    * the count at 132 and the entry length at 136. Example: offset 192 with 500 entries of 80
    * bytes gives 40192, more than 32000, so the whole space is read again at that size.
    */
   public void load() throws AS400APIException, AS400Exception
   {
      data = new byte[INITIAL_LENGTH]; // initial capacity
      AS400Native.qusrtvus(name, library, 1, INITIAL_LENGTH, data);
      
      numEntries = AS400Native.bin4ToInt(data, 132);
      entryLength = AS400Native.bin4ToInt(data, 136);
      entriesOffset = AS400Native.bin4ToInt(data, 124);
      totalLength = entriesOffset + (entryLength * numEntries);

      // When the total fits, data stays 32000 bytes long and may be longer than totalLength.
      if(totalLength > data.length)
      {
         data = new byte[totalLength];
         AS400Native.qusrtvus(name, library, 1, totalLength, data);
      }
   }

   public String toString()
   {
      String reason = "User space ";
      reason = reason + name + "/" + library;
      reason = reason + ", length=" + totalLength;
      reason = reason + ", count =" + numEntries;
      reason = reason + ", entry length=" + entryLength; 
      return(reason);   
   }
}
