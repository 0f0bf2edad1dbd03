/*
 * Supplies the Spanish text for the scheduler's user interface as key/value pairs that
 * java.util.ResourceBundle finds by locale. ResourceBundle.getBundle picks this class for a
 * Spanish locale because of the "_es" suffix on the base name. ListResourceBundle then calls
 * getContents to build its lookup table from the static contents array. Callers get each text
 * through getString or getObject with the exact, case-sensitive key. Keys this bundle lacks are
 * looked up in any parent bundle in the chain, and if none has them a MissingResourceException is
 * thrown. The values hold dialog titles, button labels, day names, status names, confirmation
 * messages and accessibility descriptions.
 */
package com.syrerio.twg.engine;

/**
 * <code>SchedulerResources_es</code> is a ResourceBundle that defines Spanish
 * language resources for the scheduler.
 */

public class SchedulerResources_es extends java.util.ListResourceBundle
{
	/**
	 * Returns resources string
	 * @return an array of String key value pairs of messages for strings
	 */
	@Override
	public Object[][] getContents() 
   	{
		// Returns the shared static array itself, not a copy, so each call gives the same object.
		// ListResourceBundle reads it when it first builds its key lookup table, and later lookups
		// use that table rather than calling this method again. Each row must be a two-element
		// array of a String key and its value, or loading the bundle fails. Every value here is a
		// String, so getString can return any of them without a ClassCastException.
		return contents; 
    }

