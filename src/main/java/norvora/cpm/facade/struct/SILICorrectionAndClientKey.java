package norvora.cpm.facade.struct;

/**
 * The key for the service invoice line item correction id and associated SILI Client
 */
public final class SILICorrectionAndClientKey extends
  norvora.util.type.struct.Struct<SILICorrectionAndClientKey> {

  /**
   * Both key parts start at zero, meaning no correction or client is selected yet.
   */
  public SILICorrectionAndClientKey() {
    super();
    this.siliCorrectionID = 0L;
    this.siliCorrectionClientID = 0L;
  }

  /**
   * Service Invoice Line item Correction Id Reference
   */
  public long siliCorrectionID;

  /**
   * Service Invoice Line Item Client Id reference
   */
  public long siliCorrectionClientID;

  private static final long serialVersionUID = -1666718318L;
}
