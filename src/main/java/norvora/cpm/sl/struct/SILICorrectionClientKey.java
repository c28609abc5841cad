package norvora.cpm.sl.struct;

/**
 * A structure to hold the SILICorrectionClient ID
 */
public final class SILICorrectionClientKey extends
  norvora.util.type.struct.Struct<SILICorrectionClientKey> {

  /** An empty constructor */
  public SILICorrectionClientKey() {
    // Nothing to do here
  }

  /** the SILICorrectionClient ID */
  public long siliCorrectionClientID = 0;

  // Serialization ID
  private static final long serialVersionUID = 999795048L;
}
