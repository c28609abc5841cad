package norvora.pdc.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: participant address.
 */
public final class ParticipantAddressDetails extends Struct<ParticipantAddressDetails> {

  /**
   * The address.
   */
  public long addressID;

  /**
   * The address data.
   */
  public String addressData;

  /**
   * The participant's link to the address.
   */
  public long concernRoleAddressID;

  /**
   * The participant.
   */
  public long concernRoleID;

  /**
   * The type of the address for the participant (ADDRESSTYPE code).
   */
  public String typeCode;

  /**
   * The first day the participant has the address.
   */
  public Date startDate;

  /**
   * The last day the participant has the address (zero when open ended).
   */
  public Date endDate;

  /**
   * The version number of the link.
   */
  public int versionNo;

  /**
   * Keep this value unchanged while serialized instances may still be read back.
   */
  private static final long serialVersionUID = -724704836L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs
   * and lists.
   */
  public ParticipantAddressDetails() {

    // A zero concernRoleAddressID makes PDCAddress.modify change the address only.
    addressID = 0L;
    addressData = "";
    concernRoleAddressID = 0L;
    concernRoleID = 0L;
    typeCode = "";
    startDate = Date.kZeroDate;
    // A zero end date means the link is open ended.
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
