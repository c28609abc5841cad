package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: person search result.
 */
public final class PersonSearchResult extends Struct<PersonSearchResult> {

  /**
   * The dtls list.
   */
  public norvora.core.struct.PersonSummaryDetailsList dtlsList;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -245080679L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public PersonSearchResult() {

    // Never null on a new struct.
    dtlsList = new norvora.core.struct.PersonSummaryDetailsList();
  }

}
