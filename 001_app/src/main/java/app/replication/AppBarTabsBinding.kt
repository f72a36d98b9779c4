/*
 * Enumerates the two AppBarTabsBinding modes: AUTO and MANUAL.
 */
package app.replication

enum class AppBarTabsBinding {

    AUTO,

    MANUAL

}
