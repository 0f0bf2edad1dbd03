/*
 * Supplies the Portuguese translations of the event manager console's user-interface text as a
 * Java resource bundle, mapping each lookup key to its display string. The static contents array
 * holds the key/value pairs, and getContents hands that array to the ListResourceBundle machinery,
 * which builds its own key-to-value lookup table from it the first time a key is requested. Under
 * the standard ResourceBundle naming rule, the _pt suffix makes this the class that
 * ResourceBundle.getBundle loads for a Portuguese locale when asked for the
 * TWGEventmgrConsoleBundle base name. Keys not listed here are looked up in the parent bundle that
 * getBundle links in, when one exists. The class holds no state beyond the constant array, so it
 * has no call-order requirements.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied, because ListResourceBundle implements handleGetObject and
 * getKeys on top of the returned array. Callers normally reach these strings through
 * ResourceBundle.getString rather than by building this class directly. A key missing from both
 * this bundle and its parents makes getString throw MissingResourceException. Strings that contain
 * {0} or {1} are MessageFormat patterns, and the caller must fill them in. When such a string is
 * formatted, a doubled apostrophe such as ''{0}'' comes out as one quote around the inserted
 * value, while a string that is used as-is keeps both apostrophes.
 */
public class TWGEventmgrConsoleBundle_pt extends ListResourceBundle 
{
  public Object[][] getContents()
  {
    // Returns the single static array itself rather than a fresh copy, so every call and every
    // bundle instance shares the same rows.
    return contents;
  }

