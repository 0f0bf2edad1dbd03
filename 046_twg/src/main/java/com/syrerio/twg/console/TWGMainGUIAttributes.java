package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.log.TWGRas;

/**
 * The attributes of the console's main window. cacheAttributes keeps them for the main windows
 * opened later in this process, which start from them. It also hears whether the user's
 * preferences were saved on the server.
 */
public class TWGMainGUIAttributes implements CommandCompleteListener
{
    private static WindowAttributes ivCached = null;

    private WindowAttributes ivWindowAttributes;

    public TWGMainGUIAttributes()
    {
        ivWindowAttributes = (ivCached != null) ? (WindowAttributes)ivCached.clone() : new WindowAttributes();
    }

    public void setWindowAttributes(WindowAttributes attributes)
    {
        ivWindowAttributes = attributes;
    }

    public void cacheAttributes()
    {
        ivCached = (WindowAttributes)ivWindowAttributes.clone();
    }

    public void CommandComplete(Command cmd)
    {
        if (cmd.ReturnCode() != 0L)
            TWGRas.error(1L, "TWGMainGUIAttributes: user preferences not saved, rc=" + cmd.ReturnCode());
    }
}
