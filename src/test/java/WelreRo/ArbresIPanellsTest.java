/*
 * GUI tests for the administrative-limits tree and panels. They use the module held by the
 * SessioSIPAN singleton, which the @BeforeAll method fills once from the H2 script, so all tests
 * share the same loaded objects. The tree built with no arguments must show that data. fills
 * prints a node's children, and caixa wraps a JTS rectangle in a GeometriaWrapper to give an
 * object a known extent. The tests cover tree structure and selection rules, the nesting check, a
 * single-ambit panel, and the filtering panel with the extent of its selection.
 */
package WelreRo;

import static org.junit.jupiter.api.Assertions.*;
import static PeldeNix.ModulLimitsAdministratiusTest.cerca;

import Exemple.ExempleLimitsAdministratius;

import GUI.ArbreUnaSolaClasse;

import MSIPANGeneral.ModulSIPAN;
import MSIPANGeneral.SessioSIPAN;

import PeldeNix.ModulLimitsAdministratiusTest;

import ValriRex.Comarca;
import ValriRex.Municipi;
import ValriRex.Provincia;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;

class ArbresIPanellsTest {

    static ModulSIPAN modul = SessioSIPAN.getInstance().getModulSIPAN();

    @BeforeAll
    static void carrega() throws Exception {
        ExempleLimitsAdministratius.carrega(modul, ModulLimitsAdministratiusTest.BD);
    }

    static String fills(TreeNode node) {
        ArrayList fills = new ArrayList();
        for (int i = 0; i < node.getChildCount(); i++) {
            fills.add(node.getChildAt(i));
        }
        return fills.toString();
    }

    /**
     * JTS Envelope takes x1, x2, y1, y2, so the arguments follow the same minx, maxx, miny, maxy
     * order as the extent arrays the panel returns.
     */
    static GeometriaWrapper caixa(double minx, double maxx, double miny, double maxy) {
        return new GeometriaWrapper(new GeometryFactory().toGeometry(new Envelope(minx, maxx, miny, maxy)));
    }

    @Test
    void arbreDeLimitsAdministratius() {
        ArbreLimitsAdministratius arbre = new ArbreLimitsAdministratius();
        DefaultMutableTreeNode arrel = (DefaultMutableTreeNode) arbre.getModel().getRoot();
        assertEquals("Catalunya", arrel.toString());
        assertEquals("[Barcelona, Girona, Lleida, Tarragona]", fills(arrel));
        // Index 1 is Girona and index 2 is Lleida among the root's children printed above.
        TreeNode girona = arrel.getChildAt(1);
        TreeNode lleida = arrel.getChildAt(2);
        assertEquals("[Alt Empordà, Cerdanya, Garrotxa, Gironès, Selva]", fills(girona));
        // Cerdanya appears under both Girona and Lleida, and each node holds only that province's
        // municipi.
        assertEquals("[Alt Urgell, Cerdanya, Segrià]", fills(lleida));
        assertEquals("[Puigcerdà]", fills(girona.getChildAt(1)));
        assertEquals("[Bellver de Cerdanya]", fills(lleida.getChildAt(1)));
        assertEquals("[Fogars de la Selva]", fills(arrel.getChildAt(0).getChildAt(2)));

        // Ni un fill ni un pare d'un node seleccionat no s'hi afegeixen
        TreePath pathGirona = new TreePath(((DefaultMutableTreeNode) girona).getPath());
        arbre.addSelectionPath(pathGirona);
        arbre.addSelectionPath(pathGirona.pathByAddingChild(girona.getChildAt(1)));
        arbre.addSelectionPath(new TreePath(arrel));
        // Once Girona is selected, both its Cerdanya child and the root are refused, so the count
        // stays 1.
        assertEquals(1, arbre.getSelectionCount());
        arbre.addSelectionPath(new TreePath(((DefaultMutableTreeNode) lleida).getPath()));
        // Lleida is neither an ancestor nor a descendant of Girona, so it is added.
        assertEquals(2, arbre.getSelectionCount());

        Object puigcerda = cerca(modul, "MUNICIPIS", "Puigcerdà");
        // Puigcerdà lies under Girona, so this pair counts as nested. It does not lie under
        // Barcelona, and a single element never forms a nested pair.
        assertTrue(arbre.elementsSeleccionatsEstanAnidats(new ArrayList(Arrays.asList(
                cerca(modul, "PROVINCIES", "Girona"), puigcerda))));
        assertFalse(arbre.elementsSeleccionatsEstanAnidats(new ArrayList(Arrays.asList(
                cerca(modul, "PROVINCIES", "Barcelona"), puigcerda))));
        assertFalse(arbre.elementsSeleccionatsEstanAnidats(new ArrayList(Arrays.asList(puigcerda))));
    }

