package com.syrerio.twg.engine;

/**
 * Parameters of a table besides its columns: the key and the console's graphic.
 */
public class TWGDbTableParms
{
    private String  key       = null;
    private boolean keyUnique = false;
    private String  graphicName = null;

    /**
     * @param key the key columns, separated by commas, e.g. "MANAGED_OBJ_ID,MPNode"
     */
    public void setKey(String key)
    {
        this.key = key;
    }

    /**
     * A unique key holds one row per key value: storing a row with the key of a stored row
     * replaces that row.
     */
    public void setKeyUnique(boolean unique)
    {
        keyUnique = unique;
    }

    /** Resource path of the graphic that the console shows for the table. */
    public void setGraphicName(String name)
    {
        graphicName = name;
    }

    /** @return the key column names, none when the table has no key */
    String[] getKeyColumns()
    {
        if (key == null || key.trim().length() == 0)
            return new String[0];
        String[] names = key.split(",");
        for (int i = 0; i < names.length; i++)
            names[i] = names[i].trim();
        return names;
    }

    boolean isKeyUnique()
    {
        return keyUnique;
    }
}
