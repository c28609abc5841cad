/*
 * Bundles two result lists, provider enquiry summaries and provider search details. The
 * constructor builds both, so neither is null on a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchProviderAndEnquiryConfirmationDetails extends
    Struct<SearchProviderAndEnquiryConfirmationDetails> {

  // Default constructor
  public SearchProviderAndEnquiryConfirmationDetails() {
    enquiryList = new ProviderEnquirySummaryDetailsList();
    providerList = new SearchProviderDetailsList();
  }

  // Fields
  public ProviderEnquirySummaryDetailsList enquiryList;

  public SearchProviderDetailsList providerList;

  private static final long serialVersionUID = 1226841790L;

}
