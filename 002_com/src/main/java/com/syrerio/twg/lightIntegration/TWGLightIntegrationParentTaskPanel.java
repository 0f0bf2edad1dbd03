package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.guilibs.IconViewCellRenderer;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.uif.controls.UFTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * GUI panel for parent task selection for the lightIntegration application
 */

public class TWGLightIntegrationParentTaskPanel extends TWGLightIntegrationPanel implements MouseListener, UFTreeListViewListener {

  private JScrollPane scrollPane = null;            // ScrollPane
  private JPanel clientPanel = null;                // ClientPanel
  private JPanel topPanel = null;
  private JPanel titlePanel = null;
  private JLabel titleLabel = null;
  private JPanel promptPanel = null;

  private JPanel parentGroupPanel = null;
  private RunInitializeDataThread thread = null;

  // taskID
  private JLabel tasksLabel = null;
  private JPanel tasksLabelPanel = null;
  private TaskTreeListView taskTreeListView = null;
  private JPanel taskChoiceBorderPanel = null;
  private JPanel taskChoicePanel = null;

  // selectedTaskTaskID
  private JLabel selectedTaskTaskIDLabel = null;
  private JPanel selectedTaskTaskIDLabelPanel = null;
  private JTextField selectedTaskTaskIDField = null;
  private JPanel selectedTaskTaskIDFieldPanel = null;
  private JPanel selectedTaskTaskIDPanel = null;
  private JPanel selectedTaskTaskIDBorderPanel = null;

  // ParentTaskID
  private JLabel selectedTaskIDLabel = null;
  private JPanel selectedTaskIDLabelPanel = null;
  private JTextField selectedTaskIDField = null;
  private JPanel selectedTaskIDFieldPanel = null;
  private JPanel selectedTaskIDPanel = null;
  private JPanel selectedTaskIDBorderPanel = null;

  // JComboPanel
  private JPanel titleEntryBorderPanel = null;
  private JPanel titleEntryPanel = null;
  private OpaqueTextAreaLabel prompt = null;
  private boolean hasChildren = false;
  private boolean treePopulated = false;
  private TaskInfo [] taskInfo = null;
  private java.util.Vector availableList = null;
  private TaskTriPanelObject currentCMDExtNode = null;

/**
 * Construct a parent task selection panel
 * @param lInteg the lightweight integration object to which to associate this
 * parent task panel
 */
  public TWGLightIntegrationParentTaskPanel(TWGLightIntegration lInteg) {
    super(lInteg, new BorderLayout());

    // Create top part of panel
    titleLabel = new JLabel(getBundleString("ParentTaskPanelName"));
    titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("ParentTaskPanelNameAccessibleDesc"));
    titleLabel.setFont(NLSUtilities.getBoldFont());

    titlePanel = new JPanel(new BorderLayout());
    titlePanel.setBorder(new EmptyBorder(5,10,5,10));
    titlePanel.add(titleLabel, BorderLayout.CENTER);

    prompt = new OpaqueTextAreaLabel(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("ParentTaskPanelPrompt"),2));
    prompt.getAccessibleContext().setAccessibleName(prompt.getText());
    prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
    prompt.setFont(NLSUtilities.getBoldFont());

    promptPanel = new JPanel(new BorderLayout());
    promptPanel.setBorder(new EmptyBorder(5,10,5,10));
    promptPanel.add(prompt, BorderLayout.CENTER);

    topPanel = new JPanel(new BorderLayout());
    topPanel.add(titlePanel,BorderLayout.PAGE_START);
    topPanel.add(promptPanel,BorderLayout.CENTER);

    // Now provide the parent group panel
    parentGroupPanel = new JPanel(new BorderLayout());
    parentGroupPanel.add(createTaskSelectionPanel());

    // Now fill out client panel
    clientPanel = new ClientPanel(this, new BorderLayout());
    clientPanel.add(topPanel, BorderLayout.PAGE_START);
    clientPanel.add(parentGroupPanel, BorderLayout.CENTER);

    // Now create scroll panel
    scrollPane =  new JScrollPane(clientPanel);

    // Now add to panel
    add(scrollPane,BorderLayout.CENTER);
  }

