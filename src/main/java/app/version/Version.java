package app.version;

/**
 * Declared Comparable but defines no compareTo, so each concrete subclass must supply ordering.
 */
public abstract class Version implements Comparable<Version> {
  public static final long UPPER_BOUND = Long.MAX_VALUE;
  public static final long LOWER_BOUND = -9223372036854775805L;
  public static final int ZERO_VALUE = 0;

  static {
    // Read only to make sure SharedConstants is initialised along with this class.
    int unused = SharedConstants.SHARED_VALUE;
  }
}
