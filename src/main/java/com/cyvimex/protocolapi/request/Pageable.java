/*
 * Contract for page-numbered requests; it uses the same page-size parameter name as Cursorable.
 */
package com.cyvimex.protocolapi.request;

public interface Pageable {
    String PAGE_PARAMETER = "page";
    String PAGE_SIZE_PARAMETER = "pageSize";

    int getPage();

    int getPageSize();
}
