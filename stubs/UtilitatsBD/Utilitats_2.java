package UtilitatsBD;

import MSIPANBD.Peticio;

import java.util.Date;

/**
 * Stand-in de l'aplicació amfitriona: lectura dels resultats d'una petició. La fila 0 de les dades
 * té les etiquetes de les columnes; un NULL d'SQL es torna null.
 */
public class Utilitats_2 {

    public static Object[][] retornaDades(String nomComanda, Peticio peticio) {
        return peticio.getResultat(nomComanda);
    }

    private static Object retornaValor(Object[][] dades, int fila, String columna) {
        for (int c = 0; c < dades[0].length; c++) {
            if (columna.equalsIgnoreCase((String) dades[0][c])) {
                return dades[fila][c];
            }
        }
        throw new IllegalArgumentException("No hi ha la columna " + columna);
    }

    public static String retornaValorString(Object[][] dades, int fila, String columna) {
        Object valor = retornaValor(dades, fila, columna);
        return valor == null ? null : valor.toString();
    }

    public static Integer retornaValorInt(Object[][] dades, int fila, String columna) {
        Number valor = (Number) retornaValor(dades, fila, columna);
        return valor == null ? null : valor.intValue();
    }

    public static Date retornaValorDate(Object[][] dades, int fila, String columna) {
        return (Date) retornaValor(dades, fila, columna);
    }

    public static Double retornaValorDouble(Object[][] dades, int fila, String columna) {
        Number valor = (Number) retornaValor(dades, fila, columna);
        return valor == null ? null : valor.doubleValue();
    }
}
