package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for the list of license summary details.
 */
public final class LicenseSummaryDetailsList
  extends Struct<LicenseSummaryDetailsList> {

  /** The details of licences for the service provider record. */
  public final ValueList<LicenseSummaryDetails> licenseSummaryDetails =
    new ValueList<LicenseSummaryDetails>(LicenseSummaryDetails.class);

  /** The summary details of the parent Provider. */
  public ViewProviderSummaryDetails viewProviderSummaryDetails =
    new ViewProviderSummaryDetails();

  /**
   * The license list is final and starts empty, and the provider summary is created eagerly, so
   * neither is ever null.
   */
  private static final long serialVersionUID = -721347724L;
}
