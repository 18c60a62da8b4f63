package com.n7277p.sdk.open;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class N7277RoleInfo {
    public String dataType, serverID, serverName, roleID, roleName, roleLevel, balance, partyId, partyName;
    public String power, vipLv, gender, occupationId, occupationName;

    public String getDataType() { return dataType; }
    public String getServerID() { return serverID; }
    public String getServerName() { return serverName; }
    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getBalance() { return balance; }
    public String getPartyId() { return partyId; }
    public String getPartyName() { return partyName; }
    public String getPower() { return power; }
    public String getVipLv() { return vipLv; }
    public String getGender() { return gender; }
    public String getOccupationId() { return occupationId; }
    public String getOccupationName() { return occupationName; }
}
