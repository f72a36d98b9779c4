package app.resultset

import java.sql.ResultSet

/**
 * Moves through every remaining row of the result set and returns what [block] makes of each.
 */
fun <R> ResultSet.mapRows(block: (ResultSet) -> R): List<R> {
    val rows = mutableListOf<R>()
    while (next()) {
        rows += block(this)
    }
    return rows
}
