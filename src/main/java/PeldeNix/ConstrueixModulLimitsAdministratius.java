package PeldeNix;

import ValriRex.Comarca;
import ValriRex.ComunitatAutonoma;
import ValriRex.Municipi;
import ValriRex.Provincia;

import MSIPANBD.ConstrueixModul;

import MSIPANGeneral.CerquesArrayList;
import MSIPANGeneral.ComparadorClauString;
import MSIPANGeneral.ModulSIPAN;

import UtilitatsBD.Utilitats_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;

/**
 * Loads the administrative-limit tesaures of the module from the results of the commands
 * registered by ConsultaLimitsAdministratius. Each omple method reads its rows by command name, so
 * those names must match the ones used there.
 */
public class ConstrueixModulLimitsAdministratius {

    private ModulSIPAN modul;
    private ConstrueixModul construeixModul;

    public ConstrueixModulLimitsAdministratius(ModulSIPAN modul, ConstrueixModul construeixModul) {
        this.modul = modul;
        this.construeixModul = construeixModul;
    }

    /**
     * Omple el tesaure de comunitats autònomes des de la base de dades i
     * acutalitza/elimina els que ja hi són/no hi són
     */
    public void ompleComunitatsAutonomes() {
        Object[][] dades = Utilitats_2.retornaDades("COMUNITATSAUTONOMES",
                construeixModul.getPeticio());
        // Row 0 of dades is the header and the loops start at 1, so a length of 1 means no data
        // rows. Returning here leaves the module unmodified and deletes nothing, so an empty
        // result never empties the tesaure.
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        // Recull tots els objectes a eliminar
        Hashtable objectesEliminats = ConstrueixModul.omplirObjectesEliminats(
                modul.getObjectesTesaure("COMUNITATSAUTONOMES"));

        // Per a cada fila
        for (int i = 1; i < dades.length; i++) {
            String id = Utilitats_2.retornaValorString(dades, i, "Id");
            String nom = Utilitats_2.retornaValorString(dades, i, "NomComunitatAutonoma");

            ComunitatAutonoma comunitat = (ComunitatAutonoma) CerquesArrayList.getObjecteSIPANPerId(
                    modul.getObjectesTesaure("COMUNITATSAUTONOMES"), id);

            // An existing object is updated in place rather than replaced, so references held by
            // other objects stay valid.
            if (comunitat == null) {
                // No existeix --> es crea i s'insereix
                comunitat = new ComunitatAutonoma(id);
                modul.getTesaure("COMUNITATSAUTONOMES").add(comunitat);
            } else {
                // Ja existeix --> s'ha de treure dels objectes a eliminar
                objectesEliminats.remove(id);
            }

            comunitat.setNom(nom);
        }

        // Any id still in objectesEliminats had no row in this result, so it is removed. Objects
        // created in the loop were never in the set, because it was filled before the loop.
        ConstrueixModul.esborrarObjectesEliminats(modul.getObjectesTesaure("COMUNITATSAUTONOMES"),
                objectesEliminats);
    }

    /**
     * Omple el tesaure de províncies des de la base de dades i
     * actualitza/elimina les que ja hi són/no hi són
     */
    public void ompleProvincies() {
        Object[][] dades = Utilitats_2.retornaDades("PROVINCIES",
                construeixModul.getPeticio());
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        Hashtable objectesEliminats = ConstrueixModul.omplirObjectesEliminats(modul.getObjectesTesaure("PROVINCIES"));

        for (int i = 1; i < dades.length; i++) {
            String id = Utilitats_2.retornaValorString(dades, i, "IdProvincia");
            int codi = Utilitats_2.retornaValorInt(dades, i, "CodiProvincia");
            String nom = Utilitats_2.retornaValorString(dades, i, "NomProvincia");

            Provincia provincia = (Provincia) CerquesArrayList.getObjecteSIPANPerId(
                    modul.getObjectesTesaure("PROVINCIES"), id);

            // If the data repeats an id, the second row finds the object created by the first one
            // and overwrites its fields.
            if (provincia == null) {
                provincia = new Provincia(id);
                modul.getTesaure("PROVINCIES").add(provincia);
            } else {
                objectesEliminats.remove(id);
            }

            provincia.setCodi(codi);
            provincia.setNom(nom);
        }

        ConstrueixModul.esborrarObjectesEliminats(modul.getObjectesTesaure("PROVINCIES"),
                objectesEliminats);
    }

