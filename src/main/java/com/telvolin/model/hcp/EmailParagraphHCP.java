/*
 * Immutable pairing of a paragraph's text and description with a callback that a caller runs
 * through executeSendEmailAction.
 */
package com.telvolin.model.hcp;

public class EmailParagraphHCP {

    private final String text;
    private final String description;
    private final SendEmailAction sendEmailAction;

    public EmailParagraphHCP(String text, String description, SendEmailAction sendEmailAction) {
        this.text = text;
        this.description = description;
        this.sendEmailAction = sendEmailAction;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public void executeSendEmailAction() {
        // Runs the callback given at construction; if null was passed there, this throws
        // NullPointerException.
        sendEmailAction.execute();
    }

    public interface SendEmailAction {

        void execute();

    }
}
