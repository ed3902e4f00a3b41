/*
 * Declares a final subclass of h1.y_2 that adds no members.
 */
package app.ralsarix.view2;

import h1.y_2;

public final class PrimaryView extends y_2 {
}
