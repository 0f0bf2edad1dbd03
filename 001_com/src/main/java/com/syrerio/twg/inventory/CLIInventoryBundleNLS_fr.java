/*
 * Provides the French strings of the dircli lsinv inventory command under fixed keys. It holds the
 * man page in separate pieces (main header, synopsis, description, operands, a paragraph per
 * option, and a trailer of exit codes and examples), four execution error messages, five
 * long-format labels, and the short usage screen. ResourceBundle.getBundle chooses this
 * ListResourceBundle for a French locale by its _fr suffix. Each lookup reads the table returned
 * by getContents and passes any unknown key on to the parent bundle. The German and Spanish
 * bundles define the same keys.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * getBundle locates the class by appending _fr to the base name. It builds the class reflectively
 * with a public no-argument constructor, here the implicit one, so the name, public access and
 * that constructor must stay for loading to succeed.
 */
public class CLIInventoryBundleNLS_fr extends ListResourceBundle {

    private static final Object[][] contents = {
        {"manpage.lsinv.header.description",
"\nDescription :\nLa commande lsinv r\u00E9pertorie les informations d'inventaire d'un objet g\u00E9r\u00E9 ou\n" +
"d'un groupe.\n\nSi vous n'indiquez pas d'option, la commande r\u00E9pertorie toutes les tables\n" +
"et colonnes d'inventaire.\n"},

        {"manpage.lsinv.header.main", 
"\nCommande lsinv\n\nObjectif :\nlsinv - r\u00E9pertorie les valeurs d'inventaire\n"},

        {"manpage.lsinv.header.operands",
"\nOp\u00E9randes :\nAccepte un op\u00E9rande de liste d'objets (facultatif). \nLa liste d'objets peut " +
"\u00EAtre pr\u00E9c\u00E9d\u00E9e de l'option -n.\n\nOptions :\n"},

        {"manpage.lsinv.header.synopsis",
"\nSyntaxe :\n" +
"dircli lsinv [-e liste_entr\u00E9es]\n\n" +
"dircli lsinv [-l] [-e liste_entr\u00E9es]\n\n" + 
"dircli lsinv -V [-e liste_entr\u00E9es] [-d d\u00E9lim] [-w cha\u00EEnes\u00E9lect |\n" +
"-N liste_groupes | -f fichier | -t type | [-n] liste_objets]\n" },

        {"manpage.lsinv.trailer",
"\nEtats de la sortie :\n" +
"0  = Inventaire r\u00E9pertori\u00E9.\n" +
"1  = Erreur de syntaxe.\n" +
"20 = Objet g\u00E9r\u00E9 introuvable.\n" +
"21 = Groupe introuvable.\n" +
"60 = Table introuvable.\n" +
"61 = Colonne introuvable.\n" +
"62 = Base de donn\u00E9es inactive.\n\n" +
"Exemples :\n" +
"1.  Pour r\u00E9pertorier toutes les bases de donn\u00E9es, tables et colonnes disponibles, entrez :\n" +
"dircli lsinv\n\n" +
"2. Pour afficher une entr\u00E9e sp\u00E9cifique au format long, entrez :\n" +
"dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n" +
"3. Pour r\u00E9pertorier toutes les informations d'inventaire pour un objet, entrez :\n" +
"dircli lsinv -n node1\n\n" +
"4. Pour afficher une entr\u00E9e de table sp\u00E9cifique avec un objet cible, entrez :\n" +
"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n" +
"5. Pour afficher une colonne sp\u00E9cifique avec un objet cible, entrez :\n" +
"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },

        // Manpage option text messages
        {"manpage.option.entry",
"\n" +
"-e | --entry liste_entr\u00E9es\n" +
"Affiche la liste des entr\u00E9es sp\u00E9cifi\u00E9es. L'op\u00E9rande liste_entr\u00E9es\n" +
"respecte le format INV.table ou INV.table.colonne.  Si un objet cible\n" +
"est indiqu\u00E9, il r\u00E9pertorie des informations sp\u00E9cifiques sur les valeurs\n" +
"des tables et des colonnes.\n" },

        {"manpage.option.delimiter",
"\n" +
"-d | --delimiter symbole\n" +
"Sp\u00E9cifie le caract\u00E8re ou l'ensemble de caract\u00E8res qui s\u00E9pare\n" +
"les ensembles de donn\u00E9es :\n" +
"\n" +
"o Si aucune option n'est sp\u00E9cifi\u00E9e, IBM Director utilise par d\u00E9faut\n"  +
"un passage \u00E0 la ligne pour s\u00E9parer chaque ensemble de donn\u00E9es. Si vous\n" +
"sp\u00E9cifiez l'option -d, le passage \u00E0 la ligne est remplac\u00E9 par le caract\u00E8re\n" +
"ou l'ensemble de caract\u00E8res sp\u00E9cifi\u00E9 comme d\u00E9limiteur.\n" +
"\n" +
"o Si vous utilisez -l, l'option -d est ignor\u00E9e.\n" },

        {"manpage.option.long",
"\n" +
"-l| --long\n" +
"Affiche les informations d'inventaire au format long. Si cette option est appel\u00E9e\n" +
"sans objet cible, elle affiche uniquement des informations telles que le type de\n" +
"donn\u00E9es des colonnes, l'identificateur et les op\u00E9rateurs pris en charge.\n" },

        {"manpage.option.Values",
"\n" +
"-V | --values\n" +
"Affiche toutes les valeurs de colonne distinctes d'une entr\u00E9e de table donn\u00E9e.\n" },

   
        // Message Catalog text
        {"exec.err.invalidEntry",
            "Erreur d''ex\u00E9cution : l''entr\u00E9e d''inventaire suivante n''est pas valide : {0}\n"},

        {"exec.err.dbInactive",
            "Erreur d'ex\u00E9cution : la base de donn\u00E9es n'est pas active.\n"},

        {"exec.err.tableNotFound",
            "Erreur d''ex\u00E9cution : la table suivante est introuvable : {0}\n"},

        {"exec.err.colNotFound",
            "Erreur d''ex\u00E9cution : la colonne suivante est introuvable : {0}\n"},

        {"longformat.option.dbname",
            "Nom de base de donn\u00E9es"},

        {"longformat.option.disname",
            "Nom affich\u00E9"},

        {"longformat.option.colval",
            "Valeur de colonne"},

         {"longformat.option.coltype",
            "Type de colonne"},

         {"longformat.option.supval",
            "Op\u00E9rateurs pris en charge"},

        // Global help message text rendered by global help  ( dircli lsinv -? )
        {"usage.display.lsinv",
"\nSyntaxe : dircli lsinv [-h | -? | --help] [-L language]\n\n"          +
         "dircli lsinv [-e EntryList]\n"                                  +
         "dircli lsinv [-l] [-e EntryList]\n"                             +
         "dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
         "-N group_list | -f file| -t type | [-n] object_list]\n\n"    +
         
         "-d | --delimiter symbol\n"                                            +
         "Sp\u00E9cifie le d\u00E9limiteur utilis\u00E9 pour s\u00E9parer les entr\u00E9es d'inventaire\n"        +
         "-e | --entry entry_list\n"                                            +
         "Affiche la liste des entr\u00E9es sp\u00E9cifi\u00E9es\n"                         +         
         "-f | --file file\n"                                                 +
         "Cible les objets sp\u00E9cifi\u00E9s dans un fichier ou un canal d'entr\u00E9e standard\n" +
         "-h | -?\n"                                                          +
         "Affiche l'aide sommaire\n"                                        +
         "--help\n"                                                           +
         "Affiche l'aide compl\u00E8te (\u00E9quivalente \u00E0 une page man)\n"+
         "-L | --lang language\n"                                             +
         "Sp\u00E9cifie l'environnement local dans lequel la commande est ex\u00E9cut\u00E9e\n"       +
         "-l | --long\n"                                                      +
         "Sp\u00E9cifie que la sortie s'affiche au format long\n"             +  
         "-N | --groups list\n"                                               +
         "Cible les groupes sp\u00E9cifi\u00E9s dans une liste de noms de groupe ou d'ID\n" +
         "-n | --names list\n"                                                +
         "Cible les objets g\u00E9r\u00E9s sp\u00E9cifi\u00E9s dans une liste de noms d'objet\n" +
         "g\u00E9r\u00E9 ou d'ID\n" +
         "-t | --type list\n"                                                 +
         "Filtre les objets g\u00E9r\u00E9s cibles pour n'en s\u00E9lectionner qu'un type\n"    +
         "sp\u00E9cifique\n"                          +
         "-V | --values\n"                                                    +
         "Affiche les diff\u00E9rentes valeurs d'une entr\u00E9e\n"                      +
         "-v | --verbose\n"                                                   +
         "G\u00E9n\u00E8re des messages en mode prolixe dans la sortie standard\n"},

         
    };

    /**
     * ListResourceBundle reads this on the first key lookup and copies the rows into its own map
     * for all later getString and getObject calls. A null key or value throws NullPointerException
     * during that copy. A key not among the rows is looked up in the parent bundle, and if no
     * bundle has it, MissingResourceException follows.
     */
    @Override
    public Object[][] getContents() {
        // Gives out the static array itself, not a copy, so every instance of this bundle works
        // from the same rows.
        return contents;
    }
}
