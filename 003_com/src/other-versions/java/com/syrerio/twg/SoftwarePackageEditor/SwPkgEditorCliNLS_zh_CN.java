/*
 * Supplies the Simplified Chinese text for the impuapkg command-line tool as a ListResourceBundle.
 * It holds the same keys, in the same order, as the Korean bundle, each mapped to a translated
 * status line, error message, usage block, manual-page header or exit-code table.
 * ResourceBundle.getBundle loads this class for the zh_CN locale and reads its pairs through
 * getContents. Callers then fetch strings by key and fill any brace-index placeholders with their
 * own arguments.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class by the base name plus the _zh_CN suffix. A request
 * for Locale.SIMPLIFIED_CHINESE (zh, CN) finds it. A request for plain zh, or for zh_TW, does not,
 * because the candidate list for those locales never includes a _zh_CN name.
 */
public class SwPkgEditorCliNLS_zh_CN extends ListResourceBundle
{
  /**
   * This is the only method ListResourceBundle needs from a subclass. On the first lookup it walks
   * the returned rows, treating column 0 as the String key and column 1 as the value, and stores
   * them in a map. Lookups after that never touch this array, so the table must be complete when
   * it is first read.
   */
  public Object[][] getContents()
  {
     // The returned array is the shared static field, so every instance of this bundle reads the
     // same rows.
     return contents;
  }

