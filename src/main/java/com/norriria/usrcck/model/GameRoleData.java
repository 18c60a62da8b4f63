/*
 * Holds a role as a string map keyed by the platform's field names: setters put into it, getters
 * read from it, and toMap hands out a copy for requests. Only fields that were set appear in the
 * map, and the getter of an unset field returns null. No method removes a key, and passing null to
 * a setter stores a null value under that key.
 */
package com.norriria.usrcck.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A game role as the channel's SDK sends it to the platform, kept under the platform's field names.
 */
public class GameRoleData {
    /**
     * HashMap keeps no order, so the key order in toMap and in logged requests can vary between
     * runs.
     */
    private final Map<String, String> fields = new HashMap<>();

    /** A copy of every field that was set. */
    public Map<String, String> toMap() {
        // A new map, so NorriRiaManager can add userId and order keys to a recharge request
        // without touching this role.
        return new HashMap<>(fields);
    }

    public String getServerId() {
        return fields.get("serverId");
    }

    public void setServerId(String serverId) {
        fields.put("serverId", serverId);
    }

    /**
     * Several fields have only setters: they reach the platform through toMap, but ProxyRole never
     * reads them.
     */
    public void setServerName(String serverName) {
        fields.put("serverName", serverName);
    }

    public String getRoleId() {
        return fields.get("roleId");
    }

    public void setRoleId(String roleId) {
        fields.put("roleId", roleId);
    }

    public String getRoleName() {
        return fields.get("roleName");
    }

    public void setRoleName(String roleName) {
        fields.put("roleName", roleName);
    }

    public String getRoleLevel() {
        return fields.get("roleLevel");
    }

    public void setRoleLevel(String roleLevel) {
        fields.put("roleLevel", roleLevel);
    }

    public void setRoleBalance(String roleBalance) {
        fields.put("roleBalance", roleBalance);
    }

    public void setPartyRoleId(String partyRoleId) {
        fields.put("partyRoleId", partyRoleId);
    }

    public void setRolePower(String rolePower) {
        fields.put("rolePower", rolePower);
    }

    public void setVipLevel(String vipLevel) {
        fields.put("vipLevel", vipLevel);
    }

    public void setRoleGender(String roleGender) {
        fields.put("roleGender", roleGender);
    }

    public void setPartyName(String partyName) {
        fields.put("partyName", partyName);
    }

    public void setProfessionId(String professionId) {
        fields.put("professionId", professionId);
    }

    public void setProfession(String profession) {
        fields.put("profession", profession);
    }

    public void setFriendList(String friendList) {
        fields.put("friendList", friendList);
    }

    public String getEventName() {
        return fields.get("eventName");
    }

    /**
     * ProxyRole passes eventName on to the plugins; FiveEE588Test expects, for example, eventName
     * 2 for a host dataType of 1.
     */
    public void setEventName(String eventName) {
        fields.put("eventName", eventName);
    }
}
