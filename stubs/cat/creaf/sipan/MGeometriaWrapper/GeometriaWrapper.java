package cat.creaf.sipan.MGeometriaWrapper;

import org.locationtech.jts.geom.Geometry;

/**
 * Stand-in de l'aplicació amfitriona: embolcall d'una geometria JTS.
 */
public class GeometriaWrapper {

    private Geometry geometria;

    public GeometriaWrapper(Geometry geometria) {
        this.geometria = geometria;
    }

    public double getMinX() {
        return geometria.getEnvelopeInternal().getMinX();
    }

    public double getMaxX() {
        return geometria.getEnvelopeInternal().getMaxX();
    }

    public double getMinY() {
        return geometria.getEnvelopeInternal().getMinY();
    }

    public double getMaxY() {
        return geometria.getEnvelopeInternal().getMaxY();
    }
}
