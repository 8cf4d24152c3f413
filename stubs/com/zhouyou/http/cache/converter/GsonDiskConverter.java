// Stand-in for RxEasyHttp's Gson disk-cache converter (not served). The stand-in keeps no disk cache
// (CacheMode.DEFAULT), so the converter only has to exist.
package com.zhouyou.http.cache.converter;

public class GsonDiskConverter {
}
