package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This entity represents the details for a provider roster line item.
 */
public final class ProviderRosterLineItemKey extends Struct<ProviderRosterLineItemKey> {

  /**
   * Primary key for the provider roster line item.
   */
  public long providerRosterLineItemID = 0;

  /**
   * Fixes the serialized form of the key, which starts with providerRosterLineItemID at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
