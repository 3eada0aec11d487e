package com.telvolin.model;

/**
 * rsp has no accessor and is reachable directly only within com.telvolin.model.
 */
public class FilterResponse {

    FilterResultBase_ rsp;
}
