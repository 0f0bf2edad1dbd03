package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;

/**
 * A panel of the MPA task that the main panel (MainPanelTask) shows: it reads its data from the
 * selected managed objects' service processors and writes the changes back.
 */
public interface MPAUIElement
{
    /**
     * Reads the data of the selected managed objects into the panel.
     *
     * @param target    what to read, where the panel offers a choice; null otherwise
     */
    public void getData(String target);

    /**
     * Writes the changed rows to their service processors.
     */
    public void saveChanges();

    /**
     * Copies the selected row's values to the other rows.
     */
    public void fillAll();

    public boolean supportsSaveChanges();

    public boolean supportsFillAll();

    /**
     * Shows the rows whose write failed, after a save.
     */
    public void processFailedRows();

    public String getHelpContextKey();

    public Component getUIComponent();

    /**
     * @return the component to print
     */
    public Component getPrintableComponent();
}
