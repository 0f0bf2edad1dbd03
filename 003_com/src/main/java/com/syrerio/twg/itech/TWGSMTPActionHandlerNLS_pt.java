/*
 * Portuguese text for an SMTP e-mail action, stored as key/value pairs that
 * java.util.ResourceBundle serves when the pt locale is requested for the TWGSMTPActionHandlerNLS
 * base name. The keys cover status and error messages, field labels with their accessibility
 * texts, and one text per SMTP reply code. Lookups go through the inherited ResourceBundle
 * methods, which call getContents and index the pairs by key. There is no other logic and no state
 * beyond the static table.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _pt suffix to the base name, so the
 * class name must keep that exact form. Keys absent here are looked up in a parent bundle, if one
 * exists; if none has the key, getString throws MissingResourceException.
 */
public class TWGSMTPActionHandlerNLS_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first lookup and builds its key index from the pairs.
	 * Each inner array must hold a String key followed by a non-null value, or that indexing fails
	 * with an exception.
	 */
	public Object[][] getContents() {
		// The shared static array is returned itself, not a copy, so a caller that writes into it
		// changes the table for every later load of this bundle.
		return _contents;
	}

	/**
	 * Keys are case-sensitive and matched exactly, so SMTPHOST and SMTP_HOST are separate entries
	 * even though they hold the same text. Values containing {0} are MessageFormat-style patterns
	 * whose placeholder is filled by whoever formats them; the value is returned unchanged here. A
	 * reply-code key is "SMTP" followed by the three digits: for code 550 the key is "SMTP550",
	 * while code 421 has no entry and would miss.
	 */
	private static final Object[][] _contents = {

	{ "POST_COMPLETE", "O e-mail foi enviado com êxito."},
	{ "MESSAGE_SENT", "A mensagem foi enviada com êxito."},
	{ "IO_EXCEPTION",
	"Falha ao estabelecer uma conexão com o servidor SMTP." },
	{ "MESSAGE_EXCEPTION", "Erro ao enviar a mensagem: {0}" },

	{ "ADDRESS_EXCEPTION", "Endereço Inválido: {0}" },
	{ "TIME_OUT", "O servidor SMTP não concluiu o pedido." },
	{ "UNKNOWN_HOST", "Host desconhecido: {0}" },

	{ "TEXT", "Texto do Evento" },
	{ "SEVERITY", "Gravidade" },
	{ "TYPE", "Tipo" },
	{ "MO_NAME", "Nome do Sistema" },

	{ "MOBILE_EMAIL_ACTION_TITLE", "Enviar um e-mail para um telefone móvel" },

	{ "SMTP_ACTION_TITLE", "Enviar um e-mail (SMTP Internet)" },

	{ "MAILTO", "Endereço de e-mail (por exemplo, name@company.com)" },

	{ "MAILTO.accessible.name",
	"Endereço de e-mail (por exemplo, name@company.com)" },

	{ "MAILTO.accessible.description",
	"Especifica o endereço de e-mail do usuário para quem você deseja enviar esta mensagem de e-mail quando ocorre um evento associado. Você pode especificar apenas um endereço de e-mail." },

	{ "SMTP_DEST_ADDR",
	"Endereço de e-mail (por exemplo, name@company.com)" },

	{ "SMTP_DEST_ADDR.accessible.name",
	"Endereço de e-mail (por exemplo, name@company.com)" },

	{ "SMTP_DEST_ADDR.accessible.description",
	"Especifica o endereço de e-mail do usuário para quem você deseja enviar esta mensagem de e-mail quando ocorre um evento associado. " },

	{ "SENDER_NAME", "Nome do emissor" },
	{ "SENDER_PATH", "Caminho do emissor" },

	{ "REPLYTO", "Endereço para resposta (por exemplo, seu endereço de e-mail)" },
	{ "SMTP_REPLYTO", "Endereço para resposta" },
	{ "SMTP_REPLYTO.accessible.name", "Endereço para resposta" },

	{ "SMTP_REPLYTO.accessible.description",
	"Especifica o endereço de e-mail para o qual o destinatário desta mensagem de e-mail pode responder. Você pode especificar apenas um endereço de e-mail." },

	{ "SMTP_SUBJECT", "Assunto da mensagem" },

	{ "SMTP_SUBJECT.accessible.name", "Assunto da mensagem" },

	{ "SMTP_SUBJECT.accessible.description",
	"Especifica o assunto (ou tópico) do e-mail. O tópico geralmente é exibido para identificar o e-mail quando é recebido pelo aplicativo de e-mail. Você pode utilizar as variáveis de substituição de dados do evento para incluir o texto do evento associado a esta ação." },

	{ "SMTP_BODY", "Corpo da mensagem" },

	{ "SMTP_BODY.accessible.name", "Corpo da mensagem" },

	{ "SMTP_BODY.accessible.description",
	"Especifica o texto da mensagem de e-mail. Você pode utilizar as variáveis de substituição de dados do evento para incluir o texto do evento associado a esta ação. Pressione Enter para iniciar uma nova linha." },

	{ "PORT", "Porta" },
	{ "SMTP_PORT", "Porta SMTP" },

	{ "SMTP_PORT.accessible.name", "Porta SMTP" },

	{ "SMTP_PORT.accessible.description",
	"Especifica o número da porta que está designada para encaminhar mensagens de e-mail. O valor padrão é 25. Se sua organização utilizar uma porta diferente, digite o valor neste campo." },

	{ "DATE", "Data" },

	{ "SMTP220", "Código de Retorno 220: <domínio> Serviço pronto" },

	{
		"SMTP221",
		"Código de Retorno 221: <domínio> Serviço fechando canal de transmissão" },

	{ "SMTP_CODE", "Código de Retorno SMTP:" },

	{ "SMTP_HOST.accessible.name", "Servidor SMTP" },

	{ "SMTPHOST", "Servidor SMTP" },

	{ "SMTP_HOST.accessible.description",
	"Especifica o nome do host ou o endereço IP do servidor SMTP (Simple Mail Transfer Protocol) utilizado pela organização para encaminhar e-mail." },

	{ "SMTP_HOST", "Servidor SMTP" },

	{ "SMTP211",
	"Código de Retorno 211: Resposta com o status ou com a ajuda do sistema" },

	{ "SMTP214", "Código de Retorno 214: Mensagem de ajuda" },

	{
		"SMTP251",
		"Código de Retorno 251: Usuário não local; será redirecionado para <caminho de redireção>" },

	{
		"SMTP450",
		"Código de Retorno 450: Ação de correio solicitada não executada: caixa postal indisponível" },

	{ "SMTP500",
	"Código de Retorno 500: Erro de sintaxe; comando não reconhecido" },

	{ "SMTP501",
	"Código de Retorno 501: Erro de sintaxe em parâmetros ou argumentos" },

	{ "SMTP502", "Código de Retorno 502: Comando não implementado" },
	{ "SMTP503", "Código de Retorno 503: Seqüência inválida de comandos" },

	{ "SMTP504",
	"Código de Retorno 504: Parâmetro de comando não implementado" },

	{ "SMTP550",
	"Código de Retorno 550: Ação solicitada não executada: caixa postal indisponível" },

	{ "SMTP551",
	"Código de Retorno 551: Usuário não local; tente <caminho de redireção>" },

	{
		"SMTP552",
		"Código de Retorno 552: Ação de correio solicitada interrompida: alocação de armazenamento excedida" },

	{
		"SMTP553",
		"Código de Retorno 553: Ação solicitada não executada: nome da caixa postal não permitido" },

	{ "SMTP554", "Código de Retorno 554: Falha na transação" }, 
	{ "SMTP250","Código de Retorno 250: Ação de correio solicitada ok; concluída" },
	{ "SMTP354","Código de Retorno 354: Entrada de correio inicial; final com <CRLF>.<CRLF>" },
	{ "SMTP451","Código de Retorno 451: Ação solicitada interrompida: erro local no processamento" },
	{ "SMTP452","Código de Retorno 452: Ação solicitada não executada: armazenamento do sistema insuficiente" }

	};

}
