package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures the details of Providers Available places
 *
 */
public final class ProvidersAvailablePlaceDetails extends Struct<ProvidersAvailablePlaceDetails> {
  /** The provider reference number */
  public String providerReferenceNo = "";

  /** The providerName */
  public String providerName = "";

  /** The streetName */
  public String street = "";

  /** The cityName */
  public String city = "";

  /** The No of available Places */
  public int availablePlaces = 0;

  /** The provider offering name */
  public String providerOfferingName = "";

  /** The provider offering ID */
  public long providerOfferingID = 0L;

  /** The Primary key ID of the provider Concern Role */
  public long providerConcernRoleID = 0L;
  /**serial version uid*/
  private static final long serialVersionUID = 444723042L;
}
