package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * One row for each service and provider, with street1 and city taken from the provider address.
 */
public final class SearchProviderServiceAndAddressDetails extends
    Struct<SearchProviderServiceAndAddressDetails> {

  // Default constructor
  public SearchProviderServiceAndAddressDetails() {

  }

  // Fields
  /** The concern role ID of the provider. */
  public long concernRoleID = 0L;

  /** Name of the provider. */
  public String providerName = "";

  /** Provider reference. */
  public String referenceNumber = "";

  /** Address line 1. */
  public String street1 = "";

  /** City. */
  public String city = "";

  /** Provider offering ID. */
  public long providerOfferingID = 0L;

  private static final long serialVersionUID = 1191834707L;

}
