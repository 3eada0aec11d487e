/*
 * Immutable state for a message list screen. Each of its three factories sets exactly one of
 * ready, loading or error to true. Only listReady carries real messages and can request that the
 * list be invalidated. The loading and error states use an empty list with invalidation off.
 */
package com.telvolin.view.messages.vmodel.ui.states.impl;

import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.vmodel.ui.states.SupportMessageNewUIState;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SupportMessageNewUIStateImpl implements SupportMessageNewUIState {

    public final boolean loading;

    public final boolean ready;

    public final boolean errorLoadingMessages;

    public final List<Message> messageList;

    private final boolean invalidateList;

    /**
     * The flags are boxed Boolean and are unboxed on assignment, so a null for any of them throws
     * a NullPointerException. Note that ready is the first parameter and loading the second,
     * although the fields are assigned the other way round.
     */
    public SupportMessageNewUIStateImpl(Boolean ready,
                                        Boolean loading,
                                        Boolean errorLoadingMessages,
                                        Boolean invalidateList,
                                        List<Message> messageList) {
        this.loading = loading;
        this.ready = ready;
        this.errorLoadingMessages = errorLoadingMessages;
        this.invalidateList = invalidateList;
        // The list is wrapped, not copied. Callers cannot change it through this state, but
        // changes made to the original list still show through it. A null list fails here.
        this.messageList = Collections.unmodifiableList(messageList);
    }

    @Override
    public boolean loading() {
        return loading;
    }

    @Override
    public boolean ready() {
        return ready;
    }

    @Override
    public boolean errorLoadingMessages() {
        return errorLoadingMessages;
    }

    @Override
    public boolean invalidateList() {
        return invalidateList;
    }

    @Override
    public List<Message> messageList() {
        return messageList;
    }

    public static SupportMessageNewUIStateImpl listReady(List<Message> messageList, boolean invalidateList) {
        // requireNonNull rejects a null list at this call, before the constructor wraps it.
        return new SupportMessageNewUIStateImpl(true, false, false, invalidateList, Objects.requireNonNull(messageList));
    }

    public static SupportMessageNewUIStateImpl loadingState() {
        return new SupportMessageNewUIStateImpl(false, true, false, false, Collections.emptyList());
    }

    public static SupportMessageNewUIStateImpl error() {
        return new SupportMessageNewUIStateImpl(false, false, true, false, Collections.emptyList());
    }

}
