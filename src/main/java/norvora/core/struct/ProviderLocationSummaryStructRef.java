package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: provider location summary struct ref.
 */
public final class ProviderLocationSummaryStructRef extends Struct<ProviderLocationSummaryStructRef> {

  /**
   * The provider location ID.
   */
  public long providerLocationID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 1906204413L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProviderLocationSummaryStructRef() {

    providerLocationID = 0L;
  }

}
