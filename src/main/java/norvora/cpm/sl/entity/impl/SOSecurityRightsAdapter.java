package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOSecurityRightsFactory;
import norvora.cpm.sl.entity.struct.ReadSecurityIdentifier;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The SOSecurityRights table as the DAOs use it: rows inserted, read, modified and removed by
 * their securityRightsID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated SOSecurityRights entity, with the values given as its key.
 */
public class SOSecurityRightsAdapter extends EntityAdapter<SOSecurityRightsDtls> {

  /**
   * The adapter of the SOSecurityRights table.
   */
  public SOSecurityRightsAdapter() {

    // The third argument names the column by which the base class inserts, reads, modifies and
    // removes single rows, so every such call goes by securityRightsID.
    super("SOSecurityRights", SOSecurityRightsDtls.class, "securityRightsID");
  }

  /**
   * The row of the entity's readSecurityIdentifier read.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param rightType the rightType value of the search key
   * @return the row, or null when there is none
   */
  public SOSecurityRightsDtls readSecurityIdentifier(final long serviceOfferingID,
    final String rightType) {

    final ReadSecurityIdentifier key = new ReadSecurityIdentifier();
    key.serviceOfferingID = serviceOfferingID;
    key.rightType = rightType;
    // The read reports a missing row through this indicator, not through its return value, so a
    // new one is made for each call.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final SOSecurityRightsDtls dtls = entity().readSecurityIdentifier(notFoundIndicator, key);

      // What the read returned is dropped when the indicator says not found, so callers must test
      // for null. For example, no row with serviceOfferingID 42 and the given rightType gives
      // null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The method declares no throws clause, so AppRuntimeException must be unchecked. The
      // entity's failure reaches callers wrapped in it.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOSecurityRightsDtls[] searchByServiceOffering(final long serviceOfferingID) {

    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOSecurityRights entity() {

    // No entity is kept in a field, so each operation asks the factory anew. Being protected, this
    // can be overridden by a subclass to supply another entity.
    return SOSecurityRightsFactory.newInstance();
  }
}
