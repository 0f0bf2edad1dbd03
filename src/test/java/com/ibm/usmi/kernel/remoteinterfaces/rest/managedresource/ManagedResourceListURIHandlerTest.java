/*
 * Starts the kernel, adds an admin user and a plain user, and sends Basic-authenticated GET
 * requests to the REST port. It checks the local operating system's JSON entry and the status code
 * of each error case.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.syrerio.twg.engine.KernelStart;
import com.syrerio.twg.libs.UserIDSecurity;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/**
 * The REST application that the server start serves answers
 * GET /ibm/director/rest/resources/{ObjectType} on 127.0.0.1 with the managed resources of that
 * type (the local system's), also through a Query; an unknown type answers 404, an unreadable
 * query 400, a user without the base permission 403 and a wrong password 401.
 */
class ManagedResourceListURIHandlerTest
{
    @Test
    void resourcesOfATypeAreListedAndErrorsAnswered() throws Exception
    {
        KernelStart.start();
        UserIDSecurity.addNonNativeUserID("restadmin", "secret", true);
        UserIDSecurity.addNonNativeUserID("restuser", "secret", false);
        // The local endpoint's ID is the OID expected in both JSON bodies.
        long os = USMSLocalSystemService.getInstance().getEndpointID();

        HttpResponse<String> list = get("OperatingSystem?Props=IPAddress", "restadmin:secret");
        assertEquals(200, list.statusCode(), list.body());
        // Props=IPAddress adds that property beside OID, and the check only needs this one entry
        // to appear somewhere in the list.
        assertTrue(list.body().contains("{\"OID\":" + os + ",\"IPAddress\":\"127.0.0.1\"}"), list.body());

        // URL-encoded because the query holds spaces, quotes and &&; the test expects both == and
        // = to be accepted.
        String query = URLEncoder.encode("OID == " + os + " && IPAddress = '127.0.0.1'", StandardCharsets.UTF_8);
        HttpResponse<String> selected = get("System?Query=" + query, "restadmin:secret");
        assertEquals(200, selected.statusCode(), selected.body());
        // Without Props each entry holds only its OID, and the query narrows the list to exactly
        // one entry.
        assertEquals("[{\"OID\":" + os + "}]", selected.body());

        assertEquals(404, get("NoSuchType", "restadmin:secret").statusCode());
        // A comparison with no right-hand side is the query that must be refused as unparsable.
        assertEquals(400, get("System?Query=" + URLEncoder.encode("OID ==", StandardCharsets.UTF_8), "restadmin:secret").statusCode());
        assertEquals(403, get("OperatingSystem", "restuser:secret").statusCode());
        assertEquals(401, get("OperatingSystem", "restadmin:wrong").statusCode());
    }

    static HttpResponse<String> get(String path, String credentials) throws Exception
    {
        // Reads the port from the started kernel on every call and sends user:password
        // Base64-encoded, as HTTP Basic authentication requires.
        int port = KernelStart.restPort();
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/ibm/director/rest/resources/" + path))
            .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}
