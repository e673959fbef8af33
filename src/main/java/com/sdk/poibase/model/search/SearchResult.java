package com.sdk.poibase.model.search;

/**
 * Empty class with no fields or methods.
 */
public class SearchResult {
}
