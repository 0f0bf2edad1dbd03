/*
 * Supplies the zh_TW translations of an SMTP e-mail action's user-facing strings through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle finds this class by its locale suffix and
 * creates it reflectively, then ListResourceBundle calls getContents to turn the static table into
 * its key lookup. The table holds error and status messages, form field labels, one entry per SMTP
 * reply code, and accessibility name and description pairs for the input fields. Callers never
 * touch the array; they ask the bundle for a string by key.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _zh_TW suffix, and the class needs a
 * public no-argument constructor (the implicit one here), or getBundle will not select it for that
 * locale. Any key missing from this table is looked up in the parent bundle chain, ending at the
 * base-name bundle if one exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class TWGSMTPActionHandlerNLS_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first builds its lookup map and copies each row into
     * that map. Editing the array after that has no effect on lookups. A null key or null value in
     * any row makes that loading step throw NullPointerException. If a key appears twice, the
     * later row replaces the earlier one.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair: a String key that the handler passes exactly, case-sensitively, to the
     * bundle, and the localized value it gets back. Values that contain {0} use
     * java.text.MessageFormat argument syntax, so they need MessageFormat.format with one
     * argument; shown raw, the braces would appear literally. For example, the UNKNOWN_HOST value
     * formatted with a host name puts that name where {0} stands. The SMTP-prefixed numeric keys
     * follow the three-digit reply codes of the SMTP standard, so a lookup built as "SMTP" plus a
     * reply code, such as SMTP550, resolves only for codes listed here. Keys ending in
     * .accessible.name and .accessible.description pair with a base key such as SMTP_PORT, and
     * renaming a base key means renaming those two as well. MAILTO and SMTP_DEST_ADDR carry
     * identical text, as do SMTP_HOST and SMTPHOST, so a wording change must be made in each copy.
     * The NON-NLS markers tell Eclipse's string externalization check to skip the first and second
     * literals on each line.
     */
    private static final Object[][] contents = {
    		
        { "MESSAGE_EXCEPTION", "\u50b3\u9001\u8a0a\u606f\u6642\u767c\u751f\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
        { "IO_EXCEPTION", "\u7121\u6cd5\u5efa\u7acb\u8207 SMTP \u4f3a\u670d\u5668\u7684\u9023\u7dda\u3002" }, //$NON-NLS-1$
        { "TIME_OUT", "SMTP \u4f3a\u670d\u5668\u672a\u5b8c\u6210\u8981\u6c42\u3002" }, //$NON-NLS-1$
        { "POST_COMPLETE", "\u5df2\u9806\u5229\u50b3\u9001\u96fb\u5b50\u90f5\u4ef6\u3002" }, //$NON-NLS-1$
        { "MESSAGE_SENT", "\u5df2\u9806\u5229\u50b3\u9001\u8a0a\u606f\u3002" }, //$NON-NLS-1$

        { "TEXT", "\u4e8b\u4ef6\u6587\u5b57" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "DATE", "\u65e5\u671f" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SEVERITY", "\u56b4\u91cd\u6027" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SENDER_NAME", "\u5bc4\u4ef6\u8005\u540d\u7a31" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SENDER_PATH", "\u5bc4\u4ef6\u8005\u8def\u5f91" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MO_NAME", "\u7cfb\u7d71\u540d\u7a31" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TYPE", "\u985e\u578b" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "SMTP_ACTION_TITLE", "\u50b3\u9001\u96fb\u5b50\u90f5\u4ef6 (\u7db2\u969b\u7db2\u8def SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MOBILE_EMAIL_ACTION_TITLE", "\u5c07\u96fb\u5b50\u90f5\u4ef6\u50b3\u9001\u81f3\u884c\u52d5\u96fb\u8a71" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MAILTO", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740 (\u4f8b\u5982\uff0cname@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_DEST_ADDR", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740 (\u4f8b\u5982\uff0cname@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_REPLYTO", "\u56de\u4fe1\u4f4d\u5740" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_HOST", "SMTP \u4f3a\u670d\u5668" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PORT", "\u57e0" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_BODY", "\u8a0a\u606f\u5167\u6587" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "UNKNOWN_HOST", "\u4e0d\u660e\u4e3b\u6a5f\uff1a{0}" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTPHOST", "SMTP \u4f3a\u670d\u5668" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ADDRESS_EXCEPTION", "\u7121\u6548\u4f4d\u5740\uff1a{0}" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "REPLYTO", "\u56de\u8986\u4f4d\u5740 (\u4f8b\u5982\uff0c\u60a8\u7684\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_SUBJECT", "\u8a0a\u606f\u4e3b\u65e8" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_CODE", "SMTP \u56de\u8986\u78bc\uff1a" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP554", "SMTP \u56de\u8986\u78bc 554\uff1a\u4ea4\u6613\u5931\u6557" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP553", "SMTP \u56de\u8986\u78bc 553\uff1a\u672a\u57f7\u884c\u6240\u8981\u6c42\u7684\u52d5\u4f5c\uff1a\u4e0d\u5bb9\u8a31\u4fe1\u7bb1\u540d\u7a31" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP552", "SMTP \u56de\u8986\u78bc 552\uff1a\u6240\u8981\u6c42\u7684\u90f5\u4ef6\u52d5\u4f5c\u4e2d\u65b7\uff1a\u8d85\u51fa\u5132\u5b58\u9ad4\u914d\u7f6e" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP551", "SMTP \u56de\u8986\u78bc 551\uff1a\u4f7f\u7528\u8005\u4e0d\u662f\u672c\u7aef\u7684\uff1b\u8acb\u5617\u8a66 <forward-path>" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP550", "SMTP \u56de\u8986\u78bc 550\uff1a\u672a\u57f7\u884c\u6240\u8981\u6c42\u7684\u52d5\u4f5c\uff1a\u4fe1\u7bb1\u7121\u6cd5\u4f7f\u7528" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP504", "SMTP \u56de\u8986\u78bc 504\uff1a\u672a\u5be6\u4f5c\u6307\u4ee4\u53c3\u6578" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP503", "SMTP \u56de\u8986\u78bc 503\uff1a\u6307\u4ee4\u9806\u5e8f\u932f\u8aa4" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP502", "SMTP \u56de\u8986\u78bc 502\uff1a\u672a\u5be6\u4f5c\u6307\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP501", "SMTP \u56de\u8986\u78bc 501\uff1a\u53c3\u6578\u6216\u5f15\u6578\u7684\u8a9e\u6cd5\u932f\u8aa4" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP500", "SMTP \u56de\u8986\u78bc 500\uff1a\u8a9e\u6cd5\u932f\u8aa4\uff0c\u6307\u4ee4\u7121\u6cd5\u8b58\u5225" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP451", "SMTP \u56de\u8986\u78bc 451\uff1a\u6240\u8981\u6c42\u7684\u52d5\u4f5c\u4e2d\u65b7\uff1a\u8655\u7406\u7a0b\u5e8f\u767c\u751f\u672c\u7aef\u932f\u8aa4" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP421", "SMTP \u56de\u8986\u78bc 421\uff1a<domain> \u670d\u52d9\u7a0b\u5f0f\u7121\u6cd5\u4f7f\u7528\uff0c\u6b63\u5728\u95dc\u9589\u50b3\u8f38\u901a\u9053" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP452", "SMTP \u56de\u8986\u78bc 452\uff1a\u672a\u57f7\u884c\u6240\u8981\u6c42\u7684\u52d5\u4f5c\uff1a\u7cfb\u7d71\u5132\u5b58\u9ad4\u4e0d\u8db3" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP450", "SMTP \u56de\u8986\u78bc 450\uff1a\u672a\u57f7\u884c\u6240\u8981\u6c42\u7684\u90f5\u4ef6\u52d5\u4f5c\uff1a\u4fe1\u7bb1\u7121\u6cd5\u4f7f\u7528" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP354", "SMTP \u56de\u8986\u78bc 354\uff1a\u555f\u52d5\u90f5\u4ef6\u8f38\u5165\uff1b\u4ee5 <CRLF>.<CRLF> \u7d50\u5c3e" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP251", "SMTP \u56de\u8986\u78bc 251\uff1a\u4f7f\u7528\u8005\u4e0d\u662f\u672c\u7aef\u7684\uff1b\u5c07\u8f49\u905e\u81f3 <forward-path>" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP250", "SMTP \u56de\u8986\u78bc 250\uff1a\u6240\u8981\u6c42\u7684\u90f5\u4ef6\u52d5\u4f5c\u6c92\u6709\u554f\u984c\uff0c\u5df2\u5b8c\u6210" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP221", "SMTP \u56de\u8986\u78bc 221\uff1a<domain> \u670d\u52d9\u7a0b\u5f0f\u6b63\u5728\u95dc\u9589\u50b3\u8f38\u901a\u9053" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP220", "SMTP \u56de\u8986\u78bc 220\uff1a<domain> \u670d\u52d9\u7a0b\u5f0f\u5099\u59a5" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP214", "SMTP \u56de\u8986\u78bc 214\uff1a\u8aaa\u660e\u8a0a\u606f" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP211", "SMTP \u56de\u8986\u78bc 211\uff1a\u72c0\u614b\u6216\u7cfb\u7d71\u8aaa\u660e\u56de\u8986" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        // Accessibility text
        { "SMTP_PORT", "SMTP \u57e0" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_PORT.accessible.name", "SMTP \u57e0" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_PORT.accessible.description", "\u6307\u5b9a\u70ba\u4e86\u905e\u9001\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u800c\u6307\u6d3e\u7684\u57e0\u865f\u3002\u9810\u8a2d\u503c\u70ba 25\u3002\u5982\u679c\u60a8\u7684\u7d44\u7e54\u4f7f\u7528\u4e0d\u540c\u57e0\uff0c\u8acb\u5728\u9019\u500b\u6b04\u4f4d\u4e2d\u8f38\u5165\u503c\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "SMTP_HOST.accessible.name", "SMTP \u4f3a\u670d\u5668" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_HOST.accessible.description", "\u6307\u5b9a\u60a8\u7684\u7d44\u7e54\u7528\u4f86\u905e\u9001\u96fb\u5b50\u90f5\u4ef6\u7684\u300c\u7c21\u6613\u90f5\u4ef6\u50b3\u9001\u901a\u8a0a\u5354\u5b9a (SMTP)\u300d\u4f3a\u670d\u5668\u7684\u4e3b\u6a5f\u540d\u7a31\u6216 IP \u4f4d\u5740\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "SMTP_DEST_ADDR.accessible.name", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740 (\u4f8b\u5982\uff0cname@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_DEST_ADDR.accessible.description", "\u6307\u5b9a\u7576\u76f8\u95dc\u806f\u4e8b\u4ef6\u767c\u751f\u6642\uff0c\u60a8\u8981\u50b3\u9001\u9019\u500b\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u4e4b\u4f7f\u7528\u8005\u7684\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "SMTP_REPLYTO.accessible.name", "\u56de\u4fe1\u4f4d\u5740" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_REPLYTO.accessible.description", "\u6307\u5b9a\u9019\u500b\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u7684\u6536\u4ef6\u8005\u53ef\u4ee5\u56de\u61c9\u7684\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u3002\u60a8\u53ea\u80fd\u6307\u5b9a\u4e00\u500b\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "SMTP_SUBJECT.accessible.name", "\u8a0a\u606f\u4e3b\u65e8" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_SUBJECT.accessible.description", "\u6307\u5b9a\u96fb\u5b50\u90f5\u4ef6\u7684\u4e3b\u65e8 (\u6216\u4e3b\u984c)\u3002\u4e3b\u984c\u901a\u5e38\u662f\u5728\u96fb\u5b50\u90f5\u4ef6\u61c9\u7528\u7a0b\u5f0f\u63a5\u6536\u5230\u96fb\u5b50\u90f5\u4ef6\u6642\u986f\u793a\uff0c\u4ee5\u8b58\u5225\u96fb\u5b50\u90f5\u4ef6\u3002\u60a8\u53ef\u4ee5\u4f7f\u7528\u4e8b\u4ef6\u8cc7\u6599\u66ff\u4ee3\u8b8a\u6578\uff0c\u4ee5\u5305\u62ec\u8207\u9019\u500b\u52d5\u4f5c\u76f8\u95dc\u806f\u7684\u4e8b\u4ef6\u6587\u5b57\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "SMTP_BODY.accessible.name", "\u8a0a\u606f\u5167\u6587" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SMTP_BODY.accessible.description", "\u6307\u5b9a\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u7684\u6587\u5b57\u3002\u60a8\u53ef\u4ee5\u4f7f\u7528\u4e8b\u4ef6\u8cc7\u6599\u66ff\u4ee3\u8b8a\u6578\uff0c\u4ee5\u5305\u62ec\u8207\u9019\u500b\u52d5\u4f5c\u76f8\u95dc\u806f\u7684\u4e8b\u4ef6\u6587\u5b57\u3002\u8acb\u6309 Enter \u9375\u4ee5\u63db\u884c\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "MAILTO.accessible.name", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740 (\u4f8b\u5982\uff0cname@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MAILTO.accessible.description", "\u6307\u5b9a\u7576\u76f8\u95dc\u806f\u4e8b\u4ef6\u767c\u751f\u6642\uff0c\u60a8\u8981\u50b3\u9001\u9019\u500b\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u4e4b\u4f7f\u7528\u8005\u7684\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u3002\u60a8\u53ea\u80fd\u6307\u5b9a\u4e00\u500b\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$

    };

}