    /**
     * Omple el tesaure de comarques des de la base de dades i
     * actualitza/elimina les que ja hi són/no hi són
     */
    public void ompleComarques() {
        Object[][] dades = Utilitats_2.retornaDades("COMARQUES",
                construeixModul.getPeticio());
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        Hashtable objectesEliminats = ConstrueixModul.omplirObjectesEliminats(modul.getObjectesTesaure("COMARQUES"));

        for (int i = 1; i < dades.length; i++) {
            String idComarca = Utilitats_2.retornaValorString(dades, i,
                    "IdComarca");
            String codiComarca = Utilitats_2.retornaValorString(dades, i,
                    "CodiComarca");
            String nomComarca = Utilitats_2.retornaValorString(dades, i,
                    "NomComarca");

            Comarca comarca = (Comarca) CerquesArrayList.getObjecteSIPANPerId(
                    modul.getObjectesTesaure("COMARQUES"), idComarca);

            if (comarca == null) {
                comarca = new Comarca(idComarca);
                modul.getTesaure("COMARQUES").add(comarca);
            } else {
                objectesEliminats.remove(idComarca);
            }

            comarca.setCodiComarca(codiComarca);
            comarca.setNom(nomComarca);
        }

        ConstrueixModul.esborrarObjectesEliminats(modul.getObjectesTesaure("COMARQUES"),
                objectesEliminats);
    }

    /**
     * Complenta el tesaure de comunitats autònomes amb les províncies
     * que hi pertanyen
     */
    public void ompleProvinciesComunitatAutonoma() {
        // The lookups search the tesaures filled by ompleComunitatsAutonomes and ompleProvincies,
        // so those must run first.
        Object[][] dades = Utilitats_2.retornaDades("GET_PROVINCIES_COMUNITAT",
                construeixModul.getPeticio());
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        // The previous row's objects are reused only when consecutive rows share an id. Rows
        // grouped by id therefore skip most searches, and each search sorts the whole list.
        ComunitatAutonoma comunitat = null;
        Provincia provincia = null;
        for (int i = 1; i < dades.length; i++) {
            String idComunitat = Utilitats_2.retornaValorString(dades, i,
                    "IdComunitatAutonoma");
            String idProvincia = Utilitats_2.retornaValorString(dades, i,
                    "idProvincia");

            // Intenta optimitzar la cerca de comunitat i província, si es
            // repeteixen a les següents iteracions
            if (comunitat == null || !idComunitat.equals(comunitat.getIdString())) {
                comunitat = getComunitat(modul.getObjectesTesaure("COMUNITATSAUTONOMES"), idComunitat);
            }
            if (provincia == null || !idProvincia.equals(provincia.getIdString())) {
                provincia = getProvincia(modul.getObjectesTesaure("PROVINCIES"), idProvincia);
            }

            // The contains check stops a rerun or a repeated row from adding the same provincia twice.
            if (!comunitat.getProvincies().contains(provincia)) {
                comunitat.getProvincies().add(provincia);
            }
        }
    }

    /**
     * Complenta el tesaure de província amb les comarques que hi pertanyen i
     * viceversa
     */
    public void ompleComarquesProvincies() {
        Object[][] dades = Utilitats_2.retornaDades("GET_COMARQUES_PROVINCIES",
                construeixModul.getPeticio());
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        Comarca comarca = null;
        Provincia provincia = null;
        for (int i = 1; i < dades.length; i++) {
            String idComarca = Utilitats_2.retornaValorString(dades, i,
                    "IdComarca");
            String idProvincia = Utilitats_2.retornaValorString(dades, i,
                    "idProvincia");

            // Intenta optimitzar la cerca de comarca i província, si es
            // repeteixen a les següents iteracions
            if (comarca == null || !idComarca.equals(comarca.getIdString())) {
                comarca = getComarca(modul.getObjectesTesaure("COMARQUES"), idComarca);
            }
            if (provincia == null || !idProvincia.equals(provincia.getIdString())) {
                provincia = getProvincia(modul.getObjectesTesaure("PROVINCIES"), idProvincia);
            }

            // The link is kept in both directions. The contains checks stop a rerun or a repeated
            // row from adding the same pair twice.
            if (!provincia.getComarques().contains(comarca)) {
                provincia.getComarques().add(comarca);
            }

            if (!comarca.getProvincia().contains(provincia)) {
                comarca.getProvincia().add(provincia);
            }
        }
    }

