package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure to search by client.
 */
public final class SearchByClientKey extends Struct<SearchByClientKey> {

  /** Client ID */
  public long clientID;

  private static final long serialVersionUID = 999795048L;

  /**
   * A zero client ID marks the key as not yet set.
   */
  public SearchByClientKey () {

    clientID = 0L;
  }
}