  // BrazilianPortuguese
  private static final Object[][] contents =
  {
    {
      "EventmgrNull","nulo"
    },{"EventmgrShow","Mostrar"},
    { 
      "EventmgrConfigure","Configurar"
    },
    { 
      "EventmgrNewAction","Criar Nova A\u00E7\u00E3o"
    },
    { 
      "EventmgrDelete","Excluir"
    },
    {
      "EventmgrRename","Renomear"
    },
    { 
      "EventmgrAdd","Incluir"
    },
    { 
      "EventmgrRemove","Remover"
    },
    { 
      "EventmgrCount","Contagem"
    },
    {
      "EventmgrClose","Fechar"
    },
    {
      "EventmgrOpen","Abrir..."
    },
    { 
      "EventmgrSaveAs","Salvar Como"
    },
    {
      "EventmgrExport","Exportar"
    },
    { 
      "EventmgrReadOnly","Apenas leitura"
    },
    { 
      "EventmgrOutOfDate","Desatualizado"
    },
    { 
      "EventmgrUpToDate","Atualizado"
    },
    { 
      "EventmgrConfirmChangesMade","Salvar altera\u00E7\u00F5es antes de fechar?"
    },
    { 
      "EventmgrSaveActionText","Digite um nome descritivo para a a\u00E7\u00E3o de evento."
    },
    { 
      "EventmgrSaveActionTitle","Salvar A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrActionsAccessibleDesc","Esta \u00E1rea de janela exibe todas as a\u00E7\u00F5es de evento definidas no momento e as a\u00E7\u00F5es de evento (customizadas) definidas pelo usu\u00E1rio."
    },
    { 
      "EventmgrNewFilter","Criar Novo Filtro de Eventos"
    },
    { 
      "EventmgrEditFilter","Editar Filtro de Eventos"
    },
    {
      "EventmgrBuilder","Construtor do {0}:"
    },
    { 
      "EventmgrFilterName","Nome do Filtro de Eventos"
    },
    { 
      "EventmgrAdvanced","Avan\u00E7ado"
    },
    { 
      "EventmgrCustomize","Customizar"
    },
    { 
      "EventmgrDetails","Detalhes"
    },
    { 
      "EventmgrSenderNamePanelAccessibleDesc","Utilize esta \u00E1rea de janela para identificar a origem de onde o evento foi redirecionado."
    },
    { 
      "EventmgrSelectAll","Selecionar tudo"
    },
    { 
      "EventmgrSenderNameComboAccessibleName","Nomes de Emissor"
    },
    { 
      "EventmgrSenderNameComboAccessibleDesc","Digite ou selecione o nome desejado de um sistema e ative o bot\u00E3o Incluir."
    },
    { 
      "miTEXT","Arquivo de Texto (.TXT)"
    },
    { 
      "EventTypePaneAnyText","Por padr\u00E3o, o filtro de eventos n\u00E3o exclui nenhum dos tipos de eventos, exceto para eventos espec\u00EDficos do Windows e do IBM i. Para excluir tipos de evento espec\u00EDficos, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "Anyword","Qualquer palavra"
    },
    { 
      "Allwords","Todas as palavras"
    },
    { 
      "ExactPhrase","Frase exata"
    },
    { 
      "EventmgrEventText","Texto do Evento"
    },
    { 
      "EventmgrStartDate","Data de In\u00EDcio"
    },
    { 
      "EventmgrInteger","Inteiro"
    },
    { 
      "EventmgrUniChar","Caractere de Unicode"
    },
    { 
      "EventmgrString","Cadeia"
    },
    { 
      "EventmgrBoolean","True/False"
    },
    { 
      "EventmgrFloat","Flutuante"
    },
    { 
      "EventmgrDouble","Duplo"
    },
    { 
      "EventmgrDate","Data"
    },
    { 
      "EventmgrTime","Tempo"
    },
    { 
      "EventmgrTimestamp","Registro de Data e Hora"
    },
    { 
      "EventmgrLong","Longo"
    },
    { 
      "EventmgrShort","Curto"
    },
    { 
      "EventmgrOctet","Octeto"
    },
    { 
      "EventmgrEndDate","Data de Encerramento"
    },
    { 
      "EventmgrStartTime","Hor\u00E1rio de In\u00EDcio"
    },
    { 
      "EventmgrEndTime","Hora de Encerramento"
    },
    { 
      "EventmgrEndStatus","Status Final"
    },
    { 
      "EventmgrLaunchStatus","Status Inicial"
    },
    { 
      "EventmgrEnableAccessibleDesc","Ative Ativar para iniciar a grava\u00E7\u00E3o dos dados associados \u00E0 execu\u00E7\u00E3o da a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrDisableAccessibleDesc","Ative Desativar para parar a grava\u00E7\u00E3o dos dados associados \u00E0 execu\u00E7\u00E3o da a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrTestActionAccessibleDesc","Ative Testar para testar a a\u00E7\u00E3o definida pelo usu\u00E1rio imediatamente."
    },
    { 
      "EventmgrSaveAsButtonAccessibleDesc","Ative para criar uma nova inst\u00E2ncia de a\u00E7\u00E3o utilizando um nome especificado e as informa\u00E7\u00F5es neste di\u00E1logo."
    },
    { 
      "EventmgrSaveButtonAccessibleDesc","Ative para salvar as informa\u00E7\u00F5es neste di\u00E1logo com o nome atual da inst\u00E2ncia de a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrActionNameValueAccessibleDesc","Mostra o nome da a\u00E7\u00E3o como aparece nos di\u00E1logos do evento."
    },
    { 
      "EventmgrInvocationValueAccessibleDesc","Isso mostra um invocador desta a\u00E7\u00E3o."
    },
    { 
      "EventmgrLaunchStatusValueAccessibleDesc","Mostra se a a\u00E7\u00E3o foi iniciada com \u00EAxito ou n\u00E3o."
    },
    { 
      "EventmgrStartTimeValueAccessibleDesc","Mostra a hora do dia em que a a\u00E7\u00E3o foi executada."
    },
    { 
      "EventmgrEndTimeValueAccessibleDesc","Mostra a hora em que a a\u00E7\u00E3o foi conclu\u00EDda."
    },
    { "EventmgrEndStatusValueAccessibleDesc",
        "Mostra o status de conclus\u00E3o da a\u00E7\u00E3o."
    },
    { 
      "EventmgrStartDateValueAccessibleDesc","Mostra a data do calend\u00E1rio em que a a\u00E7\u00E3o foi executada."
    },
    { 
      "EventmgrEndDateValueAccessibleDesc","Mostra o dia em que a a\u00E7\u00E3o foi conclu\u00EDda."
    },
    { 
      "EventmgrAdditionalInfoValueAccessibleDesc","Mostra informa\u00E7\u00F5es adicionais relacionadas ao \u00EAxito ou falha da a\u00E7\u00E3o solicitada."
    },
    { 
      "EventmgrEnable","Ativar"
    },
    { 
      "EventmgrDisable","Desativar"
    },
    { 
      "EventmgrTestAction","Testar"
    },
    { 
      "EventmgrSave","Salvar"
    },
    { 
      "EventmgrInfoNoCustomActionsForLog","As a\u00E7\u00F5es devem ser customizadas primeiro."
    },
    { 
      "EventmgrInfoTestActionComplete","A a\u00E7\u00E3o foi ativada; consulte o hist\u00F3rico de a\u00E7\u00E3o para obter informa\u00E7\u00F5es adicionais."
    },
    { 
      "EventmgrInfoTestActionCompleteBad","Erro ao ativar a a\u00E7\u00E3o; consulte o hist\u00F3rico de a\u00E7\u00E3o para obter informa\u00E7\u00F5es adicionais."
    },
    { 
      "EventmgrInfo","Informa\u00E7\u00F5es"
    },
    { 
      "EventmgrErrorFilterNameMissing","O nome do filtro de eventos deve ser configurado."
    },
    { 
      "EventmgrWarningReplaceFilter1","O filtro de eventos nomeado"
    },
    { 
      "EventmgrWarningReplaceFilter2","est\u00E1 em uso no momento pelo(s) planejamento(s) de a\u00E7\u00E3o de um evento. Atualizar mesmo assim?"
    },
    { 
      "EventmgrWarningDeleteFilter1","O filtro de eventos nomeado"
    },
    { 
      "EventmgrWarningDeleteFilter2","est\u00E1 em uso no momento pelo(s) planejamento(s) de a\u00E7\u00E3o de um evento. Excluir mesmo assim?"
    },
    { 
      "EventmgrErrorDuplicateFilterAdd","J\u00E1 existe um filtro de eventos com este nome. O filtro de eventos n\u00E3o foi criado."
    },
    { 
      "EventmgrErrorDuplicateFilterReplace","J\u00E1 existe um filtro de eventos com este nome. O filtro de eventos n\u00E3o foi atualizado."
    },
    { 
      "EventmgrCreateFilterAccessibleDesc","Ative para criar: {0}"
    },
    { 
      "EventmgrAddPlanToGMO","Incluir do Grupo/Sistema"
    },
    { 
      "EventmgrRemovePlanFromSelected","Remover do Grupo/Sistema"
    },
    { 
      "EventmgrAddFilterToPlan","Incluir no Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrAddFilterToPlanAccessibleDesc","Ative Incluir no Planejamento de A\u00E7\u00E3o de Evento para incluir a sele\u00E7\u00E3o nos Filtros de Evento ao planejamento de a\u00E7\u00E3o de evento selecionado nos Planejamentos de A\u00E7\u00E3o de Evento."
    },
    { 
      "EventmgrAddActionToPlan","Incluir no Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrAddActionToPlanAccessibleDesc","Ative Incluir no Planejamento de A\u00E7\u00E3o de Evento para incluir a sele\u00E7\u00E3o nas A\u00E7\u00F5es ao filtro de evento selecionado nos Planejamentos de A\u00E7\u00E3o de Evento."
    },
    { 
      "EventmgrExportArchiveFileDlgTitle","Selecionar Arquivo Archive para Exporta\u00E7\u00E3o"
    },
    { 
      "EventmgrImportArchiveFileDlgTitle","Selecionar Arquivo Archive para Importa\u00E7\u00E3o"
    },
    { 
      "EventmgrExportFileTitle","Selecionar Arquivo para Exporta\u00E7\u00E3o"
    },
    { 
      "EventmgrImportFileTitle","Selecionar Arquivo para Importa\u00E7\u00E3o"
    },
    { 
      "EventmgrExportHTMLFileDlgTitle","Formato HTML para Exporta\u00E7\u00E3o"
    },
    { 
      "EventmgrImportHTMLFileDlgTitle","Formato HTML para Importa\u00E7\u00E3o"
    },
    { 
      "EventmgrExportXMLFileDlgTitle","Formato XML para Exporta\u00E7\u00E3o"
    },
    { 
      "EventmgrImportXMLFileDlgTitle","Formato XML para Importa\u00E7\u00E3o"
    },
    { 
      "EventmgrImportAccessibleDesc","Ative Importar para importar todos os planejamentos de a\u00E7\u00E3o de evento exibidos, exceto os que foram exclu\u00EDdos quando a caixa de op\u00E7\u00E3o Excluir Conflitos foi selecionada."
    },
    { 
      "EventmgrExportArchiveAccessibleDesc","Ative Archive para fazer backup dos planejamentos de a\u00E7\u00E3o de evento selecionados para um arquivo."
    },
    { 
      "EventmgrImportArchiveAccessibleDesc","Ative Archive para restaurar os planejamentos de a\u00E7\u00E3o de evento selecionados de um arquivo archive."
    },
    { 
      "EventmgrHTMLDocAccessibleDesc","Ative Documento HTML (.HTML) para exportar os eventos selecionados para um arquivo em formato HTML."
    },
    { 
      "EventmgrXMLDocAccessibleDesc","Ative Documento XML (.XML) para exportar os eventos selecionados para um arquivo em formato XML."
    },
    { 
      "EventmgrNewEventActionPlan","Criar Novo Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrNewFilterMenuItemAccessibleDesc","Ative {0} para criar um novo {0}."
    },
    { 
      "EventmgrEventActionPlanMenuItemAccessibleDesc","Ative Planejamento de A\u00E7\u00E3o de Evento para criar um novo Planejamento de A\u00E7\u00E3o de Evento."
    },
    { 
      "EventmgrAddFilterAccessibleDesc","Ative Incluir Filtro de Eventos para incluir o filtro selecionado em um planejamento de a\u00E7\u00E3o de evento existente."
    },
    { 
      "EventmgrRenameAccessibleDesc","Ative Renomear para digitar um novo nome para a inst\u00E2ncia de a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrDeleteAccessibleDesc","Ative Excluir para excluir o(s) item(ns) selecionado(s)."
    },
    { 
      "EventmgrCloneAccessibleDesc","Ative Copiar para criar uma duplicata do planejamento selecionado com um novo nome."
    },
    { 
      "EventmgrAddActionAccessibleDesc","Ative Incluir A\u00E7\u00E3o para incluir a a\u00E7\u00E3o selecionada em um planejamento de a\u00E7\u00E3o de evento existente."
    },
    { 
      "EventmgrRenameFilterAccessibleDesc","Ative Renomear para digitar um novo nome para a inst\u00E2ncia de filtro selecionada."
    },
    { 
      "EventmgrSaveFilterAccessibleDesc","Ative Salvar para salvar as altera\u00E7\u00F5es mais recentes feitas neste filtro."
    },
    { 
      "EventmgrSaveAsFilterAccessibleDesc","Ative Salvar Como para criar uma nova inst\u00E2ncia de filtro utilizando um nome especificado e o filtro neste di\u00E1logo."
    },
    { 
      "EventmgrActionIconAccessibleDesc","\u00CDcone de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrPlanIconAccessibleDesc","\u00CDcone de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrDistributedPlanIconAccessibleDesc","\u00CDcone de Planejamento de A\u00E7\u00E3o de Evento Distribu\u00EDdo"
    },
    { 
      "EventmgrExtendedPlanIconAccessibleDesc","\u00CDcone de Planejamento de A\u00E7\u00E3o de Evento Estendido"
    },
    { 
      "EventmgrFilterIconAccessibleDesc","\u00CDcone do Filtro de Eventos"
    },
    { 
      "EventmgrLogColorDialogTitle","Customizar Cor para Coluna:"
    },
    { 
      "EventmgrColorValue","Digite o valor que deve ser colorido"
    },
    { 
      "EventmgrColor","Customizar Cor"
    },
    { 
      "EventmgrColorChoose","Escolha a cor para"
    },
    { 
      "EventmgrOK","OK"
    },
    { 
      "EventmgrCancel","Cancelar"
    },
    { 
      "EventmgrLogDetailsPanelAccessibleDesc","Utilize este painel para visualizar os detalhes do evento selecionado."
    },
    { 
      "EventPlanCfgTaskTitle","Construtor de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrMenuFile","Arquivo"
    },
    { 
      "EventmgrMenuEdit","Editar "
    },
    { 
      "EventmgrMenuView","Visualiza\u00E7\u00E3o"
    },
    { 
      "EventmgrMenuOptions","Op\u00E7\u00F5es"
    },
    { 
      "EventmgrMenuHelp","Ajuda"
    },
    { 
      "EventmgrWarningExportPlan","O arquivo de exporta\u00E7\u00E3o j\u00E1 existe. Deseja substitu\u00ED-lo?"
    },
    { 
      "EventmgrEventType","Tipo de Evento"
    },
    { 
      "EventmgrESeverityValueAccessibleDesc","Isso mostra o n\u00EDvel de gravidade do evento, por exemplo, informativo ou fatal."
    },
    { 
      "EventmgrESenderNameValueAccessibleDesc","Mostra a origem de onde o evento foi redirecionado."
    },
    { 
      "EventmgrManagedObjValueAccessibleDesc","Mostra o nome do sistema para o qual o evento foi gerado."
    },
    { 
      "EventmgrEventTypeValueAccessibleDesc","Mostra a origem do evento."
    },
    { 
      "EventmgrEStateValueAccessibleDesc","Mostra o status da resolu\u00E7\u00E3o do evento, n\u00E3o resolvido (Alerta) ou resolvido (Resolu\u00E7\u00E3o)."
    },
    { 
      "EventmgrEventActionPlan","Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrFilter","Filtro de Eventos"
    },
    { 
      "EventmgrActions","A\u00E7\u00F5es"
    },
    { 
      "EventmgrEvents","Eventos"
    },
    { 
      "EventmgrActionName","Nome da A\u00E7\u00E3o"
    },
    { 
      "EventmgrActionLogBrowser","Hist\u00F3rico de A\u00E7\u00E3o"
    },
    { 
      "EventmgrEventDescription","Descri\u00E7\u00E3o"
    },
    { 
      "EventmgrKeywords","Palavras-chave"
    },
    { 
      "EventmgrAdditionalInfo","Informa\u00E7\u00F5es Adicionais"
    },
    { 
      "EventmgrCollapseAllAccessibleDesc","Ative Reduzir Todos para alterar o modo de exibi\u00E7\u00E3o de todos os planejamentos de a\u00E7\u00E3o de evento expandido para reduzido, em que nenhum filtro ou a\u00E7\u00E3o \u00E9 exibido."
    },
    { 
      "EventmgrRefreshAccessibleDesc","Ative Atualizar para atualizar os itens exibidos."
    },
    { 
      "EventmgrCreate","Criar"
    },
    { 
      "EventmgrRefresh","Atualizar"
    },
    { 
      "EventmgrConfigurePopup","Construir Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrExpandAll","Expandir Todos"
    },
    { 
      "EventmgrCollapseAll","Reduzir Todos"
    },
    { 
      "EventmgrExpandAllAccessibleDesc","Ative Expandir Todos para exibir todos os filtros e a\u00E7\u00F5es de evento associadas a todos os planejamentos de a\u00E7\u00E3o de evento."
    },
    { 
      "EventmgrEventActionPlansTreeAccessibleDesc","Utilize este painel para criar, configurar e visualizar objetos relacionados ao Planejamento de A\u00E7\u00E3o de Evento utilizando as a\u00E7\u00F5es de sele\u00E7\u00E3o, arrastar/soltar ou clique com o bot\u00E3o direito do mouse."
    },
    { 
      "EventmgrKeywordsAccessibleDesc","Utilize o menu suspenso para selecionar as palavras-chave com as quais voc\u00EA deseja filtrar."
    },
    { 
      "EventmgrLogStateAccessibleDesc","O status do evento."
    },
    { 
      "EventmgrActionsLogAccessibleDesc","Esta \u00E1rea de janela exibe informa\u00E7\u00F5es sobre a\u00E7\u00F5es ocorridas em um per\u00EDodo espec\u00EDfico: {0}"
    },
    { 
      "EventmgrManagedObjAccessibleDesc","O nome do sistema para o qual o evento foi gerado."
    },
    { 
      "EventmgrGroupObjects","Grupos"
    },
    { 
      "EventmgrValuesAccessibleDesc","Utilize o campo de entrada para especificar valor(es) para a palavra-chave com as quais voc\u00EA deseja filtrar."
    },
    { 
      "EventmgrActionsTreeAccessibleDesc","Utilize este painel para criar, configurar e visualizar objetos relacionados \u00E0 A\u00E7\u00E3o de Evento utilizando as a\u00E7\u00F5es de sele\u00E7\u00E3o, arrastar/soltar ou clique com o bot\u00E3o direito do mouse."
    },
    { 
      "EventmgrCustomizeAccessibleDesc","Ative Customizar para exibir o di\u00E1logo do modelo de a\u00E7\u00E3o de evento correspondente em que voc\u00EA pode especificar as informa\u00E7\u00F5es necess\u00E1rias para criar uma a\u00E7\u00E3o execut\u00E1vel"
    },
    { 
      "EventmgrImport","Importar"
    },
    { 
      "EventmgrImportDialogTitle","Importar Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventPlanMgmtTaskTitle","Planejamentos de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrFilterTaskListAccessibleDesc","Ative Remover / Incluir na Lista de Tarefas para Remover / Incluir o filtro selecionado como uma entrada-filho da tarefa Log de Eventos."
    },
    { 
      "EventmgrEventsAccessibleDesc","Ative Eventos para imprimir a lista de eventos."
    },
    { 
      "EventmgrEventDetailsAccessibleDesc","Ative Detalhes do Evento para imprimir os detalhes do evento exibidos na \u00E1rea de janela Detalhes do Evento."
    },
    { 
      "EventmgrSaveAccessibleDesc","Ative Salvar para salvar as informa\u00E7\u00F5es neste di\u00E1logo com o nome atual da inst\u00E2ncia de a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrUpdateAccessibleDesc","Ative Atualizar para atualizar a vari\u00E1vel do sistema selecionada."
    },
    { 
      "EventmgrViewSysVars","Visualizar Vari\u00E1veis do Sistema"
    },
    { 
      "EventmgrSysVars","Vari\u00E1veis do Sistema"
    },
    { 
      "EventmgrFilterDialogTabbedPaneAccessibleDesc","Utilize este bloco de notas para definir as configura\u00E7\u00F5es deste filtro."
    },
    { 
      "EventmgrDuplicate","Duplica\u00E7\u00E3o"
    },
    { 
      "EventmgrStatePanelAccessibleDesc","Utilize esta \u00E1rea de janela para especificar o status da resolu\u00E7\u00E3o do evento como um crit\u00E9rio de filtragem."
    },
    { 
      "EventmgrSeverity","Gravidade"
    },
    { 
      "EventmgrSeverityPanelAccessibleDesc","Utilize este painel para selecionar a gravidade de eventos a serem inclu\u00EDdos por este filtro."
    },
    { 
      "EventmgrAdditionalInfoAccessibleDesc","Informa\u00E7\u00F5es adicionais relacionadas ao \u00EAxito ou falha da a\u00E7\u00E3o solicitada."
    },
    { 
      "EventmgrMonday","Segunda"
    },
    { 
      "EventmgrTuesday","Ter\u00E7a-Feira"
    },
    { 
      "EventmgrWednesday","Quarta-Feira"
    },
    { 
      "EventmgrThursday","Quinta-Feira"
    },
    { 
      "EventmgrFriday","Sexta-Feira"
    },
    { 
      "EventmgrSaturday","S\u00E1bado"
    },
    { 
      "EventmgrSunday","Domingo"
    },
    { 
      "EventmgrError","Erro"
    },
    { 
      "EventmgrWarning","Aviso"
    },
    { 
      "EventmgrInvocation","Chamada"
    },
    { 
      "EventLogIconAccessibleDesc","\u00CDcone do Log de Eventos"
    },
    { 
      "EventLogTaskTitle","Log de Eventos"
    },
    { 
      "EventmgrConsoleUnit","ConsoleUnit"
    },
    { 
      "EventmgrNoEventsInLog","Nenhum evento no log que se ajuste aos crit\u00E9rios selecionados."
    },
    { 
      "EventmgrCreateFilter","Criar um Filtro"
    },
    { 
      "EventmgrBadLongFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico longo (assinado com 64 bits)."
    },
    { 
      "EventmgrBadShortFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico curto (assinado com 16 bits)."
    },
    { 
      "EventmgrBadIntegerFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico inteiro (assinado com 32 bits)."
    },
    { 
      "EventmgrBadByteFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico de byte (assinado com 8 bits)."
    },
    { 
      "EventmgrBadOctetFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor de cadeia de octeto."
    },
    { 
      "EventmgrBadCharFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor de caractere."
    },
    { 
      "EventmgrBadFloatFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico flutuante (real de 32 bits)."
    },
    { 
      "EventmgrBadDoubleFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor num\u00E9rico duplo (real de 64 bits)."
    },
    { 
      "EventmgrBadBooleanFormat","Formato incorreto.  \u00C9 necess\u00E1rio um valor booleano (TRUE ou FALSE)."
    },
    { 
      "EventmgrErrorInvalidParms","Par\u00E2metros inv\u00E1lidos; digite novamente."
    },
    { 
      "EventmgrErrorInvalidActionParms","Os seguintes par\u00E2metros est\u00E3o com erro:"
    },
    { 
      "EventmgrErrorInvalidFilterParms","Os seguintes par\u00E2metros n\u00E3o t\u00EAm nada selecionado ou est\u00E3o com erro:"
    },
    { 
      "EventmgrErrorInvalidTimeRange","Intervalo de tempo inv\u00E1lido."
    },
    { 
      "EventmgrHelpDetails","Detalhes"
    },
    { 
      "EventmgrLogGroupNameAccessibleDesc","O nome do grupo para o qual o evento foi gerado."
    },
    { 
      "EventmgrConsoleButtonDeleteAccessibleDesc","Ative este bot\u00E3o para remover todos os itens real\u00E7ados, exceto os que n\u00E3o podem ser removidos, como os modelos de a\u00E7\u00E3o."
    },
    { 
      "EventmgrConsoleButtonRefreshAccessibleDesc","Ative este bot\u00E3o para atualizar os itens exibidos no Construtor de Planejamento de A\u00E7\u00E3o de Evento."
    },
    { 
      "EventmgrPlanName","Digite o novo nome do planejamento de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrWarningDeletePlan1","O planejamento de a\u00E7\u00E3o de evento nomeado"
    },
    { 
      "EventmgrWarningDeletePlan2","est\u00E1 em uso no momento pelo(s) grupo(s)/sistema(s). Excluir mesmo assim?"
    },
    { 
      "EventmgrWarningReplacePlan1","O planejamento de a\u00E7\u00E3o de evento nomeado"
    },
    { 
      "EventmgrWarningReplacePlan2","est\u00E1 em uso no momento pelo(s) grupo(s)/sistema(s). Atualizar mesmo assim?"
    },
    { 
      "EventmgrWarningSureDeleteSinglePlan","Tem certeza de que deseja excluir este planejamento de a\u00E7\u00E3o de evento?"
    },
    { 
      "EventmgrWarningSureDeleteMultiPlan","Tem certeza de que deseja excluir estes planejamentos de a\u00E7\u00E3o de evento?"
    },
    { 
      "EventmgrWarningSureDeleteMultiGroupPlan","Tem certeza de que deseja excluir estes planejamentos de a\u00E7\u00E3o de evento do {0} dos Grupos?"
    },
    { 
      "EventmgrWarningSureDeleteMultiItem","Tem certeza de que deseja excluir estes itens do {0} dos Planejamentos de A\u00E7\u00E3o de Evento?"
    },
    { 
      "EventmgrWarningSureDeleteSingleGroupPlan","Tem certeza de que deseja excluir ''{0}'' dos Grupos?"
    },
    { 
      "EventmgrWarningSureDeleteMultiMoidPlan","Tem certeza de que deseja excluir estes planejamentos de a\u00E7\u00E3o de evento do {0} dos Sistemas Selecionados?"
    },
    { 
      "EventmgrWarningSureDeleteSingleMoidPlan","Tem certeza de que deseja excluir ''{0}'' dos Sistemas Selecionado?"
    },
    { 
      "EventmgrWarningSureDeleteSingleAction","Tem certeza de que deseja excluir ''{0}'' das A\u00E7\u00F5es?"
    },
    { 
      "EventmgrWarningSureDeleteMultiAction","Tem certeza de que deseja excluir estas a\u00E7\u00F5es {0}?"
    },
    { 
      "EventmgrWarningSureDeleteMultiFilter","Tem certeza de que deseja excluir estes filtros de eventos do {0}?"
    },
    { 
      "EventmgrWarningSureDeleteSingleFilter","Tem certeza de que deseja excluir ''{0}'' dos Filtros de Evento?"
    },
    { 
      "EventmgrWarningSureDelete","Tem certeza de que deseja excluir o(s) item(ns)?"
    },
    { 
      "EventmgrWarningSureAddPlan","Tem certeza de que deseja incluir este planejamento de a\u00E7\u00E3o de evento no grupo selecionado?"
    },
    { 
      "EventmgrWarningSureDeleteSingle2e","item de Planejamentos de A\u00E7\u00E3o de Evento?"
    },
    { 
      "EventmgrWarningSureDeleteSingle1e","Tem certeza de que deseja excluir este"
    },
    { 
      "EventmgrInfoAssociationNotEnabled","A associa\u00E7\u00E3o de {0} deve ser ativada para esta fun\u00E7\u00E3o."
    },
    { 
      "EventmgrDeleteContentInfoAccessibleDesc","Ative Excluir para excluir este Planejamento de A\u00E7\u00E3o de Evento deste sistema."
    },
    { 
      "EventmgrLastXTime1","\u00DAltimo"
    },
    { 
      "EventmgrLastXTimeHours","Horas"
    },
    { 
      "EventmgrLastXTimeDays","Dias"
    },
    { 
      "EventmgrLastXTimeWeeks","Semanas"
    },
    { 
      "EventmgrDayTime","Dia/Hora"
    },
    { 
      "EventmgrVertical","Divis\u00E3o Vertical"
    },
    { 
      "EventmgrHorizontal","Divis\u00E3o Horizontal"
    },
    { 
      "EventmgrExtendedAttrs","Atributos Estendidos"
    },
    { 
      "EventmgrEventDetails","Detalhes do Evento"
    },
    { 
      "EventmgrDeselectAll","Cancelar sele\u00E7\u00E3o de tudo"
    },
    { 
      "EventmgrDeselectAllAccessibleDesc","Ative Cancelar sele\u00E7\u00E3o de tudo para cancelar sele\u00E7\u00E3o de todas as entradas de log."
    },
    { 
      "EventmgrSelectAllAccessibleDesc","Ative Selecionar tudo para selecionar todas as entradas de log."
    },
    { 
      "EventmgrLogExtendedAttrsAccessibleDesc","Detalhes adicionais exclusivos ao tipo de evento selecionado."
    },
    { 
      "EventmgrLogEventDetailsAccessibleDesc","Os detalhes do evento selecionado."
    },
    { 
      "EventmgrConfirm","Selecionar uma Op\u00E7\u00E3o"
    },
    { 
      "EventmgrDifferentVersion","Vers\u00E3o Diferente"
    },
    { 
      "EventmgrPreserveAssoc","Preservar Associa\u00E7\u00F5es"
    },
    { 
      "EventmgrDuplicateName","Nome Duplicado"
    },
    { 
      "EventmgrBadFilterType","Tipo de Filtro Inv\u00E1lido"
    },
    { 
      "EventmgrBadActionType","Tipo de A\u00E7\u00E3o Inv\u00E1lido"
    },
    { 
      "EventmgrDeleteActionAccessibleDesc","Ative Excluir para remover esta a\u00E7\u00E3o em um planejamento de a\u00E7\u00E3o de evento existente."
    },
    { 
      "EventmgrDifferentVersionAccessibleDesc","Ative Vers\u00E3o Diferente se a resolu\u00E7\u00E3o de conflito deve ser tratada substituindo o item por outro no servidor."
    },
    { 
      "EventmgrDuplicateNameAccessibleDesc","Ative Nome Duplicado se a resolu\u00E7\u00E3o de conflito deve ser tratada criando um item duplicado no servidor."
    },
    { 
      "EventmgrBadFilterTypeAccessibleDesc","Ative Tipo de Filtro Inv\u00E1lido se a resolu\u00E7\u00E3o de conflito deve ser tratada sem executar nenhuma a\u00E7\u00E3o."
    },
    { 
      "EventmgrBadActionTypeAccessibleDesc","Ative Tipo de A\u00E7\u00E3o Inv\u00E1lido se a resolu\u00E7\u00E3o de conflito deve ser tratada sem executar nenhuma a\u00E7\u00E3o."
    },
    { 
      "EventmgrNew","Novo"
    },
    { 
      "EventmgrExcludedEventType","Tipo de Evento Exclu\u00EDdo"
    },
    { 
      "EventmgrKeywordEqualToValue","{0} Igual A {1}"
    },
    { 
      "EventmgrKeywordNotEqualToValue","{0} Diferente De {1}"
    },
    { 
      "EventmgrKeywordEqualToSensitiveValue","{0} Igual A  (Distin\u00E7\u00E3o entre Mai\u00FAsculas e Min\u00FAsculas) {1}"
    },
    { 
      "EventmgrKeywordNotEqualToSensitiveValue","{0} Diferente De (Distin\u00E7\u00E3o entre Mai\u00FAsculas e Min\u00FAsculas) {1}"
    },
    { 
      "EventmgrFilterType","Tipo de Filtro"
    },
    { 
      "EventmgrErrorInputInvalidInteger","Entrada inv\u00E1lida; valor fora do intervalo."
    },
    { 
      "EventmgrExcludeConflictsAccessibleDesc","Ative Excluir Conflitos para proibir a importa\u00E7\u00E3o de todos os planejamentos de a\u00E7\u00E3o de evento que tenham conflitos com planejamentos existentes."
    },
    { 
      "EventmgrExcludeConflicts","Excluir Conflitos"
    },
    { 
      "EventmgrDistributed","Distribu\u00EDdo"
    },
    { 
      "EventmgrHTMLDoc","Documento HTML (.HTML)"
    },
    { 
      "EventMgrImportTreeAccessibleDesc","Esta \u00E1rea de janela mostra os planejamentos de a\u00E7\u00E3o de evento para o arquivo de importa\u00E7\u00E3o selecionado. Os itens real\u00E7ados indicam um conflito com um item pr\u00E9-existente no servidor. Clicar com o bot\u00E3o direito do mouse nos itens real\u00E7ados exibir\u00E1 as condi\u00e7\u00f5es em conflito do item."
    },
    { 
      "EventmgrErrorActionNameMissing","O nome da a\u00E7\u00E3o n\u00E3o deve estar em branco."
    },
    { 
      "EventmgrErrorPlanOrFilterNotSelected","Um planejamento de a\u00E7\u00E3o de evento e um filtro de eventos precisam ser selecionados."
    },
    { 
      "EventmgrErrorPlanOrActionNotSelected","Um filtro em um planejamento de a\u00E7\u00E3o de evento e uma a\u00E7\u00E3o precisam ser selecionados."
    },
    { 
      "EventmgrErrorPlanOrMONotSelected","Um planejamento de a\u00E7\u00E3o de evento e grupo/sistema precisam ser selecionados."
    },
    { 
      "EventmgrErrorInvalidDrop","Destino inv\u00E1lido; n\u00E3o \u00E9 poss\u00EDvel soltar aqui."
    },
    { 
      "EventmgrErrorInvalidDrag","Origem inv\u00E1lida; n\u00E3o \u00E9 poss\u00EDvel arrastar aqui."
    },
    { 
      "EventmgrErrorInvalidPlanFile","Selecione um arquivo archive v\u00E1lido para importar planejamentos"
    },
    { 
      "EventmgrInfoExportSuccess","Exporta\u00E7\u00E3o conclu\u00EDda com sucesso."
    },
    { 
      "EventmgrHelpIndex","\u00CDndice"
    },
    { 
      "EventmgrHelpDetailsAccessibleDesc","Ative Detalhes para visualizar a ajuda para customizar a a\u00E7\u00E3o: {0}."
    },
    { 
      "EventmgrShowSysVars","Vari\u00E1veis do Sistema..."
    },
    { 
      "EventmgrShowSysVarsMenuItemAccessibleDesc","Ative Vari\u00E1veis do Sistema... para exibir o di\u00E1logo Visualizar Vari\u00E1veis do Sistema."
    },
    { 
      "EventmgrSysVarsSelectionsAccessibleDesc","Sele\u00E7\u00F5es de Vari\u00E1veis do Sistema mostra uma lista de sele\u00E7\u00F5es de vari\u00E1veis do sistema atuais que podem ser selecionadas para remo\u00E7\u00E3o."
    },
    { 
      "EventmgrDetailsSelectionsAccessibleDesc","Sele\u00E7\u00F5es de Atributos Estendidos mostra uma lista de sele\u00E7\u00F5es de atributos estendidos atuais que podem ser selecionadas para remo\u00E7\u00E3o."
    },
    { 
      "EventmgrSysVarsTextAccessibleDesc","Digite um novo valor para esta vari\u00E1vel do sistema."
    },
    { 
      "EventmgrSysVarsListAccessibleDesc","Selecione a vari\u00E1vel do sistema que voc\u00EA deseja visualizar ou modificar."
    },
    { 
      "EventmgrSysVarsDialogAccessibleDesc","Utilize este di\u00E1logo para visualizar e modificar vari\u00E1veis do sistema."
    },
    { 
      "EventmgrSelectedSystems","Sistemas Selecionados"
    },
    { 
      "EventmgrAddPlan","Incluir Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EventmgrErrorCustomizableActionSelected","A(s) a\u00E7\u00E3o(\u00F5es) de evento selecionada(s) deve(m) ser customizada(s) antes que possa(m) ser inclu\u00EDda(s) em planejamento(s) de a\u00E7\u00E3o de um evento."
    },
    { 
      "EventmgrErrorDuplicatePlanAdd","J\u00E1 existe um planejamento de a\u00E7\u00E3o de evento com este nome. O planejamento de a\u00E7\u00E3o de evento n\u00E3o foi criado."
    },
    { 
      "EventmgrErrorDuplicatePlanReplace","J\u00E1 existe um planejamento de a\u00E7\u00E3o de evento com este nome. O planejamento de a\u00E7\u00E3o de evento n\u00E3o foi atualizado."
    },
    { 
      "EventmgrErrorDuplicateActionAdd","J\u00E1 existe uma a\u00E7\u00E3o com este nome. A a\u00E7\u00E3o n\u00E3o foi criada."
    },
    { 
      "EventmgrErrorDuplicateActionReplace","J\u00E1 existe uma a\u00E7\u00E3o com este nome. A a\u00E7\u00E3o n\u00E3o foi atualizada."
    },
    { 
      "EventmgrErrorNoPlanSelectedCantExport","N\u00E3o \u00E9 poss\u00EDvel exportar.  Nenhum planejamento de a\u00E7\u00E3o de evento selecionado."
    },
    { 
      "EventmgrErrorNoFileSelectedCantImport","N\u00E3o \u00E9 poss\u00EDvel importar.  Nenhum arquivo selecionado."
    },
    { 
      "EventmgrErrorNoFileSelectedCantExport","N\u00E3o \u00E9 poss\u00EDvel exportar.  Nenhum arquivo selecionado."
    },
    { 
      "EventmgrInfoGMOSAddedToPlan","O planejamento de a\u00E7\u00E3o de evento foi inclu\u00EDdo no(s) grupo(s)/sistema(s) selecionado(s)."
    },
    { 
      "EventmgrErrorGMOSAddedToPlan","Ocorreu um erro; planejamento de a\u00E7\u00E3o de evento n\u00E3o inclu\u00EDdo."
    },
    { 
      "EventmgrNullInput","< NO_VALUE >"
    },
    { 
      "EventmgrDeleteDayTimeAccessibleDesc","Ative Excluir para remover a entrada de dia/hora selecionada da lista de entradas na \u00E1rea de janela de sele\u00E7\u00F5es."
    },
    { 
      "EventmgrAddDayTimeAccessibleDesc","Ative Incluir em suas sele\u00E7\u00F5es de dia e hora na lista na \u00E1rea de janela de sele\u00E7\u00F5es. "
    },
    { 
      "miTEXTAccessibleDesc","Ative Arquivo de Texto (.TXT) para exportar os eventos selecionados para um arquivo de texto."
    },
    { 
      "miCSV","Planilha (.CSV)"
    },
    { 
      "dialogtitleExportCSV","Formato de Valor Separado por V\u00EDrgula para Exporta\u00E7\u00E3o"
    },
    { 
      "dialogtitleExportTEXT","Formato de Texto para Exporta\u00E7\u00E3o"
    },
    { 
      "EventmgrLogCustomize","Customizar"
    },
    { 
      "EventmgrLogSenderNameAccessibleDesc","A origem de onde o evento foi enviado para o {0}."
    },
    { 
      "EventmgrLogCountText","Alterar n\u00FAmero m\u00E1ximo de entradas"
    },
    { 
      "EventmgrLogKeywordsAccessibleDesc","As palavras-chave para este evento."
    },
    { 
      "EventmgrLogValuesAccessibleDesc","Os valores de cada palavra-chave deste evento."
    },
    { 
      "EventmgrLogDateAccessibleDesc","A data do calend\u00E1rio em que o evento foi gerado."
    },
    { 
      "EventmgrLogTimeAccessibleDesc","A hora do dia em que o evento foi gerado."
    },
    { 
      "EventmgrBlockQueuedEventsAccessibleDesc","Marque esta caixa para impedir a filtragem de eventos que precisaram ser enfileirados para transmiss\u00E3o para o Servidor."
    },
    { 
      "EventmgrLogManagedObjAccessibleDesc","O nome do sistema para o qual o evento foi gerado."
    },
    { 
      "EventmgrLogSeverityAccessibleDesc","O n\u00EDvel de gravidade do evento."
    },
    { 
      "EventmgrLogMenuSort","Classificar"
    },
    { 
      "EventmgrLogEventTypeAccessibleDesc","Informa\u00E7\u00F5es de origem do evento e detalhes descritivos em um formato de \u00E1rvore (hier\u00E1rquico)."
    },
    { 
      "EventmgrLogEventTextAccessibleDesc","A causa do evento."
    },
    { 
      "EventmgrLogColorMenuItemAccessibleDesc","Ative para selecionar uma cor para o valor {0}: {1}."
    },
    { 
      "EventmgrCountPanelAccessibleDesc","Utilize este painel para especificar o n\u00FAmero de eventos duplicados para ignorar ap\u00F3s a primeira ocorr\u00EAncia de um evento que atenda ao crit\u00E9rio de filtragem."
    },
    { 
      "EventmgrCountTextFieldAccessibleDesc","Digite um n\u00FAmero entre 0 e 100 que especifique o n\u00FAmero de eventos duplicados para ignorar ap\u00F3s a primeira ocorr\u00EAncia de um evento que atenda ao crit\u00E9rio de filtragem."
    },
    { 
      "EventmgrDayTimeSelectionsAccessibleName","Sele\u00E7\u00F5es de Dia/Hora"
    },
    { 
      "EventmgrDayTimeSelectionsAccessibleDesc","Sele\u00E7\u00F5es de Dia/Hora mostra uma lista de sele\u00E7\u00F5es de intervalo de dia e hora atuais que podem ser selecionadas para remo\u00E7\u00E3o."
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evacpb16.gif","\u00CDcone do Construtor de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evacpb32.gif","\u00CDcone do Construtor de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evacpb24.gif","\u00CDcone do Construtor de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evacpb24r.gif","\u00CDcone do Construtor de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.eapm16.gif","\u00CDcone de Planejamentos de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.eapm24.gif","\u00CDcone de Planejamentos de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.eapm32.gif","\u00CDcone de Planejamentos de A\u00E7\u00E3o de Evento"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif","\u00CDcone do Filtro de Eventos"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif","\u00CDcone do Filtro de Eventos"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evlg16.gif","\u00CDcone do Log de Eventos"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evlg24.gif","\u00CDcone do Log de Eventos"
    },
    { 
      "image.desc.com.tivoli.twg.alertmgr.images.evlg32.gif","\u00CDcone do Log de Eventos"
    },
    { 
      "EventmgrServiceNodeClosedTitle","Erro de Comunica\u00E7\u00E3o"
    },
    { 
      "EventmgrServiceNodeClosedText","Erro na comunica\u00E7\u00E3o com o servidor. Se este problema persistir, talvez seja necess\u00E1rio reiniciar o servidor."
    },
    { 
      "EventmgrDEAPStatusDlgStatus","Status: {0}"
    },
    { 
      "EventmgrDEAPStatusDlgTitle","Status de {0} para {1}"
    },
    { 
      "EventmgrDEAPStatusDlgCurrent","Hora Atual: {0}"
    },
    { 
      "EventmgrDEAPStatusDlgActual","Hora Real: {0}"
    },
    { 
      "EventmgrSaveReadOnlyFilterText","Este \u00E9 um filtro de leitura. N\u00E3o pode ser salvo com o mesmo nome."
    },
    { 
      "EventmgrSavePlanText","Digite um nome descritivo para o planejamento de a\u00E7\u00E3o de evento."
    },
    { 
      "EventmgrSaveFilterText","Digite um nome descritivo para o filtro de eventos."
    },
    { 
      "EventxTypePaneAnyText","Por padr\u00E3o, o filtro de eventos n\u00E3o inclui nenhum dos tipos de eventos, exceto para eventos espec\u00EDficos do Windows e do IBM i. Para excluir tipos de evento espec\u00EDficos, desmarque a caixa de op\u00E7\u00E3o Nenhum. "
    },
    { 
      "CaseSensitive","Distin\u00E7\u00E3o entre Mai\u00FAsculas e Min\u00FAsculas"
    },
    { 
      "EventmgrCaseSensitive","Distin\u00E7\u00E3o entre Mai\u00FAsculas e Min\u00FAsculas"
    },
    { 
      "CaseSensitiveTextAccessibleDesc","Marque esta caixa se o texto especificado neste filtro deve corresponder exatamente, incluindo mai\u00FAsculas/min\u00FAsculas, ao texto do evento de entrada."
    },
    { 
      "EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc","Marque esta caixa se o filtro deve confiar na distin\u00E7\u00E3o entre mai\u00FAsculas e min\u00FAsculas."
    },
    { 
      "EventmgrOperator","Operador"
    },
    { 
      "EventmgrOperatorPanelAccessibleDesc","Utilize os controles neste painel para selecionar os operadores a serem aplicados."
    },
    { 
      "EventmgrGroupName","Nome do Grupo"
    },
    { 
      "EventmgrESenderName","Nome do Emissor do Evento"
    },
    { 
      "EAPWizard","Assistente de Planejamento de A\u00E7\u00E3o de Evento"
    },
    { 
      "EAPWizard.edit","Editar planejamento com assistente...        "
    },
    { 
      "EAPWizard.select.plan","Selecione um planejamento de a\u00E7\u00E3o de evento a ser editado"
    },
    { 
      "EAPWizard.edit.only.one","Apenas um planejamento por vez pode ser editado com o assistente"
    },
    { 
      "SeverityPaneAnyText","Por padr\u00E3o, o filtro de eventos aceita eventos com qualquer gravidade. Para aceitar eventos de acordo com uma ou mais gravidades, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "EventTypePaneIBMiEventsText","Incluir eventos de fila de mensagens do IBM i. "
    },
    { 
      "EventxTypePaneIBMiEventsText","Excluir eventos de fila de mensagens do IBM i. "
    },
    { 
      "EventIBMiEventsText","No campo abaixo, digite a biblioteca, a fila de mensagens e, opcionalmente, o ID de mensagem que voc\u00EA deseja incluir. Em seguida, clique em Incluir."
    },
    { 
      "EventxIBMiEventsText","No campo abaixo, digite a biblioteca, a fila de mensagens e, opcionalmente, o ID de mensagem que voc\u00EA deseja excluir. Em seguida, clique em Incluir."
    },
    { 
      "msgq","Fila de Mensagens"
    },
    { 
      "IBMiErrorMsg","O evento de fila de mensagem especificado do IBM i n\u00E3o \u00E9 v\u00E1lido. Corrija a entrada de evento de fila de mensagem.\nAo corrigir o evento de fila de mensagem do IBM i, lembre-se dos requisitos:\n-- Ap\u00F3strofos (') n\u00E3o s\u00E3o permitidos.\n-- Aspas de abertura e fechamento correspondentes (\") devem estar presentes.\n-- Dois ou mais pontos consecutivos (..) n\u00E3o s\u00E3o permitidos.\n-- Pontos (.) n\u00E3o s\u00E3o permitidos como o \u00faltimo caractere no evento."
    },
    { 
      "IBMiText","IBM i"
    },
    { 
      "ExtendedAttributesPaneAnyText","Por padr\u00E3o, o filtro de eventos ignora os atributos estendidos. Para aceitar eventos de acordo com palavras-chave ou valores de palavra-chave adicionais, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "DateTimePaneAnyText","Por padr\u00E3o, o filtro de eventos aceita eventos que ocorram a qualquer hora. Para aceitar eventos de acordo com determinados dias e com determinadas horas do dia, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "SystemVariablePaneAnyText","Por padr\u00E3o, as vari\u00E1veis do sistema n\u00E3o s\u00E3o configuradas. Para aceitar eventos de acordo com um par definido pelo usu\u00E1rio de uma palavra-chave e valor conhecidos apenas no servidor de gerenciamento local, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "CategoryPaneAnyText","Por padr\u00E3o, o filtro de eventos aceita eventos com qualquer categoria. Para aceitar eventos de acordo com a categoria do problema, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "EventTextPaneAnyText","Por padr\u00E3o, o filtro de eventos aceita eventos com qualquer texto de evento. Para aceitar eventos de acordo com uma ou mais palavras no texto de um evento, desmarque a caixa de op\u00E7\u00E3o Qualquer. "
    },
    { 
      "EventmgrSenderNameSelectionsAccessibleName","Sele\u00E7\u00F5es de Nome do Emissor"
    },
    { 
      "EventmgrSenderNameSelectionsAccessibleDesc","Sele\u00E7\u00F5es de Nome do Emissor mostra uma lista de sele\u00E7\u00F5es de nome de emissor atuais que podem ser selecionadas para remo\u00E7\u00E3o."
    },
    { 
      "EventmgrESenderNameAccessibleDesc","A origem de onde o evento foi redirecionado."
    },
    { 
      "EventmgrTimeZone","Fuso Hor\u00E1rio..."
    },
    { 
      "EventmgrMinutes","minuto(s)"
    },
    { 
      "EventmgrHours","hora(s)"
    },
    { 
      "EventmgrDays","dia(s)"
    },
    { 
      "EventmgrWeeks","semana(s)"
    },
    { 
      "EventmgrSetLogHours","Configurar Intervalo de Tempo"
    },
    { 
      "EventmgrActionLogCount","Configurar Contagem do Hist\u00F3rico"
    },
    { 
      "EventmgrSetLogHoursTextAccessibleDesc","Utilize este di\u00E1logo para digitar o n\u00FAmero de horas, dias ou semanas para os quais os eventos s\u00E3o exibidos."
    },
    { 
      "EventmgrSetLogHoursPanelAccessibleDesc","Utilize este di\u00E1logo para digitar o n\u00FAmero de horas, dias ou semanas para os quais os eventos s\u00E3o exibidos."
    },
    { 
      "EventmgrSetLogHoursText","Digite o intervalo de tempo para o log de eventos"
    },
    { 
      "EventmgrSetHistoryHoursText","Digite o intervalo de tempo para hist\u00F3rico de a\u00E7\u00E3o"
    },
    { 
      "EventmgrSetLogHoursTimeAccessibleName","Valor do intervalo de tempo atual: {0}."
    },
    { 
      "EventmgrSetLogHoursTimeAccessibleDesc","Digite o n\u00FAmero de horas, dias ou semanas."
    },
    { 
      "EventmgrSetLogHoursUnitsAccessibleName","Unidades do Intervalo de Tempo."
    },
    { 
      "EventmgrSetLogHoursUnitsAccessibleDesc","Selecione horas, dias ou semanas."
    },
    { 
      "EventmgrSetLogHoursAccessibleDesc","Ative Configurar Intervalo de Tempo para configurar o n\u00FAmero de horas, dias ou semanas para os quais os eventos s\u00E3o exibidos."
    },
    { 
      "EventmgrActionLogCountAccessibleDesc","Ative Configurar Contagem do Hist\u00F3rico para especificar o n\u00FAmero de entradas de a\u00E7\u00E3o que s\u00E3o exibidas."
    },
    { 
      "EventmgrActionLogTipButtonDelete","Excluir a(s) a\u00E7\u00E3o(\u00F5es) selecionada(s)"
    },
    { 
      "EventmgrActionLogTipButtonRefresh","Atualizar o hist\u00F3rico de a\u00E7\u00E3o"
    },
    { 
      "EventmgrActionLogButtonRefreshAccessibleDesc","Ative este bot\u00E3o para atualizar os itens exibidos."
    },
    { 
      "EventmgrActionLogButtonDeleteAccessibleDesc","Ative este bot\u00E3o para remover as a\u00E7\u00F5es selecionadas."
    },
    { 
      "EventmgrStatusGettingEvents","Obtendo eventos"
    },
    { 
      "EventmgrStatusGettingEvent","Obtendo evento"
    },
    { 
      "EventmgrStatusGettingImportData","Recuperando dados de importa\u00E7\u00E3o"
    },
    { 
      "EventmgrStatusGettingAction","Obtendo a\u00E7\u00E3o"
    },
    { 
      "EventmgrStatusAddingPlans","Incluindo planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusDeletingPlan","Excluindo planejamento de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusUpdatingPlan","Atualizando planejamento de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusExtendingPlans","Atualizando planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusCreatingPlans","Criando planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusDeletingPlans","Excluindo planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusExportingPlans","Exportando planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusDeletingFilter","Excluindo filtro de eventos"
    },
    { 
      "EventmgrStatusUpdatingFilter","Atualizando filtro de eventos"
    },
    { 
      "EventmgrStatusDeletingActionDeleting","a\u00E7\u00E3o"
    },
    { 
      "EventmgrStatusDeleteLoggedActions","Excluindo a\u00E7\u00F5es"
    },
    { 
      "EventmgrStatusDeletingEvents","Excluindo eventos"
    },
    { 
      "EventmgrStatusGettingFilters","Obtendo filtros de eventos"
    },
    { 
      "EventmgrStatusGettingFilter","Obtendo filtro de eventos"
    },
    { 
      "EventmgrStatusGettingGroups","Obtendo grupos"
    },
    { 
      "EventmgrStatusGettingSystems","Obtendo sistemas"
    },
    { 
      "EventmgrStatusGetMaxLogSize","Obtendo tamanho m\u00E1ximo"
    },
    { 
      "EventmgrStatusSetMaxLogSize","Configurando tamanho m\u00E1ximo"
    },
    { 
      "EventmgrStatusGettingActions","Obtendo a\u00E7\u00F5es"
    },
    { 
      "EventmgrStatusGettingPlan","Obtendo planejamento de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusGettingPlans","Obtendo planejamentos de a\u00E7\u00E3o de evento"
    },
    { 
      "EventmgrStatusUpdatingAction","Atualizando a\u00E7\u00E3o"
    },
    { 
      "EventmgrStatusTestingAction","Testando a\u00E7\u00E3o"
    },
    { 
      "EventmgrStatusLoggedActions","Obtendo a\u00E7\u00F5es"
    },
    { 
      "EventmgrStatusLoggedAction","Obtendo a\u00E7\u00E3o"
    },
    { 
      "EventmgrReady","Pronto"
    },
    { 
      "EventmgrActionKeywordsAccessibleDesc","As palavras-chave para esta a\u00E7\u00E3o."
    },
    { 
      "EventmgrActionValuesAccessibleDesc","Os valores de cada palavra-chave desta a\u00E7\u00E3o."
    },
    { 
      "EventmgrPlanDialogTitle","Salvar Como"
    },
    { 
      "EventmgrActionDialogTitle","Customizar A\u00E7\u00E3o"
    },
    { 
      "EventmgrFilterDialogTitle","Construtor do Filtro de Eventos"
    },
    { 
      "EventmgrTimeZoneDlgTitle","Customizar A\u00E7\u00E3o: Sele\u00E7\u00E3o do Fuso Hor\u00E1rio"
    },
    { 
      "EventmgrTimeZoneDlgPrompt","Selecione o fuso hor\u00E1rio desejado."
    },
    { 
      "EventmgrTimeZoneDlgTitleAccessibleDesc","Utilize esse di\u00E1logo para configurar a Sele\u00E7\u00E3o do Fuso Hor\u00E1rio."
    },
    { 
      "EventmgrTimeZoneDlgPromptAccessibleDesc","Selecione o fuso hor\u00E1rio desejado que ser\u00E1 utilizado para substitui\u00E7\u00E3o de dados do evento."
    },
    { 
      "EventmgrIntervalComboAccessibleDesc","Utilize este menu suspenso para selecionar as unidades de tempo para o intervalo."
    },
    { 
      "EventmgrFilters","Filtros de Eventos"
    },
    { 
      "EventmgrBuildFilter","Construir Filtro de Eventos"
    },
    { 
      "EventmgrAddFilter","Incluir Filtro de Eventos"
    },
    { 
      "EventmgrFiltersAccessibleDesc","Esta \u00E1rea de janela exibe todos os filtros de eventos definidos no momento, incluindo filtros definidos pelo usu\u00E1rio."
    },
    { 
      "EventmgrActionNameAccessibleDesc","O nome da a\u00E7\u00E3o como aparece nos di\u00E1logos do evento."
    },
    { 
      "EventmgrIntervalPanelAccessibleDesc","Utilize os controles neste painel para configurar a janela de tempo que come\u00E7a quando um evento atende aos crit\u00E9rios de filtragem."
    },
    { 
      "EventmgrIntervalTextFieldAccessibleDesc","Utilize este campo para digitar a dura\u00E7\u00E3o do intervalo."
    },
    { 
      "EventmgrIntervalTextFieldAccessibleName","Dura\u00E7\u00E3o do Intervalo."
    },
    { 
      "EventmgrIntervalComboAccessibleName","Unidades de Tempo do Intervalo."
    },
    { 
      "EventmgrStartingTimeAccessibleDesc","Utilize o menu suspenso para selecionar a hora inicial de um intervalo em que este filtro est\u00E1 ativo."
    },
    { 
      "EventmgrEndingTimeAccessibleDesc","Utilize o menu suspenso para selecionar a hora de encerramento de um intervalo em que este filtro est\u00E1 ativo."
    },
    { 
      "EventmgrDayOfTheWeekAccessibleDesc","Utilize o menu suspenso para selecionar o dia da semana ao qual este filtro se aplica."
    },
    { 
      "EventmgrESeverityAccessibleDesc","O n\u00EDvel de gravidade do evento, por exemplo, informativo ou fatal."
    },
    { 
      "EventmgrActionDetailsAccessibleDesc","Os detalhes da a\u00E7\u00E3o selecionada."
    },
    { 
      "EventmgrManagedObj","Nome do Sistema"
    },
    { 
      "EventmgrState","Categoria"
    },
    { 
      "EventmgrSenderName","Nome do Emissor"
    },
    { 
      "EventmgrShowAccessibleDesc","Ative Mostrar para exibir o Construtor do Filtro de Eventos em que as configura\u00E7\u00F5es atuais do filtro possam ser alteradas."
    },
    { 
      "AllwordsAccessibleDesc","Selecione Todas as palavras se todas as palavras especificadas neste filtro devem ser apresentadas no evento de entrada para corresponder a este filtro."
    },
    { 
      "ExactPhraseAccessibleDesc","Selecione Frase exata se o Texto especificado neste filtro deve corresponder exatamente ao texto do evento de entrada."
    },
    { 
      "AnywordAccessibleDesc","Selecione Qualquer palavra se qualquer palavra especificada no filtro pode ser apresentada no evento de entrada para corresponder a este filtro."
    },
    { 
      "EventmgrAnyAccessibleDesc","Marque esta caixa se todos os crit\u00E9rios de filtragem devem ser aplicados. Cancele a sele\u00E7\u00E3o desta caixa para configurar crit\u00E9rios de filtragem para a categoria {0}."
    },
    { 
      "EventmgrShowObjectsAccessibleDesc","Ative Mostrar Implementa\u00E7\u00F5es para real\u00E7ar todos os planejamentos de a\u00E7\u00E3o de evento aos quais este filtro foi aplicado."
    },
    { 
      "EventmgrFilterAddAccessibleDesc","Ative Incluir para incluir uma nova entrada de filtro. "
    },
    { 
      "EventmgrFilterUpdateAccessibleDesc","Ative Atualizar para substituir a entrada do filtro selecionada por uma nova entrada do filtro com base nas configura\u00E7\u00F5es atuais."
    },
    {
      "EventmgrSaveFilterTitle","Salvar Filtro de Eventos"
    },
    { 
      "SenderPaneAnyText","Por padr\u00e3o, o filtro de eventos aceita eventos de todos os objetos gerenciados, incluindo o IBM Director Server. Para aceitar eventos apenas de objetos gerenciados espec\u00edficos, desmarque a caixa de op\u00e7\u00e3o Qualquer. "
    },
    { 
      "exportReadOnlyFileExists","Arquivo de leitura selecionado. N\u00e3o \u00e9 poss\u00edvel sobrescrever."
    },
    { 
      "EventmgrInvocationAccessibleDesc","Um invocador desta a\u00e7\u00e3o."
    },
    { 
      "EventmgrTimeZoneErrorNoSelection","Um fuso hor\u00e1rio deve ser selecionado para prosseguir."
    },
    { 
      "EventmgrEventTextDescriptionFieldAccessibleName","Texto de Descri\u00e7\u00e3o de Filtro do Evento."
    },
    { 
      "EventmgrDistEventActionPlanMenuItemAccessibleDesc","Ative Planejamento de A\u00e7\u00e3o de Evento Distribu\u00eddo para criar um novo Planejamento de A\u00e7\u00e3o de Evento Distribu\u00eddo."
    },
    { 
      "EventmgrFilterAddSenderNameAccessibleDesc","Ative Incluir para incluir um novo nome de emissor. "
    },
    { 
      "EventmgrRestrictedAccessibleDesc","Marque este item se todos os objetos gerenciados aos quais este planejamento foi aplicado devem receber o evento para que ocorra uma a\u00e7\u00e3o de evento. "
    },
    { 
      "EventmgrEventsTableLabelAccessibleDesc","O n\u00famero de eventos ocorridos em um per\u00edodo especificado."
    },
    { 
      "EventmgrDetailsSelectionsAccessibleName","Sele\u00e7\u00f5es de Atributos Estendidos"
    },
    { 
      "EventmgrEventLogCount","Configurar Contagem da Visualiza\u00e7\u00e3o de Log"
    },
    { 
      "EventmgrEventActionPlans","Planejamentos de A\u00e7\u00e3o de Evento"
    },
    { 
      "EventmgrSysVarsNotYetSet","Nenhuma Vari\u00e1vel do Sistema configurada at\u00e9 agora."
    },
    { 
      "EventmgrReadOnlyAccessibleDesc","Ative De Leitura se este item n\u00e3o deve ser modificado."
    },
    { 
      "EventmgrBlockQueuedEvents","Bloquear eventos enfileirados"
    },
    { 
      "EventmgrWarningSureDeleteTypes","Tem certeza de que deseja excluir este tipo de evento? Ele ser\u00e1 exclu\u00eddo no construtor do Planejamento de A\u00e7\u00e3o de Evento, se voc\u00ea n\u00e3o salvar este filtro"
    },
    { 
      "EventmgrViewSysVarsError","Visualizar Erro de Vari\u00e1veis do Sistema"
    },
    { 
      "EventmgrStartTimeAccessibleDesc","A hora do dia em que a a\u00e7\u00e3o foi executada."
    },
    { 
      "EventmgrValues","Valores"
    },
    { 
      "EventmgrCfgTipButtonDelete","Excluir o(s) item(ns) selecionado(s)"
    },
    { 
      "EventmgrPreserveAssocAccessibleDesc","Marque Preservar Associa\u00e7\u00f5es para preservar as associa\u00e7\u00f5es dos planejamentos de a\u00e7\u00e3o de evento importados com grupos ou sistemas."
    },
    { 
      "EventmgrStateCheckBoxAccessibleDesc","Marque esta caixa para incluir eventos de status do {0} neste filtro."
    },
    { 
      "EventmgrActionDetails","Detalhes da A\u00e7\u00e3o"
    },
    { 
      "EventmgrWarningDangling","Um planejamento de a\u00e7\u00e3o de evento existe sem um filtro de eventos ou um planejamento de a\u00e7\u00e3o de evento tem um filtro sem a\u00e7\u00e3o. Sair mesmo assim?"
    },
    { 
      "EventmgrInfoGMOSAddedToPlanDuplicate","O planejamento de a\u00e7\u00e3o de evento j\u00e1 est\u00e1 presente para o(s) grupo(s)/sistema(s) selecionado(s)."
    },
    { 
      "EventmgrLanguageAccessibleDesc","Selecione {0} para que a substitui\u00e7\u00e3o de dados do evento utilize este idioma."
    },
    { 
      "EventmgrFindAccessibleDesc","Ative Localizar... para especificar o padr\u00e3o de texto que voc\u00ea deseja localizar."
    },
    { 
      "LangZhCN","Chin\u00eas (simplificado)"
    },
    { 
      "EventmgrVerticalAccessibleDesc","Selecione Divis\u00e3o Vertical para organizar as \u00e1reas de janela em uma configura\u00e7\u00e3o lado-a-lado."
    },
    { 
      "EventmgrActionsTableAccessibleDesc","Selecione uma a\u00e7\u00e3o para visualizar os detalhes ou clique com o bot\u00e3o direito do mouse na(s) a\u00e7\u00e3o(\u00f5es) selecionada(s) para selecionar em um menu de fun\u00e7\u00f5es."
    },
    { 
      "EventmgrEventsTableAccessibleDesc","Eventos=Eventos recebidos e processados pelo {0}."
    },
    { 
      "EventmgrWeekdays","Segunda-feira - Sexta-feira"
    },
    { 
      "EventmgrCreatePlanTitle","Criar Planejamento de A\u00e7\u00e3o de Evento"
    },
    { 
      "EventmgrSeverityCheckBoxAccessibleDesc","Marque esta caixa para incluir eventos do {0} neste filtro."
    },
    { 
      "EventmgrFilterTaskList","Remover / Incluir na Lista de Tarefas"
    },
    { 
      "EventmgrShowObjects","Mostrar Implementa\u00e7\u00f5es"
    },
    { 
      "EventmgrWarningHistoryCountOverMax","A contagem do hist\u00f3rico n\u00e3o pode ser maior que o n\u00famero m\u00e1ximo de entradas do hist\u00f3rico. Contagem do hist\u00f3rico configurada com o n\u00famero m\u00e1ximo de entradas de hist\u00f3rico nas prefer\u00eancias no servidor"
    },
    { 
      "EventmgrConsoleTipButtonRefresh","Atualizar o console"
    },
    { 
      "EventmgrRestricted","Restrita"
    },
    { 
      "EventmgrLaunchStatusAccessibleDesc","Se a a\u00e7\u00e3o foi iniciada com \u00eaxito ou n\u00e3o."
    },
    { 
      "EventmgrEventTypeTreeAccessibleDesc","Utilize esta \u00e1rea de janela para selecionar origens de eventos na rede como crit\u00e9rios de filtragem."
    },
    { 
      "EventmgrErrorGroupUseDisabledForPlans","A inclus\u00e3o de planejamentos de a\u00e7\u00e3o de evento em um grupo n\u00e3o \u00e9 suportada."
    },
    { 
      "EventmgrLanguage","Idioma"
    },
    { 
      "EventmgrEventTextTextFieldAccessibleDesc","Digite o texto do evento a ser utilizado como crit\u00e9rio de filtragem."
    },
    { 
      "EventmgrUnknown","Desconhecido "
    },
    { 
      "EventmgrLogTipButtonPrintAccessibleDesc","Ative este bot\u00e3o para imprimir o(s) evento(s) selecionado(s)."
    },
    { 
      "EventmgrEStateAccessibleDesc","O status da resolu\u00e7\u00e3o do evento, n\u00e3o resolvido (Alerta) ou resolvido (Resolu\u00e7\u00e3o)."
    },
    { 
      "EventmgrMgmtTipButtonDelete","Excluir o(s) planejamento(s) de a\u00e7\u00e3o de evento selecionado(s)"
    },
    { 
      "EventmgrIconDescTemplate","\u00cdcone do {0}"
    },
    { 
      "EventmgrEventTypeAccessibleDesc","A origem do evento."
    },
    { 
      "EventmgrLogTipButtonDelete","Excluir o(s) evento(s) selecionado(s)"
    },
    { 
      "EventmgrStartDateAccessibleDesc","A data do calend\u00e1rio em que a a\u00e7\u00e3o foi executada."
    },
    { 
      "EventmgrEventTextDescriptionFieldAccessibleDesc","Digite o texto de descri\u00e7\u00e3o de filtro do evento."
    },
    { 
      "EventmgrFiltersTreeAccessibleDesc","Utilize este painel para criar, configurar e visualizar objetos relacionados ao Filtro de Eventos utilizando as a\u00e7\u00f5es de sele\u00e7\u00e3o, arrastar/soltar ou clique com o bot\u00e3o direito do mouse."
    },
    { 
      "EventmgrNotEqualTo","Diferente de"
    },
    { 
      "EventmgrEState","Categoria do Evento"
    },
    { 
      "EventmgrTimeZoneAccessibleDesc","Ative Fuso Hor\u00e1rio... para selecionar o fuso hor\u00e1rio que ser\u00e1 utilizado pela substitui\u00e7\u00e3o de dados do evento."
    },
    { 
      "EventmgrStartingTime","Hora Inicial"
    },
    { 
      "EventmgrWarningDeleteAction2","est\u00e1 em uso no momento pelo(s) planejamento(s) de a\u00e7\u00e3o de um evento. Excluir mesmo assim?"
    },
    { 
      "EventmgrLogButtonPrint","Imprimir"
    },
    { 
      "EventmgrWarningDeleteAction1","A a\u00e7\u00e3o nomeada"
    },
    { 
      "EventmgrEventTextPanelAccessibleDesc","Utilize esta \u00e1rea de janela para especificar o texto do evento como um crit\u00e9rio de filtragem."
    },
    { 
      "EventmgrTimeZoneErrorTitle","Erro de Sele\u00e7\u00e3o do Fuso Hor\u00e1rio"
    },
    { 
      "EventmgrLogTipButtonRefreshAccessibleDesc","Ative este bot\u00e3o para atualizar os eventos exibidos."
    },
    { 
      "EventmgrSummary","Resumo"
    },
    { 
      "EventmgrEndTimeAccessibleDesc","A hora em que a a\u00e7\u00e3o foi conclu\u00edda."
    },
    { 
      "EventmgrESeverity","Gravidade do Evento"
    },
    { 
      "exportReadOnlyFileExistsTitle","Arquivo de leitura selecionado"
    },
    { 
      "EventmgrStateAccessibleDesc","Ative Categoria para selecionar a categoria \u00e0 qual a sele\u00e7\u00e3o de cor ser\u00e1 aplicada."
    },
    { 
      "EventmgrAddAction","Incluir A\u00e7\u00e3o"
    },
    { 
      "EventmgrFrequency","Freq\u00fc\u00eancia"
    },
    { 
      "EventmgrClone","C\u00f3pia"
    },
    { 
      "EventmgrTimeZoneDifference2","Horas"
    },
    { 
      "EventmgrTimeZoneDifference1","Hora do Servidor - Hora Local ="
    },
    { 
      "EventmgrExcludedEventTypeTreeAccessibleDesc","Utilize esta \u00e1rea de janela para identificar origens de eventos na rede que voc\u00ea deseja excluir dos crit\u00e9rios de filtragem especificados utilizando o Tipo de Evento."
    },
    { 
      "EventmgrWeekend","S\u00e1bado e Domingo"
    },
    { 
      "EventmgrWarningLogCountOverMax","A contagem do log n\u00e3o pode ser maior que o n\u00famero m\u00e1ximo de entradas de log. Contagem do log configurada com o n\u00famero m\u00e1ximo de entradas de log nas prefer\u00eancias no servidor"
    },
    { 
      "EventmgrNone","Nenhuma"
    },
    { 
      "EventmgrChange","Alterar"
    },
    { 
      "EventmgrWarningImportConflicts","Existem conflitos nos itens real\u00e7ados."
    },
    { 
      "EventmgrActionLogBrowserAccessibleDesc","Ative Hist\u00f3rico de A\u00e7\u00e3o para exibir o di\u00e1logo Hist\u00f3rico de A\u00e7\u00e3o a fim de visualizar informa\u00e7\u00f5es sobre todas as a\u00e7\u00f5es ocorridas nas \u00faltimas 24 horas (valor padr\u00e3o)."
    },
    { 
      "EventmgrLogTipButtonDeleteAccessibleDesc","Ative este bot\u00e3o para excluir o(s) evento(s) selecionado(s)."
    },
    { 
      "EventmgrFind","Localizar..."
    },
    { 
      "EventmgrEndDateAccessibleDesc","O dia em que a a\u00e7\u00e3o foi conclu\u00edda."
    },
    { 
      "LangBR","Portugu\u00eas do Brasil"
    },
    { 
      "EventmgrThreshold","Limite"
    },
    { 
      "EventmgrXMLDoc","Documento XML (.XML)"
    },
    { 
      "EventmgrErrorImportCmd","Erro com os dados de importa\u00e7\u00e3o em {0}."
    },
    { 
      "EventmgrAny","Qualquer um"
    },
    { 
      "EventmgrSeverityAccessibleDesc","Ative Gravidade para selecionar o n\u00edvel de gravidade do evento ao qual a sele\u00e7\u00e3o de cor ser\u00e1 aplicada."
    },
    { 
      "EventmgrOperatorAccessibleDesc","Selecione o operador a ser aplicado."
    },
    { 
      "EventmgrSeconds","segundo(s)"
    },
    { 
      "EventmgrSysVarsNotSupported","Vari\u00e1veis do Sistema n\u00e3o suportadas pelo servidor."
    },
    { 
      "EventmgrArchive","Archive"
    },
    { 
      "EventmgrErrorNullHelp","Arquivo de ajuda n\u00e3o localizado."
    },
    { 
      "EventmgrWarningReplaceAction2","est\u00e1 em uso no momento pelo(s) planejamento(s) de a\u00e7\u00e3o de um evento. Atualizar mesmo assim?"
    },
    { 
      "EventmgrWarningReplaceAction1","A a\u00e7\u00e3o nomeada"
    },
    { 
      "EventmgrDayOfTheWeek","Dia da Semana"
    },
    { 
      "EventmgrSysVarsSelectionsAccessibleName","Sele\u00e7\u00f5es de Vari\u00e1veis do Sistema"
    },
    { 
      "EventmgrDuration","Dura\u00e7\u00e3o"
    },
    { 
      "EventmgrHorizontalAccessibleDesc","Selecione Divis\u00e3o Horizontal para organizar as \u00e1reas de janela em uma configura\u00e7\u00e3o acima-abaixo."
    },
    { 
      "EventmgrChar","Caracteres"
    },
    { 
      "EventmgrEventLogCountAccessibleDesc","Ative Configurar Contagem da Visualiza\u00e7\u00e3o de Log para configurar o n\u00famero de entradas de evento a serem exibidas."
    },
    { 
      "EventmgrEndStatusAccessibleDesc","O status de conclus\u00e3o da a\u00e7\u00e3o."
    },
    { 
      "EventmgrEventActionPlansAccessibleDesc","Esta \u00e1rea de janela exibe todos os planejamentos de a\u00e7\u00e3o de evento definidos no momento."
    },
    { 
      "EventmgrSaveAsAccessibleDesc","Ative Salvar Como para criar uma nova inst\u00e2ncia de a\u00e7\u00e3o utilizando um nome especificado e as informa\u00e7\u00f5es neste di\u00e1logo."
    },
    { 
      "EventmgrEventDescriptionPanelAccessibleDesc","Utilize esse painel para especificar a descri\u00e7\u00e3o de filtro do evento."
    },
    { 
      "LangZhTW","Chin\u00eas (tradicional)"
    },
    { 
      "EventmgrLogTipButtonRefresh","Atualizar o log de eventos"
    },
    { 
      "EventmgrEqualTo","Igual a"
    },
    { 
      "EventmgrTimeZoneChange2","Hora do Servidor - Hora do Filtro ="
    },
    { 
      "EventmgrTimeZoneChange1","O fuso hor\u00e1rio do servidor foi alterado para"
    },
    { 
      "EventmgrEventTextTextFieldAccessibleName","Texto do Evento."
    },
    { 
      "EventmgrEndingTime","Hora de Encerramento"
    },
    { 
      "EventmgrWarningLogCountBadPerf","O n\u00famero m\u00e1ximo de eventos visualiz\u00e1veis deve ser 20000 ou menos."
    },
    { 
      "EventmgrUpdate","Atualizar"
    },
    { 
      "EventmgrType","Tipo de Vari\u00e1vel: {0}"
    },
    { 
      "EventmgrLogTipButtonPrint","Imprimir o(s) evento(s) selecionado(s)"
    },
    { 
      "EventmgrInterval","Intervalo"
    },
  };
}
