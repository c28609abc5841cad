package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.BackgroundCheckFailureReasonFactory;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The BackgroundCheckFailureReason table as the DAOs use it: rows inserted, read, modified and
 * removed by their backgroundCheckFailureReasonID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated BackgroundCheckFailureReason entity, with
 * the values given as its key.
 */
public class BackgroundCheckFailureReasonAdapter extends
  EntityAdapter<BackgroundCheckFailureReasonDtls> {

  /**
   * The adapter of the BackgroundCheckFailureReason table.
   */
  public BackgroundCheckFailureReasonAdapter() {

    // The strings must match the BackgroundCheckFailureReason table and its
    // backgroundCheckFailureReasonID field; nothing checks them at compile time.
    super("BackgroundCheckFailureReason",
      BackgroundCheckFailureReasonDtls.class, "backgroundCheckFailureReasonID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerBackgroundCheckID the providerBackgroundCheckID value of the search key
   * @return the rows found, in the order of the search
   */
  public BackgroundCheckFailureReasonDtls[] searchBy(final long providerBackgroundCheckID) {

    // The search is keyed by providerBackgroundCheckID rather than by this table's
    // backgroundCheckFailureReasonID.
    final ProviderBackgroundCheckKey key = new ProviderBackgroundCheckKey();
    key.providerBackgroundCheckID = providerBackgroundCheckID;
    // A failing search comes out as an AppRuntimeException wrapping the InformationalException.
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason entity() {

    // A new factory lookup on each call; protected, so a subclass can answer the search with
    // another entity.
    return BackgroundCheckFailureReasonFactory.newInstance();
  }
}
