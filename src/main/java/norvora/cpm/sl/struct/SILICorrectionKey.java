package norvora.cpm.sl.struct;

/**
 * A structure to hold the SILICorrection entity ID.
 */
public final class SILICorrectionKey extends
  norvora.util.type.struct.Struct<SILICorrectionKey> {

  /** An empty constructor */
  public SILICorrectionKey() {
    // Nothing to do here
  }

  /** the SILICorrection ID */
  public long siliCorrectionID = 0;

  // Serialization ID
  private static final long serialVersionUID = 999795048L;
}
