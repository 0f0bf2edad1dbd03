package com.syrerio.twg.engine;

import com.ibm.net.ssh.SecureSession;

/**
 * A managed object whose command line the program reaches over SSH.
 */
public interface SSHSessionContext
{
    /**
     * @return a session to the object's SSH server, not yet connected; null when it has none
     */
    SecureSession getSecureSession();
}
