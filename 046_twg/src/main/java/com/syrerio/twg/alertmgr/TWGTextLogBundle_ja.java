/*
 * Holds the Japanese strings for the text-log alert handler's settings fields and validation
 * messages; ListResourceBundle builds its lookup from the single static table that getContents
 * returns.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale because of the "_ja" suffix on
 * the base name.
 */
public class TWGTextLogBundle_ja extends ListResourceBundle {
    /**
     * このメソッドは、各行が 2 つのエレメントで構成された表を Object[][] として返します。各行で、エレメント 0 はキー名またはストリングであり、エレメント 1 は値またはストリングです。
     *
     * @return    ストリングを含む Object[][]。
     */
    @Override
    public Object[][] getContents()	{
        // No copy is made; the same static array is returned on every call.
        return contents;
    }

    /**
     * The static field is set when the class initializes, so it is already filled even though it
     * is declared after getContents. For example getString("VALIDATE_INPUT_REQUIRED") returns
     * "入力が必要です。", and a key missing here is sought in the parent bundle.
     */
    private static final Object[][] contents = {
    	{"LogFileNameFieldSubLabel.accessible.description", "ログ・ファイルの名前を指定します。 ログは、プレーン・テキスト・ファイルとしてフォーマットされ、管理サーバーに配置されます。 デフォルトの場所は使用されません。 ファイル・パスを指定する必要があります。"}, 
		{"LogFileMaxSizeFieldSubLabel", "結合されたログ・ファイルとオーバーフロー・ファイルの最大サイズ (KB)"}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "結合されたログ・ファイルとオーバーフロー・ファイルの最大サイズ (KB) を指定します。"}, 
		{"LogFileNameFieldSubLabel", "基本ログ・ファイル名 (オーバーフロー・ファイルの場合、ファイル拡張子は .1 に変更)"}, 
		{"LogFileMaxSizeFieldLabel.accessible.name", "最大ログ・サイズ"}, 
		{"LogFileNameFieldLabel.accessible.name", "ログ・ファイル名"}, 
		{"LogFileCommentFieldLabel", "ログ・コメント欄"}, 
		{"VALIDATE_INVALID_FILENAME", "ファイル名が無効です。"}, 
		{"VALIDATE_INVALID_NUMBER", "番号が無効です。"}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "結合されたログ・ファイルとオーバーフロー・ファイルの最大サイズ (KB)"}, 
		{"LogFileCommentFieldLabel.accessible.name", "ログ・コメント欄"}, 
		{"LogFileCommentFieldLabel.accessible.description", "ログ・エントリーに含めるコメントを表示します。 コメントには、イベント・データ置換変数を使用できます。"}, 
		{"LogFileNameFieldLabel.accessible.description", "ログ・ファイルの名前を指定します。 ログは、プレーン・テキスト・ファイルとしてフォーマットされ、管理サーバーに配置されます。 デフォルトの場所は使用されません。 ファイル・パスを指定する必要があります。"}, 
		{"VALIDATE_INPUT_REQUIRED", "入力が必要です。"}, 
		{"LogFileCommentFieldSubLabel", "ログ・エントリーに含まれるオプションの COMMENT=value フィールド: マクロがサポートされる"}, 
		{"LogFileMaxSizeFieldLabel.accessible.description", "ログ・ファイルの最大サイズ (KB) を指定します。 ログ・ファイルが指定された最大サイズに達すると、ファイルは MyLogFile.1 に名前変更され、新しい MyLogFile がオープンされます。"}, 
		{"LogFileCommentFieldSubLabel.accessible.name", "ログ・エントリーに含まれるオプションの COMMENT=value フィールド: マクロがサポートされる"}, 
		{"LogFileCommentFieldSubLabel.accessible.description", "ログ・エントリーに含めるコメントを表示します。 コメントには、イベント・データ置換変数を使用できます。"}, 
		{"LogFileNameFieldSubLabel.accessible.name", "基本ログ・ファイル名 (オーバーフロー・ファイルの場合、ファイル拡張子は .1 に変更)"}, 
		{"TWGTextLogHandlerName", "ログ・ファイルに記録"}, 
		{"LogFileMaxSizeFieldLabel", "最大ログ・サイズ"}, 
		{"LogFileNameFieldLabel", "ログ・ファイル名"}	};
}
