package com.jaldavan.user.config;

public interface BuildConfig {
    String AUTH_SECRET = "YOUR_AUTH_SECRET";
}
