package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

/**
 * Base of the platform parsers: the package definition (keys) that they read, the range of
 * operating-system versions the package is for, and the parsed parts of that range, which each
 * platform parser fills on first use.
 */
abstract class TWGsdaParser {
    /** The package definition. */
    TWGPackageDefinition keys = new TWGPackageDefinition();

    boolean upperParsed = false;
    int upperMajVal = -1;
    int upperMinVal = -1;
    String upperRevVal = "";

    boolean lowerParsed = false;
    int lowerMajVal = -1;
    int lowerMinVal = -1;
    String lowerRevVal = "";

    /**
     * @return the destination directory under the platform's prefix: the prefix as it is shown
     */
    String getDestDirectory(String platformPrefix) {
        return TWGSwPackageEngine.toDisplay(TWGPackageDefinition.prepValForDisplay(platformPrefix));
    }

    /**
     * @return the highest operating-system version of the package, "major,minor,revision", or ""
     */
    String getUpperOSVersion() {
        return TWGPackageDefinition.prepValForDisplay(keys.upper_os_version);
    }

    /**
     * @return the lowest operating-system version of the package, "major,minor,revision", or ""
     */
    String getLowerOSVersion() {
        return TWGPackageDefinition.prepValForDisplay(keys.lower_os_version);
    }
}
