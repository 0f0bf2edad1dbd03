/*
 * Supplies French display text for rack equipment: server, storage, network and power device
 * models, and the category headings they are grouped under. Each entry pairs a lookup key with its
 * French string. Model keys join a model code to a field suffix: ".Name", ".Description" or
 * ".MaximumProcessors". Category keys are plain words such as "Servers" or "Racks". The standard
 * ResourceBundle machinery calls getContents to build its lookup table, and callers then read the
 * strings with getString. For example, getString("86651RY.Name") returns "Netfinity 7600 - Modèle
 * 1RY" and getString("Servers") returns "Serveurs".
 */
package com.ibm.sysmgt.nfrackimages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because of the "_fr" suffix on the
 * class name. A key not found here is looked up in the parent bundle, which is the bundle for the
 * base name without the suffix. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Every value in the table is a String, so getString never hits a
 * ClassCastException on these entries.
 */
public class NFRackResources_fr extends ListResourceBundle  { 
  /**
   * ListResourceBundle calls this method when it builds its internal lookup map on the first key
   * lookup, and after that it reads from the map rather than calling here again. Each row must
   * hold exactly a non-null String key and a non-null value; a null in either position makes the
   * load throw NullPointerException. Because the rows are loaded into a hash map, their order in
   * the array has no effect on lookups, and the enumeration returned by getKeys follows no fixed
   * order.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than building a new one. The table is built
    // once, when the class is initialised, and every call returns that same array. If a key
    // appeared twice, the row loaded later would replace the earlier one in the lookup map.
    return contents;
  } 

  // Each row is a key followed by its French display text.
  private static final Object[][] contents = {{ 
    "847840X.Name","xSeries 200 Modèle 40X"
    }, { 
    "5194201.MaximumProcessors","1 Pentium III - 1,13 GHz"
    }, { 
    "930842X.Name","Armoire d'extension Netfinity Enterprise Rack 42u - Modèle 42X"
    }, { 
    "8271F12.Description","Commutateur LAN Ethernet"
    }, { 
    "864522X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "867281X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86473BX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U Extended (P/N 59P4817) pour le montage en armoire"
    }, { 
    "864551X.Name","xSeries 220 Modèle 51X"
    }, { 
    "86818RY.Name","Netfinity 8500R - Modèle 8RY"
    }, { 
    "94G7445.Description","Les deux niveaux de commutateurs permettent de prendre en charge jusqu'à 64 serveurs"
    }, { 
    "35261RU.Name","Unité Fibre Channel RAID avec Failsafe RAID - Modèle 1RU"
    }, { 
    "865264Y.MaximumProcessors","Deux Pentium III - 650 MHz"
    }, { 
    "867841Z.Name","BladeServer HS20 - Modèle 41Z"
    }, { 
    "86594RY.MaximumProcessors","Deux Pentium II - 500 MHz"
    }, { 
    "2210x4x.Name","2210 Nways Multiprotocol Router - Modèle x4x"
    }, { 
    "PC_Server_325","PC Serveur 325"
    }, { 
    "847822X.MaximumProcessors","Pentium III - 733 MHz"
    }, { 
    "86644RY.MaximumProcessors","Pentium III - 733 Mhz"
    }, { 
    "Netfinity_7600.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "86657RY.Description","14 baies ; 6 emplacements (PCI) ; 2 à 4 blocs d'alimentation"
    }, { 
    "Netfinity_7000_M10.Name","Netfinity 7000 M10 "
    }, { 
    "86652RY.Name","Netfinity 7600 - Modèle 2RY"
    }, { 
    "865242Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86583RY.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86812RX.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "865243Y.Name","Netfinity 4000R - Modèle 43Y"
    }, { 
    "86863RY.Name","xSeries 360 - Modèle 3RY"
    }, { 
    "Netfinity_5500.Name","Netfinity 5500 "
    }, { 
    "8271E12.Description","Commutateur LAN Ethernet"
    }, { 
    "86561RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "86682TX.Description","10 baies ; 5 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "86586RY.Name","xSeries 230 - Modèle 6RY"
    }, { 
    "864531X.Name","xSeries 220 Modèle 31X"
    }, { 
    "86816RY.Name","Netfinity 8500R - Modèle 6RY"
    }, { 
    "Netfinity_4000R.Name","Netfinity 4000R "
    }, { 
    "86541XX.Name","xSeries 135 - Modèle 1XX"
    }, { 
    "86601RU.MaximumProcessors","Deux Pentium II - 350 MHz"
    }, { 
    "8271E24.Name","8271 Nways Ethernet Switch - Modèle E24"
    }, { 
    "86663RY.Description","14 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "5194225.Description","6 baies ; 4 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "865242Y.Name","Netfinity 4000R - Modèle 42Y"
    }, { 
    "86464AX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "867642X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86545DX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "94G6676.Name","APC Smart-3000 UPS - Modèle 676"
    }, { 
    "86801RU.Description","Baie libre"
    }, { 
    "Netfinity_6000R.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86656RY.Description","14 baies ; 6 emplacements (PCI) ; 2 à 4 blocs d'alimentation"
    }, { 
    "867682X.Name","xSeries 335 Modèle 82X"
    }, { 
    "86664RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86811RX.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "86601RU.Name","Netfinity 5500 - Modèle 1RU"
    }, { 
    "86861RY.Name","xSeries 360 - Modèle 1RY"
    }, { 
    "86561RY.MaximumProcessors","Deux Pentium III - 733 MHz"
    }, { 
    "86453AX.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "6541xxx.Name","Ecran couleur G51 - Modèle xxx"
    }, { 
    "86584RY.Name","Netfinity 5100 - Modèle 4RY"
    }, { 
    "86662RY.Description","14 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "Netfinity_5500_M20.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86605SU.MaximumProcessors","Deux Pentium II - 450 MHz"
    }, { 
    "865222Y.Name","Netfinity 4000R - Modèle 22Y"
    }, { 
    "86653RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86873RY.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "828500B.Description","Modèle 00B ; modèle de base"
    }, { 
    "847861X.MaximumProcessors","Pentium III - 933 MHz"
    }, { 
    "Netfinity_8500.MaximumProcessors","Huit Pentium III - 550 MHz"
    }, { 
    "864732X.Name","xSeries 225 Modèle 32X"
    }, { 
    "Networking_Devices","Unités en réseau"
    }, { 
    "86591SY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "86655RY.Description","14 baies ; 6 emplacements (PCI) ; 3 ou 4 blocs d'alimentation"
    }, { 
    "865244Y.MaximumProcessors","Deux Pentium III - 750 MHz"
    }, { 
    "Netfinity_7600.Description","14 baies ; 6 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "86691RX.Description","8 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "32P1020.Description","120V ; 1400VA ; 950W ; six (NEMA 5-15R) ; un (NEMA L5-15P) ; une gamme de communication par serveur"
    }, { 
    "867662X.Name","xSeries 335 Modèle 62X"
    }, { 
    "3750C22.Name","Bandothèque Magstar MP 3570 - Modèle C22"
    }, { 
    "865221Y.Name","Netfinity 4000R - Modèle 21Y"
    }, { 
    "86642RY.MaximumProcessors","Pentium III - 600 Mhz"
    }, { 
    "86607SU.Description","7 emplacements 3 PCI 2 PCI/ISA ; 10 baies ; Dual Ultra SCSI"
    }, { 
    "86625RY.Name","Netfinity 5500 M20 - Modèle 5RY"
    }, { 
    "847833X.Name","xSeries 200 Modèle 33X"
    }, { 
    "86771XZ.Description","4 modules d'alimentation (1200 watts) ; jusqu'à 14 routeurs de serveur ; jusqu'à 4 modules de commutation (2 commutateurs Ethernet & 2 commutateurs Fibre Channel)"
    }, { 
    "867253X.Name","xSeries 300 - Modèle 53X"
    }, { 
    "32P1703.Name","Kit écran plat NetBAY 2U avec clavier Modèle 703"
    }, { 
    "86582RY.Name","Netfinity 5100 - Modèle 2RY"
    }, { 
    "86681RX.Name","xSeries 232 - Modèle 1RX"
    }, { 
    "35201Rx.Name","EXP10 Storage Expansion Unit - Modèle 1Rx"
    }, { 
    "86684RX.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "930842P.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "Servers","Serveurs"
    }, { 
    "86661RY.Description","14 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86581RY.MaximumProcessors","Pentium III - 667 MHz"
    }, { 
    "848111X.MaximumProcessors","Celeron - 850 MHz"
    }, { 
    "86473AX.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "848022X.Name","xSeries 205 Modèle 22X"
    }, { 
    "86598RY.Name","Netfinity 5000 - Modèle 8RY"
    }, { 
    "8639xxx.Description","6 emplacements (PCI"
    }, { 
    "Netfinity_4000R","Netfinity 4000R"
    }, { 
    "867121X.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867642X.Name","xSeries 335 Modèle 42X"
    }, { 
    "86462AX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86623RY.Name","Netfinity 5500 M20 - Modèle 3RY"
    }, { 
    "86851RX.Name","xSeries 255 - Modèle 1RX"
    }, { 
    "867011X.Name","xSeries 345 - Modèle 11X"
    }, { 
    "867641X.Name","xSeries 335 Modèle 41X"
    }, { 
    "86662RY.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "930842S.Name","Armoire NetBAY42 ER Enterprise 42u - Modèle 42S"
    }, { 
    "86867RX.Name","xSeries 360 - Modèle 7RX"
    }, { 
    "8678CTO.Name","BladeServer HS20 - Modèle CTO"
    }, { 
    "28L0542.Description","Les deux niveaux de commutateurs permettent de prendre en charge jusqu'à 32 serveurs"
    }, { 
    "847812X.Name","xSeries 200 Modèle 12X"
    }, { 
    "35311RU.Description","Quatorze baies demi-hauteur de 3,5 pouces, remplaçables à chaud ; bloc d'alimentation de secours"
    }, { 
    "Netfinity_7000_M10","Netfinity 7000 M10"
    }, { 
    "883062X.Name","xSeries 335 Modèle 62X"
    }, { 
    "35202RU.Description","Dix baies demi-hauteur de 3,5 pouces, remplaçables à chaud ; bloc d'alimentation de secours"
    }, { 
    "Netfinity_5600.Description","5 emplacements PCI ; 10 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système ; Ethernet 10/100"
    }, { 
    "867362X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867111X.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86873AX.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "Withdrawn_Servers","Serveur retirés"
    }, { 
    "86651RY.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "86391RY.Name","PC Serveur 325 - Modèle 1RY"
    }, { 
    "Netfinity_7100.Name","Netfinity 7100 "
    }, { 
    "867392X.Name","xSeries 305 Modèle 92X"
    }, { 
    "Storage","Stockage"
    }, { 
    "86641RY.Description","5 emplacements PCI ; 10 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système ; Ethernet 10/100"
    }, { 
    "86685TX.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "867661X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "633147N.Name","Ecran couleur E54 15 pouces - Modèle 47N"
    }, { 
    "865251Y.MaximumProcessors","Pentium III - 650 MHz"
    }, { 
    "86865RX.Name","xSeries 360 - Modèle 5RX"
    }, { 
    "Netfinity_8500R.MaximumProcessors","Huit Pentium III - 550 MHz"
    }, { 
    "868021Y.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86868RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "867392X.MaximumProcessors","Pentium 4 - 1,8 GHz"
    }, { 
    "35521RU.Description","Solution de stockage sur bande garantissant des performances élevées"
    }, { 
    "867131X.MaximumProcessors","Xeon 2,2 GHz"
    }, { 
    "Netfinity_5500.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "519425T.Name","Moteur modèle 25T du NAS 200"
    }, { 
    "847831X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86713AX.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "865263Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "8680RH0.MaximumProcessors","Quatre Pentium Pro - 200 MHz"
    }, { 
    "867433X.Name","xSeries 330 - Modèle 33X"
    }, { 
    "Netfinity_7000","Netfinity 7000"
    }, { 
    "867282X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867282X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86874RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86807RY.Name","Netfinity 7000 M10 - Modèle 7RY"
    }, { 
    "3600LXU.Name","Module d'expansion 3600 LTO - Modèle LXU"
    }, { 
    "867412X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "654841N.Name","Ecran couleur G76 17 pouces - Modèle 41N"
    }, { 
    "847951X.Name","xSeries 200 Modèle 51X"
    }, { 
    "867441X.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "84802AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "8677CTO.Description","Modèle avec accès facile ; de 2 à 4 modules d'alimentation (1200 watts) ; jusqu'à 14 routeurs de serveur ; jusqu'à 4 modules de commutation (2 commutateurs Ethernet & 2 commutateurs Fibre Channel)"
    }, { 
    "86867RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "Netfinity_7000_M10.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "17401RU.Description","Unité de contrôleur RAID Fibre Channel et contrôleur RAID Failsafe"
    }, { 
    "864534X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "847821X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86712AX.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867342X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "xSeries_240/Netfinity_5600","xSeries 240/Netfinity 5600"
    }, { 
    "86641RY.Name","Netfinity 5600 - Modèle 1RY"
    }, { 
    "883062X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867413X.Name","xSeries 330 - Modèle 13X"
    }, { 
    "86813RX.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "518636U.Name","Modèle en armoire NAS 36U"
    }, { 
    "86803RU.Name","Netfinity 7000 M10 - Modèle 3RU"
    }, { 
    "86873RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867821X.Name","BladeServer HS20 - Modèle 21X"
    }, { 
    "86855RX.MaximumProcessors","Xeon MP - 1,9 GHz"
    }, { 
    "86657RY.Name","xSeries 250 - Modèle 7RY"
    }, { 
    "84803AX.Name","xSeries 205 Modèle 3AX"
    }, { 
    "847931X.Name","xSeries 200 Modèle 31X"
    }, { 
    "867412X.Name","xSeries 330 - Modèle 12X"
    }, { 
    "848022X.MaximumProcessors","Pentium 4 - 2 GHz"
    }, { 
    "86545DX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86614RY.Description","7 emplacements, 6 PCI, 1 ISA ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "86472AX.Name","xSeries 440 - Modèle 2AX"
    }, { 
    "867221X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86866RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "865438X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "847811X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "2109S08.Description","Prend en charge jusqu'à 8 serveurs et contrôleurs FC."
    }, { 
    "86711AX.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "864621X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "9306250.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "Netfinity_8500R.Name","Netfinity 8500R "
    }, { 
    "867641X.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "865231Y.MaximumProcessors","Pentium III - 750 MHz"
    }, { 
    "221012x.Name","2210 Nways Multiprotocol Router - Modèle 12x"
    }, { 
    "4125110.Name","Moteur modèle 110 - IP Storage 200i"
    }, { 
    "86818RY.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "BladeServer","BladeServer"
    }, { 
    "28L0542.Name","Console Switch (4 ports) - Modèle 542"
    }, { 
    "86801RU.Name","Netfinity 7000 M10 - Modèle 1RU"
    }, { 
    "864551X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "865411Y.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867111X.MaximumProcessors","Xeon 1,8 GHz"
    }, { 
    "86803SY.MaximumProcessors","Quatre Pentium III - Xeon 550 MHz"
    }, { 
    "86872RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86655RY.Name","Netfinity 7600 - Modèle 5RY"
    }, { 
    "848093X.Name","xSeries 205 Modèle 93X"
    }, { 
    "86598RY.MaximumProcessors","Deux Pentium II - 650 MHz"
    }, { 
    "86606RU.Name","Netfinity 5500 - Modèle 6RU"
    }, { 
    "867681X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867313X.MaximumProcessors","Pentium 4 - 2 GHz"
    }, { 
    "4125100.Name","Moteur modèle 100 - IP Storage 200i"
    }, { 
    "09N4290.Name","1 X 4 Netbay Console Switch - Modèle 290"
    }, { 
    "86613RY.Description","7 emplacements 6 PCI 1 ISA ; 8 baies ; 1 bloc d'alimentation de 400 watts ; tiroir monté sur armoire"
    }, { 
    "86865RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "86392RY.MaximumProcessors","Deux Pentium Pro-333 MHz"
    }, { 
    "7133020.Description","16 baies, accès avant et arrière"
    }, { 
    "86824RY.Description","8 baies ; 6 emplacements (PCI) ; 1 à 3 blocs d'alimentation"
    }, { 
    "51920RU.Name","Unité d'extension de stockage NAS - Modèle 0RU"
    }, { 
    "86592SY.MaximumProcessors","Deux Pentium II - 400 MHz"
    }, { 
    "847910X.Name","xSeries 200 Modèle 10X"
    }, { 
    "867682X.MaximumProcessors","Xeon 2,8 GHz"
    }, { 
    "3447106.Name","Bandothèque 3447 DLT - Modèle 106"
    }, { 
    "86817RY.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "86614RY.Name","Netfinity 5500 M10 - Modèle 4RY"
    }, { 
    "9306200.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "864541X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86825RY.Name","xSeries 350 - Modèle 5RY"
    }, { 
    "847830X.MaximumProcessors","Celeron - 800 MHz"
    }, { 
    "86391RY.Description","6 emplacements ; 4 PCI ; 2 EISA/PCI; 7 baies ; UltraSCSI F/W ; Ethernet 10Mbit ; SVGA ; tiroir d'armoire amovible"
    }, { 
    "86871RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867841X.MaximumProcessors","2 Intel Xeon - 2,4 GHz 400 MHz"
    }, { 
    "6546xxx.Name","Ecran couleur G52 - Modèle xxx"
    }, { 
    "86864RX.MaximumProcessors","Xeon MP - 1,4 GHz"
    }, { 
    "865431Y.MaximumProcessors","Deux Pentium III - 866 MHz"
    }, { 
    "51875RZ.MaximumProcessors","Deux Pentium III - 933 MHz"
    }, { 
    "864541X.MaximumProcessors","Pentium III - 933 MHz"
    }, { 
    "86473BX.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "8640xxx.MaximumProcessors","Deux Pentium Pro - 200 MHz ; deux Pentium II 266/300/333 MHz"
    }, { 
    "848032X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867671X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86722AX.Name","xSeries 300 DC - Modèle 2AX avec bloc d'alimentation"
    }, { 
    "86811RX.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86612RY.Description","7 emplacements, 6 PCI, 1 ISA ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "86818RY.MaximumProcessors","Huit Pentium III - 700 MHz"
    }, { 
    "86463AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86595RY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "5190R12.Name","Moteur modèle R12 du NAS 100"
    }, { 
    "35601RU.Description","Unité de contrôleur RAID Fibre Channel et contrôleur RAID Failsafe"
    }, { 
    "86853RX.MaximumProcessors","Xeon 1,6 GHz"
    }, { 
    "86612RY.MaximumProcessors","Quatre Pentium II - Xeon 400 MHz"
    }, { 
    "86612RY.Name","Netfinity 5500 M10 - Modèle 2RY"
    }, { 
    "86816RY.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "867225X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86852RX.Description","14 baies ; 7 emplacements (PCI) ; 4 blocs d'alimentation"
    }, { 
    "86807RY.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "868021Y.Name","Netfinity 7000 M10 - Modèle 21Y"
    }, { 
    "867443X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "8680RM0.Name","Netfinity 7000 - Modèle RM0"
    }, { 
    "865211Y.MaximumProcessors","Pentium III - 500 MHz"
    }, { 
    "865251Y.Name","Netfinity 4000R - Modèle 51Y"
    }, { 
    "6554xxx.Name","Ecran couleur P70 - Modèle xxx"
    }, { 
    "848022X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "28L3621.Name","Clavier IBM préféré Modèle 621"
    }, { 
    "86856RX.Name","xSeries 255 - Modèle 6RX"
    }, { 
    "867661X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86611RY.Description","7 emplacements, 6 PCI, 1 ISA ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "86591SY.Name","Netfinity 5000 - Modèle 1SY"
    }, { 
    "86744MX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86801SY.MaximumProcessors","Quatre Pentium III - Xeon 550 MHz"
    }, { 
    "86822RY.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86462AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "51875RY.Description","5 baies ; 4 emplacements PCI ; 2 blocs d'alimentation"
    }, { 
    "86594RY.Description","5 emplacements - 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; 10/100Mbps Ethernet ; SVGA"
    }, { 
    "865437X.Name","xSeries 330 ICA - Modèle 37X"
    }, { 
    "8639xxx.Name","PC Serveur 325 - Modèle xxx"
    }, { 
    "86596RY.MaximumProcessors","Deux Pentium II - 600 MHz"
    }, { 
    "02KD861.Name","Clavier standard - Modèle 861"
    }, { 
    "867282X.Name","xSeries 300 - Modèle 82X"
    }, { 
    "Netfinity_5500_M10.Name","Netfinity 5500 M10 "
    }, { 
    "86455AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86821RY.Name","Netfinity 6000R - Modèle 1RY"
    }, { 
    "86851RX.Description","14 baies ; 7 emplacements (PCI) ; 4 blocs d'alimentation"
    }, { 
    "51876RY.Name","Moteur modèle 6RY du NAS 300G"
    }, { 
    "86873RX.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "86771XX.MaximumProcessors","N/A"
    }, { 
    "867433X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864631X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "Netfinity_7600.Name","Netfinity 7600 "
    }, { 
    "867662X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "86585RY.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86854RX.Name","xSeries 255 - Modèle 4RX"
    }, { 
    "8271E24.Description","Commutateur LAN Ethernet"
    }, { 
    "Netfinity_7600","Netfinity 7600"
    }, { 
    "86465AX.Name","xSeries 220 Modèle 5AX"
    }, { 
    "847810X.MaximumProcessors","Pentium III - 667 MHz"
    }, { 
    "86821RY.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86593RY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "867821X.MaximumProcessors","Jusqu'à 2 Intel Xeon - 2 GHz 400 MHz"
    }, { 
    "86862RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "865411Y.MaximumProcessors","Deux Pentium III - 800 MHz"
    }, { 
    "51910RU.Description","Dix baies de 3,5 pouces"
    }, { 
    "867671X.Name","xSeries 335 Modèle 71X"
    }, { 
    "864521X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "Netfinity_8500R.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "xSeries_360","xSeries 360"
    }, { 
    "86454AX.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86816RY.MaximumProcessors","Huit Pentium III - 550 MHz"
    }, { 
    "86813RX.Name","xSeries 370 - Modèle 3RX"
    }, { 
    "86851RX.MaximumProcessors","Xeon 1,4 GHz"
    }, { 
    "865451Y.Name","xSeries 330 - Modèle 51Y"
    }, { 
    "86648RY.Name","xSeries 240 - Modèle 8RY"
    }, { 
    "86744MX.Name","xSeries 330 - Modèle 4MX"
    }, { 
    "86782ZZ.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "847841X.Name","xSeries 200 Modèle 41X"
    }, { 
    "867442X.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "86771XX.Description","2 modules d'alimentation (1200 watts) ; jusqu'à 14 routeurs de serveur ; jusqu'à 4 modules de commutation (2 commutateurs Ethernet & 2 commutateurs Fibre Channel)"
    }, { 
    "5194201.Name","Moteur modèle 201 du NAS 200"
    }, { 
    "I/O_Expansion_Units","Unités d'extension d'E-S"
    }, { 
    "86463AX.Name","xSeries 220 Modèle 3AX"
    }, { 
    "867224X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "864534X.Name","xSeries 220 ICA Modèle 34X"
    }, { 
    "94G6676.Description","American Power Conversion. Smart-UPS 3000 RMB ; 3000 va ; 2250 w; 8 prises (NEMA 5-15R); kit de montage en armoire"
    }, { 
    "847870X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847851X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "9306110.Name","Armoire standard NetBAY11 SR 11u - Modèle 110"
    }, { 
    "xSeries_345","xSeries 345"
    }, { 
    "xSeries_342","xSeries 342"
    }, { 
    "5190R12.Description","4 baies ; 1 emplacement (PCI) ; 1 bloc d'alimentation"
    }, { 
    "94G7450.Description","50/60 Hz ; 3200 w ; 10 prises (IEC 320-C13)"
    }, { 
    "86811RX.Name","xSeries 370 - Modèle 1RX"
    }, { 
    "86641RY.MaximumProcessors","Deux Pentium III Intel - 550 MHz"
    }, { 
    "5194200.MaximumProcessors","1 Pentium III - 800 MHz"
    }, { 
    "86685TX.Name","xSeries 232 - Modèle 5TX"
    }, { 
    "86564RY.Name","Netfinity 4500R - Modèle 4RY"
    }, { 
    "xSeries_335","xSeries 335"
    }, { 
    "865431Y.Name","xSeries 330 - Modèle 31Y"
    }, { 
    "xSeries_330","xSeries 330"
    }, { 
    "86541XX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86646RY.Name","Netfinity 5600 - Modèle 6RY"
    }, { 
    "86874RX.Name","xSeries 440 - Modèle 4RX"
    }, { 
    "865244Y.Name","Netfinity 4000R - Modèle 44Y"
    }, { 
    "847821X.Name","xSeries 200 Modèle 21X"
    }, { 
    "848023X.MaximumProcessors","Pentium 4 - 2 GHz"
    }, { 
    "865647X.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "867222X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "864532X.Name","xSeries 220 Modèle 32X"
    }, { 
    "86871RX.MaximumProcessors","Xeon MP - 1,4 GHz"
    }, { 
    "847860X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86804RU.MaximumProcessors","Quatre Pentium II - Xeon 450 MHz"
    }, { 
    "86541YX.Name","xSeries 130 - Modèle 1YX"
    }, { 
    "867841Z.MaximumProcessors","2 Intel Xeon - 2,4 GHz 400 MHz"
    }, { 
    "867642X.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "847820X.Name","xSeries 200 Modèle 20X"
    }, { 
    "86566RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "823004X.Description","Modèle 04A Actif ; Modèle 04P Passif ; 16 ports protégés RJ45 actifs"
    }, { 
    "86825RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "867841Z.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "86562RY.Name","Netfinity 4500R - Modèle 2RY"
    }, { 
    "865411Y.Name","xSeries 330 - Modèle 11Y"
    }, { 
    "9306250.Name","NetBAY25 Rack 25u Cabinet - Modèle 250"
    }, { 
    "9306421.Name","Armoire d'extension standard NetBAY42 SX 42u - Modèle 421"
    }, { 
    "867821Z.Name","BladeServer HS20 - Modèle 21Z"
    }, { 
    "Netfinity_5100.MaximumProcessors","Pentium III - 667 MHz"
    }, { 
    "86644RY.Name","Netfinity 5600 - Modèle 4RY"
    }, { 
    "86872RX.Name","xSeries 440 - Modèle 2RX"
    }, { 
    "867441X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867443X.Name","xSeries 330 - Modèle 43X"
    }, { 
    "35341RU.Name","Concentrateur huit ports Fibre Channel NAS - Modèle 1RU"
    }, { 
    "BladeCenter","BladeCenter"
    }, { 
    "86545CX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86713AX.Name","xSeries 235 - Modèle 3AX"
    }, { 
    "86814RY.MaximumProcessors","Huit Pentium III - 550 MHz"
    }, { 
    "xSeries_305","xSeries 305"
    }, { 
    "847941X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "xSeries_300","xSeries 300"
    }, { 
    "865437X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "847850X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "864652X.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "84802AX.MaximumProcessors","Pentium 4 - 2 GHz"
    }, { 
    "867442X.Name","xSeries 330 - Modèle 42X"
    }, { 
    "32P1031.Name","Kit écran plat NetBAY 1U avec clavier Modèle 031"
    }, { 
    "86565RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "867831Z.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "86601RU.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "51875RZ.Name","Moteur modèle 5RZ du NAS 300"
    }, { 
    "847831X.MaximumProcessors","Celeron - 800 MHz"
    }, { 
    "86814RY.Name","Netfinity 8500R - Modèle 4RY"
    }, { 
    "4125200.Description","Modèle en tour : 6 baies ; 5 emplacements (PCI); 3 blocs d'alimentation"
    }, { 
    "867251X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "847910X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867682X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864542X.MaximumProcessors","Pentium III - 933 MHz"
    }, { 
    "847960X.Name","xSeries 200 Modèle 60X"
    }, { 
    "867441X.Name","xSeries 330 - Modèle 41X"
    }, { 
    "867312X.MaximumProcessors","Pentium 4 - 2 GHz"
    }, { 
    "86711AX.Name","xSeries 235 - Modèle 1AX"
    }, { 
    "86804RU.Name","Netfinity 7000 M10 - Modèle 4RU"
    }, { 
    "35421RU.Name","Netfinity FAStT 200 Storage Expansion Unit - Modèle 1RU"
    }, { 
    "8639RB0.Description","6 emplacements ; 4 modules mixtes ; 1 PCI ; 1 EISA ; 7 baies ; UltraSCSI F/W; Ethernet 10Mbit ; SVGA; tiroir d'armoire amovible"
    }, { 
    "86805RU.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "4125100.MaximumProcessors","1 Pentium III - 800 MHz"
    }, { 
    "Netfinity_7100.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "867831X.Name","BladeServer HS20 - Modèle 31X"
    }, { 
    "930842P.Name","Armoire principale Netfinity Enterprise Rack 42u - Modèle 42P"
    }, { 
    "8640xxx.Name","PC Serveur 330 - Modèle xxx"
    }, { 
    "865222Y.Description","3 baies ; 2 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "848023X.Name","xSeries 205 Modèle 23X"
    }, { 
    "65474AN.Name","Ecran couleur G74 - Modèle 4AN"
    }, { 
    "867681X.MaximumProcessors","Xeon 2,8 GHz"
    }, { 
    "Netfinity_5100.Name","Netfinity 5100 "
    }, { 
    "864652X.Name","xSeries 220 Modèle 52X"
    }, { 
    "867013X.Name","xSeries 345 - Modèle 13X"
    }, { 
    "86648RY.Description","8 baies ; 5 emplacements (PCI); 1 bloc d'alimentation"
    }, { 
    "4125100.Description","Modèle en tour : 6 baies ; 5 emplacements (PCI); 3 blocs d'alimentation"
    }, { 
    "86802RU.MaximumProcessors","Pentium II - Xeon 400 MHz"
    }, { 
    "867821Z.MaximumProcessors","2 Intel Xeon - 2 GHz 400 MHz"
    }, { 
    "8271F12.Name","8271 Nways Ethernet Switch - Modèle F12"
    }, { 
    "86664RY.Name","Netfinity 7100 - Modèle 4RY"
    }, { 
    "8639RS0.MaximumProcessors","Deux Pentium Pro-200 MHz"
    }, { 
    "63324HN.Name","Ecran couleur E74 17 pouces - Modèle 4HN"
    }, { 
    "86684RX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "865437X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864651X.Name","xSeries 220 Modèle 51X"
    }, { 
    "867012X.Name","xSeries 345 - Modèle 12X"
    }, { 
    "86654RY.Description","14 baies ; 6 emplacements (PCI) ; 3 ou 4 blocs d'alimentation"
    }, { 
    "Netfinity_6000R.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "3600LXU.Description","Module d'expansion LTO"
    }, { 
    "8640xxx.Description","6-9 PCI"
    }, { 
    "86606SU.Description","7 emplacements 3 PCI 2 PCI/ISA ; 10 baies ; Dual Ultra SCSI"
    }, { 
    "867013X.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86606RU.MaximumProcessors","Deux Pentium II - 500 MHz"
    }, { 
    "Netfinity_4500R.MaximumProcessors","Deux Pentium III - 733 MHz"
    }, { 
    "86647RY.Description","10 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "847961X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847870X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86662RY.Name","Netfinity 7100 - Modèle 2RY"
    }, { 
    "86868RX.MaximumProcessors","Xeon MP - 1,9 GHz"
    }, { 
    "86873RY.Name","xSeries 440 - Modèle 3RY"
    }, { 
    "86596RY.Name","Netfinity 5000 - Modèle 6RY"
    }, { 
    "864631X.Name","xSeries 220 Modèle 31X"
    }, { 
    "86826RY.Name","xSeries 350 - Modèle 6RY"
    }, { 
    "86695RX.Name","xSeries 342 - Modèle 5RX"
    }, { 
    "86454AX.Name","xSeries 220 Modèle 4AX"
    }, { 
    "847811X.MaximumProcessors","Pentium III - 667 MHz"
    }, { 
    "868021Y.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "17421RU.Description","Solution de stockage sur bande hautes performances et ultra-fiable"
    }, { 
    "37L6861.Description","Smart-UPS 5000 RMB ; 5000va ; 3750w ; 8 prises (IEC 320 C13) 2 (IEC 320 C19)"
    }, { 
    "86653RY.Description","14 baies ; 6 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "828500E.Name","8285 Nways ATM Workgroup Switch Expansion - Modèle 00E"
    }, { 
    "864522X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86605SU.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "848121X.Description","Pour le modèle vertical, vous devez utiliser le kit 4UX20D Tower-To-Rack Kit (P/N 09N4300) pour un montage en armoire"
    }, { 
    "86646RY.Description","10 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86658RY.MaximumProcessors","Pentium III - 900 MHz"
    }, { 
    "847951X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86682RX.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867221X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86803SY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867443X.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "86594RY.Name","Netfinity 5000 - Modèle 4RY"
    }, { 
    "867225X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86452AX.Name","xSeries 220 Modèle 2AX"
    }, { 
    "35521RU.Name","Netfinity FAStT 500 Storage Server - Modèle 1RU"
    }, { 
    "86874RY.MaximumProcessors","Xeon - 2,4 GHz"
    }, { 
    "86647RY.MaximumProcessors","Pentium III - 933 Mhz"
    }, { 
    "86652RY.Description","14 baies ; 6 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "86863RY.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "86682RX.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "86604SU.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "86821RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86713AX.MaximumProcessors","Xeon 2,2 GHz"
    }, { 
    "847960X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "847941X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86681RX.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864722X.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "86877RX.MaximumProcessors","Xeon MP - 2 GHz"
    }, { 
    "86863RY.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "Netfinity_8500.Name","Netfinity 8500R "
    }, { 
    "86863RX.Name","xSeries 360 - Modèle 3RX"
    }, { 
    "86802SY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "3502R14.Description","Fournie avec câble standard de 1,80 m"
    }, { 
    "35291RY.Description","Le serveur 7000 M10 est le seul serveur pris en charge pour se connecter à ce commutateur"
    }, { 
    "867131X.Name","xSeries 235 - Modèle 31X"
    }, { 
    "86604RU.MaximumProcessors","Deux Pentium II - 400 MHz"
    }, { 
    "847871X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847850X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86866RX.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "865451Y.MaximumProcessors","Deux Pentium III - 1 GHz"
    }, { 
    "86625RY.MaximumProcessors","Quatre Pentium III - Xeon 550 MHz"
    }, { 
    "930842S.Description","Armoire principale 19 pouces compatible EIA 310D ; portes avant et arrière perforées avec verrous ; stabiliseur frontal ; panneaux de côté."
    }, { 
    "86872AX.Name","xSeries 440 Datacenter - Modèle 2AX"
    }, { 
    "86862RY.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "86743AX.Name","xSeries 330 DC - Modèle 3AX avec bloc d'alimentation"
    }, { 
    "2109S16.Name","16 port Fibre Channel Switch - Modèle S16"
    }, { 
    "847871X.Name","xSeries 200 Modèle 71X"
    }, { 
    "9306900.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "86626RY.Description","6 emplacements, 5 PCI 1 ISA ; 8 baies"
    }, { 
    "51877RY.MaximumProcessors","2 Xeon - 2,4 GHz"
    }, { 
    "3519R01.Description","Trois baies de 5,25 pouces ; six baies extra-plates de 3.5 pouces, remplaçables à chaud ; tiroir d'armoire amovible"
    }, { 
    "847931X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86564RY.MaximumProcessors","Deux Pentium III - 866 MHz"
    }, { 
    "5194226.Name","Moteur modèle 226 du NAS 200"
    }, { 
    "Server_Towers","Tours du serveur"
    }, { 
    "3449356.Name","Bandothèque 3449 8 mm - Modèle 356"
    }, { 
    "848121X.Name","xSeries 200 VL - Modèle 21X"
    }, { 
    "86614RY.MaximumProcessors","Deux Pentium II - Xeon 450 MHz"
    }, { 
    "86861RX.Name","xSeries 360 - Modèle 1RX"
    }, { 
    "5190R12.MaximumProcessors","Pentium III - 1,26 GHz"
    }, { 
    "847870X.Name","xSeries 200 Modèle 70X"
    }, { 
    "86656RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86803SY.Name","Netfinity 7000 M10 - Modèle 3SY"
    }, { 
    "Netfinity_5500_M10.Description","7 emplacements, 6 PCI, 1 ISA ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "865243Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86877RX.Name","xSeries 440 - Modèle 7RX"
    }, { 
    "86691RX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "32P1020.Name","APC 2U Smart-UPS 1400 RMB Modèle 020"
    }, { 
    "Netfinity_4500R.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "86606SU.Name","Netfinity 5500 - Modèle 6SU"
    }, { 
    "35301RU.Description","Dix baies demi-hauteur de 3,5 pouces, remplaçables à chaud ; bloc d'alimentation de secours"
    }, { 
    "86722AX.MaximumProcessors","Celeron - 800 MHz"
    }, { 
    "86625RY.Description","6 emplacements, 5 PCI 1 ISA ; 8 baies"
    }, { 
    "5194225.MaximumProcessors","1 Pentium III - 800 MHz"
    }, { 
    "867011X.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86645RY.MaximumProcessors","Pentium III - 800 Mhz"
    }, { 
    "3750C21.Name","Bandothèque Magstar MP 3570 - Modèle C21"
    }, { 
    "847911X.Name","xSeries 200 Modèle 11X"
    }, { 
    "847850X.Name","xSeries 200 Modèle 50X"
    }, { 
    "32P1702.Name","Kit écran plat NetBAY 2U avec clavier Modèle 702"
    }, { 
    "86711AX.MaximumProcessors","Xeon 1,8 GHz"
    }, { 
    "518636U.MaximumProcessors","1 Pentium III - 800 MHz"
    }, { 
    "8678CTO.MaximumProcessors","Jusqu'à 2 Intel Xeon - Jusqu'à 2,4 GHz 400 MHz"
    }, { 
    "86584RY.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "847940X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "3449356.Description","Une ou deux unités Mammoth ; 22 cartouches ; 20 Go/cartouche (40 Go avec compression), 3 Mo/s"
    }, { 
    "865646X.Name","xSeries 340 ICA - Modèle 46X"
    }, { 
    "4125110.MaximumProcessors","1 Pentium III - 1,13 GHz"
    }, { 
    "86565RY.Name","Netfinity 4500R - Modèle 5RY"
    }, { 
    "86801SY.Name","Netfinity 7000 M10 - Modèle 1SY"
    }, { 
    "86875RX.MaximumProcessors","Xeon MP - 1,9 GHz"
    }, { 
    "86861RY.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "9306200.Name","Armoire NetBAY22 Rack 22u -  Modèle 200"
    }, { 
    "Monitors","Contrôleurs"
    }, { 
    "864651X.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "86875RX.Name","xSeries 440 - Modèle 5RX"
    }, { 
    "86604SU.Name","Netfinity 5500 - Modèle 4SU"
    }, { 
    "2210x4x.Description","Routeur multiprotocole"
    }, { 
    "867312X.Name","xSeries 305 Modèle 12X"
    }, { 
    "86624RY.Description","6 emplacements, 5 PCI 1 ISA ; 8 baies"
    }, { 
    "864542X.Name","xSeries 220 Modèle 42X"
    }, { 
    "867252X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86744MX.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "865645X.Name","xSeries 340 ICA - Modèle 45X"
    }, { 
    "86465AX.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "94G6674.Description","Commutateur LAN Ethernet"
    }, { 
    "86623RY.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86653RY.Name","Netfinity 7600 - Modèle 3RY"
    }, { 
    "867012X.MaximumProcessors","Xeon - 2,2 GHz"
    }, { 
    "Netfinity_5500.MaximumProcessors","Deux Pentium II - 350 MHz"
    }, { 
    "86604RU.Name","Netfinity 5500 - Modèle 4RU"
    }, { 
    "17421RU.Name","Serveur de stockage FAStT 700 Modèle 1RU"
    }, { 
    "86684SX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "Netfinity_5600.Name","Netfinity 5600 "
    }, { 
    "51875RY.MaximumProcessors","Deux Pentium III - 933 MHz"
    }, { 
    "Netfinity_4000R.MaximumProcessors","Pentium III - 500 MHz"
    }, { 
    "86864RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "864541X.Name","xSeries 220 Modèle 41X"
    }, { 
    "3502R14.Name","3502 Tape Autoloader - Modèle R14"
    }, { 
    "86817RY.Name","Netfinity 8500R - Modèle 7RY"
    }, { 
    "86562RY.MaximumProcessors","Deux Pentium III - 667 MHz"
    }, { 
    "Netfinity_5100.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86454AX.MaximumProcessors","Pentium III - 933 MHz"
    }, { 
    "867312X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867831Z.Name","BladeServer HS20 - Modèle 31Z"
    }, { 
    "8271F24.Name","8271 Nways Ethernet Switch - Modèle F24"
    }, { 
    "865261Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "8680RM0.MaximumProcessors","Quatre Pentium Pro - 200 MHz"
    }, { 
    "86771YZ.Description","2 ou 4 modules d'alimentation ; jusqu'à 14 routeurs de serveur ; jusqu'à 4 modules de commutation (2 commutateurs Ethernet & 2 commutateurs Fibre Channel)"
    }, { 
    "86606SU.MaximumProcessors","Deux Pentium II - 500 MHz"
    }, { 
    "883062X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "86684SX.Description","10 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "864531X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86684SX.Name","xSeries 232 - Modèle 4SX"
    }, { 
    "86654RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "8271712.Description","Commutateur LAN Ethernet"
    }, { 
    "847871X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "865438X.Name","xSeries 330 ICA - Modèle 38X"
    }, { 
    "86651RY.Name","Netfinity 7600 - Modèle 1RY"
    }, { 
    "86862RY.Name","xSeries 360 - Modèle 2RY"
    }, { 
    "Netfinity_5500_M20.Name","Netfinity 5500 M20 "
    }, { 
    "86593RY.MaximumProcessors","Deux Pentium II - 450 MHz"
    }, { 
    "867841X.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "35301RU.Name","Netfinity Exp 200 avec bloc d'alimentation en option - Modèle 1RU"
    }, { 
    "86585RY.Name","Netfinity 5100 - Modèle 5RY"
    }, { 
    "864521X.Name","xSeries 220 Modèle 21X"
    }, { 
    "86863RX.Description","5 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86815RY.Name","Netfinity 8500R - Modèle 5RY"
    }, { 
    "86684RX.Name","xSeries 232 - Modèle 4RX"
    }, { 
    "847812X.MaximumProcessors","Pentium III - 667 MHz"
    }, { 
    "86643RY.MaximumProcessors","Pentium III - 667 Mhz"
    }, { 
    "Netfinity_5000","Netfinity 5000"
    }, { 
    "6332J1N.Name","Ecran couleur E74 17 pouces - Modèle J1N"
    }, { 
    "6331B2N.Name","Ecran couleur E54 15 pouces - Modèle B2N"
    }, { 
    "865251Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86856RX.Description","14 baies ; 7 emplacements (PCI) ; jusqu'à 4 blocs d'alimentation"
    }, { 
    "86815RY.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "519425T.Description","6 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86582RY.MaximumProcessors","Pentium III - 733 MHz"
    }, { 
    "848121X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "864521X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86473AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U Extended (P/N 59P4817) pour le montage en armoire"
    }, { 
    "86545DX.Name","xSeries 130 - Modèle 5DX"
    }, { 
    "867672X.Name","xSeries 335 Modèle 72X"
    }, { 
    "848033X.Name","xSeries 205 Modèle 33X"
    }, { 
    "865231Y.Name","Netfinity 4000R - Modèle 31Y"
    }, { 
    "3750C22.Description","Solution de stockage sur bande garantissant des performances élevées et une très grande fiabilité"
    }, { 
    "3518001.Name","3518 Enterprise Expansion Enclosure - Modèle 001"
    }, { 
    "86808RY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86626RY.Name","Netfinity 5500 M20 - Modèle 6RY"
    }, { 
    "86583RY.Name","Netfinity 5100 - Modèle 3RY"
    }, { 
    "xSeries_130/135","xSeries 130/135"
    }, { 
    "86862RX.Description","5 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86682RX.Name","xSeries 232 - Modèle 2RX"
    }, { 
    "5194EXP.Description","Quatorze baies de 3,5 pouces"
    }, { 
    "867363X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86463AX.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "09N4291.Description","Les deux niveaux de commutateurs permettent de prendre en charge jusqu'à 64 serveurs"
    }, { 
    "930842E.Description","Armoire d'extension 19 pouces compatible EIA 310D ; portes avant et arrière perforées avec verrous ; stabiliseur frontal ; kit d'ancrage armoire."
    }, { 
    "865645X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86545CX.Name","xSeries 135 - Modèle 5CX"
    }, { 
    "848032X.Name","xSeries 205 Modèle 32X"
    }, { 
    "865241Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86682SX.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "864722X.Name","xSeries 225 Modèle 22X"
    }, { 
    "86814RY.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "8639xxx.MaximumProcessors","Deux Pentium Pro - 200 MHz ; deux Pentium II 266/300/333 MHz"
    }, { 
    "86663RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86586RY.Description","8 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86682SX.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "847961X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "86452AX.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "51921RU.Description","Dix baies de 3,5 pouces"
    }, { 
    "3750B22.Name","Bandothèque Magstar MP 3570 - Modèle B22"
    }, { 
    "865211Y.Name","Netfinity 4000R - Modèle 11Y"
    }, { 
    "3750B22.Description","Solution de stockage sur bande garantissant des performances élevées et une très grande fiabilité"
    }, { 
    "86807RY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86624RY.Name","Netfinity 5500 M20 - Modèle 4RY"
    }, { 
    "86852RX.Name","xSeries 255 - Modèle 2RX"
    }, { 
    "867641X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "xSeries_340/Netfinity_4500R","xSeries 340/Netfinity 4500R"
    }, { 
    "86604SU.MaximumProcessors","Deux Pentium II - 400 MHz"
    }, { 
    "86652RY.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "865264Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "6547xxx.Name","Ecran couleur G72 - Modèle xxx"
    }, { 
    "86771XX.Name","IBM BladeCenter - Modèle 1XX"
    }, { 
    "867251X.MaximumProcessors","Pentium III - 950 MHz"
    }, { 
    "3600R20.Description","Bandothèque LTO"
    }, { 
    "86868RX.Name","xSeries 360 - Modèle 8RX"
    }, { 
    "864534X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847822X.Name","xSeries 200 Modèle 22X"
    }, { 
    "35261RU.Description","Unité de contrôleur RAID Fibre Channel et contrôleur RAID Failsafe"
    }, { 
    "94G7445.Name","8 Port Console Switch - Modèle 445"
    }, { 
    "86453AX.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86455AX.Name","xSeries 220 Modèle 5AX"
    }, { 
    "86585RY.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867671X.MaximumProcessors","Xeon 2,6 GHz"
    }, { 
    "xSeries_255","xSeries 255"
    }, { 
    "xSeries_250","xSeries 250"
    }, { 
    "8270800.Name","8270 Nways LAN Switch avec bloc d'alimentation de secours - Modèle 800"
    }, { 
    "867413X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "51920RU.Description","Dix baies de 3,5 pouces"
    }, { 
    "867141X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "86392RY.Name","PC Serveur 325 - Modèle 2RY"
    }, { 
    "86806RY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86472AX.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "847822X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867343X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "3447106.Description","Une ou deux unités DLT 7000 ; 15 cartouches ; 35 Go/cartouche (70 Go avec compression) ; 5 Mo/s"
    }, { 
    "9306910.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "86866RX.Name","xSeries 360 - Modèle 6RX"
    }, { 
    "7133020.Name","Unité de stockage 7133 SSA -  Modèle 020"
    }, { 
    "867222X.Name","xSeries 300 - Modèle 22X"
    }, { 
    "xSeries_235","xSeries 235"
    }, { 
    "xSeries_232","xSeries 232"
    }, { 
    "86452AX.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86584RY.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "847833X.MaximumProcessors","Celeron - 800 MHz"
    }, { 
    "9306900.Name","Armoire IBM Netfinity Rack 42u - Modèle 900"
    }, { 
    "86782ZZ.MaximumProcessors","2 Intel Xeon - 2 GHz 400 MHz"
    }, { 
    "Netfinity_7000.Name","Netfinity 7000 M10 "
    }, { 
    "xSeries_225","xSeries 225"
    }, { 
    "2109S08.Name","8 port Fibre Channel Switch - Modèle S08"
    }, { 
    "Racks","Armoires"
    }, { 
    "867221X.Name","xSeries 300 Modèle 21X"
    }, { 
    "86841RX.Description","6 emplacements PCI-X. Extensible à 12 emplacements avec le kit d'extension approprié"
    }, { 
    "xSeries_220","xSeries 220"
    }, { 
    "86661RY.MaximumProcessors","Pentium III - 550 MHz"
    }, { 
    "847812X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "883081X.MaximumProcessors","Xeon 2,8 GHz"
    }, { 
    "xSeries_370/Netfinity_8500R","xSeries 370/Netfinity 8500R"
    }, { 
    "86808RY.Name","Netfinity 7000 M10 - Modèle 8RY"
    }, { 
    "8271712.Name","8271 Nways Ethernet Switch - Modèle 712"
    }, { 
    "86864RX.Name","xSeries 360 - Modèle 4RX"
    }, { 
    "847961X.Name","xSeries 200 Modèle 61X"
    }, { 
    "864552X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86872AX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "Netfinity_4000R.Description","3 baies ; 2 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "848032X.MaximumProcessors","Pentium 4 - 2,26 GHz"
    }, { 
    "86873AX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "xSeries_205","xSeries 205"
    }, { 
    "86642RY.Name","Netfinity 5600 - Modèle 2RY"
    }, { 
    "867431X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "xSeries_200","xSeries 200"
    }, { 
    "867013X.MaximumProcessors","Xeon - 2,4 GHz"
    }, { 
    "867362X.Name","xSeries 305 Modèle 62X"
    }, { 
    "86684TX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "86473BX.Name","xSeries 225 Modèle 3BX"
    }, { 
    "Netfinity_5500_M20","Netfinity 5500 M20"
    }, { 
    "865241Y.MaximumProcessors","Deux Pentium III - 750 MHz"
    }, { 
    "86806RY.Name","Netfinity 7000 M10 - Modèle 6RY"
    }, { 
    "847840X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "868011Y.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86771XZ.MaximumProcessors","N/A"
    }, { 
    "86658RY.Name","xSeries 250 - Modèle 8RY"
    }, { 
    "867121X.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "847941X.Name","xSeries 200 Modèle 41X"
    }, { 
    "86695RX.MaximumProcessors","Pentium III - 1,4 GHz"
    }, { 
    "883081X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86564RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "86685TX.Description","10 baies ; 5 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "Netfinity_5500_M10","Netfinity 5500 M10"
    }, { 
    "86473AX.Name","xSeries 225 - Modèle 3AX"
    }, { 
    "864542X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "8639RS0.Name","PC Serveur 325 - Modèle RS0"
    }, { 
    "867821Z.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "9306421.Description","Armoire d'extension 19 pouces compatible EIA 310D ; portes avant et arrière perforées avec verrous ; stabiliseur frontal ; kit d'ancrage armoire."
    }, { 
    "3750C21.Description","Solution de stockage sur bande garantissant des performances élevées et une très grande fiabilité"
    }, { 
    "828500B.Name","8285 Nways ATM Workgroup Switch Base - Modèle 00B"
    }, { 
    "86872AX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "848033X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867672X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867011X.MaximumProcessors","Xeon - 2 GHz"
    }, { 
    "86607SU.Name","Netfinity 5500 - Modèle 7SU"
    }, { 
    "xSeries_230/Netfinity_5100","xSeries 230/Netfinity 5100"
    }, { 
    "847940X.Name","xSeries 200 Modèle 40X"
    }, { 
    "09N4290.Description","Les deux niveaux de commutateurs permettent de prendre en charge jusqu'à 32 serveurs"
    }, { 
    "4125210.Name","Moteur modèle 210 - IP Storage 200i"
    }, { 
    "6540xxx.Name","Ecran couleur G42 - Modèle xxx"
    }, { 
    "86802RU.Name","Netfinity 7000 M10 - Modèle 2RU"
    }, { 
    "86804RU.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867431X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "847830X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86695RX.Description","8 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86656RY.Name","xSeries 250 - Modèle 6RY"
    }, { 
    "94G7450.Name","PDU haute tension - Modèle 450"
    }, { 
    "84802AX.Name","xSeries 205 Modèle 2AX"
    }, { 
    "4125200.Name","Moteur modèle 200 - IP Storage 200i"
    }, { 
    "865441Y.MaximumProcessors","Deux Pentium III - 933 MHz"
    }, { 
    "9306110.Description","Armoire autonome 19 pouces conforme à la norme EIA 310D ; porte avant perforée avec verrou ; stabiliseur frontal."
    }, { 
    "86563RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "864532X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "51876RZ.MaximumProcessors","Deux Pentium III - 1,13 GHz"
    }, { 
    "864551X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "883061X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "35341RU.Description","Concentrateur huit ports Fiber Channel avec 7 ports fixes"
    }, { 
    "86812RX.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86871AX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "51921RU.Name","Unité d'extension de stockage NAS - Modèle 1RU"
    }, { 
    "848023X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867662X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867411X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "823700x.Name","8237 Ethernet Stackable Hub 10BaseT - Modèle 00x"
    }, { 
    "86615RY.Name","Netfinity 5500 M10 - Modèle 5RY"
    }, { 
    "86854RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "86803RU.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86658RY.Description","14 baies ; 6 emplacements (PCI) ; 2 à 4 blocs d'alimentation"
    }, { 
    "865645X.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "847820X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86694RX.Description","8 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "865646X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86566RY.MaximumProcessors","Deux Pentium III - 1 GHz"
    }, { 
    "86654RY.Name","Netfinity 7600 - Modèle 4RY"
    }, { 
    "8680RH0.Name","Netfinity 7000 - Modèle RH0"
    }, { 
    "86813RX.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "86605RU.Name","Netfinity 5500 - Modèle 5RU"
    }, { 
    "Power_Devices","Unités d'alimentation"
    }, { 
    "86808RY.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "883061X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86682TX.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "5194200.Name","Moteur modèle 200 du NAS 200"
    }, { 
    "86562RY.Description","8 baies ; 5 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "865221Y.MaximumProcessors","Pentium III - 500 MHz"
    }, { 
    "867413X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "86664RY.Description","14 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "35231RU.Description","Boîtier de concentrateur sept ports Fibre Channel avec quatre modules GBIC standard Netfinity Fibre Channel Short-Wave"
    }, { 
    "Netfinity_8500.Description","12 emplacements PCI ; 4 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système"
    }, { 
    "867362X.MaximumProcessors","Pentium 4 - 2,67 GHz"
    }, { 
    "86802SY.MaximumProcessors","Quatre Pentium III - Xeon 550 MHz"
    }, { 
    "86743AX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "865262Y.Name","Netfinity 4000R - Modèle 62Y"
    }, { 
    "848013X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "9511AG4.Name","Ecran plat T540 - Modèle AG4"
    }, { 
    "3600R20.Name","Bandothèque 3600 2/4TB LTO - Modèle R20"
    }, { 
    "86613RY.Name","Netfinity 5500 M10 - Modèle 3RY"
    }, { 
    "86841RX.Name","Boîtier d'extension distant RXE-100 avec 6/12 emplacements - Modèle 1RX"
    }, { 
    "86824RY.Name","xSeries 350 - Modèle 4RY"
    }, { 
    "86802RU.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86597RY.MaximumProcessors","Deux Pentium II - 650 MHz"
    }, { 
    "868011Y.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "847810X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "5194EXU.Description","Quatorze baies de 3,5 pouces"
    }, { 
    "9513AG1.Name","Ecran plat 555a - Modèle AG1"
    }, { 
    "86391RY.MaximumProcessors","Deux Pentium Pro-300 MHz"
    }, { 
    "867252X.MaximumProcessors","Pentium III - 950 MHz"
    }, { 
    "865261Y.Name","Netfinity 4000R - Modèle 61Y"
    }, { 
    "86874RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "8677CTO.Name","IBM BladeCenter - Modèle CTO"
    }, { 
    "864641X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "86592SY.Name","Netfinity 5000 - Modèle 2SY"
    }, { 
    "86591SY.MaximumProcessors","Deux Pentium II - 350 MHz"
    }, { 
    "221012x.Description","Routeur multiprotocole"
    }, { 
    "848111X.Description","Pour le modèle vertical, vous devez utiliser le kit 4UX20D Tower-To-Rack Kit (P/N 09N4300) pour un montage en armoire"
    }, { 
    "867672X.MaximumProcessors","Xeon 2,6 GHz"
    }, { 
    "86586RY.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "828500E.Description","Modèle 00E"
    }, { 
    "519425T.MaximumProcessors","2 Xeon - 2,4 GHz"
    }, { 
    "865262Y.MaximumProcessors","Deux Pentium III - 650 MHz"
    }, { 
    "867411X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "86645RY.Description","10 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86771YZ.Name","IBM BladeCenter - Modèle 1YZ"
    }, { 
    "847820X.MaximumProcessors","Pentium III - 733 MHz"
    }, { 
    "86874RY.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867831X.MaximumProcessors","2 Intel Xeon - 2,2 GHz 400 MHz"
    }, { 
    "86611RY.Name","Netfinity 5500 M10 - Modèle 1RY"
    }, { 
    "86863RX.MaximumProcessors","Xeon MP - 1,6 GHz"
    }, { 
    "847833X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "864531X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86822RY.Name","Netfinity 6000R - Modèle 2RY"
    }, { 
    "86691RX.Name","xSeries 342 - Modèle 1RX"
    }, { 
    "51877RY.Name","Moteur modèle 7RY du NAS Gateway 300"
    }, { 
    "86592SY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "867392X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "868011Y.Name","Netfinity 7000 M10 - Modèle 11Y"
    }, { 
    "867141X.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86692RX.Description","8 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "35291RY.Name","3529 Netfinity SP Switch - Modèle 1RY"
    }, { 
    "9306420.Name","Armoire standard NetBAY42 SR 42u - Modèle 420"
    }, { 
    "86651RY.Description","14 baies ; 6 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "35601RU.Name","Netfinity FAStT EXP 500 Storage Expansion Unit - Modèle 1RU"
    }, { 
    "86817RY.MaximumProcessors","Huit Pentium III - 700 MHz"
    }, { 
    "86771XZ.Name","IBM BladeCenter - Modèle 1XZ"
    }, { 
    "865241Y.Name","Netfinity 4000R - Modèle 41Y"
    }, { 
    "86855RX.Name","xSeries 255 - Modèle 5RX"
    }, { 
    "86852RX.MaximumProcessors","Xeon 1,5 GHz"
    }, { 
    "86611RY.MaximumProcessors","Quatre Pentium II - Xeon 400 MHz"
    }, { 
    "94G6666.Name","PDU basse tension - Modèle 666"
    }, { 
    "86644RY.Description","10 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "823004X.Name","8230 Token-Ring Controlled Access Unit - Modèle 04X"
    }, { 
    "86541YX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867681X.Name","xSeries 335 Modèle 81X"
    }, { 
    "35422RU.Description","Solution à unité de stockage externe"
    }, { 
    "01K1260.Name","Clavier noir 104 touches avec ergot - Modèle 260"
    }, { 
    "86806RY.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86801SY.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "17401RU.Name","Unité d'extension de stockage FAStT EXP 700 Modèle 1RU"
    }, { 
    "867111X.Name","xSeries 235 - Modèle 11X"
    }, { 
    "51875RY.Name","Moteur modèle 5RY du NAS 300G"
    }, { 
    "847861X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "883082X.MaximumProcessors","Xeon 2,8 GHz"
    }, { 
    "867131X.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "867342X.MaximumProcessors","Pentium 4 - 2,4 GHz"
    }, { 
    "3519R01.Name","Unité de stockage SCSI 3519 - Modèle R01"
    }, { 
    "Netfinity_7100.Description","14 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86861RY.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "9306420.Description","Armoire principale 19 pouces compatible EIA 310D ; portes avant et arrière perforées avec verrous ; stabiliseur frontal ; panneaux de côté."
    }, { 
    "86853RX.Name","xSeries 255 - Modèle 3RX"
    }, { 
    "847851X.Name","xSeries 200 Modèle 51X"
    }, { 
    "09N4291.Name","2 X 8 Netbay Console Switch - Modèle 291"
    }, { 
    "518636U.Description","Modèle en tour : 6 baies ; 3 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "8678CTO.Description","Modèle avec accès facile aux routeurs de processeur ; diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "867224X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86464AX.Name","xSeries 220 Modèle 4AX"
    }, { 
    "86595RY.MaximumProcessors","Deux Pentium II - 550 MHz"
    }, { 
    "86877RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86643RY.Description","5 emplacements PCI ; 10 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système ; Ethernet 10/100"
    }, { 
    "865647X.Name","xSeries 340 ICA - Modèle 47X"
    }, { 
    "848033X.MaximumProcessors","Pentium 4 - 2,26 GHz"
    }, { 
    "86722AX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867442X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "867661X.Name","xSeries 335 Modèle 61X"
    }, { 
    "847910X.MaximumProcessors","Pentium III - 850 MHz"
    }, { 
    "35421RU.Description","Solution à unité de stockage externe"
    }, { 
    "86869RX.Name","xSeries 360 - Modèle 9RX"
    }, { 
    "86872RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "867313X.Name","xSeries 305 Modèle 13X"
    }, { 
    "867252X.Name","xSeries 300 - Modèle 52X"
    }, { 
    "86805RU.MaximumProcessors","Quatre Pentium II - Xeon 450 MHz"
    }, { 
    "864621X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "883082X.Name","xSeries 335 Modèle 82X"
    }, { 
    "8639RB0.Name","PC Serveur 325 - Modèle RB0"
    }, { 
    "847851X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86812RX.Name","xSeries 370 - Modèle 2RX"
    }, { 
    "865242Y.MaximumProcessors","Deux Pentium III - 750 MHz"
    }, { 
    "86826RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "865441Y.Name","xSeries 330 - Modèle 41Y"
    }, { 
    "86771YZ.MaximumProcessors","N/A"
    }, { 
    "Netfinity_7000.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86647RY.Name","Netfinity 5600 - Modèle 7RY"
    }, { 
    "847831X.Name","xSeries 200 Modèle 31X"
    }, { 
    "Tape_Units","Unité de bande magnétique"
    }, { 
    "86861RX.MaximumProcessors","Xeon MP - 1,4 GHz"
    }, { 
    "867251X.Name","xSeries 300 - Modèle 51X"
    }, { 
    "865451Y.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "883081X.Name","xSeries 335 Modèle 81X"
    }, { 
    "86462AX.Name","xSeries 220 Modèle 2AX"
    }, { 
    "86876RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "4125210.Description","6 baies ; 5 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "66274AN.Name","Ecran couleur G78 17 pouces - Modèle 4AN"
    }, { 
    "86642RY.Description","5 emplacements PCI ; 10 baies en tout ; Dual Ultra2 LVD SCSI sur la carte système ; Ethernet 10/100"
    }, { 
    "847911X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867432X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86815RY.MaximumProcessors","Huit Pentium III - 550 MHz"
    }, { 
    "37L6861.Name","APC Smart-UPS 5000 RMB - Modèle 861"
    }, { 
    "51912RU.Name","Contrôleur de stockage Raid NAS - Modèle 2RU"
    }, { 
    "847951X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "847830X.Name","xSeries 200 Modèle 30X"
    }, { 
    "86869RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "84803AX.MaximumProcessors","Pentium 4 - 2,26 GHz"
    }, { 
    "847841X.Description","1 STD ; l'unité (2 mètres) ne prend en charge qu'un bloc d'alimentation"
    }, { 
    "86714AX.Description","8 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "864651X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86684TX.Name","xSeries 232 - Modèle 4TX"
    }, { 
    "86563RY.Name","Netfinity 4500R - Modèle 3RY"
    }, { 
    "867432X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "6331N2N.Name","Ecran couleur E54 15 pouces - Modèle N2N"
    }, { 
    "883082X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86645RY.Name","Netfinity 5600 - Modèle 5RY"
    }, { 
    "86873RX.Name","xSeries 440 - Modèle 3RX"
    }, { 
    "51876RZ.Description","5 baies ; 4 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "847841X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "847811X.Name","xSeries 200 Modèle 11X"
    }, { 
    "883061X.Name","xSeries 335 Modèle 61X"
    }, { 
    "865441Y.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86714AX.Name","xSeries 235 - Modèle 4AX"
    }, { 
    "86623RY.Description","6 emplacements, 5 PCI 1 ISA ; 8 baies"
    }, { 
    "864552X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86875RX.Description","6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "864522X.Name","xSeries 220 Modèle 22X"
    }, { 
    "4125110.Description","Modèle en tour : 6 baies ; 5 emplacements (PCI); 3 blocs d'alimentation"
    }, { 
    "Netfinity_7100","Netfinity 7100"
    }, { 
    "51910RU.Name","Contrôleur de stockage Raid NAS - Modèle 0RU"
    }, { 
    "865438X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "4125200.MaximumProcessors","2 Pentium III - 800 MHz"
    }, { 
    "84803AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847810X.Name","xSeries 200 Modèle 10X"
    }, { 
    "51876RZ.Name","Moteur modèle 6RZ du NAS 300"
    }, { 
    "86682TX.Name","xSeries 232 - Modèle 2TX"
    }, { 
    "864641X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "86561RY.Name","Netfinity 4500R - Modèle 1RY"
    }, { 
    "94G6666.Description","50/60 Hz ; 1440 w ; 8 prises (NEMA 5-15R)"
    }, { 
    "848013X.MaximumProcessors","Pentium 4 - 1,8 GHz"
    }, { 
    "Netfinity_5000.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "865647X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86643RY.Name","Netfinity 5600 - Modèle 3RY"
    }, { 
    "86871RX.Name","xSeries 440 - Modèle 1RX"
    }, { 
    "51875RZ.Description","5 baies ; 4 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "Netfinity_7000_M10.Description","6 baies ; 12 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86541XX.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86803RU.MaximumProcessors","Quatre Pentium II - Xeon 450 MHz"
    }, { 
    "867831Z.MaximumProcessors","2 Intel Xeon - 2,2 GHz 400 MHz"
    }, { 
    "865431Y.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86712AX.Name","xSeries 235 - Modèle 2AX"
    }, { 
    "86805RU.Name","Netfinity 7000 M10 - Modèle 5RU"
    }, { 
    "35422RU.Name","Netfinity FAStT 200 HA avec unité d'extension de stockage - Modèle 2RU"
    }, { 
    "865222Y.MaximumProcessors","Pentium III - 500 MHz"
    }, { 
    "2109S16.Description","Prend en charge jusqu'à 16 serveurs et contrôleurs FC."
    }, { 
    "86682SX.Name","xSeries 232 - Modèle 2SX"
    }, { 
    "5194EXU.Name","Unité d'extension de stockage NAS - Modèle EXU"
    }, { 
    "867841X.Name","BladeServer HS20 - Modèle 41X"
    }, { 
    "8680RM0.Description","10 emplacements (PCI) ; 12 baies ; un bloc d'alimentation 400 watts ; bloc d'alimentation de secours ; tiroir d'armoire amovible"
    }, { 
    "86824RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "867363X.MaximumProcessors","Pentium 4 - 2,67 GHz"
    }, { 
    "867432X.Name","xSeries 330 - Modèle 32X"
    }, { 
    "35201Rx.Description","Dix baies demi-hauteur de 3,5 pouces. Bloc d'alimentation"
    }, { 
    "86615RY.Description","7 emplacements, 6 PCI 2 PCI/ISA ; 10 baies ; Dual Ultra SCSI"
    }, { 
    "xSeries_350/Netfinity_6000R","xSeries 350/Netfinity 6000R"
    }, { 
    "5194201.Description","6 baies ; 4 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "Netfinity_5000.MaximumProcessors","Deux Pentium II - 350 MHz"
    }, { 
    "86826RY.Description","8 baies ; 6 emplacements (PCI) ; 1 à 3 blocs d'alimentation"
    }, { 
    "865646X.Description","8 baies ; 5 emplacements PCI ; 2 blocs d'alimentation"
    }, { 
    "867831X.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "86598RY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "864631X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "847931X.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "867253X.MaximumProcessors","Pentium III - 950 MHz"
    }, { 
    "847950X.Name","xSeries 200 Modèle 50X"
    }, { 
    "867431X.Name","xSeries 330 - Modèle 31X"
    }, { 
    "6553xxx.Name","Ecran couleur P50 - Modèle xxx"
    }, { 
    "3518001.Description","Jusqu'à 18 unités extra-plates de 3,5 pouces, remplaçables à chaud ; 1 à 3 cartes de répéteur"
    }, { 
    "86855RX.Description","14 baies ; 7 emplacements (PCI) ; jusqu'à 4 blocs d'alimentation"
    }, { 
    "Withdrawn_Monitors","Contrôleurs retirés"
    }, { 
    "86869RX.MaximumProcessors","Xeon MP - 2 GHz"
    }, { 
    "3551001.Description","Prend en charge une variété d'unité de stockage SCSI ; unités de bande DLT ou 8 mm"
    }, { 
    "865263Y.MaximumProcessors","Deux Pentium III - 650 MHz"
    }, { 
    "867412X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "867222X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86472AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U Extended (P/N 59P4817) pour le montage en armoire"
    }, { 
    "86871AX.MaximumProcessors","Xeon MP - 1,4 GHz"
    }, { 
    "Netfinity_6000R.Name","Netfinity 6000R "
    }, { 
    "847821X.MaximumProcessors","Pentium III - 733 MHz"
    }, { 
    "848013X.Name","xSeries 205 Modèle 13X"
    }, { 
    "8639RS0.Description","6 emplacements ; 4 modules mixtes"
    }, { 
    "867225X.Name","xSeries 130 - Modèle 25X"
    }, { 
    "Netfinity_5000.Name","Netfinity 5000 "
    }, { 
    "8680RH0.Description","10 emplacements (PCI) ; 12 baies ; un bloc d'alimentation 400 watts ; bloc d'alimentation de secours ; tiroir d'armoire amovible"
    }, { 
    "94G6674.Name","APC Smart-1400-UPS - Modèle 674"
    }, { 
    "86825RY.Description","8 baies ; 6 emplacements (PCI) ; 1 à 3 blocs d'alimentation"
    }, { 
    "864532X.MaximumProcessors","Pentium III - 866 MHz"
    }, { 
    "86465AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867821X.Description","Diagnostics lumineux Light Path ; processeur d'administration système intégré ; deux contrôleurs Ethernet deux gigabits ; support RS-485 ; bus USB ; contrôleur IDE"
    }, { 
    "86581RY.Name","Netfinity 5100 - Modèle 1RY"
    }, { 
    "86597RY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies ; Dual UltraSCSI ; Ethernet 10/100Mbps ; SVGA"
    }, { 
    "86545CX.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86861RX.Description","5 baies ; 6 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "5194225.Name","Moteur modèle 225 du NAS 200"
    }, { 
    "8271E12.Name","8271 Nways Ethernet Switch - Modèle E12"
    }, { 
    "86663RY.Name","Netfinity 7100 - Modèle 3RY"
    }, { 
    "86782ZZ.Name","BladeServer HS20 - Modèle 2ZZ"
    }, { 
    "5194226.MaximumProcessors","2 Pentium III - 1,13 GHz"
    }, { 
    "86874RY.Name","xSeries 440 - Modèle 4RY"
    }, { 
    "35231RU.Name","Fibre Channel Hub - Modèle 1RU"
    }, { 
    "867411X.Name","xSeries 330 - Modèle 11X"
    }, { 
    "Console_Switches","Commutateur de la console"
    }, { 
    "865231Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "Netfinity_7000.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "867224X.Name","xSeries 135 - Modèle 24X"
    }, { 
    "86854RX.Description","14 baies ; 7 emplacements (PCI) ; jusqu'à 4 blocs d'alimentation"
    }, { 
    "86597RY.Name","Netfinity 5000 - Modèle 7RY"
    }, { 
    "864641X.Name","xSeries 220 Modèle 41X"
    }, { 
    "86694RX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "86392RY.Description","6 emplacements ; 4 PCI ; 2 EISA ; 7 baies ; UltraSCSI F/W ; Ethernet 10Mbit ; SVGA ; tiroir d'armoire amovible"
    }, { 
    "865261Y.MaximumProcessors","Deux Pentium III - 650 MHz"
    }, { 
    "Netfinity_4500R.Name","Netfinity 4500R "
    }, { 
    "86801RU.MaximumProcessors","Pentium II - Xeon 400 MHz"
    }, { 
    "86648RY.MaximumProcessors","Pentium III - 1 Ghz"
    }, { 
    "86464AX.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "51877RY.Description","6 baies ; 6 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "86596RY.Description","5 emplacements ; 3 PCI ; 2 PCI/ISA ; 8 baies"
    }, { 
    "86822RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "86661RY.Name","Netfinity 7100 - Modèle 1RY"
    }, { 
    "86714AX.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "9306910.Name","Armoire IBM Netfinity 42u avec porte perforée - Modèle 910"
    }, { 
    "867343X.MaximumProcessors","Pentium 4 - 2,4 GHz"
    }, { 
    "848093X.MaximumProcessors","Celeron 1.8GHz"
    }, { 
    "NAS","NAS"
    }, { 
    "865221Y.Description","3 baies ; 2 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "930842X.Description","Armoire 19 pouces compatible EIA. Conforme à la norme EIA RS-310-D"
    }, { 
    "864732X.MaximumProcessors","Xeon 2,4 GHz"
    }, { 
    "35311RU.Name","Netfinity Exp 300 avec unité d'extension de stockage - Modèle 1RU"
    }, { 
    "86853RX.Description","14 baies ; 7 emplacements (PCI) ; 4 blocs d'alimentation"
    }, { 
    "86595RY.Name","Netfinity 5000 - Modèle 5RY"
    }, { 
    "864621X.Name","xSeries 220 Modèle 21X"
    }, { 
    "86694RX.Name","xSeries 342 - Modèle 4RX"
    }, { 
    "86453AX.Name","xSeries 220 Modèle 3AX"
    }, { 
    "Keyboards","Claviers"
    }, { 
    "Netfinity_5500_M10.MaximumProcessors","Quatre Pentium II - Xeon 400 MHz"
    }, { 
    "86605RU.MaximumProcessors","Deux Pentium II - 450 MHz"
    }, { 
    "847911X.MaximumProcessors","Pentium III - 850 MHz"
    }, { 
    "847860X.MaximumProcessors","Pentium III - 933 MHz"
    }, { 
    "32P1032.Name","Kit écran plat NetBAY 1U avec clavier Modèle 032"
    }, { 
    "4125EXP.Name","Unité d'extension de stockage IP - Modèle EXP"
    }, { 
    "5194226.Description","6 baies ; 4 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "3551001.Name","NetMEDIA Storage Expansion EL - Modèle 001"
    }, { 
    "86867RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "86626RY.MaximumProcessors","Quatre Pentium III - Xeon 550 MHz"
    }, { 
    "51876RY.Description","5 baies ; 5 emplacements (PCI) ; 2 blocs d'alimentation"
    }, { 
    "Netfinity_5500_M20.Description","6 emplacements, 5 PCI 1 ISA ; 8 baies"
    }, { 
    "865243Y.MaximumProcessors","Deux Pentium III - 750 MHz"
    }, { 
    "865244Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "51912RU.Description","Modèle haute disponibilité à 10 emplacements prenant en charge la reprise par transfert transparente avec double contrôleur RAID actif."
    }, { 
    "Fibre_Channel","Fibre Channel"
    }, { 
    "8639RB0.MaximumProcessors","Deux Pentium Pro-266 MHz"
    }, { 
    "28L3640.Name","Clavier réduit à 86 touches Modèle 640"
    }, { 
    "867363X.Name","xSeries 305 Modèle 63X"
    }, { 
    "865211Y.Description","3 baies ; 2 emplacements PCI ; 1 bloc d'alimentation"
    }, { 
    "86565RY.MaximumProcessors","Deux Pentium III - 933 MHz"
    }, { 
    "86606RU.Description","7 emplacements PCI ; 10 baies ; 1 bloc d'alimentation de 400 watts et 1 bloc d'alimentation supplémentaire en option"
    }, { 
    "86593RY.Name","Netfinity 5000 - Modèle 3RY"
    }, { 
    "867141X.Name","xSeries 235 - Modèle 41X"
    }, { 
    "86692RX.Name","xSeries 342 - Modèle 2RX"
    }, { 
    "867012X.Description","8 baies ; 6 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86856RX.MaximumProcessors","Xeon MP - 2 GHz"
    }, { 
    "86615RY.MaximumProcessors","Deux Pentium II - 550 MHz"
    }, { 
    "86583RY.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864732X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U Extended (P/N 59P4817) pour le montage en armoire"
    }, { 
    "847960X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "848093X.Description","Modèle en tour ; nécessite le kit tour/armoire 4Ux20D X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "8270800.Description","Routeur multiprotocole"
    }, { 
    "823700x.Description","10BASE-T"
    }, { 
    "86873AX.Name","xSeries 440 Datacenter - Modèle 3AX"
    }, { 
    "8271F24.Description","Commutateur LAN Ethernet"
    }, { 
    "86657RY.MaximumProcessors","Pentium III - 700 MHz"
    }, { 
    "5194EXP.Name","Unité d'extension de stockage NAS - Modèle EXP"
    }, { 
    "4125EXP.Description","Quatorze baies de 3,5 pouces"
    }, { 
    "86692RX.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "867433X.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "86862RX.Name","xSeries 360 - Modèle 2RX"
    }, { 
    "867343X.Name","xSeries 305 Modèle 43X"
    }, { 
    "86873RY.MaximumProcessors","Xeon - 2,4 GHz"
    }, { 
    "86646RY.MaximumProcessors","Pentium III - 866 Mhz"
    }, { 
    "35202RU.Name","EXP15 Storage Expansion Unit - Modèle 2RU"
    }, { 
    "867121X.Name","xSeries 235 - Modèle 21X"
    }, { 
    "86605RU.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "4707E01.Name","Ecran monochrome 9 - Modèle E01"
    }, { 
    "867253X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86681RX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86582RY.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "864722X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U Extended (P/N 59P4817) pour le montage en armoire"
    }, { 
    "86712AX.MaximumProcessors","Xeon 2 GHz"
    }, { 
    "847950X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "5194200.Description","Modèle en tour : 6 baies ; 3 emplacements (PCI) ; 3 blocs d'alimentation"
    }, { 
    "86871AX.Name","xSeries 440 Datacenter - Modèle 1AX"
    }, { 
    "847950X.MaximumProcessors","Pentium III - 1,1 GHz"
    }, { 
    "4125210.MaximumProcessors","2 Pentium III - 1,13 GHz"
    }, { 
    "847861X.Name","xSeries 200 Modèle 61X"
    }, { 
    "867342X.Name","xSeries 305 Modèle 42X"
    }, { 
    "867281X.Name","xSeries 300 - Modèle 81X"
    }, { 
    "86876RX.MaximumProcessors","Xeon MP - 1,9 GHz"
    }, { 
    "86862RY.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "864652X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "867313X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "848111X.Name","xSeries 200 VL - Modèle 11X"
    }, { 
    "865262Y.Description","3 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "930842E.Name","Armoire d'extension NetBAY42 EX Enterprise 42u - Modèle 42E"
    }, { 
    "9511AG1.Name","Ecran plat T54A - Modèle AG1"
    }, { 
    "Netfinity_5500","Netfinity 5500"
    }, { 
    "8677CTO.MaximumProcessors","N/A"
    }, { 
    "847840X.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "847860X.Name","xSeries 200 Modèle 60X"
    }, { 
    "86541YX.MaximumProcessors","Pentium III - 800 MHz"
    }, { 
    "86604RU.Description","7 emplacements PCI ; 10 baies ; un bloc d'alimentation de 400 watts ; tiroir d'armoire amovible"
    }, { 
    "86865RX.MaximumProcessors","Xeon MP - 1,5 GHz"
    }, { 
    "86684TX.Description","10 baies ; 5 emplacements (PCI) ; jusqu'à 3 blocs d'alimentation"
    }, { 
    "86624RY.MaximumProcessors","Quatre Pentium III - Xeon 500 MHz"
    }, { 
    "86743AX.MaximumProcessors","Pentium III - 1,2 GHz"
    }, { 
    "xSeries_440","xSeries 440"
    }, { 
    "Netfinity_5600.MaximumProcessors","Deux Pentium III Intel - 550 MHz"
    }, { 
    "86581RY.Description","10 baies ; 5 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "86566RY.Name","xSeries 340 - Modèle 6RY"
    }, { 
    "86802SY.Name","Netfinity 7000 M10 - Modèle 2SY"
    }, { 
    "867281X.Description","4 baies ; 2 emplacements (PCI) ; 1 bloc d'alimentation"
    }, { 
    "3750B21.Description","Solution de stockage sur bande garantissant des performances élevées et une très grande fiabilité"
    }, { 
    "847940X.Description","Modèle en tour ; nécessite le kit tour/armoire 4U X 20D (P/N 09N4300) pour le montage en armoire"
    }, { 
    "51876RY.MaximumProcessors","Pentium III - 1,13 GHz"
    }, { 
    "86876RX.Name","xSeries 440 - Modèle 6RX"
    }, { 
    "865264Y.Name","Netfinity 4000R - Modèle 64Y"
    }, { 
    "86605SU.Name","Netfinity 5500 - Modèle 5SU"
    }, { 
    "86563RY.MaximumProcessors","Deux Pentium III - 800 MHz"
    }, { 
    "65464AN.Name","Ecran couleur G54 - Modèle 4AN"
    }, { 
    "86455AX.MaximumProcessors","Pentium III - 1 GHz"
    }, { 
    "86613RY.MaximumProcessors","Deux Pentium II - Xeon 450 MHz"
    }, { 
    "864552X.Name","xSeries 220 Modèle 52X"
    }, { 
    "3750B21.Name","Bandothèque Magstar MP 3570 - Modèle B21"
    }, { 
    "86607SU.MaximumProcessors","Deux Pentium II - 550 MHz"
    }, { 
    "865263Y.Name","Netfinity 4000R - Modèle 63Y"
    }, { 
    "86655RY.MaximumProcessors","Pentium III - 700 MHz"
    }
    };

}
