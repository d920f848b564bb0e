/*
 * String keys for thesauri and two lookups. The thesaurus keys drop the TESAURUS_ prefix in their
 * values, except TESAURUS_AMBITS, which keeps it; the two GET_ keys equal their own names.
 */
package BelvaVio;

public interface NominaliaLimitsAdministratius {
    public static final String TESAURUS_MUNICIPIS="MUNICIPIS";
    public static final String TESAURUS_COMARQUES="COMARQUES";
    public static final String TESAURUS_PROVINCIES="PROVINCIES";
    public static final String TESAURUS_AMBITS="TESAURUS_AMBITS";
    public static final String TESAURUS_COMUNITATSAUTONOMES="COMUNITATSAUTONOMES";
    
    public static final String GET_COMARQUES_PROVINCIES="GET_COMARQUES_PROVINCIES";
    public static final String GET_PROVINCIES_COMUNITAT="GET_PROVINCIES_COMUNITAT";
}
