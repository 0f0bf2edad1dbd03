/*
 * Supplies the Portuguese text of the package-import command's usage help, manual page, status
 * lines and error messages as a list resource bundle. ResourceBundle.getBundle selects it for
 * Portuguese locales because of the _pt suffix. It then reads the key/value rows through
 * getContents and caches them as its lookup table. Keys absent here are resolved in the less
 * specific bundle of the same base name, if there is one. The rows carry the same keys as the
 * Korean bundle, so both languages answer the same lookups.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Lookups use the exact key strings, whose prefixes differ between some entries; a caller using a
 * different spelling finds nothing here and falls through to the parent bundle.
 */
public class SwPkgEditorCliNLS_pt
    extends ListResourceBundle
{
    private static final Object[][] contents =
    {
        {
            "impuapkg.error.duplicatePkg",
            "Erro - O Pacote de Software {0} j\u00e1 foi importado.\n" +
            "Duplicatas n\u00e3o s\u00e3o permitidas."
        },

        {
            "impuapkg.error.noSilentInstallCmd",
            "Erro - O pacote {0} n\u00e3o especifica o comando de Instala\u00e7\u00e3o N\u00e3o-assistida necess\u00e1rio para sua instala\u00e7\u00e3o."
        },
        {
            "ibmuapkg.error.noSeverityField",
            "Erro - O pacote {0} n\u00e3o tem o campo de gravidade especificado no XML."
        },
        {
            "impuapkg.error.invalidInstallFile",
            "Erro - N\u00e3o foi poss\u00edvel localizar o arquivo de instala\u00e7\u00e3o {0} do pacote {1}."
        },
        {
            "impuapkg.status.validatingInput",
            "Validando arquivo de entrada {0}"
        },
        {
            "impuapkg.error.categoryCreate",
            "Erro - Falha ao criar a categoria {0}."
        },
        {
            "impuapkg.usage",
            "\nUso: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
            "-x | --XML filename [-r | --response filename]\n\n" +
            "-x | --XML\n" +
            "A entrada necess\u00e1ria que seja um arquivo XML\n" +
            "-r | --response\n" +
            "Entrada opcional que \u00e9 o arquivo de resposta alternativo\n" +
            "-v | --verbose\n" +
            "Grava mensagens detalhadas na sa\u00edda padr\u00e3o\n" +
            "-L | --lang language\n" +
            "Especifica o c\u00f3digo do idioma com o qual o comando \u00e9 executado\n" +
            "-h | -?\n" +
            "Lista a ajuda resumida\n" +
            "--help\n" +
            "Lista a ajuda completa (equivalente a uma man page)\n"
        },

        {
            "impuapkg.error.commError",
            "Erro - N\u00e3o foi poss\u00edvel se comunicar com o Servidor."
        },
        {
            "impuapkg.status.siPkgNotFound",
            "O pacote SI n\u00e3o existe"
        },
        {
            "impuapkg.error.genError",
            "Erro - Erro geral ao tentar importar o pacote."
        },

        {
            "impuapkg.status.pkgImportSuccess",
            "Todos os pacotes foram importados com \u00eaxito"
        },

        {
            "ibmuapkg.error.noInstallDirectory",
            "Erro - O pacote {0} n\u00e3o tem o caminho para a carga \u00fatil especificada (installDirectory) no arquivo XML."
        },
        {
            "impuapkg.status.importingPkg",
            "Importando pacote de software {0}"
        },
        {
            "impuapkg.status.creatingCat",
            "Criando Categoria do Pacote de Software {0}"
        },
        {
            "impuapkg.status.checkForSIpkg",
            "Verificando exist\u00eancia do pacote SI"
        },
        {
            "ibmuapkg.error.noVersion",
            "Erro - O pacote {0} n\u00e3o tem o campo de vers\u00e3o especificado no XML."
        },
        {
            "impuapkg.error.invalidRspFile",
            "Erro - N\u00e3o foi poss\u00edvel localizar o arquivo de resposta {0} do pacote {1}."
        },
        {
            "impuapkg.manpage.header",
            "\nComando impuapkg\n\n" +
            "Finalidade:\n" +
            "impuapkg - Importar um pacote do Assistente de Atualiza\u00e7\u00e3o do {0}.\n" +
            "\nSinopse\n" +
            "dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
            "-x | --XML filename [-r | --response filename]\n\n" +
            "Descri\u00e7\u00e3o:\n" +
            "O comando impuapkg importa um pacote do Assistente de Atualiza\u00e7\u00e3o {0}.\n" +
            "Um pacote do Assistente de Atualiza\u00e7\u00e3o do {0} \u00e9 um pacote de Atualiza\u00e7\u00e3o do\n" +
            "xSeries ou um pacote de Instala\u00e7\u00e3o de Solu\u00e7\u00e3o (SI).\n\n" +
            "Operandos:\n" +
            "-x | --XML filename\n" +
            "A entrada necess\u00e1ria para este comando \u00e9 o nome do arquivo XML do pacote\n" +
            "de Atualiza\u00e7\u00e3o do xSeries, ou o nome do Descritor de Implementa\u00e7\u00e3o de\n" +
            "um pacote SI ou o nome do arquivo jar/zip que comp\u00f5e um pacote\n" +
            "SI\n" +
            "Esta entrada pode ser o caminho completo para o arquivo ou o caminho\n" +
            "relativo para o local em que este comando est\u00e1 sendo\n" +
            "executado.\n\n" +
            "[-r | --response filename]\n" +
            "Esta entrada opcional \u00e9 o arquivo de resposta alternativo que ser\u00e1 utilizado\n" +
            "ao importar o pacote.\n" +
            "Esta entrada pode ser o caminho completo para o arquivo ou o caminho\n" +
            "relativo para o local em que este comando est\u00e1 sendo\n" +
            "executado.\n\n" +
            "Op\u00e7\u00f5es:"
        },
        {
            "ibmuapkg.error.noRebootField",
            "Erro - O pacote {0} n\u00e3o tem o campo de reinicializa\u00e7\u00e3o especificado no XML."
        },
        {
            "impuapkg.error.pkgImportFailure",
            "Erro - Erro ao importar um ou mais pacotes ou categorias."
        },
        {
            "impuapkg.error.invalidTargetOS",
            "Erro - O Sistema Operacional de destino especificado pelo Pacote {0} \u00e9 inv\u00e1lido."
        },
        {
            "impuapkg.status.siPkgFound",
            "Pacote SI encontrado"
        },
        {
            "impuapkg.status.done",
            "Conclu\u00eddo!!\n"
        },

        {
            "impuapkg.error.noApplicableMachineTypes",
            "Erro - O pacote {0} n\u00e3o especifica os tipos de M\u00e1quina Aplic\u00e1vel no XML."
        },
        {
            "impuapkg.manpage.exitCodes",
            "\nSa\u00edda de status:\n" +
            "Sucesso = 0\n" +
            "Erro de uso = 1\n" +
            "Pacote inv\u00e1lido = 50\n" +
            "O pacote falhou na(s) verifica\u00e7\u00e3o(\u00f5es) de seguran\u00e7a do pacote = 51\n" +
            "Arquivo de entrada inv\u00e1lido = 52\n" +
            "Falha(s) ao importar o pacote = 53\n"
        },
        {
            "impuapkg.error.noTargetOS",
            "Erro - O pacote {0} n\u00e3o especifica o sistema operacional para o qual est\u00e1 destinado."
        },
        {"impuapkg.error.IOError", "Erro - Erro de E/S ao tentar importar o pacote."}
    };

    /**
     * Called by ListResourceBundle when it first loads the bundle; every row must have a non-null
     * key and value, or loading throws a NullPointerException.
     */
    public Object[][] getContents()
    {
        // The shared static array is handed back as is, not copied, so the same rows serve every
        // lookup.
        return contents;
    }
}
