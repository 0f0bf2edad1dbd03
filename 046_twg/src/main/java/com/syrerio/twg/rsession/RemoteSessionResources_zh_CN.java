/*
 * Supplies Simplified Chinese text for the remote command-line UI as key/value pairs that
 * ResourceBundle lookup loads when the zh_CN locale is requested. The JDK's ListResourceBundle
 * calls getContents and builds its key map from the returned rows, so only the static table below
 * decides what text callers receive.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources_zh_CN extends ListResourceBundle
{
    /**
     * Returns the shared table itself; each row must be a two-element key, value pair, and a null
     * key or value makes the bundle's lookup build throw NullPointerException.
     */
    public java.lang.Object[][] getContents()
    {
        return contents;
    }
    /**
     * Keys must match the ones callers ask for; Keyboard1 and Keyboard2 open and close a
     * parenthesis around text the caller puts between them.
     */
    private static final Object[][] contents = {
	{"Paste","粘贴"},
	{"Copy","复制"},
	{"Exit","关闭"},
	{"Index","索引"},
	{"Help","帮助"},
	{"Edit","编辑"},
	{"Mark","标记"},
	{"TelnetMode","Telnet 方式"},
	{"SSHMode","SSH 方式"},
	{"File","文件"},
	{"FontSize","字体大小"},
	{"F12","F12"},
	{"F11","F11"},
	{"F10","F10"},
	{"F9","F9"},
	{"F8","F8"},
	{"F7","F7"},
	{"F6","F6"},
	{"F5","F5"},
	{"F4","F4"},
	{"F3","F3"},
	{"F2","F2"},
	{"F1","F1"},
        {"Tab", "按键"},
        {"Keyboard1", "在服务器上找不到客户机键盘信息（"},
        {"Keyboard2", "）。将使用缺省 US101 键盘信息。"},
	{"MarkMenuItemAccessibleDesc","单击“标记”以更改键盘选择方式。"},

	{"Font","字体"},
	{"FontTitle","选择字体"},
	{"Bold","粗体"},
	{"Italic","斜体"},
	{"FontSelector","字体："},
	{"ItalicDesc","选择该框以使用斜体字体。"},
	{"BoldDesc","选择该框以使用粗体字体。"},

	{"Apply","应用"},
	{"Ok","确定"},
	{"Cancel","取消"},
	{"FontSelectorDesc","从此框中选择字体设置。"},
	{"FontSizeAccessibleDesc","输入、增加或减少当前字体大小。"},

	{"TelnetNotFound","找不到 Telnet 服务器"},
	{"SSHNotFound","找不到 SSH 服务器"},
	{"ConnectError","无法连接远程命令行服务。"},
	{"TransportError","发生通信错误。"},
	{"NoTelnetServerError","不能连接至目标系统。找不到 SSH 或 telnet 服务器。"},
	{"AgentClosed","远程命令行服务已关闭。"},
	{"UserName","用户名"},
	{"UserNameDesc","输入用户名。"},
	{"Password","密码"},
	{"PasswordDesc","输入密码。"},
	{"TryingTelnet","正在尝试 Telnet..."},
	{"TryingSSH","正在尝试 SSH..."},
	{"LoginFailed","登录失败"},
	{"extension.name","远程命令行支持"},
	{"extension.vendor","IBM"},
	{"Description","建立对远程系统的命令行访问。"},

	{"Title","远程命令行"},
	{"RemotePanelAccessibleName","“远程命令行”页面"},
	{"RemotePanelAccessibleDesc","在“远程命令行”面板中选择文本、粘贴或输入命令。"},
	{"DuplicateConnection","远程命令行在目标系统上已处于活动状态。对于一个系统，只能有一个远程命令行处于活动状态。"},
	{"image.desc.com.tivoli.twg.rsession.images.remote16.gif","“远程命令行”图标"},
	{"image.desc.com.tivoli.twg.rsession.images.remote24.gif","“远程命令行”图标"},
	{"image.desc.com.tivoli.twg.rsession.images.remote32.gif","“远程命令行”图标"},
	{"Login","登录"}
    };
}
