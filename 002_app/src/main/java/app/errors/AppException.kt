/*
 * Defines an application exception that carries only a message, never a cause.
 */
package app.errors

class AppException(message: String) : Exception(message)
