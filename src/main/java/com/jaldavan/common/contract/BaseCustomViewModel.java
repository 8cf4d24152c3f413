package com.jaldavan.common.contract;

/**
 * 数据实体的公共父类
 */
public class BaseCustomViewModel {
}
