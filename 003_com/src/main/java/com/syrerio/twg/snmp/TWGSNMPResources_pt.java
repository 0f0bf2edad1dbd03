/*
 * Supplies Portuguese display text for the SNMP screens as a fixed table of key and text pairs
 * that the standard ResourceBundle machinery reads. A lookup such as getString("BR_NOT") reaches
 * the table only through getContents, which the ListResourceBundle base class calls once per
 * bundle instance to fill its internal map. The static array holds every pair, so order in the
 * array has no effect on lookup. Keys missing here are answered by the parent bundles instead.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * Portuguese ("pt") strings for the SNMP user interface, loaded through java.util.ResourceBundle
 * under the base name com.syrerio.twg.snmp.TWGSNMPResources. The "_pt" suffix is what ties this
 * class to the locale, so renaming the class or moving it to another package breaks the lookup.
 * ResourceBundle.getBundle picks this class for a Portuguese locale. Any key not listed here is
 * looked up in the parent bundles of the fallback chain, down to the base bundle. So a missing key
 * shows the fallback text instead of failing. A key spelled differently from what the callers ask
 * for is never found. Keys must therefore match the caller's keys exactly, including case, dots
 * and underscores, as in "MIBLoader.AddingImports1" or "BR_NOT".
 */
public class TWGSNMPResources_pt extends ListResourceBundle
{

    /**
     * Public and without arguments because ResourceBundle.getBundle creates the bundle by
     * reflection through a public no-argument constructor. Adding required parameters or lowering
     * the visibility would make the loader skip this class, and lookups for a Portuguese locale
     * would silently fall back to the parent bundles. The body is empty because all state lives in
     * the static contents array, which is built once when the class is initialized and shared by
     * every instance.
     */
    public TWGSNMPResources_pt()
    {
    }

