/*
 * Wraps a list of ProviderCategoryDetails records in the final dtls field, which is built with the
 * element class, so callers fill that one list instead of replacing it.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of Provider Category Details.
 */
public final class ProviderCategoryDetailsList extends
  norvora.util.type.struct.Struct<ProviderCategoryDetailsList> {

  /**
   * Provider Category Details.
   */
  public final norvora.util.type.ValueList<ProviderCategoryDetails> dtls = new norvora.util.type.ValueList<ProviderCategoryDetails>(
    ProviderCategoryDetails.class);

  /**
   * Default constructor
   */
  public ProviderCategoryDetailsList() {
    super();
  }

  private static final long serialVersionUID = -445711308L;
}
