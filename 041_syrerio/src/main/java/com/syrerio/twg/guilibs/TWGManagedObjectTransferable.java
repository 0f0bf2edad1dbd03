/*
 * Wraps a LongValueSet of managed-object IDs for AWT data transfer and offers it under the single
 * flavor MANAGED_OBJECT_FLAVOR. getTransferData returns the stored set reference itself, so the
 * drag source and the drop target share one set.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.LongValueSet;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/***********************************************************************
 * Carries the IDs of managed objects in a drag and drop within the
 * console.
 ***********************************************************************
 */
public class TWGManagedObjectTransferable implements Transferable
{
    /** The flavor of managed object IDs, a LongValueSet. */
    public static final DataFlavor MANAGED_OBJECT_FLAVOR =
        new DataFlavor(LongValueSet.class, "Managed objects");

    private LongValueSet ivMoids;

    public TWGManagedObjectTransferable(LongValueSet moids)
    {
        ivMoids = moids;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { MANAGED_OBJECT_FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // DataFlavor.equals returns false for null, so a null flavor is reported as unsupported
        // and getTransferData throws.
        return MANAGED_OBJECT_FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
            throw new UnsupportedFlavorException(flavor);
        return ivMoids;
    }
}
