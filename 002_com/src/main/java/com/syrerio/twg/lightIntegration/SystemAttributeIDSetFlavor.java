package com.syrerio.twg.lightIntegration;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The system attributes (SysAttrInfo objects) that a cut or copy in the command panel puts on the
 * clipboard, in their order; the data of TWGLightIntegrationSystemAttributesTransferable.
 */
class SystemAttributeIDSetFlavor extends ArrayList {

    SystemAttributeIDSetFlavor(ArrayList list) {
        super((Collection)list);
    }

    SystemAttributeIDSetFlavor(SysAttrInfo[] sysattrs) {
        super();
        for (int i=0; sysattrs != null && i < sysattrs.length; i++) {
            add(sysattrs[i]);
        }
    }
}
