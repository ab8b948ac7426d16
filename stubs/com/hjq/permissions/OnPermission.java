// Stand-in for XXPermissions (com.hjq.permissions), older API generation: request result.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all permissions are granted; {@code all} tells whether every one is. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions are denied; {@code never} tells whether one is denied for good. */
    void noPermission(List<String> denied, boolean never);
}
