/*
 * Anything that can report its size as an int.
 */
package app.encoding;

public interface Sizable {

  int size();
}
