/*
 * Builds a panel that shows an event popup's text in a wrapped, scrollable text area and, when the
 * popup carries parameters, decodes the first one into an event and adds a button that opens a
 * details window for it. initialize must run before any button click, because it sets the popup
 * and event that actionPerformed reads. cleanUp closes any open details window, drops both
 * references and detaches the panel from the button.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConPopupEvent;
import com.syrerio.twg.engine.TWGPopupEventHandler;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public final class TWGEventPopupPanel extends TWGPopupEventHandler implements ActionListener {

	private TWGConPopupEvent popupevent;
	private TWGEvent event;
	private JFrame detailsdialog;
	private JButton jb;
	
	public TWGEventPopupPanel() {
		setLayout(new BorderLayout());
		setBorder(new EtchedBorder());
	}
	public void initialize(long popupEventID) {
		// The looked-up object is cast directly, so the ID must name a popup event object.
		popupevent=(TWGConPopupEvent)TWGConObject.FindObject(popupEventID);
		String text=popupevent.getText();
		JPanel textpanel=new JPanel();
		textpanel.setBorder(new EmptyBorder(10,2,10,5));
		JTextArea textarea=new JTextArea(text,5,30);
		textarea.setLineWrap(true);
		add(new JScrollPane(textarea),BorderLayout.CENTER);
		
		DataValue[] datavalues=popupevent.getPopupParameters();
		if (datavalues!=null) {
			// The first parameter is taken to be a byte array holding the encoded event, which
			// TWGEvent reads from the buffer.
			TWGByteArray bytearray=(TWGByteArray)datavalues[0];
			IntelByteBuffer buf=new IntelByteBuffer(bytearray.getValue());
			event=new TWGEvent(buf);
			
			// The button exists only when parameters were present, which is why cleanUp checks it
			// for null.
			jb=new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
			jb.addActionListener(this);
			jb.setActionCommand("DETAILSWANTED");

			JPanel buttonpanel=new JPanel();
			buttonpanel.setLayout(new FlowLayout());
			buttonpanel.add(jb);

			add(buttonpanel,BorderLayout.SOUTH);
		}
	}

	public void dialogEvent(UFDialogEvent evt) {
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getActionCommand()=="DETAILSWANTED") {
			// Only one details window is kept; any earlier one is disposed before a new one
			// replaces it.
			if (detailsdialog!=null) {
				detailsdialog.dispose();
			}
			detailsdialog=new JFrame();
			Image image=UFImageLoader.getImage("/com/syrerio/twg/alertmgr/images/evlg16.gif");
			// The icon is fully loaded before it is set on the frame.
			imageLoadWait(image);
			detailsdialog.setIconImage(image);
			detailsdialog.setTitle(popupevent.getTitle()+" - "+TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
			detailsdialog.setContentPane(new TWGEventDetailsPanel(event));
			Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
			// The window is three quarters of the screen wide and a third high, set 12.5% in from
			// the left and a third down. On a 1920x1080 screen that gives 1440x360 at (240,360),
			// centred horizontally in the middle band.
			detailsdialog.setSize(new Dimension((int)(screenSize.width*0.75),screenSize.height/3));
			detailsdialog.setLocation(new Point((int)(screenSize.width*0.125),screenSize.height/3));
			detailsdialog.show();
		}		
	}
	public void cleanUp() {
		if (detailsdialog!=null) {
			detailsdialog.setVisible(false);
			detailsdialog.dispose();
			detailsdialog=null;
		}
		popupevent=null;
		event=null;
		if (jb!=null) {
			jb.removeActionListener(this);
			jb=null;
		}
	}
	
	/**
	 * Blocks the calling thread until the tracker has finished with the image; an interruption
	 * simply ends the wait.
	 */
	protected void imageLoadWait(Image image) {
		MediaTracker tracker=new MediaTracker(this);
		tracker.addImage(image,0); 
		try { 
			tracker.waitForAll(); 
		} catch (InterruptedException e) {}
	}
}
