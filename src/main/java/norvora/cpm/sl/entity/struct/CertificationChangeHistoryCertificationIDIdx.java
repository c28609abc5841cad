package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The index search criteria for the Certification Change History
 * definition.
 *
 */
public final class CertificationChangeHistoryCertificationIDIdx extends Struct<CertificationChangeHistoryCertificationIDIdx> {

  /**
   * The unique identifier of the parent Certification
   */
  public long certificationID;

  /**
   * Shares its value with the other single-long index structs.
   */
  private static final long serialVersionUID = 999795048L;

  public CertificationChangeHistoryCertificationIDIdx() {

    // The certification ID must be set before the history lookup.
    certificationID = 0L;
  }

}
