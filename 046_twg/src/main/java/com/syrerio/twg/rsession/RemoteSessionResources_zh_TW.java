/*
 * Supplies Traditional Chinese text for the remote command-line UI, chosen by ResourceBundle
 * lookup for the zh_TW locale. ListResourceBundle asks getContents for the table once it needs its
 * key map, then answers getString calls from that map, falling back to a parent bundle for keys
 * missing here.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources_zh_TW extends ListResourceBundle
{
    /**
     * Hands back the static array directly rather than a copy, so every lookup of this bundle
     * reads the same rows.
     */
    public java.lang.Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows are key, value pairs; if a key appears twice the later row wins in the lookup map, and
     * the F-key entries map each key name to itself.
     */
    private static final Object[][] contents = {
	{"Paste","貼上"},
	{"Copy","複製"},
	{"Exit","關閉"},
	{"Index","索引"},
	{"Help","說明"},
	{"Edit","編輯"},
	{"Mark","標示"},
	{"TelnetMode","Telnet 模式"},
	{"SSHMode","SSH 模式"},
	{"File","檔案"},
	{"FontSize","字型大小"},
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
        {"Tab", "Tab 鍵"},
        {"Keyboard1", "用戶端鍵盤資訊 ("},
        {"Keyboard2", ") 在伺服器上找不到。將採用預設的 US101 鍵盤資訊。"},
	{"MarkMenuItemAccessibleDesc","按一下「標示」，變更為鍵盤選取模式。"},

	{"Font","字型"},
	{"FontTitle","選取字型"},
	{"Bold","粗體"},
	{"Italic","斜體"},
	{"FontSelector","字型："},
	{"ItalicDesc","勾選此框以開啟斜體字型。"},
	{"BoldDesc","勾選此框以開啟粗體字型。"},
	{"Apply","套用"},
	{"Ok","確定"},
	{"Cancel","取消"},
	{"FontSelectorDesc","從此方框中選取字型設定。"},
	{"FontSizeAccessibleDesc","輸入、增大或減小現行字型大小。"},

	{"TelnetNotFound","找不到 Telnet 伺服器"},
	{"SSHNotFound","找不到 SSH 伺服器"},
	{"ConnectError","無法連接遠端指令行服務。"},
	{"TransportError","發生通訊錯誤。"},
	{"NoTelnetServerError","無法連接到目標系統。找不到 SSH 或 Telnet 伺服器。"},
	{"AgentClosed","遠端指令行服務程式已關閉。"},
	{"UserName","使用者名稱"},
	{"UserNameDesc","輸入您的使用者名稱。"},
	{"Password","密碼"},
	{"PasswordDesc","輸入您的密碼。"},
	{"TryingTelnet","正在嘗試 Telnet..."},
	{"TryingSSH","正在嘗試 SSH..."},
	{"LoginFailed","登入失敗"},
	{"extension.name","遠端指令行支援"},
	{"extension.vendor","IBM"},
	{"Description","建立遠端系統的指令行存取。"},

	{"Title","遠端指令行"},
	{"RemotePanelAccessibleName","「遠端指令行」頁面"},
	{"RemotePanelAccessibleDesc","在「遠端指令行」畫面中選取文字、貼上或鍵入指令。"},
	{"DuplicateConnection","目標系統上的遠端指令行已經作用中。系統只能有一個作用中的遠端指令行。"},
	{"image.desc.com.tivoli.twg.rsession.images.remote16.gif","遠端指令行圖示"},
	{"image.desc.com.tivoli.twg.rsession.images.remote24.gif","遠端指令行圖示"},
	{"image.desc.com.tivoli.twg.rsession.images.remote32.gif","遠端指令行圖示"},
	{"Login","登入"}
    };
}
