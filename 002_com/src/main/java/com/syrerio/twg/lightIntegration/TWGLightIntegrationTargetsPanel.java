package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGConsoleUtilities;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.guilibs.IconViewCellRenderer;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGAddRemoveEvent;
import com.syrerio.twg.guilibs.TWGAddRemoveListener;
import com.syrerio.twg.guilibs.TWGAddRemovePanel;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGIconView;
import com.syrerio.twg.guilibs.TWGManagedObjectTransferable;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class defines the workspace panel for the light integration launch targets.
 * The panel contains two tree views, one view for the available targets and the
 * other for the selected targets.
 */
public class TWGLightIntegrationTargetsPanel extends TWGLightIntegrationPanel implements ItemListener, TWGAddRemoveListener, UFTreeListViewListener {

    private JScrollPane scrollPane = null;
    private JPanel clientPanel = null;
    private JPanel topPanel = null;
    private JPanel titlePanel = null;
    private JLabel titleLabel = null;
    private JPanel promptPanel = null;
    private OpaqueTextAreaLabel prompt = null;
    private JPanel targetTypePanel = null;
    private CardLayout workSpaceLayout = null;
    private JLabel targetTypeCBLabel = null;
    private JPanel targetTypeCBLabelPanel = null;
    private TargetTypeComboBox targetTypeCB = null;
    private JPanel targetTypeCBPanel = null;
    private JPanel targetTypeTaskPanel = null;
    private JPanel availablePanel = null;
    private ImageLabel availableLabel = null;
    private AvailableTreeListView availableTree = null;
    private JPanel selectedPanel = null;
    private ImageLabel selectedLabel = null;
    private SelectedTreeListView selectedTree = null;
    private JPanel addRemoveBorderPanel = null;
    private TWGAddRemovePanel addRemovePanel = null;
    private JPanel splitPaneBorderPanel = null;
    private TWGSplitPane splitPane = null;
    private JPanel targetedPanel = null;
    private JPanel untargetedPanel = null;

    private ArrayList availableList = null;
    private ArrayList selectedList = null;
    /**
     * Set by initializeData. populateTrees changes some entries in place.
     */
    private MOFInfo[] mofInfo = null;

