// Stand-in for the payment page SDK's result codes: only CANCEL (2), the page closed without paying.
package com.fin.pay.pay.model.pay;

public enum FinPaySDKCode {
    CANCEL(2);

    private final int code;

    FinPaySDKCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
