package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderEnquiryFactory;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryReferenceNumberKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeAndEnquiryStatusKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeOwnerAndEnquiryStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.NotFoundIndicator;

/**
 * The ProviderEnquiry table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerEnquiryID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated ProviderEnquiry entity, with the values given as its key.
 */
public class ProviderEnquiryAdapter extends EntityAdapter<ProviderEnquiryDtls> {

  /**
   * The adapter of the ProviderEnquiry table.
   */
  public ProviderEnquiryAdapter() {

    // providerEnquiryID is the ID column that every inherited insert, read, modify and remove
    // uses.
    super("ProviderEnquiry", ProviderEnquiryDtls.class, "providerEnquiryID");
  }

  /**
   * The row of the entity's readByReferenceNumber read.
   *
   * @param referenceNumber the referenceNumber value of the key
   * @return the row, or null when there is none
   */
  public ProviderEnquiryDtls readByReferenceNumber(final String referenceNumber) {

    final ProviderEnquiryReferenceNumberKey key = new ProviderEnquiryReferenceNumberKey();
    key.referenceNumber = referenceNumber;
    // The read reports a missing row through this indicator instead of throwing. It must be the
    // same object that is passed to the read and tested after it.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    try {
      final ProviderEnquiryDtls dtls = entity().readByReferenceNumber(notFoundIndicator, key);
      // When no row matches, the returned details are ignored and null is returned, so callers
      // must check for null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The checked InformationalException is rethrown unchecked, so callers need no throws
      // clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByDateRangeAndEnquiryStatus search.
   *
   * @param recordStatus the recordStatus value of the key
   * @param startDate the startDate value of the key
   * @param endDate the endDate value of the key
   * @return the rows found
   */
  public ProviderEnquiryDtls[] searchByDateRangeAndEnquiryStatus(final String recordStatus,
    final DateTime startDate, final DateTime endDate) {

    // The status and both range bounds go into the key as given; here both bounds are DateTime.
    final SearchByDateRangeAndEnquiryStatusKey key = new SearchByDateRangeAndEnquiryStatusKey();
    key.recordStatus = recordStatus;
    key.startDate = startDate;
    key.endDate = endDate;
    try {
      return entity().searchByDateRangeAndEnquiryStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByDateRangeOwnerAndEnquiryStatus search.
   *
   * @param ownerName the ownerName value of the key
   * @param recordStatus the recordStatus value of the key
   * @param startDate the startDate value of the key
   * @param endDate the endDate value of the key
   * @return the rows found
   */
  public ProviderEnquiryDtls[] searchByDateRangeOwnerAndEnquiryStatus(final String ownerName,
    final String recordStatus, final Date startDate, final DateTime endDate) {

    // startDate is a Date but endDate is a DateTime, matching the key's fields, so each argument
    // must be of the type shown.
    final SearchByDateRangeOwnerAndEnquiryStatusKey key =
      new SearchByDateRangeOwnerAndEnquiryStatusKey();
    key.ownerName = ownerName;
    key.recordStatus = recordStatus;
    key.startDate = startDate;
    key.endDate = endDate;
    try {
      return entity().searchByDateRangeOwnerAndEnquiryStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderEnquiry entity() {

    // A new entity instance is made on each call; a subclass can override this to supply another.
    return ProviderEnquiryFactory.newInstance();
  }
}