    /**
     * This method creates an instance of this panel.
     *
     * @param lInteg                            Pointer to parent frame.
     */
    public TWGLightIntegrationTargetsPanel(TWGLightIntegration lInteg) {
        
        super(lInteg, new BorderLayout());

        // Create title bar panel.
        titleLabel = new JLabel(getBundleString("TargetsPanelName"));
        titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelNameAccessibleDesc"));
        titleLabel.setFont(NLSUtilities.getBoldFont());
        titlePanel = new JPanel (new BorderLayout());
        titlePanel.setBorder(new EmptyBorder(10,10,10,10));
        titlePanel.add(titleLabel,BorderLayout.CENTER);

        // Create prompt message panel.
        prompt = new OpaqueTextAreaLabel(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TargetsPanelPrompt"), 2));
        prompt.getAccessibleContext().setAccessibleName(prompt.getText());
        prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
        prompt.setFont(NLSUtilities.getBoldFont());
        promptPanel = new JPanel(new BorderLayout());
        promptPanel.setBorder(new EmptyBorder(10,10,10,10));
        promptPanel.add(prompt, BorderLayout.CENTER);

        // Create the target type combo box and its panel.
        targetTypeCBLabel = new JLabel(getBundleString("TargetsPanelLaunchTypeLabel"));
        targetTypeCBLabel.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TargetsPanelLaunchTypeLabelAccessibleDesc"), 2));
        targetTypeCB = new TargetTypeComboBox();
        
        
        // Set the component's accessible names and descriptions.
        targetTypeCB.getAccessibleContext().setAccessibleName(targetTypeCBLabel.getText());
        targetTypeCB.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TargetsPanelLaunchTypeCBAccessibleDesc"), 2));
        // Call the method to make the label accessible to the combo box.
        createLabelJComponentAccessibleRelation(targetTypeCBLabel, targetTypeCB);
        // Once registered, every later selection change, including those made by initializeData,
        // switches the visible card through itemStateChanged.
        targetTypeCB.addItemListener(this);
        targetTypeCBLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        targetTypeCBLabelPanel.add(targetTypeCBLabel);
        targetTypeCBPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        targetTypeCBPanel.add(targetTypeCB);

        // Create the target type task panel and add to the panels with the combo box.
        targetTypeTaskPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        targetTypeTaskPanel.setBorder (new EmptyBorder(0,0,10,0));
        targetTypeTaskPanel.add (targetTypeCBLabelPanel);
        targetTypeTaskPanel.add (targetTypeCBPanel);

        // Create the top panel and add the title bar, prompt and task bar panels. 
        topPanel = new JPanel(new BorderLayout());
        topPanel.add(titlePanel,BorderLayout.PAGE_START);
        topPanel.add(promptPanel, BorderLayout.CENTER);
        topPanel.add(targetTypeTaskPanel, BorderLayout.PAGE_END);

        // Create the target type work space panel.    
        workSpaceLayout = new CardLayout();
        targetTypePanel = new JPanel (workSpaceLayout);
        // These card names must match the strings used by showUntargetedPanel and
        // showTargetedPanel.
        targetTypePanel.add (createUntargetedPanel(), "Untargeted");
        targetTypePanel.add (createTargetedPanel(), "Targeted");

        // Create the client area panel and the scroll pane and add to the dialog.
        clientPanel = new ClientPanel(this,new BorderLayout());
        clientPanel.add (topPanel,BorderLayout.PAGE_START);
        clientPanel.add (targetTypePanel, BorderLayout.CENTER);
        scrollPane = new JScrollPane(clientPanel);
        add (scrollPane, BorderLayout.CENTER);

        // Display the untargeted panel.
        workSpaceLayout.show(targetTypePanel,"Untargeted");
    }

    /**
     * This method updates the UI for the panel.
     */
    public void updateUI() {
        super.updateUI();
        // splitPane is null until createTargetedPanel has run, so an update before then skips the
        // border.
        if (splitPane != null)
            splitPane.setBorder(new LineBorder(TWGConsoleColor.getBlackColor()));
    }

    /**
     * This method copies the array of images.
     *
     * @param images                            Array of images to copy.
     * @return String[]                         The copied array of images.
     *
     */
    private String[] copyImages(String[] images) {
        String[] newimages = null;
        if (images != null) {
            newimages = new String[images.length];
            // Each string is copied, so an entry that inherits images does not share the array
            // with its ancestor. A null element throws NullPointerException, and a null array
            // gives null.
            for (int i=0; i < images.length; i++)
                newimages[i] = new String(images[i]);
        }
        return newimages;
    }

    /**
     * This method creates the panel that is displayed when the
     * "Untargeted" has been selected from the task bar.
     *
     * @return JPanel                           Pointer to the panel.
     *
     */
    private JPanel createUntargetedPanel() {
        untargetedPanel = new JPanel(new BorderLayout());
        return untargetedPanel;
    }

    /**
     * This method creates the panel that is displayed when one of the 
     * "Targeted" options has been selected from the task bar.
     *
     * @return JPanel                           Pointer to the panel.
     *
     */
    private JPanel createTargetedPanel() {

        // Create the available targets panel.
        availableLabel = new ImageLabel(getBundleString("TargetsPanelAvailableTargets"));
        availableLabel.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TargetsPanelAvailableTargetsAccessibleDesc"),2));
        availableLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // availableLabel must exist before this line, because the AvailableTreeListView
        // constructor reads its text for the accessible name.
        availableTree = new AvailableTreeListView();
        availableTree.addTreeListViewListener(this);
        availablePanel = new JPanel(new BorderLayout());
        availablePanel.add(availableLabel, BorderLayout.PAGE_START);
        availablePanel.add(availableTree, BorderLayout.CENTER);
        availableList = new ArrayList();

        // Create the selected targets panel.
        selectedLabel = new ImageLabel(getBundleString("TargetsPanelSelectedTargets"));
        selectedLabel.getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelSelectedTargetsAccessibleDesc"));
        selectedLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // selectedLabel must exist before this line, because the SelectedTreeListView constructor
        // reads its text.
        selectedTree = new SelectedTreeListView();
        selectedTree.addTreeListViewListener(this);
        selectedPanel = new JPanel(new BorderLayout());
        selectedPanel.add(selectedLabel, BorderLayout.PAGE_START);
        selectedPanel.add(selectedTree, BorderLayout.CENTER);
        selectedList = new ArrayList();

        // Create the split pane, and depending on the locale of the console, place the
        // available targets panel, then the selected targets panel, from left-to-right
        // or right-to-left.
        splitPane = new TWGSplitPane(0);
        splitPane.setBorder(new LineBorder(TWGConsoleColor.getBlackColor()));
        if (ComponentOrientation.getOrientation(Locale.getDefault()).isLeftToRight()) {
            splitPane.add(availablePanel, BorderLayout.WEST);
            splitPane.add(selectedPanel, BorderLayout.EAST);
        }
        else {
            splitPane.add(availablePanel, BorderLayout.EAST);
            splitPane.add(selectedPanel, BorderLayout.WEST);
        }

        // Create the split pane border panel and add the split pane to it.
        splitPaneBorderPanel = new JPanel(new BorderLayout());
        splitPaneBorderPanel.setBorder(new EmptyBorder(20,20,20,20));
        splitPaneBorderPanel.add(splitPane,BorderLayout.CENTER);

        // Create the add/remove buttons panel.
        addRemovePanel = new TWGAddRemovePanel ((byte) 0, false);
        addRemovePanel.setAddButtonAccessibleDescription(getBundleString("TargetsPanelAddButtonAccessibleDesc"));
        addRemovePanel.setRemoveButtonAccessibleDescription(getBundleString("TargetsPanelRemoveButtonAccessibleDesc"));
        addRemovePanel.addAddRemoveListener(this);
        // Both buttons start disabled; selection events from the trees enable them.
        addRemovePanel.setAddEnabled(false);
        addRemovePanel.setRemoveEnabled(false);

        // Create the border panel for the add/remove buttons panel and add the
        // add/remove buttons panel to it.
        addRemoveBorderPanel = new JPanel(new BorderLayout());
        addRemoveBorderPanel.setBorder(new EmptyBorder(0,20,10,20));
        addRemoveBorderPanel.add(addRemovePanel, BorderLayout.CENTER);

        // Create the targeted panel and add the splitpane border panel and the add/remove
        // border panel to it.
        targetedPanel = new JPanel(new BorderLayout());
        targetedPanel.add(splitPaneBorderPanel, BorderLayout.CENTER);
        targetedPanel.add(addRemoveBorderPanel, BorderLayout.PAGE_END);
        return targetedPanel;
    }

    /**
     * This method handles the add/remove button click event
     *
     * @param evt                               The event information.
     */
    public void addRemovePerformed (TWGAddRemoveEvent evt) {
        if (evt.getTypeName() == 1) {        
            // Add event: get nodes that are selected in the available targets tree
            // and add them to the selected targets tree.
            DefaultMutableTreeNode[] nodes = availableTree.getSelectedNodes();
            selectAvailableNodes(nodes);
        }
        else if (evt.getTypeName() == 2) { 
            // Remove event: get nodes that are selected in the selected targets
            // tree and add them to the available targets tree.
            DefaultMutableTreeNode[] nodes = selectedTree.getSelectedNodes();
            removeSelectedNodes(nodes);
        }
    }

    /**
     * This method is called to select available target types.
     *
     * @param moids                             The moids of target types to
     *                                          be selected.
     *
     */
    private void selectAvailableTargetTypes(LongValueSet moids) {
        MOFInfo minfo = null;
        ArrayList list = new ArrayList();
        TWGFindParameters findParms = null;
        TriPanelObject obj = null;

        // Get each available target type node based on the moid.
        for (int i=0; i < moids.Length(); i++) {
            // Get mofInfo object that corresponds to the moid.
            minfo = getMOFInfoObjectFromID(moids.GetValue(i));
            if (minfo != null) {
                // Create find parameters and add label.
                findParms = new TWGFindParameters();
                // Exact, case-sensitive match on the node label. MOFTriPanelObject sets the label
                // to mofName, and the first matching node is taken.
                findParms.setPartialMatch(false);
                findParms.setWrapState(false);
                findParms.setCaseSensitiveSearch(true);
                findParms.addChoice(minfo.mofName);
                // Search for the node that matches the find parameters.
                obj = (TriPanelObject)availableTree.searchForNodeLabel(availableTree.getRoot(), findParms);
                // A moid with no node in the available tree, for example one already moved, is
                // dropped without notice.
                if (obj != null) 
                    list.add(obj);
            }
        }

        // If the list of nodes is not empty, transfer them to the selected tree.
        if (list.size() > 0) {
            // TriPanelObject[] is passed where DefaultMutableTreeNode[] is expected, which array
            // covariance allows.
            TriPanelObject[] nodes = new TriPanelObject[list.size()];
            for (int i=0; i < list.size(); i++)
                nodes[i] =(TriPanelObject)list.get(i);
            selectAvailableNodes(nodes);
        }
    }
    
    /**
     * This method adds the selected node to the selected targets tree and removes it
     * from the available targets tree.
     *
     * @param nodes                             The array of selected MOF's to be moved.
     *
     */
    private void selectAvailableNodes(DefaultMutableTreeNode[] nodes) {
        MOFInfo minfo = null;

        // Create an array list.
        if (nodes != null) {    
            ArrayList list = new ArrayList();
           
            // Add selected nodes to the selected targets list and remove them from
            // the available targets list and available targets tree.
            for (int i=0; i < nodes.length; i++) {
               // Only MOFTriPanelObject nodes are moved; any other node in the array is skipped.
               if (nodes[i] instanceof MOFTriPanelObject) {
                   minfo = ((MOFTriPanelObject)nodes[i]).getMOFInfo();
                   list.add(minfo);
                   // ArrayList.remove(Object) uses equals and drops only the first match. The
                   // lists must hold each MOFInfo at most once to stay in step with the trees.
                   selectedList.add(minfo);
                   availableList.remove(minfo);
                   // The old node is discarded; addTreeNodes below builds a fresh node in the
                   // other tree from the MOFInfo.
                   availableTree.removeNode(availableTree.getRoot(), nodes[i]);
               }
            }

            // Add nodes from the list to the selected targets tree.
            addTreeNodes(selectedTree, list);
        }
        
        // Refresh both trees.
        availableTree.refresh();
        // Both trees are refreshed even when nodes is null.
        selectedTree.refresh();
    }

    /**
     * This method is called to remove selected target types from the selected tree.
     *
     * @param moids                             The moids of target types to
     *                                          be removed.
     *
     */
    private void removeSelectedTargetTypes(LongValueSet moids) {
        MOFInfo minfo = null;
        ArrayList list = new ArrayList();
        TWGFindParameters findParms = null;
        TriPanelObject obj = null;

        // Get each selected target type node based on the MOF name.
        for (int i=0; i < moids.Length(); i++) {
            // Get mofInfo object that corresponds to the moid.
            minfo = getMOFInfoObjectFromID(moids.GetValue(i));
            if (minfo != null) {
                // Create find parameters and add label.
                findParms = new TWGFindParameters();
                findParms.setPartialMatch(false);
                findParms.setCaseSensitiveSearch(true);
                findParms.addChoice(minfo.mofName);
                // Search for the node that matches the find parameters.
                obj = (TriPanelObject)selectedTree.searchForNodeLabel(selectedTree.getRoot(), findParms);
                if (obj != null) 
                    list.add(obj);
            }
        }

        // If the list of nodes is not empty, transfer them to available tree.
        if (list.size() > 0) {
            // Nothing is moved or refreshed when none of the moids matched.
            TriPanelObject[] nodes = new TriPanelObject[list.size()];
            for (int i=0; i < list.size(); i++)
                nodes[i] =(TriPanelObject)list.get(i);
            removeSelectedNodes(nodes);
        }
    }

    /**
     * This method adds the selected node to the available targets tree and removes it
     * from the selected targets tree.
     *
     * @param nodes                             The array of selected MOF's to be moved.
     *
     */
    private void removeSelectedNodes(DefaultMutableTreeNode[] nodes) {
        MOFInfo minfo = null;

        // Create an array list.
        if (nodes != null) {
            ArrayList list = new ArrayList();

            // Remove selected nodes from the selected targets list and selected
            // targets tree and add them to the available targets list.
            for (int i=0; i < nodes.length; i++) {
               if (nodes[i] instanceof MOFTriPanelObject) {
                   minfo = ((MOFTriPanelObject)nodes[i]).getMOFInfo();
                   list.add(minfo);
                   // Mirror of selectAvailableNodes: the MOFInfo leaves selectedList and returns
                   // to availableList.
                   selectedList.remove(minfo);
                   availableList.add(minfo);
                   selectedTree.removeNode(selectedTree.getRoot(), nodes[i]);
               }
            }

            // Add nodes from the list to the available targets tree.
            addTreeNodes(availableTree, list);
        }

        // Refresh both trees.
        availableTree.refresh();
        selectedTree.refresh();
    }

    /**
     * This method handles the event when the user selects an object in either
     * the available targets tree or the selected targets tree.
     *
     * @param evt                               The event information.
     */
    public void ufTreeListViewEvent (UFTreeListViewEvent evt) {

        // Get topic and switch on event type.
        Object evtObject = evt.getTopic();
        switch ((int)evt.getType()) {
            // Add is enabled only while the selected list is empty or the director supports
            // multiple targets. When that gate fails for the available tree, the else branch does
            // not match either, so nothing changes.
            case 1:
                // Available Tree CHANGED events are ignored when the selected
                // tree contains objects and the connected director does not
                // support multiple launch targets.
                if ((evt.getSource() == availableTree) && (selectedList.size() == 0 || !directorVersionLessThan5_10_3()))
                    addRemovePanel.setAddEnabled(true);
                else if (evt.getSource() == selectedTree)
                    addRemovePanel.setRemoveEnabled(true);
                break;
            // A click moves the clicked tree's current selection straight to the other tree. It
            // uses the same gate as the Add button for the available tree.
            case 3:
                // Available Tree CLICKED events are ignored when the selected
                // tree contains objects and the connected director does not
                // support multiple launch targets.
                if ((evt.getSource() == availableTree) && (selectedList.size() == 0 || !directorVersionLessThan5_10_3())) {
                    DefaultMutableTreeNode[] nodes = availableTree.getSelectedNodes();
                    selectAvailableNodes(nodes);
                }
                else if (evt.getSource() == selectedTree) {
                    DefaultMutableTreeNode[] nodes = selectedTree.getSelectedNodes();
                    removeSelectedNodes(nodes);
                }
                break;
            // A drop onto the available tree can only come from the selected tree (see
            // isValidDropTarget), so its moids are removed from the selection. A drop onto the
            // selected tree adds them.
            case 8:
                // DROPPED events.
                if (evt.getSource() == availableTree) {
                    // dataObject is the LongValueSet that startDrag stored for the dragged node.
                    LongValueSet moids = (LongValueSet)((TWGDragInfo)evtObject).dataObject;
                    removeSelectedTargetTypes(moids);
                } else if (evt.getSource() == selectedTree) {
                    // Selected Tree DROPPED events are ignored when the selected
                    // tree contains objects and the connected director does not
                    // support multiple launch targets.
                    if (selectedList.size() == 0 || !directorVersionLessThan5_10_3()) {
                        // Same gate as Add and click: on an older director, a drop onto a
                        // non-empty selected tree is ignored.
                        LongValueSet moids = (LongValueSet)((TWGDragInfo)evtObject).dataObject;
                        selectAvailableTargetTypes(moids);
                    }
                }
                break;
            // Each tree disables only its own button, so Add and Remove follow whichever tree
            // holds a selection.
            case 10:
                // Selection cleared events.
                if (evt.getSource() == availableTree) 
                    addRemovePanel.setAddEnabled(false);
                else if (evt.getSource() == selectedTree)
                    addRemovePanel.setRemoveEnabled(false);
                break;
        }
    }

    /**
     * This method adds a Tree Icon node based on the list input to the tree
     * object specified.
     *
     * @param tlv                              The UFTreeListView panel for populating.
     * @param objs                             The lists of objects being added.
     */
    private void addTreeNodes(UFTreeListView tlv, ArrayList objs) {
        MOFInfo minfo = null;
        for (int i=0; i < objs.size(); i++) {
            minfo = (MOFInfo)objs.get(i);
            ImageIcon smallicon = null;
            ImageIcon largeicon = null;
            Image image = null;

            // An entry without image names gets no node, but it stays in the list passed in. So
            // selectedList or availableList can hold entries that the tree does not show.
            // imageNames needs at least eight elements, because indexes 7 and 1 are read.
            if (minfo.imageNames != null) {
                // Get icon images.
                image = UFImageLoader.getImage(minfo.imageNames[7]);
                // A missing image leaves that icon null; the node is still added.
                if (image != null)
                   smallicon = new ImageIcon(image);
                image = UFImageLoader.getImage(minfo.imageNames[1]);
                if (image != null)
                   largeicon = new ImageIcon(image);
 
                // A new node is built on every call, so nodes moved between trees are rebuilt from
                // their MOFInfo rather than reused.
                MOFTriPanelObject tpo = new MOFTriPanelObject(minfo, smallicon, largeicon);
                tlv.addNode(tlv.getRoot(), tpo);
            }
            else
                System.out.println("TWGLightIntegrationTargetsPanel - addTreeNodes - DEBUG: MOFInfo object has no imageNames "+minfo);
        }
    }

    /**
     * This method puts the focus on the next button.
     */
    public void setInitialFocus() {
        getNextButton().requestFocus();
    }

    /**
     * This method displays the "Untargeted" panel.
     *
     */
    private void showUntargetedPanel() {
        workSpaceLayout.show(targetTypePanel,"Untargeted");
    }

    /**
     * This method displays the "Targeted" panel.
     *
     */
    private void showTargetedPanel() {
        workSpaceLayout.show(targetTypePanel,"Targeted");
    }

    /**
     * This method populates the panel from the information listed in the launch
     * target settings for the light integration.
     */
    public void initializeData() {
        // Reset the target type.
        targetTypeCB.setUntargeted();

        // Get mof information.
        mofInfo = ltIntegration.getMOFInfo();

        // Controls are populated only if mof information is not null.
        if (mofInfo != null) {
            // Populate the available and selected trees.
            populateTrees(0);

            // Display the appropriate panel based on the target type.
            if (directorVersionGreaterOrEqualTo5_10_3() && hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("multi")) {
                // These target type strings must match the ones saveInformation writes. The
                // multiple-target values are honoured only on directors at 5.10.3 or later; on
                // older ones such a value falls through to the untargeted panel.
                targetTypeCB.setMultipleTarget();
                showTargetedPanel();
            }
            else if (directorVersionGreaterOrEqualTo5_10_3() && hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("none|multi")) {
                targetTypeCB.setUntargetedAndMultipleTarget();
                showTargetedPanel();
            }
            else if (hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("one")) {
                targetTypeCB.setSingleTarget();
                showTargetedPanel();
            }
            else if (hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("none|one")) {
                targetTypeCB.setUntargetedAndSingleTarget();
                showTargetedPanel();
            }
            else {
                // Reached for "none", an empty or missing type, or a multiple-target type on an
                // older director. Only this branch moves focus to the Next button.
                showUntargetedPanel();
                setInitialFocus();
            }
        }
    }

    /**
     * This method populates the available and selected targets trees.
     *
     * @param rc                                Data refresh code
     *
     */
    private void populateTrees(int rc) {
        MOFInfo pinfo = null;
        int i = 0;

        if (mofInfo != null) {
            // If refresh code is not 0, return.
            if (rc != 0) 
                return;

            // Clean previously created list and tree components.
            availableTree.removeAllNodes(availableTree.getRoot());
            selectedTree.removeAllNodes(selectedTree.getRoot());
            // Both lists are cleared and rebuilt from mofInfo, so a second call replaces the
            // earlier contents rather than adding to them.
            availableList.clear();
            selectedList.clear();

            try {
                // For all mof information in the array, add each class to the
                // available targets list for the available targets tree.
                for (i=0; i < mofInfo.length; i++) {
                    // If the object's imageSetID field is not 0, add the
                    // object to the list.
                    if (mofInfo [i].imageSetID != 0) 
                        availableList.add(mofInfo [i]);
                    // If the object's imageSetID field is 0, search for
                    // an object, whose ID equals the object's parentID,
                    // and whose imageSetID is not 0.
                    else {
                        // getMOFInfoObjectFromID returns null when no entry has the ID, which ends
                        // the walk up the parents.
                        pinfo = getMOFInfoObjectFromID(mofInfo [i].parentID);
                        // Walk up the parents until one with a non-zero
                        // imageSetID is found.
                        while (pinfo != null && pinfo.imageSetID == 0)
                            pinfo = getMOFInfoObjectFromID(pinfo.parentID);
                        // Add the object, with the parent object's imageNames,
                        // to the list.
                        if (pinfo != null) {
                            // The entry in mofInfo is changed in place. It takes the imageSetID,
                            // and a copy of the image names, of its nearest ancestor with a
                            // non-zero imageSetID. For example, an entry with imageSetID 0 whose
                            // parent has 0 and whose grandparent has 5 ends up with 5 and the
                            // grandparent's names. Since the entry now holds a non-zero
                            // imageSetID, a later pass takes the first branch for it. An entry
                            // with no such ancestor is left out of availableList and never appears
                            // in either tree.
                            mofInfo[i].imageSetID = pinfo.imageSetID;
                            mofInfo[i].imageNames = copyImages(pinfo.imageNames);
                            availableList.add(mofInfo [i]);
                        }
                    }
                }

                // Populate the list of selected targets for the selected targets tree.
                if (ltIntegration.getTargetClassNames() != null) {
                    String[] targetClasses = ltIntegration.getTargetClassNames();

                    // For each target type specified in the targets names property
                    // of the launch target settings object, remove it from the
                    // available targets list and add it to the selected targets list.
                    MOFInfo minfo = null;
                    for (int j=0; j < targetClasses.length; j++) {
                        minfo = getMOFInfoObjectFromClassName(targetClasses[j]);
                        // Only an entry that the loop above put into availableList is moved, which
                        // happens only when the entry has a non-zero imageSetID of its own or from
                        // an ancestor, and only once.
                        if (minfo != null && availableList.remove(minfo)) {
                            selectedList.add(minfo);
                        }
                    }

                    // Add the selected targets list to the selected targets tree
                    // and refresh the tree.
                    addTreeNodes(selectedTree, selectedList);
                    selectedTree.refresh();
                }

                // Add the list of available targets to the available targets tree
                // and refresh the tree.
                addTreeNodes(availableTree, availableList);
                availableTree.refresh();
            } catch (NullPointerException npx) { 
                // A NullPointerException anywhere above is swallowed, which can leave the lists
                // and trees partly filled. The trace is printed unless the inherited cleaningup
                // flag is set, as in the other panels.
                if (!cleaningup)
                    npx.printStackTrace();
            }
        }
    }

    /**
     * This method returns the name of this panel.
     *
     * @return String                        Panel name.
     */
    public String getPanelName() {
        return getBundleString("TargetsPanelName");
    }

    /**
     * This method returns the name accessible description for this panel.
     *
     * @return String                        Panel name accessible description.
     */
    public String getPanelNameAccessibleDescription() {
        return getBundleString("TargetsPanelNameAccessibleDesc");
    }

    /** 
     * This is method cleans up this panel.  It removes the panel, its 
     * components, and its listeners.
     */
    public void pCleanUp() {
        // The body runs only while the inherited cleaningup flag is true and clears it first, so a
        // second call does nothing.
        if (cleaningup) {
            // Set the class's is cleaning up field to false.
            cleaningup = false;

            // Remove listeners.
            targetTypeCB.removeItemListener(this);
            // Listeners are removed first, while every component they were registered on is still
            // referenced.
            availableTree.removeTreeListViewListener(this);
            selectedTree.removeTreeListViewListener(this);
            addRemovePanel.removeAddRemoveListener(this);

            // Remove the components from the panel.
            removeAll();
            scrollPane.removeAll();
            scrollPane = null;
            clientPanel.removeAll();
            clientPanel = null;
            topPanel.removeAll();
            topPanel = null;
            targetTypePanel.removeAll();
            targetTypePanel = null;
            targetedPanel.removeAll();
            targetedPanel = null;
            untargetedPanel.removeAll();
            untargetedPanel = null;
            titlePanel.removeAll();
            titlePanel = null;
            promptPanel.removeAll();
            promptPanel = null;
            targetTypeCBLabelPanel.removeAll();
            targetTypeCBLabelPanel = null;
            targetTypeCBPanel.removeAll();
            targetTypeCBPanel = null; 
            targetTypeTaskPanel.removeAll();
            targetTypeTaskPanel = null;
            splitPaneBorderPanel.removeAll();
            splitPaneBorderPanel = null;
            splitPane.removeAll();
            splitPane = null;
            availablePanel.removeAll();
            availablePanel = null;
            selectedPanel.removeAll();
            selectedPanel = null;
            addRemoveBorderPanel.removeAll();
            addRemoveBorderPanel = null;
 
            // Call the cleanup method of those components which have their own
            // cleanup method.
            addRemovePanel.pCleanUp();
            // The trees and addRemovePanel are not nulled above, so their own cleanup can still
            // run here after they have been detached from their panels.
            availableTree.pCleanUp();
            selectedTree.pCleanUp();
        }
    }

    /**
     * This method overrides the verifyInformation method in the parent class.
     * It tests the validity of the information in the panel's controls.
     *
     * @return boolean                       True if the information in the panel's controls is valid; false
     *                                       otherwise.
     */
    public boolean verifyInformation() {
        boolean bv = true;
        // Any targeted choice needs at least one selected target; the untargeted choice passes
        // with an empty selection.
        if (!targetTypeCB.isUntargeted()) {
            if (selectedList.size() == 0) {
                bv = false;
                ltIntegration.displayErrorMessage(getBundleString("RCMissingTargets"));
            }
        }
        return bv;
    }

    /**
     * This method overides the saveInformation method in the parent
     * class.  It saves the target type, target names and target classes
     * in the launch target settings object and evaluates the target settings.
     */
    public void saveInformation() {
        String[] targetNames = null;
        String[] targetClassNames = null;
        // The strings chosen below are the ones initializeData recognises; any other combo box
        // state is saved as "none".
        String targetType = null;

        // Get the target type.
        if (directorVersionGreaterOrEqualTo5_10_3() && targetTypeCB.isMultipleTarget())
            targetType = "multi";
        else if (directorVersionGreaterOrEqualTo5_10_3() && targetTypeCB.isUntargetedAndMultipleTarget())
            targetType = "none|multi";
        else if (targetTypeCB.isSingleTarget())
            targetType = "one";
        else if (targetTypeCB.isUntargetedAndSingleTarget())
            targetType = "none|one";
        else
            targetType = "none";

        // Get the selected target types.
        if (!targetTypeCB.isUntargeted() && selectedList.size() > 0) {
            // Get the selected targets from the selected tree.
            MOFInfo minfo = null;
            // Both arrays stay null when the choice is untargeted or nothing is selected.
            // Otherwise they are parallel: index i of each comes from the same MOFInfo, in
            // selectedList order.
            targetNames = new String[selectedList.size()];
            targetClassNames = new String[selectedList.size()];
            for (int i=0; i < selectedList.size(); i++) {
                minfo = (MOFInfo)selectedList.get(i);
                targetNames[i] = minfo.mofName;
                targetClassNames[i] = minfo.className;
            }
        }
        
        // Store values in Launch Target Settings object.
        ltIntegration.setTargetType(targetType);
        // All three settings are overwritten, including with null arrays when untargeted.
        ltIntegration.setTargetNames(targetNames);
        ltIntegration.setTargetClassNames(targetClassNames);

        // Evaluate target settings.
        ltIntegration.evaluateTargetSettings();
    }

    /**
     * This method returns the help topics map file which is associated with
     * this panel.
     *
     * @return String                       Help file map.
     */
    public String getHelpTopicsMapping() {
        return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
    }

    /**
     * This method returns the help ID which is associated with this
     * panel.
     *
     * @return String                       Panel help ID.
     */
    public String getHelpTopicID() {
        return "TWGLightIntegration.TargetsPanel";
    }

    /**
     * This method gets the mofinfo object from the mof information list
     * that corresponds to the specified class name.
     *
     * @param className                         The mof management class name.
     * @return MOFInfo                          The corresponding mof information object.
     */
    private MOFInfo getMOFInfoObjectFromClassName(String className) {
        // Searches the array returned by ltIntegration.getMOFInfo() at call time, not the cached
        // mofInfo field.
        return TWGLightIntegrationUtilities.getMOFInfoObjectFromClassName (className, ltIntegration.getMOFInfo());
    }

    /**
     * This method gets the mofinfo object from the mof information list
     * that has the specified moid.
     *
     * @param id                                The mof management union id.
     * @return MOFInfo                          The corresponding mof information object.
     */
    private MOFInfo getMOFInfoObjectFromID(long id) {

        MOFInfo minfo = null;

        // Linear search that returns the first entry with a matching ID, or null when none
        // matches. It reads the mofInfo field, which is set only by initializeData.
        for (int i=0; i < mofInfo.length  && minfo == null; i++)
          if (mofInfo[i].ID == id)
             minfo = mofInfo[i];

        return minfo;
    }

    /**
     * This method handles item state changes to determine which work space panel
     * to display to the user.
     *
     * @param ievt                               The item event information.
     */
    public void itemStateChanged(ItemEvent ievt) {
        // Only listening for the item selected and deselected events.
        if (ievt.getStateChange() == ItemEvent.SELECTED || ievt.getStateChange() == ItemEvent.DESELECTED) {
            // Determine if the "Untargeted" work space is being displayed.
            if (((TargetTypeComboBox)ievt.getSource()).isUntargeted())
                showUntargetedPanel();
            else
                showTargetedPanel();
        }
    }

    /**
     * This class definition defines an tree panel object class that contains
     * an MOF.
     */
    private class MOFTriPanelObject extends TriPanelObject {
        private MOFInfo mofInfo = null;
        public String accessibleDescSeparator = null;
        private String[] tmparray = null;

        /**
         * This method creates an MOF tree panel object.
         *
         * @param minfo                         The MOF information.
         * @param smallIcon                     The icon's small image.
         * @param largeIcon                     The icon's large image.
         */

        public MOFTriPanelObject(MOFInfo minfo, ImageIcon smallIcon, ImageIcon largeIcon) {
            // The caption is mofName, which is the label the find parameters match on.
            super(minfo.ID, minfo.mofName, smallIcon, largeIcon);
            mofInfo = minfo;
            // One-element argument array, reused by getObjectDescription for each MessageFormat
            // call.
            tmparray = new String[1];
        }

        /**
         * This method gets the MOF information.
         *
         * @return MOFInfo                      MOF information.
         */

        public MOFInfo getMOFInfo() {
            return mofInfo;
        }

        /**
         * This method returns the caption for this tree panel object.
         *
         * @return String                       The label caption.
         */
        public String toString() {
            return getCaption();
        }

        /**
         * This method overrides the getObjectDescription method in the parent
         * class.  It returns the MOF tree panel object's accessible desc.
         *
         * @param expanded                      If true display expanded icon desc.
         * @return String                       This objects accessible desc.
         */
        public String getObjectDescription (boolean expanded) {
            String imageDescription = null;
            ImageIcon image = getImage();

            // Determine if the expanded image is being selected.
            if (expanded && getExpandedImage() != null)
                image = getExpandedImage();

            // This code obtains the image description for the current
            // selected image, or if the image is null, returns null.
            if (image != null) {
                imageDescription = image.getDescription();
                // Falls back to the caption plus the icon suffix when the icon has no description.
                // The separator and the tree-specific text are appended in both cases.
                if (imageDescription == null || imageDescription.length() == 0)
                    imageDescription = this.getCaption()+" "+getIconDescSuffix();
                // Append the accessible description separator.
                imageDescription = imageDescription+" "+getAccessibleDescSeparator()+" ";

                // Depending upon which tree this MOF tree object belongs to,
                // format the accessible desc by either the available or
                // selected targets tree item accessible desc.
                tmparray[0] = getCaption();
                if (getParent() instanceof AvailableTreeListView)
                    imageDescription = imageDescription+MessageFormat.format(getBundleString("TargetsPanelAvailableTargetsTreeItemAccessibleDesc"),tmparray);
                else
                    imageDescription = imageDescription+MessageFormat.format(getBundleString("TargetsPanelSelectedTargetsTreeItemAccessibleDesc"),tmparray);
            }
            return imageDescription;
        }

        /////////////////////
        // Private methods //
        /////////////////////
        
        /**
         * This method gets the icon description suffix from the bundle string.
         *
         * @return String                       Returns the icon description suffix.
         */
        private String getIconDescSuffix() {
            // Loaded from the bundle on first use and cached afterwards.
            if (iconDescSuffix == null) 
                iconDescSuffix = getGuilibsBundleString("IconDescriptionSuffix");
            return iconDescSuffix;
        }
        
        /**
         * This method gets the accessible description separator from
         * the bundle string.  It is used to separate two accessible descriptions.
         *
         * @return String                       Returns the image description separator.
         */
        private String getAccessibleDescSeparator() {
            if (accessibleDescSeparator == null) 
                accessibleDescSeparator = getGuilibsBundleString("AccessibleDescriptionSeparator");
            return accessibleDescSeparator;
        }
    
    }

    /**
     * This class definition defines an tree list view object class that contains
     * the available targets tree.
     */
    private class AvailableTreeListView extends TargetsTreeListView {

        /**
         * This method creates an available targets tree list view object.
         */
        public AvailableTreeListView() {
            super();
            setAccessibleName(availableLabel.getText());
            setAccessibleDescription(getBundleString("TargetsPanelAvailableTargetsTreeAccessibleDesc"));
        }

        /**
         * This method determines if a target is a valid drop target.
         *
         * @param comp                          The event component.
         * @param obj                           The drag object.
         * @return boolean                      True if valid; false otherwise.
         */
        protected boolean isValidDropTarget (Component comp, Object obj) {
            boolean brc = false;

            // Accepts a drop only on this tree and only when the drag started in the selected
            // tree, so drags within one tree are refused.
            if (comp == this && TWGDragInfo.dragInfo.dragSource == selectedTree) 
                brc = true;
            return brc;
        }

        /**
         * This method override the focusGained method in the parent class.
         * It clears the selectedTree tree and then calls super.focusGained.
         *
         * @param fevt                           The focus event information.
         */
        public void focusGained (FocusEvent fevt) {
            // Clearing the other tree's selection leaves at most one tree with a selection, so Add
            // and Remove act on the tree the user is in.
            selectedTree.clearSelection();
            super.focusGained(fevt);
        }
    }

    /**
     * This class definition defines an icon view object class that contains
     * the selected targets tree list.
     */
    private class SelectedTreeListView extends TargetsTreeListView {

        /**
         * This method creates a selected targets tree list view object.
         */
        public SelectedTreeListView() {
            super();
            setAccessibleName(selectedLabel.getText());
            setAccessibleDescription(getBundleString("TargetsPanelSelectedTargetsTreeAccessibleDesc"));
        }

        /**
         * This method determines if a target is a valid drop target.
         *
         * @param comp                          The event component.
         * @param obj                           The drag object.
         * @return boolean                      True if valid; false otherwise.
         */
        protected boolean isValidDropTarget (Component comp, Object obj) {
            boolean brc = false;

            // Accepts a drop only on this tree and only when the drag started in the available
            // tree.
            if (comp == this && TWGDragInfo.dragInfo.dragSource == availableTree) 
                brc = true;
            return brc;
        }

        /**
         * This method override the focusGained method in the parent class.
         * It clears the availableTree tree and then calls super.focusGained.
         *
         * @param fevt                           The focus event information.
         */
        public void focusGained (FocusEvent fevt) {
            // Clears the available tree so only this tree keeps a selection.
            availableTree.clearSelection();
            super.focusGained(fevt);
        }
    }

    /**
     * This class definition defines an icon view renderer object class.
     */
    private class TargetsViewCellRenderer extends IconViewCellRenderer {

        // Pointer to this view's owner.
        UFTreeListView owner = null;

        /**
         * This method creates an Icon tree list cell renderer object.
         *
         * @param ownerView                     The renderer's owner.
         */
        public TargetsViewCellRenderer(UFTreeListView ownerView) {
            // Compared by reference with availableTree when rendering.
            owner = ownerView;
        }

        /**
         * This method overrides the getIconViewCellRendererComponent method in the
         * parent class.  When the connected director does not support multiple
         * launch targets and the selected targets tree is not empty, available
         * targets are rendered as not selected.
         *
         * @param iconv                         The tree icon view panel.
         * @param value                         The tree icon value.
         * @param selected                      True if selected; false otherwise.
         * @param index                         The icon view item index.
         * @return Component                    The component object.
         */
        public Component getIconViewCellRendererComponent(TWGIconView iconv, Object value, boolean selected, int index) {
            boolean sel = selected;

            // On directors older than 5.10.3, available items are drawn unselected while the
            // selected tree has nodes. This matches the event handling, which ignores Add, click
            // and drop in that state.
            if (directorVersionLessThan5_10_3() && owner == availableTree && selectedTree.getNodeCount() > 0)
                sel = false;

            return super.getIconViewCellRendererComponent (iconv, value, sel, index);
        }
    }
    
    /**
     * This class definition defines a tree list view object class that contains
     * and available or selected targets tree list.
     */
    private class TargetsTreeListView extends UFTreeListView implements FocusListener {

        /**
         * This method creates a targets tree list view object.
         */
        public TargetsTreeListView() {
            super(2, 2);
            setBorder(new BevelBorder(BevelBorder.LOWERED));
            setTreeCellRenderer(new TWGTreeListCellRenderer());
            setIconCellRenderer(new TargetsViewCellRenderer(this));
            setLargeModel(true);
            setAsSorted(1);
            // The focus listener added here is removed again in pCleanUp. On directors older than
            // 5.10.3, the constructor also limits both trees to one selected node.
            ivIconPane.addFocusListener(this);

            // If the connected director does not support the multiple launch
            // targets feature, selections in the targets trees are restricted
            // to single select mode.
            if (directorVersionLessThan5_10_3())
                setAsSingleSelect();
        }
        
        /**
         * This method updates the UI for the component.
         */
        public void updateUI() {
            super.updateUI();
            // Reapplies the lowered bevel after a UI update; skipped while getTree() returns null.
            if (this.getTree() != null)
                this.setBorder(new BevelBorder(BevelBorder.LOWERED));
        }

        /**
         * This method is called when a component is gaining focus.
         *
         * @param fevt                           The event information.
         */
        public void focusGained (FocusEvent fevt) {}

        /**
         * This method is a required by the focus listener. It is called when a
         * component loses focus.
         *
         * @param fevt                           The event information.
         */
        public void focusLost (FocusEvent fevt) {}

        /**
         * This method gets the transferable object.
         *
         * @param comp                           The component that contains the object.
         * @return Transferable                  The transferable object.
         */
        protected Transferable getTransferableObject (Component comp) {
            // Reads the shared TWGDragInfo.dragInfo, whose dataObject startDrag set to the dragged
            // node's moids.
            LongValueSet moids=  (LongValueSet)TWGDragInfo.dragInfo.dataObject;
            return new TWGManagedObjectTransferable(moids);        
        }

        /**
         * This method updates the tree panel tool tip text.
         *
         * @param e                              The mouse event information.
         */
        public void mouseMoved(MouseEvent e) {
            // The event point is converted to screen coordinates before getRelativePosition maps
            // it into the view.
            Point compOrg = e.getComponent().getLocationOnScreen();
            Point currPoint = e.getPoint();
            currPoint.translate(compOrg.x, compOrg.y);
            Point initialStart = getRelativePosition(currPoint);

            String tip = null;
            DefaultMutableTreeNode node = internalOverNode(initialStart, true);
            if (node != null && node instanceof MOFTriPanelObject)
                tip = ((MOFTriPanelObject)node).getMOFInfo().className;

            Component c = getViewport().getView();
            if (c != null && c instanceof JComponent) { 
                JComponent jc = (JComponent)c;
                // Reference comparison. The tip is reset only when a different String is given,
                // such as on moving to another node or off all nodes, where tip is null.
                if (jc.getToolTipText() != tip) {
                    jc.setToolTipText(tip);
                }
            }
        }
        /**
         * This method deregisters and cleans up the components created by this class.
         */
        public void pCleanUp() {
            ivIconPane.removeFocusListener(this);
            super.pCleanUp();
        }

        /**
         * This method starts a TreeListView object drag operation and returns the dragged data.
         *
         * @param dragInfo                          The drag information object.
         * @return boolean                          If true is returned, then the drag operation is to continue; otherwise, stop.
         */
        protected boolean startDrag (TWGDragInfo dragInfo) {
            boolean brc = false;

            // Get the dragged node.
            TriPanelObject dragTPO = (TriPanelObject)overNode(dragInfo.dragOrigin, false);
            // No node under the drag origin means the drag does not start.
            if (dragTPO != null) {
                LongValueSet moids = TWGConsoleUtilities.getOIDSet(this, dragTPO);
                dragInfo.dragImage = null;
                // The set stored here is what the drop handler and getTransferableObject cast back
                // to LongValueSet.
                dragInfo.dataObject = moids;
                dragInfo.imageOffset = null;
                brc = true;
            }

            return brc;
        }
        
        /**
         * This method refreshes the tree list.
         */
        public void refresh() {
            super.refresh();
            // invalidate and validate lay the view out again after its nodes change.
            this.invalidate();
            this.validate();
        }
    }

    /**
     * This class definition defines the untargeted task bar label.
     */
    private class UntargetedLabel extends JLabel {

        /**
         * This method creates an untargeted label.
         */
        public UntargetedLabel() {
            super(getBundleString("TargetsPanelUntargetedLabel"));

            getAccessibleContext().setAccessibleName(getBundleString("TargetsPanelUntargetedLabelAccessibleName"));
            getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelUntargetedLabelAccessibleDesc"));
        }

        /**
         * Returns the label string.
         *
         * @return String                        The label text.
         */
        public String toString() {
            // DefaultListCellRenderer shows a value that is not an Icon by its toString, so this
            // text is what the combo box displays.
            return getText();
        }
    }

    /**
     * This class definition defines the single target task bar label.
     */
    private class SingleTargetLabel extends JLabel {

        /**
         * This method creates an single target label.
         */
        public SingleTargetLabel() {
            super(getBundleString("TargetsPanelSingleTargetLabel"));

            getAccessibleContext().setAccessibleName(getBundleString("TargetsPanelSingleTargetLabelAccessibleName"));
            getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelSingleTargetLabelAccessibleDesc"));
        }

        /**
         * Returns the label string.
         *
         * @return String                        The label text.
         */
        public String toString() {
            return getText();
        }
    }

    /**
     * This class definition defines the untargeted ans single target task bar label.
     */
    private class UntargetedAndSingleTargetLabel extends JLabel {

        /**
         * This method creates an untargeted and single target label.
         */
        public UntargetedAndSingleTargetLabel() {
            super(getBundleString("TargetsPanelUntargetedSingleTargetLabel"));

            getAccessibleContext().setAccessibleName(getBundleString("TargetsPanelUntargetedSingleTargetLabelAccessibleName"));
            getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelUntargetedSingleTargetLabelAccessibleDesc"));
        }

        /**
         * Returns the label string.
         *
         * @return String                        The label text.
         */
        public String toString() {
            return getText();
        }
    }

    /**
     * This class definition defines the multiple target task bar label.
     */
    private class MultipleTargetLabel extends JLabel {

        /**
         * This method creates an multiple target label.
         */
        public MultipleTargetLabel() {
            super(getBundleString("TargetsPanelMultipleTargetLabel"));

            getAccessibleContext().setAccessibleName(getBundleString("TargetsPanelMultipleTargetLabelAccessibleName"));
            getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelMultipleTargetLabelAccessibleDesc"));
        }

        /**
         * Returns the label string.
         *
         * @return String                        The label text.
         */
        public String toString() {
            return getText();
        }
    }

    /**
     * This class definition defines the untargeted and multiple target task bar label.
     */
    private class UntargetedAndMultipleTargetLabel extends JLabel {

        /**
         * This method creates an untargeted and multiple target label.
         */
        public UntargetedAndMultipleTargetLabel() {
            super(getBundleString("TargetsPanelUntargetedMultipleTargetLabel"));

            getAccessibleContext().setAccessibleName(getBundleString("TargetsPanelUntargetedMultipleTargetLabelAccessibleName"));
            getAccessibleContext().setAccessibleDescription(getBundleString("TargetsPanelUntargetedMultipleTargetLabelAccessibleDesc"));
        }

        /**
         * Returns the label string.
         *
         * @return String                        The label text.
         */
        public String toString() {
            return getText();
        }
    }
    
    /**
     * This class definition defines the target type combo box list cell renderer. 
     * It copies the icon and the accessible name and description of the JLabel
     * items to the rendered component.
     */
    private class TargetTypeCBListCellRenderer extends DefaultListCellRenderer {

        public TargetTypeCBListCellRenderer() {
            super();
        }
        
        /** 
         * This method overrides the getListCellRendererComponent method in the parent 
         * class.  It returns the component to be used for renderering the list item.
         *
         * @param list                          The JList object.
         * @param value                         The List's item value.
         * @param index                         The list item's index.
         * @param sel                           True if the item is selected; false otherwise.
         * @param focus                         True if the item has focus; false otherwise.
         * @return Component                    The list item's component object.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean sel, boolean focus) {
             Component comp = super.getListCellRendererComponent(list, value, index, sel, focus);
             // The default renderer does not take the icon or the accessible texts from a JLabel
             // value, so they are copied onto the rendered component here.
             if (value instanceof JLabel && comp instanceof JLabel && ((JLabel)value).getIcon() != null)
                 ((JLabel)comp).setIcon(((JLabel)value).getIcon());
             if (comp instanceof Accessible && value instanceof Accessible) {
                 ((Accessible)comp).getAccessibleContext().setAccessibleName(((Accessible)value).getAccessibleContext().getAccessibleName());
                 ((Accessible)comp).getAccessibleContext().setAccessibleDescription(((Accessible)value).getAccessibleContext().getAccessibleDescription());
             }
             return comp;
         }
    }
    
    /**
     * This class defines the target type combo box.
     *
     */
    private class TargetTypeComboBox extends JComboBox {
        /**
         * This method creates of a target type combo box.
         */
        public TargetTypeComboBox() {
            super();
            
            // Set the combo box's list cell renderer.
            setRenderer(new TargetTypeCBListCellRenderer());
             
            // Add the target type labels.
            addItem(new UntargetedLabel());
            addItem(new SingleTargetLabel());
            addItem(new UntargetedAndSingleTargetLabel());
            // Items are added in the order the index accessors below expect: 0 untargeted, 1
            // single, 2 untargeted and single, 3 multiple, 4 untargeted and multiple. Items 3 and
            // 4 exist only on directors at 5.10.3 or later. Reordering these calls changes what
            // every accessor and saveInformation mean.
            if (directorVersionGreaterOrEqualTo5_10_3()) {
                addItem(new MultipleTargetLabel());
                addItem(new UntargetedAndMultipleTargetLabel());
            }
        }

        /**
         * Index 0 is always present, since the untargeted item is added first.
         */
        public void setUntargeted() {
            setSelectedIndex(0);
        }

        public boolean isUntargeted() {
            return (getSelectedIndex() == 0);
        }

        public void setSingleTarget() {
            setSelectedIndex(1);
        }

        public boolean isSingleTarget() {
            return (getSelectedIndex() == 1);
        }
        
        public void setUntargetedAndSingleTarget() {
            setSelectedIndex(2);
        }

        public boolean isUntargetedAndSingleTarget() {
            return (getSelectedIndex() == 2);
        }
        
        /**
         * Index 3 exists only on newer directors, and JComboBox.setSelectedIndex throws
         * IllegalArgumentException for an index out of range. Callers check the director version
         * first.
         */
        public void setMultipleTarget() {
            setSelectedIndex(3);
        }

        public boolean isMultipleTarget() {
            return (getSelectedIndex() == 3);
        }

        public void setUntargetedAndMultipleTarget() {
            setSelectedIndex(4);
        }

        public boolean isUntargetedAndMultipleTarget() {
            return (getSelectedIndex() == 4);
        }
    }
}
