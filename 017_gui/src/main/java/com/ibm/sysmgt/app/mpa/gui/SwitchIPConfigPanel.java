/*
 * Swing panel that shows one switch's current IP settings next to editable fields for new ones.
 * The current host, subnet mask, gateway and method fields are disabled and start blank. The new
 * host, mask and gateway values are entered in IPAddressField fields, the method in jComboBox1,
 * and cbApplyPending is ticked by default. jbInit places every control with absolute bounds inside
 * jPanel1, which fills the panel's centre. Typing in a new-address field sets somethingChanged.
 * SetSwitchIPConfigData.run reads that flag to decide whether to write this switch, and then sets
 * it to whether that write failed.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.guilibs.IPAddressField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel class to view and edit IP configuration on a switch.
 */
public class SwitchIPConfigPanel extends JPanel implements KeyListener
{
  //Panels
  JPanel jPanel1 = new JPanel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;

  //Labels and fields
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JTextField jTextFieldCurrentGatewayIP = new JTextField();
  JTextField jTextFieldCurrentHostIP = new JTextField();
  JTextField jTextFieldCurrentSubNetMask = new JTextField();
  JLabel jLabel5 = new JLabel();
  /**
   * The three new-value fields are the only ones that get this panel as key listener.
   */
  IPAddressField jTextFieldNewGatewayIP = new IPAddressField( false );
  IPAddressField jTextFieldNewHostIP = new IPAddressField( false );
  IPAddressField jTextFieldNewSubNetMask = new IPAddressField( false );
  JLabel jLabel6 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JTextField jTextFieldCurrentConfigMethod = new JTextField();

  //Combo box for methods
  SwitchIPComboBox jComboBox1 = new SwitchIPComboBox( false, false, false, false, this );

  //Moid value
  long    moid;

  //Apply pending changes
  JCheckBox cbApplyPending = new JCheckBox();

  //Border
  BorderLayout borderLayout1 = new BorderLayout();

  //Track if something is changed, used to handle keylistener actions
  boolean somethingChanged = false;

  /**
   * Default Constructor
   */
  public SwitchIPConfigPanel()
  {
    //Build out the panel
	try 
	{
      // An exception is only printed, so the panel may be left partly built.
      jbInit();
    }
	catch ( Exception e) 
    {
      e.printStackTrace();
    }
  }

