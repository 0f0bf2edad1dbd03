/*
 * Declares integer columns: createStatement writes INTEGER after the quoted column name in CREATE
 * TABLE.
 */
package com.syrerio.twg.engine;

/**
 * A column of integers.
 */
public class TWGDbIntegerColumn extends TWGDbColumn
{
    public TWGDbIntegerColumn(String columnName, String tokenName)
    {
        super(columnName, tokenName);
    }

    String getSqlType()
    {
        return "INTEGER";
    }
}
