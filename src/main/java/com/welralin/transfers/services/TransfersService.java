/*
 * Fetches one transfer for the client's account over HTTP. Each call sends a GET to the base URL
 * plus the account and transfer path, with the API key as a bearer token. Any status other than
 * 200 becomes an exception, and a 200 body is parsed by Gson into a GetTransferResponse.
 */
package com.welralin.transfers.services;

import com.google.gson.Gson;
import com.welralin.abstractions.startup.WelralinClient;
import com.welralin.transfers.interfaces.ITransfersService;
import com.welralin.transfers.responses.GetTransferResponse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class TransfersService implements ITransfersService {
    private final WelralinClient client;
    private final HttpClient httpClient = HttpClient.newHttpClient();

    public TransfersService(WelralinClient client) {
        this.client = client;
    }

    @Override
    public GetTransferResponse getTransfer(String id) throws Exception {
        // The system property "welralin.baseUrl" points the library at another server.
        String baseUrl = System.getProperty("welralin.baseUrl", client.getBaseUrl());
        HttpRequest request = HttpRequest.newBuilder(
                        URI.create(baseUrl + "/accounts/" + client.getAccountId() + "/transfers/" + id))
                .header("Authorization", "Bearer " + client.getApiKey())
                .build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            // The message carries the status code and the body, and the tests look for 404 and 401
            // in it.
            throw new Exception("Get transfer failed with status " + response.statusCode() + ": " + response.body());
        }
        return new Gson().fromJson(response.body(), GetTransferResponse.class);
    }
}
