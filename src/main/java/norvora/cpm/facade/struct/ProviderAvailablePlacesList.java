package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of available places of a provider along with informational messages.
 */
public final class ProviderAvailablePlacesList extends
  Struct<ProviderAvailablePlacesList> {

  /**
   * Return messages
   */
  public InformationalMsgDtlsList informationalMsgDtls =
    new InformationalMsgDtlsList();

  /**
   * Provider available place details
   */
  public final ValueList<ProvidersAvailablePlaceDetails> placeDetails =
    new ValueList<ProvidersAvailablePlaceDetails>(
      ProvidersAvailablePlaceDetails.class);

  /**
   * The informational messages are returned together with the place list; the message field is not
   * final and can be replaced.
   */
  private final static long serialVersionUID = 141466032L;

}
