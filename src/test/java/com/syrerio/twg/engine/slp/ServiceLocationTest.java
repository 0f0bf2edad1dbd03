package com.syrerio.twg.engine.slp;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.ServiceAgentImpl;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.syrerio.twg.libs.TWGEnvironment;

import org.junit.jupiter.api.Test;

/**
 * SLP on 127.0.0.1 with the shipped slp.prop. A service registered
 * through ServiceAgentImpl is found with its attributes through UserAgentImpl, also through a
 * search filter, and after deregistration it is gone.
 */
class ServiceLocationTest
{
    /**
     * The service type is the prefix of the URL built below, and it is also the key for every
     * lookup and for the removal at the end.
     */
    static final String TYPE = "service:management-software.example:agent";

    /**
     * Puts the shipped slp.prop in the data directory, as installed, before the engine reads it.
     */
    static synchronized void installSettings() throws Exception
    {
        // The data directory is created if it is missing, so the copy below has a place to land.
        Path data = Path.of(TWGEnvironment.getDataDirectory());
        Files.createDirectories(data);
        // The source path is relative, so it is resolved against the working directory, and
        // Files.copy throws if the file is not found there. REPLACE_EXISTING lets repeated runs
        // overwrite the copy from the previous run.
        Files.copy(Path.of("../../004_com/src/main/data/slp.prop"), data.resolve("slp.prop"),
                   StandardCopyOption.REPLACE_EXISTING);
    }

    @Test
    void registeredServiceIsFoundWithItsAttributesAndGoneAfterDeregistration() throws Exception
    {
        installSettings();
        ServiceLocation.initialize();

        IServiceAgent serviceAgent = new ServiceAgentImpl();
        IUserAgent userAgent = new UserAgentImpl();
        InetAddress local = InetAddress.getByName("127.0.0.1");
        String url = TYPE + "://127.0.0.1:9510";

        // The attributes cover three cases: a single value, a list whose second value holds a
        // comma and parentheses, and a keyword with a null value.
        serviceAgent.addService(new Service(TYPE, 3600, url, new Attribute[] {
            new Attribute("port", "9510"),
            new Attribute("sys-roles", new String[] { "closed-appliance", "a,b (c)" }),
            new Attribute("managed", null) }));

        Service[] found = userAgent.locateServices(local, TYPE, null);
        assertEquals(1, found.length);
        assertEquals(url, found[0].getUrl());
        assertEquals(local, found[0].getRecvAddress());
        Attribute[] attributes = found[0].getAttributes();
        assertEquals(3, attributes.length);
        assertEquals("port", attributes[0].getTag());
        assertEquals("9510", attributes[0].getValue());
        // The value with a comma and parentheses comes back as one list element, so the escaping
        // survives the round trip.
        assertArrayEquals(new String[] { "closed-appliance", "a,b (c)" }, (String[]) attributes[1].getValue());
        assertEquals("managed", attributes[2].getTag());
        assertNull(attributes[2].getValue());

        InetAddress[] addresses = { local };
        // Both parts of the AND hold, because the port "9510" passes >=9000 and one sys-roles
        // value starts with "closed-". That gives exactly one match.
        assertEquals(1, userAgent.locateServices(TYPE, "(&(port>=9000)(sys-roles=closed-*))", addresses, null, 0, false, false).length);
        // The keyword "managed" counts as present for the =* test even though it has no value, so
        // its negation matches nothing.
        assertEquals(0, userAgent.locateServices(TYPE, "(!(managed=*))", addresses, null, 0, false, false).length);
        // The tag pattern "po*" selects only the port attribute, whose value is read back.
        assertEquals("9510", userAgent.locateAttributes(local, url, List.of("po*"))[0].getValue());

        serviceAgent.removeService(TYPE, "127.0.0.1", 0);
        assertEquals(0, userAgent.locateServices(local, TYPE, null).length);
    }
}
