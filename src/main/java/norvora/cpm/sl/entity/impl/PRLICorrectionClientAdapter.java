package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLICorrectionClientFactory;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLICorrectionClient table as the DAOs use it: rows inserted, read, modified and removed by
 * their prliCorrectionClientID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated PRLICorrectionClient entity, with the values given as its
 * key.
 */
public class PRLICorrectionClientAdapter extends EntityAdapter<PRLICorrectionClientDtls> {

  /**
   * The adapter of the PRLICorrectionClient table.
   */
  public PRLICorrectionClientAdapter() {

    // The inherited insert, read, modify and remove key on prliCorrectionClientID.
    super("PRLICorrectionClient", PRLICorrectionClientDtls.class, "prliCorrectionClientID");
  }

  /**
   * The rows of the entity's searchByPRLICorrectionIDAndStatus search.
   *
   * @param recordStatus the recordStatus value of the search key
   * @param prliCorrectionID the prliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLICorrectionClientDtls[] searchByPRLICorrectionIDAndStatus(final String recordStatus,
    final long prliCorrectionID) {

    // The parameters come recordStatus first and the ID second. The key's field is recordStatus,
    // whereas PRLIClientAdapter's key uses status.
    final PRLICorrectionIDStatusKey key = new PRLICorrectionIDStatusKey();
    key.recordStatus = recordStatus;
    key.prliCorrectionID = prliCorrectionID;
    // An InformationalException from the entity leaves as the cause of an AppRuntimeException,
    // which is thrown without a throws clause.
    try {
      return entity().searchByPRLICorrectionIDAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLICorrectionClient entity() {

    return PRLICorrectionClientFactory.newInstance();
  }
}
