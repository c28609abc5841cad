package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user search results.
 */
public final class ExternalUserSearchResults extends Struct<ExternalUserSearchResults> {

  private static final long serialVersionUID = 1471737114L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserSearchResults() {
  }

}
