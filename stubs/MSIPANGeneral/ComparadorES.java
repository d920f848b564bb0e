package MSIPANGeneral;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Stand-in de l'aplicació amfitriona: ordena textos com ho espera un lector català, sense
 * distingir accents ni majúscules.
 */
public abstract class ComparadorES implements Comparator {

    private final Collator collator = Collator.getInstance(new Locale("ca", "ES"));

    public ComparadorES() {
        collator.setStrength(Collator.PRIMARY);
    }

    protected int comparar(String s1, String s2) {
        return collator.compare(s1, s2);
    }
}
