// Stand-in for the 7moor IM SDK (com.moor.imkf): answer of a customer-service request.
package com.moor.imkf.http;

public interface HttpResponseListener {
    void onSuccess(String responseStr);

    void onFailed();
}
