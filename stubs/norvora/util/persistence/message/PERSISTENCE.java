// Stand-in for the platform, written for this project: the messages of the persistence layer.
package norvora.util.persistence.message;

import norvora.util.message.CatEntry;

/**
 * The persistence layer's message catalog (texts given here, as the platform ships them).
 */
public final class PERSISTENCE {

  /** No DAO is bound for a kind of entity. */
  public static final CatEntry RUN_ID_NO_CONCRETE_READER_DAO = new CatEntry("PERSISTENCE",
    "RUN_ID_NO_CONCRETE_READER_DAO", "No DAO is bound for the entity kind '%1$s'.");

  /** A change of state that the entity does not allow. */
  public static final CatEntry ERR_STATE_TRANSITION_NOT_ALLOWED = new CatEntry("PERSISTENCE",
    "ERR_STATE_TRANSITION_NOT_ALLOWED", "The record cannot change from '%1$s' to '%2$s'.");

  private PERSISTENCE() {
  }
}
