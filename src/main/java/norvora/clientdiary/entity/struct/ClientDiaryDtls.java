package norvora.clientdiary.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an entry of a client diary: a participant is scheduled to attend an item (a service
 * delivery, a referral ...) over a period.
 */
public final class ClientDiaryDtls extends Struct<ClientDiaryDtls> {

  /**
   * The client diary entry ID.
   */
  public long clientDiaryID;

  /**
   * The participant.
   */
  public long concernRoleID;

  /**
   * The item scheduled.
   */
  public long relatedID;

  /**
   * The kind of item (CLIENTDIARYRELATEDTYPE code).
   */
  public String relatedType;

  /**
   * The first day.
   */
  public Date startDate;

  /**
   * The last day (zero when open ended).
   */
  public Date endDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Keep this value unchanged, or serialized forms of earlier instances of the struct will no
   * longer read.
   */
  private static final long serialVersionUID = 577433001L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public ClientDiaryDtls() {

    clientDiaryID = 0L;
    concernRoleID = 0L;
    relatedID = 0L;
    relatedType = "";
    startDate = Date.kZeroDate;
    // A zero end date means the entry is open ended, not that it ends on the zero date.
    endDate = Date.kZeroDate;
    // An empty status is replaced with NORMAL by ClientDiaryImpl.setNewInstanceDefaults before
    // insert.
    recordStatus = "";
    versionNo = 0;
  }

}
