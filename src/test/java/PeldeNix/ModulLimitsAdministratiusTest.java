/*
 * Tests how the administrative-limits module loads. The tests cover the commands registered on a
 * query object and the filling of the COMUNITATSAUTONOMES, PROVINCIES, COMARQUES and MUNICIPIS
 * thesauruses of a ModulSIPAN. They also cover the links between levels, each level's municipis,
 * reloads and lookups by id. comandes captures commands by giving ConsultaLimitsAdministratius a
 * Consulta whose getPeticio returns a Peticio that only records them. carrega fills a fresh module
 * through ExempleLimitsAdministratius, and cerca finds an object in a thesaurus by its printed
 * name.
 */
package PeldeNix;

import static org.junit.jupiter.api.Assertions.*;

import Exemple.ExempleLimitsAdministratius;

import MSIPANBD.Consulta;
import MSIPANBD.Peticio;

import MSIPANGeneral.ModulSIPAN;

import ValriRex.Comarca;
import ValriRex.ComunitatAutonoma;
import ValriRex.Municipi;
import ValriRex.Provincia;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

public class ModulLimitsAdministratiusTest {

    /**
     * Uses the same in-memory database and script as GarmeVoTest.BD, so the counts match that
     * test: 1 community, 4 provinces, 12 comarques, 15 municipis.
     */
    public static final String BD = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:LimitsAdministratius.sql'";

    /** Les comandes que es registren a la petició, pel seu nom. */
    static LinkedHashMap<String, Object[]> comandes(String nomBD, Timestamp timestamp) {
        // A LinkedHashMap keeps insertion order, so keySet shows the order in which commands were
        // registered. A repeated name would replace the earlier value but keep its position.
        LinkedHashMap<String, Object[]> comandes = new LinkedHashMap<String, Object[]>();
        // The anonymous Peticio stores each command's SQL and parameters under its name instead of
        // running anything.
        Peticio peticio = new Peticio() {
            @Override
            public void afegeixComanda(String nom, String sql, ArrayList parametres) {
                comandes.put(nom, new Object[] { sql, parametres });
            }
        };
        // Both anonymous classes capture local variables (comandes and peticio), which Java allows
        // because neither is reassigned.
        new ConsultaLimitsAdministratius(new Consulta(nomBD) {
            @Override
            public Peticio getPeticio() {
                return peticio;
            }
        }).afegirConsultesLimitsAdministratius(timestamp);
        return comandes;
    }

    public static ModulSIPAN carrega(String bd) throws Exception {
        ModulSIPAN modul = new ModulSIPAN();
        ExempleLimitsAdministratius.carrega(modul, bd);
        return modul;
    }

    /**
     * Scans the thesaurus and compares nom with each object's toString, returning the first match
     * or null when nothing matches. The reload test relies on that null. nom must not be null,
     * because equals is called on it.
     */
    public static Object cerca(ModulSIPAN modul, String tesaure, String nom) {
        for (Object objecte : modul.getObjectesTesaure(tesaure)) {
            if (nom.equals(objecte.toString())) {
                return objecte;
            }
        }
        return null;
    }

    @Test
    void registraLesSisComandesAmbElsSeusParametres() {
        // For "Access" each command carries its SQL text and an empty parameter list.
        LinkedHashMap<String, Object[]> access = comandes("Access", null);
        assertEquals("[COMUNITATSAUTONOMES, PROVINCIES, COMARQUES, MUNICIPIS, GET_COMARQUES_PROVINCIES, "
                + "GET_PROVINCIES_COMUNITAT]", access.keySet().toString());
        assertEquals("SELECT IdComarca, CodiComarca, NomOficial AS NomComarca FROM TESCOMARQUES", access.get("COMARQUES")[0]);
        for (Object[] comanda : access.values()) {
            assertNotNull(comanda[0]);
            assertEquals("[]", comanda[1].toString());
        }

        // For "Oracle" with a timestamp, MUNICIPIS has null SQL and two parameters: the timestamp
        // as input and a cursor as output. Timestamp(0) only supplies a fixed value to print.
        Timestamp ara = new Timestamp(0);
        Object[] altra = comandes("Oracle", ara).get("MUNICIPIS");
        assertNull(altra[0]);
        assertEquals("[[" + ara + ", timestamp, in], [null, cursor, out]]", altra[1].toString());
    }

    @Test
    void ompleElsTesauresIEnllacaElsNivells() throws Exception {
        ModulSIPAN modul = carrega(BD);
        assertEquals(1, modul.getObjectesTesaure("COMUNITATSAUTONOMES").size());
        assertEquals(4, modul.getObjectesTesaure("PROVINCIES").size());
        assertEquals(12, modul.getObjectesTesaure("COMARQUES").size());
        assertEquals(15, modul.getObjectesTesaure("MUNICIPIS").size());

        ComunitatAutonoma catalunya = (ComunitatAutonoma) cerca(modul, "COMUNITATSAUTONOMES", "Catalunya");
        Provincia girona = (Provincia) cerca(modul, "PROVINCIES", "Girona");
        Provincia lleida = (Provincia) cerca(modul, "PROVINCIES", "Lleida");
        Comarca cerdanya = (Comarca) cerca(modul, "COMARQUES", "Cerdanya");
        Municipi puigcerda = (Municipi) cerca(modul, "MUNICIPIS", "Puigcerdà");
        assertEquals("9", catalunya.getIdString());
        assertEquals(4, catalunya.getProvincies().size());
        assertTrue(catalunya.getProvincies().contains(girona));
        assertEquals("15", cerdanya.getCodiComarca());
        // Cerdanya belongs to two provinces, so its province list holds both and each province's
        // comarques contain it.
        assertEquals("[Girona, Lleida]", cerdanya.getProvincia().toString());
        assertTrue(girona.getComarques().contains(cerdanya) && lleida.getComarques().contains(cerdanya));
        assertEquals(5, girona.getComarques().size());
        assertEquals("17141", puigcerda.getCodiINE());
        // assertSame requires the municipi to point to the very objects stored in the thesauruses.
        // Provincia.getMunicipisAmbit depends on that identity.
        assertSame(cerdanya, puigcerda.getComarca());
        assertSame(girona, puigcerda.getProvincia());
        // The expected order is not alphabetical, so it reflects the order in which the comarca
        // received its municipis.
        assertEquals("[Puigcerdà, Bellver de Cerdanya]", cerdanya.getMunicipis().toString());
    }

