/*
 * Provides the Portuguese strings for the ping-interval dialog: its title, prompts, button labels,
 * confirmation text and accessibility descriptions. ResourceBundle.getBundle loads it through the
 * _pt suffix for Portuguese locales and falls back to the parent bundle for keys it lacks.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup and fallback come from the base class.
 */
public class TWGSetPingIntervalResources_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle invokes this when a key is first requested; the static array is returned
     * as is, not copied.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    private static final Object[][] contents =
    {
        {
            "FramePrompt", "Configure o Intervalo da Verifica\u00E7\u00E3o de Presen\u00E7a para os seguintes sistemas:"
        },
        {
            "FramePromptAccessibleDesc", "Utilize este di\u00E1logo para configurar a freq\u00FC\u00EAncia com que o status da rede dos sistemas selecionados \u00E9 atualizada."
        },
        {
            "CancelButtonAccessibleDesc", "Ative o bot\u00E3o Cancelar para cancelar este di\u00E1logo."
        },
        {
            "NoButtonAccessibleDesc", "Ative o bot\u00E3o N\u00E3o se quiser cancelar esta a\u00E7\u00E3o."
        },
        {
            "YesButtonAccessibleDesc", "Ative o bot\u00E3o Sim se quiser continuar."
        },
        {
            "Disabled", "Desativado"
        },
        {
            "NoButton", "N\u00E3o"
        },
        {
            "extension.name", "Suporte ao Intervalo de Ping"
        },
        {
            "QuestionIcon", "\u00CDcone de Pergunta"
        },
        {
            "Default", "Padr\u00E3o"
        },
        {
            "ControlsPrompt", "Per\u00EDodo Verifica\u00E7\u00E3o de Presen\u00E7a (minutos)"
        },
        {
            "ControlsPromptBoxAccessibleDesc", "Configure o intervalo de tempo da Verifica\u00E7\u00E3o de Presen\u00E7a especificado em minutos."
        },
        {
            "CancelButton", "Cancelar"
        },
        {
            "ControlsPromptAccessibleDesc", "O intervalo de tempo da Verifica\u00E7\u00E3o de Presen\u00E7a especificado em minutos."
        },
        {
            "SystemsListAccessibleDesc", "Visualize os sistemas para os quais o intervalo da verifica\u00E7\u00E3o de presen\u00E7a deve ser configurado."
        },
        {
            "OKButton", "OK"
        },
        {
            "extension.vendor","IBM "
        },
        {
            "SystemsListAccessibleName", "Sistemas"
        },
        {
            "ConfirmText", "Os seguintes sistemas n\u00E3o suportam a verifica\u00E7\u00E3o de presen\u00E7a, e seu intervalo de verifica\u00E7\u00E3o de presen\u00E7a n\u00E3o ser\u00E1 configurado.  Deseja configurar o intervalo da verifica\u00E7\u00E3o de presen\u00E7a nos sistemas restantes?"
        },
        {
            "OKButtonAccessibleDesc", "Ative o bot\u00E3o OK para aceitar estas sele\u00E7\u00F5es."
        },
        {
            "YesButton", "Sim"
        },
        {
            "QuestionIconAccessibleDesc", "Este \u00EDcone indica que uma pergunta est\u00E1 sendo feita."
        },
        {
            "TWGSetPingIntervalTitle", "Configurar Intervalo da Verifica\u00E7\u00E3o de Presen\u00E7a"
        },
    };
}
