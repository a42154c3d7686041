/*
 * Holds only an empty package-private init method, so calling it has no effect.
 */
package belvoto.bombastic_crystals;

public class BombasticWorldgenMain {
    void init() {
    }
}
