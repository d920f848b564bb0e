package Utilitats;

import java.util.ArrayList;

/**
 * Stand-in de l'aplicació amfitriona: eines per a llistes.
 */
public class Llistes {

    public static ArrayList copiaContenidorArrayList(ArrayList llista) {
        return new ArrayList(llista);
    }
}
