/*
 * Splits the query part of a url into a map of names to values. Pairs are split on '&' and then on
 * '=' without URL decoding, and a later duplicate name overwrites an earlier one.
 */
package com.cydevex.app.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class UrlParams {

    // Returns the last '?'-separated segment of the url, or null if there is none
    public static String getQuerySegment(String url) {
        String query = null;
        // A null url throws NullPointerException here.
        url = url.trim();
        String[] querySegments = url.split("[?]");
        // For "a?b?c" the segments are a, b and c, and the loop leaves c. A url with no '?' or
        // ending in '?' yields null, since split drops trailing empty strings.
        if ((url.length() > 1) && (querySegments.length > 1)) {
            for (int i = 1; i < querySegments.length; i++) {
                query = querySegments[i];
            }
        }
        return query;
    }

    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        String query = getQuerySegment(url);

        if (query == null) {
            return params;
        }

        String[] queryData = query.split("[&]");

        for (String param : queryData) {
            String[] pair = param.split("[=]");

            // Only the text between the first and second '=' is kept: "k=a=b" stores k as a, and
            // "=v" stores an empty name with value v.
            if (pair.length > 1) {
                params.put(pair[0], pair[1]);
                continue;
            }

            // A bare "=" splits into no parts at all.
            if (pair.length > 0 && !"".equals(pair[0])) {
                // A name without a value, as in "flag" or "flag=", maps to the empty string, and
                // an empty pair from "a&&b" is skipped.
                params.put(pair[0], "");
            }
        }

        return params;
    }
}
