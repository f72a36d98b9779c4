package com.mineza.core.account;

/** A user session with its person and the endpoint it belongs to. */
public class UserSessionWithPersonAndEndpoint {
}
