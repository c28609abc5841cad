package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider Service Enquiries Summary Details.
 *
 */
public final class ProviderServiceEnquiriesSummaryDetails extends
Struct<ProviderServiceEnquiriesSummaryDetails> {
  /** The provider concern role ID */
  public long providerConcernRoleID = 0L;

  /** The email address indicator*/
  public boolean emailAddressInd = false;

  /** The providerEmail address*/
  public String emailAddress = "";

  /** The providerpreferredContact*/
  public String preferredContact = "";

  /** The averageResponseDescription*/
  public String averageResponseDescription = "";

  /** The percentageResponseDescription*/
  public String percentageResponseDescription = "";

  /** The contextDescription*/
  public String contextDescription = "";

  /** The provider phone number*/
  public String phoneNumber = "";

  /** The web statistics indicator*/
  public boolean webStatisticsInd = false;

  /** The serviceEnquiries */
  public ServiceEnquiryListDetailsList serviceEnquiries = new ServiceEnquiryListDetailsList();
  /**serial version uid*/
  private static final long serialVersionUID = 1526084161L;
}
