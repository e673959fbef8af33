// Stand-in for the RPC library's response type of a service-id client.
package com.didichuxing.foundation.rpc;

public interface hundredsixtyijuwu {
}
