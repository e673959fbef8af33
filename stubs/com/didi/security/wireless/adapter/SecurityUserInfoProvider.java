// Stand-in for the wireless security SDK: the user-info callback the host hands to SecurityAdapter.init.
package com.didi.security.wireless.adapter;

public interface SecurityUserInfoProvider {

    void onInit(int code);

    String getPhone();

    String getUid();

    String getTicket();
}
