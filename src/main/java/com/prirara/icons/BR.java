/*
 * Declares variable ids for binding; only _all exists, with id 0.
 */
package com.prirara.icons;

public class BR {
    public static final int _all = 0;
}
