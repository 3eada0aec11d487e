/*
 * Callback run when the button on the free-user notice row is tapped.
 */
package com.telvolin.view.scoring.details.scores.adapter;

public interface FreeUserItemClickListener {
    void onNavigateToSubscriptions();
}
