package com.mb.pay.alipay;

import com.mb.pay.IPay;

/**
 * Alipay payload: the signed order string the server returned.
 */
public class AliPayImpl implements IPay {

    private String payForm;

    public String getPayForm() {
        return payForm;
    }

    public void setPayForm(String payForm) {
        this.payForm = payForm;
    }
}
