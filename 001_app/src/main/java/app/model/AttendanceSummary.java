package app.model;

/** The attendance of one course session: how many were present, partly present and absent. */
public class AttendanceSummary {
    private final int present;
    private final int partial;
    private final int absent;

    public AttendanceSummary(int present, int partial, int absent) {
        this.present = present;
        this.partial = partial;
        this.absent = absent;
    }

    public int getPresent() {
        return present;
    }

    public int getPartial() {
        return partial;
    }

    public int getAbsent() {
        return absent;
    }
}