    @Test
    void panellAmbitMostraISeleccionaLAmbit() throws Exception {
        PanellAmbits panell = new PanellAmbits();
        // The panel gets a copy of the thesaurus list.
        panell.setTotalAmbits(new ArrayList(modul.getObjectesTesaure("PROVINCIES")));
        panell.inicialitzaArbre();
        // camp reaches the private fields pAmbit and arbre by reflection.
        PanellAmbit ambit = (PanellAmbit) PanellSeleccioAmbitAdministratiuTest.camp(panell, "pAmbit");
        JTree arbre = ((ArbreUnaSolaClasse) PanellSeleccioAmbitAdministratiuTest.camp(ambit, "arbre")).getArbre();
        // The root has 4 children, one per province.
        assertEquals(4, arbre.getModel().getChildCount(arbre.getModel().getRoot()));
        assertNull(ambit.getDades());

        Object girona = cerca(modul, "PROVINCIES", "Girona");
        // After putDades the same object must come back from getDades and getDadesAddicionals, the
        // panel must validate, and the tree must have a selection path.
        ambit.putDades(girona);
        assertSame(girona, ambit.getDades());
        assertSame(girona, ambit.getDadesAddicionals().getDades());
        assertTrue(ambit.valida());

        Object node = arbre.getSelectionPath().getLastPathComponent();
        // Renders the selected node as a selected, collapsed leaf at row 2 without focus, to read
        // its tooltip, which must be the province name.
        JComponent cella = (JComponent) arbre.getCellRenderer().getTreeCellRendererComponent(arbre, node, true,
                false, true, 2, false);
        assertEquals("Girona", cella.getToolTipText());
    }

    @Test
    void panellAmbitsAdministratiusFiltraISelecciona() {
        PanellAmbitsAdministratius panell = new PanellAmbitsAdministratius();
        panell.setProvincies(new ArrayList(modul.getObjectesTesaure("PROVINCIES")));
        panell.setComarques(new ArrayList(modul.getObjectesTesaure("COMARQUES")));
        panell.setMunicipis(new ArrayList(modul.getObjectesTesaure("MUNICIPIS")));
        Provincia girona = (Provincia) cerca(modul, "PROVINCIES", "Girona");
        Comarca selva = (Comarca) cerca(modul, "COMARQUES", "Selva");
        Municipi blanes = (Municipi) cerca(modul, "MUNICIPIS", "Blanes");
        // With nothing selected, the extent is an array of four nulls.
        assertArrayEquals(new Double[4], panell.getEnvolupantDeSeleccio());
        girona.setCartografia(caixa(1, 2, 3, 4));
        // Only Girona and Blanes get geometry; Selva has none, which the Selva step below relies
        // on.
        blanes.setCartografia(caixa(5, 6, 7, 8));

        panell.setSelected(girona);
        assertSame(girona, panell.getProvincia());
        assertEquals("[Alt Empordà, Cerdanya, Garrotxa, Gironès, Selva]",
                PanellSeleccioAmbitAdministratiuTest.elements(panell.getJcbComarques()));
        assertEquals("[Blanes, Figueres, Girona, Olot, Puigcerdà]",
                PanellSeleccioAmbitAdministratiuTest.elements(panell.getJcbMunicipis()));
        // Girona's box comes back as minx, maxx, miny, maxy.
        assertArrayEquals(new Double[] { 1.0, 2.0, 3.0, 4.0 }, panell.getEnvolupantDeSeleccio());

        panell.setSelected(selva);
        assertEquals("[Blanes, Fogars de la Selva]", PanellSeleccioAmbitAdministratiuTest.elements(panell.getJcbMunicipis()));
        // La selecció més concreta mana, encara que no tingui cartografia
        assertArrayEquals(new Double[4], panell.getEnvolupantDeSeleccio());

        panell.setSelected(blanes);
        // Selecting a municipi also sets its comarca and its province.
        assertSame(selva, panell.getComarca());
        assertSame(girona, panell.getProvincia());
        assertArrayEquals(new Double[] { 5.0, 6.0, 7.0, 8.0 }, panell.getEnvolupantDeSeleccio());

        // Fogars de la Selva is in Selva but in Barcelona, so the province follows the municipi
        // and switches away from Girona.
        panell.setSelected((Municipi) cerca(modul, "MUNICIPIS", "Fogars de la Selva"));
        assertSame(selva, panell.getComarca());
        assertEquals("Barcelona", panell.getProvincia().getNom());

        panell.deseleccionarTots();
        assertNull(panell.getMunicipi());
        assertNull(panell.getComarca());
        assertNull(panell.getProvincia());
        // The -1 leaves out the first combo item, as elements does. After deselecting, the combos
        // hold all 15 municipis and 12 comarques again.
        assertEquals(15, panell.getJcbMunicipis().getItemCount() - 1);
        assertEquals(12, panell.getJcbComarques().getItemCount() - 1);
    }
}
