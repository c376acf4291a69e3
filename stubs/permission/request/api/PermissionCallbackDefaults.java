// Replacement for the permission-request library (permission.request.api): the default denial handling callers may fall back on.
package permission.request.api;

import java.util.List;

public class PermissionCallbackDefaults {
    /** The default does nothing more; callers tell the user themselves. */
    public static void onDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }
}
