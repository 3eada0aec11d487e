/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.ixrilix.declex.api.adapter;

public interface DeclexAdapterList {

}
