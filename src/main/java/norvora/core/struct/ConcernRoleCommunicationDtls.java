package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a concern role communication record.
 */
public final class ConcernRoleCommunicationDtls extends Struct<ConcernRoleCommunicationDtls> {

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * Indicator: attachment.
   */
  public boolean attachmentInd;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The communication date.
   */
  public Date communicationDate;

  /**
   * The communication format.
   */
  public String communicationFormat;

  /**
   * The communication ID.
   */
  public long communicationID;

  /**
   * The communication status.
   */
  public String communicationStatus;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The correspondent concern role ID.
   */
  public long correspondentConcernRoleID;

  /**
   * The correspondent name.
   */
  public String correspondentName;

  /**
   * The correspondent type code.
   */
  public String correspondentTypeCode;

  /**
   * The document template ID.
   */
  public String documentTemplateID;

  /**
   * The email address ID.
   */
  public long emailAddressID;

  /**
   * The locale identifier.
   */
  public String localeIdentifier;

  /**
   * The method type code.
   */
  public String methodTypeCode;

  /**
   * The phone number ID.
   */
  public long phoneNumberID;

  /**
   * Indicator: pro forma.
   */
  public boolean proFormaInd;

  /**
   * The pro forma version number.
   */
  public int proFormaVersionNo;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The subject text.
   */
  public String subjectText;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Java serialization checks this value. Changing it stops instances serialized under the old
   * value from reading back.
   */
  private static final long serialVersionUID = -475595626L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public ConcernRoleCommunicationDtls() {

    // IDs start at zero. A reader cannot tell a zero that was set from one that was never set.
    addressID = 0L;
    attachmentInd = false;
    caseID = 0L;
    // Dates start at the shared zero date rather than null, so an unset date can still be read and
    // compared.
    communicationDate = Date.kZeroDate;
    // Strings start empty, not null, so any string field can be used without a null check.
    communicationFormat = "";
    communicationID = 0L;
    communicationStatus = "";
    concernRoleID = 0L;
    correspondentConcernRoleID = 0L;
    correspondentName = "";
    correspondentTypeCode = "";
    documentTemplateID = "";
    emailAddressID = 0L;
    localeIdentifier = "";
    methodTypeCode = "";
    phoneNumberID = 0L;
    proFormaInd = false;
    proFormaVersionNo = 0;
    statusCode = "";
    subjectText = "";
    typeCode = "";
    userName = "";
  }

}
