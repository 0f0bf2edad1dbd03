/*
 * Supplies the Simplified Chinese messages for the impuapkg package-import command as a
 * ResourceBundle, a fixed table of key and message pairs that lookups read by exact key. Most
 * values are message patterns with numbered placeholders such as {0} and {1}, which the caller
 * fills with package, file or product names. The usage, manpage header and exit-code entries are
 * multi-line help text, built by concatenating lines that each end in a newline.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix on the base name lets ResourceBundle.getBundle choose this class for Simplified
 * Chinese in China, with parent bundles used for any key not found here.
 */
public class SwPkgEditorCliNLS_zh_CN extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
	 * a null key or value in the table fails there with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is {key, message}. Keys match exactly, so the rows spelled with the ibmuapkg prefix
	 * are found only under that prefix, not under impuapkg. In invalidInstallFile and
	 * invalidRspFile, {0} is the file and {1} the package, so callers must pass the arguments in
	 * that order.
	 */
	static final private Object[][] contents = {

			{ // Software Package Editor CLI Messages
			"impuapkg.error.duplicatePkg",
					"错误 － 已导入软件包 {0}。\n不允许重复。" },
			{
					"impuapkg.error.noSilentInstallCmd",
					"错误 － 软件包 {0} 未指定安装它所需的无人照管安装命令。" },
			{
					"ibmuapkg.error.noSeverityField",
					"错误 － 软件包 {0} 未在 XML 中指定严重性字段。" },
			{
					"impuapkg.error.invalidInstallFile",
					"错误 － 无法找到软件包 {1} 的安装文件 {0}。" },
			{ "impuapkg.status.validatingInput", "正在验证输入文件 {0}" },
			{ "impuapkg.error.categoryCreate",
					"错误 － 无法创建类别 {0}。" },
			{
					"impuapkg.usage",
					"\n"
							+ "用法：dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"
							+ "-x | --XML filename [-r | --response filename]\n"
							+ "\n"
							+ "-x | --XML\n"
							+ "必需的输入，为 XML 文件\n"
							+ "-r | --response\n"
							+ "可选的输入，为备用响应文件\n"
							+ "-v | --verbose\n"
							+ "将详细消息写至标准输出\n"
							+ "-L | --lang language\n"
							+ "指定运行该命令的语言环境\n"
							+ "-h | -?\n"
							+ "列出简短帮助\n"
							+ "--help\n"
							+ "列出完整帮助（相当于联机帮助页）\n" },
			{
					"impuapkg.error.commError",
					"错误 － 无法与服务器通信。" },
			{
					"impuapkg.status.siPkgNotFound",
					"SI 软件包不存在" },
			{
					"impuapkg.error.genError",
					"错误 － 尝试导入软件包时发生一般错误。" },
			{
					"impuapkg.status.pkgImportSuccess",
					"所有软件包都已成功导入" },

			{
					"ibmuapkg.error.noInstallDirectory",
					"错误 － 软件包 {0} 未在 XML 文件中指定有效内容的路径（installDirectory）。" },
			{
					"impuapkg.status.importingPkg",
					"正在导入软件包 {0}" },
			{
					"impuapkg.status.creatingCat",
					"正在创建软件包类别 {0}" },
			{
					"impuapkg.status.checkForSIpkg",
					"正在检查 SI 软件包是否存在" },
			{
					"ibmuapkg.error.noVersion",
					"错误 － 软件包 {0} 未在 XML 中指定版本字段。" },
			{
					"impuapkg.error.invalidRspFile",
					"错误 － 无法找到软件包 {1} 的响应文件 {0}。" },
			{
					"impuapkg.manpage.header",
					"\n"
							+ "impuapkg 命令\n"
							+ "\n"
							+ "用途：\n"
							+ "impuapkg － 导入 {0} 更新辅助软件包。\n\n"
							+ "主要用法：\n"
							+ "dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"
							+ "-x | --XML filename [-r | --response filename]\n"
							+ "\n描述：\n"
							+ "impuapkg 命令导入 {0} 更新助手软件包。\n"
							+ "{0} 更新助手软件包是 xSeries 更新软件包\n"
							+ "或解决方案安装（SI）软件包。\n\n"
							+ "操作数：\n"
							+ "-x | --XML filename\n"
							+ "该命令必需输入 xSeries 更新软件包 XML 文件\n"
							+ "的名称、SI 软件包的部署描述符的名称或包含 SI 软件包\n"
							+ "的 jar/zip 文件的名称\n\n"
							+ "该输入可能是到该文件的标准路径，或是相对于执行该命令\n"
							+ "的位置的路径。\n\n\n"
							+ "[-r | --response filename]\n"
							+ "该可选输入是备用响应文件，在导入软件包时将使用\n"
							+ "该文件。\n"
							+ "该输入可能是到该文件的标准路径，或是相对于执行该命令\n"
							+ "的位置的路径。\n\n"
							+ "\n"
							+ "选项：" },
			{
					"ibmuapkg.error.noRebootField",
					"错误 － 软件包 {0} 未在 XML 中指定重新引导字段。" },
			{
					"impuapkg.error.pkgImportFailure",
					"错误 － 导入一个或软件包或类别时发生错误。" },
			{
					"impuapkg.error.invalidTargetOS",
					"错误 － 软件包 {0} 指定的目标操作系统无效。" },
			{
					"impuapkg.status.siPkgFound",
					"找到了 SI 软件包" },
			{
					"impuapkg.status.done",
					"已完成！！\n" },
			{
					"impuapkg.error.noApplicableMachineTypes",
					"错误 － 软件包 {0} 未在 XML 中指定适用的机器类型。" },
			{
					"impuapkg.manpage.exitCodes",
					"\n"
							+ "退出状态：\n"
							+ "成功 = 0\n"
							+ "用法错误 = 1\n"
							+ "无效软件包 = 50\n"
							+ "包无法进行安全检查 = 51\n"
							+ "无效输入文件 = 52\n"
							+ "导入软件包时发生故障 = 53\n" },
			{
					"impuapkg.error.noTargetOS",
					"错误 － 软件包 {0} 未指定以它为目标的操作系统。" },
			{
					"impuapkg.error.IOError",
					"错误 － 尝试导入软件包时发生 I/O 错误。" }
	};
}
