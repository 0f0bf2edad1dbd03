/*
 * Supplies the Portuguese text for the event command-line tool: field labels for event listings,
 * error messages and the usage lines of the command list. Callers read each entry by key through
 * the standard ResourceBundle lookup, which selects this class for the _pt locale suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class only has to hand over its key/value table, and the base class
 * does the lookup. A key absent here is searched in any parent bundle in the lookup chain, and if
 * none has it, getString throws MissingResourceException.
 */
public class EventCliNLS_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup to build its key map, and it returns the
	 * same static array on every call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Entry order does not matter because lookup is by key, which is why CLI_COMMANDS.15 can come
	 * before CLI_COMMANDS.14. Each plain LISTING label is padded with dots to 16 characters and
	 * each LISTING.EVT label to 19: Data takes 12 dots and Nome takes 15. Values printed after the
	 * labels therefore line up in a column, so a replacement label must keep the same width.
	 * Leading tabs in the CLI_COMMANDS values indent the usage lines.
	 */
	private static final Object[][] contents = {
		{ "LISTING.CATEGORY",         "Categoria......." },
		{ "LISTING.DATE",             "Data............" },
		{ "LISTING.EVT.READONLY",     "De Leitura........." },
		{ "LISTING.SYSNAME",          "Sistema........." },
		{ "LISTING.TYPE",             "Tipo de Evento.." },
		{ "LISTING.TIME_AM",          "AM" },
		{ "LISTING.EVT.LOG",          "Cria\u00e7\u00e3o de Log....." },

		{ "CLI_COMMANDS.15",      "	                     [-g group-oid(1)...group-oid(N)]" },
		{ "ERROR.NO_PLAN",        "Erro: plano n\u00e3o localizado" },
		{ "CLI_COMMANDS.14",      "	                     [-s system-oid(1)...system-oid(N)]" },
		{ "CLI_COMMANDS.13",      "	ApplyEventActionPlan <PlanName>" },
		{ "LISTING.TIME_PM",      "PM" },
		{ "CLI_COMMANDS.12",      "	                      [-f filterName(N) ActionName(1)...ActionName(N)]" },
		{ "ERROR.NO_FILTER",      "Erro: filtro n\u00e3o localizado" },
		{ "CLI_COMMANDS.11",      "	                      [-f filterName(1) ActionName(1)...ActionName(N)]" },
		{ "LISTING.FALSE",        "falso" },
		{ "CLI_COMMANDS.10",      "	CreateEventActionPlan <PlanName>" },
		{ "LISTING.TRUE",         "verdadeiro" },
		{ "ERROR.DUP_EVENTACTIONPLAN", "Erro: o nome do plano de a\u00e7\u00e3o de evento \u00e9 uma duplicata" },
		{ "LISTING.EVT.KEY",          "Chave.............." },
		{ "LISTING.EVT.RUN",          "Execut\u00e1vel........." },
		{ "ERROR.NO_SYSTEM",      "Erro: sistema n\u00e3o localizado" },
		{ "ERROR.NUMFORMAT",      "Erro: erro no formato de entrada do n\u00famero" },
		{ "CLI_COMMANDS.9",       "	ListEventActions [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.8",       "	ListEventActionPlans [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.7",       "	           [-h hours] [system-oid(1)...system-oid(N)]" },
		{ "CLI_COMMANDS.6",       "	ListEvents [-r|-report|-t|-terse] [-f filterName]" },
		{ "CLI_COMMANDS.5",       "	ListEventTypes" },
		{ "ERROR.FILTER_RTRV",    "Erro: erro nos dados do filtro" },
		{ "LISTING.TEXT",         "Texto..........." },
		{ "CLI_COMMANDS.4",       "	ListFilters [-r|-report|-t|-terse]" },
		{ "ERROR.NOTHING_TO_DO",  "Erro: nada a fazer" },
		{ "CLI_COMMANDS.3",       "	List" },
		{ "ERROR.NO_ACTION",      "Erro: a\u00e7\u00e3o n\u00e3o localizada" },
		{ "CLI_COMMANDS.2",       "	Help" },

		{ "TITLE",                "Pacote Configur\u00e1vel da CLI do Evento" },
		{ "CLI_COMMANDS.1",       "Lista de Comandos do Pacote Configur\u00e1vel:" },
		{ "LISTING.SENDER",       "Remetente......." },
		{ "EMPTY_RTRV",           "Nenhum evento dispon\u00edvel" },
		{ "ERROR.ACTION_NOT_RUNNABLE", "Erro: a a\u00e7\u00e3o deve ser customizada no console antes do uso" },
		{ "LISTING.EVT.NAME",         "Nome..............." },
		{ "ERROR.SYNTAX",         "Erro: sintaxe de comando inv\u00e1lida" },
		{ "LISTING.SEVERITY",     "Gravidade......." },
		{ "LISTING.GROUP",        "Grupo..........." },
		{ "ERROR.NO_GROUP",       "Erro: grupo n\u00e3o localizado" },
		{ "LISTING.TIME",         "Hora............" }
	};
}
