package com.mineza.lib.db.entities

/** A person as the people list shows it. */
open class PersonWithDisplayDetails : Person()
