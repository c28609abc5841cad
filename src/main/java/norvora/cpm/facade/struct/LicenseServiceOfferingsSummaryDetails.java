package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct for the License Service Offering summary details.
 */
public final class LicenseServiceOfferingsSummaryDetails
  extends Struct<LicenseServiceOfferingsSummaryDetails> {

  /** The licenseServiceOfferingLinkID Identifier. */
  public long licenseServiceOfferingLinkID = 0;

  /** Primary key of the Service Offering. */
  public long serviceOfferingID = 0;

  /** The ID of the related License. */
  public long licenseID = 0;

  /** Name Service Offering related to License. */
  public String name = "";

  /** The state of the License Service Offering record. */
  public String recordStatus = "";

  /** The IDs of the Service Offerings. */
  public String serviceOfferingIDs = "";

  /** The version number on the LicenseServiceOffering link */
  public int versionNo = 0;

  /**
   * The service offering IDs field is a single string, unlike the numeric key fields, so several
   * identifiers travel together in one value.
   */
  private static final long serialVersionUID = 1777513298L;
}
