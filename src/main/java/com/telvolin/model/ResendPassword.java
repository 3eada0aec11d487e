/*
 * Plain model carrying one email address, extended by ResendPassword_.
 */
package com.telvolin.model;

public class ResendPassword {

    String email;

}
