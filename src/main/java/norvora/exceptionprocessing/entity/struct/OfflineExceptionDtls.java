package norvora.exceptionprocessing.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of an offline exception record: the exceptions found while a record (for example a roster
 * line item) was processed offline, kept as XML for the exception task.
 */
public final class OfflineExceptionDtls extends Struct<OfflineExceptionDtls> {

  /**
   * The offline exception ID.
   */
  public long offlineExceptionID;

  /**
   * The ID of the record the exceptions were found on.
   */
  public long relatedID;

  /**
   * The type of that record.
   */
  public String relatedType;

  /**
   * The exception processing status.
   */
  public String status;

  /**
   * The exceptions, as XML.
   */
  public String exceptionXML;

  /**
   * When the record was made.
   */
  public DateTime creationDateTime;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms unreadable.
   */
  private static final long serialVersionUID = -1852597716L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public OfflineExceptionDtls() {

    offlineExceptionID = 0L;
    relatedID = 0L;
    relatedType = "";
    status = "";
    exceptionXML = "";
    // Stays the zero date time until OfflineExceptionImpl.setNewInstanceDefaults stamps a new
    // instance.
    creationDateTime = DateTime.kZeroDateTime;
    // Zero for a row not yet stored.
    versionNo = 0;
  }

}
