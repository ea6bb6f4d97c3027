/*
 * Contract for requests that carry a list of sort strings, plus its parameter name.
 */
package com.cyvimex.protocolapi.request;

import java.util.List;

public interface Sortable {
    String SORT_PARAMETER = "sort[]";

    List<String> getSorts();
}
