/*
 * Declares one lookup that returns a transfer, wrapped in a response, by identifier, letting
 * checked exceptions propagate.
 */
package com.welralin.transfers.interfaces;

import com.welralin.transfers.responses.GetTransferResponse;

public interface ITransfersService {
    GetTransferResponse getTransfer(String id) throws Exception;
}