  /**
   * Each row must have exactly two elements, and the keys must match the callers' spelling
   * exactly, including the ibmuapkg. prefix on the noSeverityField, noInstallDirectory, noVersion
   * and noRebootField keys. invalidInstallFile and invalidRspFile take two arguments, {0} and {1}.
   * The usage and manual-page values are split into concatenated literals with embedded \n breaks,
   * but each still forms a single string. The exit-code text lists 0, 1, and 50 through 53.
   */
  private static final Object[][] contents = { {"impuapkg.error.duplicatePkg",
                            "\u9519\u8bef \uff0d \u5df2\u5bfc\u5165\u8f6f\u4ef6\u5305 {0}\u3002\n" +
                            "\u4e0d\u5141\u8bb8\u91cd\u590d\u3002"},
                           {"impuapkg.error.noSilentInstallCmd",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u6307\u5b9a\u5b89\u88c5\u5b83\u6240\u9700\u7684\u65e0\u4eba\u7167\u7ba1\u5b89\u88c5\u547d\u4ee4\u3002"},

                           {"ibmuapkg.error.noSeverityField",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u5728 XML \u4e2d\u6307\u5b9a\u4e25\u91cd\u6027\u5b57\u6bb5\u3002"},

                           {"impuapkg.error.invalidInstallFile",
                            "\u9519\u8bef \uff0d \u65e0\u6cd5\u627e\u5230\u8f6f\u4ef6\u5305 {1} \u7684\u5b89\u88c5\u6587\u4ef6 {0}\u3002"},

                           {"impuapkg.status.validatingInput",
                            "\u6b63\u5728\u9a8c\u8bc1\u8f93\u5165\u6587\u4ef6 {0}"},

                           {"impuapkg.error.categoryCreate",
                            "\u9519\u8bef \uff0d \u65e0\u6cd5\u521b\u5efa\u7c7b\u522b {0}\u3002"},

                           {"impuapkg.usage",
                            "\n\u7528\u6cd5\uff1adircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
                            "-x | --XML filename [-r | --response filename]\n\n"+
                            "-x | --XML\n" +
                            "\u5FC5\u9700\u7684\u8F93\u5165\uFF0C\u4E3A XML \u6587\u4EF6\n" +
                            "-r | --response\n" +
                            "\u53EF\u9009\u7684\u8F93\u5165\uFF0C\u4E3A\u5907\u7528\u54CD\u5E94\u6587\u4EF6\n" +
                            "-v | --verbose\n" +
                            "\u5C06\u8BE6\u7EC6\u6D88\u606F\u5199\u81F3\u6807\u51C6\u8F93\u51FA\n" +
                            "-L | --lang language\n" +
                            "\u6307\u5B9A\u8FD0\u884C\u8BE5\u547D\u4EE4\u7684\u8BED\u8A00\u73AF\u5883\n" +
                            "-h | -?\n" +
                            "\u5217\u51FA\u7B80\u77ED\u5E2E\u52A9\n" +
                            "--help\n" +
                            "\u5217\u51FA\u5B8C\u6574\u5E2E\u52A9\uFF08\u7b49\u540C\u4E8E\u8054\u673A\u5E2E\u52A9\u9875\uFF09\n"},

                           {"impuapkg.error.commError",
                            "\u9519\u8bef \uff0d \u65e0\u6cd5\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u3002"},

                           {"impuapkg.status.siPkgNotFound",
                            "SI \u8f6f\u4ef6\u5305\u4e0d\u5b58\u5728"},

                           {"impuapkg.error.genError",
                            "\u9519\u8bef \uff0d \u5c1d\u8bd5\u5bfc\u5165\u8f6f\u4ef6\u5305\u65f6\u53d1\u751f\u4e00\u822c\u9519\u8bef\u3002"},

                           {"impuapkg.status.pkgImportSuccess",
                            "\u6240\u6709\u8f6f\u4ef6\u5305\u90fd\u5df2\u6210\u529f\u5bfc\u5165"},

                           {"ibmuapkg.error.noInstallDirectory",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u5728 XML \u6587\u4ef6\u4e2d\u6307\u5b9a\u6709\u6548\u5185\u5bb9\u7684\u8def\u5f84\uff08installDirectory\uff09\u3002"},

                           {"impuapkg.status.importingPkg",
                            "\u6b63\u5728\u5bfc\u5165\u8f6f\u4ef6\u5305 {0}"},

                           {"impuapkg.status.creatingCat",
                            "\u6B63\u5728\u521B\u5EFA\u8F6F\u4EF6\u5305\u7C7B\u522B {0}"},

                           {"impuapkg.status.checkForSIpkg",
                            "\u6B63\u5728\u68C0\u67E5 SI \u8F6F\u4EF6\u5305\u662F\u5426\u5B58\u5728"},

                           {"ibmuapkg.error.noVersion",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u5728 XML \u4e2d\u6307\u5b9a\u7248\u672c\u5b57\u6bb5\u3002"},

                           {"impuapkg.error.invalidRspFile",
                            "\u9519\u8bef \uff0d \u65e0\u6cd5\u627e\u5230\u8f6f\u4ef6\u5305 {1} \u7684\u54cd\u5e94\u6587\u4ef6 {0}\u3002"},

                           {"impuapkg.manpage.header",
                            "\nimpuapkg \u547d\u4ee4\n\n"+
                            "\u7528\u9014\uff1a\n"+
                            "impuapkg \uFF0D \u5BFC\u5165 {0} \u66F4\u65B0\u8F85\u52A9\u8F6F\u4EF6\u5305\u3002\n\n"+
                            "\u4E3B\u8981\u7528\u6CD5\uFF1A\n"+
                            "dircli impuapkg [-h | -? | --help] [-v] [-L language]\n-x | --XML filename [-r | --response filename]\n\n" +
                            "\u63CF\u8FF0\uFF1A\n"+
                            "impuapkg \u547D\u4EE4\u5BFC\u5165 {0} \u66F4\u65B0\u52A9\u624B\u8F6F\u4EF6\u5305\u3002\n" +
                            "{0} \u66F4\u65B0\u52A9\u624B\u8F6F\u4EF6\u5305\u662F xSeries \u66F4\u65B0\u8F6F\u4EF6\u5305\n" +
                            "\u6216\u89E3\u51B3\u65B9\u6848\u5B89\u88C5\uFF08SI\uFF09\u8F6F\u4EF6\u5305\u3002\n\n" +
                            "\u64CD\u4F5C\u6570\uFF1A\n"+
                            "-x | --XML filename\n" +
                            "\u8BE5\u547D\u4EE4\u5FC5\u9700\u8F93\u5165 xSeries \u66F4\u65B0\u8F6F\u4EF6\u5305 XML \u6587\u4EF6\n" +
                            "\u7684\u540D\u79F0\u3001SI \u8F6F\u4EF6\u5305\u7684\u90E8\u7F72\u63CF\u8FF0\u7B26\u7684\u540D\u79F0\u6216\u5305\u542B SI \u8F6F\u4EF6\u5305\n" +
                            "\u7684 jar/zip \u6587\u4EF6\u7684\u540D\u79F0\n\n"+
                            "\u8BE5\u8F93\u5165\u53EF\u80FD\u662F\u5230\u8BE5\u6587\u4EF6\u7684\u6807\u51C6\u8DEF\u5F84\uFF0C\u6216\u662F\u76F8\u5BF9\u4E8E\u6267\u884C\u8BE5\u547D\u4EE4\n" +
                            "\u7684\u4F4D\u7F6E\u7684\u8DEF\u5F84\u3002\n\n\n"+
                            "[-r | --response filename]\n" +
                            "\u8BE5\u53EF\u9009\u8F93\u5165\u662F\u5907\u7528\u54CD\u5E94\u6587\u4EF6\uFF0C\u5728\u5BFC\u5165\u8F6F\u4EF6\u5305\u65F6\u5C06\u4F7F\u7528\n" +
                            "\u8BE5\u6587\u4EF6\u3002\n"+
                            "\u8BE5\u8F93\u5165\u53EF\u80FD\u662F\u5230\u8BE5\u6587\u4EF6\u7684\u6807\u51C6\u8DEF\u5F84\uFF0C\u6216\u662F\u76F8\u5BF9\u4E8E\u6267\u884C\u8BE5\u547D\u4EE4\n" +
                            "\u7684\u4F4D\u7F6E\u7684\u8DEF\u5F84\u3002\n\n\n"+
                            "\u9009\u9879\uff1a"},

                           {"ibmuapkg.error.noRebootField",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u5728 XML \u4e2d\u6307\u5b9a\u91cd\u65b0\u5f15\u5bfc\u5b57\u6bb5\u3002"},

                           {"impuapkg.error.pkgImportFailure",
                            "\u9519\u8bef \uff0d \u5bfc\u5165\u4e00\u4e2a\u6216\u8f6f\u4ef6\u5305\u6216\u7c7b\u522b\u65f6\u53d1\u751f\u9519\u8bef\u3002"},

                           {"impuapkg.error.invalidTargetOS",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u6307\u5b9a\u7684\u76ee\u6807\u64cd\u4f5c\u7cfb\u7edf\u65e0\u6548\u3002"},

                           {"impuapkg.status.siPkgFound",
                            "\u627e\u5230\u4e86 SI \u8f6f\u4ef6\u5305"},

                           {"impuapkg.status.done",
                            "\u5DF2\u5B8C\u6210\uFF01\uFF01\n"},

                           {"impuapkg.error.noApplicableMachineTypes",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u5728 XML \u4e2d\u6307\u5b9a\u9002\u7528\u7684\u673a\u5668\u7c7b\u578b\u3002"},

                           {"impuapkg.manpage.exitCodes",
                            "\n\u9000\u51FA\u72B6\u6001\uFF1A\n"+
                            "\u6210\u529F = 0\n"+
                            "\u7528\u6CD5\u9519\u8BEF = 1\n"+
                            "\u65E0\u6548\u8F6F\u4EF6\u5305 = 50\n" +
                            "\u5305\u65E0\u6CD5\u8FDB\u884C\u5B89\u5168\u68C0\u67E5 = 51\n" +
                            "\u65E0\u6548\u8F93\u5165\u6587\u4EF6 = 52\n" +
                            "\u5BFC\u5165\u8F6F\u4EF6\u5305\u65F6\u53D1\u751F\u6545\u969C = 53\n"},

                           {"impuapkg.error.noTargetOS",
                            "\u9519\u8bef \uff0d \u8f6f\u4ef6\u5305 {0} \u672a\u6307\u5b9a\u4ee5\u5b83\u4e3a\u76ee\u6807\u7684\u64cd\u4f5c\u7cfb\u7edf\u3002"},

                           {"impuapkg.error.IOError",
                            "\u9519\u8bef \uff0d \u5c1d\u8bd5\u5bfc\u5165\u8f6f\u4ef6\u5305\u65f6\u53d1\u751f I/O \u9519\u8bef\u3002"}
                          };
}
