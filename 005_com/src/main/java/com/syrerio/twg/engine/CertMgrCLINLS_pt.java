/*
 * Supplies the Portuguese text of the certificate manager command-line tool as a
 * ListResourceBundle: help and manual-page sections, usage errors, verbose progress messages and
 * one execution error, each stored under a dotted key whose prefix (manpage., usage.,
 * msg.verbose., exec.error.) groups it. By the standard ResourceBundle naming rule, the _pt suffix
 * makes this the bundle found for Portuguese locales when CertMgrCLINLS is the base name.
 * ListResourceBundle pulls the whole table from getContents once and answers every later key
 * lookup from its own map.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Every value except manpage.certmgr.header.operands ends in a newline, so it can be written out
 * as is; that one ends at the Opções: heading with no newline, so whatever is printed after it
 * continues on the same line. The option help is held twice, in usage.display.certmgr and in
 * manpage.option.all.certmgr, with different wording for -e, -g, -i, -r and -s, so changing an
 * option means checking both entries. The exit statuses in manpage.certmgr.trailer are plain text,
 * and nothing in this class ties them to the codes the tool returns.
 */
public class CertMgrCLINLS_pt extends ListResourceBundle {

    /**
     * Each row is a two-element pair of a String key and its text. ListResourceBundle rejects a
     * null key or value with NullPointerException when it loads the table, and if a key were
     * listed twice the later row would replace the earlier one, so row order carries no meaning.
     * The compiler turns the Unicode escapes into accented characters, so the text does not depend
     * on the source file's encoding. Values with {0} or {1} are patterns: filled by MessageFormat
     * with generate and host1, msg.verbose.RunningCmd gives Executando o generate no seguinte
     * objeto gerenciado: host1 followed by a newline.
     */
    private static final Object[][] contents = {
			{"manpage.certmgr.header.synopsis","\nSinopse:\n"
					+ "certmgr[-h | --help] [-L language]\n\n"
					+ "certmgr[-L language] [-v]\n"
					+ "<-e | -g | -i | -r | -s> [-c certfile]\n"},
			{"usage.filenotabs.certmgr","O par\u00e2metro de arquivo -c deve ser um caminho absoluto.\n"},
			{"msg.verbose.moip","O IP do objeto gerenciado \u00e9: {0}\n"},
		{"manpage.certmgr.header.operands",""
					+ "\nOperandos:\n"
					+ "\n"
					+ "Op\u00e7\u00f5es:"},
		{"manpage.certmgr.header.main",""
					+ "\nComando certmgr\n"
					+ "\nProp\u00f3sito:\n"
					+ "certmgr - Utilit\u00e1rio de gerenciamento de certificados do Director Server\n"},
		{"msg.verbose.mofailure","O novo certificado n\u00e3o foi registrado com \u00eaxito em: {0}\n"},
			{"usage.missingcertarg.certmgr","Um arquivo -c deve ser especificado com os comandos de importa\u00e7\u00e3o -i ou de exporta\u00e7\u00e3o -e.\n"},
			{"usage.nomo.certmgr","Nenhum destino de objeto gerenciado pode ser utilizado com o comando de exporta\u00e7\u00e3o -e.\n"},
			{"msg.verbose.trustCredentialCreateError","N\u00e3o foi poss\u00edvel importar a entrada de certificado raiz confi\u00e1vel.  Assegurando.\n"},
			{"msg.verbose.CommandComplete","O {0} foi conclu\u00eddo no seguinte objeto gerenciado: {1}\n"},
			{"msg.verbose.trustCredentialDNE","Criando nova entrada de certificado raiz confi\u00e1vel.\n"},
		{"manpage.option.all.certmgr",""
					+ "\n-c | --cert\n"
					+ "Um arquivo de entrada ou de sa\u00edda utilizado pelos seguintes comandos:\n"
					+ "export - um caminho de arquivo absoluto que especifica onde ser\u00e1\n"
					+ "a sa\u00edda do CSR\n"
					+ "import - um caminho de arquivo absoluto que especifica o local\n"
					+ "do certificado de resposta da CA para importa\u00e7\u00e3o\n"
					+ "revoke - um caminho de arquivo absoluto que especifica o local\n"
					+ "de uma CRL emitida pela CA confi\u00e1vel.\n"
					+ "set    - um caminho de arquivo absoluto que especifica o local\n"
					+ "do certificado CA de raiz confi\u00e1vel\n"
					+ "Observe que o arquivo deve estar em um formato codificado para impress\u00e3o\n"
					+ "definido pelo padr\u00e3o RFC 1421 da Internet.\n"
					+ "Tamb\u00e9m \u00e9 conhecido como formato codificado Base 64.\n"
					+ "O arquivo n\u00e3o pode estar em formato bin\u00e1rio.\n"
					+ "-e | --export\n"
					+ "Gera um arquivo CSR utilizando o caminho absoluto e o nome de\n"
					+ "arquivo especificado por cert_sign_req. O arquivo CSR gerado\n"
					+ "\u00e9 um arquivo codificado base64 padr\u00e3o que pode ser enviado para um\n"
					+ "signat\u00e1rio de terceiros de certificados de seguran\u00e7a\n"
					+ "-g | --generate\n"
					+ "Gera um novo certificado auto-assinado com codifica\u00e7\u00e3o base64 e\n"
					+ "o distribui para todos os sistemas gerenciados n\u00edvel -1 e outros\n"
					+ "objetos gerenciados que suportam a autentica\u00e7\u00e3o de certificado. Os\n"
					+ "certificados de seguran\u00e7a gerados pelo IBM Director s\u00e3o v\u00e1lidos por 365 dias.\n"
					+ "Os administradores de sistema s\u00e3o notificados quando os certificados\n"
					+ "est\u00e3o prestes a expirar.\n"
					+ "-h | -?\n"
					+ "Lista a ajuda resumida.\n"
					+ "--help\n"
					+ "Lista a ajuda completa (equivalente a uma man page).\n"
					+ "-i | --import\n"
					+ "Importa um certificado de seguran\u00e7a assinado com codifica\u00e7\u00e3o base64\n"
					+ "utilizando o caminho absoluto e nome de arquivo especificados pelo cert_file e\n"
					+ "o distribui para todos os sistemas gerenciados n\u00edvel -1 e outros\n"
					+ "objetos gerenciados que suportam a autentica\u00e7\u00e3o de certificado.\n"
					+ "-L | --lang language\n"
					+ "Especifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado.\n"
					+ "-r | --revoke\n"
					+ "Importa o arquivo de lista de revoga\u00e7\u00e3o de certificados (CRL) utilizando o\n"
					+ "caminho absoluto e nome de arquivo especificados pelo crl_file e revoga\n"
					+ "os certificados de seguran\u00e7a listados no arquivo em todos os sistemas\n"
					+ "gerenciados n\u00edvel -1 e outros objetos gerenciados que suportam a\n"
					+ "autentica\u00e7\u00e3o de certificado.\n"
					+ "-s | --set\n"
					+ "Importa o arquivo de certificado raiz com codifica\u00e7\u00e3o base64 utilizando\n"
					+ "o caminho absoluto e nome de arquivo especificados pelo root_cert_file\n"
					+ "para estabelecer um relacionamento confi\u00e1vel com o signat\u00e1rio. Esta a\u00e7\u00e3o\n"
					+ "geralmente s\u00f3 ser\u00e1 necess\u00e1ria um vez para cada signat\u00e1rio de\n"
					+ "certificados de seguran\u00e7a.  Este comando s\u00f3 \u00e9 necess\u00e1rio ao\n"
					+ "importar certificados assinados por terceiros; n\u00e3o se aplica aos\n"
					+ "certificados auto-assinados utilizados pelo Director Server por\n"
					+ "padr\u00e3o.\n"
					+ "-v | --verbose\n"
					+ "Grava mensagens detalhadas para a sa\u00edda padr\u00e3o.\n"},
			{"usage.fileexists.certmgr","O arquivo j\u00e1 existe: {0}\n"},
			{"msg.verbose.trustCredentialDeleteError","N\u00e3o foi poss\u00edvel excluir a entrada de certificado raiz confi\u00e1vel.  Assegurando.\n"},
			{"msg.verbose.trustCredentialStoring","Armazenando novas credenciais de certificados raiz confi\u00e1vel.\n"},
			{"msg.verbose.mosuccess","O novo certificado foi registrado com \u00eaxito em: {0}\n"},
			{"msg.verbose.keytoolOptions","Comando keytool: {0}.\n"},
			{"msg.verbose.RunningCmd","Executando o {0} no seguinte objeto gerenciado: {1}\n"},
			{"msg.verbose.motostring","Objeto Gerenciado: {0}\n"},
		{"msg.verbose.revokeUnsupportedOption","Revogando um certificado que atualmente \u00e9 uma op\u00e7\u00e3o n\u00e3o-suportada.\n"},
			{"msg.verbose.invokeMethod","Chamando M\u00e9todo...\n"},
			{"usage.invalidcertarg.certmgr","A op\u00e7\u00e3o -c s\u00f3 pode ser especificada com os comandos de importa\u00e7\u00e3o -i ou de exporta\u00e7\u00e3o -e.\n"},
			{"usage.display.certmgr",""
					+ "\nUso:\n"
					+ "certmgr [-h |--help] [-L language]\n\n"
					+ "certmgr [-v] [-L language]\n"
					+ "<-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n"
					+ "\n-c | --cert\n"
					+ "Um arquivo de entrada ou de sa\u00edda utilizado pelos seguintes comandos:\n"
					+ "export - um caminho de arquivo absoluto que especifica onde ser\u00e1\n"
					+ "a sa\u00edda do CSR\n"
					+ "import - um caminho de arquivo absoluto que especifica o local\n"
					+ "do certificado de resposta da CA para importa\u00e7\u00e3o\n"
					+ "revoke - um caminho de arquivo absoluto que especifica o local\n"
					+ "de uma CRL emitida pela CA confi\u00e1vel.\n"
					+ "set    - um caminho de arquivo absoluto que especifica o local\n"
					+ "do certificado CA de raiz confi\u00e1vel\n"
					+ "Observe que o arquivo deve estar em um formato codificado para impress\u00e3o\n"
					+ "definido pelo padr\u00e3o RFC 1421 da Internet.\n"
					+ "Tamb\u00e9m \u00e9 conhecido como formato codificado Base 64.\n"
					+ "O arquivo n\u00e3o pode estar em formato bin\u00e1rio.\n"
					+ "-e | --export\n"
					+ "Exporta uma CSR para uma CA do cliente ou de terceiros\n"
					+ "assinar.  Esta CSR \u00e9 baseada na chave privada atual\n"
					+ "no armazenamento de chaves do Director Server.  Para gerar uma\n"
					+ "nova chave primeiro, utilize a op\u00e7\u00e3o -g generate.\n"
					+ "-g | --generate\n"
					+ "Gera um novo certificado auto-assinado que substitui a chave privada\n"
					+ "existente do Director Server e o certificado p\u00fablico por um\n"
					+ "novo par de chaves.\n"
					+ "-h | -?\n"
					+ "Lista a ajuda resumida.\n"
					+ "--help\n"
					+ "Lista a ajuda completa (equivalente a uma man page).\n"
					+ "-i | --import\n"
					+ "Importa um certificado assinado por uma CA do cliente ou de\n"
					+ "terceiros a ser utilizada por todos os objetos gerenciados especificados.\n"
					+ "-L | --lang language\n"
					+ "Especifica o c\u00f3digo do idioma sob o qual o comando \u00e9 executado.\n"
					+ "-r | --revoke\n"
					+ "Revogar o certificado do Director Server nos objetos gerenciados\n"
					+ "especificados.\n"
					+ "-s | --set\n"
					+ "Importa um certificado raiz da CA do cliente ou de terceiros.\n"
					+ "-v | --verbose\n"
					+ "Grava mensagens detalhadas para a sa\u00edda padr\u00e3o.\n"},
			{"msg.verbose.addCertificate","Construindo pedido de certificado...\n"},
			{"msg.verbose.mocmdmatches","O n\u00famero de objetos gerenciados compat\u00edveis com a opera\u00e7\u00e3o especificada: {0}\n"},
			{"msg.verbose.trustCredentialExists","Sobrescrevendo entrada de certificado raiz confi\u00e1vel existente.\n"},
			{"manpage.certmgr.trailer",""
					+ "\nStatus de sa\u00edda:\n"
					+ "0  = A opera\u00e7\u00e3o foi bem-sucedida.\n"
					+ "1  = Ocorreu um erro de uso.\n"
					+ "10 = Arquivo N\u00e3o Localizado.\n"
					+ "26 = Um tipo de objeto inv\u00e1lido foi especificado.\n"
					+ "50 = Falha na gera\u00e7\u00e3o do certificado.\n"
					+ "51 = Falha na importa\u00e7\u00e3o do certificado.\n"
					+ "52 = Falha na revoga\u00e7\u00e3o do certificado.\n"
					+ "53 = Falha na exporta\u00e7\u00e3o do certificado.\n"
					+ "54 = Falha na instala\u00e7\u00e3o do certificado.\n"
					+ "55 = Arquivo de importa\u00e7\u00e3o n\u00e3o localizado.\n"
					+ "56 = O arquivo de importa\u00e7\u00e3o j\u00e1 existe.\n"
					+ "57 = Nenhum objeto gerenciado com a exporta\u00e7\u00e3o.\n"
					+ "58 = Nenhum objeto gerenciado se encaixa ao pedido.\n"
					+ "59 = Arquivo de importa\u00e7\u00e3o n\u00e3o absoluto.\n"
					+ "\n"
					+ "Exemplos:\n"
					+ "1. O comando a seguir gera um novo certificado auto-assinado para o\n"
					+ "Director Server e o aplica a todos os objetos gerenciados.\n"
					+ "dircli certmgr -g\n\n"
					+ "2. O comando a seguir exporta um CSR para o arquivo\n"
					+ "especificado.  O arquivo ser\u00e1 gerado no formato codificado\n"
					+ "Base 64.  O pedido pode ser assinado por uma autoridade de certifica\u00e7\u00e3o.\n"
					+ "dircli certmgr -e -c <absolute path>ibmd.csr\n\n"
					+ "3. O comando a seguir importa um certificado raiz confi\u00e1vel do\n"
					+ "arquivo especificado.  Esse comando deve ser executado ANTES de importar\n"
					+ "um certificado que tenha sido assinado por uma CA.  O arquivo deve\n"
					+ "estar no formato codificado Base 64.\n"
					+ "dircli certmgr -s -c <absolute path>rootca.cert\n\n"
					+ "4. O comando a seguir importa uma resposta de certificado emitida por uma CA.\n"
					+ "O arquivo deve estar no formato codificado Base 64.\n"
					+ "Observe que a CA-raiz confi\u00e1vel DEVE ser importada utilizando o comando -s \n"
					+ " antes de emitir este comando ou este comando falhar\u00e1.\n"
					+ "dircli certmgr -i -c <absolute path>ibmd.cert\n\n"
					+ "5. O seguinte comando revoga certificados no conjunto especificado de objetos\n"
					+ "gerenciados.  A CRL deve estar no formato codificado\n"
					+ "Base 64.  Al\u00e9m disso, deve corresponder \u00e0 CA que\n"
					+ "foi importada no comando -s set.\n"
					+ "dircli certmgr -r -c <absolute path>rootca.crl\n"},
			{"msg.verbose.motargetmatches","O n\u00famero de objetos gerenciados que corresponde aos destinos de entrada: {0}\n"},
		{"manpage.certmgr.header.description",""
					+ "\nDescri\u00e7\u00e3o:\n"
					+ "O comando certmgr oferece uma forma de gerenciamento do armazenamento de chaves do Director\n"
					+ "Server.  As op\u00e7\u00f5es incluem o gerenciamento de um certificado auto-assinado do Director\n"
					+ "Server, a exporta\u00e7\u00e3o de um a pedido de assinatura de certifica\u00e7\u00e3o (CSR), a importa\u00e7\u00e3o\n"
					+ "de um certificado assinado por uma CA do cliente ou de terceiros e a revoga\u00e7\u00e3o de um\n"
					+ "certificado comprometido.\n"},
			{"exec.error.CommandFailed","Erro de execu\u00e7\u00e3o: {0} falha no seguinte objeto gerenciado: {1}\n"},
			{"usage.filenotfound.certmgr","O arquivo n\u00e3o p\u00f4de ser localizado: {0}\n"},
			{"msg.verbose.keytoolRC","C\u00f3digo de retorno do keytool: {0}.\n"}
		};

		/**
		 * ResourceBundle.getBundle creates bundle classes by reflection through a public
		 * no-argument constructor, so this one must stay public and take no parameters. It has
		 * nothing to set up because the table is a static constant built when the class is
		 * initialised.
		 */
		public CertMgrCLINLS_pt() {
		}

		/**
		 * ListResourceBundle calls this lazily, once, on the first lookup or keySet request, and
		 * copies the pairs into its own map. A key absent from the table is sought in the parent
		 * bundle that getBundle links in, such as the base bundle. If no bundle in the chain has
		 * the key, getString throws MissingResourceException rather than returning null, so a key
		 * renamed here but not where it is requested fails only at run time.
		 */
		@Override
		public Object[][] getContents() {
			// Returns the one static table built at class initialisation, shared by every instance
			// of this bundle.
			return contents;
		}
	}
