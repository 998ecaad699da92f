/*
 * Starts the banking API stub as a child process and points the service at it through the
 * welralin.baseUrl property. It checks that two stored transfers decode field for field, that an
 * unknown id fails with 404, and that a wrong API key fails with 401.
 */
package com.welralin;

import com.welralin.abstractions.enums.Environment;
import com.welralin.abstractions.startup.WelralinClient;
import com.welralin.transfers.dto.TransferDto;
import com.welralin.transfers.services.TransfersService;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TransfersServiceTest {

    /**
     * Putting the fields in a list lets one assertEquals compare all four. BigDecimal equality
     * also compares scale, so 1200 and 1200.00 would differ.
     */
    static List<Object> fields(TransferDto t) {
        return List.of(t.getId(), t.getAmount(), t.getCurrency(), t.getStatus());
    }

    @Test
    void getsTransfersFromStandIn() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // Port 0 lets the system pick a free port, and the key matches the apiKey in the shared
        // config.
        Process stub = new ProcessBuilder(java, "stubs/BankingApiStub.java", "0", "key", "stubs/data").start();
        try {
            // The stub's first output line ends with its URL, so the text after the last space
            // becomes the base URL.
            String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
            System.setProperty("welralin.baseUrl", line.substring(line.lastIndexOf(' ') + 1));
            var config = WelralinClientTest.config(Environment.SANDBOX);
            var service = new TransfersService(new WelralinClient(config));
            assertEquals(List.of("tr-1", new BigDecimal("250.75"), "EUR", "COMPLETED"),
                    fields(service.getTransfer("tr-1").getTransfer()));
            assertEquals(List.of("tr-2", new BigDecimal("1200"), "USD", "PENDING"),
                    fields(service.getTransfer("tr-2").getTransfer()));
            assertTrue(assertThrows(Exception.class, () -> service.getTransfer("tr-9")).getMessage().contains("404"));
            config.put("apiKey", "wrong");
            var refused = new TransfersService(new WelralinClient(config));
            assertTrue(assertThrows(Exception.class, () -> refused.getTransfer("tr-1")).getMessage().contains("401"));
        } finally {
            // This runs even when an assertion fails, so no server is left running and later tests
            // use the client's own base URL.
            stub.destroy();
            System.clearProperty("welralin.baseUrl");
        }
    }
}
