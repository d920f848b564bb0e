package MSIPANBD;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in de l'aplicació amfitriona: la petició de comandes SQL amb nom que l'amfitrió executa
 * sobre una connexió JDBC.
 */
public class Peticio {

    private LinkedHashMap<String, Object[]> comandes = new LinkedHashMap<String, Object[]>();
    private Hashtable<String, Object[][]> resultats = new Hashtable<String, Object[][]>();

    /**
     * @param parametres llistes [valor, nom, "in"|"out"]
     */
    public void afegeixComanda(String nom, String sql, ArrayList parametres) {
        comandes.put(nom, new Object[] { sql, parametres });
    }

    /**
     * Executa totes les comandes lligant-hi en ordre els paràmetres "in"; la fila 0 de cada
     * resultat té les etiquetes de les columnes.
     */
    public void executa(Connection connexio) throws SQLException {
        for (Map.Entry<String, Object[]> comanda : comandes.entrySet()) {
            try (PreparedStatement ps = connexio.prepareStatement((String) comanda.getValue()[0])) {
                ArrayList parametres = (ArrayList) comanda.getValue()[1];
                int n = 1;
                for (int i = 0; i < parametres.size(); i++) {
                    ArrayList parametre = (ArrayList) parametres.get(i);
                    if ("in".equals(parametre.get(2))) {
                        ps.setObject(n++, parametre.get(0));
                    }
                }
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                ArrayList<Object[]> files = new ArrayList<Object[]>();
                Object[] fila = new Object[md.getColumnCount()];
                for (int c = 0; c < fila.length; c++) {
                    fila[c] = md.getColumnLabel(c + 1);
                }
                files.add(fila);
                while (rs.next()) {
                    fila = new Object[md.getColumnCount()];
                    for (int c = 0; c < fila.length; c++) {
                        fila[c] = rs.getObject(c + 1);
                    }
                    files.add(fila);
                }
                resultats.put(comanda.getKey(), files.toArray(new Object[0][]));
            }
        }
    }

    /**
     * @return el resultat de la comanda, o null si no s'ha executat
     */
    public Object[][] getResultat(String nom) {
        return resultats.get(nom);
    }
}
