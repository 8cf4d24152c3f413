/*
 * Holds two public string constants so callers share identical literals.
 */
package com.jaldavan.main.constant;

public class TalkConstant {
    public static final String WEB_ERROR = "web_game_error";
    public static final String WEB_PRIZE = "web_prize";
}
