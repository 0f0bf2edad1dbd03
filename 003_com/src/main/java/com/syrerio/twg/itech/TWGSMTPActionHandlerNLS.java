/*
 * Holds the base English text for the SMTP e-mail actions. As the bundle with no locale suffix, it
 * is the last candidate getBundle tries and sits at the end of the parent chain, so a key missing
 * from a localized class is answered from here. Localized classes such as the German one must
 * reuse these key names exactly, because a lookup matches the whole key string. The keys cover
 * field labels such as SMTP_HOST, SMTP_PORT and MAILTO, their .accessible.name and
 * .accessible.description variants, status and error messages, and one row for each listed SMTP
 * reply code. SMTPHOST and SMTP_HOST are separate keys that hold the same text.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Default message file for error messages and text that is encoded
 * in the Java code.
 */
public class TWGSMTPActionHandlerNLS extends ListResourceBundle
{
   /**
    * The default constructor.
    */
    public TWGSMTPActionHandlerNLS() {}

    /**
     * A routine to retrieve the contents of the resource bundle.
     *
     * @return A two-dimensional array of the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // The inherited ListResourceBundle code calls this once, on first use, and loads every row
        // into a map, so row order does not matter and a key listed twice would keep its later
        // value. Each reply-code key is the letters SMTP followed by the three-digit code: reply
        // 550 has the key SMTP550 and reply 354 has SMTP354. A code with no row, such as 235, has
        // no text in this bundle. MESSAGE_EXCEPTION, ADDRESS_EXCEPTION and UNKNOWN_HOST carry a
        // {0} slot in MessageFormat syntax, which the bundle returns unfilled. Angle-bracket text
        // such as <domain> in SMTP220 or <CRLF> in SMTP354 is literal and has no placeholder
        // meaning.
        return contents;
    }

    /**
     * The contents of the resource bundle.
     **/
    private static final Object[][] contents =
    {
        { "SEVERITY", "Severity" },
        { "SMTP354", "SMTP Return Code 354: Start mail input; " +
                     "end with <CRLF>.<CRLF>" },
        { "PORT", "Port" },
        { "SMTP_PORT.accessible.name", "SMTP port" },
        { "SMTP_DEST_ADDR", "E-mail address (for example, name@company.com)" },
        { "POST_COMPLETE", "The e-mail was sent successfully." },
        { "IO_EXCEPTION", "Failed to make the connection to SMTP server." },
        { "SMTP221", "SMTP Return Code 221: <domain> Service closing " +
                     "transmission channel" },
        { "SMTP220", "SMTP Return Code 220: <domain> Service ready" },
        { "SMTP251", "SMTP Return Code 251: User not local; will forward to " +
                     "<forward-path>" },
        { "SMTP250", "SMTP Return Code 250: Requested mail action okay, " +
                     "completed" },
        { "DATE", "Date" },
        { "SENDER_NAME", "Sender name" },
        { "MAILTO.accessible.description", "Specifies the e-mail address " +
          "of the user to whom you want to send this e-mail message when " +
          "an associated event occurs. You can specify only one e-mail " +
          "address." },
        { "SMTP_HOST", "SMTP server" },
        { "SMTP_CODE", "SMTP Return Code:" },
        { "SMTP_SUBJECT.accessible.description", "Specifies the subject (or " +
          "topic) of the e-mail. The topic is typically displayed to identify " +
          "the e-mail when it is received by the e-mail application. You can " +
          "use event-data-substitution variables to include the text of the " +
          "event associated with this action." },
        { "TYPE", "Type" },
        { "SMTP_HOST.accessible.name", "SMTP server" },
        { "SMTP_DEST_ADDR.accessible.description",
             "Specifies the e-mail address of the user to whom you want to " +
             "send this e-mail message when an associated event occurs. " },
        { "SMTP_SUBJECT.accessible.name", "Subject of message" },
        { "SMTP_BODY.accessible.description", "Specifies the text of the " +
             "e-mail message. You can use event-data-substitution variables " +
             "to include the text of the event associated with this action. " +
             "Press Enter to start a new line." },
        { "SMTP_BODY.accessible.name", "Body of message" },
        { "SMTP504", "SMTP Return Code 504: Command parameter not " +
                     "implemented" },
        { "SMTP503", "SMTP Return Code 503: Bad sequence of commands" },
        { "SMTP214", "SMTP Return Code 214: Help message" },
        { "SMTP502", "SMTP Return Code 502: Command not implemented" },
        { "SMTP501", "SMTP Return Code 501: Syntax error in parameters " +
                     "or arguments" },
        { "SMTP500", "SMTP Return Code 500: Syntax error, command " +
                     "unrecognized" },
        { "SMTP211", "SMTP Return Code 211: System status, or system help " +
                     "reply" },
        { "SMTP_HOST.accessible.description",
             "Specifies the host name or IP address of the Simple Mail " +
             "Transfer Protocol (SMTP) server used by your organization to " +
             "route e-mail." },
        { "REPLYTO", "Reply-to address (for example, your e-mail address)" },
        { "MESSAGE_EXCEPTION", "Error sending message: {0}" },
        { "SMTPHOST", "SMTP server" },
        { "MO_NAME", "System name" },
        { "ADDRESS_EXCEPTION", "Invalid Address: {0}" },
        { "SMTP_REPLYTO.accessible.description",
             "Specifies the e-mail address to which the recipient of this " +
             "e-mail message can respond. You can specify only one e-mail " +
             "address." },
        { "SMTP_ACTION_TITLE", "Send an e-mail (Internet SMTP)" },
        { "SMTP_BODY", "Body of message" },
        { "SMTP_PORT.accessible.description", "Specifies the port number that " +
          "is assigned to route e-mail messages. The default value is 25. If " +
          "your organization uses a different port, enter the value " +
          "in this field." },
        { "MAILTO.accessible.name", "E-mail address (for example, name@company.com)" },
        { "UNKNOWN_HOST", "Unknown host: {0}" },
        { "SENDER_PATH", "Sender path" },
        { "MOBILE_EMAIL_ACTION_TITLE", "Send an e-mail to a mobile phone" },
        { "SMTP_DEST_ADDR.accessible.name", "E-mail address (for example, name@company.com)" },
        { "SMTP554", "SMTP Return Code 554: Transaction failed" },
        { "MESSAGE_SENT", "The message was sent successfully." },
        { "SMTP553", "SMTP Return Code 553: Requested action not " +
                     "taken: mailbox name not allowed" },
        { "TIME_OUT", "The SMTP server did not complete " +
                      "the request." },
        { "SMTP552", "SMTP Return Code 552: Requested mail action aborted: " +
                     "exceeded storage allocation" },
        { "SMTP551", "SMTP Return Code 551: User not local; please try " +
                     "<forward-path>" },
        { "SMTP550", "SMTP Return Code 550: Requested action not taken: " +
                     "mailbox unavailable" },
        { "SMTP_REPLYTO", "Reply-to address" },
        { "MAILTO", "E-mail address (for example, name@company.com)" },
        { "SMTP_REPLYTO.accessible.name", "Reply-to address" },
        { "TEXT", "Event Text" },
        { "SMTP_PORT", "SMTP Port" },
        { "SMTP421", "SMTP Return Code 421: <domain> Service not available, " +
                     "closing transmission channel" },
        { "SMTP452", "SMTP Return Code 452: Requested action not taken: " +
                     "insufficient system storage" },
        { "SMTP_SUBJECT", "Subject of message" },
        { "SMTP451", "SMTP Return Code 451: Requested action aborted: " +
                     "local error in processing" },
        { "SMTP450", "SMTP Return Code 450: Requested mail action not " +
                     "taken: mailbox unavailable" }
     };
}
