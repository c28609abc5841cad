package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: person search result.
 */
public final class PersonSearchResult extends Struct<PersonSearchResult> {

  private static final long serialVersionUID = -245080679L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PersonSearchResult() {
  }

}
