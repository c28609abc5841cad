package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search by localizable text ID.
 */
public final class SearchByLocalizableTextIDKey extends Struct<SearchByLocalizableTextIDKey> {

  /**
   * The localizable text ID.
   */
  public long localizableTextID;

  private static final long serialVersionUID = 291904724L;

  /**
   * No field is left unset: numbers at zero.
   */
  public SearchByLocalizableTextIDKey() {

    // The search returns every translation with this text ID, ordered by locale.
    localizableTextID = 0L;
  }

}
