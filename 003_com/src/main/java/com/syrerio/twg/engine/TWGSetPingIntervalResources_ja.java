/*
 * Provides the Japanese strings for the ping-interval dialog, covering its title, prompts, Yes,
 * No, OK and Cancel labels, the confirmation question and the accessibility descriptions.
 * ResourceBundle.getBundle resolves it through the _ja suffix of the class name, and the parent
 * bundle answers any key not defined here.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only work needed is to return the table from getContents;
 * lookup, caching and parent fallback come from the JDK base classes.
 */
public class TWGSetPingIntervalResources_ja extends ListResourceBundle
{
    /**
     * Returns the static table itself; ListResourceBundle reads it when it first needs a key and
     * keeps its own map afterwards.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    private static final Object[][] contents =
    {
        {
            "FramePrompt", "\u4EE5\u4E0B\u306E\u30B7\u30B9\u30C6\u30E0\u306E\u5B58\u5728\u691C\u67FB\u9593\u9694\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002"
        },
        {
            "FramePromptAccessibleDesc", "\u3053\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u306F\u3001\u9078\u629E\u3055\u308C\u305F\u30B7\u30B9\u30C6\u30E0\u306E\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u72B6\u6CC1\u304C\u66F4\u65B0\u3055\u308C\u308B\u983B\u5EA6\u306E\u8A2D\u5B9A\u306B\u4F7F\u7528\u3057\u307E\u3059\u3002"
        },
        {
            "CancelButtonAccessibleDesc", "\u300C\u30AD\u30E3\u30F3\u30BB\u30EB\u300D\u30DC\u30BF\u30F3\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u3057\u3066\u3001\u3053\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u30AD\u30E3\u30F3\u30BB\u30EB\u3057\u307E\u3059\u3002"
        },
        {
            "NoButtonAccessibleDesc", "\u3053\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u30AD\u30E3\u30F3\u30BB\u30EB\u3059\u308B\u5834\u5408\u306F\u3001\u300C\u3044\u3044\u3048\u300D\u30DC\u30BF\u30F3\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u3057\u307E\u3059\u3002"
        },
        {
            "YesButtonAccessibleDesc", "\u7D9A\u884C\u3059\u308B\u5834\u5408\u306F\u3001\u300C\u306F\u3044\u300D\u30DC\u30BF\u30F3\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u3057\u307E\u3059\u3002"
        },
        {
            "Disabled", "\u7121\u52B9"
        },
        {
            "NoButton", "\u3044\u3044\u3048"
        },
        {
            "extension.name", "PING \u9593\u9694\u30B5\u30DD\u30FC\u30C8"
        },
        {
            "QuestionIcon", "\u8CEA\u554F\u30A2\u30A4\u30B3\u30F3"
        },
        {
            "Default", "\u30C7\u30D5\u30A9\u30EB\u30C8"
        },
        {
            "ControlsPrompt", "\u5B58\u5728\u691C\u67FB\u671F\u9593 (\u5206)"
        },
        {
            "ControlsPromptBoxAccessibleDesc", "\u5206\u5358\u4F4D\u3067\u6307\u5B9A\u3055\u308C\u305F\u5B58\u5728\u691C\u67FB\u6642\u9593\u9593\u9694\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002"
        },
        {
            "CancelButton", "\u30AD\u30E3\u30F3\u30BB\u30EB"
        },
        {
            "ControlsPromptAccessibleDesc", "\u5206\u5358\u4F4D\u3067\u6307\u5B9A\u3055\u308C\u305F\u5B58\u5728\u691C\u67FB\u6642\u9593\u9593\u9694\u3002"
        },
        {
            "SystemsListAccessibleDesc", "\u5B58\u5728\u691C\u67FB\u9593\u9694\u3092\u8A2D\u5B9A\u3059\u308B\u5BFE\u8C61\u306E\u30B7\u30B9\u30C6\u30E0\u3092\u8868\u793A\u3057\u307E\u3059\u3002"
        },
        {
            "OKButton", "OK"
        },
        {
            "extension.vendor","IBM"
        },
        {
            "SystemsListAccessibleName", "\u30B7\u30B9\u30C6\u30E0"
        },
        {
            "ConfirmText", "\u4EE5\u4E0B\u306E\u30B7\u30B9\u30C6\u30E0\u306F\u3001\u5B58\u5728\u691C\u67FB\u3092\u30B5\u30DD\u30FC\u30C8\u3057\u3066\u304A\u3089\u305A\u3001\u305D\u306E\u5B58\u5728\u691C\u67FB\u9593\u9694\u306F\u8A2D\u5B9A\u3055\u308C\u307E\u305B\u3093\u3002  \u6B8B\u308A\u306E\u30B7\u30B9\u30C6\u30E0\u306B\u5B58\u5728\u691C\u67FB\u9593\u9694\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u304B?"
        },
        {
            "OKButtonAccessibleDesc", "\u300COK\u300D\u30DC\u30BF\u30F3\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u3057\u3066\u3001\u3053\u308C\u3089\u306E\u9078\u629E\u3092\u53D7\u3051\u5165\u308C\u307E\u3059\u3002"
        },
        {
            "YesButton", "\u306F\u3044"
        },
        {
            "QuestionIconAccessibleDesc", "\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u306F\u3001\u8CEA\u554F\u304C\u3042\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"
        },
        {
            "TWGSetPingIntervalTitle", "\u5B58\u5728\u691C\u67FB\u9593\u9694\u306E\u8A2D\u5B9A"
        },
    };
}
