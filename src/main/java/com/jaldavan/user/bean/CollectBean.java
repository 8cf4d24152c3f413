/*
 * Holds one collected game entry. Every field is a String, including the numeric playNum,
 * createTime and gameWeight, so callers must parse them.
 */
package com.jaldavan.user.bean;

public class CollectBean {
    public String logo;//"/base/gameimg/7d991570ccfd49c8a6ff8afe849fe2b3.jpg",
    public String gameName;//"将军胜",
    public String gameCategory;//"111",
    public String playNum;//"100",
    public String sports;//"1",
    public String id;//"4d45f607a6744ad09db4acf4d99fd77c",
    public String bgLogo;//null,
    public String createTime;//1607403527120,
    public String recommend;//null,
    public String gameWeight;//651150
}
