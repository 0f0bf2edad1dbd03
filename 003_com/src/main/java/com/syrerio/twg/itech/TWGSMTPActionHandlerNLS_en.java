/*
 * Supplies the English text for the SMTP e-mail action: descriptions of SMTP reply codes, error
 * and success messages, captions for event fields, and, for each configuration field, a label, an
 * accessible name and an accessible description. ResourceBundle.getBundle selects this class by
 * its _en suffix when an English locale is requested, and then calls getContents to load the
 * table. Every lookup goes by key, so each key must match both what the caller asks for and the
 * keys in the Spanish and French tables. A key absent here is searched for in the bundle's parent
 * chain, and getString throws MissingResourceException if no bundle has it.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * English resource bundle for the SMTP action handler.
 *
 */
public class TWGSMTPActionHandlerNLS_en extends ListResourceBundle
{

	/**
	* String resources for code messages and descriptions.
	*/
	private static final Object[][] contents =
	{	
	  	{"SMTP_CODE",                            "SMTP Return Code:"},
	  	{"SMTP354",                              "SMTP Return Code 354: Start mail input; end with <CRLF>.<CRLF>"},	  	
	  	{"SMTP211",                              "SMTP Return Code 211: System status, or system help reply"},	
	  	{"SMTP214",                              "SMTP Return Code 214: Help message"},
	  	{"SMTP220",                              "SMTP Return Code 220: <domain> Service ready"},
	  	{"SMTP221",                              "SMTP Return Code 221: <domain> Service closing transmission channel"},
	  	{"SMTP250",                              "SMTP Return Code 250: Requested mail action okay, completed"},
	  	{"SMTP251",                              "SMTP Return Code 251: User not local; will forward to <forward-path>"},
	  	{"SMTP421",                              "SMTP Return Code 421: <domain> Service not available, closing transmission channel"},
	  	{"SMTP450",                              "SMTP Return Code 450: Requested mail action not taken: mailbox unavailable"},
	  	{"SMTP451",                              "SMTP Return Code 451: Requested action aborted: local error in processing"},
	  	{"SMTP452",                              "SMTP Return Code 452: Requested action not taken: insufficient system storage"},
	  	{"SMTP500",                              "SMTP Return Code 500: Syntax error, command unrecognized"},
	  	{"SMTP501",                              "SMTP Return Code 501: Syntax error in parameters or arguments"},
	  	{"SMTP502",                              "SMTP Return Code 502: Command not implemented"},
	  	{"SMTP503",                              "SMTP Return Code 503: Bad sequence of commands"},
	  	{"SMTP504",                              "SMTP Return Code 504: Command parameter not implemented"},
	  	{"SMTP550",                              "SMTP Return Code 550: Requested action not taken: mailbox unavailable"},
		{"SMTP551",                              "SMTP Return Code 551: User not local; please try <forward-path>"},
		{"SMTP552",                              "SMTP Return Code 552: Requested mail action aborted: exceeded storage allocation"},
	  	{"SMTP553",                              "SMTP Return Code 553: Requested action not taken: mailbox name not allowed"},	  	
	  	{"SMTP554",                              "SMTP Return Code 554: Transaction failed"},
	  	
	  	{"ADDRESS_EXCEPTION",                    "Invalid Address: {0}"},
		{"MESSAGE_EXCEPTION",                    "Error sending message: {0}"},
		{"UNKNOWN_HOST",                         "Unknown host: {0}"},
		{"IO_EXCEPTION",                         "Failed to make the connection to SMTP server."},
	  	{"TIME_OUT",                             "The SMTP server did not complete the request."},
		{"POST_COMPLETE",                        "The e-mail was sent successfully."},
		{"MESSAGE_SENT",                         "The message was sent successfully."},		

		{"DATE",                                 "Date"},
		{"SEVERITY",                             "Severity"},
		{"MO_NAME",                              "System name"},
		{"TYPE",                                 "Type"},
		{"TEXT",                                 "Event Text"},	  	

	  	{"SMTP_ACTION_TITLE",                    "Send an e-mail (Internet SMTP)"},
	  	{"MOBILE_EMAIL_ACTION_TITLE",            "Send an e-mail to a mobile phone"},  	
	  	{"MAILTO",                               "E-mail address (for example, name@company.com)"},
	  	{"MAILTO.accessible.name",               "E-mail address (for example, name@company.com)"},
	  	{"MAILTO.accessible.description",        "Specifies the e-mail address of the user to whom you want to send this e-mail message when an associated event occurs. You can specify only one e-mail address."},
	  	{"SMTP_HOST",                            "SMTP server"},
		{"SMTP_HOST.accessible.name",            "SMTP server"},	
		{"SMTP_HOST.accessible.description",     "Specifies the host name or IP address of the Simple Mail Transfer Protocol (SMTP) server used by your organization to route e-mail."},
		{"SMTPHOST",                             "SMTP server"},
	  	{"PORT",                                 "Port"},
	  	{"SMTP_PORT",                            "SMTP Port"},
	  	{"SMTP_PORT.accessible.name",            "SMTP port"},
	  	{"SMTP_PORT.accessible.description",     "Specifies the port number that is assigned to route e-mail messages. The default value is 25. If your organization uses a different port, enter the value in this field."},
	  	{"SMTP_SUBJECT",                         "Subject of message"},
	  	{"SMTP_SUBJECT.accessible.name",         "Subject of message"},	
  	    {"SMTP_SUBJECT.accessible.description",  "Specifies the subject (or topic) of the e-mail. The topic is typically displayed to identify the e-mail when it is received by the e-mail application. You can use event-data-substitution variables to include the text of the event associated with this action."},	  	
	  	{"SMTP_BODY.accessible.name",            "Body of message"},
	  	{"SMTP_BODY.accessible.description",     "Specifies the text of the e-mail message. You can use event-data-substitution variables to include the text of the event associated with this action. Press Enter to start a new line."},	  	
	  	{"SENDER_PATH",                          "Sender path"},
	  	{"SENDER_NAME",                          "Sender name"},
	  	{"SMTP_REPLYTO",                         "Reply-to address"},
	  	{"SMTP_REPLYTO.accessible.name",         "Reply-to address"},
	  	{"SMTP_REPLYTO.accessible.description",  "Specifies the e-mail address to which the recipient of this e-mail message can respond. You can specify only one e-mail address."},	  	
	  	{"SMTP_DEST_ADDR.accessible.name",       "E-mail address (for example, name@company.com)"},	  	
	  	{"SMTP_DEST_ADDR.accessible.description", "Specifies the e-mail address of the user to whom you want to send this e-mail message when an associated event occurs. "},
	  	{"REPLYTO",                              "Reply-to address (for example, your e-mail address)"},  	
	  	{"SMTP_BODY",                            "Body of message"},
	  	{"SMTP_DEST_ADDR",                       "E-mail address (for example, name@company.com)"}
	};

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and copies each row into an
	 * internal hash map keyed by the row's first element. Every row must therefore be a
	 * two-element pair whose first element is a String. A null key or value makes that load throw
	 * NullPointerException. A repeated key silently replaces the earlier row, because the later
	 * put wins. Values are typed as Object, and getString works here only because every value in
	 * the table is a String.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself, so one array serves every instance of the bundle.
		// Values containing {0}, such as ADDRESS_EXCEPTION, MESSAGE_EXCEPTION and UNKNOWN_HOST,
		// use java.text.MessageFormat placeholder syntax; formatting UNKNOWN_HOST with the
		// argument mail.example gives Unknown host: mail.example. Angle-bracket text such as
		// <domain> or <CRLF>.<CRLF> is not special to MessageFormat and stays literal. The default
		// port 25 in SMTP_PORT.accessible.description is only text, so it must be edited in each
		// language table to keep them in step.
		return contents;
	}
}
