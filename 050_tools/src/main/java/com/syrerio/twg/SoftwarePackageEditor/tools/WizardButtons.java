/*
 * Builds the wizard's navigation row of previous, next, finish and cancel buttons in a flow
 * layout. Each label is fetched by key from TemplateMaker.getNLSString, and the constructor flags
 * set whether each button starts enabled. A page then calls addListeners so that one
 * ActionListener receives clicks from all four buttons.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class WizardButtons extends JPanel
{
  public JButton prevB=null;
  public JButton nextB=null;
  public JButton finishB=null;
  public JButton cancelB=null;

  /**
   * The flags only set the enabled state: all four buttons are always created and added, so a
   * disabled button stays visible in its place in the row.
   */
  public WizardButtons(boolean prev, boolean next, boolean finish, boolean cancel)
  {
    this.setLayout(new FlowLayout());

    prevB=new JButton(TemplateMaker.getNLSString("prev"));
    this.add(prevB);
    prevB.setEnabled(prev);

    nextB=new JButton(TemplateMaker.getNLSString("next"));
    this.add(nextB);
    nextB.setEnabled(next);

    finishB=new JButton(TemplateMaker.getNLSString("finish"));
    this.add(finishB);
    finishB.setEnabled(finish);

    cancelB=new JButton(TemplateMaker.getNLSString("cancel"));
    this.add(cancelB);
    cancelB.setEnabled(cancel);
  }

  /**
   * The null checks cover public fields that outside code may have set to null. Calling this twice
   * registers the listener twice, so each click would then reach it twice.
   */
  void addListeners(ActionListener l)
  {
    if(prevB!=null)
      prevB.addActionListener(l);
    if(nextB!=null)
      nextB.addActionListener(l);
    if(finishB!=null)
      finishB.addActionListener(l);
    if(cancelB!=null)
      cancelB.addActionListener(l);
  }
}
