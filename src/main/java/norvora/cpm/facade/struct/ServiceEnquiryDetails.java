package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceEnquiryDtls;

/**
 * <p>Provider Enquiry information required for provider enquiry creation.</p>
 */
public final class ServiceEnquiryDetails extends
    norvora.util.type.struct.Struct<ServiceEnquiryDetails> {

  /** Service enquiry comments. */
  public String comments = "";

  /** The single participant ID. */
  public long singleParticipantID = 0;

  /** Details of created Service Enquiry. */
  public ServiceEnquiryDtls dtls = new ServiceEnquiryDtls();

  /**
   * singleParticipantID defaults to zero and comments to empty; the nested details are created
   * eagerly, never null.
   */
  private static final long serialVersionUID = 1998389342L;

}
