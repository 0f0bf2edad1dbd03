/*
 * Supplies the Japanese text for an SMTP e-mail action, mapping fixed string keys to field labels,
 * accessibility names and descriptions, SMTP reply-code explanations and error or status messages.
 * ResourceBundle.getBundle picks this class by its "_ja" suffix for Japanese locales, and
 * ListResourceBundle turns the pairs from getContents into its key lookup. Callers read a value
 * with getString(key), and for the few entries holding {0} they fill in the argument themselves.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are looked up in the parent bundle set by ResourceBundle, if there is one,
 * so this class only needs the entries it translates.
 */
public class TWGSMTPActionHandlerNLS_ja extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it builds its lookup table and keeps the pairs in its own
	 * map. The static array is returned as it is, so every caller and every instance shares the
	 * same rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair whose order carries no meaning. Reply-code keys are "SMTP"
	 * plus the three-digit code, so reply 550 reads "SMTP550". The ".accessible.name" and
	 * ".accessible.description" keys go with the base key in front of them. Values such as
	 * "無効なアドレス: {0}" have a {0} slot for the failing address or host.
	 */
	static private final Object[][] contents = {
			{ "SEVERITY", "重大度" },
			{ "SMTP354", "SMTP 戻りコード 354: メール入力の開始: <CRLF>.<CRLF> で終わっています" },
			{ "PORT", "ポート" },
			{ "SMTP_PORT.accessible.name", "SMTP ポート" },
			{ "SMTP_DEST_ADDR", "電子メール・アドレス (たとえば、name@company.com)" },
			{ "POST_COMPLETE", "電子メールは正常に送信されました。" },
			{ "IO_EXCEPTION", "SMTP サーバーに接続できませんでした。" },
			{ "SMTP221", "SMTP 戻りコード 221: <domain> サービスが伝送チャネルをクローズしています" },
			{ "SMTP220", "SMTP 戻りコード 220: <domain> サービス作動可能" },
			{ "SMTP251", "SMTP 戻りコード 251: ユーザーはローカルではありません: <forward-path> に転送" },
			{ "SMTP250", "SMTP 戻りコード 250: 要求されたメール・アクションに問題なし、完了" },
			{ "DATE", "日付" },
			{ "SENDER_NAME", "送信側名" },
			{ "MAILTO.accessible.description", "関連するイベントの発生時にこの電子メール・メッセージの送信先となるユーザーの電子メール・アドレスを指定します。 電子メール・アドレスは 1 つのみ指定できます。" },
			{ "SMTP_HOST", "SMTP サーバー" },
			{ "SMTP_CODE", "SMTP 戻りコード:" },
			{ "SMTP_SUBJECT.accessible.description", "電子メールの件名 (またはトピック) を指定します。 通常、このトピックは、電子メール・アプリケーションが電子メールを受信したときにその電子メールを識別するために表示されます。 イベント・データ置換変数を使用すれば、このアクションに関連付けられたイベントのテキストを組み込むことができます。" },
			{ "TYPE", "タイプ" },
			{ "SMTP_HOST.accessible.name", "SMTP サーバー" },
			{ "SMTP_DEST_ADDR.accessible.description", "関連するイベントの発生時にこの電子メール・メッセージの送信先となるユーザーの電子メール・アドレスを指定します。 " },
			{ "SMTP_SUBJECT.accessible.name", "メッセージの件名" },
			{ "SMTP_BODY.accessible.description", "電子メール・メッセージのテキストを指定します。 イベント・データ置換変数を使用すれば、このアクションに関連付けられたイベントのテキストを組み込むことができます。 改行するには、Enter を押します。" },
			{ "SMTP_BODY.accessible.name", "メッセージの本文" },
			{ "SMTP504", "SMTP 戻りコード 504: コマンド・パラメーターはインプリメントされていません" },
			{ "SMTP503", "SMTP 戻りコード 503: 不正なコマンドのシーケンス" },
			{ "SMTP214", "SMTP 戻りコード 214: ヘルプ・メッセージ" },
			{ "SMTP502", "SMTP 戻りコード 502: コマンドはインプリメントされていません" },
			{ "SMTP501", "SMTP 戻りコード 501: パラメーターまたは引数で構文エラー" },
			{ "SMTP500", "SMTP 戻りコード 500: 構文エラー、コマンドを認識できません" },
			{ "SMTP211", "SMTP 戻りコード 211: システム状況、またはシステム・ヘルプ応答" },
			{ "SMTP_HOST.accessible.description", "電子メールを送付するために組織によって使用される Simple Mail Transfer Protocol (SMTP) サーバーのホスト名または IP アドレスを指定します。" },
			{ "REPLYTO", "返信先アドレス (たとえば、自分の電子メール・アドレス)" },
			{ "MESSAGE_EXCEPTION", "メッセージ送信エラー: {0}" },
			{ "SMTPHOST", "SMTP サーバー" },
			{ "MO_NAME", "システム名" },
			{ "ADDRESS_EXCEPTION", "無効なアドレス: {0}" },
			{ "SMTP_REPLYTO.accessible.description", "この電子メール・メッセージの受信者が返信できる電子メール・アドレスを指定します。 電子メール・アドレスは 1 つのみ指定できます。" },
			{ "SMTP_ACTION_TITLE", "電子メールの送信 (インターネット SMTP)" },
			{ "SMTP_BODY", "メッセージの本文" },
			{ "SMTP_PORT.accessible.description", "電子メール・メッセージを送付するために割り当てられているポート番号を指定します。 デフォルト値は 25 です。 所属する組織で異なるポートが使用されている場合は、このフィールドにその値を入力してください。" },
			{ "MAILTO.accessible.name", "電子メール・アドレス (たとえば、name@company.com)" },
			{ "UNKNOWN_HOST", "不明ホスト: {0}" },
			{ "SENDER_PATH", "送信側パス" },
			{ "MOBILE_EMAIL_ACTION_TITLE", "電子メールを携帯電話に送信" },
			{ "SMTP_DEST_ADDR.accessible.name", "電子メール・アドレス (たとえば、name@company.com)" },
			{ "SMTP554", "SMTP 戻りコード 554: トランザクション障害" },
			{ "MESSAGE_SENT", "メッセージは正常に送信されました。" },
			{ "SMTP553", "SMTP 戻りコード 553: 要求されたアクションは行われません: メールボックス名は許可されていません" },
			{ "TIME_OUT", "SMTP サーバーは要求を完了しませんでした。" },
			{ "SMTP552", "SMTP 戻りコード 552: 要求されたメール・アクションは打ち切られました: ストレージ割り振りを超過しました" },
			{ "SMTP551", "SMTP 戻りコード 551: ユーザーはローカルではありません: <forward-path> を試してください" },
			{ "SMTP550", "SMTP 戻りコード 550: 要求されたアクションは行われません: メールボックス使用不可" },
			{ "SMTP_REPLYTO", "返信先アドレス" },
			{ "MAILTO", "電子メール・アドレス (たとえば、name@company.com)" },
			{ "SMTP_REPLYTO.accessible.name", "返信先アドレス" },
			{ "TEXT", "イベント・テキスト" },
			{ "SMTP_PORT", "SMTP ポート" },
			{ "SMTP421", "SMTP 戻りコード 421: <domain> サービス使用不可、伝送チャネルをクローズしています" },
			{ "SMTP452", "SMTP 戻りコード 452: 要求されたアクションは行われません: システム・ストレージが不十分" },
			{ "SMTP_SUBJECT", "メッセージの件名" },
			{ "SMTP451", "SMTP 戻りコード 451: 要求されたアクションが打ち切られました: ローカル・エラーの処理中です" },
			{ "SMTP450", "SMTP 戻りコード 450: 要求されたメール・アクションは行われません: メールボックス使用不可" } };

}