  /**
   * Build layout and display objects
   */
  private void jbInit() throws Exception 
  {
    // The title text comes from MainPanelTask.getStringForKey("Settings").
    titledBorder1 = new TitledBorder( new EtchedBorder( EtchedBorder.RAISED, Color.white, new Color( 148, 145, 140 ) ),
                                         MainPanelTask.getStringForKey("Settings") );
    this.setLayout( borderLayout1 );

    //Set the size of the main panel
    this.setMaximumSize( new Dimension( 300, 300 ) );
    // Minimum, preferred and maximum sizes are all 300 by 300.
    this.setMinimumSize( new Dimension( 300, 300 ) );
    this.setPreferredSize( new Dimension( 300, 300 ) );

    //Configure the objects
    jPanel1.setBorder( titledBorder1 );
    // With a null layout nothing is positioned automatically, so every child needs its own
    // setBounds call. A control added without one would have zero size.
    jPanel1.setLayout( null );
    jLabel1.setHorizontalAlignment( SwingConstants.RIGHT );
    jLabel1.setText( MainPanelTask.getStringForKey("Gateway_IP_Address" ) );
    // The grid has labels at x=8, current values at x=210 and new values at x=375. Rows are host
    // at y=75, mask at 116, gateway at 156 and method at 197, about 40 pixels apart, with the
    // column headings at y=47.
    jLabel1.setBounds( new Rectangle( 8, 159, 191, 17 ) );
    jLabel2.setHorizontalAlignment( SwingConstants.RIGHT );
    jLabel2.setText( MainPanelTask.getStringForKey("Host_IP_Address" ) );
    jLabel2.setBounds( new Rectangle( 8, 78, 191, 17 ) );
    jLabel4.setHorizontalAlignment( SwingConstants.RIGHT );
    jLabel4.setText( MainPanelTask.getStringForKey("Subnet_Mask" ) );
    jLabel4.setBounds( new Rectangle( 8, 119, 191, 17 ) );

    //Set up other fields
    jTextFieldCurrentGatewayIP.setEnabled( false );
    jTextFieldCurrentGatewayIP.setText( "" );
    jTextFieldCurrentGatewayIP.setBounds( new Rectangle( 210, 156, 150, 21 ) );
    jTextFieldCurrentHostIP.setEnabled( false );
    jTextFieldCurrentHostIP.setText( "" );
    jTextFieldCurrentHostIP.setBounds( new Rectangle( 210, 75, 150, 21 ) );
    jTextFieldCurrentSubNetMask.setEnabled( false );
    jTextFieldCurrentSubNetMask.setText( "" );
    jTextFieldCurrentSubNetMask.setBounds( new Rectangle( 210, 116, 150, 21 ) );
    jLabel5.setHorizontalAlignment( SwingConstants.CENTER );
    jLabel5.setText( MainPanelTask.getStringForKey("Current_Settings" ) );
    jLabel5.setBounds( new Rectangle( 210, 47, 150, 17 ) );
    // The new fields start empty, so nothing is sent until the user types a value.
    jTextFieldNewGatewayIP.setText( "" );
    ((Component) jTextFieldNewGatewayIP).setBounds( new Rectangle( 375, 156, 208, 21 ) );
    jTextFieldNewHostIP.setText( "" );
    ((Component) jTextFieldNewHostIP).setBounds( new Rectangle( 375, 75, 208, 21 ) );
    jTextFieldNewSubNetMask.setText( "" );
    ((Component) jTextFieldNewSubNetMask).setBounds( new Rectangle( 375, 116, 208, 21 ) );
    jLabel6.setHorizontalAlignment( SwingConstants.CENTER );
    jLabel6.setText( MainPanelTask.getStringForKey("New_Settings" ) );
    jLabel6.setBounds( new Rectangle( 375, 47, 208, 17 ) );
    jLabel3.setHorizontalAlignment( SwingConstants.RIGHT );
    jLabel3.setText( MainPanelTask.getStringForKey("Configuration_Method" ) );
    jLabel3.setBounds( new Rectangle( 8, 200, 191, 17 ) );
    jTextFieldCurrentConfigMethod.setEnabled( false );
    jTextFieldCurrentConfigMethod.setText( "" );
    jTextFieldCurrentConfigMethod.setBounds( new Rectangle( 210, 197, 150, 21 ) );
    // The combo shares the method row, y=197, with the current method field.
    jComboBox1.setBounds( new Rectangle( 375, 197, 208, 21 ) );
    cbApplyPending.setHorizontalAlignment( SwingConstants.RIGHT );
    cbApplyPending.setHorizontalTextPosition( SwingConstants.LEFT );
    cbApplyPending.setText( MainPanelTask.getStringForKey("Apply_Pending" ) );
    // The checkbox sits below the grid, with its text on the left.
    cbApplyPending.setBounds( new Rectangle( 9, 231, 213, 25 ) );

    //Now add the objects to the main panels
    this.add( jPanel1, BorderLayout.CENTER );
    // The null constraint has no effect under the null layout; position comes only from the bounds
    // set earlier.
    jPanel1.add( jTextFieldNewHostIP, null );
    jPanel1.add( jTextFieldNewSubNetMask, null );
    jPanel1.add( jTextFieldNewGatewayIP, null );
    jPanel1.add( jComboBox1, null );
    jPanel1.add( jTextFieldCurrentSubNetMask, null );
    jPanel1.add( jTextFieldCurrentGatewayIP, null );
    jPanel1.add( jTextFieldCurrentConfigMethod, null );
    jPanel1.add( cbApplyPending, null );
    jPanel1.add( jLabel3, null );
    jPanel1.add( jLabel1, null );
    jPanel1.add( jLabel4, null );
    jPanel1.add( jLabel2, null );
    jPanel1.add( jTextFieldCurrentHostIP, null );
    jPanel1.add( jLabel6, null );
    jPanel1.add( jLabel5, null );

    //Set edit states
    jTextFieldNewHostIP.setEnabled( true );
    jTextFieldNewSubNetMask.setEnabled( true );
    jTextFieldNewGatewayIP.setEnabled( true );
    //Set up keylisteners
    jTextFieldNewHostIP.addKeyListener( this );
    // Changes made only in the combo or the checkbox do not pass through this listener.
    jTextFieldNewSubNetMask.addKeyListener( this );
    jTextFieldNewGatewayIP.addKeyListener( this );
    //Set background color
    jComboBox1.setBackground( Color.white );

    //Apply pending changes by default
    cbApplyPending.setSelected(true);

    //setup default name
    this.setName( "SwitchIPConfigPanel" );
  }

  /**
   * Routine for setting the Moid
   *
   * @param moidValue
   */
  public void setMoid( long moidValue )
  {
    // The panel stores the moid and hands it back through getMoid; no other code in this class
    // reads it.
    this.moid = moidValue;
  }

  /**
   * Get Moid
   */
  public long getMoid()
  {
    return this.moid;
  }

  /**
   * Cleans up the IP address fields
   */
  public void pCleanUp()
  {
    // Each new-address field cleans itself up.
    jTextFieldNewGatewayIP.pCleanUp();
    jTextFieldNewHostIP.pCleanUp();
    jTextFieldNewSubNetMask.pCleanUp();
  }

  /**
   * Event
   */
  public void keyTyped( KeyEvent e )
  {
    // Any key event sets the flag, including keys that edit nothing. SetSwitchIPConfigData.run
    // clears it once that switch is written.
    somethingChanged = true;
  }

  /**
   * Event
   */
  public void keyPressed( KeyEvent e )
  {
    // A single keystroke fires pressed, typed and released, and each sets the same flag.
    somethingChanged = true;
  }

  /**
   * Event
   */
  public void keyReleased( KeyEvent e )
  {
    // Any key release sets the flag too, including keys that edit nothing.
    somethingChanged = true;
  }
}
