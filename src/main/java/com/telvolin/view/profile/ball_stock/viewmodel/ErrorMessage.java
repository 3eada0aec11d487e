/*
 * Holds one displayable text so errors can be posted through LiveData.
 */
package com.telvolin.view.profile.ball_stock.viewmodel;

import com.telvolin.view.util.NativeText;

public class ErrorMessage {
    public final NativeText nativeText;

    public ErrorMessage(NativeText nativeText) {
        this.nativeText = nativeText;
    }
}
