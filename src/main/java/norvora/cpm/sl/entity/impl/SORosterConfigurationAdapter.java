package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SORosterConfigurationFactory;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SORosterConfiguration table as the DAOs use it: rows inserted, read, modified and removed
 * by their soRosterConfigurationID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SORosterConfiguration entity, with the values given
 * as its key.
 */
public class SORosterConfigurationAdapter extends EntityAdapter<SORosterConfigurationDtls> {

  /**
   * The adapter of the SORosterConfiguration table.
   */
  public SORosterConfigurationAdapter() {

    // soRosterConfigurationID is given as a string, so renaming the field in
    // SORosterConfigurationDtls will not change it here.
    super("SORosterConfiguration", SORosterConfigurationDtls.class, "soRosterConfigurationID");
  }

  /**
   * The rows of the entity's searchByServiceOfferingID search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SORosterConfigurationDtls[] searchByServiceOfferingID(final long serviceOfferingID) {

    // A new ServiceOfferingKey is built per call, with only serviceOfferingID set.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOfferingID(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow, since the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SORosterConfiguration entity() {

    // The factory is called on every named read, and the adapter holds no entity between calls.
    return SORosterConfigurationFactory.newInstance();
  }
}
