package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFStatusField;
import com.syrerio.uif.controls.UFStatusPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.Vector;

/**
 * The bar holds the animation panel followed by the message field. The add order in each
 * constructor decides their order on screen.
 */
public class StatusBar extends UFStatusPanel {
    protected AnimationPanel ivAnimationPanel;
    protected UFStatusField ivStatusMsg;
    protected UFStatusPanel ivStatusPanel;

    /**
     * Default constructor using a StatusIndicator as the animation panel
     */
    public StatusBar() {
        ivAnimationPanel = new StatusIndicator();

        add(ivAnimationPanel);
        ivStatusMsg = new UFStatusField(0);
        ivStatusMsg.setFont(NLSUtilities.getBoldFont(new Font("Dialog", Font.BOLD, 12)));
        add(ivStatusMsg);
    }

    /**
     * Constructor for an animation image panel
     */
    public StatusBar(AnimationPanel animp) {
        ivAnimationPanel = animp;

        add(ivAnimationPanel);
        ivStatusMsg = new UFStatusField(0);
        ivStatusMsg.setFont(NLSUtilities.getBoldFont(new Font("Dialog", Font.BOLD, 12)));
        add(ivStatusMsg);
    }

    /**
     * Constructor for the default animation panel with a list of images
     */
    public StatusBar(Vector images) {
        this();
        setImageList(images);
    }

    /**
     * Constructor for the default animation panel with a list of images and a background image
     */
    public StatusBar(Vector images, Image backgroundImage) {
        this(images);
        // Runs after setImageList, so backgroundImage replaces the first list image as the
        // background.
        setBackgroundImage(backgroundImage);
    }

    /**
     * Sets the animation panel used as the status indicator
     */
    public void setStatusIndicator(AnimationPanel animp) {
        // Only swaps the panel that later calls drive. The panel already added stays in the bar,
        // and animp is not added.
        ivAnimationPanel = animp;
    }

    /**
     * Returns the animation panel used as an indicator
     */
    public AnimationPanel getStatusIndicator() {
        return ivAnimationPanel;
    }

    public void setImageList(Vector images) {
        // The first image also becomes the background, so images must hold at least one element
        // and that element must be an Image. An empty Vector throws
        // ArrayIndexOutOfBoundsException.
        ivAnimationPanel.setBackgroundImage((Image) images.elementAt(0));
        ivAnimationPanel.setImageList(images);
    }

    public void setBackgroundImage(Image image) {
        ivAnimationPanel.setBackgroundImage(image);
    }

    public void startStatusIndicator() {
        ivAnimationPanel.startAnimation();
    }

    public void startStatusIndicator(String status) {
        ivAnimationPanel.startAnimation();
        ivStatusMsg.setText(status);
    }

    public String getStatusText() {
        return ivStatusMsg.getText();
    }

    public void setStatusText(String status) {
        ivStatusMsg.setText(status);
    }

    public void stopStatusIndicator() {
        ivAnimationPanel.stopAnimation();
    }

    public void stopStatusIndicator(String status) {
        ivAnimationPanel.stopAnimation();
        ivStatusMsg.setText(status);
    }

    public void setMsgBackground(Color c) {
        ivStatusMsg.setBackground(c);
    }

    public void setMsgForeground(Color c) {
        ivStatusMsg.setForeground(c);
    }

    /**
     * After this, every other method here throws NullPointerException, and the components stay
     * added to the panel.
     */
    public void pCleanUp() {
        // tear down components in the status bar
        ivAnimationPanel = null;
        ivStatusMsg = null;
        ivStatusPanel = null;
    }
}
