package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle.getBundle naming, the "_pt" suffix makes this the candidate for locales
 * whose language is Portuguese. That includes country variants such as pt_BR when no more specific
 * bundle class or properties file is found. Keys missing here are looked up in the parent chain
 * that getBundle sets up, such as a bundle named without a locale suffix, if one exists. The class
 * has to stay public with a public no-argument constructor (the implicit one here), because
 * getBundle creates it by reflection. Adding only a constructor that takes parameters would make
 * loading fail.
 */
public class TWGEventServerBundle_pt extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this on the first lookup or key listing of a bundle instance and
    * builds its lookup map from the returned pairs; a null return would fail there with a
    * NullPointerException. The inherited declaration is protected, and making it public here lets
    * any code read the table directly, without going through ResourceBundle.
    */
   public Object [][] getContents()
   {
      // Returns the shared static array itself, not a copy, so anything a caller writes into it
      // changes the table for every instance of this class. A bundle instance that has already
      // made its first lookup keeps the map it built then and does not see later changes.
      return contents;
   }

   private static final Object [][] contents =
   {
      {
         "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
         "Falha na ativa\u00e7\u00e3o."
      },
      /**
       * Short label indicating the ticker tape action failed because a user was not found
      */
      {
         "TICKER_TAPE_ACTION_FAILED_USER_LIST",
         "Falha; usu\u00e1rio n\u00e3o localizado"
      },
      /**
       * Field label with explanation of working directory example
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * Description of the large event filter icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",
         "\u00cdcone do Filtro de Eventos"
      },
      /**
       * Accessible name for the sublabel explaining how to choose a task
      */
      {
         "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name",
         "Selecione uma tarefa"
      },
      /**
       * accessible description for the textfield where the failover server address can be entered
       */
      {
         "failoverTextFieldAccessibleDesc",
         "Digite um endere\u00e7o do servidor de failover seguindo o formato de TCPIP::NTSERVER3."
      },
      /**
       * Validation error message displayed to user when s/he enters
       * an invalid file name
      */
      {
         "VALIDATE_INVALID_FILENAME",
         "nome do arquivo inv\u00e1lido"
      },
      /**
       * Description of the small event filter icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",
         "\u00cdcone do Filtro de Eventos"
      },
      /**
       * Label for an event filter that allows all Event Server events
       * with a severity of Unknown to be processed
      */
      {
         "DEF_FILTER_UNKNOWN_EVENTS",
         "Eventos Desconhecidos"
      },
      /**
       * field label for message to be routed to user
      */
      {
         "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name",
         "Mensagem"
      },
      /**
       * Field label explaining to leave blank to use the portmapper
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM",
         "Branco para portmapper"
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. "+"Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o"+" diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes"+" de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado"+" precisar carregar outros arquivos ou programas que supostamente est\u00e3o no"+" mesmo local."
      },
      /**
       * label for notification message when a task completes
      */
      {
         "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
         "Exce\u00e7\u00e3o conclu\u00edda."
      },
      /**
       * Action name for an event action that clears a persistent status
      */
      {
         "ClearStatusDefPersist",
         "Limpar status (persistente)"
      },
      /**
       * Accessible description for field specifying a system variable's new value,
       * assigned when the action is initiated.
      */
      {
         "SysVarValueFieldLabel.accessible.description",
         "Especifica o valor designado \u00e0 vari\u00e1vel do sistema quando esta "+"a\u00e7\u00e3o \u00e9 iniciada."
      },
      /**
       * Field label for serial connection name input box
      */
      {
         "SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME",
         "Nome da Conex\u00e3o Serial"
      },
      /**
       * label for field to enter name/IP Address of the host to which
       * the trap is sent
      */
      {
         "SEND_SNMP_ACTION_LABEL_IP_ADDRESS",
         "Endere\u00e7o IP ou nome do host de destino"
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no"+" sistema de destino. Ao executar um programa, o nome do arquivo do"+" programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao"+" sistema de destino. Uma alternativa para qualificar completamente o"+" programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * Short label for Action Log Entry indicating that the end status
       * of the action is unknown
      */
      {
         "ACTION_LOG_END_STATUS_UNKNOWN",
         "Desconhecido "
      },
      /**
       * Accessible Name for field in which to enter IP address of remote machine
      */
      {
         "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name",
         "Endere\u00e7o IP ou nome do host de destino"
      },
      /**
       * Field sublabel explaining working dir format
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * field sublabel for field indicating the file in which events are buffered
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE",
         "Nome do arquivo ou branco para nenhum buffer"
      },
      /**
       * Accessible description for field specifying the trap version
      */
      {
         "snmpTrapVersionLabel.accessible.description",
         "Especifica a vers\u00e3o, SNMPv1 ou SNMPv2c, do trap sendo enviado para o"+" endere\u00e7o IP ou nome do host."
      },
      /**
       * field label for server path to append to event data
      */
      {
         "FORWARD_EVENT_ACTION_LABEL_SERVER_PATH",
         "Caminho do Servidor"
      },
      /**
       * SNMPv2c label
      */
      {
         "snmpVersion2",
         "SNMPv2c"
      },
      /**
       * label for field to enter a system variable's value to use when the
       * Director Server is restarted
      */
      {
         "SysVarResetValueFieldLabel.accessible.name",
         "Reconfigurar valor a ser utilizado quando o IBM Director Server for"+" reiniciado (opcional)"
      },
      /**
       * SNMPv1 label
      */
      {
         "snmpVersion1",
         "SNMPv1"
      },
      /**
       * Accessible description for field specifying a system variable's new value,
       * assigned when the action is initiated.
      */
      {
         "SysVarValueFieldSubLabel.accessible.description",
         "Especifica o valor designado \u00e0 vari\u00e1vel do sistema quando esta "+"a\u00e7\u00e3o \u00e9 iniciada."
      },
      /**
       * Field sublabel instructing user to specify system variable ID
      */
      {
         "SysVarIDFieldSubLabel",
         "(Necess\u00e1rio, cadeia de nomes com distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas)"
      },
      /**
       * Task was not found at task launch time.
       * @param 0       the task ID
      */
      {
         "TASK_LAUNCHER_TASK_NOT_FOUND",
         "A tarefa {0} n\u00e3o foi localizada."
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. "+"Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o"+" diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes"+" de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado"+" precisar carregar outros arquivos ou programas que supostamente est\u00e3o no"+" mesmo local."
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no"+" sistema de destino. Ao executar um programa, o nome do arquivo do"+" programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao"+" sistema de destino. Uma alternativa para qualificar completamente o"+" programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * field label for the primary destination address of forwarded events
      */
      {
         "FORWARD_EVENT_ACTION_LABEL_DEST_ADDR",
         "Endere\u00e7o de Destino Principal"
      },
      /**
       * Accessible name for field where modem initialization string should be entered
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
         "Cadeia de inicializa\u00e7\u00e3o do modem"
      },
      /**
       * field label for names of users who should receive message
      */
      {
         "POPUP_EVENT_ACTION_LABEL_USER.accessible.name",
         "Usu\u00e1rios"
      },
      /**
       * Event Type Param - Test Qualifier
      */
      {
         "EVENT_TYPE_QUALIFIER_TEST",
         "Testar"
      },
      /**
       * accessible description for action history panel
       */
      {
         "actionPanelAccessibleDesc",
         "Utilize esta janela para especificar configura\u00e7\u00f5es para entradas do hist\u00f3rico de a\u00e7\u00e3o."
      },
      /**
       * Accessible Name for field where user specifies which com port to use
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
         "Nome do dispositivo de porta serial"
      },
      /**
       * Name of filter builder for the EventmgrExclusionEventFilter
      */
      {
         "EventmgrExclusionEventFilterBuilder",
         "Construtor do Filtro de Eventos de Exclus\u00e3o:"
      },
      /**
       * Accessible Name for field where user selects which task to execute
      */
      {
         "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
         "Tarefa"
      },
      /**
       * Label for an event category
      */
      {
         "EVENT_CATEGORY_UPDATE",
         "Atualizar"
      },
      /**
       * Field label for the cache file name
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CACHE",
         "Local de buffer"
      },
      /**
       * MPM error - target agent not loaded.
       * @param 0       error code returned by MPM
      */
      {
         "MPM_AGENT_NOT_AVAILABLE",
         "Erro MPM = {0}; agente de destino n\u00e3o carregado"
      },
      /**
       * Field sublabel showing the target address format
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name",
         "(Exemplo: TCPIP::NTCLIENT2)"
      },
      /**
       * Field label specifying the path and name of the program to be executed
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_COMMAND",
         "Nome do arquivo do programa"
      },
      /**
       * Label for an event filter that allows all Event Server events with a
       * severity of warning to be processed
      */
      {
         "DEF_FILTER_WARNING_EVENTS",
         "Eventos de Aviso"
      },
      /**
       * Validation error message displayed to user when s/he enters an
       * invalid encoding
      */
      {
         "VALIDATE_INVALID_ENCODING",
         "codifica\u00e7\u00e3o inv\u00e1lida"
      },
      /**
       * Action name for an event action that clears a status
      */
      {
         "ClearStatusDefTransient",
         "Limpar status"
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. "+"Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o"+" diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes"+" de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado"+" precisar carregar outros arquivos ou programas que supostamente est\u00e3o no"+" mesmo local."
      },
      /**
       * Accessible description for field specifying the recipients of the message
      */
      {
         "POPUP_EVENT_ACTION_LABEL_USER.accessible.description",
         "Especifica os nomes dos usu\u00e1rios do console do Director que devem receber esta mensagem"
      },
      /**
       * Automation Planner large icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"
      },
      /**
       * Text of the event generated internally to test an action's configuration
       * @param 0       the action name
      */
      {
         "BOSSMAN_TEST_ACTION_TEXT",
         "Foi gerado um evento internamente para testar a configura\u00e7\u00e3o de a\u00e7\u00e3o do ''{0}''."
      },
      /**
       * Accessible name for field where the pager ID or PIN should be entered
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name",
         "ID do Pager ou PIN"
      },
      /**
       * Prompt for maximum number of action log entries
      */
      {
         "MAX_ACTION_LOG_ENTRIES_PROMPT",
         "Digite o n\u00famero m\u00e1ximo de entradas do hist\u00f3rico de a\u00e7\u00e3o"
      },
      /**
       * Automation Planner medium icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"
      },
      /**
       * notification that task activation completed
      */
      {
         "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
         "A ativa\u00e7\u00e3o foi conclu\u00edda."
      },
      /**
       * Automation Planner small icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no"+" sistema de destino. Ao executar um programa, o nome do arquivo do"+" programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao"+" sistema de destino. Uma alternativa para qualificar completamente o"+" programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * Name of the extension
      */
      {
         "extension.name",
         "Suporte a Eventos"
      },
      /**
       * Event Type Param - Default TEC Events qualifier
      */
      {
         "DEF_FILTER_TEC_EVENTS",
         "Todos os Eventos do Tivoli Enterprise Console"
      },
      /**
       * Example of user names that should receive the message
      */
      {
         "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name",
         "(Exemplo: User1, Administrator)"
      },
      /**
       * accessible description for event log panel
       */
      {
         "eventPanelAccessibleDesc",
         "Utilize esta janela para especificar configura\u00e7\u00f5es para entradas de log de eventos."
      },
      /**
       * Accessible description for field specifying the phone number to dial
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
         "Especifica o n\u00famero de telefone da rede de pagina\u00e7\u00e3o."
      },
      /**
       * accessible description for event status field sublabel
       */
      {
         "StatusDefFieldSubLabel.accessible.description",
         "Especifica a descri\u00e7\u00e3o de origem e o n\u00edvel de gravidade apropriado"+" (informa\u00e7\u00f5es, erro ou aviso) que deve ser configurado ou limpo para o"+" sistema para o qual o evento foi gerado."
      },
      /**
       * message field label for popup event action config panel
      */
      {
         "POPUP_EVENT_ACTION_LABEL_MESSAGE",
         "Mensagem"
      },
      /**
       * event status field label
       */
      {
         "StatusDefFieldLabel.accessible.name",
         "Status"
      },
      /**
       * Accessible description for field specifying the address of the system on which the program should 
       * be executed
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",
         "Especifica o endere\u00e7o do sistema em que o programa \u00e9 executado."
      },
      /**
       * Field sublabel explaining working dir format
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * field label for TEC remote port number
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name",
         "Porta do servidor"
      },
      /**
       * Example of the program file name to be executed
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",
         "(Exemplo: C:\\WINNT\\MYPROG.EXE)"
      },
      /**
       * Action name for showing implementations
      */
      {
         "EventmgrShowObjects",
         "Mostrar Implementa\u00e7\u00f5es"
      },
      /**
       * Message explaining which task to select
      */
      {
         "TASK_LAUNCHER_SUBLABEL_TASK_NAME",
         "Selecione uma tarefa"
      },
      /**
       * Message indicating that no Tivoli Enterprise Console agent object is available
      */
      {
         "FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT",
         "Nenhum objeto de agente do Tivoli Enterprise Console est\u00e1 dispon\u00edvel."
      },
      /**
       * Action type title for an event action that allows someone to
       * initiate a task on the machine that triggered the event
      */
      {
         "TASK_LAUNCHER_ACTION_TITLE",
         "Iniciar uma tarefa no sistema que gerou o evento"
      },
      /**
       * Label for an event state
      */
      {
         "EVENT_STATE_OPEN",
         "Abrir"
      },
      /**
       * Field sublabel explaining the period is in seconds, 0 meaning never
      */
      {
         "SysVarAutoResetPeriodFieldSubLabel.accessible.name",
         "(em segundos, 0=nunca)"
      },
      /**
       * Field label for setting action to SET or CLEAR a status
      */
      {
         "SetClearDefFieldLabel.accessible.name",
         "A\u00e7\u00e3o"
      },
      /**
       * Short label description for successful Action Log Entry
      */
      {
         "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL",
         "Bem-sucedido"
      },
      /**
       * field label for message delivery options
      */
      {
         "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description",
         "selecione no menu suspenso se os destinat\u00e1rios especificados nesta mensagem devem efetuar logon"
      },
      /**
       * Label for the ticker tape of security events
      */
      {
         "secticktape",
         "Ticker Tape para Eventos de Seguran\u00e7a"
      },
      /**
       * field label for names of users who should receive message
      */
      {
         "TICKER_TAPE_ACTION_LABEL_USER.accessible.name",
         "Usu\u00e1rio(s)"
      },
      /**
       * Example of user names that should receive the message
      */
      {
         "POPUP_EVENT_ACTION_SUBLABEL_USER",
         "(Exemplo: User1, Administrator)"
      },
      /**
       * Accessible description for field where the modem initialization string should be entered.
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
         "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios"+" para inicializar o modem."
      },
      /**
       * Accessible name for checkbox that toggles caching of events that can't be forwarded
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name",
         "Armazenamento em cache de eventos"
      },
      /**
       * Field sublabel explaining that persistent status settings are kept
       * when the server restarts
      */
      {
         "SetClearDefFieldSubLabel.accessible.name",
         "As configura\u00e7\u00f5es de status persistente s\u00e3o mantidas se o servidor for reiniciado"
      },
      /**
       * Field sublabel instructing user to specify system variable ID
      */
      {
         "SysVarIDFieldSubLabel.accessible.description",
         "Especifica o nome da vari\u00e1vel do sistema."
      },
      /**
       * Message explaining that a server address name must be entered in the text field
      */
      {
         "FAILOVER_SERVER_ADDR_PROMPT",
         "(Exemplo: TCPIP::NTSERVER3)"
      },
      /**
       * label for field to enter a system variable's new value
      */
      {
         "SysVarValueFieldLabel.accessible.name",
         "Novo Valor"
      },
      /**
       * Accessible description for message to be sent to pager
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",
         "Digite os caracteres de preenchimento de telefone necess\u00e1rios para "+"manipular o menu do dispositivo de atendimento e a parte num\u00e9rica"+" da mensagem (seu n\u00famero de telefone)."
      },
      /**
       * Name of filter used to screen duplicate events
      */
      {
         "EventmgrDuplicationEventFilter",
         "Filtro de Eventos de Duplica\u00e7\u00e3o"
      },
      /**
       * Accessible description for field where the pager ID or PIN should be entered.
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
         "Digite o ID do pager ou PIN da pessoa para a qual voc\u00ea est\u00e1 tentado enviar o pager."
      },
      /**
       * Short label describing forward-event action delivery status
      */
      {
         "FORWARD_EVENT_BUFFERED",
         "Buffer do evento"
      },
      /**
       * Validation error message displayed to user when s/he enters an
       * oversized string in an input field
      */
      {
         "VALIDATE_INVALID_LENGTH",
         "entrada longa demais"
      },
      /**
       * Field label for setting action to SET or CLEAR a status
      */
      {
         "SetClearDefFieldLabel",
         "A\u00e7\u00e3o"
      },
      /**
       * Accessible description for checkbox that toggles caching of events that can't be forwarded
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",
         "Especifica se o armazenamento em cache de eventos est\u00e1 ativado ou "+"desativado. O armazenamento em cache de eventos \u00e9 utilizado quando "+"os eventos n\u00e3o podem ser redirecionados para os destinos "+"especificados. A ativa\u00e7\u00e3o do armazenamento em cache de eventos faz "+"com que esses eventos sejam salvos em um arquivo at\u00e9 que possam ser "+"enviados com \u00eaxito. Quando o armazenamento em cache de eventos est\u00e1 "+"desativado, os eventos que n\u00e3o podem ser enviados para os destinos "+"especificados s\u00e3o descartados."
      },
      /**
       * Label for an event state
      */
      {
         "EVENT_STATE_RESOLVED",
         "Resolvido"
      },
      /**
       * Field label for maximum number of action log entries
      */
      {
         "MAX_ACTION_LOG_ENTRIES",
         "Entradas do hist\u00f3rico de a\u00e7\u00e3o"
      },
      /**
       * Action type title for an event action that updates the status of
       * the system that generated the event
      */
      {
         "SetClearMOStatusHandlerName",
         "Atualizar o status do sistema que gerou o evento"
      },
      /**
       * field label for ticker tape message
      */
      {
         "TICKER_TAPE_ACTION_LABEL_MESSAGE",
         "Mensagem"
      },
      /**
       * field sublabel explaining that configuration parameters are optional
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS",
         "Pares <keyword>=<value> opcionais.  Digite um par por linha."
      },
      /**
       * Example of a working directory
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * Action type title for an event action that allows someone to
       * run a program on a system
      */
      {
         "REMOTE_COMMAND_ACTION_TITLE",
         "Iniciar um programa em um sistema"
      },
      /**
       * Title for distributed event automation plans
      */
      {
         "DIST_EVENT_ACTION_PLANS",
         "Planejamentos de Automa\u00e7\u00e3o de Evento Distribu\u00eddos"
      },
      /**
       * field label for the alternate destination address of forwarded events
      */
      {
         "FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR",
         "Endere\u00e7o de Destino Alternativo"
      },
      /**
       * Field Label for a Status field in an event filter's action plan
      */
      {
         "StatusDefFieldLabel",
         "Status"
      },
      /**
       * Short label indicating the popup failed due to a communication error
      */
      {
         "POPUP_FAILED_CONN_DIED",
         "Falha; erro de comunica\u00e7\u00e3o"
      },
      /**
       * Label for an event category
      */
      {
         "EVENT_CATEGORY_ALERT",
         "Alerta"
      },
      /**
       * Example of user names for ticker tape messages
      */
      {
         "TICKER_TAPE_ACTION_SUBLABEL_USER",
         "(Exemplo: User1, Administrator)"
      },
      /**
       * Field label specifying the name of a system variable
      */
      {
         "SysVarIDFieldLabel",
         "Nome da vari\u00e1vel"
      },
      /**
       * label for modem initialization string
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT",
         "Cadeia de inicializa\u00e7\u00e3o do modem"
      },
      /**
       * Validation error message displayed to user when s/he enters
       * invalid characters
      */
      {
         "VALIDATE_INVALID_CHAR",
         "caracteres inv\u00e1lidos"
      },
      /**
       * Field sublabel indicating to leave blank for no reset value or * to preserve an existing reset value
      */
      {
         "SysVarResetValueFieldSubLabel",
         "(Opcional, branco para nenhum valor de reconfigura\u00e7\u00e3o, * para preservar"+" valor de reconfigura\u00e7\u00e3o existente)"
      },
      /**
       * accessible description for server port field
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",
         "Especifica a porta de destino do servidor de eventos do Tivoli "+"Enterprise Console. Se voc\u00ea n\u00e3o digitar um n\u00famero de porta expl\u00edcito,"+" poder\u00e1 deixar este campo em branco e utilizar o portmapper para"+" localizar um servi\u00e7o no host especificado."
      },
      /**
       * Example of the program file name to be executed
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND",
         "(Exemplo: MYPROG.EXE)"
      },
      /**
       * Accessible Name for field where message to be sent to pager should be entered.
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name",
         "Mensagem Num\u00e9rica"
      },
      /**
       * Event Type Param - Default Action Events qualifier
      */
      {
         "EVENT_TYPE_QUALIFIER_ACTION",
         "A\u00e7\u00e3o"
      },
      /**
       * label for phone digits which will connect you to a
       * paging network
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS",
         "N\u00famero de acesso \u00e0 rede de pagina\u00e7\u00e3o"
      },
      /**
       * field label for TEC remote forwarding configuration parms 
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name",
         "Par\u00e2metros de Configura\u00e7\u00e3o"
      },
      /**
       * Field sublabel indicating to leave blank for no reset value or * to preserve an existing reset value
      */
      {
         "SysVarResetValueFieldSubLabel.accessible.name",
         "(Opcional, branco para nenhum valor de reconfigura\u00e7\u00e3o, * para preservar"+" valor de reconfigura\u00e7\u00e3o existente)"
      },
      /**
       * Description of filter for FATAL events only
      */
      {
         "DEF_FILTER_FATAL_EVENTS_DESC",
         "Processa apenas os eventos que tenham uma gravidade Fatal"
      },
      /**
       * Accessible description for field specifying the address of the system on which the program should 
       * be executed
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",
         "Especifica o endere\u00e7o do sistema em que o programa \u00e9 executado. "
      },
      /**
       * Accessible name for sublabel marking the modem initialization as optional.
      */
      {
         "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
         "[opcional]"
      },
      /**
       * Accessible name for the program file name example
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
         "(Exemplo: MYPROG.EXE)"
      },
      /**
       * Action type title for an event action that sends an event message
       * to a console user
      */
      {
         "POPUP_EVENT_ACTION_TITLE",
         "Enviar uma Mensagem do Evento para um Usu\u00e1rio do Console"
      },
      /**
       * Short label describing successful paging
      */
      {
         "PAGING_SUCCESSFUL",
         "Pagina\u00e7\u00e3o bem-sucedida."
      },
      /**
       * field label for message delivery options
      */
      {
         "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name",
         "Crit\u00e9rios de Entrega"
      },
      /**
       * Accessible description for field to enter a system variable's reset value
      */
      {
         "SysVarResetValueFieldLabel.accessible.description",
         "(Opcional)  Especifica o valor a ser configurado para a vari\u00e1vel"+" do sistema se um dos seguintes crit\u00e9rios for atendido: (1) O"+" intervalo especificado no campo Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de"+" valor expirou. (2) O IBM Systems Director Server \u00e9 reiniciado. "
      },
      /**
       * Label for an event filter that allows all Event Server events with a
       * severity of FATAL to be processed
      */
      {
         "DEF_FILTER_FATAL_EVENTS",
         "Eventos Fatais"
      },
      /**
       * field label for the popup window title
      */
      {
         "POPUP_EVENT_ACTION_LABEL_WINDOW",
         "T\u00edtulo da Janela"
      },
      /**
       * Short label indicating a user alert is for the next logon
      */
      {
         "POPUP_NEXT_LOGON",
         "No Pr\u00f3ximo Logon"
      },
      /**
       * field label for remote TEC event server IP address or hostname
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR",
         "Local do servidor"
      },
      /**
       * label for field where pager ID or PIN should be specified
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER",
         "ID do Pager ou PIN"
      },
      /**
       * Example of a destination address
      */
      {
         "FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR",
         "(Exemplo: NETBIOS::TWGSvr1)"
      },
      /**
       * Message displayed when a timeout is reached.
      */
      {
         "TIMEOUT_ERROR",
         "Tempo Limite"
      },
      /**
       * Accessible description for field where the modem initialization string should be entered.
      */
      {
         "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
         "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios"+" para inicializar o modem."
      },
      /**
       * Name of filter used to exclude events
      */
      {
         "EventmgrExclusionEventFilter",
         "Filtro de Eventos de Exclus\u00e3o"
      },
      /**
       * accessible name for field where the paging network access number should be entered
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
         "N\u00famero de acesso \u00e0 rede de pagina\u00e7\u00e3o"
      },
      /**
       * Title for event action plans
      */
      {
         "EVENT_ACTION_PLANS",
         "Planejamentos de Automa\u00e7\u00e3o de Evento"
      },
      /**
       * Action type title for an event action that allows someone to
       * set a system variable from the event
      */
      {
         "TWGSetSysVarHandlerName",
         "Definir uma vari\u00e1vel de sistema do evento"
      },
      /**
       * Action type title for an event action that allows an alphanumeric pager
       * to be called via TAP
      */
      {
         "ALPHA_PAGER_ACTION_TITLE",
         "Enviar uma p\u00e1gina alfanum\u00e9rica (usando TAP)"
      },
      /**
       * label for TEC server connection mode, connectionless or
       * connection oriented
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE",
         "Modo de conex\u00e3o"
      },
      /**
       * Label for an event category
      */
      {
         "EVENT_CATEGORY_RESOLUTION",
         "Resolu\u00e7\u00e3o"
      },
      /**
       * Validation error message displayed to user when s/he enters an
       * invalid name in a serial Connection name field
      */
      {
         "VALIDATE_INVALID_CONN_NAME",
         "nome da conex\u00e3o inv\u00e1lido"
      },
      /**
       * Label for serial port 4
      */
      {
         "COM_PORT4",
         "COM4"
      },
      /**
       * Label for serial port 3
      */
      {
         "COM_PORT3",
         "COM3"
      },
      /**
       * field label for names of users who should receive message
      */
      {
         "POPUP_EVENT_ACTION_LABEL_USER",
         "Usu\u00e1rios"
      },
      /**
       * Label for serial port 2
      */
      {
         "COM_PORT2",
         "COM2"
      },
      /**
       * Label for serial port 1
      */
      {
         "COM_PORT1",
         "COM1"
      },
      /**
       * field label for port number of remote server on which TEC server is running
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM",
         "Porta do servidor"
      },
      /**
       * label for time to live of a forwarded event
      */
      {
         "FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE",
         "Vida \u00datil"
      },
      /**
       * Short label description for successful Action Log Entry
      */
      {
         "ACTION_LOG_END_STATUS_SUCCESSFUL",
         "Bem-sucedido"
      },
      /**
       * Label for field where the COM port to which your modem is connected should be specified.
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",
         "Nome do dispositivo de porta serial"
      },
      /**
       * Description of filter for HARMLESS events only
      */
      {
         "DEF_FILTER_HARMLESS_EVENTS_DESC",
         "Processa apenas aqueles eventos que possuem uma gravidade Informativa"
      },
      /**
       * Description of filter for MINOR events only
      */
      {
         "DEF_FILTER_MINOR_EVENTS_DESC",
         "Processa apenas os eventos que tenham uma gravidade Menor"
      },
      /**
       * Accessible name for field specifying the program filename
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name",
         "Nome do arquivo do programa"
      },
      /**
       * Label for field where the address of the target system must be entered
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_TARGET",
         "Endere\u00e7o IP ou nome do host"
      },
      /**
       * Connection oriented choice for the TEC server connection mode
      */
      {
         "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2",
         "Conex\u00e3o orientada"
      },
      /**
       * Field sublabel instructing user to specify system variable ID
      */
      {
         "SysVarIDFieldSubLabel.accessible.name",
         "(Necess\u00e1rio, cadeia de nomes com distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas)"
      },
      /**
       * Connectionless choice for the TEC server connection mode
      */
      {
         "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1",
         "Sem conex\u00e3o"
      },
      /**
       * accessible name for TEC event server location
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name",
         "Local do servidor"
      },
      /**
       * Action name for an event action. This action allows the user to forward
       * an event on to a remote TEC Event Server
      */
      {
         "FORWARD_TO_TEC_ACTION_TITLE",
         "Enviar um evento do Tivoli Enterprise Console"
      },
      /**
       * Field label specifying the name of the program to be executed
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_COMMAND",
         "Nome do arquivo do programa"
      },
      /**
       * Accessible description for field where one or more IP addresses or hostnames
       * are entered, in a space or comma delimited list.
      */
      {
         "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description",
         "Especifica o endere\u00e7o IP em formato decimal pontilhado ou o nome do"+" host do sistema para o qual voc\u00ea deseja enviar um SNMP trap quando"+" ocorre um evento associado. Para inserir v\u00e1rios locais (endere\u00e7os e/ou"+" nomes de host), utilize uma v\u00edrgula ou um espa\u00e7o para separar os"+" destinos."
      },
      /**
       * Accessible description for TEC event server address sublabel
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
         "Especifica o endere\u00e7o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."
      },
      /**
       * Label for an event state
      */
      {
         "EVENT_STATE_ACKNOWLEDGED",
         "Reconhecido"
      },
      /**
       * Validation error message for an unknown host
      */
      {
         "VALIDATE_UNKNOWN_HOST",
         "host desconhecido"
      },
      /**
       * label for field to enter a system variable's reset value
      */
      {
         "SysVarResetValueFieldLabel",
         "Reconfigurar valor a ser utilizado quando o IBM Director Server for reiniciado (opcional)"
      },
      /**
       * MPM provider not found.
       * @param 0       the vendor ID
       * @param 1       where the provider was searched
      */
      {
         "MPM_PROVIDER_NOT_FOUND",
         "Provedor MPM com o ID do fornecedor {0} n\u00e3o localizado em {1}."
      },
      /**
       * Accessible name for community name field
      */
      {
         "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name",
         "Nome da comunidade"
      },
      /**
       * Accessible name for configuration parameters sublabel
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name",
         "Pares <keyword>=<value> opcionais.  Digite um par por linha."
      },
      /**
       * Accessible name for ticker tape message field
      */
      {
         "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name",
         "Mensagem"
      },
      /**
       * Validation error message for an invalid parameter
      */
      {
         "VALIDATE_INVALID_PARM",
         "par\u00e2metro inv\u00e1lido"
      },
      /**
       * Accessible name for field where the target system address is entered
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name",
         "Endere\u00e7o IP ou nome do host"
      },
      /**
       * Name of filter builder for the EventmgrDuplicationEventFilter
      */
      {
         "EventmgrDuplicationEventFilterBuilder",
         "Construtor do Filtro de Eventos de Duplica\u00e7\u00e3o:"
      },
      /**
       * Label for the task selection field
      */
      {
         "TASK_LAUNCHER_LABEL_TASK_NAME",
         "Tarefa"
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo do programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * Label for checkbox that toggles caching of events
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CACHING",
         "Armazenamento em cache de eventos"
      },
      /**
       * Field sublabel explaining the value format for a system variable
      */
      {
         "SysVarValueFieldSubLabel",
         "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"
      },
      /**
       * Short label indicating the event was filtered
      */
      {
         "FORWARD_TO_TEC_ACTION_EVENT_FILTERED",
         "Evento filtrado"
      },
      /**
       * MPM error - path or program not found.
       * @param 0       error code returned by MPM
      */
      {
         "MPM_PATH_NOT_FOUND",
         "Erro MPM = {0}; caminho ou programa n\u00e3o localizado"
      },
      /**
       * Action type title for running a program on the management server
      */
      {
         "LOCAL_COMMAND_ACTION_TITLE",
         "Iniciar um programa no servidor de gerenciamento"
      },
      /**
       * Label for an event filter for events with a severity of Minor
      */
      {
         "DEF_FILTER_MINOR_EVENTS",
         "Eventos Menores"
      },
      /**
       * Accessible name for field specifying the COM port
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
         "Nome do dispositivo de porta serial"
      },
      /**
       * Accessible name for text message field
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name",
         "Mensagem de texto para enviar"
      },
      /**
       * MPM error.
       * @param 0       error code returned by MPM
      */
      {
         "MPM_ERROR_CODE",
         "Erro MPM = {0}"
      },
      /**
       * Vendor of the extension
      */
      {
         "extension.vendor",
         "IBM"
      },
      /**
       * Accessible description for sublabel marking the modem initialization as optional.
      */
      {
         "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
         "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."
      },
      /**
       * Unrestricted Automation Planner large icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"
      },
      /**
       * field label for work directory of command to run
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_WORKDIR",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Accessible description for ticker tape message field
      */
      {
         "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description",
         "Digite a mensagem exibida no ticker tape do Console do Director"
      },
      /**
       * Unrestricted Automation Planner medium icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"
      },
      /**
       * field label for work directory of command to run
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_WORKDIR",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Unrestricted Automation Planner small icon
      */
      {
         "image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",
         "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."
      },
      /**
       * Accessible description for field specifying the recipients of the message
      */
      {
         "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",
         "Especifica os nomes dos usu\u00e1rios do console do Director que devem receber esta mensagem"
      },
      /**
       * accessible description for failover server panel
       */
      {
         "failoverPanelAccessibleDesc",
         "Utilize esta janela para especificar um endere\u00e7o do servidor de failover."
      },
      /**
       * Accessible name for working directory field
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Paging failure.
       * @param 0       paging return code
      */
      {
         "PAGING_FAILED",
         "C\u00f3digo de retorno de pagina\u00e7\u00e3o = {0}"
      },
      /**
       * Field sublabel explaining that persistent status settings are kept
       * when the server restarts
      */
      {
         "SetClearDefFieldSubLabel",
         "As configura\u00e7\u00f5es de status persistente s\u00e3o mantidas se o servidor for reiniciado"
      },
      /**
       * Label for field specifying the COM port
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_COM_PORT",
         "Nome do dispositivo de porta serial"
      },
      /**
       * Action type title for adding a message to the console ticker tape
      */
      {
         "TICKER_TAPE_ACTION_TITLE",
         "Incluir uma Mensagem no Ticker Tape do Console"
      },
      /**
       * Validation error message for a missing required input
      */
      {
         "VALIDATE_INPUT_REQUIRED",
         "entrada necess\u00e1ria"
      },
      /**
       * Field sublabel explaining the period is in seconds, 0 meaning never
      */
      {
         "SysVarAutoResetPeriodFieldSubLabel",
         "(em segundos, 0=nunca)"
      },
      /**
       * Field label specifying the name of the program to be executed
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND",
         "Nome do arquivo do programa"
      },
      /**
       * Accessible name for sublabel marking the modem initialization as optional.
      */
      {
         "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
         "[opcional]"
      },
      /**
       * Accessible name for event status field sublabel
      */
      {
         "StatusDefFieldSubLabel.accessible.name",
         "Status a ser configurado ou limpo no sistema que gerou o evento"
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo do programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * Short label indicating the popup failed for an unknown reason
      */
      {
         "POPUP_FAILED_UNKNOWN",
         "Falha; motivo desconhecido"
      },
      /**
       * Menu label for editing a plan with the wizard
      */
      {
         "EAPWizardLauncher",
         "Editar planejamento com assistente..."
      },
      /**
       * Accessible description for text message field
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description",
         "Digite as informa\u00e7\u00f5es a serem exibidas no pager."
      },
      /**
       * Label for numeric message field
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",
         "Mensagem Num\u00e9rica"
      },
      /**
       * Short label for Action Log Entry indicating the action was not performed
      */
      {
         "ACTION_LOG_END_STATUS_NOT_PERFORMED",
         "N\u00e3o desempenhado"
      },
      /**
       * Accessible description for ticker tape users field
      */
      {
         "TICKER_TAPE_ACTION_LABEL_USER.accessible.description",
         "Digite os nomes dos usu\u00e1rios do Director que devem visualizar esta mensagem no ticker tape do console"
      },
      /**
       * Label for the event management preferences tab
      */
      {
         "EVENT_SERVER_PREF_TAB",
         "Gerenciamento de Eventos"
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."
      },
      /**
       * Action type title for forwarding an event over a serial connection
      */
      {
         "SERIAL_FORWARD_EVENT_ACTION_TITLE",
         "Encaminhar Evento por uma Conex\u00e3o Serial"
      },
      /**
       * Accessible description for the auto reset period field
      */
      {
         "SysVarAutoResetPeriodFieldLabel.accessible.description",
         "Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\u00e1vel do sistema seja reconfigurado. O intervalo come\u00e7a quando esta a\u00e7\u00e3o \u00e9 iniciada, ou seja, quando o valor \u00e9 reconfigurado. Esta configura\u00e7\u00e3o s\u00f3 ser\u00e1 aplic\u00e1vel se voc\u00ea tiver especificado um valor de reconfigura\u00e7\u00e3o."
      },
      /**
       * Accessible name for field specifying the program filename
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
         "Nome do arquivo do programa"
      },
      /**
       * Accessible description for ticker tape users sublabel
      */
      {
         "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",
         "Digite os nomes dos usu\u00e1rios do Director que devem visualizar esta mensagem no ticker tape do console"
      },
      /**
       * Accessible description for field specifying the program filename
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
         "Especifica o nome do arquivo do programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo do programa pode incluir informa\u00e7\u00f5es da unidade e diret\u00f3rio relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."
      },
      /**
       * Accessible description for TEC event server location field
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",
         "Especifica o endere\u00e7o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."
      },
      /**
       * Example of the program file name to be executed
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND",
         "(Exemplo: MYPROG.EXE)"
      },
      /**
       * Communication error.
       * @param 0       error code
      */
      {
         "COMMUNICATION_ERROR",
         "Erro de comunica\u00e7\u00e3o = {0}"
      },
      /**
       * Accessible description for reset value sublabel
      */
      {
         "SysVarResetValueFieldSubLabel.accessible.description",
         "(Opcional)  Especifica o valor a ser configurado para a vari\u00e1vel do sistema se um dos seguintes crit\u00e9rios for atendido: (1) O intervalo especificado no campo Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor expirou. (2) O IBM Systems Director Server \u00e9 reiniciado. "
      },
      /**
       * Accessible name for the value format sublabel
      */
      {
         "SysVarValueFieldSubLabel.accessible.name",
         "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"
      },
      /**
       * Short label description for failed Action Log Entry end status
      */
      {
         "ACTION_LOG_END_STATUS_FAILED",
         "Falha"
      },
      /**
       * Accessible name for TEC event server address sublabel
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name",
         "Endere\u00e7o IP ou nome do host"
      },
      /**
       * Description of filter for CRITICAL events only
      */
      {
         "DEF_FILTER_CRITICAL_EVENTS_DESC",
         "Processa apenas os eventos que tenham uma gravidade Cr\u00edtica"
      },
      /**
       * Sublabel marking the modem initialization as optional
      */
      {
         "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT",
         "[opcional]"
      },
      /**
       * Accessible description for configuration parameters sublabel
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
         "Digite pares palavra-chave=valor para controlar a manipula\u00e7\u00e3o de eventos. Esta a\u00e7\u00e3o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\u00e7\u00e3o do adaptador do Tivoli Enterprise Console para obter mais informa\u00e7\u00f5es."
      },
      /**
       * field label for names of users who should receive message
      */
      {
         "TICKER_TAPE_ACTION_LABEL_USER",
         "Usu\u00e1rio(s)"
      },
      /**
       * label for modem initialization string
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",
         "Cadeia de inicializa\u00e7\u00e3o do modem"
      },
      /**
       * Accessible description for field where remote server port numbers can be specified.
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",
         "Especifica a porta de destino do servidor de eventos do Tivoli "+"Enterprise Console. Se voc\u00ea n\u00e3o digitar um n\u00famero de porta expl\u00edcito,"+" poder\u00e1 deixar este campo em branco e utilizar o portmapper para"+" localizar um servi\u00e7o no host especificado."
      },
      /**
       * Text shown in place of a null value
      */
      {
         "NullReplacementString",
         "N\u00e3o Aplic\u00e1vel"
      },
      /**
       * Accessible description for configuration parameters field
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",
         "Digite pares palavra-chave=valor para controlar a manipula\u00e7\u00e3o de eventos. Esta a\u00e7\u00e3o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\u00e7\u00e3o do adaptador do Tivoli Enterprise Console para obter mais informa\u00e7\u00f5es."
      },
      /**
       * Message indicating the event cannot be mapped to a TEC event
      */
      {
         "FORWARD_TO_TEC_ACTION_EVENT_NO_MAP",
         "N\u00e3o \u00e9 poss\u00edvel mapear o evento para um evento do Tivoli Enterprise Console."
      },
      /**
       * Label for an event filter for events with a severity of Harmless
      */
      {
         "DEF_FILTER_HARMLESS_EVENTS",
         "Eventos Informativos"
      },
      /**
       * Accessible name for system variable name field
      */
      {
         "SysVarIDFieldLabel.accessible.name",
         "Nome da vari\u00e1vel"
      },
      /**
       * Label for an event state
      */
      {
         "EVENT_STATE_CLOSED",
         "Fechado"
      },
      /**
       * Accessible name for example of user names for ticker tape messages
      */
      {
         "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name",
         "(Exemplo: User1, Administrator)"
      },
      /**
       * Name of filter builder for the EventmgrThresholdEventFilter
      */
      {
         "EventmgrThresholdEventFilterBuilder",
         "Construtor do Filtro de Eventos de Limite:"
      },
      /**
       * Short label describing successful ticker tape action
      */
      {
         "TICKER_TAPE_ACTION_SUCCESSFUL",
         "Bem-sucedido"
      },
      /**
       * Label for the auto reset period field
      */
      {
         "SysVarAutoResetPeriodFieldLabel",
         "Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor"
      },
      /**
       * Example of a working directory
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * Action type title for adding the event to the event log
      */
      {
         "EVENT_LOGGER_ACTION_TITLE",
         "Incluir no log de eventos"
      },
      /**
       * field label for message delivery options
      */
      {
         "POPUP_EVENT_ACTION_LABEL_DELIVERY",
         "Crit\u00e9rios de Entrega"
      },
      /**
       * Label for an event filter for events with a severity of Critical
      */
      {
         "DEF_FILTER_CRITICAL_EVENTS",
         "Eventos Cr\u00edticos"
      },
      /**
       * Name of filter based on thresholds
      */
      {
         "EventmgrThresholdEventFilter",
         "Filtro de Eventos de Limite"
      },
      /**
       * History entry for successful forwarding to the TEC server.
       * @param 0       the server
       * @param 1       the port
      */
      {
         "FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL",
         "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' bem-sucedido\";"
      },
      /**
       * Label for a system variable's new value
      */
      {
         "SysVarValueFieldLabel",
         "Novo Valor"
      },
      /**
       * Validation error message for an invalid protocol
      */
      {
         "VALIDATE_INVALID_PROTOCOL",
         "protocolo inv\u00e1lido"
      },
      /**
       * Field sublabel for server path to append to event data
      */
      {
         "FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH",
         "Anexar cadeia ao caminho do servidor do evento"
      },
      /**
       * Action type title for sending an SNMP trap to an IP host
      */
      {
         "SEND_SNMP_ACTION_TITLE",
         "Enviar um SNMP trap para um host IP"
      },
      /**
       * Label for text message field
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG",
         "Mensagem de texto para enviar"
      },
      /**
       * Example of an alternate destination address
      */
      {
         "FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR",
         "(Exemplo: TCPIP::Backup1.server.example)"
      },
      /**
       * Accessible name for modem initialization string field
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
         "Cadeia de inicializa\u00e7\u00e3o do modem"
      },
      /**
       * Action name for an event action that sets a status
      */
      {
         "SetStatusDefTransient",
         "Configurar status"
      },
      /**
       * Message indicating remote execution is not supported
      */
      {
         "REMOTE_EXECUTION_NOT_SUPPORTED",
         "A execu\u00e7\u00e3o remota n\u00e3o \u00e9 suportada."
      },
      /**
       * Example of a working directory
      */
      {
         "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR",
         "(Exemplo: C:\\MYAPPS\\BIN)"
      },
      /**
       * Accessible description for the auto reset period sublabel
      */
      {
         "SysVarAutoResetPeriodFieldSubLabel.accessible.description",
         "Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\u00e1vel do sistema seja reconfigurado. O intervalo come\u00e7a quando esta a\u00e7\u00e3o \u00e9 iniciada, ou seja, quando o valor \u00e9 reconfigurado. Esta configura\u00e7\u00e3o s\u00f3 ser\u00e1 aplic\u00e1vel se voc\u00ea tiver especificado um valor de reconfigura\u00e7\u00e3o."
      },
      /**
       * Short label indicating the popup failed due to invalid parms
      */
      {
         "POPUP_FAILED_PARMS",
         "Falha; par\u00e2metros inv\u00e1lidos"
      },
      /**
       * Sublabel marking the modem initialization as optional
      */
      {
         "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",
         "[opcional]"
      },
      /**
       * Accessible name for the program file name example
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name",
         "(Exemplo: MYPROG.EXE)"
      },
      /**
       * Sublabel for TEC event server address
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR",
         "Endere\u00e7o IP ou nome do host"
      },
      /**
       * Message indicating no task was selected
      */
      {
         "TASK_LAUNCHER_NO_SELECTION",
         "Nenhuma tarefa foi selecionada."
      },
      /**
       * Accessible name for trap version field
      */
      {
         "snmpTrapVersionLabel.accessible.name",
         "Vers\u00e3o do SNMP trap"
      },
      /**
       * Description of filter for all events
      */
      {
         "DEF_FILTER_ALL_EVENTS_DESC",
         "Processa quaisquer eventos que ocorrem em qualquer sistema, exceto para eventos espec\u00edficos do Windows e do IBM i."
      },
      /**
       * Sublabel for TEC connection mode
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE",
         "Codifica\u00e7\u00e3o de dados do evento"
      },
      /**
       * Accessible name for working directory field
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Accessible description for the task selection sublabel
      */
      {
         "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description",
         "Especifica uma tarefa. A lista de tarefas n\u00e3o-interativas \u00e9 din\u00e2mica e constru\u00edda quando voc\u00ea cria a a\u00e7\u00e3o de evento customizada. Depois que voc\u00ea salva a a\u00e7\u00e3o de evento, a lista \u00e9 congelada. S\u00f3 a cria\u00e7\u00e3o de uma nova a\u00e7\u00e3o de evento customizada atualizar\u00e1 a lista. "
      },
      /**
       * Accessible description for modem initialization string field
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
         "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."
      },
      /**
       * Action type title for running a program on the system that generated the event
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_TITLE",
         "Iniciar um programa no sistema que gerou o evento"
      },
      /**
       * Accessible description for popup message field
      */
      {
         "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description",
         "Exibe o texto da mensagem"
      },
      /**
       * Action name for an event action that sets a persistent status
      */
      {
         "SetStatusDefPersist",
         "Configurar status (persistente)"
      },
      /**
       * Accessible description for field specifying the working directory
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",
         "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."
      },
      /**
       * Title for input error messages
      */
      {
         "INPUT_ERROR",
         "Erro"
      },
      /**
       * Sublabel explaining to leave blank for the default encoding
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING",
         "Branco para padr\u00e3o"
      },
      /**
       * Accessible name for the auto reset period field
      */
      {
         "SysVarAutoResetPeriodFieldLabel.accessible.name",
         "Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor"
      },
      /**
       * Short label describing successful popup action
      */
      {
         "POPUP_SUCCESSFUL",
         "Bem-sucedido"
      },
      /**
       * Example of the target address
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",
         "(Exemplo: TCPIP::NTCLIENT2)"
      },
      /**
       * Short label indicating the ticker tape action failed due to a communication error
      */
      {
         "TICKER_TAPE_ACTION_FAILED_CONN_DIED",
         "Falha; erro de comunica\u00e7\u00e3o"
      },
      /**
       * Title of the popup window
      */
      {
         "POPUP_WINDOW_TITLE",
         "Notifica\u00e7\u00e3o de Eventos"
      },
      /**
       * Accessible description for field specifying the COM port
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
         "Selecione uma das quatro portas de comunica\u00e7\u00e3o serial: COM1, COM2, COM3 ou COM4. A sele\u00e7\u00e3o de uma porta informa ao software de discagem onde encontrar o modem pelo qual a mensagem de pagina\u00e7\u00e3o \u00e9 enviada."
      },
      /**
       * Short label indicating the popup failed because a user was not found
      */
      {
         "POPUP_FAILED_USER_LIST",
         "Falha; usu\u00e1rio n\u00e3o localizado"
      },
      /**
       * Name of filter builder for the EventmgrSimpleEventFilter
      */
      {
         "EventmgrSimpleEventFilterBuilder",
         "Construtor do Filtro de Eventos Simples:"
      },
      /**
       * Label for the failover server address
      */
      {
         "FAILOVER_SERVER_ADDR",
         "Endere\u00e7o do Servidor de Failover"
      },
      /**
       * Enabled choice for event caching
      */
      {
         "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2",
         "Ativado"
      },
      /**
       * Disabled choice for event caching
      */
      {
         "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1",
         "Desativado"
      },
      /**
       * Message for a software error
      */
      {
         "SOFTWARE_ERROR",
         "Erro do software"
      },
      /**
       * Label for trap version field
      */
      {
         "snmpTrapVersionLabel",
         "Vers\u00e3o do SNMP trap"
      },
      /**
       * Sublabel for event status field
      */
      {
         "StatusDefFieldSubLabel",
         "Status a ser configurado ou limpo no sistema que gerou o evento"
      },
      /**
       * Short label indicating the ticker tape action failed for an unknown reason
      */
      {
         "TICKER_TAPE_ACTION_FAILED_UNKNOWN",
         "Falha; motivo desconhecido"
      },
      /**
       * Label for pager number (dial digits) field
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",
         "N\u00famero do Pager (d\u00edgitos de discagem)"
      },
      /**
       * History entry for failed forwarding to the TEC server.
       * @param 0       the server
       * @param 1       the port
      */
      {
         "FORWARD_TO_TEC_ACTION_HISTORY_FAILED",
         "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' falhou\";"
      },
      /**
       * Label for an event state
      */
      {
         "EVENT_STATE_AUTOMATED",
         "Automatizado"
      },
      /**
       * Action type title for sending a numeric page
      */
      {
         "NUMERICAL_PAGER_ACTION_TITLE",
         "Enviar uma p\u00e1gina num\u00e9rica"
      },
      /**
       * Message for a null response
      */
      {
         "NULL_RESPONSE_ERROR",
         "Resposta nula"
      },
      /**
       * Prompt for maximum number of event log entries
      */
      {
         "MAX_EVENT_LOG_ENTRIES_PROMPT",
         "Digite o n\u00famero m\u00e1ximo de entradas de log do evento"
      },
      /**
       * Accessible description for paging network access number field
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
         "Digite o n\u00famero de telefone da rede de pagina\u00e7\u00e3o."
      },
      /**
       * Message for a missing response
      */
      {
         "RESPONSE_MISSING",
         "A resposta est\u00e1 ausente."
      },
      /**
       * Label for encoding field
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_ENCODING",
         "Codificando"
      },
      /**
       * accessible description for event status field label
      */
      {
         "StatusDefFieldLabel.accessible.description",
         "Especifica a descri\u00e7\u00e3o de origem e o n\u00edvel de gravidade apropriado (informa\u00e7\u00f5es, erro ou aviso) que deve ser configurado ou limpo para o sistema para o qual o evento foi gerado."
      },
      /**
       * label for notification message when a task completes with errors
      */
      {
         "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
         "A exce\u00e7\u00e3o foi conclu\u00edda com erros."
      },
      /**
       * Label for title of ticker tape message
      */
      {
         "TICKER_MESSAGE_TITLE",
         "Mensagem Teleimpressa do Evento"
      },
      /**
       * field sublabel indicating that a minutes value can be specified
      */
      {
         "FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE",
         "Minutos"
      },
      /**
       * title for forward-event setup dialog
      */
      {
         "FORWARD_EVENT_ACTION_TITLE",
         "Encaminhar para Outro Servidor"
      },
      /**
       * Short label description for failed Action Log Entry
      */
      {
         "ACTION_LOG_LAUNCH_STATUS_FAILED",
         "Falha"
      },
      /**
       * Short label description for Action Log Entry with unknown launch status
      */
      {
         "ACTION_LOG_LAUNCH_STATUS_UNKNOWN",
         "Desconhecido "
      },
      /**
       * Accessible name for field specifying the program filename
      */
      {
         "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
         "Nome do arquivo do programa"
      },
      /**
       * Accessible name for the program file name example
      */
      {
         "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
         "(Exemplo: C:\\WINNT\\MYPROG.EXE)"
      },
      /**
       * Application return code.
       * @param 0       the return code
      */
      {
         "APPLICATION_RETURN_CODE",
         "C\u00f3digo de retorno do aplicativo = {0}"
      },
      /**
       * Action type title for an event action that sends an SNMP
       * information request to an IP host
      */
      {
         "SEND_SNMP_ENHANCED_ACTION_TITLE",
         "Enviar um pedido de informa\u00e7\u00f5es SNMP para um host IP"
      },
      /**
       * Accessible Label for a text field specifying the work directory of the task to be executed.
      */
      {
         "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Name of a simple event filter
      */
      {
         "EventmgrSimpleEventFilter",
         "Filtro de Eventos Simples"
      },
      /**
       * field label for work directory of command to run
      */
      {
         "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR",
         "Diret\u00f3rio de Trabalho"
      },
      /**
       * Accessible description for the label guiding the user to specify any non interactive task
      */
      {
         "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
         "Especifica uma tarefa. A lista de tarefas n\u00e3o-interativas \u00e9 din\u00e2mica e "+"constru\u00edda quando voc\u00ea cria a a\u00e7\u00e3o de evento customizada. Depois"+" que voc\u00ea salva a a\u00e7\u00e3o de evento, a lista \u00e9 congelada. S\u00f3 a cria\u00e7\u00e3o de"+" uma nova a\u00e7\u00e3o de evento customizada atualizar\u00e1 a lista. "
      },
      /**
       * label for name of community for which trap is to be sent
      */
      {
         "SEND_SNMP_ACTION_LABEL_COMMUNITY",
         "Nome da comunidade"
      },
      /**
       * Accessible name for sublabel explaining to leave blank to use the portmapper
      */
      {
         "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name",
         "Branco para portmapper"
      },
      /**
       * Accessible description for sublabel of the set or clear status field
       */
      {
         "SetClearDefFieldSubLabel.accessible.description",
         "Especifica uma das seguintes op\u00e7\u00f5es para configurar ou limpar a"+" descri\u00e7\u00e3o selecionada no campo Status."
      },
      /**
       * Label for an event filter that allows all Event Server events to be processed
      */
      {
         "DEF_FILTER_ALL_EVENTS",
         "Todos os Eventos"
      },
      /**
       * Validation error message displayed to user when s/he enters
       * an invalid port number
      */
      {
         "VALIDATE_INVALID_PORT",
         "n\u00famero da porta inv\u00e1lido"
      },
      /**
       * Field label for a list of name/value params used to configure the TEC server
      */
      {
         "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS",
         "Par\u00e2metros de Configura\u00e7\u00e3o"
      },
      /**
       * Description of filter for WARNING events only
      */
      {
         "DEF_FILTER_WARNING_EVENTS_DESC",
         "Processa apenas os eventos que tenham uma gravidade de Aviso"
      },
      /**
       * Accessible description for system variable name field
      */
      {
         "SysVarIDFieldLabel.accessible.description",
         "Especifica o nome da vari\u00e1vel do sistema."
      },
      /**
       * Field label for setting action to SET or CLEAR a status
      */
      {
         "SetClearDefFieldLabel.accessible.description",
         "Especifica uma das seguintes op\u00e7\u00f5es para configurar ou limpar a"+" descri\u00e7\u00e3o selecionada no campo Status."
      },
      /**
       * Accessible name for the field where the pager number should be specified.
      */
      {
         "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
         "N\u00famero do Pager (d\u00edgitos de discagem)"
      },
      /**
       * Message indicating the target system is invalid
      */
      {
         "TASK_LAUNCHER_MOID_INVALID",
         "O sistema de destino especificado n\u00e3o \u00e9 v\u00e1lido."
      },
      /**
       * Short label indicating task failed due to invalid parms
      */
      {
         "TICKER_TAPE_ACTION_FAILED_PARMS",
         "Falha; par\u00e2metros inv\u00e1lidos"
      },
      /**
       * Message indicating the address was not found.
      */
      {
         "ADDRESS_NOT_FOUND",
         "O endere\u00e7o n\u00e3o foi encontrado."
      },
      /**
       * label for maximum number of event log entries
      */
      {
         "MAX_EVENT_LOG_ENTRIES",
         "Entradas do log de eventos"
      },
      /**
       * Description of filter for UNKNOWN events only
      */
      {
         "DEF_FILTER_UNKNOWN_EVENTS_DESC",
         "Processa apenas os eventos que tenham uma gravidade Desconhecida"
      },
      /**
       * Short label indicating the message is delivered to active users only
      */
      {
         "POPUP_IMMED_ONLY",
         "Usu\u00e1rios Ativos Apenas"
      },
      /**
       * Action name for an event action that directs system to log events
      */
      {
         "DEF_PLAN_LOG_ALL_EVENTS",
         "Registrar Todos os Eventos"
      },
      /**
       * Accessible description for field to enter community name for which trap is to be sent.
      */
      {
         "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description",
         "Especifica o nome da comunidade utilizado pelo host de destino. O "+"valor padr\u00e3o \u00e9 p\u00fablico, indicando que o host de destino est\u00e1 "+"utilizando um nome de comunidade p\u00fablico. Se o host de destino exigir"+" um nome de comunidade diferente de p\u00fablico, digite o nome da "+"comunidade neste campo."
      },
      /**
       * Action type title for an event action that sends an SNMP trap
       * securely to a NetView host.
      */
      {
         "NETVIEW_SNMP_ACTION_TITLE",
         "Enviar um SNMP trap com seguran\u00e7a para um host NetView"
      },
      /**
       * Validation error message displayed to user when s/he enters
       * an invalid address
      */
      {
         "VALIDATE_INVALID_ADDRESS",
         "endere\u00e7o inv\u00e1lido"
      },
      /**
       * Accessible description for field specifying the COM Port to which the modem is connected.
      */
      {
         "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
         "Selecione uma das quatro portas de comunica\u00e7\u00e3o serial: COM1, COM2, "+"COM3 ou COM4. A sele\u00e7\u00e3o de uma porta informa ao software de "+"discagem onde encontrar o modem pelo qual a mensagem de pagina\u00e7\u00e3o \u00e9 "+"enviada."
      },
      /**
       * Software communication error.
       * @param 0       error code
      */
      {
         "SOFTWARE_COMMUNICATION_ERROR",
         "Erro de comunica\u00e7\u00e3o do software = {0}"
      }
   };
}
