package norvora.federalallowablecomponent.entity.impl;

import norvora.federalallowablecomponent.entity.fact.FedAllowCompDeliveryLinkFactory;
import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls;
import norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The FedAllowCompDeliveryLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their federalAllowableComponentLkID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated FedAllowCompDeliveryLink entity, with the
 * values given as its key.
 */
public class FedAllowCompDeliveryLinkAdapter extends EntityAdapter<FedAllowCompDeliveryLinkDtls> {

  /**
   * The adapter of the FedAllowCompDeliveryLink table.
   */
  public FedAllowCompDeliveryLinkAdapter() {

    // The last argument names the key field of FedAllowCompDeliveryLinkDtls. It must match that
    // field exactly, since inserts, reads, modifies and removes go by it.
    super("FedAllowCompDeliveryLink",
      FedAllowCompDeliveryLinkDtls.class, "federalAllowableComponentLkID");
  }

  /**
   * The row of the entity's readByFederalAllowableComponentRelatedRecordAndStatus read.
   *
   * @param relatedID the relatedID value of the search key
   * @param relatedType the relatedType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param federalAllowableComponentID the federalAllowableComponentID value of the search key
   * @return the row, or null when there is none
   */
  public FedAllowCompDeliveryLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final long relatedID, final String relatedType, final String recordStatus,
    final long federalAllowableComponentID) {

    // The parameters run relatedID, relatedType, recordStatus, then the component ID. relatedType
    // and recordStatus are both Strings, so swapping them still compiles.
    final ReadByFederalAllowableComponentRelatedRecordAndStatus key =
      new ReadByFederalAllowableComponentRelatedRecordAndStatus();
    key.relatedID = relatedID;
    key.relatedType = relatedType;
    key.recordStatus = recordStatus;
    key.federalAllowableComponentID = federalAllowableComponentID;
    // The read reports a missing row through this indicator rather than by throwing.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final FedAllowCompDeliveryLinkDtls dtls =
        entity().readByFederalAllowableComponentRelatedRecordAndStatus(notFoundIndicator, key);

      // When the indicator says not found, the returned details hold no row, so null is given
      // instead.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The checked exception is wrapped so callers need not declare it; the original stays as the
      // cause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByFederalAllowableComponentAndStatus search.
   *
   * @param federalAllowableComponentID the federalAllowableComponentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public FedAllowCompDeliveryLinkDtls[] searchByFederalAllowableComponentAndStatus(
    final long federalAllowableComponentID, final String recordStatus) {

    final SearchByFederalAllowableComponentAndStatusKey key =
      new SearchByFederalAllowableComponentAndStatusKey();
    key.federalAllowableComponentID = federalAllowableComponentID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByFederalAllowableComponentAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByFederalAllowableComponentRelatedTypeAndStatus search.
   *
   * @param federalAllowableComponentID the federalAllowableComponentID value of the search key
   * @param relatedType the relatedType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public FedAllowCompDeliveryLinkDtls[] searchByFederalAllowableComponentRelatedTypeAndStatus(
    final long federalAllowableComponentID, final String relatedType, final String recordStatus) {

    final SearchByFederalAllowableComponentRelatedTypeAndStatusKey key =
      new SearchByFederalAllowableComponentRelatedTypeAndStatusKey();
    key.federalAllowableComponentID = federalAllowableComponentID;
    key.relatedType = relatedType;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByFederalAllowableComponentRelatedTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRelatedRecordAndStatus search.
   *
   * @param relatedID the relatedID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param relatedType the relatedType value of the search key
   * @return the rows found, in the order of the search
   */
  public FedAllowCompDeliveryLinkDtls[] searchByRelatedRecordAndStatus(final long relatedID,
    final String recordStatus, final String relatedType) {

    // This order differs from the other reads: recordStatus comes before relatedType. Both are
    // Strings, so a swapped call still compiles and searches the wrong values.
    final SearchByRelatedRecordAndStatusKey key = new SearchByRelatedRecordAndStatusKey();
    key.relatedID = relatedID;
    key.recordStatus = recordStatus;
    key.relatedType = relatedType;
    try {
      return entity().searchByRelatedRecordAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink entity() {

    // A new entity instance is made for each call, so nothing is kept between reads.
    return FedAllowCompDeliveryLinkFactory.newInstance();
  }
}
