/*
 * Tests the name, INE-code and id comparators by sorting small hand-built lists and comparing the
 * printed result. municipi builds a Municipi whose id and INE code are the same string. The
 * expected strings show that name comparators put nulls last and order names ignoring case and
 * accents. They also show that the INE comparator ignores case and that the id comparators must
 * not overflow at extreme ints.
 */
package PridaNia;

import static org.junit.jupiter.api.Assertions.*;

import GarmeVo.ComparadorIdComarca;
import GarmeVo.ComparadorIdProvincia;

import ValriRex.Comarca;
import ValriRex.Municipi;
import ValriRex.Provincia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ComparadorsTest {

    static Municipi municipi(String nom, String codiINE) {
        Municipi municipi = new Municipi(codiINE);
        municipi.setNom(nom);
        municipi.setCodiINE(codiINE);
        return municipi;
    }

    @Test
    void perNomAmbElsNulsAlFinal() {
        // A null sits among the comarques to check that it ends up last.
        ArrayList comarques = new ArrayList(Arrays.asList(new Comarca("1", "Selva", "34"), null,
                new Comarca("2", "alt Empordà", "02"), new Comarca("3", "Àger", "99")));
        Collections.sort(comarques, new ComparadorComarcaNom());
        assertEquals("[Àger, alt Empordà, Selva, null]", comarques.toString());

        ArrayList provincies = new ArrayList(Arrays.asList(null, new Provincia("17", 17, "Girona"),
                new Provincia("8", 8, "Barcelona")));
        Collections.sort(provincies, new ComparadorProvinciaNom());
        assertEquals("[Barcelona, Girona, null]", provincies.toString());

        ArrayList municipis = new ArrayList(Arrays.asList(municipi("Olot", "17114"), null,
                municipi("Èrcol", "1"), municipi("la Seu d'Urgell", "25203")));
        Collections.sort(municipis, new ComparadorMunicipiNom());
        assertEquals("[Èrcol, la Seu d'Urgell, Olot, null]", municipis.toString());
    }

    @Test
    void perCodiINEIPerId() {
        ArrayList municipis = new ArrayList(Arrays.asList(municipi("Olot", "17114"),
                municipi("Ribes", "08a"), municipi("Sitges", "08A0")));
        // "08a" and "08A0" sort before "17114", and "08a" before "08A0". The compare below returns
        // 0 for "08a" against "08A", so case is ignored.
        Collections.sort(municipis, new ComparadorINEMunicipi());
        assertEquals("[Ribes, Sitges, Olot]", municipis.toString());
        assertEquals(0, new ComparadorINEMunicipi().compare(municipi("A", "08a"), municipi("B", "08A")));

        // Comparar sense restar: no es desborda amb ids extrems
        assertTrue(new ComparadorIdComarca().compare(new GarmeVo.Comarca(Integer.MIN_VALUE, "a"),
                new GarmeVo.Comarca(1, "b")) < 0);
        // Subtracting would give Integer.MAX_VALUE - (-1), which wraps to Integer.MIN_VALUE and is
        // negative, while the assert needs a positive result. In the case above, MIN_VALUE - 1
        // wraps to MAX_VALUE.
        assertTrue(new ComparadorIdProvincia().compare(new GarmeVo.Provincia(null, Integer.MAX_VALUE, "a"),
                new GarmeVo.Provincia(null, -1, "b")) > 0);
    }
}
