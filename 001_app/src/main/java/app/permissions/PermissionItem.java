package app.permissions;

/** A permission that a scoped grant can give: its bit and its name. */
public class PermissionItem {
    private final long permission;
    private final String label;

    public PermissionItem(long permission, String label) {
        this.permission = permission;
        this.label = label;
    }

    public long getPermission() {
        return permission;
    }

    public String getLabel() {
        return label;
    }
}
