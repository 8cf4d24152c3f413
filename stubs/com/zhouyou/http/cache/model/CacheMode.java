// Stand-in for RxEasyHttp's cache modes (not served): only the mode the app sets.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** No cache of the library's own: every request goes to the network. */
    DEFAULT
}
