package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class WizardText extends JPanel
{
  /**
   * One column lets the preferred width come from the longest line.
   */
  private static final int COL_SIZE=1;
  private static final int CHARS_PER_LINE=18;
  /**
   * Any other font value falls back to Monospaced.
   */
  public static final int MONO=1;
  public static final int DIALOG=2;
  private JTextArea infoTA=null;

  public WizardText(String s)
  {
    this(s,CHARS_PER_LINE,MONO);
  }

  public WizardText(String s,int c,int f)
  {
    String data;

    this.setLayout(new FlowLayout());

    data=flowString(s,c);
    infoTA=new JTextArea(data);
    if(f==MONO)
      infoTA.setFont(new Font("Monospaced",Font.PLAIN,11));
    else if(f==DIALOG)
      infoTA.setFont(new Font("Dialog",Font.PLAIN,11));
    else
      infoTA.setFont(new Font("Monospaced",Font.PLAIN,11));

    infoTA.setOpaque(false);
    infoTA.setColumns(COL_SIZE);
    infoTA.setEditable(false);
    infoTA.setBackground(new Color(192,192,192));
    this.add(infoTA);
  }

  /**
   * Turns spaces into newlines so lines run about c characters, and a word longer than c stays
   * whole. s must not be null, and c must be at least 1. For example, "aaaa bbbb cccc" with c=6
   * becomes "aaaa\nbbbb\ncccc".
   */
  private String flowString(String s,int c)
  {
    int offset;
    int i;
    StringBuffer sb;
    boolean notDone=true;
    boolean lookForSpace;

    sb=new StringBuffer(s);

    if(sb.length()<=c)
      return sb.toString();

    offset=c;
    while(notDone)
    {
      // the rest of the text already fits
      if(offset>=sb.length())
	break;

      lookForSpace=true;

      // Looks back at most c characters from offset for a space.
      for(i=offset;lookForSpace==true;--i)
      {
	if(sb.charAt(i)==' ')
	{
	  sb.setCharAt(i,'\n');
	  lookForSpace=false;

	  //
	  // if the next chunk size is <= the chars per line,
	  // we're done
	  //
	  if(sb.length()-(i+1)<=c)
	    notDone=false;

	  // The next break is sought c characters past this one.
	  offset=i+c;
	}
	else if(i-1==offset-c)
	{
	  //
	  // we didn't find a space. Hence, scare up the
	  // first one you can find
	  //
	  for(i=offset;;)
	  {
	    i++;
	    if(i>=sb.length())
	    {
	      // no space left: keep the rest on one line
	      lookForSpace=false;
	      notDone=false;
	      break;
	    }
	    if(sb.charAt(i)==' ')
	    {
	      sb.setCharAt(i,'\n');
	      lookForSpace=false;

	      if(sb.length()-offset<=c)
		notDone=false;

	      offset=i+c;
	      break;
	    }
	  }
	}
      }
    }

    return sb.toString();

  }
}