/**
 * Create the task selection panel
 */
  private JPanel createTaskSelectionPanel() {
    // Now create selection list panel
    // Now provide the task choice group panel
    tasksLabel = new JLabel(getBundleString("ParentTasKPanelTaskIDLabel"));
    tasksLabel.getAccessibleContext().setAccessibleDescription(getBundleString("ParentTasKPanelTaskIDLabelAccessibleDesc"));

    tasksLabelPanel = new JPanel(new BorderLayout());
    tasksLabelPanel.setBorder(new EmptyBorder(0,0,15,0));
    tasksLabelPanel.add(tasksLabel, BorderLayout.CENTER);

    taskTreeListView = new TaskTreeListView();
    taskTreeListView.addTreeListViewListener(this);

    createLabelJComponentAccessibleRelation(tasksLabel, taskTreeListView.getTree());

    taskChoicePanel = new JPanel(new BorderLayout());
    taskChoicePanel.add(tasksLabelPanel, BorderLayout.PAGE_START);
    taskChoicePanel.add(taskTreeListView, BorderLayout.CENTER);

    selectedTaskTaskIDLabel = new JLabel(getBundleString("ParentTaskPanelSelectedTaskIDLabel"));
    selectedTaskTaskIDLabel.getAccessibleContext().setAccessibleDescription(getBundleString("ParentTaskPanelSelectedTaskIDLabelAccessibleDesc"));

    selectedTaskTaskIDLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    selectedTaskTaskIDLabelPanel.add(selectedTaskTaskIDLabel);

    selectedTaskTaskIDField = new ParentTaskTextField();
    selectedTaskTaskIDField.getAccessibleContext().setAccessibleName(selectedTaskTaskIDLabel.getText());
    selectedTaskTaskIDField.getAccessibleContext().setAccessibleDescription(getBundleString("ParentTaskPanelSelectedTaskIDFieldAccessibleDesc"));

    createLabelJComponentAccessibleRelation(selectedTaskTaskIDLabel, selectedTaskTaskIDField);

    selectedTaskTaskIDField.setEditable(false);
    selectedTaskTaskIDField.setEnabled(false);

    selectedTaskTaskIDFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    selectedTaskTaskIDFieldPanel.add(selectedTaskTaskIDField);

    selectedTaskTaskIDPanel = new JPanel(new GridBagLayout());
    makeGridBagLayoutItem(selectedTaskTaskIDPanel, selectedTaskTaskIDLabelPanel, 0, 0, 1, 1, 1.0, 1.0, new Insets(10,0,0,0), 0);
    makeGridBagLayoutItem(selectedTaskTaskIDPanel, selectedTaskTaskIDFieldPanel, 1, 0, 1, 1, 1.0, 1.0, new Insets(10,0,0,0), 0);

    taskChoiceBorderPanel = new JPanel(new BorderLayout());
    taskChoiceBorderPanel.setBorder(new EmptyBorder(40,40,40,40));
    taskChoiceBorderPanel.add(taskChoicePanel, BorderLayout.CENTER);
    taskChoiceBorderPanel.add(selectedTaskTaskIDPanel, BorderLayout.PAGE_END);
    return taskChoiceBorderPanel;
  }

/**
 * Set the initial focus upon this panel: the tree once it is populated,
 * otherwise the status indicator
 */
  public void setInitialFocus() {

    // Before the tree is populated, focus goes to the status indicator.
    if ( treePopulated ) {
      taskTreeListView.getTree().requestFocus();
    } else {
      ltIntegration.getFrame().focusStatusIndicator();
    }
    return;
  }

/**
 * Get the Engine bundle string
 * @param key The key to look up
 * @return The localized string
 */
  private String getEngineBundleString(String key) {
    return getLocaleNLSString("com.syrerio.twg.engine.EngineNLS" ,key, Locale.getDefault());
  }

/**
 * Initialize the data for this panel
 */
  public void initializeData() {

    startStatusIndicator(getBundleString("ConstructingParentTaskViewInProgress"));

    // Waits for any earlier fill to finish, so two threads never rebuild the tree at the same
    // time.
    if (thread != null) {
      while (thread.isAlive()) {
        try {
          Thread.sleep(100);
        } catch (Exception x) {
        }
      }
    }

    thread = new RunInitializeDataThread();
    thread.start();
  }

/**
 * Do the initialization of the data for this panel
 */
  private void doInitializeData() {
    // Cleared before repopulating. Otherwise a node from the previous tree would match "parent ==
    // currentCMDExtNode" and disable the wrong subtree.
    currentCMDExtNode = null;
    hasChildren = false;
    taskTreeListView.setEnabled(true);
    taskInfo = ltIntegration.getTaskInfo();

    // Show default panel
    showDefaultPanel();
  }

/**
 * Class for a thread for running the initialize data method
 */
  class RunInitializeDataThread extends Thread {
    public void run() {
      setBusy(true);
      try {
        doInitializeData();
      } catch(NullPointerException npx) {
        if (!cleaningup) {
          npx.printStackTrace();
        }
      }
    }
  }

/**
 * Populate the tree and schedule the selection of the parent node.
 */
  private void showDefaultPanel() {
    // Stays false until the queued selection has run, so setInitialFocus targets the status
    // indicator while the tree is still being built.
    treePopulated = false;

    // Now populate tree
    populateTaskSelectionTree();

    // Set selected task
    TaskInfo tinfo = null;
    taskTreeListView.clearSelection();

    // Now do selection
    SwingUtilities.invokeLater(new RunSelectParentNode(tinfo));
  }

