/*
 * A mutable bean for one order, from which SdkShowRecharge builds the platform request and the
 * plugins' pay report. The string fields stay null and amount and count stay 0 until they are set.
 */
package com.norriria.usrcck.model;

/**
 * An order as the channel's SDK sends it to the platform's cashier.
 */
public class OrderInfo {
    private String cpOrderID;
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private String extrasParams;
    /**
     * Sent to the platform as String.valueOf(amount), so 12.5 becomes "12.5"; Baidu multiplies it
     * by 100 and rounds, so 6.5 becomes 650.
     */
    private double amount;
    /**
     * Goes into the platform request only; the plugins' pay report receives neither count nor
     * goodsDesc.
     */
    private int count;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
