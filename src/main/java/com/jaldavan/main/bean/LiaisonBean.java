package com.jaldavan.main.bean;

/**
 * 描述：关联公会
 */
public class LiaisonBean {

    /**
     * userId : 12
     * headPhoto : http://
     * sex : 1
     * nickName : 公会id
     * isFollow : 1
     * isFriend : 1
     */

    public String userId;
    public String headPhoto;
    /**
     * sex, isFollow and isFriend are int codes; the sample uses 1.
     */
    public int sex;
    public String nickName;
    public int isFollow;
    public int isFriend;
}
