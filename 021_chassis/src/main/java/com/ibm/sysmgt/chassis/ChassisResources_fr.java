/*
 * Supplies French display text for the chassis component as a fixed table of key and text pairs
 * that Java's resource bundle machinery serves by key. getContents hands the table to
 * ListResourceBundle, which turns it into a lookup map on first use. Callers then reach entries
 * through getString or getObject on the bundle rather than through this class directly. The
 * entries cover filter names, error and command line help text, association and attribute labels,
 * table column headings and cell values, element and extension names, and subsystem type labels.
 * Accented letters are written as Unicode escapes, so the source stays plain ASCII whatever
 * encoding the compiler assumes.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _fr suffix when asked for the ChassisResources
 * base name with a French locale, so the class name and package must stay in step with the base
 * name callers pass. Any key absent here is looked up in the parent bundle that getBundle links,
 * such as a base ChassisResources class if one is on the class path. If no bundle in that chain
 * has the key, getString throws MissingResourceException. Adding a key here therefore gives French
 * text only, and every other locale keeps its own entries.
 */
public class ChassisResources_fr extends ListResourceBundle {
   /**
    * ListResourceBundle calls this the first time any key is looked up on this instance and copies
    * each row into its own HashMap, with element 0 as the String key and element 1 as the value. A
    * null key or value in any row makes that first lookup fail with NullPointerException. When two
    * rows share a key, the later row silently replaces the earlier one. getString casts the value
    * to String, so a value of another type would raise ClassCastException there; every value in
    * the table is a String.
    */
   public Object[][] getContents() {
      // The shared static array is returned itself, not a copy. The lookup map is built once from
      // it, so an edit to the array after the first lookup would not change what this bundle
      // instance returns, while the same edit before that lookup would.
      return contents;
   }

