package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a name of a person.
 */
public final class AlternateNameDtls extends Struct<AlternateNameDtls> {

  /**
   * The alternate name ID.
   */
  public long alternateNameID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The title.
   */
  public String title;

  /**
   * The first forename.
   */
  public String firstForename;

  /**
   * The other forename.
   */
  public String otherForename;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The first forename in upper case, for searches by name.
   */
  public String upperFirstForename;

  /**
   * The surname in upper case, for searches by name.
   */
  public String upperSurname;

  /**
   * The name suffix.
   */
  public String nameSuffix;

  /**
   * The name type.
   */
  public String nameType;

  /**
   * The name status.
   */
  public String nameStatus;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = 91399L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public AlternateNameDtls() {

    alternateNameID = 0L;
    concernRoleID = 0L;
    title = "";
    firstForename = "";
    otherForename = "";
    surname = "";
    // The upper-case copies are not derived here; whoever sets a name must also set its copy, e.g.
    // surname Smith with upperSurname SMITH.
    upperFirstForename = "";
    upperSurname = "";
    nameSuffix = "";
    nameType = "";
    nameStatus = "";
    // Both dates start at the shared zero-date constant, not null, so unset dates compare without
    // null checks.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
