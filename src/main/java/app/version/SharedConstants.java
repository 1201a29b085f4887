/*
 * Holds a single compile-time int constant in a final class.
 */
package app.version;

/**
 * The constant that Version reads when it is initialised.
 */
public final class SharedConstants {
  /**
   * Inlined into readers when they are compiled, so changing it means rebuilding them.
   */
  public static final int SHARED_VALUE = 0;
}
