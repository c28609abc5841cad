package norvora.cpm.facade.struct;

/**
 * Key which stores the ID of SILIcorrection and its version number
 */
public final class SILICorrectionVersionKey extends
  norvora.util.type.struct.Struct<SILICorrectionVersionKey> {

  /**
   * The correction ID and the version number start at zero. The version number is meant to be
   * checked against the stored record.
   */
  public SILICorrectionVersionKey() {
    super();
    this.SILICorrectionID = 0L;
    this.versionNo = 0;
  }

  /**
   * ID of the SILI Correction
   */
  public long SILICorrectionID;

  /**
   * Version Number of the respective ServiceInvoiceLineItemCorrection
   */
  public int versionNo;

  private static final long serialVersionUID = 1127956821L;
}
