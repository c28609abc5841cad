/*
 * Joins a line item correction's service-layer details with the service name details shown
 * alongside it.
 */
package norvora.cpm.facade.struct;

public final class SILICorrectionDetails extends
  norvora.util.type.struct.Struct<SILICorrectionDetails> {

  public SILICorrectionDetails() {
    super();
    // This type comes from the service-layer struct package, not the entity package.
    this.details = new norvora.cpm.sl.struct.SILICorrectionDtls();
    this.nameDetails = new ServiceNameDetails();
  }

  /**
   * Details of an SILI Correction including SoftDeleteID
   */
  public norvora.cpm.sl.struct.SILICorrectionDtls details;

  /**
   * Service name details
   */
  public ServiceNameDetails nameDetails;

  private static final long serialVersionUID = 1362893432L;
}
