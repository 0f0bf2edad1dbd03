/*
 * Decodes an SMBIOS type 12 (system configuration options) structure. readBlock takes the string
 * count from byte 4, reads the string area and returns the offset where SMBiosTable continues.
 */
package com.syrerio.twg.inventory;

class SMBiosTable12Data extends SMBiosTableData {

   private int Count;



   public SMBiosTable12Data(int revision) {
      super(revision);

   }

   protected void finalize()
      throws Throwable
   {

      super.finalize();
   }


   public int readBlock(byte buffer[], int offset) {
      super.readBlock(buffer, offset);

      Count = buffer[offset + 4];

      getStrings(buffer, offset + fixedLength);

      return (offset + fixedLength + variableLength);

   }


   public String toString() {
      StringBuffer sb = new StringBuffer(super.toString());
      sb.append("\nSMBios Table 12 Data - System Configuration Options");
      sb.append("\n   Count:" + getCount());
      for (int i = 0; i < Count; i++)
         sb.append("\n   SysConfig String " + (i + 1) + ":" + getSysConfigString(i + 1));
      return sb.toString();
   }

   public int getCount() {
      return Count;
   }

   /**
    * Takes a 1-based string number; toString asks for numbers 1 through Count.
    */
   public String getSysConfigString(int count) {
      return stringFromIndex(count);
   }

}
