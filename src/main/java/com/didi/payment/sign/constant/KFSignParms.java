package com.didi.payment.sign.constant;

import java.io.Serializable;

/**
 * Params handed to the sign pages; Serializable so they ride in the launch Intent.
 */
public class KFSignParms implements Serializable {
}
