/*
 * Splits a URL's query into decoded name/value pairs and keeps them in their original order.
 */
package com.fenrivel.utils.helpers;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UriParse {

    /**
     * The URL's query as decoded name/value pairs; a name without '=' maps to "".
     */
    public Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> pairs = new LinkedHashMap<>();
        String query = url.getQuery();
        if (query == null) {
            return pairs;
        }
        for (String pair : query.split("&")) {
            int idx = pair.indexOf('=');
            // "a=1" splits at the first '=', while "flag" or "=x" (index 0) keeps the whole text
            // as the name with an empty value; a later duplicate name overwrites an earlier one.
            String name = URLDecoder.decode(idx > 0 ? pair.substring(0, idx) : pair, "UTF-8");
            String value = idx > 0 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : "";
            pairs.put(name, value);
        }
        return pairs;
    }
}
