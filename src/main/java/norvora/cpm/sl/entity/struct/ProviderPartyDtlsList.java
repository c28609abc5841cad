package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The type that defines the details for provider party search.
 */
public final class ProviderPartyDtlsList extends Struct<ProviderPartyDtlsList> {

  /**
   * The list of provider party details.
   */
  public final ValueList<ProviderPartyDtls> dtls = new ValueList<ProviderPartyDtls>(
    ProviderPartyDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The dtls
   * reference is final, so it can never be reassigned, and only its contents change.
   */
  private static final long serialVersionUID = -716807674L;

}
