package ValriRex;

import java.util.ArrayList;

/** Aquesta interface serà implementada per totes aquelles classes que es puguin utilitzar
 * per a bastir el nivell d'ambit en la següent forma:
 * Estat      -->ComunitatAutonoma-->       Provincia-->   Comarca|Municipi  -->   Entitat (municipal, territorial, Comarcal, ...)
 * Quan farem els filtres podrem utilitzar el nom de cada nivell.
 */
public interface IAmbit {
    /**
     * Municipalities covered by this level; a region collects them from its provinces.
     */
    public ArrayList<Municipi> getMunicipisAmbit();
    public String getNom();
}
