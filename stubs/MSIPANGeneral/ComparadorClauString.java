package MSIPANGeneral;

import MSIPANBasicObj.ObjecteSIPAN;

import java.util.Comparator;

/**
 * Stand-in de l'aplicació amfitriona: ordena ObjecteSIPAN pel seu id.
 */
public class ComparadorClauString implements Comparator {

    public int compare(Object o1, Object o2) {
        return ((ObjecteSIPAN) o1).getIdString().compareTo(((ObjecteSIPAN) o2).getIdString());
    }
}