/**
 * Class for a runnable object that selects the current parent task node
 */
  private class RunSelectParentNode implements Runnable {

    TaskInfo tinfo = null;

    public RunSelectParentNode(TaskInfo t) {
      tinfo = t;
    }

    public void run() {

      if (hasText(ltIntegration.getParentTaskID())) {
        // Do selection
        tinfo = getTaskInfoObjectFromTaskID(ltIntegration.getParentTaskID());
        if (tinfo != null) {

          // An exact, case-sensitive match on the title without wrapping. If several tasks share a
          // title, the search returns one node for all of them.
          TWGFindParameters findParms = new TWGFindParameters();
          findParms.addChoice(tinfo.taskTitle);
          findParms.setPartialMatch(false);
          findParms.setWrapState(false);
          findParms.setCaseSensitiveSearch(true);

          TaskTriPanelObject node = (TaskTriPanelObject) taskTreeListView.searchForNodeLabel(taskTreeListView.getRoot(), findParms);
          if (node != null) {
            taskTreeListView.selectNode(node);
            taskTreeListView.expandNode(node);
            taskTreeListView.scrollNodeToVisible(node);
            if (hasChildren) {
              selectedTaskTaskIDField.setText(tinfo.taskID);
              selectedTaskTaskIDField.repaint();
            }
          }
        }
        // When the edited task has children it cannot be moved. The tree shows its subtree, the
        // tree is disabled, and a warning appears if no parent node could be selected.
        if (hasChildren) {
          taskTreeListView.expandAll(currentCMDExtNode);
          taskTreeListView.scrollNodeToVisible(currentCMDExtNode);
          taskTreeListView.setEnabled(false);
          if (taskTreeListView.getSelectedNodes() == null) {
            ltIntegration.displayWarningMessage(getBundleString("ParentTaskCannotHaveChildTasksWarning"));
          }
        }
      }
      setBusy(false);
      stopStatusIndicator();
      // Set before setInitialFocus so that focus moves to the tree rather than the status
      // indicator.
      treePopulated = true;
      setInitialFocus();
    }
  }

/**
 * Determine if a TaskInfo object is for a task to show in the parent
 * task panel.  If it not hidden and has a title, it is used.  Otherwise it is not.
 * @param tinfo The TaskInfo object to test.
 */
  private boolean isAcceptedTask(TaskInfo tinfo) {
     boolean bv = false;

     if (!tinfo.taskHidden && hasText(tinfo.taskTitle)) {
       bv = true;
     }
     return bv;
  }

/**
 * Populate the tree of tasks to choose the parent task from
 */
  private void populateTaskSelectionTree() {
    TaskTriPanelObject node = null;
    // The composite ID is "originalParentTaskID|CMDExtRoot", for example "P|R". It must match the
    // taskID format of the task being edited so that it can be found in taskInfo.
    String taskid = ltIntegration.getOriginalParentTaskID()+"|"+ltIntegration.getCMDExtRoot();
    java.util.Vector taskpath = new java.util.Vector();

    if (taskInfo != null) {
      taskpath = TWGLightIntegrationUtilities.getTaskInfoPathForTaskID(ltIntegration, taskid);
      taskTreeListView.removeAllNodes(taskTreeListView.getRoot());
      // Starts with parent ID 0, no disabling and depth 0. Only entries whose taskParentID is 0
      // form the top level.
      recursiveAddTreeNodes(taskTreeListView.getRoot(), taskid, 0, taskpath, TaskTriPanelObject.NONE, 0);
    }
  }

/**
 * Recursively add nodes to a tree.  For each entry in the TaskInfo array, check
 * it's parentage with the given parentTOID.  When found add the node and recursively
 * go to the next level.
 * @param parent The node to add the children to
 * @param originalTaskID The original task ID whose parent we are selecting
 * @param parentTOID The ID of the parent TemplateObjectID struct to look for
 * @param taskpath Java.util.Vector containing all of the TaskInfo objects from the original task
 * to the CMDTask node.  Below the second level, nodes that are not on this path are disabled.
 * @param disable Disabled type of the section of the tree being added.  If it is not -1, then
 * this node and all of it's children from this depth on are to be disabled.
 * @param level The depth of the nodes being added
 */
  private void recursiveAddTreeNodes(DefaultMutableTreeNode parent, String originalTaskID, long parentTOID, java.util.Vector taskpath, int disable, int level) {
    try {
      TaskInfo ptinfo = null;
      TaskTriPanelObject node = null;
      int disablenode = TaskTriPanelObject.NONE;
      for (int i=0; i<taskInfo.length;i++) {
        //Check whether this node needs to be disabled
        disablenode = disable;
        // Each level rescans the whole taskInfo array and keeps only the entries whose
        // taskParentID equals parentTOID. Only entries that are not hidden and have a title are
        // kept. Each entry's disable type starts from the value inherited from its parent.
        if ((taskInfo[i].taskParentID == parentTOID)&& isAcceptedTask(taskInfo[i]) ) {

          // Do task level checking.  Do not disable the subtree, just this level.
          if (disable == TaskTriPanelObject.NONE) {
            if (originalTaskID.equals(taskInfo[i].taskID)) {
              disablenode = TaskTriPanelObject.SELF;
            } else {
              if (level > 1) { // Ensure we aren't next to main tree
                // contains compares TaskInfo objects by equals, not by task ID.
                if (!taskpath.contains(taskInfo[i])) {
                  disablenode = TaskTriPanelObject.LEVEL;
                }
              }
            }
          }

          // Do children checking
          if (currentCMDExtNode != null) {
            // Disable everything below this node
            if (parent == currentCMDExtNode) {
              disablenode = TaskTriPanelObject.CHILD;
              hasChildren = true;
            }
          }

          node = addTreeNode(parent, taskTreeListView, taskInfo[i], disablenode);
          taskTreeListView.refresh();

          // This must run before the recursive call below, so that the children check above sees
          // this node as currentCMDExtNode.
          if (disablenode == TaskTriPanelObject.SELF) {
            // Make current selected
            currentCMDExtNode = node;
          }

          // Now do children
          recursiveAddTreeNodes(node, originalTaskID, taskInfo[i].ID, taskpath, disablenode, level+1);
        }
      }
    } catch(NullPointerException npx) {
      if (!cleaningup) {
        npx.printStackTrace();
      }
    }
    return;
  }

