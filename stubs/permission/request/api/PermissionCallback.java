// Replacement for the permission-request library (permission.request.api): the result of a request.
package permission.request.api;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
