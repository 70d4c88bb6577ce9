/*
 * Agenda entity read by Jackson with unknown keys skipped; it adds nothing to MyAgendaBase, and
 * its constructors only forward their arguments.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAgenda extends MyAgendaBase {

    public MyAgenda() {
    }

    public MyAgenda(Long id) {
        super(id);
    }

    public MyAgenda(Long id, String driver, String help, Boolean raz) {
        super(id, driver, help, raz);
    }

}