/**
 * Get the ImageIcon from the appropriate name of the image
 * @param taskiconname The name of the image to load
 * @param missingImage The missing image name in place of the image
 * @param missingImageDescription The accessible description for the missing image.
 * @param defaulticonname The name of the default image to load
 * @param defaulticondescription The accessible description for the default image
 * @return the ImageIcon for tmpicon
 */
  private ImageIcon getIcon(String taskiconname, String missingImage, String missingImageDescription, String defaulticonname, String defaulticondescription) {
    ImageIcon tmpicon = loadImageIcon(taskiconname);
    // If the task icon does not load, the missing image is used with its own description. If that
    // also fails, the result is null.
    if (tmpicon == null) {
      tmpicon = loadImageIcon(missingImage);
      if (tmpicon != null) {
        tmpicon.setDescription(missingImageDescription);
      }
    } else {
      // Known default icons get a localized description. The path comparison is case-insensitive
      // and ignores surrounding spaces.
      if (taskiconname.toLowerCase().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif")) {
        tmpicon.setDescription(getBundleString("SmallDefaultTaskIconDescription"));
      } else if (taskiconname.toLowerCase().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif")) {
        tmpicon.setDescription(getBundleString("SmallSelectedDefaultTaskIconDescription"));
      } else if (taskiconname.toLowerCase().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")) {
        tmpicon.setDescription(getBundleString("LargeDefaultTaskIconDescription"));
      } else if (taskiconname.toLowerCase().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif")) {
        tmpicon.setDescription(getBundleString("LargeSelectedDefaultTaskIconDescription"));
      }
    }
    return tmpicon;
  }

/**
 * Add a node to a tree.  The icons of a disabled node are grayed.
 * @param parent The parent node to add this node to
 * @param tlv The TreeListView to add this node to
 * @param tinfo The task info to use for the node
 * @param disabledType The disabled state of the node.
 */
  private TaskTriPanelObject addTreeNode(DefaultMutableTreeNode parent, UFTreeListView tlv, TaskInfo tinfo, int disabledType) {
    TaskTriPanelObject tpo = null;
    java.awt.Image image = null;
    ImageIcon smallicon = null;
    ImageIcon largeicon = null;
    ImageIcon smallselectedicon = null;
    ImageIcon largeselectedicon = null;

    if (tinfo.imageNames != null) {
      // The imageNames order is [0] large, [1] large selected, [2] small, [3] small selected. At
      // least four entries are required.
      smallicon = getIcon(tinfo.imageNames[2], "/com/syrerio/twg/engine/images/MissingImage16.gif",getEngineBundleString("image.desc.com.tivoli.twg.engine.images.MissingImage16.gif"), "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif", getBundleString("SmallDefaultTaskIconDescription"));
      smallselectedicon = getIcon(tinfo.imageNames[3], "/com/syrerio/twg/engine/images/MissingImage16.gif",getEngineBundleString("image.desc.com.tivoli.twg.engine.images.MissingImage16.gif"), "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif", getBundleString("SmallSelectedDefaultTaskIconDescription"));
      largeicon = getIcon(tinfo.imageNames[0], "/com/syrerio/twg/engine/images/MissingImage32.gif",getEngineBundleString("image.desc.com.tivoli.twg.engine.images.MissingImage32.gif"), "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif", getBundleString("LargeDefaultTaskIconDescription"));
      largeselectedicon = getIcon(tinfo.imageNames[1], "/com/syrerio/twg/engine/images/MissingImage32.gif",getEngineBundleString("image.desc.com.tivoli.twg.engine.images.MissingImage32.gif"), "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif", getBundleString("LargeSelectedDefaultTaskIconDescription"));
    } else {
      System.out.println("TWGLightIntegrationParentTaskPanel - Debug: "+"TaskInfo object has no imageNames "+tinfo);
    }
    // Any type other than -1 marks the node disabled. Its icons are replaced with grayed copies,
    // and missing icons stay null.
    if (disabledType != TaskTriPanelObject.NONE) {
      if (smallicon != null) {
        smallicon = new ImageIcon(GrayFilter.createDisabledImage(smallicon.getImage()));
      }
      if (smallselectedicon != null) {
        smallselectedicon = new ImageIcon(GrayFilter.createDisabledImage(smallselectedicon.getImage()));
      }
      if (largeicon != null) {
        largeicon = new ImageIcon(GrayFilter.createDisabledImage(largeicon.getImage()));
      }
      if (largeselectedicon != null) {
        largeselectedicon = new ImageIcon(GrayFilter.createDisabledImage(largeselectedicon.getImage()));
      }
    }
    tpo = new TaskTriPanelObject(tinfo, smallicon, largeicon, smallselectedicon, largeselectedicon, disabledType);
    if (disabledType != TaskTriPanelObject.NONE) {
      tpo.setEnabled(false);
    }

    tlv.addNode(parent, tpo);
    return tpo;
  }

