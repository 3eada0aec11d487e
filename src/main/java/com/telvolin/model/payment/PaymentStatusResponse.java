/*
 * Holds two Gson-exposed strings, status and message, and is Java-serializable.
 */
package com.telvolin.model.payment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PaymentStatusResponse implements Serializable {
    @Expose
    String status;

    @Expose
    String message;

}
