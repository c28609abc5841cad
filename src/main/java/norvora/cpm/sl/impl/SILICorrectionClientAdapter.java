package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.SILICorrectionClientFactory;
import norvora.cpm.sl.struct.ClientAndSILICorrectionKey;
import norvora.cpm.sl.struct.SILICorrectionClientDtls;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The SILICorrectionClient table as the DAOs use it: rows inserted, read, modified and removed by
 * their siliCorrectionClientID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated SILICorrectionClient entity, with the values given as its
 * key.
 */
public class SILICorrectionClientAdapter extends EntityAdapter<SILICorrectionClientDtls> {

  /**
   * The adapter of the SILICorrectionClient table.
   */
  public SILICorrectionClientAdapter() {

    // The string must match the siliCorrectionClientID field of SILICorrectionClientDtls; nothing
    // checks it at compile time.
    super("SILICorrectionClient", SILICorrectionClientDtls.class, "siliCorrectionClientID");
  }

  /**
   * The row of the entity's readyByClientAndSILICorrection read.
   *
   * @param clientID the clientID value of the search key
   * @param siliCorrectionID the siliCorrectionID value of the search key
   * @return the row, or null when there is none
   */
  public SILICorrectionClientDtls readyByClientAndSILICorrection(final long clientID,
    final long siliCorrectionID) {

    final ClientAndSILICorrectionKey key = new ClientAndSILICorrectionKey();
    // Both key values are long. A caller that swaps clientID and siliCorrectionID still compiles
    // and silently reads the wrong row.
    key.clientID = clientID;
    key.siliCorrectionID = siliCorrectionID;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final SILICorrectionClientDtls dtls =
        entity().readyByClientAndSILICorrection(notFoundIndicator, key);

      // The returned details count only when the indicator does not mark the read as not found.
      // Otherwise null is returned, so callers must test for null rather than catch an exception.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The checked InformationalException becomes unchecked here, with the original given to the
      // new exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchBySILICorrection search.
   *
   * @param siliCorrectionID the siliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILICorrectionClientDtls[] searchBySILICorrection(final long siliCorrectionID) {

    final SILICorrectionKey key = new SILICorrectionKey();
    key.siliCorrectionID = siliCorrectionID;
    try {
      return entity().searchBySILICorrection(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.SILICorrectionClient entity() {

    return SILICorrectionClientFactory.newInstance();
  }
}
