/*
 * Stand-in for IDService of the common agent services runtime (CAS), which no registry serves.
 * Only the members the program calls.
 */
package com.ibm.tivoli.cas.agent.core.id;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

/**
 * The agent's endpoint ID: 32 hex digits kept in cas-endpoint.id in the data directory, made at
 * random the first time it is asked for.
 */
public class IDService
{
    public static final String FILE = "cas-endpoint.id";

    public synchronized String getEndpointId() throws IDException
    {
        File f = new File(TWGEnvironment.getDataDirectory(), FILE);
        try
        {
            if (f.exists())
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).trim();
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            StringBuilder id = new StringBuilder();
            for (byte x : b)
                id.append(String.format("%02X", x & 0xff));
            Files.write(f.toPath(), id.toString().getBytes(StandardCharsets.US_ASCII));
            return id.toString();
        }
        catch (IOException e)
        {
            throw new IDException("endpoint ID not read from or written to " + f + ": " + e);
        }
    }
}
