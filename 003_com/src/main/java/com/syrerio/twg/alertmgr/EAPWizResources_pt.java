/*
 * Supplies the Portuguese text for an event action plan wizard as a fixed table of key/value pairs
 * that Java's ResourceBundle machinery looks up by key. Callers reach it through
 * ResourceBundle.getBundle, which picks this class by its _pt suffix when the requested locale's
 * language is Portuguese and chains any more general bundle of the same base name as its parent.
 * Values include labels, button captions, day names, validation prompts and long help texts, some
 * carrying MessageFormat placeholders such as {0} and {1}. No state changes after class loading:
 * the table is a static constant shared by every instance.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be supplied. The inherited
 * getObject and getString use it to answer key lookups, and ask the parent bundle for any key this
 * table lacks. A key missing from the whole chain raises MissingResourceException instead of
 * returning null.
 */
public class EAPWizResources_pt extends ListResourceBundle {
    /**
     * Hands back the shared static array itself rather than a copy. ListResourceBundle calls this
     * once, on the first key lookup, and copies every row into an internal hash map. Later lookups
     * read only that map, so the order of rows has no effect on lookup speed or results.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key followed by its localized String value. A null
     * key or value makes ListResourceBundle throw NullPointerException when it builds its lookup
     * map. Keys are case-sensitive, so "SMTP.Port" (the field label "Porta SMTP") and "Smtp.port"
     * (the prompt to supply a valid port) are separate entries. Values are returned verbatim,
     * including embedded \n line breaks and padding spaces, as in the "Error" entry. Under
     * MessageFormat the doubled quotes in ''{0}'' become one literal quote around the substituted
     * name, so formatting "WizardNotifyOfHardwareEvents" with admin gives Notificar 'admin' sobre
     * eventos de hardware.
     */
    private static final Object[][] contents = {
            { "WizardWarningDuplicatePlanAddAlready", "Um plano de ação de evento nomeado \"{0}\" já existe.\n"
            		+ "Deseja substituí-lo?" },
            { "Enter.numeric.pager.id", "Forneça o ID ou número PIN do pager. Certifique-se de que o ID ou "
            		+ "número seja numérico." },
            { "High.warning", "Aviso elevado" },
            { "ES.Description", "Eventos de sensores ambientais são enviados quando sensores ambientais1 "
            		+ "construídos em uma placa-mãe detectam que um limite definido pelo fabricante foi excedido. "
            		+ "Por exemplo, um eixo de ventilador que parou." },
            { "TWG_MEM_MODULE", "Módulos de Memória" },{ "CPU.Utilization", "Utilização da CPU" },
            { "Select.day", "Especifique pelo menos um dia para executar este "
            				+ "plano de ação de evento. " },
            { "plan.not.wizard.editable", "O plano de ação de evento foi criado ou modificado fora "
            		+ "do assistente Plano de Ação de Evento. O assistente não pode editar "
            		+ "este plano de ação de evento." },
            { "Enter.body", "Forneça o texto do corpo do e-mail." },
            { "Security.Events", "Eventos de segurança" },
            { "Program.Action", "Ação do programa" },
            { "CPU.Locked.Systems.Problem.note",
            		"Observe que, como nenhum sistema foi selecionado na tela anterior, os filtros "
            		+ "de utilização da CPU e de uso da memória não serão configurados.\n"
            		+ "Se deseja criar esses filtros, você deve escolher os sistemas aos quais o "
            		+ "plano de ação de evento serão aplicados" },
            { "Enter.action", "Especifique pelo menos uma ação de evento." },
            { "greater.then", "superior a" },
            { "Enter.pager.ID", "Forneça um ID de pager ou número PIN válido" },
            { "Director", "IBM Director" },{ "TWG_OPERATING_SYSTEM", "Sistema operacional" },
            { "DISKUTIL.Description", "Os eventos de utilização do disco são enviados "
            		+ "quando um limite definido pelo usuário foi atendido ou excedido. "
            		+ "Por exemplo, quando um disco está com 80% ou mais de sua capacidade." },
            { "Cell", "E-mail para telefone móvel" },
            { "CPU.Locked.Systems.Problem1", "Nota: O assistente não pode aplicar um monitor de recurso a grupos ou sistemas bloqueados. "
            		+ "Você pode criar\ne aplicar o monitor de recurso utilizando a tarefa Monitor de Recurso no "
            		+ "IBM Director Console.\nVocê deve solicitar acesso a sistemas bloqueados antes "
            		+ "de aplicar um monitor de recurso.\nO assistente criará o filtro de eventos de utilização da CPU." },
            { "Failed", "Falha" },
            { "Warning", "Aviso" },
            { "Name.Warning", "Forneça um nome para o plano de ação de evento." },
            { "Storage.Events", "Eventos de armazenamento" },
            { "ES.Events", "Eventos do sensor ambiental" },
            { "WizardWarningDuplicatePlanAddInUse",
            		"Um plano de ação de evento nomeado \"{0}\" já existe. É utilizado "
            		+ "por um ou mais grupos ou sistemas.\nDeseja substituir o plano de ação de evento?" },
            { "Enter.host", "Forneça um nome de host válido" },
            { "Pager.ID", "ID ou número PIN do pager" },
            { "hardwarefilterkey", "Eventos de Alerta Preventivo de Falha de Hardware" },
            { "Invalid.Protocol",
            		"Forneça um protocolo válido para iniciar um programa em um sistema remoto.\n\n"
            		+ " Por exemplo:\n"
            		+ " TCPIP::host.name\n"
            		+ " NETBIOS::host.name\n"
            		+ " IPX::host.name\n"
            		+ " SNA_APPC::host.name\n\n"
            		+ " Nota: Você deve digitar o protocolo em letras maiúsculas." },
            { "Filters.Warning", "Escolha pelo menos um filtro de eventos." },
            { "Help", "Ajuda" },
            { "WizardStratProgramOnSystem", "Iniciar o programa {0} em {1}." },
            { "Host.Protocol", "Protocolo" },
            { "SaturdayStr", "Sábado" },
            { "memorykey", "Uso da memória" },
            { "EventFilters.Label", "Filtros de Eventos" },
            { "Testing", "Testando" },
            { "Start.Time", "Hora de início" },
            { "Action.Test.Not.performed", "O teste da ação não foi executado" },
            { "Network.Access.Number", "Número de acesso à rede" },
            { "Day", "Dia" },
            { "None", "Nenhuma" },
            { "PlanName.Label", "Digite um nome para o plano de ação de evento:" },
            { "Enter.working.dir", "Forneça um diretório de trabalho" },
            { "Email.address", "Endereço de e-mail" },
            { "Invalid.Address", "Forneça um endereço de host válido para iniciar um programa em um sistema remoto." },
            { "TWG_PARTITION", "Partições" },
            { "SMTP.Port", "Porta SMTP" },
            { "Summary", "Resumo" },
            { "WizardEditSaveMessage", "Tem certeza de que deseja salvar as alterações para o plano \"{0}\"?" },
            { "Test.Plan", "Testar Plano" },
            { "Finish", "Concluir" },
            { "Smtp.port", "Forneça uma porta SMTP válida." },
            { "Cannot.Test", "A ação de evento não pode ser testada." },
            { "WizardSendAnEmailTo", "Enviar um e-mail para {0}." },
            { "Disk.Warning", "Especifique um limite para eventos de uso do disco. " },
            { "ThursdayStr", "Quinta-Feira" },
            { "cpukey", "Utilização da CPU" },
            { "WizardNotifyOfHardwareEvents", "Notificar ''{0}'' sobre eventos de hardware." },
            { "SysOffline.Events", "IBM Director Agent off-line" },
            { "Memory.Warning", "Especifique um limite para eventos de uso da memória. " },
            { "Email.Action", "Ação de e-mail" },
            { "Systems.Description",
            		"Escolha os sistemas aos quais você deseja aplicar o "
            		+ "plano de ação de evento. Você não precisa aplicar o plano "
            		+ "de ação de evento a nenhum sistema agora. Você pode aplicar "
            		+ "o plano de ação de evento aos sistemas posteriormente no "
            		+ "IBM Director Console." },
            { "DISK.Utilization", "Utilização do Disco" },
            { "Enter.access.number", "Forneça um número de acesso à rede válido" },
            { "Actions", "Ações" },
            { "Resource.Monitor", "Filtros de Eventos (continuação ...)" },
            { "WizardCOMPort4", "COM4" },
            { "WizardCOMPort3", "COM3" },
            { "Body", "Corpo" },
            { "WizardCOMPort2", "COM2" },
            { "WizardCOMPort1", "COM1" },
            { "Action.Test.Unknown", "Status do teste da ação desconhecido" },
            { "Send.pager", "Página" },
            { "WizardStratProgramOnEventSystem", "Iniciar o programa {0} no sistema que gerou o evento." },
            { "OK", "OK" },
            { "TimeFrames.Description", "Escolha o intervalo de tempo em que coletar os eventos." },
            { "Init.String", "Cadeia de utilização do modem (opcional)" },
            { "FridayStr", "Sexta-Feira" },
            { "Express", "Express" },
            { "Program", "Iniciar programa" },
            { "Locked.Systems.Warning", "Nota: O assistente não pode aplicar um monitor de recurso a grupos ou "
            		+ "sistemas bloqueados. O assistente não pode aplicar o filtro de usos e "
            		+ "o monitor de recurso correspondente aos grupos ou sistemas bloqueados "
            		+ "escolhidos." },
            { "Cpu.Warning2", "Especifique um limite para eventos de utilização da CPU." },
            { "EventFilters", "Filtros de Eventos" },
            { "Cpu.Warning1", "Especifique um limite de utilização da CPU válido." },
            { "DISK.Threshold", "Limite do Disco" },
            { "TWG_DISK", "Disco" },
            { "Time.Frame", "Intervalo de Tempo" },
            { "Director.Server", "No IBM Director Server" },
            { "Step", "Etapa" },
            { "Next", "Avançar >" },
            { "Enter.reply.email", "Forneça um endereço de e-mail para resposta válido." },
            { "SundayStr", "Domingo" },
            { "MEMORY.Description", "Os eventos de utilização da memória são enviados quando um limite definido "
            		+ "pelo usuário foi atendido ou excedido. Por exemplo, pode ocorrer uma fuga "
            		+ "de memória, causada por um processo que foi parado inesperadamente, sem "
            		+ "liberar recursos. Quando você escolhe este filtro de eventos, o assistente "
            		+ "cria monitores de recurso de utilização da memória e de memória disponível "
            		+ "para rastrear a utilização da memória em um ou mais sistemas selecionados.\n\n"
            		+ "Notas:\n1. Se algum dos sistemas selecionados na tela anterior já tiver monitores "
            		+ "de memória aplicados a ele, a criação de novos monitores de memória "
            		+ "sobrescreverá as configurações existentes.\n"
            		+ "             2. O assistente não pode aplicar um monitor de recurso a "
            		+ "grupos ou sistemas bloqueados. O filtro de eventos de utilização da memória "
            		+ "não filtrará eventos nesses sistemas. Você pode criar e aplicar um monitor "
            		+ "de recurso utilizando a tarefa Monitor de Recurso no IBM Director Console. "
            		+ "Você deve solicitar acesso aos sistemas bloqueados antes de aplicar o monitor "
            		+ "de recurso. Quando você aplicar o monitor de recurso a esses grupos ou sistemas "
            		+ "bloqueados anteriormente, o filtro de eventos começará a filtrar esses eventos.\n"
            		+ "3.  Não é possível aplicar monitores de recurso de utilização da memória e de "
            		+ "memória disponível aos sistemas executando o NetWare ou i5/OS." },
            { "INVENTORY.Description", "Eventos de inventário são enviados quando hardware ou "
            		+ "software específico é incluído, alterado ou removido desde o último inventário.  "
            		+ "Por exemplo, uma memória DIMM foi removida de um sistema uma semana atrás, quando o "
            		+ "último inventário foi executado.\n\n"
            		+ "Selecione os seguintes itens do inventário a serem monitorados." },
            { "Systems", "Sistemas" },
            { "Enter.prog.name", "Forneça um nome de programa" },
            { "WizardStratProgramOnServer", "Iniciar o programa {0} no servidor de gerenciamento." },
            { "Pager", "Pager" },
            { "SMTP.Server", "Servidor SMTP" },
            { "TWG_LOGICAL_DRIVE", "Unidade Lógica" },
            { "Disk.Utilization", "Uso do disco" },
            { "Working.Dir", "Diretório de Trabalho" },
            { "Test.Actions", "Testar Ações" },
            { "hardwareevents", "Eventos de Hardware" },
            { "Host.Name", "Nome do host" },
            { "Inventory.Events", "Tabelas do Inventário Monitoradas: " },
            { "diskkey", "Utilização do Disco" },
            { "Pager.Not.Available", "Pager   (disponível apenas no servidor do IBM Director para Windows)" },
            { "WednesdayStr", "Quarta-Feira" },
            { "systemofflinekey", "IBM Director Agent off-line" },
            { "Back", "< Voltar" },
            { "Actions.Description", "Escolha as ações de evento a serem executadas." },
            { "Valid.email", "Forneça um endereço e-mail válido." },
            { "TWG_PHYS_CONTAINER_GLOBAL", "Gabinete Físico" },
            { "System", "Em um sistema gerenciado" },
            { "EAPWizard", "Assistente de Planejamento de Ação de Evento" },
            { "storagefilterkey", "Eventos de armazenamento" },
            { "MondayStr", "Segunda" },
            { "WizardSendAnAlphanumericPageTo", "Enviar uma página alfanumérica para {0}." },
            { "program.target.choice", "Destino do programa" },
            { "Threshold", "threshold" },
            { "Reply", "Responder para" },
            { "TWG_PCI_DEVICE", "Dispositivo PCI" },
            { "CPU.Monitors", "Monitores de utilização da CPU" },
            { "Enter.numeric.access.number", "Forneça o número de acesso à rede. Certifique-se de que o número "
            		+ "de acesso à rede seja numérico." },
            { "Enter.message", "Forneça uma mensagem de página" },
            { "Name.Description",
            		"O IBM Director recebe eventos de sua rede de servidores, "
            		+ "computadores e dispositivos. Em seguida, o IBM Director executa "
            		+ "ações em resposta aos eventos recebidos. Utilizando este "
            		+ "assistente, você pode combinar filtros de eventos e ações de evento "
            		+ "para criar um plano de ação de evento. Um filtro identifica o evento, "
            		+ "e as ações determinam a resposta a esse evento.\n"
            		+ "Nota: Você também pode criar e editar planos de ação de evento com o "
            		+ "Construtor de Plano de Ação de Evento." },
            { "Successful", "Bem-sucedido" },
            { "TWG_DEV_DRIVER", "Drivers de Dispositivo" },
            { "End.Time", "Hora de Encerramento" },
            { "Enter.subject", "Forneça o assunto do e-mail." },
            { "Message", "Mensagem" },
            { "All.day", "Todo o dia" },
            { "SECURITY.Description", "Eventos de segurança são enviados quando há uma "
            		+ "alteração no status da segurança física. Por exemplo, alguém removeu "
            		+ "o sistema da LAN ou abriu o gabinete do sistema." },
            { "securityfilterkey", "Eventos de segurança" },
            { "IBM.Director", "IBM Director                " },
            { "Testing.actions", "Ações de teste." },
            { "EAPWizardNew", "[Novo ... ]" },
            { "Will.Take.a.while", "As ações de teste podem demorar vários minutos.\nDeseja continuar?" },
            { "Send.email", "Enviar e-mail para" },
            { "Prog.Name", "Nome do programa" },
            { "Send.Cell", "Enviar e-mail (móvel) para" },
            { "envfilterkey", "Eventos do sensor ambiental" },
            { "SYSOFFLINE.Description",
            		"O evento IBM Director Agent off-line é enviado quando o "
            		+ "IBM Director Agent pára de executar porque o programa "
            		+ "falhou ou foi parado intencionalmente." },
            { "STORAGE.Description",
            		"Eventos de armazenamento são enviados quando há uma "
            		+ "alteração no status de um subsistema de armazenamento. Por "
            		+ "exemplo, uma unidade de disco rígido falhou ou uma unidade lógica "
            		+ "foi reconstruída." },
            { "Valid.timeframe", "Especifique um intervalo de tempo válido em" },
            { "MBytes", "MB" },
            { "TWG_PROCESSOR", "Processador" },
            { "CPU.Description",
		            		"Os eventos de utilização da CPU são enviados quando "
		            		+ "um limite definido pelo usuário foi atendido ou excedido. "
		            		+ "Por exemplo, um grupo de processos que não foram parados "
		            		+ "por um processo-pai corretamente, por erro ou por causa "
		            		+ "de um vírus, pode causar elevação da utilização da CPU a "
		            		+ "longo prazo. Quando você escolhe este filtro de eventos, o "
		            		+ "assistente cria um monitor de recurso para rastrear a "
		            		+ "utilização da CPU em um ou mais sistemas selecionados.\n\n"
		            		+ "Notas:\n"
		            		+ "1. Se algum dos sistemas selecionados na tela anterior já "
		            		+ "tiver o monitor de CPU aplicado a ele, a criação de um novo "
		            		+ "monitor de CPU sobrescreverá as configurações existentes.\n"
		            		+ "             2. O assistente não pode aplicar um monitor de recurso a "
		            		+ "grupos ou sistemas bloqueados. O filtro de eventos de utilização da CPU "
		            		+ "não filtrará eventos nesses sistemas. Você pode criar e aplicar um monitor "
		            		+ "de recurso utilizando a tarefa Monitor de Recurso no IBM Director Console. "
		            		+ "Você deve solicitar acesso aos sistemas bloqueados antes de aplicar o monitor "
		            		+ "de recurso. Quando você aplicar o monitor de recurso a esses grupos ou sistemas "
		            		+ "bloqueados anteriormente, o filtro de eventos começará a filtrar esses eventos." },
            { "Inventory.notchecked", "Selecione pelo menos uma tabela do inventário a ser monitorada." },
            { "PFA.Description",
		            		"Os eventos PFA de hardware são enviados quando a falha de um subsistema de "
		            		+ "computador é iminente. Alguns subsistemas para os quais o IBM Director envia "
		            		+ "eventos PFA incluem unidades de disco rígido, módulos de regulagem de "
		            		+ "voltagem, fontes de alimentação e sensores térmicos." },
            { "Pager.Action", "Ação do pager" },
            { "Subject", "Assunto" },
            { "EventFilters.Description",
            		"Um evento é uma mensagem de um processo ou dispositivo de "
            		+ "que alguma coisa foi alterada. Um filtro de eventos é um "
            		+ "conjunto de possíveis alterações que identificam o evento. "
            		+ "Escolha os filtros de eventos que deseja incluir no plano de "
            		+ "ação de evento." },
            { "Custom", "Customizado" },
            { "Error", "Erro                                " },
            { "Inventory.Events.Short", "Inventário" },
            { "Name.Label", "Nome" },
            { "Cancel", "Cancelar" },
            { "Event.System", "No sistema que gerou o evento" },
            { "Memory.Used", "Memória utilizada" },
            { "Reply.to", "Endereço de e-mail para resposta" },
            { "TWG_INSTALLED_PACKAGES", "Pacotes Instalados" },
            { "Memory.Utilization", "Uso da memória" },
            { "Saving", "Salvando " },
            { "Summary.Description", "Reveja os detalhes deste plano de ação de evento. Se "
            		+ "você quiser alterar suas seleções, clique"
            		+ " em Voltar." },
            { "inventorykey", "Inventário" },
            { "TuesdayStr", "Terça-Feira" },
            { "CPU.Locked.Systems.Problem.message",
            		"Para criar uma utilização de CPU e/ou filtro de uso da "
            		+ "memória, escolha pelo\nmenos um sistema desbloqueado "
            		+ "ou escolha um filtro de eventos diferente." },
            { "Ready", "Pronto" },
            { "Filters.Valid.Fields", "Forneça os valores de limite aplicáveis para os filtros de eventos selecionados: " },
            { "PFA.Events", "Eventos de PFA (Predictive Failure Analysis) do Hardware" },
            { "Memory.Available", "Memória disponível" },
            { "CPU.Threshold", "Limite de utilização da CPU" },
            { "Smtp.server", "Forneça um servidor SMTP válido." },
            { "Email", "E-mail" },
            { "Pager.Device.Name", "Nome do dispositivo de porta serial" }
           };
}
