package com.syrerio.twg.engine;

/**
 * A column of text of up to a given number of characters. The values are kept as they are
 * written, without padding, so that the code reads back and matches what it stored.
 */
public class TWGDbCharColumn extends TWGDbColumn
{
    private int     length;
    private boolean mappedColumn = false;

    public TWGDbCharColumn(String columnName, String tokenName, int length)
    {
        super(columnName, tokenName);
        this.length = length;
    }

    /**
     * A mapped column holds keys that the console shows through the table's resource bundle
     * ("ColumnValue.&lt;table class&gt;.&lt;column&gt;.&lt;value&gt;").
     */
    public void setMappedColumn(boolean mapped)
    {
        mappedColumn = mapped;
    }

    String getSqlType()
    {
        return "VARCHAR(" + length + ")";
    }
}
