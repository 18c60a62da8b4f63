/*
 * Captures, at construction, the five GameRoleData fields that the ad-attribution plugins read, as
 * final public fields; later changes to the GameRoleData do not reach it.
 */
package com.norriria.proxy;

import com.norriria.usrcck.model.GameRoleData;

/**
 * A game role as the ad-attribution plugins get it.
 */
public class ProxyRole {
    public final String serverId;
    public final String roleId;
    public final String roleName;
    public final String roleLevel;
    public final String eventName;

    public ProxyRole(GameRoleData data) {
        serverId = data.getServerId();
        roleId = data.getRoleId();
        roleName = data.getRoleName();
        roleLevel = data.getRoleLevel();
        eventName = data.getEventName();
    }
}