    @Test
    void elsAmbitsDonenElsSeusMunicipis() throws Exception {
        ModulSIPAN modul = carrega(BD);
        // The community's scope covers all 15 municipis.
        assertEquals(15, ((ComunitatAutonoma) cerca(modul, "COMUNITATSAUTONOMES", "Catalunya")).getMunicipisAmbit().size());
        // Selva és a Girona i a Barcelona: Fogars de la Selva no és de Girona
        ArrayList girona = ((Provincia) cerca(modul, "PROVINCIES", "Girona")).getMunicipisAmbit();
        assertEquals(5, girona.size());
        assertFalse(girona.contains(cerca(modul, "MUNICIPIS", "Fogars de la Selva")));
        // Selva's scope has 2 municipis whatever their province, because a comarca returns its
        // whole list.
        assertEquals(2, ((Comarca) cerca(modul, "COMARQUES", "Selva")).getMunicipisAmbit().size());
        Municipi olot = (Municipi) cerca(modul, "MUNICIPIS", "Olot");
        // A municipi's scope is a one-element list holding itself.
        assertEquals(olot, olot.getMunicipisAmbit().get(0));
    }

    @Test
    void unaNovaCarregaTreuElQueFaltaIConservaLaResta() throws Exception {
        ModulSIPAN modul = carrega(BD);
        Object barcelona = cerca(modul, "MUNICIPIS", "Barcelona");

        // Un resultat buit no toca el tesaure
        ConstrueixModulLimitsAdministratius buit = ExempleLimitsAdministratius.construeix(modul,
                BD + "\\;DELETE FROM TESMUNICIPIS\\;DELETE FROM TESCOMARQUES");
        // Both reloads read tables emptied by the DELETE statements, and the counts must stay 12
        // and 15.
        buit.ompleComarques();
        buit.ompleMunicipis();
        assertEquals(12, modul.getObjectesTesaure("COMARQUES").size());
        assertEquals(15, modul.getObjectesTesaure("MUNICIPIS").size());

        // Deleting the single row with INE code 08081 and reloading must drop only Fogars de la
        // Selva, so 15 becomes 14.
        ExempleLimitsAdministratius.construeix(modul, BD + "\\;DELETE FROM TESMUNICIPIS WHERE IdCodiINE='08081'")
                .ompleMunicipis();
        assertEquals(14, modul.getObjectesTesaure("MUNICIPIS").size());
        assertNull(cerca(modul, "MUNICIPIS", "Fogars de la Selva"));
        // The kept Barcelona entry is the same instance as before the reload, not a rebuilt
        // object.
        assertSame(barcelona, cerca(modul, "MUNICIPIS", "Barcelona"));
        // After the reload Barcelona's comarca holds exactly one municipi, so the reload did not
        // add Barcelona to it a second time.
        assertEquals(1, ((Municipi) barcelona).getComarca().getMunicipis().size());

        // Reloading the provinces on a filled module must leave the community with 4 provinces,
        // not 8.
        ExempleLimitsAdministratius.construeix(modul, BD).ompleProvinciesComunitatAutonoma();
        assertEquals(4, ((ComunitatAutonoma) cerca(modul, "COMUNITATSAUTONOMES", "Catalunya")).getProvincies().size());
    }

    @Test
    void unMunicipiSenseComarcaAlTesaureNoEnTeICercarUnIdQueNoHiEsDonaNull() throws Exception {
        // A new empty module is used, so only what the three calls below load is present.
        ModulSIPAN modul = new ModulSIPAN();
        ConstrueixModulLimitsAdministratius construeix = ExempleLimitsAdministratius.construeix(modul,
                BD + "\\;DELETE FROM TESCOMARQUES WHERE IdComarca=34");
        construeix.ompleProvincies();
        construeix.ompleComarques();
        // Provinces and comarques are loaded before municipis. Blanes still finds Girona, but
        // comarca 34 was deleted, so Blanes gets no comarca.
        construeix.ompleMunicipis();
        Municipi blanes = (Municipi) cerca(modul, "MUNICIPIS", "Blanes");
        assertNull(blanes.getComarca());
        assertEquals("Girona", blanes.getProvincia().getNom());

        // Id 34 was deleted before loading, so this lookup misses and gives null, the same as any
        // unknown id.
        assertNull(ConstrueixModulLimitsAdministratius.getComarca(modul.getObjectesTesaure("COMARQUES"), "34"));
        assertNull(ConstrueixModulLimitsAdministratius.getProvincia(modul.getObjectesTesaure("PROVINCIES"), "99"));
        assertNull(ConstrueixModulLimitsAdministratius.getMunicipi(modul.getObjectesTesaure("MUNICIPIS"), "99999"));
        // An empty list also gives null.
        assertNull(ConstrueixModulLimitsAdministratius.getComunitat(new ArrayList(), "9"));
        // Blanes is found by its INE code 17023, and the lookup must return the thesaurus instance
        // itself.
        assertSame(blanes, ConstrueixModulLimitsAdministratius.getMunicipi(modul.getObjectesTesaure("MUNICIPIS"), "17023"));
    }
}
