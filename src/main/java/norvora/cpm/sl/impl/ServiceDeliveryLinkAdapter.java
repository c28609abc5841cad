package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceDeliveryLinkFactory;
import norvora.cpm.sl.struct.ReadByServiceDeliveryRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryRelatedTypeAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceDeliveryLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their serviceDeliveryLinkID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated ServiceDeliveryLink entity, with the values given as its key.
 */
public class ServiceDeliveryLinkAdapter extends EntityAdapter<ServiceDeliveryLinkDtls> {

  /**
   * The adapter of the ServiceDeliveryLink table.
   */
  public ServiceDeliveryLinkAdapter() {

    // This must match the serviceDeliveryLinkID field of ServiceDeliveryLinkDtls; being a string,
    // it is not checked by the compiler.
    super("ServiceDeliveryLink", ServiceDeliveryLinkDtls.class, "serviceDeliveryLinkID");
  }

  /**
   * The row of the entity's readByServiceDeliveryRelatedIDTypeAndStatus read.
   *
   * @param serviceDeliveryID the serviceDeliveryID value of the search key
   * @param relatedID the relatedID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param relatedType the relatedType value of the search key
   * @return the row, or null when there is none
   */
  public ServiceDeliveryLinkDtls readByServiceDeliveryRelatedIDTypeAndStatus(
    final long serviceDeliveryID, final long relatedID, final String recordStatus,
    final String relatedType) {

    final ReadByServiceDeliveryRelatedIDTypeAndStatusKey key =
      new ReadByServiceDeliveryRelatedIDTypeAndStatusKey();
    // The two long values and the two String values each share a type. Here recordStatus comes
    // before relatedType, the reverse of searchByRelatedIDTypeAndStatus, so a swap compiles
    // silently.
    key.serviceDeliveryID = serviceDeliveryID;
    key.relatedID = relatedID;
    key.recordStatus = recordStatus;
    key.relatedType = relatedType;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceDeliveryLinkDtls dtls =
        entity().readByServiceDeliveryRelatedIDTypeAndStatus(notFoundIndicator, key);

      // The returned details are used only when the indicator shows a row was found. Otherwise the
      // result is null, so callers must test for it.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The InformationalException is wrapped in the unchecked AppRuntimeException and handed to
      // it, so it is not lost.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRelatedIDTypeAndStatus search.
   *
   * @param relatedID the relatedID value of the search key
   * @param relatedType the relatedType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryLinkDtls[] searchByRelatedIDTypeAndStatus(final long relatedID,
    final String relatedType, final String recordStatus) {

    final SearchByRelatedIDTypeAndStatusKey key = new SearchByRelatedIDTypeAndStatusKey();
    // In this search relatedType precedes recordStatus. Both are String, so passing them in the
    // order of the read above compiles but searches wrongly.
    key.relatedID = relatedID;
    key.relatedType = relatedType;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByRelatedIDTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceDeliveryRelatedTypeAndStatus search.
   *
   * @param serviceDeliveryID the serviceDeliveryID value of the search key
   * @param relatedType the relatedType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryLinkDtls[] searchByServiceDeliveryRelatedTypeAndStatus(
    final long serviceDeliveryID, final String relatedType, final String recordStatus) {

    final SearchByServiceDeliveryRelatedTypeAndStatusKey key =
      new SearchByServiceDeliveryRelatedTypeAndStatusKey();
    key.serviceDeliveryID = serviceDeliveryID;
    // The order here is relatedType then recordStatus, the same as the search above and the
    // reverse of the read above.
    key.relatedType = relatedType;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceDeliveryRelatedTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceDeliveryLink entity() {

    // The entity is fetched again for every named read. Because the method is protected, a
    // subclass can replace it.
    return ServiceDeliveryLinkFactory.newInstance();
  }
}
