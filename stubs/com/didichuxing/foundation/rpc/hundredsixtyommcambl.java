// Stand-in for the RPC library's service marker and result callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Marker of an RPC service interface; hundredsixtyemjeq builds its implementation. */
public interface hundredsixtyommcambl {

    /** Result of one call: the decoded reply, or the transport / status / parse failure. */
    interface hundredsixtyrwjiv_2<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
