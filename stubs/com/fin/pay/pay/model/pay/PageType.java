// Stand-in for the payment page SDK's page types: only UNKNOW (0) is named by the app.
package com.fin.pay.pay.model.pay;

public enum PageType {
    UNKNOW(0);

    private final int type;

    PageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
