package norvora.cpm.sl.struct;

/**
 * The SILICorrectionClient list
 */
public final class SILICorrectionClientDtlsList extends
  norvora.util.type.struct.Struct<SILICorrectionClientDtlsList> {

  /** An empty constructor */
  public SILICorrectionClientDtlsList() {
    // Nothing to do here
  }

  /** A list containing SILICorrectionClientDtls */
  public final norvora.util.type.ValueList<SILICorrectionClientDtls> dtls =
    new norvora.util.type.ValueList<SILICorrectionClientDtls>(
      SILICorrectionClientDtls.class);

  // Serialization id
  private static final long serialVersionUID = -1146504867L;
}
