package MSIPANComparadors;

import java.util.Comparator;

/**
 * Stand-in de l'aplicació amfitriona: ordena qualsevol objecte pel seu text, sense distingir
 * majúscules.
 */
public class ComparadorToString implements Comparator {

    public int compare(Object o1, Object o2) {
        return o1.toString().compareToIgnoreCase(o2.toString());
    }
}
