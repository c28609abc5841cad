package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.LicenseSummaryDetailsList;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.struct.Struct;

/**
 * This structure stores the details of Licenses of a Provider
 * 
 */
public final class LicenseDetailsList
  extends Struct<LicenseDetailsList> {

  // To maintain details of  Provider
  public ViewProviderSummaryDetails contextDescription =
    new ViewProviderSummaryDetails();
  // To maintain a List of License details
  public LicenseSummaryDetailsList licenseDtlsList =
    new LicenseSummaryDetailsList();
  /**
   * Both members start as empty structs and are never null by default. Keep the serialization
   * version fixed.
   */
  private final static long serialVersionUID = -336901394L;
}
