/*
 * Declares a single no-argument method that supplies a value of type T.
 */
package app.value;

public interface ValueProvider<T> {
  T get();
}
