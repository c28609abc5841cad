package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: provider location.
 */
public final class ProviderLocationKey extends Struct<ProviderLocationKey> {

  /**
   * The provider location ID.
   */
  public long providerLocationID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1293834537L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProviderLocationKey() {

    providerLocationID = 0L;
  }

}
