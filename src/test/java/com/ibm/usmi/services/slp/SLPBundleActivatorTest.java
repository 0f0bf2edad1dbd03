package com.ibm.usmi.services.slp;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.syrerio.twg.engine.KernelStart;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

/**
 * From the server start: the SLP bundle that the OSGi host starts registers its
 * service and user agents; a service registered through the one is found with its attributes
 * through the other on 127.0.0.1, and is gone after deregistration.
 */
class SLPBundleActivatorTest
{
    static final String TYPE = "service:management-software.example:bundle";

    @Test
    void agentsOfTheStartedBundleRegisterFindAndDeregister() throws Exception
    {
        IServiceAgent serviceAgent = KernelStart.service(IServiceAgent.class);
        IUserAgent userAgent = KernelStart.service(IUserAgent.class);
        InetAddress local = InetAddress.getByName("127.0.0.1");
        String url = TYPE + "://127.0.0.1:9520";

        serviceAgent.addService(new Service(TYPE, 3600, url, new Attribute[] { new Attribute("port", "9520") }));
        Service[] found = userAgent.locateServices(local, TYPE, null);
        assertEquals(1, found.length);
        assertEquals(url, found[0].getUrl());
        assertEquals("9520", found[0].getAttributes()[0].getValue());

        serviceAgent.removeService(TYPE, "127.0.0.1", 0);
        assertEquals(0, userAgent.locateServices(local, TYPE, null).length);
    }
}