/**
 * This method is called to notify the listener of an event
 * @param evt the event of interest
 */
  public void ufTreeListViewEvent(UFTreeListViewEvent evt) {
    TaskTriPanelObject node = null;
    switch ((int)evt.getType()) {
    case 1: // selection changed
      if (evt.getTopic()!= null && evt.getTopic() instanceof TaskTriPanelObject) {
        // While the edited task has children, selecting any node only warns and leaves the field
        // unchanged.
        if (hasChildren) {
          ltIntegration.displayWarningMessage(getBundleString("ParentTaskCannotHaveChildTasksWarning"));
        } else {
          node = (TaskTriPanelObject) evt.getTopic();

          String taskid = ltIntegration.getOriginalParentTaskID()+"|"+ltIntegration.getCMDExtRoot();

          // Disabled nodes show the reason in the ID field instead of a task ID. Any type other
          // than SELF or CHILD is treated as LEVEL.
          if (node.isEnabled()) {
            selectedTaskTaskIDField.setText(node.getTaskInfo().taskID);
          } else {
            if (node.getDisabledType() == TaskTriPanelObject.SELF) {
              selectedTaskTaskIDField.setText(getBundleString("ParentTaskNotMyOwnParentError"));
            } else if (node.getDisabledType() == TaskTriPanelObject.CHILD) {
              selectedTaskTaskIDField.setText(getBundleString("ParentTaskCannotBeMyChildError"));
            } else { // TaskTriPanelObject.LEVEL case
              selectedTaskTaskIDField.setText(getBundleString("ParentTaskCannotBeLowerLevelError"));
            }
          }
        }
      }
      break;
    // Opening a node advances with Next even if the node is disabled. verifyInformation then
    // rejects it by its disabled type.
    case 3: // node opened
      if (evt.getTopic()!= null && evt.getTopic() instanceof TaskTriPanelObject) {
        if (hasChildren) {
          ltIntegration.displayWarningMessage(getBundleString("ParentTaskCannotHaveChildTasksWarning"));
        } else {
          node = (TaskTriPanelObject) evt.getTopic();
          selectedTaskTaskIDField.setText(node.getTaskInfo().taskID);
          getNextButton().doClick();
        }
      }
      break;
    // Any other event type is ignored.
    case 10: // selection cleared
      selectedTaskTaskIDField.setText("");
      break;
    }
  }

/**
 * Get a minimum size for the task selection panel
 * @return The needed minimum size to display all components of the parent task
 * selection panel.
 */
  public Dimension getMinimumSize() {
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    // The size is 22 of the widest characters across and 24 lines down. With an advance of 10 and
    // a height of 16, that gives 220 x 384.
    Dimension dim = new Dimension(fm.getMaxAdvance() * 22, fm.getHeight() * 24);
    // For lines taller than 30 pixels this shrinks to 18 x 18. With an advance of 20 and a height
    // of 32: 440 - 80 = 360 wide, 768 - 192 = 576 high.
    if (fm.getHeight() > 30) { // The font may be larger than default
      dim.width = dim.width - (fm.getMaxAdvance() * 4);
      dim.height = dim.height - (fm.getHeight() * 6);
    }
    return dim;
  }

/**
 * Preferred size of the task selection panel
 * @return The preferrred dimension of this panel
 */
  public Dimension getPreferredSize() {
    return getMinimumSize();
  }

/**
 * The name of this panel.  This will be displayed in the left part of the
 * bipanel titled with the steps and the current step will be highlighted
 * @return The name of this panel
 */
  public String getPanelName() {
    return getBundleString("ParentTaskPanelName");
  }

/**
 * The description of this panel name.  This will be used with the accessibility
 * reader to enable someone to understand what the panel name is on the left.
 * @return Returns a description of the panel name to be used for accessibility.
 */
  public String getPanelNameAccessibleDescription() {
    return getBundleString("ParentTaskPanelNameAccessibleDesc");
  }

/**
 * Perform internal cleanup
 */
  public void pCleanUp() {
    // Cleanup runs only while cleaningup is true. The flag is cleared first, so a repeated call
    // does nothing.
    if (cleaningup) {
      cleaningup = false;

      // Waits for the data thread before removing components, so doInitializeData never runs
      // against a torn-down tree.
      if (thread != null) {
        while (thread.isAlive()) {
          try {
            Thread.sleep(100);
          } catch (Exception x) {
          }
        }
        thread = null;
      }
      // The listener is removed before the components are, so teardown cannot send tree events
      // back into this panel.
      taskTreeListView.removeTreeListViewListener(this);
      removeAll();

      taskChoiceBorderPanel.removeAll();
      taskChoiceBorderPanel = null;
      taskChoicePanel.removeAll();
      taskChoicePanel = null;
      tasksLabelPanel.removeAll();
      tasksLabelPanel = null;
      scrollPane.removeAll();
      scrollPane = null;
      clientPanel.removeAll();
      clientPanel = null;
      promptPanel.removeAll();
      promptPanel = null;

      parentGroupPanel.removeAll();
      parentGroupPanel = null;
      // These panels are never created in this class, so they may still be null.
      if (titleEntryBorderPanel != null) {
        titleEntryBorderPanel.removeAll();
      }
      titleEntryBorderPanel = null;
      if (titleEntryPanel != null) {
        titleEntryPanel.removeAll();
        titleEntryPanel.setLayout(null);
      }
      titleEntryPanel = null;

      taskTreeListView.pCleanUp();
      taskTreeListView = null;
    }
  }

