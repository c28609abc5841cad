package norvora.cpm.sl.struct;

/**
 * The SILICorrection list
 */
public final class SILICorrectionDtlsList
  extends norvora.util.type.struct.Struct<SILICorrectionDtlsList> {
  /** An empty constructor */
  public SILICorrectionDtlsList() {
    // Nothing to do here
  }

  /** A list containing SILICorrectionDtls */
  public final norvora.util.type.ValueList<SILICorrectionDtls> dtls =
    new norvora.util.type.ValueList<SILICorrectionDtls>(SILICorrectionDtls.class);

  /** Serialization id */
  private static final long serialVersionUID = 931790732L;
}
