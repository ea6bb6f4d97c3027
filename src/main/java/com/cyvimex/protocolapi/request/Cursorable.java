/*
 * Contract for cursor-paged requests, with the query parameter names they use.
 */
package com.cyvimex.protocolapi.request;

public interface Cursorable {
    String CURSOR_PARAMETER = "cursor";
    String PAGE_SIZE_PARAMETER = "pageSize";

    String getCursor();

    int getPageSize();
}
