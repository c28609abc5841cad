package norvora.cpm.sl.struct;

/**
 * Used to read SILICorrectionClient data based on client ID
 * 
 */
public final class SILICorrectnClientClientIDIdx
  extends norvora.util.type.struct.Struct<SILICorrectnClientClientIDIdx> {
  /**
   * Default constructor
   */
  public SILICorrectnClientClientIDIdx() {
  }

  /**
   * Filters by client ID only, so one client can match rows from many corrections.
   */
  public long clientID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}
