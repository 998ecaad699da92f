/*
 * Checks that WelralinClient picks its base URL from the environment. It also checks that each bad
 * setting is rejected with an IllegalArgumentException whose message must match exactly.
 */
package com.welralin;

import com.welralin.abstractions.enums.Environment;
import com.welralin.abstractions.startup.WelralinClient;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class WelralinClientTest {

    /**
     * Builds a valid config. TransfersServiceTest reuses it, and each rejection case below spoils
     * one entry of it.
     */
    static Map<String, Object> config(Environment environment) {
        Map<String, Object> config = new HashMap<>();
        config.put("apiKey", "key");
        config.put("accountId", "acc-1001");
        config.put("environment", environment);
        return config;
    }

    @Test
    void baseUrlFollowsEnvironment() {
        assertEquals("https://api.payments.example/v1",
                new WelralinClient(config(Environment.PRODUCTION)).getBaseUrl());
        assertEquals("https://apisandbox.payments-sandbox.example",
                new WelralinClient(config(Environment.SANDBOX)).getBaseUrl());
    }

    @Test
    void rejectsBadConfig() {
        // Each row is a key, the bad value put under it, and the exact message expected. The
        // SANDBOX string fails because an Environment value is needed, not its name.
        Object[][] cases = {
                {"apiKey", "", "API Key is required."},
                {"accountId", null, "Account ID is required."},
                {"environment", null, "Environment is required."},
                {"environment", "SANDBOX", "Invalid environment type."},
                {"certificatePath", "no.pem", "Certificate file not found at: no.pem"},
                {"privateKeyPath", "no.key", "Private key file not found at: no.key"},
        };
        for (Object[] c : cases) {
            // A fresh map for each row keeps earlier rows' bad values from affecting later ones.
            Map<String, Object> config = config(Environment.SANDBOX);
            config.put((String) c[0], c[1]);
            assertEquals(c[2], assertThrows(IllegalArgumentException.class,
                    () -> new WelralinClient(config)).getMessage());
        }
    }
}
