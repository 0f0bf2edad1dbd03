/*
 * Supplies English display text for rack hardware entries as one fixed table of string pairs that
 * Java's ResourceBundle machinery reads through getContents. Keys fall into two shapes: a bare
 * category or family key such as "Servers" or "xSeries_340/Netfinity_4500R", or an item id
 * followed by ".Name", ".Description" or ".MaximumProcessors". A caller asks the bundle for a key
 * such as "867441X.Name" and gets back the stored English string. No state changes after class
 * initialization, and the table is the only data.
 */
package com.ibm.sysmgt.nfrackimages;

import java.util.ListResourceBundle;

/**
 * The "_en" suffix is the standard ResourceBundle locale naming, so ResourceBundle.getBundle with
 * base name com.ibm.sysmgt.nfrackimages.NFRackResources picks this class for an English locale.
 * ListResourceBundle builds its key lookup from getContents the first time a key is requested. A
 * key missing from this class and from any parent bundle makes getObject or getString throw
 * MissingResourceException rather than return null.
 */
public class NFRackResources_en extends ListResourceBundle
{
    /**
     * Each row is {key, value}, and both are Strings, so getString works on every entry. Row order
     * does not matter for lookup, because ListResourceBundle hashes the keys. If a key were
     * repeated, the later row would replace the earlier one in that map. A null key or value would
     * make the lookup build throw NullPointerException. Keys use underscores where the value has
     * spaces, so "xSeries_340/Netfinity_4500R" yields "xSeries 340/Netfinity 4500R". Values come
     * back exactly as written, including trailing spaces such as "Netfinity 7000 M10 " and "NA"
     * placeholders for some processor fields.
     */
    private static final Object[][] contents = { 
        {"847840X.Name", "[847840X] xSeries 200 Model 40X"}
        ,{"5194201.MaximumProcessors", "1 Pentium III - 1.13GHz"}
        ,{"930842X.Name", "Netfinity Enterprise Rack 42u Expansion Cabinet Model 42X"}
        ,{"8271F12.Description", "Ethernet LAN Switch"}
        ,{"864522X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"867281X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86473BX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"864551X.Name", "xSeries 220 Model 51X"}
        ,{"86818RY.Name", "Netfinity 8500R Model 8RY"}
        ,{"883231X.MaximumProcessors", "2 Intel Xeon - 3.06GHz 533MHz"}
        ,{"94G7445.Description", "Two level tiering of switches supports up to 64 servers"}
        ,{"35261RU.Name", "Fibre Channel RAID Unit with Failsafe RAID Model 1RU"}
        ,{"865264Y.MaximumProcessors", "Two Pentium III 650MHz"}
        ,{"867841Z.Name", "BladeServer HS20 Model 41Z"}
        ,{"86594RY.MaximumProcessors", "Two Pentium II - 500MHz"}
        ,{"883541X.Name", "eServer 325 Model 41X"}
        ,{"2210x4x.Name", "2210 Nways Multiprotocol Router - Model x4x"}
        ,{"PC_Server_325", "PC Server 325"}
        ,{"847822X.MaximumProcessors", "Pentium III - 733MHz"}
        ,{"86885RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.4 GHz with 400 MHz frontside bus"}
        ,{"86644RY.MaximumProcessors", "Pentium III 733Mhz"}
        ,{"Netfinity_7600.MaximumProcessors", "Pentium III 550MHz"}
        ,{"867171X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"883552X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}
        ,{"86657RY.Description", "14 bays; 6 slots (PCI); 2 to 4 power supplies"}
        ,{"88611RX.Name", "x365 - 1yr WARRANTY Model 1RX"}
        ,{"Netfinity_7000_M10.Name", "Netfinity 7000 M10 "}
        ,{"86652RY.Name", "Netfinity 7600 Model 2RY"}
        ,{"865242Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"86583RY.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86877VX.Name", "xSeries 440 16-way Model 7VX"}
        ,{"86812RX.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"865243Y.Name", "Netfinity 4000R Model 43Y"}
        ,{"848063X.Name", "xSeries 205 Model 63X"}
        ,{"88553AX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.5 GHz with 400 MHz frontside bus"}
        ,{"86863RY.Name", "xSeries 360 Model 3RY"}
        ,{"Netfinity_5500.Name", "Netfinity 5500 "}
        ,{"86772XX.MaximumProcessors", "NA"}
        ,{"8271E12.Description", "Ethernet LAN Switch"}
        ,{"86561RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"86682TX.Description", "10 bays; 5 slots (PCI); Up to 3 power supply"}
        ,{"86586RY.Name", "xSeries 230 Model 6RY"}
        ,{"864531X.Name", "xSeries 220 Model 31X"}
        ,{"86816RY.Name", "Netfinity 8500R Model 6RY"}
        ,{"867061X.MaximumProcessors", "Xeon - 2.8GHz"}
        ,{"Netfinity_4000R.Name", "Netfinity 4000R "}
        ,{"86541XX.Name", "xSeries 135 Model 1XX"}
        ,{"86601RU.MaximumProcessors", "Two Pentium II - 350MHz"}
        ,{"883011X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"8271E24.Name", "8271 Nways Ethernet Switch Model E24"}
        ,{"86663RY.Description", "14 bays; 6 slots (PCI); 2 power supplies"}
        ,{"5194225.Description", "6 bays; 4 slots (PCI); 3 power supplies"}
        ,{"88702AX.Name", "xSeries 445 Datacenter Model 2AX"}
        ,{"865242Y.Name", "Netfinity 4000R Model 42Y"}
        ,{"848062X.Name", "xSeries 205 Model 62X"}
        ,{"86464AX.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"867642X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"8839CTO.Description", "High Performance"}
        ,{"8671G1X.Name", "xSeries 235 Model G1X"}
        ,{"864752X.Name", "xSeries 225 Model 52X"}
        ,{"86545DX.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"94G6676.Name", "APC Smart-3000 UPS Model 676"}
        ,{"86801RU.Description", "Open bay"}
        ,{"Netfinity_6000R.Description", "8 bays; 6 slots (PCI); 1 power supply"}
        ,{"883542X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}
        ,{"86656RY.Description", "14 bays; 6 slots (PCI); 2 to 4 power supplies"}
        ,{"867682X.Name", "xSeries 335 Model 82X"}
        ,{"86664RY.MaximumProcessors", "Pentium III 700 MHz"}
        ,{"86875VX.Name", "xSeries 440 16-way Model 5VX"}
        ,{"86811RX.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"848043X.Name", "xSeries 205 Model 43X"}
        ,{"86601RU.Name", "Netfinity 5500 Model 1RU"}
        ,{"86861RY.Name", "xSeries 360 Model 1RY"}
        ,{"86561RY.MaximumProcessors", "Two Pentium III - 733MHz"}
        ,{"86453AX.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"6541xxx.Name", "G51 Color Monitor Model xxx"}
        ,{"86584RY.Name", "Netfinity 5100 Model 4RY"}
        ,{"867051X.Name", "xSeries 345 Model 51X"}
        ,{"84805AX.MaximumProcessors", "Pentium 4 2.8GHz"}
        ,{"86875AX.MaximumProcessors", "Xeon MP - 1.9GHz"}
        ,{"86662RY.Description", "14 bays; 6 slots (PCI); 2 power supplies"}
        ,{"Netfinity_5500_M20.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"8839CTO.Name", "BladeServer HS40 Model CTO"}
        ,{"86605SU.MaximumProcessors", "Two Pentium II - 450MHz"}
        ,{"865222Y.Name", "Netfinity 4000R Model 22Y"}
        ,{"86653RY.MaximumProcessors", "Pentium III 700MHz"}
        ,{"848042X.Name", "xSeries 205 Model 42X"}
        ,{"86873RY.Description", "6 slots (PCI); 2 power supplies"}
        ,{"88552AX.Name", "eServer xSeries 455 Model 2AX"}
        ,{"828500B.Description", "Model 00B; Base Model"}
        ,{"847861X.MaximumProcessors", "Pentium III - 933MHz"}
        ,{"Netfinity_8500.MaximumProcessors", "Eight Pentium III - 550MHz"}
        ,{"848062X.MaximumProcessors", "Pentium 4 3.06GHz"}
        ,{"864732X.Name", "xSeries 225 Model 32X"}
        ,{"Networking_Devices", "Networking Devices"}
        ,{"86591SY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}
        ,{"86655RY.Description", "14 bays; 6 slots (PCI); 3 to 4 power supplies"}
        ,{"865244Y.MaximumProcessors", "Two Pentium III 750MHz"}
        ,{"Netfinity_7600.Description", "14 bays; 6 slots (PCI); 3 power supplies"}
        ,{"86691RX.Description", "8 bays; 5 slots (PCI); 2 power supplies"}
        ,{"32P1020.Description", "120V; 1400VA; 950W; six(NEMA 5-15R); one(NEMA L5-15P); one server communication line"}
        ,{"867662X.Name", "xSeries 335 Model 62X"}
        ,{"86873VX.Name", "xSeries 440 16-way Model 3VX"}
        ,{"3750C22.Name", "Magstar MP 3570 Tape Library Model C22"}
        ,{"865221Y.Name", "Netfinity 4000R Model 21Y"}
        ,{"86642RY.MaximumProcessors", "Pentium III 600Mhz"}
        ,{"86607SU.Description", "7 slots 3 PCI 2PCI/ISA; 10 bays; dual Ultra SCSI"}
        ,{"86625RY.Name", "Netfinity 5500 M20 Model 5RY"}
        ,{"847833X.Name", "[847833X] xSeries 200 Model 33X"}
        ,{"86771XZ.Description", "4 (1200 Watt) power supplies; up to 14 server blades; up to 4 switch modules (2 Ethernet & 2 Fibre Channel switches)"}
        ,{"867253X.Name", "xSeries 300 Model 53X"}
        ,{"32P1703.Name", "NetBAY 2U Flat Panel Monitor Kit w/o Keyboard Model 703"}
        ,{"88701AX.MaximumProcessors", "Xeon MP - 2GHz"}
        ,{"86582RY.Name", "Netfinity 5100 Model 2RY"}
        ,{"867031X.Name", "xSeries 345 Model 31X"}
        ,{"883625X.Description", "Open Easy Swap SATA HDD; 2 bays; 4 slots (PCI)"}
        ,{"867061X.Description", "8 bays; 6 slots (PCI); up to 2 power supplies"}
        ,{"86681RX.Name", "xSeries 232 Model 1RX"}
        ,{"35201Rx.Name", "EXP10 Storage Expansion Unit Model 1Rx"}
        ,{"86684RX.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"930842P.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"88623RX.Name", "x365 - 3yr WARRANTY Model 3RX"}
        ,{"Servers", "Servers"}
        ,{"86661RY.Description", "14 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86581RY.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"848111X.MaximumProcessors", "Celeron - 850MHz"}
        ,{"86473AX.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"88551AX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.3 GHz with 400 MHz frontside bus"}
        ,{"848022X.Name", "xSeries 205 Model 22X"}
        ,{"867622X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86598RY.Name", "Netfinity 5000 Model 8RY"}
        ,{"847813X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"8639xxx.Description", "6 slots (PCI"}
        ,{"86863RQ.Name", "xSeries 360 Model 3RQ"}
                
        ,{"Netfinity_4000R", "Netfinity 4000R"}
        ,{"867121X.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"867642X.Name", "xSeries 335 Model 42X"}
        ,{"86462AX.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"86623RY.Name", "Netfinity 5500 M20 Model 3RY"}
        ,{"86851RX.Name", "xSeries 255 Model 1RX"}
        ,{"847813X.Name", "[847812X] xSeries 200 "}
        ,{"883021X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"88701RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"883941X.Description", "High Performance"}
        ,{"867011X.Name", "xSeries 345 Model 11X"}
        ,{"883615X.Description", "Open Easy Swap SATA HDD; 2 bays; 4 slots (PCI)"}
        ,{"867051X.Description", "8 bays; 6 slots (PCI); up to 2 power supplies"}
        ,{"867641X.Name", "xSeries 335 Model 41X"}
        ,{"86662RY.MaximumProcessors", "Pentium III 550 MHz"}
        ,{"930842S.Name", "NetBAY42 ER Enterprise Rack 42u Cabinet Model 42S"}
        ,{"86867RX.Name", "xSeries 360 Model 7RX"}
        ,{"8678CTO.Name", "BladeServer HS20 Model CTO"}
        ,{"28L0542.Description", "Two level tiering of switches supports up to 32 servers"}
        ,{"847812X.Name", "[847812X] xSeries 200 Model 12X"}
        ,{"35311RU.Description", "14 3.5 inch half-high hot-swap bays; redundant power supply"}
        ,{"867171X.Name", "xSeries 235 Model 71X"}
        ,{"Netfinity_7000_M10", "Netfinity 7000 M10"}
        ,{"883062X.Name", "xSeries 335 (1 yr warranty) Model 62X"}
        ,{"35202RU.Description", "Ten 3.5 inch half-high hot-swap bays; redundant power supply"}
        ,{"Netfinity_5600.Description", "5 PCI slots; 10 bays total; dual Ultra2 LVD SCSI on board; 10/100 ethernet"}
        ,{"867362X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867111X.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86873AX.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"Withdrawn_Servers", "Withdrawn Servers"}
        ,{"86651RY.MaximumProcessors", "Pentium III 550MHz"}
        ,{"86391RY.Name", "PC Server 325 Model 1RY"}
        ,{"Netfinity_7100.Name", "Netfinity 7100 "}
        ,{"867392X.Name", "xSeries 305 Model 92X"}
        ,{"848042X.MaximumProcessors", "Pentium 4 2.6GHz"}
        ,{"883931X.Description", "High Performance"}
        ,{"86476BX.Name", "xSeries 225 Model 6BX"}
        ,{"884221X.MaximumProcessors", "2 - 1600MHz PowerPC AS 64-bit Architecture w/ VMX"}
                
                
        ,{"Storage", "Storage"}
        ,{"86641RY.Description", "5 PCI slots; 10 bays total; dual Ultra2 LVD SCSI on board; 10/100 ethernet"}
        ,{"86685TX.MaximumProcessors", "Pentium III - 1.4GHz"}
        ,{"867621X.Name", "xSeries 335 Model 21X"}
        ,{"867661X.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"633147N.Name", "E54 15-in Color Monitor Model 47N"}
        ,{"865251Y.MaximumProcessors", "Pentium III 650MHz"}
        ,{"86865RX.Name", "xSeries 360 Model 5RX"}
        ,{"883611X.MaximumProcessors", "Intel Pentium 4 Processor 2.8 GHz with 800 MHz frontside bus"}
        ,{"Netfinity_8500R.MaximumProcessors", "Eight Pentium III - 550MHz"}
        ,{"868021Y.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"86476AX.Name", "xSeries 225 Model 6AX"}
        ,{"86868RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"867392X.MaximumProcessors", "Pentium 4 1.8GHz"}
        ,{"35521RU.Description", "High performance tape storage solution"}
        ,{"867131X.MaximumProcessors", "Xeon 2.2GHz"}
        ,{"Netfinity_5500.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}
        ,{"519425T.Name", "NAS 200 Engine Model 25T"}
        ,{"847831X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit (P/N 09N4300) to mount in a rack."}
        ,{"86713AX.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"eServer_325", "eServer 325"}
        ,{"865263Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"8680RH0.MaximumProcessors", "Four Pentium Pro-200MHz"}
        ,{"868748X.Description", "Two xSeries 440-48X 8-way servers"}
        ,{"867433X.Name", "xSeries 330 Model 33X"}
        ,{"867372X.Name", "xSeries 305 Model 72X"}
        ,{"86474BX.Name", "xSeries 225 Model 4BX"}
        ,{"883921X.Description", "High Performance"}
        ,{"Netfinity_7000", "Netfinity 7000"}
        ,{"867282X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"867282X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"867021X.MaximumProcessors", "Xeon - 2.2GHz"}
        ,{"86874RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"86807RY.Name", "Netfinity 7000 M10 Model 7RY"}
        ,{"3600LXU.Name", "3600 LTO Expansion Module Model LXU"}
        ,{"883625X.MaximumProcessors", "Intel Pentium 4 Processor 3.0 GHz with 800 MHz frontside bus"}
        ,{"867412X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"654841N.Name", "G76 17-in Color Monitor Model 41N"}
        ,{"84805AX.Name", "xSeries 205 Model 5AX"}
        ,{"847951X.Name", "[847951X] xSeries 200 Model 51X"}
        ,{"8832C1X.MaximumProcessors", "2 Intel Xeon 533MHz FSB"}
        ,{"867441X.MaximumProcessors", "Pentium III 1.4GHz"}
        ,{"84802AX.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"8677CTO.Description", "Easy Access Model; 2 to 4 (1200 Watt) power supplies; up to 14 server blades; up to 4 switch modules (2 Ethernet & 2 Fibre Channel switches)"}
        ,{"86474AX.Name", "xSeries 225 Model 4AX"}
        ,{"883022X.Name", "xSeries 335 (1 yr warranty) Model 22X"}
        ,{"86867RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"Netfinity_7000_M10.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
                
        ,{"17401RU.Description", "Fibre Channel RAID Controller Unit and Failsafe RAID Controller"}
        ,{"864534X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"847821X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}            
        ,{"86712AX.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"867342X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867861X.MaximumProcessors", "2 Intel Xeon - 2.8GHz 400MHz"}
        ,{"88703RY.MaximumProcessors", "Xeon MP - 3GHz"}
        ,{"xSeries_240/Netfinity_5600", "xSeries 240/Netfinity 5600"}
        ,{"86641RY.Name", "Netfinity 5600 Model 1RY"}
        ,{"868738X.Description", "Two xSeries 440-38X 8-way servers"}
        ,{"8671G1X.MaximumProcessors", "2 Xeon 3.2GHz/533MHz"}
        ,{"883062X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"867413X.Name", "xSeries 330 Model 13X"}
        ,{"86475BX.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"86813RX.MaximumProcessors", "Pentium III - 700MHz"}
        ,{"518636U.Name", "NAS Rack Model 36U"}
        ,{"883021X.Name", "xSeries 335 (1 yr warranty) Model 21X"}
        ,{"86803RU.Name", "Netfinity 7000 M10 Model 3RU"}
        ,{"86873RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"867821X.Name", "BladeServer HS20 Model 21X"}
        ,{"88553RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.5 GHz with 400 MHz frontside bus"}
        ,{"883012X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"86885RX.Name", "eServer xSeries 450 Model 5RX"}
        ,{"86855RX.MaximumProcessors", "Xeon MP 1.9GHz"}
        ,{"86657RY.Name", "xSeries 250 Model 7RY"}
        ,{"84803AX.Name", "xSeries 205 Model 3AX"}
        ,{"847931X.Name", "[847931X] xSeries 200 Model 31X"}
        ,{"867412X.Name", "xSeries 330 Model 12X"}
        ,{"848022X.MaximumProcessors", "Pentium 4 2GHz"}
                
        ,{"86545DX.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"86614RY.Description", "7 slots 6 PCI 1 ISA; 10 bays; one 400 watt power supply; rack mount drawer"}
        ,{"86472AX.Name", "xSeries 225 Model 2AX"}
        ,{"868738X.MaximumProcessors", "16-way Xeon MP - 1.6GHz"}
        ,{"867221X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86866RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"883432X.MaximumProcessors", "2 Intel Itanium 2 - 1.5GHz"}
        ,{"865438X.MaximumProcessors", "Pentium III 866MHz"}
        ,{"847811X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"2109S08.Description", "Supports switching of up to 8 servers and FC controllers."}
        ,{"86711AX.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"864621X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"9306250.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"Netfinity_8500R.Name", "Netfinity 8500R "}
        ,{"867641X.MaximumProcessors", "Xeon 2GHz"}
        ,{"865231Y.MaximumProcessors", "Pentium III - 750MHz"}
        ,{"868728X.Description", "Two xSeries 440-28X 8-way servers"}
        ,{"221012x.Name", "2210 Nways Multiprotocol Router - Model 12x"}
        ,{"4125110.Name", "IP Storage 200i Engine Model 110"}
        ,{"86818RY.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"BladeServer", "BladeServer"}
                
        ,{"28L0542.Name", "4 Port Console Switch Model 542"}
        ,{"867372X.MaximumProcessors", "Pentium 4 2.8GHz"}
        ,{"86801RU.Name", "Netfinity 7000 M10 Model 1RU"}
        ,{"864551X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"865411Y.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"867111X.MaximumProcessors", "Xeon 1.8GHz"}
        ,{"86803SY.MaximumProcessors", "Four Pentium III - xeon 550MHz"}
        ,{"86476AX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"86872RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"86655RY.Name", "Netfinity 7600 Model 5RY"}
        ,{"86883RX.Name", "eServer xSeries 450 Model 3RX"}
        ,{"848093X.Name", "xSeries 205VL Model 93X"}
                
        ,{"86598RY.MaximumProcessors", "Two Pentium II - 650MHz"}
        ,{"86606RU.Name", "Netfinity 5500 Model 6RU"}
        ,{"848042X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"867681X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867313X.MaximumProcessors", "Pentium 4 2GHz"}
        ,{"4125100.Name", "IP Storage 200i Engine Model 100"}
        ,{"09N4290.Name", "1 X 4 Netbay Console Switch Model 290"}
        ,{"86613RY.Description", "7 slots 6 PCI 1 ISA; 8 bays; one 400 watt power supply; rack mount drawer"}
        ,{"848063X.MaximumProcessors", "Pentium 4 3.06GHz"}
        ,{"86865RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"86392RY.MaximumProcessors", "Two Pentium Pro-333MHz"}
        ,{"7133020.Description", "16 bays front and rear access"}
        ,{"86824RY.Description", "8 bays; 6 slots (PCI); 1 to 3 power supplies"}
        ,{"8676G1X.Name", "xSeries 335 Model G1X"}
        ,{"51920RU.Name", "NAS Storage Expansion Unit Model 0RU"}
        ,{"88623RX.MaximumProcessors", "2 - 2.8 GHz Gallatin (Std.)"}
        ,{"86592SY.MaximumProcessors", "Two Pentium II - 400MHz"}
        ,{"867437X.MaximumProcessors", "Pentium III 866MHz"}
        ,{"8670G1X.Description", "8 bays; 5 slots (PCI); Single power supply std. second Option for redundancy"}
        ,{"847910X.Name", "[847910X] xSeries 200 Model 10X"}
        ,{"867682X.MaximumProcessors", "Xeon 2.8GHz"}
                
        ,{"3447106.Name", "3447 DLT Tape Library Model 106"}
        ,{"86817RY.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"86614RY.Name", "Netfinity 5500 M10 Model 4RY"}
        ,{"9306200.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"864541X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86825RY.Name", "xSeries 350 Model 5RY"}
        ,{"847830X.MaximumProcessors", "Celeron - 800MHz"}
        ,{"86391RY.Description", "6 slots; 4 PCI; 2 EISA/PCI; 7 bays; UltraSCSI F/W; 10Mbit Ethernet; SVGA; rack mountable drawer"}
        ,{"86871RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"88552RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"867841X.MaximumProcessors", "2 Intel Xeon - 2.4GHz 400MHz"}                
        ,{"6546xxx.Name", "G52 Color Monitor Model xxx"}
        ,{"86864RX.MaximumProcessors", "Xeon MP - 1.4GHz"}
        ,{"865431Y.MaximumProcessors", "Two Pentium III 866MHz"}
        ,{"883611X.Name", "eServer xSeries 306 Model 11X"}
        ,{"88355DX.MaximumProcessors", "2 AMD Opteron 2.0GHz"}
        ,{"86881RX.Name", "eServer xSeries 450 Model 1RX"}
        ,{"51875RZ.MaximumProcessors", "Two Pentium III - 933 MHz"}
        ,{"864541X.MaximumProcessors", "Pentium III - 933MHz"}
        ,{"86473BX.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"8640xxx.MaximumProcessors", "Two Pentium Pro-200MHz; Two Pentium II 266/300/333MHz"}
        ,{"848032X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"867671X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86722AX.Name", "xSeries 300 DC Power Model 2AX"}
        ,{"86811RX.MaximumProcessors", "Pentium III - 700MHz"}                
        ,{"86612RY.Description", "7 slots 6 PCI 1 ISA; 10 bays; one 400 watt power supply; rack mount drawer"}
        ,{"883522X.MaximumProcessors", "2 AMD Opteron 1.4GHz"}
        ,{"86818RY.MaximumProcessors", "Eight Pentium III - 700MHz"}
        ,{"867383X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86463AX.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86595RY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}
        ,{"5190R12.Name", "NAS 100 Engine Model R12"}
        ,{"35601RU.Description", "Fibre Channel RAID Controller Unit and Failsafe RAID Controller"}
        ,{"88551RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.3 GHz with 400 MHz frontside bus"}
        ,{"86853RX.MaximumProcessors", "Xeon 1.6GHz"}
        ,{"86612RY.MaximumProcessors", "Four Pentium II - Xeon 400MHz"}
        ,{"867438X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"86612RY.Name", "Netfinity 5500 M10 Model 2RY"}
        ,{"86816RY.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"868718X.MaximumProcessors", "16-way Xeon MP - 1.4GHz"}
        ,{"864762X.Name", "xSeries 225 Model 62X"}
                
        ,{"867225X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"88703AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"86852RX.Description", "14 bays; 7 slots (PCI); 4 power supplies"}
        ,{"86807RY.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"868021Y.Name", "Netfinity 7000 M10 Model 21Y"}
        ,{"88551RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"867443X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"8680RM0.Name", "Netfinity 7000 Model RM0"}
        ,{"867621X.MaximumProcessors", "Xeon 3.06GHz"}
        ,{"865211Y.MaximumProcessors", "Pentium III - 500MHz"}
        ,{"865251Y.Name", "Netfinity 4000R Model 51Y"}
        ,{"6554xxx.Name", "P70 Color Monitor Model xxx"}
                
        ,{"848022X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"28L3621.Name", "IBM Preferred Keyboard Model 621"}
        ,{"86856RX.Name", "xSeries 255 Model 6RX"}
        ,{"867661X.Description", "4 bays; 2 slots PCI; 1 power supply"}
                
        ,{"86611RY.Description", "7 slots 6 PCI 1 ISA; 10 bays; one 400 watt power supply; rack mount drawer"}
        ,{"86591SY.Name", "Netfinity 5000 Model 1SY"}
        ,{"86744MX.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"847852X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86801SY.MaximumProcessors", "Four Pentium III - xeon 550MHz"}
        ,{"867373X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86822RY.Description", "8 bays; 6 slots (PCI); 1 power supply"}
        ,{"86462AX.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"51875RY.Description", "5 bays; 4 PCI slots; 2 power supplies"}
        ,{"86594RY.Description", "5 slots - 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}
        ,{"865437X.Name", "xSeries 330 ICA Model 37X"}
        ,{"883625X.Name", "eServer xSeries 306 Model 25X"}
        ,{"8639xxx.Name", "PC Server 325 Model xxx"}
        ,{"86596RY.MaximumProcessors", "Two Pentium II - 600MHz"}
        ,{"02KD861.Name", "Standard Keyboard Model 861"}
        ,{"867282X.Name", "xSeries 300 Model 82X"}
        ,{"848043X.MaximumProcessors", "Pentium 4 2.6GHz"}        
                
        ,{"Netfinity_5500_M10.Name", "Netfinity 5500 M10 "}
        ,{"28L3644.Name", "Space Saver Keyboard "}
        ,{"86455AX.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"xSeries_382", "xSeries 382"}
        ,{"88702AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"86821RY.Name", "Netfinity 6000R Model 1RY"}
        ,{"86851RX.Description", "14 bays; 7 slots (PCI); 4 power supplies"}
        ,{"51876RY.Name", "NAS 300G Engine Model 6RY"}
        ,{"86873RX.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"86771XX.MaximumProcessors", "NA"}
        ,{"86877AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"867433X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"864631X.MaximumProcessors", "Pentium III - 1.1GHz"}                
        ,{"88621RX.MaximumProcessors", "1 - 2.0 GHz Gallatin (Std.)"}
        ,{"86862RQ.MaximumProcessors", "Xeon MP - 2.5GHz"}        
        ,{"Netfinity_7600.Name", "Netfinity 7600 "}
        ,{"867662X.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"86585RY.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"86854RX.Name", "xSeries 255 Model 4RX"}
        ,{"8271E24.Description", "Ethernet LAN Switch"}
        ,{"Netfinity_7600", "Netfinity 7600"}
        ,{"86772XX.Description", "2 (1200 Watt) power supplies; up to 14 server blades; up to 4 switch modules (2 Ethernet & 2 Fibre Channel switches)"}
        ,{"847842X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86465AX.Name", "xSeries 220 Model 5AX"}
        ,{"847810X.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"86821RY.Description", "8 bays; 6 slots (PCI); 1 power supply"}
        ,{"86593RY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}
        ,{"867821X.MaximumProcessors", "2 Intel Xeon (Max) - 2.0GHz 400MHz"}
        ,{"86862RX.MaximumProcessors", "Xeon MP - 1.5GHz"}        
        ,{"865411Y.MaximumProcessors", "Two Pentium III 800MHz"}
        ,{"51910RU.Description", "Ten 3.5-inch"}
        ,{"867671X.Name", "xSeries 335 Model 71X"}
        ,{"864521X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"xSeries_365", "xSeries 365"}
        ,{"847842X.Name", "[847841X] xSeries 200 "}
        ,{"Netfinity_8500R.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"xSeries_360", "xSeries 360"}
        ,{"86454AX.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86874VX.MaximumProcessors", "16-way Xeon MP - 1.5GHz"}
        ,{"86816RY.MaximumProcessors", "Eight Pentium III - 550MHz"}        
                
        ,{"86813RX.Name", "xSeries 370 Model 3RX"}
        ,{"86851RX.MaximumProcessors", "Xeon 1.4GHz"}
        ,{"865451Y.Name", "xSeries 330 Model 51Y"}
        ,{"84804AX.MaximumProcessors", "Pentium 4 2.6GHz"}
        ,{"86648RY.Name", "xSeries 240 Model 8RY"}
        ,{"86744MX.Name", "xSeries 330 Model 4MX"}
        ,{"86782ZZ.Description", "Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"8832C2X.MaximumProcessors", "2 Intel Xeon 533MHz FSB"}
        ,{"847841X.Name", "[847841X] xSeries 200 Model 41X"}
        ,{"867442X.MaximumProcessors", "Pentium III 1.4GHz"}
        ,{"86771XX.Description", "2 (1200 Watt) power supplies; up to 14 server blades; up to 4 switch modules (2 Ethernet & 2 Fibre Channel switches)"}
        ,{"5194201.Name", "NAS 200 Engine Model 201"}
        ,{"I/O_Expansion_Units", "I/O Expansion Units"}
        ,{"86463AX.Name", "xSeries 220 Model 3AX"}
        ,{"867224X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"864534X.Name", "xSeries 220 ICA Model 34X"}
        ,{"94G6676.Description", "American Power Conversion. Smart-UPS 3000RMB; 3000va; 2250w; 8 outlets (NEMA 5-15R); rack-mount package"}
        ,{"847870X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"847851X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"9306110.Name", "NetBAY11 SR Standard Rack 11u Cabinet Model 110"}
        ,{"xSeries_345", "xSeries 345"}
        ,{"883542X.Name", "eServer 325 Model 42X"}
        ,{"xSeries_342", "xSeries 342"}        
        ,{"86877VX.Description", "Two xSeries 440-7VX 8-way servers"}
                
        ,{"5190R12.Description", "4 bays; 1 slot (PCI); 1 power supply"}
        ,{"94G7450.Description", "50/60Hz; 3200w; 10 outlets (IEC 320-C13)"}
        ,{"86882RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.0 GHz with 400 MHz frontside bus"}
        ,{"86811RX.Name", "xSeries 370 Model 1RX"}
        ,{"86641RY.MaximumProcessors", "Two Intel Pentium III - 550MHz"}
        ,{"5194200.MaximumProcessors", "1 Pentium III - 800MHz"}
        ,{"86685TX.Name", "xSeries 232 Model 5TX"}
        ,{"86564RY.Name", "Netfinity 4500R Model 4RY"}
        ,{"86875AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"xSeries_335", "xSeries 335"}
        ,{"865431Y.Name", "xSeries 330 Model 31Y"}
        ,{"848063X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"xSeries_330", "xSeries 330"}
        ,{"86541XX.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"86646RY.Name", "Netfinity 5600 Model 6RY"}
                
        ,{"86874RX.Name", "xSeries 440 Model 4RX"}
        ,{"865244Y.Name", "Netfinity 4000R Model 44Y"}
        ,{"847821X.Name", "[847821X] xSeries 200 Model 21X"}
        ,{"848023X.MaximumProcessors", "Pentium 4 2GHz"}
        ,{"865647X.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"867222X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"88703AX.MaximumProcessors", "Xeon MP - 2.8GHz"}
        ,{"883931X.Name", "BladeServer HS40 Model 31X"}
        ,{"864532X.Name", "xSeries 220 Model 32X"}
        ,{"86871RX.MaximumProcessors", "Xeon MP - 1.4GHz"}
                
        ,{"847860X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86804RU.MaximumProcessors", "Four Pentium II - xeon 450MHz"}
        ,{"86541YX.Name", "xSeries 130 Model 1YX"}
        ,{"867841Z.MaximumProcessors", "2 Intel Xeon - 2.4GHz 400MHz"}
        ,{"883522X.Name", "eServer 325 Model 22X"}
        ,{"867642X.MaximumProcessors", "Xeon 2GHz"}
        ,{"8832C2X.Name", "BladeServer HS20 (MT 8832) Model C2X"}
        ,{"86475AX.MaximumProcessors", "Xeon 2.8GHz"}        
                
        ,{"847820X.Name", "[847820X] xSeries 200 Model 20X"}
        ,{"86566RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"823004X.Description", "Model04A Active; Model 04P Passive; 16 active or passive shielded RJ45 ports"}
        ,{"86825RY.MaximumProcessors", "Pentium III 700MHz"}
        ,{"867841Z.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"86717AX.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"883541X.MaximumProcessors", "2 AMD Opteron 1.8GHz"}                
        ,{"867373X.MaximumProcessors", "Pentium 4 2.8GHz"}
        ,{"883231X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}        
        ,{"86562RY.Name", "Netfinity 4500R Model 2RY"}
        ,{"864762X.MaximumProcessors", "Xeon 3.06GHz"}        
        ,{"865411Y.Name", "xSeries 330 Model 11Y"}
        ,{"9306250.Name", "NetBAY25 Rack 25u Cabinet Model 250"}
        ,{"848053X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"9306421.Name", "NetBAY42 SX Standard Expansion 42u Cabinet Model 421"}
        ,{"867821Z.Name", "BladeServer HS20 Model 21Z"}
        ,{"Netfinity_5100.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"883521X.Name", "eServer 325 Model 21X"}
        ,{"86644RY.Name", "Netfinity 5600 Model 4RY"}
        ,{"86872RX.Name", "xSeries 440 Model 2RX"}
        ,{"867441X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"867443X.Name", "xSeries 330 Model 43X"}
        ,{"35341RU.Name", "NAS 8 port Fibre Channel Hub Model 1RU"}
        ,{"BladeCenter", "BladeCenter"}
        ,{"8832C1X.Name", "BladeServer HS20 (MT 8832) Model C1X"}
        ,{"86545CX.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"86872VX.MaximumProcessors", "16-way Xeon MP - 1.5GHz"}
        ,{"86713AX.Name", "xSeries 235 Model 3AX"}
        ,{"xSeries_306", "xSeries 306"}
        ,{"86814RY.MaximumProcessors", "Eight Pentium III - 550MHz"}
        ,{"xSeries_305", "xSeries 305"}
        ,{"847941X.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"xSeries_300", "xSeries 300"}
        ,{"865437X.MaximumProcessors", "Pentium III 866MHz"}
        ,{"847850X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"867851X.Name", "BladeServer HS20 Model 51X"}
        ,{"864652X.MaximumProcessors", "Pentium III - 1.4GHz"}
        ,{"84802AX.MaximumProcessors", "Pentium 4 2GHz"}
        ,{"883632Z.Name", "eServer xSeries 306 Model 32Z"}
        ,{"867438X.MaximumProcessors", "Pentium III 866MHz"}
        ,{"86875VX.Description", "Two xSeries 440-5VX 8-way servers"}
                
        ,{"867442X.Name", "xSeries 330 Model 42X"}
        ,{"32P1031.Name", "NetBAY 1U Flat Panel Monitor Kit with Keyboard Model 031"}
        ,{"86565RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"867831Z.Description", "Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"86601RU.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}
        ,{"883221X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"51875RZ.Name", "NAS 300 Engine Model 5RZ"}
        ,{"847831X.MaximumProcessors", "Celeron - 800MHz"}
        ,{"86814RY.Name", "Netfinity 8500R Model 4RY"}
        ,{"4125200.Description", "Tower model: 6 bays; 5 slots (PCI); 3 power supplies"}
        ,{"867251X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
                
        ,{"847910X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"848043X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"867682X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"868748X.Name", "xSeries 440 16-way DataCenter Model 48X"}
        ,{"864542X.MaximumProcessors", "Pentium III - 933MHz"}
        ,{"847960X.Name", "[847960X] xSeries 200 Model 60X"}
        ,{"86859RX.MaximumProcessors", "Xeon MP 2.8GHz"}
        ,{"867441X.Name", "xSeries 330 Model 41X"}
        ,{"867312X.MaximumProcessors", "Pentium 4 2GHz"}
        ,{"86711AX.Name", "xSeries 235 Model 1AX"}
        ,{"86804RU.Name", "Netfinity 7000 M10 Model 4RU"}
        ,{"35421RU.Name", "Netfinity FAStT 200 Storage Expansion Unit Model 1RU"}
        ,{"8639RB0.Description", "6 slots; 4 combo; 1 PCI; 1 EISA; 7 bays; UltraSCSI F/W; 10Mbit Ethernet; SVGA; rack mountable drawer"}
        ,{"86805RU.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"868778X.MaximumProcessors", "16-way Xeon MP - 1.9GHz"}
        ,{"867181X.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"4125100.MaximumProcessors", "1 Pentium III - 800MHz"}
        ,{"Netfinity_7100.MaximumProcessors", "Pentium III 550 MHz"}
        ,{"867831X.Name", "BladeServer HS20 Model 31X"}
                
        ,{"930842P.Name", "Netfinity Enterprise Rack 42u Primary Cabinet Model 42P"}
        ,{"883532X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}
        ,{"8640xxx.Name", "PC Server 330 Model xxx"}
        ,{"86886RX.Name", "eServer xSeries 450 Model 6RX"}
        ,{"865222Y.Description", "3 bays; 2 PCI slots; 1 power supply"}
        ,{"848023X.Name", "xSeries 205 Model 23X"}
        ,{"65474AN.Name", "G74 Color Monitor Model 4AN"}
        ,{"867681X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"Netfinity_5100.Name", "Netfinity 5100 "}
        ,{"864652X.Name", "xSeries 220 Model 52X"}
        ,{"86648RY.Description", "8 bays; 5 slots (PCI); 1 power supplies"}
        ,{"8839CTO.MaximumProcessors", "4 Intel Xeon MP- 2.8GHz"}
        ,{"8676G1X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"4125100.Description", "Tower model: 6 bays; 5 slots (PCI); 3 power supplies"}
        ,{"86802RU.MaximumProcessors", "Pentium II - xeon 400MHz"}
        ,{"867821Z.MaximumProcessors", "2 Intel Xeon - 2.0GHz 400MHz"}
        ,{"8271F12.Name", "8271 Nways Ethernet Switch Model F12"}
        ,{"86664RY.Name", "Netfinity 7100 Model 4RY"}

        ,{"88553AX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"88611RX.Description", "6 slots (PCI); 6 slots (hardfile)"}
        ,{"8639RS0.MaximumProcessors", "Two Pentium Pro-200MHz"}
        ,{"63324HN.Name", "E74 17-in Color Monitor Model 4HN"}
        ,{"868728X.Name", "xSeries 440 16-way DataCenter Model 28X"}
        ,{"867622X.MaximumProcessors", "Xeon 3.06GHz"}
        ,{"86684RX.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"865437X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"883521X.MaximumProcessors", "2 AMD Opteron 1.4GHz"}
        ,{"864651X.Name", "xSeries 220 Model 51X"}                
        ,{"883634Z.Description", "Easy Swap SATA HDD; 2 bays; 4 slots (PCI)"}
        ,{"867171X.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"883522X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}
        ,{"86654RY.Description", "14 bays; 6 slots (PCI); 3 to 4 power supplies"}
                
        ,{"Netfinity_6000R.MaximumProcessors", "Pentium III 700MHz"}
        ,{"864742X.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"3600LXU.Description", "LTO Expansion Module"}
        ,{"883941X.MaximumProcessors", "4 Intel Xeon MP- 2.8GHz"}
        ,{"86871VX.Name", "xSeries 440 16-way Model 1VX"}
        ,{"8640xxx.Description", "6-9 PCI"}
        ,{"867437X.Name", "xSeries 330 ICA "}
        ,{"86606SU.Description", "7 slots 3PCI 2PCI/ISA; 10 bays; dual Ultra SCSI"}
        ,{"86606RU.MaximumProcessors", "Two Pentium II - 500MHz"}
        ,{"Netfinity_4500R.MaximumProcessors", "Two Pentium III - 733MHz"}
        ,{"86647RY.Description", "10 bays; 5 slots (PCI); 2 power supplies"}
        ,{"847961X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"88621RX.Name", "x365 - 3yr WARRANTY Model 1RX"}
        ,{"848094X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"847870X.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"86662RY.Name", "Netfinity 7100 Model 2RY"}
        ,{"86868RX.MaximumProcessors", "Xeon MP - 1.9GHz"}
        ,{"86873RY.Name", "xSeries 440 Model 3RY"}
        ,{"883231X.Name", "BladeServer HS20 (MT 8832) Model 31X"}
        ,{"867612X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86596RY.Name", "Netfinity 5000 Model 6RY"}
        ,{"864631X.Name", "xSeries 220 Model 31X"}
        ,{"86826RY.Name", "xSeries 350 Model 6RY"}
        ,{"86695RX.Name", "xSeries 342 Model 5RX"}
        ,{"86454AX.Name", "xSeries 220 Model 4AX"}
        ,{"847811X.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"868021Y.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86861RQ.Name", "xSeries 360 Model 1RQ"}
        ,{"17421RU.Description", "High performance and extraordinary reliability tape storage solution"}
        ,{"37L6861.Description", "Smart-UPS 5000 RMB; 5000va; 3750w; outlets 8(IEC 320 C13) 2(IEC 320 C19)"}
        ,{"86653RY.Description", "14 bays; 6 slots (PCI); 3 power supplies"}
        ,{"828500E.Name", "8285 Nways ATM Workgroup Switch Expansion Model 00E"}
        ,{"867622X.Name", "xSeries 335 Model 22X"}
        ,{"864522X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86857RX.MaximumProcessors", "Xeon MP 2GHz"}
        ,{"86859RX.Name", "xSeries 255 Model 9RX"}
        ,{"86605SU.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}
        ,{"848121X.Description", "Tower model requires 4UX20D Tower-To-Rack Kit (P/N 09N4300) to mount in rack cabinet"}
        ,{"883011X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"868758X.MaximumProcessors", "16-way Xeon MP - 1.9GHz"}
        ,{"86646RY.Description", "10 bays; 5 slots (PCI); 2 power supplies"}
        ,{"86658RY.MaximumProcessors", "Pentium III - 900MHz"}
        ,{"847951X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86682RX.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"867221X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"88701RX.Name", "xSeries 445 Model 1RX"}
        ,{"86803SY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"867373X.Name", "xSeries 305 Model 73X"}
        ,{"88553RX.Name", "eServer xSeries 455 Model 3RX"}
        ,{"867443X.MaximumProcessors", "Pentium III 1.4GHz"}
        ,{"86594RY.Name", "Netfinity 5000 Model 4RY"}
        ,{"86718AX.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"867225X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86452AX.Name", "xSeries 220 Model 2AX"}
        ,{"35521RU.Name", "Netfinity FAStT 500 Storage Server Model 1RU"}
        ,{"86886RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
                
        ,{"847852X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"86874RY.MaximumProcessors", "Xeon - 2.4GHz"}
        ,{"86647RY.MaximumProcessors", "Pentium III 933Mhz"}
        ,{"86652RY.Description", "14 bays; 6 slots (PCI); 3 power supplies"}
        ,{"86863RY.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"86874AX.Name", "xSeries 440 Datacenter Model 4AX"}
        ,{"883432X.Name", "xSeries 382 Model 32X"}
        ,{"86682RX.MaximumProcessors", "Pentium III - 1.1GHz"}
        ,{"86604SU.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}
        ,{"86821RY.MaximumProcessors", "Pentium III 700MHz"}
        ,{"86713AX.MaximumProcessors", "Xeon 2.2GHz"}
        ,{"847960X.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"867031X.Description", "8 bays; 6 slots (PCI); up to 2 power supplies"}
        ,{"847941X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86681RX.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"864722X.MaximumProcessors", "Xeon 2GHz"}
        ,{"86877RX.MaximumProcessors", "Xeon MP - 2GHz"}
        ,{"86863RY.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"883921X.MaximumProcessors", "4 Intel Xeon MP- 2.0GHz"}
        ,{"Netfinity_8500.Name", "Netfinity 8500R "}
        ,{"86863RX.Name", "xSeries 360 Model 3RX"}
        ,{"86802SY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"88551RX.Name", "eServer xSeries 455 Model 1RX"}
                
        ,{"867091X.MaximumProcessors", "Xeon - 3.06GHz"}
        ,{"3502R14.Description", "Ships with standard 6 foot cord"}
        ,{"35291RY.Description", "7000 M10 server is the only server supported to connect to this switch"}
        ,{"867131X.Name", "xSeries 235 Model 31X"}
        ,{"86604RU.MaximumProcessors", "Two Pentium II - 400MHz"}
        ,{"847871X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"5196G02.Description", "6 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86717AX.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"847850X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"86885RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"86866RX.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"865451Y.MaximumProcessors", "Two Pentium III 1GHz"}
        ,{"86625RY.MaximumProcessors", "Four Pentium III - xeon 550MHz"}
        ,{"930842S.Description", "19 inch EIA-310D-compatible Primary rack cabinet; perforated front & rear doors with locks; front stabilizer; side panels."}
        ,{"86872AX.Name", "xSeries 440 Datacenter Model 2AX"}
        ,{"86862RY.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"86743AX.Name", "xSeries 330 DC Power Model 3AX"}
        ,{"2109S16.Name", "16 port Fibre Channel Switch Model S16"}
        ,{"847871X.Name", "[847871X] xSeries 200 Model 71X"}
        ,{"9306900.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"86626RY.Description", "6 slots 5 PCI 1 ISA; 8 bays"}
        ,{"51877RY.MaximumProcessors", "Two Xeon - 2.4 GHz"}
        ,{"3519R01.Description", "Three 5.25 inch bays; six 3.5 inch slimline hot-swap bays; rack mountable drawer"}
        ,{"883542X.MaximumProcessors", "2 AMD Opteron 1.8GHz"}                
        ,{"867021X.Description", "8 bays; 6 slots (PCI); up to 2 power supplies"}
        ,{"847931X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86564RY.MaximumProcessors", "Two Pentium III - 866MHz"}
        ,{"5194226.Name", "NAS 200 Engine Model 226"}
        ,{"8671GAX.MaximumProcessors", "2 Xeon 3.2GHz/533MHz"}
        ,{"Server_Towers", "Server Towers"}
        ,{"3449356.Name", "3449 8mm Tape Library Model 356"}
        ,{"848121X.Name", "xSeries 200 VL Model 21X"}
        ,{"86614RY.MaximumProcessors", "Two Pentium II - Xeon 450MHz"}
        ,{"848095X.Name", "xSeries 205VL Model 95X"}
        ,{"88704RY.Name", "xSeries 445 Model 4RY"}
        ,{"86861RX.Name", "xSeries 360 Model 1RX"}
        ,{"5190R12.MaximumProcessors", "Pentium III - 1.26GHz"}
        ,{"847870X.Name", "[847870X] xSeries 200 Model 70X"}                
        ,{"86656RY.MaximumProcessors", "Pentium III - 700MHz"}
        ,{"86803SY.Name", "Netfinity 7000 M10 Model 3SY"}
        ,{"86884RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"883632Z.Description", "SCSI HDD; 2 bays; 4 slots (PCI)"}
        ,{"Netfinity_5500_M10.Description", "7 slots 6 PCI 1 ISA; 10 bays; one 400 watt power supply; rack mount drawer"}
        ,{"865243Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"86877RX.Name", "xSeries 440 Model 7RX"}
        ,{"86691RX.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"848094X.Name", "xSeries 205VL Model 94X"}
        ,{"8832C1X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"32P1020.Name", "APC 2U Smart-UPS 1400 RMB Model 020"}
        ,{"Netfinity_4500R.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"86606SU.Name", "Netfinity 5500 Model 6SU"}
        ,{"35301RU.Description", "Ten 3.5 inch half-high hot-swap bays; redundant power supply"}
        ,{"86722AX.MaximumProcessors", "Celeron - 800MHz"}
        ,{"86859RX.Description", "14 bays; 7 slots (PCI); 2 or 4 power supplies"}
        ,{"86718AX.Name", "xSeries 235 Model 8AX"}
        ,{"86625RY.Description", "6 slots 5 PCI 1 ISA; 8 bays"}
        ,{"5194225.MaximumProcessors", "1 Pentium III - 800MHz"}
        ,{"867011X.Description", "8 bays; 6 slots (PCI); up to 2 power supplies"}
        ,{"86886RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.5 GHz with 400 MHz frontside bus"}
        ,{"86645RY.MaximumProcessors", "Pentium III 800Mhz"}
        ,{"8676G2X.Name", "xSeries 335 Model G2X"}
        ,{"3750C21.Name", "Magstar MP 3570 Tape Library Model C21"}
        ,{"867181X.MaximumProcessors", "Xeon 3GHz"}
        ,{"847911X.Name", "[847911X] xSeries 200 Model 11X"}
        ,{"847850X.Name", "[847850X] xSeries 200 Model 50X"}
        ,{"32P1702.Name", "NetBAY 2U Flat Panel Monitor Kit with Keyboard Model 702"}
        ,{"86711AX.MaximumProcessors", "Xeon 1.8GHz"}
        ,{"867861X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"8678CTO.MaximumProcessors", "2 Intel Xeon (Max) - 2.4 GHz 400MHz (Max)"}
        ,{"86584RY.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"847940X.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"3449356.Description", "One or two Mammoth drives; 22 cartridges; 20 GB/cartridge (40 GB with compression) 3MB/s"}
        ,{"865646X.Name", "xSeries 340 ICA Model 46X"}
        ,{"4125110.MaximumProcessors", "1 Pentium III - 1.13GHz"}
        ,{"86565RY.Name", "Netfinity 4500R Model 5RY"}
        ,{"86801SY.Name", "Netfinity 7000 M10 Model 1SY"}                
        ,{"86875RX.MaximumProcessors", "Xeon MP - 1.9GHz"}
        ,{"86861RY.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"9306200.Name", "NetBAY22 Rack 22u Cabinet Model 200"}
        ,{"Monitors", "Monitors"}
        ,{"883551X.Name", "eServer 325 Model 51X"}
        ,{"864651X.MaximumProcessors", "Pentium III - 1.4GHz"}
        ,{"86875RX.Name", "xSeries 440 Model 5RX"}
        ,{"86604SU.Name", "Netfinity 5500 Model 4SU"}
        ,{"2210x4x.Description", "Multiprotocol Router"}
        ,{"868718X.Description", "Two xSeries 440-18X 8-way servers"}
        ,{"867312X.Name", "xSeries 305 Model 12X"}
        ,{"867071X.MaximumProcessors", "Xeon - 3.06GHz"}
        ,{"86858RX.Description", "14 bays; 7 slots (PCI); 2 or 4 power supplies"}
        ,{"86716AX.Name", "xSeries 235 Model 6AX"}
        ,{"883021X.MaximumProcessors", "Xeon 3.06GHz"}
        ,{"86624RY.Description", "6 slots 5 PCI 1 ISA; 8 bays"}
        ,{"864542X.Name", "xSeries 220 Model 42X"}
        ,{"867252X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"86744MX.MaximumProcessors", "Pentium III 1.4GHz"}
        ,{"86475AX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"865645X.Name", "xSeries 340 ICA Model 45X"}
        ,{"86465AX.MaximumProcessors", "Pentium III - 1.4GHz"}
        ,{"94G6674.Description", "Ethernet LAN Switch"}
        ,{"86623RY.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"86653RY.Name", "Netfinity 7600 Model 3RY"}
        ,{"Netfinity_5500.MaximumProcessors", "Two Pentium II - 350MHz"}                
        ,{"86604RU.Name", "Netfinity 5500 Model 4RU"}
        ,{"17421RU.Name", "FAStT 700 Storage Server Model 1RU"}
        ,{"86684SX.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"88701RX.MaximumProcessors", "Xeon MP - 2GHz"}
        ,{"Netfinity_5600.Name", "Netfinity 5600 "}        
        ,{"51875RY.MaximumProcessors", "Two Pentium III - 933MHz"}
        ,{"Netfinity_4000R.MaximumProcessors", "Pentium III - 500MHz"}
        ,{"867851X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"86864RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"864541X.Name", "xSeries 220 Model 41X"}
        ,{"3502R14.Name", "3502 Tape Autoloader Model R14"}
        ,{"86817RY.Name", "Netfinity 8500R Model 7RY"}
                
        ,{"86562RY.MaximumProcessors", "Two Pentium III - 667MHz"}
        ,{"Netfinity_5100.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"86454AX.MaximumProcessors", "Pentium III - 933MHz"}
        ,{"867312X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867831Z.Name", "BladeServer HS20 Model 31Z"}
        ,{"8271F24.Name", "8271 Nways Ethernet Switch Model F24"}
        ,{"868778X.Name", "xSeries 440 16-way DataCenter Model 78X"}
        ,{"88703AX.Name", "xSeries 445 Datacenter Model 3AX"}
        ,{"84806AX.MaximumProcessors", "Pentium 4 3.06GHz"}
        ,{"865261Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"8680RM0.MaximumProcessors", "Four Pentium Pro-200MHz"}
        ,{"86771YZ.Description", "2 or 4 power supply modules; up to 14 server blades; up to 4 switch modules (2 Ethernet & 2 Fibre Channel switches)"}
        ,{"86857RX.Description", "14 bays; 7 slots (PCI); 2 or 4 power supplies"}
        ,{"86606SU.MaximumProcessors", "Two Pentium II - 500MHz"}
        ,{"883062X.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"86684SX.Description", "10 bays; 5 slots (PCI); 2 power supplies"}
        ,{"864531X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86684SX.Name", "xSeries 232 Model 4SX"}
        ,{"86654RY.MaximumProcessors", "Pentium III - 700MHz"}
        ,{"86474AX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"8271712.Description", "Ethernet LAN Switch"}
        ,{"847871X.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"865438X.Name", "xSeries 330 ICA Model 38X"}
        ,{"86651RY.Name", "Netfinity 7600 Model 1RY"}
        ,{"848053X.Name", "xSeries 205 Model 53X"}
        ,{"8671G1X.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies; Optional Tower to Rack Conversion Kit"}
        ,{"883221X.MaximumProcessors", "2 Intel Xeon - 2.8GHz 533MHz"}
        ,{"86862RY.Name", "xSeries 360 Model 2RY"}
        ,{"Netfinity_5500_M20.Name", "Netfinity 5500 M20 "}
        ,{"86593RY.MaximumProcessors", "Two Pentium II - 450MHz"}
        ,{"867841X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"35301RU.Name", "Netfinity Exp 200 with Optional Power Model 1RU"}
                
        ,{"86585RY.Name", "Netfinity 5100 Model 5RY"}
        ,{"867061X.Name", "xSeries 345 Model 61X"}
        ,{"864521X.Name", "xSeries 220 Model 21X"}
        ,{"86863RX.Description", "5 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86815RY.Name", "Netfinity 8500R Model 5RY"}
        ,{"86684RX.Name", "xSeries 232 Model 4RX"}
        ,{"86884RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.3 GHz with 400 MHz frontside bus"}
        ,{"847812X.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"86643RY.MaximumProcessors", "Pentium III 667Mhz"}
        ,{"Netfinity_5000", "Netfinity 5000"}
        ,{"6332J1N.Name", "E74 17-in Color Monitor Model J1N"}
        ,{"6331B2N.Name", "E54 15-in Color Monitor Model B2N"}
        ,{"88701AX.Name", "xSeries 445 Datacenter Model 1AX"}
        ,{"867161X.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"848052X.Name", "xSeries 205 Model 52X"}
        ,{"865251Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"883022X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"88553AX.Name", "eServer xSeries 455 Model 3AX"}
        ,{"86856RX.Description", "14 bays; 7 slots (PCI); up to 4 power supplies"}
        ,{"86815RY.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"864742X.Name", "xSeries 225 Model 42X"}
        ,{"519425T.Description", "6 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86582RY.MaximumProcessors", "Pentium III - 733MHz"}
        ,{"848095X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"848121X.MaximumProcessors", "Pentium III 1GHz"}
        ,{"86474AX.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"864521X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"88552AX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.4 GHz with 400 MHz frontside bus"}
        ,{"86473AX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"86545DX.Name", "xSeries 130 Model 5DX"}
        ,{"867672X.Name", "xSeries 335 Model 72X"}
        ,{"86874VX.Name", "xSeries 440 16-way Model 4VX"}
        ,{"883621X.Description", "Open Fixed SCSI HDD; 2 bays; 4 slots (PCI)"}
        ,{"848033X.Name", "xSeries 205 Model 33X"}
        ,{"865231Y.Name", "Netfinity 4000R Model 31Y"}
        ,{"3750C22.Description", "Provides a tape storage solution that delivers high performance and extraordinary reliability"}
                
        ,{"3518001.Name", "3518 Enterprise Expansion Enclosure Model 001"}
        ,{"867051X.MaximumProcessors", "Xeon - 2.6GHz"}
        ,{"86808RY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86626RY.Name", "Netfinity 5500 M20 Model 6RY"}
        ,{"86583RY.Name", "Netfinity 5100 Model 3RY"}
        ,{"xSeries_130/135", "xSeries 130/135"}
        ,{"86862RX.Description", "5 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86682RX.Name", "xSeries 232 Model 2RX"}
        ,{"5194EXP.Description", "Fourteen 3.5-inch"}
        ,{"867363X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"86463AX.MaximumProcessors", "Pentium III - 1.1GHz"}
        ,{"09N4291.Description", "Two level tiering of switches supports up to 64 servers"}
        ,{"930842E.Description", "19 inch EIA-310D-compatible Expansion rack cabinet; perforated front and rear doors with locks; front stabilizer; and rack attachment kit."}
        ,{"865645X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"86871VX.MaximumProcessors", "16-way Xeon MP - 1.4GHz"}
        ,{"86545CX.Name", "xSeries 135 Model 5CX"}
        ,{"883551X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}
        ,{"883421X.MaximumProcessors", "2 Intel Itanium 2 - 1.4GHz"}
        ,{"848032X.Name", "xSeries 205 Model 32X"}
        ,{"865241Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"86682SX.MaximumProcessors", "Pentium III - 1.1GHz"}
        ,{"88551AX.Name", "eServer xSeries 455 Model 1AX"}
        ,{"864722X.Name", "xSeries 225 Model 22X"}
        ,{"86814RY.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"8639xxx.MaximumProcessors", "Two Pentium Pro-200MHz; Two Pentium II 266/300/333MHz"}
        ,{"86663RY.MaximumProcessors", "Pentium III 700 MHz"}
        ,{"86586RY.Description", "8 bays; 5 slots (PCI); 1 power supply"}
        ,{"88701AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"864762X.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"86682SX.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"847961X.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"86452AX.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"51921RU.Description", "Ten 3.5-inch"}
        ,{"3750B22.Name", "Magstar MP 3570 Tape Library Model B22"}
        ,{"883611X.Description", "Open Fixed SCSI HDD; 2 bays; 4 slots (PCI)"}
        ,{"865211Y.Name", "Netfinity 4000R Model 11Y"}
        ,{"3750B22.Description", "Provides a tape storage solution that delivers high performance and extraordinary reliability"}
        ,{"86807RY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86624RY.Name", "Netfinity 5500 M20 Model 4RY"}
        ,{"86852RX.Name", "xSeries 255 Model 2RX"}
        ,{"867641X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"xSeries_340/Netfinity_4500R", "xSeries 340/Netfinity 4500R"}
        ,{"86874AX.MaximumProcessors", "Xeon MP - 1.5GHz"}
        ,{"86604SU.MaximumProcessors", "Two Pentium II - 400MHz"}
        ,{"867021X.Name", "xSeries 345 Model 21X"}
        ,{"883634Z.MaximumProcessors", "Intel Pentium 4 Processor 3.4 GHz with 800 MHz frontside bus"}
        ,{"86652RY.MaximumProcessors", "Pentium III 550MHz"}
        ,{"865264Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"6547xxx.Name", "G72 Color Monitor Model xxx"}
        ,{"848052X.MaximumProcessors", "Pentium 4 2.8GHz"}
        ,{"86771XX.Name", "IBM BladeCenter Model 1XX"}
        ,{"867251X.MaximumProcessors", "Pentium III - 950MHz"}
        ,{"3600R20.Description", "LTO Tape Library"}
        ,{"86868RX.Name", "xSeries 360 Model 8RX"}
        ,{"864534X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"847822X.Name", "[847822X] xSeries 200 Model 22X"}
        ,{"35261RU.Description", "Fibre Channel RAID Controller Unit and Failsafe RAID Controller"}
        ,{"867181X.Name", "xSeries 235 Model 81X"}
        ,{"94G7445.Name", "8 Port Console Switch Model 445"}
        ,{"86863RQ.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"86453AX.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86455AX.Name", "xSeries 220 Model 5AX"}
        ,{"86585RY.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"867671X.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"864752X.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"xSeries_255", "xSeries 255"}
        ,{"xSeries_250", "xSeries 250"}
        ,{"8270800.Name", "8270 Nways LAN Switch with Redundant Power Supply Model 800"}
        ,{"883421X.Description", "Dual Gigabit Ethernet; Integrated Systems Management; Redundant cooling; 3 64-bit PCI-X slots; Up to 3 power supplies"}
        ,{"867413X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"51920RU.Description", "Ten 3.5-inch"}
        ,{"86877AX.Name", "xSeries 440 Datacenter Model 7AX"}
        ,{"867141X.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"86392RY.Name", "PC Server 325 Model 2RY"}
        ,{"86806RY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"883632Z.MaximumProcessors", "Intel Pentium 4 Processor 3.2 GHz with 800 MHz frontside bus"}
        ,{"86472AX.MaximumProcessors", "Xeon 2GHz"}
        ,{"847822X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"867343X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"883634Z.Name", "eServer xSeries 306 Model 34Z"}
        ,{"3447106.Description", "One or two DLT 7000 drives; 15 cartridges; 35 GB/cartridge (70 GB with compression); 5MB/s"}
        ,{"9306910.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"86866RX.Name", "xSeries 360 Model 6RX"}
        ,{"867031X.MaximumProcessors", "Xeon - 2.4GHz"}
        ,{"867383X.Name", "xSeries 305 Model 83X"}
        ,{"7133020.Name", "7133 SSA Storage Unit Model 020"}
        ,{"867222X.Name", "xSeries 300 Model 22X"}
        ,{"xSeries_235", "xSeries 235"}
        ,{"xSeries_232", "xSeries 232"}
        ,{"86862RQ.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"86452AX.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"86584RY.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"88704RY.Description", "6 slots (PCI); 2 power supplies"}
        ,{"847833X.MaximumProcessors", "Celeron - 800MHz"}
        ,{"9306900.Name", "IBM Netfinity Rack 42u Cabinet Model 900"}
        ,{"86782ZZ.MaximumProcessors", "2 Intel Xeon - 2.0GHz 400MHz"}
        ,{"86874AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"86875AX.Name", "xSeries 440 Datacenter Model 5AX"}
        ,{"Netfinity_7000.Name", "Netfinity 7000 M10 "}
        ,{"867382X.Name", "xSeries 305 Model 82X"}
        ,{"xSeries_225", "xSeries 225"}
        ,{"2109S08.Name", "8 port Fibre Channel Switch Model S08"}
        ,{"Racks", "Racks"}
        ,{"867221X.Name", "xSeries 300 Model 21X"}
        ,{"86841RX.Description", "6 PCI-X card slots. Expands to 12 slots with Expansion Kit option"}
        ,{"86475BX.Name", "xSeries 225 Model 5BX"}
        ,{"xSeries_220", "xSeries 220"}
        ,{"88704RY.MaximumProcessors", "Xeon MP - 3GHz"}
        ,{"86661RY.MaximumProcessors", "Pentium III 550 MHz"}
        ,{"847812X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"883081X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"xSeries_370/Netfinity_8500R", "xSeries 370/Netfinity 8500R"}
        ,{"86476BX.MaximumProcessors", "Xeon 3.06GHz"}
        ,{"86808RY.Name", "Netfinity 7000 M10 Model 8RY"}
        ,{"8271712.Name", "8271 Nways Ethernet Switch Model 712"}
        ,{"867611X.Name", "xSeries 335 Model 11X"}
        ,{"86864RX.Name", "xSeries 360 Model 4RX"}
        ,{"84806AX.Name", "xSeries 205 Model 6AX"}
        ,{"847961X.Name", "[847961X] xSeries 200 Model 61X"}
        ,{"864552X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86872AX.MaximumProcessors", "Xeon MP - 1.5GHz"}
        ,{"86475AX.Name", "xSeries 225 Model 5AX"}
        ,{"883022X.MaximumProcessors", "Xeon 3.06GHz"}
        ,{"86476BX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"Netfinity_4000R.Description", "3 bays; 2 PCI slots; 1 power supply"}
        ,{"88703RY.Description", "6 slots (PCI); 2 power supplies"}
        ,{"8670G1X.MaximumProcessors", "Xeon - 3.2GHz"}
        ,{"848032X.MaximumProcessors", "Pentium 4 2.26GHz"}
        ,{"86873AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"868748X.MaximumProcessors", "16-way Xeon MP - 1.5GHz"}
        ,{"88355DX.Name", "eServer 325 Model 5DX"}
        ,{"xSeries_205", "xSeries 205"}
        ,{"86642RY.Name", "Netfinity 5600 Model 2RY"}
        ,{"867431X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"xSeries_200", "xSeries 200"}
        ,{"867362X.Name", "xSeries 305 Model 62X"}
        ,{"86684TX.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"86473BX.Name", "xSeries 225 Model 3BX"}
        ,{"Netfinity_5500_M20", "Netfinity 5500 M20"}
        ,{"865241Y.MaximumProcessors", "Two Pentium III - 750MHz"}
        ,{"86806RY.Name", "Netfinity 7000 M10 Model 6RY"}
        ,{"847840X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"868011Y.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"86771XZ.MaximumProcessors", "NA"}
        ,{"88623RX.Description", "6 slots (PCI); 6 slots (hardfile)"}
        ,{"86658RY.Name", "xSeries 250 Model 8RY"}
        ,{"867382X.MaximumProcessors", "Pentium 4 3.06GHz"}
        ,{"867121X.MaximumProcessors", "Xeon 2GHz"}
        ,{"84804AX.Name", "xSeries 205 Model 4AX"}
        ,{"847941X.Name", "[847941X] xSeries 200 Model 41X"}
        ,{"86874VX.Description", "Two xSeries 440-4VX 8-way servers"}
        ,{"86695RX.MaximumProcessors", "Pentium III - 1.4GHz"}
        ,{"883081X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"86564RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"86685TX.Description", "10 bays; 5 slots (PCI); Up to 3 power supply"}
        ,{"Netfinity_5500_M10", "Netfinity 5500 M10"}
        ,{"86473AX.Name", "xSeries 225 Model 3AX"}
        ,{"864542X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"8670G1X.Name", "xSeries 345 Model G1X"}
        ,{"8639RS0.Name", "PC Server 325 Model RS0"}
        ,{"86475BX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"867821Z.Description", "Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}
        ,{"9306421.Description", "19 inch EIA-310D-compatible Expansion rack cabinet; perforated front & rear doors with locks; front stabilizer; rack attachment kit."}
        ,{"3750C21.Description", "Provides a tape storage solution that delivers high performance and extraordinary reliability"}
        ,{"828500B.Name", "8285 Nways ATM Workgroup Switch Base Model 00B"}
        ,{"86872AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"848033X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"867672X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867011X.MaximumProcessors", "Xeon - 2GHz"}
        ,{"86607SU.Name", "Netfinity 5500 Model 7SU"}
        ,{"xSeries_230/Netfinity_5100", "xSeries 230/Netfinity 5100"}
        ,{"847940X.Name", "[847940X] xSeries 200 Model 40X"}
        ,{"867438X.Name", "xSeries 330 ICA "}
        ,{"09N4290.Description", "Two level tiering of switches supports up to 32 servers"}
        ,{"4125210.Name", "IP Storage 200i Engine Model 210"}
        ,{"6540xxx.Name", "G42 Color Monitor Model xxx"}
        ,{"883011X.Name", "xSeries 335 (1 yr warranty) Model 11X"}
        ,{"883615X.MaximumProcessors", "Intel Pentium 4 Processor 2.8 GHz with 800 MHz frontside bus"}
        ,{"86802RU.Name", "Netfinity 7000 M10 Model 2RU"}
        ,{"86804RU.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"867431X.MaximumProcessors", "Pentium III 1.2GHz"}
        ,{"847813X.MaximumProcessors", "Pentium III - 667MHz"}
        ,{"847830X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit (P/N 09N4300) to mount in a rack."}
        ,{"86695RX.Description", "8 bays; 5 slots (PCI); 2 power supplies"}
        ,{"86656RY.Name", "xSeries 250 Model 6RY"}
        ,{"86884RX.Name", "eServer xSeries 450 Model 4RX"}
        ,{"88622RX.Description", "6 slots (PCI); 6 slots (hardfile)"}
        ,{"94G7450.Name", "High Voltage PDU Model 450"}
        ,{"84802AX.Name", "xSeries 205 Model 2AX"}
        ,{"86873VX.Description", "Two xSeries 440-3VX 8-way servers"}
        ,{"867851X.MaximumProcessors", "2 Intel Xeon - 2.6GHz 400MHz"}
        ,{"4125200.Name", "IP Storage 200i Engine Model 200"}
        ,{"865441Y.MaximumProcessors", "Two Pentium III 933MHz"}
        ,{"9306110.Description", "19 inch EIA-310D-compatible Stand-alone rack cabinet; perforated front door with lock; front stabilizer."}
        ,{"86563RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"864532X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"51876RZ.MaximumProcessors", "Two Pentium III - 1.13 GHz"}
        ,{"864551X.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"883061X.MaximumProcessors", "Xeon 2.4GHz"}
        ,{"35341RU.Description", "8-port Fiber Channel hub that includes 7 fixed"}
        ,{"86474BX.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"86812RX.MaximumProcessors", "Pentium III - 700MHz"}
        ,{"883532X.MaximumProcessors", "2 AMD Opteron 1.6GHz"}
        ,{"86871AX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"51921RU.Name", "NAS Storage Expansion Unit Model 1RU"}
        ,{"88552AX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"848023X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"86877VX.MaximumProcessors", "16-way Xeon MP - 2.0GHz"}
        ,{"867662X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867411X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
                
        ,{"884221X.Description", "2-Way PowerPC Processor Blade"}
                
        ,{"823700x.Name", "8237 Ethernet Stackable Hub 10BaseT Model 00x"}
        ,{"5196G02.Name", "NAS Gateway 300 Engine Model G02"}
        ,{"86615RY.Name", "Netfinity 5500 M10 Model 5RY"}
        ,{"88552RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.4 GHz with 400 MHz frontside bus"}
        ,{"86854RX.MaximumProcessors", "Xeon MP 1.5GHz"}
        ,{"86803RU.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86658RY.Description", "14 bays; 6 slots (PCI); 2 to 4 power supplies"}
        ,{"867161X.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"865645X.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"847820X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86694RX.Description", "8 bays; 5 slots (PCI); 1 power supply"}
        ,{"865646X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"868728X.MaximumProcessors", "16-way Xeon MP - 1.5GHz"}
        ,{"883621X.Name", "eServer xSeries 306 Model 21X"}
        ,{"86566RY.MaximumProcessors", "Two Pentium III - 1GHz"}
        ,{"86654RY.Name", "Netfinity 7600 Model 4RY"}
        ,{"86882RX.Name", "eServer xSeries 450 Model 2RX"}
        ,{"88621RX.Description", "6 slots (PCI); 6 slots (hardfile)"}
        ,{"8680RH0.Name", "Netfinity 7000 Model RH0"}
        ,{"86813RX.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"86605RU.Name", "Netfinity 5500 Model 5RU"}
                
        ,{"Power_Devices", "Power Devices"}
        ,{"86808RY.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"86872VX.Description", "Two xSeries 440-2VX 8-way servers"}
        ,{"883061X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}
        ,{"86682TX.MaximumProcessors", "Pentium III - 1.1GHz"}
        ,{"5194200.Name", "NAS 200 Engine Model 200"}
        ,{"86562RY.Description", "8 bays; 5 PCI slots; 1 power supply"}
        ,{"867091X.Description", "8 bays; 6 slots (PCI); Single power supply std. second Option for redundancy"}
        ,{"867091X.Name", "xSeries 345 Model 91X"}
        ,{"865221Y.MaximumProcessors", "Pentium III - 500MHz"}
        ,{"867413X.MaximumProcessors", "Pentium III 1.1GHz"}
        ,{"86664RY.Description", "14 bays; 6 slots (PCI); 2 power supplies"}
        ,{"35231RU.Description", "Seven port Fibre Channel Hub chassis with four standard Netfinity Fibre Channel Short-Wave GBIC"}
        ,{"Netfinity_8500.Description", "12 PCI slots; 4 bays total; Dual Ultra2 LVD SCSI on board"}
        ,{"867362X.MaximumProcessors", "Pentium 4 2.67GHz"}
        ,{"88551AX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}
        ,{"86802SY.MaximumProcessors", "Four Pentium III - xeon 550MHz"}
        ,{"86743AX.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"865262Y.Name", "Netfinity 4000R Model 62Y"}
        ,{"848013X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"9511AG4.Name", "T540 Flat Panel Monitor Model AG4"}
        ,{"3600R20.Name", "3600 2/4TB LTO Tape Library Model R20"}
        ,{"86613RY.Name", "Netfinity 5500 M10 Model 3RY"}
        ,{"86841RX.Name", "RXE-100 Remote Expansion Enclosure with 6/12 Slots Model 1RX"}
        ,{"86824RY.Name", "xSeries 350 Model 4RY"}
        ,{"86802RU.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86597RY.MaximumProcessors", "Two Pentium II - 650MHz"}
        ,{"868011Y.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"847810X.Description", "1 STD; 6ft unit only supports 1 power supply"}
        ,{"5194EXU.Description", "Fourteen 3.5-inch"}
        ,{"9513AG1.Name", "IBM T55a Flat Panel Monitor Model AG1"}
        ,{"848053X.MaximumProcessors", "Pentium 4 2.8GHz"}
        ,{"86391RY.MaximumProcessors", "Two Pentium Pro-300MHz"}
        ,{"867252X.MaximumProcessors", "Pentium III - 950MHz"}
        ,{"865261Y.Name", "Netfinity 4000R Model 61Y"}
        ,{"86871VX.Description", "Two xSeries 440-1VX 8-way servers"}
        ,{"86857RX.Name", "xSeries 255 Model 7RX"}
        ,{"86874RX.MaximumProcessors", "Xeon MP - 1.5GHz"}
        ,{"88704RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"8677CTO.Name", "IBM BladeCenter Model CTO"}
        ,{"864641X.MaximumProcessors", "Pentium III - 1.2GHz"}
        ,{"88622RX.MaximumProcessors", "2 - 2.5 GHz Gallatin (Std.)"}
        ,{"86592SY.Name", "Netfinity 5000 Model 2SY"}
        ,{"86591SY.MaximumProcessors", "Two Pentium II - 350MHz"}
        ,{"86863RQ.MaximumProcessors", "Xeon MP - 2.8GHz"}
        ,{"221012x.Description", "Multiprotocol Router"}                
        ,{"848111X.Description", "Tower model requires 4UX20D Tower-To-Rack Kit (P/N 09N4300) to mount in rack cabinet"}
        ,{"867071X.Name", "xSeries 345 Model 71X"}
        ,{"867672X.MaximumProcessors", "Xeon 2.6GHz"}
        ,{"86586RY.MaximumProcessors", "Pentium III - 1GHz"}
        ,{"828500E.Description", "Model 00E"}
        ,{"519425T.MaximumProcessors", "Two Xeon - 2.4 GHz"}        
        ,{"883432X.Description", "Dual Gigabit Ethernet; Integrated Systems Management; Redundant cooling; 3 64-bit PCI-X slots; Up to 3 power supplies"}
        ,{"865262Y.MaximumProcessors", "Two Pentium III 650 MHz"}
        ,{"867411X.MaximumProcessors", "Pentium III 1.1GHz"}
        ,{"86645RY.Description", "10 bays; 5 slots (PCI); 2 power supplies"}
        ,{"86771YZ.Name", "IBM BladeCenter Model 1YZ"}
        ,{"8676G1X.MaximumProcessors", "Xeon 3.2GHz"}
        ,{"847820X.MaximumProcessors", "Pentium III - 733MHz"}
        ,{"86874RY.Description", "6 slots (PCI); 2 power supplies"}
        ,{"867831X.MaximumProcessors", "2 Intel Xeon - 2.2GHz 400MHz"}
        ,{"86611RY.Name", "Netfinity 5500 M10 Model 1RY"}
        ,{"86863RX.MaximumProcessors", "Xeon MP - 1.6GHz"}
        ,{"847833X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit (P/N 09N4300) to mount in a rack."}
        ,{"864531X.MaximumProcessors", "Pentium III - 866MHz"}
        ,{"88611RX.MaximumProcessors", "1 - 2.0 GHz Gallatin (Std.)"}
        ,{"86822RY.Name", "Netfinity 6000R Model 2RY"}
        ,{"86691RX.Name", "xSeries 342 Model 1RX"}
        ,{"51877RY.Name", "NAS Gateway 300 Engine Model 7RY"}
        ,{"86592SY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}
        ,{"867392X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"868011Y.Name", "Netfinity 7000 M10 Model 11Y"}
        ,{"867141X.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86692RX.Description", "8 bays; 5 slots (PCI); 2 power supplies"}
        ,{"35291RY.Name", "3529 Netfinity SP Switch Model 1RY"}
        ,{"9306420.Name", "NetBAY42 SR Standard Rack 42u Cabinet Model 420"}
        ,{"86651RY.Description", "14 bays; 6 slots (PCI); 3 power supplies"}
        ,{"35601RU.Name", "Netfinity FAStT EXP 500 Storage Expansion Unit Model 1RU"}
        ,{"86875VX.MaximumProcessors", "16-way Xeon MP - 1.9GHz"}
        ,{"86771XZ.Name", "IBM BladeCenter Model 1XZ"}
        ,{"86817RY.MaximumProcessors", "Eight Pentium III - 700MHz"}
        ,{"848094X.MaximumProcessors", "Celeron 1.8GHz"}
        ,{"865241Y.Name", "Netfinity 4000R Model 41Y"}
        ,{"86855RX.Name", "xSeries 255 Model 5RX"}
        ,{"86852RX.MaximumProcessors", "Xeon 1.5GHz"}
        ,{"86611RY.MaximumProcessors", "Four Pentium II - Xeon 400MHz"}
        ,{"867071X.Description", "8 bays; 6 slots (PCI); Up to 2 power supplies"}
        ,{"94G6666.Name", "Low Voltage PDU Model 666"}
        ,{"86644RY.Description", "10 bays; 5 slots (PCI); 2 power supplies"}
        ,{"823004X.Name", "8230 Token-Ring Controlled Access Unit Model 04X"}
        ,{"86541YX.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"883615X.Name", "eServer xSeries 306 Model 15X"}
        ,{"35422RU.Description", "External storage solution"}
        ,{"867681X.Name", "xSeries 335 Model 81X"}
        ,{"01K1260.Name", "104-Key Rubber Dome w/Trackpoint Stealth Black Model 260"}
        ,{"86806RY.MaximumProcessors", "Four Pentium III - xeon 500MHz"}
        ,{"84806AX.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"847852X.Name", "[847851X] xSeries 200 "}
        ,{"86801SY.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"17401RU.Name", "FAStT EXP 700 Storage Expansion Unit Model 1RU"}
        ,{"867111X.Name", "xSeries 235 Model 11X"}
        ,{"867611X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"51875RY.Name", "NAS 300G Engine Model 5RY"}
        ,{"847861X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"86716AX.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies"}
        ,{"883082X.MaximumProcessors", "Xeon 2.8GHz"}
        ,{"867382X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"867131X.Description", "8 bays; 6 slots (PCI); 2 power supplies"}
        ,{"867342X.MaximumProcessors", "Pentium 4 2.4GHz"}                
        ,{"3519R01.Name", "3519 SCSI Storage Unit Model R01"}
        ,{"868778X.Description", "Two xSeries 440-78X 8-way servers"}
        ,{"Netfinity_7100.Description", "14 bays; 6 slots (PCI); 2 power supplies"}
        ,{"86883RX.MaximumProcessors", "2 Intel Itanium 2 Processor 1.0 GHz with 400 MHz frontside bus"}
        ,{"86861RY.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}
        ,{"9306420.Description", "19 inch EIA-310D-compatible Primary rack cabinet; perforated front & rear doors with locks; front stabilizer; side panels."}
        ,{"86853RX.Name", "xSeries 255 Model 3RX"}
        ,{"847851X.Name", "[847851X] xSeries 200 Model 51X"}
        ,{"88702RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"867437X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"09N4291.Name", "2 X 8 Netbay Console Switch Model 291"}
        ,{"518636U.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}
        ,{"86464AX.Name", "xSeries 220 Model 4AX"}
        ,{"867224X.Description", "4 bays; 2 slots (PCI); 1 power supply"}                
        ,{"8678CTO.Description", "Easy Access Processor Blade Model; Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}                
        ,{"86595RY.MaximumProcessors", "Two Pentium II - 550MHz"}
        ,{"86877RX.Description", "6 slots (PCI); 2 power supplies"}
        ,{"865647X.Name", "xSeries 340 ICA Model 47X"}        
        ,{"86643RY.Description", "5 PCI slots; 10 bays total; Dual Ultra2 LVD SCSI on board; 10/100 ethernet"}        
        ,{"86722AX.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"86772XX.Name", "IBM BladeCenter Model 2XX"}        
        ,{"848033X.MaximumProcessors", "Pentium 4 2.26GHz"}        
        ,{"867661X.Name", "xSeries 335 Model 61X"}        
        ,{"867442X.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"35421RU.Description", "External storage solution"}        
        ,{"847910X.MaximumProcessors", "Pentium III - 850MHz"}        
        ,{"883552X.Name", "eServer 325 Model 52X"}        
        ,{"86869RX.Name", "xSeries 360 Model 9RX"}        
        ,{"84805AX.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"86872RX.MaximumProcessors", "Xeon MP - 1.5GHz"}        
        ,{"867313X.Name", "xSeries 305 Model 13X"}        
        ,{"867252X.Name", "xSeries 300 Model 52X"}        
        ,{"864621X.MaximumProcessors", "Pentium III - 1GHz"}        
        ,{"86805RU.MaximumProcessors", "Four Pentium II - xeon 450MHz"}        
        ,{"883082X.Name", "xSeries 335 (1 yr warranty) Model 82X"}        
        ,{"8639RB0.Name", "PC Server 325 Model RB0"}        
        ,{"86861RQ.MaximumProcessors", "Xeon MP - 2GHz"}        
        ,{"86812RX.Name", "xSeries 370 Model 2RX"}        
        ,{"847851X.Description", "1 STD; 6ft unit only supports 1 power supply"}        
        ,{"865242Y.MaximumProcessors", "Two Pentium III 750MHz"}        
        ,{"867372X.Description", "4 bays; 2 slots PCI; 1 power supply"}        
        ,{"86476AX.MaximumProcessors", "Xeon 3.06GHz"}        
        ,{"86883RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}        
        ,{"86826RY.MaximumProcessors", "Pentium III 700MHz"}        
        ,{"865441Y.Name", "xSeries 330 Model 41Y"}        
        ,{"86718AX.MaximumProcessors", "Xeon 3GHz"}        
        ,{"86771YZ.MaximumProcessors", "NA"}        
        ,{"883551X.MaximumProcessors", "2 AMD Opteron 2.0GHz"}        
        ,{"Netfinity_7000.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}        
        ,{"86647RY.Name", "Netfinity 5600 Model 7RY"}        
        ,{"867383X.MaximumProcessors", "Pentium 4 3.06GHz"}        
        ,{"Tape_Units", "Tape Units"}        
        ,{"847831X.Name", "[847831X] xSeries 200 Model 31X"}        
        ,{"86861RX.MaximumProcessors", "Xeon MP - 1.4GHz"}        
        ,{"867251X.Name", "xSeries 300 Model 51X"}        
        ,{"865451Y.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"883081X.Name", "xSeries 335 (1 yr warranty) Model 81X"}        
        ,{"86462AX.Name", "xSeries 220 Model 2AX"}        
        ,{"86876RX.Description", "6 slots (PCI); 2 power supplies"}        
        ,{"883941X.Name", "BladeServer HS40 Model 41X"}        
        ,{"4125210.Description", "6 bays; 5 slots (PCI); 3 power supplies"}        
        ,{"86642RY.Description", "5 PCI slots; 10 bays total; Dual Ultra2 LVD SCSI on board; 10/100 ethernet"}
        ,{"66274AN.Name", "G78 17-in Color Monitor Model 4AN"}        
        ,{"847911X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"867432X.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"86873VX.MaximumProcessors", "16-way Xeon MP - 1.6GHz"}        
        ,{"86815RY.MaximumProcessors", "Eight Pentium III - 550MHz"}        
        ,{"883532X.Name", "eServer 325 Model 32X"}        
        ,{"51912RU.Name", "NAS Raid Storage Controller Model 2RU"}
        ,{"37L6861.Name", "APC Smart-UPS 5000 RMB Model 861"}        
        ,{"847951X.MaximumProcessors", "Pentium III - 1.1GHz"}        
        ,{"84804AX.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"847830X.Name", "[847830X] xSeries 200 Model 30X"}        
        ,{"86869RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}        
        ,{"84803AX.MaximumProcessors", "Pentium 4 2.26GHz"}        
        ,{"847841X.Description", "1 STD; 6ft unit only supports 1 power supply"}        
        ,{"86714AX.Description", "8 bays; 6 slots (PCI); 2 power supplies"}        
        ,{"86684TX.Name", "xSeries 232 Model 4TX"}        
        ,{"864651X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"86563RY.Name", "Netfinity 4500R Model 3RY"}       
        ,{"867432X.MaximumProcessors", "Pentium III 1.2GHz"}       
        ,{"86882RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}        
        ,{"6331N2N.Name", "E54 15-in Color Monitor Model N2N"}        
        ,{"868758X.Description", "Two xSeries 440-58X 8-way servers"}        
        ,{"883531X.Name", "eServer 325 Model 31X"}        
        ,{"86645RY.Name", "Netfinity 5600 Model 5RY"}        
        ,{"86873RX.Name", "xSeries 440 Model 3RX"}        
        ,{"883082X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}        
        ,{"51876RZ.Description", "5 bays; 4 slots (PCI); 2 power supplies"}        
        ,{"847841X.MaximumProcessors", "Pentium III - 800MHz"}        
        ,{"847811X.Name", "[847811X] xSeries 200 Model 11X"}        
        ,{"865441Y.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"883061X.Name", "xSeries 335 (1 yr warranty) Model 61X"}        
        ,{"86714AX.Name", "xSeries 235 Model 4AX"}        
        ,{"86623RY.Description", "6 slots 5 PCI 1 ISA; 8 bays"}        
        ,{"864552X.MaximumProcessors", "Pentium III - 1GHz"}        
        ,{"883921X.Name", "BladeServer HS40 Model 21X"}        
        ,{"8676G2X.Description", "4 bays; 2 slots PCI; 1 power supply"}        
        ,{"864522X.Name", "xSeries 220 Model 22X"}        
        ,{"86875RX.Description", "6 slots (PCI); 2 power supplies"}        
        ,{"4125110.Description", "Tower model: 6 bays; 5 slots (PCI); 3 power supplies"}        
        ,{"867861X.Name", "BladeServer HS20 Model 61X"}        
        ,{"Netfinity_7100", "Netfinity 7100"}        
        ,{"51910RU.Name", "NAS Raid Storage Controller Model 0RU"}
        ,{"86881RX.MaximumProcessors", "2 Intel Itanium 2 Processor 900 MHz with 400 MHz frontside bus"}
        ,{"865438X.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"4125200.MaximumProcessors", "2 Pentium III - 800MHz"}        
        ,{"84803AX.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"847810X.Name", "[847810X] xSeries 200 Model 10X"}        
        ,{"86682TX.Name", "xSeries 232 Model 2TX"}        
        ,{"51876RZ.Name", "NAS 300 Engine Model 6RZ"}        
        ,{"864641X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"86561RY.Name", "Netfinity 4500R Model 1RY"}        
        ,{"94G6666.Description", "50/60Hz; 1440w; 8 outlets (NEMA 5-15R)"}        
        ,{"848013X.MaximumProcessors", "Pentium 4 1.8GHz"}        
        ,{"Netfinity_5000.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}        
        ,{"86881RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}        
        ,{"865647X.MaximumProcessors", "Pentium III - 866MHz"}        
        ,{"86643RY.Name", "Netfinity 5600 Model 3RY"}        
        ,{"86871RX.Name", "xSeries 440 Model 1RX"}        
        ,{"868758X.Name", "xSeries 440 16-way DataCenter Model 58X"}        
        ,{"88702AX.MaximumProcessors", "Xeon MP - 2.5GHz"}        
        ,{"51875RZ.Description", "5 bays; 4 slots (PCI); 2 power supplies"}        
        ,{"86541XX.MaximumProcessors", "Pentium III - 800MHz"}        
        ,{"Netfinity_7000_M10.Description", "6 bays; 12 slots  (PCI); 2 power supplies"}
        ,{"86803RU.MaximumProcessors", "Four Pentium II - xeon 450MHz"}        
        ,{"867831Z.MaximumProcessors", "2 Intel Xeon - 2.2GHz 400MHz"}        
        ,{"86712AX.Name", "xSeries 235 Model 2AX"}        
        ,{"865431Y.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"86805RU.Name", "Netfinity 7000 M10 Model 5RU"}        
        ,{"35422RU.Name", "Netfinity FAStT 200 HA Storage Expansion Unit Model 2RU"}        
        ,{"865222Y.MaximumProcessors", "Pentium III - 500MHz"}        
        ,{"86682SX.Name", "xSeries 232 Model 2SX"}        
        ,{"2109S16.Description", "Supports switching of up to 16 servers and FC controllers."}        
        ,{"5194EXU.Name", "NAS Storage Expansion Unit Model EXU"}        
        ,{"8680RM0.Description", "10 slots  (PCI); 12 bays; one 400 watt power supply; plus redundant power supply; rack mount drawer"}        
        ,{"867841X.Name", "BladeServer HS20 Model 41X"}        
        ,{"86824RY.MaximumProcessors", "Pentium III 700MHz"}        
        ,{"86716AX.MaximumProcessors", "Xeon 2.6GHz"}        
        ,{"883531X.MaximumProcessors", "2 AMD Opteron 1.6GHz"}        
        ,{"867363X.MaximumProcessors", "Pentium 4 2.67GHz"}        
        ,{"848062X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"867432X.Name", "xSeries 330 Model 32X"}        
        ,{"35201Rx.Description", "Ten 3.5-inch half-high hot-swap bays. Power supply"}        
        ,{"86615RY.Description", "7 slots 6 PCI 2 PCI/ISA; 10 bays; dual Ultra SCSI"}        
        ,{"864752X.MaximumProcessors", "Xeon 2.8GHz"}        
        ,{"xSeries_350/Netfinity_6000R", "xSeries 350/Netfinity 6000R"}        
        ,{"5194201.Description", "6 bays; 4 slots (PCI); 3 power supplies"}        
        ,{"Netfinity_5000.MaximumProcessors", "Two Pentium II - 350MHz"}        
        ,{"86826RY.Description", "8 bays; 6 slots (PCI); 1 to 3 power supplies"}        
        ,{"865646X.Description", "8 bays; 5 PCI slots; 2 power supplies"}        
        ,{"867831X.Description", "Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}        
        ,{"86598RY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}        
        ,{"864631X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"868738X.Name", "xSeries 440 16-way DataCenter Model 38X"}        
        ,{"847931X.MaximumProcessors", "Pentium III - 1GHz"}        
        ,{"847950X.Name", "[847950X] xSeries 200 Model 50X"}        
        ,{"867253X.MaximumProcessors", "Pentium III - 950MHz"}        
        ,{"867431X.Name", "xSeries 330 Model 31X"}        
        ,{"6553xxx.Name", "P50 Color Monitor Model xxx"}        
        ,{"883012X.Description", "4 bays; 2 slots PCI; 1 power supply; 1 yr warranty"}        
        ,{"3518001.Description", "Up to 18 3.5-inch Slimline Hot-Swap Disk drives; 1 to 3 Repeater Cards"}        
        ,{"86855RX.Description", "14 bays; 7 slots (PCI); up to 4 power supplies"}        
        ,{"Withdrawn_Monitors", "Withdrawn Monitors"}
        ,{"86869RX.MaximumProcessors", "Xeon MP - 2GHz"}        
        ,{"3551001.Description", "Supports a variety of SCSI storage devices; primarily DLT or 8mm tape drives"}
        ,{"867222X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"867412X.MaximumProcessors", "Pentium III 1.1GHz"}
        ,{"865263Y.MaximumProcessors", "Two Pentium III 650MHz"}
        ,{"86472AX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"86871AX.MaximumProcessors", "Xeon MP - 1.4GHz"}     
        ,{"Netfinity_6000R.Name", "Netfinity 6000R "}        
        ,{"848052X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}
        ,{"86872VX.Name", "xSeries 440 16-way Model 2VX"}        
        ,{"848013X.Name", "xSeries 205 Model 13X"}        
        ,{"847821X.MaximumProcessors", "Pentium III - 733MHz"}        
        ,{"8676G2X.MaximumProcessors", "Xeon 3.2GHz"}        
        ,{"8639RS0.Description", "6 slots; 4 combo"}        
        ,{"867225X.Name", "xSeries 130 Model 25X"}        
        ,{"Netfinity_5000.Name", "Netfinity 5000 "}        
        ,{"8680RH0.Description", "10 slots  (PCI); 12 bays; one 400 watt power supply; plus redundant power supply; rack mount drawer"}        
        ,{"94G6674.Name", "APC Smart-1400 UPS Model 674"}        
        ,{"86825RY.Description", "8 bays; 6 slots (PCI); 1 to 3 power supplies"}        
        ,{"86465AX.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"864532X.MaximumProcessors", "Pentium III - 866MHz"}        
        ,{"86581RY.Name", "Netfinity 5100 Model 1RY"}        
        ,{"867821X.Description", "Light Path Diagnostics; Intergrated Systems Management processor; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}        
        ,{"86597RY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays; dual UltraSCSI; 10/100Mbps Ethernet; SVGA"}        
        ,{"86858RX.MaximumProcessors", "Xeon MP 2.5GHz"}        
        ,{"86545CX.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"86861RX.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}        
        ,{"5194225.Name", "NAS 200 Engine Model 225"}        
        ,{"88622RX.Name", "x365 - 3yr WARRANTY Model 2RX"}        
        ,{"8271E12.Name", "8271 Nways Ethernet Switch Model E12"}        
        ,{"86663RY.Name", "Netfinity 7100 Model 3RY"}        
        ,{"883541X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}        
        ,{"86782ZZ.Name", "BladeServer HS20 Model 2ZZ"}        
        ,{"5194226.MaximumProcessors", "2 Pentium III - 1.13GHz"}        
        ,{"868718X.Name", "xSeries 440 16-way DataCenter Model 18X"}        
        ,{"88704RX.Name", "xSeries 445 Model 4RX"}        
        ,{"848095X.MaximumProcessors", "Celeron 2GHz"}        
        ,{"35231RU.Name", "Fibre Channel Hub Model 1RU"}        
        ,{"86874RY.Name", "xSeries 440 Model 4RY"}        
        ,{"867411X.Name", "xSeries 330 Model 11X"}        
        ,{"Console_Switches", "Console Switches"}        
        ,{"865231Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}        
        ,{"Netfinity_7000.MaximumProcessors", "Four Pentium III - xeon 500MHz"}        
        ,{"867224X.Name", "xSeries 135 Model 24X"}        
        ,{"86854RX.Description", "14 bays; 7 slots (PCI); up to 4 power supplies"}
        ,{"86597RY.Name", "Netfinity 5000 Model 7RY"}        
        ,{"864641X.Name", "xSeries 220 Model 41X"}        
        ,{"86694RX.MaximumProcessors", "Pentium III - 1.2GHz"}        
        ,{"86392RY.Description", "6 slots; 4 PCI; 2 EISA; 7 bays; UltraSCSI F/W; 10Mbit Ethernet; SVGA; rack mountable drawer"}        
        ,{"865261Y.MaximumProcessors", "Two Pentium III 650 MHz"}        
        ,{"86862RQ.Name", "xSeries 360 Model 2RQ"}        
        ,{"88553RX.Description", "4 bays; 6 slots (PCI); 2 redundant power supplies"}        
        ,{"883621X.MaximumProcessors", "Intel Pentium 4 Processor 3.0 GHz with 800 MHz frontside bus"}        
        ,{"8671GAX.Description", "8 bays; 6 slots (PCI); 1 or 2 power supplies; Optional Tower to Rack Conversion Kit"}
        ,{"Netfinity_4500R.Name", "Netfinity 4500R "}        
        ,{"86801RU.MaximumProcessors", "Pentium II - xeon 400MHz"}        
        ,{"86648RY.MaximumProcessors", "Pentium III 1Ghz"}        
        ,{"867612X.MaximumProcessors", "Xeon 2.8GHz"}        
        ,{"86464AX.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"86596RY.Description", "5 slots; 3 PCI; 2 PCI/ISA; 8 bays"}        
        ,{"51877RY.Description", "6 bays; 6 slots (PCI); 2 power supplies"}        
        ,{"86822RY.MaximumProcessors", "Pentium III 700MHz"}        
        ,{"86714AX.MaximumProcessors", "Xeon 2.4GHz"}        
        ,{"86661RY.Name", "Netfinity 7100 Model 1RY"}        
        ,{"9306910.Name", "IBM Netfinity Rack 42u with Perforated Door Model 910"}        
        ,{"883531X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}        
        ,{"867343X.MaximumProcessors", "Pentium 4 2.4GHz"}        
        ,{"848093X.MaximumProcessors", "Celeron 1.8GHz"}        
        ,{"88702RX.Name", "xSeries 445 Model 2RX"}        
        ,{"NAS", "NAS"}        
        ,{"865221Y.Description", "3 bays; 2 PCI slots; 1 power supply"}        
        ,{"883221X.Name", "BladeServer HS20 (MT 8832) Model 21X"}        
        ,{"930842X.Description", "19 inch EIA compatible rack cabinet. Conforms to EIA RS-310-D standard"}        
        ,{"864732X.MaximumProcessors", "Xeon 2.4GHz"}        
        ,{"35311RU.Name", "Netfinity Exp 300 with Storage Expansion Unit Model 1RU"}        
        ,{"867161X.Name", "xSeries 235 Model 61X"}        
        ,{"86595RY.Name", "Netfinity 5000 Model 5RY"}        
        ,{"86853RX.Description", "14 bays; 7 slots (PCI); 4 power supplies"}        
        ,{"864621X.Name", "xSeries 220 Model 21X"}        
        ,{"883931X.MaximumProcessors", "4 Intel Xeon MP- 2.5GHz"}        
        ,{"86694RX.Name", "xSeries 342 Model 4RX"}        
        ,{"86453AX.Name", "xSeries 220 Model 3AX"}        
        ,{"864742X.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}        
        ,{"Keyboards", "Keyboards"}        
        ,{"Netfinity_5500_M10.MaximumProcessors", "Four Pentium II - Xeon 400MHz"}        
        ,{"86605RU.MaximumProcessors", "Two Pentium II - 450MHz"}        
        ,{"867612X.Name", "xSeries 335 Model 12X"}        
        ,{"847911X.MaximumProcessors", "Pentium III - 850MHz"}        
        ,{"86858RX.Name", "xSeries 255 Model 8RX"}        
        ,{"847860X.MaximumProcessors", "Pentium III - 933MHz"}        
        ,{"4125EXP.Name", "IP Storage Storage Expansion Unit Model EXP"}
        ,{"32P1032.Name", "NetBAY 1U Flat Panel Monitor Kit w/o Keyboard Model 032"}        
        ,{"8671GAX.Name", "xSeries 235 Model GAX"}        
        ,{"867621X.Description", "4 bays; 2 slots PCI; 1 power supply"}
        ,{"3551001.Name", "NetMEDIA Storage Expansion EL Model 001"}        
        ,{"5194226.Description", "6 bays; 4 slots (PCI); 3 power supplies"}        
        ,{"86867RX.MaximumProcessors", "Xeon MP - 1.5GHz"}        
        ,{"86626RY.MaximumProcessors", "Four Pentium III - xeon 550MHz"}        
        ,{"51876RY.Description", "5 bays; 5 slots (PCI); 2 power supplies"}        
        ,{"Netfinity_5500_M20.Description", "6 slots 5 PCI 1 ISA; 8 bays"}        
        ,{"865243Y.MaximumProcessors", "Two Pentium III 750MHz"}        
        ,{"51912RU.Description", "10 drive slots High Availability model supporting transparent failover with dual-active RAID controllers."}
        ,{"865244Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}
        ,{"88704RX.MaximumProcessors", "Xeon MP - 2.8GHz"}
        ,{"883521X.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}        
        ,{"8832C2X.Description", "Light Path Diagnostics; Intergrated Systems Management processorr; Two Gigabit Ethernet controllers; RS-485 support; USB buses; IDE controller"}        
        ,{"Fibre_Channel", "Fibre Channel"}        
        ,{"883552X.MaximumProcessors", "2 AMD Opteron 2.0GHz"}        
        ,{"8639RB0.MaximumProcessors", "Two Pentium Pro-266MHz"}        
        ,{"28L3640.Name", "Space Saver Keyboard Model 640"}        
        ,{"865211Y.Description", "3 bays; 2 PCI slots; 1 power supply"}        
        ,{"867363X.Name", "xSeries 305 Model 63X"}        
        ,{"88552RX.Name", "eServer xSeries 455 Model 2RX"}        
        ,{"86565RY.MaximumProcessors", "Two Pentium III - 933MHz"}        
        ,{"86606RU.Description", "7 slots PCI; 10 bays; one 400-watt power supply and optional redundant power supply; rack mount drawer"}        
        ,{"867141X.Name", "xSeries 235 Model 41X"}        
        ,{"86593RY.Name", "Netfinity 5000 Model 3RY"}        
        ,{"86692RX.Name", "xSeries 342 Model 2RX"}        
        ,{"86861RQ.Description", "5 bays; 6 slots (PCI); Up to 3 power supplies"}        
        ,{"86856RX.MaximumProcessors", "Xeon MP 2GHz"}        
        ,{"86615RY.MaximumProcessors", "Two Pentium II - 550MHz"}        
        ,{"5196G02.MaximumProcessors", "2 Xeon - 2.4GHz"}        
        ,{"86583RY.Description", "10 bays; 5 slots (PCI); 1 power supply"}        
        ,{"864732X.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}        
        ,{"847960X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"848093X.Description", "Tower model; requires 4Ux20D Tower-to-Rack Kit(PN 09N4300) to mount in a rack cabinet"}        
        ,{"8270800.Description", "Multiprotocol Router"}        
        ,{"823700x.Description", "10BASE-T"}        
        ,{"86873AX.Name", "xSeries 440 Datacenter Model 3AX"}        
        ,{"8271F24.Description", "Ethernet LAN Switch"}        
        ,{"86657RY.MaximumProcessors", "Pentium III - 700MHz"}        
        ,{"4125EXP.Description", "Fourteen 3.5-inch"}        
        ,{"5194EXP.Name", "NAS Storage Expansion Unit Model EXP"}        
        ,{"867611X.Description", "4 bays; 2 slots PCI; 1 power supply"}        
        ,{"86692RX.MaximumProcessors", "Pentium III - 1.1GHz"}        
        ,{"867433X.MaximumProcessors", "Pentium III 1.2GHz"}        
        ,{"883421X.Name", "xSeries 382 Model 21X"}        
        ,{"86862RX.Name", "xSeries 360 Model 2RX"}        
        ,{"867343X.Name", "xSeries 305 Model 43X"}        
        ,{"847842X.MaximumProcessors", "Pentium III - 800MHz"}        
        ,{"86646RY.MaximumProcessors", "Pentium III 866Mhz"}        
        ,{"86873RY.MaximumProcessors", "Xeon - 2.4GHz"}        
        ,{"35202RU.Name", "EXP15 Storage Expansion Unit Model 2RU"}        
        ,{"86605RU.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}        
        ,{"867121X.Name", "xSeries 235 Model 21X"}        
        ,{"4707E01.Name", "9 in Monocrome Display Model E01"}        
        ,{"883012X.Name", "xSeries 335 (1 yr warranty) Model 12X"}        
        ,{"867253X.Description", "4 bays; 2 slots (PCI); 1 power supply"}        
        ,{"86582RY.Description", "10 bays; 5 slots (PCI); 1 power supply"}        
        ,{"86681RX.MaximumProcessors", "Pentium III - 1GHz"}        
        ,{"864722X.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}        
        ,{"847950X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"86712AX.MaximumProcessors", "Xeon 2GHz"}        
        ,{"5194200.Description", "Tower 6 bays; 3 slots (PCI); 3 power supplies"}        
        ,{"86871AX.Name", "xSeries 440 Datacenter Model 1AX"}        
        ,{"847950X.MaximumProcessors", "Pentium III - 1.1GHz"}        
        ,{"847861X.Name", "[847861X] xSeries 200 Model 61X"}        
        ,{"4125210.MaximumProcessors", "2 Pentium III - 1.13GHz"}        
        ,{"867342X.Name", "xSeries 305 Model 42X"}        
        ,{"867281X.Name", "xSeries 300 Model 81X"}        
        ,{"86876RX.MaximumProcessors", "Xeon MP - 1.9GHz"}        
        ,{"86862RY.MaximumProcessors", "Xeon MP - 1.5GHz"}        
        ,{"864652X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}        
        ,{"xSeries_455", "xSeries 455"}        
        ,{"xSeries_450", "xSeries 450"}        
        ,{"867313X.Description", "4 bays; 2 slots PCI; 1 power supply"}        
        ,{"865262Y.Description", "3 bays; 2 slots (PCI); 1 power supply"}        
        ,{"848111X.Name", "xSeries 200 VL Model 11X"}        
        ,{"930842E.Name", "NetBAY42 EX Enterprise Expansion 42u Cabinet Model 42E"}        
        ,{"9511AG1.Name", "T54A Flat Panel Monitor Model AG1"}                
        ,{"88703RY.Name", "xSeries 445 Model 3RY"}        
        ,{"8677CTO.MaximumProcessors", "NA"}
        ,{"Netfinity_5500", "Netfinity 5500"}
        ,{"847840X.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"86541YX.MaximumProcessors", "Pentium III - 800MHz"}
        ,{"847860X.Name", "[847860X] xSeries 200 Model 60X"}
        ,{"xSeries_445", "xSeries 445"}
        ,{"86604RU.Description", "7 slots PCI; 10 bays; one 400-watt power supply; rack mount drawer"}        
        ,{"884221X.Name", "BladeServer PowerPC (MT 8842) Model 21X"}        
        ,{"86865RX.MaximumProcessors", "Xeon MP - 1.5GHz"}        
        ,{"86624RY.MaximumProcessors", "Four Pentium III - xeon 500MHz"}        
        ,{"86684TX.Description", "10 bays; 5 slots (PCI); Up to 3 power supply"}        
        ,{"86743AX.MaximumProcessors", "Pentium III 1.2GHz"}
        ,{"xSeries_440", "xSeries 440"}
        ,{"86474BX.Description", "Tower model; requires 4U Extended Tower-to-Rack Kit (P/N 59P4817) to mount in a rack cabinet"}
        ,{"86581RY.Description", "10 bays; 5 slots (PCI); 1 power supply"}
        ,{"Netfinity_5600.MaximumProcessors", "Two Intel Pentium III - 550MHz"}
        ,{"86566RY.Name", "xSeries 340 Model 6RY"}
        ,{"86802SY.Name", "Netfinity 7000 M10 Model 2SY"}
        ,{"867281X.Description", "4 bays; 2 slots (PCI); 1 power supply"}
        ,{"3750B21.Description", "Provides a tape storage solution that delivers high performance and extraordinary reliability"}
        ,{"847940X.Description", "Tower model; requires 4U X 20D Tower-to-Rack kit (P/N 09N4300) to mount in a rack cabinet"}
        ,{"88702RX.MaximumProcessors", "Xeon MP - 2.5GHz"}
        ,{"51876RY.MaximumProcessors", "Pentium III - 1.13GHz"}
        ,{"86876RX.Name", "xSeries 440 Model 6RX"}
        ,{"865264Y.Name", "Netfinity 4000R Model 64Y"}
        ,{"86605SU.Name", "Netfinity 5500 Model 5SU"}
        ,{"86563RY.MaximumProcessors", "Two Pentium III - 800MHz"}
        ,{"65464AN.Name", "G54 Color Monitor Model 4AN"}
        ,{"86455AX.MaximumProcessors", "Pentium III - 1GHz"}  
        ,{"86717AX.Name", "xSeries 235 Model 7AX"}   
        ,{"88355DX.Description", "4 bays; 2 PCI-X Slots (64-bit/100Mhz); 1 power supply; Remote Supervisor Adapter II (optional)"}   
        ,{"86613RY.MaximumProcessors", "Two Pentium II - Xeon 450MHz"}        
        ,{"864552X.Name", "xSeries 220 Model 52X"}
        ,{"3750B21.Name", "Magstar MP 3570 Tape Library Model B21"}
        ,{"86877AX.MaximumProcessors", "Xeon MP - 2GHz"}
        ,{"86607SU.MaximumProcessors", "Two Pentium II - 550MHz"}
        ,{"865263Y.Name", "Netfinity 4000R Model 63Y"}  
        ,{"86655RY.MaximumProcessors", "Pentium III - 700MHz"}
     };

    /**
     * Returns the static array itself, without a copy. ListResourceBundle calls this method when
     * it first builds its lookup map, so rows added here become visible to callers only through
     * that map.
     */
    public Object[][] getContents() { return contents; }    
}
