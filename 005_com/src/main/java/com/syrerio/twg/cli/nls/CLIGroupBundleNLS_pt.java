/*
 * Supplies the Portuguese text for the dircli group commands lsgp, mkgp, chgp and rmgp as one
 * table of key/value pairs that ResourceBundle lookup reads through getContents. The table holds
 * four kinds of text. Usage screens and manual-page pieces sit under usage.display and manpage
 * keys. Usage and execution errors and warnings sit under usage.err, exec.err and exec.warn.
 * Verbose success notes sit under msg.verbose. The only state is the static contents array, which
 * is built once when the class loads and then read-only as far as this class goes.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _pt suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Portuguese locale. It does this when given the base name
 * com.syrerio.twg.cli.nls.CLIGroupBundleNLS. A key missing here is looked up in the parent bundle
 * for that base name, if one exists; otherwise getString throws MissingResourceException. Renaming
 * the class or moving it out of the package breaks that lookup without any compile error. Keys
 * must match, character for character, the keys the callers and the other language bundles use.
 */
public class CLIGroupBundleNLS_pt extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when the first key is looked up, not by the command code.
     * ListResourceBundle then copies the pairs into its own lookup map. Each row must be a
     * two-element array whose first element is a non-null String key and whose second is a
     * non-null value. A row of another shape or a null entry makes that first lookup fail with an
     * exception. In that case none of the keys in the file can be resolved.
     */
    public Object[][] getContents() {

        // Hands back the static table itself, so every call yields the same array object that the
        // class initializer filled in.
        return contents;

    }

    private static final Object contents[][] = {
 {"msg.verbose.MKGPSuccess",
        "O seguinte grupo foi criado com \u00eaxito: {0}\n"}
        ,
  {"manpage.chgp.header.operands",
"\nOperandos:\nO comando chgp pode utilizar um nome ou ID de grupo como um operando. Isso \u00e9\nnecess\u00e1rio se a op\u00e7\u00e3o -f | --file n\u00e3o for emitida.\n\nOp\u00e7\u00f5es:"
},
  {"exec.warn.MKGPTaskInvisible",
        "Voc\u00ea criou um grupo baseado na tarefa que utiliza tarefa sem um \u00edcone.\nVoc\u00ea n\u00e3o pode visualizar a defini\u00e7\u00e3o de grupo utilizando o Console do IBM Director: {0}\n"}, {"manpage.option.rename.chgp",
"\n-m | --move new_name\nRenomeia o grupo de destino para new_name.\n"},
{"usage.err.ActionNotChosen",
"Erro de uso: Voc\u00ea deve especificar uma opera\u00e7\u00e3o.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"},
{"msg.verbose.RMGPGrpCatSuccess",
"A seguinte categoria do grupo foi removida com \u00eaxito: {0}\n"}, {"manpage.option.long",
"\n-l | --long\nEspecifica que a sa\u00edda \u00e9 exibida no seguinte formato:\n\n<group_name>\nGP.name =<string>\nGP.type = ManagedObject | Static | GroupCategory | Task\nGP.readonly = true | false\nGP.deletable = true | false\nGP.members = {'mo_name1', 'mo_name2'...}\nGP.definition = {'obj_name1','obj_name2',...}\n"},
{"usage.err.CHGPCInvalidNumberOfGroups",
"Erro de uso: Utilize a op\u00e7\u00e3o -f para modificar mais de um grupo ao mesmo tempo.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"}, {"usage.display.lsgp",
"\nUso: dircli lsgp [-h | --help] [-L language]\n\ndircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n[-A key_1,key_2,...key_n [-s] | -F | -l ]\n[-f file | -n list | [-N] list]\n\n-A | --attribute key_1,key_2,...key_n\nEspecifica os grupos de atributos que s\u00e3o exibidos\n-d | --delimiter symbol\nEspecifica o delimitador utilizado para separar conjuntos de dados\n-F | --format\nEspecifica que a sa\u00edda \u00e9 exibida em um formato adequado\npara redire\u00e7\u00e3o\n-f | --file file\nDestina os objetos especificados em um arquivo ou pipe de entrada padr\u00e3o\n-h | -?\nLista a ajuda abreviada\n--help\nLista a ajuda completa (equivalente a uma man page)\n-L | --lang language\nEspecifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado\n-l | --long\nEspecifica que a sa\u00edda \u00e9 exibida no formato longo\n-N | --groups list\nDestina os grupos especificados na lista de nomes ou IDs de grupo\n-n | --names list\nDestina os objetos gerenciados especificados na lista de\nnomes ou IDs de objeto gerenciado\n-o | --oid\nEspecifica que o ID do objeto \u00e9 exibido, al\u00e9m de\noutras informa\u00e7\u00f5es\n-p | --pipe\nEspecifica que apenas o ID do objeto \u00e9 exibido\n-s | --sort\nClassifica a sa\u00edda com base no valor do primeiro atributo\nespecificado\n-v | --verbose\nGrava mensagens detalhadas para a sa\u00edda padr\u00e3o\n"},
{"manpage.option.force.mkgp",
"\n-c | --force\nFor\u00e7a a cria\u00e7\u00e3o de um grupo din\u00e2mico utilizando valores de invent\u00e1rio\nn\u00e3os descobertos.\n"}, {"msg.verbose.RMGPGrpSuccess",
"O seguinte grupo foi removido com \u00eaxito: {0}\n"},
{"manpage.rmgp.trailer",
"\nStatus de sa\u00edda:\n0  = O grupo foi exclu\u00eddo com \u00eaxito.\n1  = Ocorreu um erro de uso.\n10 = O arquivo n\u00e3o foi localizado.\n21 = Um grupo n\u00e3o foi localizado.\n25 = Ocorreu um erro de formata\u00e7\u00e3o de n\u00famero.\n50 = O grupo \u00e9 de leitura.\n52 = O grupo n\u00e3o pode ser exclu\u00eddo.\n\nExemplos:\n1. O seguinte comando exclui group1 e group2:\ndircli rmgp group1,group2\n\n2.  O seguinte comando exclui os grupos especificados em\nfile.txt:\ndircli rmgp -f file.txt\n"}, {"manpage.option.names.1",
"\n-n | --names list\nLista os grupos aos quais os objetos gerenciados especificados pertencem.\n"},
 {"usage.err.CHGPFInvalidGroup",
"Erro de uso: O seguinte grupo n\u00e3o pode ser localizado: {0}\nVerifique o arquivo de entrada.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"}, {"manpage.option.groups.1",
"\n-N | --groups list\nLista informa\u00e7\u00f5es para os grupos especificados.\n"},
{"manpage.chgp.header.main",
"\nComando chgp\n\nProp\u00f3sito:\nchgp - modifica grupos\n"},
{"manpage.rmgp.header.operands",
"\nOperandos:\nO comando rmgp utiliza uma lista de entrada como um operando. Este pode ser\num argumento para a op\u00e7\u00e3o -f ou -N.\n\nOp\u00e7\u00f5es:"},
{"usage.err.NoOperandsSupportedWithFileOption",
"Erro de uso: Os operandos n\u00e3o podem ser utilizados com a op\u00e7\u00e3o -f.\nOs seguintes argumentos n\u00e3o s\u00e3o v\u00e1lidos: {0}\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"}, {"exec.err.MkgpTypeInvalid",
"Erro de execu\u00e7\u00e3o: O seguinte tipo de grupo n\u00e3o \u00e9 v\u00e1lido: {0}\n"},
 {"msg.verbose.CHGPExtended",
"O seguinte grupo foi estendido com \u00eaxito: {0}\n"}, {"usage.display.rmgp",
"\nUso: dircli rmgp [-h | --help] [-L language]\n\ndircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n\n-f | --file file\nEspecifica que os dados sobre os grupos s\u00e3o fornecidos utilizando um\narquivo de entrada ou o pipe de entrada padr\u00e3o\n-h | -?\nLista a ajuda abreviada\n--help\nLista a ajuda completa (equivalente a uma man page)\n-L | --lang language\nEspecifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado\n-N | --groups group_list\nEspecifica que os dados sobre os grupos s\u00e3o fornecidos utilizando uma\nlista separada por v\u00edrgula\n-v | --verbose\nGrava mensagens detalhadas para a sa\u00edda padr\u00e3o\n"},
{"usage.err.CHGPFInvalidNumberOfGroups",
"Erro de uso: Dois ou mais grupos especificados resolvem para o mesmo grupo.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"}, {"manpage.option.dynamic.mkgp",
"\n-D | --dynamic criterialist\nCria um grupo din\u00e2mico com base nos crit\u00e9rios de invent\u00e1rio.\nAs informa\u00e7\u00f5es de crit\u00e9rios est\u00e3o dispon\u00edveis executando o comando lsinv.\nO formato de crit\u00e9rios:\nINV.table.column op value\n\nOs relacionamentos aninhados entre os crit\u00e9rios s\u00e3o permitidos, mas devem\nser separados por par\u00eanteses.\nff \u00e9 um formato de relacionamento geral:\n((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n"},
{"manpage.option.file.2.mkgp",
"\nExemplo:\ngroup1:Static:mo_id1,mo_id2,...\ngroup2:Task:task_id1,task_id2,..\ngroup3:GroupCategory:group_id1,group_id2,...\ngroup4:Dynamic:((criteria_id1 op value) rel \n(criteria_id2 op value)...)\n"}, {"manpage.mkgp.header.synopsis",
"\nSinopse:\ndircli mkgp [-h | --help] [-L language]\n\ndircli mkgp [-L language] [-v][-c]\n{-f file | {-n list | -T list | -N list | -D criterialist}\n<group_name>}\n"},
  {"exec.err.ChgpDefInvalid",
        "Erro de execu\u00e7\u00e3o: O seguinte formato de dados de entrada n\u00e3o \u00e9 v\u00e1lido: {0}\n"}, {"manpage.option.tasks.mkgp",
"\n-T | --tasks list\nCria um grupo baseado na tarefa. list \u00e9 uma lista separada por v\u00edrgula\nde nomes de tarefa, IDs de tarefa ou cadeias de ID da tarefa.\n"},
  {"exec.err.FormatDupDefinitionV",
        "Os seguintes objetos n\u00e3o s\u00e3o exclusivos: {0}\n"}, {"exec.err.GrpNotCreated",
"Erro de execu\u00e7\u00e3o: O seguinte grupo n\u00e3o foi criado, porque nenhuma defini\u00e7\u00e3o v\u00e1lida foi especificada: {0}\n"},
 {"usage.err.GroupIsReadOnly",
"Erro de uso: O grupo \u00e9 de leitura e n\u00e3o pode ser alterado.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"}, {"usage.display.mkgp",
"\nUso: dircli mkgp [-h | --help] [-L language]\n\ndircli mkgp [-L language] [-v] [-c]\n{-f file | {-n list | -T list | -N list | -D criterialist}\n<group_name>}\n\n-c | --force\nFor\u00e7a a cria\u00e7\u00e3o de um grupo com base em um valor de invent\u00e1rio\nn\u00e3o descoberto anteriormente. Utilize apenas com a op\u00e7\u00e3o -D.\n-D | --dynamic\nCria um grupo de objetos gerenciados com base nos crit\u00e9rios do \ninvent\u00e1rio dispon\u00edvel\n-f | --file file\nCria os grupos que s\u00e3o especificados no arquivo\nou no pipe de entrada padr\u00e3o\n-h | -?\nLista a ajuda abreviada\n--help\nLista a ajuda completa (equivalente a uma man page)\n-L | --lang language\nEspecifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado\n-N | --groups list\nCria uma categoria de grupo que cont\u00e9m os grupos especificados\nna lista\n-n | --names list\nCria um grupo est\u00e1tico que cont\u00e9m os objetos gerenciados\nespecificados nos nomes ou IDs de\nobjeto gerenciado da lista\n-T | --tasks list\nCria um grupo din\u00e2mico de objetos gerenciados que suportam as\ntarefas especificadas na lista\n-v | --verbose\nGrava mensagens detalhadas para a sa\u00edda padr\u00e3o\ngroup_name\nEspecifica o nome do grupo que \u00e9 criado\n"},  {"exec.err.GrpCatFailure",
  "Erro de execu\u00e7\u00e3o: dircli falhou ao criar uma categoria de grupo e gerou o seguinte erro: {0}\n"}, {"usage.err.TargetGroupCannotBeChanged",
"Erro de uso: N\u00e3o \u00e9 poss\u00edvel incluir ou remover objetos gerenciados de um grupo din\u00e2mico.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"},
 {"manpage.chgp.header.description",
"\nDescri\u00e7\u00e3o:\nO comando chgp modifica grupos {0}. Voc\u00ea pode incluir ou remover\nobjetos gerenciados; tamb\u00e9m pode renomear grupos.\n"},
 {"manpage.option.attrib",
"\n-A | --attribute attrKey,attrKey,...\nEspecifica os valores de atributos de grupo que s\u00e3o exibidos. Os atributos\nde grupo devem ser separados por v\u00edrgulas. Os atributos de grupo v\u00e1lidos\nincluem o seguinte:\n\nGP.name         O nome do grupo\nGP.type         O tipo de grupo\nGP.readonly     True ou false\nGP.deletable    True ou false\nGP.members      Lista todos os objetos gerenciados que pertencem aos\ngrupos de destino\nGP.definition   As informa\u00e7\u00f5es exibidas variam de acordo\ncom o valor de GP.type:\no (GP.type = Static) Lista todos os objetos\ngerenciados que pertencem aos grupos de destinos\no (GP.type = Task) Lista as tarefas definidas\npara os grupos de destino\no (GP.type = GroupCategory) Lista os grupos\nque pertencem \u00e0 categoria do grupo\no (GP.type = ManagedObject) Lista\nos tipos de objeto gerenciado para os grupos de destino\nOutros tipos de grupo n\u00e3o s\u00e3o suportados.\n"}, {"manpage.lsgp.trailer",
"\nStatus de sa\u00edda:\n0  = Os grupos foram listados com \u00eaxito.\n1  = Ocorreu um erro de uso.\n10 = O arquivo n\u00e3o foi localizado.\n20 = Um objeto gerenciado n\u00e3o foi localizado.\n21 = Um grupo n\u00e3o foi localizado.\n25 = Ocorreu um erro de formata\u00e7\u00e3o de n\u00famero.\n\nExemplos:\n1. O comando a seguir lista os nomes e IDs de objeto exclusivo para os\ngrupos {0}:\ndircli lsgp -o\n\n2. O seguinte comando lista todos os atributos para os grupos especificados\nno arquivo /tmp/groups:\ndircli lsgp -l -f /tmp/groups\n"}, {"manpage.option.file.rmgp",
"\n-f | --file list\nExclui os grupos especificados em um arquivo ou o canal de entrada\npadr\u00e3o. Os grupos devem ser separados por v\u00edrgulas ou quebras de linha.\n"},
 {"exec.err.MkgpInvalidConditional",
"Erro de execu\u00e7\u00e3o: Os seguintes crit\u00e9rios n\u00e3o s\u00e3o v\u00e1lidos:{0}\n"}, {"exec.err.MkgpDynamicInvalidColVal",
"Erro de execu\u00e7\u00e3o: O seguinte valor da coluna n\u00e3o \u00e9 v\u00e1lido: {0}\n"},
{"manpage.mkgp.trailer",
"\nStatus de sa\u00edda:\n0  = O grupo foi criado com \u00eaxito.\n1  = Ocorreu um erro de uso.\n10 = O arquivo n\u00e3o foi localizado.\n20 = Um objeto gerenciado n\u00e3o foi localizado.\n21 = Um grupo n\u00e3o foi localizado.\n22 = Uma tarefa n\u00e3o foi localizada.\n25 = Ocorreu um erro de formata\u00e7\u00e3o de n\u00famero.\n50 = Uma defini\u00e7\u00e3o de grupo especificada n\u00e3o era v\u00e1lida.\n51 = Nenhuma defini\u00e7\u00e3o de grupo v\u00e1lida foi especificada.\n52 = Crit\u00e9rios de grupo din\u00e2mico n\u00e3o eram v\u00e1lidos.\n\nExemplos:\n1. O seguinte comando cria um grupo est\u00e1tico que cont\u00e9m dois\nobjetos gerenciados:\ndircli mkgp -n node1,node2 groupname1\n\n2. O seguinte comando criou um grupo din\u00e2mico que suporta a tarefa\nNavegador CIM:\ndircli mkgp -T \"CIM Browser\" CIM\n\n3. O seguinte comando cria um grupo utilizando os dados em um\narquivo de entrada:\ndircli mkgp -f filename1\n\n4.  O seguinte comando cria um grupo din\u00e2mico utilizando uma lista de\ncrit\u00e9rios:\ndircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\nAND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\ndynamicname1\n"},
{"exec.err.MkmoDefInvalid",
        "Erro de execu\u00e7\u00e3o: O seguinte grupo n\u00e3o \u00e9 v\u00e1lido: {0}\n"}, {"usage.err.NoGrpName",
"Erro de uso: O nome do grupo n\u00e3o foi especificado.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"},
  {"manpage.mkgp.header.operands",
"\nOperandos:\nO comando mkgp pode utilizar um nome de grupo como um operando. O nome do grupo\n\u00e9 necess\u00e1rio se a op\u00e7\u00e3o -f | --file n\u00e3o for emitida.\n\nOp\u00e7\u00f5es:\n"}, {"manpage.option.format",
"\n-F | --format\nEspecifica que a sa\u00edda \u00e9 exibida no seguinte formato:\n\nGP.name:GP.type:GP.definition\n\nA sa\u00edda pode ser salva como um arquivo de defini\u00e7\u00e3o do grupo ou\nutilizada como entrada para o comando mkgp. Os valores para as chaves de\natributos group- s\u00e3o, com uma exce\u00e7\u00e3o, iguais aos listados\npara a op\u00e7\u00e3o -A. Aqui, o valor de GP.definition \u00e9\no ID da cadeia de tarefas.     \n\nVoc\u00ea n\u00e3o pode utilizar esta op\u00e7\u00e3o com grupos din\u00e2micos ou de\nobjeto gerenciado. Utilize a op\u00e7\u00e3o verbose para garantir que uma lista\nde grupos que n\u00e3o sejam processados seja exibida.\n\n{0} gera um erro se grupos est\u00e1ticos ou de categoria do grupo\ncontiverem objetos gerenciados com nomes que n\u00e3o s\u00e3o exclusivos Utilize a\nop\u00e7\u00e3o verbose para garantir que uma lista de objetos gerenciados com\nnomes n\u00e3o-exclusivos seja exibida.\n"},
{"manpage.lsgp.header",
"\nComando lsgp\n\nFinalidade\nlsgp - lista os grupos {0}\n\nSinopse:\ndircli lsgp [-h | --help] [-L language]\n\ndircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n[-A key_1,key_2,...key_n [-s] | -F | -l ]\n[-f file | -n list | [-N] list]\n\nDescri\u00e7\u00e3o:\nO comando lsgp lista os grupos {0}. Se nenhum operando ou op\u00e7\u00e3o\nfor emitido, o comando listar\u00e1 todos os grupos definidos atualmente.\nSe nenhuma op\u00e7\u00e3o de exibi\u00e7\u00e3o for especificada, ent\u00e3o apenas o nome do\ngrupo ser\u00e1 exibido. Observe que o nome do grupo n\u00e3o pode ser exclusivo.\nUse o sinalizador -o para assegurar que o ID de grupo exclusivo seja\nexibido.\n\nOperandos:\nO comando lsgp utiliza opcionalmente uma lista de grupos como um operando.\nA lista de grupos tamb\u00e9m pode ser precedida pelo sinalizador -N.\n\nOp\u00e7\u00f5es:\n"},
 {"exec.err.GroupNotContain",
"Erro de execu\u00e7\u00e3o: O grupo n\u00e3o cont\u00e9m todos os objetos de destino para remo\u00e7\u00e3o.\nApenas os objetos que est\u00e3o no grupo ser\u00e3o removidos.\n"},   {"manpage.mkgp.header.main",
"\nComando mkgp\n\nProp\u00f3sito:\nmkgp - cria um grupo {0}\n"},{"manpage.option.names.mkgp",
"\n-n | --names list\nCria um grupo est\u00e1tico. list \u00e9 uma lista separada por v\u00edrgula\nde nomes de objeto gerenciado ou IDs de objeto exclusivo.\n"},
{"manpage.option.extend.chgp",
"\n-e | --extend list\nInclui objetos no grupo. list \u00e9 uma lista separada por v\u00edrgula\nde objetos e depende do tipo de grupo destinado:\no (Static) Uma lista separada por v\u00edrgula de nomes ou IDs de\nobjeto gerenciado\no (Task)   Uma lista separada por v\u00edrgula de nomes de tarefa,\nIDs de tarefa ou cadeias de ID de tarefa\no (Group category) Uma lista separada por v\u00edrgula de nomes de grupo\nou IDs de grupo\n"},
{"manpage.rmgp.header.main",
"\nComando rmgp\n\nProp\u00f3sito:\nrmgp - Exclui grupos {0}\n"},
{"usage.display.chgp",
"\nUso: dircli chgp [-h | --help] [-L language]\n\ndircli chgp [-L language] [-v]\n{-f file | {-e list | -r list | -m new_name} <group>}\n\n-e | --extend list\nEspecifica os objetos gerenciados a serem inclu\u00eddos\n-f | --file file\nEspecifica o arquivo que cont\u00e9m a lista de grupos a serem alterados\n-h | -?\nLista a ajuda abreviada\n--help\nLista a ajuda completa (equivalente a uma man page)\n-L | --lang language\nEspecifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado\n-m | --move new_name\nEspecifica o novo nome do grupo\n-r | --remove list\nEspecifica os objetos gerenciados a serem removidos\n-v | --verbose\nGrava mensagens detalhadas para a sa\u00edda padr\u00e3o\n<group>\nIdentifica o grupo a ser modificado\n"},
 {"exec.warn.NotTargetedGrpNotValidWithFV",
        "Aviso de execu\u00e7\u00e3o: Os seguintes tipos de grupo n\u00e3o s\u00e3o suportados e n\u00e3o foram processados: {0}\nOs seguintes grupos n\u00e3o foram processados: {1}\n"}, {"exec.err.TargetedGrpNotValidWithF",
        "Erro de execu\u00e7\u00e3o: Os seguintes tipos de grupo n\u00e3o s\u00e3o suportados e n\u00e3o foram processados: {0}\nOs seguintes grupos n\u00e3o foram processados: {1}\n"},
 {"manpage.option.remove.chgp",
"\n-r | --remove list\nRemove objetos do grupo. list \u00e9 uma lista separada por v\u00edrgula\nde objetos e depende do tipo de grupo destinado:\no (Static) Uma lista separada por v\u00edrgula de nomes ou IDs de\nobjeto gerenciado\no (Task)   Uma lista separada por v\u00edrgula de nomes de tarefa,\nIDs de tarefa ou cadeias de ID de tarefa\no (Group category) Uma lista separada por v\u00edrgula de nomes de grupo\nou IDs de grupo\n"},
 {"exec.err.GrpUndeletable",
        "Erro de execu\u00e7\u00e3o: O seguinte grupo n\u00e3o pode ser exclu\u00eddo: {0}\n"}, {"manpage.option.groups.rmgp",
"\n-N | --groups group_list\nExclui os grupos especificados em uma lista separada por v\u00edrgula.\n"},
  {"manpage.chgp.header.synopsis",
"\nSinopse:\ndircli chgp [-h | --help] [-L language]\n\ndircli chgp [-v] [-L language]\n{-f file | {-e list | -r list | -m new_name} <group>}\n"},
{"manpage.option.pipe",
"\n-p | --pipe\nLista apenas os OIDs (IDs de Objeto). O nome do objeto\nn\u00e3o \u00e9 exibido. A op\u00e7\u00e3o -p pode ser combinada com as op\u00e7\u00f5es -l\ne -A; tamb\u00e9m pode ser utilizada com o comando lsgp\nsozinho.\n"},
{"manpage.mkgp.header.description",
"\nDescri\u00e7\u00e3o:\nO comando mkgp cria um grupo {0}. Voc\u00ea pode criar os\nseguintes tipos de grupos:\no Est\u00e1tico (Static)\no Baseado na tarefa (Task)\no Categoria do grupo (GroupCategory)\no Grupos Din\u00e2micos (Dynamic)\nO tipo de grupo criado \u00e9 determinado pelas op\u00e7\u00f5es emitidas\ncom o comando mkgp.\n"},
   {"msg.verbose.CHGPChanged",
        "O seguinte grupo foi alterado com \u00eaxito: {0}\n"}, {"msg.verbose.CHGPReduced",
"O seguinte grupo foi reduzido com \u00eaxito: {0}\n"}, {"exec.err.FormatDupDefinition",
"Erro de execu\u00e7\u00e3o: O seguinte grupo cont\u00e9m objetos sem nomes exclusivos: {0}\n"},
{"manpage.option.oid",
"\n-o | --oid\nLista os OIDs (IDs de Objeto), al\u00e9m de outras informa\u00e7\u00f5es.\nA op\u00e7\u00e3o -o pode ser usada com as op\u00e7\u00f5es -l e -A; tamb\u00e9m\npode ser usado com o comando lsgp sozinho.\n"},
 {"manpage.option.file.1.mkgp",
"\n-f | --file filename\nCria grupos com base na defini\u00e7\u00e3o especificada em um arquivo ou\nno canal de entrada padr\u00e3o. filename deve ser um dos seguintes:\no  O nome completo do arquivo de entrada.\no  Um tra\u00e7o (-). Os dados s\u00e3o lidos do canal de entrada\npadr\u00e3o e podem ser a sa\u00edda do comando lsgp -F.\n\nOs dados de entrada devem utilizar o seguinte formato:\n\n<group_name>:<group_type>:<list>\n\nem que:\no <groupname> \u00e9 o nome do grupo criado\no <group_type> \u00e9 uma das seguintes cadeias:\n- Static\n- Task\n- GroupCategory\n- Dynamic\no <list> depende do tipo de grupo criado:\n- (Static)         Uma lista separada por v\u00edrgula de\nnomes ou IDs de objeto gerenciado\n- (Task)           Uma lista separada por v\u00edrgula de nomes de tarefa, \nIDs de tarefa ou cadeias de ID de tarefa\n- (Group category) Uma lista separada por v\u00edrgula de nomes de grupo\nou IDs de grupo\n- (Dynamic)        Uma lista de crit\u00e9rios do invent\u00e1rio ou \nrelacionamentos de crit\u00e9rios separados por\npar\u00eanteses\nCada defini\u00e7\u00e3o de grupo no arquivo de entrada deve ser separada por\numa linha em branco.\n"},
 {"manpage.chgp.trailer",
"\nStatus de sa\u00edda:\n0  = O grupo foi modificado com \u00eaxito.\n1  = Ocorreu um erro de uso.\n10 = O arquivo n\u00e3o foi localizado.\n21 = Um grupo n\u00e3o foi localizado.\n25 = Ocorreu um erro de formata\u00e7\u00e3o de OID.\n50 = Um grupo \u00e9 de leitura.\n51 = Um grupo n\u00e3o pode ser modificado.\n\nExemplos:\n1. O seguinte comando remove um objeto gerenciado nomeado \"websrv1\"\ndo grupo est\u00e1tico nomeado \"webgrp\":\ndircli chgp -r websrv1 webgrp\n\n2. O seguinte comando inclui as tarefas \"Controle Remoto\" e \"Sess\u00e3o\nRemota\" para o grupo baseado em tarefa nomeado \"RemoteGroup\":\ndircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n\n3. O seguinte comando altera o nome de \"RemoteGroup\" para\n\"RemoteTaskGroup\":\ndircli chgp -m RemoteTaskGroup RemoteGroup\n"}, {"manpage.option.groups.mkgp",
"\n-N | --groups list\nCria uma categoria de grupo. list \u00e9 uma lista separada por v\u00edrgula\nde nomes de grupo ou IDs de grupo exclusivo.\n"},
{"msg.verbose.MKGPForceValue",
"For\u00e7ando um crit\u00e9rio do invent\u00e1rio n\u00e3o descoberto.\n"},  {"manpage.rmgp.header.synopsis",
"\nSinopse:\ndircli rmgp [-h | --help] [-L language]\n\ndircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n"},
{"manpage.rmgp.header.description",
"\nDescri\u00e7\u00e3o:\nO comando rmgp exclui um grupo {0}. Nem todos os grupos podem ser\nexclu\u00eddos.\n"},
{"manpage.option.file.chgp",
"\n-f | --file filename\nModifica grupos com base na defini\u00e7\u00e3o especificada em um arquivo ou\nno canal de entrada padr\u00e3o. filename deve ser um dos seguintes:\no  O nome completo do arquivo de entrada.\no  Um tra\u00e7o (-). Os dados s\u00e3o lidos do canal de entrada\npadr\u00e3o e podem ser a sa\u00edda do comando lsgp -F.\n\nOs dados de entrada devem utilizar o seguinte formato:\n\n<group>:<operation>:<list>\n\nem que:\no <group> \u00e9 o nome ou ID exclusivo do grupo.\no <operation> \u00e9 uma das seguintes cadeias:\n- extend\n- move\n- remove\no <list> depende do tipo de grupo a ser modificado:\n- (Static)         Uma lista separada por v\u00edrgula de\nnomes ou IDs de objeto gerenciado\n- (Task)           Uma lista separada por v\u00edrgula de nomes de tarefa, \nIDs de tarefa ou cadeias de ID de tarefa\n- (Group category) Uma lista separada por v\u00edrgula de nomes de grupo\nou IDs de grupo\nCada defini\u00e7\u00e3o de altera\u00e7\u00e3o no arquivo de entrada deve ser separado por\numa quebra de linha.\n\nExemplo:\ngroup1:extend:mo_id1,mo_id2,...\ngroup2:remove:task_id1,task_id2,...\n0x300A:extend:group_id1,group_id2,...\nOldName:move:NewName\n"}
 };
}
