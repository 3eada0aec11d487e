/*
 * Carries the current and maximum viewer counts as BigDecimal values.
 */
package com.telvolin.model.livescores;

import java.math.BigDecimal;

public class LiveScoresInfo {
  BigDecimal viewersCurrent;
  BigDecimal viewersMaximum;
}
