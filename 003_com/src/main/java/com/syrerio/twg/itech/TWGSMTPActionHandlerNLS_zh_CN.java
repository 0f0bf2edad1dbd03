/*
 * Simplified Chinese text for the SMTP e-mail action, served by java.util.ResourceBundle for the
 * zh_CN locale of the TWGSMTPActionHandlerNLS base name. It holds the same keys in the same order
 * as the Portuguese bundle, with only the values translated.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request, getBundle checks this class first, then the _zh class, then the base class,
 * so keys missing here can come from those when they exist.
 */
public class TWGSMTPActionHandlerNLS_zh_CN extends ListResourceBundle {

	/**
	 * The inherited lookup methods read this once to build the key index. A null key or value in
	 * the table causes an exception at that point.
	 */
	public Object[][] getContents() {
		// The same static array is handed out on every call, so it is not copied.
		return _contents;
	}

	/**
	 * Placeholders such as {0} in the error texts are kept exactly as they appear in the other
	 * locales, so one set of format arguments works for each language.
	 */
	private static final Object[][] _contents = {

	{ "POST_COMPLETE", "已成功发送此电子邮件。" },
	{ "MESSAGE_SENT", "已成功发送此消息。" },
	{ "IO_EXCEPTION", "无法连接至 SMTP 服务器。" },
	{ "MESSAGE_EXCEPTION", "发送消息 {0} 时出错" },

	{ "ADDRESS_EXCEPTION", "无效地址：{0}" },
	{ "TIME_OUT", "SMTP 服务器未完成请求。" },
	{ "UNKNOWN_HOST", "未知主机：{0}" },

	{ "TEXT", "事件文本" },
	{ "SEVERITY", "严重性" },
	{ "TYPE", "类型" },
	{ "MO_NAME", "系统名称" },

	{ "MOBILE_EMAIL_ACTION_TITLE", "将电子邮件发送到手机" },

	{ "SMTP_ACTION_TITLE", "发送电子邮件（因特网 SMTP）" },

	{ "MAILTO", "电子邮件地址（例如 name@company.com）" },
	{ "MAILTO.accessible.name", "电子邮件地址（例如 name@company.com）" },

	{
		"MAILTO.accessible.description",
		"指定用户的电子邮件地址，当发生相关联的事件时，要对该用户发送此电子邮件消息。只能指定一个电子邮件地址。" },

	{ "SMTP_DEST_ADDR", "电子邮件地址（例如 name@company.com）" },

	{ "SMTP_DEST_ADDR.accessible.name", "电子邮件地址（例如 name@company.com）" },

	{ "SMTP_DEST_ADDR.accessible.description",
	"指定用户的电子邮件地址，当发生相关联的事件时，要对该用户发送此电子邮件消息。" },

	{ "SENDER_NAME", "发送方名称" },
	{ "SENDER_PATH", "发送方路径" },

	{
		"REPLYTO",
		"回复地址（例如，您的电子邮件地址）" },
	{ "SMTP_REPLYTO", "回复地址" },
	{ "SMTP_REPLYTO.accessible.name", "回复地址" },

	{ "SMTP_REPLYTO.accessible.description",

	"指定此电子邮件消息的接收方能够响应的电子邮件地址。只能指定一个电子邮件地址。" },

	{ "SMTP_SUBJECT", "消息主题" },

	{ "SMTP_SUBJECT.accessible.name", "消息主题" },

	{ "SMTP_SUBJECT.accessible.description",
	"指定电子邮件的主题。当电子邮件应用程序接收到电子邮件时，通常会显示该主题来标识电子邮件。可以使用事件数据替换变量来包含与此操作相关联的事件的文本。" },

	{ "SMTP_BODY", "消息主体" },

	{ "SMTP_BODY.accessible.name", "消息主体" },

	{ "SMTP_BODY.accessible.description",
	"指定电子邮件消息的文本。可以使用事件数据替换变量来包含与此操作相关联的事件的文本。按 Enter 键以换行。" },

	{ "PORT", "端口" },
	{ "SMTP_PORT", "SMTP 端口" },

	{ "SMTP_PORT.accessible.name", "SMTP 端口" },

	{ "SMTP_PORT.accessible.description",
	"指定分配用来传递电子邮件消息的端口号。缺省值为 25。如果您的组织使用其他端口，请在此字段中输入其值。" },

	{ "DATE", "日期" },

	{ "SMTP220", "SMTP 返回码 220：<domain> 服务就绪" },

	{ "SMTP221", "SMTP 返回码 221：<domain> 服务正在关闭传输通道" },

	{ "SMTP_CODE", "SMTP 返回码：" },

	{ "SMTP_HOST.accessible.name", "SMTP 服务器" },

	{ "SMTPHOST", "SMTP 服务器" },

	{ "SMTP_HOST.accessible.description",
	"指定您的组织用来传递电子邮件的简单电子邮件传输协议（SMTP）服务器的主机名或 IP 地址。" },

	{ "SMTP_HOST", "SMTP 服务器" },

	{ "SMTP211", "SMTP 返回码 211：系统状态，或系统帮助应答" },

	{ "SMTP214", "SMTP 返回码 214：帮助消息" },

	{ "SMTP251", "SMTP 返回码 251：用户不是本地的；将转发至 <forward-path>" },

	{ "SMTP450", "SMTP 返回码 450：未执行请求的邮件操作：邮箱不可用" },

	{ "SMTP500", "SMTP 返回码 500：语法错误，命令不可识别" },

	{ "SMTP501", "SMTP 返回码 501：参数或自变量中存在语法错误" },

	{ "SMTP502", "SMTP 返回码 502：命令未实施" },
	{ "SMTP503", "SMTP 返回码 503：命令序列不正确" },

	{ "SMTP504", "SMTP 返回码 504：命令参数未实施" },

	{ "SMTP550", "SMTP 返回码 550：未执行请求的操作：邮箱不可用" },

	{ "SMTP551", "SMTP 返回码 551：用户不是本地的；请尝试 <forward-path>" },

	{ "SMTP552", "SMTP 返回码 552：请求的邮件操作异常终止：超过存储器分配" },

	{ "SMTP553", "SMTP 返回码 553：未执行请求的操作：邮箱名称是不允许的" },

	{ "SMTP554", "SMTP 返回码 554：事务失败" },
	{ "SMTP250", "SMTP 返回码 250：请求的邮件操作是正确的，已完成" },
	{ "SMTP354", "SMTP 返回码 354：开始邮件输入；以 <CRLF>.<CRLF> 结束" },
	{ "SMTP451", "SMTP 返回码 451：请求的操作异常终止：处理时发生本地错误" },
	{ "SMTP452", "SMTP 返回码 452：未执行请求的操作：系统存储器不足" } };

}