	/**
	 * Built once when the class is initialized, so it is already filled before getContents can run
	 * on any instance, even though it is declared below that method. The order of rows does not
	 * matter for lookup, because they are copied into a keyed table. Texts with numbered
	 * placeholders are patterns: if formatted with java.text.MessageFormat, SchedExecution with
	 * arguments "lunes" and "10:00" gives "Planificado para el lunes a las 10:00", and
	 * SchedTaskConfirm fills {0} the same way. Embedded "\n" sequences split dialog messages onto
	 * several lines. Lookups must match key case exactly, so schedDayTreeAccessibleDesc, with its
	 * lowercase first letter, is a different key from one spelled with a capital S.
	 */
	private static final Object[][] contents =
	{

             /* Locale-sensitive resources */

			/* - Planificador */

			{"extension.vendor",
			"Example Corp"},

			{"extension.name",
			"Soporte del planificador"},


            { "SchedMainTitle", "Trabajos" },

			{"SchedAdvancedAccessibleDesc",
			"Active Avanzadas para especificar fechas de repetición para varias ejecuciones del trabajo o si desea especificar otros parámetros, como por ejemplo, generar un suceso cuando finalice el trabajo." },

			{"SchedJobRenameText",
			"Escriba un nuevo nombre de trabajo descriptivo" },

			{"SchedDateTimeSpecsAccessibleDesc",
			"El Resumen de trabajo muestra el resumen de fecha y hora del trabajo seleccionado actualmente." },

			{"SchedAvailableGroupAccessibleDesc",
			"Todos los grupos que pueden seleccionarse para este trabajo." },

			{"SchedJobRenameTitle",
			"Renombrar trabajo" },

			{"SchedAlertAccessibleDesc",
			"Utilice este panel para configurar Sucesos." },

			{"SchedAvailableTreeAccessibleDesc",
			"Arrastre, efectúe una doble pulsación sobre una tarea o seleccione una tarea y active Seleccionar para planificar una tarea." },

			{"SchedTaskConfirm",
			"¿Desea ejecutar la tarea {0}" },

			{"SchedStatusJobAccessibleDesc",
			"El estado actual de la tarea o trabajo planificado seleccionado." },

			{"SchedJobPendingIcon",
			"Icono de Sistemas de destino pendientes" },

			{"SchedNo",
			"No" },

			{"SchedFind",
			"Buscar..." },

			{"Monday",
			"Lunes" },

			{"SchedWaitActValueAccessibleDesc",
			"Muestra el número de trabajos que están en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino." },

			{"SchedOk",
			"Aceptar" },

			{"SchedTaskPanelAccessibleDesc",
			"Utilice este panel para seleccionar y ordenar las tareas que deberían planificarse." },

			{"Wednesday",
			"Miércoles" },

			{"SchedSaveAs",
			"Guardar como..." },

			{"SchedModifyJobAccessibleDesc",
			"Active Abrir propiedades de trabajo... para visualizar los valores actuales para un trabajo seleccionado." },

			{"SchedCompleteAlertAccessibleDesc",
			"Seleccione este recuadro si debe generarse un suceso cuando un trabajo se complete satisfactoriamente." },

			{"SchedDayFormat",
			"{0}" },

			{"SchedClientCompleteAlertAccessibleDesc",
			"Seleccione este recuadro si debiera generarse un suceso cuando un sistema destino se completa satisfactoriamente." },

			{"SchedJobID",
			"ID de trabajo" },

			{"SchedJobIcon",
			"Icono de trabajo planificado" },

			{"SchedModify",
			"Abrir propiedades de trabajo..." },

			{"SchedRemoveTaskAccessibleDesc",
			"Active Eliminar para eliminar una tarea planificada del panel Tareas seleccionadas." },

			{"SchedWizardAccessibleDesc",
			"Utilice este diálogo para proporcionar la información necesaria para planificar este trabajo." },

			{"SchedGroupAdd",
			"Ejecutar en sistemas que se añaden al grupo de destino" },

			{"SchedDeleteAllHistoryConfirm",
			"¿Desea suprimir todos los historiales\nde este trabajo?" },

			{"SchedTaskQuestion",
			"¿Desea crear un trabajo planificado para esta tarea o ejecutarla inmediatamente?" },

			{"SchedTimezoneAccessibleDesc",
			"Seleccione este recuadro si los trabajos deben ejecutarse en la zona horaria del cliente." },

			{"SchedIndex",
			"Índice" },

			{"SchedSkippedActValueAccessibleDesc",
			"Muestra el número de tareas que se ha saltado porque el servidor estaba fuera de línea cuando ha pasado la zona horaria." },

			{"SchedPendingActValueAccessibleDesc",
			"Muestra el número de trabajos a la espera de la siguiente hora y fecha especificadas para ejecutarse." },

			{"SchedSelectTrigger",
			"Planificar la tarea para ejecutarla en una fecha y hora" },

			{"SchedEnabled",
			"Activo" },

			{"SchedInvalidTime",
			"La hora especificada no es válida." },

			{"SchedActActiveErrorIcon",
			"Icono de error de trabajo en proceso" },

			{"SchedFailedOffline",
			"No disponible" },

			{"SchedReexecuteJobAccessibleDesc",
			"Active Volver a ejecutar ahora para iniciar inmediatamente el trabajo asociado a este registro de historial." },

			{"SchedNoAutoExecution",
			"Este trabajo no se ejecutará automáticamente porque\nno está planificado para una fecha/hora." },

			{"SchedBuildJobTitleAccessibleDesc",
			"Active Nuevo trabajo planificado para visualizar la información de ayuda." },

			{"SchedHistory3",
			"Suprimir estado de trabajo con una antigüedad superior a" },

			{"SchedHistory2",
			"trabajos." },

			{"SchedStatusJobValueAccessibleDesc",
			"Muestra el estado actual de la tarea o trabajo planificado seleccionado." },

			{"SchedTitle",
			"Planificador" },

			{"SchedServerDateAccessibleDesc",
			"La fecha planificada en la ubicación del Servidor." },

			{"SchedActActiveIcon",
			"Icono de trabajo en proceso" },

			{"SchedPendingActAccessibleDesc",
			"El número de trabajos a la espera de la siguiente hora y fecha especificadas para ejecutarse." },

			{"SchedDisableJobAccessibleDesc",
			"Active Suspender trabajo para impedir temporalmente que el trabajo se ejecute." },

			{"SchedMoid",
			"Sistema gestionado" },

			{"SchedOnlineAccessibleDesc",
			"Seleccione este recuadro si los trabajos no han de considerarse completados hasta que la ejecución se haya completado en todos los sistemas que no estén disponibles a la hora planificada." },

			{"nextDayIconDesc",
			"Día siguiente"},

			{"SchedSelectedTargetAccessibleDesc",
			"Los destinos seleccionados para este trabajo." },

			{"SchedFilterSystemsInvalid",
			"Al menos uno de los sistemas del grupo destinado \nno da soporte por lo menos a una tarea seleccionada.  ¿Desea \ncontinuar con la operación de guardar?" },

			{"SchedDisabledActValueAccessibleDesc",
			"Muestra el número de trabajos suspendidos." },

			{"SchedSelectedTreeAccessibleDesc",
			"Efectúe una doble pulsación en un sistema o seleccione un sistema y active Seleccionar para eliminar un destino de la lista de Seleccionados." },

			{"SchedActCompleteErrorIcon",
			"Icono de error de trabajo completado" },

			{"SchedSystemsInvalid",
			"Al menos uno de los sistemas destinados para esta tarea \nno da soporte por lo menos a una tarea seleccionada.  ¿Desea continuar \ncon la operación de guardar?" },

			{"SchedSelect",
			"Seleccionar" },

			{"SchedStatusActAccessibleDesc",
			"Muestra el estado actual de la tarea o trabajo planificado seleccionado." },

			{"exportHTMLCompleteTitle",
			"Completada exportación HTML" },

			{"SchedCancelled",
			"Incompleto" },

			{"SchedTargets",
			"Destinos" },

			{"SchedWait",
			"En espera de sistemas adicionales" },

			{"exportCSVErrorText",
			"Error de exportación de valores separados por coma" },

			{"SchedDeleteJob",
			"Suprimir trabajo" },

			{"SchedJobSaveTitle",
			"Guardar trabajo" },

			{"SchedScheduleBtnAccessibleDesc",
			"Active Planificar para planificar esta tarea para el futuro." },

			{"SchedExport",
			"Exportar" },

			{"SchedProperties",
			"Avanzadas" },

			{"SchedComplete",
			"Completado" },

			{"SchedServerTimeAccessibleDesc",
			"La hora planificada en la ubicación del Servidor." },

			{"prevWeekIconDesc",
			"Semana anterior" },

			{"SchedDateTimeSpecsAccessibleName",
			"Resumen de Fecha/Hora de trabajo" },

			{"SchedEnableJobAccessibleDesc",
			"Active Reanudar trabajo para reanudar la ejecución automática del trabajo que se ha suspendido." },

			{"SchedRemove",
			"Eliminar" },

			{"Sunday",
			"Domingo" },

			{"SchedActiveErrorsActAccessibleDesc",
			"El número de trabajos en proceso que han encontrado errores." },

			{"SchedSelectedGroup",
			"Grupo seleccionado" },

			{"SchedYearly",
			"(repetición anual)" },

			{"SchedCalendarDayTitle",
			"Calendario del día" },

			{"SchedWizard",
			"Escriba un nombre para el trabajo y seleccione una fecha y una hora para ejecutar el trabajo." },

			{"SchedSelectTaskAccessibleDesc",
			"Active Seleccionar para añadir la tarea disponible seleccionada a la lista de tareas planificadas del panel Tareas seleccionadas." },

			{"SchedActiveSubtaskIDSlotID",
			"ID de subtarea actual de trabajo" },

			{"SchedNextExecutionDate",
			"Siguiente ejecución planificada el {0} a las {1}" },

			{"SchedWaitJobAccessibleDesc",
			"Trabajos que están en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino." },

			{"SchedSelectTargetAccessibleDesc",
			"Active Seleccionar para añadir el destino disponible seleccionado al panel Seleccionadas." },

			{"SchedMonthly",
			"(repetición mensual)" },

			{"SchedTasks",
			"Tareas disponibles" },

			{"SchedOpenDay",
			"Abrir día..." },

			{"SchedNextExecution",
			"Siguiente ejecución pendiente" },

			{"SchedServerTime",
			"Hora del servidor:" },

			{"SchedTargetSystemsAccessibleDesc",
			"Seleccione esta opción para especificar una lista de destinos" },

			{"SchedUpAccessibleName",
			"Activo" },

			{"SchedJob",
			"Trabajo" },

			{"SchedCompleteActAccessibleDesc",
			"El número de veces que el trabajo seleccionado se ha completado sin generar errores." },

			{"SchedUpAccessibleDesc",
			"Active este botón para seleccionar la tarea planificada en el panel Tareas seleccionadas que está por encima de la tarea seleccionada en la actualidad." },

			{"SchedNA",
			"No aplicable" },

			{"SchedStatus",
			"Estado" },

			{"SchedTaskPanelAccessibleName",
			"Panel Tareas" },

			{"SchedUpdatingTasks",
			"Actualizando tareas..." },

			{"SchedDeleteHistory",
			"Suprimir historial" },

			{"SchedJobUnscheduledIcon",
			"Icono de trabajo no planificado" },

			{"SchedTaskConfirmSystem",
			"en el siguiente sistema:" },

			{"SchedMenuTitle",
			"Abrir planificador" },

			{"SchedHistoryDeleted",
			"Se ha suprimido el historial de esta ventana.\nAhora se cerrará la ventana." },

			{"SchedClientFailureAlertAccessibleDesc",
			"Seleccione este recuadro si debiera generarse un suceso cuando un sistema destino se completa con errores." },

			{"SchedExServer",
			"La Fecha del servidor ya se ha convertido a la zona horaria de la consola." },

			{"SchedDelete",
			"Suprimir" },

			{"SchedTaskConfirmAccessibleDesc",
			"Active Sí para realizar esta tarea o No para cancelar y cerrar este diálogo." },

			{"SchedActiveJobAccessibleDesc",
			"El trabajo seleccionado tiene actualmente un estado de historial de En proceso o En espera de sistemas adicionales." },

			{"SchedSaveAsAccessibleDesc",
			"Active Guardar como... para guardar los valores de trabajo actuales." },

			{"SchedFindTitle",
			"Buscar" },

			{"SchedOpenRunHistoryActAccessibleDesc",
			"Active Abrir historial... para visualizar un diálogo separado que contiene datos del historial para la activación seleccionada." },

			{"SchedPending",
			"Pendiente" },

			{"SchedJobs",
			"Trabajos planificados" },

			{"SchedStatusLabelAccessibleDesc",
			"La activación seleccionada actualmente." },

			{"SchedAvailableSystemTreeAccessibleDesc",
			"Arrastre, efectúe una doble pulsación sobre una tarea o seleccione un sistema o dispositivo y active Seleccionar para planificarla." },

			{"SchedCompleteErrors",
			"Completado (con errores)" },

			{"SchedFailedOfflineActAccessibleDesc",
			"El número de tareas que no se han ejecutado en los sistemas de destino porque estaban fuera de línea." },

			{"SchedActFailedMessage",
			"Se ha producido un error inesperado al intentar ejecutar la tarea." },

			{"SchedJobDlgNbkAccessibleName",
			"Valores de trabajo" },

			{"SchedDeleteHistoryJobAccessibleDesc",
			"Active Suprimir historial para suprimir el historial del trabajo seleccionado." },

			{"SchedTaskSystemTreeAccessibleDesc",
			"La tarea se ha seleccionado para que se ejecute bajo estos sistemas." },

			{"Tuesday",
			"Martes" },

			{"SchedJobSaveOk",
			"Trabajo guardado." },

			{"SchedNoDateTime",
			"El trabajo no está planificado para una fecha/hora." },

			{"SchedHelpAccessibleDesc",
			"Active Ayuda para ver la ayuda para esta ventana." },

			{"SchedTime",
			"Hora :" },

			{"SchedClientFailureAlert",
			"Generar un suceso cuando un sistema de destino se complete con errores" },

			{"SchedAbout",
			"Acerca de" },

			{"SchedJobSaveText",
			"Escriba un nombre de trabajo descriptivo" },

			{"SchedViewLogJobAccessibleDesc",
			"Active Ver registro... para ver el registro para un histórico de trabajo seleccionado." },

			{"SchedTaskSystemTreeAccessibleName",
			"Sistemas destino" },

			{"SchedContents",
			"Contenido" },

			{"SchedJobLabel",
			"Trabajo planificado:" },

			{"SchedAlert",
			"Sucesos" },

			{"SchedDaily",
			"(repetición diaria)" },

			{"SchedNextRun",
			"La siguiente planificación para el trabajo es" },

			{"SchedAddAccessibleDesc",
			"Active Añadir para añadir el elemento seleccionado al panel Seleccionado." },

			{"schedDayTreeAccessibleDesc",
			"Una vista de calendario para el día seleccionado." },

			{"image.desc.com.tivoli.twg.scheduler.images.sched16.gif", "Icono de planificador"},

			{"SchedFailureAlert",
			"Generar un suceso cuando un trabajo se complete con errores" },

			{"SchedAddTaskAccessibleDesc",
			"Active Añadir para añadir la tarea seleccionada al panel Tareas seleccionadas." },

			{"SchedSelectedGroupTreeAccessibleDesc",
			"Este panel contiene el grupo que se ha seleccionado para este trabajo." },

			{"SchedHistory3JobAccessibleDesc",
			"Suprimir estado del trabajo anterior al último número de días establecido." },

			{"SchedAdvanced",
			"Avanzadas" },

			{"SchedSchedule",
			"Planificar" },

			{"SchedCompleteJobValueAccessibleDesc",
			"Muestra que el trabajo no se ejecutará en el futuro." },

			{"Saturday",
			"Sábado" },

			{"SchedDateTimePanelAccessibleDesc",
			"Utilice este panel para configurar la fecha, hora y frecuencia del trabajo." },

			{"SchedRunJobAccessibleDesc",
			"Active Ejecutar ahora para iniciar inmediatamente el trabajo seleccionado." },

			{"SchedRename",
			"Renombrar trabajo..." },

			{"SchedGroupAddAccessibleDesc",
			"Seleccione este recuadro si los trabajos deben ejecutarse en sistemas que se añaden al grupo de destino con posterioridad." },

			{"SchedFailedActValueAccessibleDesc",
			"Muestra el número de veces que este trabajo ha fallado." },

			{"SchedHistoryTitle",
			"Historial" },

			{"SchedDateTimePanelAccessibleName",
			"Panel de Fecha/Hora" },

			{"exportCSV",
			"Hoja de cálculo (.csv)" },

			{"SchedSelectedGroupAccessibleDesc",
			"El Grupo que se ha seleccionado." },

			{"SchedUpdatingTargets",
			"Actualizando grupos/sistemas..." },

			{"SchedTargetsPanelAccessibleName",
			"Panel de destinos" },

			{"SchedTitleDelimiterAccessibleDesc",
			"dos puntos" },

			{"SchedFailed",
			"Anómalo" },

			{"SchedTargetGroup",
			"Utilizar un grupo como destino" },

			{"SchedHistory4",
			"días." },

			{"SchedUpdatingCalendar",
			"Actualizando calendario..." },

			{"SchedTitleDelimiter",
			":" },

			{"SchedRepeatAccessibleDesc",
			"Active Repetir... para visualizar un diálogo en el que puede configurar una planificación repetitiva para este trabajo." },

			{"SchedDate",
			"Fecha :" },

			{"SchedDateFormat",
			"{0} a las {1}" },

			{"SchedSelectedTaskAccessibleDesc",
			"La tarea o tareas que se han seleccionado para la planificación." },

			{"SchedGoto",
			"Ir a" },

			{"Thursday",
			"Jueves" },

			{"SchedRemoveAccessibleDesc",
			"Active Eliminar para eliminar el elemento seleccionado del panel Seleccionado." },

			{"SchedSpecialExecution",
			"Opciones de trabajo especiales" },

			{"SchedDeleteJobAccessibleDesc",
			"Active Suprimir trabajo para eliminar el trabajo seleccionado." },

			{"SchedJobActiveIcon",
			"Icono de Sistemas de destino en proceso" },

			{"exportHTMLCompleteText",
			"Se han exportado los datos al archivo HTML {0}." },

			{"SchedJobSaveConfirmation",
			"Guardar confirmación de trabajo" },

			{"SchedSpecialExecutionAccessibleDesc",
			"Utilice este panel para configurar las Opciones de trabajo especiales." },

			{"SchedDisable",
			"Suspender trabajo" },

			{"SchedExecution",
			"Planificado para el {0} a las {1}" },

			{"SchedHistory3AccessibleDesc",
			"Seleccione este recuadro para suprimir el estado del trabajo que sea anterior al último número de días establecido." },

			{"SchedServerDate",
			"Fecha del servidor:" },

			{"SchedSkipped",
			"Omitido" },

			{"SchedBuildJob",
			"Nuevo trabajo..." },

			{"SchedOkAccessibleDesc",
			"Active Aceptar para guardar el trabajo." },

			{"SchedUpIconAccessibleDesc",
			"Icono de Arriba" },

			{"SchedActive",
			"En proceso" },

			{"SchedRun",
			"Ejecutar ahora" },

			{"exportHTMLErrorTitle",
			"Error de exportación HTML" },

			{"SchedAvailableAccessibleDesc",
			"Las tareas disponibles que pueden seleccionarse para la planificación." },

			{"SchedExecutionHistory",
			"Historial" },

			{"SchedNextRepeat",
			"Siguiente repetición" },

			{"SchedCancel",
			"Cancelar" },

			{"SchedActiveActValueAccessibleDesc",
			"Muestra el número de trabajos en proceso que no han encontrado errores." },

			{"SchedTaskConfirmGroup",
			"en el grupo siguiente:" },

			{"SchedBuildJobAccessibleDesc",
			"Active Nuevo trabajo... para crear el trabajo planificado nuevo." },

			{"prevDayIconDesc",
			"Día anterior" },

			{"SchedTaskQuestionAccessibleDesc",
			"Active Planificar para crear un trabajo planificado, Ejecutar ahora para realizar esta tarea inmediatamente o Cancelar para cerrar este diálogo." },

			{"SchedTimeAccessibleDesc",
			"La hora en que se ha iniciado el trabajo.." },

			{"SchedAdd",
			"Añadir" },

			{"image.desc.com.tivoli.twg.scheduler.images.sched32.gif", "Icono de planificador"},

			{"SchedNextHistory",
			"Siguiente historial" },

			{"SchedRepeat",
			"Repetir..." },

			{"SchedOpenRunHistory",
			"Abrir historial..." },

			{"SchedRepeatExecutionAccessibleDesc",
			"Muestra si el trabajo/tarea se ejecutará o no de nuevo." },

			{"SchedSelected",
			"Seleccionadas" },

			{"SchedOnline",
			"Retrasar trabajo en sistemas no disponibles" },

			{"SchedDownAccessibleName",
			"Inactivo" },

			{"SchedHistoryAccessibleDesc",
			"Utilice este panel para configurar las Opciones de historial." },

			{"SchedAvailable",
			"Disponibles" },

			{"SchedDownIconAccessibleDesc",
			"Icono de Abajo" },

			{"SchedViewLog",
			"Ver registro..." },

			{"SchedOpenRunHistoryJobAccessibleDesc",
			"Active Abrir historial... para visualizar un diálogo separado que contiene datos del historial para el trabajo seleccionado." },

			{"SchedSave",
			"Guardar" },

			{"SchedFailedActAccessibleDesc",
			"El número de veces que este trabajo ha fallado." },

			{"Friday",
			"Viernes" },

			{"SchedFailedOfflineActValueAccessibleDesc",
			"Muestra el número de tareas que no se han ejecutado en los sistemas de destino porque estaban fuera de línea." },

			{"SchedWaitErrorActValueAccessibleDesc",
			"Muestra el número de trabajos que están en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino - se han generado errores." },

			{"SchedJobTargetTreeAccessibleName",
			"Tareas para el trabajo {0}" },

			{"SchedCalendarWeekTitle",
			"Calendario de la semana" },

			{"SchedHelp",
			"Ayuda" },

			{"SchedOpen",
			"Abrir..." },

			{"SchedNonTargeted",
			"La tarea seleccionada no da soporte a un grupo de destino \no una lista de sistemas. Cualquier destino que \nhaya seleccionado no se utilizará para este trabajo." },

			{"SchedJobTitle",
			"Trabajo planificado" },

			{"SchedViewSystemLog",
			"Ver registro del sistema..." },

			{"SchedWaitError",
			"En espera (con errores) de sistemas adicionales" },

			{"SchedActiveErrors",
			"En proceso (con errores)" },

			{"exportHTMLErrorText",
			"Se ha producido un error al exportar datos al archivo HTML {0}." },

			{"SchedDuplicateJobName",
			"Ya existe un trabajo o una tarea con el nombre de trabajo especificado. \n¿Desea continuar?" },

			{"SchedTargetSystems",
			"Especificar una lista de destinos" },

			{"SchedDeleteJobConfirm",
			"La supresión del trabajo suprimirá todos los historiales\ny las ejecuciones pendientes.\n\n¿Desea suprimir el trabajo?" },

			{"SchedDeleteActivations",
			"Suprimir todos los historiales" },

			{"SchedDateTime",
			"Fecha/Hora" },

			{"SchedJobLabelAccessibleDesc",
			"El nombre de este trabajo planificado." },

			{"SchedConsoleNotebookAccessibleName",
			"Vistas de planificador" },

			{"exportCSVErrorTitle",
			"Se ha producido un error al exportar datos al archivo CSV {0}." },

			{"exportHTML",
			"Página Web (.html)" },

			{"SchedTimezone",
			"Ejecutar en zona horaria del cliente" },

			{"SchedClientStatusID",
			"Estado de cliente" },

			{"SchedCompleteJobAccessibleDesc",
			"El trabajo no se ejecutará en el futuro." },

			{"SchedCompleteErrorsActValueAccessibleDesc",
			"Muestra el número de veces que el trabajo seleccionado se ha completado y se han producido errores." },

			{"SchedFuture",
			"Esta característica no está disponible en el release beta actual." },

			{"SchedUpdatingSchedule",
			"Actualizando planificación..." },

			{"SchedAvailableSystemAccessibleDesc",
			"Todos los objetos gestionados que pueden seleccionarse para este trabajo." },

			{"exportCSVCompleteText",
			"Se han exportado los datos al archivo CSV {0}." },

			{"SchedWeekly",
			"(repetición semanal)" },

			{"SchedJobDlgNbkAccessibleDesc",
			"Utilice este cuaderno para establecer parámetros para un trabajo." },

			{"SchedJobFailedOfflineIcon",
			"Icono de Sistemas de destino no disponibles" },

			{"exportCSVAccessibleDesc",
			"Active Hoja de cálculo (.csv) para guardar las estadísticas del historial en un archivo de valor separado por comas (.CSV)." },

			{"SchedTaskConfirmTitle",
			"Realizar tarea" },

			{"SchedTargetsPanelAccessibleDesc",
			"Utilice este panel para seleccionar el destino o destinos para este trabajo." },

			{"SchedYesBtnAccessibleDesc",
			"Active Sí para realizar la tarea seleccionada." },

			{"SchedJobTargetTreeAccessibleDesc",
			"Visualiza las tareas asociadas con este trabajo." },

			{"SchedRenameJobAccessibleDesc",
			"Active Renombrar trabajo... para renombrar el trabajo seleccionado." },

			{"SchedHistory1",
			"Limitar estado de trabajo a los últimos" },

			{"SchedHistory1JobAccessibleDesc",
			"Muestra el número máximo de trabajos a comunicar." },

			{"exportHTMLAccessibleDesc",
			"Active Página web (.html) para guardar las estadísticas del historial en un archivo formateado para Web (.HTML)." },

			{"SchedEnable",
			"Reanudar trabajo" },

			{"SchedFindAccessibleDesc",
			"Active Buscar... para localizar la primera ocurrencia de texto." },

			{"exportFileExists",
			"¿Desea sobregrabar el archivo existente?" },

			{"SchedBothTZandHourlySelected",
			"No se puede seleccionar Repetir CADA HORA y Ejecutar en zona horaria del cliente" },

			{"SchedExit",
			"Cerrar" },

			{"SchedClientCompleteAlert",
			"Generar un suceso cuando un sistema de destino se complete satisfactoriamente" },

			{"exportFileExistsTitle",
			"Confirmar sustitución de archivo" },

			{"SchedCompleteErrorsJobValueAccessibleDesc",
			"Muestra si el trabajo/tarea se ha completado satisfactoriamente." },

			{"SchedCalendarTitle",
			"Calendario del mes" },

			{"SchedGotoNext",
			"Ir a la siguiente ejecución pendiente" },

			{"SchedCancelledJobValueAccessibleDesc",
			"El trabajo seleccionado no se ha ejecutado hasta finalizar." },

			{"image.desc.com.tivoli.twg.scheduler.images.sched24.gif",
			 "Icono de planificador"},

			{"SchedNoNextExecution",
			"No hay siguiente ejecución planificada" },

			{"nextWeekIconDesc",
			"Semana siguiente" },

			{"SchedGotoHistory",
			"Ir al siguiente historial" },

			{"SchedInvalidDelay",
			"La tarea especificada no da soporte a la ejecución retardada \nen sistemas no disponibles. Se omitirá esta opción." },

			{"SchedHistory1AccessibleDesc",
			"Seleccione este recuadro para limitar el estado al último número establecido de trabajos." },

			{"SchedJobCompleteIcon",
			"Icono de Sistemas de destino completados" },

			{"image.desc.com.tivoli.twg.engine.images.acjbat32.gif",
			 "Icono de trabajo en proceso"},

			{"SchedInvalidEndDate",
			"Se ha establecido una fecha u hora final para el trabajo.\nNo se puede guardar el trabajo." },

			{"image.desc.com.tivoli.twg.engine.images.acjbat16.gif",
			 "Icono de trabajo en proceso"},

			{"SchedDeleteActivationsJobAccessibleDesc",
			"Active Suprimir todos los historiales para eliminar todos los historiales listados bajo el trabajo seleccionado." },

			{"SchedMissingTargets",
			"La tarea seleccionada requiere que un grupo o \nuna lista de sistemas se seleccionen como destinos. No se puede\nguardar el trabajo." },

			{"SchedMultiTargetInvalid",
			"La tarea seleccionada no da soporte a grupos \no varios sistemas como destinos. No se puede \nguardar el trabajo." },

			{"SchedMissingTask",
			"Los trabajos planificados requieren que se\nseleccione una tarea no interactiva. No se puede guardar el trabajo." },

			{"SchedBuildJobTitle",
			"Nuevo trabajo planificado" },

			{"SchedOptions",
			"Opciones" },

			{"SchedDownAccessibleDesc",
			"Active este botón para seleccionar la tarea planificada en el panel Tareas seleccionadas que está por debajo de la tarea seleccionada en la actualidad." },

			{"SchedSelectedTaskTreeAccessibleDesc",
			"Efectúe una doble pulsación sobre una tarea o seleccione una tarea y active Eliminar para eliminar una tarea planificada." },

			{"SchedCompleteErrorsActAccessibleDesc",
			"El número de veces que el trabajo seleccionado se ha completado y se han producido errores." },

			{"SchedYes",
			"Sí" },

			{"image.desc.com.tivoli.twg.engine.images.cmjbat32.gif",
			 "Icono de trabajo completado"},

			{"exportHTMLFileDialogTitle",
			"Exportar en formato HTML" },

			{"SchedWaitErrorJobAccessibleDesc",
			"Muestra que se han generado errores y que el trabajo está en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino." },

			{"image.desc.com.tivoli.twg.engine.images.cmjbat16.gif",
			 "Icono de trabajo completado"},

			{"SchedConsoleNotebookAccessibleDesc",
			"Utilice este cuaderno para crear y ver trabajos planificados." },

			{"SchedReexecute",
			"Volver a ejecutar ahora" },

			{"SchedDetails",
			"Detalles" },

			{"SchedViewSystemLogAccessibleDesc",
			"Active Ver registro del sistema... para abrir el registro y visualizar las entradas asociadas con este trabajo para el sistema destino seleccionado." },

			{"SchedCompleteAlert",
			"Generar un suceso cuando un trabajo se complete satisfactoriamente" },

			{"SchedDisabled",
			"Suspendido" },

			{"SchedInvalidDate",
			"La fecha especificada no es válida." },

			{"image.desc.com.tivoli.twg.engine.images.acjbae32.gif",
			 "Icono de error de trabajo en proceso"},

			{"image.desc.com.tivoli.twg.engine.images.acjbae16.gif",
			 "Icono de error de trabajo en proceso"},

			{"SchedDeleteHistoryActAccessibleDesc",
			"Active Suprimir historial para suprimir el historial de la activación seleccionada." },

			{"SchedReady",
			"Preparado" },

			{"SchedWizardDateAccessibleDesc",
			"La fecha en que se ha de iniciar el trabajo." },

			{"SchedCancelledActAccessibleDesc",
			"El número de veces que el trabajo seleccionado no se ha ejecutado hasta finalizar." },

			{"SchedJobFailedIcon",
			"Icono de Sistemas de destino anómalos" },

			{"SchedCancelBtnAccessibleDesc",
			"Active Cancelar para cancelar este diálogo." },

			{"image.desc.com.tivoli.twg.scheduler.images.sched24r.gif",
			 "Icono de planificador"},

			{"SchedJobActiveTimeSlotID",
			"Hora de activación de trabajo" },

			{"SchedCompleteActValueAccessibleDesc",
			"Muestra el número de veces que el trabajo seleccionado se ha completado sin generar errores." },

			{"SchedActCompleteIcon",
			"Icono de trabajo completado" },

			{"image.desc.com.tivoli.twg.engine.images.cmjbae32.gif",
			 "Icono de error de trabajo completado"},

			{"SchedSelectedTask",
			"Tarea seleccionada" },

			{"SchedWaitForAct",
			"Esperando estado del trabajo..." },

			{"image.desc.com.tivoli.twg.engine.images.cmjbae16.gif",
			 "Icono de error de trabajo completado"},

			{"SchedFailureAlertAccessibleDesc",
			"Seleccione este recuadro si debe generarse un suceso cuando un trabajo se complete con errores." },

			{"SchedWaitActAccessibleDesc",
			"El número de trabajos que están en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino." },

			{"SchedJobSaveError",
			"No es posible guardar trabajo." },

			{"SchedJobTextAccessibleDesc",
			"Entre el nombre del trabajo planificado." },

			{"image.desc.com.tivoli.twg.engine.images.schdjb32.gif",
			 "Icono de trabajo planificado"},

			{"SchedWizardCancelAccessibleDesc",
			"Active Cancelar para cerrar este diálogo sin guardar datos - no se ha planificado ningún trabajo." },

			{"image.desc.com.tivoli.twg.engine.images.schdjb16.gif",
			 "Icono de trabajo planificado"},

			{"SchedActiveErrorsJobAccessibleDesc",
			"El trabajo se está ejecutando en la actualidad, sin embargo se han encontrado errores." },

			{"SchedPropertiesTreeAccessibleName",
			"Trabajos y activaciones" },

			{"SchedHourly",
			"(repetición cada hora)" },

			{"SchedExServerAccessibleDesc",
			"La Fecha del servidor ya se ha convertido a la zona horaria de la consola." },

			{"SchedNoBtnAccessibleDesc",
			"Active No para cerrar este diálogo y cancelar la tarea seleccionada." },

			{"SchedHistoryDeletedTitle",
			"Historial suprimido" },

			{"SchedNotSaved",
			"¿Desea guardar los cambios?" },

			{"exportCSVFileDialogTitle",
			"Exportar en formato separado por comas" },

			{"SchedWaitErrorJobValueAccessibleDesc",
			"Este trabajo está en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino - se han generado errores." },

			{"SchedHistory",
			"Historial" },

			{"SchedServerDateFieldAccessibleDesc",
			"Muestra la fecha/hora planificada en la ubicación del Servidor." },

			{"SchedSkippedActAccessibleDesc",
			"El número de tareas que se ha saltado porque el servidor estaba fuera de línea cuando ha pasado la zona horaria." },

			{"SchedWaitJobValueAccessibleDesc",
			"Este trabajo está en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino." },

			{"SchedPropertiesTreeAccessibleDesc",
			"Visualiza todas las activaciones y trabajos planificados." },

			{"SchedActTargetTreeAccessibleName",
			"Estado del destino" },

			{"SchedDateAccessibleDesc",
			"La primera fecha planificada para el trabajo." },

			{"SchedTargetGroupAccessibleDesc",
			"Seleccione utilizar un grupo como destino" },

			{"SchedActFailedTitle",
			"Error de trabajo" },

			{"SchedCancelledActValueAccessibleDesc",
			"Muestra el número de veces que el trabajo seleccionado no se ha ejecutado hasta finalizar." },

			{"SchedActiveTaskNameSlotID",
			"Nombre de tarea actual de trabajo" },

			{"SchedWaitErrorActAccessibleDesc",
			"El número de trabajos que están en espera de ejecutarse en sistemas que estaban fuera de línea cuando el trabajo planificado se ejecutó por última vez o de que se añadan nuevos sistemas al grupo de destino - se han generado errores." },

			{"SchedInvalidTrigger",
			"Se ha establecido una fecha o una hora para el trabajo.\nNo se puede guardar el trabajo." },

			{"SchedActiveActAccessibleDesc",
			"El número de trabajos en proceso que no han encontrado errores." },

			{"SchedDisabledActAccessibleDesc",
			"El número de trabajos suspendidos." },

			{"SchedActiveErrorsActValueAccessibleDesc",
			"Muestra el número de trabajos en proceso que han encontrado errores." },

			{"SchedActivations",
			"Instancia de trabajo" },

			{"SchedSelectTriggerAccessibleDesc",
			"Seleccione este recuadro si desea planificar una fecha y hora para ejecutar este trabajo." },

			{"SchedActTargetTreeAccessibleDesc",
			"Visualiza el estado de los destinos para esta activación." },

			{"exportCSVCompleteTitle",
			"Completa exportación de valores separados por coma" },

			{"SchedCancelJobAccessibleDesc",
			"Active Cancelar para cancelar el trabajo actual." },

			{"SchedTask",
			"Tarea" },

			{"SchedAvailableGroupTreeAccessibleDesc",
			"Este panel contiene un listado alfabético de todos los grupos que pueden seleccionarse como destino." },

			{"SchedDeleteHistoryConfirm",
			"¿Desea suprimir el historial?" },

			{"SchedActiveTaskIDSlotID",
			"ID de tarea actual de trabajo" },

			{"SchedFile",
			"Archivo" },

			{"SchedCustom",
			"(repetición personalizada)" },

			{"SchedTaskConfirmSystems",
			"en los siguientes sistemas:" },
	};
}
