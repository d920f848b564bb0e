/*
 * Tests the combo-box selection panel, built from the GarmeVo factory lists read from the H2
 * script. camp reads a private field by reflection so the tests can drive the combos directly.
 * elements prints a combo's items from index 1 onward, skipping the entry that selects nothing.
 * Choosing a province or comarca must refill the lower combos, and going back to index 0 must
 * clear the choice and restore the wider lists.
 */
package WelreRo;

import static org.junit.jupiter.api.Assertions.*;

import GarmeVo.GarmeVoTest;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class PanellSeleccioAmbitAdministratiuTest {

    static Object camp(Object objecte, String nom) throws Exception {
        // getDeclaredField sees only fields declared in the object's own class, not inherited
        // ones, and throws NoSuchFieldException when no field has that name.
        Field camp = objecte.getClass().getDeclaredField(nom);
        camp.setAccessible(true);
        return camp.get(objecte);
    }

    static String elements(JComboBox combo) {
        ArrayList elements = new ArrayList();
        // Index 0 is the entry that means no selection, as the index-0 steps below show, so
        // counting starts at 1.
        for (int i = 1; i < combo.getItemCount(); i++) {
            elements.add(combo.getItemAt(i));
        }
        return elements.toString();
    }

    @Test
    void triarProvinciaIComarcaReomplenElsCombos() throws Exception {
        PanellSeleccioAmbitAdministratiu panell = new PanellSeleccioAmbitAdministratiu(GarmeVoTest.provincies(GarmeVoTest.BD),
                GarmeVoTest.comarques(GarmeVoTest.BD), GarmeVoTest.municipis(GarmeVoTest.BD), false, "V");
        JComboBox provincies = (JComboBox) camp(panell, "jcbProvincies");
        JComboBox comarques = (JComboBox) camp(panell, "jcbComarques");
        JComboBox municipis = (JComboBox) camp(panell, "jcbMunicipis");
        assertEquals(12, comarques.getItemCount() - 1);
        assertEquals(15, municipis.getItemCount() - 1);

        // Index 2 is Girona: index 0 is the empty entry and index 1 is Barcelona.
        provincies.setSelectedIndex(2);
        assertEquals("Girona", panell.getProvinciaSeleccionada().getNom());
        assertEquals("[Alt Empordà, Cerdanya, Garrotxa, Gironès, Selva]", elements(comarques));
        assertEquals("[Blanes, Figueres, Girona, Olot, Puigcerdà]", elements(municipis));

        // Index 5 is Selva, the fifth of Girona's comarques after the empty entry.
        comarques.setSelectedIndex(5);
        assertEquals("Selva", panell.getComarcaSeleccionada().getNom());
        assertEquals("[Blanes, Fogars de la Selva]", elements(municipis));
        // Index 2 of the refilled list is Fogars de la Selva.
        municipis.setSelectedIndex(2);
        assertEquals("Fogars de la Selva", panell.getMunicipiSeleccionat().getNom());

        // Clearing the comarca also clears the municipi and brings back all of Girona's municipis.
        comarques.setSelectedIndex(0);
        assertNull(panell.getComarcaSeleccionada());
        assertNull(panell.getMunicipiSeleccionat());
        assertEquals("[Blanes, Figueres, Girona, Olot, Puigcerdà]", elements(municipis));
        provincies.setSelectedIndex(0);
        assertNull(panell.getProvinciaSeleccionada());
        assertEquals(12, comarques.getItemCount() - 1);
        assertEquals(15, municipis.getItemCount() - 1);
    }

    @Test
    void elPanellNomesDeProvinciesGuardaLaTriadaIAmagaINivells() throws Exception {
        PanellSeleccioAmbitAdministratiu panell = new PanellSeleccioAmbitAdministratiu(GarmeVoTest.provincies(GarmeVoTest.BD), true, "H");
        JComboBox provincies = (JComboBox) camp(panell, "jcbProvincies");
        provincies.setSelectedIndex(2);
        assertEquals("Girona", panell.getProvinciaSeleccionada().getNom());
        provincies.setSelectedIndex(0);
        assertNull(panell.getProvinciaSeleccionada());

        // Each level's combo can be shown or hidden on its own, whatever the constructor set.
        panell.setVisibleProvincies(false);
        panell.setVisibleComarques(true);
        assertFalse(provincies.isVisible());
        assertTrue(((JComboBox) camp(panell, "jcbComarques")).isVisible());
    }
}
