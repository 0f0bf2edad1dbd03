/*
 * Supplies the Korean text for the impuapkg command-line tool as a ListResourceBundle: message
 * keys map to status lines, error messages, the short usage text, the manual-page header and the
 * exit-code table. ResourceBundle.getBundle picks this class when the requested locale resolves to
 * Korean, then calls getContents once and builds a lookup table from the returned pairs. Several
 * messages hold brace-index placeholders such as {0} and {1}, so a caller must format them with
 * arguments in the matching order. Any key missing here is looked up in whatever parent bundle
 * getBundle links to.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ResourceBundle.getBundle matches, so the class name must keep that exact
 * form beside the base name SwPkgEditorCliNLS. A request for Locale("ko", "KR") first tries a
 * _ko_KR class and then falls back to this one. A request for an unrelated locale never reaches
 * it.
 */
public class SwPkgEditorCliNLS_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies every pair into an
   * internal map. Later lookups read that map and do not call this method again. Each pair is key
   * first and value second. A null key or null value makes that load throw NullPointerException.
   * If a key appears twice, the later pair replaces the earlier one, so the order of entries
   * matters if keys are ever duplicated.
   */
  public Object[][] getContents()
  {
     // The static array itself is returned, not a copy. Every instance of this bundle therefore
     // shares one table, which the base class reads only once.
     return contents;
  }

  /**
   * The keys use both the impuapkg. and ibmuapkg. prefixes as written, and lookups must use the
   * same spelling, or getString throws MissingResourceException once the parent chain is
   * exhausted. Each value is one compile-time constant built from + joined literals, with \n
   * marking line breaks. Placeholder counts differ by key: invalidInstallFile and invalidRspFile
   * take two arguments, {0} and {1}. The manpage.header text repeats {0}, and one argument fills
   * every occurrence. The manpage.exitCodes text lists the codes 0, 1, 50, 51, 52 and 53.
   */
  private static final Object[][] contents = { {"impuapkg.error.duplicatePkg",
                            "\uC624\uB958 - \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uD0A4\uC9C0 {0}\uC744(\uB97C) \uC774\uBBF8 \uAC00\uC838\uC654\uC2B5\uB2C8\uB2E4.\n" +
                            "\uC911\uBCF5\uC740 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
                           {"impuapkg.error.noSilentInstallCmd",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0\uC11C \uC124\uCE58\uC5D0 \uD544\uC694\uD55C \uBB34\uC778 \uC124\uCE58 \uBA85\uB839\uC744 \uC9C0\uC815\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},

                           {"ibmuapkg.error.noSeverityField",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0 XML\uC5D0 \uC9C0\uC815\uB41C \uC2EC\uAC01\uB3C4 \uD544\uB4DC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.invalidInstallFile",
                            "\uC624\uB958 - {1} \uD328\uD0A4\uC9C0\uC5D0 \uB300\uD55C {0} \uC124\uCE58 \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.status.validatingInput",
                            "\uC785\uB825 \uD30C\uC77C {0}\uC758 \uC720\uD6A8\uC131 \uD655\uC778 \uC911 \uC785\uB2C8\uB2E4."},

                           {"impuapkg.error.categoryCreate",
                            "\uC624\uB958 - {0} \uCE74\uD14C\uACE0\uB9AC\uB97C \uC791\uC131\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.usage",
                            "\n\uC0AC\uC6A9\uBC95: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
                            "-x | --XML filename [-r | --response filename]\n\n"+
                            "-x | --XML\n" +
                            "XML \uD30C\uC77C\uC778 \uD544\uC218 \uC785\uB825\n" +
                            "-r | --response\n" +
                            "\uB300\uCCB4 \uC751\uB2F5 \uD30C\uC77C\uC778 \uC120\uD0DD\uC801 \uC785\uB825\n" +
                            "-v | --verbose\n" +
                            "\uD45C\uC900 \uCD9C\uB825\uC5D0 \uC0C1\uC138\uD55C \uBA54\uC2DC\uC9C0 \uAE30\uB85D\n" +
                            "-L | --lang language\n" +
                            "\uBA85\uB839\uC774 \uC2E4\uD589\uB418\uB294 \uB85C\uCF00\uC77C \uC9C0\uC815\n" +
                            "-h | -?\n" +
                            "\uAC04\uB2E8\uD55C \uB3C4\uC6C0\uB9D0 \uB098\uC5F4\n" +
                            "--help\n" +
                            "\uC804\uCCB4 \uB3C4\uC6C0\uB9D0 \uB098\uC5F4(man \uD398\uC774\uC9C0\uC640 \uB3D9\uC77C)\n"},

                           {"impuapkg.error.commError",
                            "\uC624\uB958 - \uC11C\uBC84\uC640 \uD1B5\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.status.siPkgNotFound",
                            "SI \uD328\uD0A4\uC9C0\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.genError",
                            "\uC624\uB958 - \uD328\uD0A4\uC9C0\uB97C \uAC00\uC838\uC624\uB824 \uD558\uB294 \uC911 \uC77C\uBC18 \uC624\uB958 \uBC1C\uC0DD"},

                           {"impuapkg.status.pkgImportSuccess",
                            "\uBAA8\uB4E0 \uD328\uD0A4\uC9C0\uB97C \uAC00\uC838\uC654\uC2B5\uB2C8\uB2E4."},

                           {"ibmuapkg.error.noInstallDirectory",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0 XML \uD30C\uC77C\uC5D0 \uC9C0\uC815\uB41C \uD398\uC774\uB85C\uB4DC(installDirectory)\uC5D0 \uB300\uD55C \uACBD\uB85C\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.status.importingPkg",
                            "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uD0A4\uC9C0 {0}\uC744(\uB97C) \uAC00\uC838\uC624\uB294 \uC911 \uC785\uB2C8\uB2E4."},

                           {"impuapkg.status.creatingCat",
                            "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uD0A4\uC9C0 \uCE74\uD14C\uACE0\uB9AC {0} \uC791\uC131 \uC911 \uC785\uB2C8\uB2E4."},

                           {"impuapkg.status.checkForSIpkg",
                            "SI \uD328\uD0A4\uC9C0\uC758 \uC874\uC7AC\uB97C \uD655\uC778\uD558\uB294 \uC911 \uC785\uB2C8\uB2E4."},

                           {"ibmuapkg.error.noVersion",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0 XML\uC5D0 \uC9C0\uC815\uB41C \uBC84\uC804 \uD544\uB4DC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.invalidRspFile",
                            "\uC624\uB958 - {1} \uD328\uD0A4\uC9C0\uC5D0 \uB300\uD55C {0} \uC751\uB2F5 \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.manpage.header",
                            "\nimpuapkg \uBA85\uB839\n\n"+
                            "\uC6A9\uB3C4:\n"+
                            "impuapkg - {0} \uAC31\uC2E0 \uBCF4\uC870 \uD328\uD0A4\uC9C0 \uAC00\uC838\uC624\uAE30\n\n"+
                            "\uC0AC\uC6A9\uBC95:\n"+
                            "dircli impuapkg [-h | -? | --help] [-v] [-L language]\n-x | --XML filename [-r | --response filename]\n\n" +
                            "\uC124\uBA85:\n"+
                            "impuapkg \uBA85\uB839\uC740 {0} \uAC31\uC2E0 \uBCF4\uC870 \uD328\uD0A4\uC9C0\uB97C \uAC00\uC838\uC635\uB2C8\uB2E4.\n" +
                            "{0} \uAC31\uC2E0 \uBCF4\uC870 \uD328\uD0A4\uC9C0\uB294 xSeries \uAC31\uC2E0\n" +
                            "\uD328\uD0A4\uC9C0 \uB610\uB294 SI(Solution Install) \uD328\uD0A4\uC9C0\uC785\uB2C8\uB2E4.\n\n" +
                            "\uD53C\uC5F0\uC0B0\uC790:\n"+
                            "-x | --XML filename\n" +
                            "\uC774 \uBA85\uB839\uC5D0 \uB300\uD55C \uD544\uC218 \uC785\uB825\uC740 xSeries\n" +
                            "\uAC31\uC2E0 \uD328\uD0A4\uC9C0 XML \uD30C\uC77C\uC758 \uC774\uB984,\n" +
                            "SI \uD328\uD0A4\uC9C0\uC758 \uC804\uAC1C \uC124\uBA85\uC790\uC758 \uC774\uB984 \uB610\uB294 SI\n" +
                            "\uD328\uD0A4\uC9C0\uB97C \uAD6C\uC131\uD558\uB294 jar/zip \uD30C\uC77C\uC758 \uC774\uB984\uC785\uB2C8\uB2E4.\n" +
                            "\uC774 \uC785\uB825\uC740 \uD30C\uC77C\uC5D0 \uB300\uD55C \uC644\uC804\uD55C \uACBD\uB85C\uC774\uAC70\uB098\n" +
                            "\uC774 \uBA85\uB839\uC774 \uC2E4\uD589 \uC911\uC778 \uC704\uCE58\uC5D0 \uB300\uD55C \uC0C1\uB300\n" +
                            "\uACBD\uB85C\uC785\uB2C8\uB2E4.\n\n"+
                            "[-r | --response filename]\n" +
                            "\uC774 \uC120\uD0DD\uC801 \uC785\uB825\uC740 \uD328\uD0A4\uC9C0\uB97C \uAC00\uC838\uC62C \uB54C \uC0AC\uC6A9\uD560 \uB300\uCCB4\n" +
                            "\uC751\uB2F5 \uD30C\uC77C\uC785\uB2C8\uB2E4.\n"+
                            "\uC774 \uC785\uB825\uC740 \uD30C\uC77C\uC5D0 \uB300\uD55C \uC644\uc804\uD55C \uACBD\uB85C\uC774\uAC70\uB098\n" +
                            "\uC774 \uBA85\uB839\uC774 \uC2E4\uD589 \uC911\uC778 \uC704\uCE58\uC5D0 \uB300\uD55C \uC0C1\uB300\n" +
                            "\uACBD\uB85C\uC785\uB2C8\uB2E4.\n\n"+
                            "\uC635\uC158:"},


                           {"ibmuapkg.error.noRebootField",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0 XML\uC5D0 \uC9C0\uC815\uB41C \uC7AC\uBD80\uD2B8 \uD544\uB4DC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.pkgImportFailure",
                            "\uC624\uB958 - \uD558\uB098 \uC774\uC0C1\uC758 \uD328\uD0A4\uC9C0 \uB610\uB294 \uCE74\uD14C\uACE0\uB9AC\uB97C \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.invalidTargetOS",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uAC00 \uC9C0\uC815\uD55C \uB300\uC0C1 \uC6B4\uC601 \uCCB4\uC81C\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.status.siPkgFound",
                            "SI \uD328\uD0A4\uC9C0\uB97C \uCC3E\uC558\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.status.done",
                            "\uC644\uB8CC!!\n"},

                           {"impuapkg.error.noApplicableMachineTypes",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uAC00 XML\uC5D0\uC11C \uC801\uC6A9 \uAC00\uB2A5\uD55C \uC2DC\uC2A4\uD15C \uC720\uD615\uC744 \uC9C0\uC815\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.manpage.exitCodes",
                            "\n\uC885\uB8CC \uC0C1\uD0DC:\n"+
                            "\uC131\uACF5 = 0\n"+
                            "\uC0AC\uC6A9\uBC95 \uC624\uB958 = 1\n"+
                            "\uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uD328\uD0A4\uC9C0 = 50\n" +
                            "\uBCF4\uC548 \uD655\uC778 \uC2E4\uD328 \uD328\uD0A4\uC9C0 = 51\n" +
                            "\uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uC785\uB825 \uD30C\uC77C = 52\n" +
                            "\uAC00\uC838\uC624\uAE30 \uC2E4\uD328 \uD328\uD0A4\uC9C0 = 53\n"},

                           {"impuapkg.error.noTargetOS",
                            "\uC624\uB958 - {0} \uD328\uD0A4\uC9C0\uC5D0\uC11C \uB300\uC0C1\uC774 \uB418\uB294 \uC6B4\uC601 \uCCB4\uC81C\uB97C \uC9C0\uC815\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},

                           {"impuapkg.error.IOError",
                            "\uC624\uB958 - \uD328\uD0A4\uC9C0\uB97C \uAC00\uC838\uC624\uB824 \uD558\uB294 \uC911 I/O \uC624\uB958 \uBC1C\uC0DD"}
                         };
}
