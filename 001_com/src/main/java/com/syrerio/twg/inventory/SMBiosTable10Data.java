/*
 * Decodes an SMBIOS type 10 (on-board devices) structure; SMBiosTable creates one instance for
 * each type 10 block it finds. readBlock derives the device count from the fixed length, fills
 * parallel arrays of type bytes and string texts, and returns the offset of the next structure.
 * The accessors split each type byte into a 7-bit type code and an enabled flag, and map the codes
 * to database labels.
 */
package com.syrerio.twg.inventory;

class SMBiosTable10Data extends SMBiosTableData {
   private int numDevices;
   private int deviceType[];
   private String deviceString[];


   /**
    * Bit 7 of a device type byte is the enabled flag, and bits 0-6 are the device type.
    */
   public static final byte DEVICE_ENABLED_MASK = (byte)0x80;
   public static final byte DEVICE_TYPE_MASK = (byte)0x7F;

   public SMBiosTable10Data(int revision) {
      super(revision);

      numDevices = 0;
      deviceType = null;
      deviceString = null;

   }

   protected void finalize()
      throws Throwable
   {

      deviceType = null;
      deviceString = null;

      super.finalize();
   }


   public int readBlock(byte buffer[], int offset) {
      super.readBlock(buffer, offset);

      getStrings(buffer, offset + fixedLength);

      // For example, a fixed length of 8 gives two devices, with type/string pairs at bytes 4-5
      // and 6-7; with a fixed length of 4 or 5 the count is 0 and the arrays stay null.
      numDevices = (fixedLength - 4) / 2; // Header is first 4 bytes and storage is in byte pairs
      if (numDevices > 0) {
         deviceType = new int[numDevices];
         deviceString = new String[numDevices];
         for (int i = 0; i < numDevices; i++) {
            deviceType[i] = (0xFF & buffer[offset + 4 + (i * 2)]);
            // The string area is read above, before this loop looks up each device's string by its
            // number.
            deviceString[i] = stringFromIndex(buffer[offset + 5 + (i * 2)]);
         }
      }

      return (offset + fixedLength + variableLength);

   }


   public String toString() {
      StringBuffer sb = new StringBuffer(super.toString());
      sb.append("\nSMBios Table 10 Data - On Board Device Information");
      sb.append("\n   NumDevices=" + numDevices);
      for (int i = 0; i < numDevices; i++) {
         sb.append("\n   Device[" + i + "] Type=" + getDeviceType(i));
         sb.append(" (" + getDeviceTypeForDB(i) + ")");
         if (isEnabled(i))
            sb.append(" (Enabled)");
         else
            sb.append(" (Disabled)");
         sb.append("\n   Device[" + i + "] String=" + deviceString[i]);
      }
      return sb.toString();
   }


   public int getNumDevices() {
      return numDevices;
   }

   /**
    * Every index accessor expects 0 <= index < getNumDevices(); the arrays are null when no
    * devices were read.
    */
   public int getDeviceType(int index) {
      return (deviceType[index] & DEVICE_TYPE_MASK);
   }

   public String getDeviceTypeForDB(int index) {
      String s = null;
      // Only the low 7 bits select the label, so 0x83 and 0x03 both give VIDEO.
      switch (deviceType[index] & DEVICE_TYPE_MASK) {
         case (0x02):
            s = "UNKNOWN";
            break;
         case (0x03):
            s = "VIDEO";
            break;
         case (0x04):
            s = "SCSICONTROLLER";
            break;
         case (0x05):
            s = "ETHERNET";
            break;
         case (0x06):
            s = "TOKENRING";
            break;
         case (0x07):
            s = "SOUND";
            break;
         default:
            s = "OTHER";
            break;
      }
      return s;
   }

   public String getDeviceString(int index) {
      return deviceString[index];
   }

   public boolean isEnabled(int index) {
      // ~DEVICE_TYPE_MASK keeps only bit 7 of the stored 0-255 value, so 0x83 counts as enabled
      // and 0x03 does not.
      if ((deviceType[index] & ~DEVICE_TYPE_MASK) != 0)
         return true;
      return false;
   }
}
