package app.util;

import com.mineza.lib.db.entities.Person;

/** A person's name as lists show it. */
public final class NameFormatter {
    private NameFormatter() {
    }

    /** First names and last name, with a space between the parts that are set; "" for no person. */
    public static String fullName(Person person) {
        if (person == null) {
            return "";
        }
        String first = person.getFirstNames() == null ? "" : person.getFirstNames().trim();
        String last = person.getLastName() == null ? "" : person.getLastName().trim();
        return (first + " " + last).trim();
    }
}
