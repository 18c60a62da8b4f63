package com.n7277p.sdk.open;

import java.util.HashMap;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class N7277OrderInfo {
    public String orderID, productId, productName, productDesc, price, buyNum, coinNum;
    public String serverId, serverName, roleId, roleName, roleLevel, vip;
    public HashMap<String, Object> extensionMap = new HashMap<>();

    public String getOrderID() { return orderID; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public String getPrice() { return price; }
    public String getBuyNum() { return buyNum; }
    public String getCoinNum() { return coinNum; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getVip() { return vip; }
    public HashMap<String, Object> getExtensionMap() { return extensionMap; }

    @Override
    public String toString() {
        return "N7277OrderInfo{orderID=" + orderID + ", productId=" + productId + ", price=" + price
                + ", buyNum=" + buyNum + ", roleId=" + roleId + ", extensionMap=" + extensionMap + "}";
    }
}
