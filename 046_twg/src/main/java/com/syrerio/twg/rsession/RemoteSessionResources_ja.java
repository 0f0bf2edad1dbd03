/*
 * Supplies Japanese text for the remote command-line feature's user interface, keyed by the same
 * string identifiers the other locale bundles use. ResourceBundle.getBundle picks this class for a
 * Japanese locale, and ListResourceBundle reads the array once through getContents to build its
 * key lookup. A key absent here is then resolved through the parent bundle chain.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources_ja extends ListResourceBundle {

    /**
     * Each row is a key and its text. Row order has no effect on lookup, but every key must be a
     * String and no value may be null. Keyboard1 ends with an opening parenthesis and Keyboard2
     * starts with the closing one, so the pair only reads well with text placed between them.
     */
    private static final Object[][] contents = {
		{"UserName", "ユーザー名"},
		{"FontTitle", "フォントの選択"},
		{"Mark", "マーク"},
		{"PasswordDesc", "パスワードを入力します。"},
		{"Ok", "OK"},
		{"FontSelector", "フォント:"},
		{"Password", "パスワード"},
		{"UserNameDesc", "ユーザー名を入力します。"},
		{"ItalicDesc", "このボックスにチェック・マークを付けると、イタリック・フォントになります。"},
		{"TransportError", "通信エラーが発生しました。"},
		{"extension.name", "リモート・コマンドライン・サポート"},
		{"RemotePanelAccessibleName", "「リモート・コマンドライン」ページ"},
		{"Edit", "編集"},
		{"File", "ファイル"},
		{"Description", "リモート・システムへのコマンドライン・アクセスを確立します。"},
		{"SSHNotFound", "SSH サーバーが見つかりません"},
		{"image.desc.com.tivoli.twg.rsession.images.remote16.gif", "リモート・コマンドライン・アイコン"},
		{"Index", "索引"},
		{"F12", "F12"},
		{"Title", "リモート・コマンドライン"},
		{"F11", "F11"},
		{"SSHMode", "SSH モード"},
		{"F10", "F10"},
		{"Login", "ログイン"},
		{"image.desc.com.tivoli.twg.rsession.images.remote24.gif", "リモート・コマンドライン・アイコン"},
		{"Help", "ヘルプ"},
		{"BoldDesc", "このボックスにチェック・マークを付けると、太字フォントになります。"},
		{"image.desc.com.tivoli.twg.rsession.images.remote32.gif", "リモート・コマンドライン・アイコン"},
		{"F9", "F9"},
		{"F8", "F8"},
		{"F7", "F7"},
		{"extension.vendor", "IBM"},
		{"ConnectError", "リモート・コマンドライン・サービスは接続できませんでした。"},
		{"F6", "F6"},
		{"Tab", "Tab"},
		{"F5", "F5"},
		{"F4", "F4"},
		{"Cancel", "キャンセル"},
		{"F3", "F3"},
		{"F2", "F2"},
		{"TelnetMode", "Telnet モード"},
		{"F1", "F1"},
		{"Paste", "貼り付け"},
		{"Apply", "適用"},
		{"RemotePanelAccessibleDesc", "「リモート・コマンドライン」パネルで、テキストの選択、貼り付け、またはコマンドの入力を行います。"},
		{"FontSelectorDesc", "このボックスからフォント設定を選択します。"},
		{"Font", "フォント"},
		{"LoginFailed", "ログイン失敗"},
		{"FontSizeAccessibleDesc", "現在のフォント・サイズを入力、増分、または減分します。"},
		{"DuplicateConnection", "ターゲット・システムでリモート・コマンドラインがすでにアクティブになっています。  システムごとにアクティブにできるリモート・コマンドラインは 1 つだけです。"},
		{"Keyboard2", ") がサーバーに見つかりませんでした。  デフォルトの US101 キーボード情報が使用されます。"},
		{"Copy", "コピー"},
		{"FontSize", "フォント・サイズ"},
		{"Keyboard1", "クライアント・キーボード情報 ("},
		{"TelnetNotFound", "Telnet サーバーが見つかりません"},
		{"MarkMenuItemAccessibleDesc", "「マーク」をクリックして、キーボード選択モードに変更します。"},
		{"NoTelnetServerError", "ターゲット・システムに接続できませんでした。  SSH または Telnet サーバーが見つかりませんでした。"},
		{"TryingTelnet", "Telnet を試みています..."},
		{"TryingSSH", "SSH を試みています..."},
		{"Exit", "クローズ"},
		{"Bold", "太字"},
		{"Italic", "イタリック"},
		{"AgentClosed", "リモート・コマンドライン・サービスはクローズしました。"}

    };

    /**
     * Hands back the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
	return contents;
    }

}
