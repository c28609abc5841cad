package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user search results.
 */
public final class ExternalUserSearchResults extends Struct<ExternalUserSearchResults> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.sl.entity.struct.ExternalUserDtls> dtls;

  private static final long serialVersionUID = 1471737114L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserSearchResults() {

    // Final and created only here, so the results list starts empty, never null; matches are added
    // in place.
    dtls = new norvora.util.type.ValueList<norvora.core.sl.entity.struct.ExternalUserDtls>(norvora.core.sl.entity.struct.ExternalUserDtls.class);
  }

}
