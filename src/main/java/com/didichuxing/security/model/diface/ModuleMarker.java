/*
 * Empty marker class for this package, with a private constructor that blocks instantiation.
 */
package com.didichuxing.security.model.diface;

public final class ModuleMarker {
  private ModuleMarker() {}
}
