package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the platform commands: the process of the last command run, and the operating-system
 * version that each platform parses from os.version on first use.
 */
abstract class TWGsdaCmds {
    Runtime _runtime = null;
    Process _process = null;

    boolean versionParsed = false;
    int majorVersion = 0;
    int minorVersion = 0;
    String revisionVer = "";

    /**
     * @return the exit value of the ended process; when it is not 0 the process's output and
     *         error output are traced
     */
    int getExitValueAndShowOutputIfError() {
        int exitVal = _process.exitValue();
        if (exitVal != 0) {
            try (InputStream out = _process.getInputStream(); InputStream err = _process.getErrorStream()) {
                TWGRas.error(262144L, "TWGsdaCmds: exit value " + exitVal + ", output: " + new String(out.readAllBytes())
                             + ", error output: " + new String(err.readAllBytes()));
            } catch (IOException iox) {
                TWGRas.error(262144L, "TWGsdaCmds: exit value " + exitVal, iox);
            }
        }
        return exitVal;
    }
}
