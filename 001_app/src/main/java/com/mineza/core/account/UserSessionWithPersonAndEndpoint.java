package com.mineza.core.account;

import com.mineza.lib.db.entities.Person;

/** A user session with its person and the endpoint it belongs to. */
public class UserSessionWithPersonAndEndpoint {
    private Person person;
    private Endpoint endpoint;

    public UserSessionWithPersonAndEndpoint() {
    }

    public UserSessionWithPersonAndEndpoint(Person person, Endpoint endpoint) {
        this.person = person;
        this.endpoint = endpoint;
    }

    public Person getPerson() {
        return person;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }
}
