/*
 * Holds one feed post: author id, nickname, avatar, sex and membership flags, text, location,
 * media list, and like state and count. sourceType is a String, so compare it with "0" or "1", not
 * with ints.
 */
package com.jaldavan.user.bean;

import com.jaldavan.main.bean.ImageItemBean;

import java.util.List;

public class DynamicItemBean {
    public String userId; // 用户id
    public String nikeName; // 用户昵称
    public String dynamicId; // 动态id
    public String sourceType; // 资源类型 0-图片 1-视频;
    public List<ImageItemBean> sourceList; // 资源列表
    public String headPhoto;
    public long issueTime;
    public int sex;
    public int isMember;
    public int isAttention;
    public int likeState;
    public int likeNum;
    public String imId;
    public String content;
    public String location;

}
