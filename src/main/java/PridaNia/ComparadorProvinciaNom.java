/*
 * Orders Provincia objects by name, putting null entries after non-null ones and leaving the
 * comparison of the two names to the inherited comparar.
 */
package PridaNia;

import ValriRex.Provincia;

import MSIPANGeneral.ComparadorES;

/**
 *
 * 
 * Ordena per la propietat nom (string)
 */
public class ComparadorProvinciaNom extends ComparadorES
{

    @Override
    public int compare( Object o1, Object o2 )
    {
        Provincia m1, m2;

        m1 = ( Provincia ) o1;
        m2 = ( Provincia ) o2;

        if ( m1 == null && m2 == null )
        {
            return 0;
        }

        if ( m1 == null && m2 != null )
        {
            return 1;
        }

        // A null second argument makes the first rank ahead of it, matching the reverse case
        // above.
        if ( m1 != null && m2 == null )
        {
            return -1;
        }


        return comparar( m1.getNom(), m2.getNom() );
    }
    ;
}
