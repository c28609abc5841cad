package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This struct is used to carry the Provider Roster Line Item IDs.
 */
public final class ProviderRosterLineItemIDDetails extends Struct<ProviderRosterLineItemIDDetails> {

  /**
   * String representation of Provider Roster Line Item IDs.
   */
  public String providerRosterLineItemIDString = "";

  /**
   * Fixes the serialized form. The IDs travel as one string that starts empty, so an unset
   * instance carries no IDs at all.
   */
  private static final long serialVersionUID = -1726826593L;

}
