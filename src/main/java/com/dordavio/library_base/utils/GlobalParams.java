/*
 * Gives a set of string key-value parameters from addParams.
 */
package com.dordavio.library_base.utils;

import java.util.Map;

public interface GlobalParams {
    Map<String,String> addParams();
}
