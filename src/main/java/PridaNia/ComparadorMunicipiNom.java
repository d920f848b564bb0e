package PridaNia;

import ValriRex.Municipi;

import MSIPANGeneral.ComparadorES;

/**
 *
 * Ordena per la propietat nom (string)
 */
public class ComparadorMunicipiNom extends ComparadorES
{

    @Override
    public int compare( Object o1, Object o2 )
    {
        Municipi m1, m2;

        m1 = ( Municipi ) o1;
        m2 = ( Municipi ) o2;

        // Null municipis sort after non-null ones and two nulls compare equal. Non-null ones are
        // ordered by name through the inherited comparar.
        if ( m1 == null && m2 == null )
        {
            return 0;
        }

        if ( m1 == null && m2 != null )
        {
            return 1;
        }

        if ( m1 != null && m2 == null )
        {
            return -1;
        }


        return comparar( m1.getNom(), m2.getNom() );
    }
    ;
}
