package com.syrerio.twg.swdagent;

/**
 * The free space of one file system, as the platform commands report it.
 */
class diskSpace {
    final TWGsdaCmds cmds;
    final String mountPoint;
    final int freeMBytes;

    /**
     * @param cmds        the commands that measured it
     * @param mountPoint  where the file system is mounted
     * @param freeMBytes  its free space in MB
     */
    diskSpace(TWGsdaCmds cmds, String mountPoint, int freeMBytes) {
        this.cmds = cmds;
        this.mountPoint = mountPoint;
        this.freeMBytes = freeMBytes;
    }
}
