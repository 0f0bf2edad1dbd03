/*
 * Supplies the Japanese versions of the same impuapkg messages under identical keys. getBundle
 * selects this class for a Japanese locale, and the tool then prints its help, errors, status
 * lines and manual page text in that language. Placeholders keep their indices even where Japanese
 * word order moves them. For example, invalidInstallFile reads "package {1} ... file {0}", so
 * callers still pass the file first and the package second.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * As with any ListResourceBundle, lookups go through a map built from getContents on first use. A
 * key missing here falls back through the parent bundle chain before getString throws
 * MissingResourceException.
 */
public class SwPkgEditorCliNLS_ja extends ListResourceBundle{
	/**
	 * Must return rows whose first element is a String key and whose second is a non-null value,
	 * because the superclass reads them in that shape when it builds its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The keys mirror the Italian table exactly, including the ibmuapkg-prefixed ones. A key added
	 * in one language must also be added here, or this locale falls back to the parent bundle for
	 * it. The manual page header fills {0} in several places from one argument. Unlike the Italian
	 * header it contains no apostrophe, so it needs no doubled quotes for MessageFormat. Line
	 * breaks inside values are part of the printed text.
	 */
	private static final Object[][] contents = {
			{"impuapkg.usage",		
				"\n" +
				"使用法: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
				"-x | --XML filename [-r | --response filename]\n" +
				"\n" +
				"-x | --XML\n" +
				"必要な入力 (XML ファイル)\n" +
				"-r | --response\n" +
				"オプションの入力 (代替応答ファイル)\n" +
				"-v | --verbose\n" +
				"詳細メッセージを標準出力に書き込みます。\n" +
				"-L | --lang language\n" +
				"コマンドの実行に使用するロケールを指定します。\n" +
				"-h | -?\n" +
				"要約ヘルプをリストします。\n" +
				"--help\n" +
				"詳細ヘルプをリストします。(man ページと同等)\n"},
			
			
			{"ibmuapkg.error.noSeverityField",
				"エラー - パッケージ {0} で、重大度フィールドが XML に指定されていません。"},
			{"impuapkg.error.invalidTargetOS",
				"エラー - パッケージ {0} によって指定されているターゲット・オペレーティング・システムが無効です。"},
			{"impuapkg.error.noTargetOS",
				"エラー - パッケージ {0} に、ターゲットになるときのオペレーティング・システムが指定されていません。"},
			{"impuapkg.error.noApplicableMachineTypes",
				"エラー - パッケージ {0} で、適用できるマシン・タイプが XML に指定されていません。"},
			{"ibmuapkg.error.noRebootField",
				"エラー - パッケージ {0} で、リブート・フィールドが XML に指定されていません。"},
			{"ibmuapkg.error.noInstallDirectory",
				"エラー - パッケージ {0} で、ペイロードへのパス (installDirectory) が XML ファイルに指定されていません。"},
			{"ibmuapkg.error.noVersion",
				"エラー - パッケージ {0} で、バージョン・フィールドが XML に指定されていません。"},
			{"impuapkg.error.duplicatePkg",
				"エラー - ソフトウェア・パッケージ {0} はすでにインポートされています。\n重複は許可されません。"},
			{"impuapkg.error.noSilentInstallCmd",
				"エラー - パッケージ {0} に、インストールのために必要な不在インストール・コマンドが指定されていません。"},
			{"impuapkg.error.invalidInstallFile",
				"エラー - パッケージ {1} のインストール・ファイル {0} が見つかりませんでした。"},
			{"impuapkg.error.invalidRspFile",
				"エラー - パッケージ {1} の応答ファイル {0} が見つかりませんでした。"},

			{"impuapkg.status.siPkgNotFound",
				"SI パッケージが存在しません"},
			{"impuapkg.status.siPkgFound",
				"SI パッケージが見つかりました"},
			{"impuapkg.status.checkForSIpkg",
				"SI パッケージの存在をチェックしています"},
			{"impuapkg.status.importingPkg",
				"ソフトウェア・パッケージ {0} をインポートしています"},
			{"impuapkg.status.creatingCat",
				"ソフトウェア・パッケージ・カテゴリー {0} を作成しています"},
			{"impuapkg.status.validatingInput",
				"入力ファイル {0} を検査しています"},
			{"impuapkg.status.done",
				"完了!\n"},
			{"impuapkg.error.categoryCreate",
				"エラー - カテゴリー {0} を作成できませんでした。"},
			{"impuapkg.error.IOError",
				"エラー - パッケージのインポート中に入出力エラーが発生しました。"},
			{"impuapkg.error.commError",
				"エラー - サーバーと通信できませんでした。"},
			{"impuapkg.status.pkgImportSuccess",
				"すべてのパッケージが正常にインポートされました"},
			{"impuapkg.error.pkgImportFailure",
				"エラー - 1 つ以上のパッケージまたはカテゴリーのインポート中にエラー。"},
			{"impuapkg.error.genError",
				"エラー - パッケージのインポート中に一般エラーが発生しました。"},
			
			{"impuapkg.manpage.header",		
				"\n" +
				"impuapkg コマンド\n" +
				"\n" +
				"目的:\n" +
				"impuapkg - {0} 更新アシスタント・パッケージをインポートします。\n" +
				"\n" +
				"構文:\n" +
				"dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
				"-x | --XML filename [-r | --response filename]\n" +
				"\n" +
				"説明:\n" +
				"impuapkg コマンドは、{0} 更新アシスタント・パッケージをインポートします。\n" +
				"{0} 更新アシスタント・パッケージは、xSeries 更新パッケージまたは\n" +
				"ソリューション・インストール (SI) パッケージのいずれかです。\n" +
				"\n" +
				"オペランド:\n" +
				"-x | --XML filename\n" +
				"このコマンドに必要な入力は、xSeries 更新パッケージ XML ファイルの\n" +
				"名前、SI パッケージの配置記述子、または SI パッケージを構成する \n" +
				"jar/zip ファイルの名前です。\n" +
				"この入力は、ファイルの完全修飾パス、またはこのコマンドの実行元\n" +
				"であるロケーションへの相対パスのいずれかです。\n" +
				"\n" +
				"[-r | --response filename]\n" +
				"このオプションの入力は、パッケージのインポート時に使用される\n" +
				"代替応答ファイルです。\n" +
				"この入力は、ファイルの完全修飾パス、またはこのコマンドの実行元\n" +
				"であるロケーションへの相対パスのいずれかです。\n" +
				"\n" +
				"オプション:"},
			{"impuapkg.manpage.exitCodes",
				"\n" +
				"終了時の状況:\n" +
				"成功 = 0\n" +
				"使用法エラー = 1\n" +
				"無効なパッケージ = 50\n" +
				"パッケージでセキュリティー検査に失敗 = 51\n" +
				"無効な入力ファイル = 52\n" +
				"パッケージのインポート中に障害 = 53\n"}
		};
}
