/*
 * Provides a JTree whose node hierarchy is built by each subclass in initArbre, which must set
 * arrel. Nodes are located by a recursive search that matches the ObjecteSIPAN id strings of their
 * user objects. That search lets callers check whether any two chosen elements lie on the same
 * branch, one above the other.
 */
package WelreRo;

import MSIPANBasicObj.ObjecteSIPAN;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public abstract class ArbreAmbits extends JTree
{
    protected DefaultMutableTreeNode arrel;

    protected abstract void initArbre();

    public ArbreAmbits()
    {
        // initArbre runs during superclass construction, before a subclass's own field
        // initialisers and constructor body, so it cannot rely on them.
        initArbre();
    }

    /**
     *
     *
     * Comprova que cap node estigui a sota de cap altre !!!!!
     */
    public boolean elementsSeleccionatsEstanAnidats( ArrayList elements )
    {
        ArrayList treePaths = new ArrayList();

        for( int i = 0; i < elements.size(); i++ )
        {
            // The temporary node only carries the element for the id lookup; elements not found
            // under arrel are skipped.
            DefaultMutableTreeNode node = donamNodeDeArbre( arrel, new DefaultMutableTreeNode( elements.get( i ) ) );

            if ( node != null )
            {
                TreePath tp = new TreePath( node.getPath() );
                if ( tp != null )
                {
                    treePaths.add( tp );
                }
            }
        }

        // Fewer than two located paths cannot be nested inside each other.
        if ( treePaths.size() == 0 || treePaths.size() == 1 )
        {
            return false;
        }

        Collections.sort(treePaths, new comparadorTreePathMidaDescendent());
        for(int i=0;i<treePaths.size();i++){
            TreePath actual = (TreePath) treePaths.get(i);
            for(int j=i+1;j<treePaths.size();j++){
                TreePath seguent = (TreePath)treePaths.get(j);
                // Both directions are tested, so the outcome does not depend on the sort order;
                // e.g. [root, A] and [root, A, B] share A, so the result is true.
                if(seguent.isDescendant(actual) || actual.isDescendant(seguent)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Orders paths longest first, i.e. deepest nodes first.
     */
    protected class comparadorTreePathMidaDescendent implements Comparator{

        public int compare(Object o1, Object o2) {
            TreePath t1 = (TreePath) o1;
            TreePath t2 = (TreePath) o2;
            
            if (t1.getPathCount() > t2.getPathCount())
                return -1;
            else if (t1.getPathCount() < t2.getPathCount())
                return 1;
            else
                return 0;
        }

    }

    /**
     * Depth-first search of the nodes below iniciCerca, excluding iniciCerca itself; it returns
     * the first node whose id matches ignoring case, or null. Every user object involved must be
     * an ObjecteSIPAN.
     */
    protected DefaultMutableTreeNode donamNodeDeArbre( DefaultMutableTreeNode iniciCerca, DefaultMutableTreeNode nodeACercar )
    {
        for( int i = 0; i < iniciCerca.getChildCount(); i++ )
        {
            DefaultMutableTreeNode nodeN = ( DefaultMutableTreeNode ) iniciCerca.getChildAt( i );
            if ( (( ObjecteSIPAN ) nodeN.getUserObject()).getIdString().equalsIgnoreCase( (( ObjecteSIPAN )  nodeACercar.getUserObject() ).getIdString() ) )
            {
                return nodeN;
            }
            else
            {
                DefaultMutableTreeNode fill = donamNodeDeArbre( nodeN, nodeACercar );
                if ( fill != null )
                {
                    return fill;
                }
            }
        }
        return null;
    }
    ;
}
