package com.didi.map.sdk.assistant.net.action;

/**
 * Result of a cross-component navigation action.
 */
public class ActionResult {
}
