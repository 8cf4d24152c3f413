/*
 * Integer view-type constants that multi-type list adapters can switch on; each name has its own
 * distinct value.
 */
package com.jaldavan.user.adapter;

public interface NormalItemType {


    int BANNER_VIEW = 1;


    int ITEM_VIEW = 2;

    int ITEM_CASH_RECORD = 3;

    int ITEM_TICKET_RECORD = 4;

    int ITEM_COIN_RECORD = 5;

    int ITEM_THIRD_APP_TYPE0 = 6;

    int ITEM_THIRD_APP_TYPE1 = 7;

    int ITEM_THIRD_APP_TYPE2 = 8;

    int ITEM_RANK1 = 11;
    int ITEM_RANK2 = 12;
    int ITEM_RANK3 = 13;


}
