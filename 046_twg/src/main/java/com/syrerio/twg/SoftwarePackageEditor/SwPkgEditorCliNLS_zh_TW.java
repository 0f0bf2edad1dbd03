/*
 * Supplies the Traditional Chinese messages for the impuapkg command, with the same keys in the
 * same order as the Simplified Chinese bundle. A lookup with a given key therefore finds its
 * matching text in either language. Placeholders like {0} and {1} sit in the same roles, and the
 * help entries are again joined from newline-terminated lines.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix makes ResourceBundle.getBundle select this class for Traditional Chinese in
 * Taiwan, falling back to parent bundles for keys absent here.
 */
public class SwPkgEditorCliNLS_zh_TW extends ListResourceBundle {

	/**
	 * Read once by ListResourceBundle, which caches the pairs, so changing the array contents
	 * afterwards does not change what lookups return.
	 */
	public Object[][] getContents() {
		// The shared static table itself is returned.
		return contents;
	}

	/**
	 * The manpage header uses {0} several times for the product name, and every occurrence
	 * receives the same argument. The exit codes 0, 1 and 50 to 53 appear only as display text
	 * here and are not tied to any value in this class. If a key appeared twice, the later row
	 * would replace the earlier one when the table is loaded.
	 */
	static final private Object[][] contents = {

			{ // Software Package Editor CLI Messages
			"impuapkg.error.duplicatePkg",
					"錯誤 - 已匯入軟體套件 {0}。\n不容許重複。" },
			{
					"impuapkg.error.noSilentInstallCmd",
					"錯誤 - 套件 {0} 未指定安裝它時所需的「自動安裝」指令。" },
			{
					"ibmuapkg.error.noSeverityField",
					"錯誤 - 套件 {0} 沒有 XML 中指定的嚴重性欄位。" },
			{
					"impuapkg.error.invalidInstallFile",
					"錯誤 - 找不到套件 {1} 的安裝檔 {0}。" },
			{ "impuapkg.status.validatingInput", "正在驗證輸入檔 {0}" },
			{ "impuapkg.error.categoryCreate",
					"錯誤 - 無法建立種類 {0}。" },
			{
					"impuapkg.usage",
					"\n"
							+ "用法：dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"
							+ "-x | --XML filename [-r | --response filename]\n"
							+ "\n"
							+ "-x | --XML\n"
							+ "必要輸入，為 XML 檔案\n"
							+ "-r | --response\n"
							+ "選用輸入，為替代回應檔\n"
							+ "-v | --verbose\n"
							+ "將詳細訊息寫入標準輸出\n"
							+ "-L | --lang language\n"
							+ "指定執行指令的語言環境\n"
							+ "-h | -?\n"
							+ "列出簡短說明\n"
							+ "--help\n"
							+ "列出完整說明 (相等於線上指令說明)\n" },
			{
					"impuapkg.error.commError",
					"錯誤 - 無法與「伺服器」通訊。" },
			{
					"impuapkg.status.siPkgNotFound",
					"SI 套件不存在" },
			{
					"impuapkg.error.genError",
					"錯誤 - 試圖匯入套件時發生一般錯誤。" },
			{
					"impuapkg.status.pkgImportSuccess",
					"已成功匯入所有套件" },

			{
					"ibmuapkg.error.noInstallDirectory",
					"錯誤 - 套件 {0} 沒有 XML 檔中指定之有效負載的路徑 (installDirectory)。" },
			{
					"impuapkg.status.importingPkg",
					"正在匯入軟體套件{0}" },
			{
					"impuapkg.status.creatingCat",
					"正在建立軟體套件種類 {0}" },
			{
					"impuapkg.status.checkForSIpkg",
					"檢查是否存在 SI 套件" },
			{
					"ibmuapkg.error.noVersion",
					"錯誤 - 套件 {0} 沒有 XML 中指定的版本欄位。" },
			{
					"impuapkg.error.invalidRspFile",
					"錯誤 - 找不到套件 {1} 的回應檔 {0}。" },
			{
					"impuapkg.manpage.header",
					"\n"
							+ "impuapkg 指令\n"
							+ "\n"
							+ "用途：\n"
							+ "impuapkg - 匯入「{0} 更新助理」套件。\n\n"
							+ "用法概要：\n"
							+ "dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"
							+ "-x | --XML filename [-r | --response filename]\n"
							+ "\n說明：\n"
							+ "impuapkg 指令可匯入「{0} 更新助理」套件。\n"
							+ "「{0} 更新助理」套件為「xSeries 更新」\n"
							+ "套件或「解決方案安裝 (SI)」套件。\n\n"
							+ "運算元：\n"
							+ "-x | --XML 檔名\n"
							+ "此指令必須輸入的項目為「xSeries 更新」套件 XML 檔名，或 SI 套件的\n"
							+ "「部署描述子」名稱，或組成 SI 套件的 jar/zip 檔名。\n"
							+ "此輸入項目可以是檔案的完整路徑，或要執行此指令的位置的相對路徑。\n\n"
							+ "[-r | --回應檔名]\n"
							+ "此選擇性輸入項目是匯入套件時所使用的替代回應檔。\n"
							+ "此輸入項目可以是檔案的完整路徑，或要執行此指令的位置的相對路徑。\n\n"
							+ "選項：" },
			{
					"ibmuapkg.error.noRebootField",
					"錯誤 - 套件 {0} 沒有 XML 中指定的重新啟動欄位。" },
			{
					"impuapkg.error.pkgImportFailure",
					"錯誤 - 匯入一或多個套件或種類時發生錯誤。" },
			{
					"impuapkg.error.invalidTargetOS",
					"錯誤 - 套件 {0} 所指定的目標「作業系統」無效。" },
			{
					"impuapkg.status.siPkgFound",
					"發現 SI 套件" },
			{
					"impuapkg.status.done",
					"完成！！\n" },
			{
					"impuapkg.error.noApplicableMachineTypes",
					"錯誤 - 套件 {0} 並未在 XML 中指定「適用機型」。" },
			{
					"impuapkg.manpage.exitCodes",
					"\n"
							+ "結束狀態：\n"
							+ "成功 = 0\n"
							+ "用法錯誤 = 1\n"
							+ "無效的套件 = 50\n"
							+ "套件安全檢查失敗 = 51\n"
							+ "無效的輸入檔 = 52\n"
							+ "匯入套件失敗 = 53\n" },
			{
					"impuapkg.error.noTargetOS",
					"錯誤 - 套件 {0} 不會指定已設定目標的「作業系統」。" },
			{
					"impuapkg.error.IOError",
					"錯誤 - 試圖匯入套件時發生 I/O 錯誤。" }
	};
}
