/*
 * A read-only view of one transfer that Gson fills from the response's transfer object. The amount
 * is a BigDecimal so that values like 250.75 stay exact.
 */
package com.welralin.transfers.dto;

import java.math.BigDecimal;

public class TransferDto {
    private String id;
    private BigDecimal amount;
    private String currency;
    private String status;

    public String getId() {
        return id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }
}
