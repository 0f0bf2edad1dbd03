/*
 * Decodes an SMBIOS type 11 (OEM strings) structure. readBlock takes the string count from byte 4,
 * reads the string area and returns the offset of the next structure.
 */
package com.syrerio.twg.inventory;

class SMBiosTable11Data extends SMBiosTableData {

   private int Count;



   public SMBiosTable11Data(int revision) {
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
      sb.append("\nSMBios Table 11 Data - OEM Strings");
      sb.append("\n   Count:" + getCount());
      for (int i = 0; i < Count; i++)
         sb.append("\n   OEM String " + (i + 1) + ":" + getOEMString(i + 1));
      return sb.toString();
   }

   public int getCount() {
      return Count;
   }

   /**
    * The argument is a 1-based string number, as toString passes 1 through Count.
    */
   public String getOEMString(int count) {
      return stringFromIndex(count);
   }

}
