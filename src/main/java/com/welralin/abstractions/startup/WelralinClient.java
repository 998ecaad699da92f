package com.welralin.abstractions.startup;

import com.welralin.abstractions.enums.Environment;

import java.io.File;
import java.util.Map;

/**
 * Represents the WelralinClient class for interacting with the Banking API.
 */
public class WelralinClient {

    private String apiKey;
    private String accountId;
    private Environment environment;
    private String certificatePath;
    private String privateKeyPath;

    /**
     * Initializes a new instance of the WelralinClient class.
     *
     * @param config Configuration object containing necessary settings.
     * @throws IllegalArgumentException Thrown if the configuration is invalid.
     */
    public WelralinClient(Map<String, Object> config) {
        // Validation runs before any field is set, so a bad config throws without building an
        // instance, and the casts below only see checked values.
        validateConfig(config);

        this.apiKey = (String) config.get("apiKey");
        this.accountId = (String) config.get("accountId");
        this.environment = (Environment) config.get("environment");
        this.certificatePath = (String) config.get("certificatePath");
        this.privateKeyPath = (String) config.get("privateKeyPath");
    }

    /**
     * Validates the configuration object.
     *
     * @param config Configuration object to be validated.
     * @throws IllegalArgumentException Thrown if the configuration is invalid.
     */
    private void validateConfig(Map<String, Object> config) {
        if (config.get("apiKey") == null || ((String) config.get("apiKey")).isEmpty()) {
            throw new IllegalArgumentException("API Key is required.");
        }

        if (config.get("accountId") == null || ((String) config.get("accountId")).isEmpty()) {
            throw new IllegalArgumentException("Account ID is required.");
        }

        // A separate null check only gives a clearer message; instanceof below would also reject
        // null.
        if (config.get("environment") == null) {
            throw new IllegalArgumentException("Environment is required.");
        }

        // Ensures that the environment value is an instance of the "Environment" enum.
        if (!(config.get("environment") instanceof Environment)) {
            throw new IllegalArgumentException("Invalid environment type.");
        }

        // A non-String value here, or for apiKey or accountId, throws ClassCastException rather
        // than IllegalArgumentException.
        String certPath = (String) config.get("certificatePath");
        // The certificate path is optional: null or empty skips the check, and only existence is
        // tested, not readability.
        if (certPath != null && !certPath.isEmpty()) {
            File file = new File(certPath);
            if (!file.exists()) {
                throw new IllegalArgumentException("Certificate file not found at: " + certPath);
            }
        }

        String keyPath = (String) config.get("privateKeyPath");
        // The private key path follows the same optional rule as the certificate path.
        if (keyPath != null && !keyPath.isEmpty()) {
            File file = new File(keyPath);
            if (!file.exists()) {
                throw new IllegalArgumentException("Private key file not found at: " + keyPath);
            }
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAccountId() {
        return accountId;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public String getPrivateKeyPath() {
        return privateKeyPath;
    }

    public String getBaseUrl() {
        // Every environment other than PRODUCTION gets the sandbox URL; only the production URL
        // carries a version path.
        if (this.environment == Environment.PRODUCTION) {
            return "https://api.payments.example/v1";
        }

        return "https://apisandbox.payments-sandbox.example";
    }
}
