/*
 * Supplies the Traditional Chinese (Taiwan) text for the template wizard as a Java resource
 * bundle. ResourceBundle picks this class for the zh_TW locale because of the _zh_TW suffix on its
 * name. Each row pairs a lookup key with the string shown on screen. Keys such as "prev", "next",
 * "finish" and "cancel" are the ones WizardButtons passes to TemplateMaker.getNLSString.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.util.ListResourceBundle;

public class TemplateMakerResources_zh_TW
extends ListResourceBundle
{
  /**
   * Each inner array must be exactly {String key, value}, and ListResourceBundle rejects a null
   * key or value with a NullPointerException. The order of rows does not matter because lookup is
   * by key. Literal fragments inside the text must stay unchanged: the "drive,Mbytes,..." format
   * in "platformInfo", the ".tpl" extension in "saveWrongExt" and "usage", and the \n breaks that
   * split "usage" into separate printed lines.
   */
  private static final Object[][] contents =
  {
	{"instshldExe", "InstallShield 執行檔名稱"},
	{"instshldRsp", "InstallShield 回應檔名稱"},
	{"other", "其他"},
	{"saveWrongExt", "檔名結尾必須是 \".tpl\"。請重試。"},
	{"platformOtherOpts", "其他選項"},
	{"next", "下一頁"},
	{"pdfExe", "PDF 執行檔名稱"},
	{"msiPanel", "Microsoft 安裝程式特定資訊"},
	{"saveErr", "儲存範本時發生錯誤"},
	{"platformInfo", "選取適用於此範本的平台。指定該軟體的必要記憶體（以 MB 計）及磁碟空間（格式為 \"drive,Mbytes,...\"）。"},
	{"packageInfo", "輸入套件標題（此為軟體配送子作業的名稱）。選擇適當的套件類型。如果軟體套件需要管理安裝，請勾選該方框。"},
	{"cancel", "取消"},
	{"loadInfo", "若要編輯現有的範本，請輸入檔名，或按一下「下一步」，以建立新範本。"},
	{"platformType", "平台類型"},
	{"openErr", "開啟範本時發生錯誤"},
	{"packageTitle", "套件標題："},
	{"packageType", "套件類型："},
	{"platformReqs", "必備軟硬體"},
	{"msiParams", "Microsoft 安裝程式其他參數"},
	{"pdfFile", "PDF 檔案"},
	{"usage", "\n用法：tmplmkr [filename.tpl]\n其中選用性參數 [filename.tpl] 為現有的「IT Director \n軟體套件」範本。"},
	{"finish", "完成"},
	{"instshldPanel", "InstallShield 套件特定資訊"},
	{"instshldInfo", "輸入 InstallShield 可執行檔名稱 (如 setup.exe)、InstallShield 回應檔名稱、任何指令行參數。輸入可執行檔可能傳回的所有有效回覆碼 (以逗號隔開)。在「檢查檔案」輸入欄位中，輸入建置軟體套件所需之任何檔案的名稱（以逗點區隔）。"},
	{"platformDsk", "磁碟"},
	{"templateHelp", "範本說明檔："},
	{"pdf", "PDF"},
	{"otherInfo", "輸入安裝執行檔名稱及任何指令行參數。輸入可執行檔可能傳回的所有有效回覆碼（以逗號隔開）。在「檢查檔案」輸入欄位中，輸入建置軟體套件所需之任何檔案的名稱（以逗點區隔）。"},
	{"pdfOpt", "PDF 選項"},
	{"instshldChk", "檢查檔案"},
	{"otherCLP", "OTHER 指令行參數"},
	{"OK", "確定"},
	{"openIOExcpt", "開啟檔案時發生輸入／輸出錯誤，請檢查檔名，並重試。"},
	{"pdfChk", "檢查檔案"},
	{"loadIcon", "載入範本圖示"},
	{"validRetCodes", "有效回覆碼"},
	{"prev", "上一頁"},
	{"browse", "瀏覽..."},
	{"platformReboot", "配送後重新啟動"},
	{"otherExe", "OTHER 執行檔名稱"},
	{"wizardTitle", "IT Director 範本精靈版本"},
	{"saveIOExcpt", "儲存檔案時發生輸入／輸出錯誤，請檢查檔案許可權，並重試。"},
	{"platformOs2", "OS/2"},
	{"loadPanel", "編輯現有的範本"},
	{"platformWnt", "Win NT"},
	{"templateInfo", "輸入將會出現在軟體配送 GUI 上的標題和群組名稱。輸入此範本圖示的檔名 (GIF 格式) 及 html 說明檔的位置。"},
	{"msiInfo", "輸入「Microsoft 安裝程式」程式檔案的名稱、轉換檔案的名稱、任何其他參數。輸入可執行檔可能傳回的所有有效回覆碼（以逗號隔開）。在「檢查檔案」輸入欄位中，輸入建置軟體套件所需之任何檔案的名稱（以逗點區隔）。"},
	{"templatePanel", "範本資訊"},
	{"msiTransform", "Microsoft 安裝程式轉換檔案"},
	{"packageAdminInst", "需要管理安裝"},
	{"templateGroup", "範本群組："},
	{"pdfPanel", "PDF 套件特定資訊"},
	{"pdfInfo", "輸入 PDF 可執行檔名稱 (如 setup.exe)、PFD 檔案名稱、PDF 選項（自訂、一般等）、任何 PDF 指令行參數。輸入可執行檔可能傳回的所有有效回覆碼（以逗號隔開）。在「檢查檔案」輸入欄位中，輸入建置軟體套件所需之任何檔案的名稱（以逗點區隔）。"},
	{"otherPanel", "OTHER 套件特定資訊"},
	{"saveNullPtrExcpt", "儲存檔案時，發生非預期錯誤。"},
	{"msiProgram", "Microsoft 安裝程式程式檔案"},
	{"platformMem", "記憶體"},
	{"instshldCLP", "InstallShield 指令行參數"},
	{"loadHelp", "載入範本說明"},
	{"saveFileDialog", "儲存範本"},
	{"platformW9x", "Win 9x"},
	{"packagePanel", "套件資訊"},
	{"pdfCmd", "PDF 指令行參數"},
	{"platformPanel", "平台資訊"},
	{"loadFN", "要載入的範本檔名："},
	{"pdfSpecific", "特定 PDF"},
	{"templateTitle", "範本標題："},
	{"instshld", "InstallShield"},
	{"otherChk", "檢查檔案"},
	{"templateIcon", "範本圖示："},
  };

  /**
   * ListResourceBundle calls this to build its key table. It returns the shared static array
   * itself rather than a copy, so any change made through the result changes the data for every
   * user of the class.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
