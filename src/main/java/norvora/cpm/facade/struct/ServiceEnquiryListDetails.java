package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.util.type.Date;

/**
 * <p>This struct holds the service enquiry list details. </p>
 */
public final class ServiceEnquiryListDetails extends
    norvora.util.type.struct.Struct<ServiceEnquiryListDetails> {

  /** Providers name is got here. */
  public String providerName = "";

  /** Service name is got here. */
  public String serviceName = "";

  /** Service Enquiry date is got here. */
  public Date serviceEnquiryDate = Date.kZeroDate;

  /**
   * <p>This flag controls the delete phone enquiry icon on the listing
   * pages.</p>
   */
  public boolean deletePhoneEnquiryInd = false;

  /** Completed dtls of service enquiry. */
  public ServiceEnquiryDtls dtls = new ServiceEnquiryDtls();

  /**
   * deletePhoneEnquiryInd defaults to false, so the delete icon stays hidden unless set; the
   * nested details are created with the struct.
   */
  private static final long serialVersionUID = -540300919L;

}
