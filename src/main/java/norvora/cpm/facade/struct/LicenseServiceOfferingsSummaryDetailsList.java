package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for the list of License Service Offering summary details.
 *
 *
 */
public final class LicenseServiceOfferingsSummaryDetailsList
  extends Struct<LicenseServiceOfferingsSummaryDetailsList> {

  /** The list of LicenseServiceOfferingsSummaryDetails */
  public final ValueList<LicenseServiceOfferingsSummaryDetails> serviceOfferingSummaryDetails =
    new ValueList<LicenseServiceOfferingsSummaryDetails>(
      LicenseServiceOfferingsSummaryDetails.class);

  /** The summary details of the parent Provider. */
  public ViewProviderSummaryDetails viewProviderSummaryDetails =
    new ViewProviderSummaryDetails();

  /**
   * The list is final and starts empty, while the provider summary is created eagerly, so neither
   * is ever null when the struct is first read.
   */
  private static final long serialVersionUID = 436283356L;
}
