package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The Certification table as the DAOs use it: rows inserted, read, modified and removed by their
 * certificationID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated Certification entity, with the values given as its key.
 */
public class CertificationAdapter extends EntityAdapter<CertificationDtls> {

  /**
   * The adapter of the Certification table.
   */
  public CertificationAdapter() {

    // Plain strings for the table and its certificationID key field, not checked by the compiler.
    super("Certification", CertificationDtls.class, "certificationID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public CertificationDtls[] readAll() {

    // readAll uses no key. An InformationalException from it is rethrown wrapped in
    // AppRuntimeException.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Certification entity() {

    // Looked up anew on every call; a subclass may override this.
    return CertificationFactory.newInstance();
  }
}
