package com.syrerio.twg.engine;

/**
 * A column of text of varying length, up to a given number of characters.
 */
public class TWGDbVarcharColumn extends TWGDbCharColumn
{
    public TWGDbVarcharColumn(String columnName, String tokenName, int length)
    {
        super(columnName, tokenName, length);
    }
}