/**
 * defined method from TWGLightIntegrationPanel to be called to verify
 * information on this screen.  Specifically check if an allowed parent task has been chosen
 * @return true if we are ready to move on
 */
  public boolean verifyInformation() {
    boolean bv = true;

    TaskInfo parentTaskInfo = null;
    TaskInfo tmpTaskinfo = null;
    String parentCmdExtName = null;
    int disabledType = TaskTriPanelObject.NONE;

    DefaultMutableTreeNode nodes[] = taskTreeListView.getSelectedNodes();
    if (nodes != null) {
      // The tree is single select, so only the first selected node is examined.
      parentTaskInfo = ((TaskTriPanelObject) nodes[0]).getTaskInfo();
      disabledType = ((TaskTriPanelObject) nodes[0]).getDisabledType();

      // Only care about changes to the original parent task
      if (!parentTaskInfo.taskID.equals(ltIntegration.getParentTaskID())) {
        // The CMDExt name is the text after the last '|'. For "A|B|C" it is "C". An ID without '|'
        // is used whole, because lastIndexOf returns -1.
        parentCmdExtName = parentTaskInfo.taskID.substring(parentTaskInfo.taskID.lastIndexOf("|")+1);
        if (disabledType == TaskTriPanelObject.SELF) { // Same entity not allowed
          bv = false;
          ltIntegration.displayErrorMessage(getBundleString("ParentTaskNotMyOwnParentError"));
        } else if (disabledType == TaskTriPanelObject.CHILD) { // Own child not allowed
          bv = false;
          ltIntegration.displayErrorMessage(getBundleString("ParentTaskCannotBeMyChildError"));
        } else if (disabledType == TaskTriPanelObject.LEVEL) { // Lower level not allowed
          bv = false;
          ltIntegration.displayErrorMessage(getBundleString("ParentTaskCannotBeLowerLevelError"));
        } else {
          if (directorVersionLessThan5_10_3()) {
            // Not an allowed parent Task type, cmdext root name must be less than current root name
            if (ltIntegration.getCMDExtRoot().compareTo(parentCmdExtName) < 0) {
              bv = false;
            }
            if (!bv) {
              String errorMsg = getBundleString("ParentTaskExpectedCMDExtNameError");
              // The message arguments are {0} the parent title, {1} the current root and {2} the
              // parent CMDExt name.
              String tmparray[] = {parentTaskInfo.taskTitle, ltIntegration.getCMDExtRoot(), parentCmdExtName};
              ltIntegration.displayErrorMessage(MessageFormat.format(errorMsg, tmparray));
            }
          }
        }
      }
    } else {
      ltIntegration.displayWarningMessage(getBundleString("ParentTaskNoSelectedParentTaskWarning"));
    }
    return bv;
  }

/**
 * defined method from TWGLightIntegrationPanel to be called to save
 * information on this screen.  Specifically save the parent task ID and title
 */
  public void saveInformation() {

    TaskInfo tinfo = null;

    DefaultMutableTreeNode nodes[] = taskTreeListView.getSelectedNodes();
    if (nodes != null) {
      tinfo = ((TaskTriPanelObject) nodes[0]).getTaskInfo();
    } else {
      // With no selection, the task with ID "CmdTask" is saved as the parent.
      tinfo = getTaskInfoObjectFromTaskID("CmdTask");
    }

    // Don't update info if the same entity
    if (!selectedTaskTaskIDField.getText().equals(getBundleString("ParentTaskNotMyOwnParentError"))) {
      ltIntegration.setParentTaskID(tinfo.taskID);
      ltIntegration.setParentTaskTitle(tinfo.taskTitle);
    }
    ltIntegration.evaluateParentTaskSettings();
  }

/**
 * Make grid bag layout item
 */
  private static void makeGridBagLayoutItem(Container cont,
    Component comp, int x, int y,
    int w, int h, double weightx, double weighty, Insets insets,
    int ipadx) {
    // cont must already use a GridBagLayout; any other layout makes this cast fail.
    GridBagLayout gbl = (GridBagLayout) cont.getLayout();

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = w;
    c.gridheight = h;
    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = ipadx;
    if (insets != null)
      c.insets = insets;
    // Setting constraints after add still works, because the layout stores them per component.
    // Null insets keep the default of zero.
    cont.add(comp);
    gbl.setConstraints(comp, c);
  }

