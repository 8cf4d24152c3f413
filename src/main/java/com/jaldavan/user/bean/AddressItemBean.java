/*
 * Holds a receiver's name, mobile number and full address plus a record id. It is Serializable, so
 * it can travel in an Intent or Bundle.
 */
package com.jaldavan.user.bean;

import java.io.Serializable;

public class AddressItemBean implements Serializable {

    public String receiverName;
    public String receiverMobile;
    public String receiverProvince;
    public String receiverCity;
    public String receiverArea;
    public String receiverAddress;
    public String id;
}
