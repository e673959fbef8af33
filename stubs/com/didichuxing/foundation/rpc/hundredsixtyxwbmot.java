// Stand-in for the RPC library's service-id client over a request and a response type.
package com.didichuxing.foundation.rpc;

public interface hundredsixtyxwbmot<Q extends hundredsixtygeeidq, S extends hundredsixtyijuwu> {
}
