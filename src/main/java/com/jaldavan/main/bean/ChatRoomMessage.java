package com.jaldavan.main.bean;

/**
 * 描述：聊天室消息bean
 */
public class ChatRoomMessage {

    /**
     * userId : 12
     * amount : 谁倒闭啊
     * content : 1121
     * type : 1211
     */

    public String userId;
    /**
     * amount and type are Strings; the sample shows amount holding free text.
     */
    public String amount;
    public String content;
    public String type;
}
