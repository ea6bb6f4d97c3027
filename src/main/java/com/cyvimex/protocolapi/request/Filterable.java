/*
 * Contract for requests that carry a list of filter strings, plus its parameter name.
 */
package com.cyvimex.protocolapi.request;

import java.util.List;

public interface Filterable {
    String FILTER_PARAMETER = "filter[]";

    List<String> getFilters();
}
