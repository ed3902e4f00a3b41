/*
 * Plain enum of four measurement categories, with no fields or behavior.
 */
package app.ralsarix.model;

public enum MeasureCategory {
    DISTANCE,
    ANGLE,
    PATH,
    AREA;
}
