package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of provider service details where each detail includes address
 * details.
 */
public final class SearchProviderServiceAndAddressDetailsList extends
    Struct<SearchProviderServiceAndAddressDetailsList> {

  /**
   * Default constructor.
   */
  public SearchProviderServiceAndAddressDetailsList() {

  }

  // Fields
  /** List of details, one for each service and provider. */
  public final ValueList<SearchProviderServiceAndAddressDetails> list = new ValueList<SearchProviderServiceAndAddressDetails>(
    SearchProviderServiceAndAddressDetails.class);

  /**
   * Change this whenever the fields change, so that stale serialized forms are rejected.
   */
  private static final long serialVersionUID = -1933940344L;

}
