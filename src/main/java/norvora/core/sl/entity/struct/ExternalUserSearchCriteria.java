package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user search criteria.
 */
public final class ExternalUserSearchCriteria extends Struct<ExternalUserSearchCriteria> {

  private static final long serialVersionUID = 1382105094L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserSearchCriteria() {
  }

}
