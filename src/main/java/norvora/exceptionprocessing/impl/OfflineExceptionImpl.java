package norvora.exceptionprocessing.impl;

import com.google.inject.Inject;

import java.util.Set;

import norvora.exceptionprocessing.entity.struct.OfflineExceptionDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

/**
 * The exceptions found while a record was processed offline, a row of the OfflineException table.
 */
public class OfflineExceptionImpl extends SingleTableEntityImpl<OfflineExceptionDtls>
  implements OfflineException {

  /**
   * Reads the offline exceptions of a record.
   */
  @Inject
  protected OfflineExceptionDAO offlineExceptionDAO;

  /**
   * Protected so that instances come from Guice.
   */
  protected OfflineExceptionImpl() {

    super();
  }

  /**
   * A new offline exception is stamped with the time it is made.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Only new instances are stamped; rows read from the table keep their stored time.
    getDtls().creationDateTime = DateTime.getCurrentDateTime();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExceptionXML() {

    return getDtls().exceptionXML;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExceptionXML(final String exceptionXML) {

    // Stored as given, with no check that it is XML; the MaintainOfflineExceptionImpl constructor
    // fails on text it cannot parse.
    getDtls().exceptionXML = exceptionXML;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedID(final Long relatedID) {

    // A null ID is stored as 0, the same as the empty default of the row.
    getDtls().relatedID = relatedID == null ? 0L : relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRelatedType() {

    return getDtls().relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedType(final String relatedType) {

    getDtls().relatedType = relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStatus() {

    return getDtls().status;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatus(final String status) {

    getDtls().status = status;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<OfflineException> getExceptionsForRelatedDetails(final long relatedID,
    final String relatedType, final String status) {

    // Does not use this row's own fields; any instance can search for any record, type and status.
    return offlineExceptionDAO.searchByRelatedIDTypeAndStatus(relatedID, relatedType, status);
  }
}
