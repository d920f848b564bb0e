package BasesDades;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Stand-in de l'aplicació amfitriona: consultes JDBC sobre la cadena de connexió donada.
 */
public class Consulta {

    private String cadenaConnexio;
    private Connection connexio;

    public Consulta(boolean b) {
    }

    public void setCadenaConnexio(String cadenaConnexio) {
        this.cadenaConnexio = cadenaConnexio;
    }

    public Connection getConnexio() {
        return connexio;
    }

    /**
     * Obre la connexió si no n'hi ha cap d'oberta i lliga els paràmetres en ordre.
     * @return el ResultSet, o null si la consulta falla
     */
    public ResultSet getResultatsResultset(String sql, ArrayList parametres) {
        try {
            if (connexio == null || connexio.isClosed()) {
                connexio = DriverManager.getConnection(cadenaConnexio);
            }
            PreparedStatement ps = connexio.prepareStatement(sql);
            for (int i = 0; i < parametres.size(); i++) {
                ps.setObject(i + 1, parametres.get(i));
            }
            return ps.executeQuery();
        } catch (SQLException e) {
            System.out.println(e.toString());
            return null;
        }
    }
}
