package norvora.cpm.facade.struct;

/**
 * Stores a service delivery type code and nominee type code.
 */
public final class ServiceDeliveryTypeAndNomineeType extends
    norvora.util.type.struct.Struct<ServiceDeliveryTypeAndNomineeType> {

  /** Service Delivery Type name */
  public String serviceDeliveryType = "";

  /** Nominee Type */
  public String nomineeType = "";

  /**
   * Both type codes are held as strings and default to empty.
   */
  private static final long serialVersionUID = -552084634L;

}
