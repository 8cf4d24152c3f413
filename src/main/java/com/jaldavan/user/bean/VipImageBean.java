package com.jaldavan.user.bean;

public class VipImageBean {

    public int index; // 图片位置
    /**
     * up_state 2 marks a saved upload; type 1 marks the add-image slot rather than a photo.
     */
    public int up_state=0; // 0 未开始 1 上传中 2 上传完成 状态 用来记录提交后台保存的状态
    public int type=0; // 0 已有图片 1 添加图片
    public String localFilePath; // 本地文件路径
    public String aLiImgUrl; // 阿里OSS请求路径
    public String fileName;  // 阿里OSS fileName
    public int progress = 0; // 上传进度
    public boolean isFormAli  = false;// 是否是阿里地址
}
