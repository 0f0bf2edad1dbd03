/*
 * Supplies German display text for the keys used when CIM events are published, as a Java resource
 * bundle. The class extends ListResourceBundle, which calls getContents to get a fixed two-column
 * table of key and translated text, then answers getString and getObject lookups from it.
 * ResourceBundle.getBundle picks this class for a German locale by the _de suffix on the family's
 * base name. For example, getString("Fan") on this bundle yields "Lüfter". There is no mutable
 * state: the only data is the static table, which every instance shares.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This class includes the translated mappings to be used in the CIM events.
 */
public class PublishCIMEventsResources_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when a bundle instance first needs its entries, not on every
   * lookup. It copies each row into its own lookup map, so a getString call does not scan the
   * array. The call returns the shared static table as it is, with no copy and no filtering, so
   * which keys exist and what text they map to is decided entirely by the contents field. Any key
   * missing here is looked up in the parent bundle that getBundle attached, if there is one. If no
   * bundle in that chain has the key, getString throws MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Each call returns the same array object. Because of that, this bundle never exposes anything
    // beyond the rows written in the initializer below.
    return contents;
  }

  private static final Object[][] contents =
  {
    {"MODEL","Modell"}
    ,{"IPMI_Log","IPMI-Protokoll"}
    ,{"System_Event","Systemereignis"}
    ,{"IP_Change","IP-Änderung"}
    ,{"PROBABLECAUSE","Wahrscheinliche Ursache"}
    ,{"INDICATIONTIME","Meldungszeit"}
    ,{"Offline","Offline"}
    ,{"PROBABLECAUSEDESCRIPTION","Beschreibung der wahrscheinlichen Ursache"}
    ,{"Host_Bus_Adapter","Hostbusadapter"}
    ,{"Service_Processor","Serviceprozessor"}
    ,{"UUID","UUID"}
    ,{"Voltage","Spannung"}
    ,{"NEWIPADDRESS","Neue IP-Adresse"}
    ,{"CATEGORY","Kategorie"}
    ,{"Power_State","Stromversorgungsstatus"}
    ,{"Memory_PFA","Speicher-PFA"}
    ,{"Processor_PFA","Prozessor-PFA"}
    ,{"OLDIPADDRESS","Alte IP-Adresse"}
    ,{"EVENTID","Ereignis-ID"}
    ,{"Adapter_Flash_Change","Adapter-Flash-Änderung"}
    ,{"SMART_Drive","SMART-Laufwerk"}
    ,{"LPARID","LPAR-ID"}
    ,{"Adapter_NVRAM_Change","Adapter-NVRAM-Änderung"}
    ,{"PROVIDERNAME","Providername"}
    ,{"SYSTEMCREATIONCLASSNAME","Klassenname für Systemerstellung"}
    ,{"SYSTEMNAME","Systemname"}
    ,{"SERIALNUMBER","Seriennummer"}
    ,{"OTHERALERTTYPE","Anderer Alerttyp"}
    ,{"TYPE","Typ"}
    ,{"System","System"}
    ,{"System_Enclosure","Systemgehäuse"}
    ,{"POWERSTATE","Stromversorgungsstatus"}
    ,{"LIFECYCLEEVENT","Gültigkeitsdauer des Ereignisses"}
    ,{"PFA","PFA"}
    ,{"Unknown","Unbekannt"}
    ,{"Adapter_Feature_Change","Adapter-Feature-Änderung"}
    ,{"Adapter_Status_Change","Adapterstatusänderung"}
    ,{"Adapter_Beacon_Change","Adapter-Beacon-Änderung"}
    ,{"ALERTINGMANAGEDELEMENT","Alert für verwaltetes Element"}
    ,{"EVENTTIME","Ereigniszeit"}
    ,{"Event_Log_Entry","Ereignisprotokolleintrag"}
    ,{"Life_Cycle","Gültigkeitsdauer"}
    ,{"Processor","Prozessor"}
    ,{"Fan","Lüfter"}
    ,{"Redundant_Network_Adapter_Failover","Funktionsübernahme durch redundanten Netzadapter"}
    ,{"DASD_Backplane","DASD-Rückwandplatine"}
    ,{"Remote_Login","Fernanmeldung"}
    ,{"LUN_Path_Change","LUN-Pfadänderung"}
    ,{"Error_Log","Fehlerprotokoll"}
    ,{"Failed","Fehlgeschlagen"}
    ,{"Network_Adapter","Netzadapter "}
    ,{"Event_Log_Cleared","Ereignisprotokoll gelöscht"}
    ,{"Online","Online"}
    ,{"Disk_Space_Low","Geringer Plattenspeicherplatz"}
    ,{"Redundant_Network_Adapter_Switchback","Switchback durch redundanten Netzadapter"}
    ,{"Redundant_Network_Adapter_Switchover","Umschalten durch redundanten Netzadapter"}
    ,{"Event_Log_Full","Ereignisprotokoll vollständig beschrieben"}
    ,{"Diagnostic_Mode","Diagnosemodus"}
    ,{"Host_Shutdown","Hostbeendigung"}
    ,{"Warranty_Expiration","Ablauf der Gewährleistung"}
    ,{"Automatic_Server_Restart","Automatischer Serverneustart"}
    ,{"Lease_Expiration","Ablauf der Leasing-Dauer"}
    ,{"Power_Supply","Stromversorgung"}
    ,{"Temperature","Temperatur"}
    ,{"Configuration_Change","Konfigurationsänderung"}
    ,{"Director_Agent_Events","System"}
    ,{"Memory","Hauptspeicher"}
    ,{"Server_Power_Supply","Stromversorgung des Servers"}
    ,{"Target_Beacon_Change","Ziel-Beacon-Änderung"}
    ,{"Alert_Indication","Alertindikation"}
    ,{"Threshold_Indication","Schwellenwertindikation"}
    ,{"Service_Event","Serviceereignis"}

    ,{"ServeRAID","RAID"}
    ,{"ServeRAID_Array_Rebuild_Complete","RAID Array-Wiederherstellung abgeschlossen"}
    ,{"ServeRAID_Array_Rebuild_Detected","Wiederherstellung des RAID-Arrays erkannt"}
    ,{"ServeRAID_Array_Rebuild_Fail","Wiederherstellung des RAID-Arrays fehlgeschlagen"}
    ,{"ServeRAID_Array_Rebuild_Stopped","Wiederherstellung des RAID-Arrays gestoppt"}
    ,{"ServeRAID_Array_Status_Change","Statusänderung beim RAID-Array"}
    ,{"ServeRAID_Array_Sync_Complete","Synchronisierung des RAID-Arrays abgeschlossen"}
    ,{"ServeRAID_Array_Sync_Detected","Synchronisierung des RAID-Arrays erkannt"}
    ,{"ServeRAID_Array_Sync_Fail","Synchronisierung des RAID-Arrays fehlgeschlagen"}
    ,{"ServeRAID_Array_Sync_Stopped","Synchronisierung des RAID-Arrays gestoppt"}
    ,{"ServeRAID_Array_Flash_Copy_Complete","FlashCopy des RAID-Arrays abgeschlossen"}
    ,{"ServeRAID_Array_Flash_Copy_Detected","FlashCopy des RAID-Arrays erkannt"}
    ,{"ServeRAID_Array_Flash_Copy_Fail","FlashCopy des RAID-Arrays fehlgeschlagen"}
    ,{"ServeRAID_Array_FlashCopy_Stopped","FlashCopy des RAID-Arrays gestoppt"}
    ,{"ServeRAID_Battery_Temp_Normal","RAID-Controller - Batterietemperatur normal"}
    ,{"ServeRAID_Clear_Fail","Löschen des RAID-Laufwerks fehlgeschlagen"}
    ,{"ServeRAID_Compaction_Complete","RAID-Komprimierung abgeschlossen"}
    ,{"ServeRAID_Compaction_Detected","RAID-Komprimierung erkannt"}
    ,{"ServeRAID_Compaction_Fail","RAID-Komprimierung fehlgeschlagen"}
    ,{"ServeRAID_Compaction_Stopped","RAID-Komprimierung gestoppt"}
    ,{"ServeRAID_Compression_Complete","RAID-Komprimierung abgeschlossen"}
    ,{"ServeRAID_Compression_Detected","RAID-Komprimierung erkannt"}
    ,{"ServeRAID_Compression_Fail","RAID-Komprimierung fehlgeschlagen"}
    ,{"ServeRAID_Compression_Stopped","RAID-Komprimierung gestoppt"}
    ,{"ServeRAID_Config_Fail","RAID-Konfiguration fehlgeschlagen"}
    ,{"ServeRAID_Controller_Added","RAID-Controller hinzugefügt"}
    ,{"ServeRAID_Controller_Bad_Stripes","RAID-Controller - Fehler beim einheitenübergreifend gespeicherten Datenblock"}
    ,{"ServeRAID_Controller_Battery_Overtemp","RAID-Controller - Batterietemperatur zu hoch"}
    ,{"ServeRAID_Controller_Failover","Failover für RAID-Controller"}
    ,{"ServeRAID_Controller_Fail","RAID-Controller ausgefallen"}
    ,{"ServeRAID_Controller_Mismatched_Versions","RAID-Controller - abweichende Versionen"}
    ,{"ServeRAID_Controller_Replaced","RAID-Controller ausgetauscht"}
    ,{"ServeRAID_Controller_Status_Change","Statusänderung beim RAID-Controller"}
    ,{"ServeRAID_Copyback_Complete","RAID-Copyback abgeschlossen"}
    ,{"ServeRAID_Copyback_Detected","RAID-Copyback erkannt"}
    ,{"ServeRAID_Copyback_Fail","RAID-Copyback fehlgeschlagen"}
    ,{"ServeRAID_Copyback_Stopped","RAID-Copyback gestoppt"}
    ,{"ServeRAID_Dead_Battery","RAID - fehlerhafte Batterie"}
    ,{"ServeRAID_Dead_Cache_Battery","RAID - fehlerhafte Cachebatterie"}
    ,{"ServeRAID_Decompression_Complete","RAID-Dekomprimierung abgeschlossen"}
    ,{"ServeRAID_Decompression_Detected","RAID-Dekomprimierung erkannt"}
    ,{"ServeRAID_Decompression_Fail","RAID-Dekomprimierung fehlgeschlagen"}
    ,{"ServeRAID_Decompression_Stopped","RAID-Dekomprimierung gestoppt"}
    ,{"ServeRAID_Defunct_Drive_FRU","Fehlerhaftes RAID-Laufwerk (FRU)"}
    ,{"ServeRAID_Defunct_Drive","Fehlerhaftes RAID-Laufwerk"}
    ,{"ServeRAID_Defunct_Replaced","Fehlerhaftes RAID-Laufwerk ausgetauscht"}
    ,{"ServeRAID_Drive_Added","RAID-Laufwerk hinzugefügt"}
    ,{"ServeRAID_Drive_Clear_Complete","Löschen des RAID-Laufwerks abgeschlossen"}
    ,{"ServeRAID_Drive_Clear_Detected","Löschen des RAID-Laufwerks erkannt"}
    ,{"ServeRAID_Drive_Clear_Stopped","Löschen des RAID-Laufwerks gestoppt"}
    ,{"ServeRAID_Drive_Erase_Stopped","Löschen des RAID-Laufwerks gestoppt"}
    ,{"ServeRAID_Drive_Removed","RAID-Laufwerk entfernt"}
    ,{"ServeRAID_Drive_Status_Change","Statusänderung beim RAID-Laufwerk"}
    ,{"ServeRAID_Drive_Sync_Stopped","Synchronisierung des RAID-Laufwerks gestoppt"}
    ,{"ServeRAID_Drive_Verify_Complete","Prüfen des RAID-Laufwerks abgeschlossen"}
    ,{"ServeRAID_Drive_Verify_Detected","Prüfen des RAID-Laufwerks erkannt"}
    ,{"ServeRAID_Drive_Verify_Fail","Prüfen des RAID-Laufwerks fehlgeschlagen"}
    ,{"ServeRAID_Drive_Verify_Stopped","Prüfen des RAID-Laufwerks gestoppt"}
    ,{"ServeRAID_Enclosure_Fail","Fehler am RAID-Gehäuse"}
    ,{"ServeRAID_Enclosure_Fan_Fail","Fehler am RAID-Gehäuseventilator"}
    ,{"ServeRAID_Enclosure_Fan_Installed","RAID-Gehäuselüfter installiert"}
    ,{"ServeRAID_Enclosure_Fan_Ok","RAID-Gehäuselüfter fehlerfrei"}
    ,{"ServeRAID_Enclosure_Fan_Removed","RAID-Gehäuselüfter entfernt"}
    ,{"ServeRAID_Enclosure_OK","RAID-Gehäuse fehlerfrei"}
    ,{"ServeRAID_Enclosure_Power_Supply_Fail","Fehler bei RAID-Gehäusenetzteil"}
    ,{"ServeRAID_Enclosure_Power_Supply_Installed","RAID Gehäusenetzteil installiert"}
    ,{"ServeRAID_Enclosure_Power_Supply_Ok","RAID-Gehäusenetzteil fehlerfrei"}
    ,{"ServeRAID_Enclosure_Power_Supply_Removed","RAID-Gehäusenetzteil entfernt"}
    ,{"ServeRAID_Enclosure_Temp_Fail","Fehler bei RAID-Gehäusetemperatur"}
    ,{"ServeRAID_Enclosure_Temp_Ok","RAID-Gehäusetemperatur in Ordnung"}
    ,{"ServeRAID_Expansion_Complete","RAID-Erweiterung abgeschlossen"}
    ,{"ServeRAID_Expansion_Detected","RAID-Erweiterung erkannt"}
    ,{"ServeRAID_Expansion_Fail","RAID-Erweiterung fehlgeschlagen"}
    ,{"ServeRAID_Expansion_Stopped","RAID-Erweiterung gestoppt"}
    ,{"ServeRAID_FlashCopy_Complete","RAID-FlashCopy abgeschlossen"}
    ,{"ServeRAID_FlashCopy_Detected","RAID-FlashCopy erkannt"}
    ,{"ServeRAID_FlashCopy_Fail","RAID-FlashCopy fehlgeschlagen"}
    ,{"ServeRAID_FlashCopy_Stopped","RAID-FlashCopy gestoppt"}
    ,{"ServeRAID_Health_Event","RAID-Statusereignis"}
    ,{"ServeRAID_Health","RAID-Status"}
    ,{"ServeRAID_Hot_Spare_Added","RAID-Hot-Spare hinzugefügt"}
    ,{"ServeRAID_Hot_Spare_Failed","RAID-Hot-Spare fehlgeschlagen"}
    ,{"ServeRAID_Init_Complete","RAID-Initialisierung abgeschlossen"}
    ,{"ServeRAID_Init_Detected","RAID-Initialisierung erkannt"}
    ,{"ServeRAID_Init_Fail","RAID-Initialisierung fehlgeschlagen"}
    ,{"ServeRAID_Init_Stopped","RAID-Initialisierung gestoppt"}
    ,{"ServeRAID_Logical_Drive_Added","Logisches RAID-Laufwerk hinzugefügt"}
    ,{"ServeRAID_Logical_Drive_Blocked","Logisches RAID-Laufwerk blockiert"}
    ,{"ServeRAID_Logical_Drive_Critical","Logisches RAID-Laufwerk in kritischem Zustand"}
    ,{"ServeRAID_Logical_Drive_Critical_Periodic","RAID - logisches Laufwerk in regelmäßigen Abständen in kritischem Zustand"}
    ,{"ServeRAID_Logical_Drive_Degraded","Logisches RAID-Laufwerk vermindert"}
    ,{"ServeRAID_Logical_Drive_Init_Complete","Initialisierung des logischen RAID-Laufwerks abgeschlossen"}
    ,{"ServeRAID_Logical_Drive_Init_Failed","Initialisierung des logischen RAID-Laufwerks fehlgeschlagen"}
    ,{"ServeRAID_Logical_Drive_Off_Line","Logisches RAID-Laufwerk offline"}
    ,{"ServeRAID_Logical_Drive_OK","Logisches RAID-Laufwerk in normalem Zustand"}
    ,{"ServeRAID_Logical_Drive_Offline","Logisches RAID-Laufwerk offline"}
    ,{"ServeRAID_Logical_Drive_Optimal","Logisches RAID-Laufwerk optimal"}
    ,{"ServeRAID_Logical_Drive_Removed","Logisches RAID-Laufwerk entfernt"}
    ,{"ServeRAID_Logical_Drive_Status_Change","Statusänderung beim logischen RAID-Laufwerk"}
    ,{"ServeRAID_Logical_Drive_Unblocked","RAID - logisches Laufwerk entblockt"}
    ,{"ServeRAID_Migration_Complete","RAID-Migration abgeschlossen"}
    ,{"ServeRAID_Migration_Fail","RAID-Migration fehlgeschlagen"}
    ,{"ServeRAID_Migration_Detected","RAID-Migration erkannt"}
    ,{"ServeRAID_Migration_Stopped","RAID-Migration gestoppt"}
    ,{"ServeRAID_No_Controllers","RAID - keine Controller"}
    ,{"ServeRAID_PFA_Drive_FRU","RAID-PFA-Laufwerk (FRU)"}
    ,{"ServeRAID_PFA_Drive","RAID-PFA-Laufwerk"}
    ,{"ServeRAID_Part_of_Logical_Drive_Failed","RAID-Teil des logischen Laufwerks fehlgeschlagen"}
    ,{"ServeRAID_Polling_Fail","RAID-Sendeaufruf fehlgeschlagen"}
    ,{"ServeRAID_Rebuild_Complete","RAID-Wiederherstellung abgeschlossen"}
    ,{"ServeRAID_Rebuild_Detected","RAID-Wiederherstellung erkannt"}
    ,{"ServeRAID_Rebuild_Fail","RAID-Wiederherstellung fehlgeschlagen"}
    ,{"ServeRAID_Rebuild_Stopped","RAID-Wiederherstellung gestoppt"}
    ,{"ServeRAID_Sync_Complete","RAID-Synchronisierung abgeschlossen"}
    ,{"ServeRAID_Sync_Detected","RAID-Synchronisierung erkannt"}
    ,{"ServeRAID_Sync_Fail","RAID-Synchronisierung fehlgeschlagen"}
    ,{"ServeRAID_Sync_Stopped","RAID-Synchronisierung gestoppt"}
    ,{"ServeRAID_Test_Event","RAID-Testereignis"}
    ,{"ServeRAID_Unsupported_Drive","Nicht unterstütztes RAID-Laufwerk"}
  };

}