    /**
     * Omple el tesaure de municipis des de la base de dades i
     * actualitza/elimina els que ja hi són/no hi són
     */
    public void ompleMunicipis() {
        Object[][] dades = Utilitats_2.retornaDades("MUNICIPIS",
                construeixModul.getPeticio());
        if (dades == null || dades.length == 1) {
            return;
        }

        modul.setModificat(true);

        Hashtable objectesEliminats = ConstrueixModul.omplirObjectesEliminats(modul.getObjectesTesaure("MUNICIPIS"));

        for (int i = 1; i < dades.length; i++) {
            String idMunicipi = Utilitats_2.retornaValorString(dades, i,
                    "IdMunicipi");
            String codiINE = Utilitats_2.retornaValorString(dades, i, "CodiINE");
            Date dataMunicipi = Utilitats_2.retornaValorDate(dades, i,
                    "DataMunicipi");
            String nomMunicipi = Utilitats_2.retornaValorString(dades, i,
                    "NomMunicipi");
            Double areaOficial = Utilitats_2.retornaValorDouble(dades, i,
                    "AreaOficial");
            Double areaReal = Utilitats_2.retornaValorDouble(dades, i,
                    "AreaReal");
            String idComarca = Utilitats_2.retornaValorString(dades, i,
                    "IdComarca");
            String idProvincia = Utilitats_2.retornaValorString(dades, i,
                    "IdProvincia");

            // Either lookup returns null for an id that is not in its tesaure, and the municipi
            // then gets a null comarca or provincia. ompleComarques and ompleProvincies must run
            // before this method.
            Comarca comarca = getComarca(modul.getObjectesTesaure("COMARQUES"), idComarca);
            Provincia provincia = getProvincia(modul.getObjectesTesaure("PROVINCIES"), idProvincia);

            Municipi municipi = (Municipi) CerquesArrayList.getObjecteSIPANPerId(
                    modul.getObjectesTesaure("MUNICIPIS"), idMunicipi);

            if (municipi == null) {
                municipi = new Municipi(idMunicipi);
                modul.getTesaure("MUNICIPIS").add(municipi);
            } else {
                objectesEliminats.remove(idMunicipi);
            }

            municipi.setCodiINE(codiINE);
            municipi.setData(dataMunicipi);
            municipi.setNom(nomMunicipi);
            municipi.setAreaOficial(areaOficial);
            municipi.setAreaReal(areaReal);
            municipi.setComarca(comarca);
            municipi.setProvincia(provincia);

            // Only the comarca gets a back-reference to the municipi. The contains check keeps
            // reruns from listing it twice.
            if (comarca != null && !comarca.getMunicipis().contains(municipi)) {
                comarca.getMunicipis().add(municipi);
            }
        }

        ConstrueixModul.esborrarObjectesEliminats(modul.getObjectesTesaure("MUNICIPIS"),
                objectesEliminats);
    }

    /**
     * Busca una comunitat autònoma en el tesaure a través del seu id
     *
     * @param comunitats Array amb tot el tesaure de comunitats autònomes
     * @param id Id de la comunitat que volem trobar
     * @return La comunitat que volem trobar si la troba, null si no la troba
     */
    public static ComunitatAutonoma getComunitat(ArrayList comunitats, String id) {
        // This probe object carries only the id for ComparadorClauString. Its other fields are
        // placeholders.
        ComunitatAutonoma com = new ComunitatAutonoma(id, "", null);
        ComunitatAutonoma comACercar = null;

        try {
            // This call sorts the caller's tesaure list in place, which reorders it. binarySearch
            // needs the list sorted with this same comparator.
            Collections.sort(comunitats, new ComparadorClauString());
            // On a miss, binarySearch returns a negative insertion point, for example -1 for an id
            // below every key. get then throws, and the catch turns the miss into a printed
            // message and a null return.
            comACercar = (ComunitatAutonoma) comunitats.get(Collections.binarySearch(
                    comunitats, com, new ComparadorClauString()));
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return comACercar;
    }

    /**
     * Busca una comarca en el tesaure a través del seu id
     *
     * @param comarques Array amb tot el tesaure de comarques
     * @param id Id de la comarca que volem trobar
     * @return La comarca que volem trobar si la troba, null si no la troba
     */
    public static Comarca getComarca(ArrayList comarques, String id) {
        Comarca com = new Comarca(id, "", null);
        Comarca comACercar = null;

        try {
            Collections.sort(comarques, new ComparadorClauString());
            comACercar = (Comarca) comarques.get(Collections.binarySearch(
                    comarques, com, new ComparadorClauString()));
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return comACercar;
    }

    /**
     * Busca una província en el tesaure a través del seu id
     *
     * @param provincies Array amb tot el tesaure de províncies
     * @param id Id de la província que volem trobar
     * @return La provínvia que volem trobar si la troba, null si no la troba
     */
    public static Provincia getProvincia(ArrayList provincies, String id) {
        // The code -1 only fills the constructor. The search compares by key.
        Provincia prov = new Provincia(id, -1, null);
        Provincia provACercar = null;

        try {
            Collections.sort(provincies, new ComparadorClauString());
            provACercar = (Provincia) provincies.get(Collections.binarySearch(
                    provincies, prov, new ComparadorClauString()));
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return provACercar;
    }

    /**
     * Busca un municipi en el tesaure a través del seu id
     *
     * @param municipis Array amb tot el tesaure de municipis
     * @param idMunicipi Id del municipi que volem trobar
     * @return El municipi que volem trobar si el troba, null si no el troba
     */
    public static Municipi getMunicipi(ArrayList municipis, String idMunicipi) {
        // Unlike the other lookups, this one checks the index before get, so a miss returns null
        // without throwing. It still re-sorts the list on every call.
        Municipi clau = new Municipi(idMunicipi);

        Collections.sort(municipis, new ComparadorClauString());
        int index = Collections.binarySearch(municipis, clau, new ComparadorClauString());

        if (index < 0) {
            return null;
        }

        return (Municipi) municipis.get(index);
    }

}
