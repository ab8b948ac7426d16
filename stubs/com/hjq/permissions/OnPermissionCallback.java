// Stand-in for XXPermissions (com.hjq.permissions), newer API generation: request result.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all permissions are granted; {@code all} tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; {@code never} tells whether one is denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
