/*
 * Receives one sign-in outcome: a profile, a cancellation, or error text.
 */
package com.lanbetra.relationship.share;

public interface LoginCallback {
    void onSuccess(AuthorResult result);
    void onCancel();
    void onError(String errorDesc);
}
