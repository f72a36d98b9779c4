package app.model;

/** The state of a running job as a list row shows it: a status and, while running, its progress. */
public class ProgressState {
    public static final int STATUS_QUEUED = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_FAILED = 4;

    private final int status;
    /** Percent done, 0 to 100, or -1 when unknown. */
    private final int progress;

    public ProgressState(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
