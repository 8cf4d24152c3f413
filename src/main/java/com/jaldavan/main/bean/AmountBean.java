/*
 * Carries a single float amount value and has no other fields.
 */
package com.jaldavan.main.bean;

public class AmountBean {

    public float amount;
}
