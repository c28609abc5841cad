package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.CertificationChangeHistoryFactory;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The CertificationChangeHistory table as the DAOs use it: rows inserted, read, modified and
 * removed by their certificationChangeHistoryID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated CertificationChangeHistory entity, with the
 * values given as its key.
 */
public class CertificationChangeHistoryAdapter extends
  EntityAdapter<CertificationChangeHistoryDtls> {

  /**
   * The adapter of the CertificationChangeHistory table.
   */
  public CertificationChangeHistoryAdapter() {

    // The strings must stay in step with the table and the certificationChangeHistoryID field of
    // CertificationChangeHistoryDtls.
    super("CertificationChangeHistory",
      CertificationChangeHistoryDtls.class, "certificationChangeHistoryID");
  }

  /**
   * The rows of the entity's searchByCertificationID search.
   *
   * @param certificationID the certificationID value of the search key
   * @return the rows found, in the order of the search
   */
  public CertificationChangeHistoryDtls[] searchByCertificationID(final long certificationID) {

    // The search key is a CertificationKey; only its certificationID is set here.
    final CertificationKey key = new CertificationKey();
    key.certificationID = certificationID;
    // An InformationalException from the search surfaces as an AppRuntimeException built from it.
    try {
      return entity().searchByCertificationID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.CertificationChangeHistory entity() {

    // Each call resolves the entity through the factory again; protected, so a subclass can
    // replace it.
    return CertificationChangeHistoryFactory.newInstance();
  }
}
