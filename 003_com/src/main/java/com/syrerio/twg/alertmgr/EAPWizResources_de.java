package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * German-language bundle for the event action plan wizard. ResourceBundle.getBundle picks this
 * class by its "_de" suffix when the requested locale's language is German, for example
 * Locale.GERMANY or Locale.GERMAN. Any key missing here is looked up in the parent chain that
 * getBundle builds, ending at the bundle without a suffix. So a key left out of this file shows
 * the parent's text instead of failing, as long as some bundle in the chain defines it. If no
 * bundle in the chain has the key, getString throws MissingResourceException.
 */
public class EAPWizResources_de extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it builds its key-to-value lookup, not on every getString.
    * It reads every pair once and keeps its own map, so changing the array after that first lookup
    * does not change what the bundle returns. Each entry must be a two-element array of key and
    * value. A null key or null value makes ListResourceBundle throw NullPointerException while it
    * loads, which breaks every lookup in the bundle, not just that entry. If a key appears twice,
    * the later pair silently replaces the earlier one, so a new entry must use a key that is not
    * already present.
    */
   @Override
   public Object[][] getContents() { return contents; }

   private static final Object[][] contents =
   {
         { "WizardWarningDuplicatePlanAddAlready",    // Event action plan with the name {0} already exist. Do you want to replace it?
           "Der Ereignisaktionsplan \"{0}\" ist bereits vorhanden.\nM\u00f6chten Sie ihn ersetzen?       " },
         { "Enter.numeric.pager.id",                   // Enter the numeric Pager Id or Pin.  Please make sure the Id or Pin is numeric.
           "Geben Sie die Pager-ID oder die PIN an. Stellen Sie sicher, dass die ID oder Nummer numerisch ist." },
         { "High.warning",                             // "High" warning not equal
           "Warnung (Wert zu hoch)" },
         { "ES.Description",                   // Environmental Sensor event description field
           "Umgebungssensorereignisse werden gesendet, wenn Umgebungssensoren, die in eine Computersystemplatine integriert sind, erkennen, dass ein werkseitig festgelegter Schwellenwert f\u00fcr ein bestimmtes Computersubsystem \u00fcberschritten wurde. Beispiel: Eine L\u00fcfterwelle dreht sich nicht mehr." },
         { "TWG_MEM_MODULE",                   // Memory modules
           "Speichermodule" },
         { "CPU.Utilization",                   // CPU Utilization Node
           "CPU-Auslastung" },
         { "Select.day",             // Select at least one day on which to run this event action plan
           "Geben Sie mindestens einen Tag an, an dem dieser Ereignisaktionsplan ausgef\u00fchrt werden soll " },
         { "plan.not.wizard.editable",           // This event action plan was created or changed outside of the event action plan Wizard and cannot be edited with the wizard.
           "Ein Ereignisaktionsplan wurde au\u00dferhalb des Assistenten f\u00fcr Ereignisaktionspl\u00e4ne erstellt oder ge\u00e4ndert. Dieser Ereignisaktionsplan kann vom Assistenten nicht bearbeitet werden." },
         { "Enter.body",                  // Enter the body of the e-mail text.
           "Geben Sie den Text f\u00fcr den Hauptteil der E-Mail ein." },
         { "Security.Events",             // Security events tree node.
           "Sicherheit - Ereignisse" },
         { "Program.Action",             // Program Action, section header
           "Programmaktion" },
         { "CPU.Locked.Systems.Problem.note",        // Note: Because no system was selected in the previous panel, you cannot set up CPU Utilization Or Memory Utilization filters.  To create these filters, you must select a system to use with the
                                // event action plan.
           "Bitte beachten: da in der vorangegangenen Anzeige keine Systeme ausgew\u00e4hlt wurden, werden keine Filter f\u00fcr die CPU-Auslastung und die Speicherbelegung eingerichtet.\nWenn Sie diese Filter erstellen m\u00f6chten, m\u00fcssen Sie die Systeme ausw\u00e4hlen, auf die der Ereignisaktionsplan angewendet werden soll." },
         { "Enter.action",             // Enter at least one event action.
           "Geben Sie mindestens eine Ereignisaktion an." },
         { "greater.then",             // greater then - in lower case
           "gr\u00f6\u00dfer als" },
         { "Enter.pager.ID",             // Enter a valid Pager Id or Pin.
           "Geben Sie eine g\u00fcltige Pager-ID oder PIN an" },
         { "Director",             // IBM Director
           "IBM Director" },
         { "TWG_OPERATING_SYSTEM",                  // Operating system
           "Betriebssystem " },
         { "DISKUTIL.Description",                   // Disk Utilization event description field
           "Plattenauslastungsereignisse werden gesendet, wenn ein benutzerdefinierter Schwellenwert erreicht oder \u00fcberschritten wurde. Dies ist z. B. der Fall, wenn eine Platte zu 80 % oder mehr ausgelastet ist." },
         { "Cell",                   // E-mail to cell phone
           "E-Mail an Mobiltelefon" },
         { "CPU.Locked.Systems.Problem1",             // Note: The wizard cannot apply a resource monitor to groups or locked systems.
                                // You can create and apply a resource monitor using the Resource Monitor task in the Director Console.
                                // In order to apply a resource monitor, you must first request access to the locked systems.
                                // The wizard will then create the CPU Utilization event filter.
           "Anmerkung: Der Assistent kann einen Ressourcenmonitor nicht auf Gruppen oder gesperrte Systeme anwenden. Sie k\u00f6nnen\nden Ressourcenmonitor mithilfe der Task Ressourcenmonitor in der IBM Director Console erstellen und anwenden.\nDamit Sie einen Ressourcenmonitor anwenden k\u00f6nnen, m\u00fcssen Sie zun\u00e4chst den Zugriff auf die gesperrten Systeme anfordern.\nDaraufhin erstellt der Assistent den Ereignisfilter zur CPU-Auslastung." },
         { "Failed",             // test failed
           "Fehlgeschlagen" },
         { "Warning",             // warning
           "Warnung" },
         { "Name.Warning",             // Enter a name for this event action plan
           "Geben Sie einen Namen f\u00fcr den Ereignisaktionsplan an." },
         { "Storage.Events",             // Storage Manager events tree node
           "Speicher - Ereignisse" },
         { "ES.Events",             // Environmental Sensor events - tree node
           "Umgebungssensorereignisse" },
         { "WizardWarningDuplicatePlanAddInUse",           // The event action plan already exists and is in use by a group or a system.
                                     // Do you want to replace the event action plan?
           "Der Ereignisaktionsplan \"{0}\" ist bereits vorhanden. Er wird von mindestens einer Gruppe oder einem System verwendet.\nM\u00f6chten Sie den Ereignisaktionsplan ersetzen?" },
         { "Enter.host", "G\u00fcltigen Hostnamen angeben" }, // Enter a valid Host Name
         { "Pager.ID", "Pager-ID oder pers\u00f6nliche Identifikationsnummer (PIN)" }, // PagerId or Pin
         { "hardwarefilterkey", "Vorhergesehene Hardwarefehler - Ereignisse" }, // Predictive Failure events label
         { "Invalid.Protocol",      // Enter a valid protocol to start a program on a remote system. Examples TCPIP::host.name...
           "Geben Sie ein g\u00fcltiges Protokoll an, um ein Programm auf einem fernen System zu starten.\n\n"
           + " Beispiele:\n TCPIP::host.name\n NETBIOS::host.name\n IPX::host.name\n SNA_APPC::host.name\n\n"
           + " Hinweis: Das Protokoll muss in Gro\u00dfbuchstaben angegeben werden." },
         { "Filters.Warning", "W\u00e4hlen Sie mindestens einen Ereignisfilter aus." },  // Click at least one event filter checkbox
         { "Help", "Hilfe" },                      // Help for panel
         { "WizardStratProgramOnSystem", "{0}-Programm auf {1} starten." },   // start program on system {1}
         { "Host.Protocol", "Protokoll" },                // StartProgramAction cluster
         { "SaturdayStr", "Samstag" },             // Saturday on schedule panel
         { "memorykey", "Hauptspeicher - Verwendung" }, // Memory Utilization filter
         { "EventFilters.Label", "Ereignisfilter" },         // "Event filters" section header
         { "Testing", "Test" },                    // Testing Dialog (standard message)
         { "Start.Time", "Startzeit" },                   // "Start Time" table header
         { "Action.Test.Not.performed", "Aktionstest wurde nicht ausgef\u00fchrt" }, // "Action Test not performed" - Testing Dialog
         { "Network.Access.Number", "Netzzugriffsnummer" }, // Network Access Number
         { "Day", "Tag" },                         // "Day" table header
         { "None", "Keiner" },                      // None

         { "PlanName.Label", "Geben Sie einen Namen f\u00fcr den Ereignisaktionsplan ein:" }, // Enter a name for this event action plan:
         { "Enter.working.dir", "Geben Sie ein Arbeitsverzeichnis an" }, // Enter a working directory
         { "Email.address", "E-Mail-Adresse" },           // E-mail addresses
         { "Invalid.Address",       // Enter a valid host address to start a program on a remote system.
           "Geben Sie eine g\u00fcltige Hostadresse an, um ein Programm auf einem fernen System zu starten." },
         { "TWG_PARTITION",                  // Partitions
           "Partitionen" },
         { "SMTP.Port",             // SMTP Port
           "SMTP-Port" },
         { "Summary",             // Summary - panel name
           "Zusammenfassung" },
         { "WizardEditSaveMessage",           // Are you sure you want to save changes to the {0} event action plan?
           "M\u00f6chten Sie die \u00c4nderungen wirklich im \"{0}\"-Plan speichern?" },
         { "Test.Plan",             // Test Plan Button
           "Plan testen" },
         { "Finish", "Fertig stellen" },
         { "Smtp.port",             // Enter a valid SMTP Port.
           "Geben Sie einen g\u00fcltigen SMTP-Port an." },
         { "Cannot.Test",             // Panel can not test
           "Eine Ereignisaktion kann nicht getestet werden." },
         { "WizardSendAnEmailTo",             // {0} indicates the email address(es)
           "E-Mail senden an {0}." },
         { "Disk.Warning",             // Disk Utilization Warning
           "Geben Sie einen Schwellenwert f\u00fcr Ereignisse zur Verwendung von Plattenspeicher an." },
         { "ThursdayStr",             // Thursday on schedule panel
           "Donnerstag" },
         { "cpukey", "CPU-Auslastung" },                     // CPU Utilization filter
         { "WizardNotifyOfHardwareEvents",            // Notify ''{0}'' of hardware events
           "''{0}'' \u00fcber Hardwareereignisse benachrichtigen." },
         { "SysOffline.Events",                 // IBM Director Agent - Offline Events
           "IBM Director Agent - offline" },
         { "Memory.Warning",             // Memory Utilization Warning
           "Geben Sie einen Schwellenwert f\u00fcr Speicherbelegungsereignisse an." },
         { "Email.Action",             // Email Action, section header
           "E-Mail-Aktion" },
         { "Systems.Description",             // Select the system or systems to which you want to apply this event action plan.  You do not have to apply an event action plan to a system at this time.  You can apply an event action plan to a system at a later time using the Director Console.
           "W\u00e4hlen Sie die Systeme aus, auf die Sie den Ereignisaktionsplan anwenden m\u00f6chten. Die Anwendung des Ereignisaktionsplans auf ein System muss nicht sofort erfolgen. Sie k\u00f6nnen den Ereignisaktionsplan zu einem sp\u00e4teren Zeitpunkt in der IBM Director Console auf Systeme anwenden." },
         { "DISK.Utilization",                    // Disk Utilization tile
           "Plattenauslastung" },
         { "Enter.access.number",             // Enter a valid access number
           "Geben Sie eine g\u00fcltige Netzzugriffsnummer an" },
         { "Actions", "Aktionen" },                    // "Actions" table header
         { "Resource.Monitor",             // Resource monitor branch with forward arrow and no tile bitmap
           "Ereignisfilter (Fortsetzung ...)" },
         { "WizardCOMPort4", "COM4" },             // Com4 Port
         { "WizardCOMPort3", "COM3" },             // Com3 Port
         { "Body", "Hauptteil " },                        // Email action cluster, body label
         { "WizardCOMPort2", "COM2" },             // Com2 Port
         { "WizardCOMPort1", "COM1" },             // Com1 Port
         { "Action.Test.Unknown", "Status das Aktionstests unbekannt" }, // "Unknown" - Testing Dialog
         { "Send.pager",             // Send Page to
           "Seite" },
         { "WizardStratProgramOnEventSystem",            // Start {0} Program on the system that generated the event
           "{0}-Programm auf dem System starten, von dem das Ereignis generiert wurde." },
         { "OK", "OK" },                        // OK Button

         { "TimeFrames.Description",                    // Choose what time frames to monitor.
           "W\u00e4hlen Sie den Zeitbereich aus, in dem die Ereignisse erfasst werden sollen." },
         { "Init.String", "Zeichenfolge f\u00fcr Modeminitialisierung (Optional)" }, // Pager cluster
         { "FridayStr", "Freitag" },                          // Friday on schedule panel
         { "Express", "Express" },             // Express View
         { "Program", "Programm starten" },               // "Start Program" - branch description and panel trim
         { "Locked.Systems.Warning",                     // Note: The wizard cannot apply a resource monitor to groups or locked systems.
                // The wizard cannot apply the Utilization event filter and the corresponding resource monitor to the group or locked systems that you selected
           "Anmerkung: Der Assistent kann einen Ressourcenmonitor nicht auf Gruppen oder gesperrte Systeme anwenden. Der Assistent kann den Verwendungsereignisfilter und den entsprechenden Ressourcenmonitor nicht auf die von Ihnen ausgew\u00e4hlten Gruppen oder gesperrten Systeme anwenden." },
         { "Cpu.Warning2", "Geben Sie einen Schwellenwert f\u00fcr CPU-Auslastungsereignisse an." },
         { "EventFilters", "Ereignisfilter" },    // Event filters - tree node
         { "Cpu.Warning1", "Geben Sie einen g\u00fcltigen Schwellenwert f\u00fcr die CPU-Auslastung an." },
         { "DISK.Threshold", "Plattenschwellenwert" },            // Disk Threshold MB spin control
         { "TWG_DISK", "Platte" },                       // Disk
         { "Time.Frame", "Zeitbereich" },                      // Time Frame section header
         { "Director.Server", "Auf dem IBM Director Server" },                     // On the IBM Director server
         { "Step", "Schritt" },                             // "Step" - used as generic prefix, e.g. "Step 2 of six", etc.
         { "Next", "Weiter >" },                        // Next Button
         { "Enter.reply.email",         // Enter a valid reply address for e-mail.
           "Geben Sie eine g\u00fcltige Antwort-Adresse f\u00fcr E-Mail an." },
         { "SundayStr", "Sonntag" },
         { "MEMORY.Description",            // Memory Utilization event description field
           "Speicherbelegungsereignisse werden gesendet, wenn ein benutzerdefinierter Schwellenwert erreicht oder \u00fcberschritten wurde. Beispiel: Ein Speicherverlust, der von einem Prozess verursacht wurde, der unerwartet gestoppt wurde, ohne dass dabei Ressourcen wieder freigegeben wurden. "
           + "Wenn Sie diesen Ereignisfilter ausw\u00e4hlen, werden vom Assistenten Ressourcenmonitore f\u00fcr den verwendeten und den verf\u00fcgbaren Speicher erstellt, der die CPU-Auslastung eines Systems oder mehrerer Systeme \u00fcberwacht.\n\n"
           + "Anmerkungen:\n"
           + "1. Wenn auf eines der in der vorherigen Anzeige ausgew\u00e4hlten Systeme bereits Monitore angewendet werden, werden durch das Erstellen neuer Monitore die vorhandenen Einstellungen \u00fcberschrieben.\n"
           + "2. Der Assistent kann einen Ressourcenmonitor nicht auf Gruppen oder gesperrte Systeme anwenden. Der Speicherbelegungsereignisfilter filtert keine Ereignisse auf diesen Systemen. "
           + "Sie k\u00f6nnen mithilfe der Task Ressourcenmonitor in IBM Director Console einen Ressourcenmonitor erstellen und anwenden. "
           + "Damit Sie den Ressourcenmonitor anwenden k\u00f6nnen, m\u00fcssen Sie zun\u00e4chst den Zugriff auf die gesperrten Systeme anfordern. "
           + "Wenn Sie den Ressourcenmonitor auf diese Gruppen oder diese zuvor gesperrten Systeme angewendet haben, beginnt der Filter, diese Ereignisse zu filtern.\n"
           + "3. Sie k\u00f6nnen keine Ressourcenmonitore f\u00fcr den verwendeten und den verf\u00fcgbaren Speicher auf Systeme anwenden, auf denen NetWare oder i5/OS ausgef\u00fchrt wird." },
         { "INVENTORY.Description", // Inventory filter Description
           "Bestandsereignisse werden gesendet, wenn bestimmte Hardware oder Software seit der letzten Bestandserfassung hinzugef\u00fcgt, ge\u00e4ndert oder entfernt wurde. Das ist z. B. der Fall, wenn seit der letzten Woche, als die letzte Bestandserfassung durchgef\u00fchrt wurde, ein DIMM aus dem System entfernt wurde. "
           + "\n\nW\u00e4hlen Sie unter den folgenden Bestandskomponenten die zu \u00fcberwachenden aus." },
         { "Systems", "Systeme" },                      // Systems - tree node
         { "Enter.prog.name", "Geben Sie einen Programmnamen an" },
         { "WizardStratProgramOnServer", "{0}-Programm auf dem Verwaltungsserver starten." },
         { "Pager", "Pager" },                        // Pager action and tree node label
         { "SMTP.Server",             // SMTP Server
           "SMTP-Server" },
         { "TWG_LOGICAL_DRIVE",                  // Logical drive
           "Logisches Laufwerk" },
         { "Disk.Utilization", "Plattenspeicher - Verwendung" },           // Disk Utilization section header
         { "Working.Dir", "Arbeitsverzeichnis" },                   // Working Directory
         { "Test.Actions", "Testaktionen" },                      // "Test Actions" pushbutton label
         { "hardwareevents", "Hardwareereignisse" },         // Hardware Events - tree node
         { "Host.Name", "Hostname" },                        // TCP/IP
         { "Inventory.Events", "\u00dcberwachte Bestandstabellen: " },     // event tree node description
         { "diskkey", "Plattenauslastung" },                     // Disk Utilization event filter
         { "Pager.Not.Available",  // Pager (Note: Only available on the IBM Director Server running Windows)
           "Pager   (nur auf IBM Director Server unter Windows verf\u00fcgbar)" },
         { "WednesdayStr", "Mittwoch" },
         { "systemofflinekey", "IBM Director Agent - offline" },   // IBM Director agent Offline Events
         { "Back", "< Zur\u00fcck" },                        // back Button
         { "Actions.Description",                    // Actions Description
           "W\u00e4hlen Sie die auszuf\u00fchrenden Ereignisaktionen aus." },
         { "Valid.email",                  // Enter a valid email address
           "Geben Sie eine g\u00fcltige E-Mail-Adresse an." },
         { "TWG_PHYS_CONTAINER_GLOBAL",                  // Physical container
           "Physisches Geh\u00e4use" },
         { "System", "Auf einem verwalteten System" }, // On a managed system or systems
         { "EAPWizard",             // Event Action Plan Wizard
           "Assistent f\u00fcr Ereignisaktionspl\u00e4ne" },
         { "storagefilterkey", "Speicher - Ereignisse" }, // Storage Manager Events
         { "MondayStr", "Montag" },                        // Monday on schedule panel
         { "WizardSendAnAlphanumericPageTo",            // Send an alphanumeric page to {0}
           "Alphanumerische Seite senden an {0}." },
         { "program.target.choice", "Programmziel" },    // Program target choice
         { "Threshold", "Schwellenwert" },                        // "Threshold" - in tables and tree
         { "Reply", "Antworten" },                        // Reply to message cluster
         { "TWG_PCI_DEVICE",                  // PCI device
           "PCI-Einheit" },
         { "CPU.Monitors", "Monitore f\u00fcr CPU-Auslastung" },             // CPU Frames Tab:  CPU Frames Table
         { "Enter.numeric.access.number",        // Enter the numeric access number.  Please make sure the number is numeric.
           "Geben Sie die Netzzugriffsnummer an. Stellen Sie sicher, dass die Netzzugriffsnummer numerisch ist." },
         { "Enter.message",             // Enter a message for this pager
           "Geben Sie eine Pagernachricht ein" },

         { "Name.Description",            // Name your event action plan introductory text
           "IBM Director empf\u00e4ngt die Ereignisse von Ihrem aus Servern, Computern und Einheiten bestehenden Netz. "
           + "Anschlie\u00dfend f\u00fchrt IBM Director Aktionen zu den empfangenen Ereignissen aus. "
           + "Durch Verwendung dieses Assistenten k\u00f6nnen Sie Ereignisfilter und Ereignisaktionen kombinieren und so einen Ereignisaktionsplan erstellen.  "
           + "Durch den Filter wird das Ereignis identifiziert. Die Aktionen stellen die Antwort auf das entsprechende Ereignis dar.\n"
           + "Anmerkung: Mit dem Erstellungsprogramm f\u00fcr Ereignisaktionspl\u00e4ne k\u00f6nnen Sie auch Ereignisaktionspl\u00e4ne erstellen und bearbeiten." },
         { "Successful",              // Successful
           "Erfolgreich" },
         { "TWG_DEV_DRIVER",                  // Device driver
           "Einheitentreiber" },
         { "End.Time",              // "End Time" - table header
           "Endzeit" },
         { "Enter.subject",             // Enter a subject for this e-mail.
           "Geben Sie einen Betreff f\u00fcr die E-Mail an." },
         { "Message",              // Message
           "Nachricht" },
         { "All.day", "Ganzt\u00e4gig" },         // "All Day"
         { "SECURITY.Description", //Security event description field
           "Sicherheitsrelevante Ereignisse werden gesendet, wenn eine \u00c4nderung im Status der physischen Sicherheit auftritt. Dabei kann es sich z. B. darum handeln, dass das System vom LAN getrennt oder dass das Geh\u00e4use des Computers ge\u00f6ffnet wurde." },
         { "securityfilterkey", "Sicherheit - Ereignisse" }, // Security Events - tree node
         { "IBM.Director", "IBM Director" },           // IBM Director
         { "Testing.actions",              // Testing Actions Dialog (standard message)
           "Aktionen werden getestet." },
         { "EAPWizardNew", "[Neu ... ]" },        // [New... ]
         { "Will.Take.a.while",              // Testing of actions may take several minutes.  Are you sure you want to continue?
           "Das Testen von Aktionen kann einige Minuten dauern.\nSoll der Vorgang fortgesetzt werden?" },
         { "Send.email", "E-Mail senden an" },          // "Email to"
         { "Prog.Name", "Programmname" },                     // Program name
         { "Send.Cell",                  // Email (Cell) Action, section header
           "E-Mail (mobil) senden an" },
         { "envfilterkey", "Umgebungssensorereignisse" }, // Environmental Sensor node
         { "SYSOFFLINE.Description", // IBM Director Agent Offline event description field
           "Das Offlineereignis f\u00fcr IBM Director Agent wird gesendet, wenn die Ausf\u00fchrung von IBM Director Agent gestoppt wird, weil das Programm fehlgeschlagen ist oder weil es absichtlich gestoppt wurde." },
         { "STORAGE.Description", //Storage event description field
           "Speicherereignisse werden gesendet, wenn eine \u00c4nderung im Status eines Speichersubsystems aufgetreten ist. "
           + "Beispiel: Ein physisches Laufwerk ist ausgefallen oder ein logisches Laufwerk wurde erneut erstellt." },
         { "Valid.timeframe",              // Enter a valid timeframe.
           "Geben Sie einen g\u00fcltigen Zeitbereich an" },
         { "MBytes", "MB" },                           // "Megabytes"
         { "TWG_PROCESSOR",                  // Processor
           "Prozessor" },
         { "CPU.Description",          // CPU Utilization event description field
           "CPU-Auslastungsereignisse werden gesendet, wenn ein benutzerdefinierter Schwellenwert erreicht oder \u00fcberschritten wurde. Beispiel: Eine Gruppe von Prozessen, die von einem \u00fcbergeordneten Prozess wegen eines Fehlers oder eines Virus nicht ordnungsgem\u00e4\u00df gestoppt wurde, kann einen dauerhaften Anstieg der CPU-Auslastung zur Folge haben. "
           + "Wenn Sie diesen Ereignisfilter ausw\u00e4hlen, wird vom Assistenten ein Ressourcenmonitor erstellt, der die CPU-Auslastung eines Systems oder mehrerer Systeme \u00fcberwacht.\n\n"
           + "Anmerkungen:\n"
           + "1. Wenn auf eines der in der vorherigen Anzeige ausgew\u00e4hlten Systeme bereits ein CPU-Monitor angewendet wird, werden durch das Erstellen eines neuen CPU-Monitors die vorhandenen Einstellungen \u00fcberschrieben.\n"
           + "2. Der Assistent kann einen Ressourcenmonitor nicht auf Gruppen oder gesperrte Systeme anwenden. Der CPU-Auslastungsereignisfilter filtert keine Ereignisse auf diesen Systemen. "
           + "Sie k\u00f6nnen mithilfe der Task Ressourcenmonitor in IBM Director Console einen Ressourcenmonitor erstellen und anwenden. "
           + "Damit Sie den Ressourcenmonitor anwenden k\u00f6nnen, m\u00fcssen Sie zun\u00e4chst den Zugriff auf die gesperrten Systeme anfordern. "
           + "Wenn Sie den Ressourcenmonitor auf diese Gruppen oder diese zuvor gesperrten Systeme angewendet haben, beginnt der Filter, diese Ereignisse zu filtern." },
         { "Inventory.notchecked",                 //Select at least one inventory item to monitor.
           "W\u00e4hlen Sie mindestens eine zu \u00fcberwachende Bestandstabelle aus." },
         { "PFA.Description", //PFA event description
           "Hardware-PFA-Ereignisse werden gesendet, wenn ein Fehler eines Computersubsystems bevorsteht. Zu den Subsystemen, f\u00fcr die IBM Director PFA-Ereignisse sendet, geh\u00f6ren Festplattenlaufwerke, Spannungsregler, Netzteile und Thermosensoren." },
         { "Pager.Action",
           "Pageraktion" },
         { "Subject","Betreff" },
         { "EventFilters.Description", // Want the system to perform this event action plan description
           "Als Ereignis wird eine Nachricht von einem Prozess oder einer Einheit bezeichnet, die angibt, dass eine \u00c4nderung aufgetreten ist. "
           + "Ein Ereignisfilter ist eine Gruppe m\u00f6glicher \u00c4nderungen, die ein bestimmtes Ereignis kennzeichnen. "
           + "W\u00e4hlen Sie die Ereignisfilter aus, die Sie zu Ihrem Ereignisaktionsplan hinzuf\u00fcgen m\u00f6chten." },
         { "Custom", "Angepasst" },
         { "Error", "Fehler" },                           // generic error title
         { "Inventory.Events.Short", "Bestand" }, // tree node description
         { "Name.Label", "Name" },
         { "Cancel", "Abbrechen" },                         // Cancel Button
         { "Event.System",         // On the system on which the event was generated
           "Auf dem System, von dem das Ereignis generiert wurde" },
         { "Memory.Used", "Speicherbelegung" },            // Memory Used %, Used Memory
         { "Reply.to", "Antwortadresse (E-Mail)" },                // Reply To
         { "TWG_INSTALLED_PACKAGES",                  // Installed packages
           "Installierte Pakete" },
         { "Memory.Utilization", "Hauptspeicher - Verwendung" },             // Memory Utilization section header
         { "Saving", "Speichern   " }, // File save dialog prefix text (with three trailing spaces)
         { "Summary.Description", // Review the details of this event action plan
           "\u00dcberpr\u00fcfen Sie die Details zu diesem Ereignisaktionsplan. Wenn Sie Ihre Auswahl \u00e4ndern m\u00f6chten, klicken Sie auf Zur\u00fcck." },
         { "inventorykey", "Bestand" },                       // Inventory Filter
         { "TuesdayStr", "Dienstag" },                        //  Tuesday on schedule panel
         { "CPU.Locked.Systems.Problem.message", // "To create a CPU Utilization and/or Memory Utilization filter, select at least one unlocked system or another event filter"
           "Um einen Filter zur CPU-Auslastung und/oder zur Speicherbelegung zu erstellen, w\u00e4hlen Sie mindestens\nein entsperrtes System oder einen anderen Ereignisfilter aus." },
         { "Ready", "Bereit" },                           // Ready
         { "Filters.Valid.Fields", //Enter valid thresholds for the selected event filters.
           "Geben Sie die g\u00fcltigen Schwellenwerte f\u00fcr die ausgew\u00e4hlten Ereignisfilter an: " },
         { "PFA.Events", // PFA Events
           "Hardware PFA-Ereignisse" },
         { "Memory.Available", "Verf\u00fcgbarer Speicher" }, // Memory Available section header
         { "CPU.Threshold", "Schwellenwert f\u00fcr CPU-Auslastung" },            // CPU Threshold spin control
         { "Smtp.server",             // Enter a valid SMTP Server.
           "Geben Sie einen g\u00fcltigen SMTP-Server an." },
         { "Email", "E-Mail" },                        // "Email" Action and tree node label
         { "Pager.Device.Name", "Serieller Anschluss - Einheitenname" }, // Pager cluster
   };
}
