// Stand-in for the RPC library's service marker under its plain name (same thing as hundredsixtyommcambl).
package com.didichuxing.foundation.rpc;

public interface RpcService extends hundredsixtyommcambl {

    interface Callback<T> extends hundredsixtyommcambl.hundredsixtyrwjiv_2<T> {
    }
}
