package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: contact log search.
 */
public final class ContactLogSearchKey extends Struct<ContactLogSearchKey> {

  private static final long serialVersionUID = -710144307L;

  /**
   * The ID of the record the contact logs are about.
   */
  public long relatedID;

  /**
   * The type of contact to find; empty for any.
   */
  public String contactLogType;

  /**
   * The purpose to find; empty for any.
   */
  public String purpose;

  /**
   * The earliest start date to find; the zero date for no limit.
   */
  public Date startDate;

  /**
   * The latest start date to find; the zero date for no limit.
   */
  public Date endDate;

  /**
   * No field is left unset.
   */
  public ContactLogSearchKey() {
    relatedID = 0L;
    // Empty strings mean any type and any purpose.
    contactLogType = "";
    purpose = "";
    // Zero dates mean no limit, so a new key bounds neither end; only the related ID narrows it.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
  }

}