   /**
    * Keys follow fixed patterns: ColumnName.<table>.<column> for a heading and
    * ColumnValue.<table>.<column>.<raw value> for the text shown in place of a raw cell value. For
    * example, the subsys.lbl.processor.x86_2way member type gets the same label under both
    * ChassisMemberTable and ChassisMembershipTable. The two tables' member type rows repeat the
    * same texts, so a label changed for one table stays different in the other until it is changed
    * there too. Numbered keys such as HELP.1 to HELP.3 and CLI_COMMANDS.1 to CLI_COMMANDS.6 carry
    * their order only in the suffix. The tabs and the trailing newline in SUBSYSTEM_TERSE_TITLE
    * lay out its column headings.
    */
   private static final Object[][] contents = {
   /*--FILTERS--*/
      {"filter.chassisAndMembers", "Bo\u00eetier et membres du bo\u00eetier"},
      {"filter.subsystem.generic", "Membres du bo\u00eetier"},
      {"filter.subsystem.processor", "Processeurs membres du bo\u00eetier"},
      {"filter.subsystem.switch", "Membres d'E-S du bo\u00eetier"},
      {"filter.subsystem.switch.enet", "Membres d'E-S du bo\u00eetier Ethernet"},
      {"filter.subsystem.switch.fiber", "Membres d'E-S du bo\u00eetier canal \u00e0 fibre"},

      /*--ERROR MESSAGES--*/
      {"ERROR.BAD_ARG", "Erreur : Entr\u00e9e non valide"},
      {"ERROR.NUMFORMAT", "Erreur : Format d'ID non valide"},
      {"ERROR.DEFAULT", "Erreur : Code ="},
      {"ERROR.SYS_NOT_FOUND", "Erreur : Syst\u00e8me introuvable"},
      {"ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide"},
      {"ERROR.INVALID_ATTRIB", "Erreur : Nom d'attribut non valide"},
      {"NO_OBJECTS_FOUND", "Aucun objet trouv\u00e9"},
      {"NO_SUBSYSTEMS_FOUND", "Aucun sous-syst\u00e8me trouv\u00e9"},

      /*--CLI MESSAGES--*/
      {"TITLE", "Syntaxe de l'interface de ligne de commande du regroupement Chassis"},
      {"HELP.1", "Ce regroupement permet d'effectuer des op\u00e9rations sur les objets g\u00e9r\u00e9s de type Chassis (bo\u00eetier)."},
      {"HELP.2", "L'utilisateur peut obtenir la liste de tous les objets Chassis, de tous les types de"},
      {"HELP.3", "sous-syst\u00e8mes pris en charge et tous les sous-syst\u00e8mes pr\u00e9sents dans un chassis."},
      {"CLI_COMMANDS.1", "Liste de commandes :"},
      {"CLI_COMMANDS.2", "\tHelp"},
      {"CLI_COMMANDS.3", "\tList"},
      {"CLI_COMMANDS.4", "\tChassisList [-t|-terse]"},
      {"CLI_COMMANDS.5", "\tChassisSubsystemTypeList"},
      {"CLI_COMMANDS.6", "\tChassisSubsystemList <MOID du bo\u00eetier> [-r|-report|-t|-terse]"},
      {"SUBSYSTEM_TERSE_TITLE", "ID de l'objet Chassis\t" + "Sous-syst\u00e8me : Type\t" + "Emplacement\t" + "ID Objet\t" + "Index de liens\t" + "Nombre d'objets fils\n"},
      {"chassis-moid", "\tMOID du bo\u00eetier\t\t= ID de l'objet g\u00e9r\u00e9 de type Chassis"},

      /*--ASOCIATIONS--*/
      {"assoc.chassismembers.name", "Appartenance au bo\u00eetier"},

      /*--ATTRIBUTES--*/
      {"attrib.lbl.subsystem_list", "Membres du bo\u00eetier"},
      {"attrib.lbl.chassis_type", "Type de bo\u00eetier"},

      /*--COLUMNS--*/
      {"where", "o\u00f9"},
      {"TableName.ChassisMemberTable", "Membres du bo\u00eetier"},
      {"TableName.ChassisMembershipTable", "Appartenance au bo\u00eetier"},
      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_TYPE", "Type de membre"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis", "Bo\u00eetier"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise", "Bo\u00eetier BladeCenter"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco", "BladeCenter bo\u00eetier T"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way", "Lame serveur monoprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way", "Lame serveur biprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way", "Lame serveur quadriprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way", "Lame serveur octoprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "Lame serveur monoprocesseur Power"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "Lame serveur biprocesseur Power"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "Lame serveur quadriprocesseur Power"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "Lame serveur octoprocesseur Power"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Module de lame processeur"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Module de stockage"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Disque dur"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Lecteur de disquette"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD Rom"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Module de gestion"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "Module d'E-S"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru", "Module Pass Thru cuivre"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Module Pass Thru optique"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Module d'E-S Ethernet"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "Module d'E-S de protocole mixte"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "Module d'E-S InfiniBand"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Module d'E-S de canal fibre"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Module du port s\u00e9rie"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Module d'E-S du port \u00e9volutivit\u00e9"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "Module de ventilateur"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "Interface d'E-S"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "Port USB"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "Commutateur KVM"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard", "Carte fille"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet", "Carte fille Ethernet"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet", "Carte fille Myrinet"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial", "Carte fille s\u00e9rie Myrinet"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Carte fille Infiniband"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber", "Carte fille Fiber"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol", "Carte fille protocole mixte"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi", "Carte fille iSCSI"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport", "Carte fille port \u00e9volutivit\u00e9"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard", "Carte d'extension"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio", "Carte d'extension PCI E-S"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi", "Carte d'extension SCSI"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2", "Carte d'extension SCSI II"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Unit\u00e9 r\u00e9seau"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Module d'alimentation"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Module g\u00e9n\u00e9rique"},
      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SLOT", "Emplacement de membre"},
      {"ColumnName.ChassisMemberTable.MEMBER_MANAGED_OBJ_ID", "ID d'objet du membre"},
      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_PRESENT", "Membre occup\u00e9"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes", "Oui"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.no", "Non"},
      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SIZE", "Taille de membre"},
      {"ColumnName.ChassisMemberTable.CHASSIS_TYPE", "Type de bo\u00eetier"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.enterprise", "Bo\u00eetier BladeCenter"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.telco", "BladeCenter bo\u00eetier T"},
      {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis", "Bo\u00eetier"},

      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_INDEX", "Membre index"},
      {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_NAME", "Nom du membre"},
      {"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_TYPE", "Type de membre"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis", "Bo\u00eetier"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise", "Bo\u00eetier BladeCenter"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco", "BladeCenter bo\u00eetier T"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way", "Lame serveur monoprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way", "Lame serveur biprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way", "Lame serveur quadriprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way", "Lame serveur octoprocesseur X86 - 32 bits"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "Lame serveur monoprocesseur Power"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "Lame serveur biprocesseur Power"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "Lame serveur quadriprocesseur Power"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "Lame serveur octoprocesseur Power"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Module de lame processeur"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Module de stockage"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Disque dur"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Lecteur de disquette"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD Rom"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Module de gestion"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "Module d'E-S"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru", "Module Pass Thru cuivre"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Module Pass Thru optique"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Module d'E-S Ethernet"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "Module d'E-S de protocole mixte"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "Module d'E-S InfiniBand"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Module d'E-S de canal fibre"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Module du port s\u00e9rie"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Module d'E-S du port \u00e9volutivit\u00e9"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "Module de ventilateur"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "Interface d'E-S"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "Port USB"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "Commutateur KVM"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard", "Carte fille"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet", "Carte fille Ethernet"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet", "Carte fille Myrinet"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial", "Carte fille s\u00e9rie Myrinet"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Carte fille Infiniband"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber", "Carte fille Fiber"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol", "Carte fille protocole mixte"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi", "Carte fille iSCSI"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport", "Carte fille port \u00e9volutivit\u00e9"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard", "Carte d'extension"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio", "Carte d'extension PCI E-S"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi", "Carte d'extension SCSI"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2", "Carte d'extension SCSI II"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Unit\u00e9 r\u00e9seau"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Module d'alimentation"},
      {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Module g\u00e9n\u00e9rique"},
      {"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_SLOT", "Emplacement de membre"},
      {"ColumnName.ChassisMembershipTable.CHASSIS_MANAGED_OBJ_ID", "ID d'objet"},

      /*--ELEMENT TYPES--*/
      {"chassismo.name", "Bo\u00eetier"},

      /*--EXTENSION NAME--*/
      {"extension.name", "Prise en charge du bo\u00eetier"},
      {"extension.vendor", "IBM"},

      /*--SUBSYSTEM TYPE LIST--*/
      {"subsys.lbl.chassis.enterprise", "Bo\u00eetier BladeCenter"},
      {"subsys.lbl.chassis.telco", "BladeCenter bo\u00eetier T"},

   };
}
