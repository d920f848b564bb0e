package WelreRo;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 *
 * S'anula l'opcio d'afegir un path a la llista de seleccions si aquest path es
 * ancestre o decendent d'un altre ja seleccionat
 */
public class ModelSeleccioNoPermetNodesFills extends DefaultTreeSelectionModel
{
    @Override
    public void addSelectionPath(TreePath path)
    {
        if ( getSelectionPaths() == null || getSelectionPaths().length == 0 )
        {
            super.addSelectionPath( path );
        }
        else
        {
            // A new path is ignored if it is an ancestor or descendant of any already selected
            // path. isDescendant also holds for equal paths, so reselecting a selected node
            // changes nothing.
            for( int i = 0; i < getSelectionPaths().length; i++ )
            {
                TreePath pathAlArbre = getSelectionPaths()[ i ];

                // Es possible reseleccionar una opcio!
                if ( pathAlArbre.isDescendant( path ) || path.isDescendant( pathAlArbre ) )
                {
                    return;
                }
            }

            super.addSelectionPath( path );
        }
    }
}
