/*
 * Provides Portuguese strings for the remote command-line window, login prompt, font dialog and
 * connection status messages. ResourceBundle.getBundle loads it for a Portuguese locale.
 * ListResourceBundle then turns the array from getContents into a key-to-text map on first lookup,
 * and keys it cannot answer go to the parent bundle. Keeping the key set equal to the other locale
 * bundles means a message shows in Portuguese rather than in a fallback language.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources_pt extends ListResourceBundle {

    /**
     * Here Tab is translated, while F1 to F12 keep their labels unchanged. Messages such as
     * DuplicateConnection hold two sentences separated by two spaces, and the text is returned as
     * stored, since ListResourceBundle does no formatting of values.
     */
    private static final Object[][] contents = {
	{"UserName", "Nome do Usuário"},
	{"FontTitle", "Selecionar Fonte"},
	{"Mark", "Marcar"},
	{"PasswordDesc", "Digite sua senha."},
	{"Ok", "OK"},
	{"FontSelector", "Fonte:"},
	{"Password", "Senha"},
	{"UserNameDesc", "Digite o nome de usuário."},
	{"ItalicDesc", "Clique nesta caixa para ativar as fontes em itálico."},
	{"TransportError", "Ocorreu um erro de comunicação."},
	{"extension.name", "Suporte para Linha de Comandos Remota"},
	{"RemotePanelAccessibleName", "Página Linha de Comandos Remota"},
	{"Edit", "Editar "},
	{"File", "Arquivo"},
	{"Description", "Estabelece acesso de linha de comandos a um sistema remoto."},
	{"SSHNotFound", "Servidor SSH Não Localizado"},
	{"image.desc.com.tivoli.twg.rsession.images.remote16.gif", "Ícone da Linha de Comandos Remota"},
	{"Index", "Índice"},
	{"F12", "F12"},
	{"Title", "Linha de Comandos Remota"},
	{"F11", "F11"},
	{"SSHMode", "Modo SSH"},
	{"F10", "F10"},
	{"Login", "Login"},
	{"image.desc.com.tivoli.twg.rsession.images.remote24.gif", "Ícone da Linha de Comandos Remota"},
	{"Help", "Ajuda"},
	{"BoldDesc", "Clique nesta caixa para ativar as fontes em negrito."},
	{"image.desc.com.tivoli.twg.rsession.images.remote32.gif", "Ícone da Linha de Comandos Remota"},
	{"F9", "F9"},
	{"F8", "F8"},
	{"F7", "F7"},
	{"extension.vendor", "IBM"},
	{"ConnectError", "O serviço de linha de comandos remota não pôde ser conectado."},
	{"F6", "F6"},
	{"Tab", "Guia"},
	{"F5", "F5"},
	{"F4", "F4"},
	{"Cancel", "Cancelar"},
	{"F3", "F3"},
	{"F2", "F2"},
	{"TelnetMode", "Modo Telnet"},
	{"F1", "F1"},
	{"Paste", "Colar"},
	{"Apply", "Aplicar"},
	{"RemotePanelAccessibleDesc", "Selecione o texto, cole ou digite comandos no painel Linha de Comandos Remota."},
	{"FontSelectorDesc", "Selecione uma configuração de fonte desta caixa."},
	{"Font", "Fonte"},
	{"LoginFailed", "Falha no login"},
	{"FontSizeAccessibleDesc", "Digite, aumente ou diminua o tamanho da fonte atual."},
	{"DuplicateConnection", "Uma linha de comandos remota já está ativa no sistema de destino.  Apenas uma linha de comandos remota pode estar ativa para um sistema."},
	{"Keyboard2", ") não foram localizadas no servidor.  As informações padrão do teclado US101 serão utilizadas."},
	{"Copy", "Cópia"},
	{"FontSize", "Tamanho da Fonte"},
	{"Keyboard1", "As informações do teclado do cliente ("},
	{"TelnetNotFound", "Servidor Telnet Não Localizado"},
	{"MarkMenuItemAccessibleDesc", "Clique em Marcar para alterar para o modo de seleção do teclado."},
	{"NoTelnetServerError", "Não foi possível se conectar ao sistema de destino.  Um servidor SSH ou telnet não foi localizado."},
	{"TryingTelnet", "Tentando Telnet..."},
	{"TryingSSH", "Tentando SSH..."},
	{"Exit", "Fechar"},
	{"Bold", "Negrito"},
	{"Italic", "Itálico"},
	{"AgentClosed", "O serviço de linha de comandos remota foi fechado."}

    };

    /**
     * Returns the same static array on every call. ListResourceBundle reads it once and keeps its
     * own map, so the array contents are what define this locale's strings.
     */
    public Object[][] getContents() {
	return contents;
    }

}
