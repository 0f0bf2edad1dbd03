/*
 * Supplies the Spanish text for the group and filter editor screens as a table of key and
 * translated string pairs, read through the standard Java resource bundle mechanism.
 * ResourceBundle.getBundle picks this class for a Spanish locale because its name is the base name
 * plus the _es suffix, creates an instance, and later reads the table through getContents. The
 * keys cover dialog titles, menu items, button labels, progress messages, error texts and
 * accessible descriptions for screen readers. No state exists beyond the constant table, so any
 * number of lookups can share it.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it needs a public no-argument constructor, which
 * the implicit default constructor provides. Adding only a constructor with parameters would stop
 * getBundle from creating it for Spanish lookups.
 */
public class TWGFilterResources_es extends ListResourceBundle {

/**
 * ListResourceBundle calls this lazily, on the first getString or getObject for this bundle, and
 * copies each pair into its own lookup map; later lookups use that map and do not call this again.
 * Keys match exactly and case-sensitively, so "Remove" and "RemoveButton", or "Adding" and
 * "addseed", are separate entries. A key not found here is searched in the parent bundle if one
 * exists, and if none holds it getString throws MissingResourceException.
 */
@Override
public Object[][] getContents() {
   // Returns the static array itself, not a copy, so every instance reads the same table. While
   // building its map, ListResourceBundle throws NullPointerException for a null key or value, so
   // each row needs two non-null elements.
   return contents;
}
   
private static final Object[][] contents = {

{"Adding" , "A\u00F1adiendo filtros..."},
{"addseed" , "A\u00F1adir valor de generaci\u00F3n"},
{"addseedAccessibleDesc" , "Utilice este panel para entrar un valor de generaci\u00F3n."},
{"adapter" , "Adaptador"},
{"aix" , "AIX"},
{"all" , "Todas"},
{"alreadyseeded" , "Ya generado"},
{"AddButton" , "A\u00F1adir"},
{"AddDialogTitle" , "Seleccione A\u00F1adir operaci\u00F3n"},
{"AvailableTreeAccessibleDesc" , "Seleccione los criterios disponibles y Pulse en A\u00F1adir o arrastre y suelte los criterios disponibles en el panel de Criterios seleccionados."},
{"AvailableTreeTitle" , "Criterios disponibles"},
{"AvailableTreeTitleAccessibleDesc" , "Lista completa de criterios disponibles."},

{"badentrydouble" , "Valor num\u00E9rico no v\u00E1lido; entre un valor doble."},
{"badentryreal" , "Valor num\u00E9rico no v\u00E1lido; entre un valor real."},
{"badentrystring" , "Serie no v\u00E1lida; entre un valor de serie no nulo."},
{"badentrytitle" , "Valor incorrecto"},
{"basic" , "B\u00E1sicas"},
{"category" , "Categor\u00EDa"},
{"chassis" , "Chasis"},
{"CancelButton" , "Cancelar"},
{"cluster" , "Cl\u00FAster"},
{"CloseAccessibleDesc" , "Pulse para cerrar este Editor de grupos."},
{"CloseMenuItem" , "Cerrar Editor de grupos"},
{"Closing" , "Concluyendo consola..."},
{"Copying" , "Copiando filtros..."},
{"custom" , "Personalizar"},
{"createseed" , "Crear valor de generaci\u00F3n..."},

{"device" , "Dispositivo"},

{"Done" , "Terminado"},
{"DeleteMenuItem" , "Suprimir filtro seleccionado"},

{"external" , "Externo"},

{"filtermess" , "Esta columna utiliza valores correlacionados predefinidos,\nutilice una de las opciones definidas."},
{"FilterNodeAlreadyAtLevelText" , "Este nodo ya se ha a\u00F1adido a este nivel."},
{"FilterIsReadOnlyTitle" , "No es posible abrir grupo"},
{"FilterMainHelpDialogText" , "Ayuda no implementada."},
{"FilterNodeAlreadyAddedDialogText" , "Este nodo ya se ha a\u00F1adido."},
{"FilterMainHelpDialogTitle" , "Ayuda"},
{"FilterNodeIsDescendentText" , "No puede a\u00F1adir nodos padres a sus hijos."},
{"FilterNodeTypesDifferDialogText" , "No se pueden a\u00F1adir nodos de tipo diferente."},
{"FilterIsReadOnlyText" , "Esto es un grupo predeterminado y no puede abrirse en la consola."},
{"FilterUnableToAddNodeDialogTitle" , "No es posible a\u00F1adir nodo"},
{"FilterSaveConfirmDialogText"        , "Este grupo no se ha guardado.  \u00BFDesea guardarlo ahora?"},
{"FilterSaveConfirmDialogTitle"       , "Grupo no guardado"},
{"FilterSaveInputDialogText"          , "Entre un nombre descriptivo para este grupo."},
{"FilterSaveInputDialogTitle"         , "Guardar como"},

{"hardware",              "Hardware"},
{"HelpButton",            "Ayuda"},
{"HelpMenuItem",          "Editor de grupos din\u00E1micos"},
{"StaticHelpMenuItem",    "Editor de grupos est\u00E1ticos"},
{"TaskHelpMenuItem",    "Editor de grupos basados en tareas"},
{"HelpIndexMenuItem",     "\u00CDndice"},
{"HelpContentsAccessibleDesc","Pulse para ver la ayuda para esta ventana."},

{"image.desc.com.tivoli.twg.filters.images.ggdy16.gif",         "Icono de filtro"},
{"IconNameEntryLabel",    "Establecer etiqueta de icono"},
{"internal",              "Interna"},

{"linux",                 "Linux"},
{"list",                  "Lista"},
{"Loading",               "Renovando desde el servidor..."},

{"miAdd",                 "A\u00F1adir"},
{"mEdit",                 "Editar"},
{"mFile",                 "Archivo"},
{"mHelp",                 "Ayuda"},
{"memory",                "Memoria"},
{"miExit",                "Salir"},
{"miExpand",              "Expandir"},
{"miRemove",              "Eliminar"},
{"miStartInv",            "Iniciar tarea de inventario nueva"},

{"network",               "Red"},
{"newseed",               "Valor de generaci\u00F3n nuevo"},
{"NewFilter",             "Nuevo"},
{"nullstring",           "<nulo>"},

{"os"      ,              "Espec\u00EDfico del sistema operativo"},
{"os400",                 "i5/OS"},
{"OKButton",              "Aceptar"},
{"OpenMenuItem",          "Abrir..."},

{"Remove",                "Eliminar"},
{"RemoveButton",                "Eliminar"},
{"Removing",                   "Eliminando filtros..."},


{"SaveAccessibleDesc",         "Pulse para guardar las selecciones actuales."},
{"SaveAsAccessibleDesc",       "Pulse para guardar las selecciones actuales en una ubicaci\u00F3n espec\u00EDfica."},
{"SaveAsMenuItem",             "Guardar como..."},
{"SaveAsDialogTitle"              , "Guardar como"},
{"Save",                       "Guardar"},
{"SaveMenuItem",               "Guardar"},
{"Saving",                     "Guardando..."},
{"SelectedTreeAccessibleDesc", "Seleccione los elementos que no desee y pulse en Eliminar."},
{"SelectedTreeTitle",          "Criterios seleccionados"},
{"SelectedTreeTitleAccessibleDesc","Lista de los criterios seleccionados en la actualidad."},
{"seedval",                     "Valor de generaci\u00F3n:"},
{"seedvalAccessibleDesc",          "Entre el valor de generaci\u00F3n que desee."},
{"settings",                  "Valores"},
{"smbios",                  "SMBIOS"},
{"snmp",                  "SNMP"},
{"software",                  "Software"},
{"storage"      ,              "Almacenamiento"},


{"TWGStaticFilterConsoleTitle",   "Editor de grupos est\u00E1ticos"},
{"TWGDynamicFilterConsoleTitle",   "Editor de grupos din\u00E1micos"},
{"TWGAddFiltersFrameTitle",                     "A\u00F1adir nuevo grupo"},
{"TWGEditFiltersFrameTitle",                "Editar grupo"},
{"TWGDynamicFilterSelectButtonAccessibleDesc",  "Seleccione este bot\u00F3n en el caso de que desee esta operaci\u00F3n."},
{"TWGDynamicFilterAddButtonAccessibleDesc",  "Pulse en este bot\u00F3n para a\u00F1adir los criterios seleccionados a la definici\u00F3n de grupo nueva."},
{"TWGDynamicFilterRemoveButtonAccessibleDesc",  "Pulse en este bot\u00F3n para eliminar los criterios seleccionados de la definici\u00F3n de grupo nueva."},
{"TWGTaskFilterConsoleTitle",   "Editor de grupos basados en tareas"},
{"label.avlbltask",   "Tareas disponibles"},
{"label.avlbltaskAccessibleDesc",   "Lista completa de tareas disponibles."},
{"label.slctdtask",   "Tareas soportadas"},
{"label.slctdtaskAccessibleDesc",   "Lista de las tareas seleccionadas en la actualidad."},
{"tree.avlbltaskAccessibleDesc",      "Seleccione las tareas disponibles y Pulse en A\u00F1adir o arrastre y suelte las tareas disponibles en el panel Tareas soportadas."},
{"tree.slctdtaskAccessibleDesc",      "Seleccione los elementos que no desee y pulse en Eliminar."},
{"TWGTaskFilterAddButtonAccessibleDesc",  "Pulse en este bot\u00F3n para a\u00F1adir las tareas disponibles seleccionadas a las tareas soportadas del grupo nuevo."},
{"TWGTaskFilterRemoveButtonAccessibleDesc",  "Pulse en este bot\u00F3n para eliminar las tareas seleccionadas de las tareas soportadas del grupo nuevo."},

{"type",                  "Tipo"},

{"UnableToAddNonLeafNodesDialogText" , "No es posible a\u00F1adir objetos sin valor."},
{"UpdateValueMenuAccessibleDesc"
,"Pulse para cambiar un Valor de criterios."},
{"UpdateValueMenuItem",       "Cambiar valor de criterios..."},
{"UpdateValueDialogText", "Cambiar criterios"},
{"UpdateValueDialogTextAccessibleDesc", "Utilice esta ventana para modificar los criterios seleccionados."},

{"UpdateValueDialogTitle",    "Actualizar valor"},
{"UpdateValueChangeOperatorText", "Cambiar operador:"},
{"UpdateValueChangeOperatorTextAccessibleDesc", "Puede modificarse el operador siguiente."},
{"UpdateValueChangeOperatorAccessibleDesc", "Seleccione el operador que ha de aplicarse."},
{"UpdateValueChangeValueText", "Cambiar valor:"},
{"UpdateValueChangeValueTextAccessibleDesc", "Puede modificarse el valor siguiente."},
{"UpdateValueChangeSpinValueAccessibleDesc", "Seleccione un valor nuevo."},
{"UpdateValueChangeTimeValueAccessibleDesc", "Seleccione una hora nueva."},
{"UpdateValueTimeSelectedAccessibleName", "Selecci\u00F3n de hora actual: {0}."},
{"UpdateValueNoTimeSelectedAccessibleName", "Recuadro de selecci\u00F3n de hora - no se ha seleccionado ninguna hora."},

{"view",                    "Ver"},

{"windows",               "Windows"},
{"timeComboAccessibleDesc", "Seleccione la hora que desee para este valor de generaci\u00F3n."},

};
}
