package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: external user search.
 */
public final class ExternalUserSearchDetails extends Struct<ExternalUserSearchDetails> {

  /**
   * The class has no fields; the fixed value keeps its streams readable.
   */
  private static final long serialVersionUID = -1367188255L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserSearchDetails() {
  }

}
