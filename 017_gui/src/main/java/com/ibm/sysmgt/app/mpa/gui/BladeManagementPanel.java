/*
 * Builds a fixed-layout white Swing panel of light gray section headings, each followed by a
 * column of CustomJButton entries for blade temperatures, voltages, power control, status and VPD,
 * serial over LAN, shared resources, policies and switch tasks. All captions and tooltips come
 * from MainPanelTask.getStringForKey. The constructor calls jbInit, which styles the headings
 * through setupLabels, then gives each button a tooltip and absolute bounds, and finally adds
 * headings and buttons to the panel. The buttons are package-visible fields and get no listeners
 * in this class.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class BladeManagementPanel extends JPanel
{
    /**
     * Section headings, positioned and colored in setupLabels rather than where they are declared.
     */
    JLabel jLabelTemperatures = new JLabel();
    JLabel jLabelVoltages = new JLabel();
    JLabel jLabelPowerControl = new JLabel() ;
    JLabel jLabelOther = new JLabel();
    JLabel jLabelPolicy = new JLabel();
    JLabel jLabelSharedResources = new JLabel();
    JLabel jLabelSwitch = new JLabel();
    JLabel jLabelSerialOverLan = new JLabel();


    //  Temperatures
     CustomJButton jButtonCPU = new CustomJButton (MainPanelTask.getStringForKey("CPU"));
     /**
      * Captions are looked up while the field initializers run, which happens before the
      * constructor body, so MainPanelTask.getStringForKey must already work when the panel is
      * created.
      */
     CustomJButton jButtonDASD = new CustomJButton (MainPanelTask.getStringForKey("DASD"));
     CustomJButton jButtonSystem = new CustomJButton (MainPanelTask.getStringForKey("System"));

    // Voltages
     CustomJButton jButtonSystemBoard = new CustomJButton (MainPanelTask.getStringForKey("System_Board"));
     CustomJButton jButtonVRM = new CustomJButton (MainPanelTask.getStringForKey("VRM"));
     CustomJButton jButtonFanSpeedStatus = new CustomJButton (MainPanelTask.getStringForKey("Fan_Speed_Status"));

     /**
      * Although declared beside the voltage buttons, these two and the fan speed button are placed
      * by jbInit under the Status and VPD heading, at y 364, 304 and 264.
      */
     CustomJButton jButtonEventLog = new CustomJButton (MainPanelTask.getStringForKey("Event_Log"));
     CustomJButton jButtonComponentVPDFRU = new CustomJButton (MainPanelTask.getStringForKey("Component_VPD_FRU"));

    // Power Control
     CustomJButton jButtonPowerOff = new CustomJButton (MainPanelTask.getStringForKey("Power_Off"));
     CustomJButton jButtonPowerOn = new CustomJButton (MainPanelTask.getStringForKey("Power_On"));
     CustomJButton jButtonRestart = new CustomJButton (MainPanelTask.getStringForKey("Restart"));
    //  Other

     CustomJButton jButtonBlueLight = new CustomJButton (MainPanelTask.getStringForKey("Blue_Light_System_ID"));
     CustomJButton jButtonFuelGauge = new CustomJButton (MainPanelTask.getStringForKey("Fuel_Gauge"));
     CustomJButton jButtonLightPath = new CustomJButton (MainPanelTask.getStringForKey("Light_Path"));
     CustomJButton jButtonHardwareSummary = new CustomJButton (MainPanelTask.getStringForKey("Hardware_Summary"));
     CustomJButton jButtonUSBAssign = new CustomJButton (MainPanelTask.getStringForKey("USB_Assignment"));
     CustomJButton jButtonKVMAssign = new CustomJButton (MainPanelTask.getStringForKey("KVM_Assignment"));
     CustomJButton jButtonBootOptions = new CustomJButton (MainPanelTask.getStringForKey("Boot_Assignments"));
     CustomJButton jButtonPowerControlPolicy = new CustomJButton (MainPanelTask.getStringForKey("Power_Control"));
     CustomJButton jButtonKVMPolicy = new CustomJButton (MainPanelTask.getStringForKey("KVM"));
     CustomJButton jButtonUSBPolicy = new CustomJButton (MainPanelTask.getStringForKey("USB"));
     CustomJButton jButtonWOLPolicy = new CustomJButton (MainPanelTask.getStringForKey("WOL"));
     CustomJButton jButtonSwitchIPConfig = new CustomJButton (MainPanelTask.getStringForKey("IP_Configuration"));
     CustomJButton jButtonSwitchPolicy = new CustomJButton (MainPanelTask.getStringForKey("Policy"));
     CustomJButton jButtonSwitchVPD = new CustomJButton (MainPanelTask.getStringForKey("VPD"));
     CustomJButton jButtonSwitchManagement = new CustomJButton (MainPanelTask.getStringForKey("Management"));
    
    /**
     * Serial-over-LAN buttons; jbInit later replaces their looked-up captions with fixed text.
     */
    CustomJButton jButtonSOLConfiguration = new CustomJButton (MainPanelTask.getStringForKey("Configuration"));
    CustomJButton jButtonSOLStatus = new CustomJButton (MainPanelTask.getStringForKey("Status"));


    /**
     * Any exception from jbInit is only printed, so a failure leaves a panel holding only the
     * components added before it, possibly none, since every add call comes last.
     */
    public BladeManagementPanel()
    {
        try
        {
                jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * The null layout means every child is drawn exactly at the bounds given below, so moving a
     * row means editing its Rectangle; the order of the add calls does not decide positions.
     */
    private void jbInit() throws Exception
    {
        setupLabels();
        this.setLayout(null);
        this.setBackground(Color.white);
        this.setMinimumSize(new Dimension(200, 393));

        // Each button gets a 361 by 16 rectangle at x 34, indented under headings that start at x
        // 0.
        jButtonFuelGauge.setToolTipText(MainPanelTask.getStringForKey("Fuel_Gauge"));
        jButtonFuelGauge.setText(MainPanelTask.getStringForKey("Fuel_Gauge"));
        jButtonFuelGauge.setBounds(new Rectangle(34, 284, 361, 16));

        jButtonHardwareSummary.setToolTipText(MainPanelTask.getStringForKey("Hardware_Summary"));
        jButtonHardwareSummary.setBounds(new Rectangle(34, 344, 361, 16));

        jButtonLightPath.setToolTipText(MainPanelTask.getStringForKey("Light_Path"));
        jButtonLightPath.setBounds(new Rectangle(34, 324, 361, 16));

        jButtonBlueLight.setToolTipText(MainPanelTask.getStringForKey("Blue_Light_System_ID"));
        jButtonBlueLight.setBounds(new Rectangle(34, 244, 361, 16));

        jButtonRestart.setToolTipText(MainPanelTask.getStringForKey("Restart"));
        jButtonRestart.setBounds(new Rectangle(34, 198, 361, 16));

        jButtonPowerOn.setToolTipText(MainPanelTask.getStringForKey("Power_On"));
        jButtonPowerOn.setBounds(new Rectangle(34, 177, 361, 16));

        jButtonPowerOff.setToolTipText(MainPanelTask.getStringForKey("Power_Off"));
        jButtonPowerOff.setBounds(new Rectangle(34, 156, 361, 16));

        jButtonComponentVPDFRU.setToolTipText(MainPanelTask.getStringForKey("Component_VPD_FRU"));
        jButtonComponentVPDFRU.setBounds(new Rectangle(34, 304, 361, 16));

        jButtonEventLog.setToolTipText(MainPanelTask.getStringForKey("Event_Log"));
        jButtonEventLog.setBounds(new Rectangle(34, 364, 361, 16));

        jButtonFanSpeedStatus.setToolTipText(MainPanelTask.getStringForKey("Fan_Speed_Status"));
        jButtonFanSpeedStatus.setBounds(new Rectangle(34, 264, 361, 16));

        // Tooltips here use different keys from the captions, for example caption key VRM with
        // tooltip key VRM_Voltages, so hover text can say more than the short button label.
        jButtonVRM.setToolTipText(MainPanelTask.getStringForKey("VRM_Voltages"));
        jButtonVRM.setBounds(new Rectangle(34, 113, 361, 16));

        jButtonSystemBoard.setToolTipText(MainPanelTask.getStringForKey("System_Board_Voltages"));
        jButtonSystemBoard.setBounds(new Rectangle(34, 93, 361, 16));

        jButtonSystem.setToolTipText(MainPanelTask.getStringForKey("System_Temperatures"));
        jButtonSystem.setBounds(new Rectangle(34, 54, 361, 16));

        jButtonDASD.setToolTipText(MainPanelTask.getStringForKey("DASD_Temperatures"));
        jButtonDASD.setBounds(new Rectangle(34, 36, 361, 16));

        jButtonCPU.setToolTipText(MainPanelTask.getStringForKey("CPU_Temperatures"));
        // CPU, DASD and System sit at y 18, 36 and 54, 18 px apart below the Temperatures heading
        // at y 0 with height 17; later sections step about 20 px instead.
        jButtonCPU.setBounds(new Rectangle(34, 18, 361, 16));

        jButtonUSBAssign.setToolTipText(MainPanelTask.getStringForKey("USB_Assignment"));
        // Shared resources rows go at y 467, 488 and 510 below their heading at 444.
        jButtonUSBAssign.setBounds(new Rectangle(34, 467, 361, 16));
        
        jButtonKVMAssign.setToolTipText(MainPanelTask.getStringForKey("KVM_Assignment"));
        jButtonKVMAssign.setBounds(new Rectangle(34, 488, 361, 16));

        jButtonBootOptions.setToolTipText(MainPanelTask.getStringForKey("Boot_Options"));
        jButtonBootOptions.setBounds(new Rectangle(34, 510, 361, 16));

        jButtonPowerControlPolicy.setToolTipText(MainPanelTask.getStringForKey("Power_Control_Policy"));
        jButtonPowerControlPolicy.setText(MainPanelTask.getStringForKey("Power_Control"));
        // On screen the policy rows run KVM 553, USB 574, power control 594 and WOL 615, which is
        // not the order their bounds are set in here.
        jButtonPowerControlPolicy.setBounds(new Rectangle(34, 594, 361, 16));

        jButtonKVMPolicy.setToolTipText(MainPanelTask.getStringForKey("KVM_Policy"));
        jButtonKVMPolicy.setBounds(new Rectangle(34, 553, 361, 16));
        
        jButtonUSBPolicy.setToolTipText(MainPanelTask.getStringForKey("USB_Policy"));
        jButtonUSBPolicy.setBounds(new Rectangle(34, 574, 361, 16));

        // Switch rows end up ordered VPD 662, IP configuration 682 and management 701 under the
        // heading at 638.
        jButtonSwitchIPConfig.setToolTipText(MainPanelTask.getStringForKey("IP_Configuration"));
        jButtonSwitchIPConfig.setBounds(new Rectangle(34, 682, 361, 16));

        jButtonSwitchPolicy.setToolTipText(MainPanelTask.getStringForKey("Switch_Policy"));
        jButtonSwitchPolicy.setBounds(new Rectangle(34, 703, 175, 16));

        jButtonSwitchVPD.setToolTipText(MainPanelTask.getStringForKey("Switch_VPD"));
        jButtonSwitchVPD.setBounds(new Rectangle(34, 662, 361, 16));

        jButtonSwitchManagement.setToolTipText(MainPanelTask.getStringForKey("Switch_Management"));
        jButtonSwitchManagement.setBounds(new Rectangle(34, 701, 361, 16));

        jButtonWOLPolicy.setBounds(new Rectangle(34, 615, 361, 16));
        jButtonWOLPolicy.setText(MainPanelTask.getStringForKey("WOL"));
        jButtonWOLPolicy.setToolTipText(MainPanelTask.getStringForKey("WOL"));
        
        // The SOL heading at 383 follows the event log at 364, and its two buttons go at 405 and
        // 424; the text set here is a fixed string, unlike the other captions.
        jButtonSOLConfiguration.setBounds(new Rectangle(34, 405, 361, 16));
        jButtonSOLConfiguration.setToolTipText(MainPanelTask.getStringForKey("SOL_Configuration"));
        jButtonSOLConfiguration.setText("Configuration");
        
        jButtonSOLStatus.setBounds(new Rectangle(34, 424, 361, 16));
        jButtonSOLStatus.setToolTipText(MainPanelTask.getStringForKey("SOL_Status"));
        jButtonSOLStatus.setText("Status");

    //  Temperatures and Voltages
    this.add(jLabelVoltages, null);
    // Placement comes only from the bounds set earlier, so these calls just attach components; a
    // component shows only if it is both given bounds and added.
    this.add(jButtonSystemBoard, null);
    this.add(jLabelTemperatures, null);
    this.add(jButtonCPU, null);
    this.add(jButtonDASD, null);
    this.add(jButtonSystem, null);
    this.add(jButtonVRM, null);

    // Power Control
    this.add(jLabelPowerControl,  null);
    this.add(jButtonPowerOff, null);
    this.add(jButtonPowerOn, null);
    this.add(jButtonRestart, null);

    // Other
    this.add(jLabelOther, null);
    this.add(jButtonFuelGauge, null);
    this.add(jButtonComponentVPDFRU, null);
    this.add(jButtonLightPath, null);
    this.add(jButtonHardwareSummary, null);
    this.add(jButtonEventLog, null);
    this.add(jButtonBlueLight, null);
    this.add(jButtonFanSpeedStatus, null);
    
    // Serial over Lan
    this.add(jLabelSerialOverLan,null);
    this.add(jButtonSOLConfiguration,null);
    this.add(jButtonSOLStatus,null);
    
    // Shared resources, policy and switch groups follow the same heading-then-buttons pattern as
    // the sections above.
    this.add(jLabelSharedResources,null);
    this.add(jButtonUSBAssign,null);
    this.add(jButtonKVMAssign,null);
    this.add(jButtonBootOptions,null);
    
    this.add(jLabelPolicy,null);
    this.add(jButtonKVMPolicy,null);
    this.add(jButtonUSBPolicy,null);
    this.add(jButtonPowerControlPolicy,null);
    this.add(jButtonWOLPolicy,null);
    
    // Switch Panel
    this.add(jLabelSwitch, null);
    this.add(jButtonSwitchVPD, null);
    this.add(jButtonSwitchIPConfig, null);
    this.add(jButtonSwitchManagement, null);

    }
    /**
     * Each heading is a 313 by 17 strip at x 0; setOpaque(true) is needed because a JLabel is
     * transparent by default and would not paint its light gray background otherwise. jbInit calls
     * this before placing any button.
     */
    public void setupLabels()
    {
        jLabelTemperatures.setBackground(Color.lightGray);
        jLabelTemperatures.setOpaque(true);
        jLabelTemperatures.setText(MainPanelTask.getStringForKey("Temperatures"));
        jLabelTemperatures.setBounds(new Rectangle(0, 0, 313, 17));
        
        jLabelVoltages.setText(MainPanelTask.getStringForKey("Voltages"));
        jLabelVoltages.setBounds(new Rectangle(0, 75, 313, 17));
        jLabelVoltages.setOpaque(true);
        jLabelVoltages.setBackground(Color.lightGray);

        // jLabelOther heads the block of blue light, fan speed, fuel gauge, VPD, light path,
        // summary and event log buttons, with y 221 leaving room after the restart button at 198.
        jLabelOther.setText(MainPanelTask.getStringForKey("Status_and_VPD"));
        jLabelOther.setBounds(new Rectangle(0, 221, 313, 17));
        jLabelOther.setOpaque(true);
        jLabelOther.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabelOther.setBackground(Color.lightGray);

        jLabelPowerControl.setBackground(Color.lightGray);
        jLabelPowerControl.setOpaque(true);
        jLabelPowerControl.setText(MainPanelTask.getStringForKey("Power_Control"));
        jLabelPowerControl.setBounds(new Rectangle(0, 134, 313, 17));
       
        jLabelSharedResources.setBackground(Color.lightGray);
        jLabelSharedResources.setOpaque(true);
        jLabelSharedResources.setText(MainPanelTask.getStringForKey("Shared_Resources"));
        jLabelSharedResources.setBounds(new Rectangle(0, 444, 313, 17));
    
        jLabelPolicy.setBackground(Color.lightGray);
        jLabelPolicy.setOpaque(true);
        jLabelPolicy.setText(MainPanelTask.getStringForKey("Policy"));
        jLabelPolicy.setBounds(new Rectangle(0, 533, 313, 17));
        
        jLabelSwitch.setBackground(Color.lightGray);
        jLabelSwitch.setOpaque(true);
        jLabelSwitch.setText(MainPanelTask.getStringForKey("Switch"));
        jLabelSwitch.setBounds(new Rectangle(0, 638, 313, 17));
        
        // Headings sit at y 0, 75, 134, 221, 383, 444, 533 and 638, and this one separates the
        // status block from shared resources.
        jLabelSerialOverLan.setBounds(new Rectangle(0, 383, 313, 17));
        jLabelSerialOverLan.setText(MainPanelTask.getStringForKey("menu_item_Serial_Over_LAN"));
        jLabelSerialOverLan.setOpaque(true);
        jLabelSerialOverLan.setBackground(Color.lightGray);
    }
}
