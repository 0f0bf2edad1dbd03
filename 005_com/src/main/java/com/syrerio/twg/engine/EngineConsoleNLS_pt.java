/*
 * Supplies Portuguese text for server console panels as a ListResourceBundle: the add-system
 * dialog and its result messages, the console connection preferences and restart warnings, and the
 * settings for automatic discovery, presence checking, and automatic adding and securing of
 * managed systems. Labels come paired with accessible descriptions and a tab tooltip, under keys
 * containing accessibleDesc, AccDesc or tabtooltip. By the standard naming rule, the _pt suffix
 * makes this the Portuguese match for the EngineConsoleNLS base name. ListResourceBundle reads the
 * table from getContents once and serves lookups from its own map.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * No constructor is written, so the compiler supplies the public no-argument one that
 * ResourceBundle.getBundle needs to create the bundle by reflection; adding only a constructor
 * with parameters would take that away. Keys missing here are sought in the parent bundle, and a
 * key found nowhere makes getString throw MissingResourceException.
 */
public class EngineConsoleNLS_pt extends ListResourceBundle {

    /**
     * Rows are key/text pairs in no meaningful order. A null entry makes ListResourceBundle throw
     * NullPointerException on load, and a repeated key would keep its last value. Six values hold
     * a {0} placeholder for a name the caller supplies: filled through MessageFormat with X,
     * mofconfig.accessibleDesc.autoadd reads ... do Grupo um X desconhecido que entre .... The
     * multi-line dialog messages embed newline characters. The asterisk in the address and
     * protocol labels matches the required-field note under addpanel.label.note.
     */
    private static final Object[][] contents = { {
            "mofconfig.label.autodiscperiod.accessibleDesc",
            "O n\u00famero de horas entre as tentativas para descobrir automaticamente dispositivos SNMP para gerenciamento." },
            {
                    "addobject.goodrslt.title",
                    "Inclus\u00e3o Bem-sucedida" },
            {
                    "addpanel.label.note",
                    "* denota campos necess\u00e1rios" },
            {
                    "servprefs.message.noconn",
                    "Se ambas as conex\u00f5es TCP e SSL estiverem desativadas, o\n" +
                    "console n\u00e3o poder\u00e1 se conectar ao servidor." },
            {
                    "mofconfig.label.autoclientsecure",
                    "Proteger automaticamente sistemas n\u00e3o-seguros" },
            {
                    "addpanel.combo.protocol.AccDesc",
                    "Selecione um protocolo de rede nesta caixa de combina\u00e7\u00e3o." },
            {
                    "mofconfig.label.autoadd",
                    "Incluir automaticamente agentes desconhecidos que entram em contato com o servidor" },
            {
                    "mofconfig.accessibleDesc.autodiscperiod",
                    "Selecione nesta caixa de combina\u00e7\u00e3o a frequ\u00eancia com a qual o servidor tenta descobrir automaticamente outro {0} para gerenciamento." },
            {
                    "addpanel.indicator.searching",
                    "Procurando..." },
            {
                    "servlinkprefs.title.border",
                    "Conex\u00f5es do Console" },
            {
                    "mofconfig.accessibleDesc.autoadd",
                    "Marque esta caixa para que o servidor inclua automaticamente na \u00e1rea de janela Conte\u00fado do Grupo um {0} desconhecido que entre em contato com o servidor." },
            {
                    "addpanel.field.address.AccDesc",
                    "Digite o endere\u00e7o de rede neste campo." },
            {
                    "addpanel.err.msg",
                    "Ocorreu um erro de comunica\u00e7\u00e3o ao tentar acessar\n" +
                    "os protocolos de rede suportados." },
            {
                    "mofconfig.label.disabled",
                    "Desativado" },
            {
                    "addpanel.indicator.ready",
                    "Pronto" },
            {
                    "servlinkprefs.label.tabtooltip",
                    "Essa guia permite configurar as conex\u00f5es do console." },
            {
                    "mofconfig.accessibleDesc.autoclientsecure",
                    "Marque esta caixa para instruir o servidor a proteger automaticamente qualquer {0} n\u00e3o-seguro que encontre e possa gerenciar." },
            {
                    "mofconfig.accessibleDesc.autopingperiod",
                    "Selecione nesta caixa de combina\u00e7\u00e3o a frequ\u00eancia com a qual o servidor verifica o status do {0} que ele pode gerenciar." },
            {
                    "addobject.badothrrslt.title",
                    "Erro ao Incluir Sistema" },
            {
                    "servlinkprefs.label.sslcon",
                    "Permitir conex\u00f5es do console SSL seguras." },
            {
                    "servprefs.message.restart",
                    "As altera\u00e7\u00f5es nas configura\u00e7\u00f5es de Conex\u00f5es do Console\n" +
                    "n\u00e3o ter\u00e3o efeito at\u00e9 que o servidor seja reiniciado." },
            {
                    "addobject.badaddrrslt.msg",
                    "O endere\u00e7o fornecido para o novo sistema n\u00e3o \u00e9 v\u00e1lido." },
            {
                    "addpanel.err.title",
                    "Erro de Comunica\u00e7\u00e3o do Servidor" },
            {
                    "mofconfig.label.autodiscperiod",
                    "Per\u00edodo de descoberta autom\u00e1tica (horas)" },
            {
                    "servprefs.title.noconn",
                    "Nenhuma conex\u00e3o configurada" },
            {
                    "addpanel.indicator.protocols",
                    "Determinando protocolos..." },
            {
                    "addpanel.label.protocol",
                    "Protocolo de Rede *" },
            {
                    "addpanel.label.sysname",
                    "Nome do Sistema" },
            {
                    "mofconfig.label.autopingperiod",
                    "Per\u00edodo Verifica\u00e7\u00e3o de Presen\u00e7a (minutos)" },
            {
                    "servlinkprefs.title.panel",
                    "Conex\u00f5es" },
            {
                    "servprefs.title.restart",
                    "Rein\u00edcio Necess\u00e1rio" },
            {
                    "addobject.goodrslt.msg",
                    "O pedido de incluir um novo sistema foi conclu\u00eddo.\n" +
                    "O novo sistema pode n\u00e3o aparecer imediatamente se n\u00e3o estiver\n" +
                    "on-line no momento e executando o agente do {0}." },
            {
                    "mofconfig.accessibleDesc.clientpanel",
                    "Este painel permite especificar as prefer\u00eancias de descoberta, verifica\u00e7\u00e3o de presen\u00e7a e de seguran\u00e7a autom\u00e1tica para {0}." },
            {
                    "addobject.badaddrrslt.title",
                    "Erro de Endere\u00e7o Inv\u00e1lido" },
            {
                    "addobject.badothrrslt.msg",
                    "Ocorreu um erro ao tentar incluir o novo sistema.\n" +
                    "O sistema n\u00e3o foi inclu\u00eddo." },
            {
                    "addpanel.label.address",
                    "Endere\u00e7o de Rede *" },
            {
                    "servlinkprefs.label.tcpcon",
                    "Permitir conex\u00f5es do console TCP n\u00e3o-seguras." },
            {
                    "mofconfig.label.autopingperiod.accessibleDesc",
                    "O n\u00famero de minutos entre as tentativas para verificar o status de cada dispositivo SNMP gerenciado." },
            {
                    "addpanel.field.sysname.AccDesc",
                    "Digite o nome do sistema neste campo." } };

    /**
     * Called by ListResourceBundle once, on the first lookup or keySet request; later lookups use
     * the map built from this table.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static table made at class initialisation, shared by all instances.
        return contents;
    }

}
