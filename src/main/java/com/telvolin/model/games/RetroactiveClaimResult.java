/*
 * Holds two package-visible integer lists, claimed and failed, with no methods.
 */
package com.telvolin.model.games;

import java.util.List;

public class RetroactiveClaimResult {

    List<Integer> claimed;
    List<Integer> failed;
}
