/*
 * Builds the queries that fetch administrative boundary data (autonomous communities, provinces,
 * comarques, municipalities and their links) and registers them on the request held by a
 * `Consulta`. Each SQL text is looked up in the session by the database name, so each database
 * type supplies its own statement for the same command. For databases other than Access, every
 * command gets the same parameter list: the last-update timestamp in, and a cursor out. The
 * command names are the keys that `ConstrueixModulLimitsAdministratius` later passes to
 * `retornaDades` to read each result.
 */
package PeldeNix;

import MSIPANBD.Consulta;

import MSIPANGeneral.SessioSIPAN;

import java.sql.Timestamp;
import java.util.ArrayList;

public class ConsultaLimitsAdministratius {

    private Consulta consulta;

    public ConsultaLimitsAdministratius(Consulta consulta) {
        this.consulta = consulta;
    }

    /**
     * Afegeix totes les peticions relacionades amb els límits administratius
     *
     * @param timestamp Data de l'última actualització de la base de dades local
     * utilitzada per obtenir les dades noves
     */
    public void afegirConsultesLimitsAdministratius(Timestamp timestamp) {
        String nomBD = consulta.getNomBD();

        String select;

        // Each entry is itself a list of value, name and direction. The one list is shared by all
        // six commands, so they all take identical parameters. With Access it stays empty.
        ArrayList parSortida = new ArrayList();
        ArrayList param = new ArrayList();

        // Access no rep paràmetres
        if (!nomBD.equalsIgnoreCase("Access")) {
            // Data de l'última actualització
            param.add(timestamp);
            param.add("timestamp");
            param.add("in");

            parSortida.add(param);

            // Resultats obtinguts
            param = new ArrayList();
            // A fresh list was assigned just before this, so the cursor fields don't append to the
            // timestamp entry. The cursor has no input value, so it gets null.
            param.add(null);
            param.add("cursor");
            param.add("out");

            parSortida.add(param);
        }

        // Comunitats autònomes
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesComunitatsAutonomes");
        // This key must match the name the builder reads back, or that data is never loaded.
        consulta.getPeticio().afegeixComanda("COMUNITATSAUTONOMES", select, parSortida);

        // Províncies
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesProvincies");
        consulta.getPeticio().afegeixComanda("PROVINCIES", select, parSortida);

        // Comarques
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesComarques");
        consulta.getPeticio().afegeixComanda("COMARQUES", select, parSortida);

        // Municipis
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesMunicipis");
        consulta.getPeticio().afegeixComanda("MUNICIPIS", select, parSortida);

        // Comarques en províncies
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesComarquesProvincies");
        consulta.getPeticio().afegeixComanda("GET_COMARQUES_PROVINCIES", select, parSortida);

        // Província en comunitats autònomes
        select = SessioSIPAN.getInstance().getSentenciaSQL(
                "MGeneral",
                "SIPAN.MGeneral.Consulta." + nomBD + ".tesProvinciesComunitats");
        consulta.getPeticio().afegeixComanda("GET_PROVINCIES_COMUNITAT", select, parSortida);
    }

}
