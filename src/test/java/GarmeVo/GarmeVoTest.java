/*
 * Tests the GarmeVo classes against an in-memory H2 database built from the
 * LimitsAdministratius.sql script. Three helpers each build a factory from a Properties object
 * holding only the connection string, ask it to generate its list and return that raw list, so
 * every call reads fresh data. The tests check name ordering and field values, lookups by code or
 * id (including misses that give null), and factory behaviour on bad data: rows without a name are
 * skipped and a failing query gives an empty list.
 */
package GarmeVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Properties;

import org.junit.jupiter.api.Test;

public class GarmeVoTest {

    /**
     * An unnamed mem: database is private to its connection, and INIT runs the script when the
     * connection opens, so every factory starts from the same rows.
     */
    public static final String BD = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:LimitsAdministratius.sql'";

    static Properties configuracio(String cadena) {
        Properties prop = new Properties();
        // The connection string goes under the key MLimitsAdministratius.CadenaConnexio, the only
        // property set here.
        prop.setProperty("MLimitsAdministratius.CadenaConnexio", cadena);
        return prop;
    }

    public static ArrayList municipis(String cadena) {
        MunicipiF mf = new MunicipiF(configuracio(cadena));
        mf.generaMunicipis();
        return mf.getMunicipis();
    }

    public static ArrayList comarques(String cadena) {
        ComarcaF cf = new ComarcaF(configuracio(cadena));
        cf.generacomarques();
        return cf.getcomarques();
    }

    public static ArrayList provincies(String cadena) {
        ProvinciaF pf = new ProvinciaF(configuracio(cadena));
        pf.generaProvincies();
        return pf.getProvincies();
    }

    @Test
    void generaMunicipisLlegeixElsMunicipisPerOrdreDeNom() {
        ArrayList municipis = municipis(BD);
        assertEquals("[Amposta, Barcelona, Bellver de Cerdanya, Blanes, Figueres, Fogars de la Selva, Girona, "
                + "la Seu d'Urgell, Lleida, Mataró, Olot, Puigcerdà, Sabadell, Salou, Tarragona]", municipis.toString());
        // Index 5 is Fogars de la Selva, counting from Amposta at 0 in the name-sorted list
        // asserted above.
        Municipi fogars = (Municipi) municipis.get(5);
        assertEquals("08081", fogars.getCodiINE());
        assertEquals(java.sql.Date.valueOf("2011-01-01"), fogars.getData());
        assertEquals(37.4, fogars.getAreaReal());
        assertEquals(37.32, fogars.getAreaOficial());
        assertEquals(34, fogars.getIdComarca());
        assertEquals(8, fogars.getIdProvincia());
        // Both arrays list the extent in the order minx, maxx, miny, maxy, so the getters must
        // follow the same order as the expected values.
        assertArrayEquals(new double[] { 465000, 474000, 4615000, 4625000 },
                new double[] { fogars.getMinx(), fogars.getMaxx(), fogars.getMiny(), fogars.getMaxy() });
    }

    @Test
    void generaComarquesIProvincies() {
        ArrayList comarques = comarques(BD);
        assertEquals(12, comarques.size());
        Comarca cerdanya = (Comarca) comarques.get(3);
        assertEquals("Cerdanya", cerdanya.getNom());
        assertEquals(15, cerdanya.getIdComarca());
        assertArrayEquals(new double[] { 385000, 432000, 4684000, 4707000 },
                new double[] { cerdanya.getMinx(), cerdanya.getMaxx(), cerdanya.getMiny(), cerdanya.getMaxy() });

        ArrayList provincies = provincies(BD);
        assertEquals("[Barcelona, Girona, Lleida, Tarragona]", provincies.toString());
        assertEquals(17, ((Provincia) provincies.get(1)).getIdProvincia());
    }

    @Test
    void provinciaDonaLesSevesComarquesIMunicipis() {
        Provincia girona = (Provincia) provincies(BD).get(1);
        String comarquesGirona = "[Alt Empordà, Cerdanya, Garrotxa, Gironès, Selva]";
        // Sense llistes, les carrega de la base de dades amb la configuració de la província
        assertEquals(comarquesGirona, girona.getComarques(null, null).toString());
        ArrayList municipis = municipis(BD);
        // Passing both lists gives the same five comarques as the load-from-database path above.
        assertEquals(comarquesGirona, girona.getComarques(municipis, comarques(BD)).toString());
        assertEquals("[Blanes, Figueres, Girona, Olot, Puigcerdà]", girona.getMunicipis(municipis).toString());
    }

    @Test
    void cerquesPerCodiIPerId() {
        ArrayList municipis = municipis(BD);
        ArrayList comarques = comarques(BD);
        ArrayList provincies = provincies(BD);
        // Fogars de la Selva is in comarca Selva but province Barcelona, so the comarca lookup and
        // the province lookup are checked on a case where they disagree.
        Municipi fogars = Municipi.getMunicipi("08081", municipis);
        assertEquals("Fogars de la Selva", fogars.getNom());
        assertEquals("Selva", fogars.getComarca(comarques).getNom());
        assertEquals("Barcelona", fogars.getProvincia(provincies).getNom());
        assertEquals("Girona", Provincia.getProvincia(17, provincies).getNom());
        assertEquals("Cerdanya", Comarca.getComarca(15, comarques).getNom());

        assertNull(Municipi.getMunicipi("99999", municipis));
        assertNull(Comarca.getComarca(99, comarques));
        assertNull(Provincia.getProvincia(99, provincies));
        // A municipi that is not part of the data gets null from getComarca rather than an
        // exception.
        assertNull(new Municipi("99999", null, "Enlloc", 0, 0, 99, 99).getComarca(comarques));
    }

    @Test
    void lesFabriquesSaltenElsNomsNulsIBuidenLaLlistaSiFallaLaConsulta() {
        // Inside INIT, \; chains further statements after RUNSCRIPT; each insert adds a row with
        // ids but no name. The counts stay 15, 12 and 4, the same as the plain database.
        String ambNomsNuls = BD + "\\;INSERT INTO TESMUNICIPIS (IdCodiINE, IdComarca, IdProvincia) VALUES ('99999', 34, 8)"
                + "\\;INSERT INTO TESCOMARQUES (IdComarca) VALUES (99)\\;INSERT INTO TESPROVINCIES (IdProvincia) VALUES (99)";
        assertEquals(15, municipis(ambNomsNuls).size());
        assertEquals(12, comarques(ambNomsNuls).size());
        assertEquals(4, provincies(ambNomsNuls).size());

        // Without INIT no tables exist, so each query fails and each factory must return an empty
        // list instead of throwing.
        String senseTaules = "jdbc:h2:mem:";
        assertTrue(municipis(senseTaules).isEmpty());
        assertTrue(comarques(senseTaules).isEmpty());
        assertTrue(provincies(senseTaules).isEmpty());
    }
}
