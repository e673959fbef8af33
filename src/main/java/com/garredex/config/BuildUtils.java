/*
 * Private constructor blocks instantiation; the class declares no other members.
 */
package com.garredex.config;

public final class BuildUtils {

    private BuildUtils(){}

}
