package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *
 * Structure holding relevant information to close a Provider Enquiry
 */
public final class CloseProviderEnquiryDetails extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CloseProviderEnquiryDetails> {

  // Value members for CloseProviderEnquiryDetails
  public Date endDate = norvora.util.type.Date.kZeroDate;
  /**
   * Defaults to an empty string, so an unset status is "" rather than null.
   */
  public String recordStatus = "";
  /**
   * Starts at zero until a value is read or assigned.
   */
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = -1541573656L;

}
