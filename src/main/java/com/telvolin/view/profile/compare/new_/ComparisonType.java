/*
 * Enumerates comparison kinds; as Serializable values they can travel in a Bundle.
 */
package com.telvolin.view.profile.compare.new_;

import java.io.Serializable;

public enum ComparisonType implements Serializable {
    TYPE_FRIEND, TYPE_PBA, TYPE_INTERVAL, TYPE_TAG, TYPE_ARSENAL_BALL, TYPE_CENTER, TYPE_LANE, TYPE_PERIOD
}
