/*
 * Stand-in for XXPermissions' result callback (not served; old pre-10 API).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted: the permissions granted; all: whether every requested one was granted. */
    void hasPermission(List<String> granted, boolean all);

    /** denied: the permissions refused; never: one of them was refused for good. */
    void noPermission(List<String> denied, boolean never);
}
