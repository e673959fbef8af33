// Stand-in for the RPC library's request type of a service-id client.
package com.didichuxing.foundation.rpc;

public interface hundredsixtygeeidq {
}
