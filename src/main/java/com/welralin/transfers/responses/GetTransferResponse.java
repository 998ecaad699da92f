/*
 * Wraps a single TransferDto in a mutable holder; the constructor and setter store the given
 * reference directly, with no null check or copy.
 */
package com.welralin.transfers.responses;

import com.welralin.transfers.dto.TransferDto;

public class GetTransferResponse {
    private TransferDto transfer;

    public GetTransferResponse(TransferDto transfer) {
        this.transfer = transfer;
    }

    public TransferDto getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferDto transfer) {
        this.transfer = transfer;
    }
}
