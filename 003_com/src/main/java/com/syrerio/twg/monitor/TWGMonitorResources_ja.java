/*
 * Supplies the Japanese text for a resource-monitoring console as fixed key-to-string pairs: menu
 * labels, dialog titles and messages, accessibility descriptions, event message templates, icon
 * descriptions and return-code texts. The only data is one static two-column table. getContents
 * hands that table to the ListResourceBundle machinery, which turns it into the lookup that
 * getString and getObject use. No state changes after class initialisation, and no call order is
 * needed beyond the bundle being loaded through the usual getBundle path.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * Japanese resources for the TWGMonitorResources bundle family. ResourceBundle.getBundle picks
 * this class for a locale whose language is ja because of the _ja suffix on the class name, so
 * renaming it or moving it out of com.syrerio.twg.monitor stops it from being found. A key not
 * listed here is looked up in the parent bundles of the getBundle chain, and a key that no bundle
 * in the chain holds makes getString throw MissingResourceException.
 */
public class TWGMonitorResources_ja extends ListResourceBundle
{
/**
 * Returns the same static array on every call, not a copy. ListResourceBundle reads it once, on
 * the first lookup or key listing, into its own hash map and then serves every later lookup from
 * that map. If a key appears in two rows, the row that comes later in the table replaces the
 * earlier one. A null key or value in any row makes that first load throw NullPointerException.
 */
@Override
public Object [][] getContents() {return contents;}


/**
 * Each row is exactly {key, value}, with the key in column 0. Row order has no effect on lookup.
 * Values containing {0}, {1} and so on are patterns whose callers fill in arguments, so
 * translations must keep every placeholder index. A doubled apostrophe, as in ''{0}'', yields one
 * literal apostrophe when the pattern goes through java.text.MessageFormat. The rcText.N keys are
 * numbered codes. A code with no row here, for example 45 or 504, finds no entry in this bundle
 * and falls through to the parent chain. Some values, such as ",.;:" and "0", hold characters or
 * numbers rather than prose, so they must not be translated.
 */
private static final Object[][] contents =
{
 {"statusField.lastUpdate","最終更新: {0}"}
,{"popup.recordGroup","グループ・レコード..."}
,{"AliasDialog.errorStringText","エラー"}
,{"ThresholdPlanDialog.unknownDeleteFailureErrorTitle","通信エラー"}
,{"AllThresholdDialog.listTableHeader.Target","ターゲット"}
,{"ThreshDialog.clientQueueLevelWarningTitle","待ち行列サポート警告なし"}
,{"popup.addToMainConsoleAccessibleDesc","「{0} 管理コンソールのティッカー・テープに追加」をアクティブにして、選択されたモニター・データを {0} 管理コンソールのティッカー・テープに送信します。"}
,{"mainConsole.monitorCellToolTipTextTimeStamp","{0} {1}"}
,{"ThreshDialog.normalStringTextAccessibleDesc","低い重大度の場合は「標準」を選択します。"}
,{"ThresholdImportTask.listTableHeader.importPlanName","計画名"}
,{"ThreshDialog.stringPromptText","チェックする文字列:"}
,{"AliasDialog.NewAliasDialogText","新規別名の作成"}
,{"threshold.event.detail.data.title.ThresholdValue","しきい値"}
,{"AliasDialog.BadAttributeType","選択された属性については別名の作成はサポートされていません。"}
,{"ThreshDialog.stringThresholdPanelAccessibleDesc","このパネルを使用して、選択されたシステムまたはグループのストリングしきい値を定義します。"}
,{"ThreshDialog.subtaskNamePromptTitle","タスクのエクスポート..."}
,{"ThreshDialog.unknownDisableFailureErrorTitle","しきい値無効化エラー"}
,{"statusGroup.hover","アクティブしきい値を持つリソース・モニター項目"}
,{"TargetedThresholdTitle","{1} の使用可能なすべてのしきい値"}
,{"RecordDialog.settingsBoxLabel","設定"}
,{"mainConsole.subtaskSetDataFailedTitle","モニター・サブタスク保存の警告"}
,{"ThreshDialog.editStringTitleText","文字列しきい値設定の編集"}
,{"mainConsole.fileMenu","ファイル"}
,{"ThresholdImportTask.fileCreationDate","ファイル作成日:"}
,{"mainConsole.oWebCast","Web サイトに公開..."}
,{"exitDialogTxt","クローズしてもよろしいですか?"}
,{"mainConsole.thresholdDeletedSystem","しきい値演算のターゲットであるシステムは削除されました。"}
,{"ThreshDialog.addStringErrorTitle","文字列追加エラー"}
,{"ThreshDialog.notFoundErrorTitle","しきい値更新エラー"}
,{"ThresholdImportTask.hContents","計画をファイルからインポート"}
,{"ThreshDialog.normalStringText","標準"}
,{"threshold.event.suffix.string.normal","標準"}
,{"RecordDialog.unknownGetFailureErrorTitle","通信エラー"}
,{"ThreshDialog.listAddButtonText","追加"}
,{"ThreshDialog.levelPromptText","次の一致で生成するイベント・タイプ:"}
,{"ThreshDialog.clientGrpQueueLevelWarning","待ち行列しきい値イベントをサポートしないグループにターゲット・システムがあります。  しきい値は、これらのシステムからイベントを生成しますが、待ち行列のしきい値は使用できません。"}
,{"mainConsole.findInTreeTitle","使用可能リソースでの検出"}
,{"TWGMonitorResultsPanelTableAccessibleDesc","「リソース・モニター」タスクが適用されたシステム名を識別するテーブルを表示します。"}
,{"AllRecordingDialog.header","使用可能なすべての記録"}
,{"RecordDialog.GraphTableAccessibleDesc","選択された属性のタイム・スタンプ付き記録をグラフィカル表現で表示します。"}
,{"TWGMonitorConsoleTitle","リソース・モニター"}
,{"ThresholdPlanDialog.unknownDeleteFailureError","通信エラーがありました。  しきい値が設定されていない可能性があります。"}
,{"ThreshDialog.warnLowText","警告 (低)"}
,{"ThresholdImportTask.viewMenu","表示"}
,{"mainConsole.subtaskBadNameTitle","モニター・サブタスク保存の警告"}
,{"mainConsole.subtaskNamePrompt","選択されたリソースを含むこの集合の名前を入力してください。"}
,{"RecordDialog.dayText","日"}
,{"threshold.event.suffix.nfindep.unknown","不明"}
,{"ThresholdPlanDialog.Close","クローズ"}
,{"ThresholdImportTask.fileNameLabel","インポート・ファイル名:"}
,{"ThresholdImportTask.relationshipTaskEqual","等しいタスク情報です: {0} {1}"}
,{"ThresholdPlanDialog.listTableHeader.Enabled","有効"}
,{"ThreshDialog.WarningAccessibleDesc","「警告」は、中程度のレベルの重大度を示します。"}
,{"RecordDialog.ActionsMenu","アクション(A)"}
,{"popup.recordIndividualAccessibleDesc","「個別レコード...」をアクティブにして、選択された項目のデータを記録します。"}
,{"messagebox.sessionTerminatedMsg","タイムアウトのため、モニター・データ・サーバーが現在のコンソール・セッションを打ち切りました。 この「リソース・モニター」ウィンドウはただちにクローズします。"}
,{"ThresholdImportTask.createTaskAccessibleDesc","「新規タスクの作成」をアクティブにして、「タスク」ペインでしきい値計画を作成します。"}
,{"ThresholdImportTask.UnknownRCTitle","不明な戻りコード"}
,{"ThreshDialog.belowOrEqualTextAccessibleDesc","このパネルを使用して、警告またはエラー情報の下限を構成します。"}
,{"ThresholdImportTask.badFileTitle","ファイル処理エラー"}
,{"AllRecordingDialog.headerAccessibleDesc","既知のシステムまたはグループに現在定義されているすべての記録のリスト。"}
,{"ThreshDialog.Warning","警告"}
,{"RecordDialog.active_msg","アクティブ..."}
,{"ThreshDialog.changeBasedCheckBoxAccessibleDesc","このボックスを選択して、追跡された属性の値が変更されたときにイベントの生成をアクティブにします。"}
,{"image.desc.com.tivoli.twg.monitor.images.thrshs32.gif","「モニターしきい値設定」アイコン"}
,{"AllThresholdDialog.ExportTask","タスクへのエクスポート..."}
,{"mainConsole.subtaskExistsTitle","モニター・サブタスク保存の警告"}
,{"ThreshDialog.MissingExportItemError","エクスポートに関するしきい値情報が不完全でした。 しきい値のリストを最新表示して再試行してください。"}
,{"TWGAvlblMonitorsTitleAccessibleDesc","使用可能なモニターのタイプ。"}
,{"image.desc.com.tivoli.twg.monitor.images.thermYel.gif","「黄色のしきい値の温度計凡例」アイコン"}
,{"DataSourcePermanentErrorWithRC","使用可能データなし、サーバー RC = {0}"}
,{"ThreshDialog.SeverityText","しきい値イベント重大度:"}
,{"AllThresholdDialog.DeleteAccessibleDesc","「削除」をアクティブにして、次を行います: "}
,{"RecordDialog.GraphAccessibleDesc","「グラフ」をアクティブにして、選択された属性のタイム・スタンプ付き記録をグラフィカル表現で表示します。 "}
,{"rcText.403","例外処理コマンド"}
,{"rcText.402","システム・エラー 別名復元中の例外により別名が復元されませんでした。  例外情報 ="}
,{"alertStatus.hover","この管理対象オブジェクトの 1 つ以上のしきい値が警告またはクリティカル状態になっています。"}
,{"rcText.401","システム・エラー ルートのプログラム上の名前競合により別名が復元されませんでした。  別名情報 ="}
,{"rcText.400","システム・エラー 間違ったエージェント応答"}
,{"AllThresholdDialog.Disable","無効化"}
,{"ThresholdPlanDialog.Enable","有効化"}
,{"noSystemName","[システム名なし]"}
,{"ThreshDialog.unkownDeleteFailureErrorTitle","しきい値削除エラー"}
,{"mainConsole.oUserPrefsAccessibleDesc","「ユーザー・プリファレンス...」をアクティブにして、「ユーザー・プリファレンス」ダイアログを表示します。"}
,{"ThreshDialog.noValuesErrorTitle","値なしのエラー"}
,{"ThresholdPlanDialog.AppliedToTreeListRemove","計画から除去"}
,{"ThresholdPlanDialog.editMenu","編集"}
,{"ThreshDialog.MissingExportItemErrorTitle","エクスポートしきい値エラー"}
,{"ManagedObjectDeleted","削除済み"}
,{"ThresholdPlanDialog.headerAccessibleDesc","しきい値計画に現在定義されているすべてのしきい値のリスト。"}
,{"ThresholdPlanDialog.helpMenu","ヘルプ"}
,{"RecordDialog.GraphTitle","記録されたデータ"}
,{"threshold.event.suffix.string.changed","変更済み"}
,{"ThreshDialog.headerAccessibleDesc","このダイアログを使用して、このシステムまたはグループの数値しきい値を定義します。"}
,{"AllThresholdDialog.listTableHeader.Description","説明"}
,{"mainConsole.findSysInTableTitle","選択されたリソースでのシステムの検出"}
,{"image.desc.com.tivoli.twg.monitor.images.resmtr32.gif","「リソース・モニター」アイコン"}
,{"extension.name","リソース・モニター・サポート"}
,{"mainConsole.aboutDialogTxt","リソース・モニター・コンソール\n Copywrite 1998-2005 by Example Corp. \n Developed by: Alex Sample, Chris Demo, Pat Example and Sam Placeholder"}
,{"AllRecordingDialog.hContents","使用可能なすべての記録"}
,{"image.desc.com.tivoli.twg.monitor.images.recnpr24.gif","「モニター記録が進行中」アイコン"}
,{"DataInvalid","無効データ"}
,{"RecordDialog.unknownGetFailureError","通信エラーがありました。  既存の記録の検査のためのサーバーから応答がありません。"}
,{"RecordDialog.StopRecordingAccessibleDesc","「記録の停止」をアクティブにして、選択した記録でのこれ以上のデータ・エントリーの収集を停止します。"}
,{"AllThresholdDialog.ExportProp","プロパティー・ファイルへのエクスポート..."}
,{"ThreshDialog.resendCBAccessibleDesc","最初のイベントを起動してから、後続のイベントを起動するまでに要する時間の単位を選択します。"}
,{"AllRecordingDialog.listTableHeader.StopTime","停止時刻"}
,{"AllRecordingDialog.description","モニターを記録するための記録を表示します"}
,{"ThresholdImportTask.DetailHeader","インポートしきい値計画の詳細"}
,{"RecordDialog.recordTableAccessibleDesc","モニターされている属性によって生成された記録済みの統計を表示します。 アクションを表示するには、項目を右クリックします。 "}
,{"ThreshDialog.listAddButtonTextAccessibleDesc","「追加」をアクティブにして、このしきい値にストリング値と重大度レベルを追加します。"}
,{"popup.thresholdGroupAccessibleDesc","「グループしきい値...」をアクティブにして、選択されたグループ内のすべてのシステムに適用されるしきい値を定義するための「システムしきい値」ダイアログを表示します。"}
,{"ThreshDialog.nameTextAccessibleDesc","このしきい値を識別する名前。"}
,{"ThreshDialog.errorHighFieldAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは大きい場合、クリティカル・イベントが生成される値を入力します。"}
,{"ThreshDialog.clientChangeLevelWarning","ターゲット・システムはしきい値を基にした変更をサポートしません。  クライアントがアップグレードされるまで、このクライアント上でしきい値は無視されます。"}
,{"mainConsole.subtaskSetDataFailed","サーバーは、リソース・モニター・サブタスクに関連したデータを保存できませんでした。"}
,{"threshold.event.suffix.numeric.changed","変更済み"}
,{"DataSourceOffline","オフライン"}
,{"ThresholdImportTask.importActionResults.updateFailed","しきい値計画の更新に失敗しました、理由: {0}"}
,{"popup.addToMainConsole","{0} 管理コンソールのティッカー・テープに追加"}
,{"ThreshDialog.SeverityTextAccessibleDesc","しきい値イベントの重大度の視覚的なガイド。"}
,{"MonitorPref.AttributeLevelCheckBoxPmt.AccessibleDesc","表示する属性パスの現在のレベル。"}
,{"RecordDialog.HelpIndex","索引"}
,{"AllRecordingDialog.listTableHeader.Name","システム名"}
,{"ThreshDialog.enumThresholdPanelAccessibleDesc","このパネルを使用して、選択されたシステムまたはグループのしきい値を構成します。"}
,{"ThresholdImportTask.sourceServerNameAccessibleDesc","この計画を最初にエクスポートしたサーバーのシステム名。"}
,{"AllThresholdTitle","使用可能なすべてのしきい値"}
,{"MonitorPref.TabLabel","モニター設定"}
,{"RecordDialog.minuteText","分"}
,{"mainConsole.gettingUpdates","テーブルの最新表示を要求しています"}
,{"ThreshDialog.aboveOrEqualText","以上"}
,{"mainConsole.fSaveAs","別名保存..."}
,{"ThreshDialog.deleteBtnTextAccessibleDesc","「削除」をアクティブにして、このしきい値を除去して、情報を廃棄します。"}
,{"ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc","「ファイルへのエクスポート...」をアクティブにして、しきい値計画をファイルに保存します。"}
,{"ThresholdPlanDialog.Refresh","最新表示"}
,{"RecordDialog.GraphDataError","グラフに対してデータが戻されませんでした。\n\nこの原因としては、データが使用可能になる前にグラフを要求した、サーバーの通信エラー、またはすでに削除された記録をグラフに要求した可能性があります。"}
,{"RecordDialog.DescriptionText","説明"}
,{"TWGMonitorConsoleTargetedTitle","リソースをモニター"}
,{"ThresholdPlanDialog.viewMenu","表示"}
,{"ThreshDialog.cancelBtnTextAccessibleDesc","「キャンセル」をアクティブにして、情報を保存せずにこのウィンドウを閉じます。"}
,{"RecordDialog.pending_msg","保留..."}
,{"ThresholdImportTask.importActionResults.skipped","スキップ済み"}
,{"ThreshDialog.warnHighText","警告 (高)"}
,{"mainConsole.monitorCellToolTipTextWhen","{0}/{1}"}
,{"AllRecordingDialog.listTableHeader.StartTime","開始時刻"}
,{"ThreshDialog.addStringTitleText","文字列しきい値設定の追加"}
,{"threshold.event.template.string.warning","モニター ''{0}''  警告: ''{1}'' が {3} の期間 \"{4}\" と等しくなっています。"}
,{"ThresholdPlanDialog.AppliedToTreeListSystemFolder","管理対象システム"}
,{"ThreshDialog.durationFieldAccessibleDesc","イベントの起動前にこれらの基準が満たされなければならない時間の長さを入力または選択します。"}
,{"AllRecordingDialog.listTableHeader.Path","属性パス"}
,{"ThreshDialog.warnStringText","警告"}
,{"RecordDialog.GraphHeaderLabelAccessibleDesc","指定されたモニターの記録されたデータのグラフ。"}
,{"ThresholdPlanDialog.listTableHeader.Name","名前"}
,{"popup.recordSystem","記録..."}
,{"RecordDialog.headerAccessibleDesc","モニターされている属性によって生成された記録済みの統計。"}
,{"ThreshDialog.durationTextAccessibleDesc","イベントの起動前にこれらの基準が満たされなければならない時間の長さ。"}
,{"RecordDialog.Time","時刻"}
,{"ThreshDialog.queueTextAccessibleDesc","サーバーが使用できないときに、サーバー用に保持するこのしきい値についてのイベント数を入力または選択します。"}
,{"ThreshDialog.errorLowTextAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは小さい場合、警告イベントが生成される値。"}
,{"ThreshDialog.unknownEnableFailureError","通信エラーがありました。  しきい値が有効になっていない可能性があります。"}
,{"StoppedMsgReason.BadServiceNodeImplException","不良サービス・ノード実装例外"}
,{"RecordDialog.editMenu","編集"}
,{"popup.removeRow","行の除去"}
,{"GroupThresholdTitle","グループしきい値"}
,{"StoppedMsgReason.getUpdatesResponseNoData","更新取得要求でデータが戻されませんでした"}
,{"RecordDialog.helpMenu","ヘルプ"}
,{"ThreshDialog.levelPromptCBAccessibleDesc","生成するストリングしきい値イベントの重大度レベルを選択します。"}
,{"ThresholdImportTask.relationshipTaskOlder","古いタスク情報です: {0} {1}"}
,{"AllRecordingDialog.headerText","使用可能なすべての記録"}
,{"TWGAvlblMonitorsTitle","使用可能なリソース"}
,{"ThreshDialog.descriptiveText","説明:"}
,{"popup.thresholdGroup","グループしきい値..."}
,{"ThreshDialog.helpBtnText","ヘルプ"}
,{"taskInfo.invalidChildTaskNameCharacters",",.;:"}
,{"ThreshDialog.hourText","時間"}
,{"AllThresholdDialog.header","使用可能なすべてのしきい値"}
,{"ThreshDialog.unkownSetFailureErrorTitle","しきい値設定/更新エラー"}
,{"AllThresholdDialog.editMenu","編集"}
,{"ThresholdPlanDialog.Delete","削除"}
,{"ThresholdPlanDialog.listTableHeader.Path","属性"}
,{"ThresholdPlanDialog.AppliedToTreeListGroupFolder","グループ"}
,{"popup.GroupAliasDialogAccessibleDesc","「グループ別名...」をアクティブにして、選択されたグループの別名を作成します。"}
,{"AllThresholdDialog.helpMenu","ヘルプ"}
,{"ThreshDialog.Severe","クリティカル"}
,{"RecordDialog.NewRecordDialogTitle","新規レコード"}
,{"RecordDialog.listTableHeader.RecordDuration","期間"}
,{"ThresholdImportTask.importActionResults.taskNameBad","タスク名に無効な文字が含まれているため、タスクは作成されませんでした"}
,{"AllRecordingDialog.listTableHeader.Description","説明"}
,{"CollectingData","初期データの収集中"}
,{"mainConsole.subtaskCreateFailedTitle","モニター・サブタスク保存の警告"}
,{"mainConsole.DeleteThresholdPromptTitle","しきい値削除の確認"}
,{"threshold.event.suffix.nfindep.harmless","無害"}
,{"ThreshDialog.dayTextAccessibleDesc","時間を日で測定する場合は、「日」を選択します。"}
,{"popup.importSubtask","計画をファイルからインポート..."}
,{"AliasDialog.DescriptionRequired","各フィールドについてパスを入力する必要があります。"}
,{"RecordDialog.GraphDataErrorTitle","グラフ・データ・エラーなし"}
,{"TaskAssocView.menu","リソース・モニター"}
,{"threshold.event.template.numeric.low.warning","モニター ''{0}''  警告 (低): ''{1}'' が ''{3}'' の期間 ''{2}'' 以下です。  報告された値は {4} です"}
,{"mainConsole.DeleteRecordingPromptTitle","記録削除の確認"}
,{"ThresholdPlanDialog.enabledFlagText","はい"}
,{"image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif","「エクスポートしきい値のモニター」アイコン"}
,{"popup.recordIndividual","個別レコード..."}
,{"AllThresholdDialog.listTableHeader.Type","タイプ"}
,{"ThreshDialog.Harmless","無害"}
,{"ThreshDialog.noNameErrorTitle","名前なしのエラー"}
,{"ThreshDialog.settingsBoxLabel","設定"}
,{"ThresholdPlanDialog.listTableAccessibleDesc","このテーブルを使用して、しきい値計画に現在定義されているすべてのしきい値のリストを表示します。  使用可能な追加の機能を表示するには、選択したしきい値を右クリックします。"}
,{"mainConsole.subtaskDeletePromptTitle","サブタスクの削除の確認"}
,{"messagebox.abnormalExitTitle","リソース・モニターのクローズ"}
,{"mainConsole.vSysFindMenuItemAccessibleDesc","「選択されたリソースでのシステムの検出...」をアクティブにして、「選択されたリソース」ペインで見つけたいシステムの名前を指定するためのダイアログを表示します。"}
,{"ThresholdPlanDialog.DeleteThresholdPromptTitle","しきい値削除の確認"}
,{"ThresholdImportTask.updateTask","既存タスクの更新"}
,{"ThreshDialog.noValuesError","しきい値に値が設定されていませんでした。  有効しきい値にはデータ・ポイントを比較する値が必要です。"}
,{"ThreshDialog.errorLowText","エラー (低)"}
,{"AllThresholdDialog.EnableMenuItemAccessibleDesc","「有効化」をアクティブにして、選択したしきい値を有効にします。"}
,{"ThresholdPlanDialog.disabledFlagText","いいえ"}
,{"ThreshDialog.stringPromptTextAccessibleDesc","イベントを生成するテキスト・ストリング値。"}
,{"ThreshDialog.minuteTextAccessibleDesc","時間を分で測定する場合は、「分」を選択します。"}
,{"RecordDialog.viewMenu","表示"}
,{"ThresholdPlanDialog.groupTypeText","グループ"}
,{"image.desc.com.tivoli.twg.monitor.images.thrshs16.gif","「モニターしきい値設定」アイコン"}
,{"ThreshDialog.panelAccessibleDesc","このダイアログを使用して、ストリングしきい値の情報を指定します。"}
,{"MonitorPref.FolderEmptyCheckBox.AccessibleDesc","空の属性フォルダーについて警告ダイアログを表示するには、このボックスにチェック・マークを付けます。"}
,{"ThreshDialog.enabledCheckBox","イベント生成可能"}
,{"StoppedMsgReason.getUpdatesResponse","更新取得要求でデータが戻されませんでした。戻りコード: {0}"}
,{"RecordDialog.hourText","時間"}
,{"RecordDialog.RefreshTable","最新表示"}
,{"ThresholdPlanDialog.DeleteThresholdPrompt","選択したしきい値を削除しますか?"}
,{"ThreshDialog.nameFieldAccessibleDesc","このしきい値を識別する名前を入力します。"}
,{"rcText.200","モニター・サブシステムのロードに失敗。  サブシステム・クラス名 ="}
,{"ThresholdImportTask.fileNameLabelAccessibleDesc","この計画を保管するファイルの絶対パス名。"}
,{"popup.editSubtask","編集..."}
,{"mainConsole.thresholdBadType","選択された属性の設定しきい値がサポートされていません"}
,{"userPrefsDialog.levelText","表示する属性パスのレベル (最も低いレベルから数える):"}
,{"mainConsole.fSave","保存"}
,{"ThreshDialog.noNameError","しきい値に名前が入力されていません。  すべてのしきい値には名前が必要です。"}
,{"image.desc.com.tivoli.twg.monitor.images.thermom.gif","「しきい値重大度の温度計」アイコン"}
,{"mainConsole.DeleteThresholdPrompt","選択したしきい値を削除しますか?"}
,{"ThreshDialog.listTableHeaderString","ストリング"}
,{"popup.GroupThresholdDialog","グループしきい値..."}
,{"AllThresholdDialog.EditMenuItemAccessibleDesc","「編集」をアクティブにして、選択した記録の「システムしきい値」ダイアログを表示します。"}
,{"AllThresholdDialog.viewMenu","表示"}
,{"messagebox.serverStoppedMsg","サーバーが応答を停止しました。 理由: {0}"}
,{"RecordDialog.NewRecordingAccessibleDesc","「新規」をアクティブにして、新しい記録を作成します。"}
,{"mainConsole.vSysFind","選択されたリソースでのシステムの検出..."}
,{"ThreshDialog.clientGrpQueueLevelWarningTitle","待ち行列サポート・グループ警告なし"}
,{"RecordDialog.secondText","秒"}
,{"ThresholdPlanDialog.Disable","無効化"}
,{"ThreshDialog.stringDeleteOkTitle","文字列しきい値レコードの削除"}
,{"RecordDialog.New","新規"}
,{"popup.deleteSubtask","削除"}
,{"ThresholdImportTask.importActionResults.taskNameNotUnique","タスク名がすでに存在するため、タスクは作成されませんでした"}
,{"image.desc.com.tivoli.twg.monitor.images.resmtr16.gif","「リソース・モニター」アイコン"}
,{"ThreshDialog.unknownGetFailureError","通信エラーがありました。  既存のしきい値をチェックするサーバーからの応答がありません。"}
,{"threshold.event.template.numeric.normal","モニター ''{0}''  通知: ''{1}'' が正常復帰しました。"}
,{"mainConsole.thresholdDeletedSystemTitle","モニターしきい値警告"}
,{"ThreshDialog.errorStringTextAccessibleDesc","高い重大度の場合は「エラー」を選択します。"}
,{"userPrefsDialog.expandWarningText","チェックされている場合、空の属性フォルダーについて警告ダイアログを表示"}
,{"AllThresholdDialog.Enable","有効化"}
,{"TargetedRecordingsTitle","{1} の使用可能なすべての記録"}
,{"ThresholdImportTask.Close","クローズ"}
,{"ThreshDialog.dayText","日"}
,{"mainConsole.monitorCellToolTipTextWhere","{1} の {0}"}
,{"ThreshDialog.alreadyHaveOneErrorTitle","しきい値の設定エラー"}
,{"ThresholdImportTask.listTableAccessibleDesc","このテーブルを使用して、エクスポートしたしきい値計画のプロパティーを表示します。"}
,{"messagebox.serverStoppedUpdatesMsg","サーバーが応答を停止しました。"}
,{"ThreshDialog.enabledCheckBoxAccessibleDesc","このボックスを選択して、情報を保存したときにしきい値をアクティブにします。 "}
,{"MonitorPref.FolderEmptyGroup","空きフォルダー警告"}
,{"ThreshDialog.HarmlessAccessibleDesc","「無害」は、最も低いレベルの重大度を示します。"}
,{"ThreshDialog.cancelBtnText","キャンセル"}
,{"mainConsole.viewMenu","表示"}
,{"RecordDialog.DescriptionRequired","記述を入力する必要があります。"}
,{"InstrumentationFailure","インストルメンテーション障害"}
,{"popup.GroupThresholdDialogAccessibleDesc","「グループしきい値...」をアクティブにして、選択されたグループのしきい値を作成します。"}
,{"ThreshDialog.unknownGetFailureErrorTitle","通信エラー"}
,{"ThreshDialog.secondTextAccessibleDesc","時間を秒で測定する場合は、「秒」を選択します。"}
,{"mainConsole.subtaskBadName","モニター・サブタスク名に入れることができるのは、英数字とスペースだけです。  有効な名前でやり直してください。"}
,{"ThresholdImportTask.badFileType","選択されたファイルに、エクスポートされたしきい値計画としてファイルを識別するシグニチャー・バイトが組み込まれていません。  ファイルをインポートできません。"}
,{"ThreshDialog.minuteText","分"}
,{"ThresholdPlanDialog.headerText","しきい値計画"}
,{"ThreshDialog.stringText","しきい値文字列"}
,{"ThreshDialog.queueText","最大待ち行列イベント"}
,{"mainConsole.subtaskExists","すでに同じ名前のモニター・サブタスクがあります。\n\nまだ存在しない名前でサブタスクを保存してください。"}
,{"RecordDialog.errorStringText","エラー"}
,{"ThresholdImportTask.importActionResults.replaced","タスク情報が置換されました"}
,{"ThresholdPlanDialog.ExportFileMenuItem","ファイルへのエクスポート..."}
,{"RecordDialog.DataNotAvailable","データはまだ使用可能でありません。"}
,{"SystemsTableRowTitle","選択されたリソース"}
,{"ThresholdPlanDialog.subtaskDeletePromptTitle","しきい値計画の削除の確認"}
,{"ThreshDialog.durationCBAccessibleName","最小の期間の時間単位。"}
,{"rcText.505","システム出口サーバー実行エラー"}
,{"rcText.503","システム出口永続データストア・エラー"}
,{"ThreshDialog.okBtnText","OK"}
,{"rcText.502","システム出口サーバー初期化エラー"}
,{"rcText.501","システム出口無効ノード組み合わせ"}
,{"rcText.500","システム出口オブジェクト・ハンドル"}
,{"StoppedMsgReason.InterruptedException","割り込み例外"}
,{"threshold.event.detail.data.title.ActualValue","実際の値"}
,{"mainConsole.vAllThresholdsAccessibleDesc","「すべてのしきい値を表示...」をアクティブにして、定義されているしきい値がすべてリストされている「使用可能なすべてのしきい値」ダイアログを表示します。"}
,{"threshold.event.suffix.string.warning","警告"}
,{"ThreshDialog.secondText","秒"}
,{"ThresholdImportTask.fileCreationDateValueAccessibleDesc","この計画を最初にエクスポートした日時を表示します。"}
,{"mainConsole.helpMenu","ヘルプ"}
,{"RecordDialog.header","記録"}
,{"RecordDialog.getDataPoints","データ・ポイントを検索しています..."}
,{"RecordDialog.listTableHeader.Name","説明"}
,{"AllThresholdDialog.listTableHeader.Enabled","有効"}
,{"ThreshDialog.listEditButtonText","編集"}
,{"AliasDialog.NewAliasDialogTitle","新規別名"}
,{"GroupRecording.Enable","0"}
,{"mainConsole.thresholdDeletedGroup","しきい値演算のターゲットであるグループは削除されました。"}
,{"threshold.event.suffix.numeric.high.warning","警告 (高)"}
,{"mainConsole.DeleteRecordingPrompt","選択した記録を削除しますか?"}
,{"ThresholdImportTask.fileMenu","ファイル"}
,{"threshold.event.template.numeric.low.error","モニター ''{0}''  エラー (低): ''{1}'' が ''{3}'' の期間 ''{2}'' 以下です。  報告された値は {4} です"}
,{"ThreshDialog.unknownEnableFailureErrorTitle","しきい値有効化エラー"}
,{"MonitorPref.FolderEmptyCheckBox","チェックされている場合、空の属性フォルダーについて警告ダイアログを表示します。"}
,{"ThreshDialog.resendFieldAccessibleDesc","最初のイベントを起動してから、後続のイベントを起動するまでに要する時間の長さを入力または選択します。"}
,{"image.desc.com.tivoli.twg.monitor.images.recnpr32.gif","「モニター記録が進行中」アイコン"}
,{"RecordDialog.listTableHeader.RecordStopTime","停止時刻"}
,{"mainConsole.aboutDialogTitle","モニターの製品情報"}
,{"ThreshDialog.unknowDeleteFailureError","通信エラーがありました。 しきい値が設定されていない可能性があります。"}
,{"ThreshDialog.editStringErrorMsg","文字列はすでに存在します。  編集は完了しませんでした。"}
,{"ThreshDialog.changeBasedCheckBox","値の変更時にイベントを生成"}
,{"ThreshDialog.clientChangeLevelWarningTitle","変更サポート警告なし"}
,{"AliasDialog.Path0Text","パス・メンバー 1"}
,{"ThresholdImportTask.badFileTypeTitle","不明なファイル・タイプ"}
,{"ThreshDialog.header","しきい値"}
,{"ThresholdImportTask.open","オープン"}
,{"ThresholdImportTask.UnknownRC","インポート操作についてサーバーから不明な戻りコードが返されました。"}
,{"ThreshDialog.unknownDisableFailureError","通信エラーがありました。  しきい値が無効になっていない可能性があります。"}
,{"RecordDialog.Contents","リソース・モニター記録"}
,{"image.desc.com.tivoli.twg.monitor.images.thrshe16.gif","「モニターしきい値超過」アイコン"}
,{"ThreshDialog.clientGrpChangeLevelWarning","しきい値を基にした変更をサポートしないグループにターゲット・システムがあります。  クライアントがアップグレードされるまで、これらのクライアント上でしきい値は無視されます。"}
,{"RecordDialog.Graph","グラフ"}
,{"AllThresholdDialog.Delete","削除"}
,{"ThreshDialog.stringThresholdTableAccessibleDesc","このテーブルには、イベントを生成するために使用されるテキスト・ストリングが含まれています。  属性を編集または除去するには、そのストリングを選択します。"}
,{"ThresholdPlanDialog.hContents","しきい値計画"}
,{"ThreshDialog.propertyFileNamePromptTitle","しきい値をプロパティー・ファイルにエクスポート"}
,{"RecordDialog.GeneralError","一般エラーが発生しました。  行おうとしたアクションは失敗しました。"}
,{"ThreshDialog.ThermometerAccessibleDesc","この温度計は、しきい値の重大度レベルを視覚的に表現するものです。"}
,{"popup.recordSystemAccessibleDesc","「記録...」をアクティブにして、「リソース・モニター記録」ウィンドウを表示します。"}
,{"mainConsole.vRefresh","最新表示"}
,{"mainConsole.noChildrenStatus","内容 (属性またはフォルダー) が見つかりませんでした: {0}"}
,{"AllThresholdDialog.headerText","使用可能なすべてのしきい値"}
,{"ThreshDialog.descriptiveTextAccessibleDesc","このしきい値の説明。"}
,{"StoppedMsgReason.unexpectedRC","予期しない戻りコード: {0}"}
,{"ThreshDialog.listTableHeaderLevel","レベル"}
,{"ThresholdPlanDialog.badVersionErrorTitle","しきい値バージョン・エラー"}
,{"rcText.9","正しくないコマンド・オブジェクト"}
,{"rcText.8","戻りコード未設定"}
,{"ThreshDialog.badVersionErrorTitle","しきい値バージョン・エラー"}
,{"rcText.7","不明のエラー"}
,{"ThreshDialog.stringPromptFieldAccessibleDesc","イベントを生成するテキスト・ストリング値を入力します。"}
,{"rcText.6","不明の CMD"}
,{"ThreshDialog.warnHighTextAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは大きい場合、警告イベントが生成される値。"}
,{"rcText.5","クライアントに対するサポートなし"}
,{"rcText.4","不良ハンドル"}
,{"rcText.3","ハンドル使用不能"}
,{"ThreshDialog.badOrderError","提供される値は、小さい正の値の上により大きい正の値が来るように配列する必要があります。"}
,{"rcText.2","ハンドル取得"}
,{"rcText.1","一般エラー"}
,{"rcText.0","成功"}
,{"extension.vendor","Example Corp."}
,{"ThreshDialog.subtaskNamePrompt","選択されたしきい値に作成するタスクの名前を入力してください。"}
,{"ThreshDialog.errorHighTextAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは大きい場合、クリティカル・イベントが生成される値。"}
,{"mainConsole.noChildren","このフォルダーには内容 (属性またはフォルダー) が見つかりませんでした。 考えられる原因についてはヘルプを参照してください。"}
,{"ThresholdImportTask.relationshipServerModified","変更されたサーバー・タスク"}
,{"mainConsole.noChildrenTitle","フォルダーが空"}
,{"ThresholdImportTask.badFileVersionTitle","サポートされないファイル・バージョン"}
,{"exitDialogTitle","リソース・モニターのクローズ"}
,{"RecordDialog.Data","データ"}
,{"TWGMonitorChildTargetedTitle","{1} でモニター"}
,{"ThreshDialog.clientGrpChangeLevelWarningTitle","変更サポート・グループ警告なし"}
,{"image.desc.com.tivoli.twg.monitor.images.tptask32.gif","「モニターしきい値計画」アイコン"}
,{"RecordDialog.failure_msg","失敗しました"}
,{"StoppedMsgReason.ServiceNodeException","サービス・ノード例外"}
,{"threshold.event.suffix.numeric.normal","標準"}
,{"ThreshDialog.listDeleteButtonTextAccessibleDesc","「削除」をアクティブにして、選択された項目を除去します。"}
,{"ThreshDialog.badVersionError","コンソールのこのバージョンからの更新がサポートされないサーバーに対して、しきい値演算が試みられました。"}
,{"StoppedMsgReason.ServiceNodeClosedException","サービス・ノード・クローズ例外"}
,{"RecordDialog.AlreadyStarted","記録は一度に 1 つしかアクティブにできません。"}
,{"ThreshDialog.addStringErrorMsg","文字列はすでに存在します。  追加は完了しませんでした。"}
,{"ThreshDialog.warnLowTextAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは小さい場合、警告イベントが生成される値。"}
,{"ThresholdPlanDialog.fileMenu","ファイル"}
,{"threshold.event.suffix.string.error","エラー"}
,{"ThresholdImportTask.badFile","選択されたファイルの読み取りで、ファイル・システムまたはファイル・データ・フォーマット・エラーが検出されました。  ファイルをインポートできません。"}
,{"ThreshDialog.durationText","最小期間"}
,{"RecordDialog.NewRecordDialogText","新規レコードの作成"}
,{"MonitorPref.FolderEmptyGroup.AccessibleDesc","このパネルでは、空の属性フォルダーの警告プリファレンスを設定できます。"}
,{"MonitorPref.AttributeLevelCheckBox","表示する属性パスのレベル (最も低いレベルから数える):"}
,{"MonitorPref.AttributeLevelGroup","属性レベル表示"}
,{"statusGroup.label","アクティブしきい値"}
,{"ThreshDialog.stringDefaultTypeCBAccessibleDesc","上にリストされているストリング以外の生成されたストリングに適用される重大度レベルを選択します。"}
,{"rcText.46","ファイルの書き込み中に予期しないエラーが発生しました。"}
,{"RecordDialog.RequestFailed","要求は失敗しました"}
,{"rcText.44","タスク名が固有ではありません"}
,{"rcText.43","タスク名が無効です"}
,{"rcText.42","ファイル・タイプに誤りがあります"}
,{"rcText.41","サポートされないファイル・バージョンです"}
,{"rcText.40","ファイルの読み取り中に予期しないエラーが発生しました。"}
,{"RecordDialog.listTableHeader.RecordStartTime","開始時刻"}
,{"ThreshDialog.resendCBAccessibleName","再送遅延の時間単位。"}
,{"ThreshDialog.SevereAccessibleDesc","「クリティカル」は、最も高いレベルの重大度を示します。"}
,{"threshold.event.template.numeric.high.warning","モニター ''{0}''  警告 (高): ''{1}'' が ''{3}'' の期間 ''{2}'' 以上です。  報告された値は {4} です"}
,{"ThreshDialog.listDeleteButtonText","削除"}
,{"image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif","「エクスポートしきい値のモニター」アイコン"}
,{"NoLicense","ライセンス非交付"}
,{"popup.GroupAliasDialog","グループ別名..."}
,{"ThresholdImportTask.listTableHeader.importLastUpdated","最終更新"}
,{"ThreshDialog.deleteBtnText","削除"}
,{"ThreshDialog.warnStringTextAccessibleDesc","中程度の重大度の場合は「警告」を選択します。"}
,{"rcText.39","ライセンス・キーによりグループ操作が無効"}
,{"rcText.38","しきい値はすでに定義済み"}
,{"rcText.37","しきい値名の欠落"}
,{"ThreshDialog.resendText","再送遅延"}
,{"TWGAvlblMonitorsTreeAccessibleDesc","使用可能なモニターのタイプをツリー構造で表示します。"}
,{"rcText.36","数字文字列しきい値データ構造の欠落"}
,{"rcText.35","ポリシー・スペース不足"}
,{"mainConsole.vTreeFindMenuItemAccessibleDesc","「使用可能リソースでの検出...」をアクティブにして、「使用可能なリソース」ペインで見つけたい属性の名前を指定するためのダイアログを表示します。"}
,{"StoppedMsgReason.updateTimeout","更新要求タイムアウト"}
,{"rcText.34","ヌルしきい値"}
,{"rcText.33","セッションなし"}
,{"rcText.32","ライセンス障害"}
,{"rcText.31","無効なタイプ"}
,{"ThreshDialog.stringDefaultTypeTextAccessibleDesc","上にリストされているストリング以外の生成されたストリングに適用される重大度レベル。"}
,{"ThreshDialog.aboveOrEqualTextAccessibleDesc","このパネルを使用して、エラーまたは警告情報の上限を構成します。"}
,{"rcText.30","セキュリティー障害"}
,{"DataSourceTimeout","タイムアウト"}
,{"mainConsole.recordBadTypeTitle","モニター記録方式の警告"}
,{"mainConsole.hTask","リソース・モニター"}
,{"ThresholdImportTask.fileCreationDateAccessibleDesc","この計画を最初にエクスポートした日時。"}
,{"ThresholdImportTask.badFileVersion","選択されたファイルはこのサーバーよりも後のレベルのサーバーで作成されています。  このファイルはこのサーバーにインポートできません。"}
,{"ThreshDialog.descriptiveFieldAccessibleDesc","このしきい値の説明を入力します。"}
,{"rcText.29","すでに停止済み"}
,{"rcText.28","すでに開始済み"}
,{"TWGMonitorResultsPanelTitle","選択されたリソース"}
,{"AllThresholdDialog.listTableAccessibleDesc","このテーブルを使用して、既知のシステムまたはグループに定義されているすべてのしきい値のリストの表示、モニターの有効化または無効化、しきい値計画タスクへの一連のしきい値のエクスポート、またはしきい値の削除を行います。"}
,{"popup.removeRowAccessibleDesc","「行の除去」をアクティブにして、選択されている行をテーブルから削除します。"}
,{"rcText.27","不良ツリー別名"}
,{"rcText.26","間違った別名タイプ"}
,{"messagebox.sessionTerminatedTitle","リソース・モニター・セッション・タイムアウト"}
,{"rcText.25","不良システム・リスト"}
,{"statusLine.getNodes","{0} のツリー情報の検索中"}
,{"rcText.24","不明の別名"}
,{"rcText.23","不良別名 MULTI"}
,{"rcText.22","不良別名ルート"}
,{"threshold.event.detail.data.title.ThresholdName","しきい値名"}
,{"rcText.21","無効なバージョン"}
,{"rcText.20","無効な MOID"}
,{"AllThresholdDialog.headerAccessibleDesc","既知のシステムまたはグループに定義されているすべてのしきい値のリスト。"}
,{"AliasDialog.BadAttributeTypeTitle","モニター別名作成警告"}
,{"ThreshDialog.notFoundError","サーバーのしきい値が削除されました。  更新は行われません。"}
,{"ThreshDialog.enumThresholdTableAccessibleDesc","このテーブルには、イベントを生成するために使用されるテキスト・ストリングが含まれています。  属性を編集するには、そのストリングを選択します。"}
,{"popup.recordGroupAccessibleDesc","「グループ・レコード...」をアクティブにして、選択されたグループのデータを記録します。"}
,{"threshold.event.suffix.numeric.low.error","エラー (低)"}
,{"statusLine.readyMsg","作動可能"}
,{"ThresholdImportTask.DetailHeaderAccessibleDesc","インポートしきい値計画の詳細。"}
,{"RecordDialog.DurationText","期間"}
,{"AllThresholdDialog.disabledFlagText","いいえ"}
,{"rcText.19","無効なパス"}
,{"rcText.18","しきい値が見つからない"}
,{"rcText.17","無効なデータ"}
,{"MonitorPref.AttributeLevelCheckBox.AccessibleDesc","このフィールドを使用して、表示する属性パスのレベルを指定します。"}
,{"ThreshDialog.okBtnTextAccessibleDesc","「OK」をアクティブにして、情報の保存、しきい値の作成、およびこのウィンドウのクローズを行います。"}
,{"rcText.16","無効なハンドル"}
,{"rcText.15","ソース・オフライン"}
,{"rcText.14","永続エラー"}
,{"rcText.13","タイムアウト"}
,{"rcText.12","コマンド・オブジェクトの非直列化でエラー"}
,{"rcText.11","不明のコマンド・オブジェクト"}
,{"rcText.10","予期しないエラーが発生しました。 詳細はエラー・ログを検査してください。"}
,{"mainConsole.oUserPrefs","ユーザー・プリファレンス..."}
,{"mainConsole.optionsMenu","オプション"}
,{"RecordDialog.Close","クローズ"}
,{"ThreshDialog.listEditButtonTextAccessibleDesc","「編集」をアクティブにして、選択された項目を編集します。"}
,{"ThreshDialog.warnLowFieldAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは小さい場合、警告イベントが生成される値を入力します。"}
,{"ThreshDialog.warnHighFieldAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは大きい場合、警告イベントが生成される値を入力します。"}
,{"alertStatus.label","アラートしきい値"}
,{"image.desc.com.tivoli.twg.monitor.images.resmtr24.gif","「リソース・モニター」アイコン"}
,{"ThreshDialog.errorLowFieldAccessibleDesc","リソース値がこのフィールドに指定された値に等しいかまたは小さい場合、警告イベントが生成される値を入力します。"}
,{"AllRecordingDialog.listTableHeader.Duration","期間"}
,{"ThresholdPlanDialog.planThresholdTitle","しきい値計画しきい値 - {0}"}
,{"default.threshold.name","デフォルトしきい値"}
,{"image.desc.com.tivoli.twg.monitor.images.recnpr16.gif","「モニター記録が進行中」アイコン"}
,{"SystemThresholdTitle","システムしきい値"}
,{"AllThresholdDialog.Refresh","最新表示"}
,{"ThresholdImportTask.listTableHeader.importToTasksRelation","関係"}
,{"ThresholdImportTask.createTask","新規タスクの作成"}
,{"AllRecordingDialog.listTableAccessibleDesc","このテーブルを使用して、既知のシステムまたはグループに現在定義されているすべての記録のリストを表示します。 使用可能な追加の機能を表示するには、記録を右クリックします。"}
,{"RecordDialog.fileMenu","ファイル"}
,{"mainConsole.vTreeFind","使用可能リソースでの検出..."}
,{"ThresholdPlanDialog.ExportFile","しきい値計画をファイルにエクスポート"}
,{"AllThresholdDialog.Close","クローズ"}
,{"ThresholdPlanDialog.Edit","編集"}
,{"ThresholdPlanDialog.systemTypeText","個別"}
,{"ThreshDialog.badOrderErrorTitle","値配列のエラー"}
,{"RecordDialog.listTableHeader.Agent","名前"}
,{"RecordDialog.ExportAccessibleDesc","「エクスポート」をアクティブにして、数多くのエクスポート形式のいずれかへの記録データのエクスポートを制御するためのダイアログを表示します。"}
,{"image.desc.com.tivoli.twg.monitor.images.thermomd.gif","「無効なしきい値重大度の温度計」アイコン"}
,{"messagebox.serverStopped2Msg","サーバーが応答を停止しました。 理由: {0} コンソールはただちにクローズします。"}
,{"mainConsole.hIndex","索引"}
,{"RecordDialog.StopRecording","記録の停止"}
,{"ThreshDialog.normalTextAccessibleDesc","属性が、選択された警報状態 (エラー (高)、警告 (高)、エラー (低)、または警告 (低)) から正常状態に変わった場合にのみ、正常イベントが生成される値。"}
,{"ThresholdImportTask.actionMenu","アクション"}
,{"threshold.event.suffix.numeric.low.warning","警告 (低)"}
,{"AliasDialog.Enable","0"}
,{"ThresholdPlanDialog.badVersionError","コンソールのこのバージョンからの更新がサポートされないサーバーに対して、しきい値演算が試みられました。"}
,{"AllThresholdDialog.fileMenu","ファイル"}
,{"ThresholdPlanDialog.subtaskDeletePrompt","しきい値計画を削除しますか?"}
,{"mainConsole.recordingDeletedSystem","記録操作のターゲットであるシステムは削除されました。"}
,{"mainConsole.recordingDeletedSystemTitle","モニター記録方式の警告"}
,{"ThresholdImportTask.importActionResults.created","タスクが作成されました"}
,{"ThreshDialog.resendTextAccessibleDesc","最初のイベントを起動してから、後続のイベントを起動するまでに要する時間の長さ。"}
,{"ThreshDialog.clientQueueLevelWarning","ターゲット・システムは待ち行列のしきい値イベントをサポートしません。  しきい値はイベントを生成しますが、待ち行列のしきい値は使用できません。"}
,{"ThreshDialog.errorStringText","エラー"}
,{"ThresholdPlanDialog.EditAccessibleDesc","「編集」をアクティブにして、しきい値を定義するデータを持つ、選択した記録の「システムしきい値」ダイアログを表示します。"}
,{"popup.addToStatusPanel","選択されたリソース・テーブルに追加"}
,{"threshold.event.detail.data.title.MonitorResource","モニター・リソース"}
,{"ThreshDialog.helpBtnTextAccessibleDesc","このウィンドウのヘルプを表示するには、「ヘルプ」をアクティブにします。"}
,{"image.desc.com.tivoli.twg.monitor.images.thermRed.gif","「赤のしきい値の温度計凡例」アイコン"}
,{"mainConsole.recordBadType","選択された属性の記録方式がサポートされていません"}
,{"AllThresholdDialog.listTableHeader.Name","名前"}
,{"ThresholdImportTask.importActionResults.createFailed","しきい値計画の作成に失敗しました、理由: {0}"}
,{"ThresholdImportTask.relationshipTaskNewer","新しいタスク情報です: {0} {1}"}
,{"editMenu","編集"}
,{"mainConsole.vAllThresholds","すべてのしきい値を表示..."}
,{"ThreshDialog.levelPromptTextAccessibleDesc","ストリングしきい値イベントの重大度レベルが生成されます。"}
,{"ThreshDialog.normalText","標準"}
,{"ThresholdImportTask.sourceServerNameValueAccessibleDesc","この計画を最初にエクスポートしたサーバーのシステム名を表示します。"}
,{"mainConsole.vAllRecords","すべての記録の表示..."}
,{"AllThresholdDialog.hContents","使用可能なすべてのしきい値"}
,{"TWGMonitorResultsPanelTitleAccessibleDesc","「リソース・モニター」タスクが適用されたシステム名。"}
,{"ThresholdImportTask.sourceServerName","ファイル発信元 (サーバー名):"}
,{"threshold.event.template.string.normal","モニター ''{0}'' 情報: ''{1}'' が値 \"{4}\" で正常復帰しました。"}
,{"AllThresholdDialog.enabledFlagText","はい"}
,{"popup.thresholdSystem","個別しきい値..."}
,{"threshold.event.suffix.numeric.high.error","エラー (高)"}
,{"threshold.event.template.string.changed","モニター ''{0}''  変更済み: ''{1}'' が {3} の値を変更しました。 報告された新しい値は \"{4}\" です。"}
,{"MonitorPref.AttributeLevelGroup.AccessibleDesc","このパネルでは、表示する属性レベルの数を指定できます。"}
,{"ThresholdImportTask.updateTaskAccessibleDesc","「既存タスクの更新」をアクティブにして、「タスク」ペインで既存のしきい値計画を更新します。"}
,{"threshold.event.suffix.nfindep.fatal","致命的"}
,{"AllThresholdDialog.listTableHeader.Path","属性"}
,{"AllThresholdDialog.Edit","編集"}
,{"AllThresholdDialog.ExportPropMenuItemAccessibleDesc","「プロパティー・ファイルへのエクスポート...」をアクティブにして、一連のしきい値をプロパティー・ファイルにエクスポートするためのダイアログを開きます。"}
,{"ThresholdImportTask.listTableHeader.importActionResults","アクション結果"}
,{"threshold.event.template.numeric.changed","モニター ''{0}''  変更済み: ''{1}'' が {3} の値を変更しました。  報告された新しい値は \"{4}\" です。"}
,{"image.desc.com.tivoli.twg.monitor.images.tptask16.gif","「モニターしきい値計画」アイコン"}
,{"userPrefsDialog.title","ユーザー・プリファレンス"}
,{"NoAuthority","セキュリティー障害"}
,{"AliasDialog.Path1Text","パス・メンバー 2"}
,{"threshold.event.template.numeric.high.error","モニター ''{0}''  エラー (高): ''{1}'' が ''{3}'' の期間 ''{2}'' 以上です。  報告された値は {4} です。"}
,{"ThreshDialog.durationCBAccessibleDesc","イベントの起動前にこれらの基準が満たされなければならない時間の単位を選択します。"}
,{"mainConsole.fExit","クローズ"}
,{"mainConsole.thresholdBadTypeTitle","モニターしきい値編集の警告"}
,{"ThreshDialog.stringDefaultTypeText","上にリストされていないストリングのデフォルト・イベント・タイプ"}
,{"mainConsole.vAllRecordsAccessibleDesc","「すべての記録の表示...」をアクティブにして、定義されているしきい値がすべてリストされている「使用可能なすべての記録」ダイアログを表示します。"}
,{"ThresholdImportTask.fileNameLabelValueAccessibleDesc","この計画を保管するファイルの絶対パス名を表示します。"}
,{"popup.addToStatusPanelAccessibleDesc","「選択されたリソース・テーブルに追加」をアクティブにして、選択されたモニターを選択されたリソース・テーブルに追加します。"}
,{"ThreshDialog.stringDeleteMsg","選択されたレコードを削除しますか?"}
,{"ThreshDialog.nameText","名前:"}
,{"ThreshDialog.alreadyHaveOneError","しきい値はすでに存在していて、置き換えられていません。  このダイアログがアクティブであったときに、他のコンソールからしきい値が作成された可能性があります。"}
,{"ThreshDialog.hourTextAccessibleDesc","時間を時間で測定する場合は、「時間」を選択します。"}
,{"AllThresholdDialog.DisableMenuItemAccessibleDesc","「無効化」をアクティブにして、選択したしきい値を無効にします。"}
,{"AllThresholdDialog.ExportFile","ファイルへのエクスポート..."}
,{"RecordDialog.Delete","削除"}
,{"threshold.event.suffix.nfindep.critical","クリティカル"}
,{"ThresholdImportTask.importFile","しきい値計画をファイルからインポート"}
,{"ThresholdPlanDialog.listTableHeader.Description","説明"}
,{"threshold.event.suffix.nfindep.warning","警告"}
,{"threshold.event.detail.data.title.Duration","期間"}
,{"DataSourcePermanentError","使用可能データなし"}
,{"ThreshDialog.ExportFileCreationError","エクスポート・ファイルを作成できませんでした。"}
,{"AllThresholdDialog.TaskTypeText","しきい値計画"}
,{"ThresholdPlanDialog.AppliedToTreeListTitle","適用対象:"}
,{"popup.thresholdSystemAccessibleDesc","「個別しきい値...」をアクティブにして、選択されたシステムの個別しきい値を定義するための「システムしきい値」ダイアログを表示します。"}
,{"ThreshDialog.editStringErrorTitle","文字列編集エラー"}
,{"RecordDialog.Export","エクスポート"}
,{"mainConsole.thresholdDeletedGroupTitle","モニターしきい値警告"}
,{"ThreshDialog.belowOrEqualText","以下"}
,{"ThreshDialog.errorHighText","エラー (高)"}
,{"ThreshDialog.unknowSetFailureError","通信エラーがありました。 しきい値が設定されていないか、あるいは更新されていない可能性があります。"}
,{"SystemRecordingTitle","リソース・モニター記録"}
,{"ThresholdImportTask.Refresh","最新表示"}
,{"image.desc.com.tivoli.twg.monitor.images.thermGre.gif","「緑のしきい値の温度計凡例」アイコン"}
,{"threshold.event.template.string.error","モニター ''{0}''  エラー: ''{1}'' が {3} の期間 \"{4}\" と等しくなっています。"}
,{"ThresholdPlanDialog.header","しきい値計画"}
,{"ThresholdImportTask.helpMenu","ヘルプ"}
,{"AllThresholdDialog.systemTypeText","個別"}
,{"rcText.100","更新なし"}
,{"mainConsole.subtaskDeletePrompt","リソース・モニター・サブタスクを削除しますか?"}
,{"AllThresholdDialog.groupTypeText","グループ"}
,{"AllThresholdDialog.ExportTaskMenuItemAccessibleDesc","「タスクへのエクスポート...」をアクティブにして、一連のしきい値をしきい値計画タスクにエクスポートするためのダイアログを開きます。 "}
,{"mainConsole.subtaskCreateFailed","モニター・サブタスクの作成要求を正常に完了しませんでした。"}
};
}
