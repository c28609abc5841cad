package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key fields for the Certification Change History
 *
 */
public final class CertificationChangeHistoryKey extends Struct<CertificationChangeHistoryKey> {

  /**
   * The unique identifier of the record
   */
  public long certificationChangeHistoryID;

  /**
   * Shares its value with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public CertificationChangeHistoryKey() {

    // Zero until set.
    certificationChangeHistoryID = 0L;
  }

}
