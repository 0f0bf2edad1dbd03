package com.ibm.usmi.services.updates.common;

/**
 * The content of a file that comes with an update, such as its manual installation instructions.
 */
public interface IUpdateFileContent
{
}
