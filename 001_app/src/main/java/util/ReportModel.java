package util;

/** A report as a report screen shows it. */
public interface ReportModel {
    com.mineza.lib.db.entities.Report getReport();
}
