/*
 * Supplies the Spanish display text for the event action plan wizard as a fixed table of key and
 * text pairs. ListResourceBundle calls getContents, builds its own key lookup from the returned
 * rows on the first lookup, and answers getString and getObject from that lookup afterwards. Keys
 * must match exactly, including case. A key missing from this table is sought in the parent
 * bundle, if there is one, and getString throws MissingResourceException when no bundle in the
 * chain holds it. Texts containing {0} or {1} are patterns with numbered argument slots in
 * java.text.MessageFormat syntax; the others are plain labels and messages.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Spanish strings for the event action plan wizard, found by ResourceBundle.getBundle under the
 * base name com.syrerio.twg.alertmgr.EAPWizResources when the requested locale's language is
 * Spanish.
 */
public class EAPWizResources_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup and copies every returned row
     * into a map, so this result fixes every key the Spanish bundle can answer. A row with a null
     * key or null value makes that loading fail with NullPointerException. If a key appeared in
     * two rows, the later row would replace the earlier one in the map. Every value here is a
     * String, which is what lets getString return them; any other value type would make getString
     * throw ClassCastException for that key.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a new copy. Because
        // ListResourceBundle builds its lookup map only once, changing the array's rows after the
        // first lookup would not change the texts the bundle returns.
        return contents;
    }

    /**
     * Each row is a {key, text} pair, and row order has no effect on lookup. Keys are
     * case-sensitive, so Disk.Utilization and DISK.Utilization are separate entries with different
     * Spanish labels, as are Smtp.port and SMTP.Port. Texts split with + are joined into one
     * compile-time constant. An embedded newline breaks the shown text, and trailing spaces, as in
     * the Saving and Body entries, are part of the value. Under MessageFormat, the pattern Iniciar
     * el programa {0} en {1}. with arguments app and hostA gives Iniciar el programa app en hostA.
     * The doubled apostrophes in WizardNotifyOfHardwareEvents print as single ones, so argument
     * ops appears as 'ops'.
     */
    private static final Object contents[][] = {
    
    {"WizardWarningDuplicatePlanAddAlready", "Ya existe un plan de acci\u00f3n de sucesos llamado \"{0}\".\n\u00bfDesea sustituirlo?       "}, 
    
    {"Enter.numeric.pager.id", "Proporcione el ID o n\u00famero PIN de localizador. Aseg\u00farese de que el ID o n\u00famero sea num\u00e9rico."}, 
    
    {"High.warning", "Umbral superior de aviso"}, 
    
    {"ES.Description", "Los sucesos de sensor ambiental se env\u00edan cuando los sensores ambientales que est\u00e1n integrados en una placa del sistema detectan que se ha excedido un umbral definido por el fabricante. Por ejemplo, el eje de un ventilador que se ha detenido."}, 
    
    {"TWG_MEM_MODULE", "M\u00f3dulos de memoria"}, 
    
    {"CPU.Utilization", "Utilizaci\u00f3n de CPU"}, 
    
    {"Select.day", "Especifique como m\u00ednimo un d\u00eda en el que ejecutar este plan de acci\u00f3n de sucesos. "}, 
    
    {"plan.not.wizard.editable", "El plan de acci\u00f3n de sucesos se ha creado o modificado fuera del asistente Plan de acci\u00f3n de sucesos. El asistente no puede editar este plan de acci\u00f3n de sucesos."}, 
    
    {"Enter.body", "Proporcione el texto para el cuerpo del mensaje de correo electr\u00f3nico."}, 
    
    {"Security.Events", "Sucesos de seguridad"}, 
    
    {"Program.Action", "Acci\u00f3n de programa"}, 
    
    {"CPU.Locked.Systems.Problem.note", "Tenga en cuenta que, debido a que no se ha seleccionado ning\u00fan sistema en la pantalla anterior, los filtros de utilizaci\u00f3n de CPU y uso de memoria no se configurar\u00e1n.\nSi desea crear estos filtros, debe seleccionar los sistemas a los que se aplicar\u00e1 el plan de acci\u00f3n de sucesos"},
    {"Enter.action", "Especifique como m\u00ednimo una acci\u00f3n de sucesos."}, 
    
    {"greater.then", "mayor que"}, 
    
    {"Enter.pager.ID", "Proporcione un ID o n\u00famero PIN de localizador v\u00e1lido"}, 

    {"Director", "IBM Director"},

    {"TWG_OPERATING_SYSTEM", "Sistema operativo"},

    {"DISKUTIL.Description", "Se env\u00edan sucesos de utilizaci\u00f3n de disco cuando se ha alcanzado o excedido un valor umbral definido por el usuario. Por ejemplo, cuando un disco est\u00e1 lleno en un 80% o m\u00e1s de su capacidad."},

    {"Cell", "Enviar mensaje de correo electr\u00f3nico a tel\u00e9fono m\u00f3vil"}, 
    
    {"CPU.Locked.Systems.Problem1", "Nota: el asistente no puede aplicar un supervisor de recursos a grupos o sistemas bloqueados. Puede crear\ny aplicar el supervisor de recursos utilizando la tarea Supervisor de recursos en la Consola de IBM Director.\nDebe solicitar acceso a los sistemas bloqueados antes de aplicar un supervisor de recursos.\nEl asistente crear\u00e1 el filtro de sucesos utilizaci\u00f3n de CPU."},

    {"Failed", "An\u00f3mala"},
    
    {"Warning","Aviso"},
    
    {"Name.Warning", "Proporcione un nombre para el plan de acci\u00f3n de sucesos."}, 
     
    {"Storage.Events", "Sucesos de almacenamiento"},

    {"ES.Events","Sucesos de sensor ambiental"}, 
         
    {"WizardWarningDuplicatePlanAddInUse", "Ya existe un plan de acci\u00f3n de sucesos llamado \"{0}\". Lo utilizan uno o m\u00e1s grupos de sistemas.\n\u00bfDesea sustituir el plan de acci\u00f3n de sucesos?"},

    {"Enter.host", "Proporcione un nombre de sistema principal v\u00e1lido"}, 
    
    {"Pager.ID", "N\u00famero PIN o ID de localizador"},

    {"hardwarefilterkey", "Sucesos de alerta de anomal\u00eda predictiva de hardware"},

    {"Invalid.Protocol",
                "Proporcione un protocolo v\u00e1lido para iniciar un programa en un sistema remoto.\n\n " +
                "Por ejemplo:\n TCPIP::nombre.sistpral\n NETBIOS::nombre.sistpral\n IPX::nombre.sistpral\n SNA_APPC::nombre.sistpral\n\n " +
                "Nota: debe escribir el protocolo en may\u00fasculas." }, 


    {"Filters.Warning","Elija como m\u00ednimo un filtro de sucesos."}, 
    
    {"Help", "Ayuda"}, 
    
    {"WizardStratProgramOnSystem", "Iniciar el programa {0} en {1}."}, 

    {"Host.Protocol", "Protocolo"},

    {"SaturdayStr", "S\u00e1bado"},

    {"memorykey", "Uso de memoria"},

    {"EventFilters.Label", "Filtros de sucesos"},

    {"Testing", "Probando"},

    {"Start.Time", "Hora de inicio"},

    {"Action.Test.Not.performed", "La prueba de acci\u00f3n no se ha realizado"},

    {"Network.Access.Number", "N\u00famero de acceso de red"},

    {"Day", "D\u00eda"},

    {"None", "Ninguno"},

    {"PlanName.Label", "Escriba un nombre para el plan de acci\u00f3n de sucesos:"}, 
    
    {"Enter.working.dir", "Proporcione un directorio de trabajo"}, 
    
    {"Email.address", "Direcci\u00f3n de correo electr\u00f3nico"}, 
    
    {"Invalid.Address",
                "Proporcione una direcci\u00f3n de sistema principal v\u00e1lida " +
                "para iniciar un programa en un sistema remoto." },

    {"TWG_PARTITION", "Particiones"},

    {"SMTP.Port", "Puerto SMTP"},

    {"Summary", "Resumen"}, 

    {"WizardEditSaveMessage", "\u00bfEst\u00e1 seguro de que desea guardar los cambios en el plan \"{0}\"?"}, 
    
    {"Test.Plan", "Plan de prueba"},

    {"Finish", "Finalizar"},

    {"Smtp.port", "Proporcione un puerto SMTP v\u00e1lido."},

    {"Cannot.Test", "La acci\u00f3n de sucesos no se puede probar."},

    {"WizardSendAnEmailTo", "Enviar un mensaje de correo electr\u00f3nico a {0}."},
    
    {"Disk.Warning", "Especifique un umbral para sucesos de uso de disco. "}, 
    
    {"ThursdayStr", "Jueves"}, 
    
    {"cpukey", "Utilizaci\u00f3n de CPU"}, 
    
    {"WizardNotifyOfHardwareEvents", "Notificar \'\'{0}\'\' de sucesos de hardware."},

    {"SysOffline.Events", "Agente de IBM Director fuera de l\u00ednea"},

    {"Memory.Warning", "Especifique un umbral para sucesos de uso de memoria. "}, 
    
    {"Email.Action", "Acci\u00f3n de correo electr\u00f3nico"}, 

    {"Systems.Description", "Elija los sistemas que desee que apliquen el plan de acci\u00f3n de " +
		"sucesos. No tiene que aplicar el plan de acci\u00f3n de sucesos a cualquier sistema en este momento. " +
		"Puede aplicar el plan de acci\u00f3n de sucesos a sistemas posteriormente en Consola de IBM Director."}, 

    {"DISK.Utilization", "Utilizaci\u00f3n de disco"}, 
    
    {"Enter.access.number", "Proporcioe un n\u00famero de acceso a red v\u00e1lido"}, 
    
    {"Actions", "Acciones"}, 

    {"Resource.Monitor", "Filtros de sucesos (continuaci\u00f3n...)"}, 
    
    {"WizardCOMPort4", "COM4"}, 
    
    {"WizardCOMPort3", "COM3"}, 
    
    {"Body", "Cuerpo "}, 
    
    {"WizardCOMPort2", "COM2"}, 
        
    {"WizardCOMPort1", "COM1"}, 

    {"Action.Test.Unknown", "El estado de la prueba de acci\u00f3n es desconocido"}, 
    
    {"Send.pager", "P\u00e1gina"}, 
    
    {"WizardStratProgramOnEventSystem", "Iniciar el programa {0} en el sistema que ha generado el suceso."},

    {"OK", "Aceptar"}, 
    
    {"TimeFrames.Description", "Elija el intervalo de tiempo en el que se deben recopilar los sucesos."}, 
    
    {"Init.String", "Serie de inicializaci\u00f3n del m\u00f3dem (opcional)"},

    {"FridayStr", "Viernes"},

    {"Express", "Express"},

    {"Program", "Iniciar programa"}, 
    
    {"Locked.Systems.Warning", "Nota: el asistente no puede aplicar un supervisor de recursos a grupos o sistemas " +
            "bloqueados. El asistente no puede aplicar el filtro de sucesos y el correspondiente supervisor de recursos a los grupos " +
            "o sistemas bloqueados que elija."},
    
    {"Cpu.Warning2", "Especifique un umbral para sucesos de utilizaci\u00f3n de CPU."}, 
    
    {"EventFilters", "Filtros de sucesos"}, 

    {"Cpu.Warning1", "Especifique un umbral v\u00e1lido de utilizaci\u00f3n de CPU."},

    {"DISK.Threshold", "Valor umbral de disco"}, 

    {"TWG_DISK", "Discos"},
    
    {"Time.Frame", "Intervalo de tiempo"}, 

    {"Director.Server", "En el Servidor de IBM Director"}, 
    
    {"Step", "Paso"}, 
    
    {"Next", "Siguiente >"}, 
    
    {"Enter.reply.email", "Proporcione una direcci\u00f3n de correo electr\u00f3nico de respuesta v\u00e1lida."}, 

    {"SundayStr", "Domingo"},

    {"MEMORY.Description", "Los sucesos de uso de memoria se env\u00edan cuando se ha alcanzado o excedido un umbral definido por el " +
	"usuario. Por ejemplo, se podr\u00eda producir una p\u00e9rdida de memoria, causada por un proceso que se ha detenido inesperadamente sin " +
	"liberar recursos. Cuando se elige este filtro de sucesos, el asistente crea supervisores de recursos de memoria utilizada y de " +
	"memoria disponible para rastrear el uso de memoria en uno o m\u00e1s sistemas seleccionados.\n\n" +
	"Notas:\n" +
	"1. Si cualquiera de los sistemas seleccionados en una pantalla anterior ya tiene un supervisor de memoria aplicado a \u00e9l, " +
	"la creaci\u00f3n de un nuevo supervisor de memoria har\u00e1 que se sobregraben los valores existentes.\n" +
	"2. El asistente no puede aplicar un supervisor de recursos a grupos o sistemas bloqueados. El filtro de sucesos memoria utilizada no " +
	"filtrar\u00e1 sucesos en estos sistemas. Puede crear y aplicar un supervisor de recursos utilizando la tarea Supervisor de recursos " +
        "en la Consola de IBM Director. Debe solicitar acceso a los sistemas bloqueados antes de aplicar el supervisor de recursos. " +
	"Despu\u00e9s de aplicar el supervisor de recursos a estos grupos o a sistemas bloqueados anteriormente, el filtro de sucesos " +
	"empezar\u00e1 a filtrar estos sucesos.\n" +
	"3. No puede aplicar supervisores de recursos de memoria utilizada y de memoria disponible a sistemas que ejecuten NetWare " +
	"o i5/OS."},

    {"INVENTORY.Description", "Se env\u00edan sucesos de inventario cuando se ha a\u00f1adido, modificado o retirado un hardware o software " +
                           "determinado desde el \u00faltimo inventario.  Por ejemplo, se ha extra\u00eddo un m\u00f3dulo de memoria DIMM de " +
                           "un sistema desde hace una semana, cuando se realiz\u00f3 el \u00faltimo inventario.\n\n" +
                           "Seleccione los elementos de inventario siguientes para supervisar."},

    {"Systems", "Sistemas"},

    {"Enter.prog.name", "Proporcione un nombre de programa"},

    {"WizardStratProgramOnServer", "Iniciar el programa {0} en el servidor de gesti\u00f3n."},

    {"Pager", "Localizador"},

    {"SMTP.Server", "Servidor SMTP"}, 
    
    {"TWG_LOGICAL_DRIVE", "Unidades l\u00f3gicas"}, 
    
    {"Disk.Utilization", "Uso de disco"}, 

    {"Working.Dir", "Directorio de trabajo"}, 
    
    {"Test.Actions", "Probar acciones"},

    {"hardwareevents", "Sucesos de hardware"},

    {"Host.Name", "Nombre de sistema principal"}, 
    
    {"Inventory.Events", "Tablas de inventario supervisadas: "}, 
    
    {"diskkey", "Utilizaci\u00f3n del disco"}, 
    
    {"Pager.Not.Available", "Localizador (s\u00f3lo disponible en Servidor de IBM Director en Windows)"},

    {"WednesdayStr", "Mi\u00e9rcoles"},

    {"systemofflinekey", "Agente de IBM Director fuera de l\u00ednea"},

    {"Back", "< Anterior"},

    {"Actions.Description", "Elija las acciones de sucesos que se van a realizar."}, 

    {"Valid.email", "Proporcione una direcci\u00f3n de correo electr\u00f3nico v\u00e1lida."},

    {"TWG_PHYS_CONTAINER_GLOBAL", "Alojamiento f\u00edsico"}, 
    
    {"System", "En un sistema gestionado"},

    {"EAPWizard", "Asistente para el Plan de acci\u00f3n de sucesos"}, 
    
    {"storagefilterkey", "Sucesos de almacenamiento"},

    {"MondayStr", "Lunes"},

    {"WizardSendAnAlphanumericPageTo", "Enviar una p\u00e1gina alfanum\u00e9rica a {0}."}, 

    {"program.target.choice", "Destino de programa"}, 
    
    {"Threshold", "umbral"}, 
    
    {"Reply", "Respuesta"}, 
    
    {"TWG_PCI_DEVICE", "Dispositivos PCI"}, 
    
    {"CPU.Monitors", "Supervisores de utilizaci\u00f3n de CPU"},

    {"Enter.numeric.access.number", "Proporcione el n\u00famero de acceso a red. Aseg\u00farese de que el n\u00famero de acceso a red sea num\u00e9rico."}, 
    
    {"Enter.message", "Proporcione un mensaje de localizaci\u00f3n"},

    {"Name.Description", "IBM Director recibe sucesos de la red de servidores, sistemas y dispositivos. A continuaci\u00f3n, IBM Director " +
	"realiza acciones en respuesta a los sucesos recibidos. Utilizando este asistente, puede combinar filtros de sucesos y acciones de " +
	"sucesos para crear un plan de acci\u00f3n de sucesos. Un filtro identifica el suceso y las acciones determinan la respuesta a ese suceso.\n" +
    "Nota: tambi\u00e9n puede crear y editar planes de acci\u00f3n de sucesos con el Creador de planes de acci\u00f3n de sucesos."},

    {"Successful", "Satisfactorio"},

    {"TWG_DEV_DRIVER", "Controladores de dispositivo"},

    {"End.Time", "Hora de finalizaci\u00f3n"},

    {"Enter.subject", "Proporcione el asunto para el mensaje de correo electr\u00f3nico."},

    {"Message", "Mensaje"},

    {"All.day", "Todo el d\u00eda"},

    {"SECURITY.Description", "Los sucesos de seguridad se env\u00edan cuando se ha producido un cambio en el estado de la " +
        "seguridad f\u00edsica. Por ejemplo, alguien ha eliminado el sistema de la LAN o ha abierto el alojamiento del sistema."},

    {"securityfilterkey", "Sucesos de seguridad"}, 
    
    {"IBM.Director", "IBM Director"},

    {"Testing.actions", "Probando acciones"}, 
    
    {"EAPWizardNew", "[Nuevo ... ]"}, 
    
    {"Will.Take.a.while", "Probar las acciones pueden tardar varios minutos.\n\u00bfDesea continuar?"}, 
    
    {"Send.email", "Env\u00ede un mensaje de correo electr\u00f3nico a"}, 
    
    {"Prog.Name", "Nombre de programa"}, 
    
    {"Send.Cell", "Enviar correo electr\u00f3nico a"},

    {"envfilterkey", "Sucesos de sensor ambiental"}, 
    
    {"SYSOFFLINE.Description", "El suceso Agente de IBM Director fuera de l\u00ednea se env\u00eda cuando el Agente de IBM Director deja de " +
	"ejecutarse porque el programa ha fallado o bien porque se ha detenido intencionadamente."}, 
    
    {"STORAGE.Description", "Los sucesos de almacenamiento se env\u00edan cuando se ha producido un cambio en el estado de un subsistema " +
	"de almacenamiento. Por ejemplo, una unidad de disco duro ha fallado o se ha vuelto a construir una unidad l\u00f3gica."}, 
    
    {"Valid.timeframe", "Especifique un intervalo de tiempo v\u00e1lido en"}, 
    
    {"MBytes", "MB"}, 
    
    {"TWG_PROCESSOR", "Procesadores"},

    {"CPU.Description", "Los sucesos de utilizaci\u00f3n de CPU se env\u00edan cuando se ha alcanzado o excedido un umbral definido " +
	"por el usuario. Por ejemplo, un grupo de procesos que un proceso padre no ha detenido correctamente, con errores o debido a " +
	"un virus, podr\u00eda causar el aumento a largo plazo de la utilizaci\u00f3n de CPU. Cuando se elige este filtro de sucesos, el " +
	"asistente crea un supervisor de recursos para rastrear la utilizaci\u00f3n de CPU en uno o m\u00e1s sistemas seleccionados.\n\n" +
	"Notas:\n" +
	"1. Si cualquiera de los sistemas seleccionados en una pantalla anterior ya tiene un supervisor de CPU " +
	"aplicado al mismo, la creaci\u00f3n de un nuevo supervisor de CPU har\u00e1 que se sobregraben los valores existentes.\n" +
	"2. El asistente no puede aplicar un supervisor de recursos a grupos o sistemas bloqueados. El filtro de sucesos utilizaci\u00f3n " +
	"de CPU no filtrar\u00e1 sucesos en estos sistemas. Puede crear y aplicar un supervisor de recursos utilizando la tarea Supervisor " +
        "de recursos en Consola de IBM Director. Debe solicitar acceso a los sistemas bloqueados antes de aplicar el supervisor de recursos. " +
	"Despu\u00e9s de aplicar el supervisor de recursos a estos grupos o a sistemas bloqueados anteriormente, el filtro de sucesos " +
	"empezar\u00e1 a filtrar estos sucesos."}, 
    
    {"Inventory.notchecked", "Seleccione como m\u00ednimo una tabla de inventario para supervisar."},

    {"PFA.Description", "Los sucesos de PFA de hardware se env\u00edan cuando es inminente que se produzca una anomal\u00eda en " +
                        "un subsistema del equipo. Algunos de los subsistemas para los que IBM Director env\u00eda sucesos de PFA " +
			"incluyen unidades de disco duro, m\u00f3dulos de regulaci\u00f3n de voltaje, fuentes de alimentaci\u00f3n y " +
			"sensores t\u00e9rmicos."},

    {"Pager.Action", "Acci\u00f3n de localizador"},

    {"Subject", "Asunto"},

    {"EventFilters.Description", "Un suceso es un mensaje de un proceso o un dispositivo de que algo ha cambiado. Un filtro de " +
	"sucesos es un conjunto de posibles cambios que identifica el suceso. Elija los filtros de sucesos que desee a\u00f1adir al plan " +
	"de acci\u00f3n de sucesos."},

    {"Custom", "Personalizar"},

    {"Error", "Error"},

    {"Inventory.Events.Short", "Inventario"},
    
    {"Name.Label", "Nombre"}, 

    {"Cancel", "Cancelar"}, 
    
    {"Event.System", "En el sistema que ha generado el suceso"}, 
    
    {"Memory.Used", "Memoria utilizada"}, 
    
    {"Reply.to", "Direcci\u00f3n de respuesta de correo electr\u00f3nico"}, 
    
    {"TWG_INSTALLED_PACKAGES", "Paquetes instalados"}, 
    
    {"Memory.Utilization", "Uso de memoria"}, 
    
    {"Saving", "Guardando   "},

    {"Summary.Description", "Compruebe los detalles de este plan de acci\u00f3n de sucesos. Si desea cambiar las acciones, pulse en Atr\u00e1s."}, 
    
    {"inventorykey", "Inventario"}, 
    
    {"TuesdayStr", "Martes"}, 
    
    {"CPU.Locked.Systems.Problem.message","Para crear el filtro de utilizaci\u00f3n de CPU y/o memoria, elija\ncomo m\u00ednimo un sistema no bloqueado o elija un filtro de sucesos distinto."},
    
    {"Ready", "Preparado"},

    {"Filters.Valid.Fields", "Proporcione los valores de umbral apropiados para los filtros de sucesos seleccionados: "}, 
    
    {"PFA.Events", "Sucesos de Predictive Failure Analysis (PFA) de hardware"},

    {"Memory.Available", "Memoria disponible"},

    {"CPU.Threshold", "Umbral de utilizaci\u00f3n de CPU"},

    {"Smtp.server", "Proporcione un servidor SMTP v\u00e1lido."},
    
    {"Email", "Correo electr\u00f3nico"},

    {"Pager.Device.Name", "Nombre de dispositivo de puerto serie"}
    
    };
}
