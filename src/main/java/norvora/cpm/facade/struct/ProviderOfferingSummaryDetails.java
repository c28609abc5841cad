package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Holds both the service offering ID and the provider offering ID; dates default to kZeroDate.
 */
public final class ProviderOfferingSummaryDetails extends norvora.util.type.struct.Struct<ProviderOfferingSummaryDetails>  {

  /**
   * ID of a service offering.
   */
  public long serviceOfferingID = 0L;

  /**
   * Name of a service offering.
   */
  public String name = "";

  /**
   * Status of a service offering.
   */
  public String recordStatus = "";

  /**
   * Start date of a service offering.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * End date of a service offering.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * ID of a  provider service offering.
   */
  public long providerOfferingID = 0L;

/**
 * Changing this value makes previously serialized instances unreadable.
 */
private static final long serialVersionUID = -146921231L;
}
