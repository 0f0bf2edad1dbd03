/*
 * Decodes an SMBIOS type 0 (BIOS information) structure from a raw buffer and formats its fields
 * for display and database storage. SMBiosTable creates one instance and calls readBlock on the
 * first type 0 block it meets. readBlock stores the fixed fields, reads the trailing strings and
 * returns the offset of the next structure. The getters then resolve string numbers and turn raw
 * values into text.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable0Data extends SMBiosTableData {
   /**
    * Vendor, Version and ReleaseDate hold string numbers from the block, not text; stringFromIndex
    * turns them into strings.
    */
   private int Vendor; // String Index
   private int Version; // String Index
   private long StartAddrSeg;
   private int ReleaseDate; // String Index
   private long CharacteristicsHigh;
   private long CharacteristicsLow;
   private byte CharacteristicsExt;
   private int ROMSize;


   public SMBiosTable0Data(int revision) {
      super(revision);

   }


   protected void finalize()
      throws Throwable
   {

      super.finalize();
   }


   public int readBlock(byte buffer[], int offset) {
      super.readBlock(buffer, offset);

      // Offsets count from the structure start: bytes 4, 5 and 8 are string numbers, 6-7 the start
      // address segment, 9 the ROM size, 10-17 the characteristics and 18 the extension byte.
      Vendor = buffer[offset + 4];

      Version = buffer[offset + 5];

      StartAddrSeg = IntelByteBuffer.ReadUSHORT(buffer, offset + 6);

      ReleaseDate = buffer[offset + 8];
      ROMSize = buffer[offset + 9] & 0xFF;
      // The eight characteristic bytes are read as two 4-byte values. The first one read is stored
      // as Low.
      CharacteristicsLow = IntelByteBuffer.ReadLONG(buffer, offset + 10);
      CharacteristicsHigh = IntelByteBuffer.ReadLONG(buffer, offset + 14);
      CharacteristicsExt = buffer[offset + 18];

      getStrings(buffer, offset + fixedLength);


      // The next structure starts after this block's fixed part and its string area, which is
      // where the SMBiosTable loop resumes.
      return (offset + fixedLength + variableLength);
   }


   public String toString() {
      StringBuffer sb = new StringBuffer(super.toString());
      sb.append("\nSMBios Table 0 Data - BIOS Information");
      sb.append("\n   Vendor:" + getVendor());
      sb.append("\n   Version:" + getVersion());
      sb.append("\n   ReleaseDate:" + getReleaseDate());
      sb.append("\n   StartAddrSeg:" + getStartAddrSegAsString());
      sb.append("\n   ROMSize:" + getROMSizeAsString());
      sb.append("\n   Characteristics:" + getCharacteristicsAsString());
      sb.append("\n   CharacteristicsExt:" + getCharacteristicsExtAsString());

      return sb.toString();
   }

   // Adds a few methods to convert the data types

   public String getVendor() {
      return stringFromIndex(Vendor);
   }

   public String getVersion() {
      return stringFromIndex(Version);
   }

   // Converts an SMBIOS date string such as 02/21/96 into a
   // db friendly YYYY-MM-DD version; other lengths give ""
   public String getReleaseDate() {
      String s = stringFromIndex(ReleaseDate);
      if ((s.length()!=8) && (s.length()!=10)) {
         return new String("");
      } else {
         // check if we have to swap the date
         if (s.charAt(7) == '.') {
            StringBuffer sb2 = new StringBuffer(s);
            sb2.setCharAt(6,s.charAt(0));
            sb2.setCharAt(7,s.charAt(1));
            sb2.setCharAt(0,s.charAt(3));
            sb2.setCharAt(1,s.charAt(4));
            sb2.setCharAt(3,'0');
            sb2.setCharAt(4,s.charAt(6));
            s=sb2.toString();
         }
      }
      StringBuffer sb = new StringBuffer("19YY-MM-DD");
      // The result is written over the 19YY-MM-DD template: "02/21/1996" gives 1996-02-21,
      // "02/21/96" keeps the 19 prefix and also gives 1996-02-21, and "02/21/05" gives 2005-02-21.
      if (s.length()==10) {
         sb.setCharAt(0,s.charAt(6));
         sb.setCharAt(1,s.charAt(7));
         sb.setCharAt(2,s.charAt(8));
         sb.setCharAt(3,s.charAt(9));
      } else {
         // two-digit years starting with 0 are taken as 20xx
         if(s.charAt(6) == '0') {
            sb.setCharAt(0,'2');
            sb.setCharAt(1,'0');
         }
         sb.setCharAt(2,s.charAt(6));
         sb.setCharAt(3,s.charAt(7));
      }
      sb.setCharAt(5,s.charAt(0));
      sb.setCharAt(6,s.charAt(1));
      sb.setCharAt(8,s.charAt(3));
      sb.setCharAt(9,s.charAt(4));
      s=sb.toString();

      return s;
   }

   public String getStartAddrSegAsString() {
      return new String("0x" + Long.toHexString(StartAddrSeg));
   }

   public String getROMSizeAsString() {
      // A stored byte n means n+1 units of 64K, so 7 prints as 512Kb.
      return new String(((ROMSize+1)*64) + "Kb");
   }

   public String getCharacteristicsAsString() {
      // The high word prints first, and neither half is zero-padded.
      return new String("0x" + Long.toHexString(CharacteristicsHigh) +
            " " +  Long.toHexString(CharacteristicsLow));
   }

   public String getCharacteristicsExtAsString() {
      // The byte is widened with its sign, so a value with the top bit set prints as eight hex
      // digits; for example, 0x80 prints as 0xffffff80.
      return new String("0x" + Integer.toHexString(CharacteristicsExt));
   }

}