/**
 * Get the help topics mapping file of this panel
 * @return The name of the topics mapping file in resource bundle format
 * of the form: com/syrerio/twg/lightIntegration/LightIntegrationNLS
 */
  public String getHelpTopicsMapping() {
    return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
  }

/**
 * Get the Help Topic ID to look up in the help topics mapping file.  The ID should be
 * predefined so that it is the same ID shared by the engine.  This is used in the
 * HTML help interactively when the user clicks on the information icon next to a
 * given component.
 * @return The ID of this frame or panel to look up in the help topics mapping
 * file.
 */
  public String getHelpTopicID() {
    return "TWGLightIntegration.ParentTaskPanel";
  }

/**
 * Handle MousePressed event
 */
  public void mousePressed(MouseEvent mevt) {
  }

/**
 * Handle MouseReleased event
 */
  public void mouseReleased(MouseEvent mevt) {
  }

/**
 * Handle MouseClicked event
 */
  public void mouseClicked(MouseEvent mevt) {
    // Only a double click that includes the left button acts.
    if ((mevt.getClickCount() == 2) && ((mevt.getModifiers() & InputEvent.BUTTON1_MASK) > 0)) {
      // Double click - Simulate Next button click
      getNextButton().doClick();
    }
  }

/**
 * Handle MouseEntered event
 */
  public void mouseEntered(MouseEvent mevt) {
  }

/**
 * Handle MouseExited event
 */
  public void mouseExited(MouseEvent mevt) {
  }


private class ParentTaskTextField extends UFTextField {

  public ParentTaskTextField() {
    super();
  }

  public Dimension getMinimumSize() {
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    // The field is 20 widest characters wide, or 10 when the line height exceeds 20 pixels. Its
    // height is one line plus 6 pixels; a 16-pixel font gives 22.
    int multiplier = 20;
    if (fm.getHeight() > 20) { // The font may be larger than default
      multiplier = 10;
    }
    return new Dimension(fm.getMaxAdvance() * multiplier, fm.getHeight() + 6);
  }

  public Dimension getPreferredSize() {
    return getMinimumSize();
  }
}

private class TaskTriPanelObject extends TriPanelObject {

  private TaskInfo taskInfo = null;
  /**
   * This one-element array is reused for every description, to hold the caption argument.
   */
  private String tmparray[] = new String[1];
  public String accessibleDescSeparator = null;
  private ImageIcon largeSelectedIcon = null;
  private ImageIcon smallSelectedIcon = null;
  private String selectedIconDescSuffix = null;
  private int disabledType = NONE;

  /**
   * NONE (-1) means enabled.
   */
  public static final int NONE = -1;
  public static final int SELF = 0;
  public static final int CHILD = 1;
  public static final int LEVEL = 2;

  public TaskTriPanelObject(TaskInfo tinfo, ImageIcon smallIcon, ImageIcon largeIcon, ImageIcon smallselectedicon, ImageIcon largeselectedicon, int disabled) {
    super(tinfo.ID, tinfo.taskTitle, smallIcon, largeIcon);
    largeSelectedIcon = largeselectedicon;
    smallSelectedIcon = smallselectedicon;
    taskInfo = tinfo;
    disabledType = disabled;
  }

  public TaskInfo getTaskInfo() { return taskInfo; }

  public String toString() {
    return getCaption();
  }

  public int getDisabledType() { return disabledType; }

  public ImageIcon getSelectedImage() {
    JLabel c = new JLabel();
    FontMetrics fm = c.getFontMetrics(c.getFont());
    ImageIcon image = getSmallImage();
    if (smallSelectedIcon != null) {
      image = smallSelectedIcon;
    }

    // The large icon is used when the label font line is taller than that icon, for example a
    // 36-pixel line against a 32-pixel icon. The large selected icon is preferred when present.
    if (getLargeImage() != null) {
      if (fm.getHeight() > getLargeImage().getIconHeight()) {
        image = getLargeImage();
        if (largeSelectedIcon != null) {
          image = largeSelectedIcon;
        }
      }
    }
    return image;
  }

  public String getObjectDescription(boolean expanded) {
    return getObjectDescription(expanded, false);
  }

