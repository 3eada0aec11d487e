package com.telvolin.model;

/**
 * stat has no accessor and is reachable directly only within com.telvolin.model.
 */
public class FilterResponseAttribute {

    String stat;
}
