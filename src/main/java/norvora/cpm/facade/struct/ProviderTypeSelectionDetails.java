package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures the details of selecting an option as a provider type.
 *
 */
public final class ProviderTypeSelectionDetails extends Struct<ProviderTypeSelectionDetails> {
  /** Provider Type */
  public String providerType = "";
  /**serial version uid*/
  private static final long serialVersionUID = -1726826593L;
}
