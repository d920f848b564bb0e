/*
 * Orders Municipi objects by INE code, ignoring case; both objects and both codes must be
 * non-null, since nothing is checked.
 */
package PridaNia;

import ValriRex.Municipi;

import java.util.Comparator;

public class ComparadorINEMunicipi implements Comparator
{

    @Override
    public int compare( Object o1, Object o2 )
    {
        Municipi p1 = ( Municipi ) o1;
        Municipi p2 = ( Municipi ) o2;

        String valor1 = p1.getCodiINE();
        String valor2 = p2.getCodiINE();

        return valor1.compareToIgnoreCase( valor2 );
    }
}
