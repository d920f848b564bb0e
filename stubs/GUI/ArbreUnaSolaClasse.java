package GUI;

import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in de l'aplicació amfitriona: arbre d'un sol nivell amb un node per objecte.
 */
public class ArbreUnaSolaClasse {

    private JTree arbre;

    public ArbreUnaSolaClasse(ArrayList objectes, String textArrel, Object o) {
        DefaultMutableTreeNode arrel = new DefaultMutableTreeNode(textArrel);
        for (int i = 0; i < objectes.size(); i++) {
            arrel.add(new DefaultMutableTreeNode(objectes.get(i)));
        }
        arbre = new JTree(arrel);
        ToolTipManager.sharedInstance().registerComponent(arbre);
    }

    public JTree getArbre() {
        return arbre;
    }
}
