/*
 * Carries two boolean flags, both false by default, beside informational messages and separate
 * result lists for service groups and service offerings. The constructor builds all three nested
 * structs, so none of them is null on a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

public final class SearchServiceOfferingSummaryResults extends
    Struct<SearchServiceOfferingSummaryResults> {

  // Default constructor
  public SearchServiceOfferingSummaryResults() {
    informationalMsgDtlsOpt = new InformationalMsgDtlsList();
    serviceGroupResults = new ServiceGroupSummaryDetailsList();
    serviceOfferingResults = new SOSummaryDetailsList();
  }

  // Fields
  public boolean searchByServiceOffering = false;

  /**
   * Set independently of searchByServiceOffering; nothing here stops both flags from being true.
   */
  public boolean searchByServiceGroup = false;

  public InformationalMsgDtlsList informationalMsgDtlsOpt;

  public ServiceGroupSummaryDetailsList serviceGroupResults;

  public SOSummaryDetailsList serviceOfferingResults;

  private static final long serialVersionUID = -393865167L;

}
