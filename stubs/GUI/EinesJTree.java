package GUI;

import java.util.Comparator;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Stand-in de l'aplicació amfitriona: eines per a JTree.
 */
public class EinesJTree {

    public static void colapsaArbre(JTree arbre) {
        for (int i = arbre.getRowCount() - 1; i >= 0; i--) {
            arbre.collapseRow(i);
        }
    }

    /**
     * Desplega, selecciona i fa visible el node l'objecte del qual el comparador troba igual.
     */
    public static void estiraISeleccionaPath(JTree arbre, Object objecte, Comparator comparador) {
        DefaultMutableTreeNode arrel = (DefaultMutableTreeNode) arbre.getModel().getRoot();
        Enumeration nodes = arrel.depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (comparador.compare(node.getUserObject(), objecte) == 0) {
                TreePath path = new TreePath(node.getPath());
                arbre.makeVisible(path);
                arbre.setSelectionPath(path);
                arbre.scrollPathToVisible(path);
                return;
            }
        }
    }
}
