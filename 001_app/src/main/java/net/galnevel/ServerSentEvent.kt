/*
 * Holds one event's id, name and data and parses it from semicolon-separated text.
 */
package net.galnevel

class ServerSentEvent(
    val id: String,
    val event: String,
    val data: String
)
{
    override fun toString(): String {
        return "DoorServerSentEvent id='$id' event='$event' data='$data'"
    }

    companion object Parser {
        fun parse(str: String): ServerSentEvent {
            // The limit of three keeps later semicolons in the data, so "7;open;a;b" gives data
            // "a;b"; fewer than two semicolons throw.
            val parts = str.split(';', limit = 3)
            if (parts.size != 3) {
                throw IllegalArgumentException("DoorServerSentEvent parse: must have three parts - id;event;data")
            }

            return ServerSentEvent(parts[0], parts[1], parts[2])
        }
    }
}
