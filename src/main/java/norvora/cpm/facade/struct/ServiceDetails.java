package norvora.cpm.facade.struct;

import norvora.util.type.Money;

/**
 * Details for Provider Enquiry.
 */
public final class ServiceDetails extends
    norvora.util.type.struct.Struct<ServiceDetails> {

  /** This holds the Provider Service Name */
  public String service = "";

  /** This holds the amount paid for the provider service */
  public Money amountPaid = Money.kZeroMoney;

  /**
   * amountPaid defaults to Money.kZeroMoney and service to an empty string.
   */
  private static final long serialVersionUID = 1487177271L;

}
