package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The type that defines the details of all Provider Party.
 */
public final class ProviderPartyDetailsList extends Struct<ProviderPartyDetailsList> {

  /**
   * The list of provider party details.
   */
  public final ValueList<ProviderPartyDetails> dtls = new ValueList<ProviderPartyDetails>(
    ProviderPartyDetails.class);

  /**
   * Fixes the serialized form of this list holder; changing it makes previously serialized
   * instances fail to deserialize. The dtls field is final, so callers fill the one list given at
   * construction rather than replacing it, and a fresh instance holds no entries.
   */
  private static final long serialVersionUID = 278691799L;

}
