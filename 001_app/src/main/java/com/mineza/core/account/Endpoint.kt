package com.mineza.core.account

/** A server the app signs in to, by its URL. */
class Endpoint(var url: String? = null)
