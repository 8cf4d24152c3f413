/*
 * Describes a locally known game: id, logo, name, package name, file path, download URL and
 * version.
 */
package com.jaldavan.main.bean;

public class GameLocalBean {

    public String id;
    public String logo;
    public String gameName;
    public String packageName;
    public String gamePath;
    public String downLoadUrl;
    public String version;


}
