/*
 * Data dictionary grouped by category, where every field is a list of TypeBean entries with name,
 * code, seq and typeCode. The field names mix camelCase and underscores and are kept as they
 * stand.
 */
package com.jaldavan.main.bean;

import java.util.List;

/**
 * 描述：数据字典
 */
public class SystemDictBean {
    public List<TypeBean> aliPay_state;
    public List<TypeBean> wxPay_state;
    public List<TypeBean> gameType;
    public List<TypeBean> game_sports_remark;//大亨提现说明
    public List<TypeBean> game_hall_score;//大厅分数公示
    public List<TypeBean> game_common_url;//常用链接
    public List<TypeBean> prizeCategory;//商品类型
    public List<TypeBean> prizeTime;//商品领取时间描述
    public List<TypeBean> look_video_source;//广告来源
    public List<TypeBean> ticketType;//门票价格选择
}