    /**
     * ListResourceBundle calls this the first time a key is requested and copies each pair into a
     * map. Each inner array must have exactly two elements: a String key first, then its value. A
     * null key or a null value makes that load fail with a NullPointerException rather than just
     * missing one entry. If the same key appeared twice, the later pair would replace the earlier
     * one in the map. Every value here is a String, so getString works for any key in the table,
     * while getStringArray would fail with a ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance and every call sees the
        // same object. Because the base class copies the pairs into its own map on first use,
        // changing the array after that point would not affect lookups on a bundle that is already
        // loaded.
        return contents;
    }

    /**
     * Each row pairs a key with its Portuguese text. Non-ASCII letters are written as Java octal
     * escapes, such as \343, so the source file stays plain ASCII whatever encoding the compiler
     * assumes. Strings joined with + are compile-time constants and are merged into one value when
     * compiled. Embedded \n starts a new line wherever the text is displayed as several lines.
     * Texts with {0}, such as "CP_Recompile", hold one placeholder: passed to
     * java.text.MessageFormat with the argument "X", that value becomes "Recompilando: X". Keys
     * starting with "image.desc." are keyed by an image path and describe that icon.
     */
    private static final Object contents[][] = {
        {
            "assoc.sysobjectid.name", "ID do Objeto do Sistema SNMP"
        }, {
            "statusLabel", "Status:"
        }, {
            "Cancel", "Cancelar"
        }, {
            "MIBLoader.AvailableMIBsToolTip", "Todos os MIBs Dispon\355veis"
        }, {
            "quitMsg", "Tem certeza de que deseja sair sem salvar?"
        }, {
            "actions", "A\347\365es"
        }, {
            "clearCN", "Limpar o campo de inser\347\343o do Nome da Comunidade"
        }, {
            "MIBLoader.AvailableMIBsTitle", "MIBs Dispon\355veis"
        }, {
            "privProtocol", "Protocolo de Privacidade"
        }, {
            "BR_NotSettable", "N\343o \351 um campo configur\341vel"
        }, {
            "BR_ResetCtr", "Reconfigurar o contador?"
        }, {
            "Comp", "Compilar"
        }, {
            "Remove", "Remover"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp16on.gif", "Dispositivo SNMP, SNMP, On-line"
        }, {
            "passwordLblAccessibleDesc", "A senha do protocolo de autentica\347\343o para este perfil."
        }, {
            "BR_UNKNOWN", "Desconhecido "
        }, {
            "BR_NOT", "N\343o Acess\355vel"
        }, {
            "componentName", "SNMP"
        }, {
            "cnAccessibleName", "Campo Nome da Comunidade"
        }, {
            "MIBLoader.AddingImports2", "Esses MIBs ser\343o carregados automaticamente."
        }, {
            "MIBLoader.AddingImports1", "Os MIBs inclu\355dos possuem depend\352ncias aos seguintes MIBs:"
        }, {
            "BR_Unable", "Informa\347\365es SNMP MIB est\343o indispon\355veis."
        }, {
            "BR_SetErr", "Erro de Conjunto SNMP"
        }, {
            "timeSeconds", "segundos"
        }, {
            "VAR.sysName", "Nome do Sistema (MIB2)"
        }, {
            "BR_SetButton", "Configurar"
        }, {
            "CR_IPhlp", "O nome do host ou o endere\347o IP do dispositivo."
        }, {
            "VAR.sysLocation", "Local do Sistema (MIB2)"
        }, {
            "AddFile", "Importar"
        }, {
            "SNMPResponseError", "Ocorreu um erro ao recuperar os dados SNMP."
        }, {
            "BR_TARGET1", "Os dispositivos selecionados n\343o s\343o dispositivos SNMP."
        }, {
            "VAR.sysContact", "Contato do Sistema (MIB2)"
        }, {
            "File", "Arquivo"
        }, {
            "CP_AvailableImportsLoaded", "Importa\347\365es dispon\355veis carregadas: {0}"
        }, {
            "MIBLoader.LoadedMIBsTitle", "MIBs Carregados"
        }, {
            "CP_ImportNotFound", "N\343o \351 poss\355vel localizar a importa\347\343o: {0}"
        }, {
            "snmpVersion3", "SNMPv3"
        }, {
            "snmpVersion2", "SNMPv2c"
        }, {
            "snmpVersion1", "SNMPv1"
        }, {
            "contextIDLblAccessibleDesc", "O ID do mecanismo de contexto para este perfil."
        }, {
            "Busy", "Ocupado"
        }, {
            "MC_DUP", "Duplicar entrada OID MIB"
        }, {
            "printermc.name", "Impressora"
        }, {
            "SNMPBrowserTaskDuplicateObj", "Uma tarefa do navegador j\341 existe para o objeto especificado. \nVoc\352 deseja continuar?"
        }, {
            "typeLabel", "Tipo:"
        }, {
            "nameLabelAccessibleDesc", "O nome do tipo MIB do item selecionado."
        }, {
            "contactinfoAccessibleDesc", "As informa\347\365es de contato para o atributo do dispositivo selecionado."
        }, {
            "timeDay", "dia"
        }, {
            "CP_Start", "Iniciando compila\347\343o de MIB para {0}."
        }, {
            "EditAccessibleDesc", "Pressione o bot\343o Editar... para editar um perfil selecionado na Lista de Perfis SNMPv3."
        }, {
            "removeCommWarnPanelAccessibleDesc", "Esta \341rea de texto exibe os nomes de comunidade selecionados para remo\347\343o."
        }, {
            "MIBLoader.NoAvailableMIBs", "Nenhum MIB foi localizado no servidor."
        }, {
            "BR_READONLY", "Apenas leitura"
        }, {
            "errorDisplayHints1", "Erro: Exibi\347\343o de sugest\365es n\343o s\343o permitidas"+" para esta sintaxe. Consulte o RFC 2579: \"3.1. Mapeamento da cl\341usula DISPLAY-HINT\""
        }, {
            "password", "Senha"
        }, {
            "CreateTask", "Criar tarefa de navegador para o objeto..."
        }, {
            "BR_Decimal", "Valor de entrada apenas em decimal."
        }, {
            "BR_OBSOLETE", "Obsoleto"
        }, {
            "MIBLoader.RemovingImports2", "Esses MIBs ser\343o descarregados automaticamente."
        }, {
            "MIBLoader.RemovingImports1", "Os seguintes MIBs s\343o dependentes dos MIBs removidos:"
        }, {
            "subnetAccessibleDesc", "Digite uma m\341scara de sub-rede."
        }, {
            "CM_SelectMIB", "Selecionar MIB para Compilar"
        }, {
            "contextEngineID", "ID do Mecanismo de Contexto"
        }, {
            "snmpmof.name", "Dispositivos SNMP"
        }, {
            "addrAddTip", "Digite o Endere\347o IP acima, pressione o bot\343o Incluir ou a tecla Enter"
        }, {
            "BR.NotResponding", "N\343o respondendo"
        }, {
            "passwordTFAccessibleDesc", "Digite a senha neste campo."
        }, {
            "snmpStationIconAccessibleDesc", "\315cone da Esta\347\343o do SNMP"
        }, {
            "BR_ComboBoxAccessibleName", "Valor do Objeto"
        }, {
            "MIBLoader.AddingImportsError", "\nOs seguintes MIBs necess\341rios n\343o est\343o dispon\355veis:\n"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchind32.gif", "Dispositivo SNMP, Switch do Fibre Channel, Indeterminado"
        }, {
            "removeWarn", "Tem certeza de que deseja remover os seguintes endere\347os e suas m\341scaras de sub-rede?"
        }, {
            "profileGroupAccessibleDesc", "Este painel permite especificar as configura\347\365es dos perfis SNMP."
        }, {
            "DeleteTaskOk", "Tarefa exclu\355da com sucesso."
        }, {
            "D_invalidSN", "M\341scara de Sub-rede Inv\341lida"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchind16.gif", "Dispositivo SNMP, Switch do Fibre Channel, Indeterminado"
        }, {
            "CM_SelectLoadMIB", "Selecionar MIB para Carregar"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchoff32.gif", "Dispositivo SNMP, Switch do Fibre Channel, Off-line"
        }, {
            "CM_Exception", "Exce\347\343o do Compilador"
        }, {
            "VonClMsg", "Tem certeza de que deseja fechar esse painel? Os dados n\343o salvos "+"foram inseridos na seguinte \341rea:"
        }, {
            "timeDays", "dia(s)"
        }, {
            "AddProfileBtnAccessibleDesc", "Pressione o bot\343o Incluir para incluir este novo perfil."
        }, {
            "contextIDTFAccessibleDesc", "Digite o ID do mecanismo de contexto neste campo."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchoff16.gif", "Dispositivo SNMP, Switch do Fibre Channel, Off-line"
        }, {
            "extension.name", "Suporte SNMP"
        }, {
            "profileListAccessibleName", "Lista de Perfis do SNMPv3"
        }, {
            "D_invalidAddr", "O Endere\347o IP \351 inv\341lido. Selecione OK e retorne para o campo "+"de inser\347\343o de Endere\347o IP para corrig\355-lo."
        }, {
            "changeProperties", "Alterar as Propriedades do Dispositivo"
        }, {
            "MIBLoader.noMIBsFound", "Nenhum MIB localizado."
        }, {
            "snmpBranchIconAccessibleDesc", "\315cone da Ramifica\347\343o do SNMP"
        }, {
            "syntaxLabelAccessibleDesc", "A sintaxe do tipo MIB do item selecionado."
        }, {
            "BR_NA", "N/D"
        }, {
            "warningDate6", "Aviso: A data est\341 antes da defini\347\343o do SMI. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "warningDate5", "Aviso: A data est\341 no futuro. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "warningDate4", "Aviso: Minutos inv\341lidos na data. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "errorExports1", "Erro: As exporta\347\365es de SMIv1 s\343o permitidas apenas em "+"m\363dulos SMI."
        }, {
            "warningDate3", "Aviso: Hora inv\341lida na data. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "warningDate2", "Aviso: Dia inv\341lido na data. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "warningDate1", "Aviso: M\352s inv\341lido na data. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "lastupdated", "\332ltima Atualiza\347\343o:"
        }, {
            "Exit", "Sair"
        }, {
            "BR_ClassesPanelAccessibleName", "Informa\347\365es sobre o dispositivo"
        }, {
            "Information", "Informa\347\365es"
        }, {
            "accessLabelAccessibleDesc", "As permiss\365es de acesso do atributo do dispositivo selecionado."
        }, {
            "CM_WasNotFound", "n\343o localizado"
        }, {
            "D_defCN", "Voc\352 est\341 removendo o nome da \372ltima comunidade. O padr\343o de p\372blico"+" ser\341 inclu\355do."
        }, {
            "contactinfo", "Informa\347\365es de Contato:"
        }, {
            "errorDescriptor1", "Erro: O comprimento do descritor {0} n\343o pode ser maior que 64 caracteres. Consulte o RFC 2578: \"3.1. Chamada de Macro\""
        }, {
            "aesPriv", "AES (Advanced Encryption Standard)"
        }, {
            "SNMPBrowser", "Navegador SNMP"
        }, {
            "versionLabelAccessibleDesc", "A propriedade da vers\343o do SNMP."
        }, {
            "BR_Allowable", "Valores permitidos:"
        }, {
            "SelObjAccessibleDesc", "O objeto atual selecionado."
        }, {
            "statusLabelAccessibleDesc", "O status do atributo do dispositivo selecionado."
        }, {
            "valueLabel", "Valor"
        }, {
            "profilePanelAccessibleDesc", "Este painel permite especificar os nomes de perfil dos sistemas que possuem acesso SNMP restrito."
        }, {
            "clistAccessibleName", "Lista de Nomes da Comunidade"
        }, {
            "infoPanelAccessibleName", "Detalhes"
        }, {
            "BR_WRITEONLY", "Apenas Grava\347\343o"
        }, {
            "EditProfileBtnAccessibleDesc", "Pressione o bot\343o Salvar para salvar as altera\347\365es neste perfil."
        }, {
            "BR_DevInfo", "Informa\347\365es sobre o Dispositivo"
        }, {
            "Edit", "Editar "
        }, {
            "changePropertiesAccessibleDesc", "Pressione para alterar as propriedades do dispositivo SNMP selecionado."
        }, {
            "DeleteTaskConfirm", "Tem certeza de que deseja excluir a tarefa selecionada?"
        }, {
            "CreateTaskText", "Digite um nome descritivo para a tarefa."
        }, {
            "D_Info", "INFORMATION"
        }, {
            "BR_ResetCtr2", "Pressione o bot\343o \"Reconfigurar\" para reconfigurar o contador."
        }, {
            "timeHours", "horas"
        }, {
            "removeConfirm", "Remover Confirma\347\343o"
        }, {
            "errorSubId2", "Erro: O sub-identificador {0} est\341 fora do intervalo de 0 a 4294967295. Consulte o RFC 2578: \"7.1.3.  IDENTIFICADOR DO OBJETO\""
        }, {
            "errorSubId1", "Erro: O {0} \351 um sub-identificador formatado inadequadamente. Consulte o RFC 2578: \"7.1.3.  IDENTIFICADOR DO OBJETO\""
        }, {
            "snmpPendingIconAccessibleDesc", "\315cone Pendente do SNMP"
        }, {
            "Contents", "Conte\372do"
        }, {
            "BR_ComboBoxAccessibleDesc", "Leia ou selecione o valor do objeto atual."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp32of.gif", "Dispositivo SNMP, SNMP, Off-line"
        }, {
            "shaAuth", "SHA - HMAC"
        }, {
            "BR_TARGET", "Destinos Inv\341lidos"
        }, {
            "CM_status", "Mensagens de Status"
        }, {
            "desPriv", "DES (Data Encryption Standard)"
        }, {
            "timeSecond", "segundo"
        }, {
            "CM_NextMIB2", "Ao concluir, feche esta janela."
        }, {
            "warningDescriptor2", "Aviso: O descritor {0} cont\351m um caractere sublinhado ilegal. "+"Consulte o RFC 2578: \"3.1. Chamada de Macro\""
        }, {
            "authProtocol", "Protocolo de Autentica\347\343o"
        }, {
            "profileListAccessibleDesc", "Esta lista cont\351m nomes de perfil dos sistemas que possuem acesso SNMP restrito."
        }, {
            "BR_UnableAccessibleDesc", "Nenhuma informa\347\343o SNMP MIB est\341 dispon\355vel para visualiza\347\343o neste momento."
        }, {
            "typeLinkAccessibleDesc", "Ative este link para abrir uma nova janela que descreve este tipo "+"de atributo em detalhes maiores."
        }, {
            "snmpVersionPanelAccessibleDesc", "Este painel permite selecionar a vers\343o do SNMP que est\341 sendo utilizada."
        }, {
            "BR_SelMIBAccessibleDesc", "Selecione ou expanda um n\363 de \341rvore \340 esquerda para visualizar "+"os detalhes de um objeto."
        }, {
            "D_SelAddrFile", "Selecionar Arquivo de Endere\347o IP"
        }, {
            "BR_OutRange", "Fora de intervalo"
        }, {
            "Add", "Incluir"
        }, {
            "BR_ClassesPanelAccessibleDesc", "Uma visualiza\347\343o da \341rvore dos dispositivos SNMP ou RMON selecionados. Selecione um n\363 para visualizar os atributos de um dispositivo espec\355fico."
        }, {
            "CancelButtonAccessibleDesc", "Pressione o bot\343o Cancelar para cancelar este di\341logo."
        }, {
            "Help", "Ajuda"
        }, {
            "CR_Success2", "Cria\347\343o de Dispositivo SNMP"
        }, {
            "CR_IPAddressAccessibleDesc", "Digite o endere\347o neste campo."
        }, {
            "CM_CompileMIB", "Gerenciamento de MIB"
        }, {
            "DeleteTaskError", "N\343o foi poss\355vel excluir a tarefa."
        }, {
            "specifyIP", "Especificar Endere\347o IP"
        }, {
            "profileAddAccessibleDesc", "Pressione este bot\343o para incluir o perfil selecionado na caixa de combina\347\343o Nomes do Perfil na lista de nomes de Perfil."
        }, {
            "removeWarnPanelAccessibleDesc", "Esta \341rea de texto exibe os endere\347os selecionados para remo\347\343o."
        }, {
            "BR_SelMIBPanelAccessibleName", "Este painel exibe informa\347\365es sobre um atributo de "+"dispositivo quando um for selecionado."
        }, {
            "warningDupImport2", "Aviso: Este m\363dulo j\341 foi importado do m\363dulo SNMPv2-SMI de SMIv2."
        }, {
            "warningDupImport1", "Aviso: Este m\363dulo j\341 foi importado do m\363dulo RFC1155-SMI de SMIv1."
        }, {
            "confirmPassword", "Confirmar Senha"
        }, {
            "VAR.sysObjectID", "ID do Objeto do Sistema (MIB2)"
        }, {
            "infoPanelAccessibleDesc", "Este painel exibe os detalhes do atributo do dispositivo selecionado."
        }, {
            "MIBLoader.RemoveAll", "Remover Tudo"
        }, {
            "clistAccessibleDesc", "Esta lista cont\351m nomes de comunidade dos sistemas que possuem acesso SNMP restrito."
        }, {
            "CM_FileOpen", "Abrir Arquivo"
        }, {
            "BR_CREATE", "Leitura/Cria\347\343o"
        }, {
            "subnetListAccessibleName", "Lista de M\341scara de Sub-rede:"
        }, {
            "removeProfileConfirm", "Tem certeza de que deseja remover os perfis selecionados?"
        }, {
            "BR_InvalidValue", "Valor Inv\341lido"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snmpbr32.gif", "\315cone do Navegador SNMP"
        }, {
            "CP_Pending", "\"Solicita\347\343o pendente...\""
        }, {
            "CR_Commhlp", "O nome da comunidade utilizado para este dispositivo."
        }, {
            "timeHour", "hora"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snmpbr16.gif", "\315cone do Navegador SNMP"
        }, {
            "descLabelAccessibleDesc", "Uma descri\347\343o do atributo do dispositivo selecionado."
        }, {
            "removeCommWarnAccessibleDesc", "Ative o bot\343o 'Sim' para confirmar a remo\347\343o dos seguintes nomes de comunidade, ou 'N\343o\" para cancelar."
        }, {
            "BR_SelMIB", "Expanda a \341rvore ou selecione um MIB"
        }, {
            "importTip", "Importar do arquivo"
        }, {
            "CreateTaskOk", "Tarefa do navegador para o objeto criada com sucesso."
        }, {
            "removeCommWarn", "Tem certeza de que deseja remover o(s) seguinte(s) nome(s) de comunidade?"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_S.gif", "\315cone do Grupo de Dispositivos SNMP"
        }, {
            "clearLog", "Limpar Log"
        }, {
            "CN_NameAccessibleDesc", "Digite o nome da comunidade neste campo."
        }, {
            "contextNameTFAccessibleDesc", "Digite o nome do contexto neste campo."
        }, {
            "profileNameLblAccessibleDesc", "O nome deste perfil."
        }, {
            "nonUniqueProfile", "O nome do perfil j\341 existe."
        }, {
            "versionComboAccessibleName", "Caixa de Combina\347\343o de Vers\343o do SNMP"
        }, {
            "CR_Success", "A opera\347\343o obteve sucesso ou o dispositivo SNMP j\341 existe."
        }, {
            "privComboAccessibleDesc", "Selecione um protocolo de privacidade nesta caixa de combina\347\343o."
        }, {
            "CP_3", "Salvando objetos MIB................"
        }, {
            "BR_OPTIONAL", "Opcional"
        }, {
            "CP_2", "Resolvendo importa\347\365es de MIB"
        }, {
            "CP_1", "An\341lise de MIB conclu\355da"
        }, {
            "protocolGroupAccessibleDesc", "Este painel permite especificar as configura\347\365es do protocolo SNMP."
        }, {
            "profileComboAccessibleDesc", "Selecione um nome de perfil nesta caixa de combina\347\343o."
        }, {
            "CR_IPAddress", "Endere\347o:"
        }, {
            "removeTip", "Selecione um item da lista e pressione Remover"
        }, {
            "tableView", "Visualiza\347\343o de Tabela"
        }, {
            "CP_Done", "Compila\347\343o de MIB conclu\355da para: {0}"
        }, {
            "extension.vendor", "IBM "
        }, {
            "DeleteTask", "Excluir"
        }, {
            "snmpNodeSetIconAccessibleDesc", "\315cone do N\363 Modific\341vel do SNMP"
        }, {
            "profileRemoveAccessibleDesc", "Pressione este perfil para remover o perfil selecionado da lista de Nomes de Perfil."
        }, {
            "CM_FirstMIB", "Se voc\352 deseja gerenciar os MIBs, selecione Arquivo na parte"+" superior deste painel e selecione as op\347\365es."
        }, {
            "BR_SelDet", "Detalhes do Objeto Selecionado"
        }, {
            "organization", "Organiza\347\343o:"
        }, {
            "MIBLoader.LoadedMIBsToolTip", "MIBs para carregar"
        }, {
            "MIBLoader.CommsError", "N\343o \351 poss\355vel comunicar-se com o servidor."
        }, {
            "CM_SelectMIBAccessibleDesc", "Selecione este item de menu para procurar e compilar um MIB em seu sistema."
        }, {
            "clearLogAccessibleDesc", "Selecione Limpar Log para limpar as mensagens de status desta janela."
        }, {
            "cnAddTip", "Digite o nome da comunidade acima, pressione o bot\343o Incluir ou a tecla Enter"
        }, {
            "DeleteTaskTitle", "Excluir Tarefa"
        }, {
            "Del", "Excluir"
        }, {
            "BR_READWRITE", "Leitura/Grava\347\343o"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchoff16.gif", "Dispositivo SNMP, Switch Ethernet, Off-line"
        }, {
            "VAR.sysUpTime", "Tempo de Atividade do Sistema (MIB2)"
        }, {
            "authPasswordMismatch", "As senhas de autentica\347\343o n\343o correspondem."
        }, {
            "warningNamedNumber4", "Aviso: O n\372mero nomeado SMIv2 {0} cont\351m um caractere "+"h\355fen ilegal. Consulte o RFC 2578: \"3.1. Chamada de Macro\""
        }, {
            "confPwdLblAccessibleDesc", "A confirma\347\343o da senha do protocolo de autentica\347\343o."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp16of.gif", "Dispositivo SNMP, SNMP, Off-line"
        }, {
            "warningNamedNumber3", "Aviso: O n\372mero nomeado est\341 fora do intervalo de 0 a 127.  "+"Consulte o RFC 2578: \"7.1.4.  A constru\347\343o de BITS\""
        }, {
            "warningNamedNumber2", "Aviso: O n\372mero nomeado est\341 fora do intervalo de 1 a 2147483647.  "+"Consulte o RFC 2578: \"7.1.1.  Integer32 e INTEGER\""
        }, {
            "warningNamedNumber1", "Aviso: O n\372mero nomeado deve iniciar com o valor 1. Consulte RFC 1155: \"3.2.1.1.  Diretrizes para INTEGERS Enumerados"
        }, {
            "specifySeed", "Especifique {0} se for necess\341rio utiliz\341-lo como um valor inicial da descoberta"
        }, {
            "optionalPanelAccessibleDesc", "Este painel permite especificar os itens opcionais deste perfil."
        }, {
            "syntaxLabel", "Sintaxe:"
        }, {
            "authProtocolLblAccessibleDesc", "O protocolo de autentica\347\343o para este perfil."
        }, {
            "profileSettings", "Configura\347\365es do Perfil SNMPv3"
        }, {
            "subnetListAccessibleDesc", "Esta lista cont\351m m\341scaras de sub-rede utilizadas durante a descoberta de dispositivos SNMP."
        }, {
            "MIBLoader.Title", "Carregar MIBs"
        }, {
            "privConfPwdLblAccessibleDesc", "A confirma\347\343o da senha do protocolo de privacidade."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchon32.gif", "Dispositivo SNMP, Switch Ethernet, On-line"
        }, {
            "descPanelAccessibleDesc", "Este painel mostra uma descri\347\343o do atributo do dispositivo selecionado."
        }, {
            "D_duplicate", "Duplicar item da lista. Selecione OK e retorne \npara o campo de entrada para corrig\355-lo."
        }, {
            "pending", "Solicita\347\343o pendente..."
        }, {
            "valuePanelAccessibleName", "Valor"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchon16.gif", "Dispositivo SNMP, Switch Ethernet, On-line"
        }, {
            "SelObj", "Objeto Selecionado:"
        }, {
            "valueLabelAccessibleDesc", "O valor do objeto selecionado."
        }, {
            "removeWarnAccessibleDesc", "Ative o bot\343o 'Sim' para confirmar a remo\347\343o dos "+"seguintes endere\347os e suas m\341scaras de  sub-rede, ou 'N\343o\" para cancelar."
        }, {
            "BR_Det", "Detalhes:"
        }, {
            "subnetFieldTip", "Exemplo: 255.255.240.0 (Opcional)"
        }, {
            "BR_MANDATORY", "Obrigat\363rio"
        }, {
            "BR_UnablePanelAccessibleDesc", "Este painel exibir\341 as informa\347\365es SNMP MIB se estiverem dispon\355veis."
        }, {
            "timeMinutes", "minutos"
        }, {
            "BR_ResetButton", "Reconfigurar"
        }, {
            "CR_IPAddressLblAccessibleDesc", "O endere\347o IP do dispositivo SNMP."
        }, {
            "Community", "Editar Nome da Comunidade"
        }, {
            "versionComboAccessibleDesc", "Selecione a vers\343o SNMP padr\343o para ser utilizada para comunica\347\343o nesta caixa de combina\347\343o."
        }, {
            "Ready", "Pronto"
        }, {
            "contextNameLblAccessibleDesc", "O nome de contexto para este perfil."
        }, {
            "detailLabel", "Detalhes"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp32ind.gif", "Dispositivo SNMP, SNMP, Indeterminado"
        }, {
            "errorNumber1", "Erro: O {0} \351 um n\372mero formatado inadequadamente."
        }, {
            "BR_Choose", "Escolher um"
        }, {
            "contextName", "Nome do Contexto"
        }, {
            "removeProfWarnPanelAccessibleDesc", "Esta \341rea de texto exibe os perfis selecionados para remo\347\343o."
        }, {
            "MIBLoader.Add", "Incluir"
        }, {
            "addressListAccessibleName", "Lista de Endere\347o IP"
        }, {
            "CreateTaskAccessibleDesc", "Pressione para criar uma tarefa de navegador para o objeto selecionado."
        }, {
            "CreateTaskError", "N\343o \351 poss\355vel criar uma tarefa de navegador para o objeto."
        }, {
            "SNMPTaskDelay", "Esta tarefa estar\341 dispon\355vel imediatamente no console principal. \nPor\351m, poder\341 n\343o ser poss\355vel aplicar a tarefa em todos os sistemas \ndispon\355veis durante v\341rios minutos, enquanto o servidor estiver \ndeterminando quais sistemas suportam esta tarefa."
        }, {
            "MIBLoader.ErrorLoadingLoadedMIBs", "Ocorreu um erro ao recuperar os MIBs Carregados."
        }, {
            "RemoveAccessibleDesc", "Pressione o bot\343o Remover para remover um perfil selecionado da Lista de Perfis SNMPv3."
        }, {
            "MIBLoader.GenericLoadError2", "Alguns MIBs podem n\343o ter sido carregados."
        }, {
            "MIBLoader.GenericLoadError1", "Ocorreu um erro ao carregar os MIBs."
        }, {
            "Close", "Fechar"
        }, {
            "lastupdatedAccessibleDesc", "A data na qual o atributo de dispositivo selecionado foi modificado pela \372ltima vez."
        }, {
            "privLblAccessibleDesc", "O protocolo de privacidade para este perfil."
        }, {
            "nameLabel", "Nome:"
        }, {
            "OK", "OK"
        }, {
            "optional", "Opcional"
        }, {
            "addrFieldTip", "Exemplo: 203.0.113.16"
        }, {
            "profileName", "Nome do Perfil"
        }, {
            "MIBCompiler", "Gerenciar MIBs..."
        }, {
            "communityLabelAccessibleDesc", "Digite o nome da comunidade neste campo."
        }, {
            "userNameLblAccessibleDesc", "O nome de usu\341rio para este perfil."
        }, {
            "D_IP", "Endere\347os IP e M\341scaras de Sub-rede"
        }, {
            "BR_DevInfoAccessibleDesc", "Informa\347\365es dispon\355veis para o dispositivo SNMP atual."
        }, {
            "descTypePanelAccessibleDesc", "Este painel mostra uma descri\347\343o do tipo de MIB atual."
        }, {
            "MIBLoader.Remove", "Remover"
        }, {
            "BR_Counter", "O valor atual do contador \351:"
        }, {
            "snmpVersionAccessibleDesc", "Selecione a vers\343o de SNMP nesta caixa de combina\347\343o."
        }, {
            "userName", "Nome do Usu\341rio"
        }, {
            "errorCounter2", "Erro: Os valores padr\343o n\343o s\343o permitidos para objetos com a "+"sintaxe Counter32 ou Counter64.  Consulte o RFC 2578: \"7.1.6. Counter32\""
        }, {
            "CM_Selected", "selecionado."
        }, {
            "errorCounter1", "Erro: O acesso a Counter32 e Counter64 est\341 restrito para de leitura "+"ou acess\355vel para notifica\347\343o. Consulte o RFC 2578: \"7.1.6. Counter32\""
        }, {
            "accessLabel", "Acesso:"
        }, {
            "TWGHelpIndex", "\315ndice"
        }, {
            "Replace", "Substituir"
        }, {
            "snmpNodeIconAccessibleDesc", "\315cone do N\363 do SNMP"
        }, {
            "MOBad2", "Verifique se o suporte SNMP do cliente\nest\341 funcionando nos sistemas "+"que aparecem no\nNavegador SNMP sem o recurso de expans\343o."
        }, {
            "MOBad1", "Ocorreu um erro ao recuperar os dados SNMP \npara pelo menos um dos sistemas solicitados."
        }, {
            "md5Auth", "MD5 - HMAC"
        }, {
            "Save", "Salvar"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchind32.gif", "Dispositivo SNMP, Switch InfiniBand, Indeterminado"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp32on.gif", "Dispositivo SNMP, SNMP, On-line"
        }, {
            "valuePanelAccessibleDesc", "Este painel exibe o valor do objeto selecionado."
        }, {
            "clearIP", "Limpe os campos de inser\347\343o do Endere\347o IP e da M\341scara de Sub-rede"
        }, {
            "defaultSNMPVer", "Vers\343o padr\343o do SNMP para ser utilizado para comunica\347\343o."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchind16.gif", "Dispositivo SNMP, Switch InfiniBand, Indeterminado"
        }, {
            "setTip", "Edite o valor e pressione o bot\343o \"Configurar\"."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchoff32.gif", "Dispositivo SNMP, Switch InfiniBand, Off-line"
        }, {
            "specifyVersion", "Especificar Vers\343o de SNMP"
        }, {
            "descLabel", "Descri\347\343o:"
        }, {
            "CP_Failed", "Falha de Compila\347\343o de MIB para: {0}"
        }, {
            "snmpVersion", "Vers\343o SNMP"
        }, {
            "VAR.sysDescr", "Descri\347\343o do Sistema (MIB2)"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchoff16.gif", "Dispositivo SNMP, Switch InfiniBand, Off-line"
        }, {
            "snmpmc.name", "Dispositivo de Rede Gen\351rico"
        }, {
            "editProfile", "Editar Perfil"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchon32.gif", "Dispositivo SNMP, Switch do Fibre Channel, On-line"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.fcswitchon16.gif", "Dispositivo SNMP, Switch do Fibre Channel, On-line"
        }, {
            "VAR.engineID", "ID do Mecanismo"
        }, {
            "removeProfWarnAccessibleDesc", "Ative o bot\343o 'Sim' para confirmar a remo\347\343o dos "+"seguintes perfis, ou 'N\343o\" para cancelar."
        }, {
            "CM_statusAccessibleDesc", "As mensagens referentes ao estado atual do compilador SNMP."
        }, {
            "CM_Xmit", "Arquivo de MIB enviado para o servidor."
        }, {
            "D_IPaccessibleDesc", "Este painel permite configurar o endere\347o IP e as m\341scaras de sub-rede"+" para a descoberta de dispositivo SNMP."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchon32.gif", "Dispositivo SNMP, Switch InfiniBand, On-line"
        }, {
            "specifyCommunity", "Especificar Nome da Comunidade"
        }, {
            "MIBLoader.AvailableMIBsTitleAccessibleDesc", "Lista de todos os MIBs dispon\355veis"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.infiniswitchon16.gif", "Dispositivo SNMP, Switch InfiniBand, On-line"
        }, {
            "addressListAccessibleDesc", "Esta lista cont\351m endere\347os de valor inicial a partir do qual "+"a descoberta dos dispositivos SNMP foi iniciada."
        }, {
            "none", "Nenhuma"
        }, {
            "protocolSettings", "Configura\347\365es do Protocolo"
        }, {
            "profileNames", "Nomes do Perfil"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchind32.gif", "Dispositivo SNMP, Switch Ethernet, Indeterminado"
        }, {
            "BR_SetFail", "Configurar falha"
        }, {
            "CreateTaskTitle", "Criar Tarefa do Navegador para o Objeto..."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchind16.gif", "Dispositivo SNMP, Switch Ethernet, Indeterminado"
        }, {
            "CM_SelectLoadMIBAccessibleDesc", "Selecione este item de menu para procurar e carregar um MIB em seu sistema."
        }, {
            "replaceTip", "Selecione um item da lista, altere conforme acima, pressione o bot\343o Substituir ou a tecla Enter"
        }, {
            "confPwdTFAccessibleDesc", "Digite a senha novamente neste campo para confirmar."
        }, {
            "D_invalidSubnet", "A m\341scara de sub-rede especificada \351 inv\341lida. Selecione OK e retorne "+"para o campo de entrada de M\341scara de Sub-rede para corrig\355-lo."
        }, {
            "errorUint32", "Erro: Tipo de UInteger32 obsoleto utilizado."
        }, {
            "image.desc.com.tivoli.twg.snmp.images.enswitchoff32.gif", "Dispositivo SNMP, Switch Ethernet, Off-line"
        }, {
            "removeProfWarn", "Tem certeza de que deseja remover os seguintes perfis?"
        }, {
            "CM_NextMIB", "Se voc\352 deseja executar mais gerenciamento de MIB, selecione Arquivo na parte superior deste painel e selecione as op\347\365es."
        }, {
            "communityPanelAccessibleDesc", "Este painel permite especificar os nomes de comunidade dos "+"sistemas que possuem acesso SNMP restrito."
        }, {
            "addProfile", "Incluir Perfil"
        }, {
            "typeDetails", "Detalhes do Tipo:"
        }, {
            "MIBLoader.LoadedMIBsTitleAccessibleDesc", "Lista de todos os MIBs carregados atualmente."
        }, {
            "Error", "Erro"
        }, {
            "CR_Dischlp", "Permite que o novo dispositivo seja o valor inicial em todas as opera\347\365es de descobertas subseq\374entes."
        }, {
            "subnetmaskField", "M\341scara de Sub-rede"
        }, {
            "warningReadOnlyProfile", "Este perfil n\343o pode ser alterado porque ele est\341 atualmente em uso."
        }, {
            "CP_Recompile", "Recompilando: {0}"
        }, {
            "timeMinute", "minuto"
        }, {
            "CP_CompileUnknown", "Interrompendo para obter importa\347\365es desconhecidas: {0}"
        }, {
            "errorDate3", "Erro: Fuso hor\341rio impr\363prio para a data. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "errorDate2", "Erro: Formato de data impr\363prio. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "MIBCompiler.Description", "Exibe e gerencia os arquivos de MIB (Management Information Base) que est\343o dispon\355veis no servidor de gerenciamento do IBM Systems Director."
        }, {
            "errorDate1", "Erro: Comprimento de data impr\363prio. Consulte o RFC 2578: \"2. Defini\347\365es\""
        }, {
            "Clear", "Limpar"
        }, {
            "typeLabelAccessibleDesc", "O tipo do atributo do dispositivo selecionado."
        }, {
            "BR_Success", "A opera\347\343o foi conclu\355da com \352xito."
        }, {
            "SNMPBrowser.Description", "Fornece gerenciamento baseado em SNMP, resolu\347\343o de problemas "+"ou monitoramento do desempenho dos dispositivos SNMP."
        }, {
            "privPwdLblAccessibleDesc", "A senha do protocolo de privacidade para este perfil."
        }, {
            "communityName", "Nome da Comunidade"
        }, {
            "profileNameTFAccessibleDesc", "Digite o nome do perfil neste campo."
        }, {
            "warningType1", "Aviso: Utilize TEXTUAL-CONVENTION para designa\347\365es de tipo em "+"SMIv2. Consulte o RFC 2576: \"2.1.1.  Defini\347\365es de Objeto\""
        }, {
            "authComboAccessibleDesc", "Selecione um protocolo de autentica\347\343o nesta caixa de combina\347\343o."
        }, {
            "BR_CURRENT", "Atual"
        }, {
            "SNMPBrowserTaskDuplicateName", "Uma tarefa do navegador j\341 existe com o nome especificado."
        }, {
            "MIBLoader.ErrorLoadingAvailableMIBs", "Ocorreu um erro ao recuperar os MIBs dispon\355veis."
        }, {
            "organizationAccessibleDesc", "O nome da organiza\347\343o respons\341vel do atributo do dispositivo selecionado."
        }, {
            "addrField", "Endere\347o IP"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_L.gif", "\315cone do Grupo de Dispositivos SNMP"
        }, {
            "BR_DEP", "Reprovada"
        }, {
            "image.desc.com.tivoli.twg.snmp.images.snp16ind.gif", "Dispositivo SNMP, SNMP, Indeterminado"
        }, {
            "D_CN", "Nomes da Comunidade"
        }, {
            "userNameTFAccessibleDesc", "Digite o nome de usu\341rio neste campo."
        }, {
            "snmpNotRespIconAccessibleDesc", "\315cone do SNMP N\343o Respondendo"
        }, {
            "BR_SetButtonAccessibleDesc", "Pressione para definir o valor do objeto selecionado."
        }, {
            "AddAccessibleDesc", "Pressione o bot\343o Editar... para incluir um perfil na Lista de Perfis SNMPv3."
        }, {
            "CN_Name", "Nome da Comunidade:"
        }, {
            "privacyPasswordMismatch", "As senhas de privacidade n\343o correspondem."
        }, {
            "CR_Fail_CantCreate", "O dispositivo especificado ({0}) com o nome da comunidade ou do perfil fornecidos n\343o \351 um dispositivo SNMP."
        }, {
            "subnetAccessibleName", "M\341scara de Sub-rede"
        }, {
            "CR_DISC", "Utilizar como um valor inicial da descoberta"
        }, {
            "errorStatus1", "Erro: Tipo de status ilegal {0} declarado. Consulte o RFC 2578: \"7.4.  Mapeamento da cl\341usula STATUS\""
        }, {
            "BR_SNMPset", "Conjunto de SNMP"
        }
    };

}
