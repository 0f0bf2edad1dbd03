package com.syrerio.twg.tools;

/**
 * An exception raised by GenerateIndex
 */
public class GenerateIndexException extends Exception
{
  /**
   * Declared by the GenerateIndex processing methods; the message form carries detail text.
   */
  public GenerateIndexException()
   {
   }

  public GenerateIndexException(String msg)
   {
   super(msg);
   }
}