  public String getObjectDescription(boolean expanded, boolean selected) {
    String imageDescription = null;
    ImageIcon image = getImage();

    // Pick the image matching the state of the node
    if (selected) {
      image = getSelectedImage();
    } else if (expanded && getExpandedImage()!=null) {
      image = getExpandedImage();
    }
    // Returns null when the node has no image.
    if (image != null) {
      imageDescription = image.getDescription();
      // With no image description, the caption plus a localized suffix is used. The separator and
      // the formatted caption message are appended in all cases.
      if (imageDescription == null || imageDescription.length()==0) {
        if (selected)
          imageDescription = getCaption() + " " + getSelectedIconDescSuffix();
        else
          imageDescription = getCaption() + " " + getIconDescSuffix();
      }
      imageDescription += " " + getAccessibleDescSeparator() + " ";
      tmparray[0] = getCaption();
      imageDescription += java.text.MessageFormat.format(TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTaskPanelTaskIDTreeItemAccessibleDesc"), tmparray);
    }
    return imageDescription;
  }

/**
 * Get icon description
 */
  private String getIconDescSuffix() {
    // Bundle strings are looked up once per node and then cached.
    if (iconDescSuffix == null) {
      iconDescSuffix = TWGLightIntegrationParentTaskPanel.this.getGuilibsBundleString("IconDescriptionSuffix");
    }
    return iconDescSuffix;
  }

/**
 * Get selected icon description
 */
  private String getSelectedIconDescSuffix() {
    if (selectedIconDescSuffix == null) {
      selectedIconDescSuffix = TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTaskSelectionIcon");
    }
    return selectedIconDescSuffix;
  }
/**
 * Get accessible description separator
 */
  private String getAccessibleDescSeparator() {
    if (accessibleDescSeparator == null) {
      accessibleDescSeparator = TWGLightIntegrationParentTaskPanel.this.getGuilibsBundleString("AccessibleDescriptionSeparator");
    }
    return accessibleDescSeparator;
  }
}

/**
 * Custom class to render a treeListView
 */
private class TaskTreeListCellRenderer extends TWGTreeListCellRenderer {

  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean selected, boolean expanded,
                                                boolean leaf, int row,
                                                boolean hasFocus) {
     Component comp = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
     if( value instanceof TaskTriPanelObject && comp instanceof JLabel ) {
      // Only the selected row updates the renderer's accessible name and description. Other rows
      // only get their normal image.
      if (selected) {
        ((JLabel) comp).setIcon(((TaskTriPanelObject)value).getSelectedImage());

        String caption = ((TaskTriPanelObject) value).getCaption();
        getAccessibleContext().setAccessibleName(caption);
        String accessibleDesc = ((TaskTriPanelObject) value).getObjectDescription(expanded, selected);
        if (accessibleDesc != null) {
          getAccessibleContext().setAccessibleDescription(accessibleDesc);
        }
      } else {
         ((JLabel) comp).setIcon(((TaskTriPanelObject)value).getImage());
      }
     }
     return comp;
  }
}

private class TaskTreeListView extends UFTreeListView {
/**
 * Constructor for a single select tree list view
 */
  public TaskTreeListView() {
    super(1);
    setBorder(new BevelBorder(BevelBorder.LOWERED));
    setTreeCellRenderer(new TaskTreeListCellRenderer());
    setIconCellRenderer(new IconViewCellRenderer());
    setLargeModel(true);
    setAsSorted(1);
    // tasksLabel must exist before this view is built; createTaskSelectionPanel creates it first.
    setAccessibleName(TWGLightIntegrationParentTaskPanel.this.tasksLabel.getText());
    setAccessibleDescription(TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTasKPanelTaskIDTreeAccessibleDesc"));
    setAsSingleSelect();
  }

/**
 * Update UI
 */
  public void updateUI() {
    super.updateUI();
    // The border is reapplied after a look-and-feel change, but only once getTree() returns a
    // tree.
    if (getTree() != null) {
      setBorder(new BevelBorder(BevelBorder.LOWERED));
    }
  }

/**
 * set Enabled for this tree list view
 */
  public void setEnabled(boolean bv) {
    // Only the inner tree is enabled or disabled, not this view.
    getTree().setEnabled(bv);
  }

/**
 * Provide tooltip for the node under the mouse
 */
  public void mouseMoved(MouseEvent e) {
    String tip = null;
    String [] tmparray = new String [2];
    Point compOrg = e.getComponent().getLocationOnScreen();
    Point currPoint = e.getPoint();
    // The event point is converted to screen coordinates before getRelativePosition maps it into
    // the view.
    currPoint.translate(compOrg.x, compOrg.y);
    Point initialStart = getRelativePosition(currPoint);
    DefaultMutableTreeNode node = internalOverNode(initialStart, true);
    if (node != null) {
      TaskInfo tinfo = ((TaskTriPanelObject) node).getTaskInfo();
      tmparray[0] = tinfo.taskID;
      if (node instanceof TaskTriPanelObject ) {
        if (TWGLightIntegrationUtilities.isCMDExt(TWGLightIntegrationParentTaskPanel.this.ltIntegration.getCMDExtInfo(), tinfo)) {
          // For a CMDExt task, the second argument is the last ID segment plus ".CMDExt". For
          // "A|B" it is "B.CMDExt".
          tmparray[1] = tinfo.taskID.substring(tinfo.taskID.lastIndexOf("|")+1) + "." + "CMDExt";
          tip = java.text.MessageFormat.format(TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTaskCMDExtTooltip"), tmparray);
        } else {
          tmparray[1] = "";
          tip = java.text.MessageFormat.format(TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTaskTaskIDTooltip"), tmparray);
        }
      } else {
        tmparray[1] = "";
        tip = java.text.MessageFormat.format(TWGLightIntegrationParentTaskPanel.this.getBundleString("ParentTaskTaskIDTooltip"), tmparray);
      }
    }
    // When the pointer is over no node, tip stays null and the renderer's tooltip is cleared.
    TreeCellRenderer r = getTree().getCellRenderer();
    if( r != null && r instanceof JComponent) {
      JComponent jc = (JComponent) r;
      if (jc.getToolTipText() != tip) {
        jc.setToolTipText(tip);
      }
    }
  }
}
}
