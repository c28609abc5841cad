package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: read participant address.
 */
public final class ReadParticipantAddressDetails extends Struct<ReadParticipantAddressDetails> {

  /**
   * Fields get their defaults in their declarations, so the empty constructor leaves none null;
   * changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1360596396L;

  /** The link of the participant with the address. */
  public long concernRoleAddressID = 0L;

  /** The participant. */
  public long concernRoleID = 0L;

  /** The address. */
  public long addressID = 0L;

  /** The address type (code table ADDRESSTYPE). */
  public String typeCode = "";

  /** The date the participant's use of the address starts. */
  public Date startDate = Date.kZeroDate;

  /** The date the participant's use of the address ends. */
  public Date endDate = Date.kZeroDate;

  /** The address data. */
  public String addressData = "";

  /** The address on one line. */
  public String formattedAddressData = "";

  /** Whether this is the participant's primary address. */
  public boolean primaryInd = false;

  /** The version number of the link. */
  public int versionNo = 0;

  /**
   * Creates the struct with empty fields.
   */
  public ReadParticipantAddressDetails() {
  }

}
