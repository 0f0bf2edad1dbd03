/*
 * Lets the user pick the system attributes for a light integration using two trees: an available
 * tree filled from the attribute IDs of the target classes, and a selected tree seeded from the
 * integration's current system attributes. The panel listens to both trees, the add/remove panel
 * and the create button, and every move keeps three lists (available, selected, and created or
 * unknown) in step with the tree contents. Attributes move between the trees by add/remove
 * buttons, tree events or drag and drop, and the create button adds an ID typed into a dialog.
 * Call order: the constructor builds the widgets, initializeData fills the trees, saveInformation
 * writes the selected tree back, and pCleanUp is the last call.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.guilibs.IconViewCellRenderer;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGAddRemoveEvent;
import com.syrerio.twg.guilibs.TWGAddRemoveListener;
import com.syrerio.twg.guilibs.TWGAddRemovePanel;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.uif.controls.UFButton;

import java.text.MessageFormat;
import java.util.ArrayList;

class TWGLightIntegrationSystemAttributesCommandPanel extends javax.swing.JPanel
implements java.awt.event.ActionListener, TWGAddRemoveListener, TWGLightIntegrationConstants, UFTreeListViewListener
{

	/**
	 * Supplies MOF info, target class names, the current system attributes, the parent frame and
	 * warning display, and receives the saved result.
	 */
	private TWGLightIntegration ltIntegration = null;
	private static final String CREATE_BUTTON = "CreateButton";
 	// Panels
 	private javax.swing.JPanel systemAttributePanel = null;
        private javax.swing.JPanel availablePanel = null;
 	private ImageLabel availableLabel = null;
 	private AvailableTreeListView availableTree = null;
        private javax.swing.JPanel selectedPanel = null;
        private ImageLabel selectedLabel = null;
        private SelectedTreeListView selectedTree = null;
    private javax.swing.JPanel addRemoveBorderPanel = null;
        private TWGAddRemovePanel addRemovePanel = null;
        private javax.swing.JPanel splitPaneBorderPanel = null;
        private com.syrerio.twg.guilibs.TWGSplitPane splitPane = null;
        /**
         * SysAttrInfo entries currently shown in the available tree; removals find entries by
         * index or equals, so it must match that tree's nodes.
         */
        private ArrayList availableList = null;
        /**
         * Entries moved or created into the selected tree; duplicate checks for new IDs run
         * against this list and newAttrsList.
         */
        private ArrayList selectedList = null;
        /**
         * Saved attributes flagged unknownAttribute that no target offers; their nodes are built
         * with available false.
         */
        private ArrayList newAttrsList = null;
        // Button
 	private javax.swing.JPanel buttonPanel = null;
    	private UFButton createButton = null;
    	private javax.swing.JPanel createButtonPanel = null;
        /**
         * When true, populateTrees drops a caught NullPointerException silently instead of
         * printing its stack trace.
         */
        private boolean cleaningup = false;
	/**
	 * Builds every widget at once, but the trees stay empty until initializeData runs.
	 */
	public TWGLightIntegrationSystemAttributesCommandPanel(TWGLightIntegration lt)
	{
		super();
		ltIntegration = lt;
		buildPanel();
	}


    protected void buildPanel()
	{
		// Build the available attributes panel.
		availableLabel = new ImageLabel(getBundleString("CommandPanelAvailableSystemAttributes"));
		availableLabel.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(java.util.Locale.getDefault(), getBundleString("CommandPanelAvailableSystemAttributesAccessibleDesc"), 2));
		availableLabel.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);

		// The AvailableTreeListView constructor reads availableLabel's text for its accessible
		// name, so the label must exist before this line; the same holds for selectedLabel below.
		availableTree = new AvailableTreeListView();
		availableTree.addTreeListViewListener(this);

                createLabelJComponentAccessibleRelation(availableLabel, availableTree.getTree());

		availablePanel = new javax.swing.JPanel(new java.awt.BorderLayout());

		availablePanel.add(availableLabel, java.awt.BorderLayout.PAGE_START);
		availablePanel.add(availableTree, java.awt.BorderLayout.CENTER);

		availableList = new ArrayList();

		// Build the selected attributes panel
		selectedLabel = new ImageLabel(getBundleString("CommandPanelSelectedSystemAttributes"));
		selectedLabel.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelSelectedSystemAttributesAccessibleDesc"));
		selectedLabel.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);

		selectedTree = new SelectedTreeListView();
		selectedTree.addTreeListViewListener(this);

                createLabelJComponentAccessibleRelation(selectedLabel, selectedTree.getTree());

		selectedPanel = new javax.swing.JPanel(new java.awt.BorderLayout());

		selectedPanel.add(selectedLabel, java.awt.BorderLayout.PAGE_START);
		selectedPanel.add(selectedTree, java.awt.BorderLayout.CENTER);

		selectedList = new ArrayList();
		newAttrsList = new ArrayList();

		splitPane = new TWGSplitPane(0);
		splitPane.setBorder (new javax.swing.border.LineBorder (TWGConsoleColor.getBlackColor ()));

		// Left-to-right locales put the available list on the west side; other locales mirror it
		// so the available list still comes first in reading order.
		if (java.awt.ComponentOrientation.getOrientation(java.util.Locale.getDefault ()).isLeftToRight ())
		{
	        	splitPane.add(availablePanel, java.awt.BorderLayout.WEST);
                	splitPane.add(selectedPanel, java.awt.BorderLayout.EAST);
		}
		else
		{
	        	splitPane.add(availablePanel, java.awt.BorderLayout.EAST);
                	splitPane.add(selectedPanel, java.awt.BorderLayout.WEST);
		}

		// Put the split pane in a border panel
                splitPaneBorderPanel = new javax.swing.JPanel (new java.awt.BorderLayout ());
                splitPaneBorderPanel.setBorder (new javax.swing.border.EmptyBorder (20, 20, 20, 20));
                splitPaneBorderPanel.add (splitPane, java.awt.BorderLayout.CENTER);


		// build the add remove panel
		addRemovePanel = new TWGAddRemovePanel((byte) 0, false);
		addRemovePanel.setAddButtonAccessibleDescription(getBundleString("CommandPanelAddButtonAccessibleDesc"));
		addRemovePanel.setRemoveButtonAccessibleDescription(getBundleString("CommandPanelRemoveButtonAccessibleDesc"));
		addRemovePanel.addAddRemoveListener(this);
		// Both buttons start disabled; ufTreeListViewEvent turns each on or off as its tree
		// reports events.
		addRemovePanel.setAddEnabled(false);
		addRemovePanel.setRemoveEnabled(false);

                addRemoveBorderPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
                addRemoveBorderPanel.setBorder(new javax.swing.border.EmptyBorder(0,20,10,20));
                addRemoveBorderPanel.add(addRemovePanel, java.awt.BorderLayout.CENTER);

		// Build the main System Attribute Panel
		systemAttributePanel = new javax.swing.JPanel(new java.awt.BorderLayout());
                systemAttributePanel.add(splitPaneBorderPanel, java.awt.BorderLayout.CENTER);
		systemAttributePanel.add(addRemoveBorderPanel, java.awt.BorderLayout.PAGE_END);

		// build the create button panel
	    	createButton = new UFButton(getBundleString("CommandPanelCreateButton"));
	    	createButton.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelCreateButtonAccessibleDesc"));
	    	createButton.setActionCommand(CREATE_BUTTON);
	    	createButton.addActionListener(this);

	    	createButtonPanel = new  javax.swing.JPanel (new java.awt.BorderLayout());
	    	createButtonPanel.add(createButton, java.awt.BorderLayout.CENTER);

            // Build the button panel
            buttonPanel = new javax.swing.JPanel(new java.awt.FlowLayout( java.awt.FlowLayout.LEADING));
			buttonPanel.add(createButtonPanel);

			// Build the common panel
			setLayout (new java.awt.BorderLayout ());
			setBorder (new javax.swing.border.EmptyBorder (20, 40, 20, 40));

			add (systemAttributePanel, java.awt.BorderLayout.CENTER);
			add(buttonPanel, java.awt.BorderLayout.PAGE_END);
	}


    	/**
    	 * Does nothing unless MOF info exists and rc is 0; otherwise it empties both trees and all
    	 * three lists and rebuilds them. Example: targets A with IDs x, y and B with y, z give
    	 * available x, y, z; saved attributes y and an unknown w then leave available x, z,
    	 * selected y and newAttrsList w.
    	 */
    	private void populateTrees(int rc)
	{
		MOFInfo[] mofInfo = ltIntegration.getMOFInfo();
	 	ArrayList sysAttrList = null;

		if (mofInfo != null && rc ==0)
		{
			availableTree.removeAllNodes(availableTree.getRoot());
			selectedTree.removeAllNodes(selectedTree.getRoot());
			
			availableList.clear();
			selectedList.clear();
			newAttrsList.clear();

			// Get a list of all the System Attribute attributeIDs available to the targets selected.
			String targetNames[] = ltIntegration.getTargetClassNames();

			if (targetNames!=null)
			{
				if (targetNames.length>0)
				{
					try {
						// A class name with no matching MOFInfo leaves a null slot, which the loop
						// below skips.
						MOFInfo targetMOFInfo[] = new MOFInfo[targetNames.length];
						for (int i=0; i < targetNames.length; i++)
							targetMOFInfo[i] = TWGLightIntegrationUtilities.getMOFInfoObjectFromClassName(targetNames[i], mofInfo);

						StringValueSet attrIDSet = new StringValueSet();
						SysAttrInfo attrids[] = null;

						for (int i=0; i < targetMOFInfo.length; i++)
						{
							if (targetMOFInfo[i] != null)
							{
								attrids = targetMOFInfo[i].getAttributeIDs();

								if (attrids != null)
								{
									for (int j=0; j< attrids.length; j++)
									{
										// An ID is added only when InsertValue returns true, so an
										// ID shared by several targets appears once, in the order
										// first met.
										if (attrIDSet.InsertValue(attrids[j].attributeID))
										{
											availableList.add(attrids[j]);
										}
									}
								}
							}
						}

						if (ltIntegration.getSystemAttributes()!=null)
						{
				            		SysAttrInfo[]attrs = ltIntegration.getSystemAttributes();
							int index = -1;
							for (int i=0; i< attrs.length; i++)
							{
								// Looks each saved attribute up by ID in the available list, so a
								// selected ID is never shown in both trees.
								index = SysAttrInfo.listContainsSystemAttribute(availableList, attrs[i].attributeID);
								if (index != -1)
								{
									// The selected entry keeps the saved object, with its saved
									// settings, not the one built from the targets.
									selectedList.add(attrs[i])	; // don't add if not found.  may have been removed from the targetsList.
									availableList.remove(index);
								}
								else if (attrs[i].unknownAttribute)
									{
										// Save the new attributes
										newAttrsList.add(attrs[i]);
									}
							}
							addTreeNodes(selectedTree,selectedList);
							// Nodes for unknown attributes are built with available false, so
							// removing them deletes them instead of moving them to the available
							// tree.
							addTreeNodes(selectedTree,newAttrsList,false); // new attributes are not marked as available
							selectedTree.refresh();
						}

						addTreeNodes(availableTree,availableList);
						availableTree.refresh();
					} catch (NullPointerException npx) { if (!cleaningup) npx.printStackTrace(); }
				}
			}
		}
	}

	/**
	 * Defaults to available true, so removing these nodes later returns their attributes to the
	 * available tree.
	 */
	private void addTreeNodes(UFTreeListView tlv, ArrayList objs) { addTreeNodes(tlv, objs, true); }

	private void addTreeNodes(UFTreeListView tlv, ArrayList objs, boolean available)
	{
		SysAttrInfo attrid = null;
		for(int i=0; i< objs.size(); i++)
		{
			attrid = (SysAttrInfo)objs.get(i);

			SysAttrTriPanelObject tpo = new SysAttrTriPanelObject(attrid, available);
			tlv.addNode(tlv.getRoot(), tpo);
		}
	}

	/**
	 * A created ID becomes an unavailable node, so removing it drops it entirely; it goes into
	 * selectedList, which actionPerformed checks for duplicates.
	 */
	private void addNewSystemAttributeID(SysAttrInfo sysattr)
	{
		SysAttrTriPanelObject tpo = new SysAttrTriPanelObject(sysattr, false);

		selectedList.add(sysattr);
		selectedTree.addNode(selectedTree.getRoot(),tpo);

		selectedTree.refresh();
	 }

	public void setInitialFocus()
	{
		availableTree.requestFocus();
	}

	/**
	 * Listeners are detached before anything is torn down so the removals fire no handlers here.
	 * Every panel field is then nulled, so no other method of this panel, nor a second pCleanUp,
	 * may run afterwards.
	 */
	public void pCleanUp()
	{
		availableTree.removeTreeListViewListener(this);
		selectedTree.removeTreeListViewListener(this);
		addRemovePanel.removeAddRemoveListener(this);

		removeAll ();

		systemAttributePanel.removeAll();
		systemAttributePanel = null;

		addRemoveBorderPanel.removeAll();
		addRemoveBorderPanel = null;

		splitPaneBorderPanel.removeAll();
		splitPaneBorderPanel = null;

		splitPane.removeAll ();
		splitPane = null;

		selectedPanel.removeAll ();
		selectedPanel = null;

		availablePanel.removeAll ();
		availablePanel = null;

		buttonPanel.removeAll ();
		buttonPanel = null;

		createButtonPanel.removeAll ();
		createButtonPanel = null;

		addRemovePanel.pCleanUp();
		availableTree.pCleanUp();
		selectedTree.pCleanUp ();
	}

	protected String getBundleString(String key)
	{
		return TWGLightIntegrationUtilities.getBundleString (key);
	}

	protected void createLabelJComponentAccessibleRelation(javax.swing.JLabel label, javax.swing.JComponent jcomp)
	{
		TWGLightIntegrationUtilities.createLabelJComponentAccessibleRelation (label, jcomp);
	}

    	/**
    	 * Passes rc 0, so the trees are rebuilt whenever the integration has MOF info.
    	 */
    	public void initializeData()
	{
		populateTrees(0);
    	}

	public boolean verifyInformation(StringBuffer sb)
	{
		return true;
	}

	/**
	 * Walks the selected tree in preorder; the root and any node that is not an attribute node are
	 * skipped, and each attribute is copied through the SysAttrInfo copy constructor. Returns null
	 * when the tree reports no nodes, and any slots left unfilled stay null.
	 */
	private SysAttrInfo[] getSystemAttributeStrings()
	{
		SysAttrInfo[] sysattrs = null;
		int count = 0;
		javax.swing.tree.DefaultMutableTreeNode node = null;

		if (selectedTree.getNodeCount() > 0)
		{
			sysattrs = new SysAttrInfo[selectedTree.getNodeCount()];
			java.util.Enumeration e = selectedTree.getRoot().preorderEnumeration();

			while (e.hasMoreElements())
			{
				node = (javax.swing.tree.DefaultMutableTreeNode)e.nextElement();
				if (node instanceof SysAttrTriPanelObject)
					sysattrs[count++] = new SysAttrInfo ( ((SysAttrTriPanelObject)node).getSystemAttribute ());
			}
		}
		return sysattrs;
	}

	/**
	 * Passes null to the integration when the selected tree is empty.
	 */
	public void saveInformation()
	{
		// put the system attributes in the system attributes property

		SysAttrInfo[] attrs = getSystemAttributeStrings();
		ltIntegration.setSystemAttributes (attrs);
	}

	// functions for selecting/deselecting objs in the available and selected trees


	private void selectAvailableNodes(javax.swing.tree.DefaultMutableTreeNode nodes[])
	{
		if (nodes != null)
		{
			ArrayList list = new ArrayList();

			for (int i=0; i< nodes.length; i++)
			{
				if (nodes[i] instanceof SysAttrTriPanelObject)
				{
					list.add ( ((SysAttrTriPanelObject)nodes[i]).getSystemAttribute ());
					selectedList.add(((SysAttrTriPanelObject)nodes[i]).getSystemAttribute());
					availableList.remove(availableList.indexOf(((SysAttrTriPanelObject)nodes[i]).getSystemAttribute()));
					availableTree.removeNode(availableTree.getRoot(),nodes[i]);
				}
			}

			// New nodes are built with available true, since these attributes came from the
			// targets.
			addTreeNodes(selectedTree, list);
		}
		availableTree.refresh();
		selectedTree.refresh();
	}


	/**
	 * Maps a list of attributes back to nodes of the selected tree by exact, case-sensitive label
	 * search; the node label is the attributeID set in the node constructor. IDs with no node are
	 * skipped, and nothing moves if none match.
	 */
	private void removeSelectedSystemAttributeIDs(ArrayList attrs)
	{
		ArrayList list = new ArrayList();
		TWGFindParameters findParms = null;
		SysAttrInfo sysattrobj = null;

		for (int i=0; i<attrs.size(); i++)
		{
			findParms = new TWGFindParameters();
			findParms.setPartialMatch (false);
			findParms.setWrapState(false);
			findParms.setCaseSensitiveSearch (true);
			sysattrobj = (SysAttrInfo)attrs.get(i);
			findParms.addChoice(sysattrobj.attributeID);

			TriPanelObject obj = (TriPanelObject)selectedTree.searchForNodeLabel(selectedTree.getRoot(), findParms);
			if (obj!=null)
				list.add(obj);
		}
		if (list.size() > 0)
		{
			TriPanelObject[] nodes = new TriPanelObject[list.size()];
			for (int i=0; i< list.size(); i++)
				nodes[i] = (TriPanelObject)list.get(i);

			removeSelectedNodes(nodes);
		}
	}

	/**
	 * An available node goes back to availableList and the available tree; a created or unknown
	 * one is removed from newAttrsList and disappears. Either way it leaves selectedList and the
	 * selected tree.
	 */
	private void removeSelectedNodes(javax.swing.tree.DefaultMutableTreeNode nodes[])
	{
		if (nodes != null)
		{
			ArrayList list = new ArrayList();

			for (int i=0; i< nodes.length; i++)
			{
				if (nodes[i] instanceof SysAttrTriPanelObject)
				{

					SysAttrInfo attr = ((SysAttrTriPanelObject)nodes[i]).getSystemAttribute ();

					if (((SysAttrTriPanelObject) nodes[i]).isAvailable())
						list.add (attr);
					else
						newAttrsList.remove(attr);

					selectedList.remove(attr);

					if ( ((SysAttrTriPanelObject)nodes[i]).isAvailable())
						availableList.add(attr);

					selectedTree.removeNode(selectedTree.getRoot(),nodes[i]);
				}
			}

			addTreeNodes(availableTree, list);
		}
		availableTree.refresh();
		selectedTree.refresh();
	}

	/**
	 * Same lookup as removeSelectedSystemAttributeIDs but in the available tree, then moves the
	 * matches to the selected tree.
	 */
	private void selectAvailableSystemAttributeIDs(ArrayList attrids)
	{
		ArrayList list = new ArrayList();
		TWGFindParameters findParms = null;
		SysAttrInfo sysattrobj = null;

		for (int i=0; i<attrids.size(); i++)
		{
			findParms = new TWGFindParameters();
			findParms.setPartialMatch (false);
			findParms.setCaseSensitiveSearch (true);
			sysattrobj = (SysAttrInfo)attrids.get(i);
			findParms.addChoice(sysattrobj.attributeID);

			TriPanelObject obj = (TriPanelObject)availableTree.searchForNodeLabel(availableTree.getRoot(), findParms);
			if (obj!=null)
				list.add(obj);
		}
		if (list.size() > 0)
		{
			TriPanelObject[] nodes = new TriPanelObject[list.size()];
			for (int i=0; i< list.size(); i++)
				nodes[i] = (TriPanelObject)list.get(i);

			selectAvailableNodes(nodes);
		}
	}

	private String getGuilibsBundleString(String key)
	{
		return TWGLightIntegrationUtilities.getGuilibsBundleString (key);
	}

	// Tree node for a system attribute
	private class SysAttrTriPanelObject extends TriPanelObject
	{
		private MOFInfo mofInfo = null;
    	public String accessibleDescSeparator = null;
    	private String[] tmparray = null;
		private boolean isAvailable = true;
		private boolean isArray = false;
		private SysAttrInfo sysattr = null;

		public SysAttrTriPanelObject(SysAttrInfo attr) { this(attr, true); }

		public SysAttrTriPanelObject(SysAttrInfo attr, boolean available)
		{
			super(0L, attr.attributeID, null, null);
			// One-element argument array, reused by each MessageFormat call in
			// getObjectDescription.
			tmparray = new String[1];
			sysattr = attr;
			isAvailable = available;
			isArray = SysAttrInfo.isArray(attr);
		}

		public boolean isAvailable() { return isAvailable; }
		public SysAttrInfo getSystemAttribute() { return sysattr; }

		public String toString()
		{
			return getCaption();
		}

		/**
		 * Builds the accessible text: the icon's description, or the caption plus a suffix when it
		 * has none, then a separator and a message chosen by the parent's type. Returns null when
		 * the node has no image.
		 */
		public String getObjectDescription (boolean expanded)
		{
			String imageDescription = null;
			javax.swing.ImageIcon image = getImage();
			if (expanded && getExpandedImage() != null)
				image = getExpandedImage();

			if (image != null)
			{

				imageDescription = image.getDescription();
				if ((imageDescription == null) || imageDescription.length() == 0)
					imageDescription = getCaption ()+" "+getIconDescSuffix ();

				imageDescription = imageDescription+" "+getAccessibleDescSeparator ()+" ";

				tmparray[0] = getCaption();

				if (getParent() instanceof AvailableTreeListView)
				{
					imageDescription = imageDescription+
						MessageFormat.format(TWGLightIntegrationSystemAttributesCommandPanel.this.getBundleString("TargetsPanelAvailableTargetsTreeItemAccessibleDesc"), tmparray);
				}
				else
				{
					imageDescription = imageDescription+
						MessageFormat.format(TWGLightIntegrationSystemAttributesCommandPanel.this.getBundleString("TargetsPanelSelectedTargetsTreeItemAccessibleDesc"), tmparray);
				}
			}

			return imageDescription;
		}


    	/**
    	 * Loads the suffix from the guilibs bundle on first use and caches it in iconDescSuffix.
    	 */
    	private String getIconDescSuffix () {

			if (iconDescSuffix == null)
				iconDescSuffix = TWGLightIntegrationSystemAttributesCommandPanel.this.getGuilibsBundleString ("IconDescriptionSuffix");

				return iconDescSuffix;
    	}


		/**
		 * Loads the separator on first use and caches it in the field.
		 */
		private String getAccessibleDescSeparator()
		{
			if (accessibleDescSeparator == null)
				accessibleDescSeparator = TWGLightIntegrationSystemAttributesCommandPanel.this.getGuilibsBundleString("AccessibleDescriptionSeparator");

			return accessibleDescSeparator;
    	}

        }


    //
    //      TriTreeListViews
    //


    //
    //  This creates a system attributes tree list view.
    //

	private class SystemAttributesTreeListView extends UFTreeListView
	{
		public SystemAttributesTreeListView()
		{
			super (2, 2);
			setBorder(new javax.swing.border.BevelBorder (javax.swing.border.BevelBorder.LOWERED));
			setTreeCellRenderer(new com.syrerio.twg.guilibs.TWGTreeListCellRenderer());
			setIconCellRenderer(new IconViewCellRenderer());
			setLargeModel(true);
			setAsSorted(1);
		}

		/**
		 * Reapplies the bevel border after a look-and-feel change, but only once getTree() returns
		 * non-null.
		 */
		public void updateUI() {
           		super.updateUI();
           		if (getTree() != null)
               		setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        	}


		/**
		 * Drags the whole selection only when the drag starts on a selected node and more than one
		 * node is selected; otherwise only the node under the origin. Example: with three
		 * selected, starting on one of them drags all three, while starting on an unselected node
		 * drags just that one. The payload is an ArrayList of SysAttrInfo.
		 */
		protected boolean startDrag(TWGDragInfo dragInfo)
		{
			boolean brc = false;

			javax.swing.tree.DefaultMutableTreeNode[] nodes = null;
			javax.swing.tree.DefaultMutableTreeNode nodeClicked = (TriPanelObject)overNode(dragInfo.dragOrigin,false);

			if (nodeClicked != null && isNodeSelected(nodeClicked) && getSelectionCount() > 1)
				nodes = getSelectedNodes();

			if(nodes == null)
			{
				nodes = new javax.swing.tree.DefaultMutableTreeNode[1];
				nodes[0] = nodeClicked;
			}

			if (nodes != null)
			{
				ArrayList attrids = new ArrayList();

				for (int i=0; i< nodes.length; i++)
				{
					if (nodes[i] instanceof SysAttrTriPanelObject)
					{
						attrids.add(((SysAttrTriPanelObject)nodes[i]).getSystemAttribute());
					}
				}

				dragInfo.dragImage = null;
				dragInfo.dataObject = attrids;
				dragInfo.imageOffset = null;
				brc = true;
			}
			return brc;
		}

		/**
		 * Reads the payload that startDrag stored in the shared TWGDragInfo; comp is not used.
		 */
		protected java.awt.datatransfer.Transferable getTransferableObject(java.awt.Component comp)
		{
			ArrayList attrs = (ArrayList)TWGDragInfo.dragInfo.dataObject;

			return new TWGLightIntegrationSystemAttributesTransferable(attrs);
		}

		/**
		 * The extra invalidate and validate lay the view out again after nodes are added or
		 * removed.
		 */
		public void refresh()
		{
			super.refresh();
			invalidate();
			validate();
		}

	}

	private class AvailableTreeListView extends SystemAttributesTreeListView
	{
		public AvailableTreeListView()
		{
			super();
			setAccessibleName(availableLabel.getText());
			setAccessibleDescription(TWGLightIntegrationSystemAttributesCommandPanel.this.getBundleString("CommandPanelAvailableSystemAttributesTreeAccessibleDesc"));
		}

		/**
		 * Accepts a drop only onto this tree and only when the drag came from the selected tree,
		 * so dropping a node back onto its own tree does nothing.
		 */
		protected boolean isValidDropTarget(java.awt.Component comp, java.lang.Object obj)
		{
			boolean brc = false;

			if (comp == this && TWGDragInfo.dragInfo.dragSource == selectedTree)
				brc = true;

			return brc;
		}
	}

	private class SelectedTreeListView extends SystemAttributesTreeListView
	{
		public SelectedTreeListView()
		{
			super();
			setAccessibleName(selectedLabel.getText());
			setAccessibleDescription(TWGLightIntegrationSystemAttributesCommandPanel.this.getBundleString("CommandPanelSelectedSystemAttributesTreeAccessibleDesc"));
		}

		protected boolean isValidDropTarget(java.awt.Component comp, java.lang.Object obj)
		{
			boolean brc = false;

			if (comp == this && TWGDragInfo.dragInfo.dragSource == availableTree)
				brc = true;

			return brc;
		}
	}


        /**
         * Type 1 enables and type 10 disables the add or remove button of the source tree. Type 3
         * moves the source tree's selected nodes across. Type 8 carries a TWGDragInfo whose
         * payload is the list from startDrag: on the available tree those IDs leave the selected
         * tree, and on the selected tree they are taken from the available one.
         */
        public void ufTreeListViewEvent(UFTreeListViewEvent evt)
	{
		Object evtObject = evt.getTopic();

		switch ( (int) evt.getType())
		{
			case 1:

				if (evt.getSource() == availableTree)
					addRemovePanel.setAddEnabled(true);
				else
					addRemovePanel.setRemoveEnabled(true);

				break;

			case 10:

				if (evt.getSource() == availableTree)
					addRemovePanel.setAddEnabled(false);
				else
					addRemovePanel.setRemoveEnabled(false);

				break;

			case 3:

				if (evt.getSource() == availableTree)
				{
					javax.swing.tree.DefaultMutableTreeNode[] nodes = availableTree.getSelectedNodes();
					selectAvailableNodes(nodes);
				}
				else if (evt.getSource() == selectedTree)
				{
					javax.swing.tree.DefaultMutableTreeNode[] nodes = selectedTree.getSelectedNodes();
					removeSelectedNodes(nodes);
				}
				break;

			case 8:

				if (evt.getSource() == availableTree)
				{
					ArrayList attrids = (ArrayList)((TWGDragInfo)evtObject).dataObject;
					removeSelectedSystemAttributeIDs(attrids);
				}
				else if (evt.getSource() == selectedTree)
				{
					ArrayList attrids = (ArrayList)((TWGDragInfo)evtObject).dataObject;
					selectAvailableSystemAttributeIDs(attrids);
				}
				break;

			default:
				break;
		}
	}


	/**
	 * Type 1 moves the available tree's selection into the selected tree; type 2 moves the
	 * selected tree's selection back.
	 */
	public void addRemovePerformed(TWGAddRemoveEvent evt)
	{
		if (evt.getTypeName() == 1 )
		{
			javax.swing.tree.DefaultMutableTreeNode[] nodes = availableTree.getSelectedNodes();	// move the available objs to the selected tree and remove from list
			selectAvailableNodes(nodes);
		}
		else if (evt.getTypeName() == 2)
		{
			javax.swing.tree.DefaultMutableTreeNode[] nodes = selectedTree.getSelectedNodes();			// move the selected objs to the available tree and add to list
			removeSelectedNodes(nodes);
		}
	}


        // Returns true if the selected system attributes contain the given text, false otherwise
	private boolean listContains(String text)
	{
		// Stops at the first match; null text or an empty selected tree gives false. The
		// comparison relies on SysAttrInfo.equals accepting a String.
		boolean bv = false;

		if (text!= null)
		{
			SysAttrInfo sysattrs[] = getSystemAttributeStrings();
			if (sysattrs!=null)
			{
				for (int i=0; i< sysattrs.length && !bv; i++)
					bv = sysattrs[i].equals(text);
			}
		}

		return bv;
	}



    	/**
    	 * The dialog is read right after construction; a null result means nothing is added. The
    	 * trimmed ID is checked against selectedList and newAttrsList only, so an ID still only in
    	 * the available tree is not treated as a duplicate. A fresh ID becomes an unknown
    	 * attribute, while a duplicate shows a warning quoting the untrimmed text.
    	 */
    	public void actionPerformed(java.awt.event.ActionEvent evt)
	{
		evt.getSource ();
		String actionCommand = evt.getActionCommand ();
		if (actionCommand.equals (CREATE_BUTTON))
		{
			// Show dialog to enter new system attribute ID.
			TWGLightIntegrationSystemAttributeAddDialog dlg = new TWGLightIntegrationSystemAttributeAddDialog(ltIntegration.getFrame ());

			// Add the new attribute to the selected tree
			if (dlg.getNewAttribute() != null)
			{
				String newattr = dlg.getNewAttribute().trim();
				if (SysAttrInfo.listContainsSystemAttribute(selectedList, newattr) == -1 && SysAttrInfo.listContainsSystemAttribute(newAttrsList, newattr) == -1)
					addNewSystemAttributeID(new SysAttrInfo(newattr, 255, true));
				else // already in the list
				{
					String tmparray [] = { dlg.getNewAttribute () };
					ltIntegration.displayWarningMessage (MessageFormat.format (getBundleString ("CommandPanelSysAttrAlreadyIncludedWarningMsg"), tmparray));
				}
			}
		}
	}

 }
