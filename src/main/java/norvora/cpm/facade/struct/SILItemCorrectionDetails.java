package norvora.cpm.facade.struct;

/**
 * Tells you if SILI has correction along with corrections ID
 */
public final class SILItemCorrectionDetails extends
  norvora.util.type.struct.Struct<SILItemCorrectionDetails> {

  /**
   * The false flag and the zero ID go together to mean that the line item has no correction.
   */
  public SILItemCorrectionDetails() {
    super();
    this.hasCorrection = false;
    this.siliCorrectionID = 0L;
  }

  /**
   * SILI has corrections.
   */
  public boolean hasCorrection;

  /**
   * SILI correction identifier.
   */
  public long siliCorrectionID;

  private static final long serialVersionUID = 1639594636L;
}
