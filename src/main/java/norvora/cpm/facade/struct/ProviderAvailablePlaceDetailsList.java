package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of all Place details including Place Starting and Ending dates which
 * belongs to a provider
 */
public final class ProviderAvailablePlaceDetailsList extends
  Struct<ProviderAvailablePlaceDetailsList> {

  /**
   * Returns Place ID, name, location and starting and ending date
   */
  public final ValueList<ProvidersAvailablePlaceDetails> placeDetails =
    new ValueList<ProvidersAvailablePlaceDetails>(
      ProvidersAvailablePlaceDetails.class);

  /**
   * The list field is final, so callers add place details to it in place.
   */
  private final static long serialVersionUID = -800305300L;

}
