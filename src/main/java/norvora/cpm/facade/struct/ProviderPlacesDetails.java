package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Captures the details of Provider places
 *
 */
public final class ProviderPlacesDetails extends Struct<ProviderPlacesDetails> {
  /** The providerName */
  public String providerName = "";

  /** The streetName */
  public String street1 = "";

  /** The providerOfferingName */
  public String providerOfferingName = "";

  /** The cityName */
  public String city = "";

  /** The fromDate */
  public Date fromDate = Date.kZeroDate;

  /** The toDate */
  public Date toDate = Date.kZeroDate;
  /**serial version uid*/
  private static final long serialVersionUID = 664292551L;
}
