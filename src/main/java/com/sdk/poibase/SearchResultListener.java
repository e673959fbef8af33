package com.sdk.poibase;

import com.sdk.poibase.model.search.SearchResult;

/**
 * 搜索结果
 */
public interface SearchResultListener {
    /**
     * 搜索结果。
     *
     * @param result 搜索的结果。
     */
    void onSearchResult(SearchResult result);
}
