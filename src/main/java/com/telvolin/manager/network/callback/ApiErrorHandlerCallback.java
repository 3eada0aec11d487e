/*
 * Turns a Retrofit callback that receives a raw ResponseBody into typed success and error hooks
 * for subclasses. onResponse reads a successful body as text, passes it through convert and then
 * success; a non-successful status goes through getError; any throwable raised along the way
 * becomes an Error_ with code -1. onFailure builds the same kind of Error_ from a transport
 * failure and adds certificate chain details when the cause is a path validation failure. Errors
 * reach subclasses only through dispatchError, and finished is called at the end of both
 * onResponse and onFailure.
 */
package com.telvolin.manager.network.callback;

import com.ixrilix.declex.event.ApiErrorOccurred_;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;
import com.telvolin.manager.network.model.Error_;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is whatever convert produces; convert returns null unless a subclass overrides it, so success
 * then receives null even for a non-empty body.
 */
public abstract class ApiErrorHandlerCallback<T> implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String responseAsString = null;

        try {
            boolean isTestCall = call.request().url().toString().contains("127.0.0.1:8080");

            if(response.isSuccessful()) {
                if(response.body() != null) {
                    // The text is kept in a local declared outside the try, so the catch block can
                    // still attach it when parsing fails.
                    responseAsString = response.body().string();
                    T body = convert(responseAsString);
                    success(body);
                } else {
                    // A successful status with no body still counts as success, with null as the
                    // value.
                    success(null);
                }
            }
            else {
                Error_ error = getError(call, response);
                dispatchError(error, call);
            }
        } catch (Throwable t) {
            // Any throwable lands here, including one thrown by convert or by the subclass's own
            // success, and is reported as a local error with code -1.
            Error_ error = new Error_();
            error.setMessage(t.getMessage());
            error.setCode(-1);
            error.setUrl(call.request().url().toString());
            // Only a JSON syntax failure with body text in hand gets the raw text logged to
            // Crashlytics and attached as debug info; any other exception carries just its
            // message.
            if (responseAsString != null && t instanceof JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().log(responseAsString);
                error.setDebugInfo("Bad response from server: " + responseAsString);
            }
            dispatchError(error, call);
        }
        finished(call);
    }

    /**
     * Parses the error body as an Error_ and stamps the request URL on it. If reading or parsing
     * throws, or fromJson yields null so that setUrl throws, it falls back to a code -1 error
     * carrying the HTTP status. Only this fallback sets the HTTP status code.
     */
    public static Error_ getError(Call<ResponseBody> call, Response<ResponseBody> response) throws IOException {
        Error_ error = null;
        String responseBodyAsText = null;
        try {
            responseBodyAsText = response.errorBody().string();
            error = Error_.fromJson(responseBodyAsText);
            error.setUrl(call.request().url().toString());
        } catch (Throwable t) {
            error = new Error_();
            // The raw body text is preferred over the exception message, so a non-JSON error page
            // becomes the message itself.
            error.setMessage(responseBodyAsText == null ? t.getMessage() : responseBodyAsText);
            error.setCode(-1);
            error.setHttpStatusCode(response.code());
            error.setUrl(call.request().url().toString());
        }
        return error;
    }

    /**
     * Code -1 marks an error built locally, so only its message is passed; any other code is
     * prefixed, so code 42 with message "Denied" gives "42, Denied". String.valueOf turns a null
     * message into "null".
     */
    protected void dispatchError(Error_ error, Call<ResponseBody> call) {
        boolean handledByBooleanCallback;

        if (error.getCode() == -1){
            handledByBooleanCallback = error(String.valueOf(error.getMessage()));
        }
        else {
            handledByBooleanCallback = error(
                    error.getCode() + ", " + error.getMessage()
            );
        }

        // Because of the short-circuit, error(Error_) is only called when the string hook returned
        // false; the event records whether either hook handled the error.
        ApiErrorOccurred_.create(error, handledByBooleanCallback || error(error)).postEvent();
    }

    public abstract void success(T t);

    public T convert(String responseBodyAsString){
        return null;
    }

    public void finished(Call<ResponseBody> call) {
        // Override in child classes...
    }

    /**
     * Subclasses return true to mark the error as handled, which is recorded in the posted event.
     */
    public boolean error(String errorMessage){
        return false;
    }

    public boolean error(Error_ error) {
        return false;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Non-null only for a certificate path failure; the chain is logged and the exception
        // recorded before the error is built.
        String debugInfo = getDebugInfoForCertPathValidationException(t);
        if (debugInfo != null) {
            FirebaseCrashlytics.getInstance().log(debugInfo);
            FirebaseCrashlytics.getInstance().recordException(t);
        }

        Error_ error = new Error_();
        error.setMessage(t.getMessage());
        error.setCode(-1);
        error.setUrl(call.request().url().toString());
        error.setDebugInfo(debugInfo);

        // No need to show the error popup if the call has been cancelled
        if (!call.isCanceled()) {
            dispatchError(error, call);
        }
        // finished still runs for cancelled calls, even though no error is dispatched for them.
        finished(call);
    }

    /**
     * Requires t's cause to be a CertificateException whose own cause is a
     * CertPathValidatorException, and returns null otherwise. The result looks like "CertPath: [{
     * subject: ... },{ subject: ... } ] indexOfFailedCert: 1".
     */
    private String getDebugInfoForCertPathValidationException(Throwable t) {
        if (t.getCause() == null || !(t.getCause() instanceof CertificateException) || t.getCause().getCause() == null) {
            return null;
        }

        Throwable causeOfCause = t.getCause().getCause();
        if (causeOfCause instanceof CertPathValidatorException) {
            CertPathValidatorException cpve = (CertPathValidatorException) causeOfCause;

            // Position in the path of the certificate that failed validation, or -1 when the
            // exception names none.
            int indexOfFailedCert = cpve.getIndex();

            StringBuilder sb = new StringBuilder().append("CertPath: [");
            for (Certificate certificate : cpve.getCertPath().getCertificates()) {
                // The cast assumes every certificate in the path is X.509.
                X509Certificate cert = (X509Certificate) certificate;
                String subject = cert.getSubjectDN().getName();
                String issuerDN = cert.getIssuerDN().getName();
                Date notBefore = cert.getNotBefore();
                Date notAfter = cert.getNotAfter();

                sb.append("{ subject: ").append(subject)
                        .append(" ; issuerDN: ").append(issuerDN)
                        .append(" ; notBefore: ").append(notBefore)
                        .append(" ; notAfter: ").append(notAfter)
                        .append(" },");
            }
            // remove the last comma
            int lastCommaIndex = sb.lastIndexOf(",");
            // Subject names may contain commas, but the last comma is always the one appended
            // after the final entry; an empty path leaves no comma at all, giving -1, which this
            // guard skips.
            if (lastCommaIndex > 0) {
                sb.delete(lastCommaIndex, lastCommaIndex + 1);
            }
            sb.append(" ]");
            sb.append(" indexOfFailedCert: ").append(indexOfFailedCert);
            return sb.toString();
        }
        return null;
    }
}
