package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search for localizable text by the details.
 */
public final class SearchLocalizableKey extends Struct<SearchLocalizableKey> {

  /** The localizable ID. */
  public long localizableTextID;

  /** The locale. */
  public String locale;

  /** The indexing status. */
  public String indexingStatus;

  private static final long serialVersionUID = -194344766L;

  /**
   * The ID starts at zero and the locale and indexing status start empty.
   */
  public SearchLocalizableKey () {

    localizableTextID = 0L;
    locale = "";
    indexingStatus = "";
  }
}
