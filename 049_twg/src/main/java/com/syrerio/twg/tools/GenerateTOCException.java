package com.syrerio.twg.tools;

/**
 * An exception raised by GenerateTOC
 */
public class GenerateTOCException extends Exception
{
  /**
   * Declared by the GenerateTOC processing methods; the message form carries detail text.
   */
  public GenerateTOCException()
    {
    }

  public GenerateTOCException(String msg)
    {
    super(msg);
    }
}
